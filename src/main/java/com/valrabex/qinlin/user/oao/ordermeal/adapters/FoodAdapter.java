/*
 * Binds menu items to item_food rows. Sold-out stock is styled grey, the add and remove controls
 * depend on an open flag, and a sticky category header is drawn on the first row of each category.
 * The header decision compares each row's type with the row before it, so the data must be grouped
 * by type for each category to get one header. Each row's main view is tagged with one of the
 * three sticky constants, and its content description carries the category, so other code can read
 * the header state and category from the view.
 */
package com.valrabex.qinlin.user.oao.ordermeal.adapters;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.oao.ordermeal.bean.FoodBean;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.UrlUtils;
import com.valrabex.wrapper.utils.UIUtils;

public class FoodAdapter extends BaseQuickAdapter<FoodBean, BaseRecyclerHolder> {
    /**
     * Business-hours flag, which starts true; while it is false, the plus and minus buttons are
     * disabled and the plus icon uses its closed image.
     */
    private boolean isOpen = true;

    public FoodAdapter() {
        super(R.layout.item_food);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, FoodBean item) {
        helper.addOnClickListener(R.id.iv_sub).addOnClickListener(R.id.iv_add);
                helper.setText(R.id.tv_name,item.name)
                .setText(R.id.tv_price,CommonTools.setPriceSizeAndRmb(item.price,15,11))
                .setText(R.id.tv_q, CommonTools.setTextSize("服务价值："+"¥"+item.q_value,9,6,4,5))
                .setText(R.id.tv_marking_price,"¥"+item.markingPrice)
                .setTextColor(R.id.tv_name,ContextCompat.getColor(mContext,item.stock==0?R.color.textLesser:R.color.textMain))
                .setTextColor(R.id.tv_price,ContextCompat.getColor(mContext,item.stock==0?R.color.textLesser: R.color.communityRed))
                .setTextColor(R.id.tv_q,ContextCompat.getColor(mContext,item.stock==0?R.color.textLesser: R.color.oaoTextSubordinate))
                .setTextColor(R.id.tv_marking_price,ContextCompat.getColor(mContext,item.stock==0?R.color.textC0: R.color.textLesser))
                .setBackgroundRes(R.id.tv_q,item.stock==0? R.drawable.shape_oao_line_c0: R.drawable.shape_oao_line_subordinate)
                .setGone(R.id.tv_marking_price,!TextUtils.equals("0.00",item.markingPrice))
                .setGone(R.id.tv_sold_out,item.stock==0)
                .setGone(R.id.ll_add_sub,item.stock>0);
        UIUtils.setStrikeThruTextFlag((TextView) helper.getView(R.id.tv_marking_price));

        helper.setImageManager(mContext, R.id.iv_food, UrlUtils.handleImageUrl(item.icon),R.drawable.ic_placeholder_1);
        helper.getView(R.id.iv_sub).setEnabled(isOpen);
        helper.setImageResource(R.id.iv_add, isOpen ? R.mipmap.oao_goods_add : R.mipmap.oao_goods_add_close);
        helper.getView(R.id.iv_add).setEnabled(isOpen);
        // A zero count hides the minus button and the number, leaving only the plus; any other
        // count shows both, with the count.
        if (item.selectorCount != 0) {
            helper.setGone(R.id.iv_sub, true);
            helper.setGone(R.id.tv_num, true);
            helper.setText(R.id.tv_num, item.selectorCount + "");
        } else {
            helper.setGone(R.id.iv_sub, false);
            helper.setGone(R.id.tv_num, false);
        }
        // Example for types A, A, B: the rows get the tags FIRST, NONE and HAS; the first row
        // hides the 10 divider line, and each later header shows it.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.stick_header, true)
                    .setText(R.id.tv_header, item.type).setTag(R.id.food_main, FIRST_STICKY_VIEW);
            helper.setGone(R.id.v_line_10,false);
        } else {
            if (!TextUtils.equals(item.type, getData().get(helper.getAdapterPosition() - 1).type)) {
                helper.setGone(R.id.stick_header, true)
                        .setText(R.id.tv_header, item.type).setTag(R.id.food_main, HAS_STICKY_VIEW);
                helper.setGone(R.id.v_line_10,true);
            } else {
                helper.setGone(R.id.stick_header, false)
                        .setTag(R.id.food_main, NONE_STICKY_VIEW);

            }
        }
        helper.getConvertView().setContentDescription(item.type);
    }

    /*营业时间标识*/
    public void setOpen(boolean open) {
        // Affects rows bound after the call; rows already drawn keep their button state until the
        // adapter rebinds them.
        isOpen = open;
    }

    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;
}
