/*
 * Concrete binding for activity_cash_withdrawal. mapBindings walks the inflated tree once and
 * fills a 34-slot array, and the private constructor casts each slot to the view type its parent
 * constructor expects. The static sViewsWithIds table decides which slot each id lands in, so the
 * table and the casts must change together. The root ConstraintLayout sits in slot 0 and is held
 * in mboundView0. There are no variables or observable fields, so invalidateAll,
 * hasPendingBindings and executeBindings only manage the single dirty bit in mDirtyFlags.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public class ActivityCashWithdrawalBindingImpl extends ActivityCashWithdrawalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 33, leaving slot 0 for the root. The 33 ids plus the root make the
        // 34 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAcwCashWithdrawal, 1);
        sViewsWithIds.put(R.id.ivAcwCashWithdrawal, 2);
        sViewsWithIds.put(R.id.tvAcwCashWithdrawalBankName, 3);
        sViewsWithIds.put(R.id.tvAcwCashWithdrawalBankNumber, 4);
        sViewsWithIds.put(R.id.ivAcwCashWithdrawalEnableIcon, 5);
        sViewsWithIds.put(R.id.tvAcwTxt, 6);
        sViewsWithIds.put(R.id.tvAcwDanwei, 7);
        sViewsWithIds.put(R.id.etAcwCashWithdrawalMoney, 8);
        sViewsWithIds.put(R.id.tvAcwAllMoney, 9);
        sViewsWithIds.put(R.id.tvAcwAllCashWithdrawal, 10);
        sViewsWithIds.put(R.id.llAcwExtInfo, 11);
        sViewsWithIds.put(R.id.tvAcwBillingInstructions, 12);
        sViewsWithIds.put(R.id.tvAcwInvoiceType, 13);
        sViewsWithIds.put(R.id.clAcwPaperAddress, 14);
        sViewsWithIds.put(R.id.tvAcwCopy, 15);
        sViewsWithIds.put(R.id.tvAcwNamePhone, 16);
        sViewsWithIds.put(R.id.tvAcwAddress, 17);
        sViewsWithIds.put(R.id.llAcwInvoiceExample, 18);
        sViewsWithIds.put(R.id.tvAcwInvoiceExample, 19);
        sViewsWithIds.put(R.id.ivAcwInvoiceFile, 20);
        sViewsWithIds.put(R.id.tvAcwInvoiceHint, 21);
        sViewsWithIds.put(R.id.llAcwMailingInformation, 22);
        sViewsWithIds.put(R.id.tvAcwLogisticsCompany, 23);
        sViewsWithIds.put(R.id.etAcwShipmentNumber, 24);
        sViewsWithIds.put(R.id.tvAcwInvoiceTitle, 25);
        sViewsWithIds.put(R.id.llAcwTaxID, 26);
        sViewsWithIds.put(R.id.tvAcwTaxID, 27);
        sViewsWithIds.put(R.id.tvAcwInvoiceAmount, 28);
        sViewsWithIds.put(R.id.llAcwBillingTime, 29);
        sViewsWithIds.put(R.id.tvAcwBillingTime, 30);
        sViewsWithIds.put(R.id.tvAcwRemark, 31);
        sViewsWithIds.put(R.id.tvAcwWithdraw, 32);
        sViewsWithIds.put(R.id.tvAcwCommitCash, 33);
    }
    /**
     * All bits start set, so hasPendingBindings returns true until the first executeBindings
     * clears them.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCashWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are located once, here. Adding an id to the layout needs both a new table entry
        // and a larger slot count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityCashWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the table: clAcwPaperAddress comes from slot 14,
        // etAcwCashWithdrawalMoney from slot 8, and so on. A slot holding a view of another type
        // would throw ClassCastException at construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            );
        // The root is not listed in sViewsWithIds, so it has no public field and is kept here from
        // slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same monitor that hasPendingBindings and executeBindings use for
        // mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the synchronized block has been left.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings take when writing.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; any id returns true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind, which matches the 0
        // observed fields given to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire rebind, since no expression writes to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
