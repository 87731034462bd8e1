/*
 * Shows one cash-withdrawal record. initView binds the layout and reads the record id from the
 * intent, and loadData posts that id to getWithdrawInfo. showContentView receives the
 * CashWithdrawalDetailVo, fills the screen through setData, then reveals the root layout. setData
 * also keeps the invoice voucher URL, and onViewClicked later opens it in a PDF viewer or an image
 * viewer.
 */
package com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.WithdrawActivityCashWithdrawalDetailBinding;
import com.valrabex.qinlin.user.module.managerme.enumerate.CashWithdrawalStateEnum;
import com.valrabex.qinlin.user.module.managerme.vo.CashWithdrawalDetailVo;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.qinlin.user.widget.pdf.PdfWebViewActivity;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;

public class CashWithdrawalDetailActivity extends WrapperMvpActivity<MvpBasePresenter> {

    private WithdrawActivityCashWithdrawalDetailBinding mBinding;
    /**
     * Set only in setData, and only when invoice_info is present. Until then it stays null, so
     * tapping the document row does nothing.
     */
    private String invoiceDocument;
    /**
     * Holds -1 when the intent carries no "id" extra, and that value is still sent to the server
     * unchanged.
     */
    private int id;

    /**
     * The "id" key must match the one read back in initView.
     */
    public static Intent getIntent(Context context, int id) {
        return new Intent(context, CashWithdrawalDetailActivity.class).putExtra("id", id);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // showContentView and setData both write through mBinding, which is bound here from the
        // container's first child.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("申请详情");
        id = intent.getIntExtra("id", -1);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The response is delivered to showContentView under this same path, and the path is how
        // it is recognised there.
        presenter.postData("api/member_assets/getWithdrawInfo",
                new RequestParams().put("id", id).get(),
                CashWithdrawalDetailVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are matched by substring of the request path. The root layout is made visible
        // only after every field has been filled.
        if (url.contains("api/member_assets/getWithdrawInfo")) {
            setData((CashWithdrawalDetailVo) dataVo);
            mBinding.llWacwdRoot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.withdraw_activity_cash_withdrawal_detail;
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvWacwdInvoiceDocument) {
            if (TextUtils.isEmpty(invoiceDocument)) {
                return;
            }
            // The extension check is case-sensitive, so "x.PDF" goes to the photo viewer.
            if (invoiceDocument.endsWith(".pdf")) {
                startActivity(PdfWebViewActivity.getIntent(mActivity, invoiceDocument));
            } else {
                startActivity(PhotoViewActivity.getIntent(mActivity, invoiceDocument));
            }
        }
    }

    private void setData(CashWithdrawalDetailVo vo) {
        // The status label comes from the enum's getLanguage. The switch then picks the hint,
        // colour and icon, and any state not listed keeps the layout defaults.
        CashWithdrawalStateEnum valueOf = CashWithdrawalStateEnum.valueOf(vo.state);
        mBinding.tvWacwdStatus.setText(valueOf.getLanguage());
        switch (valueOf) {
            case APPLY:
                mBinding.tvWacwdHint.setText("您的信息正在审核中，请耐心等待");
                mBinding.tvWacwdStatus.setTextColor(UIUtils.getColor(R.color.creditTextMain));
                mBinding.tvWacwdStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_to_audit, 0, 0, 0);
                break;
            case TRANSFER:
                mBinding.tvWacwdHint.setText("您的信息已审核通过，正在转账中");
                mBinding.tvWacwdStatus.setTextColor(UIUtils.getColor(R.color.creditTextMain));
                mBinding.tvWacwdStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_to_audit, 0, 0, 0);
                break;
            case FINISH:
                mBinding.tvWacwdHint.setText("提现申请已完成");
                mBinding.tvWacwdStatus.setTextColor(UIUtils.getColor(R.color.communityRed));
                mBinding.tvWacwdStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_withdraw_finish, 0, 0, 0);
                break;
            case RETURN:
                mBinding.tvWacwdHint.setText("失败原因：" + vo.feedback);
                mBinding.tvWacwdStatus.setTextColor(UIUtils.getColor(R.color.communityRed));
                mBinding.tvWacwdStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_community_no_pass, 0, 0, 0);
                break;
            default:
                break;
        }

        boolean isWorkHomeStore = vo.is_sidian;
        boolean isEnterprise = vo.source == 2;
        boolean isQualified = vo.source == 3;
        // The invoice block is hidden when is_sidian is true or source is 3. For example, source 2
        // shows both the invoice block and the tax ID row, source 1 shows the block without the
        // tax ID, and source 3 hides both.
        boolean isHasInvoiceInfo = !(isWorkHomeStore || isQualified);
        mBinding.llWacwdInvoiceInfo.setVisibility(isHasInvoiceInfo ? View.VISIBLE : View.GONE);
        mBinding.llWacwdTaxID.setVisibility(isEnterprise ? View.VISIBLE : View.GONE);

        // is_sidian wins over source, and a source outside 1 to 3 gives an empty label.
        mBinding.tvWacwdIdentityType.setText(isWorkHomeStore ? "商户认证" : vo.source == 1 ? "个人" : isEnterprise ? "企业" : isQualified ? "合规宝" : "");
        mBinding.tvWacwdWithdrawInfo.setText("服务费提现");
        mBinding.tvWacwdWithdrawAmount.setText("¥" + vo.amount);

        // With no invoice_info, the invoice views keep their layout text and invoiceDocument stays
        // unset.
        if (null != vo.invoice_info) {
            invoiceDocument = vo.invoice_info.invoiceVoucher;
            // Type 1 and type 2 map to their labels, and any other value gives empty text.
            mBinding.tvWacwdInvoiceType.setText(vo.invoice_info.type == 1 ? "电子发票" : vo.invoice_info.type == 2 ? "纸质发票" : "");
            mBinding.tvWacwdInvoiceName.setText(vo.holder);
            mBinding.tvWacwdTaxID.setText(vo.invoice_info.uniSCID);
            mBinding.tvWacwdInvoiceAmount.setText("¥" + vo.invoice_info.availableAmount);
            mBinding.tvWacwdBillingTime.setText(vo.invoice_info.time);
            mBinding.llWacwdRemark.setVisibility(TextUtils.isEmpty(vo.invoice_info.remark) ? View.GONE : View.VISIBLE);
            mBinding.tvWacwdRemark.setText(vo.invoice_info.remark);
            // The logistics-company row and the shipment-number row are both shown or hidden based
            // on whether expressName is empty.
            mBinding.llWacwdLogisticsCompany.setVisibility(TextUtils.isEmpty(vo.invoice_info.expressName) ? View.GONE : View.VISIBLE);
            mBinding.llWacwdShipmentNumber.setVisibility(TextUtils.isEmpty(vo.invoice_info.expressName) ? View.GONE : View.VISIBLE);
            mBinding.tvWacwdLogisticsCompany.setText(vo.invoice_info.expressName);
            mBinding.tvWacwdShipmentNumber.setText(vo.invoice_info.expressNo);
        }
    }
}
