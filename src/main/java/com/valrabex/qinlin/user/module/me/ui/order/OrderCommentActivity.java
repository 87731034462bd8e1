/*
 * Screen where a customer writes a review for each product of an order, attaches up to four photos
 * per product and submits all reviews at once. The review rows arrive in the intent as a
 * RefactorOrderCommentVo and feed OrderCommentAdapter. Tapping a row's add-image button records
 * that row in index and opens the picker. obtainMediaResult and the mupload branch of
 * showContentView then upload the picked photos one at a time, appending each returned URL to that
 * row. submit checks that every row has text and posts the whole list, and the success branch
 * broadcasts an order-change event before closing.
 */
package com.valrabex.qinlin.user.module.me.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.OrdersChanged;
import com.valrabex.qinlin.user.databinding.ActivityOrderCommentBinding;
import com.valrabex.qinlin.user.module.b2b.event.B2BOrderChangeEvent;
import com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderCommentVo;
import com.valrabex.qinlin.user.module.managerme.vo.VersionVo;
import com.valrabex.qinlin.user.module.me.adapter.OrderCommentAdapter;
import com.valrabex.qinlin.user.module.me.adapter.OrderCommentImgUploadAdapter;
import com.valrabex.qinlin.user.module.me.bean.vo.OrderDetailsVo;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperPickerActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单评价
 */
public class OrderCommentActivity extends WrapperPickerActivity<MvpBasePresenter> {
    private ActivityOrderCommentBinding mBinding;
    private OrderCommentAdapter adapter;
    private String id;
    private OrderDetailsVo detailsVo;
    private RefactorOrderCommentVo mVo;
    /**
     * Adapter position of the row whose add-image button was tapped last; each upload response in
     * showContentView appends its URL to this row.
     */
    private int index;
    /**
     * Business line sent with the submit request and used to choose the order-change event posted
     * on success.
     */
    private String businessCode;

    public static Intent getIntent(Context context, String id) {
        return new Intent(context, OrderCommentActivity.class)
                .putExtra("id", id);
    }

