/*
 * Handles a second set of "content" keywords: a file share sheet for "sharePdf", and three
 * branches that open an applet through SystemUtil once the package com.tencent.mm is found
 * installed. Every intent, first or new, goes through handleIntent. The switch branches close the
 * screen right away, while the share path keeps it open until the Umeng share callback, the cancel
 * button or a later onResume finishes it. The isFinish flag links the start of a share to
 * onResume, so coming back to this screen after the share has begun closes it.
 */
package com.valrabex.qinlin.user.uniapp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2c.view.IntroduceActivity;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.vellalor.unimodel.UniConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

@WelcomeIndent
public class UniResultActivity extends WrapperMvpActivity<MvpBasePresenter> {
    /**
     * Set once a share has started; read by onResume.
     */
    private boolean isFinish;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_empty;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView view, Intent intent) {
        handleIntent(intent);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a share starts the user leaves for the target app; when they return, onResume sees
        // isFinish and closes the screen even if no share callback has arrived.
        if (isFinish && mActivity != null)
            finish();
    }

    private void handleIntent(Intent intent) {
        // Empty or missing content closes the screen at once.
        String content = intent.getStringExtra("content");
        if (TextUtils.isEmpty(content)) {
            finish();
            return;
        }
        // Checked before the switch because this path must return without reaching the finish call
        // at the end; the dialog keeps the activity alive until a button or share callback ends
        // it.
        if (TextUtils.equals(content, "sharePdf")) {
            showShare(intent.getStringExtra("file_url"), intent.getStringExtra("file_name"), intent.getStringExtra("file_extension"));
            return;
        }
        switch (content) {
            case "b2c":
                // When the package is absent the user sees a toast and the screen closes;
                // otherwise the applet is opened and the break leads to the finish below.
                if (!SystemUtil.checkApkExist(mActivity, "com.tencent.mm")) {
                    showToast("未检测到微信客户端，请先安装");
                    finish();
                    return;
                }
                SystemUtil.skipB2CApplet(mActivity);
                break;
            case "b2b":
                if (!SystemUtil.checkApkExist(mActivity, "com.tencent.mm")) {
                    showToast("未检测到微信客户端，请先安装");
                    finish();
                    return;
                }
                SystemUtil.skipB2BApplet(mActivity);
                break;
            case "shequpintuan":
                if (!SystemUtil.checkApkExist(mActivity, "com.tencent.mm")) {
                    // Here a missing package opens IntroduceActivity with the arguments 2 and the
                    // shown title instead of a toast.
                    startActivity(IntroduceActivity.getIntent(mActivity, 2, "社区拼团"));
                    finish();
                    return;
                }
                SystemUtil.skipApplet(mActivity);
                break;
        }
        // Reached by every switch branch that opened an applet and by any unlisted content value,
        // since the switch has no default.
        finish();
    }

    private void showShare(String file_url, String file_name, String file_extension) {
        new WrapperDialog(mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {
                Window win = dialog.getWindow();
                WindowManager.LayoutParams params = win.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                win.setGravity(Gravity.BOTTOM);
                win.setAttributes(params);
                // setCancelable(false) keeps the dialog open on both outside taps and the back
                // key, so one of its buttons must be pressed.
                dialog.setCancelable(false);
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_share;
            }

            @Override
            public void help(ViewHelper helper) {
                helper.setOnClickListener(R.id.btn_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        UniResultActivity.this.finish();
                    }
                });
                helper.setOnClickListener(R.id.layout_share_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The share buttons only dismiss the dialog; closing the activity is left
                        // to the share listener or to onResume through isFinish.
                        UniResultActivity.this.share(SHARE_MEDIA.WEIXIN_CIRCLE, file_url, file_name, file_extension);
                        dialog.dismiss();
                    }
                });
                helper.setOnClickListener(R.id.layout_share_2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UniResultActivity.this.share(SHARE_MEDIA.WEIXIN, file_url, file_name, file_extension);
                        dialog.dismiss();
                    }
                });

            }
        }.show();
    }

    private void share(SHARE_MEDIA share_media, String file_url, String file_name, String file_extension) {
        // Any registered UniConfig callback is invoked with the value 1 before the share starts.
        if (UniConfig.getCallback() != null)
            UniConfig.getCallback().invoke(1);
        UMWeb umWeb = new UMWeb(file_url);
        // The file name becomes the web card's title and the file extension its description, with
        // the fixed college_share image as thumbnail.
        umWeb.setTitle(file_name);//标题
        umWeb.setDescription(file_extension);//描述
        UMImage image = new UMImage(mActivity, R.mipmap.college_share);
        umWeb.setThumb(image);  //缩略图
        new ShareAction(mActivity).setPlatform(share_media).withMedia(umWeb).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
                // Marks that the share has begun so onResume can close the screen when the user
                // returns.
                isFinish = true;
            }

            @Override
            public void onResult(SHARE_MEDIA media) {
                showToast("分享成功");
                // Success, error and cancel each end by finishing the activity, guarded by the
                // mActivity check.
                if (mActivity != null) {
                    finish();
                }

            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable throwable) {
                showToast("分享失败，请稍后再试。");
                if (mActivity != null) {
                    finish();
                }
                throwable.printStackTrace();

            }

            @Override
            public void onCancel(SHARE_MEDIA media) {
                if (mActivity != null) {
                    finish();
                }
            }
        }).share();
    }
}
