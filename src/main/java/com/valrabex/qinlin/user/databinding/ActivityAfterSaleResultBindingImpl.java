/*
 * Builds the after-sale result screen from a layout and keeps it in step with one view model. The
 * constructor resolves every view of the layout into fields. setData or invalidateAll then marks
 * work and asks for a rebind. executeBindings runs later: it reads the view model's LiveData value
 * and writes the texts and visibilities. All state passes through mDirtyFlags, which is guarded by
 * synchronized(this). Bits 0x1 (LiveData value changed), 0x2 (view model replaced) and 0x4
 * (everything invalid) trigger a pass. Higher bits record which way each condition went, so that
 * values needed by only one branch are read only then.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

/**
 * Concrete binding for the after-sale result layout; the base class holds the id-named view fields
 * and mData, and this class adds the unnamed bound views and the binding logic.
 */
public class ActivityAfterSaleResultBindingImpl extends ActivityAfterSaleResultBinding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 65-entry bindings array; slots 22 to 64 are views
        // found only by id and carry no expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llAasrProgress, 22);
        sViewsWithIds.put(R.id.tvAasrProgress1, 23);
        sViewsWithIds.put(R.id.tvAasrProgress2, 24);
        sViewsWithIds.put(R.id.tvAasrProgress3, 25);
        sViewsWithIds.put(R.id.vAasrLine1, 26);
        sViewsWithIds.put(R.id.tvAasrProgress4, 27);
        sViewsWithIds.put(R.id.vAasrLine2, 28);
        sViewsWithIds.put(R.id.tvAasrProgress5, 29);
        sViewsWithIds.put(R.id.tvAasrStatus, 30);
        sViewsWithIds.put(R.id.llAasrAuditRemark, 31);
        sViewsWithIds.put(R.id.tvAasrAuditRemark, 32);
        sViewsWithIds.put(R.id.tvAasrAuditRemarkContent, 33);
        sViewsWithIds.put(R.id.tvAasrPointsAndMargin, 34);
        sViewsWithIds.put(R.id.llAasrAdminAuditRemark, 35);
        sViewsWithIds.put(R.id.tvAasrAdminAuditRemark, 36);
        sViewsWithIds.put(R.id.tvAasrAdminAuditRemarkContent, 37);
        sViewsWithIds.put(R.id.llAasrExchangeGoods, 38);
        sViewsWithIds.put(R.id.llAasrReturnAddress, 39);
        sViewsWithIds.put(R.id.tvAasrAddressCopy, 40);
        sViewsWithIds.put(R.id.tvAasrReturnLogistics, 41);
        sViewsWithIds.put(R.id.tvAasrExpress, 42);
        sViewsWithIds.put(R.id.tvAasrLogistics, 43);
        sViewsWithIds.put(R.id.tvAasrLogisticsCompanyTxt, 44);
        sViewsWithIds.put(R.id.etAasrLogisticsCompany, 45);
        sViewsWithIds.put(R.id.vAasrLogisticsCompany, 46);
        sViewsWithIds.put(R.id.tvAasrLookLogistics, 47);
        sViewsWithIds.put(R.id.tvAasrLogisticsNoTxt, 48);
        sViewsWithIds.put(R.id.etAasrLogisticsNo, 49);
        sViewsWithIds.put(R.id.llAasrLogisticsInfo, 50);
        sViewsWithIds.put(R.id.etAasrLogisticsInfo, 51);
        sViewsWithIds.put(R.id.mRecyclerView, 52);
        sViewsWithIds.put(R.id.llAasrPrice, 53);
        sViewsWithIds.put(R.id.tvAasrPrice, 54);
        sViewsWithIds.put(R.id.tvAasrCopy, 55);
        sViewsWithIds.put(R.id.tvAasrOrderCopy, 56);
        sViewsWithIds.put(R.id.llAasrImgs, 57);
        sViewsWithIds.put(R.id.llAasrFun, 58);
        sViewsWithIds.put(R.id.tvAasrClose, 59);
        sViewsWithIds.put(R.id.tvAasrFilingAward, 60);
        sViewsWithIds.put(R.id.tvAasrCancel, 61);
        sViewsWithIds.put(R.id.tvAasrUpdate, 62);
        sViewsWithIds.put(R.id.tvAasrDelivery, 63);
        sViewsWithIds.put(R.id.tvAasrConfirmReceipt, 64);
    }
    /**
     * Views that carry binding expressions but have no id; the numeric suffix is their slot in the
     * bindings array.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.LinearLayout mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView19;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView21;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree under root and fills a 65-slot array, placing id views by
     * sViewsWithIds and tagged views by their tag index.
     */
    public ActivityAfterSaleResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private ActivityAfterSaleResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, the LiveData registered in executeBindings
        // and dispatched in onFieldChange case 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[49]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[38]
            , (me.winds.widget.autolayout.AutoLinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[62]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[46]
            );
        // Clears the tags mapBindings used to locate bound views, so the views no longer carry
        // binding markers.
        this.llAasrDescribe.setTag(null);
        this.llAasrSalesReturnWay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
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
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAasrArbitrateHint.setTag(null);
        this.tvAasrMerchantRefundProof.setTag(null);
        this.tvAasrNegotiationHistory.setTag(null);
        // Stores this binding on the root view so a later bind of the same root returns it instead
        // of mapping again.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x4 replaces any branch bits; any of the low three
                // bits makes executeBindings recompute all values.
                mDirtyFlags = 0x4L;
        }
        // Only schedules executeBindings; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a branch bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the id this binding reports for its data variable, the same one setData passes
        // to notifyPropertyChanged; any other id is ignored and reported as unhandled, and a value
        // of another type fails on the cast.
        if (3 == variableId) {
            setData((com.valrabex.qinlin.user.module.me.viewmodel.viewmodel.AfterSaleResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x2, then requests a rebind; the LiveData is
     * re-registered on the next executeBindings pass, not here.
     */
    public void setData(@Nullable com.valrabex.qinlin.user.module.me.viewmodel.viewmodel.AfterSaleResultViewModel Data) {
        mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the observed LiveData, exists; other ids report no change and
        // trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataData((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.me.bean.AfterSaleResultVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataData(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.me.bean.AfterSaleResultVo> Data, int fieldId) {
        // Field id 0 means the LiveData value itself changed; this sets bit 0x1 and returns true
        // so the base class schedules a rebind.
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
        // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrabex.qinlin.user.module.me.viewmodel.viewmodel.AfterSaleResultViewModel data = mData;
        androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.me.bean.AfterSaleResultVo> dataData = null;
        com.valrabex.qinlin.user.module.me.bean.AfterSaleResultVo DataValue = null;
        java.math.BigDecimal dataPointsDeduction = null;
        java.lang.String dataBusinessCode = null;
        java.math.BigDecimal dataMarginDeduction = null;
        java.lang.String dataApplyAmount = null;
        java.lang.String dataReasonName = null;
        com.valrabex.qinlin.user.module.me.bean.AfterSaleResultVo.UserBankinfoBean dataUserBankinfo = null;
        int dataIsArbitrate = 0;
        java.lang.String dataType = null;
        java.lang.String dataCreatedAt = null;
        java.lang.String dataSourceOrderNo = null;
        com.valrabex.qinlin.user.module.me.bean.AfterSaleResultVo.ReturnAddressBean dataReturnAddress = null;
        java.lang.String dataNo = null;
        java.lang.String dataRemark = null;
        java.util.List<java.lang.String> dataSupplierImage = null;
        java.lang.String dataStatus = null;
        java.lang.String dataReturnAddressUsername = null;
        java.lang.String dataReturnAddressMobile = null;
        java.lang.String dataReturnAddressAddress = null;
        java.lang.String dataUserBankinfoBankUsername = null;
        java.lang.String dataUserBankinfoBankName = null;
        java.lang.String dataUserBankinfoBankNoSecret = null;
        double dataPointsDeductionDoubleValue = 0.0;
        java.lang.String dataPointsDeductionToString = null;
        double dataMarginDeductionDoubleValue = 0.0;
        java.lang.String dataMarginDeductionToString = null;
        java.lang.String marginDeductionPriceAndRmb = null;
        java.lang.String applyAmountPriceAndRmb = null;
        boolean dataBusinessCodeEqualsB2c = false;
        boolean notB2c = false;
        boolean dataIsArbitrateEquals1 = false;
        boolean dataTypeEqualsRefundDeposit = false;
        boolean dataTypeEqualsRefundDepositString = false;
        boolean dataReturnAddressIsNull = false;
        boolean dataSupplierImageIsNull = false;
        boolean dataUserBankinfoBankUsernameIsEmpty = false;
        boolean dataStatusEqualsWaitReturn = false;
        boolean hideDescribe = false;
        boolean supplierImageEmpty = false;
        java.lang.String returnAddressContact = null;
        java.lang.String returnAddressText = null;
        int arbitrateHintVisibility = 0;
        int negotiationHistoryVisibility = 0;
        int marginDeductionVisibility = 0;
        int pointsDeductionVisibility = 0;
        int bankInfoVisibility = 0;
        int salesReturnWayVisibility = 0;
        int describeVisibility = 0;
        int merchantRefundProofVisibility = 0;

        // Any of the three trigger bits recomputes every derived value; the branch bits set inside
        // this block decide which secondary reads happen below.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model, dataData and DataValue stay null and every derived value
                // keeps its default, so texts become null and most optional rows become GONE.
                if (data != null) {
                    // read data.getData()
                    dataData = data.getData();
                }
            // Moves observer slot 0 onto the current LiveData, or drops it when null, so replacing
            // the view model stops updates from the old one.
            updateLiveDataRegistration(0, dataData);

                if (dataData != null) {
                    // read data.getData().getValue()
                    DataValue = dataData.getValue();
                }

                // Copies all top-level fields of the value once; a null value leaves them at null,
                // 0 or false.
                if (DataValue != null) {
                    // read data.getData().getValue().pointsDeduction
                    dataPointsDeduction = DataValue.pointsDeduction;
                    // read data.getData().getValue().businessCode
                    dataBusinessCode = DataValue.businessCode;
                    // read data.getData().getValue().marginDeduction
                    dataMarginDeduction = DataValue.marginDeduction;
                    // read data.getData().getValue().applyAmount
                    dataApplyAmount = DataValue.applyAmount;
                    // read data.getData().getValue().reasonName
                    dataReasonName = DataValue.reasonName;
                    // read data.getData().getValue().userBankinfo
                    dataUserBankinfo = DataValue.userBankinfo;
                    // read data.getData().getValue().isArbitrate
                    dataIsArbitrate = DataValue.isArbitrate;
                    // read data.getData().getValue().type
                    dataType = DataValue.type;
                    // read data.getData().getValue().createdAt
                    dataCreatedAt = DataValue.createdAt;
                    // read data.getData().getValue().sourceOrderNo
                    dataSourceOrderNo = DataValue.sourceOrderNo;
                    // read data.getData().getValue().returnAddress
                    dataReturnAddress = DataValue.returnAddress;
                    // read data.getData().getValue().no
                    dataNo = DataValue.no;
                    // read data.getData().getValue().remark
                    dataRemark = DataValue.remark;
                    // read data.getData().getValue().supplierImage
                    dataSupplierImage = DataValue.supplierImage;
                }

                // A null pointsDeduction keeps doubleValue at 0.0, which later hides the points
                // row and leaves its text null.
                if (dataPointsDeduction != null) {
                    // read data.pointsDeduction.doubleValue()
                    dataPointsDeductionDoubleValue = dataPointsDeduction.doubleValue();
                    // read data.pointsDeduction.toString()
                    dataPointsDeductionToString = dataPointsDeduction.toString();
                }
            // Constant-first equals tolerates a null businessCode, which counts as not B2C.
            dataBusinessCodeEqualsB2c = "B2C".equals(dataBusinessCode);
            applyAmountPriceAndRmb = com.valrabex.qinlin.user.utils.CommonTools.setPriceAndRmb(dataApplyAmount);
            // Only exactly 1 shows the arbitrate hint; a missing value stays 0 and hides it.
            dataIsArbitrateEquals1 = dataIsArbitrate == 1;
            // Compared with a literal here, while a later check of the same field uses a string
            // resource; the two drive different views.
            dataTypeEqualsRefundDeposit = "REFUND_DEPOSIT".equals(dataType);
            dataReturnAddressIsNull = dataReturnAddress == null;
            dataSupplierImageIsNull = dataSupplierImage == null;
            // The outer mask test is always true inside this block; the pair 0x100000 and 0x80000
            // only records which side of isArbitrate == 1 was taken.
            if ((dirtyFlags & 0x7L) != 0) {
                        dirtyFlags |= dataIsArbitrateEquals1 ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // Bit 0x800 (type not REFUND_DEPOSIT) gates the remark-emptiness check further
                // down.
                if(dataTypeEqualsRefundDeposit) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(dataReturnAddressIsNull) {
                        // A null address sets 0x40 and 0x400000; a present one sets 0x20 and
                        // 0x200000, which gate reading the address text and the username and
                        // mobile.
                        dirtyFlags |= 0x40L | 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x200000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // Bit 0x20000 (list present) gates the size check below; a null list is treated as
                // empty later.
                if(dataSupplierImageIsNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // As with points, a null margin leaves 0.0 and a null string, which hides the
                // margin row.
                if (dataMarginDeduction != null) {
                    // read data.marginDeduction.toString()
                    dataMarginDeductionToString = dataMarginDeduction.toString();
                    // read data.marginDeduction.doubleValue()
                    dataMarginDeductionDoubleValue = dataMarginDeduction.doubleValue();
                }
                // A null userBankinfo leaves all three bank texts null and, through the empty-name
                // test, hides the bank row.
                if (dataUserBankinfo != null) {
                    // read data.userBankinfo.bankUsername
                    dataUserBankinfoBankUsername = dataUserBankinfo.bankUsername;
                    // read data.userBankinfo.bankName
                    dataUserBankinfoBankName = dataUserBankinfo.bankName;
                    // read data.userBankinfo.bankNoSecret
                    dataUserBankinfoBankNoSecret = dataUserBankinfo.bankNoSecret;
                }

                // Compares against the refund_deposit string resource rather than the literal; a
                // null type stays false and leaves the negotiation history visible.
                if (dataType != null) {
                    // read data.type.equals(tvAasrNegotiationHistory.getResources().getString(R.string.refund_deposit))
                    dataTypeEqualsRefundDepositString = dataType.equals(tvAasrNegotiationHistory.getResources().getString(R.string.refund_deposit));
                }
            if ((dirtyFlags & 0x7L) != 0) {
                        dirtyFlags |= dataTypeEqualsRefundDepositString ? 0x400L : 0x200L;
            }
            // Non-B2C sets bit 0x10, which gates reading status for the sales-return row.
            notB2c = !dataBusinessCodeEqualsB2c;
            arbitrateHintVisibility = dataIsArbitrateEquals1 ? android.view.View.VISIBLE : android.view.View.GONE;
            marginDeductionPriceAndRmb = com.valrabex.qinlin.user.utils.CommonTools.setPriceAndRmb(dataMarginDeductionToString);
            // isEmpty is true for both null and "", so a bank name of either kind hides the bank
            // info row.
            dataUserBankinfoBankUsernameIsEmpty = android.text.TextUtils.isEmpty(dataUserBankinfoBankUsername);
            negotiationHistoryVisibility = dataTypeEqualsRefundDepositString ? android.view.View.GONE : android.view.View.VISIBLE;
            if ((dirtyFlags & 0x7L) != 0) {
                        // Strictly greater than zero: for example 0.00 or -1 gives 0.0 or less and
                        // hides the row, while 2.50 gives 2.5 and shows it.
                        dirtyFlags |= dataPointsDeductionDoubleValue > 0.0 ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(notB2c) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                        dirtyFlags |= dataMarginDeductionDoubleValue > 0.0 ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                        dirtyFlags |= dataUserBankinfoBankUsernameIsEmpty ? 0x1000000L : 0x800000L;
            }
            // Example: a marginDeduction of 12.50 gives 12.5, so mboundView10 is VISIBLE and
            // mboundView11 shows the formatted string from setPriceAndRmb.
            marginDeductionVisibility = dataMarginDeductionDoubleValue > 0.0 ? android.view.View.VISIBLE : android.view.View.GONE;
            pointsDeductionVisibility = dataPointsDeductionDoubleValue > 0.0 ? android.view.View.VISIBLE : android.view.View.GONE;
            bankInfoVisibility = dataUserBankinfoBankUsernameIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // values below are only read when the matching branch flag was set above
        if ((dirtyFlags & 0x200000L) != 0) {

                if (dataReturnAddress != null) {
                    // read data.returnAddress.mobile
                    dataReturnAddressMobile = dataReturnAddress.mobile;
                    // read data.returnAddress.username
                    dataReturnAddressUsername = dataReturnAddress.username;
                }
            // Joined only when the address exists; the spacing resource sits between the username
            // and mobile.
            returnAddressContact = dataReturnAddressUsername + mboundView2.getResources().getString(R.string.spacing) + dataReturnAddressMobile;
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // A present but empty list counts as empty, the same as null; either hides the
            // merchant refund proof.
            supplierImageEmpty = (dataSupplierImage != null ? dataSupplierImage.size() : 0) == 0;
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (dataReturnAddress != null) {
                    // read data.returnAddress.address
                    dataReturnAddressAddress = dataReturnAddress.address;
                }
        }
        // Status is read only for non-B2C records, because B2C forces the sales-return row hidden
        // anyway.
        if ((dirtyFlags & 0x10L) != 0) {

                if (DataValue != null) {
                    // read data.getData().getValue().status
                    dataStatus = DataValue.status;
                }

                if (dataStatus != null) {
                    // read data.status.equals(llAasrSalesReturnWay.getResources().getString(R.string.wait_return))
                    dataStatusEqualsWaitReturn = dataStatus.equals(llAasrSalesReturnWay.getResources().getString(R.string.wait_return));
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Only reached when the type is not REFUND_DEPOSIT; otherwise hideDescribe is forced
            // true below without checking the remark.
            hideDescribe = android.text.TextUtils.isEmpty(dataRemark);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // For B2C the status match was never computed; this keeps it false so the sales-return
            // row stays GONE.
            if (!notB2c) {
                dataStatusEqualsWaitReturn = false;
            }
            // A null address shows the spacing resource; otherwise it shows the address read under
            // bit 0x20.
            returnAddressText = dataReturnAddressIsNull ? mboundView3.getResources().getString(R.string.spacing) : dataReturnAddressAddress;
            // Example: type REFUND_DEPOSIT hides the description even with a remark, another type
            // with remark "" hides it, and another type with remark "ok" shows it.
            if (dataTypeEqualsRefundDeposit) {
                hideDescribe = true;
            }
            if (dataSupplierImageIsNull) {
                supplierImageEmpty = true;
            }
            // Overrides the username-mobile text with the spacing resource when there is no
            // address to read from.
            if (dataReturnAddressIsNull) {
                returnAddressContact = mboundView2.getResources().getString(R.string.spacing);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                        // The remaining bit pairs only record the final outcomes; nothing below
                        // reads them.
                        dirtyFlags |= dataStatusEqualsWaitReturn ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                        dirtyFlags |= hideDescribe ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                        dirtyFlags |= supplierImageEmpty ? 0x10000L : 0x8000L;
            }
            salesReturnWayVisibility = dataStatusEqualsWaitReturn ? android.view.View.VISIBLE : android.view.View.GONE;
            describeVisibility = hideDescribe ? android.view.View.GONE : android.view.View.VISIBLE;
            merchantRefundProofVisibility = supplierImageEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Every view is written on each pass from the values computed above;
        // TextViewBindingAdapter.setText skips text that is unchanged.
        if ((dirtyFlags & 0x7L) != 0) {

            this.llAasrDescribe.setVisibility(describeVisibility);
            this.llAasrSalesReturnWay.setVisibility(salesReturnWayVisibility);
            this.mboundView10.setVisibility(marginDeductionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, marginDeductionPriceAndRmb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataReasonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dataSourceOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, dataCreatedAt);
            this.mboundView16.setVisibility(bankInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, dataUserBankinfoBankUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, dataUserBankinfoBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, dataUserBankinfoBankNoSecret);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, returnAddressContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, dataRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, returnAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, applyAmountPriceAndRmb);
            this.mboundView8.setVisibility(pointsDeductionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataPointsDeductionToString);
            this.tvAasrArbitrateHint.setVisibility(arbitrateHintVisibility);
            this.tvAasrMerchantRefundProof.setVisibility(merchantRefundProofVisibility);
            this.tvAasrNegotiationHistory.setVisibility(negotiationHistoryVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
