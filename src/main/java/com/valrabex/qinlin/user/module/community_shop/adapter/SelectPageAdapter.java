/*
 * Single-choice list of strings. `selected` holds the chosen adapter position; that row gets the
 * accent colour and the check icon. The dialog constructor enlarges the text and adds 25dp insets
 * on both sides. `setSelected` rebinds every row, so the old and new choices both redraw.
 */
package com.valrabex.qinlin.user.module.community_shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.utils.DensityUtil;

public class SelectPageAdapter extends BaseQuickAdapter<String, BaseRecyclerHolder> {
    /**
     * Defaults to 0, so the first row appears chosen until `setSelected` is called.
     */
    private int selected;
    /**
     * Fixed at construction; the no-argument constructor leaves it false.
     */
    private boolean isDialog;

    public SelectPageAdapter(){
        super(R.layout.adapter_select_page);
    }
    public SelectPageAdapter(boolean isDialog){
        super(R.layout.adapter_select_page);
        this.isDialog=isDialog;
    }
    @Override
    protected void convert(BaseRecyclerHolder helper, String item) {
        // Dialog styling is applied on every bind. Because all holders in one adapter share the
        // same mode, recycled rows never mix the two styles.
        if(isDialog){
            TextView textView = helper.getView(R.id.tv_select_name);
            textView.setTextSize(16);
            textView.setPadding(DensityUtil.dp2px(25),0,0,0);
            ImageView imageView=helper.getView(R.id.iv_select_icon);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.rightMargin= DensityUtil.dp2px(25);
            imageView.setLayoutParams(layoutParams);
        }
        helper.setText(R.id.tv_select_name, item);
        // The comparison uses the holder's adapter position, so `selected` must be a position in
        // the current data, not an item value.
        helper.setTextColor(R.id.tv_select_name, ContextCompat.getColor(mContext,selected==helper.getAdapterPosition()? R.color.communityTextMain:R.color.textMain));
        helper.setGone(R.id.iv_select_icon,selected==helper.getAdapterPosition());
    }

    public int getSelected() {
        return selected;
    }

    /**
     * Calls `notifyDataSetChanged` so the previously highlighted row loses its colour and icon.
     */
    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }


}
