/*
 * Builds the home binding, which wires seven image taps to one handler. mapBindings fills an
 * eight-slot array through binding tags alone: slot 0 is the root LinearLayout and slots 1 to 7
 * are the images passed to the parent. The constructor creates seven callbacks numbered 1 to 7,
 * and the first executeBindings after invalidateAll gives each image its own callback. A tap then
 * enters _internalCallbackOnClick with that number and the tapped view, and every case forwards
 * the view to the handler current at that moment, so the handler has to tell the images apart by
 * the view it receives. mDirtyFlags, guarded by the object lock, is the only state shared between
 * the setters and executeBindings.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds no data, only one click listener per entry image; each tap is passed with its view to
 * HomeFragment.OnClickHandler.onClick.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.valrabex.qinlin.user.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no include tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so every view is located by its binding tag rather than by its id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    /**
     * Each listener keeps the number it was created with, and that number, not the field, decides
     * which case runs in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root and the seven images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing is observed; the seven casts must keep the parent
        // constructor's order, homeScan first and ivHome7 last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find each image.
        this.homeScan.setTag(null);
        this.ivHome1.setTag(null);
        this.ivHome2.setTag(null);
        this.ivHome3.setTag(null);
        this.ivHome4.setTag(null);
        this.ivHome5.setTag(null);
        this.ivHome7.setTag(null);
        // The root LinearLayout has no public field, so it is kept only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil lookups on the root view return this binding.
        setRootTag(root);
        // listeners
        mCallback128 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 1);
        // Numbers follow the view order: 1 homeScan, 2 ivHome1, 3 ivHome2, 4 ivHome3, 5 ivHome4, 6
        // ivHome5, 7 ivHome7.
        mCallback129 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 2);
        mCallback130 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 3);
        mCallback131 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 4);
        mCallback132 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 5);
        mCallback133 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 6);
        mCallback134 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 7);
        // Must come after the callbacks are created, because the rebind it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 drives listener assignment, so setting it alone is enough for a
                // full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from a setter or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the onClickHandler variable, matching notifyPropertyChanged(4); any other
        // id is rejected with false and changes nothing.
        if (4 == variableId) {
            setOnClickHandler((com.valrabex.qinlin.user.module.home.HomeFragment.OnClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickHandler(@Nullable com.valrabex.qinlin.user.module.home.HomeFragment.OnClickHandler OnClickHandler) {
        // The callbacks read mOnClickHandler when they fire, so a new handler works from the next
        // tap on; the rebind requested here sees only bit 0x1 and reattaches nothing.
        this.mOnClickHandler = OnClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so flags set by a setter during a pass lead to
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrabex.qinlin.user.module.home.HomeFragment.OnClickHandler onClickHandler = mOnClickHandler;

        // Runs only after invalidateAll. setOnClickListener also makes each image clickable, so a
        // tap is delivered even on an ImageView that was not clickable before.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.homeScan.setOnClickListener(mCallback128);
            this.ivHome1.setOnClickListener(mCallback129);
            this.ivHome2.setOnClickListener(mCallback130);
            this.ivHome3.setOnClickListener(mCallback131);
            this.ivHome4.setOnClickListener(mCallback132);
            this.ivHome5.setOnClickListener(mCallback133);
            this.ivHome7.setOnClickListener(mCallback134);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping ivHome3 fires mCallback131, which was created with 4, so case 4 runs
        // and calls onClick with the ivHome3 view. The seven cases differ only in their number.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onClickHandler
                com.valrabex.qinlin.user.module.home.HomeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;


                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                // A null handler, for example before setOnClickHandler is called, means the tap is
                // ignored.
                if (onClickHandlerJavaLangObjectNull) {


                    // The handler receives the tapped view, not the source id.
                    onClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onClickHandler
                com.valrabex.qinlin.user.module.home.HomeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;


                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {


                    onClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // onClickHandler
                com.valrabex.qinlin.user.module.home.HomeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;


                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {


                    onClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // onClickHandler
                com.valrabex.qinlin.user.module.home.HomeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;


                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {


                    onClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // onClickHandler
                com.valrabex.qinlin.user.module.home.HomeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;


                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {


                    onClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // onClickHandler
                com.valrabex.qinlin.user.module.home.HomeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;


                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {


                    onClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            // Case 7 comes from mCallback134, the listener on ivHome7.
            case 7: {
                // localize variables for thread safety
                // onClickHandler
                com.valrabex.qinlin.user.module.home.HomeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;


                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {


                    onClickHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
