/*
 * A wholesale product search screen with two modes: a keyword view and a results view. The keyword
 * view shows hot keywords fetched from an operations endpoint and the locally saved search history
 * as tag flows. The results view shows a paged two-column product grid with sort tabs. Tag taps,
 * the keyboard search action and the confirm button all set mKeyWords, clear id and call
 * search(true), which switches mode, resets paging and requests page 1. Responses return through
 * showContentView, and load-more advances mPage. History is read in initView, edited in memory and
 * written to preferences in finish under a key chosen by businessCode.
 */
package com.valrabex.qinlin.user.module.b2b.view.wholesale;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.module.b2b.presenter.B2BCartPresenter;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsActivity;
import com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo;
import com.valrabex.qinlin.user.module.home.vo.SearchVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.qinlin.user.utils.ResourcesUtil;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.valrabex.wrapper.widget.DrawableClickableTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.winds.widget.autolayout.utils.AutoUtils;
import me.winds.widget.flowlayout.FlowLayout;
import me.winds.widget.flowlayout.TagAdapter;
import me.winds.widget.flowlayout.TagFlowLayout;

/**
 * Description:B2B搜索页面
 */

public class B2BSearchActivity extends WrapperMvpActivity<B2BCartPresenter> implements DrawableClickableTextView.DrawableClickListener, OnLoadMoreListener {
    /**
     * When not -1, getData queries by this id instead of keywords; every keyword search path
     * resets it to -1 before searching.
     */
    private int id;
    /**
     * Hot keywords taken from the first entry of searchVo.list; stays null until setHotData runs
     * with a non-empty list.
     */
    private List<String> mList;
    /**
     * Search history, newest first and capped at 20 by saveHistory; the same list backs the
     * history_lay adapter, so notifyDataChanged redraws it after edits.
     */
    private List<String> mHistoryList;
    private String mKeyWords;
    private String prePageId;
    private BaseQuickAdapter<ClassGoodsListVo.ListBean, BaseRecyclerHolder> mAdapter;
    /**
     * Current 1-based page; reset to 1 by search, advanced by onLoadMore and stepped back on a
     * failed product-list request.
     */
    private int mPage = 1;
    /**
     * Total pages, computed only when page 1 arrives from the result count with a page size of 10.
     */
    private int mPageCount;
    /**
     * Sort field and order sent with every product-list request; the All tab sets both to "".
     */
    private String mSort;
    private String mOrder;
    private SearchVo searchVo;
    /**
     * True while the results view is shown; changeMode flips it and derives every view's
     * visibility from it.
     */
    private boolean isSearched;
    private AlertTipsDialog deleteDialog;
    private String supplierId;
    private String businessCode;
    private String marketingLabel;

    /**
     * Every overload ends in the four-argument builder; id -1 means no preset id, so loadData
     * shows hot keywords instead of searching.
     */
    public static Intent getIntent(Context content) {
        return getIntent(content, -1);
    }

    /**
     * marketingLabel is passed as "", which the B2B branch of getHotData sends to its default
     * hot-keyword key.
     */
    public static Intent getIntent(Context content, String businessCode) {
        return getIntent(content, -1, businessCode, "");
    }

    public static Intent getIntent(Context content, int id) {
        return getIntent(content, id, "B2B", "");
    }

