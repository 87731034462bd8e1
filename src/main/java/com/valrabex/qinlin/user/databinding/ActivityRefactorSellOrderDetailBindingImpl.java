/*
 * Binds the sell-order detail layout by copying fields of the view model's LiveData order record
 * into ten TextViews and by showing or hiding the payment-time row. Three dirty bits feed one
 * binding pass: setData sets 0x2, a value change on the observed LiveData sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x4. executeBindings takes a copy of these bits and clears
 * them under the object lock, reads data.getData().getValue(), registers that LiveData as local
 * field 0 so later value changes start another pass, and then writes every text in one batch.
 * Amount and time labels are built by putting a string resource in front of the raw record string.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public class ActivityRefactorSellOrderDetailBindingImpl extends ActivityRefactorSellOrderDetailBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve from nested layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 12 to 18 are views that have an id
        // but no expression, while slots 0 to 11 are found by mapBindings through the binding tags
        // on views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mScrollView, 12);
        sViewsWithIds.put(R.id.ivArsodAvatar, 13);
        sViewsWithIds.put(R.id.mRecyclerView, 14);
        sViewsWithIds.put(R.id.mStatusBarView, 15);
        sViewsWithIds.put(R.id.ivArsodBlack, 16);
        sViewsWithIds.put(R.id.rlArsodTitle, 17);
        sViewsWithIds.put(R.id.ivArsodBlack2, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views that have expressions but are not exposed by the base class; the number in each name
     * is the view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityRefactorSellOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, covering slots 0 to 18 from the tagged views and
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRefactorSellOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed slot, which executeBindings uses for the view
        // model's LiveData; each cast takes its view from the slot that the layout assigned to it.
        super(bindingComponent, root, 1
            , (me.winds.widget.rclayout.RCImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.valrabex.qinlin.user.widget.StatusBarView) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find the slots, so getTag on these
        // views returns null afterwards.
        this.llArsodRoot.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvArsodStatus.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can later return it from
        // that view.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the texts even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone falls inside the 0x7 mask that
                // executeBindings tests and so covers the work the other bits would ask for.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the executeBindings call that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 3 is the only one this layout has; any other id returns false, and an object
        // of the wrong type for id 3 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 3 is the id of the "data" variable
        if (3 == variableId) {
            setData((com.valrabex.qinlin.user.module.order.viewModel.RefactorSellOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valrabex.qinlin.user.module.order.viewModel.RefactorSellOrderDetailViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the model and re-register its LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners watching this binding that its data property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the LiveData registered in executeBindings; no other local field
            // exists, so any other id reports no change.
            case 0 :
                return onChangeDataData((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.order.vo.RefactorSellOrderDetailVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataData(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.order.vo.RefactorSellOrderDetailVo> Data, int fieldId) {
        // LiveData observers report changes as BR._all; that sets bit 0x1, and returning true
        // makes ViewDataBinding request a rebind.
        if (fieldId == com.valrabex.qinlin.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the copy and clearing it under the lock means a change that arrives during the
        // pass sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every value in this pass comes from the same model.
        com.valrabex.qinlin.user.module.order.viewModel.RefactorSellOrderDetailViewModel data = mData;
        // Defaults used when there is no model, no LiveData or no current value; those cases leave
        // these texts null and paymentTimeIsEmpty false.
        java.lang.String placeOrderTimeCreatedAt = null;
        java.lang.String paymentTimeTime = null;
        java.lang.String rmbTotalServiceFee = null;
        java.lang.String rmbTotalProfit = null;
        java.lang.String rmbFreightS = null;
        java.lang.String rmbProductTotalAmount = null;
        java.lang.String rmbPayAmount = null;
        java.lang.String dataDataUserInfoIsVip = null;
        java.lang.String dataDataOrderNo = null;
        java.lang.String dataDataStatusName = null;
        boolean paymentTimeIsEmpty = false;

        // Mask 0x7 joins the LiveData change (0x1), setData (0x2) and invalidateAll (0x4); any of
        // them recomputes every value, because all of them come from the same record.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.order.vo.RefactorSellOrderDetailVo> dataData = null;
                com.valrabex.qinlin.user.module.order.vo.RefactorSellOrderDetailVo dataData_Value = null;
                java.lang.String dataDataCreatedAt = null;
                java.lang.String dataDataTotalServiceFee = null;
                java.lang.String dataDataPayTime = null;
                java.lang.String dataDataTotalProfit = null;
                java.lang.String dataDataFreight = null;
                java.lang.String dataDataProductTotalAmount = null;
                com.valrabex.qinlin.user.module.order.vo.RefactorSellOrderDetailVo.UserInfoBean dataDataUserInfo = null;
                java.lang.String dataDataPayAmount = null;

                if (data != null) {
                    // read data.data
                    dataData = data.getData();
                }
                // Observes the current LiveData as local field 0 and replaces any earlier one;
                // with null, the earlier observation is dropped, so changes on a replaced model
                // stop starting passes. Updates arrive only if a lifecycle owner was set on this
                // binding.
                updateLiveDataRegistration(0, dataData);

                if (dataData != null) {
                    // read data.data.getValue()
                    dataData_Value = dataData.getValue();
                }

                // A missing value leaves all these locals null, including userInfo, so isVip is
                // not read below.
                if (dataData_Value != null) {
                    dataDataCreatedAt = dataData_Value.createdAt;
                    dataDataTotalServiceFee = dataData_Value.totalServiceFee;
                    dataDataPayTime = dataData_Value.payTime;
                    dataDataTotalProfit = dataData_Value.totalProfit;
                    dataDataFreight = dataData_Value.freight;
                    dataDataStatusName = dataData_Value.statusName;
                    dataDataProductTotalAmount = dataData_Value.productTotalAmount;
                    dataDataUserInfo = dataData_Value.userInfo;
                    dataDataOrderNo = dataData_Value.orderNo;
                    dataDataPayAmount = dataData_Value.payAmount;
                }

                placeOrderTimeCreatedAt = this.mboundView10.getResources().getString(R.string.place_order_time) + dataDataCreatedAt;
                // Example: with a totalServiceFee of "12.50", the text is the rmb string resource
                // followed directly by 12.50; the other amount fields are built the same way.
                rmbTotalServiceFee = this.mboundView6.getResources().getString(R.string.rmb) + dataDataTotalServiceFee;
                // The payTime string is also passed to TextUtils.isEmpty on the next line; an
                // empty or null payTime makes paymentTimeIsEmpty true, and that hides this row.
                paymentTimeTime = this.mboundView11.getResources().getString(R.string.payment_time) + dataDataPayTime;
                // read TextUtils.isEmpty(data.data.getValue().payTime)
                paymentTimeIsEmpty = android.text.TextUtils.isEmpty(dataDataPayTime);
                rmbTotalProfit = this.mboundView5.getResources().getString(R.string.rmb) + dataDataTotalProfit;
                rmbFreightS = this.mboundView8.getResources().getString(R.string.rmb) + dataDataFreight;
                rmbProductTotalAmount = this.mboundView7.getResources().getString(R.string.rmb) + dataDataProductTotalAmount;
                rmbPayAmount = this.mboundView9.getResources().getString(R.string.rmb) + dataDataPayAmount;
            // Records in the local copy of the flags which visibility branch applies: 0x10 for an
            // empty payTime, 0x8 otherwise.
            if((dirtyFlags & 0x7L) != 0) {
                if(paymentTimeIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // isVip is read only when userInfo is present; otherwise mboundView1 receives null
                // text.
                if (dataDataUserInfo != null) {
                    // read data.data.getValue().userInfo.isVip
                    dataDataUserInfoIsVip = dataDataUserInfo.isVip;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, so a pass with unchanged values does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDataUserInfoIsVip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, placeOrderTimeCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, paymentTimeTime);
            // GONE, not INVISIBLE, so the payment-time row takes no space when payTime is null or
            // empty.
            this.mboundView11.setVisibility(paymentTimeIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataDataOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rmbTotalProfit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, rmbTotalServiceFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, rmbProductTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, rmbFreightS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, rmbPayAmount);
            // The order status name goes into the view the base class exposes, so callers can also
            // reach it directly as tvArsodStatus.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArsodStatus, dataDataStatusName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
