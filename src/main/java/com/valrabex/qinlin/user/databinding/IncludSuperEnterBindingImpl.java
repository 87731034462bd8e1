/*
 * Wires the click entries of the includ_super_enter layout to SuperEnterDialog.ClickProxy methods.
 * The constructor collects the layout's views into a ten-slot array and hands them to the parent's
 * fields. It then builds one OnClickListener per clickable entry, with ids 1 to 7, and calls
 * invalidateAll, so the first executeBindings pass attaches those listeners. Each click comes back
 * through _internalCallbackOnClick, which reads mClick at that moment, so a proxy replaced by
 * setClick is used on the next click without re-attaching listeners. mDirtyFlags, guarded by
 * synchronized(this), records what needs rebinding.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.generated.callback.OnClickListener;

public class IncludSuperEnterBindingImpl extends IncludSuperEnterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Puts views located by id into fixed slots of the bindings array: ll_super_enter in slot
        // 8 and ivSuperClose in slot 9; mapBindings fills slots 0 to 7 from the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_super_enter, 8);
        sViewsWithIds.put(R.id.ivSuperClose, 9);
    }
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public IncludSuperEnterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an array of 10 views: slot 0 is the root RelativeLayout, 1
        // to 7 the entry layouts, 8 and 9 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludSuperEnterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is tracked; slot order differs from
        // field order, e.g. ivB2CEnter comes from slot 2 and ivAllianceEnter from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags of the views captured from the layout; ivSuperClose and llSuperEnter,
        // found by id, keep theirs.
        this.ivAllianceEnter.setTag(null);
        this.ivB2BEnter.setTag(null);
        this.ivB2CEnter.setTag(null);
        this.ivCommunityEnter.setTag(null);
        this.ivCommunityGroupEnter.setTag(null);
        this.ivOaoEnter.setTag(null);
        this.ivSuerEnter.setTag(null);
        this.rlSuperEnter.setTag(null);
        // Tags root with this binding so DataBindingUtil can look the binding up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 6);
        // Listener ids are what _internalCallbackOnClick switches on: mCallback44 is 1, 45 is 2,
        // 46 is 3, 47 is 4, 48 is 5, 49 is 6 and 50 is 7.
        mCallback47 = new OnClickListener(this, 4);
        mCallback48 = new OnClickListener(this, 5);
        mCallback45 = new OnClickListener(this, 2);
        mCallback46 = new OnClickListener(this, 3);
        mCallback44 = new OnClickListener(this, 1);
        mCallback50 = new OnClickListener(this, 7);
        // Sets flag 0x2 so the first executeBindings attaches the listeners; without it no entry
        // would ever get one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings acts only
                // on 0x2, so nothing is lost.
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
        // Id 2 matches the id setClick passes to notifyPropertyChanged; any other id returns false
        // and the value is ignored, and a value of another type fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setClick((com.valrabex.qinlin.user.module.dialog.SuperEnterDialog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.valrabex.qinlin.user.module.dialog.SuperEnterDialog.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x1 alone does no work in executeBindings (0x1 & 0x2 = 0), so no listener is
            // re-attached; the new proxy is read when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed field exists whose change could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a bit set by a concurrent setClick
        // survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrabex.qinlin.user.module.dialog.SuperEnterDialog.ClickProxy click = mClick;
        // Only the 0x2 pass attaches listeners: after construction the flags are 0x2 and each of
        // the seven entries gets its listener, while ivSuperClose and llSuperEnter get none here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivAllianceEnter.setOnClickListener(mCallback46);
            this.ivB2BEnter.setOnClickListener(mCallback47);
            this.ivB2CEnter.setOnClickListener(mCallback45);
            this.ivCommunityEnter.setOnClickListener(mCallback49);
            this.ivCommunityGroupEnter.setOnClickListener(mCallback50);
            this.ivOaoEnter.setOnClickListener(mCallback48);
            this.ivSuerEnter.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with; ids outside 1 to 7 do nothing. Each
        // case reads mClick into a local once and skips the call when it is null, so a click
        // before setClick is ignored, and the clicked view is not passed to the proxy.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.valrabex.qinlin.user.module.dialog.SuperEnterDialog.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.ivSuerEnter();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.valrabex.qinlin.user.module.dialog.SuperEnterDialog.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.ivB2CEnter();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.valrabex.qinlin.user.module.dialog.SuperEnterDialog.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.ivAllianceEnter();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.valrabex.qinlin.user.module.dialog.SuperEnterDialog.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.ivB2BEnter();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.valrabex.qinlin.user.module.dialog.SuperEnterDialog.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.ivOaoEnter();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.valrabex.qinlin.user.module.dialog.SuperEnterDialog.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.ivCommunityEnter();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click
                com.valrabex.qinlin.user.module.dialog.SuperEnterDialog.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.ivCommunityGroupEnter();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