    public static Intent getIntent(Context context, RefactorOrderCommentVo vo, String businessCode) {
        return new Intent(context, OrderCommentActivity.class)
                .putExtra("vo", vo)
                .putExtra("businessCode", businessCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        // A missing or empty extra falls back to B2B, so the B2B button styling below and the
        // B2BOrderChangeEvent on success also apply in that case.
        businessCode = TextUtils.isEmpty(intent.getStringExtra("businessCode")) ? "B2B" : intent.getStringExtra("businessCode");
        mVo = (RefactorOrderCommentVo) intent.getSerializableExtra("vo");
        titleView.setCenterText("发表评价");
        if ("B2B".equals(businessCode) || "COMMUNITY_SHOP".equals(businessCode)) {
            mBinding.tvOk.setBackgroundResource(R.drawable.selector_b2b_bg_btn);
            mBinding.mCheckBox.setButtonDrawable(R.drawable.selector_b2b_pitch);
        }
        // Without a vo there is nothing to review; returning here leaves adapter null, which is
        // why loadData checks mVo again before touching it.
        if (mVo == null) {
            showToast("数据出错");
            finish();
            return;
        }
        if (!StringUtils.isEmpty(mVo.evaluateGiveCouponAmount)) {
            mBinding.tvAocCreditVoucher.setVisibility(View.VISIBLE);
            mBinding.tvAocCreditVoucher.setText(String.format("您的好评可获得%s元优惠券", mVo.evaluateGiveCouponAmount));
        }
        // The adapter takes the business code carried inside the vo, not the intent extra resolved
        // above.
        adapter = new OrderCommentAdapter(mVo.businessCode);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_add_img:
                    // Asks for at most 4 minus the photos the row already has; for example, a row
                    // with one photo lets the user pick three more.
                    showPictureSelector(4 - this.adapter.getItem(position).url.size(), false, true, true, false, 0, 0, false);
                    index = position;
                    break;
                case R.id.iv_pic:
                    // For image taps the listener's adapter is the nested per-row image adapter,
                    // so position is the photo's place in that row and getIndex gives the row in
                    // the outer list.
                    if (adapter instanceof OrderCommentImgUploadAdapter) {
                        int index = ((OrderCommentImgUploadAdapter) adapter).getIndex();
                        startActivity(PhotoViewActivity.getIntent(mActivity, this.adapter.getItem(index).url, position));
                    }
                    break;
                case R.id.iv_delete:
                    if (adapter instanceof OrderCommentImgUploadAdapter) {
                        int index = ((OrderCommentImgUploadAdapter) adapter).getIndex();
                        // Only a non-empty URL entry is removed, and the outer adapter is then
                        // refreshed as a whole so the row redraws its images.
                        if (!TextUtils.isEmpty(this.adapter.getItem(index).url.get(position))) {
                            this.adapter.getItem(index).url.remove(position);
                            this.adapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        });
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                submit();
                break;
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are routed by a substring of the request URL, so each branch has to match a
        // distinct endpoint path.
        if (url.contains("sales/order/getInfo")) {
            detailsVo = (OrderDetailsVo) dataVo;
            // An order already marked EVALUATED closes the screen so it cannot be reviewed twice.
            if (detailsVo.evaluateStatus.equals("EVALUATED")) {
                showToast("当前订单已评价");
                finish();
            }
        } else if (url.contains("api/product/customer/productEvaluate/add")) {
            showToast("评价成功");
            // B2C orders refresh through OrdersChanged with code 4; any other business code uses
            // B2BOrderChangeEvent.
            if ("B2C".equals(businessCode)) {
                EventBus.getDefault().post(new OrdersChanged(4));
            } else {
                EventBus.getDefault().post(new B2BOrderChangeEvent());
            }
            finish();
        } else if (url.contains("mupload")) {
            // The head of imgMediaList is the photo just uploaded, and dropping it makes the next
            // photo the head. With three picked and one done, the dialog shows 3 - 2 = 1 finished,
            // and the next compressed path is uploaded until the list is empty.
            imgMediaList.remove(0);
            VersionVo vo = (VersionVo) dataVo;
            adapter.getItem(index).url.add(vo.url);
            adapter.notifyDataSetChanged();
            uploadImgDownLoadDialog(imgTotalCount - imgMediaList.size());
            if (imgMediaList.size() > 0)
                uploadImages(imgMediaList.get(0).getCompressPath());
            else
                dismissImgDownLoadDialog();
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_order_comment;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        if (mVo == null) {
            return;
        }
        // Each ProductEvaluateListBean becomes one review row.
        adapter.setNewData(mVo.productEvaluateList);
        id = intent.getStringExtra("id");
    }

    @Override
    public void obtainMediaResult(List<LocalMedia> imgMediaList) {
        // Stored in the inherited field so the mupload handler can pop finished items; only the
        // first photo is sent here, and the rest are chained from showContentView.
        this.imgMediaList = imgMediaList;
        adapter.notifyDataSetChanged();
        showImgDownLoadDialog(imgMediaList.size());
        uploadImages(imgMediaList.get(0).getCompressPath());
    }

    private void submit() {

        List<RefactorOrderCommentVo.ProductEvaluateListBean> data = adapter.getData();

        // Every row must have review text; the first empty one stops the submit with a prompt and
        // nothing is sent.
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.isEmpty(data.get(i).content)) {
                showToast("商品如何？跟大家分享一下吧~");
                return;
            }
        }
        Map<String, Serializable> map = new HashMap<>();
        map.put("isAnonymous", mBinding.mCheckBox.isChecked() ? "YES" : "NO");
        // The full row list goes as a single JSON string field, with the anonymity flag beside it
        // as YES or NO.
        map.put("productEvaluateList", JSON.toJSONString(adapter.getData()));
        presenter.postData("api/product/customer/productEvaluate/add", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(map, businessCode).get(), BaseVo.class);
    }
}
