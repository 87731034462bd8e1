/*
 * Binds the text views of a root LinearLayout to the SupplierInfoVo held in the view model's
 * infoData LiveData. It masks the contact phone, identity number and bank card number, and turns
 * the auth_way value into a localized label. setData or a LiveData change sets a dirty bit under
 * the object lock and requests a rebind; executeBindings later takes and clears those bits, reads
 * each nested bean with null checks, builds the display strings and writes every bound text in one
 * pass. The LiveData observer is re-registered on each pass through local field slot 0, so
 * replacing the view model moves the observer to the new LiveData.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

/**
 * Bit layout of mDirtyFlags: 0x1 means the infoData value changed, 0x2 means the data variable was
 * replaced, and 0x4 means a full invalidate. The bits 0x8 to 0x100 only appear in the local copy
 * inside executeBindings, where they record which auth_way branch matched. The field starts with
 * every bit set, but the constructor's invalidateAll overwrites that with 0x4 before any binding
 * runs.
 */
public class ActivityShopEnterInfoStatusBindingImpl extends ActivityShopEnterInfoStatusBinding  {

    /**
     * No include tags are mapped, so mapBindings only fills slots from this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 19 to 31 hold views located by id, and
     * slots 0 to 18 hold views located by their binding tags, which gives the 32 slots passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_aseis_failure, 19);
        sViewsWithIds.put(R.id.tv_aseis_failure_icon, 20);
        sViewsWithIds.put(R.id.tv_aseis_failure_txt, 21);
        sViewsWithIds.put(R.id.ll_aseis_suc, 22);
        sViewsWithIds.put(R.id.iv_aseis_business_license, 23);
        sViewsWithIds.put(R.id.ll_aseis_certificate_validity, 24);
        sViewsWithIds.put(R.id.tv_aseis_area, 25);
        sViewsWithIds.put(R.id.ll_aseis_registered_capital, 26);
        sViewsWithIds.put(R.id.iv_aseis_food_license, 27);
        sViewsWithIds.put(R.id.fl_aseis_quit, 28);
        sViewsWithIds.put(R.id.fl_aseis_btn, 29);
        sViewsWithIds.put(R.id.tv_aseis_failure_start_again, 30);
        sViewsWithIds.put(R.id.tv_aseis_next, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is the view in slot N of the bindings array. Slots 9 and 17 are missing
     * from this list because they go to the base class constructor, which is also why
     * tvAseisCertificateValidity and tvAseisRegisteredCapital get their tags cleared below.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the inflated root once and returns a 32-element array indexed by the slots
     * described above.
     */
    public ActivityShopEnterInfoStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityShopEnterInfoStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is later used for the infoData
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[28]
            , (me.winds.widget.rclayout.RCImageView) bindings[23]
            , (me.winds.widget.rclayout.RCImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            );
        // setTag(null) removes the tag that mapBindings used to find each bound view, leaving the
        // view tags free for other uses.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAseisCertificateValidity.setTag(null);
        this.tvAseisRegisteredCapital.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind, so every text is filled even before any data is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because 0x4 falls inside the 0x7
                // mask that makes executeBindings recompute everything anyway.
                mDirtyFlags = 0x4L;
        }
        // requestRebind defers the work, so several invalidations before the next frame collapse
        // into one executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the data variable, the same id that setData passes to
        // notifyPropertyChanged. Any other id returns false and stores nothing.
        if (3 == variableId) {
            // The cast means passing an object of another type for id 3 throws ClassCastException.
            setData((com.valrabex.qinlin.user.module.me.viewmodel.group_apply.ShopEnterInfoStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valrabex.qinlin.user.module.me.viewmodel.group_apply.ShopEnterInfoStatusViewModel Data) {
        // Only the flag update is locked; mData itself is written outside the lock and read once
        // per pass in executeBindings.
        this.mData = Data;
        synchronized(this) {
            // OR keeps bits that are already pending, such as a queued 0x1 from a LiveData change.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of this binding that variable 3 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the infoData LiveData registered in executeBindings; any other slot
            // is ignored.
            case 0 :
                return onChangeDataInfoData((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.me.bean.SupplierInfoVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataInfoData(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.me.bean.SupplierInfoVo> DataInfoData, int fieldId) {
        // A LiveData value change arrives with fieldId 0. Returning true tells the base class a
        // rebind is needed, and returning false for other ids causes no rebind.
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
        // The flags are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every result starts as null, false or 0, which is what views receive when the view
        // model, its LiveData or any nested bean is absent.
        java.lang.String dataBaserInfoRemark = null;
        com.valrabex.qinlin.user.module.me.bean.SupplierInfoVo.BaserInfoBean dataBaserInfo = null;
        java.lang.String dataSupplierInfoRegisteredCapital = null;
        androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.me.bean.SupplierInfoVo> dataInfoData = null;
        // mData is read once into a local so a concurrent setData cannot swap the model partway
        // through the pass.
        com.valrabex.qinlin.user.module.me.viewmodel.group_apply.ShopEnterInfoStatusViewModel data = mData;
        java.lang.String dataSupplierInfoProductFrontCategoryName = null;
        boolean dataBaserInfoAuthWayEqualsLegalPerson = false;
        boolean dataBaserInfoAuthWayEqualsStockholder = false;
        java.lang.String tvAseisRegisteredCapitalAndroidStringWyDataSupplierInfoRegisteredCapital = null;
        java.lang.String dataWarehouseProvinceNameDataWarehouseCityName = null;
        java.lang.String dataWarehouseProvinceNameDataWarehouseCityNameDataWarehouseAreaName = null;
        com.valrabex.qinlin.user.module.me.bean.SupplierInfoVo.CompanyInfoBean dataCompanyInfo = null;
        java.lang.String dataAuthInfoIdentityNumber = null;
        com.valrabex.qinlin.user.module.me.bean.SupplierInfoVo.SupplierInfoBean dataSupplierInfo = null;
        java.lang.String dataWarehouseProvinceName = null;
        com.valrabex.qinlin.user.module.me.bean.SupplierInfoVo.AuthInfoBean dataAuthInfo = null;
        java.lang.String dataCompanyInfoIndustryIntroduce = null;
        com.valrabex.qinlin.user.module.me.bean.SupplierInfoVo dataInfoDataGetValue = null;
        java.lang.String dataCompanyInfoCompanyBankCardNo = null;
        java.lang.String dataAuthInfoIdentityName = null;
        java.lang.String dataWarehouseAreaName = null;
        java.lang.String dataCompanyInfoUniCreditEnd = null;
        java.lang.String substringContactPhoneChatAtTo3 = null;
        java.lang.String dataSupplierInfoContactPerson = null;
        java.lang.String dataAuthInfoIdentityNumberChatAtTo4 = null;
        // Length values default to 0, so for a null number the derived last index below becomes
        // -1; it is never used because the substring calls are guarded by null checks.
        int dataCompanyInfoCompanyBankCardNoChatAtLength = 0;
        java.lang.String dataCompanyInfoUniCreditBegin = null;
        java.lang.String dataCompanyInfoUniCreditBeginAndroidStringMinus = null;
        java.lang.String dataCompanyInfoUniCreditBeginAndroidStringMinusDataCompanyInfoUniCreditEnd = null;
        java.lang.String substringContactPhoneChatAtTo7 = null;
        java.lang.String dataBaserInfoAuthWay = null;
        java.lang.String dataCompanyInfoUniCredit = null;
        java.lang.String dataCompanyInfoCompanyName = null;
        java.lang.String dataWarehouseAddress = null;
        java.lang.String mboundView16AndroidStringPhoneHint = null;
        java.lang.String dataWarehouseCityName = null;
        java.lang.String dataCompanyInfoBusinessScope = null;
        java.lang.String dataFoodPermitCardNumber = null;
        int dataAuthInfoIdentityNumberChatAtLength = 0;
        java.lang.String dataCompanyInfoCompanyBankType = null;
        java.lang.String dataAuthInfoIdentityNumberChatAtTo5 = null;
        java.lang.String dataSupplierInfoContactPhone = null;
        com.valrabex.qinlin.user.module.me.bean.SupplierInfoVo.WarehouseBean dataWarehouse = null;
        com.valrabex.qinlin.user.module.me.bean.SupplierInfoVo.FoodPermitBean dataFoodPermit = null;
        java.lang.String dataCompanyInfoCompanyBankCardNoChatAtTo1 = null;
        int dataCompanyInfoCompanyBankCardNoChatAtLengthTo1 = 0;
        int dataAuthInfoIdentityNumberChatAtLengthTo1 = 0;
        java.lang.String dataAuthInfoIdentityNumberChatAtLengthTo1chatAtTo1 = null;
        java.lang.String dataCompanyInfoCompanyBankCardNochatAtLengthTo1 = null;
        java.lang.String mboundView10AndroidStringBankCardNoHint = null;
        java.lang.String mboundView10DataCompanyInfoCompanyBankCardNoChatAtLengthTo1AndroidStringBankCardNoHint = null;
        java.lang.String mboundView16AndroidStringPhoneHintSubstringContactPhoneChatAtTo7 = null;
        java.lang.String dataAuthInfoIdentityNumberChatAtTo4LengthAndroidStringDelimiterChatBlank = null;
        java.lang.String dataAuthInfoIdentityNumberChatAtTo4LengthAndroidStringDelimiterChatBlankAndroidStringIdNumberHint = null;
        java.lang.String mboundView3AndroidStringIdNumberHintDataAuthInfoIdentityNumberChatAtLengthTo1 = null;
        java.lang.String dataBaserInfoAuthWayNotLegalPersonText = null;
        java.lang.String dataBaserInfoAuthWayAndroidStringEnterpriseLegalPerson = null;

        // Any of the three data bits causes a full recompute. All displayed text comes from the
        // one LiveData value, so there is no per-field tracking.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read data.infoData
                    dataInfoData = data != null ? data.getInfoData() : null;

                    // Registration runs even when dataInfoData is null, so the observer on a
                    // previous LiveData is dropped when the model or its LiveData goes away. A
                    // non-null LiveData is observed in slot 0 and triggers onFieldChange when its
                    // value changes.
                    updateLiveDataRegistration(0, dataInfoData);

                    // read data.infoData.getValue()
                    dataInfoDataGetValue = dataInfoData != null ? dataInfoData.getValue() : null;
                // Each bean level is checked separately, so a missing section such as warehouse
                // only leaves its own fields null while the other sections still bind.
                if (dataInfoDataGetValue != null) {
                    // read data.infoData.getValue().baser_info
                    dataBaserInfo = dataInfoDataGetValue.baser_info;
                    // read data.infoData.getValue().supplier_info
                    dataSupplierInfo = dataInfoDataGetValue.supplier_info;
                    // read data.infoData.getValue().auth_info
                    dataAuthInfo = dataInfoDataGetValue.auth_info;
                    // read data.infoData.getValue().warehouse
                    dataWarehouse = dataInfoDataGetValue.warehouse;
                    // read data.infoData.getValue().company_info
                    dataCompanyInfo = dataInfoDataGetValue.company_info;
                    // read data.infoData.getValue().food_permit
                    dataFoodPermit = dataInfoDataGetValue.food_permit;
                }
                if (dataBaserInfo != null) {
                    // read data.infoData.getValue().baser_info.remark
                    dataBaserInfoRemark = dataBaserInfo.remark;
                    // read data.infoData.getValue().baser_info.auth_way
                    dataBaserInfoAuthWay = dataBaserInfo.auth_way;
                }
                if (dataSupplierInfo != null) {
                    // read data.infoData.getValue().supplier_info.product_front_category_name
                    dataSupplierInfoProductFrontCategoryName = dataSupplierInfo.product_front_category_name;
                    // read data.infoData.getValue().supplier_info.registered_capital
                    dataSupplierInfoRegisteredCapital = dataSupplierInfo.registered_capital;
                    // read data.infoData.getValue().supplier_info.contact_phone
                    dataSupplierInfoContactPhone = dataSupplierInfo.contact_phone;
                    // read data.infoData.getValue().supplier_info.contact_person
                    dataSupplierInfoContactPerson = dataSupplierInfo.contact_person;
                }
                if (dataAuthInfo != null) {
                    // read data.infoData.getValue().auth_info.identity_number
                    dataAuthInfoIdentityNumber = dataAuthInfo.identity_number;
                    // read data.infoData.getValue().auth_info.identity_name
                    dataAuthInfoIdentityName = dataAuthInfo.identity_name;
                }
                if (dataWarehouse != null) {
                    // read data.infoData.getValue().warehouse.address
                    dataWarehouseAddress = dataWarehouse.address;
                    // read data.infoData.getValue().warehouse.city_name
                    dataWarehouseCityName = dataWarehouse.city_name;
                    // read data.infoData.getValue().warehouse.area_name
                    dataWarehouseAreaName = dataWarehouse.area_name;
                    // read data.infoData.getValue().warehouse.province_name
                    dataWarehouseProvinceName = dataWarehouse.province_name;
                }
                if (dataCompanyInfo != null) {
                    // read data.infoData.getValue().company_info.industry_introduce
                    dataCompanyInfoIndustryIntroduce = dataCompanyInfo.industry_introduce;
                    // read data.infoData.getValue().company_info.company_name
                    dataCompanyInfoCompanyName = dataCompanyInfo.company_name;
                    // read data.infoData.getValue().company_info.company_bank_type
                    dataCompanyInfoCompanyBankType = dataCompanyInfo.company_bank_type;
                    // read data.infoData.getValue().company_info.business_scope
                    dataCompanyInfoBusinessScope = dataCompanyInfo.business_scope;
                    // read data.infoData.getValue().company_info.uni_credit_begin
                    dataCompanyInfoUniCreditBegin = dataCompanyInfo.uni_credit_begin;
                    // read data.infoData.getValue().company_info.company_bank_card_no
                    dataCompanyInfoCompanyBankCardNo = dataCompanyInfo.company_bank_card_no;
                    // read data.infoData.getValue().company_info.uni_credit
                    dataCompanyInfoUniCredit = dataCompanyInfo.uni_credit;
                    // read data.infoData.getValue().company_info.uni_credit_end
                    dataCompanyInfoUniCreditEnd = dataCompanyInfo.uni_credit_end;
                }
                if (dataFoodPermit != null) {
                    // read data.infoData.getValue().food_permit.card_number
                    dataFoodPermitCardNumber = dataFoodPermit.card_number;
                }


                // read (@string/reason) + data.infoData.getValue().baser_info.remark
                dataBaserInfoRemark = mboundView1.getResources().getString(R.string.reason) + dataBaserInfoRemark;
                // read data.infoData.getValue().supplier_info.registered_capital + (@string/wy)
                tvAseisRegisteredCapitalAndroidStringWyDataSupplierInfoRegisteredCapital = dataSupplierInfoRegisteredCapital + tvAseisRegisteredCapital.getResources().getString(R.string.wy);
                // read data.infoData.getValue().warehouse.province_name + data.infoData.getValue().warehouse.city_name
                dataWarehouseProvinceNameDataWarehouseCityName = dataWarehouseProvinceName + dataWarehouseCityName;
                // read data.infoData.getValue().company_info.uni_credit_begin + (@string/minus)
                dataCompanyInfoUniCreditBeginAndroidStringMinus = dataCompanyInfoUniCreditBegin + tvAseisCertificateValidity.getResources().getString(R.string.minus);
                // read data.infoData.getValue().baser_info.auth_way == @string/legal_person
                dataBaserInfoAuthWayEqualsLegalPerson = dataBaserInfoAuthWay != null ? dataBaserInfoAuthWay.equals(mboundView4.getResources().getString(R.string.legal_person)) : false;
            // The strings built just above use Java concatenation, so a null operand is written as
            // the text null. For example, a missing remark shows the reason prefix followed by
            // null, and the province, city and area names are joined with no separator. The check
            // then records in the local flags whether auth_way matched legal_person (0x100) or not
            // (0x80); only 0x80 leads to the stockholder test further down.
            if((dirtyFlags & 0x7L) != 0) {
                if(dataBaserInfoAuthWayEqualsLegalPerson) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // The phone is masked as its first three characters, then phone_hint, then
                // everything from index 7 on. For 12345678901 that gives 123, phone_hint and 8901.
                // A non-null phone needs at least seven characters, otherwise substring throws.
                if (dataSupplierInfoContactPhone != null) {
                    // read data.infoData.getValue().supplier_info.contact_phone.substring(0, 3)
                    substringContactPhoneChatAtTo3 = dataSupplierInfoContactPhone.substring(0, 3);
                    // read data.infoData.getValue().supplier_info.contact_phone.substring(7)
                    substringContactPhoneChatAtTo7 = dataSupplierInfoContactPhone.substring(7);
                }
                // The identity number needs at least five characters for substring(4, 5). For
                // ABCDEFGH the parts are ABCD, E and a length of 8.
                if (dataAuthInfoIdentityNumber != null) {
                    // read data.infoData.getValue().auth_info.identity_number.substring(0, 4)
                    dataAuthInfoIdentityNumberChatAtTo4 = dataAuthInfoIdentityNumber.substring(0, 4);
                    // read data.infoData.getValue().auth_info.identity_number.length()
                    dataAuthInfoIdentityNumberChatAtLength = dataAuthInfoIdentityNumber.length();
                    // read data.infoData.getValue().auth_info.identity_number.substring(4, 5)
                    dataAuthInfoIdentityNumberChatAtTo5 = dataAuthInfoIdentityNumber.substring(4, 5);
                }
                // Keeps the first character and the length of the bank card number. An empty
                // string makes substring(0, 1) throw.
                if (dataCompanyInfoCompanyBankCardNo != null) {
                    // read data.infoData.getValue().company_info.company_bank_card_no.substring(0, 1)
                    dataCompanyInfoCompanyBankCardNoChatAtTo1 = dataCompanyInfoCompanyBankCardNo.substring(0, 1);
                    // read data.infoData.getValue().company_info.company_bank_card_no.length()
                    dataCompanyInfoCompanyBankCardNoChatAtLength = dataCompanyInfoCompanyBankCardNo.length();
                }

                // read data.infoData.getValue().warehouse.province_name + data.infoData.getValue().warehouse.city_name + data.infoData.getValue().warehouse.area_name
                dataWarehouseProvinceNameDataWarehouseCityNameDataWarehouseAreaName = dataWarehouseProvinceNameDataWarehouseCityName + dataWarehouseAreaName;
                // read data.infoData.getValue().company_info.uni_credit_begin + (@string/minus) + data.infoData.getValue().company_info.uni_credit_end
                dataCompanyInfoUniCreditBeginAndroidStringMinusDataCompanyInfoUniCreditEnd = dataCompanyInfoUniCreditBeginAndroidStringMinus + dataCompanyInfoUniCreditEnd;
                // read data.infoData.getValue().supplier_info.contact_phone.substring(0, 3) + (@string/phone_hint)
                mboundView16AndroidStringPhoneHintSubstringContactPhoneChatAtTo7 = substringContactPhoneChatAtTo3 + mboundView16.getResources().getString(R.string.phone_hint);
                // read data.infoData.getValue().auth_info.identity_number.substring(0, 4) + " "
                mboundView3AndroidStringIdNumberHintDataAuthInfoIdentityNumberChatAtLengthTo1 = dataAuthInfoIdentityNumberChatAtTo4 + " ";
                // read data.infoData.getValue().company_info.company_bank_card_no.substring(0, 1) + (@string/bank_card_no_hint)
                mboundView10AndroidStringBankCardNoHint = dataCompanyInfoCompanyBankCardNoChatAtTo1 + mboundView10.getResources().getString(R.string.bank_card_no_hint);
                // read (data.infoData.getValue().company_info.company_bank_card_no.length()) - (1)
                dataCompanyInfoCompanyBankCardNoChatAtLengthTo1 = (dataCompanyInfoCompanyBankCardNoChatAtLength) - (1);
                // read data.infoData.getValue().supplier_info.contact_phone.substring(0, 3) + (@string/phone_hint) + data.infoData.getValue().supplier_info.contact_phone.substring(7)
                mboundView16AndroidStringPhoneHint = mboundView16AndroidStringPhoneHintSubstringContactPhoneChatAtTo7 + substringContactPhoneChatAtTo7;
                // read data.infoData.getValue().auth_info.identity_number.substring(0, 4) + " " + data.infoData.getValue().auth_info.identity_number.substring(4, 5)
                dataAuthInfoIdentityNumberChatAtTo4LengthAndroidStringDelimiterChatBlank = mboundView3AndroidStringIdNumberHintDataAuthInfoIdentityNumberChatAtLengthTo1 + dataAuthInfoIdentityNumberChatAtTo5;
                // read (data.infoData.getValue().auth_info.identity_number.length()) - (1)
                dataAuthInfoIdentityNumberChatAtLengthTo1 = (dataAuthInfoIdentityNumberChatAtLength) - (1);
                // Takes the last character using the length minus 1 computed above. For ABCDEFGH
                // that is index 7, giving H, so the final identity text is ABCD, a space, E,
                // id_number_hint and H.
                if (dataAuthInfoIdentityNumber != null) {
                    // read data.infoData.getValue().auth_info.identity_number.substring((data.infoData.getValue().auth_info.identity_number.length()) - (1))
                    dataAuthInfoIdentityNumberChatAtLengthTo1chatAtTo1 = dataAuthInfoIdentityNumber.substring(dataAuthInfoIdentityNumberChatAtLengthTo1);
                }
                // Takes the last card character the same way. For 62001234 the text becomes 6,
                // bank_card_no_hint and 4.
                if (dataCompanyInfoCompanyBankCardNo != null) {
                    // read data.infoData.getValue().company_info.company_bank_card_no.substring((data.infoData.getValue().company_info.company_bank_card_no.length()) - (1))
                    dataCompanyInfoCompanyBankCardNochatAtLengthTo1 = dataCompanyInfoCompanyBankCardNo.substring(dataCompanyInfoCompanyBankCardNoChatAtLengthTo1);
                }
                // read (data.infoData.getValue().auth_info.identity_number.substring(0, 4) + " " + data.infoData.getValue().auth_info.identity_number.substring(4, 5)) + (@string/id_number_hint)
                dataAuthInfoIdentityNumberChatAtTo4LengthAndroidStringDelimiterChatBlankAndroidStringIdNumberHint = dataAuthInfoIdentityNumberChatAtTo4LengthAndroidStringDelimiterChatBlank + mboundView3.getResources().getString(R.string.id_number_hint);
                // read (data.infoData.getValue().company_info.company_bank_card_no.substring(0, 1) + (@string/bank_card_no_hint)) + (data.infoData.getValue().company_info.company_bank_card_no.substring((data.infoData.getValue().company_info.company_bank_card_no.length()) - (1)))
                mboundView10DataCompanyInfoCompanyBankCardNoChatAtLengthTo1AndroidStringBankCardNoHint = mboundView10AndroidStringBankCardNoHint + dataCompanyInfoCompanyBankCardNochatAtLengthTo1;
                // read (data.infoData.getValue().auth_info.identity_number.substring(0, 4) + " " + data.infoData.getValue().auth_info.identity_number.substring(4, 5) + (@string/id_number_hint)) + (data.infoData.getValue().auth_info.identity_number.substring((data.infoData.getValue().auth_info.identity_number.length()) - (1)))
                mboundView3AndroidStringIdNumberHintDataAuthInfoIdentityNumberChatAtLengthTo1 = dataAuthInfoIdentityNumberChatAtTo4LengthAndroidStringDelimiterChatBlankAndroidStringIdNumberHint + dataAuthInfoIdentityNumberChatAtLengthTo1chatAtTo1;
        }

        // Reached only when auth_way did not match legal_person. It tests the stockholder string
        // next and sets 0x10 on a match or 0x8 otherwise.
        if ((dirtyFlags & 0x80L) != 0) {
            // read data.infoData.getValue().baser_info.auth_way == @string/stockholder
            dataBaserInfoAuthWayEqualsStockholder = dataBaserInfoAuthWay != null ? dataBaserInfoAuthWay.equals(mboundView4.getResources().getString(R.string.stockholder)) : false;
            if(dataBaserInfoAuthWayEqualsStockholder) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // Reached only when auth_way matched neither legal_person nor stockholder. The soho match
        // chooses individual_business; anything else, null included, chooses compliance_treasure.
        if ((dirtyFlags & 0x8L) != 0) {
            // read data.infoData.getValue().baser_info.auth_way == @string/soho
            boolean dataBaserInfoAuthWayEqualsSoho = dataBaserInfoAuthWay != null ? dataBaserInfoAuthWay.equals(mboundView4.getResources().getString(R.string.soho)) : false;
            if(dataBaserInfoAuthWayEqualsSoho) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // read @string/individual_business or @string/compliance_treasure
            dataBaserInfoAuthWayNotLegalPersonText = mboundView4.getResources().getString(dataBaserInfoAuthWayEqualsSoho ? R.string.individual_business : R.string.compliance_treasure);
        }
        // A stockholder match overrides the label with corporate_shareholders. Without a match,
        // the soho or compliance label chosen above stays.
        if ((dirtyFlags & 0x80L) != 0) {
            if (dataBaserInfoAuthWayEqualsStockholder) {
                // read @string/corporate_shareholders
                dataBaserInfoAuthWayNotLegalPersonText = mboundView4.getResources().getString(R.string.corporate_shareholders);
            }
        }
        else {
            // Without 0x80, either legal_person matched or no data bit was set, so the fallback
            // label is cleared; the legal person case gets its text from the next step.
            dataBaserInfoAuthWayNotLegalPersonText = null;
        }
        // Final auth_way label for mboundView4: legal_person gives enterprise_legal_person,
        // stockholder gives corporate_shareholders, soho gives individual_business, and any other
        // value, including null, gives compliance_treasure.
        if ((dirtyFlags & 0x7L) != 0) {
            // read @string/enterprise_legal_person when auth_way is the legal person
            dataBaserInfoAuthWayAndroidStringEnterpriseLegalPerson = dataBaserInfoAuthWayEqualsLegalPerson ? mboundView4.getResources().getString(R.string.enterprise_legal_person) : dataBaserInfoAuthWayNotLegalPersonText;
        }
        // All eighteen texts are written together whenever any data bit was set, including null
        // texts when no data is present.
        if ((dirtyFlags & 0x7L) != 0) {

            // The remark view shows the reason prefix joined with the remark.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataBaserInfoRemark);
            // Shows the masked bank card number built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mboundView10DataCompanyInfoCompanyBankCardNoChatAtLengthTo1AndroidStringBankCardNoHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataCompanyInfoCompanyBankType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataSupplierInfoProductFrontCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataWarehouseProvinceNameDataWarehouseCityNameDataWarehouseAreaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dataWarehouseAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, dataSupplierInfoContactPerson);
            // Shows the masked contact phone number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, mboundView16AndroidStringPhoneHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, dataFoodPermitCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataAuthInfoIdentityName);
            // Shows the masked identity number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringIdNumberHintDataAuthInfoIdentityNumberChatAtLengthTo1);
            // Shows the localized auth_way label chosen by the flag cascade.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataBaserInfoAuthWayAndroidStringEnterpriseLegalPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataCompanyInfoCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataCompanyInfoUniCredit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataCompanyInfoIndustryIntroduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataCompanyInfoBusinessScope);
            // Shows the validity range as the begin value, the minus string, then the end value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAseisCertificateValidity, dataCompanyInfoUniCreditBeginAndroidStringMinusDataCompanyInfoUniCreditEnd);
            // Shows the registered capital followed by the wy suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAseisRegisteredCapital, tvAseisRegisteredCapitalAndroidStringWyDataSupplierInfoRegisteredCapital);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
