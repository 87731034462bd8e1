/*
 * Shows the signing list for one order and lets the user verify their identity, view finished
 * contracts or start signing. Each refresh runs two requests in sequence. First the
 * verification-status request runs, and its reply replaces the list, adding a verification row
 * when the user is not yet verified. Then the contract-list request runs, and its reply appends
 * the contracts and stops the spinner. A refresh is scheduled one second after every resume or new
 * intent, so the list reloads when the user comes back from a web page. Row buttons act only after
 * camera permission is granted.
 */
package com.valrabex.qinlin.user.module.me.ui.protocol;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.OrdersChanged;
import com.valrabex.qinlin.user.databinding.CommonRefreshBinding;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.me.bean.SignAuthVo;
import com.valrabex.qinlin.user.module.me.bean.SignContractListVo;
import com.valrabex.qinlin.user.module.me.bean.VideoUrlVo;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PtPackageSignListActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnRefreshListener {

    private CommonRefreshBinding mBinding;
    /**
     * Order id from the intent. Every request sends it as orderId, and the verification page
     * receives it in a bundle.
     */
    private String id;
    private String agreementCode;
    private BaseQuickAdapter<SignContractListVo.SignListBean, BaseViewHolder> adapter;
    /**
     * True when the first contract loaded by the last refresh was not finished. The next
     * contract-list reply compares against it.
     */
    private boolean isNeedRefresh;

    /**
     * The extra keys must match the ones initView reads back.
     */
    public static Intent getIntent(Context context, String id, String agreementCode) {
        return new Intent(context, PtPackageSignListActivity.class).putExtra("id", id).putExtra("agreementCode", agreementCode);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.common_refresh;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Binds the layout that the base class has inflated as the container's first child.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        id = intent.getStringExtra("id");
        agreementCode = intent.getStringExtra("agreementCode");
        titleView.setCenterText("协议管理");
        mBinding.mRefreshLayout.setOnRefreshListener(this);
        initAdapter();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mBinding.mRefreshLayout.postDelayed(() -> mBinding.mRefreshLayout.autoRefresh(), 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs when the user returns from the verification or signing web page,
        // which is what reloads the states after they change.
        mBinding.mRefreshLayout.postDelayed(() -> mBinding.mRefreshLayout.autoRefresh(), 1000);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The reply to the delayed refresh may come after the activity has been destroyed, so
        // nothing is requested then.
        if (mActivity == null || mActivity.isDestroyed()) {
            return;
        }
        // Starts the refresh chain: the verification request, then the contract list from its
        // reply.
        getAuthUrl(0, "Person");
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        //获取签约认证链接
        if (url.endsWith("api/user/customer/contract/getAuthUrl")) {
            // When state is false, a row with id 0 is built. It holds the verification URL in
            // contractType, and it is placed before any contract.
            SignAuthVo vo = (SignAuthVo) dataVo;
            List<SignContractListVo.SignListBean> list = new ArrayList<>();
            if (!vo.state) {
                SignContractListVo.SignListBean bean = new SignContractListVo.SignListBean();
                bean.contractName = "身份验证";
                bean.id = 0;
                bean.contractType = vo.authShortUrl;
                bean.state = "Wait";
                list.add(bean);
            }
            // setNewData replaces the rows from the previous refresh, so repeated refreshes do not
            // pile up duplicates.
            adapter.setNewData(list);
            // The contract list is requested only after this reply arrives, so the contracts
            // always come after the verification row.
            getContractList(id, agreementCode);
        }
        //获取签约记录
        else if (url.endsWith("api/order/customer/order/getContractList")) {
            SignContractListVo vo = (SignContractListVo) dataVo;
            // Only the first contract's state decides this; an empty signList keeps the last
            // value.
            boolean b = vo.signList.isEmpty() ? isNeedRefresh : !TextUtils.equals("Finish", vo.signList.get(0).state);
            // Example: the last refresh saw "Wait" first, so isNeedRefresh is true, and this one
            // sees "Finish", so b is false. An OrdersChanged(4) event is posted exactly once, on
            // that change.
            if (isNeedRefresh && !b) {
                //刷新订单
                EventBus.getDefault().post(new OrdersChanged(4));
            }
            isNeedRefresh = b;
            // Appends rather than replaces, so the verification row built earlier stays first.
            adapter.addData(vo.signList);
            // The spinner stops only after the second request. If either one fails, onError
            // stops it.
            mBinding.mRefreshLayout.finishRefresh();
        }
        //获取签约链接
        else if (url.endsWith("api/user/customer/contract/getSignUrl")) {
            VideoUrlVo vo = (VideoUrlVo) dataVo;
            // Opens the signing page. Coming back triggers onResume, which refreshes the states.
            startActivity(X5WebViewActivity.getIntent(mActivity, vo.url, "", true));
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Responses without a URL cannot be matched to a request, so they are ignored.
        if (TextUtils.isEmpty(responseInfo.getUrl())) {
            return;
        }
        // A failed verification-link or contract-list request stops the spinner here.
        if (responseInfo.getUrl().endsWith("api/user/customer/contract/getAuthUrl")
                || responseInfo.getUrl().endsWith("api/order/customer/order/getContractList")) {
            mBinding.mRefreshLayout.finishRefresh();
        }
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<SignContractListVo.SignListBean, BaseViewHolder>(R.layout.adapter_pt_package_sign) {
            @Override
            protected void convert(BaseViewHolder helper, SignContractListVo.SignListBean item) {
                // Taps on the button reach the adapter's child-click listener set up in
                // initAdapter.
                helper.addOnClickListener(R.id.tvAppsBtn);
                helper.setText(R.id.tvAppsName, item.contractName);
                // The verification row (id 0) shows a fixed hint. Contract rows show their state
                // text, or the sign time once finished.
                helper.setText(R.id.tvAppsState, item.id != null && item.id == 0 ? "请先完成认证服务后再签约！" :
                        signState(item.state, item.signTime));
                boolean b = btnState(item.state);
                AppCompatTextView view = helper.getView(R.id.tvAppsBtn);
                // The label is "view" for finished contracts, "authorize" for the verification
                // row, and "sign" otherwise.
                view.setText(b ? "查看协议" : item.id != null && item.id == 0 ? "授权认证" : "签约协议");
                // The verification row always works; a contract row works once no verification row
                // stands first (the user is verified).
                SignContractListVo.SignListBean first = adapter.getData().get(0);
                view.setEnabled(item == first || first.id == null || first.id != 0);
                // Finished rows get the gray, normal style. The others get the white-on-button
                // style.
                view.setTextColor(ColorUtils.getColor(b ? R.color.baseTextTitleGray1 : R.color.white));
                view.setBackgroundResource(b ? R.drawable.shape_order_list_normal_bg : R.drawable.shape_order_list_btn_bg);
            }
        };
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gives every row, including the first, a 12dp gap above it.
                outRect.top = SizeUtils.dp2px(12);
            }
        });
        mBinding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapte, vie, i) -> {
            if (vie.getId() == R.id.tvAppsBtn) {
                SignContractListVo.SignListBean item = adapter.getItem(i);
                // Camera permission is asked before any action, even viewing a finished contract.
                // When it is denied, only a toast is shown.
                PermissionsUtil.applyAndroid(mActivity, Manifest.permission.CAMERA, hava -> {
                    if (hava) {
                        //跳转认证
                        if (item.id != null && item.id == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", id);
                            bundle.putString("signType", "Person");
                            bundle.putString("companyId", "0");
                            bundle.putString("agreementCode", agreementCode);
                            startActivity(X5WebViewActivity.getIntent(mActivity, item.contractType, "", bundle));

                        } else {
                            //查看协议
                            if (TextUtils.equals(item.state, "Finish")) {
                                startActivity(X5WebViewActivity.getIntent(mActivity, item.url, null, true));
                            }
                            //签约协议
                            else {
                                // Requests a signing URL for this contract's own agreement code.
                                // The reply is handled in the getSignUrl branch of
                                // showContentView.
                                getSignUrl("Person", item.agreementCode, "No", "0");
                            }
                        }
                    } else {
                        showToast("为了更好进行签约，请先允许授权后再操作");
                    }

                });
            }
        });
    }

    /**
     * @param signType      签约类型
     * @param agreementCode 协议编码
     * @param isReplenish   是否补录
     * @param companyId     企业id
     */
    private void getSignUrl(String signType, String agreementCode, String isReplenish, String companyId) {
        // The orderId comes from the activity field, not from a parameter. The agreementCode
        // parameter shadows the field and is the row's own code.
        Map<String, Serializable> map = new ArrayMap<>();
        map.put("orderId", id);
        map.put("redirectUrl", "https://www.shop.example?abcdefg=back");
        map.put("signType", signType);
        map.put("agreementCode", agreementCode);
        map.put("isReplenish", isReplenish);
        map.put("companyId", companyId);
        // Sent as a POST to the HOST_GROUP_APPLY host, and the reply is parsed as VideoUrlVo,
        // which carries the page URL.
        presenter.postData("api/user/customer/contract/getSignUrl", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(map).get(),
                VideoUrlVo.class);
    }

    /**
     * 获取认证链接
     */
    private void getAuthUrl(int companyId, String signType) {
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        map.put("orderId", id);
        map.put("redirectUrl", "https://www.shop.example?abcdefg=back");
        map.put("appScheme", "aliface://213kuaijie");
        // companyId is stored as a boxed Integer. The map values only need to be Serializable.
        map.put("companyId", companyId);
        map.put("signType", signType);
        // Skips the request when there is no presenter, so the spinner started by autoRefresh then
        // keeps spinning.
        if (presenter != null)
            presenter.postData("api/user/customer/contract/getAuthUrl", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(map).get(),
                    SignAuthVo.class);
    }

    //获取签约记录
    private void getContractList(String id, String agreementCode) {
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        map.put("orderId", id);
        map.put("agreementCode", agreementCode);
        presenter.postData("api/order/customer/order/getContractList", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(map).get(),
                SignContractListVo.class);
    }

    /**
     * Maps a contract state to its row text. "Finish" shows the sign time, and "Wait" or any
     * unlisted state shows "not signed".
     */
    private String signState(String state, String signTime) {
        switch (state) {
            case "Refusal":
                return "拒签";
            case "Fail":
                return "签约失败";
            case "Finish":
                return signTime;
            case "Wait":
                return "未签约";
        }
        return "未签约";
    }

    /**
     * Only "Finish" counts as done. Every other state, listed or not, returns false and gets the
     * action-button style.
     */
    private boolean btnState(String state) {
        switch (state) {
            case "Finish":
                return true;
            case "Refusal":
            case "Fail":
            case "Wait":
                return false;
        }
        return false;
    }

}
