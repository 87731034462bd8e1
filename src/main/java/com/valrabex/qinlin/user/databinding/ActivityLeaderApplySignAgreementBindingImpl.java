/*
 * Concrete binding for the sign-agreement layout. mapBindings walks the tree once, filling a
 * fourteen-slot array with the root LinearLayout and the thirteen id-bearing views, and the
 * constructor casts and forwards them to the parent. No variables or observed fields exist, so
 * each rebind cycle only resets the dirty flags and never writes to a view.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

public class ActivityLeaderApplySignAgreementBindingImpl extends ActivityLeaderApplySignAgreementBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because bindings[0] is reserved for the root; a new id needs the next
        // free slot and a matching increase of the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.mScrollView, 1);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.mWebViewOne, 2);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.iv_alasa_line, 3);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.mWebViewTwo, 4);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.ivAlasaLineTwo, 5);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.mWebViewThree, 6);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.iv_alasa_hint, 7);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.ll_alasa_agree, 8);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.llCode, 9);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.etCode, 10);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.iv_alasa_select, 11);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.tv_alasa_agreement, 12);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.tv_alasa_submit, 13);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityLeaderApplySignAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the root slot plus thirteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLeaderApplySignAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the parent's order, so slots are read out of sequence: etCode takes
        // bindings[10], and mWebViewThree takes bindings[6] ahead of mWebViewTwo at bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.valrabex.qinlin.user.widget.MyWebView) bindings[2]
            , (com.valrabex.qinlin.user.widget.MyWebView) bindings[6]
            , (com.valrabex.qinlin.user.widget.MyWebView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag on the root after mapping; setRootTag then stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1, so hasPendingBindings
        // reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared; the value is ignored and true is returned whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
