/*
 * Lists TransListVo items in the shared area-selector row layout, showing only each item's name in
 * its single text view.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.vo.TransListVo;

public class TransPickerAdapter extends BaseQuickAdapter<TransListVo.ListBean, BaseRecyclerHolder> {


    public TransPickerAdapter(){
        super(R.layout.item_area_selector);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, TransListVo.ListBean item) {

        helper.setText(R.id.txt, item.name);
    }
}
