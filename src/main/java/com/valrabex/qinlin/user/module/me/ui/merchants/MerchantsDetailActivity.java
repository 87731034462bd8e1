/*
 * Shows one merchant qualification record, fetched by id, and turns its status into the screen's
 * cards, labels and buttons. From there it launches the next step: signing, paying, resubmitting,
 * refunding, cancelling or changing the bank card. Every request goes through presenter.postData,
 * and each reply comes back into showContentView, which picks a handler by the request path
 * suffix. A detail load runs setData, which runs setStatus before filling the bank, corporation
 * and enterprise fields; setStatus may also fire follow-up requests whose replies redraw the
 * bottom card. Several click handlers decide what to do by reading the text that setStatus, btnSet
 * and the failure handlers last wrote into tvTopBtn, tvRefunded and tvProgress, so those strings
 * and the switch cases must stay identical.
 */
package com.valrabex.qinlin.user.module.me.ui.merchants;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.databinding.ActivityMerchantsDetailBinding;
import com.valrabex.qinlin.user.enumerate.QualificationStatusEnum;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.managerme.view.WebViewActivity;
import com.valrabex.qinlin.user.module.me.bean.AgreementByCodeVo;
import com.valrabex.qinlin.user.module.me.bean.MerchantsDetailVo;
import com.valrabex.qinlin.user.module.me.bean.MerchantsPayOrderVo;
import com.valrabex.qinlin.user.module.me.bean.vo.ResultVo;
import com.valrabex.qinlin.user.module.me.bean.vo.UploadImageVo;
import com.valrabex.qinlin.user.payment.UnifyPayUtils;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperPickerActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.StringUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Implements OnRefreshListener so the swipe layout's pull gesture reloads the detail through
 * onRefresh; the picker base class delivers chosen images to obtainMediaResult.
 */
