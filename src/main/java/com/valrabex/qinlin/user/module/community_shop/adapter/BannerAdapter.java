/*
 * Supplies advert images to the banner widget. `getItemViewType` reports type 1 at every position,
 * so each page is an `ImageHolder` built from the same layout. Binding loads `data.img` into that
 * holder, with a placeholder drawable.
 */
package com.valrabex.qinlin.user.module.community_shop.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.holder.ImageHolder;
import com.valrabex.qinlin.user.module.b2c.vo.RefactorHomeAdvertVo;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<RefactorHomeAdvertVo.ListBean, RecyclerView.ViewHolder> {

    /**
     * Context handed to `ImageManager` when each page loads its image.
     */
    private Context context;

    public BannerAdapter(Context context, List<RefactorHomeAdvertVo.ListBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Both branches build the same holder, so the page layout never depends on `viewType`.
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
        // Every position returns 1, which is the only type `onBindView` binds.
        switch (position) {
            case 0:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, RefactorHomeAdvertVo.ListBean data, int position, int size) {
        // The type check guards the cast; a holder of any other type would be left without an
        // image.
        if (holder.getItemViewType() == 1) {
            ImageHolder imageHolder = (ImageHolder) holder;
            ImageManager.load(context, imageHolder.imageView, data.img, R.drawable.ic_placeholder_2);
        }
    }
}
