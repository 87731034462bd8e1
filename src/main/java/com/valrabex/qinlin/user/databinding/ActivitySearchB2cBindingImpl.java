/*
 * Concrete binding for activity_search_b2c. It looks up its nineteen id-tagged views in one pass
 * over the inflated tree, then hands them to the parent constructor. Its bindings array has index
 * 0 for the root LinearLayout and indices 1 to 19 taken from the id table. Because the layout has
 * no variables or observed fields, the rebind cycle only moves the dirty flag: the constructor's
 * invalidateAll sets it to 1 and requests a rebind, then executeBindings clears it to 0.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public class ActivitySearchB2cBindingImpl extends ActivitySearchB2cBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, which is
     * why the numbering begins at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlSearch, 1);
        sViewsWithIds.put(R.id.ivAsbBack, 2);
        sViewsWithIds.put(R.id.etAsbSearch, 3);
        sViewsWithIds.put(R.id.ivAsbSearchEmptied, 4);
        sViewsWithIds.put(R.id.vAsbMask, 5);
        sViewsWithIds.put(R.id.tvAsbConfirm, 6);
        sViewsWithIds.put(R.id.clAsbCart, 7);
        sViewsWithIds.put(R.id.tvAsbCart, 8);
        sViewsWithIds.put(R.id.llAsbSearchHead, 9);
        sViewsWithIds.put(R.id.tvAsbDef, 10);
        sViewsWithIds.put(R.id.tvAsbSales, 11);
        sViewsWithIds.put(R.id.tvAsbPrice, 12);
        sViewsWithIds.put(R.id.llAsbPopular, 13);
        sViewsWithIds.put(R.id.tvAsbHot, 14);
        sViewsWithIds.put(R.id.tflAsbLayout, 15);
        sViewsWithIds.put(R.id.dctvAsbHistory, 16);
        sViewsWithIds.put(R.id.tflAsbHistoryLay, 17);
        sViewsWithIds.put(R.id.mRefreshLayout, 18);
        sViewsWithIds.put(R.id.mRecyclerView, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchB2cBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 20 slots, one for the root and one for each of the 19 ids in sViewsWithIds;
        // with fewer slots the higher indices would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySearchB2cBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, then the views in the parent's alphabetical parameter
        // order. For example, clAsbCart is placed first and reads bindings[7], because
        // R.id.clAsbCart is mapped to 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.valrabex.wrapper.widget.DrawableClickableTextView) bindings[16]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (me.winds.widget.flowlayout.TagFlowLayout) bindings[17]
            , (me.winds.widget.flowlayout.TagFlowLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag from the layout file so that setRootTag can store the binding
        // there instead.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind(view) on the same root can find
        // it.
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 1, so hasPendingBindings
        // reports true until the first rebind has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flag is only read or written under the instance lock, since a rebind request
        // and the rebind itself may happen at different times.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * No variable is stored; the method returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields there is nothing to observe, so no field change ever asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so running the bindings only clears the flag, and after that
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
