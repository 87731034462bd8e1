/*
 * Shows transfer-agreement groups. Each outer row holds a finish time and its own nested list of
 * agreement entries. Clicks on an inner entry are not handled here: the entry is stamped with its
 * group's id and posted on the default EventBus, so any subscriber gets the agreement together
 * with its group's id.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.TransferAgreeBean;

import org.greenrobot.eventbus.EventBus;

public class TransferAgreeAdapter extends BaseQuickAdapter<TransferAgreeBean.ListBean, BaseRecyclerHolder> {

    public TransferAgreeAdapter() {
        super(R.layout.adapter_transfer_agree);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, final TransferAgreeBean.ListBean item) {
        helper.addOnClickListener(R.id.ll_download_agree);
        helper.setText(R.id.tv_agree_time, item.finish_time);
        RecyclerView rv = helper.getView(R.id.rv_item);
        // A new layout manager and inner adapter are created on every bind. A recycled row
        // therefore never keeps the previous group's agreements or click listener.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        TransferAgreeItemAdapter adapter = new TransferAgreeItemAdapter();
        rv.setAdapter(adapter);
        adapter.setNewData(item.agreement);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TransferAgreeBean.ListBean.AgreementBean agreement = (TransferAgreeBean.ListBean.AgreementBean) adapter.getData().get(position);
                // The bean is changed in place before posting, so it keeps this group id
                // afterwards. The anonymous listener captures item, which is why the parameter is
                // final.
                agreement.id = item.id;
                EventBus.getDefault().post(agreement);
            }
        });
    }
}
