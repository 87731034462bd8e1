/*
 * Shows a bottom-anchored, full-width list of strings, one per row, separated by colorBG dividers.
 * Picking a row forwards the click and closes the dialog. The adapter is created in help, so
 * setNewData and onItemClickListener take effect only after help has run. Before that, both return
 * without doing anything. The cancel view only dismisses.
 */
package com.valrabex.qinlin.user.basic;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

public class CommonListDialog extends WrapperDialog {

    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;

    public CommonListDialog(Context context) {
        super(context, R.style.AlertTipsDialogTheme);
    }

    //设置弹框参数
    @Override
    protected void setDialogParams(Dialog dialog) {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外部关闭
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void help(ViewHelper helper) {

        // Cancel closes the dialog without notifying anyone.
        helper.setOnClickListener(R.id.tvCancel, v -> {
            dismiss();
        });


        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_one_text) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_aot_txt, item);
            }
        };
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
        // Draws dividers between rows in the colorBG color.
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(dialog.getContext(),R.color.colorBG)));
        recyclerView.setAdapter(mAdapter);

    }

    public CommonListDialog setNewData(List<String> list) {
        // The null check silently skips data given before help has created the adapter.
        if (mAdapter!=null)mAdapter.setNewData(list);
        return this;
    }

    public CommonListDialog onItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        // The caller's callback runs first and the dialog dismisses afterwards. Each call replaces
        // any listener set earlier.
        if (mAdapter!=null)mAdapter.setOnItemClickListener((adapter, view, position) -> {
            listener.onItemClick(adapter,view,position);
            dismiss();
        });
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_common_list;
    }


}
