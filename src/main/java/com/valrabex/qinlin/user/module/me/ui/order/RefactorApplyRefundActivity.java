/*
 * Builds an after-sale request form for the first product of an order: the user picks a type and a
 * reason from bottom dialogs, sets a quantity, writes a description, may attach photos and, for
 * offline-paid orders, enters bank details, then submits through the presenter. loadData asks the
 * presenter for the product data and the reason list, and each reply comes back to
 * showContentView, which routes it by request path to fill the form or build a dialog. The chosen
 * type and reason keys are kept in the tags of their TextViews, where calculationAmount and the
 * submit handler read them back. Quantity changes and type changes both go through
 * calculationAmount, which rewrites the amount field and the hint lines from rebateVo. A
 * successful submit opens the result screen, posts RefundChanged and closes this screen.
 */
package com.valrabex.qinlin.user.module.me.ui.order;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.RefundChanged;
import com.valrabex.qinlin.user.databinding.ActivityRefactorApplyRefundBinding;
import com.valrabex.qinlin.user.module.community_shop.adapter.PicUploadAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.VersionVo;
import com.valrabex.qinlin.user.module.me.bean.AfterSaleResultVo;
import com.valrabex.qinlin.user.module.me.bean.ApplyRefundVo;
import com.valrabex.qinlin.user.module.me.bean.RefactorApplyReasonVo;
import com.valrabex.qinlin.user.module.me.bean.RefactorApplyRebateVo;
import com.valrabex.qinlin.user.module.me.presenter.AfterSalePresenter;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DecimalDigitsInputFilter;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.utils.SoftKeyBoardListener;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperPickerActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.UIUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.math.BigDecimal;
import java.util.List;

import me.winds.widget.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * describe 申请售后
 */
public class RefactorApplyRefundActivity extends WrapperPickerActivity<AfterSalePresenter> {
    /**
     * Bound to the first child of the container view in initView; every view access below goes
     * through it, so nothing may touch it before initView runs.
     */
    private ActivityRefactorApplyRefundBinding mBinding;
    /**
     * businessCode is sent with every presenter request and is passed on to the result screen and
     * the RefundChanged event; the short getIntent sets it to B2C.
     */
    private String orderId,//订单号
            afterSaleId,//售后订单号
            productList,//订单商品
            businessCode;
    /**
     * mDialog lists reasons and typeDialog lists types; both stay null until their data arrives in
     * showContentView, which is why the click handlers check for null first.
     */
    private WrapperDialog mDialog, typeDialog;
    /**
     * Selected list positions in the reason and type dialogs; both start at 0, so the first entry
     * shows as checked and is taken on confirm even if the user never taps one.
     */
    private int select, typeSelect;
    /**
     * hintStr keeps the last hint built by calculatePointsAndMargin so that choosing REFUND can
     * restore it after INDEMNITY has replaced the hint text; payMode comes from the product reply,
     * and only OFFLINE shows and requires the bank fields.
     */
    private String hintStr = "",
            payMode;
    /**
     * Product reply, set in showContentView and read by all the amount logic, so the stepper and
     * type actions rely on it being loaded first.
     */
    private RefactorApplyRebateVo rebateVo;
    /**
     * Bank details passed in by the caller, used only to prefill the three bank fields.
     */
    private AfterSaleResultVo.UserBankinfoBean bankinfoBean;

    /**
     * Entry for a new request: no after-sale id, business code B2C and no bank details.
     */
    public static Intent getIntent(Context context, String orderId, String productList) {
        return getIntent(context, orderId, null, productList, "B2C", null);
    }

