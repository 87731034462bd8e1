/*
 * Concrete binding for activity_oao_supplier_detail, whose root is a NestedScrollView. The static
 * table maps each child view id to a slot, and mapBindings fills a 9-slot array from the view tree
 * using that table. The private constructor hands those slots to the parent in its parameter
 * order. The dirty-flag methods are the hooks ViewDataBinding calls while scheduling and running
 * bindings. executeBindings only clears the flag, so after construction the views receive nothing
 * from the binding itself.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public class ActivityOaoSupplierDetailBindingImpl extends ActivityOaoSupplierDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root view, so the ids take slots 1 through 8. For example, a view
        // with id ivAosdBusinessLicense lands in bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAosdSupplierName, 1);
        sViewsWithIds.put(R.id.tvAosdCreationTime, 2);
        sViewsWithIds.put(R.id.tvAosdUnifiedSocialCreditIdentifier, 3);
        sViewsWithIds.put(R.id.tvAosdCompanyAddress, 4);
        sViewsWithIds.put(R.id.ivAosdBusinessLicense, 5);
        sViewsWithIds.put(R.id.ivAosdEnterpriseAuthorizationLetter1, 6);
        sViewsWithIds.put(R.id.ivAosdEnterpriseAuthorizationLetter2, 7);
        sViewsWithIds.put(R.id.ivAosdFoodBusinessLicense, 8);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityOaoSupplierDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root slot plus the eight ids in sViewsWithIds. A smaller count would
        // leave no room for the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOaoSupplierDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the parent's parameter order. bindings[5] becomes
        // ivAosdBusinessLicense, and bindings[4], [2], [1], [3] become the address, creation time,
        // supplier name and credit identifier fields.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // mapBindings has already used the root's layout tag, so it is cleared here. setRootTag
        // then records this binding on the root view so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones after super returned. This
        // call replaces that with 0x1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a later pass that calls executeBindings, rather than binding synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is synchronized because invalidateAll and executeBindings write the flags
            // under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no field
        // change ever marks the binding dirty.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass. hasPendingBindings returns
            // false from then on until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
