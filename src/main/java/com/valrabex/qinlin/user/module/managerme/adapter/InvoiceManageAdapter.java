/*
 * Binds one invoice row per period: time, amount, an optional period hint, an invoiced or
 * not-invoiced label with its colour, and a next arrow shown only when the row is not invoiced.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.InvoiceListVo;

public class InvoiceManageAdapter extends BaseQuickAdapter<InvoiceListVo.ListBean, BaseRecyclerHolder> {
    public InvoiceManageAdapter() {
        super(R.layout.adapter_invoice_manage);
    }

    @Override
    protected void convert(BaseRecyclerHolder holder, InvoiceListVo.ListBean item) {

        holder.setText(R.id.tv_im_time, item.time);
        holder.setText(R.id.tv_im_amount, "¥ " + item.amount);

        // The hint is visible only when april is true. Its text is still set for every row, with
        // is_before picking the early or late window.
        holder.setGone(R.id.tv_im_hint, item.april);
        if (item.is_before) {
            holder.setText(R.id.tv_im_hint, "04.01 00:00 — 04.07 13:00期间提现金额");
        } else {
            holder.setText(R.id.tv_im_hint, "04.07 13:00 — 04.30 23:59期间提现金额");
        }

        // heguibao equal to 1 forces the invoiced state whatever is_invoice says. INVISIBLE keeps
        // the arrow's space in the layout, so the row does not shift between states.
        if (item.heguibao == 1) {
            holder.setText(R.id.tv_im_state, "已开票");
            holder.setTextColor(R.id.tv_im_state, ContextCompat.getColor(mContext, R.color.invoiceSucceed));
            holder.getView(R.id.iv_im_icon_next).setVisibility(View.INVISIBLE);
        } else {
            // Otherwise is_invoice decides text, colour and arrow together. True gives
            // invoiceSucceed with no arrow; false gives oaoTextGoodsRed with the arrow visible.
            holder.setText(R.id.tv_im_state, item.is_invoice ? "已开票" : "未开票");
            holder.setTextColor(R.id.tv_im_state, ContextCompat.getColor(mContext, item.is_invoice ? R.color.invoiceSucceed : R.color.oaoTextGoodsRed));
            holder.getView(R.id.iv_im_icon_next).setVisibility(item.is_invoice ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
