/*
 * Static helpers for views built in code: resource lookups and dp conversion against the
 * application context from Utils.getApp(), keyboard control, a shared guard against repeated taps,
 * text masks for ids and names, and builders that add thumbnails or action buttons to a
 * LinearLayout. The builders share two private factories, thumbnail and actionText, which set
 * size, margins and scaling; the public method then loads the image or styles the text.
 * lastClickTime is the only state, and every caller in the process shares it.
 */
package com.valrabex.wrapper.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.cart.vo.RefactorConfirmOrderVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.core.manager.ImageManager;

import java.util.List;

import me.winds.widget.autolayout.utils.AutoUtils;

/**
 * UI helpers over the application context. Sizes given in design units go through AutoUtils, as
 * the layouts do.
 */
public class UIUtils {
    /**
     * Bound to the main looper, so a runnable given to postDelayed runs on the UI thread whichever
     * thread posts it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Time of the last accepted tap from SystemClock.elapsedRealtime(); 0 means none yet. It is
     * static, so a tap on one control blocks a tap on any other control for the next 500 ms.
     */
    private static long lastClickTime;

    private UIUtils() {
    }

    /**
     * Resolves against the application context, so an activity's theme is not applied; use the
     * two-argument form when the color depends on that theme.
     */
    public static int getColor(int colorId) {
        return ContextCompat.getColor(Utils.getApp(), colorId);
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static Drawable getDrawable(int drawableId) {
        return ContextCompat.getDrawable(Utils.getApp(), drawableId);
    }

    public static String getString(int stringId) {
        return Utils.getApp().getString(stringId);
    }

    /**
     * Inflated with no parent, so the root element's layout_ attributes give no layout params; the
     * caller sets them or adds the view to a parent that supplies defaults.
     */
    public static View inflate(int layoutId) {
        return View.inflate(Utils.getApp(), layoutId, null);
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel for non-negative values: 10 dp at
     * density 2.75 gives 27.5 + 0.5 = 28 px instead of 27.
     */
    public static int dip2px(float dp) {
        return (int) (dp * Utils.getApp().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    /**
     * @return true when the previous accepted call was less than 500 ms ago
     */
    public static boolean isFastDoubleClick() {
        // elapsedRealtime counts from boot and does not move when the wall clock is set, so the
        // 500 ms window cannot jump.
        long now = SystemClock.elapsedRealtime();
        // A rejected call leaves lastClickTime alone, so the window runs from the last accepted
        // call: calls at 1000, 1300 and 1600 ms return false, true, false, because the third comes
        // 600 ms after the first.
        if (lastClickTime != 0 && now - lastClickTime < 500) return true;
        lastClickTime = now;
        return false;
    }

    public static void setStrikeThruTextFlag(TextView textView) {
        // ORs into the existing flags, so other paint flags stay set; anti-aliasing is added along
        // with the strike line.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view must be attached to the window whose keyboard
        // is to close.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(View view) {
        // Focus comes first so that the input method opens for this view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT lets the system decline the request.
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Masks an id or tax number but its first and last character: "3201011990" gives "3********0".
     */
    public static String formattedCard(String card) {
        // With fewer than three characters nothing lies between the first and last, so such
        // strings and null come back unchanged; "abc" gives "a*c".
        if (card == null || card.length() < 3) return card;
        StringBuilder sb = new StringBuilder().append(card.charAt(0));
        // One star for each hidden character, so the masked text keeps the input's length.
        for (int i = 1; i < card.length() - 1; i++) sb.append('*');
        return sb.append(card.charAt(card.length() - 1)).toString();
    }

    /**
     * Masks a name but its last character: "张三丰" gives "**丰".
     */
    public static String formattedName(String name) {
        // A single character or an empty string comes back as is; "李四" gives "*四".
        if (name == null || name.length() < 2) return name;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length() - 1; i++) sb.append('*');
        return sb.append(name.charAt(name.length() - 1)).toString();
    }

    /**
     * Adds a 160-unit square photo of url to parent; a tap shows all urls, starting at this one.
     */
    public static void addCommunityImage(Context context, LinearLayout parent, String url, List<String> urls) {
        ImageView imageView = thumbnail(context, 160, 18);
        ImageManager.load(context, imageView, url, R.drawable.ic_placeholder_1);
        // indexOf runs at tap time against urls as the list then stands; a url not in the list
        // gives -1, which max turns into 0, so the viewer opens at the first photo.
        imageView.setOnClickListener(v -> context.startActivity(PhotoViewActivity.getIntent(context, urls, Math.max(0, urls.indexOf(url)))));
        parent.addView(imageView);
    }

    /**
     * Adds a 140-unit goods thumbnail to a list row's image strip.
     */
    public static void addGoodImage(Context context, BaseRecyclerHolder helper, LinearLayout parent, String url) {
        ImageView imageView = thumbnail(context, 140, 16);
        helper.setImageManager(context, imageView, url, R.drawable.ic_placeholder_1);
        parent.addView(imageView);
    }

    /**
     * Adds a 120-unit goods thumbnail to a compact list row's image strip.
     */
    public static void addGoodImageChat(Context context, BaseRecyclerHolder helper, LinearLayout parent, String url) {
        ImageView imageView = thumbnail(context, 120, 12);
        helper.setImageManager(context, imageView, url, R.drawable.ic_placeholder_1);
        parent.addView(imageView);
    }

    /**
     * @return an 80-unit thumbnail of a gift
     */
    public static View addGiftGoodsImgsView(Context context, String url) {
        ImageView imageView = thumbnail(context, 80, 10);
        ImageManager.load(context, imageView, url, R.drawable.ic_placeholder_1);
        return imageView;
    }

    /**
     * Lists the gifts of one shop's order part in a bottom dialog, with the goods row layout of the
     * business ("B2C" or the wholesale one).
     */
    public static void showGiftUi(Activity activity, RefactorConfirmOrderVo.ProductListBean bean, String businessCode) {
        // Compared on the constant, so a null businessCode selects the wholesale layout and ids.
        boolean b2c = "B2C".equals(businessCode);
        new WrapperDialog(activity) {
            @Override
            public int getLayoutRes() {
                return R.layout.dialog_common_list;
            }

            @Override
            protected void setDialogParams(Dialog dialog) {
                // Pins the dialog to the bottom edge at full width; its height follows the list.
                Window window = dialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A tap outside the dialog dismisses it, as tvCancel does.
                dialog.setCanceledOnTouchOutside(true);
            }

            @Override
            public void help(ViewHelper helper) {
                helper.setOnClickListener(R.id.tvCancel, v -> dismiss());
                RecyclerView recyclerView = helper.getView(R.id.mRecyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                // The adapter shows bean.giftProductList as given; the layout and every view id in
                // convert are chosen by the same b2c flag and must stay paired.
                recyclerView.setAdapter(new BaseQuickAdapter<RefactorConfirmOrderVo.GiftProductListBean, BaseRecyclerHolder>(
                        b2c ? R.layout.adapter_refactor_order_goods : R.layout.adapter_b2b_order_goods, bean.giftProductList) {
                    @Override
                    protected void convert(BaseRecyclerHolder holder, RefactorConfirmOrderVo.GiftProductListBean item) {
                        holder.setImageManager(activity, b2c ? R.id.iv_arog_img : R.id.iv_abog_img, item.imageUrl, R.drawable.ic_placeholder_1);
                        // The price goes through CommonTools.setPriceAndRmb, and the quantity gets
                        // an X prefix, so 2 shows as "X2"; the last text marks the row as a gift.
                        holder.setText(b2c ? R.id.tv_arog_name : R.id.tv_abog_name, item.productName)
                                .setText(b2c ? R.id.tv_arog_spec : R.id.tv_abog_spec, item.skuName)
                                .setText(b2c ? R.id.tv_arog_price : R.id.tv_abog_price, CommonTools.setPriceAndRmb(item.price))
                                .setText(b2c ? R.id.tv_arog_num : R.id.tv_abog_num, "X" + item.quantity)
                                .setText(b2c ? R.id.tvArogGiftHint : R.id.tvAbogGiftHint, "赠品");
                    }
                });
            }
        }.show();
    }

    /**
     * Adds a bordered action button (as in the order lists) to parent.
     */
    public static void addNormalTextView(Activity activity, LinearLayout parent, String text, int id, View.OnClickListener listener) {
        // Delegates with leftIcon 0, which setCompoundDrawablesWithIntrinsicBounds treats as no
        // drawable.
        addNormalTextView(activity, parent, text, id, 0, listener);
    }

    /**
     * @param leftIcon drawable shown left of the text, 0 for none
     */
    public static void addNormalTextView(Activity activity, LinearLayout parent, String text, int id, int leftIcon, View.OnClickListener listener) {
        // actionText has already added the view to parent, so buttons appear in call order; the
        // color and background set here only restyle it.
        TextView textView = actionText(activity, parent, text, id, listener);
        textView.setTextColor(ContextCompat.getColor(activity, R.color.textLesser));
        textView.setBackgroundResource(R.drawable.selector_bg_btn_border_gray_round_s);
        // Replaces all four compound drawables, which also clears any top, right or bottom one.
        textView.setCompoundDrawablesWithIntrinsicBounds(leftIcon, 0, 0, 0);
    }

    /**
     * Adds a filled action button, for the main action of the row, to parent.
     */
    public static void addSubordinateTextView(Activity activity, LinearLayout parent, String text, int id, View.OnClickListener listener) {
        TextView textView = actionText(activity, parent, text, id, listener);
        textView.setTextColor(ContextCompat.getColor(activity, R.color.colorFore));
        textView.setBackgroundResource(R.drawable.selector_bg_btn_s);
    }

    /**
     * Shared builder for both button styles: it creates, sizes, labels and attaches the view, and
     * leaves color and background to the caller.
     */
    private static TextView actionText(Context context, LinearLayout parent, String text, int id, View.OnClickListener listener) {
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 25 margin, 25/15 padding and 26 px text size are design values, as the class notes;
        // AutoUtils.auto is called only after all of them are on the view.
        params.leftMargin = 25;
        textView.setLayoutParams(params);
        textView.setPadding(25, 15, 25, 15);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 26);
        textView.setGravity(Gravity.CENTER);
        // One line, so a long label does not wrap.
        textView.setMaxLines(1);
        // The caller's id lets handlers and tests find the button; with repeated ids in one
        // parent, findViewById returns only the first match.
        textView.setId(id);
        textView.setText(text);
        textView.setOnClickListener(listener);
        AutoUtils.auto(textView);
        parent.addView(textView);
        return textView;
    }

    /**
     * size and gap are design units converted by AutoUtils.getPercentWidthSize; width and height
     * use the same value, so the view stays square.
     */
    private static ImageView thumbnail(Context context, int size, int gap) {
        ImageView imageView = new ImageView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(size), AutoUtils.getPercentWidthSize(size));
        // The gap is a right margin, so thumbnails in a horizontal strip are spaced apart, and the
        // last one carries the margin as well.
        params.rightMargin = AutoUtils.getPercentWidthSize(gap);
        imageView.setLayoutParams(params);
        // CENTER_CROP fills the square and trims the longer side, so a wide photo loses its left
        // and right edges.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
