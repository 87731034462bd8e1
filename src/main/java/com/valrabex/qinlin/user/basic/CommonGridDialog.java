/*
 * Shows a bottom-anchored, full-width picker that lists a fixed set of seven source names in a
 * three-column grid. The chosen position lives in selectIndex, which starts at 0 for the first
 * entry. Tapping an item updates it and redraws the grid, so the selector background highlights
 * only that item. The tvCancel button reports selectIndex to the listener and closes. The close
 * icon and outside taps close the dialog without reporting.
 */
package com.valrabex.qinlin.user.basic;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.view.WrapperDialog;

import java.util.Arrays;
import java.util.List;

/**
 * @desc 来源选择弹窗
 */
public class CommonGridDialog extends WrapperDialog {
    /**
     * Index into the fixed list built in help; convert compares it with each cell's layout
     * position.
     */
    private int selectIndex = 0;
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    private OnConfirmListener listener;


    public CommonGridDialog(Context context) {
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
        helper.setText(R.id.tvDcgTitle,"全部来源");

        helper.setOnClickListener(R.id.ivDcgClose, v -> {
            dismiss();
        });
        // Despite its id, this button confirms: it passes the current selection to the listener
        // before dismissing.
        helper.setOnClickListener(R.id.tvCancel, v -> {
            if (listener!=null){
                listener.onClick(selectIndex);
            }
            dismiss();
        });

        // Arrays.asList gives a fixed-size list, and position 0 ("全部") is the default selection.
        List<String> list = Arrays.asList("全部","生鲜零售","生鲜批发","本地生鲜","社区店专供","生鲜联盟","213集市");
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_one_text,list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                TextView tv = helper.getView(R.id.tv_aot_txt);
                tv.setText(item);
                tv.setBackgroundResource(R.drawable.selector_grid_txt);
                // The selected state drives selector_grid_txt, so only the cell whose position
                // equals selectIndex is highlighted.
                tv.setSelected(selectIndex==helper.getLayoutPosition());
            }
        };
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(dialog.getContext(),3));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every cell gets 12dp on its right and bottom, including the last column and row.
                outRect.right= SizeUtils.dp2px(12);
                outRect.bottom= SizeUtils.dp2px(12);
            }
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the already selected item does nothing. Otherwise, for example, going from 0
            // to 4 sets selectIndex to 4 and redraws all cells so the highlight moves.
            if (selectIndex!=position){
                selectIndex=position;
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_common_grid;
    }

    /**
     * 监听按钮点击事件
     */
    public interface OnConfirmListener {
        /**
         * Receives the index into the fixed list, where 0 means "全部".
         */
        void onClick(Integer selectIndex);
    }
}
