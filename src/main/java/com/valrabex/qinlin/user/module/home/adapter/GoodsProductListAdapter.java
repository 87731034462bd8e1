/*
 * Binds each combination product to a row showing spec summary, styled price, name, quantity and
 * image with a placeholder. Taps on the VIP info, the image and the name are registered as child
 * clicks, so the hosting screen gets them through BaseQuickAdapter's item-child click callback
 * along with the row position.
 */
package com.valrabex.qinlin.user.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.home.vo.RefactorGoodsDetailVo;
import com.valrabex.qinlin.user.utils.CommonTools;

public class GoodsProductListAdapter extends BaseQuickAdapter<RefactorGoodsDetailVo.CombinationProductBean, BaseRecyclerHolder> {
    public GoodsProductListAdapter() {
        super(R.layout.adapter_goods_product_list);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, RefactorGoodsDetailVo.CombinationProductBean item) {
        // Registered on every bind so the recycled views stay wired to the adapter's child-click
        // listener.
        helper.addOnClickListener(R.id.tv_product_vip_info)
                .addOnClickListener(R.id.iv_product_goods_img)
                .addOnClickListener(R.id.tv_product_goods_name);
        //规格
        if (item.spec == null || item.spec.size() <= 0) {
            // Set to empty explicitly so a recycled row does not keep the previous item's spec
            // text.
            helper.setText(R.id.tv_product_goods_spec, "");
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (RefactorGoodsDetailVo.CombinationProductBean.SpecBean specBean : item.spec) {
                // Each propertyAttr gets a trailing space, so specs "red" and "L" give 规格：red L
                // with a space at the end.
                stringBuilder.append(specBean.propertyAttr + " ");
            }
            helper.setText(R.id.tv_product_goods_spec, String.format("规格：%s", stringBuilder.toString()));
        }
        helper.setText(R.id.tv_product_goods_price, CommonTools.setCustomPriceSize(item.price, 14, 11));
        helper.setText(R.id.tv_product_goods_name, item.name);
        helper.setText(R.id.tv_count, "X" + item.combinationNum);
        helper.setImageManager(mContext, R.id.iv_product_goods_img, item.imageUrl, R.drawable.ic_placeholder_1);
    }
}
