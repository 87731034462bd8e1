/*
 * Supplies the concrete binding for activity_share. A static table maps each view id to a fixed
 * slot in a 13-entry array, and mapBindings fills that array from the inflated tree, with the
 * layout root at slot 0. The constructor passes those slots to ActivityShareBinding in parameter
 * order and then tags the root with this binding. The layout has no variables or expressions, so
 * the dirty-flag cycle only marks the binding dirty and then clears it.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public class ActivityShareBindingImpl extends ActivityShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.iv_back maps to 8,
        // and that slot becomes ivBack in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_share, 1);
        sViewsWithIds.put(R.id.rlShare, 2);
        sViewsWithIds.put(R.id.iv_good, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.ll_qr_code, 6);
        sViewsWithIds.put(R.id.iv_qr_code, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.ll_circle, 9);
        sViewsWithIds.put(R.id.ll_wx, 10);
        sViewsWithIds.put(R.id.ll_save, 11);
        sViewsWithIds.put(R.id.mSpace, 12);
    }
    // views
    @NonNull
    private final me.winds.widget.autolayout.AutoLinearLayout mboundView0;

    public ActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers slots 0 through 12: slot 0 holds the root and slots 1 to 12 hold the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with sViewsWithIds; for example bindings[8] is R.id.iv_back
        // and becomes ivBack, and bindings[1] is R.id.ll_share and becomes llShare.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (me.winds.widget.autolayout.AutoLinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (me.winds.widget.autolayout.AutoLinearLayout) bindings[11]
            , (me.winds.widget.autolayout.AutoLinearLayout) bindings[1]
            , (me.winds.widget.autolayout.AutoLinearLayout) bindings[10]
            , (android.widget.Space) bindings[12]
            , (me.winds.widget.autolayout.AutoRelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the layout root, which is kept here as an AutoLinearLayout.
        this.mboundView0 = (me.winds.widget.autolayout.AutoLinearLayout) bindings[0];
        // Clears the tag the library placed on the root while inflating, now that the views have
        // been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding call on the same
        // view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses; setting it marks everything as
                // needing a rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The dirty flags start as all ones and are only cleared by executeBindings, so this
            // stays true until the first binding pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes 0 as the local field
        // count, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only clears the dirty
            // flags, which makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
