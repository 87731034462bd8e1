/*
 * Lists product categories as single text rows with one row highlighted. The host calls setIndex
 * with the chosen position, which stores it and rebinds every row. convert then marks a row
 * selected only when its adapter position equals the stored index. index starts at 0, so the first
 * row is highlighted until setIndex is called.
 */
package com.valrabex.qinlin.user.oao.adapter;

import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.oao.javabean.MangerSellAssortVo;

public class MangerSellAssortAdapter extends BaseQuickAdapter<MangerSellAssortVo.RequestResultBean.ReturnDataBean,BaseRecyclerHolder> {

    private int index;
    public MangerSellAssortAdapter() {
       super(R.layout.item_text_one);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, MangerSellAssortVo.RequestResultBean.ReturnDataBean item) {
        TextView tv = helper.getView(R.id.item_text);
        tv.setGravity(Gravity.LEFT);
        tv.setPadding(25,0,25,0);
        // A zero count shows the bare name. Otherwise the count follows in parentheses, so name
        // "Tea" with count 3 becomes "Tea(3)".
        if (item.getProduct_count()==0) {
            helper.setText(R.id.item_text, String.format("%s", item.getName()));
        }else {
            helper.setText(R.id.item_text, String.format("%s(%s)", item.getName(),item.getProduct_count()));
        }
        tv.setSelected(index==helper.getAdapterPosition());
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }
}
