/*
 * A message-center page that shows, for trade, SVIP, activity and system messages, an unread badge
 * and the newest message's time and text. Data is fetched only for a logged-in user: on first
 * load, on pull-to-refresh, after a login event and after any message-read event. Each successful
 * reply updates the badges and previews, and a failed one stops the refresh spinner. Tapping a row
 * opens that category's message list, or asks the user to log in first.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.os.Bundle;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.databinding.ActivityMessagesBinding;
import com.valrabex.qinlin.user.module.managerme.view.ShopGoodActivity;
import com.valrabex.qinlin.user.module.me.bean.vo.MessageV2Vo;
import com.valrabex.qinlin.user.module.me.eventbus.MessageReadEvent;
import com.valrabex.qinlin.user.module.me.ui.MessageActivity;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息中心
 */
public class MessagesFragment extends WrapperMvpFragment<MvpBasePresenter> implements OnRefreshListener {

    /**
     * True when the fragment's own title bar should be hidden, as NewsActivity requests.
     */
    private boolean hideTitle;
    
    private ActivityMessagesBinding bind;
    
    /**
     * Stores the flag in the arguments, so it survives recreation and is read again in initView.
     */
    public static MessagesFragment newInstance(boolean hideTitle) {
        MessagesFragment fragment = new MessagesFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("hideTitle",hideTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets no arguments, so initView treats hideTitle as false and the title is shown.
     */
    public static MessagesFragment newInstance() {
        MessagesFragment fragment = new MessagesFragment();
        return fragment;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        hideTitle = getArguments() != null && getArguments().getBoolean("hideTitle");
        // Binds to the view already inflated from getViewLayout, so getView must be non-null at
        // this point.
        bind = DataBindingUtil.bind(getView());
        // 4: 点击处理的绑定变量
        bind.setVariable(4, new OnClickHandler());
        bind.llTitle.setVisibility(hideTitle?View.GONE:View.VISIBLE);
        bind.mRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is active; this page has no paging.
        bind.mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Logged-out users get no request, so the badges and previews keep the layout's initial
        // content.
        if (WrapperApplication.isLogin()) {
            getDataNew("now");
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Ends the refresh animation on failure too, or the spinner would keep running.
        bind.mRefreshLayout.finishRefresh();
    }

    @Override
    public void showContentView(String requestUrl, BaseVo result) {
        // Other request URLs delivered to this view are ignored; the cast relies on MessageV2Vo
        // being the class passed with this URL in getDataNew.
        if (requestUrl.contains("api/message/customer/message/page")) {
            bind.mRefreshLayout.finishRefresh();
            MessageV2Vo dataVo = (MessageV2Vo) result;

            setMessageCount(dataVo);
            setMessageData(dataVo);
        }
    }

    private void setMessageCount(MessageV2Vo dataVo) {
        // Counts above 99 are capped in the text: 150 shows "99+", 7 shows "7", and 0 hides the
        // badge.
        bind.tvCountTrade.setText(dataVo.count.TRADE > 99 ? "99+" : String.valueOf(dataVo.count.TRADE));
        bind.tvCountTrade.setVisibility(dataVo.count.TRADE == 0 ? View.GONE : View.VISIBLE);

        bind.tvCountSvip.setText(dataVo.count.SVIP > 99 ? "99+" : String.valueOf(dataVo.count.SVIP));
        bind.tvCountSvip.setVisibility(dataVo.count.SVIP == 0 ? View.GONE : View.VISIBLE);

        bind.tvCountActivity.setText(dataVo.count.ACTIVITY > 99 ? "99+" : String.valueOf(dataVo.count.ACTIVITY));
        bind.tvCountActivity.setVisibility(dataVo.count.ACTIVITY == 0 ? View.GONE : View.VISIBLE);

        bind.tvCountSys.setText(dataVo.count.SYS > 99 ? "99+" : String.valueOf(dataVo.count.SYS));
        bind.tvCountSys.setVisibility(dataVo.count.SYS == 0 ? View.GONE : View.VISIBLE);
    }

    private void setMessageData(MessageV2Vo dataVo) {
        // A missing firstMessage, or a missing entry for one category, leaves that category's
        // previous time and text on screen.
        MessageV2Vo.FirstMessageBean firstMessage = dataVo.firstMessage;
        if (firstMessage != null) {
            if (firstMessage.ACTIVITY != null) {
                String time = firstMessage.ACTIVITY.created_at;
                String content = firstMessage.ACTIVITY.content;
                bind.timeActivity.setText(time);
                bind.contentActivity.setText(content);
            }
            if (firstMessage.SYS != null) {
                String time = firstMessage.SYS.created_at;
                String content = firstMessage.SYS.content;
                bind.timeSys.setText(time);
                bind.contentSys.setText(content);
            }
            if (firstMessage.SVIP != null) {
                String time = firstMessage.SVIP.created_at;
                String content = firstMessage.SVIP.content;
                bind.timeSvip.setText(time);
                bind.contentSvip.setText(content);
            }
            if (firstMessage.TRADE != null) {
                String time = firstMessage.TRADE.created_at;
                String content = firstMessage.TRADE.content;
                bind.timeTrad.setText(time);
                bind.contentTrade.setText(content);
            }
        }
    }


    @Override
    public int getViewLayout() {
        return R.layout.activity_messages;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (WrapperApplication.isLogin()) {
            getDataNew("now");
        }
    }


    private void getDataNew(String time) {
        // Turns off the presenter's need-dialog flag before posting.
        presenter.setNeedDialog(false);
        ArrayMap<String, Serializable> mParams = new ArrayMap<>();
        // Only "now" is ever passed as the time; the filter map is serialized to JSON and sent as
        // the single "data" field to ApiConfig.HOST_GROUP_APPLY.
        mParams.put("time", time);
        mParams.put("type", "SYS,ACTIVITY");
        presenter.postData("api/message/customer/message/page",
                ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(true).put("data", JSON.toJSONString(mParams)).get(),
                MessageV2Vo.class);
    }
    /**
     * Runs on the main thread because it touches views; a logout event is ignored, so the old data
     * stays until the next refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginChanged changed) {
        if (changed.login) {
            onRefresh(bind.mRefreshLayout);
        }
    }

    /**
     * Any read event sends a new request, so the badges pick up the new unread counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageReadEvent changed) {
        onRefresh(bind.mRefreshLayout);
    }

    /**
     * The click target set on the binding in initView; onViewClicked dispatches on the tapped
     * view's id, and ids not listed do nothing.
     */
    public class OnClickHandler {

        public void onViewClicked(View view) {
            // When logged out, a tap on any row only triggers the presenter's login flow.
            if (!WrapperApplication.isLogin()) {
                presenter.login();
            } else {
                switch (view.getId()) {
                    case R.id.llTrade:
                        // Request code 2 is shared by all four categories.
                        startActivityForResult(MessageActivity.getIntent(_mActivity, "TRADE"), 2);
                        break;
                    case R.id.llVip:
                        // Only shopkeepers open SVIP messages; everyone else is sent to
                        // ShopGoodActivity, which is started without a result.
                        if (WrapperApplication.getIsShopkeeper()) {
                            startActivityForResult(MessageActivity.getIntent(_mActivity, "SVIP"), 2);
                        } else {
                            startActivity(ShopGoodActivity.getIntent(_mActivity));
                        }
                        break;
                    case R.id.llActivity:
                        startActivityForResult(MessageActivity.getIntent(_mActivity, "ACTIVITY"), 2);
                        break;
                    case R.id.llSys:
                        startActivityForResult(MessageActivity.getIntent(_mActivity, "SYS"), 2);
                        break;
                }
            }
        }
    }
}
