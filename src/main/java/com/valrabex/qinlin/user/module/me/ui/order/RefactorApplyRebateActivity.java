/*
 * Lets the user pick products from an order, pick a reason and ask for a refund before delivery,
 * showing the total of the picked items as it changes. loadData sends the product and reason
 * requests, and showContentView sorts each reply by its URL: the product reply fills the checkable
 * list, the reason reply builds the reason picker, and the apply reply opens the result screen.
 * Each checkbox change writes isCheck on its item and calls calculateRefundAmount, which keeps the
 * shared amount field current. onViewClicked reads that amount, the checked items, the reason key
 * stored in the view tag and, for offline payment, the bank fields before it submits.
 */
package com.valrabex.qinlin.user.module.me.ui.order;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.basic.event.RefundChanged;
import com.valrabex.qinlin.user.databinding.ActivityRefactorApplyRebateBinding;
import com.valrabex.qinlin.user.module.me.bean.ApplyRefundVo;
import com.valrabex.qinlin.user.module.me.bean.RefactorApplyReasonVo;
import com.valrabex.qinlin.user.module.me.bean.RefactorApplyRebateVo;
import com.valrabex.qinlin.user.module.me.presenter.AfterSalePresenter;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import me.winds.widget.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.EventBus;

public class RefactorApplyRebateActivity extends WrapperMvpActivity<AfterSalePresenter> {

    private ActivityRefactorApplyRebateBinding mBinding;
    private String orderId;
    /**
     * Null when the activity is opened through the one-argument getIntent.
     */
    private String afterSaleId;
    private String businessCode;
    private BaseQuickAdapter<RefactorApplyRebateVo.ListBean, BaseRecyclerHolder> mAdapter;
    /**
     * Picked total as a two-decimal string, for example "15.50", sent with either submit call;
     * null until calculateRefundAmount first runs.
     */
    private String amount;
    /**
     * Stays null until the reason reply arrives, so a tap on the reason field before then asks for
     * the reasons again instead of opening a picker.
     */
    private WrapperDialog mDialog;
    /**
     * Index of the highlighted reason; it starts at 0, so the first reason is already highlighted
     * and is the one taken if the user confirms without tapping another.
     */
    private int select;
    /**
     * Taken from the product reply; "OFFLINE" shows the bank fields and puts a confirm step before
     * submitting.
     */
    private String payMode;

    /**
     * Short form with no after-sale id and the business code fixed to "B2C".
     */
    public static Intent getIntent(Context context, String orderId) {
        return getIntent(context, orderId, null, "B2C");
    }

