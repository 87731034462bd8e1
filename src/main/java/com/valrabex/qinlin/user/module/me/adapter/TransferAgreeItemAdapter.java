/*
 * Inner list rows for TransferAgreeAdapter: each row shows an agreement name.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.TransferAgreeBean;

public class TransferAgreeItemAdapter extends BaseQuickAdapter<TransferAgreeBean.ListBean.AgreementBean, BaseRecyclerHolder> {

    public TransferAgreeItemAdapter() {
        super(R.layout.adapter_transfer_agree_item);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, TransferAgreeBean.ListBean.AgreementBean item) {
        // TransferAgreeAdapter listens for child clicks on this adapter and posts the clicked
        // agreement on the EventBus.
        helper.addOnClickListener(R.id.ll_download_agree);
        helper.setText(R.id.tv_agree_name, item.name);
    }
}
