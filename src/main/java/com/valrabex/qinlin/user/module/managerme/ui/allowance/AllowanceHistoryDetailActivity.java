/*
 * Shows the detail of one allowance withdrawal application, identified by an integer id passed in
 * the launching intent. setData turns an AllowanceHistoryDetailVo into the screen: a
 * status-specific hint, colour and icon, then invoice and shipping rows shown or hidden depending
 * on the authorisation way and which fields are filled in. setData also stores the invoice URL,
 * which onViewClicked later opens in PhotoViewActivity.
 */
package com.valrabex.qinlin.user.module.managerme.ui.allowance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.WithdrawActivityCashWithdrawalDetailBinding;
import com.valrabex.qinlin.user.module.managerme.vo.AllowanceHistoryDetailVo;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.UIUtils;

public class AllowanceHistoryDetailActivity extends WrapperMvpActivity<MvpBasePresenter> {
    private WithdrawActivityCashWithdrawalDetailBinding mBinding;
    private int id;
    /**
     * Invoice image URL copied from the last vo passed to setData; null until then.
     */
    private String invoiceDocument;

    /**
     * Packs the id under "id", the same key initView reads back.
     */
    public static Intent getIntent(Context context, int id) {
        return new Intent(context, AllowanceHistoryDetailActivity.class)
                .putExtra("id", id);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("申请详情");
        // Falls back to -1 when the intent carries no "id" extra.
        id = intent.getIntExtra("id", -1);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("EarnApplyId", id);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvWacwdInvoiceDocument:
                // TextUtils.isEmpty also covers null, so taps before setData has run, or with a vo
                // lacking InvoiceUrl, do nothing.
                if (TextUtils.isEmpty(invoiceDocument)) {
                    return;
                }
                Intent intent = PhotoViewActivity.getIntent(mActivity, invoiceDocument);
                startActivity(intent);
                break;
        }
    }

    private void setData(AllowanceHistoryDetailVo vo) {
        mBinding.tvWacwdStatus.setText(vo.StatusName);
        // Status 1 means under review, 2 completed, 3 failed (with AuditRemark appended to the
        // hint), and 4 and 9 share the transferring message. Any other status leaves the hint,
        // colour and icon as the layout defines them; only StatusName is still applied.
        switch (vo.Status) {
            case 1:
                mBinding.tvWacwdHint.setText("您的信息正在审核中，请耐心等待");
                mBinding.tvWacwdStatus.setTextColor(UIUtils.getColor(R.color.creditTextMain));
                mBinding.tvWacwdStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_to_audit, 0, 0, 0);
                break;
            case 2:
                mBinding.tvWacwdHint.setText("提现申请已完成");
                mBinding.tvWacwdStatus.setTextColor(UIUtils.getColor(R.color.communityRed));
                mBinding.tvWacwdStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_withdraw_finish, 0, 0, 0);
                break;
            case 3:
                mBinding.tvWacwdHint.setText("失败原因：" + vo.AuditRemark);
                mBinding.tvWacwdStatus.setTextColor(UIUtils.getColor(R.color.communityRed));
                mBinding.tvWacwdStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_community_no_pass, 0, 0, 0);
                break;
            case 4:
            case 9:
                mBinding.tvWacwdHint.setText("您的信息已审核通过，正在转账中");
                mBinding.tvWacwdStatus.setTextColor(UIUtils.getColor(R.color.creditTextMain));
                mBinding.tvWacwdStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_to_audit, 0, 0, 0);
                break;
        }
        // AuthWay 1, 2 or 3 shows the tax-ID row and 4 hides the whole invoice block. Any other
        // value keeps the invoice block but hides the tax-ID row. For example, AuthWay 2 shows
        // both, while AuthWay 4 hides llWacwdInvoiceInfo.
        boolean isManual = vo.AuthWay == 1 || vo.AuthWay == 2 || vo.AuthWay == 3;
        boolean isNoNeed = vo.AuthWay == 4;
        mBinding.llWacwdInvoiceInfo.setVisibility(isNoNeed ? View.GONE : View.VISIBLE);
        mBinding.llWacwdTaxID.setVisibility(isManual ? View.VISIBLE : View.GONE);
        mBinding.tvWacwdIdentityType.setText(vo.AuthWayNameUser);
        mBinding.tvWacwdWithdrawInfo.setText(vo.WithdrawalMessage);
        // The same Amount is shown here and again as the invoice amount, both prefixed with "¥".
        mBinding.tvWacwdWithdrawAmount.setText("¥" + vo.Amount);

        invoiceDocument = vo.InvoiceUrl;
        // InvoiceType 1 is electronic, 2 is paper, and any other value shows an empty label.
        mBinding.tvWacwdInvoiceType.setText(vo.InvoiceType == 1 ? "电子发票" : vo.InvoiceType == 2 ? "纸质发票" : "");
        mBinding.tvWacwdInvoiceName.setText(vo.InvoiceTitle);
        // Hides only the tax-ID text view when the value is empty; the row llWacwdTaxID was
        // already shown or hidden by AuthWay above.
        mBinding.tvWacwdTaxID.setVisibility(TextUtils.isEmpty(vo.InvoiceDutyParagraph) ? View.GONE : View.VISIBLE);
        mBinding.tvWacwdTaxID.setText(vo.InvoiceDutyParagraph);
        mBinding.tvWacwdInvoiceAmount.setText("¥" + vo.Amount);
        mBinding.tvWacwdBillingTime.setText(vo.InvoiceTime);
        mBinding.llWacwdRemark.setVisibility(TextUtils.isEmpty(vo.InvoiceRemark) ? View.GONE : View.VISIBLE);
        mBinding.tvWacwdRemark.setText(vo.InvoiceRemark);
        // Both logistics rows depend on ExpressName alone, so the shipment-number row appears or
        // hides with the company name even when ExpressNumber is empty.
        mBinding.llWacwdLogisticsCompany.setVisibility(TextUtils.isEmpty(vo.ExpressName) ? View.GONE : View.VISIBLE);
        mBinding.llWacwdShipmentNumber.setVisibility(TextUtils.isEmpty(vo.ExpressName) ? View.GONE : View.VISIBLE);
        mBinding.tvWacwdLogisticsCompany.setText(vo.ExpressName);
        mBinding.tvWacwdShipmentNumber.setText(vo.ExpressNumber);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.withdraw_activity_cash_withdrawal_detail;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }
}
