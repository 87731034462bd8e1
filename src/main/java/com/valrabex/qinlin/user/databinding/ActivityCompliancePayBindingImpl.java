/*
 * Shows an amount line on the pay screen. It takes the model from setData, reads the model's
 * MutableLiveData<String>, and writes the rmb string resource followed by that value into the text
 * view at slot 1. Three dirty bits coordinate the work: 0x1 when the observed LiveData changes,
 * 0x2 when a new model is set, and 0x4 from invalidateAll. setData, a LiveData change or
 * invalidateAll sets a bit and leads to a rebind. executeBindings then takes and clears the bits,
 * re-registers the observer on the current LiveData and rewrites the text.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public class ActivityCompliancePayBindingImpl extends ActivityCompliancePayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 hold id views passed to the base class. Slot 1 is the unnamed TextView kept
        // in mboundView1, and slot 0 is the root.
        sViewsWithIds.put(R.id.tvAcpName, 2);
        sViewsWithIds.put(R.id.llRenewWechat, 3);
        sViewsWithIds.put(R.id.ivRenewWechat, 4);
        sViewsWithIds.put(R.id.llRenewAlipay, 5);
        sViewsWithIds.put(R.id.ivRenewAlipay, 6);
        sViewsWithIds.put(R.id.tvCompliancePay, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    private long mDirtyFlags = -1L;

    public ActivityCompliancePayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root, the bound text view and six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCompliancePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed LiveData, which is tracked as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and lies inside the 0x7 mask tested in
                // executeBindings.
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
        // 3 is the id this binding uses for the data variable; setData passes the same id to
        // notifyPropertyChanged.
        if (3 == variableId) {
            // A non-null object of another type under id 3 makes this cast throw
            // ClassCastException.
            setData((com.valrabex.qinlin.user.module.me.viewmodel.compliance.CompliancePayViewModel) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valrabex.qinlin.user.module.me.viewmodel.compliance.CompliancePayViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is ORed in, so a pending 0x1 from a LiveData change is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings through
                // updateLiveDataRegistration(0, ...).
                return onChangeDataData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataData(androidx.lifecycle.MutableLiveData<java.lang.String> DataData, int fieldId) {
        switch (fieldId) {
            // fieldId 0 signals a change of the whole value. Any other id is ignored and returns
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under one lock. A change that arrives during the pass
            // therefore sets fresh bits for a later rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDataGetValue = null;
        com.valrabex.qinlin.user.module.me.viewmodel.compliance.CompliancePayViewModel data = mData;
        java.lang.String javaLangStringRmb = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataData = null;

        // Any of the three bits triggers the full computation. For example, a LiveData update sets
        // only 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    dataData = data.getData();
                }
                // Registering null, when there is no model or the model returns no LiveData, drops
                // the observer on any previous LiveData. A replaced model then stops driving
                // updates.
                updateLiveDataRegistration(0, dataData);
                dataDataGetValue = dataData == null ? null : dataData.getValue();

                // String concatenation turns a null value into the text "null". So with no model
                // or an unset value, the view shows the rmb string followed by "null". With a
                // value of "12.50", it shows the rmb string followed by 12.50.
                javaLangStringRmb = mboundView1.getResources().getString(R.string.rmb) + dataDataGetValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both checks use the same mask, so the text is written on every pass that computed
            // it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringRmb);
        }
    }
}
