/*
 * Shows and edits the signed-in member's profile: avatar, nickname, sex, birthday, mobile, WeChat
 * binding, promotion code, real-name status and account cancellation. fillMemberInfo fills the
 * views from the MemberVo cached in WrapperApplication, both at creation and on every resume.
 * Edits go through the presenter, and each response comes back to showContentView, which tells
 * them apart by a substring of the request path. The sign field records which edit is pending, so
 * it must be set before a modifyPersonInfo request is sent. The InfoChanged event that follows
 * each edit is handled here by fetching login info again, which refreshes the cache and then the
 * views.
 */
package com.valrabex.qinlin.user.module.me.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.InfoChanged;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.databinding.ActivityUserInfoBinding;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.AuthenticationActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.CertificationSuccessActivity;
import com.valrabex.qinlin.user.module.managerme.ui.update.UpdateMobileActivity;
import com.valrabex.qinlin.user.module.managerme.vo.VersionVo;
import com.valrabex.qinlin.user.module.me.bean.vo.AccountLogoutInfoVo;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.module.me.presenter.LoginInfoPresenter;
import com.valrabex.qinlin.user.module.me.ui.account.BindingPhoneActivity;
import com.valrabex.qinlin.user.module.me.ui.account.UnBindingPhoneActivity;
import com.valrabex.qinlin.user.oao.util.DateUtils;
import com.valrabex.qinlin.user.uniapp.UniAppUtil;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.utils.TimePickerUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.qinlin.user.widget.dialog.CommonDialog;
import com.valrabex.wrapper.base.view.WrapperPickerActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.vellalor.baseui.BaseAlertTipsDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@com.valrabex.wrapper.annotation.BindEventBus
public class UserInfoActivity extends WrapperPickerActivity<LoginInfoPresenter> implements View.OnClickListener {
    /**
     * These values serve both as request codes and as values of sign. showContentView only singles
     * out SIGN_CHANGE_AVATER; any other value makes a modifyPersonInfo response post
     * InfoChanged(false).
     */
    public static final int SIGN_CHANGE_AVATER = 10000;
    public static final int SIGN_MODIFY_NICK = 10001;
    public static final int SIGN_CHANGE_SEX = 10002;
    public static final int SIGN_CHANGE_BIRTH = 10003;
    public static final int SIGN_CHANGE_CODE = 10004;
    /**
     * Holds the last edit that was started. It is read when the modifyPersonInfo response arrives
     * and is set by obtainMediaResult, updataBirth, updateSex and onActivityResult.
     */
    public int sign;
    private TimePickerView pvTime;
    private CommonDialog sexDialog;
    /**
     * Local cropped path of the chosen avatar, kept so the header can show that file once the
     * server accepts the uploaded URL.
     */
    String headerPath;
    ActivityUserInfoBinding bind;
    /**
     * The unmasked number saved by fillMemberInfo and passed to UpdateMobileActivity, while
     * tvMobile shows only a masked copy.
     */
    private String mobile;
    private String sex;
    private String parentCode;
    private String endTime;

    /**
     * Set on each WeChat tap when an authorization already exists. While it is true, the next
     * completion in authListener belongs to deleteOauth, which then starts getPlatformInfo.
     */
    private boolean isAuth;

    /**
     * Request code for the WeChat unbind screen; when that screen returns RESULT_OK, member info
     * is fetched again.
     */
    private static final int WX_UNBINDING_RESULT = 1;

    public static Intent getIntent(Context mActivity) {
        Intent intent = new Intent(mActivity, UserInfoActivity.class);
        return intent;
    }

