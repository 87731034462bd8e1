/*
 * Binds the user info layout by mapping twenty views into an array. The id table assigns slots,
 * mapBindings collects the views, and the private constructor casts each slot into the
 * superclass's nineteen fields, keeping the NestedScrollView root as mboundView0. The binding
 * observes nothing and holds no variables, so its whole runtime state is a dirty-flag word.
 * invalidateAll sets that word and schedules a pass, and executeBindings clears it.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

/**
 * Binds activity_user_info, a layout that declares no variables: it only holds its views.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids alternate between a row and its value view: llHeader is 1 and iv_header is 2, up
        // to llStoreRealName at 17 and tvStoreRealName at 18. llAccountLogout takes 19 and has no
        // value view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llHeader, 1);
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.llNick, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.llMyCode, 5);
        sViewsWithIds.put(R.id.tvMyCode, 6);
        sViewsWithIds.put(R.id.llSex, 7);
        sViewsWithIds.put(R.id.tv_sex, 8);
        sViewsWithIds.put(R.id.llBirth, 9);
        sViewsWithIds.put(R.id.tvBirth, 10);
        sViewsWithIds.put(R.id.llMobile, 11);
        sViewsWithIds.put(R.id.tv_mobile, 12);
        sViewsWithIds.put(R.id.llBindingWx, 13);
        sViewsWithIds.put(R.id.tvBindingWx, 14);
        sViewsWithIds.put(R.id.layoutPromoteCode, 15);
        sViewsWithIds.put(R.id.tvPromoteCode, 16);
        sViewsWithIds.put(R.id.llStoreRealName, 17);
        sViewsWithIds.put(R.id.tvStoreRealName, 18);
        sViewsWithIds.put(R.id.llAccountLogout, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: root 0 plus ids 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass: ivHeader from bindings[2] is first, then
        // layoutPromoteCode from bindings[15] and llAccountLogout from bindings[19]. The slot
        // numbers therefore do not increase down this list.
        super(bindingComponent, root, 0
            , (me.winds.widget.rclayout.RCImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's mapping tag once the array is filled.
        this.mboundView0.setTag(null);
        // Registers this binding as the one belonging to the root view.
        setRootTag(root);
        // The pass this schedules only resets flags; the row texts are filled by the screen's own
        // code.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until the scheduled pass has run.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing; the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never dirty from field changes, since no fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
