/*
 * Feeds a banner of video cover images. Each page loads the cover, and tapping play opens the
 * video activity with the item's videoId and the credentials set through setCredentialsBean. The
 * context is kept from the constructor for inflation, image loading and starting the activity.
 * updateData swaps the contents of the list the banner already holds.
 */
package com.valrabex.qinlin.user.module.b2b.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.holder.VideoImageHolder;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.B2BAliVideoActivity;
import com.valrabex.qinlin.user.module.b2b.vo.B2BOriginStrVo;
import com.valrabex.qinlin.user.module.b2b.vo.DropShippingVo;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerGalleryMZAdapter extends BannerAdapter<DropShippingVo.ListBean, VideoImageHolder> {

    private Context mContext;

    //更新数据
    public void updateData(List<DropShippingVo.ListBean> data) {
        // The banner superclass's own mDatas list is cleared and refilled in place, so the list
        // instance it holds is kept.
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public VideoImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.banner_item_video, parent, false);
        return new VideoImageHolder(inflate);
    }

    @Override
    public void onBindView(VideoImageHolder holder, DropShippingVo.ListBean data, int position, int size) {
        ImageManager.load(mContext, holder.ivImg, data.videoImg,R.drawable.ic_placeholder_2);
        // credentialsBean is read when the tap happens, not at bind time. Credentials set after
        // binding therefore apply without a rebind, while taps made before any are set do nothing.
        holder.ivPlay.setOnClickListener(v -> {
            //点击跳转视频播放页面
            if (credentialsBean != null) mContext.startActivity(B2BAliVideoActivity.getIntent(mContext, data.videoId, credentialsBean));
        });
    }

    private B2BOriginStrVo.CredentialsBean credentialsBean;
    public void setCredentialsBean(B2BOriginStrVo.CredentialsBean credentialsBean) {
        this.credentialsBean = credentialsBean;
    }

    public BannerGalleryMZAdapter(Context context, List<DropShippingVo.ListBean> datas) {
        super(datas);
        this.mContext = context;
    }
}
