/*
 * Shows the store's service-fee total and a paged list of fee records that can be filtered by
 * source and by month. A pull-to-refresh fetches the total and page one, and load-more asks for
 * the next page while it stays within totalPage. Both responses come back through showContentView,
 * which tells them apart by URL. The fields currentPage, totalPage, orderSource and month are
 * shared by the refresh, load-more, error and filter paths, and each filter change restarts from
 * page one through autoRefresh.
 */
package com.valrabex.qinlin.user.module.managerme.ui.settlement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.CommonGridDialog;
import com.valrabex.qinlin.user.databinding.ActivityOurServiceFeeBinding;
import com.valrabex.qinlin.user.enumerate.OurServiceFeeEnum;
import com.valrabex.qinlin.user.module.managerme.vo.OurServiceFeeListVo;
import com.valrabex.qinlin.user.module.managerme.vo.OurServiceFeeVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.TimePickerUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.DateUtils;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * <pre>
 *     desc   : 本店服务费价值
 * </pre>
 */
public class OurServiceFeeActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnRefreshLoadMoreListener {

    private ActivityOurServiceFeeBinding mBinding;
    /**
     * Display pattern for the month label: the year, then an unpadded month, with Chinese unit
     * characters.
     */
    private final String FORMAT_TIME = "yyyy年M月";
    /**
     * Six-digit year-month form; it is sent as the month filter and parsed from each row's month.
     */
    private final String FORMAT_MONTH = "yyyyMM";
    private BaseQuickAdapter<OurServiceFeeListVo.ListBean, BaseViewHolder> mAdapter;

    /**
     * 总页数
     */
    private int totalPage;
    /**
     * 当前页
     */
    private int currentPage = 1;
    /**
     * 来源
     */
    private int orderSource = 0;
    /**
     * Source picker, created on the first tap and reused afterwards so its listener is attached
     * only once.
     */
    private CommonGridDialog mDialog;
    /**
     * Month picker, built lazily in showTimePicker; its selectable range is fixed when it is first
     * built.
     */
    private TimePickerView pvTime;
    /**
     * 月份
     */
    private String month;

