/*
 * Binds the layout behind FragmentB2cBinding to a B2CFragment.OnClickHandler. The constructor
 * casts the looked-up views into the parent's fields and creates eight click listeners, each
 * holding a fixed source id. executeBindings attaches those listeners to their views during a full
 * rebind. Every click comes back through _internalCallbackOnClick, which switches on the id and
 * calls the matching method on whatever vm is current at that moment. The only mutable state is
 * mDirtyFlags, guarded by synchronized(this): bit 0x1 marks a new vm and bit 0x2 asks for a full
 * rebind.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

/**
 * Implementing the callback Listener lets every OnClickListener instance route its click back to
 * this one object, told apart only by the integer id it was built with.
 */
public class FragmentB2cBindingImpl extends FragmentB2cBinding implements com.valrabex.qinlin.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids listed here fill slots 10 to 22 of the 23-slot bindings array. Slots 0 to 9
        // hold the root and the views that take bindings, which are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mRefreshLayout, 10);
        sViewsWithIds.put(R.id.mAppBarLayout, 11);
        sViewsWithIds.put(R.id.mCollapsingToolbarLayout, 12);
        sViewsWithIds.put(R.id.mSpace, 13);
        sViewsWithIds.put(R.id.iv_bg, 14);
        sViewsWithIds.put(R.id.llTitle, 15);
        sViewsWithIds.put(R.id.em_view, 16);
        sViewsWithIds.put(R.id.mIndicator, 17);
        sViewsWithIds.put(R.id.mViewPager, 18);
        sViewsWithIds.put(R.id.tvTitle, 19);
        sViewsWithIds.put(R.id.llSearch, 20);
        sViewsWithIds.put(R.id.iv_floating, 21);
        sViewsWithIds.put(R.id.ll_login, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    /**
     * mapBindings walks the view tree under root and fills a 23-slot array, one slot per indexed
     * view. The private constructor then casts those slots into typed fields.
     */
    public FragmentB2cBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentB2cBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Nothing in this layout is observed, so
        // onFieldChange never has a slot to report and always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // The tags used to find these views are cleared once the views are captured. setRootTag
        // then stores this binding on the root so a later lookup from the root finds this same
        // instance.
        this.flTitleImmobilization.setTag(null);
        this.ivBack.setTag(null);
        this.ivClose.setTag(null);
        this.ivHomeMore.setTag(null);
        this.ivHomeScan.setTag(null);
        this.ivLoginClose.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJumpCity.setTag(null);
        this.tvJumpSearch.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 7);
        mCallback124 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 5);
        mCallback122 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 3);
        mCallback120 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 1);
        mCallback127 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 8);
        mCallback125 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 6);
        mCallback123 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 4);
        mCallback121 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 2);
        // Sets only the full-rebind bit, so the first executeBindings attaches all eight listeners
        // created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. That is enough because executeBindings tests only
                // bit 0x2, and a pending 0x1 bit has no effect of its own.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that the field
            // holds until the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the id setVm reports through notifyPropertyChanged. Any other id
        // returns false, so a caller that sets variables generically can tell this layout has no
        // such variable.
        if (5 == variableId) {
            setVm((com.valrabex.qinlin.user.module.b2c.view.B2CFragment.OnClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valrabex.qinlin.user.module.b2c.view.B2CFragment.OnClickHandler Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only bit 0x1 is set here, and executeBindings acts only on 0x2, so this rebind
            // changes no view. The new handler still takes effect because each click reads mVm at
            // the moment it happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setVm or invalidateAll that runs
        // while views are being updated below lands in mDirtyFlags and is picked up by the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrabex.qinlin.user.module.b2c.view.B2CFragment.OnClickHandler vm = mVm;
        // Listeners are attached only on a full rebind. The listener fields are final, so
        // reattaching them would hand each view the same object again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback120);
            this.ivClose.setOnClickListener(mCallback125);
            this.ivHomeMore.setOnClickListener(mCallback122);
            this.ivHomeScan.setOnClickListener(mCallback124);
            this.ivLoginClose.setOnClickListener(mCallback127);
            this.tvJumpCity.setOnClickListener(mCallback121);
            this.tvJumpSearch.setOnClickListener(mCallback123);
            this.tvLogin.setOnClickListener(mCallback126);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm into a local once, so a concurrent setVm cannot swap it between the
        // null check and the call. With no vm set, a click does nothing. For example, a tap on
        // ivHomeScan arrives with id 5 from mCallback124 and calls scan(); ivLoginClose sends id 8
        // and calls loginClose().
        switch(sourceId) {
            case 1: {
                // vm
                com.valrabex.qinlin.user.module.b2c.view.B2CFragment.OnClickHandler vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.jumpCity();
                }
                break;
            }
            case 2: {
                // vm
                com.valrabex.qinlin.user.module.b2c.view.B2CFragment.OnClickHandler vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.jumpCity();
                }
                break;
            }
            case 3: {
                // vm
                com.valrabex.qinlin.user.module.b2c.view.B2CFragment.OnClickHandler vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.homeMore();
                }
                break;
            }
            case 4: {
                // vm
                com.valrabex.qinlin.user.module.b2c.view.B2CFragment.OnClickHandler vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.search();
                }
                break;
            }
            case 5: {
                // vm
                com.valrabex.qinlin.user.module.b2c.view.B2CFragment.OnClickHandler vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.scan();
                }
                break;
            }
            case 6: {
                // vm
                com.valrabex.qinlin.user.module.b2c.view.B2CFragment.OnClickHandler vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.floatingClose();
                }
                break;
            }
            case 7: {
                // vm
                com.valrabex.qinlin.user.module.b2c.view.B2CFragment.OnClickHandler vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.toLogin();
                }
                break;
            }
            case 8: {
                // vm
                com.valrabex.qinlin.user.module.b2c.view.B2CFragment.OnClickHandler vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.loginClose();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
