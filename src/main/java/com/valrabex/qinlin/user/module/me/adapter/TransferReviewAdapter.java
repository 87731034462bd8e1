/*
 * Binds transfer-review records to rows of item_transfer_review. Each row shows the sending side's
 * name and phone, the receiving side's name and phone, a formatted creation time, and a coloured
 * status label. The list library calls convert once for each row it binds, and convert passes the
 * status code to setStatus, which chooses the text and colour of tv_status.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.vo.TransferReviewVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.wrapper.utils.UIUtils;

public class TransferReviewAdapter extends BaseQuickAdapter<TransferReviewVo.ListBean, BaseRecyclerHolder> {

    /**
     * Passes the row layout to BaseQuickAdapter, which inflates it for each item.
     */
    public TransferReviewAdapter() {
        super(R.layout.item_transfer_review);
    }

    @Override
    protected void convert(BaseRecyclerHolder holder, TransferReviewVo.ListBean item) {

        // Each setText returns the holder, so the calls chain. create_time is treated as seconds
        // and multiplied by 1000L to give milliseconds; the long literal keeps the product out of
        // int range, so 1700000000 becomes 1700000000000 instead of overflowing.
        holder.setText(R.id.tv_name,item.old_identity_name)
                .setText(R.id.tv_tel,item.old_phone)//用户转出的信息
                .setText(R.id.tv_name_receive,item.new_identity_name)
                .setText(R.id.tv_tel_receive,item.new_phone)
                .setText(R.id.tv_time, CommonTools.getFormatTime("yyyy-MM-dd HH:mm",item.create_time*1000L));

        // Every branch of setStatus sets both text and colour, so a recycled row never keeps the
        // previous item's label.
        setStatus(holder,item.status);

    }
    private void setStatus(BaseRecyclerHolder holder, String status) {
        // Switching on a String calls status.hashCode(), so a null status throws
        // NullPointerException here.
        switch (status) {

            case "UNPAY":// 待支付
                holder.setText(R.id.tv_status, "待支付")
                        .setTextColor(R.id.tv_status, UIUtils.getColor(R.color.baseOrange));
                break;
            case "REFUND":// 待退款
                holder.setText(R.id.tv_status, "退款中")
                        .setTextColor(R.id.tv_status, UIUtils.getColor(R.color.baseBlue));
                break;
            case "REFUNDED":// 退款成功
                holder.setText(R.id.tv_status, "退款成功")
                        .setTextColor(R.id.tv_status, UIUtils.getColor(R.color.baseGreen));
                break;
            case "FINISH":// 已完成
                holder.setText(R.id.tv_status, "已完成")
                        .setTextColor(R.id.tv_status, UIUtils.getColor(R.color.baseGreen));
                break;
            // CLOSE falls through to CANCEL, so both codes show the same cancelled label in
            // orange.
            case "CLOSE":// 已关闭
            case "CANCEL":// 已取消
                holder.setText(R.id.tv_status, "已取消")
                        .setTextColor(R.id.tv_status, UIUtils.getColor(R.color.baseOrange));
                break;
            case "GUARANTOR_REJECT"://拒绝
                holder.setText(R.id.tv_status, "担保人审核失败")
                        .setTextColor(R.id.tv_status, UIUtils.getColor(R.color.baseRed));
                break;
            case "UNCHECK"://等待担保人审核
                holder.setText(R.id.tv_status, "等待担保人审核")
                        .setTextColor(R.id.tv_status, UIUtils.getColor(R.color.baseOrange));
                break;
            case "ADMIN_REJECT"://拒绝
                holder.setText(R.id.tv_status, "管理员审核失败")
                        .setTextColor(R.id.tv_status, UIUtils.getColor(R.color.baseRed));
                break;
            case "ADMIN_UNCHECK"://等待管理员审核通过
                holder.setText(R.id.tv_status, "等待管理员审核")
                        .setTextColor(R.id.tv_status, UIUtils.getColor(R.color.baseBlue));
                break;
            // Unknown codes are shown verbatim in gray, so a new server status still renders
            // instead of leaving stale text.
            default:
                holder.setText(R.id.tv_status, status)
                        .setTextColor(R.id.tv_status, UIUtils.getColor(R.color.baseTextTitleGray1));
                break;
        }

    }


}