    public static Intent getIntent(Context context) {
        return new Intent(context, OurServiceFeeActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_our_service_fee;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Binds to the layout that the base class placed as the container's first child.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("本店服务费价值")
                .setRightText("历史明细")
                .setChildClickListener(R.id.title_tv_right, v -> {
                    // Passes the total currently shown on screen to the history screen, so that
                    // total should be loaded before the button is tapped.
                    startActivity(SettlementQDetailActivity.getIntent(mActivity, 2, mBinding.tvAosfServiceFee.getText().toString()));
                });
        mBinding.mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Labels the filter with the current month, but the month field stays unset until the user
        // picks a month.
        mBinding.tvAosfDate.setText(DateUtils.getFormatTime(FORMAT_TIME, System.currentTimeMillis()));
        initAdapter();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Triggers onRefresh, which issues the first requests.
        mBinding.mRefreshLayout.autoRefresh();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Requests share this callback, so the URL decides which view-object type the result is
        // cast to.
        if (url.contains("creditaccount/v1/client/serviceValue/accountTotalServiceValue")) {
            OurServiceFeeVo vo = (OurServiceFeeVo) dataVo;
            mBinding.tvAosfServiceFee.setText(vo.availableAmount);
        } else if (url.contains("creditaccount/v1/client/serviceValue/serviceValueRecordList")) {
            OurServiceFeeListVo vo = (OurServiceFeeListVo) dataVo;
            if (currentPage == 1) {
                // The page count is derived from the total record count and the fixed page size of
                // 10 that getData sends.
                totalPage = CommonTools.getTotalPage(vo.totalCount, 10);
                if (vo.totalCount == 0) {
                    // With no records the standalone date bar is shown, so the month can still be
                    // changed; otherwise the month labels inside the rows take over that role and
                    // open the same picker.
                    mBinding.flAosfDate.setVisibility(View.VISIBLE);
                    mAdapter.setEmptyView(getEmptyView(mBinding.mRecyclerView, R.mipmap.empty_search, "无相关记录，查看更多请重选来源或时间"));
                } else {
                    mBinding.flAosfDate.setVisibility(View.GONE);
                }
                // Page one replaces the whole list, so the month headers are recomputed from
                // scratch.
                List<OurServiceFeeListVo.ListBean> data = handleData(vo.list);
                mAdapter.setNewData(data);
                mBinding.mRefreshLayout.finishRefresh();
                int scrollY = mBinding.mScrollView.getScrollY();
                // Returns to the top after a refresh, because the new first page may be shorter
                // than the old list.
                if (scrollY != 0) {
                    mBinding.mScrollView.smoothScrollTo(0, 0, 2);
                }
            } else {
                List<OurServiceFeeListVo.ListBean> data = mAdapter.getData();
                // New rows are appended to the adapter's own list, and then the whole list goes
                // through handleData. This way the first row of the new page is compared with the
                // last row of the previous page, and a month that spans the page boundary gets no
                // second header.
                data.addAll(vo.list);
                mAdapter.setNewData(handleData(data));
                mBinding.mRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // A response without a URL cannot be matched to a request, so only the base handling
        // applies.
        if (TextUtils.isEmpty(responseInfo.url)) {
            return;
        }
        if (responseInfo.url.contains("creditaccount/v1/client/serviceValue/serviceValueRecordList")) {
            if (currentPage == 1) {
                mBinding.mRefreshLayout.finishRefresh();
            } else {
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page again.
                currentPage--;
                mBinding.mRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the check. For example, with totalPage 3 and currentPage 3,
        // the value becomes 4, which is greater than 3, so the no-more-data state is shown.
        // currentPage stays at 4 until the next refresh resets it.
        currentPage++;
        if (currentPage <= totalPage) {
            getData();
        } else {
            mBinding.mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The total and the first page are requested separately and may arrive in either order.
        presenter.postData("creditaccount/v1/client/serviceValue/accountTotalServiceValue", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams(true).get(), OurServiceFeeVo.class);
        // The reset must come before getData, because getData reads currentPage into the request.
        currentPage = 1;
        getData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAosfDate:
                showTimePicker(mBinding.tvAosfDate.getText().toString());
                break;
            case R.id.tvAosfSource:
                initSpinner();
                break;
        }
    }

    private void getData() {
        NewRequestParams params = new NewRequestParams(true)
                .put("currentPage", currentPage)
                .put("pageSize", 10)
                .put("orderSource", orderSource)
                .put("month", month);
        presenter.postData("creditaccount/v1/client/serviceValue/serviceValueRecordList", ApiConfig.HOST_MERCHANTS_CERTIFICATION,
                params.get(), OurServiceFeeListVo.class);
    }

    private void initSpinner() {
        // Creates the dialog once; later taps only show it again.
        if (mDialog == null) {
            mDialog = new CommonGridDialog(mActivity);
            mDialog.setListener(integer -> {
                // A null or negative selection leaves the filter unchanged.
                if (integer == null || integer < 0) {
                    return;
                } else if (integer == 6) {
                    // A selection of 6 is stored as source 7 before it is sent and looked up in
                    // OurServiceFeeEnum.
                    integer = 7;
                }
                orderSource = integer;
                mBinding.tvAosfSource.setText(OurServiceFeeEnum.parseId(orderSource).getValue());
                // A new source restarts paging from page one through onRefresh.
                mBinding.mRefreshLayout.autoRefresh();
            });
        }
        mDialog.show();
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<OurServiceFeeListVo.ListBean, BaseViewHolder>(R.layout.adapter_our_service_fee) {

            @Override
            protected void convert(BaseViewHolder helper, OurServiceFeeListVo.ListBean item) {
                // Row clicks are handled in the item-child listener below: the log area opens the
                // detail screen, and the month label opens the month picker.
                helper.addOnClickListener(R.id.tvAosfDate)
                        .addOnClickListener(R.id.clAosfLogs);
                helper.setText(R.id.tvAosfNo, "编号:" + item.orderNo)
                        .setText(R.id.tvAosfId, "ID：" + item.buyerCode)
                        .setText(R.id.tvAosfSource, "来源：" + OurServiceFeeEnum.parseId(item.orderSource).getValue())
                        .setText(R.id.tvAosfTime, "时间：" + DateUtils.getFormatTime("yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm:ss", item.settlementTime))
                        .setText(R.id.tvAsfFee, item.profit)
                        .setText(R.id.tvAosfDate, DateUtils.getFormatTime(FORMAT_MONTH, FORMAT_TIME, item.month))
                        .setGone(R.id.tvAosfDate, !item.isSame);
            }
        };
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OurServiceFeeListVo.ListBean item = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.clAosfLogs:
                    startActivity(OurServiceFeeDetailActivity.getIntent(mActivity, item.orderNo));
                    break;
                case R.id.tvAosfDate:
                    // The row's six-digit month is converted to the display pattern, so the picker
                    // opens on that row's month.
                    String time = DateUtils.getFormatTime(FORMAT_MONTH, FORMAT_TIME, item.month);
                    showTimePicker(time);
                    break;
            }
        });
    }

    private List<OurServiceFeeListVo.ListBean> handleData(List<OurServiceFeeListVo.ListBean> list) {
        int size = list.size();
        // Each row from the second onward is compared with the row before it, and isSame is set
        // when both have the same month. For example, months A, A, B give isSame true for the
        // second row and false for the third. The first row is not assigned. The list is changed
        // in place and returned.
        for (int i = 0; i < size; i++) {
            OurServiceFeeListVo.ListBean bean = list.get(i);
            if (i > 0) {
                OurServiceFeeListVo.ListBean bean1 = list.get(i - 1);
                bean.isSame = TextUtils.equals(bean.month, bean1.month);
            }
        }
        return list;
    }

    /**
     * 设置时间选择范围
     */
    private void showTimePicker(String time) {
        // The picker is built only once, and its start bound comes from the member's account
        // creation time.
        if (pvTime == null) {
            Calendar startCalendar = Calendar.getInstance();
            String createTime = WrapperApplication.getMember().userBasicInfoResponseDTO.createTime;
            Date createDate = TimeUtils.string2Date(createTime);
            startCalendar.setTime(createDate);
            Calendar currentCalendar = Calendar.getInstance();
            // An empty time leaves the picker on the current month.
            if (!TextUtils.isEmpty(time)) {
                Date date = TimeUtils.string2Date(time, FORMAT_TIME);
                currentCalendar.setTime(date);
            }
            pvTime = new TimePickerBuilder(OurServiceFeeActivity.this, (date, v) -> {
                // A picked date updates the label in display form and the month filter in
                // six-digit form, and then refresh reloads from page one.
                mBinding.tvAosfDate.setText(DateUtils.getFormatTime(FORMAT_TIME, date.getTime()));
                month = DateUtils.getFormatTime(FORMAT_MONTH, date.getTime());
                mBinding.mRefreshLayout.autoRefresh();
            }).setType(new boolean[]{true, true, false, false, false, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setDate(currentCalendar)
                    .setRangDate(startCalendar, Calendar.getInstance())
                    .setDividerColor(UIUtils.getColor(R.color.baseLine2))
                    .setLayoutRes(R.layout.custom_pickerview_time, v -> TimePickerUtil.custom(v,
                            v1 -> {
                                // pvTime is assigned only after build() returns, so the custom
                                // button handler checks it before forwarding the click.
                                if (pvTime != null) {
                                    pvTime.onClick(v1);
                                }
                            }, "选择时间"))
                    .build();
        } else if (!TextUtils.isEmpty(time)) {
            // On later opens, only the initial selection is moved to the given month, and the
            // range is kept.
            Calendar currentCalendar = Calendar.getInstance();
            Date date = TimeUtils.string2Date(time, FORMAT_TIME);
            currentCalendar.setTime(date);
            pvTime.setDate(currentCalendar);
        }
        pvTime.show();
    }
}
