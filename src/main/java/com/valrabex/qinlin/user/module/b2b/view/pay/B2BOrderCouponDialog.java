/*
 * Bottom sheet for paying an order's remaining balance. It lists usable coupons, offers points and
 * margin deductions, and shows the deducted and payable amounts. The constructor builds the views
 * from the coupon data and the balance total, preselecting the first usable coupon. setOrderVo
 * then applies the order's deduction state through setDiscount. While a listener is set,
 * setOrderVo must come before any points, margin or confirm tap, because those handlers read
 * orderVo. Taps only report the chosen coupon, points and margin to OnCouponId; within the dialog,
 * the totals change again only through another setOrderVo call. show and dismiss post open and
 * exit events.
 */
package com.valrabex.qinlin.user.module.b2b.view.pay;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.cart.adapter.ConfirmOrderCouponAdapter;
import com.valrabex.qinlin.user.module.cart.vo.ConfirmOrderCouponVo;
import com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderDetailsVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.widget.dialog.BaseDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;

import me.winds.widget.autolayout.utils.AutoUtils;

public class B2BOrderCouponDialog extends BaseDialog {

    private LinearLayout llDbocDiscount;
    private LinearLayout llDbocIntegral;
    private LinearLayout llDbocMargin;
    private AppCompatTextView tvDbocIntegral;
    private AppCompatTextView tvDbocMargin;
    private TextView tvDbocDeductionAmount;
    private TextView tvDbocPayAmount;
    private ConfirmOrderCouponAdapter couponAdapter;
    private ConfirmOrderCouponVo couponVo;
    private OnCouponId couponId;
    private String totalAmount;
    private RefactorOrderDetailsVo orderVo;
    /**
     * Payable amount after deductions, returned by getUseCouponPayAmount. It stays "0" until the
     * constructor or setDiscount manages to compute it.
     */
    private String useCouponPayAmount = "0";
    private boolean haveMargin;
    private boolean havePoints;
    private String businessCode;
    /**
     * Set in show and read in dismiss to measure how long the sheet was visible.
     */
    protected long startPageTime;

    /**
     * couponVo and its canUse part must be non-null, since initView reads them straight away.
     * totalAmount is shown as given and used in the first payable-amount subtraction.
     */
    public B2BOrderCouponDialog(Context context, ConfirmOrderCouponVo couponVo, String totalAmount) {
        super(context);
        mParams.height = AutoUtils.getPercentHeightSize(1114);
        setGravity(Gravity.BOTTOM);
        setAnimation(R.style.DialogBottomAnim);
        this.couponVo = couponVo;
        this.totalAmount = totalAmount;
        initView();
    }