    public static Intent getIntent(Context context, String orderId, String afterSaleId, String businessCode) {
        return new Intent(context, RefactorApplyRebateActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("afterSaleId", afterSaleId)
                .putExtra("businessCode", businessCode);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_refactor_apply_rebate;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("申请售后");
        orderId = intent.getStringExtra("orderId");
        afterSaleId = intent.getStringExtra("afterSaleId");
        businessCode = intent.getStringExtra("businessCode");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Both requests go out together and may answer in either order, since showContentView
        // tells the replies apart only by URL.
        presenter.getAfterProduct(orderId, "[]", businessCode);
        presenter.getReason("BEFORE_DELIVERY", businessCode);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/order/customer/afterBarterOrder/getOrderProduct")) {
            RefactorApplyRebateVo vo = (RefactorApplyRebateVo) dataVo;
            payMode = vo.payMode;
            mBinding.llArarBankInfo.setVisibility("OFFLINE".equals(payMode) ? View.VISIBLE : View.GONE);

            mBinding.tvRebateAmount.setText(CommonTools.setPriceAndRmb("0.00"));

            // The adapter is built only for the first product reply; later replies reuse it, so
            // their list is not shown.
            if (mAdapter == null) {
                // 默认勾选
                if (vo.list.size() == 1) vo.list.get(0).isCheck = true;
                mAdapter = new BaseQuickAdapter<RefactorApplyRebateVo.ListBean, BaseRecyclerHolder>(R.layout.adapter_refactor_apply_rebate_goods, vo.list) {
                    @Override
                    protected void convert(BaseRecyclerHolder helper, RefactorApplyRebateVo.ListBean item) {
                        helper.setImageManager(mContext, R.id.iv_ararg_img, item.imageUrl, R.drawable.ic_placeholder_1);
                        helper.setText(R.id.tv_ararg_name, item.name)
                                .setText(R.id.tv_ararg_spec, "规格：" + item.skuName).setGone(R.id.tv_ararg_spec, !TextUtils.isEmpty(item.skuName))
                                .setText(R.id.tv_ararg_num, "X" + item.quantity);
                        helper.setImageResource(R.id.iv_ararg_label, getProductTypeLabel(item.productType));
                        CheckBox checkBox = helper.getView(R.id.mCheckBox);
                        // The listener is removed before setChecked so that a recycled row's old
                        // listener does not write this item's state onto its previous item and
                        // redo the total.
                        checkBox.setOnCheckedChangeListener(null);
                        checkBox.setChecked(item.isCheck);
                        checkBox.setVisibility(View.VISIBLE);
                        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                            item.isCheck = isChecked;
                            calculateRefundAmount();
                        });
                    }
                };
                root.getViewTreeObserver().addOnGlobalLayoutListener(() -> hookViews(root, 0));
            }
            mBinding.rvRebate.setAdapter(mAdapter);
            // Sets the total from the items that are already checked, such as the single
            // pre-checked product.
            calculateRefundAmount();
        } else if (url.contains("api/order/customer/afterBarterOrder/getReason")) {
            final RefactorApplyReasonVo reasonVo = (RefactorApplyReasonVo) dataVo;
            // The picker is only built here, not shown; after a retry from the reason field, the
            // user has to tap the field again to open it.
            mDialog = new WrapperDialog(mActivity) {
                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_refactor_after_reason;
                }
                @Override
                protected void setDialogParams(Dialog dialog) {
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.height = AutoUtils.getPercentHeightSize(763);
                    window.setGravity(Gravity.BOTTOM);
                    window.setAttributes(attributes);
                    dialog.setCanceledOnTouchOutside(true);
                }

                @Override
                public void help(ViewHelper helper) {
                    RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.drarRecyclerView);
                    BaseQuickAdapter<RefactorApplyReasonVo.ListBean, BaseViewHolder> adapter = new BaseQuickAdapter<RefactorApplyReasonVo.ListBean, BaseViewHolder>(R.layout.adapter_rebate_cause, reasonVo.list) {
                        @Override
                        protected void convert(BaseViewHolder helper, RefactorApplyReasonVo.ListBean item) {
                            helper.setText(R.id.tv_rebate_cause, item.value);
                            ImageView imageView = helper.getView(R.id.iv_rebate_check);
                            imageView.setImageResource(R.drawable.selector_check_def);
                            // Subtracting the header count turns the layout position into a data
                            // index that can be compared with select.
                            imageView.setSelected(select == helper.getLayoutPosition() - getHeaderLayoutCount());
                        }
                    };
                    recyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        select = position;
                        adapter1.notifyDataSetChanged();
                    });
                    // The label shows the reason text, and the tag keeps its key, which submit
                    // reads as the cause.
                    helper.setOnClickListener(R.id.tv_drar_confirm, v -> {
                        mBinding.tvRebateCause.setText(adapter.getItem(select).value);
                        mBinding.tvRebateCause.setTag(adapter.getItem(select).key);
                        mDialog.dismiss();
                    });
                }
            };
        } else if (url.contains("api/order/customer/afterBarterOrder/apply")) {
            ApplyRefundVo vo = (ApplyRefundVo) dataVo;
            // Opens the result screen with the new after-sale id, posts RefundChanged so other
            // listeners can refresh, then closes this screen.
            startActivity(AfterSaleResultActivity.getIntent(mActivity, String.valueOf(vo.id), businessCode));
            EventBus.getDefault().post(new RefundChanged(businessCode));
            finish();
        }
    }

    @OnClick({R.id.tv_rebate_cause, R.id.tv_rebate_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rebate_cause:
                if (mDialog != null) {
                    mDialog.show();
                } else {
                    // Only fetches; the reply builds the picker without opening it.
                    presenter.getReason("BEFORE_DELIVERY", businessCode);
                }
                break;
            case R.id.tv_rebate_submit:
                // Collects productId, skuId and quantity for each checked item, and sends the list
                // to the server as JSON.
                List<Map<String, Object>> productVo = CollectionUtils.newArrayList();
                if (mAdapter != null)
                    for (RefactorApplyRebateVo.ListBean bean : mAdapter.getData()) {
                        if (bean.isCheck) {
                            Map<String, Object> map = new ArrayMap<>();
                            map.put("productId", bean.productId);
                            map.put("skuId", bean.skuId);
                            map.put("quantity", bean.quantity);
                            productVo.add(map);
                        }
                    }
                if (productVo.size() == 0) {
                    showToast("请选择需要退款的商品");
                    return;
                }
                // The tag is set only by the picker's confirm button, so typed or default label
                // text never counts as a reason.
                String cause = (String) mBinding.tvRebateCause.getTag();
                if (TextUtils.isEmpty(cause)) {
                    showToast("请选择退款原因");
                    return;
                }
                // Offline payment needs all three bank fields filled, checked in order with the
                // first empty one reported, and it submits through submitApply with type "REFUND"
                // only after the user confirms; other modes submit straight away.
                if ("OFFLINE".equals(payMode)) {
                    String bankAccount = mBinding.etArarBankAccount.getText().toString().trim();
                    if (TextUtils.isEmpty(bankAccount)) {
                        showToast("请填写户名");
                        return;
                    }
                    String bankName = mBinding.etArarBankName.getText().toString().trim();
                    if (TextUtils.isEmpty(bankName)) {
                        showToast("请填写开户行全称");
                        return;
                    }
                    String bankNo = mBinding.etArarBankNo.getText().toString().trim();
                    if (TextUtils.isEmpty(bankNo)) {
                        showToast("请填写银行账号");
                        return;
                    }
                    new AlertTipsDialog(mActivity, false)
                            .setContent("信息提交不能修改，确定提交信息")
                            .setCancel("取消", null)
                            .setConfirm("确定", R.color.textMain, () -> presenter.submitApply(amount, orderId, afterSaleId, cause, "", "REFUND", GsonUtils.toJson(productVo), "[]", businessCode, bankAccount, bankName, bankNo), true)
                            .show();
                } else {
                    presenter.refundBeforeReceiptApply(amount, orderId, afterSaleId, cause, GsonUtils.toJson(productVo), businessCode);
                }
                break;
        }
    }

    /**
     * Maps a product type to its label icon and returns 0, which is not a resource id, for any
     * other value.
     */
    private int getProductTypeLabel(String productType) {
        switch (productType) {
            case "SVIP":
                return R.mipmap.icon_goods_list_svip;
            case "COMBINATION":
                return R.mipmap.icon_goods_list_combination;
        }
        return 0;
    }

    /**
     * Sums totalPrice over the checked items using BigDecimal. For example, checked prices "12.5"
     * and "3" give 15.5, which is stored and shown as "15.50".
     */
    private void calculateRefundAmount() {
        if (mAdapter != null) {
            BigDecimal amountBD = BigDecimal.ZERO;
            for (RefactorApplyRebateVo.ListBean bean : mAdapter.getData()) {
                if (bean.isCheck) {
                    amountBD = amountBD.add(new BigDecimal(bean.totalPrice));
                }
            }
            // setScale(2) with no rounding mode throws ArithmeticException if the sum has more
            // than two non-zero decimal places.
            amount = amountBD.setScale(2).toString();
            mBinding.tvRebateAmount.setText(CommonTools.setPriceAndRmb(amount));
        }
    }
}