public class MerchantsDetailActivity extends WrapperPickerActivity<MvpBasePresenter> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Record id read from the launching intent; it is 0 when the extra is absent. It is sent with
     * the detail, bank-check and licence requests and passed to the apply, sign, progress, refund
     * and change-bank screens.
     */
    private Integer qualificationId;
    /**
     * Bound in initView before initClick runs, since every click subscription reads views from it.
     */
    ActivityMerchantsDetailBinding merchantsDetailBinding;
    /**
     * Last detail reply; kept so the resubmit button can hand the loaded data to
     * MerchantsApplyActivity.
     */
    private MerchantsDetailVo detailVo;
    /**
     * Set by setStatus and the two failure handlers. It picks which ticket id the 我知道了 tap
     * acknowledges, and its negation is passed to the progress page.
     */
    private boolean isRefund = true;/*是否是申请退款 （true:申请退款 false:申请注销）*/
    /**
     * 0, 1 or 2 as chosen in setStatus; statuses that don't set it keep the previous value.
     */
    private int refundOrCancelStatus; /*传给进度页的状态*/
    /**
     * Built once by showBankTip and reused on later calls.
     */
    private AlertTipsDialog alertTipsDialog;
    private Long withDrawAuditTypeId = null;/*申请退款失败 ticket id*/
    private Long logoutAuditTypeId = null;/*申请注销失败 ticket id*/
    /**
     * Raw status from the last detail reply; the status area is only redrawn when it is non-null.
     */
    private Integer qualificationStatus;
    /**
     * Filled by getFailReason and shown by setCancelType. It is never cleared, so a reason from an
     * earlier load stays if a later lookup finds none.
     */
    private String logoutFailReason;/*注销失败原因*/
    private String withDrawFailReason;/*退款失败原因*/
    /**
     * Opened in a chooser by the tax-registration button and copied to the clipboard by tvCopy.
     */
    private static String url = "https://etax.zhejiang.chinatax.gov.cn";

    /**
     * Builds the launch intent; the id is read back with getIntExtra in initView.
     */
    public static Intent getIntent(Context context, Integer qualificationId) {

        return new Intent(context, MerchantsDetailActivity.class)
                .putExtra("qualificationId", qualificationId);
    }

    @Override
    protected int getViewLayout() {

        return R.layout.activity_merchants_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The layout must be the container's first child; binding happens before initClick touches
        // any view.
        merchantsDetailBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        qualificationId = intent.getIntExtra("qualificationId", 0);
        titleView.setCenterText("商户认证");
        // The right title button loads the tutorial text; its reply opens a web page from
        // showContentView.
        titleView.setRightText("认证教程")
                .setChildClickListener(R.id.title_tv_right, v -> getAgreementByCode());
        merchantsDetailBinding.swipe.setOnRefreshListener(this);
        initClick();
    }

    /**
     * Left empty because the detail is requested in onResume, which also covers the first start.
     */
    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes the screen show the server state again after returning
        // from any screen opened here.
        getDetail();
    }

    /**
     * 获取认证教程
     */
    private void getAgreementByCode() {
        // The code is serialised to JSON and sent as the single data parameter.
        Map<String, Object> mapTemp = new android.util.ArrayMap<>();
        mapTemp.put("code", "MERCHANT_AUTHENTICATION_COURSE");
        presenter.postData("api/user/customer/common/getAgreementByCode", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).put("data", JSON.toJSONString(mapTemp)).get(), AgreementByCodeVo.class);
    }

    @SuppressLint("CheckResult")
    private void initClick() {
        // throttleFirst keeps the first tap and drops further taps within 500 ms. A quick double
        // tap therefore sends one bank check, not two.
        RxView.clicks(merchantsDetailBinding.tvAlterBank).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unit -> {
            EventLogUtil.INSTANCE.postMerchantsAccount("click", "clickChangeBankCardBtn", null, null);
            checkChangeBank();
        });
        RxView.clicks(merchantsDetailBinding.tvRefunded).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unit -> {
            // getStatus reads the label btnSet wrote, so the logged event and the dialog both
            // follow the button's current meaning, cancel or refund.
            EventLogUtil.INSTANCE.postMerchantsAccount("click", getStatus() ? "clickApplyLogoutBtn" : "clickApplyRefundBtn", null, null);
            showAlertTip(getStatus());
        });
        // Not throttled. The label decides the action: 我知道了 is written only by the two failure
        // handlers, and any other label opens the progress page.
        RxView.clicks(merchantsDetailBinding.tvProgress).subscribe(unit -> {
            if ("我知道了".equals(merchantsDetailBinding.tvProgress.getText().toString())) {
                if (isRefund) {
                    // Type 1 acknowledges a refund failure and type 2 a cancel failure, the same
                    // codes getFailStatusById sends.
                    clickIKnow(withDrawAuditTypeId, 1);
                } else {
                    clickIKnow(logoutAuditTypeId, 2);
                }
                // Hides the failure card at once, then reloads; showContentView has no branch for
                // the acknowledgement reply.
                merchantsDetailBinding.llBottom.setVisibility(View.GONE);
                getDetail();
            } else {
                // The flag is true for a cancel flow; refundOrCancelStatus carries the step chosen
                // in setStatus.
                startActivity(MerchantsRefundStatusActivity.getIntent(mActivity, !isRefund, refundOrCancelStatus, qualificationId));
            }
        });
        // Hands off to another app through UnifyPayUtils with a fixed id; the download button
        // below does the same with its own id.
        RxView.clicks(merchantsDetailBinding.tvAuth).subscribe(unit -> UnifyPayUtils.toAliApp(mActivity, "YOUR_ALIPAY_AUTH_APP_ID"));
        RxView.clicks(merchantsDetailBinding.tvDownload).subscribe(unit -> UnifyPayUtils.toAliApp(mActivity, "YOUR_ALIPAY_DOWNLOAD_APP_ID"));
        // The picked image arrives in obtainMediaResult, which starts the upload chain.
        RxView.clicks(merchantsDetailBinding.tvUpload).subscribe(unit -> showPictureSelector(1, true, true));
        RxView.clicks(merchantsDetailBinding.tvCopy).subscribe(unit -> {
            ClipboardUtils.copyText(url);
            showToast("复制成功");
        });
    }

    /*
     立即认证 立即续费签约，立即签约， 重新签约
     重新提交认证
     去完成税务登记
    */
    public void onClickButton(View view) {
        // Dispatches on the button text set by setStatus or topStatus, so each case must match
        // those strings exactly. 稍后再试 and any other label fall to default and do nothing; the view
        // argument is not read.
        switch (merchantsDetailBinding.tvTopBtn.getText().toString()) {
            case "立即认证"://跳转认证页面
                EventLogUtil.INSTANCE.postMerchantsAccount("click", "clickCertifiedBtn", null, null);
                // Opens the apply screen with the id only.
                startActivity(MerchantsApplyActivity.getIntent(mActivity, qualificationId));
                break;
            case "重新提交认证"://重新提交认证资料
                // Unlike 立即认证, this also passes the last loaded detail.
                startActivity(MerchantsApplyActivity.getIntent(mActivity, qualificationId, detailVo));
                break;
            case "去完成税务登记"://去完成税务登记

                // A chooser lets the user pick which app opens the tax address.
                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                startActivity(Intent.createChooser(viewIntent, "税务登记"));
                break;
            case "立即续费签约":
                EventLogUtil.INSTANCE.postMerchantsAccount("click", "clickRenewalsBtn", null, null);
                // Creates a renewal order; the reply opens the payment screen from
                // showContentView.
                payOrder();
                break;
            case "重新签约":
            case "立即签约":
                EventLogUtil.INSTANCE.postMerchantsAccount("click", "clickSigningBtn", null, null);
                // Both sign labels open the same sign list for this record.
                startActivity(MerchantsSignListActivity.getIntent(mActivity, qualificationId));
                break;
            default:
                break;
        }
    }

    /**
     * 我知道了
     *
     * @param id
     * @param type :1：提现；2：注销
     */
    private void clickIKnow(Long id, int type) {
        // Sends the failed ticket id and the flow type. The reply only stops the refresh spinner,
        // because showContentView has no branch for this path.
        ArrayMap<String, Serializable> mapTemp = new ArrayMap<>();
        mapTemp.put("id", id);
        mapTemp.put("type", type);
        presenter.postData("user-center/qualification/saveRecordAction", ApiConfig.HOST_MERCHANTS_CERTIFICATION, mapTemp, MerchantsPayOrderVo.class);
    }

    private void payOrder() {
        ArrayMap<String, Serializable> mapTemp = new ArrayMap<>();
        // businessType 2 is also what the order reply passes on to MerchantsPayActivity.
        mapTemp.put("businessType", 2);
        presenter.postData("user-center/qualification/payOrder", ApiConfig.HOST_MERCHANTS_CERTIFICATION, mapTemp, MerchantsPayOrderVo.class);
    }

    /*
     * 修改银行卡前的校验
     */

    private void checkChangeBank() {
        ArrayMap<String, Serializable> mapTemp = new ArrayMap<>();
        mapTemp.put("qualificationId", qualificationId);
        // The reply's status is handled by setChangeBank.
        presenter.postData("user-center/qualification/findEditBankCheck", ApiConfig.HOST_MERCHANTS_CERTIFICATION, mapTemp, ResultVo.class);
    }

    /**
     * True only when tvRefunded shows the cancel string. The refund label or any other text gives
     * false.
     */
    private boolean getStatus() {
        String cancel = getString(R.string.merchants_apply_cancel);
        return cancel.equals(merchantsDetailBinding.tvRefunded.getText().toString());

    }

    /**
     * The reply reaches setData through showContentView. It is called on resume, on
     * pull-to-refresh, after acknowledging a failure and after a licence upload.
     */
    protected void getDetail() {
        ArrayMap<String, Serializable> mapTemp = new ArrayMap<>();
        mapTemp.put("id", qualificationId);
        presenter.postData("user-center/qualification/findById", ApiConfig.HOST_MERCHANTS_CERTIFICATION, mapTemp, MerchantsDetailVo.class);
    }

    @Override
    public void onRefresh() {
        // Turns the presenter's dialog flag off before reloading; nothing in this class turns it
        // back on.
        presenter.setNeedDialog(false);
        getDetail();
    }

    @Override
    public void showContentView(String url, BaseVo baseVo) {
        // Every successful reply stops the pull-to-refresh spinner, whichever request it answers.
        merchantsDetailBinding.swipe.setRefreshing(false);
        // Routing uses endsWith on the request path, so each branch must use the same path string
        // as its postData call.
        if (url.endsWith("user-center/qualification/payOrder")) {
            if (baseVo instanceof MerchantsPayOrderVo) {
                MerchantsPayOrderVo payOrderVo = (MerchantsPayOrderVo) baseVo;
                String payOrderNo = payOrderVo.getPayOrderNo();
                String fee = payOrderVo.getFee();
                // The fee is passed as the string from the reply, together with business type 2.
                startActivity(MerchantsPayActivity.getIntent(mActivity, payOrderNo, fee, 2));
            }
        } else if (url.endsWith("user-center/qualification/findById")) {
            if (baseVo instanceof MerchantsDetailVo) {
                // Stored before setData so the resubmit button can pass it on.
                detailVo = (MerchantsDetailVo) baseVo;
                setData(detailVo);
            }
        } else if (url.endsWith("api/user/customer/common/getAgreementByCode")) {
            AgreementByCodeVo data = (AgreementByCodeVo) baseVo;
            // Opens the tutorial page with the returned content under a fixed title.
            startActivity(WebViewActivity.getIntent(mActivity, data.content, "认证教程", false));
        } else if (url.endsWith("user-center/qualification/findEditBankCheck")) {
            if (baseVo instanceof ResultVo) {
                ResultVo resultVo = (ResultVo) baseVo;
                setChangeBank(resultVo.status);
            }
        } else if (url.endsWith("user-center/qualification/findActionRecordExist")) {
            // Reply to getFailStatusById: type tells which flow it answers, and exist false shows
            // that flow's failure card. Both requests can be in flight at once, and the later
            // reply decides the shared bottom card.
            ResultVo vo = (ResultVo) baseVo;
            Boolean exist = vo.exist;
            int type = vo.type;//操作类型：1：申请退款；2：申请注销
            if (type == 2 && !exist) {//注销失败
                setCancelType();
            } else if (type == 1 && !exist) {//退款失败
                setWithDrawAuditType();
            }

        } else if (url.endsWith("api/common/uploadImage")) {
            // Second step of the licence upload. The first returned URL is saved as this record's
            // business licence.
            dismissImgDownLoadDialog();
            UploadImageVo imageVo = (UploadImageVo) baseVo;
            ArrayMap<String, Serializable> mapTemp = new ArrayMap<>();
            mapTemp.put("businessLicenseUrl", imageVo.urls.get(0).url);
            mapTemp.put("id", qualificationId);
            presenter.postData("user-center/qualification/uploadBusinessLicense", ApiConfig.HOST_MERCHANTS_CERTIFICATION, mapTemp, BaseVo.class);
        } else if (url.endsWith("user-center/qualification/uploadBusinessLicense")) {
            // Last step: reload the detail without the presenter dialog.
            onRefresh();
        }
    }

    @Override
    public void obtainMediaResult(List<LocalMedia> result) {
        // Only the first picked item is used, uploaded from its compressed path; a null or empty
        // result does nothing.
        if (result != null && result.size() > 0) {
            ArrayMap<String, Serializable> params = new ArrayMap<>();
            params.put("type", "identity");
            params.put("filedata", new File(result.get(0).getCompressPath()));
            presenter.postData("api/common/uploadImage", params, UploadImageVo.class);
        }
    }

    private void setChangeBank(Integer status) {
        // A null status shows an error toast and opens nothing.
        if (status == null) {
            showToast("查询状态错误");
            return;
        }
        // Status 1 and 3 both block the change with the same daily-limit message; any other value
        // opens the change-bank screen.
        switch (status) {
            case 1:
                showToast("今天提交验证次数已超上限，请明天再试");
                break;
            case 3:
                showToast("今天提交验证次数已超上限，请明天再试");
                break;
            default:
                // The current bank fields are read back from the views setData filled, so before
                // the first detail load they hold the layout's own text.
                startActivity(MerchantsChangeBankActivity.getIntent(mActivity, qualificationId,
                        merchantsDetailBinding.tvBankName.getText().toString(),
                        merchantsDetailBinding.tvBankCardNo.getText().toString(),
                        merchantsDetailBinding.tvSubBranchAddress.getText().toString())
                );
                break;
        }
    }

    private void setData(MerchantsDetailVo vo) {
        // Status comes first because setStatus also starts the failure lookups, whose replies
        // arrive after the fields below are filled.
        setStatus(vo);
        /*银行账户信息*/
        if (vo.qualificationBankDTO != null) {
            MerchantsDetailVo.QualificationBankDTO qualificationBankDTO = vo.qualificationBankDTO;
            String bankNo = qualificationBankDTO.bankNo;
            String bankName = qualificationBankDTO.bankName;
            // An empty card number or bank name shows 待认证; a present number is formatted by
            // StringUtils.
            merchantsDetailBinding.tvBankCardNo.setText(TextUtils.isEmpty(bankNo) ? "待认证" : StringUtils.formatBankNumber(bankNo));
            merchantsDetailBinding.tvBankName.setText(TextUtils.isEmpty(bankName) ? "待认证" : bankName);
            // Area and branch name are joined with no separator, and a missing part becomes empty.
            // Both empty gives a blank line, not 待认证.
            merchantsDetailBinding.tvSubBranchAddress.setText((TextUtils.isEmpty(qualificationBankDTO.bankBranchArea) ? "" : qualificationBankDTO.bankBranchArea)
                    + (TextUtils.isEmpty(qualificationBankDTO.bankBranchName) ? "" : qualificationBankDTO.bankBranchName));
        }
        /*法人信息*/
        if (vo.corporationDTO != null) {
            MerchantsDetailVo.CorporationDTO corporationDTO = vo.corporationDTO;
            merchantsDetailBinding.tvTel.setText(TextUtils.isEmpty(corporationDTO.corporationPhone) ? "待认证" : StringUtils.formatPhoneNumber(corporationDTO.corporationPhone));
            // Name, phone and ID card each show 待认证 when empty and otherwise pass through their
            // own StringUtils formatter.
            merchantsDetailBinding.tvName.setText(TextUtils.isEmpty(corporationDTO.corporationName) ? "待认证" : StringUtils.handleRealName(corporationDTO.corporationName));
            merchantsDetailBinding.tvIDNo.setText(TextUtils.isEmpty(corporationDTO.corporationIdCard) ? "待认证" : StringUtils.formatIdCard(corporationDTO.corporationIdCard));
        }
        /*商户信息*/
        if (vo.qualificationEnterpriseDTO != null) {
            MerchantsDetailVo.QualificationEnterpriseDTO qualificationEnterpriseDTO = vo.qualificationEnterpriseDTO;
            merchantsDetailBinding.tvMerchantsName.setText(TextUtils.isEmpty(qualificationEnterpriseDTO.enterpriseName) ? "待认证" : qualificationEnterpriseDTO.enterpriseName);
            merchantsDetailBinding.tvCode.setText(TextUtils.isEmpty(qualificationEnterpriseDTO.enterpriseRegisterNo) ? "待认证" : qualificationEnterpriseDTO.enterpriseRegisterNo);
            // The placeholder and the error image are the same mipmap.
            ImageManager.load(mActivity, merchantsDetailBinding.ivPicture, qualificationEnterpriseDTO.enterpriseBusinessLicenseUrl, R.mipmap.merchants_detail_pic, R.mipmap.merchants_detail_pic);
        }

        /*服务时间*/
        String serviceEndTime = vo.serviceEndTime;
        try {
            // serviceEndTime holds epoch milliseconds as a string and is shown as yyyy-MM-dd.
            // Empty shows 待认证, and a value that fails to parse, such as "abc", lands in the catch
            // and blanks the field.
            merchantsDetailBinding.tvServerTime.setText(!TextUtils.isEmpty(serviceEndTime) ? TimeUtils.millis2String(Long.parseLong(serviceEndTime), "yyyy-MM-dd") : "待认证");
        } catch (Exception e) {
            merchantsDetailBinding.tvServerTime.setText("");
        }

    }

    private void setStatus(MerchantsDetailVo vo) {
        // Assigned before the null check, so a null status also clears the field.
        qualificationStatus = vo.qualificationStatus;
        if (qualificationStatus == null) {
            return;
        }
        // Without a feature object, the follow status equals the main status.
        Integer followQualificationStatus = vo.qualificationFeatureDTO == null ? qualificationStatus : vo.qualificationFeatureDTO.followQualificationStatus;
        // If either status is null, the status area stays as the previous load drew it.
        if (followQualificationStatus == null) {
            return;
        }
        // The ticket ids are stored before getFailReason and getFailStatusById read them; a null
        // id skips that flow's request.
        this.withDrawAuditTypeId = vo.withDrawAuditFailTicketId;
        this.logoutAuditTypeId = vo.logoutAuditFailTicketId;
        /*退款/注销 申请按钮*/
        btnSet(qualificationStatus);
        getFailReason(vo, logoutAuditTypeId, withDrawAuditTypeId);//获取退款或注销审核失败原因
        /*1,2失败判断类型*/
        getFailStatusById(withDrawAuditTypeId, 1);//退款申请审核失败
        getFailStatusById(logoutAuditTypeId, 2);//注销申请审核失败
        /*商户信息 银行卡信息 是否可修改*/
        isShowChangeBank(qualificationStatus);
        /*状态*/
        String topTextStatus;
        String topContent;
        int ivStatusResId;
        // Resets the views to defaults on each load so buttons, colours and cards from an earlier
        // status don't linger; the cases below only switch on what they need.
        merchantsDetailBinding.llTop.setVisibility(View.VISIBLE);
        merchantsDetailBinding.llBottom.setVisibility(View.GONE);
        merchantsDetailBinding.llCheckStatus.setVisibility(View.GONE);
        merchantsDetailBinding.tvTopBtn.setVisibility(View.GONE);
        merchantsDetailBinding.tvTopBtn.setEnabled(true);
        merchantsDetailBinding.tvTopBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
        merchantsDetailBinding.tvTopBtn.setBackgroundResource(R.drawable.selector_b2b_bg_btn);
        merchantsDetailBinding.llWebTip.setVisibility(View.GONE);
        merchantsDetailBinding.tvAmdHint.setVisibility(View.GONE);
        // Any constant not listed falls to default, which shows 状态未知.
        switch (QualificationStatusEnum.parseId(qualificationStatus)) {
            case INFO_SUBMIT:
                merchantsDetailBinding.tvTopBtn.setVisibility(View.VISIBLE);
                merchantsDetailBinding.tvTopBtn.setText("立即签约");
                merchantsDetailBinding.tvAmdHint.setVisibility(View.VISIBLE);
                topTextStatus = "等待电子签约";
                topContent = "认证资料已提交成功，点击下方 “立即签约” 完成电子签约。";
                ivStatusResId = R.mipmap.merchants_detail_load;
                break;
            case SIGNED:
                merchantsDetailBinding.tvAmdHint.setVisibility(View.VISIBLE);
                topTextStatus = "等待初审中";
                topContent = "已完成签约，将在3个工作日内完成工商审核，请您耐心等待。审核成功后将会短信通知您，收到短信请配合在“浙里办”完成实名认证。";
                ivStatusResId = R.mipmap.merchants_detail_load;
                break;
            case WAIT_RENEW:
                merchantsDetailBinding.tvTopBtn.setVisibility(View.VISIBLE);
                merchantsDetailBinding.tvTopBtn.setText("立即续费签约");
                topTextStatus = "待续签";
                topContent = "您的商户认证服务期限即将到期，为了避免到期后影响您与示例商城的相关合作及权益，请您尽快完成续费。\n注：续费续签支付成功后不支持退款";
                ivStatusResId = R.mipmap.merchants_detail_load;
                break;
            case WAIT_RENEW_PAI:
                merchantsDetailBinding.tvTopBtn.setVisibility(View.VISIBLE);
                merchantsDetailBinding.tvTopBtn.setText("立即签约");
                topTextStatus = "待续签";
                topContent = "您续费已支付成功，请尽快完成签约";
                ivStatusResId = R.mipmap.merchants_detail_load;
                break;
            case SIGN_FAIL:
                merchantsDetailBinding.tvTopBtn.setVisibility(View.VISIBLE);
                merchantsDetailBinding.tvTopBtn.setText("重新签约");
                merchantsDetailBinding.tvTopBtn.setTextColor(ContextCompat.getColor(this, R.color.colorRed));
                merchantsDetailBinding.tvTopBtn.setBackgroundResource(R.drawable.merchants_shape_red_line_20r);
                merchantsDetailBinding.tvAmdHint.setVisibility(View.VISIBLE);
                topTextStatus = "签约失败";
                topContent = "认证资料已提交成功，点击下方 “立即签约” 完成电子签约。";
                ivStatusResId = R.mipmap.merchants_detail_fail;
                break;
            case FIRST_AUDIT:
                merchantsDetailBinding.llCheckStatus.setVisibility(View.VISIBLE);
                merchantsDetailBinding.llTop.setVisibility(View.GONE);
                merchantsDetailBinding.tvAmdHint.setVisibility(View.VISIBLE);
                // Overrides btnSet. During first audit the refund button shows only when
                // allowRefund is exactly 1; null or any other value hides it.
                boolean canRefund = vo.allowRefund != null && vo.allowRefund.intValue() == 1;
                merchantsDetailBinding.tvRefunded.setVisibility(canRefund ? View.VISIBLE : View.GONE);
                // The top card is hidden in this state, so its texts are left null.
                topTextStatus = null;
                topContent = null;
                ivStatusResId = R.mipmap.merchants_detail_load;
                break;
            case FIRST_AUDIT_FAIL:
                MerchantsDetailVo.QualificationFeatureDTO feature = vo.qualificationFeatureDTO;
                topTextStatus = "初审失败";
                // Shows the server's notes after 原因：, or a fixed reason when there is no feature
                // object.
                topContent = feature != null ? "原因：" + feature.notes : "原因：初审失败";
                merchantsDetailBinding.tvTopBtn.setVisibility(View.VISIBLE);
                merchantsDetailBinding.tvTopBtn.setText("重新提交认证");
                ivStatusResId = R.mipmap.merchants_detail_fail;
                break;
            case WAIT_SECOND_AUDIT:
                topTextStatus = "待复审";
                topContent = "恭喜您营业执照已注册完成，将在3个工作日内完成工商税务审核，请您耐心等待。审核通过后将短信通知您，收到短信后请配合前往电子税务局完成工商税务登记。";
                ivStatusResId = R.mipmap.merchants_detail_load;
                merchantsDetailBinding.tvAmdHint.setVisibility(View.VISIBLE);
                break;
            case SECOND_AUDIT:
                topTextStatus = "复审已通过";
                topContent = "工商税务审核已通过，请前往电脑端登陆“国家税务总局浙江省电子税务局”完成 工商税务登记，请您尽快完成相关操作，以免影响您在示例商城的相关权益申请。";
                ivStatusResId = R.mipmap.merchants_detail_load;
                merchantsDetailBinding.tvTopBtn.setVisibility(View.VISIBLE);
                merchantsDetailBinding.tvTopBtn.setTextColor(ContextCompat.getColor(mActivity, R.color.textMinor));
                merchantsDetailBinding.tvTopBtn.setText("去完成税务登记");
                merchantsDetailBinding.tvTopBtn.setBackgroundResource(R.drawable.merchants_shape_gray_line_20r);
                merchantsDetailBinding.llWebTip.setVisibility(View.VISIBLE);
                merchantsDetailBinding.tvAmdHint.setVisibility(View.VISIBLE);
                break;
            case SECOND_AUDIT_FAIL:
                MerchantsDetailVo.QualificationFeatureDTO qualificationFeatureDTO = vo.qualificationFeatureDTO;
                topTextStatus = "复审失败";
                topContent = qualificationFeatureDTO != null ? qualificationFeatureDTO.notes : "复审失败";
                ivStatusResId = R.mipmap.merchants_detail_fail;
                break;
            case AUTHENTICATED:
                topTextStatus = "已认证";
                topContent = "恭喜您已认证成功，拥有合法个体户经营资格。";
                ivStatusResId = R.mipmap.merchants_detail_success;
                break;
            // While a refund awaits review, the bottom card shows progress and topStatus draws the
            // top card from the follow status. The early return skips the shared setters at the
            // end.
            case DRAWBACK:
                isRefund = true;
                refundOrCancelStatus = 0;//待审核
                merchantsDetailBinding.tvRefunded.setVisibility(View.GONE);
                merchantsDetailBinding.llBottom.setVisibility(View.VISIBLE);
                merchantsDetailBinding.tvTopBtn.setEnabled(false);
                merchantsDetailBinding.tvBottomStatus.setText("待审核");
                merchantsDetailBinding.tvBottomStatusContent.setText("您已提交申请退款，请耐心等待平台审核");
                merchantsDetailBinding.tvProgress.setText("查看进度");
                merchantsDetailBinding.tvProgress.setVisibility(View.VISIBLE);
                merchantsDetailBinding.tvProgress.setBackgroundResource(R.drawable.merchants_shape_yellow_20r);
                merchantsDetailBinding.ivBottomStatus.setImageResource(R.mipmap.merchants_detail_checking);
                topStatus(vo, followQualificationStatus, R.mipmap.merchants_detail_load);
                return;
            // Both states give the progress page step 1 and hide the top card.
            case DRAWBACK_AUDIT_PASS:
            case DRAWBACK_FINANCEING:
                isRefund = true;
                refundOrCancelStatus = 1;//退款处理中
                merchantsDetailBinding.tvRefunded.setVisibility(View.GONE);
                merchantsDetailBinding.llBottom.setVisibility(View.VISIBLE);
                merchantsDetailBinding.llTop.setVisibility(View.GONE);
                merchantsDetailBinding.tvTopBtn.setEnabled(false);
                merchantsDetailBinding.tvBottomStatus.setText("待退款");
                merchantsDetailBinding.tvProgress.setText("查看进度");
                merchantsDetailBinding.tvProgress.setBackgroundResource(R.drawable.merchants_shape_yellow_20r);
                merchantsDetailBinding.tvProgress.setVisibility(View.VISIBLE);
                merchantsDetailBinding.ivBottomStatus.setImageResource(R.mipmap.merchants_detail_checking);
                merchantsDetailBinding.tvBottomStatusContent.setText("平台审核通过，请耐心等待平台退款");
                topTextStatus = null;
                topContent = null;
                ivStatusResId = R.mipmap.merchants_detail_load;
                break;
            case DRAWBACK_FINISH:
                // Terminal refund state: no progress button, and the top button stays disabled.
                merchantsDetailBinding.tvRefunded.setVisibility(View.GONE);
                merchantsDetailBinding.llBottom.setVisibility(View.VISIBLE);
                merchantsDetailBinding.llTop.setVisibility(View.GONE);
                merchantsDetailBinding.tvTopBtn.setEnabled(false);
                merchantsDetailBinding.tvBottomStatus.setText("退款成功");
                merchantsDetailBinding.ivBottomStatus.setImageResource(R.mipmap.merchants_detail_finish);
                merchantsDetailBinding.tvProgress.setVisibility(View.GONE);
                merchantsDetailBinding.tvBottomStatusContent.setText("款项已原路退回至您账户，已为您终止办理商户认证业务");
                topTextStatus = null;
                topContent = null;
                ivStatusResId = R.mipmap.merchants_detail_load;
                break;
            case CANCEL_ING:
                isRefund = false;
                // Step 2 when an operate record shows a type 302 audit with auditType "1",
                // otherwise step 0; see getCancelRecord.
                if (getCancelRecord(vo)) {
                    refundOrCancelStatus = 2;//注销中
                } else {
                    refundOrCancelStatus = 0;//待审核
                }
                merchantsDetailBinding.llBottom.setVisibility(View.VISIBLE);
                merchantsDetailBinding.llTop.setVisibility(View.GONE);
                merchantsDetailBinding.tvTopBtn.setEnabled(false);
                merchantsDetailBinding.tvBottomStatus.setText("注销中");
                merchantsDetailBinding.tvProgress.setBackgroundResource(R.drawable.merchants_shape_yellow_20r);
                merchantsDetailBinding.tvProgress.setText("查看进度");
                merchantsDetailBinding.tvProgress.setVisibility(View.VISIBLE);
                merchantsDetailBinding.ivBottomStatus.setImageResource(R.mipmap.merchants_detail_checking);
                merchantsDetailBinding.tvBottomStatusContent.setText("注销中，请耐心等待，工商注销期间收到短信后请配合在“浙里办”APP完成实名签署。");
                merchantsDetailBinding.tvRefunded.setVisibility(View.GONE);
                topTextStatus = null;
                topContent = null;
                ivStatusResId = R.mipmap.merchants_detail_load;
                break;
            // Like DRAWBACK, the bottom card shows review pending and topStatus fills the top card
            // before returning.
            case CANCEL_SUBMIT:
                isRefund = false;
                refundOrCancelStatus = 1;
                merchantsDetailBinding.llBottom.setVisibility(View.VISIBLE);
                merchantsDetailBinding.tvTopBtn.setEnabled(false);
                merchantsDetailBinding.tvBottomStatus.setText("待审核");
                merchantsDetailBinding.tvBottomStatusContent.setText("您已提交申请注销，请耐心等待平台审核");
                merchantsDetailBinding.tvProgress.setText("查看进度");
                merchantsDetailBinding.tvProgress.setVisibility(View.VISIBLE);
                merchantsDetailBinding.ivBottomStatus.setImageResource(R.mipmap.merchants_detail_checking);
                topStatus(vo, followQualificationStatus, R.mipmap.merchants_detail_load);
                return;
            case CANCEL_FINISH:
                merchantsDetailBinding.tvRefunded.setVisibility(View.GONE);
                merchantsDetailBinding.llBottom.setVisibility(View.VISIBLE);
                merchantsDetailBinding.llTop.setVisibility(View.GONE);
                merchantsDetailBinding.tvTopBtn.setEnabled(false);
                merchantsDetailBinding.tvBottomStatus.setText("已注销");
                merchantsDetailBinding.ivBottomStatus.setImageResource(R.mipmap.merchants_detail_finish);
                merchantsDetailBinding.tvProgress.setVisibility(View.GONE);
                merchantsDetailBinding.tvBottomStatusContent.setText("已注销成功，已为您终止办理商户认证业务。");
                topTextStatus = null;
                topContent = null;
                ivStatusResId = R.mipmap.merchants_detail_load;
                break;
            case PAI:
                merchantsDetailBinding.tvTopBtn.setVisibility(View.VISIBLE);
                merchantsDetailBinding.tvTopBtn.setText("立即认证");
                merchantsDetailBinding.tvAmdHint.setVisibility(View.VISIBLE);
                topTextStatus = "支付成功";
                topContent = "请点击下方 “立即认证” 继续商户认证。";
                ivStatusResId = R.mipmap.merchants_detail_load;
                break;
            default:
                // The button stays hidden from the reset above, so this label is never shown to
                // tap.
                merchantsDetailBinding.tvTopBtn.setText("稍后再试");
                topTextStatus = "状态未知";
                topContent = "获取状态失败,可稍后尝试";
                ivStatusResId = R.mipmap.merchants_detail_load;
                break;
        }

        // Reached by every case except the two that return early; null texts clear the views.
        merchantsDetailBinding.tvStatus.setText(topTextStatus);
        merchantsDetailBinding.tvStatusContent.setText(topContent);
        merchantsDetailBinding.ivStatus.setImageResource(ivStatusResId);
    }

    /**
     * Returns true when any operate record of type 302 carries an audit with auditType "1"; no
     * match gives false. Any exception, including one from a null list, returns true, so the
     * cancel is then shown as step 2.
     */
    private boolean getCancelRecord(MerchantsDetailVo vo) {
        try {
            CollectionUtils.isEmpty(vo.operateRecordList);
            boolean isCancel = false;
            for (MerchantsDetailVo.OperateRecordListDTO recordDTO : vo.operateRecordList) {
                if (recordDTO.operateType == 302) {
                    MerchantsDetailVo.OperateRecordListDTO.OperateRecordFeatureDTO.AuditInfoDTO auditInfo = recordDTO.operateRecordFeatureDTO.auditInfo;
                    if (auditInfo != null && "1".equals(auditInfo.auditType)) {
                        isCancel = true;
                    }
                }
            }
            return isCancel;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Looks up the ticket whose id matches and takes the reason from its operate records: type 302
     * for logout, 202 for withdrawal. If several records match, the last one wins. When both ids
     * are set, only the logout reason is looked up. A null list or nested object throws into the
     * catch and leaves the earlier reason in place.
     */
    private void getFailReason(MerchantsDetailVo vo, Long logoutAuditTypeId, Long withDrawAuditTypeId) {

        if (logoutAuditTypeId == null && withDrawAuditTypeId == null) {
            return;
        }

        try {
            List<MerchantsDetailVo.TicketDTOListDTO> ticketDTOList = vo.ticketDTOList;
            int size = ticketDTOList.size();
            // 注销审核失败
            if (logoutAuditTypeId != null) {
                for (int i = 0; i < size; i++) {
                    MerchantsDetailVo.TicketDTOListDTO recordDTO = ticketDTOList.get(i);
                    if (recordDTO.id.equals(logoutAuditTypeId)) {
                        List<MerchantsDetailVo.TicketDTOListDTO.OperateRecordsDTO> operateRecords = recordDTO.operateRecords;
                        int length = operateRecords.size();
                        for (int j = 0; j < length; j++) {
                            MerchantsDetailVo.TicketDTOListDTO.OperateRecordsDTO recordsDTO = operateRecords.get(j);
                            if (recordsDTO.operateType == 302) {
                                logoutFailReason = recordsDTO.operateRecordFeatureDTO.auditInfo.reason;
                            }
                        }
                    }
                }
            } else if (withDrawAuditTypeId != null) {
                for (int i = 0; i < size; i++) {
                    MerchantsDetailVo.TicketDTOListDTO recordDTO = ticketDTOList.get(i);
                    if (recordDTO.id.equals(withDrawAuditTypeId)) {
                        List<MerchantsDetailVo.TicketDTOListDTO.OperateRecordsDTO> operateRecords = recordDTO.operateRecords;
                        int length = operateRecords.size();
                        for (int j = 0; j < length; j++) {
                            MerchantsDetailVo.TicketDTOListDTO.OperateRecordsDTO recordsDTO = operateRecords.get(j);
                            if (recordsDTO.operateType == 202) {
                                withDrawFailReason = recordsDTO.operateRecordFeatureDTO.auditInfo.reason;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks whether an action record exists for the failed ticket; the findActionRecordExist branch
     * of showContentView handles the reply.
     */
    private void getFailStatusById(Long id, int type) {
        if (id == null) {
            return;
        }
        ArrayMap<String, Serializable> mapTemp = new ArrayMap<>();
        mapTemp.put("id", id);
        mapTemp.put("type", type);
        presenter.postData("user-center/qualification/findActionRecordExist", ApiConfig.HOST_MERCHANTS_CERTIFICATION, mapTemp, ResultVo.class);
    }

    /**
     * Draws the refund-failure card with the 我知道了 label that the tvProgress click checks. It sets
     * isRefund so that tap acknowledges the withdrawal ticket, and shows withDrawFailReason from
     * the same setStatus pass, or a fixed text when it is empty.
     */
    private void setWithDrawAuditType() {//审核失败
        isRefund = true;
        merchantsDetailBinding.llBottom.setVisibility(View.VISIBLE);
        merchantsDetailBinding.tvBottomStatus.setText("审核失败");
        merchantsDetailBinding.tvProgress.setText("我知道了");
        merchantsDetailBinding.tvProgress.setBackgroundResource(R.drawable.merchants_shape_red_20r);
        merchantsDetailBinding.tvProgress.setVisibility(View.VISIBLE);
        merchantsDetailBinding.ivBottomStatus.setImageResource(R.mipmap.merchants_detail_erro);
        merchantsDetailBinding.tvBottomStatusContent.setText(TextUtils.isEmpty(withDrawFailReason) ? "平台审核失败" : withDrawFailReason);
        merchantsDetailBinding.tvRefunded.setVisibility(View.GONE);
    }

    /**
     * Same card for a failed cancel: isRefund false makes the 我知道了 tap acknowledge the logout
     * ticket, and logoutFailReason supplies the text.
     */
    private void setCancelType() {//注销审核失败
        isRefund = false;
        merchantsDetailBinding.llBottom.setVisibility(View.VISIBLE);
        merchantsDetailBinding.tvBottomStatus.setText("审核失败");
        merchantsDetailBinding.tvProgress.setText("我知道了");
        merchantsDetailBinding.tvProgress.setBackgroundResource(R.drawable.merchants_shape_red_20r);
        merchantsDetailBinding.tvProgress.setVisibility(View.VISIBLE);
        merchantsDetailBinding.ivBottomStatus.setImageResource(R.mipmap.merchants_detail_erro);
        merchantsDetailBinding.tvRefunded.setVisibility(View.GONE);
        merchantsDetailBinding.tvBottomStatusContent.setText(TextUtils.isEmpty(logoutFailReason) ? "平台审核失败" : logoutFailReason);

    }

    /**
     * Fills the top card from the follow status while a refund or cancel awaits review. ivStatus
     * starts as the caller's image; the failure, success and unknown cases replace it. FIRST_AUDIT
     * instead shows the check-status block, hides the top card and returns without setting texts.
     */
    private void topStatus(MerchantsDetailVo vo, Integer followQualificationStatus, Integer ivStatus) {
        String pay;
        String topContent;
        /*状态*/
        switch (QualificationStatusEnum.parseId(followQualificationStatus)) {
            case SIGNED:
                pay = "等待初审中";
                topContent = "已完成签约，将在3个工作日内完成工商审核，请您耐心等待。审核成功后将会短信通知您，收到短信请配合在“浙里办”完成实名认证。";
                break;
            case INFO_SUBMIT:
                merchantsDetailBinding.tvTopBtn.setVisibility(View.VISIBLE);
                merchantsDetailBinding.tvTopBtn.setText("立即签约");
                pay = "等待电子签约";
                topContent = "认证资料已提交成功，点击下方 “立即签约” 完成电子签约。";
                break;
            case FIRST_AUDIT:
                merchantsDetailBinding.llCheckStatus.setVisibility(View.VISIBLE);
                merchantsDetailBinding.llTop.setVisibility(View.GONE);
                return;
            case FIRST_AUDIT_FAIL:
                MerchantsDetailVo.QualificationFeatureDTO feature = vo.qualificationFeatureDTO;
                pay = "初审失败";
                topContent = feature != null ? feature.notes : "初审失败";
                ivStatus = R.mipmap.merchants_detail_fail;
                break;
            case WAIT_RENEW:
                merchantsDetailBinding.tvTopBtn.setVisibility(View.VISIBLE);
                merchantsDetailBinding.tvTopBtn.setText("立即续费签约");
                pay = "待续签";
                topContent = "您的商户认证服务期限即将到期，为了避免到期后影响您与示例商城的相关合作及权益，请您尽快完成续费。\n注：续费续签支付成功后不支持退款";
                break;
            case WAIT_RENEW_PAI:
                merchantsDetailBinding.tvTopBtn.setVisibility(View.VISIBLE);
                merchantsDetailBinding.tvTopBtn.setText("立即签约");
                pay = "待续签";
                topContent = "您续费已支付成功，请尽快完成签约";
                break;
            case SIGN_FAIL:
                merchantsDetailBinding.tvTopBtn.setVisibility(View.VISIBLE);
                merchantsDetailBinding.tvTopBtn.setText("重新签约");
                merchantsDetailBinding.tvTopBtn.setTextColor(ContextCompat.getColor(this, R.color.colorRed));
                merchantsDetailBinding.tvTopBtn.setBackgroundResource(R.drawable.merchants_shape_red_line_20r);
                pay = "签约失败";
                topContent = "认证资料已提交成功，点击下方 “立即签约” 完成电子签约。";
                ivStatus = R.mipmap.merchants_detail_fail;
                break;
            case WAIT_SECOND_AUDIT:
                pay = "待复审";
                topContent = "恭喜您营业执照已注册完成，将在3个工作日内完成工商税务审核，请您耐心等待。审核通过后将短信通知您，收到短信后请配合前往电子税务局完成工商税务登记。";
                break;
            case SECOND_AUDIT_FAIL:
                MerchantsDetailVo.QualificationFeatureDTO qualificationFeatureDTO = vo.qualificationFeatureDTO;
                pay = "复审失败";
                topContent = qualificationFeatureDTO != null ? qualificationFeatureDTO.notes : "复审失败";
                ivStatus = R.mipmap.merchants_detail_fail;
                break;
            case SECOND_AUDIT:
                pay = "复审已通过";
                topContent = "工商税务审核已通过，请前往电脑端登陆“国家税务总局浙江省电子税务局”完成 工商税务登记，请您尽快完成相关操作，以免影响您在示例商城的相关权益申请。";
                break;
            case AUTHENTICATED:
                pay = "已认证";
                topContent = "恭喜您已认证成功，拥有合法个体户经营资格。";
                ivStatus = R.mipmap.merchants_detail_success;
                break;
            case PAI:
                merchantsDetailBinding.tvTopBtn.setVisibility(View.VISIBLE);
                merchantsDetailBinding.tvTopBtn.setText("立即认证");
                pay = "支付成功";
                topContent = "请点击下方 “立即认证” 继续商户认证。";
                break;
            default:
                ivStatus = R.mipmap.merchants_detail_load;
                merchantsDetailBinding.tvTopBtn.setText("稍后再试");
                pay = "状态未知";
                topContent = "获取状态失败,可稍后尝试";
                break;
        }
        merchantsDetailBinding.tvStatus.setText(pay);
        merchantsDetailBinding.tvStatusContent.setText(topContent);
        merchantsDetailBinding.ivStatus.setImageResource(ivStatus);
    }

    /**
     * The change-bank row shows only for the authenticated status and the two renewal statuses.
     */
    private void isShowChangeBank(Integer qualificationStatus) {

        boolean isShow = QualificationStatusEnum.AUTHENTICATED.getId() == qualificationStatus
                || QualificationStatusEnum.WAIT_RENEW.getId() == qualificationStatus
                || QualificationStatusEnum.WAIT_RENEW_PAI.getId() == qualificationStatus;
        merchantsDetailBinding.llBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets tvRefunded's label and visibility. A status whose id is below FIRST_AUDIT's, or
     * FIRST_AUDIT_FAIL, gets the refund label; the six listed later statuses get the cancel label;
     * all others hide the button. getStatus later compares against the label chosen here.
     */
    private void btnSet(Integer qualificationStatus) {

        boolean isShow1 = qualificationStatus < QualificationStatusEnum.FIRST_AUDIT.getId()
                || qualificationStatus == QualificationStatusEnum.FIRST_AUDIT_FAIL.getId();/*申请退款*/
        boolean isShow2 = qualificationStatus == QualificationStatusEnum.WAIT_SECOND_AUDIT.getId()
                || qualificationStatus == QualificationStatusEnum.SECOND_AUDIT.getId()
                || qualificationStatus == QualificationStatusEnum.AUTHENTICATED.getId()
                || qualificationStatus == QualificationStatusEnum.WAIT_RENEW.getId()
                || qualificationStatus == QualificationStatusEnum.WAIT_RENEW_PAI.getId()
                || qualificationStatus == QualificationStatusEnum.SECOND_AUDIT_FAIL.getId();/*申请注销*/

        if (isShow1 || isShow2) {

            // If both tests held, the cancel label would win.
            merchantsDetailBinding.tvRefunded.setText(getString(isShow2 ? R.string.merchants_apply_cancel : R.string.merchants_apply_refund));
            merchantsDetailBinding.tvRefunded.setVisibility(View.VISIBLE);
        } else {

            merchantsDetailBinding.tvRefunded.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the spinner on failed requests too, after the base class has handled the error.
     */
    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        merchantsDetailBinding.swipe.setRefreshing(false);
    }

    /**
     * The action sits in the dialog's cancel slot labelled 确定 and opens MerchantsRefundActivity
     * for a cancel or a refund; the 取消 button has no callback.
     */
    private void showAlertTip(boolean isApplyCancel) {
        AlertTipsDialog alertTipsDialog = new AlertTipsDialog(mActivity);
        alertTipsDialog.setContent(isApplyCancel ? "确定要进行商户认证注销申请" : "确定要申请商户认证退款");
        alertTipsDialog.setCancel("确定", R.color.textMajor, () -> startActivity(MerchantsRefundActivity.getIntent(mActivity, isApplyCancel, qualificationId)));
        alertTipsDialog.setConfirm("取消", R.color.black, null).show();
    }

    /**
     * Builds the dialog once, stores it in the field and shows the same instance on each call.
     */
    private void showBankTip() {
        if (alertTipsDialog == null) {
            alertTipsDialog = new AlertTipsDialog(mActivity);
            alertTipsDialog.setContent("您还有信用配资未处理完成，暂不支持更换银行卡，请处理完成后再申请");
            alertTipsDialog.setConfirm("我知道了", R.color.black, null);
        }
        alertTipsDialog.show();
    }


}
