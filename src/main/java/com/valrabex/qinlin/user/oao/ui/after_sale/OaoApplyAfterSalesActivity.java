/*
 * Runs the refund-request screen for an OAO order. loadData asks the presenter for the order's
 * products, and showContentView fills the product list when that response arrives. Each tap on a
 * product's plus or minus button changes that product's count and calls handleRefundAmount, which
 * rewrites the amount and deduction text. Picked photos are uploaded one after another, with each
 * upload response starting the next. apply reads the amount back from tvAaasAmount, so that text
 * must stay current before the user confirms.
 */
package com.valrabex.qinlin.user.oao.ui.after_sale;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.basic.event.RefundChanged;
import com.valrabex.qinlin.user.databinding.ActivityOaoApplyAfterSalesBinding;
import com.valrabex.qinlin.user.module.community_shop.adapter.PicUploadAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.VersionVo;
import com.valrabex.qinlin.user.module.me.bean.ApplyRefundVo;
import com.valrabex.qinlin.user.module.me.bean.RefactorApplyRebateVo;
import com.valrabex.qinlin.user.module.me.presenter.AfterSalePresenter;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperPickerActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.luck.picture.lib.entity.LocalMedia;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OaoApplyAfterSalesActivity extends WrapperPickerActivity<AfterSalePresenter> {
    private ActivityOaoApplyAfterSalesBinding mBinding;
    private BaseQuickAdapter<RefactorApplyRebateVo.ListBean, BaseRecyclerHolder> mAdapter;
    private String productList;
    private String orderId;

    private String shopName;
    private String shopTel;

    /**
     * Builds the launch intent. The extra keys must match the ones initView reads, and productList
     * is passed unchanged to the product query in loadData.
     */
    public static Intent getIntent(Context context, String orderId, String productList, String shopName, String shopTel) {
        return new Intent(context, OaoApplyAfterSalesActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("productList", productList)
                .putExtra("shopName", shopName)
                .putExtra("shopTel", shopTel);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mtitleView, Intent intent) {
        // Binds the layout inflated as the container's first child, which every later step in this
        // method and initAdapter uses.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        orderId = intent.getStringExtra("orderId");
        productList = intent.getStringExtra("productList");
        shopName = intent.getStringExtra("shopName");
        shopTel = intent.getStringExtra("shopTel");
        mtitleView.setCenterText("申请退款");
        mBinding.tvAaasShopName.setText(shopName);
        mBinding.tvAaasAmount.setText("0.00");
        mBinding.etAaasReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the reason's current length against 200, e.g. a 12-character reason shows
                // "12/200".
                mBinding.tvAaasCount.setText(String.format("%s/200", s.length()));
            }
        });

        //退换货照片
        imgMaxCount = 8;
        imgAdapter = new PicUploadAdapter();
        // The 1 passed here is the value showContentView checks in imgClickItem before adding an
        // uploaded URL to imgAdapter.
        setImgAdapterClick(imgAdapter, 1);
        imgList.add("");
        imgAdapter.setNewData(imgList);
        mBinding.imgRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mBinding.imgRecyclerView.setAdapter(imgAdapter);

        initAdapter();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        presenter.getAfterProduct(orderId, productList, "OAO");
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are told apart by a substring of the request URL, and each branch casts dataVo
        // to the type that request returns.
        if (url.contains("api/order/customer/afterBarterOrder/getOrderProduct")) {
            RefactorApplyRebateVo vo = (RefactorApplyRebateVo) dataVo;
            mAdapter.setNewData(vo.list);
        } else if (url.contains("mupload")) {//上传图片
            VersionVo vo = (VersionVo) dataVo;
            // Drops the file whose upload just finished and updates the progress count as the
            // total minus what remains. For example, with 3 photos the first response leaves 2
            // queued and shows 1.
            imgMediaList.remove(0);
            if (imgClickItem == 1) updateImgList(imgAdapter, vo.url);
            uploadImgDownLoadDialog(imgTotalCount - imgMediaList.size());
            // Uploads go one at a time: the next file's compressed path is sent only after the
            // previous response, and the dialog closes when the queue is empty.
            if (imgMediaList.size() > 0) {
                uploadImages(imgMediaList.get(0).getCompressPath());
            } else {
                dismissImgDownLoadDialog();
            }
        } else if (url.contains("api/order/customer/afterBarterOrder/apply")) {
            ApplyRefundVo vo = (ApplyRefundVo) dataVo;
            // After a successful submission, opens the detail page for the new request id, posts
            // RefundChanged("OAO") for any listening screens, and closes this one.
            startActivity(OaoAfterSalesDetailActivity.getIntent(mActivity, String.valueOf(vo.id)));
            EventBus.getDefault().post(new RefundChanged("OAO"));
            finish();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAaasApply://提交申请
                // Submission happens only after the user confirms in this dialog. Cancel does
                // nothing.
                new AlertTipsDialog(mActivity, false)
                        .setContent("确认申请退款")
                        .setCancel("取消", null)
                        .setConfirm("申请退款", R.color.oaoTextSubordinate, () -> {
                            apply();
                        }, true)
                        .show();
                break;
            case R.id.tvAaasShopTel://联系店铺
                SystemUtil.dial(mActivity, shopTel);
                break;
        }
    }

    @Override
    public void obtainMediaResult(List<LocalMedia> localMedias) {
        // Starts the upload chain with the first picked file. The rest are sent from the upload
        // branch of showContentView.
        if (localMedias != null && localMedias.size() > 0) {
            imgMediaList = localMedias;
            showImgDownLoadDialog(imgMediaList.size());
            uploadImages(imgMediaList.get(0).getCompressPath());
        }
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<RefactorApplyRebateVo.ListBean, BaseRecyclerHolder>(R.layout.adapter_oao_apply_after_sales) {
            @Override
            protected void convert(BaseRecyclerHolder helper, RefactorApplyRebateVo.ListBean item) {
                // The minus button and the count are shown only when count is above zero. The plus
                // button is disabled once count reaches quantity, e.g. quantity "3" with count 3.
                helper.addOnClickListener(R.id.iv_aoaas_add).addOnClickListener(R.id.iv_aoaas_sub);//点击事件
                helper.setImageManager(mContext, R.id.iv_aoaas_img, item.imageUrl, R.drawable.ic_placeholder_1);
                helper.setText(R.id.tv_aoaas_name, item.name)
                        .setText(R.id.tv_aoaas_num, "X" + item.quantity)
                        .setText(R.id.tv_aoaas_price, CommonTools.setPriceAndRmb(item.price))
                        .setText(R.id.tv_aoaas_count, String.valueOf(item.count))
                        .setGone(R.id.iv_aoaas_sub, item.count > 0)
                        .setGone(R.id.tv_aoaas_count, item.count > 0);
                AppCompatImageView ivAdd = (AppCompatImageView) helper.getView(R.id.iv_aoaas_add);
                // If quantity is not an integer, the exception is swallowed and the plus button's
                // enabled state is left as it is.
                try {
                    ivAdd.setEnabled(item.count < Integer.valueOf(item.quantity));
                } catch (NumberFormatException e) {
                }
            }
        };
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mBinding.mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtil.dp2px(5f);
                outRect.top = DensityUtil.dp2px(13f);
            }
        });
        // Counts change in place with no bounds check here. Limits come from convert hiding minus
        // at zero and disabling plus at quantity. The total is recomputed after any child click.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_aoaas_add: {
                    mAdapter.getItem(position).count++;
                    mAdapter.notifyItemChanged(position);
                }
                break;
                case R.id.iv_aoaas_sub: {
                    mAdapter.getItem(position).count--;
                    mAdapter.notifyItemChanged(position);
                }
                break;
            }
            handleRefundAmount();
        });
    }

    /**
     * 计算本次退款金额
     */
    private void handleRefundAmount() {
        BigDecimal pointsDeduction = new BigDecimal(0);//退金币
        BigDecimal marginDeduction = new BigDecimal(0);//退团购保证金
        // A non-numeric quantity, price or totalPrice throws before any view is updated, so the
        // previous amount and deduction text stay on screen.
        try {
            int itemCount = 0;
            double itemAmount = 0;
            for (RefactorApplyRebateVo.ListBean item : mAdapter.getData()) {
                itemCount += item.count;
                if (item.count == Integer.parseInt(item.quantity)) {
                    itemAmount = DoubleUtil.add(itemAmount, Double.parseDouble(item.totalPrice));
                    pointsDeduction = pointsDeduction.add(item.pointsDeduction);
                    marginDeduction = marginDeduction.add(item.marginDeduction);
                } else {
                    itemAmount += DoubleUtil.mul(item.count, Double.parseDouble(item.price));
                    pointsDeduction = pointsDeduction.add(item.onePieceProductPointsDeduction.multiply(new BigDecimal(item.count)));
                    marginDeduction = marginDeduction.add(item.onePieceProductMarginDeduction.multiply(new BigDecimal(item.count)));
                }
            }
            mBinding.tvAaasAmount.setText(DoubleUtil.decimalToString(itemAmount));
            mBinding.tvAaasApply.setEnabled(itemCount > 0);
            // The margin is rounded half-up to 2 places and then printed as a double, so 5.50
            // shows as "5.5". Coins are printed through intValue, which drops any fraction.
            String pullAssurance = marginDeduction.doubleValue() > 0 ? "退团购保证金¥" + marginDeduction.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() : "";
            // The comma joins the two parts only when a margin part exists, so the line reads
            // "coins, margin", coins alone, or margin alone.
            String gjbDeduction = pointsDeduction.doubleValue() > 0 ? "退金币" + pointsDeduction.intValue() + (TextUtils.isEmpty(pullAssurance) ? "" : "，") : "";
            mBinding.tvAoaasDeduct.setText(gjbDeduction + pullAssurance);
            // The deduction line is hidden when neither the coin nor the margin total is above
            // zero.
            mBinding.tvAoaasDeduct.setVisibility(TextUtils.isEmpty(gjbDeduction) && TextUtils.isEmpty(pullAssurance) ? View.GONE : View.VISIBLE);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交退款申请
     */
    private void apply() {
        // The amount sent is the text handleRefundAmount last wrote, or "0.00" if no count has
        // changed yet.
        String paymentAmount = mBinding.tvAaasAmount.getText().toString();
        //退货的商品列表
        List<String> productList = new ArrayList<>();
        for (RefactorApplyRebateVo.ListBean product : mAdapter.getData()) {
            if (product.count > 0) {
                // Each selected product becomes a hand-formatted JSON object string.
                // JSON.toJSONString later serializes the list as an array of these strings, not of
                // nested objects.
                productList.add(String.format("{\"productId\":\"%s\",\"quantity\":\"%s\",\"skuId\":\"%s\"}", product.productId, product.count, product.skuId));
            }
        }
        // Checks run in this order: at least one product must be selected, then a non-blank reason
        // is required.
        if (productList.size() == 0) {
            showToast("请选择要退款的商品");
            return;
        }
        String reason = mBinding.etAaasReason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            showToast("请填写退款原因");
            return;
        }
        String applyCode = "OTHER";//OTHER其他
        String applyType = "REFUND";//REFUND退款
        // Sends the amount, order, the fixed code and type, the reason, the product JSON and the
        // uploaded image list from imgAdapter.
        presenter.submitApply(paymentAmount, orderId, applyCode, reason, applyType, JSON.toJSONString(productList), imgAdapter.getImgs(), "OAO");
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_oao_apply_after_sales;
    }
}
