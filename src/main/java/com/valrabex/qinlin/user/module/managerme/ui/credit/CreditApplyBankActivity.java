/*
 * Drives a credit application form. The caller passes a borrowing amount, an earn id and an
 * optional company account. initView reads these and creates the CreditAddApplyBean, and loadData
 * picks the bill type and which sections show. onViewClicked opens the card pickers or checks and
 * submits, and onActivityResult writes picked cards into the bean and the shared view model. A
 * valid submit hands the bean to LivingCharmActivity, and a BackSvipEvent closes the screen.
 */
package com.valrabex.qinlin.user.module.managerme.ui.credit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.databinding.ActivityCreditApplyBankBinding;
import com.valrabex.qinlin.user.module.managerme.event.BackSvipEvent;
import com.valrabex.qinlin.user.module.managerme.ui.LivingCharmActivity;
import com.valrabex.qinlin.user.module.managerme.ui.bankcard.MyBankCardActivity;
import com.valrabex.qinlin.user.module.managerme.viewmodel.credit.CreditApplyBankViewModel;
import com.valrabex.qinlin.user.module.managerme.vo.CreditAddApplyBean;
import com.valrabex.qinlin.user.module.managerme.vo.NewMemberBankVo;
import com.valrabex.qinlin.user.module.managerme.vo.RealAuthVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class CreditApplyBankActivity extends WrapperMvpActivity<MvpBasePresenter> {
    ActivityCreditApplyBankBinding mBinding;

    CreditApplyBankViewModel mViewModel; //视图数据对象
    private String mMyBankId; //银行卡id


    private CreditAddApplyBean applyBean;
    private RealAuthVo.CompanyListBean companyBean; //银行卡对象

    /**
     * Packs the three values under the keys initView reads back; bean may be null, which later
     * selects the personal path in loadData.
     */
    public static Intent getIntent(Context context, String amount, String earnId, RealAuthVo.CompanyListBean bean) {
        return new Intent(context, CreditApplyBankActivity.class)
                .putExtra("amount", amount)
                .putExtra("earn_id", earnId)
                .putExtra("company", bean);
    }

    @Override//开始初始化数据
    protected void initView(Bundle savedInstanceState, TitleView mTitleBar, Intent intent) {
        // Binds to the first child of the container view, so the layout from getViewLayout must be
        // that child; binding and view model must exist before loadData uses them.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        mViewModel = new ViewModelProvider(mActivity,
                new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())).get(CreditApplyBankViewModel.class);
        mBinding.setData(mViewModel);
        mBinding.setLifecycleOwner(this);
        //设置信息
        String amount = intent.getStringExtra("amount");
        String earnId = intent.getStringExtra("earn_id");
        companyBean = (RealAuthVo.CompanyListBean) intent.getSerializableExtra("company");
        mTitleBar.setCenterText("申请信用配资");
        applyBean = new CreditAddApplyBean();
        // Only EarnId is set here; bill type, card ids and phones are filled in later by loadData,
        // card picks and submit.
        applyBean.EarnId = earnId;
        mBinding.tvBorrowingBalance.setText(amount);
        // The receiving account line shows the member's identity name, not a card number.
        mBinding.tvReceivingBankAccount.setText(WrapperApplication.getMember().identity_name);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_credit_apply_bank;
    }

    /**
     * Sets BillType from the company account: none gives 3 with the personal tip and repayment
     * section shown; auth_way 1 gives 2 and hides the repayment section; any other auth_way gives
     * 1 and keeps it shown.
     */
    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        //没有传入对公账户信息时按个人处理
        if (companyBean == null) {
            mBinding.personTip.setVisibility(View.VISIBLE);
            mBinding.llRepaymentBankInfo.setVisibility(View.VISIBLE);
            presenter.setNeedDialog(true);
            applyBean.BillType = 3;
        } else {
            mBinding.llChoosePersonBank.setVisibility(View.VISIBLE);
            mBinding.ivChooseGetBank.setVisibility(View.GONE);
            // The passed account gets the member's name before the view model shows it, as the
            // bean built for a picked repayment card does.
            companyBean.username = WrapperApplication.getMember().identity_name;
            mViewModel.setCompanyBean(companyBean);
            mBinding.llRepaymentBankInfo.setVisibility(companyBean.auth_way == 1 ? View.GONE : View.VISIBLE);
            applyBean.BillType = companyBean.auth_way == 1 ? 2 : 1;
        }
    }

    @Override
    public void showContentView(String requestUrl, BaseVo data) {
        // Both branches show the repayment picker icon and hide the chosen repayment card row.
        if (data == null) {
            mBinding.ivChooseGetBank.setVisibility(View.VISIBLE);
            mBinding.llChoosePersonBank.setVisibility(View.GONE);
        } else {
            mBinding.ivChooseGetBank.setVisibility(View.VISIBLE);
            mBinding.llChoosePersonBank.setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_bank: //选择其他银行卡
            case R.id.iv_choose_bank:
                // The receiving and repayment pickers differ only in the last flag passed and in
                // the request code.
                startActivityForResult(MyBankCardActivity.getIntent(mActivity, true, true, false), 4097);
                break;
            case R.id.iv_choose_get_bank:
                startActivityForResult(MyBankCardActivity.getIntent(mActivity, true, true, true), 4113);
                break;
            case R.id.tv_credit_submit:
                // The choose icon stays visible until a receiving card result hides it, so a shown
                // icon means no receiving card has been picked.
                if (mBinding.ivChooseBank.isShown()) {
                    showToast("请选择收款银行卡信息");
                    return;
                }
                String s = mBinding.etReceivingReservedMobile.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    showToast("请填写收款银行预留手机号");
                    return;
                } else if (s.length() != 11) {
                    showToast("请填写正确的收款银行预留手机号");
                    return;
                }
                String trim = mBinding.etRepaymentReservedMobile.getText().toString().trim();
                // For BillType 2 the repayment checks are skipped, so RePhone may be sent empty.
                if (applyBean.BillType != 2) {
                    // A repayment card counts as missing if its bank name contains the
                    // under-review text or its card number is empty; the dialog then stops the
                    // submit.
                    if (mBinding.tvRepaymentBankName.getText().toString().contains("正在审核") || TextUtils.isEmpty(mBinding.tvRepaymentBankCardNo.getText().toString())) {
                        new AlertTipsDialog(mActivity, false).setContent("未获取到还款银行卡").setConfirm("确定", R.color.textMain, null, true).show();
                        return;
                    } else if (TextUtils.isEmpty(trim)) {
                        showToast("请填写还款银行预留手机号");
                        return;
                    } else if (trim.length() != 11) {
                        showToast("请填写正确的还款银行预留手机号");
                        return;
                    }
                }
                applyBean.ReceivePhone = s;
                applyBean.RePhone = trim;
                startActivity(LivingCharmActivity.getIntent(mActivity, applyBean));
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode, so a pick registers only when the picker
        // returns 4097 or 4113 as its result code; any other code is ignored.
        switch (resultCode) {
            case 4097: //选择了收款银行卡
                NewMemberBankVo.ListBean mMemberBankVo = (NewMemberBankVo.ListBean) data.getSerializableExtra("mMemberBankVo");
                mMyBankId = mMemberBankVo.id;
                applyBean.CardId = mMemberBankVo.id;
                mBinding.ivChooseBank.setVisibility(View.GONE);
                mBinding.tvChangeBank.setVisibility(View.VISIBLE);
                mBinding.llChooseBankInfo.setVisibility(View.VISIBLE);
                // Clears the receiving phone so a number typed for the previous card is not sent
                // with the new one.
                mBinding.etReceivingReservedMobile.setText("");
                mViewModel.setBankBean(mMemberBankVo);
                break;
            case 4113: //选择了还款银行卡
                NewMemberBankVo.ListBean memberBankVo = (NewMemberBankVo.ListBean) data.getSerializableExtra("mMemberBankVo");
                mMyBankId = memberBankVo.id;
                mBinding.ivChooseGetBank.setVisibility(View.GONE);
                mBinding.llChoosePersonBank.setVisibility(View.VISIBLE);
                // A picked repayment card is copied into a company-style bean so the view model
                // shows it through the same setCompanyBean path as a passed company account.
                RealAuthVo.CompanyListBean bean = new RealAuthVo.CompanyListBean();
                bean.bank_branch = memberBankVo.subBankName;
                bean.bank_code = "ABC";
                bean.bank_name = memberBankVo.parentBankName;
                bean.card_no = memberBankVo.no;
                bean.username = WrapperApplication.getMember().identity_name;
                bean.bank_id = memberBankVo.id;
                // This is the only place ReCardId is assigned, so with a company account it is set
                // only if the user picks a card.
                applyBean.ReCardId = memberBankVo.id;
                mViewModel.setCompanyBean(bean);
                break;
            default:
        }
    }

    /**
     * 收到返回事件时关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BackSvipEvent event) {
        // Closes the screen on the main thread when a BackSvipEvent is posted while this activity
        // is subscribed.
        finish();
    }
}
