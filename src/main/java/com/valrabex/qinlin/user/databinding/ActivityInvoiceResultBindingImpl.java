/*
 * Turns an InvoiceResultViewModel into what the invoice-result layout shows. executeBindings reads
 * the model's LiveData of InvoiceResultVo and copies typeName, title, email, businessAddress,
 * businessPhone, openBank, bankCard and invoiceRemark into text views. For each of the last five,
 * it sets a paired LinearLayout to GONE when that value is empty. Three bits in mDirtyFlags record
 * why a rebind is due: 0x1 for a LiveData change, 0x2 for setData and 0x4 for invalidateAll. Each
 * path sets its bit and asks for a rebind, and executeBindings takes and clears the bits under the
 * lock and rewrites all bound views if any of the three is set.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public class ActivityInvoiceResultBindingImpl extends ActivityInvoiceResultBinding {

    /**
     * There are no included layouts, so mapBindings has nothing extra to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 14 to 20 hold the seven views
     * with ids, which the parent exposes as public fields. Slots 0 to 13 are located by
     * mapBindings through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvAirStatus, 14);
        sViewsWithIds.put(R.id.tvAirFailTxt, 15);
        sViewsWithIds.put(R.id.tvAirHint, 16);
        sViewsWithIds.put(R.id.tvAirTitleType, 17);
        sViewsWithIds.put(R.id.tvAirNoType, 18);
        sViewsWithIds.put(R.id.tvAirNo, 19);
        sViewsWithIds.put(R.id.tvAirAnewSubmit, 20);
    }
    /**
     * These views receive data but have no public field. The LinearLayouts are only switched
     * between GONE and VISIBLE, and the TextViews only receive text.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @Nullable
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    private final android.widget.LinearLayout mboundView10;
    @Nullable
    private final android.widget.LinearLayout mboundView12;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityInvoiceResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot used (20), so the array returned by mapBindings
        // covers every tagged view and every view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityInvoiceResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only local field 0, the LiveData read in
        // executeBindings, is watched. Slots are passed in the parent's parameter order, not slot
        // order; for example, slot 20 becomes tvAirAnewSubmit and slot 14 becomes tvAirStatus.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // mapBindings finds these views by their tags, so each tag is reset to null once the view
        // is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same root finds it
        // instead of creating another binding.
        setRootTag(root);
        // Queues the first full bind; without it nothing would be written until setData is called
        // or the LiveData changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so earlier bits are replaced. Nothing is lost,
            // because every cause bit leads to the same full rebind.
            mDirtyFlags = 0x4L;
        }
        // requestRebind merges repeated requests into one scheduled executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means executeBindings has not yet taken a change. executeBindings
            // is the only place that resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is handled, the same id that setData announces. Any other id returns
        // false, so the caller knows the variable does not belong to this layout. An object of the
        // wrong type for id 3 fails with a ClassCastException.
        if (3 == variableId) {
            setData((com.valrabex.qinlin.user.module.managerme.viewmodel.order.InvoiceResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.valrabex.qinlin.user.module.managerme.viewmodel.order.InvoiceResultViewModel Data) {
        // The model is stored before the 0x2 bit is raised, so the rebind that the bit triggers
        // reads this model.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 3, then schedules the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, registered in executeBindings through
        // updateLiveDataRegistration(0, ...). Other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeDataData((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.managerme.vo.InvoiceResultVo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataData(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.managerme.vo.InvoiceResultVo> Data, int fieldId) {
        // LiveData changes arrive with field id 0. Returning true makes the base class schedule a
        // rebind, which rereads the LiveData value.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means a bit raised during this pass is kept
            // for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once into a local, so the whole pass uses one model even if setData runs
        // meanwhile.
        com.valrabex.qinlin.user.module.managerme.viewmodel.order.InvoiceResultViewModel data = mData;
        java.lang.String dataDataDetailsviewBusinessAddress = null;
        java.lang.String dataDataDetailsviewBusinessPhone = null;
        int dataDataDetailsviewBusinessPhoneAndroidStringEmptyDataDetailsviewBusinessPhoneDataDetailsviewOpenBankDataDetailsviewOpenBankAndroidStringEmptyCount = 0;
        boolean dataDataDetailsviewBusinessAddressAndroidStringEmpty = false;
        boolean dataDataDetailsviewOpenBankAndroidStringEmpty = false;
        java.lang.String dataDataDetailsviewTitle = null;
        boolean dataDataDetailsviewInvoiceRemarkAndroidStringEmpty = false;
        com.valrabex.qinlin.user.module.managerme.vo.InvoiceResultVo dataDataDetailsviewGetValue = null;
        androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.managerme.vo.InvoiceResultVo> dataData = null;
        int dataDataDetailsviewOpenBankDataDetailsviewOpenBankAndroidStringEmptyCount = 0;
        java.lang.String dataDataDetailsviewOpenBank = null;
        boolean dataDataDetailsviewBankCardAndroidStringEmpty = false;
        java.lang.String dataDataDetailsviewEmail = null;
        boolean dataDataDetailsviewBusinessPhoneAndroidStringEmpty = false;
        java.lang.String dataDataDetailsviewInvoiceRemark = null;
        java.lang.String dataDataDetailsviewBankCard = null;
        int dataDataDetailsviewBankCardDataDetailsviewBankCardAndroidStringEmptyCount = 0;
        int dataDataDetailsviewInvoiceRemarkDataDetailsviewInvoiceRemarkAndroidStringEmptyCount = 0;
        int dataDataDetailsviewBusinessAddressDataDetailsviewBusinessAddressAndroidStringEmptyCount = 0;
        java.lang.String dataDataDetailsviewTypeName = null;

        // Masks the three cause bits; since all three lead here, any pending cause rereads every
        // value.
        if ((dirtyFlags & 0x7L) != 0) {


            // With no view model, dataData stays null. Every string then stays null and every
            // paired LinearLayout is set to GONE.
            if (data != null) {
                // read data
                dataData = data.getData();
            }
            // This runs even when dataData is null. It moves the observer on slot 0 to the current
            // LiveData, or drops it when there is none, so a new LiveData returned by getData is
            // watched from this pass on. Changes reach onFieldChange only while the binding has a
            // lifecycle owner.
            updateLiveDataRegistration(0, dataData);


            // getValue is null until the LiveData is first given a value, which leaves every field
            // below null.
            if (dataData != null) {
                // read data.getValue()
                dataDataDetailsviewGetValue = dataData.getValue();
            }


            // The values are read straight from InvoiceResultVo's fields, not through getters.
            if (dataDataDetailsviewGetValue != null) {
                // read data.getValue().businessAddress
                dataDataDetailsviewBusinessAddress = dataDataDetailsviewGetValue.businessAddress;
                // read data.getValue().businessPhone
                dataDataDetailsviewBusinessPhone = dataDataDetailsviewGetValue.businessPhone;
                // read data.getValue().title
                dataDataDetailsviewTitle = dataDataDetailsviewGetValue.title;
                // read data.getValue().openBank
                dataDataDetailsviewOpenBank = dataDataDetailsviewGetValue.openBank;
                // read data.getValue().email
                dataDataDetailsviewEmail = dataDataDetailsviewGetValue.email;
                // read data.getValue().typeName
                dataDataDetailsviewTypeName = dataDataDetailsviewGetValue.typeName;
                // read data.getValue().bankCard
                dataDataDetailsviewBankCard = dataDataDetailsviewGetValue.bankCard;
                // read data.getValue().invoiceRemark
                dataDataDetailsviewInvoiceRemark = dataDataDetailsviewGetValue.invoiceRemark;
            }


            // read TextUtils.isEmpty(data.getValue().businessAddress)
            dataDataDetailsviewBusinessAddressAndroidStringEmpty = android.text.TextUtils.isEmpty(dataDataDetailsviewBusinessAddress);
            // read TextUtils.isEmpty(data.getValue().businessPhone)
            dataDataDetailsviewBusinessPhoneAndroidStringEmpty = android.text.TextUtils.isEmpty(dataDataDetailsviewBusinessPhone);
            // read TextUtils.isEmpty(data.getValue().openBank)
            dataDataDetailsviewOpenBankAndroidStringEmpty = android.text.TextUtils.isEmpty(dataDataDetailsviewOpenBank);
            // read TextUtils.isEmpty(data.getValue().bankCard)
            dataDataDetailsviewBankCardAndroidStringEmpty = android.text.TextUtils.isEmpty(dataDataDetailsviewBankCard);
            // read TextUtils.isEmpty(data.getValue().invoiceRemark)
            dataDataDetailsviewInvoiceRemarkAndroidStringEmpty = android.text.TextUtils.isEmpty(dataDataDetailsviewInvoiceRemark);
            // Each isEmpty result sets one of two branch bits in the local copy only; for example,
            // an empty businessAddress adds 0x1000 and a filled one adds 0x800. mDirtyFlags itself
            // is not touched.
            if ((dirtyFlags & 0x7L) != 0) {
                if (dataDataDetailsviewBusinessAddressAndroidStringEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (dataDataDetailsviewBusinessPhoneAndroidStringEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (dataDataDetailsviewOpenBankAndroidStringEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (dataDataDetailsviewBankCardAndroidStringEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (dataDataDetailsviewInvoiceRemarkAndroidStringEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // read TextUtils.isEmpty(data.getValue().businessAddress) ? View.GONE : View.VISIBLE
            dataDataDetailsviewBusinessAddressDataDetailsviewBusinessAddressAndroidStringEmptyCount = (dataDataDetailsviewBusinessAddressAndroidStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read TextUtils.isEmpty(data.getValue().businessPhone) ? View.GONE : View.VISIBLE
            dataDataDetailsviewBusinessPhoneAndroidStringEmptyDataDetailsviewBusinessPhoneDataDetailsviewOpenBankDataDetailsviewOpenBankAndroidStringEmptyCount = (dataDataDetailsviewBusinessPhoneAndroidStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read TextUtils.isEmpty(data.getValue().openBank) ? View.GONE : View.VISIBLE
            dataDataDetailsviewOpenBankDataDetailsviewOpenBankAndroidStringEmptyCount = (dataDataDetailsviewOpenBankAndroidStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read TextUtils.isEmpty(data.getValue().bankCard) ? View.GONE : View.VISIBLE
            dataDataDetailsviewBankCardDataDetailsviewBankCardAndroidStringEmptyCount = (dataDataDetailsviewBankCardAndroidStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read TextUtils.isEmpty(data.getValue().invoiceRemark) ? View.GONE : View.VISIBLE
            dataDataDetailsviewInvoiceRemarkDataDetailsviewInvoiceRemarkAndroidStringEmptyCount = (dataDataDetailsviewInvoiceRemarkAndroidStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Every bound view is written on each pass. For example, a businessAddress of "" makes
        // isEmpty true, so mboundView4 becomes GONE and mboundView5 gets empty text, while "X"
        // gives VISIBLE and shows X.
        if ((dirtyFlags & 0x7L) != 0) {

            // typeName (mboundView1), title (mboundView2) and email (mboundView3) have no
            // visibility rule. They are always written and show nothing when null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDataDetailsviewTypeName);
            // mboundView10 follows bankCard and mboundView12 follows invoiceRemark; each is GONE
            // when its text is null or empty.
            this.mboundView10.setVisibility(dataDataDetailsviewBankCardDataDetailsviewBankCardAndroidStringEmptyCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataDataDetailsviewBankCard);
            this.mboundView12.setVisibility(dataDataDetailsviewInvoiceRemarkDataDetailsviewInvoiceRemarkAndroidStringEmptyCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataDataDetailsviewInvoiceRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDataDetailsviewTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDataDetailsviewEmail);
            // mboundView4, mboundView6 and mboundView8 follow businessAddress, businessPhone and
            // openBank in the same way.
            this.mboundView4.setVisibility(dataDataDetailsviewBusinessAddressDataDetailsviewBusinessAddressAndroidStringEmptyCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataDataDetailsviewBusinessAddress);
            this.mboundView6.setVisibility(dataDataDetailsviewBusinessPhoneAndroidStringEmptyDataDetailsviewBusinessPhoneDataDetailsviewOpenBankDataDetailsviewOpenBankAndroidStringEmptyCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataDataDetailsviewBusinessPhone);
            this.mboundView8.setVisibility(dataDataDetailsviewOpenBankDataDetailsviewOpenBankAndroidStringEmptyCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataDataDetailsviewOpenBank);
        }
    }
}
