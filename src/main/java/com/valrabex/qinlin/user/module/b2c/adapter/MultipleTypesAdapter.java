/*
 * Feeds a banner with advert entries, each drawn as an image from item_banner_image.
 * getItemViewType always returns 1, so onCreateHolder builds an ImageHolder and onBindView loads
 * the entry's img into it through ImageManager, with a placeholder drawable.
 */
package com.valrabex.qinlin.user.module.b2c.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.holder.ImageHolder;
import com.valrabex.qinlin.user.module.b2c.vo.RefactorHomeAdvertVo;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class MultipleTypesAdapter extends BannerAdapter<RefactorHomeAdvertVo.ListBean, RecyclerView.ViewHolder> {

    private Context context;

    public MultipleTypesAdapter(Context context, List<RefactorHomeAdvertVo.ListBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    /**
     * 通过onCreateHolder 根据viewType创建不同的holder。
     */
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Both branches inflate the same layout, so every view type yields an ImageHolder, which
        // the cast in onBindView relies on.
        if (viewType == 1) {
            return new ImageHolder(BannerUtils.getView(parent, R.layout.item_banner_image));
        } else {
            return new ImageHolder(BannerUtils.getView(parent, R.layout.item_banner_image));
        }
    }

    /**
     * 重写getItemViewType，目前只有图片类型
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, RefactorHomeAdvertVo.ListBean data, int position, int size) {
        // The type check guards the cast; a holder of any other type is left unbound.
        if (holder.getItemViewType() == 1) {
            ImageHolder imageHolder = (ImageHolder) holder;
            ImageManager.load(context, imageHolder.imageView, data.img, R.drawable.ic_placeholder_2);
        }
    }
}
