/*
 * Binds the co-branded card application screen to an ApplyCoBrandedCardViewModel, whose getData()
 * LiveData holds an ApplyCoBrandedCardBean. A model arriving through setData or setVariable(3,
 * ...) sets flag 0x2, a change reported by the observed LiveData sets flag 0x1 through
 * onFieldChange, and invalidateAll sets 0x4, and each of these asks for a rebind. executeBindings
 * takes the flags and clears them under the instance lock, rereads the bean, and writes name, card
 * number, dates and address into the views. It also picks view visibility from whether address_id
 * is empty. Two inverse listeners copy edited start and end time text back into the current bean.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

/**
 * Views that carry binding expressions but have no public field are kept in the private mboundView
 * fields; the other views are handed to the superclass constructor.
 */
public class ActivityApplyCoBrandedCardBindingImpl extends ActivityApplyCoBrandedCardBinding {

    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view to its slot in the bindings array, filling slots 9 to 13;
        // mapBindings fills slots 0 to 8 from the layout's own binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAacbcBg, 9);
        sViewsWithIds.put(R.id.ivApcbcLookMore, 10);
        sViewsWithIds.put(R.id.clAacbcReceiveAddress, 11);
        sViewsWithIds.put(R.id.tvAacbcSubmit, 12);
        sViewsWithIds.put(R.id.ivAacbcBack, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks root and collects 14 views into an array indexed as sViewsWithIds and the
     * layout tags describe; the private constructor then unpacks that array.
     */
    public ActivityApplyCoBrandedCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityApplyCoBrandedCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the LiveData that executeBindings
        // later registers. The casts must line up with the base constructor's parameter order, so
        // slot 11 (the receive-address layout) goes first.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // These three views are also bound by expressions, so their markers are cleared the same
        // way through the base fields.
        this.tvAacbcEndTime.setTag(null);
        this.tvAacbcReceiveName.setTag(null);
        this.tvAacbcStartTime.setTag(null);
        // Links the root view to this binding so that a later lookup or bind on the same root
        // finds this instance.
        setRootTag(root);
        // Schedules the first full bind; no text or visibility is set until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 lies inside the 0x7 mask that executeBindings
                // tests, so every value is recomputed and the text watchers are attached, whatever
                // else was pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only id this method handles; any other id is left unapplied and reported
        // with false.
        if (3 == variableId) {
            setData((com.valrabex.qinlin.user.module.me.viewmodel.branded_card.ApplyCoBrandedCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.valrabex.qinlin.user.module.me.viewmodel.branded_card.ApplyCoBrandedCardViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x2 marks the model itself as replaced; executeBindings then fetches getData()
            // again and moves the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Property id 3 matches the variable id in setVariable, so listeners on this binding are
        // told about the new model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one observed field, registered by updateLiveDataRegistration(0,
                // ...) in executeBindings; for any other slot this returns false, so no rebind is
                // requested.
                return onChangeDataData((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.me.bean.ApplyCoBrandedCardBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataData(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.me.bean.ApplyCoBrandedCardBean> Data, int fieldId) {
        // Field id 0 stands for a change of the whole value. It sets 0x1 so that the next
        // executeBindings rereads the bean; other field ids leave the flags untouched.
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
            // Copying and clearing under the lock means a change that arrives while the views are
            // being written sets fresh flags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or zero. When the model, its LiveData or the bean is null,
        // the text views therefore receive null text and the address counts as empty.
        java.lang.String dataDataAuth_start_time = null;
        java.lang.String dataDataAuth_end_time = null;
        boolean stringValueDataDataAddress_id = false;
        java.lang.String dataDataReal_no = null;
        java.lang.String dataDataReal_name = null;
        java.lang.String formattedNameDataDataRealName = null;
        int dataBInflowVISIBLEViewGONE = 0;
        java.lang.String formattedCardDataDataRealNo = null;
        com.valrabex.qinlin.user.module.me.viewmodel.branded_card.ApplyCoBrandedCardViewModel data = mData;
        androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.me.bean.ApplyCoBrandedCardBean> dataData = null;
        com.valrabex.qinlin.user.module.me.bean.ApplyCoBrandedCardBean dataDataValue = null;
        java.lang.String dataDataAddress_id = null;
        int dataBInflowVISIBLEViewVISIBLE = 0;
        java.lang.String dataDataReceive_name_mobile = null;
        java.lang.String dataDataReceive_address = null;

        // Any of flags 0x1, 0x2 or 0x4 leads to the same full recompute of every bean-derived
        // value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.data
                    dataData = data.getData();
                }
                // This runs even when dataData is null: slot 0 moves to the current LiveData, or
                // is released when there is none. onFieldChange then only hears from the LiveData
                // in use.
                updateLiveDataRegistration(0, dataData);


                if (dataData != null) {
                    // read data.data.getValue()
                    dataDataValue = dataData.getValue();
                }


                // The bean's public fields are read directly; a null bean leaves all seven locals
                // null.
                if (dataDataValue != null) {
                    // read data.data.getValue().real_no
                    dataDataReal_no = dataDataValue.real_no;
                    // read data.data.getValue().auth_start_time
                    dataDataAuth_start_time = dataDataValue.auth_start_time;
                    // read data.data.getValue().real_name
                    dataDataReal_name = dataDataValue.real_name;
                    // read data.data.getValue().receive_name_mobile
                    dataDataReceive_name_mobile = dataDataValue.receive_name_mobile;
                    // read data.data.getValue().receive_address
                    dataDataReceive_address = dataDataValue.receive_address;
                    // read data.data.getValue().auth_end_time
                    dataDataAuth_end_time = dataDataValue.auth_end_time;
                    // read data.data.getValue().address_id
                    dataDataAddress_id = dataDataValue.address_id;
                }


                // read UIUtils.formattedCard(data.data.getValue().real_no)
                formattedCardDataDataRealNo = com.valrabex.wrapper.utils.UIUtils.formattedCard(dataDataReal_no);
                // read UIUtils.formattedName(data.data.getValue().real_name)
                formattedNameDataDataRealName = com.valrabex.wrapper.utils.UIUtils.formattedName(dataDataReal_name);


                // read android.text.TextUtils.isEmpty(data.data.getValue().address_id)
                stringValueDataDataAddress_id = android.text.TextUtils.isEmpty(dataDataAddress_id);
            if((dirtyFlags & 0x7L) != 0) {
                if(stringValueDataDataAddress_id) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }



                // read android.text.TextUtils.isEmpty(data.data.getValue().address_id) ? View.GONE : View.VISIBLE
                dataBInflowVISIBLEViewVISIBLE = ((stringValueDataDataAddress_id) ? (View.GONE) : (View.VISIBLE));
                // read android.text.TextUtils.isEmpty(data.data.getValue().address_id) ? View.VISIBLE : View.GONE
                dataBInflowVISIBLEViewGONE = ((stringValueDataDataAddress_id) ? (View.VISIBLE) : (View.GONE));
        }

        // Worked case: when address_id is null or "", isEmpty is true. mboundView6, mboundView7
        // and tvAacbcReceiveName become GONE and mboundView8 becomes VISIBLE. An address_id of
        // "12" gives the reverse.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the view already shows equal
            // text. This prevents needless change callbacks and stops the inverse listeners from
            // looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, formattedNameDataDataRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, formattedCardDataDataRealNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataDataReceive_address);
            this.mboundView6.setVisibility(dataBInflowVISIBLEViewVISIBLE);
            this.mboundView7.setVisibility(dataBInflowVISIBLEViewVISIBLE);
            this.mboundView8.setVisibility(dataBInflowVISIBLEViewGONE);
            // Setting the time text can fire the watcher attached below, which copies the same
            // string back into the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAacbcEndTime, dataDataAuth_end_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAacbcReceiveName, dataDataReceive_name_mobile);
            this.tvAacbcReceiveName.setVisibility(dataBInflowVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAacbcStartTime, dataDataAuth_start_time);
        }
        // Watchers are attached only when a full rebind runs, not on every model or LiveData
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change hook gets a listener; it reads the view's text back into the
            // bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAacbcEndTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAacbcEndTimeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAacbcStartTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAacbcStartTimeandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvAacbcEndTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Follows mData, getData() and getValue(), checking for null at each link; if any link is
        // null the edit is dropped. Otherwise the text is assigned as a String straight to the
        // bean's auth_end_time field, without calling setValue on the LiveData.
        @Override
        public void onChange() {
            // Inverse of data.data.getValue().auth_end_time
            //         is data.data.getValue().auth_end_time = (java.lang.String) callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAacbcEndTime);
            // localize variables for thread safety
            // data
            com.valrabex.qinlin.user.module.me.viewmodel.branded_card.ApplyCoBrandedCardViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.data
            androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.me.bean.ApplyCoBrandedCardBean> dataData = null;
            // data.data != null
            boolean dataDataJavaLangObjectNull = false;
            // data.data.getValue()
            com.valrabex.qinlin.user.module.me.bean.ApplyCoBrandedCardBean dataDataValue = null;
            // data.data.getValue() != null
            boolean dataDataValueJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataData = data.getData();

                dataDataJavaLangObjectNull = (dataData) != (null);
                if (dataDataJavaLangObjectNull) {




                    dataDataValue = dataData.getValue();

                    dataDataValueJavaLangObjectNull = (dataDataValue) != (null);
                    if (dataDataValueJavaLangObjectNull) {




                        dataDataValue.auth_end_time = ((java.lang.String) (callbackArg0));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvAacbcStartTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the end-time listener for tvAacbcStartTime, writing auth_start_time along the
        // same null-checked path.
        @Override
        public void onChange() {
            // Inverse of data.data.getValue().auth_start_time
            //         is data.data.getValue().auth_start_time = (java.lang.String) callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAacbcStartTime);
            // localize variables for thread safety
            // data
            com.valrabex.qinlin.user.module.me.viewmodel.branded_card.ApplyCoBrandedCardViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.data
            androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.me.bean.ApplyCoBrandedCardBean> dataData = null;
            // data.data != null
            boolean dataDataJavaLangObjectNull = false;
            // data.data.getValue()
            com.valrabex.qinlin.user.module.me.bean.ApplyCoBrandedCardBean dataDataValue = null;
            // data.data.getValue() != null
            boolean dataDataValueJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataData = data.getData();

                dataDataJavaLangObjectNull = (dataData) != (null);
                if (dataDataJavaLangObjectNull) {




                    dataDataValue = dataData.getValue();

                    dataDataValueJavaLangObjectNull = (dataDataValue) != (null);
                    if (dataDataValueJavaLangObjectNull) {




                        dataDataValue.auth_start_time = ((java.lang.String) (callbackArg0));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.data
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(data.data.getValue().address_id) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): TextUtils.isEmpty(data.data.getValue().address_id) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): TextUtils.isEmpty(data.data.getValue().address_id) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(data.data.getValue().address_id) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
