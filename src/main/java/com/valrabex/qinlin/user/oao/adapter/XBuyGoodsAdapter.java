/*
 * Displays goods grouped under section headers with BaseSectionQuickAdapter. Header sections use
 * the title layout and show their header text. Every other section wraps one promotion product,
 * shown with image, name, promotion price and a pick marker.
 */
package com.valrabex.qinlin.user.oao.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.oao.javabean.SupplierPromotionListBean;
import com.valrabex.qinlin.user.oao.javabean.XBuySection;
import com.valrabex.qinlin.user.utils.CommonTools;

import java.util.List;

/**
 * 描述：分组商品adapter
 */
public class XBuyGoodsAdapter extends BaseSectionQuickAdapter<XBuySection, BaseRecyclerHolder> {

    public XBuyGoodsAdapter(List<XBuySection> datas) {
        super(R.layout.xbuy_adapter_goods, R.layout.xbuy_adapter_goods_title, datas);
    }

    @Override
    protected void convertHead(BaseRecyclerHolder baseRecyclerHolder, XBuySection xBuyBean) {
        baseRecyclerHolder.setText(R.id.title, xBuyBean.header);
    }

    @Override
    protected void convert(BaseRecyclerHolder baseRecyclerHolder, XBuySection xBuyBean) {
        SupplierPromotionListBean.ListDTO.ProductListDTO t = xBuyBean.t;
        baseRecyclerHolder.setImageManager(mContext,R.id.iv_xag_img,t.picUrl,R.drawable.ic_placeholder_1);
        baseRecyclerHolder.setText(R.id.tv_xag_name, t.productName)
                .setText(R.id.tv_xag_price, CommonTools.setPriceSizeAndRmb("¥" + xBuyBean.t.promotionPrice,16,12));
        // Registers clContent as a child click target, so taps on it reach the adapter's
        // item-child click listener rather than a handler here.
        baseRecyclerHolder.addOnClickListener(R.id.clContent);
        // The pick icon's selected state mirrors the product's isChecked flag, so a change shows
        // only after the flag is updated and the row is rebound.
        baseRecyclerHolder.getView(R.id.iv_xag_pick).setSelected(xBuyBean.t.isChecked);
    }
}
