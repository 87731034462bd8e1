package com.valrabex.qinlin.user.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.valrabex.qinlin.user.module.managerme.view.WebViewActivity;
import com.valrabex.wrapper.utils.UIUtils;

/**
 * 处理设置 链接文字点击
 */
public class RichTextUtil {
    /**
     * mContext is static and replaced on every getInstance call with the application context of the
     * passed context.
     */
    private static volatile RichTextUtil util;
    private static Context mContext;

    private RichTextUtil() {
    }

    public static RichTextUtil getInstance(Context context) {
        if (util == null) {
            synchronized (RichTextUtil.class) {
                if (util == null) {
                    util = new RichTextUtil();
                }
            }
        }
        mContext = context.getApplicationContext();
        return util;
    }

    /**
     * 设置部分文字可点击
     *
     * @param textView  tv文本控件
     * @param string    所有文字 （前中后）
     * @param indexA    开始index
     * @param indexB    结束index
     * @param clickable 添加事件
     */
    public void getClickHtml(TextView textView, String string,
                             int indexA, int indexB,
                             final int color, final ClickableSpan clickable) {
        SpannableStringBuilder style = new SpannableStringBuilder(string);
        // ClickableSpan gets no clicks unless LinkMovementMethod is set.
        textView.setMovementMethod(LinkMovementMethod.getInstance());//响应点击事件的话必须设置
        // indexA must not exceed indexB, and both must lie within the string, or setSpan throws.
        style.setSpan(UIUtils.getColor(mContext, color), indexA, indexB, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(clickable, indexA, indexB, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(style);
    }


    /**
     * 传入之前的title用于webview
     */
    public CharSequence getClickableHtml(String title, Spanned spannedHtml) {
        final SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            // Each link gets a ClickableSpan over the same range with the same flags. The URLSpan
            // itself is removed.
            setLinkClickable(title, clickableHtmlBuilder, span);
        }

        return clickableHtmlBuilder;
    }

    public void setLinkClickable(final String title, final SpannableStringBuilder clickableHtmlBuilder,
                                 final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = urlSpan.getURL();
                // Uses the context of the clicked view.
                Context context = view.getContext();
                context.startActivity(WebViewActivity.getIntent(context, url, title));
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
        clickableHtmlBuilder.removeSpan(urlSpan);
    }
}
