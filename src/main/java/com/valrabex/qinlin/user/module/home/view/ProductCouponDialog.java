/*
 * Bottom-sheet dialog listing product coupons that can be claimed. help creates the adapter once
 * and attaches it to the list, and setNewData fills it, so setNewData only works after help has
 * run. When a row's button reads "立即领取", the row index is remembered and the coupon id is handed
 * to the listener. A caller that completes the claim can then call notifyItemChanged, which raises
 * that row's userReceiveNum and redraws it.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.adapter.CouponRedemptionCentreAdapter;
import com.valrabex.qinlin.user.module.b2b.vo.CouponVo;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.view.WrapperDialog;

import java.util.List;

import me.winds.widget.autolayout.utils.AutoUtils;

public class ProductCouponDialog extends WrapperDialog {

    private CouponRedemptionCentreAdapter mAdapter;
    private OnItemChildClickListener listener;
    /**
     * The row awaiting a claim result, or null when none is pending.
     */
    private Integer couponIndex;

    public ProductCouponDialog(@NonNull Context context) {
        super(context, R.style.DialogBottomAnim);
    }

    @Override
    protected void setDialogParams(Dialog dialog) {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width and a scaled height of 824, pinned to the bottom. A touch outside the dialog
        // cancels it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, AutoUtils.getPercentHeightSize(824));
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_product_coupon;
    }

    @Override
    public void help(ViewHelper helper) {
        setAdapter();
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);
        helper.setOnClickListener(R.id.ivDpcClose, v -> dismiss());
    }

    private void setAdapter() {
        // The null check makes repeated help calls reuse one adapter and one click listener.
        if (mAdapter == null) {
            mAdapter = new CouponRedemptionCentreAdapter();
            mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
                CouponVo item = mAdapter.getItem(i);
                // The action is chosen by the button's current label text. A label that matches
                // neither string does nothing.
                if (view.getId() == R.id.tv_immediate_use && view instanceof TextView) {
                    String buttonText = ((TextView) view).getText().toString();
                    if ("立即领取".equals(buttonText)) {
                        couponIndex = i;
                        if (listener != null) {
                            listener.onItemClick(item.id);
                        }
                    } else if ("已领取".equals(buttonText)) {
                        dismiss();
                    }
                }
            });
        }
    }

    public void setNewData(List<CouponVo> couponVoList) {
        mAdapter.setNewData(couponVoList);
    }

    /**
     * Only the last tapped row is updated, and clearing couponIndex afterwards makes a repeated
     * call do nothing. For example, tapping row 2 sets couponIndex to 2, and this call then adds 1
     * to row 2's userReceiveNum and redraws only that row.
     */
    public void notifyItemChanged() {
        if (couponIndex != null) {
            mAdapter.getItem(couponIndex).userReceiveNum += 1;
            mAdapter.notifyItemChanged(couponIndex);
            couponIndex = null;
        }
    }

    /**
     * The listener may stay null. Taps then still record couponIndex, but no id is passed on.
     */
    public void setListener(OnItemChildClickListener listener) {
        this.listener = listener;
    }

    interface OnItemChildClickListener {
        void onItemClick(Long id);
    }
}
