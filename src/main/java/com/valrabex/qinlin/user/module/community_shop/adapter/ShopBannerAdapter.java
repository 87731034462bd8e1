/*
 * Supplies the banner widget with shop image URLs. Every position reports view type 1, so each
 * page is an `ImageHolder` from one layout. Binding loads the string into it, scaled with centre
 * crop.
 */
package com.valrabex.qinlin.user.module.community_shop.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.holder.ImageHolder;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ShopBannerAdapter extends com.youth.banner.adapter.BannerAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Context handed to `ImageManager` for each page's image load.
     */
    private Context context;

    public ShopBannerAdapter(Context context, List<String> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Both branches build the same holder, so every page gets an `ImageHolder` regardless of
        // type.
        switch (viewType) {
            case 1:
                holder = new ImageHolder(BannerUtils.getView(parent, R.layout.item_banner_image));
                break;
            default:
                holder = new ImageHolder(BannerUtils.getView(parent, R.layout.item_banner_image));
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns 1, matching the only type `onBindView` loads.
        switch (position) {
            case 0:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, String data, int position, int size) {
        int itemViewType = holder.getItemViewType();
        // The cast holds because `onCreateHolder` only ever builds an `ImageHolder`. Centre crop
        // is set before the type check, so it applies to every page.
        ImageHolder imageHolder = (ImageHolder) holder;
        imageHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (itemViewType == 1) {
            ImageManager.load(context, imageHolder.imageView, data, R.drawable.ic_placeholder_2);
        }
    }
}
