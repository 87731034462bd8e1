/*
 * Shows the signed-in member's promotion card and lets them share it or save it as an image. The
 * nickname and ID come from the locally held member, filled in by initView. loadData then requests
 * the share data. When the reply reaches showContentView, it is stored in mShareVo and drawn as an
 * avatar and a QR code. Tapping the title's right icon re-requests the data if it has not arrived
 * yet. Otherwise it opens a bottom sheet whose options either call share with a WeChat platform or
 * save a snapshot of the card.
 */
package com.valrabex.qinlin.user.module.coterie;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.databinding.ActivityGeneralizeBinding;
import com.valrabex.qinlin.user.module.home.vo.ThirdShareVo;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.oao.util.ImageUtils;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.utils.QRCodeUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class GeneralizeActivity extends WrapperSwipeActivity<MvpBasePresenter> {

    /**
     * Set in initView from the first child of the container view, so every later method depends on
     * initView having run first.
     */
    ActivityGeneralizeBinding mBinding;
    /**
     * Holds the share reply. It is null until showContentView gets a reply from the share
     * endpoint; onViewClick and share both branch on it.
     */
    private ThirdShareVo mShareVo;

    public static Intent getIntent(Context context) {
        return new Intent(context, GeneralizeActivity.class);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_generalize;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        //标题
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("我的推广码");
        titleView.setRightImage(R.mipmap.data_share_icon);
        // The nickname and ID views are filled only for a logged-in member; otherwise they are
        // left as the layout defines them.
        if (WrapperApplication.isLogin()) {
            MemberVo vo = WrapperApplication.getMember();
            mBinding.tvAgNickName.setText(vo.userBasicInfoResponseDTO.nickName + "的分享码");
            String code = vo.userBasicInfoResponseDTO.code;
            mBinding.tvAgCode.setText("ID:" + code);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getShare();
    }

    /**
     * 显示头像并用分享链接生成二维码
     */
    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are routed by URL, so only the reply to the request made in getShare fills the
        // card; replies for any other URL are ignored here.
        if (url.contains(("user-center/api/v1/member/open/user/share"))) {
            mShareVo = (ThirdShareVo) dataVo;
            ImageManager.load(mActivity, mBinding.ivAgAvatar, mShareVo.imgUrl, R.mipmap.mine_logo);//生成头像
            // The QR code encodes linkUrl at a 240 dp square converted to pixels, so scanning it
            // opens the same link that share sends as the web page.
            Bitmap bitmap = QRCodeUtil.createQRImage(mShareVo.linkUrl, DensityUtil.dp2px(240), DensityUtil.dp2px(240), null);
            mBinding.imgCode.setImageBitmap(bitmap);
        }
    }

    /**
     * The reply does not come back from this call; it arrives later in showContentView, matched by
     * the same endpoint path.
     */
    private void getShare() {
        presenter.postData("user-center/api/v1/member/open/user/share", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams(true).get(), ThirdShareVo.class);
    }

    @OnClick(R.id.title_iv_right)
    public void onViewClick() {
        // A tap before the data has arrived only starts another request and opens no dialog; the
        // user has to tap again once the reply is in.
        if (mShareVo == null) {
            getShare();
            return;
        }
        showShare();
    }

    /**
     * 底部弹窗
     */
    private void showShare() {
        new WrapperDialog(mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {
                Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setAttributes(lp);
                // Outside touches do not close the sheet, so it closes only through the cancel
                // button or one of the share or save options.
                dialog.setCanceledOnTouchOutside(false);
            }

            @Override
            public void help(ViewHelper helper) {
                // The save option is made visible explicitly, so the sheet shows two WeChat
                // targets plus the save item.
                helper.setVisible(R.id.layout_share_3, true);

                helper.setOnClickListener(R.id.btn_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                helper.setOnClickListener(R.id.layout_share_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GeneralizeActivity.this.share(SHARE_MEDIA.WEIXIN_CIRCLE);
                        dialog.dismiss();
                    }
                });
                helper.setOnClickListener(R.id.layout_share_2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GeneralizeActivity.this.share(SHARE_MEDIA.WEIXIN);
                        dialog.dismiss();
                    }
                });
                helper.setOnClickListener(R.id.layout_share_3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saving needs external storage write permission. If it is refused, a
                        // toast asks the user to enable it and the sheet stays open.
                        PermissionsUtil.applyAndroid(GeneralizeActivity.this.mActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                new PermissionsUtil.OnPermissionsCallBack() {
                                    @Override
                                    public void onCallBack(boolean isReturn) {
                                        if (!isReturn) {
                                            GeneralizeActivity.this.showToast("您拒绝了权限，请主动打开");
                                        } else {
                                            // The bitmap is taken from llShare as it is drawn
                                            // right now, so the avatar and QR code appear only if
                                            // they have already loaded.
                                            ImageUtils.savePicture(GeneralizeActivity.this.mActivity, ImageUtils.loadBitmapFromView(mBinding.llShare));//保存相册的方法参数为bitmap对象
                                            dialog.dismiss();
                                        }
                                    }
                                });
                    }
                });
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_share;
            }
        }.show();
    }


    /**
     * Builds a web share card and sends it to the given platform. It prefers the server's share
     * data and otherwise builds a link from the member's own code.
     */
    private void share(SHARE_MEDIA platform) {

        String web;
        String title, description, img;
        // Fallback path: with ID code "A1" the link becomes HOST_H5 + "?skpCode=A1". The
        // description reuses the nickname label text, and this path reads getMember without a
        // login check.
        if (mShareVo == null) {
            MemberVo vo = WrapperApplication.getMember();
            String code = vo.userBasicInfoResponseDTO.code;

            web = ApiConfig.HOST_H5 + "?skpCode=" + code;
            title = "示例商城分享码";
            description = mBinding.tvAgNickName.getText().toString();
            img = vo.userBasicInfoResponseDTO.avatar;

        } else {
            web = mShareVo.linkUrl;
            title = mShareVo.title;
            description = mShareVo.description;
            img = mShareVo.imgUrl;
        }

        UMWeb umWeb = new UMWeb(web);
        umWeb.setTitle(title);
        umWeb.setDescription(description);
        umWeb.setThumb(new UMImage(mActivity, img));
        // Only success and error give feedback, as toasts. Start and cancel are deliberately
        // empty, so a cancelled share shows nothing.
        new ShareAction(mActivity).setPlatform(platform)//传入平台
                .withMedia(umWeb)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        showToast("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        showToast("分享失败，请稍后再试。");
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                })//回调监听器
                .share();
    }


}
