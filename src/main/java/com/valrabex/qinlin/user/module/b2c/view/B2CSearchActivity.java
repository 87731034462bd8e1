/*
 * Runs a goods search screen that switches between a suggestion panel (server hot words plus saved
 * history) and a paged, sortable result list, with isSearched recording which one is shown. The
 * keyword entry points (hot tag, history tag, keyboard action, confirm button) set mKeyWords, call
 * search(true), which flips the mode, resets to page 1 and requests data, and then save the word
 * to history. Responses come back through showContentView, routed by URL, and list data goes to
 * setData. With a coupon, couponMap goes with every keyword request, a coupon card is the first
 * list header and a search runs on load. A keyword search with no hits and no coupon falls back to
 * a recommendation list shown under an empty-state header.
 */
package com.valrabex.qinlin.user.module.b2c.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.CartNumEvent;
import com.valrabex.qinlin.user.databinding.ActivitySearchB2cBinding;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.listener.RVItemExposureListener;
import com.valrabex.qinlin.user.module.b2b.vo.CouponVo;
import com.valrabex.qinlin.user.module.b2c.adapter.GoodsVerticalAdapter;
import com.valrabex.qinlin.user.module.cart.CartActivity;
import com.valrabex.qinlin.user.module.cart.presenter.B2CCartPresenter;
import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo;
import com.valrabex.qinlin.user.module.home.vo.SearchVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.valrabex.wrapper.widget.DrawableClickableTextView;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Results of presenter requests return through showContentView and onError, told apart by URL
 * substring; onLoadMore is driven by the refresh layout.
 */
@BindEventBus
public class B2CSearchActivity extends WrapperSwipeActivity<B2CCartPresenter> implements DrawableClickableTextView.DrawableClickListener, OnLoadMoreListener {
    private ActivitySearchB2cBinding mBinding;
    private String mKeyWords;
    private List<String> mHistoryList;
    private AlertTipsDialog deleteDialog;
    private SearchVo searchVo;
    /**
     * 1-based page of the current list; search resets it to 1, onLoadMore advances it and onError
     * steps it back after a failed later page.
     */
    private int mPage = 1;
    /**
     * Total pages computed from the first page's count with a page size of 10; load more stays
     * enabled only while mPage is below it.
     */
    private int mPageCount;
    /**
     * Hot words from the first entry of the options response; the hot tag click indexes into this
     * list.
     */
    private List<String> mList;
    private GoodsVerticalAdapter goodAdapter;
    /**
     * Sent with keyword requests; empty for the default tab and null until any tab is tapped.
     */
    private String mSort;
    private String mOrder;
    /**
     * True while the result list is shown, false while the suggestion panel is; only changeMode
     * flips it.
     */
    private boolean isSearched;
    /**
     * Cached empty-state header; set back to null after removal so emptyView inflates a new one
     * next time.
     */
    private View empty;
    /**
     * Coupon goods filter rebuilt from the launch Bundle; null without one, and passed with every
     * keyword list request.
     */
    private ArrayMap<String, List<String>> couponMap;
    private CouponVo couponItem;
    /**
     * Set when a keyword search without a coupon finds nothing, switching getData to
     * recommendations; each keyword entry point sets it back to false.
     */
    private boolean isRecommend = false;
    /**
     * Cached header image shown above recommendations; nulled after removal, like empty.
     */
    private ImageView likeImg;

    /**
     * Sends one analytics event per product card when it becomes visible; reset on every product
     * list response.
     */
    private RVItemExposureListener exposureListener;
    /**
     * 上级页面ID
     */
    private String prePageId;

    /**
     * Without coupon extras initView leaves couponMap and couponItem null, so loadData runs no
     * initial search.
     */
    public static Intent getIntent(Context context) {
        return getIntent(context, null, null);
    }

