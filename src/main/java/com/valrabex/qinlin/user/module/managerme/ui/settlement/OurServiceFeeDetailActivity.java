/*
 * Shows the value records for one order. The order number arrives as an Intent extra, loadData
 * requests that order's records once, and showContentView fills in the header number and the list.
 * Each row is shown as a deduction or an addition depending on its hedgingType.
 */
package com.valrabex.qinlin.user.module.managerme.ui.settlement;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityOurServiceFeeDetailBinding;
import com.valrabex.qinlin.user.module.managerme.vo.OurServiceFeeDetailVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

/**
 * <pre>
 *     desc   : 服务价值明细
 * </pre>
 */
public class OurServiceFeeDetailActivity extends WrapperMvpActivity<MvpBasePresenter> {

    private ActivityOurServiceFeeDetailBinding mBinding;
    private BaseQuickAdapter<OurServiceFeeDetailVo.OrderRecordListBean, BaseViewHolder> mAdapter;

    /**
     * Read from the "orderNo" extra in initView, and used both to make the request and as the key
     * that getIntent writes.
     */
    private String orderNo;

    /**
     * Builds the launch Intent, putting the order number under the same "orderNo" key that
     * initView reads.
     */
    public static Intent getIntent(Context context, String orderNo) {
        Intent intent = new Intent(context, OurServiceFeeDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        return intent;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_our_service_fee_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        // The order number has to be read here, before loadData uses it in the request.
        orderNo = intent.getStringExtra("orderNo");
        titleView.setCenterText("服务价值明细");
        initAdapter();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        NewRequestParams params = new NewRequestParams(true).put("orderNo", orderNo);
        presenter.postData("creditaccount/v1/client/serviceValue/serviceValueOrderRecord", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), OurServiceFeeDetailVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Only this response is handled; its list replaces the adapter contents as a whole.
        if (url.contains("creditaccount/v1/client/serviceValue/serviceValueOrderRecord")) {
            OurServiceFeeDetailVo vo = (OurServiceFeeDetailVo) dataVo;
            mBinding.tvAosfdNo.setText("编号:" + vo.orderNo);
            mAdapter.setNewData(vo.orderRecordList);
        }
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<OurServiceFeeDetailVo.OrderRecordListBean, BaseViewHolder>(R.layout.adapter_our_service_fee_detail) {

            @Override
            protected void convert(BaseViewHolder helper, OurServiceFeeDetailVo.OrderRecordListBean item) {
                //SUB-扣减
                boolean isAdd = !TextUtils.equals(item.hedgingType, "SUB");
                helper.setText(R.id.tvAosfdDesc, "描述：" + item.description)
                        .setText(R.id.tvAosfdTime, item.settlementTime)
                        .setText(R.id.tvAosfdFee, isAdd ? item.profit : "-" + item.profit)
                        .setTextColor(R.id.tvAosfdFee, ColorUtils.getColor(isAdd ? R.color.baseRed : R.color.baseTextTitleGray1));
            }
        };
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 12dp of space below each row; the base call runs first, so only the bottom
                // offset is overridden.
                outRect.bottom = SizeUtils.dp2px(12f);
            }
        });
        mBinding.mRecyclerView.setAdapter(mAdapter);
    }
}
