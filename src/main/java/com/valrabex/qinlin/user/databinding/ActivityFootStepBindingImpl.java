/*
 * Binds activity_foot_step and routes clicks on two of its views to the handler set through
 * setClick. The constructor resolves six slots and builds two click listeners tagged with source
 * ids 1 and 2. The first executeBindings pass, triggered by the 0x2 bit that invalidateAll sets,
 * attaches those listeners to the check image and the delete text. Clicks come back through
 * _internalCallbackOnClick, which reads mClick at that moment and calls footStepCheck or
 * footStepDelete when it is non-null. Setting a handler only raises bit 0x1, which no step of
 * executeBindings checks.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFootStepBindingImpl extends ActivityFootStepBinding implements com.valrabex.qinlin.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2 are not listed here. mapBindings fills them for the check image and the
        // delete text, whose tags the constructor clears.
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.mRefreshLayout, 3);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.mRecyclerView, 4);
        // The id is ll_foot_step_delete while the field is llFootStepDelete; slot 5, not the name,
        // links the two.
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.ll_foot_step_delete, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback17;
    /**
     * Each listener is created once and carries a source id that _internalCallbackOnClick switches
     * on: 1 for the check image, 2 for the delete text.
     */
    private final View.OnClickListener mCallback18;

    public ActivityFootStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, the two clickable views at 1 and 2, and the three registered ids
        // at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFootStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        // Clears the binding markers on the views found through them, so app code reads null tags.
        this.ivFootStepCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFootStepDelete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 1);
        // Both listeners exist before invalidateAll schedules the pass that attaches them.
        mCallback18 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (2 == variableId) {
            setClick((com.valrabex.qinlin.user.module.me.ui.FootStepActivity.OnClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClick(@Nullable com.valrabex.qinlin.user.module.me.ui.FootStepActivity.OnClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrabex.qinlin.user.module.me.ui.FootStepActivity.OnClickHandler click = mClick;

        if ((dirtyFlags & 0x2L) != 0) {
            this.ivFootStepCheck.setOnClickListener(mCallback17);
            this.tvFootStepDelete.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.valrabex.qinlin.user.module.me.ui.FootStepActivity.OnClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                // With no handler set, the click is ignored.
                if (clickJavaLangObjectNull) {
                    click.footStepCheck();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.valrabex.qinlin.user.module.me.ui.FootStepActivity.OnClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.footStepDelete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
