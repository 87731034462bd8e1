/*
 * Shows the user's delivery addresses in a pull-to-refresh list. When opened with choose set to
 * true, it returns the tapped address to the caller. Each refresh posts one request for page 1
 * with pageSize 999. showContentView recognises the response by its endpoint tag and replaces the
 * whole list with it. Adding and editing happen in AddressManageActivity, started for result with
 * SIGN_ADD or SIGN_EDIT. A RESULT_OK from either reloads the list, and an edit also posts an
 * UpdateEvent carrying the edited address id on EventBus.
 */
package com.valrabex.qinlin.user.module.me.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.ConfirmEvent;
import com.valrabex.qinlin.user.basic.event.UpdateEvent;
import com.valrabex.qinlin.user.databinding.ActivityAddressListBinding;
import com.valrabex.qinlin.user.module.me.adapter.AddressAdapter;
import com.valrabex.qinlin.user.module.me.bean.vo.AddressListVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 收货地址
 */
public class AddressActivity extends WrapperSwipeActivity<MvpBasePresenter> implements OnRefreshListener {

    private ActivityAddressListBinding bind;

    private AddressAdapter adapter;
    /**
     * Request codes that let onActivityResult tell whether the add screen or the edit screen
     * returned.
     */
    public static final int SIGN_ADD = 10001;
    public static final int SIGN_EDIT = 10002;

    /**
     * With choose set to true, tapping a row finishes this screen and hands the address back
     * instead of doing nothing.
     */
    public static Intent getIntent(Context context, boolean choose) {
        return new Intent(context, AddressActivity.class).putExtra("choose", choose);
    }


    public static Intent getIntent(Context context) {
        return new Intent(context, AddressActivity.class);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_address_list;
    }

    /**
     * Read once in initView from the "choose" extra, defaulting to false. It drives the title
     * text, what a row tap does, and whether an empty list posts a ConfirmEvent.
     */
    boolean choose;

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        choose = intent.getBooleanExtra("choose", false);
        // The binding is taken from the first child of the base class's container view rather than
        // inflated here.
        bind = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText(choose ? "选择收货地址" : "收货地址");
        bind.mRefreshLayout.setOnRefreshListener(this);
        // All addresses come back in one large page, so load-more is turned off and only
        // pull-to-refresh remains.
        bind.mRefreshLayout.setEnableLoadMore(false);
        adapter = new AddressAdapter();
        bind.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        bind.mRecyclerView.setAdapter(adapter);
        bind.mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AddressListVo.AddressVo data = AddressActivity.this.adapter.getItem(position);
                if (view.getId() == R.id.iv_edit) {
                    // Remembers which address is being edited, so that onActivityResult can report
                    // its id in the UpdateEvent.
                    mDelAddressId = data.id;
                    startActivityForResult(AddressManageActivity.getIntent(mActivity, data, choose), SIGN_EDIT);
                }
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside choose mode a row tap is ignored; only the edit icon opens the editor.
                if (choose) {
                    AddressListVo.AddressVo data = AddressActivity.this.adapter.getItem(position);
                    setResult(data);
                }
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // autoRefresh fires onRefresh, which calls refresh(), so the first load and every pull use
        // the same request path.
        bind.mRefreshLayout.autoRefresh();
    }

    @Override
    public void showContentView(String tag, BaseVo datas) {
        // Responses are matched by endpoint path contained in the tag. Any other tag that reaches
        // this screen is ignored.
        if (tag.contains("user-center/api/v1/member/findDeliveryAddressPage")) {
            AddressListVo data = (AddressListVo) datas;
            bind.mRefreshLayout.finishRefresh();
            adapter.setNewData(data.list);
            // The empty view is set after the data, so it shows only when the new list is empty.
            adapter.setEmptyView(getEmptyView(bind.mRecyclerView, "暂无收货地址", R.mipmap.address_common_empty));
            // In choose mode, an empty list posts a ConfirmEvent on EventBus while this screen
            // stays open.
            if (data.list.size() == 0 && choose)
                EventBus.getDefault().post(new ConfirmEvent());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    /**
     * Id of the address last opened for editing. It stays null until an edit icon is tapped, and a
     * later edit overwrites it.
     */
    private String mDelAddressId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed add or edit leaves the list untouched and posts no event.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SIGN_ADD:
                    refresh();
                    break;
                case SIGN_EDIT:
                    refresh();
                    EventBus.getDefault().post(new UpdateEvent(mDelAddressId));
                    break;
            }
        }
    }

    /**
     * Opens the manager without an address, that is, in add mode, and the result returns under
     * SIGN_ADD.
     */
    public void onViewClicked(View view) {
        startActivityForResult(AddressManageActivity.getIntent(mActivity), SIGN_ADD);
    }

    private void refresh() {
        // Always page 1 with a page size of 999, so a refresh reloads the full list rather than
        // appending to it.
        NewRequestParams params = new NewRequestParams(true).put("currentPage", 1).put("pageSize", 999);
        presenter.postData("user-center/api/v1/member/findDeliveryAddressPage", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), AddressListVo.class);
    }

    /**
     * 返回数据
     *
     * @param data
     */
    private void setResult(AddressListVo.AddressVo data) {
        // The caller reads the chosen AddressVo under the key "address" in its own
        // onActivityResult.
        Intent result = new Intent();
        result.putExtra("address", data);
        setResult(RESULT_OK, result);
        finish();
    }
}