    /**
     * Every argument goes in as an extra under the key initView reads back; the bank bean travels
     * as a Serializable extra.
     */
    public static Intent getIntent(Context context, String orderId, String afterSaleId, String productList, String businessCode, AfterSaleResultVo.UserBankinfoBean userBankInfo) {
        return new Intent(context, RefactorApplyRefundActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("afterSaleId", afterSaleId)
                .putExtra("productList", productList)
                .putExtra("businessCode", businessCode)
                .putExtra("bankinfoBean", userBankInfo);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Binds the already inflated layout to its generated binding class instead of inflating a
        // new one.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("申请售后");
        orderId = intent.getStringExtra("orderId");
        afterSaleId = intent.getStringExtra("afterSaleId");
        productList = intent.getStringExtra("productList");
        businessCode = intent.getStringExtra("businessCode");
        bankinfoBean = (AfterSaleResultVo.UserBankinfoBean) intent.getSerializableExtra("bankinfoBean");

        // Prefill only: the user can still edit these fields, and submit sends whatever they hold.
        if (bankinfoBean != null) {
            mBinding.etArarBankAccount.setText(bankinfoBean.bankUsername);
            mBinding.etArarBankName.setText(bankinfoBean.bankName);
            mBinding.etArarBankNo.setText(bankinfoBean.bankNo);
        }

        imgMaxCount = 4;
        imgAdapter = new PicUploadAdapter();
        // Registers the adapter under click id 1; setImage adds an uploaded url to the grid only
        // while imgClickItem equals 1.
        setImgAdapterClick(imgAdapter, 1);
        // Seeds one empty-string entry so the grid has a cell to show before any photo is
        // uploaded.
        imgList.add("");
        imgAdapter.setNewData(imgList);
        // One grid column per allowed image, so four images fill a single row.
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, imgMaxCount));
        mBinding.mRecyclerView.setAdapter(imgAdapter);

