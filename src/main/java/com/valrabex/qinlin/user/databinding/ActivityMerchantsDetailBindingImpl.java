/*
 * Concrete binding for the merchant detail layout. mapBindings walks the inflated tree using the
 * static id map and fills an array of 34 views, the private constructor casts each slot and hands
 * the views to the typed parent in its parameter order, and a dirty flag, read and written under
 * the instance lock, records whether a rebind is pending. The layout binds no expressions or
 * variables, so a scheduled rebind only clears the flag.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

public class ActivityMerchantsDetailBindingImpl extends ActivityMerchantsDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 33 are given by id; slot 0 belongs to the root, so the array must hold 34
        // entries, the count passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAmdHint, 1);
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.llTop, 4);
        sViewsWithIds.put(R.id.ivStatus, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
        sViewsWithIds.put(R.id.tvStatusContent, 7);
        sViewsWithIds.put(R.id.tvTopBtn, 8);
        sViewsWithIds.put(R.id.llWebTip, 9);
        sViewsWithIds.put(R.id.tvCopy, 10);
        sViewsWithIds.put(R.id.llCheckStatus, 11);
        sViewsWithIds.put(R.id.tvAuth, 12);
        sViewsWithIds.put(R.id.tvDownload, 13);
        sViewsWithIds.put(R.id.tvUpload, 14);
        sViewsWithIds.put(R.id.llBottom, 15);
        sViewsWithIds.put(R.id.ivBottomStatus, 16);
        sViewsWithIds.put(R.id.tvBottomStatus, 17);
        sViewsWithIds.put(R.id.tvProgress, 18);
        sViewsWithIds.put(R.id.tvBottomStatusContent, 19);
        sViewsWithIds.put(R.id.title, 20);
        sViewsWithIds.put(R.id.tvName, 21);
        sViewsWithIds.put(R.id.tvIDNo, 22);
        sViewsWithIds.put(R.id.tvTel, 23);
        sViewsWithIds.put(R.id.tvBankName, 24);
        sViewsWithIds.put(R.id.tvBankCardNo, 25);
        sViewsWithIds.put(R.id.tvSubBranchAddress, 26);
        sViewsWithIds.put(R.id.tvServerTime, 27);
        sViewsWithIds.put(R.id.tvMerchantsName, 28);
        sViewsWithIds.put(R.id.tvCode, 29);
        sViewsWithIds.put(R.id.ivPicture, 30);
        sViewsWithIds.put(R.id.llBtn, 31);
        sViewsWithIds.put(R.id.tvAlterBank, 32);
        sViewsWithIds.put(R.id.tvRefunded, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMerchantsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: ivBottomStatus comes first
        // but sits in slot 16, while tvAmdHint, slot 1 in the map, is the thirteenth argument.
        // Each cast must match the view class in the layout, since a mismatch fails here at
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root itself; it is kept privately because the parent has no field for it,
        // and the cast needs the layout's outermost element to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, setRootTag then stores this binding on
        // the root view, and invalidateAll runs last so the first rebind is scheduled only after
        // every field is assigned.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending rebind; bit 0 is enough because there are no
                // expressions needing separate bits.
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
        // Holds no variables, so nothing is stored; the result is true for any id.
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
            // Runs when the scheduled rebind fires; zeroing the flag makes hasPendingBindings
            // return false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
