/*
 * Shows one material per row, preferring the linked product's image and name over the material's
 * own image and title.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.MaterialListVo;

public class MaterialAdapter extends BaseQuickAdapter<MaterialListVo.DataBean, BaseRecyclerHolder> {

    public MaterialAdapter() {
        super(R.layout.item_material);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, MaterialListVo.DataBean item) {
        // The product pair is used only when both product_img and product_name are non-empty. If
        // either is missing, the row falls back to image and title together, so the picture and
        // the name always come from the same source.
        if (TextUtils.isEmpty(item.product_img) || TextUtils.isEmpty(item.product_name)) {
            helper.setImageManager(mContext, R.id.iv_good, item.image, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
            helper.setText(R.id.tv_name, item.title);
        } else {
            helper.setImageManager(mContext, R.id.iv_good, item.product_img, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
            helper.setText(R.id.tv_name, item.product_name);
        }
    }
}
