/*
 * Binds after-sale requests into list rows. Each row shows the apply time and request number, a
 * type label with an icon chosen by type code, and a status label tinted by status code. Under
 * them is a vertical list of the returned products. The products are not a nested RecyclerView:
 * each product row is inflated by hand into a LinearLayout every time the row is bound. So the
 * layout is cleared first, and then one child is added per entry of productList, in list order.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.RefactorAfterSaleListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.UrlUtils;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.utils.UIUtils;

public class RefactorAfterSaleListAdapter extends BaseQuickAdapter<RefactorAfterSaleListVo.ListBean, BaseRecyclerHolder> {

    public RefactorAfterSaleListAdapter() {
        super(R.layout.adapter_refactor_after_sale_list);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, RefactorAfterSaleListVo.ListBean item) {
        helper.setText(R.id.tv_arasl_time,"申请时间："+item.createdAt)
                .setText(R.id.tv_arasl_no,"售后编号："+item.no);

        TextView tvType = helper.getView(R.id.tv_arasl_type);
        tvType.setText(item.typeName);
        tvType.setCompoundDrawablesWithIntrinsicBounds(getTypeIcon(item.type),0,0,0);

        TextView tvStatus = helper.getView(R.id.tv_arasl_status);
        tvStatus.setText(item.statusName);
        tvStatus.setTextColor(UIUtils.getColor(getStatusColor(item.status)));

        LinearLayout llGoods = helper.getView(R.id.ll_arasl_goods);
        // Rows are recycled, so the LinearLayout can still hold product views from the item it
        // showed before. Without this clear, each rebind would add more rows on top of the old
        // ones.
        if (llGoods.getChildCount()>0) llGoods.removeAllViews();
        for (RefactorAfterSaleListVo.ListBean.ProductListBean productListBean : item.productList) {
            goodsView(llGoods,productListBean);
        }
    }


    /**
     * Maps a type code to a left-hand drawable for the type label. REFUND and REFUND_DEPOSIT share
     * one icon. A null, empty or unlisted code returns 0, and
     * setCompoundDrawablesWithIntrinsicBounds treats 0 as no drawable, so the label shows text
     * only.
     */
    @DrawableRes private int getTypeIcon(String type){
        int icon = 0;
        if (TextUtils.isEmpty(type)) return icon;
        switch (type){
            case "REFUND":
            case "REFUND_DEPOSIT":  //退保证金
                icon = R.mipmap.icon_refund;
                break;
            case "EXCHANGE":
                icon = R.mipmap.icon_goods;
                break;
            case "REFUND_GOOD":
                icon = R.mipmap.icon_tuihuo;
                break;
            case "INDEMNITY":
                icon = R.mipmap.icon_pei;
                break;
        }
        return icon;
    }

    /**
     * Tints finished states with the subordinate text colour: SUCCESS, CLOSE and CANCEL all fall
     * into the first branch. Every other code, including ones added later, falls to default and
     * gets the red colour.
     */
    @ColorRes private int getStatusColor(String status){
        int color;
        switch (status){
            case "SUCCESS":
            case "CLOSE":
            case "CANCEL":
                color = R.color.textSubordination;
                break;
            default:
                color = R.color.oaoTextGoodsRed;
                break;
        }
        return color;
    }


    /**
     * Builds one product row and adds it to ll. Inflating with attachToRoot false gives the child
     * ll's layout params without attaching it, and the explicit addView then appends it in
     * iteration order. The picture URL goes through UrlUtils.handleImageUrl first, with a
     * placeholder drawable while it loads. The price is formatted by
     * CommonTools.setPriceSizeAndRmb with the two size arguments 15 and 11. The quantity is shown
     * with an "X" prefix, so a quantity of 3 reads "X3".
     */
    private void goodsView(LinearLayout ll, RefactorAfterSaleListVo.ListBean.ProductListBean productListBean){
        View goodView = LayoutInflater.from(mContext).inflate(R.layout.adapter_refactor_after_sale_list_goods, ll,false);
        ImageView ivImg = goodView.findViewById(R.id.iv_araslg_img);
        TextView tvName = goodView.findViewById(R.id.tv_araslg_name);
        TextView tvPrice = goodView.findViewById(R.id.tv_araslg_price);
        TextView tvNum = goodView.findViewById(R.id.tv_araslg_num);

        ImageManager.load(mContext, ivImg, UrlUtils.handleImageUrl(productListBean.pic),R.drawable.ic_placeholder_1);
        tvName.setText(productListBean.productName);
        tvPrice.setText(CommonTools.setPriceSizeAndRmb(productListBean.price,15,11));
        tvNum.setText("X"+productListBean.quantity);

        ll.addView(goodView);
    }

}
