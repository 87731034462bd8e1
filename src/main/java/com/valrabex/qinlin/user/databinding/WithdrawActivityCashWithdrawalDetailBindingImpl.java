/*
 * Finds each id'd view of the withdrawal detail layout and hands them to the abstract holder, then
 * keeps a single dirty flag guarded by synchronizing on this. mapBindings fills a 24-slot array:
 * the root NestedScrollView goes in slot 0, and each id listed in sViewsWithIds goes in its own
 * slot from 1 to 23. The private constructor casts those slots into the superclass constructor,
 * tags the root and calls invalidateAll, which sets the flag and requests a rebind. The layout has
 * no variables or expressions, so executeBindings only clears the flag.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

public class WithdrawActivityCashWithdrawalDetailBindingImpl extends WithdrawActivityCashWithdrawalDetailBinding {

    /**
     * No included layouts, so mapBindings reads no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.llWacwdInvoiceInfo
     * maps to 10, which is why bindings[10] is the first LinearLayout passed to super. Slot 0 is
     * kept for the root and is not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llWacwdRoot, 1);
        sViewsWithIds.put(R.id.tvWacwdStatus, 2);
        sViewsWithIds.put(R.id.tvWacwdHint, 3);
        sViewsWithIds.put(R.id.tvWacwdIdentityType, 4);
        sViewsWithIds.put(R.id.tvWacwdWithdrawInfoTitle, 5);
        sViewsWithIds.put(R.id.tvWacwdWithdrawInfoTxt, 6);
        sViewsWithIds.put(R.id.tvWacwdWithdrawInfo, 7);
        sViewsWithIds.put(R.id.tvWacwdWithdrawAmountTxt, 8);
        sViewsWithIds.put(R.id.tvWacwdWithdrawAmount, 9);
        sViewsWithIds.put(R.id.llWacwdInvoiceInfo, 10);
        sViewsWithIds.put(R.id.tvWacwdInvoiceType, 11);
        sViewsWithIds.put(R.id.tvWacwdInvoiceDocument, 12);
        sViewsWithIds.put(R.id.tvWacwdInvoiceName, 13);
        sViewsWithIds.put(R.id.llWacwdTaxID, 14);
        sViewsWithIds.put(R.id.tvWacwdTaxID, 15);
        sViewsWithIds.put(R.id.tvWacwdInvoiceAmount, 16);
        sViewsWithIds.put(R.id.tvWacwdBillingTime, 17);
        sViewsWithIds.put(R.id.llWacwdLogisticsCompany, 18);
        sViewsWithIds.put(R.id.tvWacwdLogisticsCompany, 19);
        sViewsWithIds.put(R.id.llWacwdShipmentNumber, 20);
        sViewsWithIds.put(R.id.tvWacwdShipmentNumber, 21);
        sViewsWithIds.put(R.id.llWacwdRemark, 22);
        sViewsWithIds.put(R.id.tvWacwdRemark, 23);
    }
    /**
     * The root view of the layout, taken from slot 0.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public WithdrawActivityCashWithdrawalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: the root plus the 23 entries in sViewsWithIds. Adding an id to the
        // map without raising this count would put a slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private WithdrawActivityCashWithdrawalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound. This matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag; mapBindings has already read the views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind lookup on the same view can
        // find it.
        setRootTag(root);
        // The field starts with every bit set, and this call overwrites it to the single flag and
        // schedules a pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because only one flag exists.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the lock is held only while the flag changes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means invalidateAll ran after the last executeBindings. There are
            // no child bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and ignores the value, because the layout declares no
        // variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since there are no expressions to push into the
        // views.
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
