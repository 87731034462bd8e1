/*
 * Gathers the root and the twenty id-bearing views of pt_package_activity_rights_interests in one
 * mapBindings pass. It then passes them to the superclass in that class's parameter order, which
 * differs from the slot order. A one-bit dirty flag, set by invalidateAll and cleared by
 * executeBindings, is the only changing state; no view content is assigned.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

/**
 * Binds pt_package_activity_rights_interests, a layout that declares no variables: it only holds its views.
 */
public class PtPackageActivityRightsInterestsBindingImpl extends PtPackageActivityRightsInterestsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivPpariBack is slot 1 and the first view argument. llPpariBrandPartners is slot 10 but
        // the third argument, so every cast below must name its own slot.
        sViewsWithIds.put(R.id.ivPpariBack, 1);
        sViewsWithIds.put(R.id.mScrollView, 2);
        sViewsWithIds.put(R.id.ivPpariGoodsImg, 3);
        // Each row takes three consecutive slots, in the order container, Txt text, plain text:
        // Svip uses 4, 5 and 6, and Coupon uses 16, 17 and 18. The constructor passes the plain
        // text before the Txt text, for example bindings[6] then bindings[5] for Svip.
        sViewsWithIds.put(R.id.llPpariSvip, 4);
        sViewsWithIds.put(R.id.tvPpariSvipTxt, 5);
        sViewsWithIds.put(R.id.tvPpariSvip, 6);
        sViewsWithIds.put(R.id.llPpariServiceProvider, 7);
        sViewsWithIds.put(R.id.tvPpariServiceProviderTxt, 8);
        sViewsWithIds.put(R.id.tvPpariServiceProvider, 9);
        sViewsWithIds.put(R.id.llPpariBrandPartners, 10);
        sViewsWithIds.put(R.id.tvPpariBrandPartnersTxt, 11);
        sViewsWithIds.put(R.id.tvPpariBrandPartners, 12);
        sViewsWithIds.put(R.id.llPpariTeamLeader, 13);
        sViewsWithIds.put(R.id.tvPpariTeamLeaderTxt, 14);
        sViewsWithIds.put(R.id.tvPpariTeamLeader, 15);
        sViewsWithIds.put(R.id.llPpariCoupon, 16);
        sViewsWithIds.put(R.id.tvPpariCouponTxt, 17);
        sViewsWithIds.put(R.id.tvPpariCoupon, 18);
        // The two standalone texts take the last slots, 19 and 20.
        sViewsWithIds.put(R.id.tvPpariConsulting, 19);
        sViewsWithIds.put(R.id.tvPpariGoodsPackage, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PtPackageActivityRightsInterestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is slot 0 for the LinearLayout root plus the twenty slots registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PtPackageActivityRightsInterestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot of the wrong view type fails here with ClassCastException. A wrong slot of the
        // right type fills the field with a different view without any error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root itself; its layout tag is cleared once mapping is done, and
        // setRootTag then stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flag to 0x1 and requests the first rebind.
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
        // Returns true for every id and ignores the value, since the layout declares no variables
        // to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the lock shared with invalidateAll and hasPendingBindings; there
        // are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
