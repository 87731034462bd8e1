/*
 * Shows a paged, keyword-filtered list of activities from the operatePinTuan list endpoint for the
 * stored city, with a live countdown on each row. initView builds the adapter, and loadData,
 * search, location changes and load-more all go through getData. The presenter returns the
 * response to showContentView, and setData then replaces or appends rows. The fields page,
 * pageCount and handler are shared: load-more moves page forward, onError moves it back, and the
 * handler re-renders the rows once per second. The city comes from the location stored in
 * WrapperApplication, which the address picker changes through onActivityResult and
 * UpdateLocationEvent.
 */
package com.valrabex.qinlin.user.oao.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.baidu.vo.CityIdByNameVo;
import com.valrabex.qinlin.user.module.home.vo.OaoLocationBean;
import com.valrabex.qinlin.user.oao.OaoShippingAddressActivity;
import com.valrabex.qinlin.user.oao.event.UpdateLocationEvent;
import com.valrabex.qinlin.user.oao.javabean.OaoPingTuanListVo;
import com.valrabex.qinlin.user.oao.util.GpsUtil;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.DateUtils;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@WelcomeIndent
@BindEventBus
public class OaoPingTuanListActivity extends WrapperMvpActivity<MvpBasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Request code that lets onActivityResult recognise the address picker's result.
     */
    private final int START_ADDRESS_ACTIVITY = 10000;
    @BindView(R.id.et_aopt_key)
    EditText etAoptKey;
    @BindView(R.id.tv_aopt_address)
    TextView tvAoptAddress;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * One-based page number of the request in flight; onLoadMoreRequested raises it before
     * fetching and onError lowers it again on a failed load-more.
     */
    private int page = 1;
    private int pageSize = 10;
    private BaseQuickAdapter<OaoPingTuanListVo.ListBean, BaseRecyclerHolder> mAdapter;
    /**
     * Total page count, set only from a first-page response and compared with page to decide
     * whether load-more stays enabled.
     */
    private int pageCount;
    /**
     * Ticker for the countdowns: each message it handles rebinds every row and schedules the next
     * message.
     */
    private MyHandler handler = new MyHandler(this);

    public static Intent getIntent(Context context) {
        return new Intent(context, OaoPingTuanListActivity.class);
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_oao_ping_tuan;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent extra) {
        // The city label is filled only when a location is already stored; otherwise it keeps the
        // layout's text.
        if (WrapperApplication.getOaoLocationBean()!=null){
            setAddress(WrapperApplication.getOaoLocationBean().city);
        }
        mAdapter = new BaseQuickAdapter<OaoPingTuanListVo.ListBean, BaseRecyclerHolder>(R.layout.adapter_oao_ping_tuan_list) {
            @Override
            protected void convert(BaseRecyclerHolder helper, OaoPingTuanListVo.ListBean item) {
                // Counts down to endTime for CARRY_ON items and to startTime for all others, both
                // parsed with the "yyyy-MM-dd HH:mm:ss" pattern. Because convert runs again on
                // every tick, the text is recomputed from the current time each second.
                long longTime = DateUtils.getLongTime("yyyy-MM-dd HH:mm:ss", TextUtils.equals("CARRY_ON", item.status) ? item.endTime : item.startTime);
                List intervalTimeList = DateUtils.getIntervalTimeList(System.currentTimeMillis(), longTime);
                // A four-element list fills the day and clock fields in order; any other size
                // falls back to zero days and "00:00:00".
                if (intervalTimeList.size() == 4) {
                    helper.setText(R.id.tv_aoptl_open_time, String.format(TextUtils.equals("CARRY_ON", item.status) ? "距离拼单剩余:%s" : "距离开始剩余:%s", String.format("%s天%s:%s:%s", intervalTimeList.get(0), intervalTimeList.get(1), intervalTimeList.get(2), intervalTimeList.get(3))));
                } else {
                    helper.setText(R.id.tv_aoptl_open_time, String.format(TextUtils.equals("CARRY_ON", item.status) ? "距离拼单剩余:%s" : "距离开始剩余:%s", String.format("%s天%s:%s:%s", 0, "00", "00", "00")));
                }
                helper.setImageManager(mContext, R.id.iv_aoptl_img, item.pic, R.drawable.ic_placeholder_1);
                helper.setText(R.id.tv_aoptl_name, item.name)
                        .setText(R.id.tv_aoptl_shop_name, item.supplierName)
                        .setText(R.id.tv_aoptl_return_price, String.format("最高返%s", CommonTools.setPriceAndRmb(item.maxReturnPrice)))
                        .setText(R.id.tv_aoptl_price, CommonTools.setPriceSizeAndRmb(item.releasePrice, 17, 11))
                        .setText(R.id.tv_aoptl_btn, TextUtils.equals("CARRY_ON", item.status) ? "马上抢" : "查看")
                        .setBackgroundRes(R.id.tv_aoptl_btn, TextUtils.equals("CARRY_ON", item.status) ? R.drawable.shape_oao_red_5r : R.drawable.shape_oao_subordinate_5r)
                        .setTextColor(R.id.tv_aoptl_open_time, UIUtils.getColor(TextUtils.equals("CARRY_ON", item.status) ? R.color.oaoTextSubordinate : R.color.communityRed))
                        .setBackgroundRes(R.id.tv_aoptl_open_time, TextUtils.equals("CARRY_ON", item.status) ? R.drawable.shape_oao_line_subordinate : R.drawable.shape_oao_line_red);
            }
        };
        // Load-more is bound to the RecyclerView so that reaching the end calls
        // onLoadMoreRequested.
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        // Opens the detail screen for the tapped row's id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OaoPingTuanListVo.ListBean listBean = mAdapter.getItem(position);
            startActivity(OaoPingTuanDetailActivity.getIntent(mActivity, listBean.id));
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent extra) {
        getData();
    }

    @Override
    public void showContentView(String tag, BaseVo vo) {
        // Only responses whose tag contains the list path are handled here; other tags are
        // ignored.
        if (tag.contains("api/operate/customer/operatePinTuan/list")) {
            setData((OaoPingTuanListVo) vo);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Only a failed load-more steps page back, so the next scroll asks for the same page
        // again; a first-page failure leaves page at 1.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @OnClick({R.id.iv_aopt_back, R.id.tv_aopt_address, R.id.tv_aopt_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_aopt_back:
                onBackPressedSupport();
                break;
            case R.id.tv_aopt_address:
                // The picker is not opened without a network connection.
                if (!GpsUtil.isNetworkAvalible(mActivity)) {
                    Toast.makeText(mActivity, "网络无法连接", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The stored city name is preferred; without one, the label text is passed, which
                // setAddress may have cut short.
                String address=WrapperApplication.getOaoLocationBean()==null?tvAoptAddress.getText().toString():WrapperApplication.getOaoLocationBean().city;
                startActivityForResult(OaoShippingAddressActivity.getIntent(mActivity, address), START_ADDRESS_ACTIVITY);
                break;
            case R.id.tv_aopt_search:
                // A search restarts at page 1 with the current keyword, so setData replaces the
                // list instead of appending to it.
                page = 1;
                getData();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with pageCount 3 and page 3 loaded, a further request makes page 4, which
        // exceeds pageCount and turns load-more off without a fetch.
        page++;
        if (page > pageCount) {
            mAdapter.setEnableLoadMore(false);
        } else {
            getData();
            begin();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on an accepted picker result that carries data; the chosen city is read from
        // the "oao_area" extra.
        if (requestCode == START_ADDRESS_ACTIVITY && resultCode == RESULT_OK && data != null) {
            CityIdByNameVo cityIdByNameVo = (CityIdByNameVo) data.getSerializableExtra("oao_area");
            if (cityIdByNameVo != null) {
                // The new city is stored app-wide, and posting UpdateLocationEvent lets
                // subscribers such as onEvent refresh the label and reload the list.
                WrapperApplication.setOaoLocationBean(new OaoLocationBean(cityIdByNameVo.id, cityIdByNameVo.name));
                EventBus.getDefault().post(new UpdateLocationEvent());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void getData() {
        // The body holds cityId only when a location is stored, the keyword lowercased with
        // Locale.ROOT so the result does not depend on the device language, and the paging fields.
        Map<String, Serializable> map = new ArrayMap<>();
        if (WrapperApplication.getOaoLocationBean()!=null) {
            map.put("cityId", WrapperApplication.getOaoLocationBean().cityId);
        }
        map.put("name", etAoptKey.getText().toString().toLowerCase(Locale.ROOT));
        map.put("page", page);
        map.put("pageSize", pageSize);
        // The result comes back through showContentView with a tag containing this path.
        presenter.postData("api/operate/customer/operatePinTuan/list", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).oaoData(map).get(), OaoPingTuanListVo.class);
    }

    private void refresh() {
        page = 1;
        getData();
    }

    private void setData(OaoPingTuanListVo oaoPingTuanListVo) {
        // For a first page: a zero count clears every pending tick and shows the empty view;
        // otherwise the list is replaced and the ticker restarted.
        if (page == 1) {
            if (oaoPingTuanListVo.count == 0) {
                handler.removeCallbacksAndMessages(null);
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, "没有相关拼单活动哦~", R.mipmap.oao_empty_address));
            } else {
                // Removing pending ticks before begin keeps repeated refreshes from starting
                // parallel tick chains.
                handler.removeMessages(0);
                begin();
            }
            pageCount = CommonTools.getTotalPage(oaoPingTuanListVo.count, pageSize);
            mAdapter.setNewData(oaoPingTuanListVo.list);
        } else {
            mAdapter.addData(oaoPingTuanListVo.list);
            mAdapter.loadMoreComplete();
        }
        // Load-more stays on only while pages remain; for example, pageCount 3 with page 3 turns
        // it off.
        mAdapter.setEnableLoadMore(pageCount > page);
    }

    private void setAddress(String text) {
        // Names longer than five characters are cut to their first five plus "..."; a
        // seven-character name shows five characters and the ellipsis.
        tvAoptAddress.setText(text.length() > 5 ? text.substring(0, 5) + "..." : text);
    }

    /**
     * Refreshes the countdowns once per second.
     */
    private void begin() {
        // Queues a single message; handleMessage calls this again, so one call starts a repeating
        // one-second chain.
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued ticks ends the chain so that no message is delivered after the screen is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateLocationEvent event) {
        setAddress(WrapperApplication.getOaoLocationBean().city);
        refresh();
    }

    /**
     * A static class with a weak reference, so queued messages do not hold the activity strongly.
     */
    private static class MyHandler extends Handler {
        WeakReference<OaoPingTuanListActivity> weakReference;

        public MyHandler(OaoPingTuanListActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Each tick rebinds all rows, which recomputes every countdown, then schedules the
            // next tick.
            OaoPingTuanListActivity activity = weakReference.get();
            activity.mAdapter.notifyDataSetChanged();
            activity.begin();
        }
    }
}
