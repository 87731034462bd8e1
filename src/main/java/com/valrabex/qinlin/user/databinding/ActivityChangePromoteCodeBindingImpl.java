/*
 * Concrete binding for activity_change_promote_code. The constructor has the library walk the view
 * tree into a thirteen-slot array. Slot 0 is the root LinearLayout and slots 1 to 12 are the views
 * listed in sViewsWithIds. It then hands those slots to the parent constructor, tags the root and
 * marks itself dirty. This binding observes no fields and stores no variables, so a rebind does no
 * more than clear the dirty flag.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public class ActivityChangePromoteCodeBindingImpl extends ActivityChangePromoteCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; slot numbers must stay
        // unique and below the size 13 passed to mapBindings.
        sViewsWithIds.put(R.id.tvAcpcTip, 1);
        sViewsWithIds.put(R.id.llAcpcContent, 2);
        sViewsWithIds.put(R.id.ll_mod, 3);
        sViewsWithIds.put(R.id.etAcpcCodeMod, 4);
        sViewsWithIds.put(R.id.tvAcpcValidName, 5);
        sViewsWithIds.put(R.id.ivDeleteMod, 6);
        sViewsWithIds.put(R.id.btnAcpcConfirm, 7);
        sViewsWithIds.put(R.id.llAcpcHint, 8);
        sViewsWithIds.put(R.id.ivAcpcHint, 9);
        sViewsWithIds.put(R.id.tvAcpcMianHint, 10);
        sViewsWithIds.put(R.id.tvAcpcHint, 11);
        sViewsWithIds.put(R.id.btnAcpcComeBack, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityChangePromoteCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChangePromoteCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameter list. For example, slot 12
        // (btnAcpcComeBack) is passed first and slot 1 (tvAcpcTip) eleventh. The 0 is the count of
        // observed local fields.
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (Button) bindings[7]
            , (EditText) bindings[4]
            , (AppCompatImageView) bindings[9]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (TextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root view carried from the layout; setRootTag then records this
        // binding on the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this binding uses, replacing the all-ones start
                // value; hasPendingBindings stays true until executeBindings resets it to zero.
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
        // With no expressions to evaluate, a rebind consists only of clearing the flags, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
