/*
 * Keeps the confirm-order views in step with a RefactorConfirmOrderViewModel by watching its two
 * LiveData values, the order data and the selected address. setData, invalidateAll and the
 * LiveData callbacks routed through onFieldChange each set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits under the lock and recomputes only the affected
 * groups: order data drives the totals, service fee, freight and the VIP and class panels, while
 * the address chooses which of two address panels is shown. Intermediate branch bits are ORed into
 * a local copy so that later steps know which case was taken.
 */
package com.valrabex.qinlin.user.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.cart.viewmodel.RefactorConfirmOrderViewModel;
import com.valrabex.qinlin.user.module.cart.vo.RefactorConfirmOrderVo;
import com.valrabex.qinlin.user.module.me.bean.vo.AddressListVo;
import com.valrabex.qinlin.user.utils.CommonTools;

import java.util.List;

public class ActivityRefactorConfirmOrderBindingImpl extends ActivityRefactorConfirmOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10–24 of the 25-slot array that mapBindings fills. These views
        // are only exposed as fields and are never updated in executeBindings; slots 0–9 hold the
        // views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_arco_arrow_right, 10);
        sViewsWithIds.put(R.id.tvArcoAddress, 11);
        sViewsWithIds.put(R.id.tvArcoNameAndMobile, 12);
        sViewsWithIds.put(R.id.iv_arco_arrow_right_no, 13);
        sViewsWithIds.put(R.id.iv_arco_edit_address, 14);
        sViewsWithIds.put(R.id.tv_arco_edit_address, 15);
        sViewsWithIds.put(R.id.mRecyclerView, 16);
        sViewsWithIds.put(R.id.etPromotionCode, 17);
        sViewsWithIds.put(R.id.tvArcoFreight, 18);
        sViewsWithIds.put(R.id.tvArcoCoupon, 19);
        sViewsWithIds.put(R.id.llArcoSecurityDeposit, 20);
        sViewsWithIds.put(R.id.tvArcoSecurityDeposit, 21);
        sViewsWithIds.put(R.id.llArcoIntegral, 22);
        sViewsWithIds.put(R.id.tvArcoIntegral, 23);
        sViewsWithIds.put(R.id.tvArcoSubmit, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.LinearLayout llVipInfo;
    @NonNull
    private final android.widget.LinearLayout llClassInfo;
    @NonNull
    private final android.widget.TextView tvArcoTotal;
    @NonNull
    private final android.widget.TextView tvArcoFreightValue;
    @NonNull
    private final android.widget.LinearLayout llServiceFee;
    @NonNull
    private final android.widget.TextView tvArcoServiceFee;
    @NonNull
    private final android.widget.TextView tvArcoPayAmount;

    public ActivityRefactorConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns the 25-element array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityRefactorConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two LiveData slots, 0 for data.data and 1 for data.addressList,
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            );
        // Slots 0–9 are located by their tags; once each view is stored in a field, its tag is
        // cleared.
        this.clArcoExistAddress.setTag(null);
        this.clArcoNoAddress.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llVipInfo = (android.widget.LinearLayout) bindings[3];
        this.llVipInfo.setTag(null);
        this.llClassInfo = (android.widget.LinearLayout) bindings[4];
        this.llClassInfo.setTag(null);
        this.tvArcoTotal = (android.widget.TextView) bindings[5];
        this.tvArcoTotal.setTag(null);
        this.tvArcoFreightValue = (android.widget.TextView) bindings[6];
        this.tvArcoFreightValue.setTag(null);
        this.llServiceFee = (android.widget.LinearLayout) bindings[7];
        this.llServiceFee.setTag(null);
        this.tvArcoServiceFee = (android.widget.TextView) bindings[8];
        this.tvArcoServiceFee.setTag(null);
        this.tvArcoPayAmount = (android.widget.TextView) bindings[9];
        this.tvArcoPayAmount.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first evaluation of every group, so the views show the model's state as soon as
        // one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It is part of both masks, 0xd and 0xe, so every
                // section of executeBindings runs; assigning it instead of ORing drops pending
                // bits that the full pass already covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 3, so the caller can tell that this binding has no
        // such variable.
        boolean variableSet = true;
        // 3 is the id of the "data" variable
        if (3 == variableId) {
            setData((com.valrabex.qinlin.user.module.cart.viewmodel.RefactorConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.valrabex.qinlin.user.module.cart.viewmodel.RefactorConfirmOrderViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is in both masks, so a new model makes both LiveData registrations switch to
            // that model's LiveData and refreshes every view group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration: 0 for the order
        // data, 1 for the address. Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataData((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.cart.vo.RefactorConfirmOrderVo>) object, fieldId);
            case 1 :
                return onChangeDataAddressList((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.me.bean.vo.AddressListVo.AddressVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataData(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.cart.vo.RefactorConfirmOrderVo> DataData, int fieldId) {
        // 0 is the id for "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAddressList(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.me.bean.vo.AddressListVo.AddressVo> DataAddressList, int fieldId) {
        // Setting 0x2 reruns only the address sections under mask 0xe.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside the lock means a change that arrives during
        // evaluation sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RefactorConfirmOrderViewModel data = mData;
        double dataShippingCostTotal = 0;
        List<RefactorConfirmOrderVo.ProductListBean> dataProductList = null;
        SpannableString dataPayAmountText = null;
        String dataTotalText = null;
        String dataServiceFeeText = null;
        int llServiceFeeVisibility = 0;
        boolean dataShippingCostFree = false;
        boolean dataProductListNotEmpty = false;
        AddressListVo.AddressVo dataAddressListValue = null;
        boolean dataAddressListNull = false;
        RefactorConfirmOrderVo.ProductListBean dataProductList0 = null;
        List<RefactorConfirmOrderVo.ProductBean> dataProductList0Product = null;
        boolean dataProductList0ProductNotEmpty = false;
        boolean dataAddressListIdEmpty = false;
        String dataShippingCostTotalText = null;
        boolean dataAddressEmpty = false;
        int clArcoExistAddressVisibility = 0;
        int clArcoNoAddressVisibility = 0;
        boolean hasProduct = false;
        boolean productIsVip = false;
        boolean productIsClass99 = false;
        int llVipInfoVisibility = 0;
        int llClassInfoVisibility = 0;

        // 0xf covers every tracked bit. 0xd is order data plus model plus full rebind; 0xe is
        // address plus model plus full rebind.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                MutableLiveData<RefactorConfirmOrderVo> dataData = null;
                if (data != null) {
                    // read data.data
                    dataData = data.getData();
                }
                // Moves the observer to the current LiveData, or drops it when that is null, so a
                // replaced model's old LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, dataData);

                RefactorConfirmOrderVo dataDataValue = null;
                if (dataData != null) {
                    dataDataValue = dataData.getValue();
                }
                RefactorConfirmOrderVo.ShippingCostBean dataShippingCost = null;
                String dataPayAmount = null;
                String dataTotal = null;
                double dataServiceFee = 0;
                if (dataDataValue != null) {
                    dataShippingCost = dataDataValue.shippingCost;
                    dataProductList = dataDataValue.productList;
                    dataPayAmount = dataDataValue.payAmount;
                    dataTotal = dataDataValue.total;
                    dataServiceFee = dataDataValue.serviceFee;
                }
                if (dataShippingCost != null) {
                    // read data.data.shippingCost.total
                    dataShippingCostTotal = dataShippingCost.total;
                }
                // A null list counts as size 0, which hides the product panels further down.
                int dataProductListSize = dataProductList != null ? dataProductList.size() : 0;
                dataPayAmountText = CommonTools.setPriceSizeAndRmb(dataPayAmount, 22, 10);
                dataTotalText = CommonTools.setPriceAndRmb(dataTotal);
                // For example, a serviceFee of 3.5 becomes "3.5" and its row is shown; a fee of 0
                // gives "0.0", but the row is GONE because the fee is not above 0.
                String dataServiceFeeString = String.valueOf(dataServiceFee);
                boolean dataServiceFeePositive = dataServiceFee > 0;
                if (dataServiceFeePositive) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // The comparison is exact: a total of 0.0 counts as free, while 0.01 gets a
                // formatted price.
                dataShippingCostFree = dataShippingCostTotal == 0;
                dataProductListNotEmpty = dataProductListSize > 0;
                dataServiceFeeText = CommonTools.setPriceAndRmb(dataServiceFeeString);
                llServiceFeeVisibility = dataServiceFeePositive ? View.VISIBLE : View.GONE;
                if (dataShippingCostFree) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                // Bit 0x2000 guards the get(0) read below, so element 0 is read only when the list
                // has at least one entry.
                if (dataProductListNotEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData<AddressListVo.AddressVo> dataAddressList = null;
                if (data != null) {
                    // read data.addressList
                    dataAddressList = data.getAddressList();
                }
                updateLiveDataRegistration(1, dataAddressList);

                if (dataAddressList != null) {
                    dataAddressListValue = dataAddressList.getValue();
                }
                // No model, no LiveData or a null value all count as having no address.
                dataAddressListNull = dataAddressListValue == null;
                if (dataAddressListNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // only evaluated when the product list is not empty
        if ((dirtyFlags & 0x2000L) != 0) {
            if (dataProductList != null) {
                // read data.data.productList.get(0)
                dataProductList0 = dataProductList.get(0);
            }
            if (dataProductList0 != null) {
                // read data.data.productList.get(0).product
                dataProductList0Product = dataProductList0.product;
            }
            dataProductList0ProductNotEmpty = (dataProductList0Product != null ? dataProductList0Product.size() : 0) > 0;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Bit 0x400 is set only when the value is non-null; a null or empty id still counts as
            // no address.
            dataAddressListIdEmpty = TextUtils.isEmpty(dataAddressListValue != null ? dataAddressListValue.id : null);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            // Bit 0x100000 marks freight that is not free; for example, a total of 12.0 is turned
            // into "12.0" before formatting.
            dataShippingCostTotalText = CommonTools.setPriceAndRmb(String.valueOf(dataShippingCostTotal));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // For example, an address whose id is "" counts as empty, so the no-address panel is
            // VISIBLE and the existing-address panel is GONE.
            dataAddressEmpty = dataAddressListNull ? true : dataAddressListIdEmpty;
            if (dataAddressEmpty) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            clArcoExistAddressVisibility = dataAddressEmpty ? View.GONE : View.VISIBLE;
            clArcoNoAddressVisibility = dataAddressEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A product is present only when productList is non-empty and its first entry's
            // product list is also non-empty.
            hasProduct = dataProductListNotEmpty ? dataProductList0ProductNotEmpty : false;
            if (dataShippingCostFree) {
                // When freight is free, the exemption_from_postage string replaces any formatted
                // price.
                dataShippingCostTotalText = tvArcoFreightValue.getResources().getString(R.string.exemption_from_postage);
            }
            if (hasProduct) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x400000L;
            }
        }
        else {
            // These values are not applied, because the setters below run only under the same 0xd
            // mask.
            hasProduct = false;
            dataShippingCostTotalText = null;
        }
        if ((dirtyFlags & 0x820000L) != 0) {
            // Bits 0x20000 and 0x800000 are set only when hasProduct is true, so both lists are
            // known to contain an element 0 here.
            RefactorConfirmOrderVo.ProductListBean productListBean = dataProductList != null ? dataProductList.get(0) : dataProductList0;
            if (productListBean != null) {
                dataProductList0Product = productListBean.product;
            }
            RefactorConfirmOrderVo.ProductBean dataProduct0 = null;
            if (dataProductList0Product != null) {
                // read data.data.productList.get(0).product.get(0)
                dataProduct0 = dataProductList0Product.get(0);
            }
            // The VIP panel needs the first product's isVip to equal 1; the class panel needs
            // productClassId to equal 99. A missing product counts as 0 for both.
            productIsVip = (dirtyFlags & 0x800000L) != 0 && (dataProduct0 != null ? dataProduct0.isVip : 0) == 1;
            productIsClass99 = (dirtyFlags & 0x20000L) != 0 && (dataProduct0 != null ? dataProduct0.productClassId : 0) == 99;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no product, both panels are forced hidden; for example, an empty productList
            // leaves llVipInfo and llClassInfo GONE.
            if (!hasProduct) {
                productIsClass99 = false;
                productIsVip = false;
            }
            if (productIsClass99) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            if (productIsVip) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            llClassInfoVisibility = productIsClass99 ? View.VISIBLE : View.GONE;
            llVipInfoVisibility = productIsVip ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // The address panels are updated only when the address, the model or a full rebind is
            // dirty.
            this.clArcoExistAddress.setVisibility(clArcoExistAddressVisibility);
            this.clArcoNoAddress.setVisibility(clArcoNoAddressVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // All seven order-data views are updated together from the values computed under mask
            // 0xd.
            this.llVipInfo.setVisibility(llVipInfoVisibility);
            this.llClassInfo.setVisibility(llClassInfoVisibility);
            TextViewBindingAdapter.setText(this.tvArcoTotal, dataTotalText);
            TextViewBindingAdapter.setText(this.tvArcoFreightValue, dataShippingCostTotalText);
            this.llServiceFee.setVisibility(llServiceFeeVisibility);
            TextViewBindingAdapter.setText(this.tvArcoServiceFee, dataServiceFeeText);
            TextViewBindingAdapter.setText(this.tvArcoPayAmount, dataPayAmountText);
        }
    }
    // dirty flag: 0x1 data.data, 0x2 data.addressList, 0x4 data, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
