/*
 * Shows a two-column, paged product search list with a sort bar, a filter popup and an add-to-cart
 * button on each item. Fields hold the current query: keyword, category, country, price range,
 * sort key, order and page. getData turns them into request parameters for the presenter. Replies
 * come back through showContentView, which handles each kind by its type or URL. loadData must
 * create mParams before the first fetch; the filter popup is built only after the screen data has
 * loaded into mScreenVo.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.CartNumEvent;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.module.cart.presenter.CartPresenter;
import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.home.adapter.GoodAdapter;
import com.valrabex.qinlin.user.module.home.vo.GoodListVo;
import com.valrabex.qinlin.user.module.home.vo.ScreenVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.listener.OnViewHelper;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.LogUtils;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import me.winds.widget.autolayout.utils.AutoUtils;
import me.winds.widget.flowlayout.FlowLayout;
import me.winds.widget.flowlayout.TagAdapter;
import me.winds.widget.flowlayout.TagFlowLayout;
import me.winds.widget.flowlayout.TagView;
import me.winds.widget.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品列表
 */
public class GoodListActivity extends WrapperSwipeActivity<CartPresenter> implements View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener, TagFlowLayout.OnTagClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.iv_search_emptied)
    ImageView ivSearchEmptied;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Shared by the list request and the screen request; each one clears it before filling it, so
     * parameters from one never leak into the other.
     */
    private RequestParams mParams;
    /**
     * Latest list reply; onItemClick reads its count, so it must be set before items can be
     * tapped.
     */
    private GoodListVo mGoodListVo;
    private GoodAdapter goodAdapter;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.default_tv)
    TextView defaultTv;
    @BindView(R.id.options_tv)
    TextView optionsTv;
    @BindView(R.id.price_rel)
    RelativeLayout priceRel;
    private PopupWindow optionsPopup;
    private TagFlowLayout sortFlowLayout, originFlowLayout;
    private TextView sortTv, originTv, popTv, priceScopeTv;
    private EditText priceOneEt, priceTwoEt;
    private Space mSpace;
    private ScreenVo mScreenVo;
    /**
     * screenCid is the category picked in the popup and is applied at the next getData with no
     * confirm step; country_id is the pending country pick that only the popup's confirm copies
     * into mCountry_id. In both, 0 means no filter.
     */
    private int screenCid, country_id;
    /**
     * One-based page number. Every new query resets it to 1 so showContentView replaces the list
     * instead of appending to it.
     */
    private int mPage = 1;
    @BindView(R.id.linear_option)
    LinearLayout linearOption;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Total page count from the last page-1 reply; onLoadMoreRequested stops paging once mPage
     * reaches it.
     */
    private int mPageCount;

    private String mKeyword;
    /**
     * Category from the launching intent, or -1 when the extra is absent; getData sends it only
     * when no popup category is chosen.
     */
    private int mCid;

    /**
     * mSort is "price", "sale" or empty, and mOrder is "desc", "asc" or empty; an empty pair means
     * default ordering.
     */
    private String mPrice, mSort, mOrder; // price排序(desc降序,asc升序), sale排序
    private int mCountry_id;
    private String mSales;
    /**
     * Set to true by each keyword search and never set back to false in this class, so once a
     * search runs, every later options tap refetches the screen data.
     */
    private boolean mKeywordVariety;

    @BindView(R.id.tv_sales)
    TextView tv_sales;
    @BindView(R.id.rl_sales)
    RelativeLayout rl_sales;
    private boolean isVIP;

    /**
     * Builds a launch intent with a category, a keyword and a "title" extra; initView does not
     * read the title and always shows a fixed header.
     */
    public static Intent getIntent(Context context, String title, int cid, String keyWords) {
        Intent intent = new Intent(context, GoodListActivity.class);
        intent.putExtra("cid", cid);
        intent.putExtra("title", title);
        intent.putExtra("keywords", keyWords);
        return intent;
    }

    /**
     * Builds a launch intent with the VIP flag; the flag decides whether the sales sort button
     * appears.
     */
    public static Intent getIntent(Context context, boolean isVIP,int cid, String keyWords) {
        Intent intent = new Intent(context, GoodListActivity.class);
        intent.putExtra("cid", cid);
        intent.putExtra("is_vip", isVIP);
        intent.putExtra("keywords", keyWords);
        return intent;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        StatusBarUtils.setColor(mActivity, UIUtils.getColor(android.R.color.transparent));
        StatusBarUtils.setLightMode(mActivity);
        StatusBarUtils.setTransparentForWindow(mActivity);
        titleView.setCenterText("商品列表");
        // Missing extras fall back to false for the VIP flag, -1 for the category and null for the
        // keyword.
        isVIP = intent.getBooleanExtra("is_vip",false);
        mCid = intent.getIntExtra("cid", -1);
        mKeyword = intent.getStringExtra("keywords");

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        goodAdapter = new GoodAdapter();
        goodAdapter.setLoadMoreView(new CustomerLoadMoreView());
        goodAdapter.setOnLoadMoreListener(this, mRecyclerView);
        goodAdapter.setOnItemClickListener(this);
        // Only the add icon in each cell is handled; other child clicks fall through the switch
        // and do nothing.
        goodAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodListVo.ListBean good = (GoodListVo.ListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_vec_add:
                        // A logged-out user is sent to login and nothing is added; a logged-in
                        // user is checked for stock first.
                        if (!WrapperApplication.isLogin()) {
                            presenter.login(); //未登录跳转至登录
                        } else {
                            if (good.stockQty <= 0) {
                                showToast("库存不足");
                                return;
                            }
                            // Sends the item id and its po_org_id to the presenter; the cart reply
                            // arrives later in showContentView, matched by the cart-add URL.
                            presenter.addGoodsToCart(good.id, good.po_org_id, 1, 1);
                            //友盟埋点数据：加入购物车-B2C
                            UMengUtil.addCartEvent(mActivity, getClass().getSimpleName(), "B2C", String.valueOf(good.id), good.name, String.valueOf(good.po_org_id), "1", EventSourceEnum.SOURCE_SOU_SUO.getSource(), null);
                        }
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(goodAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        //普通商品列表无销量排序
        if (isVIP) {
            rl_sales.setVisibility(View.VISIBLE);
            defaultTv.setText("综合");
        } else {
            rl_sales.setVisibility(View.GONE);
            defaultTv.setText("默认");
        }

        // Removes any compound drawables the layout sets on the search field.
        searchEt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        searchEt.setImeActionLabel("搜索", EditorInfo.IME_ACTION_SEARCH);
        // The IME search action and the confirm_tv branch in onViewClicked run the same reset.
        // Each starts a fresh page-1 query with the new keyword and clears the popup category, the
        // applied country and the price range, but keeps the current sort.
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeyword = searchEt.getText().toString();
                    mKeywordVariety = true;
                    screenCid = 0;
                    mCountry_id = 0;
                    mPrice = "";
                    mPage = 1;
                    getData();
                    // Returning true consumes the search action; any other action returns false so
                    // the field keeps its default handling.
                    return true;
                }
                return false;
            }
        });

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 为空时隐藏
                ivSearchEmptied.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // Runs after the watcher is attached, so the clear icon matches the keyword passed in.
        searchEt.setText(mKeyword);
    }

    /**
     * Builds the placeholder shown when a page-1 reply has a count of 0.
     */
    private View getEmptyView() {
        return getHelperView(mRecyclerView, R.layout.common_empty, new OnViewHelper() {
            @Override
            public void help(ViewHelper helper) {
                helper.setImageResource(R.id.iv_flag, R.mipmap.empty_search);
                helper.setText(R.id.tv_tip, "搜索不到任何结果哦");
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        mParams = new RequestParams();
        // Simulates a tap on the default sort button; through onViewClicked and setOptions(1) this
        // clears the sort and price and sends the first request. mParams must be created first
        // because getData writes into it.
        defaultTv.performClick();
    }

    private void getData() {
        // Clears the shared parameters first, so a price or sort that has since been cleared is
        // not sent again from an earlier request.
        mParams.get().clear();
        mParams.putWithoutEmpty("keyword", mKeyword);
        // A category chosen in the filter popup narrows the list in place of the passed one.
        if (screenCid != 0) {
            mParams.putWithoutEmpty("cid", screenCid);
        } else if (mCid != -1) {
            mParams.putWithoutEmpty("cid", mCid);
        }
        // Page, country, price, sort and order are always passed to putWithoutEmpty, including the
        // 0 country and the empty strings that mean "none".
        mParams.putWithoutEmpty("page", mPage);
        mParams.putWithoutEmpty("countryId", mCountry_id);
        mParams.putWithoutEmpty("price", mPrice);
        mParams.putWithoutEmpty("sort", mSort);
        mParams.putWithoutEmpty("order", mOrder);
        LogUtils.d("bj===" + mParams.toString());
        presenter.postData("api/product_product/searchPlaProductList", mParams.get(), GoodListVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (dataVo instanceof GoodListVo) {
            mGoodListVo = (GoodListVo) dataVo;
            // Page 1 replaces the list and recomputes mPageCount from count with a page size of
            // 10; later pages only append items and leave mPageCount unchanged.
            if (mPage == 1) {
                //刷新
                mRefreshLayout.finishRefresh();
                goodAdapter.setNewData(mGoodListVo.list);
                mPageCount = CommonTools.getTotalPage(mGoodListVo.count, 10);
                // With a count of 0 the empty view is set; the option bar is made visible only
                // when there are results.
                if (mGoodListVo.count == 0) {
                    goodAdapter.setEmptyView(getEmptyView());
                } else {
                    linearOption.setVisibility(View.VISIBLE);
                }
            } else {
                //加载更多
                goodAdapter.loadMoreComplete();
                goodAdapter.addData(mGoodListVo.list);
                goodAdapter.notifyDataSetChanged();
            }
        } else if (dataVo instanceof ScreenVo) {
            mScreenVo = (ScreenVo) dataVo;
            // true tells showOptions to rebuild the tag lists from the new screen data and clear
            // the filter selections.
            showOptions(true);
        } else if (url.contains(ApiConfig.shoppingCartAdd)) {
            showToast("加入购物车成功");
            CartCountVo vo = (CartCountVo) dataVo;
            // Posts the count from the cart reply on the default EventBus so subscribers elsewhere
            // can update the cart badge.
            EventBus.getDefault().post(new CartNumEvent(vo.count));
        }
    }

    @OnClick({R.id.confirm_tv, R.id.tv_sales,R.id.search_iv, R.id.default_tv, R.id.price_tv, R.id.options_tv, R.id.iv_search_emptied})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Bound by ButterKnife to a view with this id in the activity layout; the popup's own
            // confirm_tv is wired to onClick in showOptions and is handled there.
            case R.id.confirm_tv:
                mKeyword = searchEt.getText().toString();
                mKeywordVariety = true;
                screenCid = 0;
                mCountry_id = 0;
                mPrice = "";
                mPage = 1;
                getData();
                break;
            case R.id.search_iv:
                // This icon acts as back, so an open filter popup is dismissed before the screen
                // closes.
                onBackPressedSupport();
                break;
            case R.id.default_tv:
                setOptions(1);
                break;
            case R.id.price_tv:
                setOptions(2);
                break;
            case R.id.tv_sales:
                setOptions(4);
                break;
            // Marks the options button selected and clears the sort without fetching. The screen
            // data is refetched for the current keyword when none has been built yet or a search
            // has run; otherwise the existing popup is shown again with its earlier selections.
            case R.id.options_tv:
                setOptions(3);
                if (mKeywordVariety || optionsPopup == null) {
                    //请求数据
                    mParams.get().clear();
                    // mCid is sent as it stands, including -1 when the intent had no category.
                    mParams.putWithoutEmpty("cid", mCid);
                    mParams.putWithoutEmpty("keyword", mKeyword);
                    presenter.getData("api/product_product/screen", mParams.get(), ScreenVo.class);
                } else {
                    showOptions(false);
                }
                break;
            case R.id.iv_search_emptied:
                // Clearing the keyword leaves this screen: it opens the search screen and finishes
                // this one.
                searchEt.setText("");
                //跳转搜索界面
                startActivity(SearchActivity.getIntent(mActivity));
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps are ignored when the last reply had a count of 0, so an empty view cannot open a
        // detail screen.
        if (mGoodListVo.count > 0) {
            GoodListVo.ListBean goods = goodAdapter.getItem(position);
            new ArrayList<>().add(goods.img);
            startActivity(RefactorGoodsDetailActivity.getIntent(mActivity, goods.oid).putExtra("source",EventSourceEnum.SOURCE_SOU_SUO.getSource()));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refetch is posted to the RecyclerView's queue rather than run at once. The loading
        // dialog is turned off because the refresh header already shows progress.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.setNeedDialog(false);
                mPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The dialog is off for paging too. Example: with mPageCount 3, taps at pages 1 and 2
        // fetch pages 2 and 3, and at page 3 loadMoreEnd stops further requests.
        presenter.setNeedDialog(false);
        if (mPage < mPageCount) {
            mPage += 1;
            getData();
        } else {
            goodAdapter.loadMoreEnd();
        }
    }

    /**
     * type 1 is default, 2 is price, 3 is options and 4 is sales. Each updates which button is
     * selected and which arrow icon it shows. Types 1, 2 and 4 refetch page 1; type 3 only clears
     * the sort, because the popup's confirm runs the fetch.
     */
    private void setOptions(int type) {
        if (type == 1) {
            defaultTv.setSelected(true);
            priceTv.setSelected(false);
            optionsTv.setSelected(false);
            tv_sales.setSelected(false);
            mPage = 1;
            // Default clears the price range and the sort, but keeps the keyword and the category
            // and country filters.
            mPrice = "";
            mSort = "";
            mOrder = "";
            priceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, UIUtils.getDrawable(R.mipmap.sorting), null);
            tv_sales.setCompoundDrawablesWithIntrinsicBounds(null, null, UIUtils.getDrawable(R.mipmap.sorting), null);
            getData();
        } else if (type == 2) {
            defaultTv.setSelected(false);
            priceTv.setSelected(true);
            optionsTv.setSelected(false);
            tv_sales.setSelected(false);
            tv_sales.setCompoundDrawablesWithIntrinsicBounds(null, null, UIUtils.getDrawable(R.mipmap.sorting), null);
            // Switching in from another sort clears the order, so price always starts at desc.
            // Later taps alternate: "" to desc, desc to asc, asc to desc. Example: sales asc, then
            // a price tap gives price desc, then another gives price asc.
            if (!"price".equals(mSort)) {
                mOrder = "";
            }
            mSort = "price";
            if (TextUtils.isEmpty(mOrder)) {
                priceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, UIUtils.getDrawable(R.mipmap.sorting_press_diminished), null);
                mOrder = "desc";
            } else if (mOrder.equals("desc")) {
                priceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, UIUtils.getDrawable(R.mipmap.sorting_press_increment), null);
                mOrder = "asc";
            } else if (mOrder.equals("asc")) {
                priceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, UIUtils.getDrawable(R.mipmap.sorting_press_diminished), null);
                mOrder = "desc";
            }
            mPage = 1;
            getData();
        } else if (type == 3) {
            // Clears the sort and price range so the popup's price fields and confirm set them
            // again.
            mPrice = "";
            mSort = "";
            mOrder = "";
            priceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, UIUtils.getDrawable(R.mipmap.sorting), null);
            defaultTv.setSelected(false);
            priceTv.setSelected(false);
            optionsTv.setSelected(true);
            tv_sales.setSelected(false);
            tv_sales.setCompoundDrawablesWithIntrinsicBounds(null, null, UIUtils.getDrawable(R.mipmap.sorting), null);
        } else if(type == 4){
            defaultTv.setSelected(false);
            priceTv.setSelected(false);
            optionsTv.setSelected(false);
            tv_sales.setSelected(true);
            priceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, UIUtils.getDrawable(R.mipmap.sorting), null);
            // The same cycle as price, keyed on "sale": the first tap is desc and each repeat
            // flips it, while the price arrow goes back to neutral.
            if (!"sale".equals(mSort)) {
                mOrder = "";
            }
            mSort = "sale";
            if (TextUtils.isEmpty(mOrder)) {
                tv_sales.setCompoundDrawablesWithIntrinsicBounds(null, null, UIUtils.getDrawable(R.mipmap.sorting_press_diminished), null);
                mOrder = "desc";
            } else if (mOrder.equals("desc")) {
                tv_sales.setCompoundDrawablesWithIntrinsicBounds(null, null, UIUtils.getDrawable(R.mipmap.sorting_press_increment), null);
                mOrder = "asc";
            } else if (mOrder.equals("asc")) {
                tv_sales.setCompoundDrawablesWithIntrinsicBounds(null, null, UIUtils.getDrawable(R.mipmap.sorting_press_diminished), null);
                mOrder = "desc";
            }
            mPage = 1;
            getData();
        }

    }

    /**
     * The first call inflates the popup, looks up its views and wires their listeners to this
     * activity. It then fills both tag lists from mScreenVo, so the screen data must already be
     * loaded. isNew rebuilds both lists from the latest screen data and clears the category and
     * country ids, which drops the old selections. Each call ends by showing the popup below the
     * title bar.
     */
    private void showOptions(boolean isNew) {
        if (optionsPopup == null) {
            optionsPopup = new PopupWindow();
            optionsPopup.setAnimationStyle(R.style.option_anim_style);
            optionsPopup.setContentView(LayoutInflater.from(this).inflate(R.layout.dialog_options, null));
            optionsPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            optionsPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            optionsPopup.setFocusable(true);
            optionsPopup.setBackgroundDrawable(new BitmapDrawable());
            sortFlowLayout = optionsPopup.getContentView().findViewById(R.id.sort_flowLayout);
            // Each tag list allows one pick, which matches the single id kept per list in
            // onTagClick.
            sortFlowLayout.setMaxSelectCount(1);
            sortFlowLayout.setOnTagClickListener(this);
            sortTv = optionsPopup.getContentView().findViewById(R.id.sort_tv);
            popTv = optionsPopup.getContentView().findViewById(R.id.pop_tv);
            priceScopeTv = optionsPopup.getContentView().findViewById(R.id.price_scope_tv);
            priceOneEt = optionsPopup.getContentView().findViewById(R.id.price_one_et);
            priceTwoEt = optionsPopup.getContentView().findViewById(R.id.price_two_et);
            originTv = optionsPopup.getContentView().findViewById(R.id.origin_tv);
            mSpace = optionsPopup.getContentView().findViewById(R.id.dialog_space);
            sortTv.setOnClickListener(GoodListActivity.this);
            priceScopeTv.setOnClickListener(GoodListActivity.this);
            originTv.setOnClickListener(GoodListActivity.this);
            optionsPopup.getContentView().findViewById(R.id.reset_tv).setOnClickListener(GoodListActivity.this);
            optionsPopup.getContentView().findViewById(R.id.confirm_tv).setOnClickListener(GoodListActivity.this);
            originFlowLayout = optionsPopup.getContentView().findViewById(R.id.origin_flowLayout);
            originFlowLayout.setMaxSelectCount(1);
            originFlowLayout.setOnTagClickListener(GoodListActivity.this);
            // The bottom space shows only on devices with a navigation bar, keeping room at the
            // bottom of a full-height popup.
            if (SystemUtil.checkDeviceHasNavigationBar(this)) {
                mSpace.setVisibility(View.VISIBLE);
            } else {
                mSpace.setVisibility(View.GONE);
            }
            optionsPopup.getContentView().findViewById(R.id.pop_tv).setOnClickListener(GoodListActivity.this);
            // popTv is hidden on every dismiss, so the delayed show in the next call starts from
            // hidden.
            optionsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    popTv.setVisibility(View.GONE);
                }
            });
            screenCid = 0;
            mCountry_id = 0;
            // Category and country tags use the same text style; the position in each adapter
            // matches the list index that onTagClick reads back.
            sortFlowLayout.setAdapter(new TagAdapter<ScreenVo.ScreenBean>(mScreenVo.getCategory()) {
                @Override
                public View getView(FlowLayout parent, int position, ScreenVo.ScreenBean value) {
                    TextView tv = new TextView(GoodListActivity.this);
                    tv.setText(value.getName());
                    tv.setPadding(AutoUtils.getPercentHeightSize(20), AutoUtils.getPercentHeightSize(10), AutoUtils.getPercentHeightSize(20), AutoUtils.getPercentHeightSize(10));
                    tv.setBackgroundResource(R.drawable.selector_spec_tag);
                    tv.setTextColor(getResources().getColorStateList(R.color.textMain));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    return tv;
                }
            });
            originFlowLayout.setAdapter(new TagAdapter<ScreenVo.ScreenBean>(mScreenVo.getCountry()) {
                @Override
                public View getView(FlowLayout parent, int position, ScreenVo.ScreenBean value) {
                    TextView tv = new TextView(GoodListActivity.this);
                    tv.setText(value.getName());
                    tv.setPadding(AutoUtils.getPercentHeightSize(20), AutoUtils.getPercentHeightSize(10), AutoUtils.getPercentHeightSize(20), AutoUtils.getPercentHeightSize(10));
                    tv.setBackgroundResource(R.drawable.selector_spec_tag);
                    tv.setTextColor(getResources().getColorStateList(R.color.textMain));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    return tv;
                }
            });
        }
        if (isNew) {
            screenCid = 0;
            mCountry_id = 0;
            country_id = 0;
            // The same builders as at creation, now rebuilt from the new mScreenVo so the tags
            // match the latest keyword.
            sortFlowLayout.setAdapter(new TagAdapter<ScreenVo.ScreenBean>(mScreenVo.getCategory()) {
                @Override
                public View getView(FlowLayout parent, int position, ScreenVo.ScreenBean value) {
                    TextView tv = new TextView(GoodListActivity.this);
                    tv.setText(value.getName());
                    tv.setPadding(AutoUtils.getPercentHeightSize(20), AutoUtils.getPercentHeightSize(10), AutoUtils.getPercentHeightSize(20), AutoUtils.getPercentHeightSize(10));
                    tv.setBackgroundResource(R.drawable.selector_spec_tag);
                    tv.setTextColor(getResources().getColorStateList(R.color.textMain));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    return tv;
                }
            });
            originFlowLayout.setAdapter(new TagAdapter<ScreenVo.ScreenBean>(mScreenVo.getCountry()) {
                @Override
                public View getView(FlowLayout parent, int position, ScreenVo.ScreenBean value) {
                    TextView tv = new TextView(GoodListActivity.this);
                    tv.setText(value.getName());
                    tv.setPadding(AutoUtils.getPercentHeightSize(20), AutoUtils.getPercentHeightSize(10), AutoUtils.getPercentHeightSize(20), AutoUtils.getPercentHeightSize(10));
                    tv.setBackgroundResource(R.drawable.selector_spec_tag);
                    tv.setTextColor(getResources().getColorStateList(R.color.textMain));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    return tv;
                }
            });
        }
        optionsPopup.showAsDropDown(titleView, 0, 0);
        // popTv appears 400 ms after the popup is shown.
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                popTv.setVisibility(View.VISIBLE);
            }
        }, 400);
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        if (parent.getId() == R.id.sort_flowLayout) {
            if (screenCid == mScreenVo.getCategory().get(position).getId()) {
                screenCid = 0;
            } else {
                screenCid = mScreenVo.getCategory().get(position).getId();
            }
        } else {
            if (country_id == mScreenVo.getCountry().get(position).getId()) {
                country_id = 0;
            } else {
                country_id = mScreenVo.getCountry().get(position).getId();
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Handles the popup's controls. The sort, price and origin headers each toggle their
        // section and switch the arrow between down and up.
        switch (v.getId()) {
            case R.id.sort_tv:
                if (sortFlowLayout.getVisibility() == View.VISIBLE) {
                    sortFlowLayout.setVisibility(View.GONE);
                    sortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0);
                } else {
                    sortFlowLayout.setVisibility(View.VISIBLE);
                    sortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.on_arrow, 0);
                }
                break;
            case R.id.price_scope_tv:
                if (priceOneEt.getVisibility() == View.VISIBLE) {
                    priceOneEt.setVisibility(View.GONE);
                    priceTwoEt.setVisibility(View.GONE);
                    priceScopeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0);
                } else {
                    priceOneEt.setVisibility(View.VISIBLE);
                    priceTwoEt.setVisibility(View.VISIBLE);
                    priceScopeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.on_arrow, 0);
                }
                break;
            case R.id.origin_tv:
                if (originFlowLayout.getVisibility() == View.VISIBLE) {
                    originFlowLayout.setVisibility(View.GONE);
                    originTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0);
                } else {
                    originFlowLayout.setVisibility(View.VISIBLE);
                    originTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.on_arrow, 0);
                }
                break;
            // Clears the price fields, both pending ids and each tag's checked state, without
            // fetching; nothing changes until confirm.
            case R.id.reset_tv:
                priceOneEt.setText("");
                priceTwoEt.setText("");
                screenCid = 0;
                country_id = 0;
                for (int x = 0; x < sortFlowLayout.getChildCount(); x++) {
                    ((TagView) sortFlowLayout.getChildAt(x)).setChecked(false);
                }
                for (int x = 0; x < originFlowLayout.getChildCount(); x++) {
                    ((TagView) originFlowLayout.getChildAt(x)).setChecked(false);
                }
                break;
            case R.id.confirm_tv:
                mPage = 1;
                // The pending country is applied here. The price becomes the lower bound alone,
                // the upper bound alone, or both joined by "_". Example: 10 and empty gives "10",
                // empty and 50 gives "50", and two empty fields give "".
                mCountry_id = country_id;
                if (TextUtils.isEmpty(priceTwoEt.getText().toString())) {
                    mPrice = priceOneEt.getText().toString();
                } else if (TextUtils.isEmpty(priceOneEt.getText().toString())) {
                    mPrice = priceTwoEt.getText().toString();
                } else {
                    mPrice = CommonTools.appendString(priceOneEt.getText().toString(), "_", priceTwoEt.getText().toString());
                }
                // autoRefresh goes through onRefresh, which refetches page 1 with the new category,
                // country and price filters.
                mRefreshLayout.autoRefresh();
                // popTv is hidden before the dismiss; the dismiss listener then sets it to GONE.
                popTv.setVisibility(View.INVISIBLE);
                optionsPopup.dismiss();
                break;
            case R.id.pop_tv:
                popTv.setVisibility(View.GONE);
                optionsPopup.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        if (optionsPopup == null) {
            super.onBackPressedSupport();
        } else {
            if (optionsPopup.isShowing()) {
                popTv.setVisibility(View.INVISIBLE);
                optionsPopup.dismiss();
            } else {
                super.onBackPressedSupport();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        TextUtils.isEmpty(getIntent().getStringExtra("keywords"));
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_good_list;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }
}
