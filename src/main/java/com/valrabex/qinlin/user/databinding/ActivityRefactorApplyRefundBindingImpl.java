/*
 * Concrete binding for activity_refactor_apply_refund. The public constructor walks the inflated
 * tree once with mapBindings, filling a 25-slot array in which slot 0 is the root LinearLayout and
 * slots 1 to 24 come from the static id map. The private constructor then casts each slot and
 * hands it to the parent. The dirty-flag methods follow ViewDataBinding's rebind cycle, but with
 * no variables or observed fields executeBindings only clears the flag and never touches a view.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

public class ActivityRefactorApplyRefundBindingImpl extends ActivityRefactorApplyRefundBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a distinct slot from 1 to 24, below the count 25 passed to mapBindings;
        // adding a view needs a new slot, a larger count and a matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.fl_arar_img, 2);
        sViewsWithIds.put(R.id.iv_arar_img, 3);
        sViewsWithIds.put(R.id.iv_arar_icon, 4);
        sViewsWithIds.put(R.id.tv_arar_name, 5);
        sViewsWithIds.put(R.id.tv_arar_spec, 6);
        sViewsWithIds.put(R.id.iv_arar_add, 7);
        sViewsWithIds.put(R.id.tv_arar_num, 8);
        sViewsWithIds.put(R.id.iv_arar_sub, 9);
        sViewsWithIds.put(R.id.tv_arar_type, 10);
        sViewsWithIds.put(R.id.tv_arar_reason, 11);
        sViewsWithIds.put(R.id.ll_arar_amount, 12);
        sViewsWithIds.put(R.id.tv_arar_amount_txt, 13);
        sViewsWithIds.put(R.id.et_arar_amount, 14);
        sViewsWithIds.put(R.id.tv_arar_compensate_hint, 15);
        sViewsWithIds.put(R.id.tvArarDeductHint, 16);
        sViewsWithIds.put(R.id.llArarBankInfo, 17);
        sViewsWithIds.put(R.id.etArarBankAccount, 18);
        sViewsWithIds.put(R.id.etArarBankName, 19);
        sViewsWithIds.put(R.id.etArarBankNo, 20);
        sViewsWithIds.put(R.id.et_arar_content, 21);
        sViewsWithIds.put(R.id.tv_arar_words_num, 22);
        sViewsWithIds.put(R.id.mRecyclerView, 23);
        sViewsWithIds.put(R.id.tv_arar_submit, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRefactorApplyRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 is the root slot plus the 24 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityRefactorApplyRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field-name order, so the indices jump. For example,
        // etArarAmount comes first and takes bindings[14], the slot of et_arar_amount, while
        // tvTitle comes last and takes bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (me.winds.widget.rclayout.RCImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used on the root, freeing its plain tag. setRootTag
        // then stores this binding on the root for DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the one flag this layout uses, replacing the all-ones initial
                // value; the lock keeps the 64-bit write whole for readers on other threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed; the value is read under the same lock
            // that writes it.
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
}
