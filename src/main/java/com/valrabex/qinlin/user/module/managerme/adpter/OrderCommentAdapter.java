/*
 * Binds one review form per ordered item and writes the user's input straight back into its
 * TempCommentBean: comment text, star score and the anonymous flag. Each control's old listener is
 * detached before its value is restored, so recycled views neither fire into the new item nor keep
 * writing into the previous one. The host sets the order type through setType, which decides
 * whether the quantity line is shown.
 */
package com.valrabex.qinlin.user.module.managerme.adpter;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.bean.TempCommentBean;
import com.valrabex.qinlin.user.utils.CommonTools;

import me.winds.widget.component.StarBar;

/**
 * @说明: 评论
 */
public class OrderCommentAdapter extends BaseQuickAdapter<TempCommentBean, BaseRecyclerHolder> {
    /**
     * Defaults to an empty string, so the equals check in convert works before setType is called.
     */
    private String type = "";
    public void setType(String type) {
        this.type = type;
    }
    public OrderCommentAdapter() {
        super(R.layout.item_order_comment);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, final TempCommentBean item) {
        helper.setImageManager(mContext, R.id.iv_header, item.pic, R.drawable.ic_placeholder_1);
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_price, CommonTools.setColorful(String.format("", item.price), Color.parseColor(""), Color.parseColor(""), 3));
        helper.setText(R.id.tv_num,  CommonTools.setColorful(String.format("", item.num), Color.parseColor(""), Color.parseColor(""), 3));
        // The quantity is hidden only when the order type is MALL_SHOPKEEPER and the item type is
        // SHOPKEEPER; item.type must be non-null.
        helper.setGone(R.id.tv_num, !(type.equals("MALL_SHOPKEEPER") && item.type.equals("SHOPKEEPER")));

        EditText et = helper.getView(R.id.et_comment);

        // The watcher from this view's previous bind is kept in its tag; without removing it,
        // edits would also go into that earlier item.
        if (et.getTag() instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) et.getTag());
        }

        // The text is restored while no watcher is attached, so filling it in does not write back
        // through a listener.
        helper.setText(R.id.et_comment, item.content);
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field stores "" rather than the Editable, so content is always a plain
                // string.
                item.content = s.length() > 0 ? s.toString() : "";
            }
        };
        et.addTextChangedListener(watcher);
        // Stored so the next bind of this recycled view can detach it.
        et.setTag(watcher);

        /**
         * 星级评论
         */
        StarBar startBar = helper.getView(R.id.mStarBar);
        /**这里先把onstarchangelistener 移除，然后在设置值。否则滑动的时候会一直回调*/
        startBar.setOnStarChangeListener(null);
        startBar.setStarMark(item.score);

        /**设置监听*/
        ((StarBar)helper.getView(R.id.mStarBar)).setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                // The mark is truncated to an int, so 3.7 stars saves a score of 3.
                item.score = (int) mark;
            }
        });

        /**
         * 匿名评论
         */
        CheckBox checkBox = helper.getView(R.id.mCheckBox);
        // Clearing the listener first stops setChecked from firing a listener that still points at
        // the item previously bound to this view.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.anonymous);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.anonymous= isChecked;
            }
        });
    }
}