    private BaseAlertTipsDialog wxDialog;

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Attaches data binding to the view already in the base container, rather than inflating
        // the layout a second time.
        bind = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("用户信息");
        fillMemberInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refills on every return to this screen. Because initView also fills, the first display
        // fills twice.
        fillMemberInfo();
    }

    @Override
    public void showContentView(String s, BaseVo t) {
        // Routing depends only on whether the request path contains each fragment, checked in this
        // order.
        if (s.contains("user-center/api/v1/member/modifyPersonInfo")) {
            // The local cropped file is loaded only after the server has accepted the new avatar
            // URL. InfoChanged(true) then triggers a refetch through the subscriber below.
            if (sign == SIGN_CHANGE_AVATER) {
                Glide.with(this).load(headerPath).into(bind.ivHeader);
                EventBus.getDefault().post(new InfoChanged(true));
            } else {
                EventBus.getDefault().post(new InfoChanged(false));
            }
        } else if (s.contains("mupload")) {
            // The second step of an avatar change: the upload started in obtainMediaResult returns
            // its URL here, and setImage sends that URL as the avatar.
            VersionVo vo = (VersionVo) t;
            setImage(vo.url);
        } else if (s.contains("user-center/api/v1/member/queryLoginInfo")) {
            // The cache is replaced first, so fillMemberInfo reads the fresh data.
            WrapperApplication.setMember((MemberVo) t);
            fillMemberInfo();
        } else if (s.contains("user-center/user/bindWechat")) {
            showToast("绑定成功", R.drawable.ic_complete);
            getMemberInfo();
        } else if (s.contains("api/member_cancellation/getCustomerIsCancellation")) {
            AccountLogoutInfoVo vo = (AccountLogoutInfoVo) t;
            // Only a status of true together with info.status ADMIN_REJECT opens the failure
            // screen carrying vo. Every other outcome opens AccountLogoutActivity.
            if (vo.status) {
                if (TextUtils.equals(vo.info.status, "ADMIN_REJECT")) {
                    startActivity(AccountLogoutFailActivity.getIntent(mActivity, vo));
                } else {
                    startActivity(AccountLogoutActivity.getIntent(mActivity));
                }
            } else {
                startActivity(AccountLogoutActivity.getIntent(mActivity));
            }
        }
    }

    private void fillMemberInfo() {
        if (WrapperApplication.isLogin()) {
            MemberVo vo = WrapperApplication.getMember();
            // R.mipmap.mine_logo is passed to ImageManager as the default image for the avatar.
            ImageManager.load(mActivity, bind.ivHeader, vo.userBasicInfoResponseDTO.avatar, R.mipmap.mine_logo);
            bind.tvMyCode.setText(vo.userBasicInfoResponseDTO.code);
            // When is_bind is 1, the row shows the WeChat nickname, or 已绑定 if the nickname is
            // empty. Any other value leaves the row blank.
            bind.tvBindingWx.setText(vo.vxInfoResponseDTO.is_bind == 1 ? TextUtils.isEmpty(vo.vxInfoResponseDTO.nick_name) ? "已绑定" : vo.vxInfoResponseDTO.nick_name : "");
            mobile = vo.userBasicInfoResponseDTO.mobile;
            if (!TextUtils.isEmpty(mobile)) {
                StringBuffer buffer = new StringBuffer(mobile);
                // Characters at indices 3 to 6 are masked, so 13812345678 shows as 138****5678.
                buffer.replace(3, 7, "****");
                bind.tvMobile.setText(buffer);
            }
            bind.tvNickname.setText(vo.userBasicInfoResponseDTO.nickName);
            // "0" shows 女 and "1" shows 男; any other value, null included, shows 保密. This matches
            // the codes that updateSex sends.
            bind.tvSex.setText("0".equals(vo.sex) ? "女" : "1".equals(vo.sex) ? "男" : "保密");
            bind.tvBirth.setText(vo.birthday);


            parentCode = vo.userBasicInfoResponseDTO.parentId;
            bind.tvPromoteCode.setText(parentCode);
            // 实名认证
            bind.tvStoreRealName.setText(TextUtils.isEmpty(vo.identity_name) ? "未实名" : "已实名");
        } else {
            // When not logged in, no view is filled and the presenter is asked to log in, if it
            // exists yet.
            if (presenter != null) {
                presenter.login();
            }
        }
    }

    private void setImage(String avatar) {
        // Only the second argument, the avatar, is non-null. updataBirth fills the first argument
        // and updateSex the fourth.
        presenter.modifyPersonInfo(null, avatar, null, null);
    }

    private void getMemberInfo() {
        presenter.loginInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These cases only copy extras into the text views and set sign; no request is sent from
        // here. Request code 3 from the mobile screen has no case, so it changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SIGN_MODIFY_NICK:
                    sign = SIGN_MODIFY_NICK;
                    bind.tvNickname.setText(data.getStringExtra("nick"));
                    break;
                case SIGN_CHANGE_SEX:
                    sign = SIGN_CHANGE_SEX;
                    bind.tvSex.setText(data.getStringExtra("sex"));
                    break;


                case SIGN_CHANGE_CODE:
                    sign = SIGN_CHANGE_CODE;
                    bind.tvPromoteCode.setText(data.getStringExtra("code"));
                    break;

                case WX_UNBINDING_RESULT:
                    // 刷新信息

                    getMemberInfo();
                    break;

            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that reach this listener are forwarded to the birthday picker, which receives
        // this activity in TimePickerUtil.custom.
        if (pvTime != null) {
            pvTime.onClick(v);
        }
    }

    public void onViewClicked(View view) {
        // Every tap is ignored while no member is logged in.
        if (WrapperApplication.isLogin()) {
            switch (view.getId()) {
                case R.id.llHeader:
                    // Opens the base picker; the chosen media arrives in obtainMediaResult.
                    showPictureSelector(1, true, false, true, true);
                    break;
                case R.id.llMyCode:
                    CharSequence text = bind.tvMyCode.getText();
                    // Empty text is copied as "" rather than null.
                    String s = TextUtils.isEmpty(text) ? "" : text.toString();
                    SystemUtil.copy(mActivity, s);
                    showToast("复制成功");
                    break;

                case R.id.llBindingWx:
                    // Unbinding goes through UnBindingPhoneActivity with the mobile number. With
                    // no number, the user is sent to bind a phone first.
                    if (WrapperApplication.getMember().vxInfoResponseDTO.is_bind == 1) {
                        // 绑定了
                        if (TextUtils.isEmpty(WrapperApplication.getMember().userBasicInfoResponseDTO.mobile)) {
                            showToast("请先绑定手机账号，绑定完成后方可进行微信解绑");
                            startActivity(BindingPhoneActivity.getIntent(mActivity));
                            return;
                        }

                        // The title and cancel button are set once. Content and confirm are set
                        // again on every show, so the confirm action reads the current mobile
                        // number.
                        if (wxDialog == null) {
                            wxDialog = new BaseAlertTipsDialog(mActivity)
                                    .setTitle("解除与微信的绑定？")
                                    .setCancel("取消", null);
                        }
                        wxDialog.setContent("解绑后您将无法使用该微信登录示例商城，同时您可以重新绑定微信")
                                .setConfirm("解除绑定", () -> {
                                    startActivityForResult(UnBindingPhoneActivity.getIntent(mActivity, WrapperApplication.getMember().userBasicInfoResponseDTO.mobile, true)
                                            , WX_UNBINDING_RESULT);
                                    wxDialog.dismiss();
                                });
                        wxDialog.show();
                    } else {
                        // If an authorization already exists, it is deleted first; authListener
                        // then starts getPlatformInfo, so the bind uses newly obtained tokens.
                        isAuth = UMShareAPI.get(mActivity).isAuthorize(mActivity, SHARE_MEDIA.WEIXIN);
                        if (isAuth) {
                            UMShareAPI.get(mActivity).deleteOauth(mActivity, SHARE_MEDIA.WEIXIN, authListener);
                        } else {
                            UMShareAPI.get(mActivity).getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, authListener);
                        }
                    }
                    break;
                case R.id.llNick:
                    try {
                        UniAppUtil.goToUserInfo(mActivity, "pages/index/nickname");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case R.id.llSex:
                    showSexDialog();
                    break;
                case R.id.llBirth:
                    showBirthSelector(bind.tvBirth);
                    break;
                case R.id.llMobile:
                    if (TextUtils.isEmpty(mobile)) {
                        showToast("手机号异常，请重试");
                        break;
                    }
                    // Request code 3 has no case in onActivityResult; the row is refilled from the
                    // cache on resume.
                    startActivityForResult(UpdateMobileActivity.getIntent(mActivity, mobile), 3);
                    break;

                case R.id.layoutPromoteCode:
                    try {
                        UniAppUtil.goToUserInfo(mActivity, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                // 门店实名
                case R.id.llStoreRealName:
                    handleRealInfo();
                    break;
                case R.id.llAccountLogout:
                    // Sends an empty parameter set. The answer picks the cancellation screen in
                    // showContentView.
                    presenter.postData("api/member_cancellation/getCustomerIsCancellation", new NewRequestParams(false).get(), AccountLogoutInfoVo.class);
                    break;
            }
        }
    }

    private void handleRealInfo() {
        // Any status other than 0 opens AuthenticationActivity; only 0 opens the success screen.
        if (WrapperApplication.getRealAuthStatue() != 0) {
            // 未审核或未实名认证
            startActivity(AuthenticationActivity.getIntent(mActivity));
        } else {
            startActivity(CertificationSuccessActivity.getIntent(mActivity));
        }
    }

    @Override
    public void obtainMediaResult(List<LocalMedia> localMedias) {
        // Only the cut path of the first item is used. sign is set before the upload so that the
        // later modifyPersonInfo response reloads the header.
        if (localMedias == null || localMedias.isEmpty()) return;
        headerPath = localMedias.get(0).getCutPath();
        sign = SIGN_CHANGE_AVATER;
        uploadImages(headerPath);
    }

    private void showBirthSelector(final TextView mTvBirth) {
        // Built once and then reused, so the callback keeps the TextView from the first call.
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(this, (date, view) -> {
                // Keeps the first ten characters of the formatted date. A future date shows a
                // toast and changes neither the view nor the server.
                String selTime = DateUtils.getFormatDate(date).substring(0, 10);
                if (date.after(new Date())) {
                    showToast("出生日期大于当前日期");
                } else {
                    mTvBirth.setText(selTime);
                    updataBirth(selTime);
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setDate(Calendar.getInstance())
                    .setDividerColor(UIUtils.getColor(R.color.baseLine2))
                    .setLayoutRes(R.layout.custom_pickerview_time, view -> TimePickerUtil.custom(view, UserInfoActivity.this, "出生日期"))
                    .build();
        }
        pvTime.show();
    }

    private void updataBirth(String selTime) {
        sign = SIGN_CHANGE_BIRTH;
        presenter.modifyPersonInfo(selTime, null, null, null);
    }

    private void showSexDialog() {
        if (sexDialog == null) {
            // The items are listed in the order 男, 女, 保密; updateSex maps each index to a code.
            sexDialog = new CommonDialog(mActivity, new String[]{"男", "女", "保密"});
            sexDialog.setOnClickListener(new CommonDialog.OnClickListener() {
                @Override
                public void onItemClick(int position) {
                    updateSex(position);
                    sexDialog.dismiss();
                }
            });
        }
        sexDialog.show();
    }

    private void updateSex(int position) {
        // Maps position 0 to "1", position 1 to "0" and position 2 to "2". For example, picking 女
        // (position 1) sends "0", which fillMemberInfo shows as 女.
        String sex = position == 0 ? "1" : position == 1 ? "0" : "2";
        sign = SIGN_CHANGE_SEX;
        presenter.modifyPersonInfo(null, null, null, sex);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onEventMessage(InfoChanged event) {
        getMemberInfo();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onEvent(LoginChanged event) {
        finish();
    }


    @Override
    public int getViewLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    /**
     * Shared by deleteOauth and getPlatformInfo; isAuth tells their completions apart.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            onLoading();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            onStopLoading();
            if (isAuth) {
                // Cleared before the new request, so the completion of getPlatformInfo does not
                // start another fetch.
                isAuth = false;
                // 清除旧授权后重新获取微信信息
                UMShareAPI.get(mActivity).getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, authListener);
            }
            if (data == null) {
                return;
            }
            String accessToken = data.get("access_token");
            String unionId = data.get("unionid");
            String openId = data.get("openid");
            ArrayMap<String, Serializable> params = new ArrayMap<>();

            // Sends the access token and openId with a fixed wechatAppId. The success toast and
            // refetch happen in showContentView.
            params.put("wechatAppId", 6);
            params.put("accessToken", accessToken);
            params.put("openId", openId);
            if (presenter != null)
                presenter.postData("user-center/user/bindWechat", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, BaseVo.class);

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            onStopLoading();
            // Errors are sorted by substrings of the message; any other message is shown as it
            // stands in a long toast.
            if (t.getMessage().contains("2002")) {
                showToast("授权失败");
            } else if (t.getMessage().contains("2008")) {
                showToast("未检测到微信客户端，请先安装");
            } else {
                Toast.makeText(mActivity, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            // Cancelling only hides the loading state; no request is sent.
            onStopLoading();
        }
    };
}