    /**
     * The Bundle must map each key to a string ArrayList, since initView reads every key with
     * getStringArrayList; couponItem travels as a Serializable extra.
     */
    public static Intent getIntent(Context context, Bundle couponMap, CouponVo couponItem) {

        return new Intent(context, B2CSearchActivity.class)
                .putExtra("couponMap", couponMap)
                .putExtra("couponItem", couponItem)
                ;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_search_b2c;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // All later mBinding use depends on this binding to the container's first child, so it has
        // to come first.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));

        // Rebuild the coupon filter as an ArrayMap of string lists for the list request; without
        // the extra couponMap stays null.
        Bundle couponBundle = intent.getBundleExtra("couponMap");
        if (couponBundle != null){
            couponMap = new ArrayMap<>();
            for (String key : couponBundle.keySet()) {
                couponMap.put(key, couponBundle.getStringArrayList(key));
            }
        }
        couponItem = (CouponVo) intent.getSerializableExtra("couponItem");
        prePageId = intent.getStringExtra(AppConfig.PRE_PAGE_ID);
        mBinding.mRefreshLayout.setOnLoadMoreListener(this);
        mBinding.dctvAsbHistory.setDrawableClickListener(this);
        // A hot tag acts like typing that word and searching; returning true consumes the click.
        mBinding.tflAsbLayout.setOnTagClickListener((view1, position1, parent) -> {
            isRecommend = false;
            mKeyWords = mList.get(position1);
            mBinding.etAsbSearch.setText(mKeyWords);
            search(true);
            saveHistory();
            return true;
        });

        mBinding.tflAsbHistoryLay.setOnTagClickListener((view1, position1, parent) -> {
            isRecommend = false;
            mKeyWords = mHistoryList.get(position1);
            mBinding.etAsbSearch.setText(mKeyWords);
            search(true);
            saveHistory();
            return true;
        });
        mBinding.etAsbSearch.setFocusable(true);
        mBinding.etAsbSearch.setFocusableInTouchMode(true);
        mBinding.etAsbSearch.setImeActionLabel("搜索", EditorInfo.IME_ACTION_SEARCH);
        // With empty input and no coupon a fixed default keyword is used and shown in the box;
        // with a coupon the empty keyword is sent as it is.
        mBinding.etAsbSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                isRecommend = false;
                mKeyWords = mBinding.etAsbSearch.getText().toString();
                if (TextUtils.isEmpty(mKeyWords) && couponItem == null) {
                    mKeyWords = "生鲜";
                    mBinding.etAsbSearch.setText("生鲜");
                }
                search(true);
                saveHistory();
                return true;
            }
            return false;
        });
        mBinding.etAsbSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the box has text.
                mBinding.ivAsbSearchEmptied.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        goodAdapter = new GoodsVerticalAdapter();
        goodAdapter.setHeaderFooterEmpty(true, false);
        goodAdapter.setRecyclerViewStaggeredGridLayoutManager(mBinding.mRecyclerView);
        goodAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<ClassGoodsListVo.ListBean> datas = goodAdapter.getData();
            // Position is checked against the current data so a stale click after a list
            // replacement does nothing.
            if (datas != null && position >= 0 && position < datas.size()) {

                startActivity(RefactorGoodsDetailActivity.getIntent(mActivity,
                        goodAdapter.getItem(position).id)
                        .putExtra("source", EventSourceEnum.SOURCE_SOU_SUO.getSource())
                );
            }
        });
        goodAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<ClassGoodsListVo.ListBean> datas = goodAdapter.getData();
            if (datas != null && position >= 0 && position < datas.size()) {
                ClassGoodsListVo.ListBean bean = goodAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_avgl_add_cart:
                        // Adds one unit of the item's first SKU, so the item needs a non-empty sku
                        // list.
                        presenter.addGoodsToCart(bean.id, 1, bean.sku.get(0).id, EventSourceEnum.SOURCE_SOU_SUO.getSource());
                        UMengUtil.addCartEvent(mActivity,this.getClass().getSimpleName(),
                                "B2C",
                                String.valueOf(bean.id),
                                bean.name,
                                String.valueOf(bean.sku.get(0).id),
                                "1",
                                EventSourceEnum.SOURCE_SOU_SUO.getSource(),
                                null);
                        break;
                }
            }
        });
        // History must be loaded before any saveHistory call, which reads and edits mHistoryList.
        setHistory();

        exposureListener = new RVItemExposureListener(mBinding.mRecyclerView, new RVItemExposureListener.IOnExposureListener() {
            @Override
            public boolean onUpload(List<Integer> exposurePositionList) {
                // Reported positions include header views; subtracting the header layout's child
                // count gives data indexes. Example: with two headers, position 5 becomes index 3
                // and position 1 becomes -1 and is dropped.
                List<Integer> newList = CollectionUtils.newArrayList();
                if (goodAdapter.getHeaderLayout() != null){
                    int headerCount = goodAdapter.getHeaderLayout().getChildCount();
                    for (Integer position : exposurePositionList){
                        Integer mPosition = position-headerCount;
                        if (mPosition>=0&& mPosition<goodAdapter.getItemCount()){
                            newList.add(mPosition);
                        }
                    }
                }else {
                    newList.addAll(exposurePositionList);
                }
                if (CollectionUtils.isNotEmpty(newList)) {
                    for (Integer exposurePosition : newList) {
                        // Skipped while no data is loaded; a bad index in getItem is caught below
                        // so the remaining positions are still handled.
                        if (goodAdapter == null || !CollectionUtils.isNotEmpty(goodAdapter.getData()))
                            continue;
                        try {
                            ClassGoodsListVo.ListBean listBean = goodAdapter.getItem(exposurePosition);
                            // The flag lives on the item itself, so each loaded item is reported
                            // at most once.
                            if (!listBean.isExposure) {
                                UMengUtil.exposureEvent(mActivity, "商品", goodAdapter.getItem(exposurePosition).name, String.valueOf(goodAdapter.getItem(exposurePosition).id), EventSourceEnum.SOURCE_SOU_SUO.getSource());
                                goodAdapter.getItem(exposurePosition).isExposure = true;
                            }
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }

                    }
                }
                return true;
            }

            @Override
            public void onExposure(Integer integer) {

            }
        });

        // Needs goodAdapter created above; the coupon card is inserted as header 0.
        addCouponHeader();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Only a coupon launch searches at once; a plain launch waits for input while onResume
        // loads hot words.
        if (couponItem != null){
            search(true);
        }
    }

    @Override
    public void showContentView(String url, BaseVo vo) {
        // Each branch casts vo to the type its request asked for, so a URL match must match the
        // request that produced it.
        if (url.contains("api/operate/customer/operateOptions/get")) {
            searchVo = (SearchVo) vo;
            setHotData();
        } else if (url.contains("api/product_product/clearSearchHistory")) {
            mBinding.tflAsbHistoryLay.setVisibility(View.GONE);
            mBinding.dctvAsbHistory.setVisibility(View.GONE);
        } else if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_ADD)) {
            showToast("加入购物车成功", R.drawable.ic_complete);
            CartCountVo data = (CartCountVo) vo;
            EventBus.getDefault().post(new CartNumEvent(data.count));
        } else if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_LIST)) {
            ClassGoodsListVo data = (ClassGoodsListVo) vo;
            // Exposure tracking is reset before the new items are shown, so state from the
            // previous list is not reused.
            exposureListener.resetAll();
            setData(data);
        }


    }

    private void getHotData() {
        Map<String, Serializable> map = new HashMap<>(1);
        // The key is a JSON array string naming one option; setHotData uses only the first entry
        // of the returned list.
        map.put("key", "[\"B2C_INDEX_SEARCH_HOT_KEYWORDS\"]");
        presenter.postData("api/operate/customer/operateOptions/get", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2bData(map).get(), SearchVo.class);
    }

    @Override
    public void onDrawableClick(int gravity, DrawableClickableTextView view) {
        // Built once and reused; confirming removes stored history at once and empties the
        // in-memory list the history tags display.
        if (deleteDialog == null) {
            deleteDialog = new AlertTipsDialog(mActivity).setContent("确认删除全部历史记录").setCancel("取消", R.color.textLesser, null)
                    .setConfirm("删除", R.color.textTheme, () -> {
                        PreferenceUtils.removePreference(mActivity, "b2cSearchList");
                        mHistoryList.clear();
                        mBinding.tflAsbHistoryLay.getAdapter().notifyDataChanged();
                    });
        }
        deleteDialog.show();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAsbConfirm:
                isRecommend = false;
                // Unlike the keyboard action, empty input falls back to the hint, which setHotData
                // sets to the first hot word when there is no coupon.
                mKeyWords = mBinding.etAsbSearch.getText().toString();
                if (TextUtils.isEmpty(mKeyWords) && couponItem == null) {
                    mKeyWords = mBinding.etAsbSearch.getHint().toString();
                    mBinding.etAsbSearch.setText(mKeyWords);
                }
                search(true);
                saveHistory();
                break;
            case R.id.vAsbMask://蒙层
                // load true always flips the mode, so tapping the mask over the list returns to
                // the suggestion panel.
                changeMode(true);
                break;
            case R.id.ivAsbSearchEmptied:
                mBinding.etAsbSearch.setText("");
                break;
            case R.id.ivAsbBack:
                onBackPressedSupport();
                break;
            case R.id.tvAsbDef:
                // A tapped tab that is already selected is ignored; search(false) stays in list
                // mode and restarts at page 1 with the new order.
                if (mBinding.tvAsbDef.isSelected()) return;
                resetTitle();
                mBinding.tvAsbDef.setSelected(true);
                mSort = "";
                mOrder = "";
                search(false);
                break;
            case R.id.tvAsbSales:
                if (mBinding.tvAsbSales.isSelected()) return;
                mSort = "sale_num";
                mOrder = "DESC";
                resetTitle();
                mBinding.tvAsbSales.setSelected(true);
                search(false);
                break;
            case R.id.tvAsbPrice:
                // First tap on price sorts ascending; each later tap flips the direction and its
                // arrow. Example: ASC, tap, DESC, tap, ASC.
                if (mBinding.tvAsbPrice.isSelected()) {
                    if ("ASC".equals(mOrder)) {
                        mOrder = "DESC";
                        mBinding.tvAsbPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.search_down, 0);
                    } else {
                        mOrder = "ASC";
                        mBinding.tvAsbPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.search_up, 0);
                    }
                } else {
                    mSort = "price";
                    mOrder = "ASC";
                    resetTitle();
                    mBinding.tvAsbPrice.setSelected(true);
                    mBinding.tvAsbPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.search_up, 0);
                }
                search(false);
                break;
            case R.id.clAsbCart:
                // The cart needs a logged-in user; otherwise the presenter starts login.
                if (WrapperApplication.isLogin())
                    startActivity(CartActivity.getIntent(mActivity));
                else
                    presenter.login();
                break;
        }
    }

    private void setHotData() {
        // With no hot-word entries the history views are hidden too and the hint is left as it
        // was.
        if (searchVo.list == null || searchVo.list.size() == 0) {
            mBinding.dctvAsbHistory.setVisibility(View.GONE);
            mBinding.tflAsbHistoryLay.setVisibility(View.GONE);
            return;
        }
        mList = searchVo.list.get(0).value;
        mBinding.tvAsbHot.setVisibility(View.VISIBLE);
        mBinding.tflAsbLayout.setAdapter(new TagAdapter<String>(mList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView text = new TextView(mActivity);
                text.setText(s);
                text.setPadding(DensityUtil.dp2px(10), DensityUtil.dp2px(3), DensityUtil.dp2px(10), DensityUtil.dp2px(3));
                text.setBackgroundResource(R.drawable.shape_search_background_gray);
                text.setTextColor(getResources().getColorStateList(R.color.textMajor));
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11F);
                return text;
            }
        });
        mBinding.dctvAsbHistory.setVisibility(View.VISIBLE);
        mBinding.tflAsbHistoryLay.setVisibility(View.VISIBLE);
        // The first hot word becomes the hint. With a coupon, the
        // hint instead asks for a search within the coupon's goods.
        if (couponItem == null) {
            mBinding.etAsbSearch.setHint(mList.get(0));
        } else {
            mBinding.etAsbSearch.setHint("搜索本优惠券的可用商品");
        }

    }

    //加载历史记录
    private void setHistory() {
        // Falls back to a new empty list when nothing is stored, so later code never sees null.
        mHistoryList = PreferenceUtils.getDataList(mActivity, "b2cSearchList", String.class);
        if (mHistoryList == null) mHistoryList = new ArrayList<>();
        mBinding.tflAsbHistoryLay.setAdapter(new TagAdapter<String>(mHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView text = new TextView(mActivity);
                text.setText(s);
                text.setPadding(DensityUtil.dp2px(10), DensityUtil.dp2px(3), DensityUtil.dp2px(10), DensityUtil.dp2px(3));
                text.setBackgroundResource(R.drawable.shape_search_background_gray);
                text.setTextColor(getResources().getColorStateList(R.color.textMajor));
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11F);
                return text;
            }
        });
    }

    private void saveHistory() {
        // Empty words are not stored. An earlier copy is removed so the word moves to the front,
        // then the list is trimmed to 20. Example: 20 entries plus a new word gives 21, and index
        // 20, the oldest, is dropped.
        if (StringUtils.isEmpty(mKeyWords)) return;
        int index = -1;
        for (int i = 0; i < mHistoryList.size(); i++) {
            if (mKeyWords.equals(mHistoryList.get(i))) {
                index = i;
            }
        }
        if (index != -1) {
            mHistoryList.remove(index);
        }
        mHistoryList.add(0, mKeyWords);
        if (mHistoryList.size() > 20) {
            mHistoryList.remove(20);
        }
        mBinding.tflAsbHistoryLay.getAdapter().notifyDataChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hot words are fetched on each resume and again whenever changeMode returns to the panel.
        getHotData();
    }

    private void search(boolean load) {
        // changeMode runs first so the list is shown, mPage is reset before getData builds the
        // request, and the loading dialog is enabled for it.
        changeMode(load);
        mPage = 1;
        presenter.setNeedDialog(true);
        getData();
        if (load) {
            // A new keyword search highlights the default tab again and clears the arrows.
            resetTitle();
            mBinding.tvAsbDef.setSelected(true);
        }
    }

    private void resetTitle() {
        mBinding.tvAsbDef.setSelected(false);
        mBinding.tvAsbSales.setSelected(false);
        mBinding.tvAsbPrice.setSelected(false);
        mBinding.tvAsbSales.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mBinding.tvAsbPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * @param load true为热搜榜切换，false为列表切换
     */
    private void changeMode(boolean load) {
        // load false can only switch the panel to the list; load true flips whichever mode is
        // shown. Example: sort taps in list mode return here unchanged, while the mask tap turns
        // the list back into the panel.
        if (!load && isSearched) return;
        isSearched = !isSearched;//true是显示列表
        mBinding.tvAsbConfirm.setVisibility(isSearched ? View.GONE : View.VISIBLE);
        mBinding.llAsbPopular.setVisibility(isSearched ? View.GONE : View.VISIBLE);
        mBinding.clAsbCart.setVisibility(isSearched ? View.VISIBLE : View.GONE);
        // Refreshes the cart badge from stored count on each mode change.
        mBinding.tvAsbCart.setText(getCartNum());
        mBinding.llAsbSearchHead.setVisibility(isSearched ? View.VISIBLE : View.GONE);
        mBinding.mRefreshLayout.setVisibility(isSearched ? View.VISIBLE : View.GONE);
        mBinding.vAsbMask.setVisibility(isSearched ? View.VISIBLE : View.GONE);
        // The clear button appears only in panel mode with text in the box.
        mBinding.ivAsbSearchEmptied.setVisibility(!isSearched && !TextUtils.isEmpty(mBinding.etAsbSearch.getText().toString()) ? View.VISIBLE : View.GONE);
        if (isSearched) {
            UIUtils.hideKeyboard(mBinding.etAsbSearch);
        } else {
            UIUtils.showKeyboard(mBinding.etAsbSearch);
            // Back on the panel, hot words are refetched without a loading dialog.
            presenter.setNeedDialog(false);
            getHotData();
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // A failed later page is rolled back so the next load more retries the same page; a failed
        // first page has nothing to undo.
        if (responseInfo.url.contains(ApiConfig.API_PRODUCT_CUSTOMER_LIST) && mPage > 1) {
            mPage--;
            mBinding.mRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.setNeedDialog(false);
        // Advances only while pages remain; otherwise the footer reports that no more data exists.
        if (mPage < mPageCount) {
            mPage++;
            getData();
        } else {
            mBinding.mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void getData() {
        // Recommendation requests carry no keyword, sort or coupon filter; keyword requests log a
        // search event for every page, load more included.
        if (isRecommend) {
            presenter.getProductList(mPage, 10, null);
        } else {
            presenter.getProductList(mKeyWords, mOrder, mSort, mPage, 10, couponMap);
            UMengUtil.searchEvent(mActivity, prePageId, "B2C", mKeyWords);

        }
    }

    private void setData(ClassGoodsListVo data) {
        if (mPage == 1) {
            if (isRecommend) {
                // Recommendations are placed under the empty-state header added by the zero-hit
                // response that triggered them.
                goodAdapter.addHeaderView(likeImg());
            } else if (data.count == 0) {
                // The parent check stops the empty view being added twice when repeated searches
                // find nothing.
                if (emptyView().getParent() == null)
                    goodAdapter.addHeaderView(emptyView());
            } else {
                // Header child count shows whether the like image is attached: empty view plus
                // like image makes 2, and the coupon card raises it to 3.
                if (couponItem != null){
                    if (goodAdapter.getHeaderLayout() != null && goodAdapter.getHeaderLayout().getChildCount() == 3) {
                        goodAdapter.removeHeaderView(likeImg());
                        likeImg = null;
                    }
                }else if (goodAdapter.getHeaderLayout() != null && goodAdapter.getHeaderLayout().getChildCount() == 2) {
                    goodAdapter.removeHeaderView(likeImg());
                    likeImg = null;
                }


                // Both cached views are dropped so a later zero-hit search builds them again; the
                // list then scrolls back to the top.
                goodAdapter.removeHeaderView(emptyView());
                empty = null;
                mBinding.mRecyclerView.smoothScrollToPosition(0);
            }
            // Page count and data are replaced only on page 1; later pages append.
            mPageCount = CommonTools.getTotalPage(data.count, 10);
            goodAdapter.setNewData(data.list);
        } else {
            // A null later page is treated as empty so addData gets a list.
            if (data.list == null) data.list = new ArrayList<>();
            goodAdapter.addData(data.list);
        }
        mBinding.mRefreshLayout.finishLoadMore();
        mBinding.mRefreshLayout.setEnableLoadMore(mPage < mPageCount);
        // No hits without a coupon switches to recommendations and requests them at once. Example:
        // count 0 adds the empty header, sets isRecommend, and the recommendation response then
        // adds the like image.
        if (!isRecommend && data.count == 0 && couponItem==null) {
            isRecommend = true;
            getData();
        }
    }

    public String getCartNum() {
        // CART_NUM defaults to 0 and the badge hides at zero or below; unlike onEvent, this value
        // is not capped at 99.
        int spu = PreferenceUtils.getPreference(mActivity, "CART_NUM", 0);
        mBinding.tvAsbCart.setVisibility(spu <= 0 ? View.GONE : View.VISIBLE);
        return spu + "";
    }

    private View emptyView() {
        // Inflated once and reused until setData clears the field after removing it.
        if (empty == null) {
            empty = LayoutInflater.from(mActivity).inflate(R.layout.common_empty, null);
            ImageView view = empty.findViewById(R.id.iv_flag);
            view.setImageResource(R.mipmap.empty_b2b_sign);
            TextView emptyText = empty.findViewById(R.id.tv_tip);
            emptyText.setText("抱歉没有该商品，请您重新搜索");
        }
        return empty;
    }

    private View likeImg() {
        if (likeImg == null) {
            // Built once with a percent-based top margin and centred; reused until setData clears
            // the field.
            likeImg = new ImageView(mActivity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = AutoUtils.getPercentHeightSize(100);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            likeImg.setLayoutParams(layoutParams);
            likeImg.setAdjustViewBounds(true);
            likeImg.setImageResource(R.mipmap.icon_like);
        }
        return likeImg;
    }

    private void addCouponHeader(){
        if (couponItem != null) {
            // Fills the coupon card from couponItem, hides sharing and shows the button as
            // disabled and already claimed.
            View couponHeader = LayoutInflater.from(mActivity).inflate(R.layout.coupon_item_cash, null);
            TextView mTvPrice;
            TextView mTvCashDesc;
            TextView mTvCashBusinessCode;
            TextView mTvName;
            TextView mTvValidityDate;
            TextView mTvShare;
            TextView mTvViewDetails;
            TextView mTvImmediateUse;

            mTvPrice = couponHeader.findViewById(R.id.tv_price);
            mTvCashDesc = couponHeader.findViewById(R.id.tv_cash_desc);
            mTvCashBusinessCode = couponHeader.findViewById(R.id.tv_cash_businessCode);
            mTvName = couponHeader.findViewById(R.id.tv_name);
            mTvValidityDate = couponHeader.findViewById(R.id.tv_validity_date);
            mTvShare = couponHeader.findViewById(R.id.tv_share_user);
            mTvShare.setVisibility(View.GONE);
            mTvViewDetails = couponHeader.findViewById(R.id.tv_view_details);
            mTvViewDetails.setText("以下商品可使用");
            mTvViewDetails.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            mTvImmediateUse = couponHeader.findViewById(R.id.tv_immediate_use);
            mTvImmediateUse.setBackgroundResource(R.drawable.coupon_button_red_shape_no);
            mTvImmediateUse.setEnabled(false);
            mTvImmediateUse.setText("已领取");

            // Whole amounts drop the fraction: 10.0 shows as 10, while 10.5 stays 10.5.
            String totalDeduction = couponItem.deductionAmount%1.0==0?String.valueOf((int) couponItem.deductionAmount):String.valueOf(couponItem.deductionAmount);
            mTvPrice.setText(CommonTools.setPriceIntegerAndRmb(totalDeduction, 32, 13));
            mTvCashDesc.setText(couponItem.typeName);
            mTvCashBusinessCode.setText(couponItem.businessRemark);
            mTvName.setText(couponItem.name);
            // Coupons of fixed-time type, or with no validity type, show the end time with a
            // suffix; all others show validityRemark.
            if (!"FIXED_TIME".equals(couponItem.validityType)&& !StringUtils.isEmpty(couponItem.validityType)){
                mTvValidityDate.setText(couponItem.validityRemark);
            }else {
                mTvValidityDate.setText(String.format("%s到期", couponItem.validityEndTime));
            }
            // Index 0 keeps the card above the empty and like headers added later.
            goodAdapter.addHeaderView(couponHeader, 0);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CartNumEvent event) {
        // The badge shows at most 99 and hides at zero or below.
        event.cartNum = event.cartNum > 99 ? 99 : event.cartNum;
        mBinding.tvAsbCart.setVisibility(event.cartNum <= 0 ? View.GONE : View.VISIBLE);
        mBinding.tvAsbCart.setText(event.cartNum + "");
    }

    @Override
    public void finish() {
        super.finish();
        // History reaches preferences only here; until then saveHistory changes exist only in
        // memory.
        PreferenceUtils.setDataList(mActivity, "b2cSearchList", mHistoryList);
    }
}
