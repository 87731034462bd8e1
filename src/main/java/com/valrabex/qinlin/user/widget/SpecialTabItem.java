/*
 * Tab-bar item that shows just an image inflated from its own layout, with no title, badge or dot.
 * Selection is forwarded to the inner ImageView's selected state, so a state-list drawable can
 * switch its look. It stores its tab index, and init sets the icon and returns the item for
 * chaining.
 */
package com.valrabex.qinlin.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.valrabex.qinlin.user.R;

import me.winds.widget.cluster.tabbar.TabItem;

public class SpecialTabItem extends TabItem {
    public SpecialTabItem(Context context) {
        this(context, null);
    }

    public SpecialTabItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated into this view itself, so the lookup on the next line finds the image; both
        // must run before any setter uses iv_image.
        LayoutInflater.from(context).inflate(R.layout.view_special_tab_item, this, true);
        iv_image=findViewById(R.id.image);
    }

    /**
     * -1 until the tab bar assigns a position.
     */
    int position = -1;
    ImageView iv_image;

    @Override
    public void setTabPosition(int position) {
        this.position = position;
    }

    @Override
    public int getTabPosition() {
        return position;
    }

    @Override
    public void setSelected(boolean state) {
        iv_image.setSelected(state);
    }

    @Override
    public void setMessage(int count) {

    }

    @Override
    public void setDot(boolean show) {

    }

    public SpecialTabItem init(@DrawableRes int resId){
        iv_image.setImageResource(resId);
        return this;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void dismiss() {

    }
}
