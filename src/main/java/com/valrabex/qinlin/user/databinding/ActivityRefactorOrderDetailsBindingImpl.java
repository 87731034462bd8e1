/*
 * Turns an order-details view model into text and visibility on the order screen. setData stores
 * the model and marks it dirty. The runtime then calls executeBindings, which snapshots and clears
 * the dirty flags, reads the current RefactorOrderDetailsVo from the model's LiveData, builds each
 * label by joining string resources with order fields, and writes them to the views. The LiveData
 * is registered as local field 0, so a new value sets flag 0x1 through onFieldChange and triggers
 * the same pass. mDirtyFlags is read and written under the instance lock, while the extra bits
 * computed during a pass live only in a local copy.
 */
package com.valrabex.qinlin.user.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.viewmodel.order.RefactorOrderDetailsViewModel;
import com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderDetailsVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DoubleUtil;

import java.math.BigDecimal;
import java.util.List;

public class ActivityRefactorOrderDetailsBindingImpl extends ActivityRefactorOrderDetailsBinding  {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to slots 24–44 of the bindings array. The
     * bound views, whose tags the constructor clears, take slots 0–23.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_view, 24);
        sViewsWithIds.put(R.id.mScrollView, 25);
        sViewsWithIds.put(R.id.iv_bg, 26);
        sViewsWithIds.put(R.id.iv_back, 27);
        sViewsWithIds.put(R.id.tvTransTimeTxt, 28);
        sViewsWithIds.put(R.id.tvTransTime, 29);
        sViewsWithIds.put(R.id.clArodOrderExpress, 30);
        sViewsWithIds.put(R.id.tvArodOrderExpressInfo, 31);
        sViewsWithIds.put(R.id.tvArodOrderExpressTime, 32);
        sViewsWithIds.put(R.id.mRecyclerView, 33);
        sViewsWithIds.put(R.id.llOrderBindInfo, 34);
        sViewsWithIds.put(R.id.tvOrderOwnName, 35);
        sViewsWithIds.put(R.id.tvOrderBindNo, 36);
        sViewsWithIds.put(R.id.ll_leave_word, 37);
        sViewsWithIds.put(R.id.tv_order_llss_money, 38);
        sViewsWithIds.put(R.id.tv_pay_title, 39);
        sViewsWithIds.put(R.id.tv_copy, 40);
        sViewsWithIds.put(R.id.layoutFun, 41);
        sViewsWithIds.put(R.id.llArodTitle, 42);
        sViewsWithIds.put(R.id.ivBack2, 43);
        sViewsWithIds.put(R.id.tvTitle, 44);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Views that only the bindings below write are kept private; the public ones are stored by the
     * parent constructor.
     */
    @NonNull
    private final android.widget.LinearLayout llMarginDeduction;
    @NonNull
    private final android.widget.TextView tvMarginDeduction;
    @NonNull
    private final android.widget.LinearLayout llPointsDeduction;
    @NonNull
    private final android.widget.TextView tvPointsDeduction;
    @NonNull
    private final android.widget.TextView tvPointsDeductionAmount;
    @NonNull
    private final android.widget.LinearLayout llTotalServiceFee;
    @NonNull
    private final android.widget.TextView tvTotalServiceFee;
    @NonNull
    private final android.widget.TextView tvPayAmount;
    @NonNull
    private final android.widget.TextView tvOrderNo;
    @NonNull
    private final android.widget.TextView tvPlaceOrderTime;
    @NonNull
    private final android.widget.TextView tvParentUserCode;
    @NonNull
    private final android.widget.TextView tvProductTotalAmount;
    @NonNull
    private final android.widget.TextView tvFreight;
    @NonNull
    private final android.widget.TextView tvDiscountPrice;

    /**
     * mapBindings walks the view tree under root and fills an array of 45 slots, one for each
     * index 0–44 used below, before delegating.
     */
    public ActivityRefactorOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 tells the parent that one observable field is tracked, the LiveData at local id 0.
     * Each cast must match the view class at that slot, or a ClassCastException is thrown.
     */
    private ActivityRefactorOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.llTransTime.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.llMarginDeduction = (android.widget.LinearLayout) bindings[10];
        this.llMarginDeduction.setTag(null);
        this.tvMarginDeduction = (android.widget.TextView) bindings[11];
        this.tvMarginDeduction.setTag(null);
        this.llPointsDeduction = (android.widget.LinearLayout) bindings[12];
        this.llPointsDeduction.setTag(null);
        this.tvPointsDeduction = (android.widget.TextView) bindings[13];
        this.tvPointsDeduction.setTag(null);
        this.tvPointsDeductionAmount = (android.widget.TextView) bindings[14];
        this.tvPointsDeductionAmount.setTag(null);
        this.llTotalServiceFee = (android.widget.LinearLayout) bindings[15];
        this.llTotalServiceFee.setTag(null);
        this.tvTotalServiceFee = (android.widget.TextView) bindings[16];
        this.tvTotalServiceFee.setTag(null);
        this.tvPayAmount = (android.widget.TextView) bindings[17];
        this.tvPayAmount.setTag(null);
        this.tvOrderNo = (android.widget.TextView) bindings[18];
        this.tvOrderNo.setTag(null);
        this.tvPlaceOrderTime = (android.widget.TextView) bindings[19];
        this.tvPlaceOrderTime.setTag(null);
        this.tvParentUserCode = (android.widget.TextView) bindings[6];
        this.tvParentUserCode.setTag(null);
        this.tvProductTotalAmount = (android.widget.TextView) bindings[7];
        this.tvProductTotalAmount.setTag(null);
        this.tvFreight = (android.widget.TextView) bindings[8];
        this.tvFreight.setTag(null);
        this.tvDiscountPrice = (android.widget.TextView) bindings[9];
        this.tvDiscountPrice.setTag(null);
        this.tvFinishTime.setTag(null);
        this.tvOrderAddress.setTag(null);
        this.tvOrderNameAndMobile.setTag(null);
        this.tvPayTime.setTag(null);
        this.tvReceivingTime.setTag(null);
        this.tvSendTime.setTag(null);
        this.tvState.setTag(null);
        this.tvTransType.setTag(null);
        // Tags root with this binding, so a later bind or DataBindingUtil.getBinding on the same
        // view finds it instead of mapping again.
        setRootTag(root);
        // Schedules the first full pass, so every view is written even before setData is called.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of ORing it, which replaces the all-ones starting value on the first
     * call. 0x4 makes executeBindings recompute everything and also show llTotalServiceFee.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag is set, meaning executeBindings still has work. The lock keeps
     * the read consistent with writers on other threads.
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
     * Returns false for any id other than the data variable, telling the caller that the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "data" variable
        if (3 == variableId) {
            setData((com.valrabex.qinlin.user.module.managerme.viewmodel.order.RefactorOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned outside the lock, then 0x2 is ORed in so flags already pending are
     * kept. notifyPropertyChanged(3) informs observers of the data property before the rebind is
     * requested.
     */
    public void setData(@Nullable com.valrabex.qinlin.user.module.managerme.viewmodel.order.RefactorOrderDetailsViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called by the runtime when a registered observable changes. Only local id 0 is registered,
     * the LiveData from data.getData(), so any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataData((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderDetailsVo>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0. It sets 0x1 and returns true, so the runtime
     * schedules a rebind.
     */
    private boolean onChangeDataData(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderDetailsVo> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step. A change that arrives during the pass
     * therefore sets fresh flags and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once, so the whole pass uses one model even if setData runs at the same
        // time.
        RefactorOrderDetailsViewModel data = mData;
        int pointsDeductionVisibility = 0;
        int marginDeductionVisibility = 0;
        String pointsDeductionText = null;
        String marginDeductionText = null;
        String nameAndMobileText = null;
        int sendTimeVisibility = 0;
        String parentUserCode = null;
        String statusName = null;
        String hint = null;
        String receivingTimeText = null;
        String totalServiceFeeText = null;
        String payTimeText = null;
        int payTimeVisibility = 0;
        String sendTimeText = null;
        String discountPriceText = null;
        String freightText = null;
        String finishTimeText = null;
        String placeOrderTimeText = null;
        boolean isWaitPay = false;
        int finishTimeVisibility = 0;
        int receivingTimeVisibility = 0;
        String pointsDeductionAmountText = null;
        RefactorOrderDetailsVo dataValue = null;
        String address = null;
        String orderNoText = null;
        String payAmountText = null;
        String productTotalAmountText = null;

        // 0x7 covers 0x1, 0x2 and 0x4. A new LiveData value, a new model or a full invalidation
        // each rebuild every derived value; there is no finer split per field.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<RefactorOrderDetailsVo> dataData = null;
            if (data != null) {
                // read data.getData()
                dataData = data.getData();
            }
            // Moves the observer to the model's current LiveData and drops the previous one. With
            // a null model or null LiveData the registration is cleared and no further updates
            // arrive.
            updateLiveDataRegistration(0, dataData);

            // getValue returns the latest value set, or null before any has been set.
            if (dataData != null) {
                // read data.getData().getValue()
                dataValue = dataData.getValue();
            }

            String totalServiceFee = null;
            BigDecimal pointsDeduction = null;
            String payTime = null;
            double freight = 0.0;
            String finishTime = null;
            List<RefactorOrderDetailsVo.OrderListBean> orderList = null;
            BigDecimal marginDeduction = null;
            RefactorOrderDetailsVo.OrderAddressInfoBean orderAddressInfo = null;
            String orderNo = null;
            String createdAt = null;
            String status = null;
            String payAmount = null;
            String discountPrice = null;
            String receiveTime = null;
            String productTotalAmount = null;
            String shippingTime = null;
            // Without a value every field keeps its default: strings, lists and decimals stay null
            // and freight stays 0.0.
            if (dataValue != null) {
                totalServiceFee = dataValue.totalServiceFee;
                pointsDeduction = dataValue.pointsDeduction;
                payTime = dataValue.payTime;
                freight = dataValue.freight;
                finishTime = dataValue.finishTime;
                orderList = dataValue.orderList;
                marginDeduction = dataValue.marginDeduction;
                orderAddressInfo = dataValue.orderAddressInfo;
                orderNo = dataValue.orderNo;
                createdAt = dataValue.createdAt;
                statusName = dataValue.statusName;
                hint = dataValue.hint;
                status = dataValue.status;
                payAmount = dataValue.payAmount;
                discountPrice = dataValue.discountPrice;
                receiveTime = dataValue.receiveTime;
                productTotalAmount = dataValue.productTotalAmount;
                shippingTime = dataValue.shippingTime;
            }

            // Java string concatenation turns a null field into the text "null", so a missing
            // value still yields a label after the resource prefix.
            totalServiceFeeText = tvTotalServiceFee.getResources().getString(R.string.rmb) + totalServiceFee;
            payTimeText = tvPayTime.getResources().getString(R.string.payment_time) + payTime;
            // Emptiness is tested on the raw time, not on the label, because the label always
            // holds the resource prefix and so is never empty.
            boolean payTimeEmpty = TextUtils.isEmpty(payTime);
            String freightString = DoubleUtil.decimalToString(freight);
            finishTimeText = tvFinishTime.getResources().getString(R.string.finish_time) + finishTime;
            boolean finishTimeEmpty = TextUtils.isEmpty(finishTime);
            orderNoText = tvOrderNo.getResources().getString(R.string.order_no) + orderNo;
            placeOrderTimeText = tvPlaceOrderTime.getResources().getString(R.string.place_order_time) + createdAt;
            payAmountText = tvPayAmount.getResources().getString(R.string.rmb) + payAmount;
            discountPriceText = tvDiscountPrice.getResources().getString(R.string.sub) + tvDiscountPrice.getResources().getString(R.string.rmb) + discountPrice;
            boolean receiveTimeEmpty = TextUtils.isEmpty(receiveTime);
            receivingTimeText = tvReceivingTime.getResources().getString(R.string.receiving_time) + receiveTime;
            productTotalAmountText = tvProductTotalAmount.getResources().getString(R.string.rmb) + productTotalAmount;
            sendTimeText = tvSendTime.getResources().getString(R.string.delivery_time) + shippingTime;
            boolean shippingTimeEmpty = TextUtils.isEmpty(shippingTime);
            // These bits go only into the local dirtyFlags and record which branch each condition
            // took. The guard always holds here, because the outer block required the same mask.
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= payTimeEmpty ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= finishTimeEmpty ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= receiveTimeEmpty ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= shippingTimeEmpty ? 0x400L : 0x200L;
            }

            // A null deduction leaves 0.0 and 0, which hides the points row below.
            double pointsDeductionValue = 0.0;
            int pointsDeductionInt = 0;
            if (pointsDeduction != null) {
                pointsDeductionValue = pointsDeduction.doubleValue();
                // intValue drops the fraction. For example, 250.9 points show as 250 in the
                // formatted text, while the full 250.9 feeds the money amount.
                pointsDeductionInt = pointsDeduction.intValue();
            }

            RefactorOrderDetailsVo.OrderListBean firstOrder = null;
            // Only the first order line supplies parentUserCode. A null or empty list leaves it
            // null, so the view gets null text.
            if (orderList != null && !orderList.isEmpty()) {
                // read data.getData().getValue().orderList.get(0)
                firstOrder = orderList.get(0);
            }

            String marginDeductionString = null;
            double marginDeductionValue = 0.0;
            if (marginDeduction != null) {
                // toString keeps the decimal's own scale, so 5.0 and 5.00 pass different strings
                // to setPriceAndRmbAndSub.
                marginDeductionString = marginDeduction.toString();
                marginDeductionValue = marginDeduction.doubleValue();
            }

            String name = null;
            String sexName = null;
            String tel = null;
            // A null address info leaves name, sex, tel and address null, and the address view
            // then receives null.
            if (orderAddressInfo != null) {
                sexName = orderAddressInfo.sexName;
                tel = orderAddressInfo.tel;
                name = orderAddressInfo.name;
                address = orderAddressInfo.address;
            }

            // The status must equal the string resource exactly, case included; a null status
            // counts as not waiting for payment.
            if (status != null) {
                isWaitPay = status.equals(llTransTime.getResources().getString(R.string.wait_pay));
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // Only bit 0x40 enables the cancel-countdown check below; 0x20 marks the other
                // case.
                dirtyFlags |= isWaitPay ? 0x40L : 0x20L;
            }

            // Each time row is hidden with GONE when its raw value is null or empty, so the layout
            // closes the gap.
            payTimeVisibility = payTimeEmpty ? View.GONE : View.VISIBLE;
            freightText = tvFreight.getResources().getString(R.string.rmb) + freightString;
            finishTimeVisibility = finishTimeEmpty ? View.GONE : View.VISIBLE;
            receivingTimeVisibility = receiveTimeEmpty ? View.GONE : View.VISIBLE;
            sendTimeVisibility = shippingTimeEmpty ? View.GONE : View.VISIBLE;
            // Only a strictly positive deduction shows its row; zero or a negative value hides it.
            boolean hasPointsDeduction = pointsDeductionValue > 0.0;
            // points are converted to money at 100 points per unit
            double pointsDeductionAmount = DoubleUtil.div(pointsDeductionValue, 100.0, 2);
            // The format resource gets the whole-point count as its argument. The money value,
            // from DoubleUtil.div with 2 as its last argument, is shown separately in
            // tvPointsDeductionAmount.
            pointsDeductionText = String.format(tvPointsDeduction.getResources().getString(R.string.points_deduction), pointsDeductionInt);
            marginDeductionText = CommonTools.setPriceAndRmbAndSub(marginDeductionString);
            boolean hasMarginDeduction = marginDeductionValue > 0.0;
            // Name and sex are joined with no separator, then the spacing resource and the phone
            // follow. For example, name A, sex B and tel 123 give "AB" + spacing + "123".
            String nameAndSex = name + sexName;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= hasPointsDeduction ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= hasMarginDeduction ? 0x4000L : 0x2000L;
            }
            parentUserCode = firstOrder != null ? firstOrder.parentUserCode : null;
            pointsDeductionVisibility = hasPointsDeduction ? View.VISIBLE : View.GONE;
            String pointsDeductionAmountString = DoubleUtil.formatTwo(pointsDeductionAmount);
            marginDeductionVisibility = hasMarginDeduction ? View.VISIBLE : View.GONE;
            String nameAndSexWithSpacing = nameAndSex + tvOrderNameAndMobile.getResources().getString(R.string.spacing);
            pointsDeductionAmountText = CommonTools.setPriceAndRmbAndSub(pointsDeductionAmountString);
            nameAndMobileText = nameAndSexWithSpacing + tel;
        }

        // the cancel countdown is only checked for orders waiting for payment
        boolean cancelTimeRemaining = false;
        // For example, estimateCancelTime 1000 and systemTime 400 leave 600, so time remains.
        // Equal values or a passed deadline give false.
        if ((dirtyFlags & 0x40L) != 0) {
            long systemTime = 0L;
            long estimateCancelTime = 0L;
            if (dataValue != null) {
                systemTime = dataValue.systemTime;
                estimateCancelTime = dataValue.estimateCancelTime;
            }
            cancelTimeRemaining = estimateCancelTime - systemTime > 0L;
        }

        int transTimeVisibility = 0;
        if ((dirtyFlags & 0x7L) != 0) {
            // The countdown row appears only for an order waiting for payment with time left; any
            // other status hides it whatever the times are.
            boolean showTransTime = isWaitPay ? cancelTimeRemaining : false;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= showTransTime ? 0x10000L : 0x8000L;
            }
            transTimeVisibility = showTransTime ? View.VISIBLE : View.GONE;
        }

        // All these views are written in one block, so each pass fully replaces what the previous
        // data showed.
        if ((dirtyFlags & 0x7L) != 0) {
                this.llTransTime.setVisibility(transTimeVisibility);
                this.llMarginDeduction.setVisibility(marginDeductionVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarginDeduction, marginDeductionText);
                this.llPointsDeduction.setVisibility(pointsDeductionVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsDeduction, pointsDeductionText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsDeductionAmount, pointsDeductionAmountText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalServiceFee, totalServiceFeeText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayAmount, payAmountText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, orderNoText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceOrderTime, placeOrderTimeText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParentUserCode, parentUserCode);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductTotalAmount, productTotalAmountText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreight, freightText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountPrice, discountPriceText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishTime, finishTimeText);
                this.tvFinishTime.setVisibility(finishTimeVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderAddress, address);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNameAndMobile, nameAndMobileText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayTime, payTimeText);
                this.tvPayTime.setVisibility(payTimeVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceivingTime, receivingTimeText);
                this.tvReceivingTime.setVisibility(receivingTimeVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendTime, sendTimeText);
                this.tvSendTime.setVisibility(sendTimeVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, statusName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransType, hint);
        }
        // Only a full invalidation touches this row, forcing it visible. setData and LiveData
        // changes leave its visibility as it was.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llTotalServiceFee.setVisibility(android.view.View.VISIBLE);
        }
    }
    // dirty flag
    // 0x1: data.data, 0x2: data, 0x4: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
