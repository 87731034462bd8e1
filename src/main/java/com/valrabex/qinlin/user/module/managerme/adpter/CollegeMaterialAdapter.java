/*
 * Renders each material-centre post with the author avatar, name and text, then rebuilds the media
 * area on every bind. A single attachment becomes either a sized image that opens a photo viewer,
 * or a video player whose play event reports the row position to the shared ListCalculator. Two or
 * more attachments go into a three-column grid backed by CollegeMaterialGridAdapter. The share
 * icon is registered as a child click, so the host's child-click listener receives it.
 */
package com.valrabex.qinlin.user.module.managerme.adpter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.listvideo.ListCalculator;
import com.valrabex.qinlin.user.module.managerme.adapter.CollegeMaterialGridAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeMaterialCircleVo;
import com.valrabex.qinlin.user.widget.AdaptiveGridView;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.wrapper.core.manager.ImageManager;

import java.util.ArrayList;
import java.util.List;

import me.winds.widget.autolayout.utils.AutoUtils;

import org.song.videoplayer.DemoQSVideoView;
import org.song.videoplayer.PlayListener;
import org.song.videoplayer.QSVideo;
import org.song.videoplayer.media.AndroidMedia;

/**
 * 素材中心 item
 */
public class CollegeMaterialAdapter extends BaseQuickAdapter<CollegeMaterialCircleVo.ListBean.ItemsBean, BaseRecyclerHolder> {
    /**
     * Supplied by the host and only read inside the video play listener; it may be null, in which
     * case play events are ignored.
     */
    private ListCalculator calculator;

    public CollegeMaterialAdapter(ListCalculator calculator) {
        super(R.layout.adapter_college_material);
        this.calculator = calculator;
    }

    @Override
    protected void convert(final BaseRecyclerHolder holder, CollegeMaterialCircleVo.ListBean.ItemsBean item) {
        // Registering the share icon routes its taps to the adapter's item-child click listener
        // instead of handling them here.
        holder.addOnClickListener(R.id.iv_cm_share);
        holder.setImageManager(mContext, R.id.tv_cm_head, item.AuthorPhoto, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        holder.setText(R.id.tv_cm_name, item.AuthorName);
        holder.setText(R.id.tv_cm_content, item.MaContent);
        FrameLayout flcontent = holder.getView(R.id.fl_cm_photo_galley);
        // Holders are recycled, so the media views added for the previous item must be cleared
        // first or they would stack under the new post.
        flcontent.removeAllViews();
        // A post with a null or empty file list keeps the media area empty.
        if (null != item.materialCircleFileDtos && item.materialCircleFileDtos.size() > 0) {
            addViewForData(holder, flcontent, item.materialCircleFileDtos);
        }
    }

    /**
     * Expects a non-empty list, which convert guarantees; with one file it builds a single view,
     * and with more it hands the whole list to a grid.
     */
    private void addViewForData(final BaseRecyclerHolder holder, final ViewGroup parent, final List<CollegeMaterialCircleVo.ListBean.ItemsBean.MaterialCircleFileDtosBean> beans) {
        if (beans.size() == 1) {
            /**
             * 当有一项的时候，有可能是video
             * 1 没有封面 的圖片
             * 2 video 的
             */
            final CollegeMaterialCircleVo.ListBean.ItemsBean.MaterialCircleFileDtosBean dtosBean = beans.get(0);
            // FileType 1 takes the image path; every other value falls through to the video
            // player.
            if (dtosBean.FileType == 1) {
                ImageView imageView = new ImageView(mContext);
                ViewGroup.LayoutParams params;
                // Only strictly wider images take the fixed-width branch: 800x600 gets width 360
                // with wrapped height, while 600x600 or 600x800 gets height 420 with wrapped
                // width, both sizes scaled by AutoUtils.
                if (dtosBean.ImageWidth > dtosBean.ImageHeight) {
                    /**横向的图片*/
                    params = new ViewGroup.LayoutParams(AutoUtils.getPercentWidthSize(360), ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AutoUtils.getPercentWidthSize(420));
                }
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setAdjustViewBounds(true);
                ImageManager.load(mContext, imageView, dtosBean.FileUrl, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The viewer receives every URL in the list; here that list holds exactly
                        // one, so index 0 opens it.
                        ArrayList<String> photos = new ArrayList<>();
                        for (CollegeMaterialCircleVo.ListBean.ItemsBean.MaterialCircleFileDtosBean item : beans) {
                            photos.add(item.FileUrl);
                        }
                        mContext.startActivity(PhotoViewActivity.getIntent(mContext, photos, 0));
                    }
                });
                parent.addView(imageView);
            } else {
                // A fresh player is created on each bind, because the parent was just cleared of
                // the previous one.
                DemoQSVideoView videoView = new DemoQSVideoView(mContext);
                videoView.openCache();
                videoView.setId(R.id.qs_video);
                ViewGroup.LayoutParams params;
                // VideoType 0 gets a 420x315 box and any other value a 315x420 box, so the two
                // shapes are the same size turned sideways.
                if (dtosBean.VideoType == 0) {
                    /**横屏*/
                    params = new ViewGroup.LayoutParams(AutoUtils.getPercentWidthSize(420), AutoUtils.getPercentWidthSize(315));
                } else {
                    /**竖屏*/
                    params = new ViewGroup.LayoutParams(AutoUtils.getPercentWidthSize(315), AutoUtils.getPercentWidthSize(420));
                }
                videoView.setLayoutParams(params);
                // The cover image is loaded from the same FileUrl that the player later streams.
                ImageManager.load(mContext, videoView.getCoverImageView(), dtosBean.FileUrl);
                videoView.setPlayListener(new PlayListener() {
                    @Override
                    public void onEvent(int what, Integer... extra) {
                        // event 10: playback started, mark this item as the active one
                        if (what == 10
                                && calculator != null) {
                            // getLayoutPosition is read when the event fires, not at bind time, so
                            // it reflects where the row sits at that moment.
                            calculator.setCurrentActiveItem(holder.getLayoutPosition());
                        }
                    }

                    @Override
                    public void onMode(int mode) {
                    }

                    @Override
                    public void onStatus(int status) {
                    }
                });
                videoView.release();
                // The decoder class is chosen before setUp passes in the source built from
                // FileUrl.
                videoView.setDecodeMedia(AndroidMedia.class);
                videoView.setUp(QSVideo.Build(dtosBean.FileUrl).build());
                parent.addView(videoView);
            }
        } else {
            // The grid is created only when there are two or more files.
            AdaptiveGridView gridView = new AdaptiveGridView(mContext);
            // The grid takes the parent frame's own layout params object, so it is laid out with
            // the frame's size.
            gridView.setLayoutParams(parent.getLayoutParams());
            gridView.setNumColumns(3);
            gridView.setVerticalScrollBarEnabled(false);
            // The spacing values are raw pixels and, unlike the single-item sizes above, are not
            // scaled by AutoUtils.
            gridView.setVerticalSpacing(10);
            gridView.setHorizontalSpacing(10);
            gridView.setAdapter(new CollegeMaterialGridAdapter(mContext, beans));
            parent.addView(gridView);
        }
    }
}
