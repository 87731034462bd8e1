/*
 * Binds news-hot article items into list rows by building each row's content by hand inside a
 * FrameLayout host. convert clears the host and asks handleLayout for a freshly inflated child.
 * Items with ArType 2 get a video player layout, and every other type gets an image-and-text
 * layout. Both paths fill the shared title and time views, and both open the college web detail
 * page with a share payload on click. The ListCalculator passed at construction is told which row
 * is active when a video raises event 10.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.listvideo.ListCalculator;
import com.valrabex.qinlin.user.module.home.vo.ThirdShareVo;
import com.valrabex.qinlin.user.module.managerme.ui.college.CollegeWebDetailActivity;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeArticleListVo;
import com.valrabex.wrapper.core.manager.ImageManager;

import org.song.videoplayer.DemoQSVideoView;
import org.song.videoplayer.PlayListener;
import org.song.videoplayer.QSVideo;
import org.song.videoplayer.media.AndroidMedia;

/**
 * 类描述（一般写用途）:新闻热点()
 */
public class CollegeNewsHotListAdapter extends BaseQuickAdapter<CollegeArticleListVo.ListBean.ItemsBean, BaseRecyclerHolder> {

    /**
     * May be null; video events are then simply not reported.
     */
    private ListCalculator calculator;

    public CollegeNewsHotListAdapter(ListCalculator calculator) {
        super(R.layout.adapter_college_news_hot_list);
        this.calculator = calculator;
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, CollegeArticleListVo.ListBean.ItemsBean item) {
        // The row layout must contain cnhlFrameLayout; handleLayout empties it first, so each bind
        // leaves exactly one child even when the holder is recycled.
        FrameLayout viewParent = helper.getView(R.id.cnhlFrameLayout);
        View holderView = handleLayout(helper, viewParent, item);
        viewParent.addView(holderView);
    }

    private View handleLayout(BaseRecyclerHolder holder, ViewGroup mHolderGroup, CollegeArticleListVo.ListBean.ItemsBean item) {
        mHolderGroup.removeAllViews();
        View childLayout;
        // Only ArType 2 takes the video branch; every other value falls to the image-and-text
        // layout.
        if (item.ArType == 2) {
            //触发载入布局xml
            childLayout = LayoutInflater.from(mContext).inflate(R.layout.view_college_news_hot_video, mHolderGroup, false);
            DemoQSVideoView playerView = childLayout.findViewById(R.id.vcnhVideoView);
            playerView.openCache();
            ImageManager.load(mContext, playerView.getCoverImageView(), item.VideoUrl);
            playerView.setPlayListener(new PlayListener() {
                int mode;

                @Override
                public void onStatus(int status) {

                }

                @Override
                public void onMode(int mode) {
                    this.mode = mode;

                }

                @Override
                public void onEvent(int what, Integer... extra) {
                    // 事件 10：开始播放时记录当前活动条目
                    if (what == 10 && calculator != null) {
                        // getLayoutPosition is read when the event fires, not at bind time, so the
                        // reported index is the row's place in the list at that moment.
                        calculator.setCurrentActiveItem(holder.getLayoutPosition());
                    }
                }
            });
            // The player is released and given the AndroidMedia decoder before setUp hands it the
            // URL and title, so the source is attached after the decoder is chosen.
            playerView.release();
            //切换渲染
            playerView.setDecodeMedia(AndroidMedia.class);
            playerView.setUp(QSVideo.Build(item.VideoUrl)
                    .title(item.Ptitle)
                    .build());
            //标题设置监听
            childLayout.findViewById(R.id.tv_vcnh_title).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ThirdShareVo thirdShareVo = new ThirdShareVo(item.Ptitle, item.ImageUrl, AppConfig.collegeurl + item.Id);
                    // mContext is cast to Activity, so the list must be shown from an Activity
                    // context or this throws ClassCastException. The same collegeurl + Id string
                    // is both the page URL and the share link.
                    mContext.startActivity(CollegeWebDetailActivity.getIntent((Activity) mContext, "新闻详情", AppConfig.collegeurl + item.Id, true, thirdShareVo).putExtra("material_share", true));
                }
            });
        } else {
            //触发载入布局xml
            childLayout = LayoutInflater.from(mContext).inflate(R.layout.view_college_news_hot_img_text, mHolderGroup, false);
            View iv_vcnh_img = childLayout.findViewById(R.id.iv_vcnh_img);
            // A null or empty ImageUrl hides the image view entirely instead of showing a
            // placeholder.
            iv_vcnh_img.setVisibility(TextUtils.isEmpty(item.ImageUrl) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(item.ImageUrl)) {
                ImageView img_item_article_img = (ImageView) iv_vcnh_img;
                ImageManager.load(mContext, img_item_article_img, item.ImageUrl, R.drawable.ic_placeholder_2, R.drawable.ic_placeholder_2);
            }
            //整个条目设置监听
            childLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ThirdShareVo thirdShareVo = new ThirdShareVo(item.Ptitle, item.ImageUrl, AppConfig.collegeurl + item.Id);
                    mContext.startActivity(CollegeWebDetailActivity.getIntent((Activity) mContext, "新闻详情", AppConfig.collegeurl + item.Id, true, thirdShareVo).putExtra("material_share", true));
                }
            });
        }
        ((TextView) childLayout.findViewById(R.id.tv_vcnh_title)).setText(item.Ptitle);
        ((TextView) childLayout.findViewById(R.id.tv_vcnh_time)).setText(item.CreateTime);
        return childLayout;
    }

}
