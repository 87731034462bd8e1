/*
 * Binds CommentVo.ListBean reviews into item_comment rows with stars, a reply that folds when
 * long, and a strip of tappable photos. The type field, set at construction, picks the star fill
 * for B2B and community-shop lists. Expanding a reply is stored on the item itself and the whole
 * list is redrawn, so the state survives view recycling.
 */
package com.valrabex.qinlin.user.module.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.home.vo.CommentVo;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.wrapper.core.manager.ImageManager;

import java.util.ArrayList;

import me.winds.widget.autolayout.utils.AutoUtils;
import me.winds.widget.component.StarBar;
import me.winds.widget.rclayout.RCImageView;

public class CommentAdapter extends BaseQuickAdapter<CommentVo.ListBean, BaseRecyclerHolder> {

    /**
     * Defaults to B2C; only B2B and COMMUNITY_SHOP change how rows are drawn.
     */
    public String type;

    public CommentAdapter() {
        this("B2C");
    }

    public CommentAdapter(String type) {
        super(R.layout.item_comment);
        this.type = type;
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, final CommentVo.ListBean item) {
        ImageManager.load(mContext, (ImageView) helper.getView(R.id.comment_head), item.userPic, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        helper.setText(R.id.comment_name, item.userName);
        helper.setText(R.id.comment_desc, item.content);
        helper.setText(R.id.comment_time, item.createdAt);
        StarBar starBar = ((StarBar) helper.getView(R.id.comment_score));
        // Read-only stars that show the score and ignore touches.
        starBar.setChangeable(false);
        starBar.setStarMark(item.score);
        if ("B2B".equals(type) || "COMMUNITY_SHOP".equals(type)) {
            starBar.setStarFillBitmap(R.mipmap.b2b_evaluation_star_press);
        }
        if (TextUtils.isEmpty(item.reply)) {
            helper.setGone(R.id.rl_reply, false);
        } else {
            helper.setGone(R.id.rl_reply, true);
            // A reply longer than 40 characters folds to its first 40 plus an ellipsis until the
            // item is opened; a reply of exactly 40 shows in full with no open link.
            if (item.reply.length() > 40 && !item.isOpen) {
                helper.setText(R.id.tv_reply, item.reply.substring(0, 40) + "...");
                helper.setGone(R.id.tv_open, true);
                helper.getView(R.id.tv_open).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set on the item, not the view, so the next bind of any holder for this
                        // item shows the full reply.
                        item.isOpen = true;
                        notifyDataSetChanged();
                    }
                });
            } else {
                helper.setText(R.id.tv_reply, item.reply);
                helper.setGone(R.id.tv_open, false);
            }
        }
        LinearLayout commentImgs = (LinearLayout) helper.getView(R.id.ll_comment_imgs);
        // Holders are recycled, so old photos must be removed first or they would pile up on each
        // rebind.
        if (commentImgs.getChildCount() != 0)
            commentImgs.removeAllViews();
        if (item.pic != null && item.pic.size() > 0) {
            for (int i = 0; i < item.pic.size(); i++) {
                // Each photo gets its own copy of the whole list and its own index, so a tap opens
                // the viewer on that photo with its siblings.
                ArrayList<String> strings = new ArrayList<>();
                strings.addAll(item.pic);
                commentImgs.addView(addCommentImg(strings, i));
            }
        }
        // Hides the strip when pic is null or empty, so no blank gap is left.
        commentImgs.setVisibility(item.pic != null && item.pic.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private View addCommentImg(final ArrayList<String> s, final int index) {
        RCImageView imageView = new RCImageView(mContext);
        // Square tiles: 156 units wide and high with a 24 unit right margin, scaled to screen
        // width by AutoUtils.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(156), AutoUtils.getPercentWidthSize(156));
        params.rightMargin = AutoUtils.getPercentWidthSize(24);
        imageView.setRadius(DensityUtil.dp2px(4));
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageManager.load(mContext, imageView, s.get(index), R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(PhotoViewActivity.getIntent(mContext, s, index));
            }
        });
        return imageView;
    }
}
