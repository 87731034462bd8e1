/*
 * Drives the category sidebar: one row per TypeBean, with the row at index checked highlighted and
 * a badge showing the cart count when it is positive. setChecked selects a row and redraws all
 * rows. setType follows a category name reported from elsewhere, selecting and scrolling to the
 * matching row. The public fromClick flag, set by callers, makes setType ignore reports until the
 * name of the currently selected row arrives.
 */
package com.valrabex.qinlin.user.oao.ordermeal.adapters;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.oao.ordermeal.bean.TypeBean;

public class TypeAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {
    /**
     * Index of the highlighted row, 0 until setChecked is called; typeStr holds that row's name.
     */
    private int checked;
    private String typeStr;
    public boolean fromClick;

    public TypeAdapter() {
        super(R.layout.item_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        helper.setText(R.id.tv_name, item.name).setTag(R.id.item_main, item.name);
        if (helper.getAdapterPosition() == checked) {
            helper.setBackgroundColor(R.id.item_main, Color.WHITE)
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext,R.color.oaoTextMinor))
                    .setTypeface(R.id.tv_name, Typeface.DEFAULT_BOLD);
            helper.setGone(R.id.v_check, true);
        } else {
            helper.setBackgroundColor(R.id.item_main, ContextCompat.getColor(mContext,R.color.type_gray))
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext,R.color.textMain))
                    .setTypeface(R.id.tv_name, Typeface.DEFAULT);
            helper.setGone(R.id.v_check, false);
        }
        helper.setGone(R.id.item_badge, item.cartNum > 0)
                .setText(R.id.item_badge, String.valueOf(item.cartNum));
    }

    /**
     * checked must be a valid index into getData(), or List.get throws before anything is redrawn.
     */
    public void setChecked(int checked) {
        this.checked = checked;
        typeStr = getData().get(checked).name;
        notifyDataSetChanged();
    }

    public int getChecked() {
        return checked;
    }

    /**
     * Example with fromClick true after "Drinks" is selected: a report of "Mains" keeps the flag
     * true and is ignored, while a report of "Drinks" clears it, so later reports are followed
     * again.
     */
    public void setType(String type) {
        if(fromClick){
            fromClick = !type.equals(typeStr);
            return;
        }
        if(type.equals(typeStr)) return;
        for (int i = 0; i < getData().size(); i++) {
            // Only the first row whose name matches is chosen, and a match at the current index is
            // skipped.
            if (getData().get(i).name.equals(type) && i != checked) {
                setChecked(i);
                moveToPosition(i);
                break;
            }
        }
    }

    /**
     * Requires a LinearLayoutManager. A target at or above the first visible row is scrolled to
     * directly. A target past the last counted row is first scrolled into view, then
     * smooth-scrolled so its top reaches the list's top.
     */
    private void moveToPosition(int n) {
        LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        int firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();
        // With more than five rows, the bottom three visible rows also count as out of view; for
        // example, visible rows 0 to 9 give lastItem 6, so position 8 is scrolled up.
        if (getItemCount() > 5)
            lastItem -= 3;
        if (n <= firstItem) {
            getRecyclerView().scrollToPosition(n);
        } else if (n > lastItem) {
            getRecyclerView().scrollToPosition(n);
            int movePosition = n - mLinearLayoutManager.findFirstVisibleItemPosition();
            // Guards getChildAt, which takes an index among attached children, not an adapter
            // position.
            if (movePosition >= 0 && movePosition < getRecyclerView().getChildCount()) {
                int top = getRecyclerView().getChildAt(movePosition).getTop();
                getRecyclerView().smoothScrollBy(0, top);
            }
        }
    }
}
