/*
 * Binds fragment_b2c_cart to a B2CCartFragment.OnClickHandler and a B2CCartViewModel. The view
 * model's data and likeGoods LiveData are observed in local slots 0 and 1. When either value
 * changes, onFieldChange sets its dirty bit and the base class requests a rebind. executeBindings
 * copies and clears the dirty bits, reads only the branches those bits touch, and sets the
 * visibility of the invalid-goods card, the delete button and the liked-goods list. It attaches
 * the five click listeners only on a full rebind, and clicks return through
 * _internalCallbackOnClick to the current vm.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

public class FragmentB2cCartBindingImpl extends FragmentB2cCartBinding implements com.valrabex.qinlin.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids listed here fill slots 9 to 19 of the 20-slot bindings array. Slots 0 to 8 are the
        // root and the views that take bindings, found through their tags.
        sViewsWithIds.put(R.id.rel_title, 9);
        sViewsWithIds.put(R.id.title_tv, 10);
        sViewsWithIds.put(R.id.mRefreshLayout, 11);
        sViewsWithIds.put(R.id.mScrollView, 12);
        sViewsWithIds.put(R.id.tvLoginHint, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.invalidRecyclerView, 15);
        sViewsWithIds.put(R.id.likeRecyclerView, 16);
        sViewsWithIds.put(R.id.relInfo, 17);
        sViewsWithIds.put(R.id.sum_amount_tv, 18);
        sViewsWithIds.put(R.id.cart_view, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    public FragmentB2cCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentB2cCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed slots: 0 for data.data and 1 for data.likeGoods, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.valrabex.qinlin.user.widget.NestedScrollStateView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        this.cdCartInvalidGoods.setTag(null);
        this.ivAll.setTag(null);
        this.llCartLike.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.settlementTv.setTag(null);
        this.titleIv.setTag(null);
        this.tvCartInvalidEmpty.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 4);
        mCallback110 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 2);
        mCallback113 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 5);
        mCallback111 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 3);
        mCallback109 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. The masks 0x19 and 0x1a both include it, so a full
                // rebind also recomputes every visibility and registers both LiveData observers
                // again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero means pending. The field starts as all ones and invalidateAll narrows it to
        // 0x10, so a fresh binding reports pending until its first executeBindings.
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
        // Id 5 is vm and id 3 is data, the same ids the setters pass to notifyPropertyChanged. Any
        // other id returns false.
        if (5 == variableId) {
            setVm((com.valrabex.qinlin.user.module.cart.B2CCartFragment.OnClickHandler) variable);
        }
        else if (3 == variableId) {
            setData((com.valrabex.qinlin.user.module.cart.viewmodel.B2CCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valrabex.qinlin.user.module.cart.B2CCartFragment.OnClickHandler Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings tests, so a new vm changes no view.
            // The handler is picked up because each click reads mVm when it happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.valrabex.qinlin.user.module.cart.viewmodel.B2CCartViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 sits in both 0x19 and 0x1a. A new view model therefore makes both LiveData
            // fields be read and registered again, and all three visibilities be recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for data.data and 1 for
        // data.likeGoods. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataData((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.cart.vo.B2CCartListVo>) object, fieldId);
            case 1 :
                return onChangeDataLikeGoods((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataData(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.cart.vo.B2CCartListVo> DataData, int fieldId) {
        // field id 0: the whole value changed
        if (fieldId == 0) {
            // Returning true tells the base class the change matters so it schedules a rebind. Bit
            // 0x1 then drives only the 0x19 branches: the invalid-goods card and tvDelete.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLikeGoods(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo> DataLikeGoods, int fieldId) {
        // field id 0: the whole value changed
        if (fieldId == 0) {
            // Bit 0x2 drives only the 0x1a branch, so a likeGoods change recomputes just
            // llCartLike's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are held in a local copy, so the branch bits 0x20 to 0x1000 added below live
        // for this pass only and never reach mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrabex.qinlin.user.module.cart.B2CCartFragment.OnClickHandler vm = mVm;
        com.valrabex.qinlin.user.module.cart.viewmodel.B2CCartViewModel data = mData;
        // These defaults stand in for missing data. A null view model, LiveData or value leaves
        // counts at 0 and the invalid list null, which gives GONE for all three views this pass
        // sets.
        int dataLikeVisibilityGone = 0;
        java.util.List<com.valrabex.qinlin.user.module.cart.vo.B2CCartListVo.InvalidBean> dataDataInvalid = null;
        boolean dataDataInvalidSizeInt0 = false;
        int dataLikeCount = 0;
        boolean dataDataInvalidJavaUtilListNull = false;
        boolean dataDataInvalidEmpty = false;
        int dataDataInvalidEmptyViewGone = 0;
        com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo dataLikeGoodsValue = null;
        int dataDataInvalidSize = 0;
        androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.cart.vo.B2CCartListVo> dataData = null;
        boolean dataLikeVisibility = false;
        int dataDataCount = 0;
        androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo> dataLikeGoods = null;
        boolean dataDataCountInt0 = false;
        com.valrabex.qinlin.user.module.cart.vo.B2CCartListVo dataDataValue = null;
        int dataValidVisibilityVisibleDataLikeVisibilityGone = 0;

        // 0x1b covers data.data (0x1), likeGoods (0x2), data (0x8) and a full rebind (0x10), but
        // not vm (0x4).
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.data
                        dataData = data.getData();
                    }
                    // Registers dataData in slot 0 so later value changes arrive through
                    // onFieldChange. This runs even when data is null; passing null drops the
                    // observer for that slot.
                    updateLiveDataRegistration(0, dataData);


                    if (dataData != null) {
                        // read data.data.getValue()
                        dataDataValue = dataData.getValue();
                    }


                    if (dataDataValue != null) {
                        // read data.data.getValue().count
                        dataDataCount = dataDataValue.count;
                        // read data.data.getValue().invalid
                        dataDataInvalid = dataDataValue.invalid;
                    }


                    // read data.data.getValue().count > 0
                    dataDataCountInt0 = (dataDataCount) > (0);
                    // read data.data.getValue().invalid == null
                    dataDataInvalidJavaUtilListNull = (dataDataInvalid) == (null);
                // The results of the count test and the null-list test are recorded as branch bits
                // in the local copy. Bit 0x20, meaning the list is present, is what later allows
                // the size() call.
                if((dirtyFlags & 0x19L) != 0) {
                    if(dataDataCountInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(dataDataInvalidJavaUtilListNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }



                    // read data.data.getValue().count > 0 ? View.VISIBLE : View.GONE
                    dataValidVisibilityVisibleDataLikeVisibilityGone = ((dataDataCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (data != null) {
                        // read data.likeGoods
                        dataLikeGoods = data.getLikeGoods();
                    }
                    // Slot 1 holds likeGoods, whose value changes are reported to
                    // onChangeDataLikeGoods.
                    updateLiveDataRegistration(1, dataLikeGoods);


                    if (dataLikeGoods != null) {
                        // read data.likeGoods.getValue()
                        dataLikeGoodsValue = dataLikeGoods.getValue();
                    }


                    if (dataLikeGoodsValue != null) {
                        // read data.likeGoods.getValue().count
                        dataLikeCount = dataLikeGoodsValue.count;
                    }


                    // read data.likeGoods.getValue().count > 0
                    dataLikeVisibility = (dataLikeCount) > (0);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(dataLikeVisibility) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }



                    // read data.likeGoods.getValue().count > 0 ? View.VISIBLE : View.GONE
                    dataLikeVisibilityGone = ((dataLikeVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // size() is called only when bit 0x20 says the invalid list is not null. In the null case
        // it is skipped, and the ternary below short-circuits on the null test instead.
        if ((dirtyFlags & 0x20L) != 0) {

                if (dataDataInvalid != null) {
                    // read data.data.getValue().invalid.size()
                    dataDataInvalidSize = dataDataInvalid.size();
                }
                // read data.data.getValue().invalid.size() == 0
                dataDataInvalidSizeInt0 = (dataDataInvalidSize) == (0);
        }

        // Example: invalid is an empty list, so bit 0x20 is set, size is 0 and
        // dataDataInvalidEmpty is true, which hides cdCartInvalidGoods. A list of two items gives
        // false and shows the card, and a null list counts as empty.
        if ((dirtyFlags & 0x19L) != 0) {

                // read data.data.getValue().invalid == null ? true : data.data.getValue().invalid.size() == 0
                dataDataInvalidEmpty = ((dataDataInvalidJavaUtilListNull) ? (true) : (dataDataInvalidSizeInt0));
            if((dirtyFlags & 0x19L) != 0) {
                if(dataDataInvalidEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (invalid == null || invalid.size() == 0) ? View.GONE : View.VISIBLE
                dataDataInvalidEmptyViewGone = ((dataDataInvalidEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // tvDelete follows data.data's count: a count of 3 gives VISIBLE, while a count of 0 or no
        // value gives GONE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.cdCartInvalidGoods.setVisibility(dataDataInvalidEmptyViewGone);
            this.tvDelete.setVisibility(dataValidVisibilityVisibleDataLikeVisibilityGone);
        }
        // Listeners are final fields, so they are attached once per full rebind and never swapped
        // afterwards.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivAll.setOnClickListener(mCallback112);
            this.settlementTv.setOnClickListener(mCallback113);
            this.titleIv.setOnClickListener(mCallback109);
            this.tvCartInvalidEmpty.setOnClickListener(mCallback111);
            this.tvDelete.setOnClickListener(mCallback110);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // llCartLike is shown only when likeGoods' count is above 0 and is GONE otherwise,
            // including when there is no value.
            this.llCartLike.setVisibility(dataLikeVisibilityGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm into a local once and does nothing when it is null. For example, a
        // tap on settlementTv arrives with id 5 from mCallback113 and calls settlement().
        switch(sourceId) {
            case 1: {
                // vm
                com.valrabex.qinlin.user.module.cart.B2CCartFragment.OnClickHandler vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onBack();
                }
                break;
            }
            case 4: {
                // vm
                com.valrabex.qinlin.user.module.cart.B2CCartFragment.OnClickHandler vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.checkAll();
                }
                break;
            }
            case 5: {
                // vm
                com.valrabex.qinlin.user.module.cart.B2CCartFragment.OnClickHandler vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.settlement();
                }
                break;
            }
            case 3: {
                // vm
                com.valrabex.qinlin.user.module.cart.B2CCartFragment.OnClickHandler vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.deleteInvalid();
                }
                break;
            }
            case 2: {
                // vm
                com.valrabex.qinlin.user.module.cart.B2CCartFragment.OnClickHandler vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.deleteChecked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.data
        flag 1 (0x2L): data.likeGoods
        flag 2 (0x4L): vm
        flag 3 (0x8L): data
        flag 4 (0x10L): null
        flag 5 (0x20L): data.data.getValue().invalid != null
        flag 6 (0x40L): data.data.getValue().invalid == null
        flag 7 (0x80L): data.likeGoods.getValue().count > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): data.likeGoods.getValue().count > 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): data.data.getValue().count > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): data.data.getValue().count > 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): invalid list empty ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): invalid list empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
