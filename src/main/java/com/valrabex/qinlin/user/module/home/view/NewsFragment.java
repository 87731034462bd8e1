/*
 * A message-center page that splits the newest activity and system messages into a recent list and
 * an earlier list, each with its own adapter. It also shows trade and SVIP unread badges with
 * separate entry points. The first request comes from the lazy-init auto refresh, and later ones
 * come from pull-to-refresh, login and message-read events. Each reply rebuilds both lists, and an
 * empty page is shown when neither category has a message. Tapping a list item opens that item's
 * category in MessageActivity.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.os.Bundle;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.databinding.ActivityNewsBinding;
import com.valrabex.qinlin.user.module.managerme.view.ShopGoodActivity;
import com.valrabex.qinlin.user.module.me.adapter.MessageV2Adapter;
import com.valrabex.qinlin.user.module.me.bean.vo.MessageV2Vo;
import com.valrabex.qinlin.user.module.me.bean.vo.MessageVo;
import com.valrabex.qinlin.user.module.me.eventbus.MessageReadEvent;
import com.valrabex.qinlin.user.module.me.ui.MessageActivity;
import com.valrabex.qinlin.user.qy.event.QyUnreadChangeEvent;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息中心
 */
public class NewsFragment extends WrapperMvpFragment<MvpBasePresenter> implements OnRefreshLoadMoreListener {
    private ActivityNewsBinding mBinding;
    /**
     * Page index, reset to 1 by each refresh and advanced by load-more.
     */
    private int mPage;
    private int mPageSize = 10;
    private int mPageCount;
    private List<MessageV2Vo.FirstMessageBean.MsgBean> listBefore;//之前
    private List<MessageV2Vo.FirstMessageBean.MsgBean> listNow;//刚刚发生过的
    private MessageV2Adapter mAdapter;
    private MessageV2Adapter titleAdapter;

