/*
 * Shows one enterprise qualification record by making two chained requests. loadData posts
 * getEnterpriseAuthInfo with the intent id. Its response fires findCustomerAuth, is stored in vo,
 * and fills the enterprise, bank and status views through getEnterpriseAuth. The second response
 * fills the identity fields, working out the sex label from the ID number when needed. authWay
 * switches between the legal-person and individual-business sections, and status drives the result
 * banner and the submit button. The submit button hands vo on to
 * EnterpriseQualificationTypeActivity and closes this screen. A TextWatcher re-spaces the bank
 * card number into groups of four, using shouldStopChange to skip its own echo.
 */
package com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.vo.AuthenticationVo;
import com.valrabex.qinlin.user.module.managerme.vo.EnterpriseAuthVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.RequestParams;

import me.winds.widget.autolayout.AutoLinearLayout;

/**
 * 企业资质认证详情
 */
public class CertificationBusinessLicenseActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.tv_auth_method)
    TextView tvAuthMethod;
    @BindView(R.id.all_letter_of_authorization)
    AutoLinearLayout allLetterOfAuthorization;
    @BindView(R.id.tv_cbl_state)
    TextView tvCblState;
    @BindView(R.id.iv_cbl_state)
    ImageView iv_cbl_state;
    @BindView(R.id.tv_cbl_defeat_reason)
    TextView tvCblDefeatReason;
    @BindView(R.id.iv_cbl_contrary)
    ImageView ivCblContrary;
    @BindView(R.id.arl_cbl_state)
    LinearLayout arlCblState;
    @BindView(R.id.tv_certification_submit)
    TextView tvCertificationSubmit;
    @BindView(R.id.tv_job)
    TextView tvJob;

    @BindView(R.id.ll_job)
    LinearLayout ll_job;
    //公司名称
    @BindView(R.id.tv_cbl_company_name)
    TextView tvCblCompanyName;
    //身份证姓名
    @BindView(R.id.tv_cbl_person_name)
    TextView tvCblPersonName;
    //社会信用代码
    @BindView(R.id.tv_certification_credit_code)
    TextView tvCertificationCreditCode;
    //注册地区
    @BindView(R.id.tv_cbl_register_are)
    TextView tvCblRegisterAre;
    /**
     * The annotation above the comment binds tvCblArea, which the second response fills from
     * idCardAddress.
     */
    @BindView(R.id.tv_cbl_area)
    //地区
            TextView tvCblArea;
    //营业期限起始
    @BindView(R.id.tv_certification_start_time)
    TextView tvCertificationStartTime;
    //营业期限结束
    @BindView(R.id.tv_certification_end_time)
    TextView tvCertificationEndTime;
    //公司经营范围
    @BindView(R.id.tv_cbl_business_scope)
    TextView tvCblBusinessScope;
    //主要经营产品
    @BindView(R.id.tv_cbl_business)
    TextView tvCblBusiness;
    //公司地址
    @BindView(R.id.tv_cbl_company_address)
    TextView tvCblCompanyAddress;
    //联系人电话
    @BindView(R.id.tv_cbl_company_phone_number)
    TextView tvCblCompanyPhoneNumber;
    //身份证电话
    @BindView(R.id.tv_cbl_person_phone_number)
    TextView tvCblPersonPhoneNumber;
    //银行预留手机号
    @BindView(R.id.tv_cbl_bank_phone)
    TextView tvCblBankPhone;
    //证件号码
    @BindView(R.id.tv_cbl_id_number)
    TextView tvCblIdNumber;

    //身份证性别
    @BindView(R.id.tv_cbl_sex)
    TextView tvCblSex;
    //企业名称
    @BindView(R.id.tv_cbl_firm_name)
    TextView tvCblFirmName;
    //身份证有效期开始时间
    @BindView(R.id.tv_cbl_start_time)
    TextView tvCblStartTime;
    //身份证有效期结束时间
    @BindView(R.id.tv_cbl_end_time)
    TextView tvCblEndTime;
    @BindView(R.id.iv_certification_add_photo)
    ImageView ivCertificationAddPhoto;
    //授权书地址
    @BindView(R.id.iv_letter_of_authorization)
    ImageView ivLetterOfAuthorization;
    //银行卡正面
    @BindView(R.id.iv_cbl_bank_card)
    ImageView ivCblBankCard;
    //身份证正面
    @BindView(R.id.iv_cbl_front)
    ImageView ivCblFront;
    //银行户主
    @BindView(R.id.tv_cbl_account_name)
    TextView tvCblAccountName;
    //银行卡号
    @BindView(R.id.tv_cbl_bank_card_no)
    TextView tvCblBankCardNo;
    //总行名称
    @BindView(R.id.tv_cbl_bank_name)
    TextView tvCblBankName;
    //银行所在地区
    @BindView(R.id.tv_cbl_bank_address)
    TextView tvCblBankAddress;
    //银行支行名称
    @BindView(R.id.tv_cbl_sub_bank_name)
    TextView tvCblSubBankName;
    //银行支行号
    @BindView(R.id.tv_cbl_branch_branch_no)
    TextView tvCblBranchBranchNo;

    @BindView(R.id.ll_cbl_company_identity)
    LinearLayout llCblCompanyIdentity;

    @BindView(R.id.ll_cbl_person_identity)
    LinearLayout llCblPersonIdentity;

    /**
     * Holds null until the getEnterpriseAuthInfo response arrives. onViewClick passes it on as it
     * stands.
     */
    private EnterpriseAuthVo vo;

    public static Intent getIntent(Context context, int id) {
        // loadData reads the "id" extra and falls back to -1 when it is missing.
        return new Intent(context, CertificationBusinessLicenseActivity.class).putExtra("id", id);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_certification_business_license;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("企业资质");
        // Every setText on this view runs through formatBankNumber, including the account number
        // set in getEnterpriseAuth.
        tvCblBankCardNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                formatBankNumber(s);
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        int id = intent.getIntExtra("id", -1);
        presenter.postData("api/member_center/getEnterpriseAuthInfo", new RequestParams().put("id",id).get(), EnterpriseAuthVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/member_center/getEnterpriseAuthInfo")) {
            // The identity request goes out before the first response is rendered, and its reply
            // is handled by the else branch below. Because the two requests come back separately,
            // the identity fields fill in independently of the enterprise fields.
            presenter.postData("user-center/user/findCustomerAuth", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams(true).get(), AuthenticationVo.class);
            vo = (EnterpriseAuthVo) dataVo;
            getEnterpriseAuth();
        } else if (url.contains("user-center/user/findCustomerAuth")) {
            AuthenticationVo vo = (AuthenticationVo) dataVo;
            tvCblCompanyName.setText(vo.identityName);
            tvCblPersonName.setText(vo.identityName);
            tvCblArea.setText(vo.idCardAddress);
            tvCblIdNumber.setText(vo.identityNumber);
            // The length check keeps the substring indexes valid, and the second-to-last character
            // decides the fallback sex. For example, "12345678" gives substring(6,7) = "7", which
            // is odd, so male. A non-null sex overrides this, with any nonzero value meaning male.
            // If that character is not a digit, parseInt throws and the sex label stays unset.
            if (vo.identityNumber != null && vo.identityNumber.length() > 2) {
                try {
                    //未返回性别时按证件号倒数第二位判断，奇数为男
                    boolean isMan = Integer.parseInt(vo.identityNumber.substring(vo.identityNumber.length() - 2, vo.identityNumber.length() - 1)) % 2 != 0;
                    boolean sex = vo.sex == null ? isMan : vo.sex != 0;
                    tvCblSex.setText(sex ? "男" : "女");
                } catch (Exception e) {
                }

            }
            ImageManager.load(mActivity, ivCblFront, vo.idCardFront, R.mipmap.icon_front_identity);
            // The back image and the validity dates are set only when idCardBack is non-empty.
            // Otherwise those views keep their layout defaults.
            if (!TextUtils.isEmpty(vo.idCardBack)) {
                ImageManager.load(mActivity, ivCblContrary, vo.idCardBack, R.mipmap.business_license);
                tvCblStartTime.setText(vo.startTime);
                tvCblEndTime.setText(vo.endTime);
            }
        }
    }

    @OnClick(R.id.tv_certification_submit)
    public void onViewClick() {
        // Finishing right after the start means Back does not return to this detail screen.
        startActivity(EnterpriseQualificationTypeActivity.getIntent(mActivity, vo));
        finish();
    }

    /**
     * Reads vo throughout, so it must run after vo has been assigned in showContentView.
     */
    private void getEnterpriseAuth() {
        titleView.setCenterText("企业资质");
        // The banner is shown only for status 2 or 3. Status 1 leaves it hidden and changes the
        // submit button instead.
        arlCblState.setVisibility(vo.status == 3 || vo.status == 2 ? View.VISIBLE : View.GONE);
        // When authWay is 1, the company identity section and the letter of authorization are
        // shown and the job row is hidden. Any other value shows the person identity section and
        // the job row.
        ll_job.setVisibility(vo.authWay == 1 ? View.GONE : View.VISIBLE);
        tvCblFirmName.setText(vo.enterprise_name);
        tvCertificationCreditCode.setText(vo.shop_card_code);
        tvCblRegisterAre.setText(vo.region);
        //主要经营产品
        tvCblBusiness.setText(vo.industry_introduce);
        //经营范围
        tvCblBusinessScope.setText(vo.business_scope);
        tvCblCompanyAddress.setText(vo.company_address);
        tvJob.setText(vo.occupation_introduce);
        tvCertificationStartTime.setText(vo.uniSCID_begin);
        tvCertificationEndTime.setText(vo.uniSCID_end);

        allLetterOfAuthorization.setVisibility(vo.authWay == 1 ? View.VISIBLE : View.GONE);
        tvCblCompanyPhoneNumber.setText(vo.phone);
        tvCblPersonPhoneNumber.setText(vo.phone);
        tvCblBankPhone.setText(vo.bank_phone);
        tvAuthMethod.setText(vo.authWay == 1 ? "企业法人" : "个体工商户");
        llCblCompanyIdentity.setVisibility(vo.authWay == 1 ? View.VISIBLE : View.GONE);
        llCblPersonIdentity.setVisibility(vo.authWay == 1 ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(vo.idShopCardFront)) {
            ImageManager.load(mActivity, ivCertificationAddPhoto, vo.idShopCardFront, R.mipmap.business_license);
        }
        if (!TextUtils.isEmpty(vo.empower_imgUrl)) {
            ImageManager.load(mActivity, ivLetterOfAuthorization, vo.empower_imgUrl, R.mipmap.business_letter);
        }
        if (!TextUtils.isEmpty(vo.bankCard_imgUrl)) {
            ImageManager.load(mActivity, ivCblBankCard, vo.bankCard_imgUrl, R.mipmap.business_yinhang);
        }
        // The account name falls back to enterprise_name when holder is empty.
        tvCblAccountName.setText(TextUtils.isEmpty(vo.holder) ? vo.enterprise_name : vo.holder);
        tvCblBankCardNo.setText(vo.accountNo);
        tvCblBankName.setText(vo.bankName);
        tvCblBankAddress.setText(vo.bankRegion);
        tvCblSubBankName.setText(vo.subBankName);
        // Status 2 hides the reason and the submit button. Status 3 shows the remark as the reason
        // and relabels the button. Status 1 disables the button. Any other status leaves the
        // layout defaults.
        if (vo.status == 2) {
            iv_cbl_state.setImageResource(R.mipmap.business_succeed);
            tvCblState.setText("认证成功!");
            tvCblDefeatReason.setVisibility(View.GONE);
            tvCertificationSubmit.setVisibility(View.GONE);
        } else if (vo.status == 3) {
            iv_cbl_state.setImageResource(R.mipmap.business_failure);
            tvCblState.setText("认证失败!");
            tvCblState.setTextColor(ContextCompat.getColor(mActivity, R.color.oaoTextGoodsRed));
            tvCblDefeatReason.setVisibility(View.VISIBLE);
            tvCblDefeatReason.setText("原因：" + vo.remark);
            tvCertificationSubmit.setText("重新认证");
        } else if (vo.status == 1) {
            tvCertificationSubmit.setText("审核中");
            tvCertificationSubmit.setEnabled(false);
        }
        tvCblBranchBranchNo.setText(vo.bank_branch_id);


    }

    /**
     * When true, the next afterTextChanged is the echo of formatBankNumber's own setText and must
     * be skipped.
     */
    private boolean shouldStopChange;

    //银行卡号每4位插入一个空格，setText会再次触发监听，用标志位跳过
    private void formatBankNumber(Editable s) {
        // The first call sets the flag and calls setText, which re-enters this method
        // synchronously. The re-entry sees the flag, clears it and returns, so formatting runs
        // once per real edit.
        if (shouldStopChange) {
            shouldStopChange = false;
            return;
        }
        shouldStopChange = true;

        final String spaceStr = " ";

        String originalNo = s.toString().trim();
        // Removing the existing spaces first keeps the result the same however many times the text
        // is reformatted.
        originalNo = originalNo.replaceAll(spaceStr, "");

        int length = originalNo.length();

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            char curCh = originalNo.charAt(i);

            builder.append(curCh);
            // A space follows indices 3, 7, 11 and 15 unless that character is the last one. For
            // example, "1234567890123456789" becomes "1234 5678 9012 3456 789", and 16 digits end
            // without a trailing space.
            if ((i == 3 || i == 7 || i == 11 || i == 15) && i != length - 1) {
                builder.append(spaceStr);
            }
        }
        length = builder.length();
        tvCblBankCardNo.setText(builder.toString());
    }
}
