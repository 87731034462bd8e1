/*
 * Fills the product detail screen from three LiveData values on the view model (shopDetails, data
 * and bdLocat) and keeps the views in step as those values change. setVm and the LiveData
 * callbacks routed through onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, recomputes only the texts and
 * visibilities whose inputs are dirty, and writes them to the views. Each method reads or writes
 * mDirtyFlags under the instance lock, while all view work runs outside it. The constructor stores
 * the 33 mapped views and ends with invalidateAll, so the first pass binds everything.
 */
package com.valrabex.qinlin.user.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.vo.RefactorGoodsDetailVo;
import com.valrabex.qinlin.user.oao.javabean.ShopDetailsData;
import com.valrabex.qinlin.user.oao.viewmodel.OaoProductDetailViewModel;

import java.util.List;

public class ActivityOaoProductDetailBindingImpl extends ActivityOaoProductDetailBinding {

  /**
   * There are no included layouts. sViewsWithIds maps the R.id of each listed view to its slot, 15
   * to 32, in the bindings array. Slots 0 to 14 are the views whose tags the constructor clears.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mBanner, 15);
    sViewsWithIds.put(R.id.ivAopdCartSub, 16);
    sViewsWithIds.put(R.id.ivAopdCartAdd, 17);
    sViewsWithIds.put(R.id.mIndicator, 18);
    sViewsWithIds.put(R.id.mViewPager, 19);
    sViewsWithIds.put(R.id.mWebView, 20);
    sViewsWithIds.put(R.id.clAopdTitle, 21);
    sViewsWithIds.put(R.id.mStatusBarView, 22);
    sViewsWithIds.put(R.id.ivAopdBack, 23);
    sViewsWithIds.put(R.id.ivAopdShare, 24);
    sViewsWithIds.put(R.id.mCartLayout, 25);
    sViewsWithIds.put(R.id.tvAopdCarMore, 26);
    sViewsWithIds.put(R.id.tvAopdgPosition, 27);
    sViewsWithIds.put(R.id.clAopdCar, 28);
    sViewsWithIds.put(R.id.tvAopdTotalPrice, 29);
    sViewsWithIds.put(R.id.tvAopdLimit, 30);
    sViewsWithIds.put(R.id.ivAopdShopCar, 31);
    sViewsWithIds.put(R.id.tvAopdCarBadge, 32);
  }
  /**
   * These are bound views with no public field. The suffix is their slot in the bindings array;
   * for example, mboundView14 is bindings[14].
   */
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final LinearLayout mboundView10;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final LinearLayout mboundView7;
  @NonNull
  private final TextView mboundView8;
  @NonNull
  private final LinearLayout mboundView14;