    public static NewsFragment newInstance(boolean hideTitle) {
        NewsFragment fragment = new NewsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("hideTitle", hideTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static NewsFragment newInstance() {
        NewsFragment fragment = new NewsFragment();
        return fragment;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.bind(getView());
        // 5: 点击处理的绑定变量
        mBinding.setVariable(5, new OnClickHandler());
        // Missing arguments, as from newInstance(), count as false, so the title bar is shown.
        hideTitle = getArguments() != null && getArguments().getBoolean("hideTitle");
        mBinding.llTitle.setVisibility(hideTitle ? View.GONE : View.VISIBLE);
        mBinding.mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter = new MessageV2Adapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setHeaderFooterEmpty(true, true);
        // Both lists use the same click rule: the tapped item's type picks the MessageActivity
        // category.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            MessageV2Vo.FirstMessageBean.MsgBean item = mAdapter.getItem(i);
            startActivity(MessageActivity.getIntent(_mActivity, item.type));
        });
        titleAdapter = new MessageV2Adapter();
        mBinding.rvRecent.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvRecent.setAdapter(titleAdapter);
        titleAdapter.setHeaderFooterEmpty(true, true);
        titleAdapter.setOnItemClickListener((adapter, view, i) -> {
            MessageV2Vo.FirstMessageBean.MsgBean item = titleAdapter.getItem(i);
            startActivity(MessageActivity.getIntent(_mActivity, item.type));
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // The first load starts here rather than in loadData: autoRefresh fires onRefresh through
        // the listener set in initView. No login check is made before this request.
        super.onLazyInitView(savedInstanceState);
        presenter.setNeedDialog(false);
        mBinding.mRefreshLayout.autoRefresh();
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Stops only the refresh animation; a pending load-more is not finished here.
        mBinding.mRefreshLayout.finishRefresh();
    }

    @Override
    public void showContentView(String requestUrl, BaseVo result) {
        if (requestUrl.contains("api/message/customer/message/page")) {
            mBinding.mRefreshLayout.finishRefresh();
            MessageV2Vo dataVo = (MessageV2Vo) result;
            // New lists are built for each reply, so the lists handed to the adapters hold only
            // this reply's messages.
            listNow = new ArrayList<>();
            listBefore = new ArrayList<>();
            // Uses the same badge rule as the message center: above 99 shows "99+" and zero hides
            // the badge. Activity and system counts get no badge here and travel on the list items
            // instead.
            mBinding.tvCountTrade.setText(dataVo.count.TRADE > 99 ? "99+" : String.valueOf(dataVo.count.TRADE));
            mBinding.tvCountTrade.setVisibility(dataVo.count.TRADE == 0 ? View.GONE : View.VISIBLE);
            mBinding.tvCountSvip.setText(dataVo.count.SVIP > 99 ? "99+" : String.valueOf(dataVo.count.SVIP));
            mBinding.tvCountSvip.setVisibility(dataVo.count.SVIP == 0 ? View.GONE : View.VISIBLE);

            // Each category's newest message goes into exactly one list, chosen by its before
            // flag. For example, ACTIVITY with before true and SYS with before false put one item
            // in each list, and both sections are shown.
            if (dataVo.firstMessage.ACTIVITY != null) {
                // Copies the category's unread total onto the item, so the list row carries its
                // own count.
                dataVo.firstMessage.ACTIVITY.unread_count = dataVo.count.ACTIVITY;
                if (dataVo.firstMessage.ACTIVITY.before) {
                    listBefore.add(dataVo.firstMessage.ACTIVITY);
                } else {
                    listNow.add(dataVo.firstMessage.ACTIVITY);
                }

            }
            if (dataVo.firstMessage.SYS != null) {
                dataVo.firstMessage.SYS.unread_count = dataVo.count.SYS;
                if (dataVo.firstMessage.SYS.before) {
                    listBefore.add(dataVo.firstMessage.SYS);
                } else {
                    listNow.add(dataVo.firstMessage.SYS);
                }
            }
            // The empty page shows only when neither category returned a newest message.
            if (listNow.size() == 0 && listBefore.size() == 0) {
                //数据为空
                mBinding.llEmpty.setVisibility(View.VISIBLE);//空白页
                mBinding.llNow.setVisibility(View.GONE);//最近
                mBinding.llBefore.setVisibility(View.GONE);//历史
            } else {
                //数据不为空
                mBinding.llEmpty.setVisibility(View.GONE);//空白页
                if (listNow.size() > 0) {
                    mBinding.llNow.setVisibility(View.VISIBLE);//最近
                    // An adapter is given data only when its list is non-empty; otherwise its
                    // section is just hidden.
                    titleAdapter.setNewData(listNow);
                } else {
                    mBinding.llNow.setVisibility(View.GONE);//最近
                }
                if (listBefore.size() > 0) {
                    mBinding.llBefore.setVisibility(View.VISIBLE);//历史
                    mAdapter.setNewData(listBefore);
                } else {
                    mBinding.llBefore.setVisibility(View.GONE);//历史
                }
            }
            addFooterView();
        }
    }

    private void addFooterView() {
    }

    private void getFootView(View view) {
    }

    /**
     * A paged request for all message types that sends page, page_size and type to the member
     * message endpoint and expects a MessageVo reply.
     */
    private void getData() {
        presenter.setNeedDialog(false);
        mParams = new ArrayMap<>(3);
        mParams.put("page", mPage);
        mParams.put("page_size", mPageSize);
        mParams.put("type", "ALL");
        presenter.postData("api/member_message/sys", mParams, MessageVo.class);
    }

    private ArrayMap<String, Serializable> mParams;

    private void getDataNew(String time) {
        presenter.setNeedDialog(false);
        mParams = new ArrayMap<>(2);
        mParams.put("time", time);
        mParams.put("type", "SYS,ACTIVITY");
        // Same request as the message center: time and type are serialized to JSON and sent as the
        // single "data" field to ApiConfig.HOST_GROUP_APPLY.
        presenter.postData("api/message/customer/message/page",
                ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(true).put("data", JSON.toJSONString(mParams)).get(),
                MessageV2Vo.class);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        getDataNew("now");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Fetches the next page while mPage is below mPageCount; for example, with mPage 1 and
        // mPageCount 3, two more pages load. Otherwise the footer switches to no more data.
        if (mPage < mPageCount) {
            mPage++;
            getData();
        } else {
            mBinding.mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_news;
    }

    /**
     * Only a login triggers a reload; a logout leaves the last data on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginChanged changed) {
        if (changed.login) {
            onRefresh(mBinding.mRefreshLayout);
        }
    }

    /**
     * Any message being read triggers a reload, so the badges and unread counts are fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageReadEvent changed) {
        onRefresh(mBinding.mRefreshLayout);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QyUnreadChangeEvent changed) {
        addFooterView();
    }

    private boolean hideTitle;

    /**
     * Handlers for the trade and SVIP entries; unlike MessagesFragment, they make no login check.
     */
    public class OnClickHandler {

        public void messageDetail() {
            startActivity(MessageActivity.getIntent(_mActivity, "TRADE"));
        }

        public void svipMessageDetail() {
            // Shopkeepers open SVIP messages; everyone else is sent to ShopGoodActivity.
            if (WrapperApplication.getIsShopkeeper()) {
                startActivity(MessageActivity.getIntent(_mActivity, "SVIP"));
            } else {
                startActivity(ShopGoodActivity.getIntent(_mActivity));
            }
        }
    }
}
