/*
 * Tab-bar item showing an icon, a title, a numeric message badge and a dot, whose icon switches
 * between normal, selected and back-to-top images. Icons come either from a drawable resource
 * given to the first init, or from URLs given to the second, loaded through ImageManager with a
 * bundled icon chosen by position. setSelected drives setImage, which defers to setGoTopShow while
 * the back-to-top state is on. Without a prior init, mIcon stays -1 and the URLs stay null, so
 * setImage leaves the icon untouched.
 */
package com.valrabex.qinlin.user.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.valrabex.qinlin.user.R;
import com.valrabex.wrapper.core.manager.ImageManager;

import me.winds.widget.cluster.tabbar.TabItem;

/**
 * 通用的TabItem
 */
public class NewRealizeTabItem extends TabItem {
    ImageView image;
    TextView txt;
    TextView msg;
    View dot;
    public NewRealizeTabItem(Context context) {
        this(context, null);
    }

    public NewRealizeTabItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewRealizeTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this item itself, so the finds below look inside it and need
        // these ids in new_view_normal_tab.
        LayoutInflater.from(context).inflate(R.layout.new_view_normal_tab, this, true);
        image = findViewById(R.id.image);
        txt = findViewById(R.id.txt);
        msg = findViewById(R.id.msg);
        dot = findViewById(R.id.dot);
    }

    private String nor_url;
    private String press_url;
    private String rocket_url;
    private int mPosition;
    /**
     * 回到顶部的图标
     */
    private int goTopIcon = R.mipmap.tab_home_top;
    /**
     * -1 marks that no resource icon was given; only the resource init sets it.
     */
    private int mIcon = -1;
    /**
     * @param icon  默认角标
     * @param title title
     * @return TabItem
     */
    public NewRealizeTabItem init(@DrawableRes int icon, String title) {
        this.mIcon = icon;
        image.setImageResource(icon);
        txt.setText(title);
        return this;
    }

    /**
     * @param nor_url  默认角标链接
     * @param press_url  选中角标链接
     * @param rocket_url 火箭角标
     * @param position 位置(用来设置默认的icon)
     * @param title 标题
     * @return TabItem
     */
    public NewRealizeTabItem init(String nor_url,String press_url,String rocket_url, int position, String title) {
        this.nor_url = nor_url;
        this.press_url = press_url;
        this.rocket_url = rocket_url;
        // Only picks the bundled icons passed to ImageManager.load; it is separate from the tab
        // position kept by setTabPosition.
        this.mPosition = position;
        setImage(false);
        txt.setText(title);
        return this;
    }

    private boolean isTopShow;

    /**
     * 设置回到顶部的显示
     * @param isshow
     */
    public void  setGoTopShow(boolean isshow){
        if(isshow){
            isTopShow = true;
            // Without a rocket URL the bundled back-to-top icon is shown directly; otherwise that
            // icon is passed to the loader along with the URL.
            if(TextUtils.isEmpty(rocket_url)){
                image.setImageResource(goTopIcon);
            }else{
                ImageManager.load(getContext(),image,rocket_url,goTopIcon,goTopIcon);
            }

        }else{
            isTopShow = false;
            // isTopShow was cleared just above, so setImage(true) takes its normal path and does
            // not call back into this method.
            if(!TextUtils.isEmpty(nor_url) && !TextUtils.isEmpty(press_url)){
                setImage(true);
            }
            if(mIcon!=-1){
                image.setImageResource(mIcon);
            }
        }
    }

    public boolean getIsTopShow(){
        return isTopShow;
    }

    private void setImage(boolean isPress) {
        // While back-to-top is on, a selected tab keeps the back-to-top icon. Deselecting still
        // falls through and shows the normal icon.
        if(isTopShow&&isPress){
            setGoTopShow(true);
            return;
        }
        // The resource icon is set first; if both URLs are also present, the loaded image then
        // replaces it.
        if(mIcon!=-1){
            image.setImageResource(mIcon);
        }
        if(!TextUtils.isEmpty(nor_url) && !TextUtils.isEmpty(press_url)){
            int defaultNorIcon =getDefaultNorIcon();
            int defaultPressIcon =getDefaultPressIcon();
            if(isPress){
                ImageManager.load(getContext(),image,press_url,defaultPressIcon,defaultPressIcon);
            }else{
                ImageManager.load(getContext(),image,nor_url,defaultNorIcon,defaultNorIcon);
            }
        }
    }

    /**
     * Positions 0 to 4 map to bundled icons; any other position, e.g. 7, falls back to
     * tab_b2c_home.
     */
    private int getDefaultNorIcon() {
        switch (mPosition){
            case 0:
                return R.mipmap.tab_b2c_home;
            case 1:
                return R.mipmap.tab_b2c_sort;
            case 2:
                return R.mipmap.tab_vip_press;
            case 3:
                return R.mipmap.tab_b2c_cart;
            case 4:
                return R.mipmap.tab_b2c_exclusive_area;
            default:
                return R.mipmap.tab_b2c_home;
        }
    }


    private int getDefaultPressIcon() {
        switch (mPosition){
            case 0:
                return R.mipmap.tab_b2c_home_press;
            case 1:
                return R.mipmap.tab_b2c_sort_press;
            case 2:
                return R.mipmap.tab_vip_press;
            case 3:
                return R.mipmap.tab_b2c_cart_press;
            case 4:
                return R.mipmap.tab_b2c_exclusive_area_press;
            default:
                return R.mipmap.tab_b2c_home_press;
        }
    }

    int position = -1;

    @Override
    public void setSelected(boolean selected) {
        image.setSelected(selected);
        // Selecting with both URLs set loads press_url; deselecting loads nor_url.
        setImage(selected);
        txt.setSelected(selected);
    }

    @Override
    public void setTabPosition(int position) {
        this.position = position;
    }

    @Override
    public int getTabPosition() {
        return this.position;
    }

    @Override
    public void setMessage(int num) {
        // Zero or a negative count changes nothing. 42 shows "42", and 150 shows "99+".
        if(num>0){
            msg.setVisibility(VISIBLE);
            if(num<100){
                msg.setText(String.valueOf(num));
            }else{
                msg.setText(String.format("%1$d+",99));
            }
        }
    }

    @Override
    public void setDot(boolean show) {
        dot.setVisibility(show?VISIBLE: GONE);
    }

    @Override
    public String getTitle() {
        return txt.getText().toString();
    }

    public NewRealizeTabItem setTextColor(int color_id){
        txt.setTextColor(ContextCompat.getColorStateList(getContext(),color_id));
        return this;
    }

    @Override
    public void dismiss() {
        // Hides both the dot and the message badge.
        dot.setVisibility(GONE);
        msg.setVisibility(GONE);
    }
}
