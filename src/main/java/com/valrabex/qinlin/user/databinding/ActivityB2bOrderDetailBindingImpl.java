/*
 * Keeps four text views in step with the LiveData that the view model exposes as data. setData
 * stores the model and sets one bit, a LiveData change sets another through onChangeDataData, and
 * invalidateAll sets a third. executeBindings takes all three bits under the object's lock, reads
 * the current value once and writes the four strings. The remaining views are only looked up and
 * handed to the base class.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.valrabex.qinlin.user.BR;
import com.valrabex.qinlin.user.R;

/**
 * Binds the wholesale order detail to a B2BOrderDetailViewModel: the status name, order number,
 * order time and pay time follow data.data; the activity fills the rest.
 */
public class ActivityB2bOrderDetailBindingImpl extends ActivityB2bOrderDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 39 are found by id. Slots 1 to 4 do not appear here because those four text
        // views are found by their binding tags instead.
        sViewsWithIds.put(R.id.mScrollView, 5);
        sViewsWithIds.put(R.id.llArodTitle, 6);
        sViewsWithIds.put(R.id.tvAbodStatusHint, 7);
        sViewsWithIds.put(R.id.llAbodGone, 8);
        sViewsWithIds.put(R.id.ivAbodAddressIcon, 9);
        sViewsWithIds.put(R.id.tvAbodAddressOne, 10);
        sViewsWithIds.put(R.id.tvAbodAddressTwo, 11);
        sViewsWithIds.put(R.id.clAbodSelfTake, 12);
        sViewsWithIds.put(R.id.tvAbodSelfTakeTxt, 13);
        sViewsWithIds.put(R.id.tvAbodTitle, 14);
        sViewsWithIds.put(R.id.mRecyclerView, 15);
        sViewsWithIds.put(R.id.tvAbodRealTotalPrice, 16);
        sViewsWithIds.put(R.id.tvAbodFreightAmount, 17);
        sViewsWithIds.put(R.id.tvAbodCoupon, 18);
        sViewsWithIds.put(R.id.tvAbodBalanceAmount, 19);
        sViewsWithIds.put(R.id.tvAbodRealDiscounts, 20);
        sViewsWithIds.put(R.id.tvAbodRealDeductMargin, 21);
        sViewsWithIds.put(R.id.tvAbodRealDeductIntegral, 22);
        sViewsWithIds.put(R.id.tvAbodPayAmountTxt, 23);
        sViewsWithIds.put(R.id.ivAbodQInfo, 24);
        sViewsWithIds.put(R.id.tvAbodPayAmount, 25);
        sViewsWithIds.put(R.id.llAbodFullHint, 26);
        sViewsWithIds.put(R.id.tvAbodFullStar, 27);
        sViewsWithIds.put(R.id.tvAbodFullHint, 28);
        sViewsWithIds.put(R.id.tvAbodQ, 29);
        sViewsWithIds.put(R.id.tvAbodCut, 30);
        sViewsWithIds.put(R.id.tvAbodCopy, 31);
        sViewsWithIds.put(R.id.tvAcodReason, 32);
        sViewsWithIds.put(R.id.tvAbodVoucherOne, 33);
        sViewsWithIds.put(R.id.tvAbodVoucherTwo, 34);
        sViewsWithIds.put(R.id.ivAbodLabel, 35);
        sViewsWithIds.put(R.id.ivAbod, 36);
        sViewsWithIds.put(R.id.ivAbodBack, 37);
        sViewsWithIds.put(R.id.ivAbodBack2, 38);
        sViewsWithIds.put(R.id.llAbodFun, 39);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityB2bOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Forty slots: index 0 is the root FrameLayout, 1 to 4 are the tagged text views and 5 to
        // 39 are the id views, so the size is the highest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityB2bOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the number of observed fields: only data.data, which executeBindings
        // registers as local field 0. Each cast below must match the view at that slot, or the
        // constructor throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The order number, creation time and pay time views are not exposed by the base class, so
        // they are kept in private fields for executeBindings to write.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // tvAbodStatusName is slot 1, handed to the base class above; its tag is cleared like the
        // other three.
        this.tvAbodStatusName.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only here. executeBindings tests the mask 0x7, so this bit causes
                // the same full reread as a new model or a new value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same id that setData passes to notifyPropertyChanged. An object of another type
        // given with this id fails the cast, and any other id returns false.
        if (3 == variableId) {
            setData((com.valrabex.qinlin.user.module.b2b.viewmodel.B2BOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valrabex.qinlin.user.module.b2b.viewmodel.B2BOrderDetailViewModel Data) {
        // mData is written before the flag is set, so the rebind the flag leads to reads the new
        // model.
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a bit already set by a pending LiveData change, so a single pass serves
            // both.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the data property changed. The views themselves are
        // updated by the rebind requested next.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so any other id falls through to false and no
                // rebind follows.
                return onChangeDataData((MutableLiveData<com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderDetailsVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataData(MutableLiveData<com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderDetailsVo> DataData, int fieldId) {
        // A LiveData value change arrives with BR._all, so each new value sets bit 0x1 and returns
        // true to ask for a rebind. Other field ids are ignored.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and clearing the flags inside the lock means that a change landing while
            // views are being written sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrabex.qinlin.user.module.b2b.viewmodel.B2BOrderDetailViewModel data = mData;
        MutableLiveData<com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderDetailsVo> dataData = null;
        com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderDetailsVo dataDataGetValue = null;
        String dataDataStatusName = null;
        String dataDataOrderNo = null;
        String dataDataCreatedAt = null;
        String dataDataPayTime = null;

        // All three bits lead to the same work: whatever changed, all four strings are read again
        // from the current value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.data
                    dataData = data.getData();
                }
                // Registering again on each pass moves observation to the LiveData of the current
                // model. With a null dataData the old registration is dropped, so a replaced or
                // cleared model no longer drives these views.
                updateLiveDataRegistration(0, dataData);

                if (dataData != null) {
                    // read data.data.getValue()
                    dataDataGetValue = dataData.getValue();
                }
                // A null model, a null LiveData or a LiveData without a value leaves all four
                // strings null. They are still written below, and that replaces any earlier text
                // with empty text.
                if (dataDataGetValue != null) {
                    // read data.data.statusName
                    dataDataStatusName = dataDataGetValue.statusName;
                    // read data.data.orderNo
                    dataDataOrderNo = dataDataGetValue.orderNo;
                    // read data.data.createdAt
                    dataDataCreatedAt = dataDataGetValue.createdAt;
                    // read data.data.payTime
                    dataDataPayTime = dataDataGetValue.payTime;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvAbodStatusName, dataDataStatusName);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a pass
            // caused by an unrelated bit does not reset these views.
            TextViewBindingAdapter.setText(this.mboundView2, dataDataOrderNo);
            TextViewBindingAdapter.setText(this.mboundView3, dataDataCreatedAt);
            TextViewBindingAdapter.setText(this.mboundView4, dataDataPayTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.data
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
