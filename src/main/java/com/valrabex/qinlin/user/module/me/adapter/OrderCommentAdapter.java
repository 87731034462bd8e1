/*
 * Binds one product per row in an order-evaluation form, with image, name, SKU text, an editable
 * comment, a star rating and a horizontal image-upload list. Typing and rating write straight back
 * into the item (content and score), so the adapter's data list holds the user's input. Taps on
 * the add-image button and on the nested upload list reach this adapter's single child-click
 * listener.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderCommentVo;

import me.winds.widget.component.StarBar;

public class OrderCommentAdapter extends BaseQuickAdapter<RefactorOrderCommentVo.ProductEvaluateListBean, BaseRecyclerHolder> {
    private String type;

    public OrderCommentAdapter(String type) {
        super(R.layout.item_order_comment);
        this.type = type;
    }

    @Override
    protected void convert(final BaseRecyclerHolder helper, final RefactorOrderCommentVo.ProductEvaluateListBean item) {
        helper.addOnClickListener(R.id.iv_add_img);
        helper.setImageManager(mContext, R.id.iv_header, item.imageUrl, R.drawable.ic_placeholder_1);
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_price, TextUtils.isEmpty(item.skuName) ? "" : ("" + item.skuName));
        final EditText editText = helper.getView(R.id.et_comment);
        // The watcher stored in the tag belongs to this view's previous item. It is removed before
        // the text is replaced, otherwise setting the new item's content would be written back
        // into the old item. The order is: remove the old watcher, set the text, then attach the
        // new watcher.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        helper.setText(R.id.et_comment, item.content);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field stores an empty string, so content is never left holding stale
                // text after clearing.
                item.content = s.length() > 0 ? s.toString() : "";
            }
        };
        editText.addTextChangedListener(watcher);
        // Storing the watcher in the tag lets the next bind of this recycled view find and remove
        // it.
        editText.setTag(watcher);

        final StarBar starBar = helper.getView(R.id.mStarBar);
        // COMMUNITY_SHOP, and the other type tested here, use the alternate filled-star bitmap.
        // Other types keep the bar's default.
        if ("".equals(type) || "COMMUNITY_SHOP".equals(type)) {
            starBar.setStarFillBitmap(R.mipmap.b2b_evaluation_star_press);
        }
        // The listener is detached while the stored score is applied and attached again
        // afterwards. Any callback raised while restoring the score therefore cannot reach a
        // listener bound to a previous item.
        starBar.setOnStarChangeListener(null);
        starBar.setStarMark(item.score);
        ((StarBar) helper.getView(R.id.mStarBar)).setOnStarChangeListener(score -> {
            // The rating has a floor of one star. A lower value is not stored, and the bar is
            // reset to 1. Fractions are truncated, so 3.5 is stored as 3.
            if(score >= 1.0f){
                item.score = (int) score;
            }else{
                starBar.setStarMark(1.0f);
            }
        });

        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        // The nested adapter gets this row's index in the data list, which is the layout position
        // minus the header rows. With one header, layout position 3 passes 2.
        OrderCommentImgUploadAdapter adapter = new OrderCommentImgUploadAdapter(helper.getLayoutPosition() - getHeaderLayoutCount());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mRecyclerView.setAdapter(adapter);
        // Reusing this adapter's child-click listener sends nested image clicks to the same
        // handler as the iv_add_img click registered above.
        adapter.setOnItemChildClickListener(getOnItemChildClickListener());
        adapter.setNewData(item.url);
    }
}
