/*
 * Concrete binding for the transfer edit layout. One pass of mapBindings collects the root and 34
 * id-bearing views into a 35-slot array, and the private constructor casts each slot into the
 * parent's fields. The root is itself a named field, scrollView, so its tag is cleared through
 * that field rather than through a separate private reference. No variables or observable fields
 * exist, so the rebind cycle only moves one dirty bit between set and cleared.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public class ActivityTransferEditBindingImpl extends ActivityTransferEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are independent of the parent's field order. For example, etName takes slot
        // 1 while etCardId, the parent's first field, takes slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etName, 1);
        sViewsWithIds.put(R.id.etCardId, 2);
        sViewsWithIds.put(R.id.ivCardAssignor, 3);
        sViewsWithIds.put(R.id.llSelect, 4);
        sViewsWithIds.put(R.id.ivToCompany, 5);
        sViewsWithIds.put(R.id.ivToPerson, 6);
        sViewsWithIds.put(R.id.etShopCode, 7);
        sViewsWithIds.put(R.id.tvShopName, 8);
        sViewsWithIds.put(R.id.etReason, 9);
        sViewsWithIds.put(R.id.tvEtCount, 10);
        sViewsWithIds.put(R.id.etPhone, 11);
        sViewsWithIds.put(R.id.etCode, 12);
        sViewsWithIds.put(R.id.tvSend, 13);
        sViewsWithIds.put(R.id.ivCardReceiver, 14);
        sViewsWithIds.put(R.id.etNameReceiver, 15);
        sViewsWithIds.put(R.id.etCardIdReceiver, 16);
        sViewsWithIds.put(R.id.llCompany, 17);
        sViewsWithIds.put(R.id.ivCompany, 18);
        sViewsWithIds.put(R.id.llAgreementTitle, 19);
        sViewsWithIds.put(R.id.llAgreementWithHand, 20);
        sViewsWithIds.put(R.id.tvAteHandExample, 21);
        sViewsWithIds.put(R.id.rvAgreementWithHand, 22);
        sViewsWithIds.put(R.id.tvAteHandExample2, 23);
        sViewsWithIds.put(R.id.rvAgreementWithHandReceiver, 24);
        sViewsWithIds.put(R.id.llAgreement, 25);
        sViewsWithIds.put(R.id.tvDownloadAgreement, 26);
        sViewsWithIds.put(R.id.rvAgreementImages, 27);
        sViewsWithIds.put(R.id.llAgreementMj, 28);
        sViewsWithIds.put(R.id.tvDownloadAgreementMj, 29);
        sViewsWithIds.put(R.id.rvAgreementImagesMj, 30);
        sViewsWithIds.put(R.id.llAgreementXc, 31);
        sViewsWithIds.put(R.id.tvDownloadAgreementXc, 32);
        sViewsWithIds.put(R.id.rvAgreementImagesXc, 33);
        // tvApply holds the highest slot, 34, which sets the array size below to 35.
        sViewsWithIds.put(R.id.tvApply, 34);
    }

    public ActivityTransferEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the root at slot 0 plus slots 1 to 34. This count must stay one more than the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityTransferEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes its slot from the id map, in the parent's alphabetical parameter
        // order. For example, etCardId gets bindings[2], etCardIdReceiver gets bindings[16], and
        // scrollView gets bindings[0], the root. The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // The root is reached through scrollView, because it came from slot 0. Clearing its tag
        // leaves the tag free once mapping is done.
        this.scrollView.setTag(null);
        // Stores this binding on the root, so a later bind() on that view can return it.
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. The lock orders this write with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, because mDirtyFlags
            // starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is kept; any variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on an expression, so this pass only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
