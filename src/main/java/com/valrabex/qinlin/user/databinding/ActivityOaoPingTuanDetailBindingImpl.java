/*
 * Binds an OaoPingTuanDetailViewModel to the detail screen's views through generated data binding.
 * The view model's data, rangeKm and bdLocat LiveData are observed under local ids 0, 1 and 2. A
 * change to any of them, a new vm, or invalidateAll ORs a bit (0x1, 0x2, 0x4, 0x8 or 0x10) into
 * mDirtyFlags under a lock and requests a rebind. executeBindings then takes and clears those
 * flags and recomputes only the values whose inputs are dirty. Along the way it ORs higher branch
 * bits into its local copy so later steps know which conditions to evaluate, then writes texts,
 * visibilities and the pay button's enabled state in groups keyed by the same masks.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

public class ActivityOaoPingTuanDetailBindingImpl extends ActivityOaoPingTuanDetailBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. These views fill slots 19 to 38,
        // while slots 0 to 18 hold the views whose binding tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.t, 19);
        sViewsWithIds.put(R.id.mBanner, 20);
        sViewsWithIds.put(R.id.ivAoptdTime, 21);
        sViewsWithIds.put(R.id.tvAoptdActTitle, 22);
        sViewsWithIds.put(R.id.tvAoptdDd, 23);
        sViewsWithIds.put(R.id.tvAoptDdTxt, 24);
        sViewsWithIds.put(R.id.tvAoptdHh, 25);
        sViewsWithIds.put(R.id.tvAoptdHhTxt, 26);
        sViewsWithIds.put(R.id.tvAoptdMm, 27);
        sViewsWithIds.put(R.id.tvAoptdMmTxt, 28);
        sViewsWithIds.put(R.id.tvAoptdSs, 29);
        sViewsWithIds.put(R.id.pbAoptdCurrentOffers, 30);
        sViewsWithIds.put(R.id.tvAoptdCurrentOffersPrice, 31);
        sViewsWithIds.put(R.id.ivAoptdSub, 32);
        sViewsWithIds.put(R.id.tvAoptdNumber, 33);
        sViewsWithIds.put(R.id.ivAoptdAdd, 34);
        sViewsWithIds.put(R.id.ivAoptdBack, 35);
        sViewsWithIds.put(R.id.ivAoptdShare, 36);
        sViewsWithIds.put(R.id.tvAoptdMore, 37);
        sViewsWithIds.put(R.id.tvAoptdTurnPositioning, 38);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Receives pinTuanRulesText, which is the format_pin_tuan_wan_fa string filled with stepNum,
     * stepPrice and explainSaleNum.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Container whose visibility follows describes: GONE when describes is null or empty, VISIBLE
     * otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Shows describes as plain text; a null data value sets null text.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Hidden while status equals "NOT_STARTED", and visible for any other status, including null.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    /**
     * Order-tip container. It is visible only when status is CARRY_ON, bdLocat is true, and either
     * openStatus matches R.string.CLOSE or the distance is out of scope.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Order-tip text: not_order_scope when rangeKm exceeds distributionScope, not_placing_orders
     * otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Visible when bdLocat is false or null, GONE when it is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;

    public ActivityOaoPingTuanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the size of the bindings array, one slot for each index 0 to 38 used below and in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityOaoPingTuanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching ids 0 to 2 in onFieldChange and
        // updateLiveDataRegistration. The views are passed positionally, so their order must match
        // the parent constructor's parameters.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (com.youth.banner.Banner) bindings[20]
            , (android.widget.ProgressBar) bindings[30]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[38]
            );
        // Views bound by expressions carry a layout tag that mapBindings uses to find them; it is
        // cleared once the view sits in its slot. This view was assigned by the parent
        // constructor.
        this.llAoptdUpdateNum.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.tvAoptdCurrentPrice.setTag(null);
        this.tvAoptdDescribe.setTag(null);
        this.tvAoptdMaxPrice.setTag(null);
        this.tvAoptdMinPrice.setTag(null);
        this.tvAoptdName.setTag(null);
        this.tvAoptdPay.setTag(null);
        this.tvAoptdPdj.setTag(null);
        this.tvAoptdSales.setTag(null);
        this.tvAoptdStock.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind, replacing the all-ones initial value of mDirtyFlags with
        // 0x10.
        invalidateAll();
    }

    /**
     * 0x10 is part of every mask executeBindings tests (0x1f, 0x1b, 0x19, 0x1c and 0x10 alone), so
     * it rewrites every view, including tvAoptdPdj, which no other bit refreshes. Assigning
     * instead of ORing drops other pending bits, which 0x10 already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit, whether from a LiveData change, setVm or invalidateAll,
     * still waits for executeBindings to clear it.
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
     * Only variable id 5 is accepted and routed to setVm. Any other id returns false so the caller
     * knows it was not handled, and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setVm((com.valrabex.qinlin.user.oao.viewmodel.OaoPingTuanDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model without reading it; bit 0x8 makes the next pass re-read vm.data,
     * vm.rangeKm and vm.bdLocat and register those LiveData objects. A null vm is allowed, and
     * every derived value then falls back to null, 0, false or 0.0.
     */
    @Override
    public void setVm(@Nullable com.valrabex.qinlin.user.oao.viewmodel.OaoPingTuanDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on the binding itself that property 5 changed, before the rebind is
        // queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the index each LiveData was registered under in executeBindings: 0 for data,
     * 1 for rangeKm and 2 for bdLocat. Unknown ids return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.oao.javabean.OaoPingTuanDetailVo>) object, fieldId);
            case 1 :
                return onChangeVmRangeKm((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeVmBdLocat((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData's whole value changed. The bit is set under the same lock
     * executeBindings uses to swap the flags, and returning true asks for a rebind; any other
     * fieldId is ignored.
     */
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.oao.javabean.OaoPingTuanDetailVo> VmData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for rangeKm with bit 0x2. Only the order-tip text, the order-tip visibility and
     * the pay state depend on it.
     */
    private boolean onChangeVmRangeKm(androidx.lifecycle.MutableLiveData<java.lang.Double> VmRangeKm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for bdLocat with bit 0x4, which reaches the 0x1c and 0x1f groups: mboundView18
     * visibility, the order tip and the pay button.
     */
    private boolean onChangeVmBdLocat(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBdLocat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying then zeroing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass rather than being lost. The higher bits ORed in below
        // live only in this local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrabex.qinlin.user.oao.viewmodel.OaoPingTuanDetailViewModel vm = mVm;
        java.lang.String vmDataDescribes;
        java.lang.String stockText;
        java.lang.String orderTipText;
        int bdLocatVisibility;
        java.lang.String pinTuanRulesText;
        java.lang.Double vmRangeKmValue;
        int updateNumVisibility;
        double vmDataDistributionScope;
        int notStartedVisibility;
        boolean outOfScope;
        boolean vmBdLocatValue;
        android.text.SpannableString maxPriceText;
        int describesVisibility;
        java.lang.String salesText;
        java.lang.String vmDataName;
        java.lang.String vmDataStatus;
        android.text.SpannableString minPriceText;
        java.lang.String vmDataProductName;
        java.lang.String vmDataNowPrice;
        com.valrabex.qinlin.user.oao.javabean.OaoPingTuanDetailVo vmDataValue;
        androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.oao.javabean.OaoPingTuanDetailVo> vmData;
        androidx.lifecycle.MutableLiveData<java.lang.Double> vmRangeKm;

        // 0x1f covers every input bit. When none is set, the else branch gives each local a
        // default to satisfy definite assignment, and no view is written.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1b means data, rangeKm, vm or all. A bdLocat-only change skips this block, since
            // nothing computed here reads bdLocat.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (vm != null) {
                    // read vm.data
                    vmData = vm.data;
                    // read vm.rangeKm
                    vmRangeKm = vm.rangeKm;
                } else {
                    vmData = null;
                    vmRangeKm = null;
                }
                // Registers the current LiveData objects under indexes 0 and 1, the same indexes
                // onFieldChange switches on.
                updateLiveDataRegistration(0, vmData);
                updateLiveDataRegistration(1, vmRangeKm);

                if (vmData != null) {
                    // read vm.data.getValue()
                    vmDataValue = vmData.getValue();
                } else {
                    vmDataValue = null;
                }
                if (vmRangeKm != null) {
                    // read vm.rangeKm.getValue()
                    vmRangeKmValue = vmRangeKm.getValue();
                } else {
                    vmRangeKmValue = null;
                }

                // 0x19 drops the rangeKm bit, because the texts and visibilities computed here
                // read only data; a rangeKm-only change leaves them alone.
                long dirtyDataFlags = dirtyFlags & 0x19L;
                if (dirtyDataFlags != 0) {
                    int vmDataStock;
                    int vmDataStepNum;
                    int vmDataExplainSaleNum;
                    int vmDataSaleNum;
                    java.lang.String vmDataLowestPrice;
                    java.lang.String vmDataStepPrice;
                    java.lang.String vmDataReleasePrice;
                    // A null data value leaves the strings null and the counts 0, so the formatted
                    // texts below still render, showing 0 for sales and stock.
                    if (vmDataValue != null) {
                        // read vm.data.getValue().nowPrice
                        vmDataNowPrice = vmDataValue.nowPrice;
                        // read vm.data.getValue().releasePrice
                        vmDataReleasePrice = vmDataValue.releasePrice;
                        // read vm.data.getValue().status
                        vmDataStatus = vmDataValue.status;
                        // read vm.data.getValue().saleNum
                        vmDataSaleNum = vmDataValue.saleNum;
                        // read vm.data.getValue().productName
                        vmDataProductName = vmDataValue.productName;
                        // read vm.data.getValue().describes
                        vmDataDescribes = vmDataValue.describes;
                        // read vm.data.getValue().stepPrice
                        vmDataStepPrice = vmDataValue.stepPrice;
                        // read vm.data.getValue().name
                        vmDataName = vmDataValue.name;
                        // read vm.data.getValue().stock
                        vmDataStock = vmDataValue.stock;
                        // read vm.data.getValue().lowestPrice
                        vmDataLowestPrice = vmDataValue.lowestPrice;
                        // read vm.data.getValue().stepNum
                        vmDataStepNum = vmDataValue.stepNum;
                        // read vm.data.getValue().explainSaleNum
                        vmDataExplainSaleNum = vmDataValue.explainSaleNum;
                    } else {
                        vmDataStatus = null;
                        vmDataLowestPrice = null;
                        vmDataDescribes = null;
                        vmDataReleasePrice = null;
                        vmDataStepPrice = null;
                        vmDataProductName = null;
                        vmDataNowPrice = null;
                        vmDataName = null;
                        vmDataSaleNum = 0;
                        vmDataStock = 0;
                        vmDataExplainSaleNum = 0;
                        vmDataStepNum = 0;
                    }
                    // Both price texts go through setPriceSizeAndRmb with 15 and 12, and a null
                    // price string is passed straight through.
                    maxPriceText = com.valrabex.qinlin.user.utils.CommonTools.setPriceSizeAndRmb(vmDataReleasePrice, 15, 12);
                    // TextUtils.equals tolerates a null status and gives false for both checks, so
                    // llAoptdUpdateNum is hidden and mboundView13 is shown.
                    boolean statusCarryOn = android.text.TextUtils.equals("CARRY_ON", vmDataStatus);
                    boolean statusNotStarted = android.text.TextUtils.equals("NOT_STARTED", vmDataStatus);
                    // The format string comes from the view's resources, and saleNum is its only
                    // argument; for example, saleNum 12 fills the placeholder with 12.
                    salesText = java.lang.String.format(this.tvAoptdSales.getResources().getString(R.string.format_xiao_liang), vmDataSaleNum);
                    boolean describesEmpty = android.text.TextUtils.isEmpty(vmDataDescribes);
                    stockText = java.lang.String.format(this.tvAoptdStock.getResources().getString(R.string.format_ku_cun), vmDataStock);
                    minPriceText = com.valrabex.qinlin.user.utils.CommonTools.setPriceSizeAndRmb(vmDataLowestPrice, 15, 12);
                    // The placeholders are filled in the order stepNum, stepPrice, explainSaleNum.
                    pinTuanRulesText = java.lang.String.format(this.mboundView10.getResources().getString(R.string.format_pin_tuan_wan_fa),
                            vmDataStepNum, vmDataStepPrice, vmDataExplainSaleNum);
                    if (dirtyDataFlags != 0) {
                        dirtyFlags |= statusCarryOn ? 0x40000L : 0x20000L;
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        dirtyFlags |= statusNotStarted ? 0x4000L : 0x2000L;
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        dirtyFlags |= describesEmpty ? 0x10000L : 0x8000L;
                    }
                    notStartedVisibility = statusNotStarted ? android.view.View.GONE : android.view.View.VISIBLE;
                    describesVisibility = describesEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                    updateNumVisibility = statusCarryOn ? android.view.View.VISIBLE : android.view.View.GONE;
                } else {
                    vmDataStatus = null;
                    pinTuanRulesText = null;
                    minPriceText = null;
                    vmDataDescribes = null;
                    vmDataName = null;
                    vmDataProductName = null;
                    vmDataNowPrice = null;
                    stockText = null;
                    maxPriceText = null;
                    salesText = null;
                    notStartedVisibility = 0;
                    describesVisibility = 0;
                    updateNumVisibility = 0;
                }

                // distributionScope is read outside the 0x19 check because outOfScope also depends
                // on rangeKm, so a rangeKm-only change still needs the current scope.
                if (vmDataValue != null) {
                    // read vm.data.getValue().distributionScope
                    vmDataDistributionScope = vmDataValue.distributionScope;
                } else {
                    vmDataDistributionScope = 0.0;
                }
                // read safeUnbox(vm.rangeKm.getValue()) > vm.data.getValue().distributionScope
                outOfScope = androidx.databinding.ViewDataBinding.safeUnbox(vmRangeKmValue) > vmDataDistributionScope;
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (outOfScope) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // Out of scope picks not_order_scope. Anything else, including a null distance
                // read as 0.0, picks not_placing_orders.
                if (outOfScope) {
                    orderTipText = this.mboundView17.getResources().getString(R.string.not_order_scope);
                } else {
                    orderTipText = this.mboundView17.getResources().getString(R.string.not_placing_orders);
                }
            } else {
                orderTipText = null;
                pinTuanRulesText = null;
                minPriceText = null;
                vmDataDescribes = null;
                vmDataName = null;
                vmDataProductName = null;
                vmDataNowPrice = null;
                vmDataValue = null;
                vmRangeKmValue = null;
                vmDataStatus = null;
                stockText = null;
                vmData = null;
                vmRangeKm = null;
                maxPriceText = null;
                salesText = null;
                vmDataDistributionScope = 0.0;
                outOfScope = false;
                notStartedVisibility = 0;
                describesVisibility = 0;
                updateNumVisibility = 0;
            }

            // bdLocat is read on any dirty bit, because the later pay and order-tip steps need its
            // value even when only data or rangeKm changed.
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmBdLocat;
            if (vm != null) {
                // read vm.bdLocat
                vmBdLocat = vm.bdLocat;
            } else {
                vmBdLocat = null;
            }
            updateLiveDataRegistration(2, vmBdLocat);

            // read safeUnbox(vm.bdLocat.getValue())
            vmBdLocatValue = androidx.databinding.ViewDataBinding.safeUnbox(vmBdLocat != null ? vmBdLocat.getValue() : null);
            // 0x40 and 0x400 are set only when bdLocat is true, which lets the 0x440 block compute
            // the status and scope checks. When it is false, 0x20 and 0x200 are set instead and
            // that block is skipped.
            if ((dirtyFlags & 0x1fL) != 0) {
                if (vmBdLocatValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= vmBdLocatValue ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read safeUnbox(vm.bdLocat.getValue()) ? View.GONE : View.VISIBLE
                bdLocatVisibility = vmBdLocatValue ? android.view.View.GONE : android.view.View.VISIBLE;
            } else {
                bdLocatVisibility = 0;
            }
        } else {
            maxPriceText = null;
            pinTuanRulesText = null;
            salesText = null;
            minPriceText = null;
            vmDataDescribes = null;
            vmDataName = null;
            vmDataProductName = null;
            vmDataNowPrice = null;
            vmDataValue = null;
            vmDataStatus = null;
            vmRangeKmValue = null;
            orderTipText = null;
            vmData = null;
            vmRangeKm = null;
            stockText = null;
            notStartedVisibility = 0;
            vmBdLocatValue = false;
            describesVisibility = 0;
            updateNumVisibility = 0;
            outOfScope = false;
            vmDataDistributionScope = 0.0;
            bdLocatVisibility = 0;
        }

        boolean statusCarryOnWithLocation;
        boolean inScopeWithLocation;
        // Runs only when bdLocat is true. It re-reads vm.data itself because the 0x1b block may
        // have been skipped, for example when only bdLocat changed, leaving vmData null.
        if ((dirtyFlags & 0x440L) != 0) {
            if (vm != null) {
                vmData = vm.data;
            }
            updateLiveDataRegistration(0, vmData);
            if (vmData != null) {
                vmDataValue = vmData.getValue();
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (vmDataValue != null) {
                    vmDataStatus = vmDataValue.status;
                }
                // read TextUtils.equals(vm.data.getValue().status, "CARRY_ON")
                statusCarryOnWithLocation = android.text.TextUtils.equals(vmDataStatus, "CARRY_ON");
            } else {
                statusCarryOnWithLocation = false;
            }
            // The scope is read only for the in-scope check below. A null data value keeps the
            // earlier scope, which is 0.0 when nothing set it.
            long dirtyScopeFlags = dirtyFlags & 0x400L;
            if (dirtyScopeFlags != 0 && vmDataValue != null) {
                vmDataDistributionScope = vmDataValue.distributionScope;
            }
            if (dirtyScopeFlags != 0) {
                if (vm != null) {
                    vmRangeKm = vm.rangeKm;
                }
                updateLiveDataRegistration(1, vmRangeKm);
                if (vmRangeKm != null) {
                    vmRangeKmValue = vmRangeKm.getValue();
                }
                // read safeUnbox(vm.rangeKm.getValue()) < vm.data.getValue().distributionScope
                inScopeWithLocation = androidx.databinding.ViewDataBinding.safeUnbox(vmRangeKmValue) < vmDataDistributionScope;
            } else {
                inScopeWithLocation = false;
            }
        } else {
            statusCarryOnWithLocation = false;
            inScopeWithLocation = false;
        }

        // When bdLocat is false, both conditions are forced false, so the pay button and the order
        // tip cannot activate without it. The branch bits chosen next gate the openStatus reads.
        long dirtyAllFlags = dirtyFlags & 0x1fL;
        if (dirtyAllFlags != 0) {
            if (!vmBdLocatValue) {
                statusCarryOnWithLocation = false;
            }
            if (!vmBdLocatValue) {
                inScopeWithLocation = false;
            }
            if (dirtyAllFlags != 0) {
                if (statusCarryOnWithLocation) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x1fL) != 0) {
                if (inScopeWithLocation) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            statusCarryOnWithLocation = false;
            inScopeWithLocation = false;
        }

        boolean openStatusOpen;
        boolean openStatusClose;
        // 0x14000000 is the in-scope bit 0x10000000 or the CARRY_ON bit 0x4000000; openStatus is
        // read only if one of them holds.
        if ((dirtyFlags & 0x14000000L) != 0) {
            if (vm != null) {
                vmData = vm.data;
            }
            updateLiveDataRegistration(0, vmData);
            if (vmData != null) {
                vmDataValue = vmData.getValue();
            }
            java.lang.String vmDataOpenStatus;
            if (vmDataValue != null) {
                // read vm.data.getValue().openStatus
                vmDataOpenStatus = vmDataValue.openStatus;
            } else {
                vmDataOpenStatus = null;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                // openStatus is compared with the text of R.string.OPEN from resources, not with a
                // literal, so both must hold the same text. A null openStatus gives false.
                openStatusOpen = android.text.TextUtils.equals(vmDataOpenStatus, this.tvAoptdPay.getResources().getString(R.string.OPEN));
            } else {
                openStatusOpen = false;
            }
            // The CLOSE check runs only for CARRY_ON with bdLocat. Its result sets 0x1000000 when
            // closed or 0x800000 when not, and 0x800000 later triggers a fresh out-of-scope check.
            long dirtyCloseFlags = dirtyFlags & 0x4000000L;
            if (dirtyCloseFlags != 0) {
                openStatusClose = android.text.TextUtils.equals(vmDataOpenStatus, this.mboundView16.getResources().getString(R.string.CLOSE));
                if (dirtyCloseFlags != 0) {
                    if (openStatusClose) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                openStatusClose = false;
            }
        } else {
            openStatusClose = false;
            openStatusOpen = false;
        }

        // An open status without the in-scope condition is discarded here. 0x400000 then marks the
        // case where the ended check below is still needed.
        long dirtyPayFlags = dirtyFlags & 0x1fL;
        if (dirtyPayFlags != 0) {
            if (!inScopeWithLocation) {
                openStatusOpen = false;
            }
            if (dirtyPayFlags != 0) {
                if (openStatusOpen) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            openStatusOpen = false;
        }

        boolean statusNotEnded;
        // 0xc00000 covers 0x400000 (open and in scope) and 0x800000 (CARRY_ON and not closed).
        if ((dirtyFlags & 0xc00000L) != 0) {
            if (vm != null) {
                vmData = vm.data;
            }
            updateLiveDataRegistration(0, vmData);
            if (vmData != null) {
                vmDataValue = vmData.getValue();
            }
            // read !TextUtils.equals(vm.data.getValue().status, "HAS_ENDED")
            statusNotEnded = (dirtyFlags & 0x400000L) != 0
                    ? !android.text.TextUtils.equals(vmDataValue != null ? vmDataValue.status : vmDataStatus, "HAS_ENDED") : false;
            if ((dirtyFlags & 0x800000L) != 0 && vmDataValue != null) {
                vmDataDistributionScope = vmDataValue.distributionScope;
            }
        } else {
            statusNotEnded = false;
        }
        // Recomputes outOfScope from the current rangeKm for the not-closed case, because the 0x1b
        // block leaves it false when only bdLocat changed.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (vm != null) {
                vmRangeKm = vm.rangeKm;
            }
            updateLiveDataRegistration(1, vmRangeKm);
            // read safeUnbox(vm.rangeKm.getValue()) > vm.data.getValue().distributionScope
            outOfScope = androidx.databinding.ViewDataBinding.safeUnbox(vmRangeKm != null ? vmRangeKm.getValue() : vmRangeKmValue) > vmDataDistributionScope;
            if ((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= outOfScope ? 0x100000L : 0x80000L;
            }
        }

        // For example, bdLocat true, rangeKm 2.0, distributionScope 5.0, openStatus equal to
        // R.string.OPEN and status "CARRY_ON" enable the button. Status "HAS_ENDED" disables it.
        long dirtyOrderFlags = dirtyFlags & 0x1fL;
        // pay button is enabled only with location, in scope, open and not ended
        boolean payEnabled = dirtyOrderFlags != 0 ? (openStatusOpen ? statusNotEnded : false) : false;
        boolean showOrderTip;
        // Only for CARRY_ON with bdLocat does the tip show, and then only if openStatus matches
        // R.string.CLOSE or the distance is out of scope.
        if ((dirtyFlags & 0x4000000L) != 0) {
            showOrderTip = openStatusClose || outOfScope;
        } else {
            showOrderTip = false;
        }
        int orderTipVisibility;
        // The CARRY_ON-with-bdLocat condition is applied again here, so the tip stays GONE
        // whenever it fails, whatever the earlier value.
        if (dirtyOrderFlags != 0) {
            if (!statusCarryOnWithLocation) {
                showOrderTip = false;
            }
            if (dirtyOrderFlags != 0) {
                dirtyFlags |= showOrderTip ? 0x100L : 0x80L;
            }
            orderTipVisibility = showOrderTip ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            orderTipVisibility = 0;
        }

        // Data-derived views are written only for the data, vm or all bits; a rangeKm or bdLocat
        // change leaves them untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            this.llAoptdUpdateNum.setVisibility(updateNumVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, pinTuanRulesText);
            this.mboundView11.setVisibility(describesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmDataDescribes);
            this.mboundView13.setVisibility(notStartedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAoptdCurrentPrice, vmDataNowPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAoptdDescribe, vmDataProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAoptdMaxPrice, maxPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAoptdMinPrice, minPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAoptdName, vmDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAoptdSales, salesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAoptdStock, stockText);
        }
        // Any input bit rewrites the order-tip visibility and the pay state, because they combine
        // data, rangeKm and bdLocat.
        if ((dirtyFlags & 0x1fL) != 0) {
            this.mboundView16.setVisibility(orderTipVisibility);
            this.tvAoptdPay.setEnabled(payEnabled);
        }
        // The tip text depends on data and rangeKm but not on bdLocat.
        if ((dirtyFlags & 0x1bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, orderTipText);
        }
        // Only the bdLocat, vm or all bits touch mboundView18.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView18.setVisibility(bdLocatVisibility);
        }
        // Only 0x10, set by invalidateAll, rewrites tvAoptdPdj, because its text comes from
        // resources and colors alone; vm or LiveData changes never touch it. setColorful receives
        // the pin_tuan_jia_rmb string, the share_cancel and communityRed colors, and 3.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAoptdPdj,
                    com.valrabex.qinlin.user.utils.CommonTools.setColorful(this.tvAoptdPdj.getResources().getString(R.string.pin_tuan_jia_rmb),
                    getColorFromResource(this.tvAoptdPdj, R.color.share_cancel),
                    getColorFromResource(this.tvAoptdPdj, R.color.communityRed), 3));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