  public ActivityOaoProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 33 is the size of the bindings array, one entry for each index 0 to 32 that the private
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  private ActivityOaoProductDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of LiveData slots: 0 for shopDetails, 1 for data and 2 for bdLocat, matching
    // onFieldChange. The indices must follow the parent constructor's parameter order, because
    // swapping two casts of the same type would bind the wrong view with no error.
    super(bindingComponent, root, 3
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.LinearLayout) bindings[12]
        , (com.youth.banner.Banner) bindings[15]
        , (com.valrabex.qinlin.user.oao.OaoCartLayout) bindings[25]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[18]
        , (com.valrabex.qinlin.user.widget.StatusBarView) bindings[22]
        , (me.winds.widget.component.HeightViewPager) bindings[19]
        , (com.valrabex.qinlin.user.module.home.view.ImageTextWebView) bindings[20]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[27]
        );
    // Resets the tag of every view in slots 0 to 14 to null once mapping is done.
    this.allAopdCarNotHint.setTag(null);
    this.ivAopdAddCart.setTag(null);
    this.llAopdgHalfTime.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.LinearLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView14 = (android.widget.LinearLayout) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.tvAopdHalfTime.setTag(null);
    this.tvAopdMarkingPrice.setTag(null);
    this.tvAopdServiceFee.setTag(null);
    // setRootTag attaches this binding to root. invalidateAll must come last, after every field is
    // assigned, because the pass it schedules reads them all.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit and is part of every mask executeBindings tests (0x19,
        // 0x1a, 0x1c, 0x1d), so the next pass recomputes everything. Plain assignment drops any
        // other pending bits, since 0x10 already covers them.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a binding pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only variable id 5 is recognised, the same id setVm passes to notifyPropertyChanged. Any other
   * id returns false and changes nothing. A non-null variable of another type makes the cast throw
   * ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (5 == variableId) {
      setVm((com.valrabex.qinlin.user.oao.viewmodel.OaoProductDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.valrabex.qinlin.user.oao.viewmodel.OaoProductDetailViewModel Vm) {
    // Bit 0x8 is part of every block mask, so a new model rereads all three LiveData fields. The
    // observers are moved to the new model's LiveData inside executeBindings, not here.
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration. A true result reports
    // that the change affects the views.
    switch (localFieldId) {
        case 0 :
            return onChangeVmShopDetails((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.oao.javabean.ShopDetailsData>) object, fieldId);
        case 1 :
            return onChangeVmData((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.home.vo.RefactorGoodsDetailVo>) object, fieldId);
        case 2 :
            return onChangeVmBdLocat((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks the slot's bit (0x1 here, 0x2 for data, 0x4 for bdLocat). Any other
   * fieldId returns false and leaves the flags alone; the next two methods follow the same
   * pattern.
   */
  private boolean onChangeVmShopDetails(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.oao.javabean.ShopDetailsData> VmShopDetails, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.home.vo.RefactorGoodsDetailVo> VmData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeVmBdLocat(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBdLocat, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh bits
    // and triggers another pass instead of being lost. Bits above 0x10 are set only on this local
    // copy, as markers of which branch a condition took, and never reach mDirtyFlags.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    OaoProductDetailViewModel vm = mVm;
    MutableLiveData<ShopDetailsData> vmShopDetails = null;
    ShopDetailsData vmShopDetailsGetValue = null;
    ShopDetailsData.OaoSupplierExtBean vmShopDetailsGetValueOaoSupplierExt = null;
    String vmShopDetailsGetValueOaoSupplierExtOpenTime = null;
    String vmShopDetailsGetValueOaoSupplierExtCloseTime = null;
    String openingHoursText = null;
    MutableLiveData<RefactorGoodsDetailVo> vmData = null;
    RefactorGoodsDetailVo vmDataGetValue = null;
    List<RefactorGoodsDetailVo.MenuBean> vmDataGetValueMenu = null;
    List<RefactorGoodsDetailVo.SkuBean> vmDataGetValueSku = null;
    RefactorGoodsDetailVo.SkuBean vmDataGetValueSkuGet0 = null;
    String vmDataGetValueSkuGet0ServiceFee = null;
    int vmDataGetValueSaleNum = 0;
    int vmDataGetValueCartNum = 0;
    int vmDataGetValueCartId = 0;
    Integer vmDataGetValueStock = null;
    int stock = 0;
    String vmDataGetValueName = null;
    String vmDataGetValuePrice = null;
    String vmDataGetValueMarkingPrice = null;
    String salesText = null;
    String cartNumText = null;
    String markingPriceText = null;
    String serviceFeeText = null;
    boolean hasMenu = false;
    boolean hasSales = false;
    boolean inStock = false;
    boolean outOfStock = false;
    boolean menuNotEmpty = false;
    boolean inCart = false;
    boolean notInCart = false;
    int salesVisibility = 0;
    int outOfStockVisibility = 0;
    int addCartVisibility = 0;
    int cartNumVisibility = 0;
    int menuVisibility = 0;
    MutableLiveData<Boolean> vmBdLocat = null;
    boolean bdLocatGetValue = false;
    int notHintVisibility = 0;
    int mboundView14Visibility = 0;
    boolean shopClosed = false;
    int halfTimeVisibility = 0;

    // 0x1f means any of: shopDetails 0x1, data 0x2, bdLocat 0x4, new model 0x8 or full refresh
    // 0x10.
    if ((dirtyFlags & 0x1fL) != 0) {

        // 0x19 covers a shopDetails change, a new model or a full refresh.
        if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.shopDetails
                    vmShopDetails = vm.shopDetails;
                }
                // Registering on every pass keeps slot 0 observing the current model's LiveData.
                // Passing null when vm is null drops the previous observer.
                updateLiveDataRegistration(0, vmShopDetails);

                if (vmShopDetails != null) {
                    // read vm.shopDetails.getValue()
                    vmShopDetailsGetValue = vmShopDetails.getValue();
                }

                if ((vmShopDetailsGetValue) != null) {
                    // read vm.shopDetails.getValue().oaoSupplierExt
                    vmShopDetailsGetValueOaoSupplierExt = vmShopDetailsGetValue.oaoSupplierExt;
                }

                if ((vmShopDetailsGetValueOaoSupplierExt) != null) {
                    // read vm.shopDetails.getValue().oaoSupplierExt.openTime
                    vmShopDetailsGetValueOaoSupplierExtOpenTime = vmShopDetailsGetValueOaoSupplierExt.openTime;
                    // read vm.shopDetails.getValue().oaoSupplierExt.closeTime
                    vmShopDetailsGetValueOaoSupplierExtCloseTime = vmShopDetailsGetValueOaoSupplierExt.closeTime;
                }

                // "(营业时间：openTime-closeTime)"
                String openingHoursPrefix = ("(营业时间：") + (vmShopDetailsGetValueOaoSupplierExtOpenTime);
                // A null model, shop, supplier extension or time stays null, and string
                // concatenation writes it as the text null. For example, opening 09:00 and closing
                // 21:00 give the prefix followed by 09:00-21:00).
                String openingHoursWithDash = (openingHoursPrefix) + ("-");
                String openingHoursRange = (openingHoursWithDash) + (vmShopDetailsGetValueOaoSupplierExtCloseTime);
                openingHoursText = (openingHoursRange) + (")");
        }

        // 0x1a covers a data change, a new model or a full refresh.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.data
                    vmData = vm.data;
                }
                updateLiveDataRegistration(1, vmData);

                if (vmData != null) {
                    // read vm.data.getValue()
                    vmDataGetValue = vmData.getValue();
                }

                if ((vmDataGetValue) != null) {
                    vmDataGetValueMenu = vmDataGetValue.menu;
                    vmDataGetValueSku = vmDataGetValue.sku;
                    vmDataGetValueSaleNum = vmDataGetValue.saleNum;
                    vmDataGetValueName = vmDataGetValue.name;
                    vmDataGetValueCartNum = vmDataGetValue.cartNum;
                    vmDataGetValueStock = vmDataGetValue.stock;
                    vmDataGetValuePrice = vmDataGetValue.price;
                    vmDataGetValueMarkingPrice = vmDataGetValue.markingPrice;
                }

            // With a null data value every field keeps its default: no menu, sale count 0, cart
            // count 0 and stock null. safeUnbox turns null stock into 0, so the out-of-stock view
            // shows.
            hasMenu = vmDataGetValueMenu != null;
            // The sale count is appended to the sales string; for example, 12 gives that string
            // followed by 12. A count of 0 or less hides this text.
            salesText = (mboundView2.getResources().getString(R.string.sales)) + (vmDataGetValueSaleNum);
            hasSales = (vmDataGetValueSaleNum) > (0);
            cartNumText = String.valueOf(vmDataGetValueCartNum);
            stock = safeUnbox(vmDataGetValueStock);
            // A null markingPrice gives the currency string followed by null.
            markingPriceText = (tvAopdMarkingPrice.getResources().getString(R.string.rmb1)) + (vmDataGetValueMarkingPrice);
            // High bits record which way a condition went: 0x40 means the menu list exists and
            // 0x20 means it does not. Later steps check the menu size only under 0x40.
            if((dirtyFlags & 0x1aL) != 0) {
                if(hasMenu) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(hasSales) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // Only the first entry's service fee is shown; when sku is null or empty, the fee
            // text ends in "null".
            if (vmDataGetValueSku != null && !vmDataGetValueSku.isEmpty()) {
                // read vm.data.getValue().sku.get(0)
                vmDataGetValueSkuGet0 = vmDataGetValueSku.get(0);
            }
            salesVisibility = ((hasSales) ? (View.VISIBLE) : (View.GONE));
            // Stock splits three ways. A positive value sets the cart markers 0x100 and 0x100000,
            // exactly 0 shows the out-of-stock view, and a negative value does neither, which
            // hides both cart controls and the out-of-stock view.
            inStock = (stock) > (0);
            outOfStock = (stock) == (0);
            if((dirtyFlags & 0x1aL) != 0) {
                if(inStock) {
                        dirtyFlags |= 0x100L | 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x80000L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(outOfStock) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            if ((vmDataGetValueSkuGet0) != null) {
                // read vm.data.getValue().sku.get(0).serviceFee
                vmDataGetValueSkuGet0ServiceFee = vmDataGetValueSkuGet0.serviceFee;
            }
            outOfStockVisibility = ((outOfStock) ? (View.VISIBLE) : (View.GONE));
            // Joins the service label, the currency string and the first sku's fee; for example, a
            // fee of 2.00 gives label, currency, then 2.00.
            serviceFeeText = (tvAopdServiceFee.getResources().getString(R.string.service_value)) + (tvAopdServiceFee.getResources().getString(R.string.rmb1)) + (vmDataGetValueSkuGet0ServiceFee);
        }

        // 0x1d covers a bdLocat or shopDetails change, a new model or a full refresh. shopDetails
        // is included because the closed check depends on it.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (vm != null) {
                    // read vm.bdLocat
                    vmBdLocat = vm.bdLocat;
                }
                // Keeps slot 2 observing the current bdLocat. A null LiveData or a null value
                // unboxes to false.
                updateLiveDataRegistration(2, vmBdLocat);

                // read vm.bdLocat.getValue()
                bdLocatGetValue = safeUnbox(vmBdLocat != null ? vmBdLocat.getValue() : null);

            // 0x1c leaves out shopDetails, so a shopDetails change alone does not touch the two
            // hint visibilities.
            if((dirtyFlags & 0x1cL) != 0) {
                if(bdLocatGetValue) {
                        dirtyFlags |= 0x1000L | 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x800L | 0x8000000L;
                }
            }
            // the shop's open status is only read further down when the location is set
            if((dirtyFlags & 0x1dL) != 0) {
                if(bdLocatGetValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            // The two views are mutually exclusive. With bdLocat true, allAopdCarNotHint shows and
            // mboundView14 hides; with false or null it is the reverse.
            if((dirtyFlags & 0x1cL) != 0) {
                // read vm.bdLocat.getValue() ? View.GONE : View.VISIBLE
                mboundView14Visibility = ((bdLocatGetValue) ? (View.GONE) : (View.VISIBLE));
                // read vm.bdLocat.getValue() ? View.VISIBLE : View.GONE
                notHintVisibility = ((bdLocatGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
    }

    // This runs only when bdLocat is true. shopDetails is read and registered again here because
    // the 0x19 block may not have run, for example when only bdLocat changed. TextUtils.equals
    // accepts null, and the comparison with CLOSE is exact and case-sensitive, so a missing
    // supplier extension or any other status counts as open.
    if ((dirtyFlags & 0x10000L) != 0) {
            if (vm != null) {
                vmShopDetails = vm.shopDetails;
            }
            updateLiveDataRegistration(0, vmShopDetails);

            if (vmShopDetails != null) {
                vmShopDetailsGetValue = vmShopDetails.getValue();
            }

            if ((vmShopDetailsGetValue) != null) {
                vmShopDetailsGetValueOaoSupplierExt = vmShopDetailsGetValue.oaoSupplierExt;
            }

            // read "CLOSE".equals(vm.shopDetails.getValue().oaoSupplierExt.openStatus)
            shopClosed = TextUtils.equals("CLOSE", vmShopDetailsGetValueOaoSupplierExt != null ? vmShopDetailsGetValueOaoSupplierExt.openStatus : null);
    }

    // menu size is only checked when the menu list exists
    menuNotEmpty = (dirtyFlags & 0x40L) != 0 && (vmDataGetValueMenu != null ? vmDataGetValueMenu.size() : 0) > 0;

    // cartId is only checked when the product is in stock
    if ((dirtyFlags & 0x100100L) != 0) {
            // cartId 0 means not in the cart and a positive id means in the cart. For example,
            // stock 5 with cartId 0 shows the add-to-cart icon, and stock 5 with cartId 7 shows
            // the cart count row. A negative cartId shows neither.
            if (vmDataGetValue != null) {
                vmDataGetValueCartId = vmDataGetValue.cartId;
            }
            notInCart = (dirtyFlags & 0x100000L) != 0 && vmDataGetValueCartId == 0;
            inCart = (dirtyFlags & 0x100L) != 0 && vmDataGetValueCartId > 0;
    }

    // These lines apply the branch conditions again: with no menu list the menu row is hidden, and
    // with no positive stock both cart controls are hidden whatever cartId holds.
    if ((dirtyFlags & 0x1aL) != 0) {
            if (!hasMenu) {
                menuNotEmpty = false;
            }
            if (!inStock) {
                inCart = false;
            }
            if (!inStock) {
                notInCart = false;
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(menuNotEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(inCart) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(notInCart) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            addCartVisibility = ((notInCart) ? (View.VISIBLE) : (View.GONE));
            cartNumVisibility = ((inCart) ? (View.VISIBLE) : (View.GONE));
            menuVisibility = ((menuNotEmpty) ? (View.VISIBLE) : (View.GONE));
    }

    // The half-time row shows only when bdLocat is true and the shop status is CLOSE. With bdLocat
    // false the status is never consulted.
    if ((dirtyFlags & 0x1dL) != 0) {
            if (!bdLocatGetValue) {
                shopClosed = false;
            }
            if((dirtyFlags & 0x1dL) != 0) {
                if(shopClosed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            halfTimeVisibility = ((shopClosed) ? (View.VISIBLE) : (View.GONE));
    }

    // Each view is written under the same mask its value was computed under. A pass caused by one
    // LiveData therefore leaves the views fed by the others unchanged.
    if ((dirtyFlags & 0x1cL) != 0) {
        this.allAopdCarNotHint.setVisibility(notHintVisibility);
        this.mboundView14.setVisibility(mboundView14Visibility);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        this.ivAopdAddCart.setVisibility(addCartVisibility);
        TextViewBindingAdapter.setText(this.mboundView1, vmDataGetValueName);
        this.mboundView10.setVisibility(menuVisibility);
        TextViewBindingAdapter.setText(this.mboundView2, salesText);
        this.mboundView2.setVisibility(salesVisibility);
        TextViewBindingAdapter.setText(this.mboundView3, vmDataGetValuePrice);
        this.mboundView5.setVisibility(outOfStockVisibility);
        this.mboundView7.setVisibility(cartNumVisibility);
        TextViewBindingAdapter.setText(this.mboundView8, cartNumText);
        TextViewBindingAdapter.setText(this.tvAopdMarkingPrice, markingPriceText);
        TextViewBindingAdapter.setText(this.tvAopdServiceFee, serviceFeeText);
    }
    if ((dirtyFlags & 0x1dL) != 0) {
        this.llAopdgHalfTime.setVisibility(halfTimeVisibility);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.tvAopdHalfTime, openingHoursText);
    }
  }
  /**
   * Bit layout: 0x1 shopDetails, 0x2 data, 0x4 bdLocat, 0x8 model replaced, 0x10 full refresh. The
   * all-ones start value is replaced by 0x10 when the constructor calls invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
