/*
 * Shows the shipped packages of one order and lets the user open tracking for each. getIntent
 * stores the order id and business code as extras. initView reads the code, and loadData passes it
 * to the presenter before asking it for freight data. The presenter's reply arrives in
 * showContentView, which fills the package count and builds a list of packages, each with its own
 * row of product images. Tapping a package's view button opens tracking in a web page or through
 * getDeliveryDetails, depending on the package type.
 */
package com.valrabex.qinlin.user.module.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.databinding.ActivityRefactorOrderLogisticListBinding;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.managerme.ui.order.ManagerBaseOrderActivity;
import com.valrabex.qinlin.user.module.order.vo.RefactorOrderLogisticVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;

public class RefactorOrderLogisticListActivity extends ManagerBaseOrderActivity<OrderPresenter> {

    private ActivityRefactorOrderLogisticListBinding mBinding;
    private String businessCode;


    /**
     * The extras are read back under these same keys: "businessCode" in initView and "id" in
     * loadData.
     */
    public static Intent getIntent(Context context, String id, String businessCode) {
        return new Intent(context, RefactorOrderLogisticListActivity.class)
                .putExtra("id", id)
                .putExtra("businessCode", businessCode);

    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // A missing or empty extra falls back to "B2B", so passing "" gives "B2B".
        businessCode = TextUtils.isEmpty(intent.getStringExtra("businessCode")) ? "B2B" : intent.getStringExtra("businessCode");

        // Binds the container's first child, so the binding fields used in showContentView belong
        // to that view.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("物流详情");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The code is set before onSeeFreight so that the request uses it; it depends on initView
        // having run first.
        presenter.businessCode = businessCode;
        presenter.onSeeFreight(intent.getStringExtra("id"));
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses for other URLs are ignored, and the cast below relies on this check.
        if (url.contains(ApiConfig.API_ORDER_LOGISTIC_LIST)) {
            RefactorOrderLogisticVo vo = (RefactorOrderLogisticVo) dataVo;
            mBinding.tvArollNum.setText(String.format("%s个包裹已出发", vo.count));
            BaseQuickAdapter adapter = new BaseQuickAdapter<RefactorOrderLogisticVo.ListBean, BaseViewHolder>(R.layout.adapter_refactor_order_logistic_list, vo.list) {
                @Override
                protected void convert(BaseViewHolder holder, RefactorOrderLogisticVo.ListBean item) {
                    // Registering the button is what makes the child-click listener below fire for
                    // it.
                    holder.addOnClickListener(R.id.tv_aroll_see);
                    holder.setText(R.id.tv_aroll_order_no, String.format("物流单号：%s", item.no))
                            .setText(R.id.tv_aroll_goods_num, String.format("共%s件商品", item.productList.size()));
                    RecyclerView mRecyclerView = holder.getView(R.id.mRecyclerView);
                    // Each time a package row is bound, a new inner adapter is built that shows
                    // one thumbnail per product, with a placeholder image.
                    mRecyclerView.setAdapter(new BaseQuickAdapter<RefactorOrderLogisticVo.ListBean.ProductListBean, BaseRecyclerHolder>(R.layout.adapter_image_one, item.productList) {
                        @Override
                        protected void convert(BaseRecyclerHolder holder, RefactorOrderLogisticVo.ListBean.ProductListBean bean) {
                            holder.setImageManager(mContext, R.id.iv_img, bean.imageUrl, R.drawable.ic_placeholder_1);
                        }
                    });
                }
            };
            mBinding.mRecyclerView.setAdapter(adapter);

            adapter.setOnItemChildClickListener((adapters, view, position) -> {
                // The position indexes the outer package list, so the item is a package, not a
                // product.
                RefactorOrderLogisticVo.ListBean item = (RefactorOrderLogisticVo.ListBean) adapters.getItem(position);
                // A "LOGISTICS" package opens a web page at HOST_WULIU with its id, for example id
                // 42 gives ".../#/ourLogisticsDetails?id=42". Any other type, including null, goes
                // to getDeliveryDetails with the courier fields.
                if ("LOGISTICS".equals(item.type)) {
                    String logisticsUrl = String.format(ApiConfig.HOST_WULIU + "/#/ourLogisticsDetails?id=%s", item.id);
                    startActivity(X5WebViewActivity.getIntent(mActivity, logisticsUrl, "物流信息", true));
                } else {
                    getDeliveryDetails(item.logisticCode, item.tel, item.no, item.orderNo, item.expressToken);
                }

            });
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_refactor_order_logistic_list;
    }
}
