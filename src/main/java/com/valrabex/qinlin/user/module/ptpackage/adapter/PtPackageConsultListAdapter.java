/*
 * Binds each consult-list entry to a `pt_package_consult_item` row, showing its view count, its
 * title and a cover image that Glide loads with a corner transform. The `type` given to the
 * constructor controls the visibility of `ivStart` for every row. Clicks on `ivShare` are
 * registered as child clicks, so the screen hosting the adapter handles sharing.
 */
package com.valrabex.qinlin.user.module.ptpackage.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.ptpackage.vo.PtPackageConsultList;
import com.valrabex.wrapper.utils.CornerTransform;

import me.winds.widget.utils.DensityUtils;

public class PtPackageConsultListAdapter extends BaseQuickAdapter<PtPackageConsultList.ListDTO, BaseRecyclerHolder> {

    /**
     * Fixed at construction and shared by all rows; the only check made against it is equality
     * with 0.
     */
    private int type;

    public PtPackageConsultListAdapter(int type) {
        super(R.layout.pt_package_consult_item);
        this.type = type;
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, PtPackageConsultList.ListDTO item) {
        // Visibility of the start icon depends only on the adapter's `type`, not on the item.
        helper.setGone(R.id.ivStart, type == 0);
        helper.addOnClickListener(R.id.ivShare);
        // `pv` is a boxed `Integer`, so plain string concatenation works even when it is null; for
        // example, `pv` 120 gives "120人观看".
        helper.setText(R.id.tvNum, item.pv + "人观看");
        helper.setText(R.id.tvTitle, item.name);
        // The 8dp radius is converted to pixels for the current screen density, so the corners
        // keep the same physical size on every device.
        CornerTransform transformation = new CornerTransform(mContext, DensityUtils.dip2px(mContext, 8f));
        // Only the first two of the four corner flags are on, so only those corners get the
        // radius.
        transformation.setNeedCorner(true, true, false, false);


        RequestOptions options = new RequestOptions();
        // The placeholder stays visible until the network image arrives or if it never loads.
        options.placeholder(R.mipmap.icon_order_search_empty)
                .transform(transformation);


        ImageView ivFace = helper.getView(R.id.ivFace);


        // The image is loaded as a bitmap so the corner transform works on bitmap data.
        Glide.with(mContext).
                asBitmap().load(item.imgUrl).apply(options)
                .into(ivFace);

    }
}
