/*
 * Runs ID-card real-name verification: it loads any saved verification state, lets the user add
 * the front and back card photos through a sample dialog and then a camera-or-album chooser,
 * uploads each photo, and has the server read the card text into the form. Every server reply
 * comes back through showContentView or onError, which pick the next step from the request URL.
 * The chained steps are upload, recognition, identification, back-side submission and then
 * handleAuthSuc, which updates the cached member and navigates by the route extra. Shared state is
 * the lazily created authenticationVo and frontAndBack, which tells an upload reply which card
 * side it fills. When type is above 0 the screen uses the retrieveAccount endpoints with the
 * static phToken and userId from CipherFindActivity instead of the logged-in endpoints.
 */
package com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.EventBean;
import com.valrabex.qinlin.user.databinding.ActivityAuthenticationBinding;
import com.valrabex.qinlin.user.module.community_shop.CommunityDocumentActivity;
import com.valrabex.qinlin.user.module.community_shop.CommunityShopTemporaryAuthorizationActivity;
import com.valrabex.qinlin.user.module.community_shop.StockExclusiveActivity;
import com.valrabex.qinlin.user.module.managerme.ui.allowance.AllowanceActivity;
import com.valrabex.qinlin.user.module.managerme.ui.credit.CreditActivity;
import com.valrabex.qinlin.user.module.managerme.vo.AuthenticationInfoVo;
import com.valrabex.qinlin.user.module.managerme.vo.AuthenticationVo;
import com.valrabex.qinlin.user.module.managerme.vo.CustomerRealAuthVo;
import com.valrabex.qinlin.user.module.managerme.vo.VersionVo;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.module.me.bean.vo.RaPhoneVo;
import com.valrabex.qinlin.user.module.me.ui.account.CipherFindActivity;
import com.valrabex.qinlin.user.module.me.ui.account.RetrieveAccountLivingCharm2Activity;
import com.valrabex.qinlin.user.module.me.ui.account.RetrieveAccountLivingCharmActivity;
import com.valrabex.qinlin.user.module.me.ui.branded_card.ApplyCoBrandedCardActivity;
import com.valrabex.qinlin.user.module.me.ui.compliance.ComplianceApplyActivity;
import com.valrabex.qinlin.user.module.me.ui.group.CommunitySpellGroupActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.LeaderApplyActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.ShopEnterActivity;
import com.valrabex.qinlin.user.module.me.ui.transfer.TransferCheckActivity;
import com.valrabex.qinlin.user.oao.MangerShopDetailsActivity;
import com.valrabex.qinlin.user.oao.application.MyConfig;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.javabean.CompaniesListBean;
import com.valrabex.qinlin.user.oao.javabean.ShopsInfoVo;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.oao.util.Utils;
import com.valrabex.qinlin.user.uniapp.UniAppUtil;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.utils.RealAuthManage;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.qinlin.user.widget.dialog.BaseDialog;
import com.valrabex.qinlin.user.widget.dialog.CommonDialog;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperPickerActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.wildma.idcardcamera.camera.CameraActivity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class AuthenticationActivity extends WrapperPickerActivity<MvpBasePresenter> {

    /**
     * Bound in initView to the first child of the base class's container view; every screen update
     * goes through it.
     */
    ActivityAuthenticationBinding mBinding;

    /**
     * 正反面  : front 则为正面  back 为反面
     */
    private String frontAndBack = "front";
    /**
     * Camera-or-album chooser built in initDialog; the confirm button of either sample dialog
     * opens it once frontAndBack has been set.
     */
    private CommonDialog imgDialog;
    /**
     * Read from the "type" extra, -1 when absent. Any value above 0 switches recognition and
     * submission to the retrieveAccount endpoints and requires the static token and user id when
     * not logged in.
     */
    private int type;

    /**
     * Holds the card data, either as returned by findCustomerAuth or as filled in by upload and
     * recognition replies; read it through getAuthenticationVo so it is never null.
     */
    private AuthenticationVo authenticationVo;
    /**
     * Created on first use in showPortraitDialog and reused after that.
     */
    private WrapperDialog portraitDialog;//人像面示例
    /**
     * Created on first use in showNationalEmblemDialog and reused after that.
     */
    private WrapperDialog nationalEmblemDialog;//国徽面示例
    /**
     * Defaults to -2 when the extra is missing, which handleAuthSuc maps to setResult(RESULT_OK).
     * Value 2 also keeps onEventMessage from finishing the screen.
     */
    private int route;
    /**
     * When false, handleAuthSuc skips all route-based navigation and only posts the event and
     * finishes.
     */
    private boolean isSet;
    /**
     * Receives the result of the liveness screen started from the retrieveAccount/ul/phone reply;
     * RESULT_OK continues into submit().
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Passes type -1, so the screen uses the normal logged-in endpoints.
     */
    public static Intent getIntent(Context context) {
        return getIntent(context, -1);
    }

    /**
     * Only the type extra is set here; callers that need isSet or route must add those extras
     * themselves.
     */
    public static Intent getIntent(Context context, int type) {
        return new Intent(context, AuthenticationActivity.class).putExtra("type", type);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        isSet = intent.getBooleanExtra("isSet", false);
        // The -2 default lets callers that pass no route still get a plain RESULT_OK from
        // handleAuthSuc when isSet is true.
        route = intent.getIntExtra("route", -2);
        type = intent.getIntExtra("type", -1);
        // In retrieval mode without a login, submission depends on CipherFindActivity.phToken and
        // userId. If either is empty the screen shows a toast and closes.
        if (type > 0) {
            if (!WrapperApplication.isLogin()) {
                if (TextUtils.isEmpty(CipherFindActivity.phToken) || TextUtils.isEmpty(CipherFindActivity.userId)) {
                    showToast("必要信息异常，请重新登录");
                    finish();
                }
            }
        }
        titleView.setCenterText("实名认证");
        initDialog();
        // Registered during setup because the Activity Result API must be registered before the
        // activity reaches STARTED; a later call would throw IllegalStateException.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                submit();
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // queryAuthInfo does nothing when not logged in, so retrieval mode always starts with an
        // empty form.
        queryAuthInfo();
    }

    @Override
    public void showContentView(String url, BaseVo even) {
        // Replies are routed by URL substring or suffix. Each branch casts the BaseVo to the type
        // that the matching postData call asked for.
        if (url.contains("user-center/user/findCustomerAuth")) {
            authenticationVo = (AuthenticationVo) even;
            // Status 1 counts as already verified: the result is stored through RealAuthManage and
            // the screen is replaced by the success page. Any other status fills the form for
            // editing.
            if (authenticationVo.status == 1) {
                RealAuthManage.handleRealNameAuth(authenticationVo);
                startActivity(CertificationSuccessActivity.getIntent(mActivity));
                finish();
            } else {
                initViewXml(authenticationVo);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.ivPortrait.getLayoutParams();
                // The portrait image keeps a card-like ratio with height = width × 0.71; for
                // example, a 1000 px wide view gets a height of 710 px.
                layoutParams.height = (int) DoubleUtil.multiply(mBinding.ivPortrait.getWidth(), 0.71);
                mBinding.ivPortrait.setLayoutParams(layoutParams);
            }
        } else if (url.contains("mupload")) {
            dismissImgDownLoadDialog();
            VersionVo urlVo = (VersionVo) even;
            if (TextUtils.equals(frontAndBack, "back")) {
                getAuthenticationVo().idCardBack = urlVo.url;
                ImageManager.load(mActivity, mBinding.ivNationalEmblem, urlVo.url, R.mipmap.merchants_auth_id_ft);
                mBinding.ivNationalEmblemDel.setVisibility(View.VISIBLE);
                // Unlike the front branch, the back branch shows its delete icon right away. The
                // front delete icon appears later, when initViewXml runs after OCR.
                backRecognition(urlVo.url);
            } else {
                getAuthenticationVo().idCardFront = urlVo.url;
                ImageManager.load(mActivity, mBinding.ivPortrait, urlVo.url, R.mipmap.merchants_auth_id_bg);
                distinguishForOcr(urlVo.url);
            }
        } else if (url.endsWith("user-center/customerAuth/back/recognition")) {
            VersionVo vo = (VersionVo) even;
            // A back image with no readable validity dates is rejected: the URL and preview are
            // cleared and the user is asked for a correct back side. The missing dates are still
            // copied below, so the date fields end up empty.
            if (StringUtils.isEmpty(vo.startTime) || StringUtils.isEmpty(vo.endTime)) {
                getAuthenticationVo().idCardBack = null;
                mBinding.ivNationalEmblem.setImageResource(R.mipmap.merchants_auth_id_ft);
                mBinding.ivNationalEmblemDel.setVisibility(View.INVISIBLE);
                showToast("请上传正确的国徽面");
            }
            getAuthenticationVo().startTime = vo.startTime;
            getAuthenticationVo().endTime = vo.endTime;
            initViewXml(getAuthenticationVo());
            // Runs after initViewXml so the button state depends only on whether a front image
            // exists.
            mBinding.tvCertificationNext.setEnabled(!TextUtils.isEmpty(getAuthenticationVo().idCardFront));
        } else if (url.contains("user-center/customerAuth/recognition") || url.contains("user-center/retrieveAccount/ul/recognition")) {
            AuthenticationInfoVo authenticationInfoVo = (AuthenticationInfoVo) even;
            getAuthenticationVo().identityName = authenticationInfoVo.name;
            getAuthenticationVo().identityNumber = authenticationInfoVo.idCard;
            getAuthenticationVo().idCardAddress = authenticationInfoVo.address;

            initViewXml(getAuthenticationVo());
            // Overrides the enable done by initViewXml: the next button stays disabled until the
            // back image is also present.
            mBinding.tvCertificationNext.setEnabled(!TextUtils.isEmpty(getAuthenticationVo().idCardBack));
        } else if (url.contains("user-center/customerAuth/identification")) {
            // Identification success does not finish verification yet; it chains into submitBack
            // with the stored back URL and the dates that submit() copied from the text views.
            submitBack(getAuthenticationVo().idCardBack, getAuthenticationVo().startTime, getAuthenticationVo().endTime);//提交认证反面
        } else if (url.endsWith("user-center/user/operate/customerAuthIdCardBack")) {
            // Only a successful back-side submission reaches handleAuthSuc.
            handleAuthSuc();
        } else if (url.contains("user-center/customerAuth/complaint")) {
            // After an appeal, the result page opens and event 1003 is posted; this screen's own
            // subscriber then finishes it unless route is 2.
            startActivity(CertificationResultActivity.getIntent(mActivity, true, 0));
            EventBus.getDefault().post(new EventBean(1003));
        } else if (url.endsWith("user-center/retrieveAccount/ul/identification")) {
            startActivity(RetrieveAccountLivingCharmActivity.getIntent(mActivity));
            finish();
        } else if (url.endsWith("user-center/retrieveAccount/ul/phone")) {
            RaPhoneVo raPhoneVo = (RaPhoneVo) even;
            // No customerAuth, or any status other than 3, submits directly. Status 3 first sends
            // the user through the liveness screen with the recognized name and number, and
            // submit() runs only if that screen returns RESULT_OK.
            if (raPhoneVo.customerAuth == null || raPhoneVo.customerAuth.status != 3) {
                submit();
            } else {
                launcher.launch(RetrieveAccountLivingCharm2Activity.getIntent(mActivity, getAuthenticationVo().identityName, getAuthenticationVo().identityNumber));
            }
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        // Errors without a URL cannot be matched to a request and are dropped without any message.
        if (TextUtils.isEmpty(responseInfo.url)) {
            return;
        }
        // State -2 on identification opens the appeal dialog instead of the default error
        // handling.
        if (responseInfo.url.contains("user-center/customerAuth/identification") && responseInfo.getState() == -2) {
            //申诉代表人信息
            handleRepresentations();
            return;
        }
        // Upload failures are handled here and return before super.onError, so only this toast is
        // shown.
        if (responseInfo.url.contains("mupload")) {
            showToast("图片上传失败，请重试");
            dismissImgDownLoadDialog();
            return;
        }
        super.onError(responseInfo);
        // A failed front recognition resets the preview and front URL so the user must upload
        // again. The name, number and address fields are left as they were.
        if (responseInfo.url.contains("user-center/customerAuth/recognition") || responseInfo.url.contains("user-center/retrieveAccount/ul/recognition")) {
            mBinding.ivPortrait.setImageResource(R.mipmap.merchants_auth_id_bg);
            getAuthenticationVo().idCardFront = null;
            showToast(responseInfo.msg);
        }
    }


    @Override
    public void obtainMediaResult(List<LocalMedia> medias) {
        // A null or empty list does nothing. Only the first item's compressed path is uploaded,
        // even though the dialog is given the full count.
        if (medias != null && medias.size() > 0) {
            imgMediaList = medias;
            showImgDownLoadDialog(imgMediaList.size());
            uploadImages(imgMediaList.get(0).getCompressPath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 17 with result code 18 is handled here. The returned path is uploaded,
        // and frontAndBack decides which side it fills.
        if (requestCode == 17 && resultCode == 18) {
            String imagePath = CameraActivity.getImagePath(data);
            if (!TextUtils.isEmpty(imagePath)) {
                showImgDownLoadDialog(1);
                uploadImages(imagePath);
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // An empty slot opens the sample dialog, which leads to the chooser; a filled slot
            // goes to selectImage, which then opens the full-size viewer because the URL is
            // non-empty.
            case R.id.ivNationalEmblem:
                if (TextUtils.isEmpty(getAuthenticationVo().idCardBack)) {
                    //国徽面示例图
                    showNationalEmblemDialog();
                } else {
                    selectImage(2);
                }
                break;
            case R.id.ivPortrait:
                if (TextUtils.isEmpty(getAuthenticationVo().idCardFront)) {
                    //人像面示例
                    showPortraitDialog();
                } else {
                    selectImage(1);
                }
                break;
            case R.id.ivPortraitDel:
                deletePortrait();
                break;
            case R.id.ivNationalEmblemDel:
                deleteNationalEmblem();
                break;
            // 下一步，提交认证信息
            case R.id.tvCertificationNext:
                // Logged-in users first go through the retrieveAccount/ul/phone check with the
                // member's mobile, whose reply decides between direct submission and liveness.
                // Without a login the check is skipped.
                if (WrapperApplication.isLogin()) {
                    raPhone(WrapperApplication.getMember().userBasicInfoResponseDTO.mobile);
                } else {
                    submit();
                }
                break;
            default:
                break;
        }
    }

    private void queryAuthInfo() {
        if (WrapperApplication.isLogin()) {
            // Posts with only the default parameters from NewRequestParams(true); the reply is
            // handled by the findCustomerAuth branch of showContentView.
            presenter.postData("user-center/user/findCustomerAuth", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams(true).get(), AuthenticationVo.class);
        }
    }

    /**
     * 用于图片识别  获取用户所填写的身份证信息 放置到text上
     */
    private void distinguishForOcr(String url) {
        // Retrieval mode adds the static userId and uses the retrieveAccount recognition endpoint.
        // Both endpoints reply into the same showContentView branch.
        if (type > 0) {
            presenter.postData("user-center/retrieveAccount/ul/recognition", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams(true).put("url", url).put("userId", CipherFindActivity.userId).get(), AuthenticationInfoVo.class);
        } else {
            presenter.postData("user-center/customerAuth/recognition", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams(true).put("url", url).get(), AuthenticationInfoVo.class);
        }
    }

    private void raPhone(String phone) {
        // Uses a plain ArrayMap rather than NewRequestParams, so only the phone parameter is sent.
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("phone", phone);
        presenter.postData("user-center/retrieveAccount/ul/phone", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, RaPhoneVo.class);
    }

    /**
     * 点击下一步，提交认证
     */
    private void submit() {
        // The retrieval branch sends the front-side data plus sex, token and user id. It checks
        // neither the validity dates nor the back image.
        if (type > 0) {
            ArrayMap<String, Serializable> params = new ArrayMap<>();
            params.put("idCardFrontUrl", getAuthenticationVo().idCardFront);
            params.put("name", getAuthenticationVo().identityName);
            params.put("idCard", getAuthenticationVo().identityNumber);
            params.put("address", getAuthenticationVo().idCardAddress);
            params.put("sex", getAuthenticationVo().sex);
            params.put("phToken", CipherFindActivity.phToken);
            params.put("userId", CipherFindActivity.userId);
            presenter.postData("user-center/retrieveAccount/ul/identification", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, BaseVo.class);
        } else {
            // The dates are read from the text views that initViewXml filled from back
            // recognition, and copied onto the vo. The identification request itself sends only
            // front data; the dates are used later by submitBack.
            String dateOfIssue = mBinding.tvDateOfIssue.getText().toString();
            String aaDueDate = mBinding.tvAaDueDate.getText().toString();
            if (TextUtils.isEmpty(dateOfIssue) || TextUtils.isEmpty(aaDueDate)) {
                showToast("请选择证件有效期");
                return;
            }

            getAuthenticationVo().startTime = dateOfIssue;
            getAuthenticationVo().endTime = aaDueDate;

            NewRequestParams params = new NewRequestParams(true);
            params.put("idCardFrontUrl", getAuthenticationVo().idCardFront);
            params.put("name", getAuthenticationVo().identityName);
            params.put("idCard", getAuthenticationVo().identityNumber);
            params.put("address", getAuthenticationVo().idCardAddress);
            presenter.postData("user-center/customerAuth/identification", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), CustomerRealAuthVo.class);
        }
    }

    /**
     * 国徽面识别
     */
    private void backRecognition(String url) {
        // The reply must carry startTime and endTime, otherwise the back image is rejected in
        // showContentView.
        NewRequestParams params = new NewRequestParams(true);
        params.put("url", url);
        presenter.postData("user-center/customerAuth/back/recognition", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), VersionVo.class);
    }

    /**
     * 申诉代表人
     *
     * @param reason 申诉理由
     */
    private void appeal(String reason) {
        // Reuses the front-side data of the failed identification and adds the user's appeal text.
        NewRequestParams params = new NewRequestParams(true);
        params.put("idCardFrontUrl", getAuthenticationVo().idCardFront);
        params.put("name", getAuthenticationVo().identityName);
        params.put("idCard", getAuthenticationVo().identityNumber);
        params.put("address", getAuthenticationVo().idCardAddress);
        params.put("reason", reason);
        presenter.postData("user-center/customerAuth/complaint", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), CustomerRealAuthVo.class);
    }

    /**
     * 查询社区需要绑定的公司
     */
    private void getComplianceList() {
        // A non-empty company list goes on to shopsInfo; an empty one closes the screen. An
        // unsuccessful body only shows its message.
        Map pram = Utils.getPram();
        pram.put("data", new HashMap<>());
        showLoadingView();
        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + MyConfig.getComplianceList, this, pram, new JsonCallback<CompaniesListBean>() {
            @Override
            public void onSuccess(Response<CompaniesListBean> response) {
                if (response.body() != null && response.body().requestResult != null && response.body().requestResult.success) {
                    CompaniesListBean.RequestResultBean requestResult = response.body().requestResult;
                    if (requestResult.returnData != null && requestResult.returnData.size() > 0) {
                        shopsInfo();
                    } else {
                        AuthenticationActivity.this.finish();
                    }
                } else if (response.body() != null && response.body().requestResult != null) {
                    showToast(response.body().requestResult.message);
                }
            }

            @Override
            public void onError(Response<CompaniesListBean> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The loading view is hidden in onFinish so it closes on both success and error.
                onStopLoading();
            }
        });
    }

    /**
     * 重新提交身份证反面
     */
    private void submitBack(String idCardBack, String startTime, String endTime) {
        // Called only after identification succeeds, so the back side is sent after the front side
        // has been accepted.
        NewRequestParams params = new NewRequestParams(true);
        params.put("idCardBack", idCardBack);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        presenter.postData("user-center/user/operate/customerAuthIdCardBack", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), CustomerRealAuthVo.class);
    }

    /**
     * 初始化 控件  填充数据
     */
    private void initViewXml(AuthenticationVo authenticationVo) {
        // The text fields are always overwritten, even with null. When there is no front image the
        // method returns before touching the button or the images.
        mBinding.tvName.setText(authenticationVo.identityName);
        mBinding.tvID.setText(authenticationVo.identityNumber);
        mBinding.tvDateOfIssue.setText(authenticationVo.startTime);
        mBinding.tvAaDueDate.setText(authenticationVo.endTime);
        mBinding.tvAddress.setText(authenticationVo.idCardAddress);

        if (TextUtils.isEmpty(authenticationVo.idCardFront)) {
            return;
        }

        // A front image alone enables the button here; the recognition branches in showContentView
        // then narrow this by checking the other side.
        mBinding.tvCertificationNext.setEnabled(true);
        ImageManager.load(mActivity, mBinding.ivPortrait, authenticationVo.idCardFront, R.mipmap.merchants_auth_id_bg);
        mBinding.ivPortraitDel.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(authenticationVo.idCardBack)) {
            ImageManager.load(mActivity, mBinding.ivNationalEmblem, authenticationVo.idCardBack, R.mipmap.merchants_auth_id_ft);
            mBinding.ivNationalEmblemDel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 删除人像面
     */
    private void deletePortrait() {
        // Clears only the front side and its OCR fields; the back image and dates stay, and the
        // next button is disabled until a new front is recognized.
        mBinding.ivPortraitDel.setVisibility(View.INVISIBLE);
        mBinding.ivPortrait.setImageResource(R.mipmap.merchants_auth_id_bg);
        mBinding.tvName.setText("");
        mBinding.tvID.setText("");
        mBinding.tvAddress.setText("");
        getAuthenticationVo().idCardFront = null;
        getAuthenticationVo().identityName = null;
        getAuthenticationVo().identityNumber = null;
        getAuthenticationVo().idCardAddress = null;
        mBinding.tvCertificationNext.setEnabled(false);
    }

    /**
     * 删除国徽面
     */
    private void deleteNationalEmblem() {
        // Clears the back image and both dates; the front data stays, and the next button stays
        // disabled until a new valid back is recognized.
        mBinding.ivNationalEmblemDel.setVisibility(View.INVISIBLE);
        mBinding.ivNationalEmblem.setImageResource(R.mipmap.merchants_auth_id_ft);
        mBinding.tvDateOfIssue.setText("");
        mBinding.tvAaDueDate.setText("");
        getAuthenticationVo().idCardBack = null;
        getAuthenticationVo().startTime = null;
        getAuthenticationVo().endTime = null;
        mBinding.tvCertificationNext.setEnabled(false);
    }

    /**
     * 显示人像面 示例dialog
     */
    private void showPortraitDialog() {
        if (portraitDialog == null) {
            portraitDialog = new WrapperDialog(mActivity) {
                @Override
                protected void setDialogParams(Dialog dialog) {
                    Window window = dialog.getWindow();
                    window.setGravity(Gravity.CENTER);
                    WindowManager.LayoutParams p = window.getAttributes();
                    // The dialog width is the screen width minus 40 dp; for example, 1080 px at
                    // density 3 gives 1080 − 120 = 960 px.
                    BigDecimal width = new BigDecimal(ScreenUtils.getScreenWidth());
                    p.width = width.subtract(new BigDecimal(SizeUtils.dp2px(40))).intValue();
                    window.setLayout(p.width, ViewGroup.LayoutParams.WRAP_CONTENT);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }

                @Override
                public void help(ViewHelper helper) {
                    helper.setOnClickListener(R.id.tvDaeConfirm, view -> {
                        dismiss();
                        // Setting the side before the chooser opens tells the later upload reply
                        // to fill the portrait slot.
                        frontAndBack = "front";
                        imgDialog.show();
                    });
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_auth_example;
                }
            };
        }
        portraitDialog.show();
    }

    /**
     * 显示国徽面 示例dialog
     */
    private void showNationalEmblemDialog() {
        if (nationalEmblemDialog == null) {
            nationalEmblemDialog = new WrapperDialog(mActivity) {
                @Override
                protected void setDialogParams(Dialog dialog) {
                    Window window = dialog.getWindow();
                    window.setGravity(Gravity.CENTER);
                    WindowManager.LayoutParams p = window.getAttributes();
                    BigDecimal width = new BigDecimal(ScreenUtils.getScreenWidth());
                    p.width = width.subtract(new BigDecimal(SizeUtils.dp2px(40))).intValue();
                    window.setLayout(p.width, ViewGroup.LayoutParams.WRAP_CONTENT);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }

                @Override
                public void help(ViewHelper helper) {
                    // Shares the portrait layout and only swaps the sample picture for the emblem
                    // side.
                    helper.setImageResource(R.id.ivDaeImg, R.mipmap.auth_icon_sfz_national_emblem);
                    helper.setOnClickListener(R.id.tvDaeConfirm, view -> {
                        dismiss();
                        // Marks the coming upload as the back side, so its reply goes to
                        // idCardBack and back recognition.
                        frontAndBack = "back";
                        imgDialog.show();
                    });
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_auth_example;
                }
            };
        }
        nationalEmblemDialog.show();
    }

    /**
     * 申诉代表人信息
     */
    private void handleRepresentations() {
        // A new dialog is built for each appeal, so text from an earlier dialog is not kept.
        BaseDialog baseDialog = new BaseDialog(mActivity) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_certification_allege;
            }
        };
        EditText editText = baseDialog.findViewById(R.id.et_dialog_ca_content);
        baseDialog.findViewById(R.id.tv_dialog_ca_cancel).setOnClickListener(view -> {
            if (baseDialog != null && baseDialog.isShowing()) {
                baseDialog.dismiss();
            }
        });
        baseDialog.findViewById(R.id.tv_dialog_ca_submit).setOnClickListener(view -> {
            String reason = editText.getText().toString().trim();
            // An empty or whitespace-only reason keeps the dialog open and shows a toast.
            if (TextUtils.isEmpty(reason)) {
                showToast("请填写申诉原因");
                return;
            }
            // The appeal request is sent before the dialog closes; its reply is handled by the
            // complaint branch of showContentView.
            appeal(reason);
            if (baseDialog != null && baseDialog.isShowing()) {
                baseDialog.dismiss();
            }
        });
        // The dialog takes 80% of the window width.
        baseDialog.setWidthPercent(0.8f);
        baseDialog.show();
    }

    private void handleAuthSuc() {
        // Copies the verified name and number into the cached member so that later screens see the
        // new identity without a refetch.
        MemberVo member = WrapperApplication.getMember();
        member.identity_name = getAuthenticationVo().identityName;
        member.identity_number = getAuthenticationVo().identityNumber;
        WrapperApplication.setMember(member);
        showToast("认证成功", R.drawable.ic_complete);
        // The route extra only matters when isSet is true; in every case the event is posted and
        // the screen finishes at the end.
        if (isSet) {
            switch (route) {
                case -2:
                    setResult(Activity.RESULT_OK);
                    break;
                case 1:
                    //进入社区拼团
                    startActivity(CommunitySpellGroupActivity.getIntent(mActivity));
                    break;
                case 2:
                    //进入专营店申请
                    getComplianceList();
                    break;
                case 3:
                    // Exceptions from the uni-app call are caught and printed so they cannot stop
                    // the event and finish below.
                    try {
                        UniAppUtil.goToServiceChargeAccount(mActivity, 0, "{}");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // These routes do no navigation and only post the event and finish.
                case 4:
                case 9:
                case 20:
                    break;
                case 5:
                    //普通津贴
                    if (WrapperApplication.getMember().userBasicInfoResponseDTO.openLevelTwoPwd == 1) {
                        setResult(Activity.RESULT_OK);
                    } else {
                        startActivity(AllowanceActivity.getIntent(mActivity, 2));
                    }
                    break;
                case 6:
                    //管理津贴
                    startActivity(AllowanceActivity.getIntent(mActivity, 3));
                    break;
                case 7:
                    // Same check as route 5, but the fallback is the credit screen.
                    if (WrapperApplication.getMember().userBasicInfoResponseDTO.openLevelTwoPwd == 1) {
                        setResult(Activity.RESULT_OK);
                    } else {
                        startActivity(CreditActivity.getIntent(mActivity));
                    }
                    break;
                case 8:
                    startActivity(AllowanceActivity.getIntent(mActivity, 4));
                    break;
                case 10://自己转移，自己转入
                    startActivity(TransferCheckActivity.getIntent(mActivity));
                    break;
                case 11://跳转逆商账户认证
                    startActivity(EnterpriseQualificationActivity.getIntent(this));
                    break;
                case 12://跳转合规申请
                    startActivity(ComplianceApplyActivity.getIntent(mActivity));
                    break;
                case 13:
                    startActivity(CommunityShopTemporaryAuthorizationActivity.getIntent(mActivity));
                    break;
                case 14://跳转专营店商品录入
                    startActivity(StockExclusiveActivity.getIntent(mActivity));
                    break;
                case 16://跳转申请领袖
                    startActivity(LeaderApplyActivity.getIntent(mActivity));
                    break;
                case 17://跳转申请联名卡
                    startActivity(ApplyCoBrandedCardActivity.getIntent(mActivity));
                    break;
                case 18://社区云端单证上传
                    startActivity(CommunityDocumentActivity.getIntent(mActivity,true));
                    break;
                case 19://跳转钱包
                    goToWallet();
                    break;
                case 22://手机号找回
                    startActivity(RetrieveAccountLivingCharmActivity.getIntent(mActivity));
                    break;
                // Any route without its own case, including -1 and unlisted values, opens the
                // success page.
                default:
                    startActivity(CertificationSuccessActivity.getIntent(mActivity));
                    break;
            }
        }
        // Event 1003 reaches every subscriber, including onEventMessage on this screen.
        EventBus.getDefault().post(new EventBean(1003));
        finish();
    }

    /**
     * 跳转钱包
     */
    private void goToWallet() {
        try {
            // finish() here runs only if the wallet opens without an exception; handleAuthSuc
            // finishes the screen in either case.
            UniAppUtil.goToWallet(mActivity);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void shopsInfo() {
        Map pram = Utils.getPram();
        // This request sends an empty string as data, while getComplianceList sends an empty map.
        pram.put("data", "");
        showLoadingView();
        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + MyConfig.shopsInfo, this, pram, new JsonCallback<ShopsInfoVo>() {
            @Override
            public void onSuccess(Response<ShopsInfoVo> response) {
                if (response.body() != null && response.body().getRequestResult() != null && response.body().getRequestResult().isSuccess()) {
                    oaoMerchant(response.body().getRequestResult().getReturnData());
                } else if (response.body() != null && response.body().getRequestResult() != null) {
                    Toast.makeText(mActivity, response.body().getRequestResult().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<ShopsInfoVo> response) {
                super.onError(response);
                // A socket timeout gets a retry message; any other error is reported as no network
                // connection.
                if (response.getException() instanceof SocketTimeoutException) {
                    Toast.makeText(mActivity, "请求超时，请重试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivity, "网络无法连接", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                onStopLoading();
            }
        });
    }

    /**
     * 商户状态逻辑：
     * 1.当shop_count==0，则去开店页面
     * 2.当shop_count==1，则去shop_state判断。
     */
    private void oaoMerchant(ShopsInfoVo.RequestResultBean.ReturnDataBean returnDataBean) {
        // Zero shops opens the shop entry screen. One shop in state 1 or 5 opens its details.
        // Every other count or state navigates nowhere, and the screen finishes in all cases.
        if (returnDataBean.getShop_count() == 0) {
            startActivity(ShopEnterActivity.getIntent(mActivity));
        } else if (returnDataBean.getShop_count() == 1 && (returnDataBean.getShop_state() == 1 || returnDataBean.getShop_state() == 5)) {
            Intent intent = new Intent(mActivity, MangerShopDetailsActivity.class);
            intent.putExtra("shopid", returnDataBean.getShop_id());
            startActivity(intent);
        }
        finish();
    }

    /**
     * 初始化dialog
     */
    private void initDialog() {
        // Option index 0 is the camera and index 1 is the album picker.
        imgDialog = new CommonDialog(mActivity, new String[]{"拍照", "从手机相册中选择"});
        imgDialog.setOnClickListener(v -> {
            switch (v) {
                case 0:
                    // The camera opens only if the permission is granted. On denial a toast is
                    // shown and the chooser stays open for another try.
                    PermissionsUtil.applyAndroid(mActivity, "android.permission.CAMERA", isGranted -> {
                        if (isGranted) {
                            CameraActivity.toCameraActivity(mActivity, 1);
                            if (imgDialog != null && imgDialog.isShowing()) {
                                imgDialog.dismiss();
                            }
                        } else {
                            showToast("相机权限被拒绝，请手动打开");
                        }
                    });
                    break;
                case 1:
                    // Opens the album picker for a single image; the selection comes back through
                    // obtainMediaResult.
                    showPictureSelector(1, true, false);
                    if (imgDialog != null && imgDialog.isShowing()) {
                        imgDialog.dismiss();
                    }
                    break;
            }
        });
    }

    /**
     * 选择图片
     *
     * @param type 1：正面 2：反面
     */
    private void selectImage(int type) {
        // The type parameter hides the field of the same name: 1 is the portrait side and 2 is the
        // emblem side.
        switch (type) {
            case 1:
                if (!TextUtils.isEmpty(getAuthenticationVo().idCardFront)) {
                    startActivity(PhotoViewActivity.getIntent(mActivity, getAuthenticationVo().idCardFront, "身份证人像照", false));
                    return;
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(getAuthenticationVo().idCardBack)) {
                    startActivity(PhotoViewActivity.getIntent(mActivity, getAuthenticationVo().idCardBack, "身份证国徽照", false));
                    return;
                }
                break;
        }
        // Reached only when the requested side has no URL yet, and then opens the picker for a
        // single image.
        showPictureSelector(1, true, true, false, false, 0, 0, false);
    }

    public AuthenticationVo getAuthenticationVo() {
        // Creating an empty vo on demand lets upload and recognition replies write fields before
        // findCustomerAuth has returned, or when it is never requested.
        if (authenticationVo == null) {
            authenticationVo = new AuthenticationVo();
        }
        return authenticationVo;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventBean event) {
        // Event 1003 closes this screen for every route except 2.
        if (event.getType() == 1003) {
            if (route != 2) {
                finish();
            }
        }
    }
}
