/*
 * Shows pickup coupons with validity text, a description, a claim button and a value label. The
 * constructor's type chooses the description: 1 shows the item's type, any other value shows its
 * name. setList tags each item with an item type taken from its amount before passing the list to
 * setNewData, and convert makes the same amount test on its own to choose between an amount label
 * and the promo text.
 */
package com.valrabex.qinlin.user.module.home.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.home.vo.PickUpCouponVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.wrapper.utils.UIUtils;

import java.util.List;

public class PickupAdapter extends BaseQuickAdapter<PickUpCouponVo.DataBean, BaseRecyclerHolder> {
    private int type;

    public PickupAdapter(int type) {
        super(R.layout.item_pickup_cash);
        this.type = type;
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, PickUpCouponVo.DataBean item) {
        helper.setText(R.id.tv_validity_date, item.showVoucherExpiration);
        helper.setText(R.id.tv_desc, type == 1 ? item.type : item.name);
        helper.addOnClickListener(R.id.iv_details).addOnClickListener(R.id.btn_pickup);
        TextView view = helper.getView(R.id.btn_pickup);
        // A claimed coupon gets a disabled button with no background and a visible claimed marker;
        // the else branch resets every one of these properties, which recycled rows need.
        if (item.hasCoupon) {
            view.setEnabled(false);
            view.setText("已领取");
            view.setBackgroundResource(0);
            view.setTextColor(UIUtils.getColor(R.color.textCoupon));
            helper.setGone(R.id.iv_validity_get, true);
        } else {
            view.setText("立即领取");
            view.setEnabled(true);
            view.setTextColor(UIUtils.getColor(R.color.colorFore));
            view.setBackgroundResource(R.drawable.selector_bg_btn_order_pay);
            helper.setGone(R.id.iv_validity_get, false);
        }
        // A positive amount shows as money, so amount 5 reads 5元; zero or less falls back to the
        // promo text, sized and bolded through CommonTools.
        if (item.amount > 0) {
            helper.setText(R.id.tv_name, String.format("%1$s元", item.amount));
        } else {
            helper.setText(R.id.tv_name, CommonTools.setTextSize(String.format("%s", item.promo), 14, 18, Typeface.BOLD));
        }
    }

    public void setList(List<PickUpCouponVo.DataBean> list) {
        for (PickUpCouponVo.DataBean item : list) {
            // amount > 0 maps to item type 2, anything else to 1, so amount 0 gives type 1.
            item.setItemType(item.amount > 0 ? 2 : 1);
        }
        setNewData(list);
    }
}