        // After the product loads, the count shows the full ordered quantity, so add starts
        // disabled; subtract is enabled in showContentView when that quantity exceeds 1.
        mBinding.ivArarAdd.setEnabled(false);
        // The last argument 1 is the index of the slash in 0/300, the same split point
        // afterTextChanged computes for later counts.
        mBinding.tvArarWordsNum.setText(CommonTools.setColorful("0/300", UIUtils.getColor(R.color.compliancePayBtn), UIUtils.getColor(R.color.communityGray2), 1));
        mBinding.etArarContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Rebuilt on every edit; for example 12 characters gives 12/300 with the slash at
                // index 2.
                String s = String.format("%s/300", editable.length());
                mBinding.tvArarWordsNum.setText(CommonTools.setColorful(s, UIUtils.getColor(R.color.compliancePayBtn), UIUtils.getColor(R.color.communityGray2), s.indexOf("/")));
            }
        });
        // The amount field takes a DecimalDigitsInputFilter with argument 2 plus a LengthFilter
        // that caps the text at 8 characters.
        mBinding.etArarAmount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(8)});
        setListener();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Both replies arrive later through showContentView; the reason list is requested again
        // from the reason click if its dialog does not exist yet.
        presenter.getAfterProduct(orderId, productList, businessCode);
        presenter.getReason(null, businessCode);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_refactor_apply_refund;
    }

    @Override
    public void showContentView(String tag, BaseVo baseVo) {
        // Replies are told apart by a substring of the request path in the tag; a tag matching
        // none of the four is ignored.
        if (tag.contains("api/order/customer/afterBarterOrder/getOrderProduct")) {
            //商品信息
            rebateVo = (RefactorApplyRebateVo) baseVo;
            payMode = rebateVo.payMode;
            // Bank section is shown only for OFFLINE payment, the same condition the submit check
            // uses for the bank fields.
            mBinding.llArarBankInfo.setVisibility("OFFLINE".equals(payMode) ? View.VISIBLE : View.GONE);
            ImageManager.load(mActivity, mBinding.ivArarImg, rebateVo.list.get(0).imageUrl, R.drawable.ic_placeholder_1);
            // Types other than COMBINATION and SVIP map to 0, which leaves the label image empty.
            mBinding.ivArarIcon.setImageResource(getProductTypeLabel(rebateVo.list.get(0).productType));
            mBinding.tvArarName.setText(rebateVo.list.get(0).name);
            mBinding.tvArarSpec.setVisibility(!TextUtils.isEmpty(rebateVo.list.get(0).skuName) ? View.VISIBLE : View.GONE);
            mBinding.tvArarSpec.setText("规格：" + rebateVo.list.get(0).skuName);
            // The stepper starts at the full ordered quantity of the first product.
            mBinding.tvArarNum.setText(rebateVo.list.get(0).quantity);
            // Initial amount is the order total, the same value calculationAmount writes for
            // REFUND at full quantity.
            mBinding.etArarAmount.setText(rebateVo.totalAmount);
            mBinding.ivArarSub.setEnabled(Integer.valueOf(rebateVo.list.get(0).quantity) > 1);
            // The type dialog is built here because its entries come from this reply; until then
            // the type click does nothing.
            setTypeDialog(rebateVo.typeList);
            // -1 stands for full quantity, so the hint sums each product's whole points and margin
            // deductions.
            calculatePointsAndMargin(-1);
        } else if (tag.contains("api/order/customer/afterBarterOrder/getReason")) {
            //退款原因
            setReasonDialog((RefactorApplyReasonVo) baseVo);
        } else if (tag.contains("api/order/customer/afterBarterOrder/apply")) {
            //确认
            ApplyRefundVo applyRefundVo = (ApplyRefundVo) baseVo;
            // The new after-sale id from the reply becomes the result screen's argument.
            startActivity(AfterSaleResultActivity.getIntent(mActivity, String.valueOf(applyRefundVo.id), businessCode));
            // Tells listeners that after-sale data for this business code changed; finish then
            // removes the filled form from the back stack.
            EventBus.getDefault().post(new RefundChanged(businessCode));
            finish();
        } else if (tag.contains("mupload")) {
            VersionVo uploadResultVo = (VersionVo) baseVo;
            setImage(uploadResultVo.url);
        }
    }

    @OnClick({R.id.iv_arar_add, R.id.iv_arar_sub, R.id.tv_arar_type, R.id.tv_arar_reason, R.id.tv_arar_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_arar_type:
                if (typeDialog != null) typeDialog.show();
                break;
            case R.id.iv_arar_sub:
                try {
                    // Example: showing 3 gives 2, which is shown and keeps subtract enabled;
                    // showing 2 gives 1, which is set to 1 and disables subtract.
                    int subNum = Integer.valueOf(mBinding.tvArarNum.getText().toString()) - 1;
                    if (subNum <= 1) {
                        mBinding.ivArarSub.setEnabled(false);
                        mBinding.tvArarNum.setText("1");
                    } else {
                        mBinding.tvArarNum.setText(String.valueOf(subNum));
                    }
                    // After a decrement the count is below the ordered quantity, so add is enabled
                    // again.
                    mBinding.ivArarAdd.setEnabled(true);
                    calculationAmount();
                } catch (NumberFormatException e) {
                }
                break;
            case R.id.iv_arar_add:
                try {
                    int addNum = Integer.valueOf(mBinding.tvArarNum.getText().toString()) + 1;
                    //购买总量和已选数量不相等，则可选中，并累加数量
                    if (addNum >= Integer.valueOf(rebateVo.list.get(0).quantity)) {
                        mBinding.ivArarAdd.setEnabled(false);
                        mBinding.tvArarNum.setText(rebateVo.list.get(0).quantity);
                    } else {
                        mBinding.tvArarNum.setText(String.valueOf(addNum));
                    }
                    // After an increment the count is above 1, so subtract is enabled again.
                    mBinding.ivArarSub.setEnabled(true);
                    calculationAmount();
                } catch (NumberFormatException e) {
                }
                break;
            case R.id.tv_arar_reason://退款原因
                if (mDialog != null) mDialog.show();
                else presenter.getReason(null, businessCode);
                break;
            case R.id.tv_arar_submit:
                // The tags hold the keys set by the dialog confirms; the visible texts are only
                // the display values.
                String afterSaleTypeEn = (String) mBinding.tvArarType.getTag();
                if (TextUtils.isEmpty(afterSaleTypeEn)) {
                    showToast("请选择申请类型");
                    return;
                }
                String reasonEn = (String) mBinding.tvArarReason.getTag();
                if (TextUtils.isEmpty(reasonEn)) {
                    showToast("请选择申请原因");
                    return;
                }
                String content = mBinding.etArarContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("描述内容不能为空");
                    return;
                }
                // Amount is sent as the field holds it; unless the type is INDEMNITY the field is
                // disabled, so it holds the value the code last wrote.
                String amount = mBinding.etArarAmount.getText().toString().trim();
                RefactorApplyRebateVo.ListBean listBean = new RefactorApplyRebateVo.ListBean();
                listBean.quantity = mBinding.tvArarNum.getText().toString();
                listBean.skuId = rebateVo.list.get(0).skuId;
                listBean.productId = rebateVo.list.get(0).productId;
                // Wraps the single serialized item in brackets, giving a one-element JSON array
                // with the chosen quantity and the first product's sku and product ids.
                String list = String.format("[%s]", JSON.toJSONString(listBean));
                String bankAccount = mBinding.etArarBankAccount.getText().toString().trim();
                String bankName = mBinding.etArarBankName.getText().toString().trim();
                String bankNo = mBinding.etArarBankNo.getText().toString().trim();
                // Bank fields are checked only for OFFLINE payment, yet all three are sent in
                // every case, possibly empty.
                if ("OFFLINE".equals(payMode)) {
                    if (TextUtils.isEmpty(bankAccount)) {
                        showToast("请填写户名");
                        return;
                    }
                    if (TextUtils.isEmpty(bankName)) {
                        showToast("请填写开户行全称");
                        return;
                    }
                    if (TextUtils.isEmpty(bankNo)) {
                        showToast("请填写银行账号");
                        return;
                    }
                }

                // Images come from the adapter's current list; the reply returns through
                // showContentView under the apply path.
                presenter.submitApply(amount, orderId, afterSaleId, reasonEn, content, afterSaleTypeEn, list, imgAdapter.getImgs(), businessCode, bankAccount, bankName, bankNo);
                break;
        }
    }

    @Override
    public void obtainMediaResult(List<LocalMedia> tempList) {
        // A null or empty selection changes nothing.
        if (tempList != null && tempList.size() > 0) {
            imgMediaList = tempList;
            showImgDownLoadDialog(imgMediaList.size());//图片上传的loading
            // Only the first file is uploaded here; setImage starts each next upload when the
            // previous reply arrives, so uploads run one at a time in order.
            uploadImages(imgMediaList.get(0).getCompressPath());
        }
    }

    //商品Type标签
    private int getProductTypeLabel(String productType) {
        switch (productType) {
            case "COMBINATION":
                return R.mipmap.icon_goods_list_combination;
            case "SVIP":
                return R.mipmap.icon_goods_list_svip;
            default:
                return 0;
        }
    }

    private void setImage(String img) {
        // Drops the file just uploaded; this must come first because the checks below count the
        // files still waiting.
        imgMediaList.remove(0);
        if (imgClickItem == 1) {
            updateImgList(imgAdapter, img);
        }
        // Progress counts finished files: for example 3 picked with 1 still waiting shows 2.
        uploadImgDownLoadDialog(imgTotalCount - imgMediaList.size());
        if (imgMediaList.size() > 0) {
            uploadImages(imgMediaList.get(0).getCompressPath());
        } else {
            dismissImgDownLoadDialog();
        }
    }

    /**
     * Rewrites the amount field from the chosen type and current count; does nothing until a type
     * is chosen, and a non-numeric count or price leaves the field unchanged.
     */
    private void calculationAmount() {
        try {
            String type = (String) mBinding.tvArarType.getTag();
            if (TextUtils.isEmpty(type)) return;
            BigDecimal subNum = new BigDecimal(mBinding.tvArarNum.getText().toString());
            BigDecimal totalNum = new BigDecimal(rebateVo.list.get(0).quantity);
            switch (type) {
                case "INDEMNITY"://赔偿
                    // At full quantity the server total is used as is, not a per-piece product.
                    if (subNum.intValue() == totalNum.intValue()) {//购买总量和已选数量相等
                        mBinding.etArarAmount.setText(rebateVo.totalSateAmount);
                        compensateHint(rebateVo.totalSateAmount);
                    } else {
                        // Example: 3 pieces at satePrice 12.5 give 37.5; with totalSateAmount 30
                        // the comparison clamps it to 30, which becomes both the amount and the
                        // limit in the hint.
                        BigDecimal multiply = subNum.multiply(new BigDecimal(rebateVo.list.get(0).satePrice));
                        BigDecimal totalSateAmount = new BigDecimal(rebateVo.totalSateAmount);
                        if (multiply.compareTo(totalSateAmount) > 0) {//比较金额和赔偿金额大小
                            multiply = totalSateAmount;
                        }
                        mBinding.etArarAmount.setText(DoubleUtil.decimalToString(multiply.doubleValue()));
                        compensateHint(DoubleUtil.decimalToString(multiply.doubleValue()));
                    }
                    break;
                case "REFUND":
                // EXCHANGE and any other key also land here, so an amount is still computed while
                // the amount row is hidden.
                default:
                    if (subNum.intValue() == totalNum.intValue()) {
                        mBinding.etArarAmount.setText(rebateVo.totalAmount);
                        calculatePointsAndMargin(-1);
                    } else {
                        // Example: 2 pieces at price 19.9 give 39.8, and the hint then uses each
                        // product's per-piece deductions times 2.
                        BigDecimal refundAmount = subNum.multiply(new BigDecimal(rebateVo.list.get(0).price));
                        mBinding.etArarAmount.setText(DoubleUtil.decimalToString(refundAmount.doubleValue()));
                        calculatePointsAndMargin(subNum.intValue());
                    }
                    break;
            }
        } catch (NumberFormatException e) {
        }
    }

    /**
     * Takes a piece count, or -1 for full quantity, which sums each product's total deductions
     * instead of per-piece values times the count; it loops over every product in rebateVo.list,
     * while the amount code reads only the first.
     */
    private void calculatePointsAndMargin(int amount) {
        BigDecimal pointsTotal = new BigDecimal(0),//退金币
                marginTotal = new BigDecimal(0);//退保证金
        if (amount == -1) {
            //全部数量，直接累加
            for (RefactorApplyRebateVo.ListBean info : rebateVo.list) {
                pointsTotal = pointsTotal.add(info.pointsDeduction);
                marginTotal = marginTotal.add(info.marginDeduction);
            }
        } else {
            for (RefactorApplyRebateVo.ListBean info : rebateVo.list) {
                pointsTotal = pointsTotal.add(info.onePieceProductPointsDeduction.multiply(new BigDecimal(amount)));
                marginTotal = marginTotal.add(info.onePieceProductMarginDeduction.multiply(new BigDecimal(amount)));
            }
        }
        String margin = "";
        // A total of zero or less produces no text, and with both texts empty the hint view is
        // hidden.
        if (marginTotal.doubleValue() > 0) {
            margin = "退团购保证金¥" + marginTotal.doubleValue();
        }
        String points = "";
        if (pointsTotal.doubleValue() > 0) {
            // Points are truncated to an integer and a comma is added only when margin text
            // follows; for example points 200 and margin 15 give 退金币200,退团购保证金¥15.0.
            points = "退金币" + pointsTotal.intValue() + (TextUtils.isEmpty(margin) ? "" : ",");
        }
        mBinding.tvArarDeductHint.setVisibility(TextUtils.isEmpty(points) && TextUtils.isEmpty(margin) ? View.GONE : View.VISIBLE);
        // Stored as well as shown so the REFUND branch of the type dialog can put it back.
        hintStr = points + margin;
        mBinding.tvArarDeductHint.setText(hintStr);
    }

    private void compensateHint(String amount) {
        // The limit is formatted by CommonTools.setPriceAndRmb inside a fixed prefix.
        mBinding.tvArarCompensateHint.setText(String.format("金额不得超过%s", CommonTools.setPriceAndRmb(amount)));
    }

    private void setListener() {
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // Runs only while the amount field has focus, and the field is enabled only for
                // INDEMNITY (469). The cap is totalSateAmount at full quantity, otherwise
                // satePrice × count, at most totalSateAmount. Example: 12.5 × 2 gives 25.0. Above the cap, or zero while
                // the cap is non-zero, resets the field to the cap. Empty or non-numeric text is
                // left unchanged.
                if (mBinding.etArarAmount.hasFocus() && mBinding.etArarAmount.hasFocusable()) {
                    String amount = mBinding.etArarAmount.getText().toString().trim();
                    try {
                        double amountDouble = Double.valueOf(amount);
                        double canApplyAmountResult;
                        int buyNum = Integer.valueOf(mBinding.tvArarNum.getText().toString());
                        if (Integer.valueOf(rebateVo.list.get(0).quantity) == buyNum) {
                            canApplyAmountResult = Double.valueOf(rebateVo.totalSateAmount);
                        } else {
                            canApplyAmountResult = Math.min(Double.valueOf(rebateVo.list.get(0).satePrice) * buyNum, Double.valueOf(rebateVo.totalSateAmount));
                        }
                        if (amountDouble > canApplyAmountResult) {
                            mBinding.etArarAmount.setText(DoubleUtil.decimalToString(canApplyAmountResult));
                            showToast("请输入正确金额");
                        } else if (!(canApplyAmountResult == 0) && amountDouble == 0) {
                            mBinding.etArarAmount.setText(DoubleUtil.decimalToString(canApplyAmountResult));
                            showToast("请输入正确金额");
                        }
                    } catch (NumberFormatException e) {
                    }
                }
            }
        });
        // Runs the same cap check as keyBoardHide when Done is pressed, after hiding the keyboard;
        // returning true consumes the action.
        mBinding.etArarAmount.setOnEditorActionListener((v, actionId, event) -> {
            if (EditorInfo.IME_ACTION_DONE == actionId) {
                UIUtils.hideKeyboard(mBinding.etArarAmount);
                if (mBinding.etArarAmount.hasFocus() && mBinding.etArarAmount.hasFocusable()) {
                    String amount = mBinding.etArarAmount.getText().toString().trim();
                    try {
                        double amountDouble = Double.valueOf(amount);
                        double canApplyAmountResult;
                        int buyNum = Integer.valueOf(mBinding.tvArarNum.getText().toString());
                        if (Integer.valueOf(rebateVo.list.get(0).quantity) == buyNum) {
                            canApplyAmountResult = Double.valueOf(rebateVo.totalSateAmount);
                        } else {
                            canApplyAmountResult = Math.min(Double.valueOf(rebateVo.list.get(0).satePrice) * buyNum, Double.valueOf(rebateVo.totalSateAmount));
                        }
                        if (amountDouble > canApplyAmountResult) {
                            mBinding.etArarAmount.setText(DoubleUtil.decimalToString(canApplyAmountResult));
                            showToast("请输入正确金额");
                        } else if (!(canApplyAmountResult == 0) && amountDouble == 0) {
                            mBinding.etArarAmount.setText(DoubleUtil.decimalToString(canApplyAmountResult));
                            showToast("请输入正确金额");
                        }
                    } catch (NumberFormatException e) {
                    }
                }
            }
            return true;
        });
        // Hides the keyboard whenever the amount field loses focus.
        mBinding.etArarAmount.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                UIUtils.hideKeyboard(mBinding.etArarAmount);
            }
        });
    }

    /**
     * Builds, but does not show, the type dialog from the product reply's type list; the type
     * click shows it.
     */
    private void setTypeDialog(List<RefactorApplyRebateVo.TypeListBean> typeVo) {
        typeDialog = new WrapperDialog(mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                // Bottom sheet spanning the full width; touching outside closes it.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = AutoUtils.getPercentHeightSize(763);
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(params);
                dialog.setCanceledOnTouchOutside(true);
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_apply_refund_type;
            }

            @Override
            public void help(ViewHelper helper) {
                RecyclerView typeRecyclerView = helper.getView(R.id.typeRecyclerView);
                BaseQuickAdapter<RefactorApplyRebateVo.TypeListBean, BaseViewHolder> adapter = new BaseQuickAdapter<RefactorApplyRebateVo.TypeListBean, BaseViewHolder>(R.layout.adapter_apply_refund_type, typeVo) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, RefactorApplyRebateVo.TypeListBean item) {
                        holder.setText(R.id.tv_aart_value, "我要" + item.value);
                        holder.setText(R.id.tv_aart_message, item.message);
                        // Subtracting the header count turns the row position into a list index
                        // comparable with typeSelect.
                        holder.getView(R.id.iv_aart_check).setSelected(typeSelect == holder.getLayoutPosition() - getHeaderLayoutCount());
                    }
                };
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    // Only marks the choice; the form changes when the user confirms.
                    typeSelect = position;
                    adapter.notifyDataSetChanged();
                });
                typeRecyclerView.setAdapter(adapter);
                helper.setOnClickListener(R.id.tv_dart_confirm, v -> {
                    // Reads the item at typeSelect, which is 0 if nothing was tapped.
                    RefactorApplyRebateVo.TypeListBean checkVo = adapter.getItem(typeSelect);
                    switch (checkVo.key) {
                        case "INDEMNITY"://赔偿
                            // INDEMNITY is the only type that enables the amount field, which is
                            // what lets the keyboard-hide and Done checks act.
                            mBinding.etArarAmount.setEnabled(true);
                            mBinding.llArarAmount.setVisibility(View.VISIBLE);
                            mBinding.etArarAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_apply_refund_indemnity, 0);
                            mBinding.tvArarCompensateHint.setVisibility(View.VISIBLE);
                            mBinding.tvArarAmountTxt.setText("损坏包赔金额");
                            try {
                                int subNum = Integer.valueOf(mBinding.tvArarNum.getText().toString());
                                double price = Double.valueOf(rebateVo.list.get(0).satePrice);
                                // This hint is provisional: calculationAmount at the end of
                                // confirm rewrites it with the value capped at totalSateAmount.
                                if (subNum == Integer.valueOf(rebateVo.list.get(0).quantity)) {
                                    compensateHint(rebateVo.totalSateAmount);
                                } else {
                                    compensateHint(DoubleUtil.decimalToString(subNum * price));
                                }
                            } catch (NumberFormatException e) {
                            }
                            // Moves the deduction hint to the left and replaces its text with a
                            // notice; the REFUND branch moves it back right and restores hintStr.
                            LinearLayout.LayoutParams inLp = (LinearLayout.LayoutParams) mBinding.tvArarDeductHint.getLayoutParams();
                            inLp.gravity = Gravity.LEFT;
                            mBinding.tvArarDeductHint.setLayoutParams(inLp);
                            mBinding.tvArarDeductHint.setText("使用金币及团购保证金用户，请与客服沟通退款数量");
                            break;
                        case "EXCHANGE"://换货

                            // Exchange hides the amount row and disables editing, though whatever
                            // the field holds is still sent on submit.
                            mBinding.etArarAmount.setEnabled(false);
                            mBinding.llArarAmount.setVisibility(View.GONE);
                            mBinding.etArarAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            mBinding.tvArarCompensateHint.setVisibility(View.GONE);
                            break;
                        case "REFUND"://退款
                        default:

                            mBinding.etArarAmount.setEnabled(false);
                            mBinding.llArarAmount.setVisibility(View.VISIBLE);
                            mBinding.etArarAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            mBinding.tvArarCompensateHint.setVisibility(View.GONE);
                            mBinding.tvArarAmountTxt.setText("退款金额");
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mBinding.tvArarDeductHint.getLayoutParams();
                            lp.gravity = Gravity.RIGHT;
                            mBinding.tvArarDeductHint.setLayoutParams(lp);
                            mBinding.tvArarDeductHint.setText(hintStr);
                            break;
                    }
                    // The key must be in the tag before calculationAmount runs, since that method
                    // returns early while the tag is empty.
                    mBinding.tvArarType.setText(checkVo.value);
                    mBinding.tvArarType.setTag(checkVo.key);
                    typeDialog.dismiss();
                    calculationAmount();
                });
            }
        };
    }

    /**
     * Builds the reason dialog from the reason reply; confirm stores the chosen key in the reason
     * view's tag, where submit reads it.
     */
    private void setReasonDialog(RefactorApplyReasonVo reasonVo) {
        mDialog = new WrapperDialog(mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = AutoUtils.getPercentHeightSize(763);
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(params);
                dialog.setCanceledOnTouchOutside(true);
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_refactor_after_reason;
            }

            @Override
            public void help(ViewHelper helper) {
                helper.setText(R.id.tv_drar_title, "申请原因");
                RecyclerView drarRecyclerView = helper.getView(R.id.drarRecyclerView);
                BaseQuickAdapter<RefactorApplyReasonVo.ListBean, BaseViewHolder> adapter =
                        new BaseQuickAdapter<RefactorApplyReasonVo.ListBean, BaseViewHolder>(R.layout.adapter_rebate_cause, reasonVo.list) {
                            @Override
                            protected void convert(@NonNull BaseViewHolder holder, RefactorApplyReasonVo.ListBean itemVo) {
                                holder.setText(R.id.tv_rebate_cause, itemVo.value);
                                ImageView checkImg = holder.getView(R.id.iv_rebate_check);
                                checkImg.setImageResource(R.drawable.selector_check_def);
                                checkImg.setSelected(select == holder.getLayoutPosition() - getHeaderLayoutCount());
                            }
                        };
                drarRecyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    select = position;
                    adapter.notifyDataSetChanged();
                });
                helper.setOnClickListener(R.id.tv_drar_confirm, v -> {
                    // Takes the item at select, so the first reason is used if none was tapped.
                    mBinding.tvArarReason.setText(adapter.getItem(select).value);
                    mBinding.tvArarReason.setTag(adapter.getItem(select).key);
                    RefactorApplyRefundActivity.this.mDialog.dismiss();
                });
            }
        };
    }
}
