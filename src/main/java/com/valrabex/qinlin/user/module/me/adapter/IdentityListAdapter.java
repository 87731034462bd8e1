/*
 * Binds the saved identities with name and number, marks the default entry with the pressed option
 * icon, and sends taps on view, delete and the default marker to the item-child click listener.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.vo.AuthListVo;

public class IdentityListAdapter extends BaseQuickAdapter<AuthListVo.ListBean, BaseRecyclerHolder> {

    public IdentityListAdapter() {
        super(R.layout.item_id_card_list);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, AuthListVo.ListBean item) {
        helper.setText(R.id.tv_name, item.name).setText(R.id.tv_no, item.no);
        helper.setImageResource(R.id.iv_check, item.isDefault ? R.mipmap.option_press_big : R.mipmap.pitch_no);
        helper.addOnClickListener(R.id.tv_view)
                .addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.iv_check);
    }
}
