/*
 * Binds an order payment form to the view model held in mVm, a CreateOrderPayInfoViewModel. It
 * observes three LiveData fields of that model (data, isPickUp and address) and pushes their
 * values into the text and visibility of the bound views. Each change sets a bit in mDirtyFlags
 * (see the flag mapping at the end of the class) and requests a rebind. executeBindings later
 * takes a snapshot of those bits, clears them, and recomputes only the groups of views whose bits
 * are set. The vm bit and the invalidate-all bit belong to every group, so setVm or invalidateAll
 * refreshes all views and renews all three LiveData observers.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

public class OaoActivityCreateOrderPayInfoBindingImpl extends OaoActivityCreateOrderPayInfoBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13–34 of the bindings array. These views have ids but no binding
        // expression, so they are only handed to the superclass as fields. Slots 0–12 hold the
        // root and the views whose text or visibility this class sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mStatusBarView, 13);
        sViewsWithIds.put(R.id.ivOacopiQuit, 14);
        sViewsWithIds.put(R.id.mScrollView, 15);
        sViewsWithIds.put(R.id.tvOacopiPickUp, 16);
        sViewsWithIds.put(R.id.tvOacopiDelivery, 17);
        sViewsWithIds.put(R.id.ivOacopiCopy, 18);
        sViewsWithIds.put(R.id.tvoacopiPickUpTime, 19);
        sViewsWithIds.put(R.id.etOacopiReservedCall, 20);
        sViewsWithIds.put(R.id.tvOacopiDeliveryType, 21);
        sViewsWithIds.put(R.id.tvOacopiDeliveryTime, 22);
        sViewsWithIds.put(R.id.mRecyclerView, 23);
        sViewsWithIds.put(R.id.tvOacopiOpenMore, 24);
        sViewsWithIds.put(R.id.tvOacopiCoupon, 25);
        sViewsWithIds.put(R.id.llOacopiSecurityDeposit, 26);
        sViewsWithIds.put(R.id.tvOacopiSecurityDeposit, 27);
        sViewsWithIds.put(R.id.llOacopiIntegral, 28);
        sViewsWithIds.put(R.id.tvOacopiIntegral, 29);
        sViewsWithIds.put(R.id.tvOacopiDiscountedPrice, 30);
        sViewsWithIds.put(R.id.etOacopiOrderRemark, 31);
        sViewsWithIds.put(R.id.llOacopiBottom, 32);
        sViewsWithIds.put(R.id.tvOacopiPayInstructions, 33);
        sViewsWithIds.put(R.id.tvOacopiSubmit, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These views have expressions but no id. mboundView3 and mboundView8 show the first product's
     * supplier address and name, and mboundView7 shows the address name with the mobile.
     * mboundView9 is the service-fee row, mboundView10 shows the fee text, and mboundView12 shows
     * the pay amount.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks root once and fills an array of 35 slots, one more than the highest index
     * used, which is 34. It finds views both by tag and through the sViewsWithIds table.
     */
    public OaoActivityCreateOrderPayInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the count of observed local fields, which are ids 0–2 in onFieldChange. The
     * views go to the superclass in its parameter order. Each cast must match the view type in
     * that slot, or construction fails with a ClassCastException.
     */
    private OaoActivityCreateOrderPayInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.valrabex.qinlin.user.widget.StatusBarView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.clOacopiDeliveryAddress.setTag(null);
        this.clOacopiPickUpAddress.setTag(null);
        this.llOacopiLabel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvOacopiDeliveryAdd.setTag(null);
        this.tvOacopiDeliveryAddress.setTag(null);
        this.tvOacopiTotalPrice.setTag(null);
        // Ties this binding to root so the binding can be found from the view. invalidateAll then
        // schedules the first full bind; no view-model values appear until executeBindings runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags rather than ORing into them, which also
                // replaces the all-ones start value. Bit 0x10 alone is enough, because every group
                // mask (0x19, 0x1a, 0x1c) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit can come from a LiveData change, from setVm or from invalidateAll. It
            // means executeBindings has not yet consumed that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is handled, the same id that setVm reports through notifyPropertyChanged. Any
        // other id returns false and the value is ignored.
        if (5 == variableId) {
            setVm((com.valrabex.qinlin.user.oao.viewmodel.CreateOrderPayInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valrabex.qinlin.user.oao.viewmodel.CreateOrderPayInfoViewModel Vm) {
        // The field is written before the flag, so the pass that requestRebind triggers reads the
        // new view model. Bit 0x8 is in every group mask, so a new vm refreshes all three view
        // groups.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // vm.data, 1 for vm.isPickUp and 2 for vm.address. A true return tells the framework that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.cart.vo.RefactorConfirmOrderVo>) object, fieldId);
            case 1 :
                return onChangeVmIsPickUp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmAddress((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.oao.javabean.NearestAddressVo>) object, fieldId);
        }
        return false;
    }
    /**
     * The three handlers below mark a change only for field id 0, setting 0x1, 0x2 or 0x4. Any
     * other id returns false and leaves the flags untouched.
     */
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.cart.vo.RefactorConfirmOrderVo> VmData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPickUp(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPickUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.oao.javabean.NearestAddressVo> VmAddress, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clearing happen together under the lock. A LiveData change that
            // arrives while views are being set adds fresh bits to mDirtyFlags and gets its own
            // later pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDataPayAmount = null;
        // mVm is read once, so the whole pass uses one view model even if setVm replaces the field
        // midway.
        com.valrabex.qinlin.user.oao.viewmodel.CreateOrderPayInfoViewModel vm = mVm;
        java.lang.Boolean vmIsPickUpGetValue = null;
        com.valrabex.qinlin.user.oao.javabean.NearestAddressVo vmAddressGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsPickUpGetValue = false;
        com.valrabex.qinlin.user.module.cart.vo.RefactorConfirmOrderVo vmDataGetValue = null;
        java.util.List<com.valrabex.qinlin.user.module.cart.vo.RefactorConfirmOrderVo.ProductListBean> vmDataGetValueProductList = null;
        java.lang.String mboundView10AndroidStringRmbVmDataGetValueServiceFee = null;
        int vmDataGetValueServiceFeeGreaterThan00ViewVISIBLEViewGONE = 0;
        boolean vmDataGetValueProductListSizeGreaterThan0 = false;
        int vmDataGetValueServiceTypeSizeEquals1ViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsPickUpGetValueViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsPickUpGetValueViewGONEViewVISIBLE = 0;
        java.lang.String vmAddressGetValueNameSpacingTwoVmAddressGetValueMobile = null;
        java.lang.String vmAddressGetValueProvinceVmAddressGetValueCityVmAddressGetValueAreaVmAddressGetValueAddress = null;
        int vmAddressGetValueNullViewVISIBLEViewGONE = 0;
        int vmAddressGetValueNotNullViewVISIBLEViewGONE = 0;
        com.valrabex.qinlin.user.module.cart.vo.RefactorConfirmOrderVo.ProductListBean productListBeanVmDataGetValueProductListGet0 = null;
        java.lang.String productListBeanVmDataGetValueProductListGet0SupplierAddress = null;
        java.lang.String productListBeanVmDataGetValueProductListGet0SupplierName = null;
        java.lang.String vmDataGetValueProductListSizeGreaterThan0SupplierAddress = null;
        java.lang.String vmDataGetValueProductListSizeGreaterThan0SupplierName = null;

        // 0x1f covers any of the five flags. The inner masks pick the groups: 0x19 for data, 0x1a
        // for isPickUp and 0x1c for address, each of which also includes 0x8 (vm) and 0x10
        // (invalidate all).
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                        androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.cart.vo.RefactorConfirmOrderVo> vmData = null;
                        java.util.List<java.lang.String> vmDataGetValueServiceType = null;
                        double vmDataGetValueServiceFee = 0.0;

                        if (vm != null) {
                            // read vm.data
                            vmData = vm.data;
                        }
                        // Registers vm.data as local field 0, so its changes come back through
                        // onFieldChange. With a null vm the call receives null and nothing is
                        // observed in that slot.
                        updateLiveDataRegistration(0, vmData);

                        if (vmData != null) {
                            // read vm.data.getValue()
                            vmDataGetValue = vmData.getValue();
                        }

                    // With no order value, payAmount stays null, the fee stays 0.0 and both lists
                    // stay null. The fee row then hides, the label row shows and the supplier
                    // texts are null.
                    if (vmDataGetValue != null) {
                        // read vm.data.getValue().payAmount
                        vmDataPayAmount = vmDataGetValue.payAmount;
                        // read vm.data.getValue().serviceType
                        vmDataGetValueServiceType = vmDataGetValue.serviceType;
                        // read vm.data.getValue().serviceFee
                        vmDataGetValueServiceFee = vmDataGetValue.serviceFee;
                        // read vm.data.getValue().productList
                        vmDataGetValueProductList = vmDataGetValue.productList;
                    }

                        // read vm.data.getValue().serviceType.size()
                        int vmDataGetValueServiceTypeSize = 0;
                        if (vmDataGetValueServiceType != null) {
                            vmDataGetValueServiceTypeSize = vmDataGetValueServiceType.size();
                        }
                        // Joins the rmb string resource and the double by string concatenation. A
                        // fee of 5.0 gives the resource text followed by "5.0", and 12.5 gives it
                        // followed by "12.5".
                        mboundView10AndroidStringRmbVmDataGetValueServiceFee = (mboundView10.getResources().getString(R.string.rmb)) + (vmDataGetValueServiceFee);
                        // read vm.data.getValue().serviceFee > 0.0
                        boolean vmDataGetValueServiceFeeGreaterThan00 = (vmDataGetValueServiceFee) > (0.0);
                        // Bits above 0x10 exist only in the local dirtyFlags for this pass and
                        // never reach mDirtyFlags. Of these, the product-list bits set below gate
                        // the read of the first product.
                        if((dirtyFlags & 0x19L) != 0) {
                            if(vmDataGetValueServiceFeeGreaterThan00) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                        // read vm.data.getValue().productList.size()
                        int vmDataGetValueProductListSize = 0;
                        if (vmDataGetValueProductList != null) {
                            vmDataGetValueProductListSize = vmDataGetValueProductList.size();
                        }
                        // read vm.data.getValue().serviceType.size() == 1
                        boolean vmDataGetValueServiceTypeSizeEquals1 = (vmDataGetValueServiceTypeSize) == (1);
                        vmDataGetValueServiceFeeGreaterThan00ViewVISIBLEViewGONE = vmDataGetValueServiceFeeGreaterThan00 ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read vm.data.getValue().productList.size() > 0
                        vmDataGetValueProductListSizeGreaterThan0 = (vmDataGetValueProductListSize) > (0);
                        if((dirtyFlags & 0x19L) != 0) {
                            if(vmDataGetValueServiceTypeSizeEquals1) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                        if((dirtyFlags & 0x19L) != 0) {
                            // A non-empty list sets 0x400 and 0x40000, the bits the later 0x40400
                            // check looks for. The alternatives, 0x200 and 0x20000, fail that
                            // check.
                            if(vmDataGetValueProductListSizeGreaterThan0) {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                        // A service-type list with exactly one entry hides llOacopiLabel. Sizes 0,
                        // 2 or more show it, and a null list counts as size 0.
                        vmDataGetValueServiceTypeSizeEquals1ViewGONEViewVISIBLE = vmDataGetValueServiceTypeSizeEquals1 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
                if ((dirtyFlags & 0x1aL) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPickUp = null;

                        if (vm != null) {
                            // read vm.isPickUp
                            vmIsPickUp = vm.isPickUp;
                        }
                        // Local field 1; its changes arrive through onChangeVmIsPickUp.
                        updateLiveDataRegistration(1, vmIsPickUp);

                        if (vmIsPickUp != null) {
                            // read vm.isPickUp.getValue()
                            vmIsPickUpGetValue = vmIsPickUp.getValue();
                        }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmIsPickUp.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsPickUpGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPickUpGetValue);

                    if((dirtyFlags & 0x1aL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmIsPickUpGetValue) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // safeUnbox turns a null Boolean into false. With no isPickUp value, the
                    // delivery-address block shows and the pick-up block hides; a value of true
                    // swaps them, so the two visibilities are always opposite.
                    androidxDatabindingViewDataBindingSafeUnboxVmIsPickUpGetValueViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxVmIsPickUpGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    androidxDatabindingViewDataBindingSafeUnboxVmIsPickUpGetValueViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxVmIsPickUpGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
            }
                if ((dirtyFlags & 0x1cL) != 0) {
                        androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.oao.javabean.NearestAddressVo> vmAddress = null;
                        java.lang.String vmAddressGetValueArea = null;
                        java.lang.String vmAddressGetValueMobile = null;
                        java.lang.String vmAddressGetValueAddress = null;
                        java.lang.String vmAddressGetValueCity = null;
                        java.lang.String vmAddressGetValueName = null;
                        java.lang.String vmAddressGetValueProvince = null;

                        if (vm != null) {
                            // read vm.address
                            vmAddress = vm.address;
                        }
                        // Local field 2; its changes arrive through onChangeVmAddress.
                        updateLiveDataRegistration(2, vmAddress);

                        if (vmAddress != null) {
                            // read vm.address.getValue()
                            vmAddressGetValue = vmAddress.getValue();
                        }

                    // A null address leaves all six parts null.
                    if (vmAddressGetValue != null) {
                        // read vm.address.getValue().area
                        vmAddressGetValueArea = vmAddressGetValue.area;
                        // read vm.address.getValue().mobile
                        vmAddressGetValueMobile = vmAddressGetValue.mobile;
                        // read vm.address.getValue().address
                        vmAddressGetValueAddress = vmAddressGetValue.address;
                        // read vm.address.getValue().city
                        vmAddressGetValueCity = vmAddressGetValue.city;
                        // read vm.address.getValue().name
                        vmAddressGetValueName = vmAddressGetValue.name;
                        // read vm.address.getValue().province
                        vmAddressGetValueProvince = vmAddressGetValue.province;
                    }

                        // read vm.address.getValue() == null
                        boolean vmAddressGetValueNull = (vmAddressGetValue) == (null);
                        // read vm.address.getValue() != null
                        boolean vmAddressGetValueNotNull = (vmAddressGetValue) != (null);

                        if((dirtyFlags & 0x1cL) != 0) {
                            if(vmAddressGetValueNull) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(vmAddressGetValueNotNull) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }

                        // Java concatenation prints null parts as "null". For example, name "A"
                        // with a null mobile gives "A", then the spacing_two text, then "null".
                        // This text is built even when the whole address is null, but mboundView7
                        // is then GONE.
                        vmAddressGetValueNameSpacingTwoVmAddressGetValueMobile = ((vmAddressGetValueName) + (mboundView7.getResources().getString(R.string.spacing_two))) + (vmAddressGetValueMobile);
                        // The parts are joined with no separator. Province "P", city "C", area "D"
                        // and address "X" give "PCDX".
                        vmAddressGetValueProvinceVmAddressGetValueCityVmAddressGetValueAreaVmAddressGetValueAddress = (((vmAddressGetValueProvince) + (vmAddressGetValueCity)) + (vmAddressGetValueArea)) + (vmAddressGetValueAddress);

                        // The two flags are complements, so only one of tvOacopiDeliveryAdd and
                        // the filled address views is visible at a time.
                        vmAddressGetValueNullViewVISIBLEViewGONE = vmAddressGetValueNull ? android.view.View.VISIBLE : android.view.View.GONE;
                        vmAddressGetValueNotNullViewVISIBLEViewGONE = vmAddressGetValueNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // the first product is only read when the product list is not empty
        if ((dirtyFlags & 0x40400L) != 0) {

                // get(0) may itself return null. The null checks below then leave the supplier
                // name and address null.
                if (vmDataGetValueProductList != null) {
                    // read vm.data.getValue().productList.get(0)
                    productListBeanVmDataGetValueProductListGet0 = vmDataGetValueProductList.get(0);
                }
                if ((dirtyFlags & 0x40000L) != 0) {

                    if (productListBeanVmDataGetValueProductListGet0 != null) {
                        // read vm.data.getValue().productList.get(0).supplierAddress
                        productListBeanVmDataGetValueProductListGet0SupplierAddress = productListBeanVmDataGetValueProductListGet0.supplierAddress;
                    }
                }
                if ((dirtyFlags & 0x400L) != 0) {

                        if (productListBeanVmDataGetValueProductListGet0 != null) {
                            // read vm.data.getValue().productList.get(0).supplierName
                            productListBeanVmDataGetValueProductListGet0SupplierName = productListBeanVmDataGetValueProductListGet0.supplierName;
                        }
                }
        }
        // With an empty list the supplier texts become null and no product is read. With items,
        // only element 0's supplierName and supplierAddress are shown; a two-item list, for
        // example, shows item 0's supplier.
        if ((dirtyFlags & 0x19L) != 0) {

                vmDataGetValueProductListSizeGreaterThan0SupplierName = vmDataGetValueProductListSizeGreaterThan0 ? productListBeanVmDataGetValueProductListGet0SupplierName : null;
                vmDataGetValueProductListSizeGreaterThan0SupplierAddress = vmDataGetValueProductListSizeGreaterThan0 ? productListBeanVmDataGetValueProductListGet0SupplierAddress : null;
        }
        // The pick-up and delivery blocks change only when the isPickUp, vm or invalidate-all bit
        // is set.
        if ((dirtyFlags & 0x1aL) != 0) {

                this.clOacopiDeliveryAddress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsPickUpGetValueViewGONEViewVISIBLE);
                this.clOacopiPickUpAddress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsPickUpGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // These views are driven by vm.data. tvOacopiTotalPrice and mboundView12 both
                // receive the unchanged payAmount string.
                this.llOacopiLabel.setVisibility(vmDataGetValueServiceTypeSizeEquals1ViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mboundView10AndroidStringRmbVmDataGetValueServiceFee);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmDataPayAmount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDataGetValueProductListSizeGreaterThan0SupplierAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmDataGetValueProductListSizeGreaterThan0SupplierName);
                // The fee row is visible only for a fee strictly above 0.0. A fee of 0.0 or a
                // negative fee hides it.
                this.mboundView9.setVisibility(vmDataGetValueServiceFeeGreaterThan00ViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOacopiTotalPrice, vmDataPayAmount);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // These views are driven by vm.address: the name and mobile line, and the joined
                // address. tvOacopiDeliveryAdd is shown in their place when there is no address.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmAddressGetValueNameSpacingTwoVmAddressGetValueMobile);
                this.mboundView7.setVisibility(vmAddressGetValueNotNullViewVISIBLEViewGONE);
                this.tvOacopiDeliveryAdd.setVisibility(vmAddressGetValueNullViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOacopiDeliveryAddress, vmAddressGetValueProvinceVmAddressGetValueCityVmAddressGetValueAreaVmAddressGetValueAddress);
                this.tvOacopiDeliveryAddress.setVisibility(vmAddressGetValueNotNullViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.data
        flag 1 (0x2L): vm.isPickUp
        flag 2 (0x4L): vm.address
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
