/*
 * Connects the clickable views of a layout to one click handler. The constructor maps the inflated
 * view tree into a 31-slot array and passes 30 of those views to the FragmentNewVipBinding
 * constructor. It then clears the binding tags and builds twenty listener objects, each holding
 * this binding and a source id from 1 to 20. A long dirty mask records pending work: invalidateAll
 * and setOnClickHandler set bits and request a rebind, and executeBindings consumes the mask,
 * attaching the listeners only when bit 0x2 is set. On a click, _internalCallbackOnClick gets the
 * source id and passes the clicked view to the handler that is current at that moment.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

public class FragmentNewVipBindingImpl extends FragmentNewVipBinding implements com.valrabex.qinlin.user.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 21 to 30 of the bindings array. Slot 0 and slots 1 to 20 are not
     * listed here; mapBindings finds those views through their layout tags, which is why the
     * constructor clears those tags afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 21);
        sViewsWithIds.put(R.id.layer, 22);
        sViewsWithIds.put(R.id.mStatusBarView, 23);
        sViewsWithIds.put(R.id.ivFmnImageHeader, 24);
        sViewsWithIds.put(R.id.tvFmnNickname, 25);
        sViewsWithIds.put(R.id.ivFmnVipIcon, 26);
        sViewsWithIds.put(R.id.tvFnvEffectiveAmountTxt, 27);
        sViewsWithIds.put(R.id.mBanner, 28);
        sViewsWithIds.put(R.id.flowMenu, 29);
        sViewsWithIds.put(R.id.tvStoreIconCredit, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mCallbackN is built once in the constructor and carries source id N minus 21, so
     * mCallback27 carries 6 and mCallback41 carries 20. The fields are final, so every full rebind
     * attaches the same objects again.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks the root view tree and returns an Object array of length 31, indexed 0 to
     * 30. The private constructor unpacks it, so 31 must stay at least one more than the highest
     * slot used (30).
     */
    public FragmentNewVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentNewVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which fits
        // onFieldChange always returning false. The argument order must follow the
        // FragmentNewVipBinding constructor's parameters, and each cast must match the view type
        // at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.youth.banner.Banner) bindings[28]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[21]
            , (com.valrabex.qinlin.user.widget.StatusBarView) bindings[23]
            , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[16]
            , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[14]
            , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[15]
            , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[17]
            , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[13]
            , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[9]
            , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[10]
            , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[11]
            , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the tags on the root and on the twenty clickable views, removing the markers
        // mapBindings used to find them.
        this.ivEyes.setTag(null);
        this.ivFmnStoreCode.setTag(null);
        this.ivGoWithdrawal.setTag(null);
        this.ivShopAuth.setTag(null);
        this.ivShopAuthHgb.setTag(null);
        this.ivShopWithHolding.setTag(null);
        this.llFnvFrozenAmount.setTag(null);
        this.llStoreBill.setTag(null);
        this.llStoreIconCredit.setTag(null);
        this.llStoreOrder.setTag(null);
        // The root RelativeLayout comes from slot 0 and is the only view this class keeps in its
        // own field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nivFnmfActiveIndex.setTag(null);
        this.nivFnmfAgreementManagement.setTag(null);
        this.nivFnmfIncentivePolicy.setTag(null);
        this.nivFnmfSecurityDeposit.setTag(null);
        this.nivFnmfSecurityDepositApply.setTag(null);
        this.nivStoreIconCard.setTag(null);
        this.nivStoreIconDownload.setTag(null);
        this.nivStoreIconFans.setTag(null);
        this.nivStoreIconMaterial.setTag(null);
        this.tvFnvEffectiveAmount.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding from that view
        // returns this object.
        setRootTag(root);
        // listeners
        mCallback27 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 6);
        // The second argument is the source id that _internalCallbackOnClick switches on. Every id
        // from 1 to 20 is created exactly once, and each id needs a matching case there.
        mCallback39 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 18);
        mCallback23 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 2);
        mCallback35 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 14);
        mCallback30 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 9);
        mCallback28 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 7);
        mCallback36 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 15);
        mCallback24 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 11);
        mCallback31 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 10);
        mCallback25 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 4);
        mCallback37 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 16);
        mCallback33 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 12);
        mCallback29 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 8);
        mCallback40 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 19);
        mCallback38 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 17);
        mCallback26 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 5);
        mCallback34 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 13);
        mCallback22 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 20);
        // Runs last so that all twenty final listener fields are assigned before any rebind reads
        // them. It also replaces the all-ones starting mask with 0x2.
        invalidateAll();
    }

    /**
     * Assigns the mask instead of OR-ing into it. Bit 0x2 is what makes executeBindings attach
     * every listener, and the handler bit 0x1 is dropped because executeBindings does nothing with
     * 0x1 on its own.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero mask counts as pending, even the handler-only bit 0x1, which leads to no view
     * changes. The check uses the same lock as the code that writes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted, and it goes to setOnClickHandler; a value of the wrong type
     * for that id throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setOnClickHandler((com.valrabex.qinlin.user.module.managerme.NewVipMeFragment.OnClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets bit 0x1 and requests a rebind. Example: right after construction
     * the mask is 0x2, so setting a handler makes it 0x3 and the next executeBindings still
     * attaches the listeners. A later call leaves only 0x1, which attaches nothing, but clicks
     * still reach the new handler because every case reads mOnClickHandler when the click happens.
     */
    @Override
    public void setOnClickHandler(@Nullable com.valrabex.qinlin.user.module.managerme.NewVipMeFragment.OnClickHandler OnClickHandler) {
        this.mOnClickHandler = OnClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 4, the same id that setVariable accepts, so observers of that property are told
        // about the change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Local field count is 0, so no observed field can ever report a change here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the mask under the lock. If a change arrives while binding runs, it sets
     * new bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrabex.qinlin.user.module.managerme.NewVipMeFragment.OnClickHandler onClickHandler = mOnClickHandler;
        // Only a full invalidation attaches listeners. The pairs below fix which view reports
        // which source id; for example, ivFmnStoreCode gets mCallback22 and so reports id 1.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivEyes.setOnClickListener(mCallback24);
            this.ivFmnStoreCode.setOnClickListener(mCallback22);
            this.ivGoWithdrawal.setOnClickListener(mCallback25);
            this.ivShopAuth.setOnClickListener(mCallback39);
            this.ivShopAuthHgb.setOnClickListener(mCallback40);
            this.ivShopWithHolding.setOnClickListener(mCallback41);
            this.llFnvFrozenAmount.setOnClickListener(mCallback26);
            this.llStoreBill.setOnClickListener(mCallback27);
            this.llStoreIconCredit.setOnClickListener(mCallback29);
            this.llStoreOrder.setOnClickListener(mCallback28);
            this.nivFnmfActiveIndex.setOnClickListener(mCallback37);
            this.nivFnmfAgreementManagement.setOnClickListener(mCallback35);
            this.nivFnmfIncentivePolicy.setOnClickListener(mCallback36);
            this.nivFnmfSecurityDeposit.setOnClickListener(mCallback38);
            this.nivFnmfSecurityDepositApply.setOnClickListener(mCallback34);
            this.nivStoreIconCard.setOnClickListener(mCallback30);
            this.nivStoreIconDownload.setOnClickListener(mCallback31);
            this.nivStoreIconFans.setOnClickListener(mCallback32);
            this.nivStoreIconMaterial.setOnClickListener(mCallback33);
            // tvFnvEffectiveAmount gets mCallback23, which is source id 2.
            this.tvFnvEffectiveAmount.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case makes the same call, so the handler must tell clicks apart by the View it
        // receives, not by sourceId. If the handler is null the click is ignored, and an id
        // outside 1 to 20 matches no case and does nothing.
        switch(sourceId) {
            // Id 1 comes from mCallback22, which is on ivFmnStoreCode.
            case 1: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.managerme.NewVipMeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;



                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onViewClicked(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from mCallback23, which is on tvFnvEffectiveAmount.
            case 2: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.managerme.NewVipMeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;



                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onViewClicked(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from mCallback24, which is on ivEyes.
            case 3: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.managerme.NewVipMeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;



                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onViewClicked(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from mCallback25, which is on ivGoWithdrawal.
            case 4: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.managerme.NewVipMeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;



                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onViewClicked(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from mCallback26, which is on llFnvFrozenAmount.
            case 5: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.managerme.NewVipMeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;



                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onViewClicked(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from mCallback27, which is on llStoreBill.
            case 6: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.managerme.NewVipMeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;



                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onViewClicked(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from mCallback28, which is on llStoreOrder.
            case 7: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.managerme.NewVipMeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;



                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onViewClicked(callbackArg_0);
                }
                break;
            }
            // Id 8 comes from mCallback29, which is on llStoreIconCredit.
            case 8: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.managerme.NewVipMeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;



                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onViewClicked(callbackArg_0);
                }
                break;
            }
            // Id 9 comes from mCallback30, which is on nivStoreIconCard.
            case 9: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.managerme.NewVipMeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;



                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onViewClicked(callbackArg_0);
                }
                break;
            }
            // Id 10 comes from mCallback31, which is on nivStoreIconDownload.
            case 10: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.managerme.NewVipMeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;



                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onViewClicked(callbackArg_0);
                }
                break;
            }
            // Id 11 comes from mCallback32, which is on nivStoreIconFans.
            case 11: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.managerme.NewVipMeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;



                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onViewClicked(callbackArg_0);
                }
                break;
            }
            // Id 12 comes from mCallback33, which is on nivStoreIconMaterial.
            case 12: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.managerme.NewVipMeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;



                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onViewClicked(callbackArg_0);
                }
                break;
            }
            // Id 13 comes from mCallback34, which is on nivFnmfSecurityDepositApply.
            case 13: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.managerme.NewVipMeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;



                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onViewClicked(callbackArg_0);
                }
                break;
            }
            // Id 14 comes from mCallback35, which is on nivFnmfAgreementManagement.
            case 14: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.managerme.NewVipMeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;



                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onViewClicked(callbackArg_0);
                }
                break;
            }
            // Id 15 comes from mCallback36, which is on nivFnmfIncentivePolicy.
            case 15: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.managerme.NewVipMeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;



                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onViewClicked(callbackArg_0);
                }
                break;
            }
            // Id 16 comes from mCallback37, which is on nivFnmfActiveIndex.
            case 16: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.managerme.NewVipMeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;



                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onViewClicked(callbackArg_0);
                }
                break;
            }
            // Id 17 comes from mCallback38, which is on nivFnmfSecurityDeposit.
            case 17: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.managerme.NewVipMeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;



                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onViewClicked(callbackArg_0);
                }
                break;
            }
            // Id 18 comes from mCallback39, which is on ivShopAuth.
            case 18: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.managerme.NewVipMeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;



                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onViewClicked(callbackArg_0);
                }
                break;
            }
            // Id 19 comes from mCallback40, which is on ivShopAuthHgb.
            case 19: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.managerme.NewVipMeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;



                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onViewClicked(callbackArg_0);
                }
                break;
            }
            // Id 20 comes from mCallback41, which is on ivShopWithHolding.
            case 20: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.managerme.NewVipMeFragment.OnClickHandler onClickHandler = mOnClickHandler;
                // onClickHandler != null
                boolean onClickHandlerJavaLangObjectNull = false;



                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onViewClicked(callbackArg_0);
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
