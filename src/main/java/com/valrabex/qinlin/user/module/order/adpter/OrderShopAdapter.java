/*
 * Binds one row of the order list. The row has a header with a store or SVIP title and the status,
 * then a product area that is either a single product line or a strip of thumbnails, then the paid
 * amount, the item count and a set of action buttons. Each button shows only when its flag in
 * item.btn equals 1. Each is also registered as a child click target, so the hosting screen's
 * item-child click listener can tell the buttons apart by view id.
 */
package com.valrabex.qinlin.user.module.order.adpter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.order.vo.RefactorOrderListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.UrlUtils;
import com.valrabex.wrapper.utils.UIUtils;
import com.valrabex.wrapper.utils.ViewUtils;

import java.util.List;

public class OrderShopAdapter extends BaseQuickAdapter<RefactorOrderListVo.ListBean, BaseRecyclerHolder> {


    public OrderShopAdapter() {
        super(R.layout.item_refactor_order_shop);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, RefactorOrderListVo.ListBean item) {
        // The header depends only on the first product, so productList must hold at least one
        // entry. A VIP first product gives the SVIP title and the VIP icon.
        TextView textView = helper.getView(R.id.tv_order_shop_name);
        textView.setText(item.productList.get(0).isVipProduct ? "SVIP礼包" : item.supplierInfo.name);
        textView.setCompoundDrawablesWithIntrinsicBounds(item.productList.get(0).isVipProduct ? R.mipmap.icon_refactor_order_vip : R.mipmap.icon_refactor_order_shop, 0, 0, 0);
        helper.setText(R.id.tv_order_state, item.statusName).setGone(R.id.rl_order_one, item.productList.size() == 1).setGone(R.id.rl_order_many, item.productList.size() > 1)
                .setText(R.id.tv_order_money, CommonTools.setPriceSizeAndRmb(item.payAmount, 15, 11))
                .setText(R.id.tv_order_quantity, String.format("共%s件", item.productList.size()))
                .setTextColor(R.id.tv_order_state, getStatusColor(item.status));
        if (item.productList.size() == 1) {
            // VIP products never show the combination badge here, even when their type is
            // COMBINATION.
            helper.setGone(R.id.iv_order_combination, "COMBINATION".equals(item.productList.get(0).productType) && !item.productList.get(0).isVipProduct);
            helper.setImageManager(mContext, R.id.img_order, UrlUtils.handleImageUrl(item.productList.get(0).imageUrl));
            helper.setText(R.id.tv_order_goods_name, item.productList.get(0).name);
        } else {
            LinearLayout llRoot = helper.getView(R.id.rl_order_many);
            // Row views are recycled, so thumbnails from an earlier bind must be cleared before
            // new ones are added.
            llRoot.removeAllViews();
            // At most the first 4 products show.
            List<RefactorOrderListVo.ListBean.ProductListBean> mul = item.productList.size() > 4 ? item.productList.subList(0, 4) : item.productList;
            for (RefactorOrderListVo.ListBean.ProductListBean bean : mul) {
                llRoot.addView(ViewUtils.getOrderListImage(
                        mContext,
                        UrlUtils.handleImageUrl(bean.imageUrl),
                        llRoot.getLayoutParams().height,
                        "COMBINATION".equals(bean.productType) && !bean.isVipProduct));
            }
        }
        helper.setGone(R.id.tv_can_open_invoice, item.btn.isCanOpenInvoice == 1);
        helper.addOnClickListener(R.id.tv_can_open_invoice);
        // The freight-tracking button hides whenever either equity button is offered, even if
        // isCanSeeFreight is 1.
        helper.setGone(R.id.tv_can_see_freight, item.btn.isCanSeeFreight == 1 && item.btn.isCanReceiveEquity != 1 && item.btn.isCanViewEquity != 1);
        helper.addOnClickListener(R.id.tv_can_see_freight);
        helper.setGone(R.id.tv_can_evaluate, item.btn.isCanEvaluate == 1);
        helper.addOnClickListener(R.id.tv_can_evaluate);
        helper.setGone(R.id.tv_can_delete, item.btn.isCanDelete == 1);
        helper.addOnClickListener(R.id.tv_can_delete);
        helper.setGone(R.id.tv_can_another_order, item.btn.isCanAnotherOrder == 1);
        helper.addOnClickListener(R.id.tv_can_another_order);
        helper.setGone(R.id.tv_can_pay, item.btn.isCanPay == 1);
        helper.addOnClickListener(R.id.tv_can_pay);
        //确认收货
        helper.setGone(R.id.flCanConfirmAcceptCoupon, item.btn.isCanConfirmAccept == 1 || item.btn.isCanEvaluate == 1);
        helper.setGone(R.id.tv_can_confirm_accept, item.btn.isCanConfirmAccept == 1);
        helper.setGone(R.id.ivCanConfirmAcceptCoupon, item.btn.openEvaluateGiveCoupon == 1);
        helper.addOnClickListener(R.id.tv_can_confirm_accept);

        // When an equity button is offered, the confirm button takes the shape_normal_40r
        // background with the main text colour. Otherwise it takes the login button selector with
        // white text. Both branches set both properties, so a recycled row never keeps the other
        // style.
        if (item.btn.isCanViewEquity == 1 || item.btn.isCanReceiveEquity == 1) {
            helper.setBackgroundRes(R.id.tv_can_confirm_accept, R.drawable.shape_normal_40r);
            helper.setTextColor(R.id.tv_can_confirm_accept, ColorUtils.getColor(R.color.textMain));
        } else {
            helper.setBackgroundRes(R.id.tv_can_confirm_accept, R.drawable.selector_bg_btn_login);
            helper.setTextColor(R.id.tv_can_confirm_accept, ColorUtils.getColor(R.color.white));
        }
        //查看权益
        helper.setGone(R.id.tv_can_view_equity, item.btn.isCanViewEquity == 1);
        helper.addOnClickListener(R.id.tv_can_view_equity);
        //领取权益
        helper.setGone(R.id.tv_can_receive_equity, item.btn.isCanReceiveEquity == 1);
        helper.addOnClickListener(R.id.tv_can_receive_equity);
        //查看合同
        helper.setGone(R.id.tv_can_view_contract, item.btn.isCanViewContract == 1);
        helper.addOnClickListener(R.id.tv_can_view_contract);
        //签署合同
        helper.setGone(R.id.tv_can_sign_contract, item.btn.isCanSignContract == 1);
        helper.addOnClickListener(R.id.tv_can_sign_contract);
    }

    /**
     * Returns a resolved colour int, not a resource id. CLOSE, FINISH, CANCEL and RECEIVE give the
     * minor text colour, and every other status, unknown ones included, gives baseBrand1. Status
     * must not be null, because a switch on a null String throws NullPointerException.
     */
    private int getStatusColor(String status) {
        switch (status) {
            case "WAIT_PAY"://等待买家付款
                return UIUtils.getColor(R.color.baseBrand1);
            case "CLOSE"://交易关闭
            case "FINISH"://交易完成
            case "CANCEL"://已取消
            case "RECEIVE":
                return UIUtils.getColor(R.color.textMinor);
            case "WAIT_SEND"://已付款，待发货
                return UIUtils.getColor(R.color.baseBrand1);
            case "SEND"://已发货，待收货
                return UIUtils.getColor(R.color.baseBrand1);
        }
        return UIUtils.getColor(R.color.baseBrand1);
    }
}
