/*
 * Searches OAO shops by keyword, shows the results as a paged list, and keeps up to ten recent
 * keywords as tappable labels that persist between visits. A search can start from the keyboard
 * search action, the search button or a history label. Each of these resets page to 1, calls
 * getSearch and records the keyword through handleSearchData. Results arrive in showContentView,
 * load-more advances page in onLoadMoreRequested, and onError steps page back when a later page
 * fails. History is read from shared preferences in loadData and written back in onDestroy.
 */
package com.valrabex.qinlin.user.oao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.OaoDistanceToListEvent;
import com.valrabex.qinlin.user.oao.adapter.SearchLabelAdapter;
import com.valrabex.qinlin.user.oao.adapter.ShopNewAdapter;
import com.valrabex.qinlin.user.oao.event.OaoNoPayEvent;
import com.valrabex.qinlin.user.oao.javabean.SearchData;
import com.valrabex.qinlin.user.oao.javabean.ShopListVo;
import com.valrabex.qinlin.user.oao.util.SharedPreferencesUtil;
import com.valrabex.qinlin.user.oao.view.FlowLayoutManager;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class SearchActivity extends WrapperMvpActivity<MvpBasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.llOmslShopList)
    LinearLayout llOmslShopList;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.image_emptied)
    ImageView imageEmptied;
    @BindView(R.id.rv_shop_search)
    RecyclerView rvShopSearch;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private ShopNewAdapter mShopAdapter;
    /**
     * The 1-based page of the next result request. Every new search sets it to 1, and
     * onLoadMoreRequested increments it before asking for more.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * The total result pages from the latest first-page reply; onLoadMoreRequested compares page
     * against it.
     */
    private int pageCount;

    private String order;
    private String sort;

    /**
     * Holds the history labels with the newest first; its contents are what onDestroy saves.
     */
    private SearchLabelAdapter adapter;



    public static Intent getIntent(Context context) {
        return new Intent(context, SearchActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.oao_my_search_layout;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

        // Missing or empty saved history is treated as an empty list, so the steps below need no
        // null checks.
        SearchData bean = (SearchData) SharedPreferencesUtil.getBean(mActivity, SharedPreferencesUtil.searchList);
        List<String> data_list;
        if (bean == null || bean.getData_list() == null || bean.getData_list().size() == 0) {
            data_list = new ArrayList<>();
        } else {
            data_list = bean.getData_list();
        }
        // Uses adapter and mShopAdapter, so initView must already have created them.
        if (data_list.size() > 0) adapter.addData(data_list);
        //有历史数据 并且没有搜索结果的时候  显示历史搜索
        llSearchHistory.setVisibility(mShopAdapter.getItemCount() == 0 && data_list.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // With no stored location, the dialog cannot be cancelled, and its only button closes the
        // screen.
        if (WrapperApplication.getOaoLocationBean() == null) {
            AlertTipsDialog dialog = new AlertTipsDialog(mActivity).setContent("抱歉，暂未定位到您的地址请先开启定位再进行搜索")
                    .setConfirm("我知道了", R.color.oaoTextSubordinate, () -> {
                        finish();
                    });
            dialog.setCancelable(false);
            dialog.show();
        }
        //输入框监听
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the box has text.
                imageEmptied.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        etSearch.setOnEditorActionListener((view, actionId, event) -> {
            // Unlike the search button, this path sends the keyword even when it is empty. It also
            // does not hide the keyboard or show the history block.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//3是搜索的id值
                String s = etSearch.getText().toString();
                page = 1;
                getSearch(s);
                handleSearchData(s);
            }
            // Returning false leaves the action to the editor's default handling as well.
            return false;
        });
        initSearchItem();
        initShopList();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/supplier/customer/supplier/getOaoSupplierList")) {
            ShopListVo shopListVo = (ShopListVo) dataVo;
            // A first page chooses between the result list and the empty view and recomputes
            // pageCount. Later pages are appended and close the load-more footer.
            if (page == 1) {
                llOmslShopList.setVisibility(shopListVo.count > 0 ? View.VISIBLE : View.GONE);
                llEmpty.setVisibility(shopListVo.count == 0 ? View.VISIBLE : View.GONE);
                pageCount = CommonTools.getTotalPage(shopListVo.count, pageSize);
                mShopAdapter.setNewData(shopListVo.list);
            } else {
                mShopAdapter.addData(shopListVo.list);
                mShopAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // A failed later page is asked for again by the next load-more.
        if (page > 1) {
            page--;
            // Puts the load-more footer into its failed state so the user can try again.
            mShopAdapter.loadMoreFail();
        }
    }

    @OnClick({R.id.image_emptied, R.id.tv_search, R.id.main_back, R.id.image_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_back:
                finish();
                break;
            case R.id.tv_search:
                String s = etSearch.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    showToast("请输入商家名");
                    return;
                }
                page = 1;
                handleSearchData(s);
                // History is shown right away because handleSearchData has just added this
                // keyword.
                llSearchHistory.setVisibility(View.VISIBLE);
                UIUtils.hideKeyboard(etSearch);
                getSearch(s);
                break;
            case R.id.image_emptied:
                //清空输入框
                etSearch.setText("");
                break;
            case R.id.image_delete:
                //删除历史记录
                adapter.clear();
                llSearchHistory.setVisibility(View.GONE);
                // Clears the history shown on screen and targets the saved preference entry.
                SharedPreferencesUtil.getSharedPreferences(mActivity).edit().remove(SharedPreferencesUtil.searchList);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // With pageCount 2, a load-more from page 2 makes page 3, so the adapter's load-more is
        // switched off instead of sending a request.
        if (++page <= pageCount) {
            // The keyword is reread from the box, so any text edited since the last search is used
            // for later pages.
            getSearch(etSearch.getText().toString());
        } else {//显示加载完毕
            mShopAdapter.setEnableLoadMore(false);
        }
    }

    private void getSearch(String keyword) {
        Map<String, Serializable> map = new ArrayMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("keyword", keyword);
        map.put("order", order);
        map.put("sort", sort);
        presenter.postData("api/supplier/customer/supplier/getOaoSupplierList", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(map).get(), ShopListVo.class);
        // Each request, load-more pages included, logs a search event with its keyword.
        UMengUtil.searchEvent(mActivity, "OAOMainActivity", "OAO", keyword);
    }

    public static void setEditTextInputSpeChat(EditText editText) {
        InputFilter filter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String speChat = "[`~!@#$%^&*()+\\-=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";//要过滤掉的字符
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find())
                    return "";// 返回""就把要输入的字符过滤掉了
                else
                    return null;// 返回null代表不过滤
            }
        };
        // setFilters replaces any filters the EditText already had, such as a length limit.
        editText.setFilters(new InputFilter[]{filter});
    }

    private void initSearchItem() {
        adapter = new SearchLabelAdapter(mActivity);
        // Tapping a label fills the box, runs a fresh page-1 search and moves that keyword to the
        // front of the history.
        adapter.setClickListener((view, position) -> {
            String itemForPosition = adapter.getItemForPosition(position);
            etSearch.setText(itemForPosition);
            page = 1;
            getSearch(itemForPosition);
            handleSearchData(itemForPosition);
        });
        FlowLayoutManager layoutManager = new FlowLayoutManager(mActivity, true);
        rvSearch.setLayoutManager(layoutManager);
        rvSearch.setAdapter(adapter);
    }

    private void initShopList() {
        mShopAdapter = new ShopNewAdapter();
        mShopAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShopListVo.ListBean item = mShopAdapter.getItem(position);
            // Opens the tapped shop, passing its id and distance.
            startActivity(ShopChooseBuyActivity.getIntent(mActivity, item.id, item.rangeKm));
        });
        rvShopSearch.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvShopSearch.setAdapter(mShopAdapter);
        // Makes this activity's onLoadMoreRequested run when the result list scrolls to its end.
        mShopAdapter.setOnLoadMoreListener(this, rvShopSearch);
    }


    /**
     * 处理搜索的商品
     */

    private void handleSearchData(String newName) {
        //数据去重
        if (adapter.isExist(newName)) {
            // Removed without notifying because the list is changed again right below.
            adapter.removeNoNotifyData(newName);
        }
        // This caps the history at ten entries. With ten entries and a new keyword, the list is
        // trimmed to nine and the keyword goes in front, making ten. If the keyword was already
        // among the ten, its removal leaves nine, so no trim happens before it is reinserted.
        if (adapter.getItemCount() >= 10) {
            //保存搜索10条数据
            List<String> list = new ArrayList<>();
            // subList(0, 9) keeps indexes 0 to 8, which are the nine newest keywords.
            list.addAll(adapter.getData().subList(0, 9));
            adapter.setNewData(list);
        }
        // Inserts the keyword at index 0, so the history stays newest first.
        adapter.addData(newName, 0);
    }

    //销毁的时候保存历史搜索记录
    @Override
    protected void onDestroy() {
        SearchData searchData = new SearchData();
        // The current labels are saved before super.onDestroy runs.
        searchData.setData_list(adapter.getData());
        SharedPreferencesUtil.putBean(mActivity, SharedPreferencesUtil.searchList, searchData);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToList(OaoDistanceToListEvent event) {
        // The activity closes when this event arrives.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OaoNoPayEvent event) {
        // The activity also closes when this event arrives.
        finish();
    }
}
