/*
 * Keeps a confirm-order screen's views in step with a B2BConfirmOrderViewModel and the
 * RefactorConfirmOrderVo held in its LiveData. It fills price texts, picks payment and freight
 * labels, and shows or hides rows. The constructor resolves 44 view slots and schedules a first
 * bind. Three things raise bits in the shared mDirtyFlags word and request a rebind: setData, a
 * change to the observed LiveData, or invalidateAll. executeBindings later takes and clears those
 * bits under the same lock, derives every value from the current order object, and writes the
 * views in one pass.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

/**
 * Holds the view references and the last view model, and turns dirty bits into view updates. Bit
 * 0x1 means the LiveData value changed, 0x2 means a new view model was set, and 0x4 means a full
 * invalidation. Any of the three, tested with mask 0x7, recomputes every bound value.
 */
public class ActivityB2bConfirmOrderBindingImpl extends ActivityB2bConfirmOrderBinding  {

    /**
     * Stays null because the layout has no included bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to fixed slots 16 to 43 of the array built by mapBindings, for views reached
     * by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must agree with the index the constructor casts from. Moving an entry
        // would hand a view of the wrong type to a cast and fail at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llView, 16);
        sViewsWithIds.put(R.id.mScrollView, 17);
        sViewsWithIds.put(R.id.llAbcoLogisticsType, 18);
        sViewsWithIds.put(R.id.llAbcoMerchantLogistics, 19);
        sViewsWithIds.put(R.id.tvAbcoMerchantLogistics, 20);
        sViewsWithIds.put(R.id.llAbcoMeLogistics, 21);
        sViewsWithIds.put(R.id.tvAbcoMeLogistics, 22);
        sViewsWithIds.put(R.id.rlAbcoAddress, 23);
        sViewsWithIds.put(R.id.tvAbcoAddress, 24);
        sViewsWithIds.put(R.id.tvAbcoNameMobile, 25);
        sViewsWithIds.put(R.id.llAbcoSelfExtraction, 26);
        sViewsWithIds.put(R.id.tvAbcoSelfExtractionAddress, 27);
        sViewsWithIds.put(R.id.tvAbcoSelfExtractionNameMobile, 28);
        sViewsWithIds.put(R.id.mRecyclerView, 29);
        sViewsWithIds.put(R.id.tvAbcoFreightReferral, 30);
        sViewsWithIds.put(R.id.llAbcoCoupon, 31);
        sViewsWithIds.put(R.id.tvAbcoCoupon, 32);
        sViewsWithIds.put(R.id.llAbcoSecurityDeposit, 33);
        sViewsWithIds.put(R.id.tvAbcoSecurityDeposit, 34);
        sViewsWithIds.put(R.id.llAbcoIntegral, 35);
        sViewsWithIds.put(R.id.tvAbcoIntegral, 36);
        sViewsWithIds.put(R.id.tvAbcoTotalTxt, 37);
        sViewsWithIds.put(R.id.llAbcoDepositHint, 38);
        sViewsWithIds.put(R.id.tvAbcoQ, 39);
        sViewsWithIds.put(R.id.ivAbcoQHint, 40);
        sViewsWithIds.put(R.id.tvAbcoPayWay, 41);
        sViewsWithIds.put(R.id.tvAbcoPay, 42);
        sViewsWithIds.put(R.id.ivAbcoBack, 43);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The mboundView fields hold tagged views from slots 0 to 15 that have no public field. Slots
     * 10, 12, 13 and 14 are passed to the superclass instead. mboundView1 is only untagged here
     * and never written later.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows deposit_buy for a deposit purchase, full_buy for a full purchase, and fill_order for
     * any other or null moneyMethod.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows the order total formatted by CommonTools.setPriceAndRmb.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Is GONE when moneyMethod equals the ordinary_purchase text and VISIBLE otherwise, including
     * when moneyMethod is null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Label chosen by moneyMethod: deposit_amount for a deposit purchase, cash_pledge otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows totalFirst as a price string.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Follows the same ordinary_purchase rule as mboundView3, hiding the row only on an exact
     * match.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Label chosen by moneyMethod: balance_payment_amount for a deposit purchase, full_amount
     * otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows totalLast as a price string.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Is VISIBLE only when freeShipping is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Is VISIBLE only when logisticsDelivery is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;

    /**
     * Public entry point. mapBindings walks the root once and fills a 44-slot array, using binding
     * tags for slots 0 to 15 and sViewsWithIds for the rest.
     */
    public ActivityB2bConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observable local fields this binding can register.
     * Only one exists, the order LiveData, at local id 0. Each cast takes a slot by index.
     */
    private ActivityB2bConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // linger on the views.
        this.llAbcoTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAbcoActuallyAmount.setTag(null);
        this.tvAbcoFreightAmount.setTag(null);
        this.tvAbcoTotalAmount.setTag(null);
        // Ties this binding to the root view so later lookups from that view return it.
        setRootTag(root);
        // Schedules the first executeBindings. Until it runs, the views show only their layout
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (3 == variableId) {
            setData((com.valrabex.qinlin.user.module.b2b.viewmodel.B2BConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valrabex.qinlin.user.module.b2b.viewmodel.B2BConfirmOrderViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 3 changed. The rebind request then
        // queues the pass that reads the new model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataData((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.cart.vo.RefactorConfirmOrderVo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 raises bit 0x1. Other field ids are ignored and return false.
     */
    private boolean onChangeDataData(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.cart.vo.RefactorConfirmOrderVo> Data, int fieldId) {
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
        // Copies and zeroes the flags under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are the values bound when the view model, its LiveData or the value is
        // null. Logistics and free-shipping rows are GONE, both ordinary-purchase rows are
        // VISIBLE, labels fall back to cash_pledge, full_amount and fill_order, and freight shows
        // exemption_from_postage.
        boolean dataLogisticsDelivery = false;
        boolean dataMoneyMethodEqualsMboundView4ResourcesGetStringRDepositPurchase = false;
        boolean shippingCostTotalGt0 = false;
        boolean dataFreeShipping = false;
        com.valrabex.qinlin.user.module.b2b.viewmodel.B2BConfirmOrderViewModel data = mData;
        boolean dataMoneyMethodEqualsMboundView3ResourcesGetStringROrdinaryPurchase = false;
        boolean dataMoneyMethodEqualsMboundView6ResourcesGetStringROrdinaryPurchase = false;
        boolean dataMoneyMethodEqualsMboundView7ResourcesGetStringRDepositPurchase = false;
        com.valrabex.qinlin.user.module.cart.vo.RefactorConfirmOrderVo dataGetValue = null;
        com.valrabex.qinlin.user.module.cart.vo.RefactorConfirmOrderVo.ShippingCostBean dataShippingCost = null;
        java.lang.String dataTotal = null;
        java.lang.String dataMoneyMethod = null;
        java.lang.String dataPayAmount = null;
        boolean dataMoneyMethodEqualsMboundView15ResourcesGetStringRDepositPurchase = false;
        boolean dataMoneyMethodEqualsMboundView15ResourcesGetStringRFullPurchase = false;
        double shippingCostTotal = 0;
        java.lang.String dataTotalLast = null;
        java.lang.String dataTotalFirst = null;
        androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.cart.vo.RefactorConfirmOrderVo> dataData = null;
        java.lang.String mboundView4MboundView4ResourcesGetStringRCashPledgeMboundView4ResourcesGetStringRDepositAmount = null;
        java.lang.String mboundView7MboundView7ResourcesGetStringRFullAmountMboundView7ResourcesGetStringRBalancePaymentAmount = null;
        java.lang.String mboundView15MboundView15ResourcesGetStringRFullBuyMboundView15ResourcesGetStringRFillOrder = null;
        java.lang.String stringDecimalToStringShippingCostTotalPriceAndRmbAndPlus = null;
        java.lang.String shippingCostTotalGt0FreightAmountText = null;
        android.text.SpannableString tvAbcoActuallyAmountAndroidStringPriceAndRmbDataPayAmount = null;
        android.text.SpannableString tvAbcoTotalAmountAndroidStringPriceAndRmbDataPayAmount = null;
        java.lang.String CommonToolsSetPriceAndRmbDataTotalLast = null;
        java.lang.String CommonToolsSetPriceAndRmbDataTotal = null;
        java.lang.String CommonToolsSetPriceAndRmbDataTotalFirst = null;
        int dataLogisticsDeliveryViewVISIBLEViewGONE = 0;
        int dataMoneyMethodEqualsMboundView3ResourcesGetStringROrdinaryPurchaseViewGONEViewVISIBLE = 0;
        int dataMoneyMethodEqualsMboundView6ResourcesGetStringROrdinaryPurchaseViewGONEViewVISIBLE = 0;
        int dataFreeShippingViewVISIBLEViewGONE = 0;

        // Every derived value depends on the whole chain data → getData() → getValue(), so any of
        // bits 0x1, 0x2 or 0x4 recomputes all of them.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null view model leaves dataData null. Registering null then stops observing
                // any LiveData watched before.
                if (data != null) {
                    // read data.getData()
                    dataData = data.getData();
                }
            // Observes the current LiveData under local id 0. A later setValue on it reaches
            // onFieldChange and marks bit 0x1.
            updateLiveDataRegistration(0, dataData);


                if (dataData != null) {
                    // read data.getData().getValue()
                    dataGetValue = dataData.getValue();
                }


                // All fields are copied out at once so the rest of the pass works from one
                // snapshot of the order value.
                if (dataGetValue != null) {
                    // read data.getData().getValue().logisticsDelivery
                    dataLogisticsDelivery = dataGetValue.logisticsDelivery;
                    // read data.getData().getValue().shippingCost
                    dataShippingCost = dataGetValue.shippingCost;
                    // read data.getData().getValue().totalLast
                    dataTotalLast = dataGetValue.totalLast;
                    // read data.getData().getValue().payAmount
                    dataPayAmount = dataGetValue.payAmount;
                    // read data.getData().getValue().total
                    dataTotal = dataGetValue.total;
                    // read data.getData().getValue().totalFirst
                    dataTotalFirst = dataGetValue.totalFirst;
                    // read data.getData().getValue().freeShipping
                    dataFreeShipping = dataGetValue.freeShipping;
                    // read data.getData().getValue().moneyMethod
                    dataMoneyMethod = dataGetValue.moneyMethod;
                }
            // The branch bits added from here on exist only in the local dirtyFlags copy. They
            // record which side of each condition was taken. Later blocks test 0x8 and 0x400 to
            // decide whether the full-purchase check and the freight text run.
            if((dirtyFlags & 0x7L) != 0) {
                if(dataLogisticsDelivery) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataFreeShipping) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // read data.getData().getValue().logisticsDelivery ? View.VISIBLE : View.GONE
            dataLogisticsDeliveryViewVISIBLEViewGONE = ((dataLogisticsDelivery) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read CommonTools.setPriceAndRmb(data.getData().getValue().totalLast)
            CommonToolsSetPriceAndRmbDataTotalLast = com.valrabex.qinlin.user.utils.CommonTools.setPriceAndRmb(dataTotalLast);
            // read CommonTools.setPriceSizeAndRmb(data.getData().getValue().payAmount,22,10)
            tvAbcoActuallyAmountAndroidStringPriceAndRmbDataPayAmount = com.valrabex.qinlin.user.utils.CommonTools.setPriceSizeAndRmb(dataPayAmount, 22, 10);
            // read CommonTools.setPriceSizeAndRmb(data.getData().getValue().payAmount,18,14)
            tvAbcoTotalAmountAndroidStringPriceAndRmbDataPayAmount = com.valrabex.qinlin.user.utils.CommonTools.setPriceSizeAndRmb(dataPayAmount, 18,14);
            // read CommonTools.setPriceAndRmb(data.getData().getValue().total)
            CommonToolsSetPriceAndRmbDataTotal = com.valrabex.qinlin.user.utils.CommonTools.setPriceAndRmb(dataTotal);
            // read CommonTools.setPriceAndRmb(data.getData().getValue().totalFirst)
            CommonToolsSetPriceAndRmbDataTotalFirst = com.valrabex.qinlin.user.utils.CommonTools.setPriceAndRmb(dataTotalFirst);
            // read data.getData().getValue().freeShipping ? View.VISIBLE : View.GONE
            dataFreeShippingViewVISIBLEViewGONE = ((dataFreeShipping) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // A missing shippingCost leaves the total at 0, which later selects the
            // exemption_from_postage text.
            if(dataShippingCost != null) {
                // read data.getData().getValue().shippingCost.total
                shippingCostTotal = dataShippingCost.total;
            }
            // Each match compares against the resource text for the current configuration, so
            // moneyMethod must hold that exact localized string. A null moneyMethod leaves all
            // five results false.
            if (dataMoneyMethod != null) {
                // read data.getData().getValue().moneyMethod.equals(@string/deposit_purchase)
                dataMoneyMethodEqualsMboundView4ResourcesGetStringRDepositPurchase = dataMoneyMethod.equals(mboundView4.getResources().getString(R.string.deposit_purchase));
                // read data.getData().getValue().moneyMethod.equals(@string/deposit_purchase)
                dataMoneyMethodEqualsMboundView7ResourcesGetStringRDepositPurchase = dataMoneyMethod.equals(mboundView7.getResources().getString(R.string.deposit_purchase));
                // read data.getData().getValue().moneyMethod.equals(@string/deposit_purchase)
                dataMoneyMethodEqualsMboundView15ResourcesGetStringRDepositPurchase = dataMoneyMethod.equals(mboundView15.getResources().getString(R.string.deposit_purchase));
                // read data.getData().getValue().moneyMethod.equals(@string/ordinary_purchase)
                dataMoneyMethodEqualsMboundView3ResourcesGetStringROrdinaryPurchase = dataMoneyMethod.equals(mboundView3.getResources().getString(R.string.ordinary_purchase));
                // read data.getData().getValue().moneyMethod.equals(@string/ordinary_purchase)
                dataMoneyMethodEqualsMboundView6ResourcesGetStringROrdinaryPurchase = dataMoneyMethod.equals(mboundView6.getResources().getString(R.string.ordinary_purchase));
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataMoneyMethodEqualsMboundView4ResourcesGetStringRDepositPurchase) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataMoneyMethodEqualsMboundView7ResourcesGetStringRDepositPurchase) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Bit 0x8 (not a deposit purchase) enables the full_purchase check below. Bit 0x10
            // leaves mboundView15's text for the deposit_buy step after it.
            if((dirtyFlags & 0x7L) != 0) {
                if(dataMoneyMethodEqualsMboundView15ResourcesGetStringRDepositPurchase) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataMoneyMethodEqualsMboundView3ResourcesGetStringROrdinaryPurchase) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataMoneyMethodEqualsMboundView6ResourcesGetStringROrdinaryPurchase) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ((shippingCostTotal) > (0))
                shippingCostTotalGt0 = ((shippingCostTotal) > (0));
                // Example: moneyMethod equal to the deposit_purchase text gives deposit_amount
                // here and balance_payment_amount for mboundView7. Any other value gives
                // cash_pledge and full_amount.
                if(dataMoneyMethodEqualsMboundView4ResourcesGetStringRDepositPurchase) {
                    // read data.getData().getValue().moneyMethod.equals(@string/deposit_purchase) ? @string/deposit_amount : @string/cash_pledge
                    mboundView4MboundView4ResourcesGetStringRCashPledgeMboundView4ResourcesGetStringRDepositAmount = mboundView4.getResources().getString(R.string.deposit_amount);
                } else {
                    // read data.getData().getValue().moneyMethod.equals(@string/deposit_purchase) ? @string/deposit_amount : @string/cash_pledge
                    mboundView4MboundView4ResourcesGetStringRCashPledgeMboundView4ResourcesGetStringRDepositAmount = mboundView4.getResources().getString(R.string.cash_pledge);
                }
                if(dataMoneyMethodEqualsMboundView7ResourcesGetStringRDepositPurchase) {
                    // read data.getData().getValue().moneyMethod.equals(@string/deposit_purchase) ? @string/balance_payment_amount : @string/full_amount
                    mboundView7MboundView7ResourcesGetStringRFullAmountMboundView7ResourcesGetStringRBalancePaymentAmount = mboundView7.getResources().getString(R.string.balance_payment_amount);
                } else {
                    // read data.getData().getValue().moneyMethod.equals(@string/deposit_purchase) ? @string/balance_payment_amount : @string/full_amount
                    mboundView7MboundView7ResourcesGetStringRFullAmountMboundView7ResourcesGetStringRBalancePaymentAmount = mboundView7.getResources().getString(R.string.full_amount);
                }


                // read data.getData().getValue().moneyMethod.equals(@string/ordinary_purchase) ? View.GONE : View.VISIBLE
                dataMoneyMethodEqualsMboundView3ResourcesGetStringROrdinaryPurchaseViewGONEViewVISIBLE = ((dataMoneyMethodEqualsMboundView3ResourcesGetStringROrdinaryPurchase) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.getData().getValue().moneyMethod.equals(@string/ordinary_purchase) ? View.GONE : View.VISIBLE
                dataMoneyMethodEqualsMboundView6ResourcesGetStringROrdinaryPurchaseViewGONEViewVISIBLE = ((dataMoneyMethodEqualsMboundView6ResourcesGetStringROrdinaryPurchase) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // The 0x400 side is what makes the formatted freight string get built after this
            // block.
            if((dirtyFlags & 0x7L) != 0) {
                if(shippingCostTotalGt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // only evaluated when moneyMethod is not a deposit purchase
        if ((dirtyFlags & 0x8L) != 0) {

                // For example, when moneyMethod equals the full_purchase text, mboundView15 reads
                // full_buy. When it equals ordinary_purchase or anything else that is not a
                // deposit, it reads fill_order.
                if (dataMoneyMethod != null) {
                    // read data.getData().getValue().moneyMethod.equals(@string/full_purchase)
                    dataMoneyMethodEqualsMboundView15ResourcesGetStringRFullPurchase = dataMoneyMethod.equals(mboundView15.getResources().getString(R.string.full_purchase));
                }
            if((dirtyFlags & 0x8L) != 0) {
                if(dataMoneyMethodEqualsMboundView15ResourcesGetStringRFullPurchase) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                if(dataMoneyMethodEqualsMboundView15ResourcesGetStringRFullPurchase) {
                    // read data.getData().getValue().moneyMethod.equals(@string/full_purchase) ? @string/full_buy : @string/fill_order
                    mboundView15MboundView15ResourcesGetStringRFullBuyMboundView15ResourcesGetStringRFillOrder = mboundView15.getResources().getString(R.string.full_buy);
                } else {
                    // read data.getData().getValue().moneyMethod.equals(@string/full_purchase) ? @string/full_buy : @string/fill_order
                    mboundView15MboundView15ResourcesGetStringRFullBuyMboundView15ResourcesGetStringRFillOrder = mboundView15.getResources().getString(R.string.fill_order);
                }
        }
        // Formats the freight only when the total is positive, avoiding the DoubleUtil and
        // CommonTools calls for the exemption case.
        if ((dirtyFlags & 0x400L) != 0) {
                // read CommonTools.setPriceAndRmbAndPlus(DoubleUtil.decimalToString(data.getData().getValue().shippingCost.total))
                stringDecimalToStringShippingCostTotalPriceAndRmbAndPlus = com.valrabex.qinlin.user.utils.CommonTools.setPriceAndRmbAndPlus(com.valrabex.qinlin.user.utils.DoubleUtil.decimalToString(shippingCostTotal));
        }
        else {
                stringDecimalToStringShippingCostTotalPriceAndRmbAndPlus = null;
        }
        // Picks between the formatted amount and the exemption_from_postage resource text, keyed
        // on the same positive-total test that set bit 0x400.
        if ((dirtyFlags & 0x7L) != 0) {
                if(shippingCostTotalGt0) {
                    // read CommonTools.setPriceAndRmbAndPlus(DoubleUtil.decimalToString(data.getData().getValue().shippingCost.total))
                    shippingCostTotalGt0FreightAmountText = stringDecimalToStringShippingCostTotalPriceAndRmbAndPlus;
                } else {
                    // read @string/exemption_from_postage
                    shippingCostTotalGt0FreightAmountText = tvAbcoFreightAmount.getResources().getString(R.string.exemption_from_postage);
                }
        }
        // For a deposit purchase the 0x8 block was skipped, so mboundView15's text is still null
        // here. This step fills it with deposit_buy before the views are written.
        if ((dirtyFlags & 0x7L) != 0) {
                if(dataMoneyMethodEqualsMboundView15ResourcesGetStringRDepositPurchase) {
                    // read data.getData().getValue().moneyMethod.equals(@string/deposit_purchase) ? @string/deposit_buy
                    mboundView15MboundView15ResourcesGetStringRFullBuyMboundView15ResourcesGetStringRFillOrder = mboundView15.getResources().getString(R.string.deposit_buy);
                }
        }
        // All views are written together, and only when one of the three source bits was set. A
        // pass started by other bits leaves the views as they are.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView11.setVisibility(dataLogisticsDeliveryViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, mboundView15MboundView15ResourcesGetStringRFullBuyMboundView15ResourcesGetStringRFillOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, CommonToolsSetPriceAndRmbDataTotal);
            this.mboundView3.setVisibility(dataMoneyMethodEqualsMboundView3ResourcesGetStringROrdinaryPurchaseViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4MboundView4ResourcesGetStringRCashPledgeMboundView4ResourcesGetStringRDepositAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, CommonToolsSetPriceAndRmbDataTotalFirst);
            this.mboundView6.setVisibility(dataMoneyMethodEqualsMboundView6ResourcesGetStringROrdinaryPurchaseViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7MboundView7ResourcesGetStringRFullAmountMboundView7ResourcesGetStringRBalancePaymentAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, CommonToolsSetPriceAndRmbDataTotalLast);
            this.mboundView9.setVisibility(dataFreeShippingViewVISIBLEViewGONE);
            // The same payAmount is shown twice through setPriceSizeAndRmb, with sizes 22 and 10
            // here and 18 and 14 for tvAbcoTotalAmount. The results are SpannableStrings, so the
            // styling inside them is kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbcoActuallyAmount, tvAbcoActuallyAmountAndroidStringPriceAndRmbDataPayAmount);
            // Shows either the "+"-style formatted freight from the 0x400 step or
            // exemption_from_postage, never null once the 0x7 block has run.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbcoFreightAmount, shippingCostTotalGt0FreightAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbcoTotalAmount, tvAbcoTotalAmountAndroidStringPriceAndRmbDataPayAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
