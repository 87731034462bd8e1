/*
 * Banner adapter that shows each KeepGoodVo.ListBean as a rounded image page. Holders are built in
 * code as RCImageViews, not inflated, and onBindView loads each page's imageUrl with the Context
 * kept from the constructor.
 */
package com.valrabex.qinlin.user.module.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.holder.ImageHolder;
import com.valrabex.qinlin.user.module.managerme.vo.KeepGoodVo;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import me.winds.widget.rclayout.RCImageView;

public class BannerGalleryEffectAdapter extends BannerAdapter<KeepGoodVo.ListBean, ImageHolder> {
    private Context mContext;
    public BannerGalleryEffectAdapter(Context ctx, List<KeepGoodVo.ListBean> datas) {
        super(datas);
        this.mContext = ctx;
    }

    /**
     * Replaces the list that the base class holds, rather than adding a new one, and then redraws
     * every page, so the banner keeps using the same list instance.
     */
    public void updateData(List<KeepGoodVo.ListBean> data) {
        //更新数据
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        RCImageView imageView = new RCImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(true);//保持原图比例，避免图片显示不全
        // The 7 dp corner radius is converted to pixels first; the 5 in setPadding below is raw
        // pixels.
        imageView.setRadius(DensityUtil.dp2px(7));
        imageView.setPadding(0, 5, 0, 0);
        return new ImageHolder(imageView);
    }
    @Override
    public void onBindView(ImageHolder holder, KeepGoodVo.ListBean data, int position, int size) {
        // The placeholder shows while the image loads.
        ImageManager.load(mContext, holder.imageView, data.imageUrl, R.drawable.ic_placeholder_2);
    }
}
