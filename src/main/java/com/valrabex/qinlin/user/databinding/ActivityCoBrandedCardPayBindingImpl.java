/*
 * Keeps the amount TextView (mboundView1) in step with the string in the view model's amount
 * LiveData, using dirty-flag bits to decide when to recompute. setData and each change of the
 * observed LiveData set a bit and ask for a rebind. executeBindings then takes and clears the bits
 * under the lock, reads data.getAmount(), moves observer slot 0 onto that LiveData and writes its
 * current value. The five other views with ids are only passed to the base class so callers can
 * reach them.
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
 * Shows the amount of the co-branded card payment from the view model (data.amount); the pay
 * method rows and the submit button are handled by the activity.
 */
public class ActivityCoBrandedCardPayBindingImpl extends ActivityCoBrandedCardPayBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id-bearing view gets its slot in the bindings array. Slot 0 is the root and slot 1
        // is the bound text view, so ids start at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAcbcpAli, 2);
        sViewsWithIds.put(R.id.ivAcbcpAli, 3);
        sViewsWithIds.put(R.id.llAcbcpWechat, 4);
        sViewsWithIds.put(R.id.ivAcbcpWechat, 5);
        sViewsWithIds.put(R.id.tvAcbcpSubmit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityCoBrandedCardPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 7 is the root (0), plus the amount text (1), plus five id views (2..6).
        // mapBindings fills it in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCoBrandedCardPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots. Slot 0 holds data.amount once executeBindings
        // registers it.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // The mDirtyFlags initializer has already run even though it is declared last. This call
        // replaces it with 0x4, so the first pass writes the text even before setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. It lies inside the 0x7 mask, so everything is
                // recomputed.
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
        // 3 is the id that setData announces through notifyPropertyChanged. Any other id returns
        // false because nothing was stored.
        if (3 == variableId) {
            setData((com.valrabex.qinlin.user.module.me.viewmodel.branded_card.CoBrandedCardPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valrabex.qinlin.user.module.me.viewmodel.branded_card.CoBrandedCardPayViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // For example, flags 0x0 become 0x2, and 0x2 & 0x7 is nonzero, so the next pass
            // refreshes the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateLiveDataRegistration, and only slot 0
                // exists.
                return onChangeDataAmount((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAmount(MutableLiveData<String> DataAmount, int fieldId) {
        // A LiveData change arrives with BR._all, so this is the route for every new amount.
        // Returning true makes the base class request a rebind.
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
            // Reading and clearing under the lock matters: a change that lands while bindings run
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setData cannot swap it midway.
        com.valrabex.qinlin.user.module.me.viewmodel.branded_card.CoBrandedCardPayViewModel data = mData;
        MutableLiveData<String> dataAmount = null;
        String dataAmountGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Without a model, dataAmount stays null, slot 0 is unregistered and the text is
                // set from null.
                if (data != null) {
                    // read data.amount
                    dataAmount = data.getAmount();
                }
                // Moves the observer to the current LiveData and drops any earlier one. Updates
                // are only observed while a LifecycleOwner is set on the binding.
                updateLiveDataRegistration(0, dataAmount);

                // A LiveData that was never given a value also yields null here.
                if (dataAmount != null) {
                    // read data.amount.getValue()
                    dataAmountGetValue = dataAmount.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, dataAmountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.amount
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