    /**
     * SINGLE_TOP with CLEAR_TOP lets Android reuse an existing instance of this screen in the task
     * rather than stacking another one.
     */
    public static Intent getIntent(Context content, int id, String businessCode, String marketingLabel) {
        return new Intent(content, B2BSearchActivity.class)
                .putExtra("id", id)
                .putExtra("businessCode", businessCode)
                .putExtra("marketingLabel", marketingLabel)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @BindView(R.id.flow_layout)
    TagFlowLayout flow_layout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.history_lay)
    TagFlowLayout history_lay;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.history_tv)
    DrawableClickableTextView history_tv;
    @BindView(R.id.tv_hot)
    TextView tv_hot;
    @BindView(R.id.et_view)
    View et_view;
    @BindView(R.id.ll_search_head)
    LinearLayout ll_search_head;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_sales)
    TextView tv_sales;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_search_emptied)
    ImageView iv_search_emptied;
    @BindView(R.id.confirm_tv)
    TextView confirm_tv;

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleVew, Intent intent) {
        supplierId = intent.getStringExtra("supplierId");
        // An empty or missing businessCode falls back to "B2B", so the equals checks and the
        // getHotData switch always see a value.
        businessCode = TextUtils.isEmpty(intent.getStringExtra("businessCode")) ? "B2B" : intent.getStringExtra("businessCode");
        marketingLabel = intent.getStringExtra("marketingLabel");
        // The previous page id is only forwarded to the analytics event in getData.
        prePageId = intent.getStringExtra(AppConfig.PRE_PAGE_ID);
        mRefreshLayout.setOnLoadMoreListener(this);
        history_tv.setDrawableClickListener(this);
        // A hot tag tap copies the keyword into the input, searches by keyword, then moves it to
        // the front of the history.
        flow_layout.setOnTagClickListener((view, position, parent) -> {
            id = -1;
            mKeyWords = mList.get(position);
            search_et.setText(mKeyWords);
            search(true);
            saveHistory();
            return true;
        });
        history_lay.setOnTagClickListener((view, position, parent) -> {
            id = -1;
            mKeyWords = mHistoryList.get(position);
            search_et.setText(mKeyWords);
            search(true);
            saveHistory();
            return true;
        });
        search_et.setFocusable(true);
        search_et.setFocusableInTouchMode(true);
        search_et.setImeActionLabel("搜索", EditorInfo.IME_ACTION_SEARCH);
        // On the keyboard search action, empty input is replaced by a fixed default keyword, so
        // neither the query nor the saved history entry is empty.
        search_et.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                id = -1;
                mKeyWords = search_et.getText().toString();
                if (TextUtils.isEmpty(mKeyWords)) {
                    mKeyWords = "生鲜";
                    search_et.setText(mKeyWords);
                }
                search(true);
                saveHistory();
                return true;
            }
            return false;
        });
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the input holds text.
                iv_search_emptied.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mAdapter = new BaseQuickAdapter<ClassGoodsListVo.ListBean, BaseRecyclerHolder>(R.layout.adapter_b2b_goods_list) {
            @Override
            protected void convert(BaseRecyclerHolder helper, ClassGoodsListVo.ListBean item) {
                helper.setImageManager(mContext, R.id.iv_abgl_img, item.imageUrl, R.drawable.ic_placeholder_1);
                TextView name = helper.getView(R.id.tv_abgl_name);
                if (item.isSample)
                    name.setText(ResourcesUtil.getImageSpan(mContext, R.mipmap.icon_b2b_sample, item.name));
                else
                    name.setText(item.name);
                if (TextUtils.isEmpty(item.unit)) {
                    // More than one SKU adds the "起" suffix. For example, price 12.5, unit 箱 and
                    // two SKUs give "12.5/箱起"; with one SKU the result is "12.5/箱", and with no
                    // unit only the price is shown.
                    helper.setText(R.id.tv_abgl_price, CommonTools.setPriceSizeAndRmb4(String.format(item.sku.size() > 1 ? "%s/起" : "%s", item.price), 18, 11));
                } else {
                    helper.setText(R.id.tv_abgl_price, CommonTools.setPriceSizeAndRmb4(String.format(item.sku.size() > 1 ? "%s/%s起" : "%s/%s", item.price, item.unit), 18, 11));
                }
                helper.setText(R.id.tv_abgl_dispatch, item.warehouseAddress);
                // The community price view's visibility follows whether businessCode is
                // COMMUNITY_SHOP, and the dispatch address's follows whether it is B2B.
                helper.setGone(R.id.tv_community_price, "COMMUNITY_SHOP".equals(businessCode));
                helper.setGone(R.id.tv_abgl_dispatch,"B2B".equals(businessCode));
            }
        };
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each cell gets a top and left gap of 24 in percent-width units, with no right or
                // bottom gap.
                outRect.top = AutoUtils.getPercentWidthSize(24);
                outRect.left = AutoUtils.getPercentWidthSize(24);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ClassGoodsListVo.ListBean listBean = mAdapter.getItem(position);
            // Opens the goods detail page for the tapped item, tagged with the search source for
            // event tracking.
            startActivity(B2BGoodsActivity.getIntent(mActivity, listBean.id,businessCode).putExtra("source", EventSourceEnum.SOURCE_SOU_SUO.getSource()));
        });
        // History is loaded here so the history_lay adapter exists before any search calls
        // saveHistory, which relies on getAdapter().
        setHistory();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The presenter needs businessCode before the first request goes out.
        presenter.businessCode = businessCode;
        // A preset id goes straight to results; otherwise the hot keywords are fetched for the
        // keyword view.
        id = intent.getIntExtra("id", -1);
        if (id != -1)
            search(true);
        else
            getHotData();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are routed by URL substring: hot keywords, cleared history or a product-list
        // page.
        if (url.contains("api/operate/customer/operateOptions/get")) {
            searchVo = (SearchVo) dataVo;
            setHotData();
        } else if (url.contains("api/product_product/clearSearchHistory")) {
            history_lay.setVisibility(View.GONE);
            history_tv.setVisibility(View.GONE);
        } else if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_LIST)) {
            setData((ClassGoodsListVo) dataVo);
        }
    }

    @Override
    public void onError(ResponseInfo info) {
        super.onError(info);
        // Only product-list failures touch paging. The page is stepped back so the next load-more
        // retries it: a failed page 3 returns mPage to 2, and the next onLoadMore requests 3
        // again. mPage never drops below 1.
        if (!TextUtils.isEmpty(info.url) && info.url.contains(ApiConfig.API_PRODUCT_CUSTOMER_LIST)) {
            mRefreshLayout.finishLoadMore();
            if (mPage > 1)
                mPage = mPage - 1;
        }
    }

    private void getHotData() {
        Map<String, Serializable> map = new HashMap<>();
        // The option key depends on businessCode and, for B2B, on marketingLabel; any other
        // businessCode sends the request without a key.
        switch (businessCode) {
            case "COMMUNITY_SHOP":
                map.put("key", "[\"B2B_COMMUNITY_SEARCH_HOT_KEYWORDS\"]");
                break;
            case "B2B":
                switch (marketingLabel) {
                    case "FOOD":
                        map.put("key", "[\"B2B_FOOD_SEARCH_HOT_KEYWORDS\"]");
                        break;
                    case "DIRECT":
                        map.put("key", "[\"B2B_DIRECT_SEARCH_HOT_KEYWORDS\"]");
                        break;
                    case "LSSUED":
                        map.put("key", "[\"B2B_LSSUED_SEARCH_HOT_KEYWORDS\"]");
                        break;
                    default:
                        map.put("key", "[\"B2B_INDEX_SEARCH_HOT_KEYWORDS\"]");
                        break;
                }
                break;
        }
        presenter.postData("api/operate/customer/operateOptions/get", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(map, businessCode).get(), SearchVo.class);
    }


    @Override
    public void onDrawableClick(int resId, DrawableClickableTextView textView) {
        // The dialog is built once and reused. Its confirm action removes the stored list under
        // the same key used by setHistory and finish, then empties and redraws the in-memory
        // history.
        if (deleteDialog == null) {
            deleteDialog = new AlertTipsDialog(mActivity)
                    .setContent("确认删除全部历史记录")
                    .setCancel("取消", R.color.textLesser, null)
                    .setConfirm("删除", R.color.b2bTextMajor, () -> {
                        PreferenceUtils.removePreference(mActivity, businessCode.equals("B2B") ? "b2bSearchList" : "communitySearchList");
                        mHistoryList.clear();
                        history_lay.getAdapter().notifyDataChanged();
                    });
        }
        deleteDialog.show();
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_search_b2b;
    }

    @OnClick({R.id.iv_search_emptied, R.id.search_iv, R.id.confirm_tv, R.id.tv_all, R.id.tv_sales, R.id.tv_price, R.id.et_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // et_view is visible only in the results view, so changeMode(true) flips back to the
            // keyword view and refetches hot keywords.
            case R.id.et_view:
                changeMode(true);
                break;
            case R.id.confirm_tv:
                mKeyWords = search_et.getText().toString();
                if (TextUtils.isEmpty(mKeyWords)) {
                    // Empty input falls back to the hint, which setHotData sets to the first hot
                    // keyword.
                    mKeyWords = search_et.getHint().toString();
                    search_et.setText(mKeyWords);
                }
                id = -1;
                search(true);
                saveHistory();
                break;
            case R.id.search_iv:
                onBackPressedSupport();
                break;
            case R.id.tv_all:
                // Tapping the tab already selected does nothing. Otherwise search(false) keeps the
                // results view and reloads from page 1 with the new sort.
                if (tv_all.isSelected()) return;
                resetTitle();
                tv_all.setSelected(true);
                mSort = "";
                mOrder = "";
                search(false);
                break;
            case R.id.tv_sales:
                if (tv_sales.isSelected()) return;
                mSort = "sale_num";
                mOrder = "DESC";
                resetTitle();
                tv_sales.setSelected(true);
                search(false);
                break;
            case R.id.tv_price:
                // The first tap on price selects it ascending; further taps flip the order. For
                // example, the taps give ASC, DESC, then ASC again, with the arrow icon following
                // each change.
                if (tv_price.isSelected()) {
                    if ("ASC".equals(mOrder)) {
                        mOrder = "DESC";
                        tv_price.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_b2b_search_desc, 0);
                    } else {
                        mOrder = "ASC";
                        tv_price.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_b2b_search_asc, 0);
                    }
                } else {
                    mSort = "price";
                    mOrder = "ASC";
                    resetTitle();
                    tv_price.setSelected(true);
                    tv_price.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_b2b_search_asc, 0);
                }
                search(false);
                break;
            case R.id.iv_search_emptied:
                search_et.setText("");
                break;
        }
    }

    private void setHotData() {
        // With no hot keywords, the history views are hidden as well and mList keeps its previous
        // value.
        if (searchVo.list == null || searchVo.list.size() == 0) {
            history_tv.setVisibility(View.GONE);
            history_lay.setVisibility(View.GONE);
            return;
        }
        mList = searchVo.list.get(0).value;
        tv_hot.setVisibility(View.VISIBLE);
        flow_layout.setAdapter(new TagAdapter<String>(mList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = new TextView(mActivity);
                tv.setText(s);
                tv.setPadding(DensityUtil.dp2px(10), DensityUtil.dp2px(3), DensityUtil.dp2px(10), DensityUtil.dp2px(3));
                tv.setBackgroundResource(R.drawable.shape_search_background_gray);
                tv.setTextColor(getResources().getColorStateList(R.color.textMajor));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                return tv;
            }
        });
        history_tv.setVisibility(View.VISIBLE);
        history_lay.setVisibility(View.VISIBLE);
        // The first hot keyword becomes the hint that confirm_tv searches when the input is empty.
        search_et.setHint(mList.get(0));
    }

    private void setHistory() {
        // "B2B" uses one preference key, and any other businessCode shares the community key.
        mHistoryList = PreferenceUtils.getDataList(mActivity, businessCode.equals("B2B") ? "b2bSearchList" : "communitySearchList", String.class);
        if (mHistoryList == null) {
            mHistoryList = new ArrayList<>();
        }
        history_lay.setAdapter(new TagAdapter<String>(mHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = new TextView(mActivity);
                tv.setText(s);
                tv.setPadding(DensityUtil.dp2px(10), DensityUtil.dp2px(3), DensityUtil.dp2px(10), DensityUtil.dp2px(3));
                tv.setBackgroundResource(R.drawable.shape_search_background_gray);
                tv.setTextColor(getResources().getColorStateList(R.color.textMajor));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                return tv;
            }
        });
    }

    /**
     * Moves the keyword to the front, removing an existing copy first; if there are several, the
     * last match is the one removed. When the list reaches 21 after the insert, index 20 is
     * dropped, so it never exceeds 20. Changes stay in memory until finish persists them.
     */
    private void saveHistory() {
        int repeatPosition = -1;
        for (int i = 0; i < mHistoryList.size(); i++) {
            if (mKeyWords.equals(mHistoryList.get(i))) {
                repeatPosition = i;
            }
        }
        if (repeatPosition != -1) {
            mHistoryList.remove(repeatPosition);
        }
        mHistoryList.add(0, mKeyWords);
        if (mHistoryList.size() > 20) {
            mHistoryList.remove(20);
        }
        history_lay.getAdapter().notifyDataChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * changeMode(true) flips the mode whatever its current state, so search(true) enters the
     * results view when called from the keyword view. search(false) only enters it if not already
     * there.
     */
    private void search(boolean flag) {
        changeMode(flag);
        mPage = 1;
        // Fresh searches show a loading dialog; load-more and the hot-keyword refetch turn it off.
        presenter.setNeedDialog(true);
        getData();
        if (flag) {
            // A new search puts the tab highlight back on All and resets the price icon.
            resetTitle();
            tv_all.setSelected(true);
        }
    }

    private void resetTitle() {
        tv_all.setSelected(false);
        tv_sales.setSelected(false);
        tv_price.setSelected(false);
        tv_price.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_b2b_search, 0);
    }

    private void changeMode(boolean flag) {
        // A non-forced call changes nothing while results are already shown.
        if (!flag && isSearched)
            return;
        isSearched = !isSearched;
        ll_view.setVisibility(isSearched ? View.GONE : View.VISIBLE);
        ll_search_head.setVisibility(isSearched ? View.VISIBLE : View.GONE);
        mRefreshLayout.setVisibility(isSearched ? View.VISIBLE : View.GONE);
        et_view.setVisibility(isSearched ? View.VISIBLE : View.GONE);
        // The clear button is hidden in the results view; in the keyword view it follows whether
        // the input has text.
        iv_search_emptied.setVisibility(isSearched || TextUtils.isEmpty(search_et.getText().toString()) ? View.GONE : View.VISIBLE);
        if (isSearched) {
            UIUtils.hideKeyboard(search_et);
        } else {
            UIUtils.showKeyboard(search_et);
            // Returning to the keyword view refetches hot keywords without a dialog.
            presenter.setNeedDialog(false);
            getHotData();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The page is advanced before the check. For example, with mPageCount 3 and mPage 3, it
        // becomes 4, exceeds 3, and the refresh layout shows no more data without a request.
        presenter.setNeedDialog(false);
        mPage = mPage + 1;
        if (mPage <= mPageCount) {
            getData();
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void getData() {
        // Keyword searches also log an analytics event. Id searches send a null keyword and log
        // none.
        if (id == -1) {
            presenter.getProductList(null, null, mKeyWords, mOrder, mPage, 10, mSort, supplierId, marketingLabel);
            UMengUtil.searchEvent(mActivity, prePageId, businessCode, mKeyWords);
        } else {
            presenter.getProductList(null, String.valueOf(id), null, mOrder, mPage, 10, mSort, supplierId, marketingLabel);
        }
    }

    private void setData(ClassGoodsListVo vo) {
        // Page 1 replaces the grid, shows the empty view when the count is 0 and fixes mPageCount.
        // Later pages append and end the load-more spinner.
        if (mPage == 1) {
            if (vo.count == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, "", R.mipmap.icon_b2b_search_empty));
            }
            mPageCount = CommonTools.getTotalPage(vo.count, 10);
            mAdapter.setNewData(vo.list);
        } else {
            mAdapter.addData(vo.list);
            mRefreshLayout.finishLoadMore();
        }
        // Load-more stays enabled only while pages remain; for example, with mPageCount 3 it turns
        // off once page 3 is shown, and at once when the count is 0.
        mRefreshLayout.setEnableLoadMore(mPage >= mPageCount ? false : true);
    }

    @Override
    public void finish() {
        super.finish();
        // History is saved only when the screen finishes, under the same businessCode-based key as
        // setHistory.
        PreferenceUtils.setDataList(mActivity, businessCode.equals("B2B") ? "b2bSearchList" : "communitySearchList", mHistoryList);
    }
}
