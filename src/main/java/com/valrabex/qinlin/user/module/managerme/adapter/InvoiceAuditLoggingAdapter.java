/*
 * Binds one invoice audit record per row: issuing company, paying company, amount prefixed with a
 * yuan sign, time, a status icon and the withdrawal period text.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.InvoiceAuditLoggingVo;

public class InvoiceAuditLoggingAdapter extends BaseQuickAdapter<InvoiceAuditLoggingVo.ListBean, BaseRecyclerHolder> {
    public InvoiceAuditLoggingAdapter() {
        super(R.layout.adapter_invoice_audit_logging);
    }

    @Override
    protected void convert(BaseRecyclerHolder holder, InvoiceAuditLoggingVo.ListBean item) {

        holder.setText(R.id.tv_ial_company_name, item.make_company);
        holder.setText(R.id.tv_ial_invoice_amount, "¥" + item.amount);
        holder.setText(R.id.tv_ial_invoice_time, item.time);
        holder.setText(R.id.tv_ial_payer, item.pay_company);

        // Status 0 shows the checking icon and 1 the success icon; any other value shows the
        // failure icon.
        holder.setImageResource(R.id.iv_ial_icon_state, item.status == 0 ? R.mipmap.voucher_check :
                item.status == 1 ? R.mipmap.voucher_succeed : R.mipmap.voucher_fail);

        // Only april records get a suffix, and is_before chooses which one. Otherwise the
        // withdrawal time is shown as it is.
        if (item.april) {
            holder.setText(R.id.tv_ial_withdrawal_in, item.withdrawal_time + (item.is_before ? "（7日13:00前）" : "（7日13:00后）"));
        } else {
            holder.setText(R.id.tv_ial_withdrawal_in, item.withdrawal_time);
        }

    }
}
