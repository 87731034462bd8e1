/*
 * Shows the user's coin balance and a paged list of coin records in a refreshable list. A refresh
 * sends two requests: one for the balance and one for the first page of records. Every server
 * reply comes back through showContentView, which picks a branch by the request URL and updates
 * the views. The page, pageSize and pageCount fields are shared between onRefresh, onLoadMore and
 * the reply handling. A route-change tracking log is sent once on creation, and enter and exit
 * events are logged on each resume and pause.
 */
package com.valrabex.qinlin.user.module.me.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.databinding.ActivityIntegralBinding;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.managerme.view.WebViewActivity;
import com.valrabex.qinlin.user.module.me.adapter.IntegralAdapter;
import com.valrabex.qinlin.user.module.me.bean.AgreementByCodeVo;
import com.valrabex.qinlin.user.module.me.bean.Integral2Vo;
import com.valrabex.qinlin.user.module.me.bean.IntegralList2Vo;
import com.valrabex.qinlin.user.module.me.bean.IntegralListVo;
import com.valrabex.qinlin.user.module.me.bean.IntegralVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.QLTrackManager;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * des:我的金币
 */
@WelcomeIndent
public class IntegralActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnRefreshLoadMoreListener {
    private ActivityIntegralBinding mBinding;
    private IntegralAdapter mAdapter;
    /**
     * The current 1-based page number: reset to 1 on refresh and raised by one on each load-more.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Stays 0 until the first page's reply sets it from totalCount and pageSize.
     */
    private int pageCount = 0;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, IntegralActivity.class);
        return intent;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent extras) {
        // Binds to the view already present as the container's first child instead of inflating a
        // new layout.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        mBinding.mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // showContentView writes into mAdapter, so the adapter must exist before any list reply
        // arrives.
        initAdapter();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent extras) {
        mBinding.mRefreshLayout.autoRefresh();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvTip:
                // Only requests the explanation text; the page itself opens later, in the
                // getAgreementByCode branch of showContentView.
                presenter.getAgreementByCode(AppConfig.POINTS_EXPLAIN);
                EventLogUtil.INSTANCE.postIntegralAccount("click", "clickExplainBtn",
                        null, null);
                break;
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("groupbuy/service/v1/applog/save")) {
            Log.d("Track", "请求成功，返回数据：" + JSON.toJSONString(dataVo));
        }

        if (url.contains("api/v1/Integrate/queryAccountPoint")) {
            IntegralVo data = (IntegralVo) dataVo;
            mBinding.tvViSum.setText(data.availableIntegral);
            mBinding.tvViFreezeSum.setText(String.format("包含%s冻结金币", data.frozenIntegral));
            mBinding.tvViFreezeSum.setVisibility(data.frozenIntegral > 0 ? View.VISIBLE : View.GONE);
        } else if (url.endsWith("pay-center/account/points/api/query/base")) {
            Integral2Vo data = (Integral2Vo) dataVo;
            // An empty or null balance shows "0"; otherwise the decimal text is cut to its whole
            // part, so "12.75" shows as 12.
            mBinding.tvViSum.setText(TextUtils.isEmpty(data.balance) ? "0" : String.valueOf(new BigDecimal(data.balance).intValue()));
            mBinding.tvViFreezeSum.setVisibility(View.GONE);
        } else if (url.contains("api/v1/Integrate/queryIntegralRecord")) {
            IntegralListVo data = (IntegralListVo) dataVo;
        } else if (url.endsWith("pay-center/account/points/api/myPoints")) {
            IntegralList2Vo data = (IntegralList2Vo) dataVo;
            // The page field is read when the reply arrives, so a refresh that reset it to 1
            // replaces the list, while later pages append to it.
            if (page == 1) {
                // The empty view is only set when the first page reports a total of zero.
                if (data.totalCount == 0) {
                    mAdapter.setEmptyView(getEmptyView2(mBinding.mRecyclerView, R.mipmap.icon_integral_empty, "还没有获得金币哦", -1));
                }
                pageCount = CommonTools.getTotalPage(data.totalCount, pageSize);
                mAdapter.setNewData(data.list);
                mBinding.mRefreshLayout.finishRefresh();
            } else {
                mAdapter.addData(data.list);
                mBinding.mRefreshLayout.finishLoadMore();
            }
            // Whenever the server reports no next page, load-more is turned off, on the first page
            // as well as on later ones.
            if (!data.hasNextPage)
                mBinding.mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else if (url.contains("api/user/customer/common/getAgreementByCode")) {
            AgreementByCodeVo data = (AgreementByCodeVo) dataVo;
            // Opens the returned agreement content in a web view titled "金币说明".
            startActivity(WebViewActivity.getIntent(mActivity, data.content, "金币说明"));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ArrayMap<String, Serializable> param = new ArrayMap<>();
        param.put("userCode", WrapperApplication.getMember().userBasicInfoResponseDTO.code);
        presenter.postData("pay-center/account/points/api/query/base",
                ApiConfig.HOST_MERCHANTS_CERTIFICATION, param, Integral2Vo.class);
        // The page is reset before getData so that the reply takes the first-page branch and
        // replaces the old list.
        page = 1;
        getData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per creation of this activity, not on each resume, so each new entry to the
        // page is reported once.
        trackHandle();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        // This guard stops the request when the last page is already loaded: with pageCount 3, the
        // call after page 3 raises page to 4 and only ends the load-more state.
        if (page > pageCount) {
            mBinding.mRefreshLayout.finishLoadMore();
            mBinding.mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            getData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the exit event in onPause, so each return to the foreground logs a new enter
        // event.
        EventLogUtil.INSTANCE.postIntegralAccount("openPage", "enterPointsDetail",
                null, null);
    }

    /**
     * 上报页面路由变化埋点
     */
    public void trackHandle() {
        JSONObject json = QLTrackManager.generateRouteChangeLog("/me/NewMeFragment", "/me/IntegralActivity", "pushState");
        // The JSONObject is copied into a map because postData takes Serializable values.
        ArrayMap<String, Serializable> map = jsonObjectToArrayMap(json);
        Log.d("Track", "🚀 埋点上报参数：\n" + JSON.toJSONString(map));
        presenter.postData("groupbuy/service/v1/applog/save", ApiConfig.HOST_ANALYTICS, map, BaseVo.class);
    }

    /**
     * JSONObject 转 ArrayMap，保证所有值都是 Serializable 类型
     */
    private ArrayMap<String, Serializable> jsonObjectToArrayMap(JSONObject json) {
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key); // 比 get 安全，不会抛异常
            // Nested JSONObject and JSONArray values are not Serializable, so the else branch
            // stores them as their JSON text.
            if (value instanceof Serializable) {
                map.put(key, (Serializable) value);
            } else {
                map.put(key, value != null ? value.toString() : null); // 不可序列化的转字符串兜底
            }
        }
        return map;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_integral;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // endLogTime comes from the base class and goes with the exit event.
        EventLogUtil.INSTANCE.postIntegralAccount("exitPage", "exitPointsDetail",
                endLogTime, null);

    }

    private void getData() {
        // Each list request sends currentPage and pageSize, for example 2 and 10, packed as a JSON
        // string under the single "data" key.
        Map<String, Object> param = new ArrayMap<>();
        param.put("currentPage", page);
        param.put("pageSize", pageSize);
        presenter.postData("pay-center/account/points/api/myPoints",
                ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams(true).put("data", JSON.toJSONString(param)).get(), IntegralList2Vo.class);

    }

    private void initAdapter() {
        mAdapter = new IntegralAdapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.mRecyclerView.setAdapter(mAdapter);
    }
}