    private void initView() {
        findViewById(R.id.iv_dboc_close).setOnClickListener((view) -> dismiss());
        // Confirm sends the current choice: the selected coupon id, and the order's maximum points
        // or margin for each option whose view is selected, otherwise "0".
        findViewById(R.id.tv_dboc_confirm).setOnClickListener((view) -> {
            if (couponId != null) {
                couponId.payFinalPayment(getCouponId(), tvDbocIntegral.isSelected() ? orderVo.maxPointsDeduction.toString() : "0", tvDbocMargin.isSelected() ? orderVo.maxMarginDeduction.toString() : "0");
            }
        });
        llDbocDiscount = findViewById(R.id.ll_dboc_discount);
        llDbocIntegral = findViewById(R.id.ll_dboc_integral);
        llDbocMargin = findViewById(R.id.ll_dboc_margin);
        tvDbocIntegral = findViewById(R.id.tv_dboc_integral);
        tvDbocMargin = findViewById(R.id.tv_dboc_margin);
        tvDbocIntegral.setOnClickListener((view -> {
            if (couponId != null) {
                // Reports the points state as it would be after the toggle: the maximum if points
                // are not selected now, "0" if they are. Margin keeps its current state. The
                // view's own selection is not flipped here; setDiscount sets it from the order's
                // deduction values.
                couponId.getCouponId(getCouponId(), !tvDbocIntegral.isSelected() ? orderVo.maxPointsDeduction.toString() : "0", tvDbocMargin.isSelected() ? orderVo.maxMarginDeduction.toString() : "0");
                if (TextUtils.equals(businessCode, "COMMUNITY_SHOP")) {
                    EventLogUtil.INSTANCE.postIntegralAccount("click", "clicksqdRemainPointsCheckBox", null, null);
                } else {
                    EventLogUtil.INSTANCE.postIntegralAccount("click", "clickb2bRemainPointsCheckBox", null, null);
                }
            }
        }));
        tvDbocMargin.setOnClickListener((view -> {
            if (couponId != null) {
                // Mirrors the points handler with the roles swapped: margin is reported toggled,
                // and points keep their current state.
                couponId.getCouponId(getCouponId(), tvDbocIntegral.isSelected() ? orderVo.maxPointsDeduction.toString() : "0", !tvDbocMargin.isSelected() ? orderVo.maxMarginDeduction.toString() : "0");
                if (TextUtils.equals(businessCode, "COMMUNITY_SHOP")) {
                    EventLogUtil.INSTANCE.postIntegralAccount("click", "clicksqdRemainDepositCheckBox", null, null);
                } else {
                    EventLogUtil.INSTANCE.postIntegralAccount("click", "clickb2bRemainDepositCheckBo", null, null);
                }
            }
        }));
        TextView tvDbocTotalAmount = findViewById(R.id.tv_dboc_total_amount);
        tvDbocDeductionAmount = findViewById(R.id.tv_dboc_deduction_amount);
        tvDbocPayAmount = findViewById(R.id.tv_dboc_pay_amount);
        tvDbocTotalAmount.setText("尾款需支付金额：¥" + totalAmount);
        // With usable coupons, the first one's deduction is shown, and the payable amount is the
        // total minus that deduction. For example, a total of "100.00" and a deduction of "10"
        // give 90. If the total cannot be parsed, the exception is caught, and useCouponPayAmount
        // stays "0" with the pay text unset.
        if (couponVo.canUse.list.size() > 0) {
            tvDbocDeductionAmount.setText(CommonTools.setPriceAndRmb(couponVo.canUse.list.get(0).deductionAmount));
            try {
                useCouponPayAmount = DoubleUtil.decimalToString((DoubleUtil.sub(totalAmount, couponVo.canUse.list.get(0).deductionAmount)));
                tvDbocPayAmount.setText(CommonTools.setPriceSizeAndRmb(useCouponPayAmount, 18, 14));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            tvDbocDeductionAmount.setText("¥0.00");
        }

        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        couponAdapter = new ConfirmOrderCouponAdapter("B2B");
        mRecyclerView.setAdapter(couponAdapter);
        // The first usable coupon starts selected, which matches the deduction shown above. This
        // check uses count, while the check above uses the list size.
        if (couponVo.canUse.count > 0) {
            couponVo.canUse.list.get(0).isSelected = true;
            couponAdapter.setNewData(couponVo.canUse.list);
        }
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Keeps at most one coupon selected. The tapped one toggles and all others clear. For
            // example, if coupon 0 is selected and coupon 1 is tapped, 0 clears, 1 is selected,
            // and 1's id is reported. Tapping 1 again reports null instead.
            for (int i = 0; i < couponVo.canUse.list.size(); i++) {
                ConfirmOrderCouponVo.ListBean bean = couponVo.canUse.list.get(i);
                if (position == i) {
                    bean.isSelected = !bean.isSelected;
                    if (bean.isSelected) {
                        if (couponId != null) {
                            couponId.getCouponId(bean.id, "0", "0");
                        }
                    } else {
                        if (couponId != null) {
                            couponId.getCouponId(null, "0", "0");
                        }
                    }
                    // Any coupon change clears both points and margin, which agrees with the "0"
                    // values just reported.
                    tvDbocIntegral.setSelected(false);
                    tvDbocMargin.setSelected(false);
                } else {
                    bean.isSelected = false;
                }
            }
            view.setSelected(couponVo.canUse.list.get(position).isSelected);
            adapter.notifyDataSetChanged();
        });
    }

    public void setOrderVo(RefactorOrderDetailsVo orderVo) {
        this.orderVo = orderVo;
        setDiscount();
    }

    /**
     * Returns the id of the first selected coupon, or an empty string when none is selected.
     */
    public String getCouponId() {
        for (ConfirmOrderCouponVo.ListBean bean : couponVo.canUse.list) {
            if (bean.isSelected) return bean.id;
        }
        return "";
    }

    public String getPoints() {
        return tvDbocIntegral != null && tvDbocIntegral.isSelected() ? orderVo.maxPointsDeduction.toString() : "0";
    }

    public String getMargin() {
        return tvDbocMargin != null && tvDbocMargin.isSelected() ? orderVo.maxMarginDeduction.toString() : "0";
    }

    public void setCouponId(OnCouponId couponId) {
        this.couponId = couponId;
    }

    public String getUseCouponPayAmount() {
        return useCouponPayAmount;
    }

    /**
     * Called from setOrderVo. It derives the visible options and amounts from the order, taking
     * the business code from the first order in its list.
     */
    private void setDiscount() {
        if (orderVo != null) {
            businessCode = orderVo.orderList.get(0).businessCode;
            // Margin is offered only when its switch is 1 and a positive deposit exists. Points
            // follow the same rule with their own switch and balance.
            haveMargin = orderVo.marginSwitch == 1 && orderVo.deposit != null && orderVo.deposit.doubleValue() > 0;
            havePoints = orderVo.pointsSwitch == 1 && orderVo.points != null && orderVo.points.doubleValue() > 0;
            // The discount section is hidden when neither option is offered, or whenever the order
            // is a special product.
            llDbocDiscount.setVisibility(!haveMargin && !havePoints || orderVo.specialProduct ? View.GONE : View.VISIBLE);
            llDbocMargin.setVisibility(haveMargin ? View.VISIBLE : View.GONE);
            llDbocIntegral.setVisibility(havePoints ? View.VISIBLE : View.GONE);
            tvDbocMargin.setSelected(orderVo.marginDeduction.doubleValue() > 0);
            tvDbocIntegral.setSelected(orderVo.pointsDeduction.intValue() > 0);
            if (haveMargin) {
                tvDbocMargin.setEnabled(orderVo.maxMarginDeduction.doubleValue() > 0);
                tvDbocMargin.setSelected(orderVo.marginDeduction.doubleValue() > 0);
                // Three cases: a maximum of 0 means no further deduction is possible; a positive
                // maximum with a deduction already applied shows the applied amount; otherwise the
                // maximum available is shown.
                String marginDeductionString = orderVo.maxMarginDeduction.doubleValue() == 0 ? "无法继续抵扣" :
                        (orderVo.maxMarginDeduction.doubleValue() > 0 && orderVo.marginDeduction.doubleValue() > 0) ? "抵扣¥" + orderVo.marginDeduction : String.format("最高可抵¥%s", orderVo.maxMarginDeduction);
                tvDbocMargin.setText(marginDeductionString);
            }
            // Converts points to money at 100 points per unit, rounded up to 2 places. For
            // example, 150 points give 1.50, and 155.5 points give 1.56.
            BigDecimal pointsDeduction = orderVo.pointsDeduction.divide(new BigDecimal(100), 2, RoundingMode.CEILING);
            if (havePoints) {
                tvDbocIntegral.setEnabled(orderVo.maxPointsDeduction.doubleValue() > 0);
                tvDbocIntegral.setSelected(orderVo.pointsDeduction.doubleValue() > 0);
                String pointsDeductionString = orderVo.maxPointsDeduction.doubleValue() == 0 ? "无法继续抵扣" :
                        (orderVo.maxPointsDeduction.doubleValue() > 0 && orderVo.pointsDeduction.doubleValue() > 0) ? String.format("%s金币抵扣¥%s", orderVo.pointsDeduction.intValue(), pointsDeduction.doubleValue()) : String.format("最高可使用%s金币", orderVo.maxPointsDeduction.intValue());
                tvDbocIntegral.setText(pointsDeductionString);
            }
            try {
                // The total deduction is discount price plus margin plus the money value of the
                // points, rounded up to cents. For example, "5", 3.2 and 1.50 give 9.70. A
                // non-numeric discountPrice throws here, which skips the pay-amount update below.
                BigDecimal discountAmount = new BigDecimal(orderVo.discountPrice).add(orderVo.marginDeduction).add(pointsDeduction);
                tvDbocDeductionAmount.setText(CommonTools.setPriceAndRmb(discountAmount.setScale(2, RoundingMode.UP).toString()));
                // The payable amount now comes from the order itself, replacing the value computed
                // from the first coupon in initView.
                useCouponPayAmount = orderVo.orderList.get(0).orderExt.balanceRealPayment;
                tvDbocPayAmount.setText(CommonTools.setPriceSizeAndRmb(useCouponPayAmount, 18, 14));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            // Without an order, every deduction option is hidden and deselected.
            llDbocDiscount.setVisibility(View.GONE);
            llDbocMargin.setVisibility(View.GONE);
            llDbocIntegral.setVisibility(View.GONE);
            tvDbocMargin.setSelected(false);
            tvDbocIntegral.setSelected(false);
        }
    }

    @Override
    public void dismiss() {
        // The exit event is logged only once an order is set. The business code chooses between
        // the two event names.
        if (orderVo != null) {
            // Time shown, in milliseconds. startPageTime is set each time the dialog is shown.
            long nowPageTime = SystemClock.elapsedRealtime() - startPageTime;
            if (TextUtils.equals(businessCode, "COMMUNITY_SHOP")) {
                EventLogUtil.INSTANCE.postIntegralAccount("exitPage", "exitsqdRemainSubmission", String.valueOf(nowPageTime), null);
            } else {
                EventLogUtil.INSTANCE.postIntegralAccount("exitPage", "exitb2bRemainSubmission", String.valueOf(nowPageTime), null);
            }
        }
        super.dismiss();
    }

    @Override
    public void show() {
        // Resetting the start time on every show means each visible period is timed on its own.
        startPageTime = SystemClock.elapsedRealtime();
        if (orderVo != null) {
            if (TextUtils.equals(businessCode, "COMMUNITY_SHOP")) {
                EventLogUtil.INSTANCE.postIntegralAccount("openPage", "entersqdRemainSubmission", null, null);
            } else {
                EventLogUtil.INSTANCE.postIntegralAccount("openPage", "enterb2bRemainSubmission", null, null);
            }
        }
        super.show();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_b2b_order_coupon;
    }

    /**
     * Callbacks carry a coupon id plus points and margin amounts as strings, with "0" meaning that
     * option is not used. getCouponId fires on every selection change, and payFinalPayment fires
     * on confirm.
     */
    public interface OnCouponId {
        void getCouponId(String id, String points, String margin);

        void payFinalPayment(String id, String points, String margin);
    }
}
