/*
 * Builds the payment-method binding. It finds the root LinearLayout and nine views with ids in one
 * pass and hands them to OaoActivityOaoPayBinding's fields. The layout declares no variables and
 * observes no fields. Its dirty-flag cycle only records that an initial pass is due, and
 * executeBindings just clears that flag.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

public class OaoActivityOaoPayBindingImpl extends OaoActivityOaoPayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These are slots 1–9 of the bindings array, one for each view with an id. Slot 0 is the
        // root, kept as mboundView0.
        sViewsWithIds.put(R.id.tvPaopPrice, 1);
        sViewsWithIds.put(R.id.llOaopOnlinePayment, 2);
        sViewsWithIds.put(R.id.llOaopAlipay, 3);
        sViewsWithIds.put(R.id.ivOaopAlipay, 4);
        sViewsWithIds.put(R.id.llOaopWechat, 5);
        sViewsWithIds.put(R.id.ivOaopWechat, 6);
        sViewsWithIds.put(R.id.llOaopHuifu, 7);
        sViewsWithIds.put(R.id.ivOaopHuifu, 8);
        sViewsWithIds.put(R.id.tvOaopPay, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings scans root into 10 slots: the highest index, 9, plus one.
     */
    public OaoActivityOaoPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OaoActivityOaoPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. The views follow the superclass parameter order; for
        // example, slot 4 becomes ivOaopAlipay and slot 1 becomes tvPaopPrice.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings
                // clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flag.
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
