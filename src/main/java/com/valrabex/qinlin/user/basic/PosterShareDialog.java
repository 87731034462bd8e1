/*
 * Shows a full-screen share sheet. It holds a caller-supplied poster view and a QR code of a link,
 * with buttons to share the link to WeChat friends or Moments, copy it, or save the poster as a
 * PNG to the album. setViewAndColor inserts the poster, colours the QR border, and records the
 * link. setShareContent sets the title and description that both share buttons use. The view
 * fields are found in help, so setViewAndColor has effect only after help has run.
 * callbackListener fires before either share, but not on copy or save.
 */
package com.valrabex.qinlin.user.basic;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.utils.QRCodeUtil;
import com.valrabex.qinlin.user.utils.ShareUtil;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.utils.UIUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import me.winds.widget.rclayout.RCImageView;
import me.winds.widget.usage.ToastView;

/**
 * @desc 公共 海报分享
 */
public class PosterShareDialog extends WrapperDialog {
    private LinearLayout llDpsPoster;
    private RCImageView ivDpsQRCode;
    private AppCompatTextView tvDpsHint;
    /**
     * The share fields start empty, so sharing before the setters run passes empty strings.
     */
    private String shareTitle = "";
    private String shareDesc = "";
    private String shareUrl = "";
    private OnCallbackListener callbackListener;

    public PosterShareDialog(Context context) {
        this(context, R.style.AlertTipsDialogTheme);
    }

    public PosterShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    //设置弹框参数
    @Override
    protected void setDialogParams(Dialog dialog) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(attributes);
    }

    @Override
    public void help(ViewHelper helper) {
        llDpsPoster = (LinearLayout) helper.getView(R.id.llDpsPoster);
        ivDpsQRCode = (RCImageView) helper.getView(R.id.ivDpsQRCode);
        tvDpsHint = (AppCompatTextView) helper.getView(R.id.tvDpsHint);

        helper.setOnClickListener(R.id.tvDpsCancel, v -> {
            dismiss();
        });
        //微信好友
        helper.setOnClickListener(R.id.ivDpsWechat, v -> {
            if (callbackListener != null) {
                callbackListener.callback();
            }
            // A new ShareUtil is created per tap; shareUrl stays empty unless setViewAndColor
            // received a non-empty url.
            ShareUtil shareUtil = new ShareUtil(context);
            shareUtil.share(SHARE_MEDIA.WEIXIN, shareUrl, shareTitle, "", shareDesc);
            dismiss();
        });
        //朋友圈
        helper.setOnClickListener(R.id.ivDpsPengYouQuan, v -> {
            if (callbackListener != null) {
                callbackListener.callback();
            }
            ShareUtil shareUtil = new ShareUtil(context);
            shareUtil.share(SHARE_MEDIA.WEIXIN_CIRCLE, shareUrl, shareTitle, "", shareDesc);
            dismiss();
        });
        //复制链接
        helper.setOnClickListener(R.id.ivDpsCopyLink, v -> {
            // Copying leaves the dialog open and does not call callbackListener.
            SystemUtil.copy(context, shareUrl);
            ToastView.showToast(context, "复制成功");
        });
        //保存海报
        helper.setOnClickListener(R.id.ivDpsSavePoster, v -> {
            // The cast requires the dialog's context to be an AppCompatActivity. If permission is
            // refused, nothing happens and the dialog stays open.
            PermissionsUtil.applyAndroid((AppCompatActivity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE, isGrant -> {
                if (isGrant) {
                    // Renders the whole llDpsPoster, with the poster and QR code, to a bitmap and
                    // saves it as a full-quality PNG; a null result means the save failed.
                    if (ImageUtils.save2Album(ConvertUtils.view2Bitmap(llDpsPoster), "海报_" + System.currentTimeMillis(), Bitmap.CompressFormat.PNG, 100, false) != null) {
                        ToastView.showToast(context, "保存成功");
                    } else {
                        ToastView.showToast(context, "保存失败");
                    }
                    // Closes the dialog once permission was granted, whether the save succeeded or
                    // failed.
                    dismiss();
                }
            });
        });

    }
    public PosterShareDialog setViewAndColor(View childView, int colorResId, String url) {
        // Passing a null hint leaves the layout's own hint text in place.
        setViewAndColor(childView, colorResId, url,null);
        return this;
    }

    public PosterShareDialog setViewAndColor(View childView, int colorResId, String url,String hint) {
        // Index 0 places the poster before the existing children. Each call adds another child and
        // removes none.
        if (llDpsPoster!=null)llDpsPoster.addView(childView, 0);
        if (ivDpsQRCode!=null)ivDpsQRCode.setStrokeColor(UIUtils.getColor(context, colorResId));
        // A null or empty url leaves both shareUrl and the QR image unchanged.
        if (!TextUtils.isEmpty(url)) {
            shareUrl = url;
            // Builds a square QR image 68dp on each side, converted to pixels.
            ivDpsQRCode.setImageBitmap(QRCodeUtil.createQRImage(url, SizeUtils.dp2px(68), SizeUtils.dp2px(68), null));
        }
        // The hint text is replaced only when a non-empty hint is given.
        if (tvDpsHint!=null && !TextUtils.isEmpty(hint))tvDpsHint.setText(hint);
        return this;
    }

    public PosterShareDialog setViewAndColor(@LayoutRes int posterResId, @ColorRes int colorResId, String url) {
        setViewAndColor(posterResId, colorResId, url,null);
        return this;
    }

    public PosterShareDialog setViewAndColor(@LayoutRes int posterResId, @ColorRes int colorResId, String url,String hint) {
        // Inflating with a null parent means the root's layout_* attributes from XML are not
        // applied when the view is added.
        View childView = LayoutInflater.from(context).inflate(posterResId, null);
        setViewAndColor(childView, colorResId, url,hint);
        return this;
    }

    public PosterShareDialog setShareContent(String title, String desc) {
        shareTitle = title;
        shareDesc = desc;
        return this;
    }

    public PosterShareDialog setCallbackListener(OnCallbackListener listener) {
        callbackListener = listener;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_poster_share;
    }


    public interface OnCallbackListener {
        void callback();
    }
}
