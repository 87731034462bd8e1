/*
 * Binds the cart fragment layout to a B2BCartViewModel and keeps one image's visibility in step
 * with the count held in the view model's likeGoods LiveData. The constructor finds every view
 * once through mapBindings and the static id table, then calls invalidateAll for a first full
 * bind. setData and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and recomputes the
 * visibility.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public class FragmentB2bCartBindingImpl extends FragmentB2bCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 (the root
        // LinearLayout and the bound image) are not in this table and are found by their binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivFbcBack, 2);
        sViewsWithIds.put(R.id.tvFbcDelete, 3);
        sViewsWithIds.put(R.id.mRefreshLayout, 4);
        sViewsWithIds.put(R.id.mRecyclerView, 5);
        sViewsWithIds.put(R.id.clFbcLose, 6);
        sViewsWithIds.put(R.id.tvFbcDeleteLose, 7);
        sViewsWithIds.put(R.id.loseRecyclerView, 8);
        sViewsWithIds.put(R.id.likeRecyclerView, 9);
        sViewsWithIds.put(R.id.llFbcInfo, 10);
        sViewsWithIds.put(R.id.ivFbcAll, 11);
        sViewsWithIds.put(R.id.tvFbcSum, 12);
        sViewsWithIds.put(R.id.tvFbcSettlement, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentB2bCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array size, one slot for each index 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentB2bCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, only likeGoods. Each cast must take the
        // slot the table assigned, in the order the base constructor declares its parameters, for
        // example bindings[6] is clFbcLose and bindings[13] is tvFbcSettlement.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so a later bind of the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2 in the mapping below; it lies inside the 0x7 mask tested by
                // executeBindings, so the next pass recomputes everything even if data is
                // unchanged.
                mDirtyFlags = 0x4L;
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
        // 3 is the variable id that setData also reports through notifyPropertyChanged; any other
        // id returns false.
        if (3 == variableId) {
            setData((com.valrabex.qinlin.user.module.b2b.viewmodel.B2BCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valrabex.qinlin.user.module.b2b.viewmodel.B2BCartViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 1 makes the next pass reread data.getLikeGoods() and move the LiveData
            // observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the likeGoods LiveData registered in executeBindings; returning
                // true asks the base class to schedule a rebind.
                return onChangeDataLikeGoods((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataLikeGoods(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo> DataLikeGoods, int fieldId) {
        // Field id 0 is what a LiveData value change reports; flag 0 (0x1) then passes the 0x7
        // test in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change arriving mid-bind sets fresh
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int java_lang_String_com_valrabex_qinlin_user_module_b2b_viewmodel_B2BCartViewModel_getDataLikeGoods_getValue_data_count0 = 0;
        com.valrabex.qinlin.user.module.b2b.viewmodel.B2BCartViewModel data = mData;
        androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo> dataLikeGoods = null;
        boolean javaLangStringComValrabexQinlinUserModuleB2bViewmodelB2BCartViewModelGetDataLikeGoodsGetValueDataCountInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxDataLikeGoodsGetValueInt0 = 0;
        com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo dataLikeGoodsGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (data != null) {
                    // read data.likeGoods
                    dataLikeGoods = data.getLikeGoods();
                }
                // Runs even when data is null, passing null, so an observer left on a previous
                // view model's LiveData is dropped. From here a null LiveData, value or count
                // reaches safeUnbox as null and becomes 0.
                updateLiveDataRegistration(0, dataLikeGoods);


                // read data.likeGoods.getValue()
                dataLikeGoodsGetValue = (dataLikeGoods != null) ? dataLikeGoods.getValue() : null;

                // read androidx.databinding.ViewDataBinding.safeUnbox(data.likeGoods.getValue().count)
                androidxDatabindingViewDataBindingSafeUnboxDataLikeGoodsGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox((dataLikeGoodsGetValue != null) ? dataLikeGoodsGetValue.count : null);


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.likeGoods.getValue().count) > 0
                javaLangStringComValrabexQinlinUserModuleB2bViewmodelB2BCartViewModelGetDataLikeGoodsGetValueDataCountInt0 = (androidxDatabindingViewDataBindingSafeUnboxDataLikeGoodsGetValueInt0) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(javaLangStringComValrabexQinlinUserModuleB2bViewmodelB2BCartViewModelGetDataLikeGoodsGetValueDataCountInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.likeGoods.getValue().count) > 0 ? 0 : 8
                java_lang_String_com_valrabex_qinlin_user_module_b2b_viewmodel_B2BCartViewModel_getDataLikeGoods_getValue_data_count0 = ((androidxDatabindingViewDataBindingSafeUnboxDataLikeGoodsGetValueInt0) > (0)) ? 0 : 8;
        }
        // Example: count 5 gives 0 (View.VISIBLE) and shows the image; count 0, a negative count
        // or any null along the chain gives 8 (View.GONE).
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(java_lang_String_com_valrabex_qinlin_user_module_b2b_viewmodel_B2BCartViewModel_getDataLikeGoods_getValue_data_count0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.likeGoods
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.likeGoods.getValue().count > 0 ? 0 : 8
        flag 4 (0x10L): data.likeGoods.getValue().count > 0 ? 0 : 8
    flag mapping end*/
}
