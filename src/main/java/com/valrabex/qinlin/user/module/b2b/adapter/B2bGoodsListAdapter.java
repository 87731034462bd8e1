/*
 * Binds goods list rows: the image, a name with a sample icon when flagged, a formatted price, and
 * the dispatch warehouse. businessCode picks which of two extra views shows. It defaults to B2B,
 * and a new value only affects rows bound after it is set.
 */
package com.valrabex.qinlin.user.module.b2b.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.ResourcesUtil;
import com.valrabex.qinlin.user.utils.UrlUtils;

public class B2bGoodsListAdapter extends BaseQuickAdapter<ClassGoodsListVo.ListBean, BaseRecyclerHolder> {

    private String businessCode = "B2B";
    public B2bGoodsListAdapter() {
        super(R.layout.adapter_b2b_goods_list);
    }

    @Override
    protected void convert(BaseRecyclerHolder holder, ClassGoodsListVo.ListBean item) {
        holder.setImageManager(mContext,R.id.iv_abgl_img, UrlUtils.handleImageUrl(item.imageUrl),R.drawable.ic_placeholder_1);
        TextView tvName = holder.getView(R.id.tv_abgl_name);
        if (item.isSample) {
            tvName.setText(ResourcesUtil.getImageSpan(mContext, R.mipmap.icon_b2b_sample, item.name));
        } else {
            tvName.setText(item.name);
        }
        if (TextUtils.isEmpty(item.unit)) {
            // Without a unit the price gets "/起" only for multi-spec goods. With unit "箱", price
            // "12.5" and multiSpecification true, the next branch gives "12.5/箱起".
            holder.setText(R.id.tv_abgl_price, CommonTools.setPriceSizeAndRmb4(String.format(item.multiSpecification ? "%s/起" : "%s", item.price), 18, 11));
        } else {
            holder.setText(R.id.tv_abgl_price, CommonTools.setPriceSizeAndRmb4(String.format(item.multiSpecification ? "%s/%s起" : "%s/%s", item.price, item.unit), 18, 11));
        }
        holder.setText(R.id.tv_abgl_dispatch,item.warehouseAddress);

        // The two visibility flags compare businessCode against different values, so at most one
        // of them can be true for any single code.
        holder.setGone(R.id.tv_community_price,"COMMUNITY_SHOP".equals(businessCode));
        holder.setGone(R.id.tv_abgl_dispatch,"B2B".equals(businessCode));
    }

    /**
     * No refresh is triggered here; call before the data is bound or notify afterwards.
     */
    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }
}
