/*
 * Shows a full-width dialog, 407dp tall, at the bottom of the window, listing addresses through an
 * AddressAdapter built in help. A row tap reports the address to the listener and dismisses; the
 * edit icon and the add button only report and leave the dialog open; the close icon dismisses.
 * Callers fill the list with setNewData and receive events through setListener.
 */
package com.valrabex.qinlin.user.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.adapter.AddressAdapter;
import com.valrabex.qinlin.user.module.me.bean.vo.AddressListVo;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.view.WrapperDialog;

import java.util.List;

/**
 * 付款地址选择框
 */
public class PayAddressListDialog extends WrapperDialog{
    private AddressAdapter addressAdapter;
    private OnPayAddressListener listener;

    public PayAddressListDialog(Context context) {
        super(context, R.style.DialogBottomAnim);
    }

    @Override
    protected void setDialogParams(Dialog dialog) {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(407));
    }

    @Override
    public void help(ViewHelper helper) {
        helper.setOnClickListener(R.id.ivDalClose, v -> dismiss());
        helper.setOnClickListener(R.id.tvDalAddAddress, view1 -> {
            if (null != listener)listener.onAdd();
        });
        // The layout must hold a RecyclerView with the id mRecyclerView.
        RecyclerView view = (RecyclerView) helper.getView(R.id.mRecyclerView);
        addressAdapter = new AddressAdapter();
        view.setAdapter(addressAdapter);
        view.setLayoutManager(new LinearLayoutManager(context));
        addressAdapter.setOnItemClickListener((adapter, view1, i) -> {
            // The listener is read at click time; with none set, the tap still dismisses.
            if (null != listener)listener.onSelect(addressAdapter.getItem(i));
            dismiss();
        });
        addressAdapter.setOnItemChildClickListener((adapter, view1, i) -> {
            // Only child clicks on iv_edit are handled; other child views are ignored.
            if (view1.getId() == R.id.iv_edit){
                if (null != listener)listener.onEdit(addressAdapter.getItem(i));
            }
        });
    }

    /**
     * Call only after help has created addressAdapter; the list goes straight to the adapter.
     */
    public void setNewData(List<AddressListVo.AddressVo> data){
        addressAdapter.setNewData(data);
    }

    public void setListener(OnPayAddressListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_address_list;
    }

    public interface OnPayAddressListener{
        void onAdd();
        void onEdit(AddressListVo.AddressVo data);
        void onSelect(AddressListVo.AddressVo data);
    }

}
