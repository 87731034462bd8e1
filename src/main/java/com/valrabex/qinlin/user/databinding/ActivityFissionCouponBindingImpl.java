/*
 * Concrete binding for activity_fission_coupon: it looks up the layout's views once, by array
 * slot, and passes them to the abstract parent. The static sViewsWithIds table maps each view id
 * to a slot in the array that mapBindings fills while walking the inflated tree. Slot 0 is the
 * root NestedScrollView. With no variables and no observed fields, the rebind cycle tracks a
 * single dirty bit: invalidateAll sets it, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityFissionCouponBindingImpl extends ActivityFissionCouponBinding  {

    /**
     * The layout binds no include tags, so mapBindings gets null for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots 1 to 29 in the bindings array. Each number must match
     * the index the private constructor reads for that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.llAfcAvailable, 1);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.ivAfcBg1, 2);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.ivAfcAvatar, 3);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.tvAfcGetAfterInvitation, 4);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.tvAfcAmount, 5);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.tvAfcFullReduction, 6);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.tvAfcBusinessCode, 7);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.tvAfcValidPeriod, 8);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.ivAfcIsGet, 9);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.tvAfcCanUse, 10);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.tvAfcCanReceive, 11);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.tvAfcFreeCollection, 12);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.tvAfcObtained, 13);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.tvAfcMinorFullReduction, 14);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.tvAfcShare, 15);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.tvAfcFinishHint, 16);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.llAfcShareLog, 17);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.mRecyclerView, 18);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.tvAfcExplains, 19);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.llAfcUnavailable, 20);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.ivAfcUnavailableBg1, 21);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.llAfcUnavailableView, 22);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.ivAfcUnavailableAvatar, 23);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.ivAfcUnavailableImg, 24);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.tvAfcUnavailableHint, 25);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.tvAfcUnavailableSecondaryHint, 26);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.tvAfcReturn, 27);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.tvAfcUnavailableRuleTitle, 28);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.tvAfcUnavailableRuleContent, 29);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings is asked for 30 slots: the root at 0 plus the 29 ids in sViewsWithIds at 1 to
     * 29. Registering another id without raising this count would put its slot outside the array.
     */
    public ActivityFissionCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast pairs a slot with the parent constructor's alphabetical parameter order. For
     * example, ivAfcAvatar is registered under slot 3 and is passed first, while llAfcAvailable at
     * slot 1 comes seventh. The 0 means no observable fields are tracked.
     */
    private ActivityFissionCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (me.winds.widget.rclayout.RCImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (me.winds.widget.rclayout.RCImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[22]
            , (RecyclerView) bindings[18]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[8]
        );
        // The root is kept privately rather than exposed. Clearing its tag removes the marker the
        // layout gave it for binding, so app code reads a null tag.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup for that view can find it.
        setRootTag(root);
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
