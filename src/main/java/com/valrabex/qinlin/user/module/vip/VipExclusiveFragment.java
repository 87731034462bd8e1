/*
 * Shows a three-level goods category browser: a horizontal strip of top categories, a vertical
 * list of second-level categories, a row of third-level chips and a goods list for the chosen
 * category. The category tree is fetched once through the presenter, and its reply in
 * showContentView builds the strip and requests goods for the deepest first entry. Every later
 * choice, whether a tap, a sort button or a swipe, goes through getGoodsList, whose reply refills
 * or extends the goods adapter. Pull-to-refresh and load-more step to the previous or next
 * category across all three levels. Shared state is the top selection index, the adapters' own
 * selections, and the cid, sort and order of the last request, which the sort buttons reuse.
 */
package com.valrabex.qinlin.user.module.vip;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.CartNumEvent;
import com.valrabex.qinlin.user.basic.event.OperateCustomerEvent;
import com.valrabex.qinlin.user.basic.event.SortChanged;
import com.valrabex.qinlin.user.databinding.FragmentVipExclusiveBinding;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.listener.RVLinearLayoutItemExposureListener;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.b2c.view.B2CSearchActivity;
import com.valrabex.qinlin.user.module.cart.presenter.B2CCartPresenter;
import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo;
import com.valrabex.qinlin.user.module.shopping.vo.GoodsClassListVo;
import com.valrabex.qinlin.user.module.vip.adapter.ClassGoodsListAdapter;
import com.valrabex.qinlin.user.module.vip.adapter.ThirdClassAdapter;
import com.valrabex.qinlin.user.module.vip.adapter.TwoClassAdapter;
import com.valrabex.qinlin.user.oao.view.FlowLayoutManager;
import com.valrabex.qinlin.user.utils.AnimManager;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.qinlin.user.utils.UrlUtils;
import com.valrabex.qinlin.user.widget.SelectableRoundedImageView;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import me.winds.widget.autolayout.utils.AutoUtils;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnRefreshLoadMoreListener so that pull-down and pull-up gestures on the refresh
 * layout move between categories.
 */
public class VipExclusiveFragment extends WrapperMvpFragment<B2CCartPresenter> implements OnRefreshLoadMoreListener {

    private FragmentVipExclusiveBinding mBinding;
    /**
     * Position in listVo.list of the top category to open. Before the tree arrives it may hold a
     * category id, which changeForIndex turns into a position inside initIndicator.
     */
    private int mTab = 0;
    /**
     * Position of the selected top category, written by the strip's onSelected callback and
     * stepped by onRefresh and onLoadMore; -1 until a title is selected.
     */
    private int oneSelected = -1;
    private ClassGoodsListAdapter mAdapter;
    private TwoClassAdapter twoAdapter;
    private ThirdClassAdapter thirdAdapter;
    /**
     * Category id of the last goods request; the sort buttons re-request with it.
     */
    private int cid = -1;
    /**
     * Page sent with each goods request; showContentView replaces the list on page 1 and appends
     * on any other page.
     */
    private int page = 1;
    /**
     * Sort field and direction of the last request, null when unsorted; priceSort reads both to
     * decide the next direction.
     */
    private String sort, order;
    /**
     * Category tree from the last category-list reply; null until then, and onRefresh reloads the
     * tree while it is null.
     */
    private GoodsClassListVo listVo;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static VipExclusiveFragment newInstance() {
        Bundle args = new Bundle();
        VipExclusiveFragment fragment = new VipExclusiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binds to the view already inflated from getViewLayout, so this needs the fragment's view
        // to exist.
        mBinding = DataBindingUtil.bind(getView());
        // Hands the click handler to the layout binding so that the layout's click expressions can
        // call its methods.
        mBinding.setVariable(5, new OnClickHandler());
        // Only MainActivity supplies the keyword hint for the search box.
        if (_mActivity instanceof MainActivity) {
            mBinding.tvClassSearch.setHint(MainActivity.B2C_SEARCH_KEYWORDS);
        }
        mBinding.mRefreshLayout.setOnRefreshLoadMoreListener(this);
        initClassRecyclerView();
    }

    /**
     * Click targets called from the layout through the binding variable set in initView.
     */
    public class OnClickHandler {
        public void search() {
            startActivity(B2CSearchActivity.getIntent(_mActivity));
        }

        /**
         * Sales sort always asks for descending order on the current category.
         */
        public void salesSort() {
            getGoodsList(cid, Sort.SALE, Order.DESC);
        }

        public void priceSort() {
            // Price sort toggles direction: only when the last request was price ascending does it
            // send DESC, otherwise ASC. Trace: first tap ASC, second DESC, third ASC; after a
            // sales sort the next price tap starts at ASC again.
            getGoodsList(cid, Sort.PRICE, !TextUtils.isEmpty(order) && !Sort.SALE.equals(sort) && Order.ASC.equals(order) ? Order.DESC : Order.ASC);
        }

        /**
         * The arrow's selected state means expanded: the dim overlay shows and the chips wrap over
         * several lines with a FlowLayoutManager. Collapsing restores the single horizontal row
         * with its right padding and scrolls back to the selected chip so it stays in view.
         */
        public void showHiddenObscuration() {
            mBinding.ivClassShowHidden.setSelected(!mBinding.ivClassShowHidden.isSelected());
            mBinding.ivClassShowHidden.setImageResource(mBinding.ivClassShowHidden.isSelected() ? R.mipmap.icon_arrow_up_black : R.mipmap.icon_arrow_down_black);
            mBinding.vClassObscuration.setVisibility(mBinding.ivClassShowHidden.isSelected() ? View.VISIBLE : View.GONE);
            if (mBinding.ivClassShowHidden.isSelected()) {
                mBinding.thirdRecyclerView.setPadding(mBinding.thirdRecyclerView.getPaddingLeft(), mBinding.thirdRecyclerView.getPaddingTop(), 0, 0);
                FlowLayoutManager manager = new FlowLayoutManager(_mActivity, true, true);
                mBinding.thirdRecyclerView.setLayoutManager(manager);
            } else {
                mBinding.thirdRecyclerView.setPadding(mBinding.thirdRecyclerView.getPaddingLeft(), mBinding.thirdRecyclerView.getPaddingTop(), AutoUtils.getPercentWidthSize(70), 0);
                mBinding.thirdRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
                mBinding.thirdRecyclerView.scrollToPosition(thirdAdapter.getSelect());
            }
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // The presenter may not exist yet. The category tree is loaded lazily, the first time this
        // fragment is shown.
        super.onLazyInitView(savedInstanceState);
        if (presenter != null) {
            loadData();
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_FRONT_CATEGORY_LIST)) {
            // Stored before initIndicator, which reads the tree from this field.
            listVo = (GoodsClassListVo) dataVo;
            initIndicator();
        } else if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_LIST)) {
            ClassGoodsListVo vo = (ClassGoodsListVo) dataVo;
            // Page 1 is a fresh category or sort, so the list is replaced and scrolled to the top
            // instead of being appended to.
            if (page == 1) {
                if (vo.count == 0) {
                    mAdapter.setEmptyView(getEmptyView(mBinding.mRecyclerView, "暂无此分类商品",
                            R.mipmap.empty_collection));
                }
                mBinding.mRecyclerView.smoothScrollToPosition(0);
                // The sort header and the category label are hidden while the category has no
                // goods.
                mBinding.tvClassThirdName.setVisibility(vo.count == 0 ? View.GONE : View.VISIBLE);
                mBinding.tvClassSalesSort.setVisibility(vo.count == 0 ? View.GONE : View.VISIBLE);
                mBinding.tvClassPriceSort.setVisibility(vo.count == 0 ? View.GONE : View.VISIBLE);
                mBinding.ivClassSortUpDown.setVisibility(vo.count == 0 ? View.GONE : View.VISIBLE);
                if (null!=exposureListener){
                    // The new data is set after 300 ms and exposure tracking is reset, so items of
                    // the new list are reported afresh. This only runs once exposureListener
                    // exists, which initClassRecyclerView sets up during initView.
                    mBinding.mRecyclerView.postDelayed(() -> {
                        mAdapter.setNewData(vo.list);
                        exposureListener.resetAll();
                    },300L);
                }
            } else {
                // Later pages are appended and the adapter's load-more state is closed.
                mAdapter.addData(vo.list);
                mAdapter.loadMoreComplete();
            }
            // Cleared after the first goods reply. From then on the strip's onSelected requests
            // goods itself; before that, initIndicator has already sent the request.
            if (isFirst) isFirst = false;
        } else if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_ADD)) {
            // Shows a toast after a cart add and posts the new cart count as a CartNumEvent so
            // that other screens can update their badges.
            showToast("加入购物车成功", R.drawable.ic_complete);
            CartCountVo vo = (CartCountVo) dataVo;
            EventBus.getDefault().post(new CartNumEvent(vo.count));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (thirdAdapter.getSelect() == 0) {
            if (twoAdapter.getSelect() == 0) {
                if (oneSelected != 0) {
                    // The tree was never loaded, so it is fetched again and the spinner is stopped
                    // at once.
                    if (listVo == null) {
                        loadData();
                        mBinding.mRefreshLayout.finishRefresh();
                        return;
                    }
                    // Moves the top strip to the previous title; the lines below then reload the
                    // lower levels for that category.
                    getContainerHelper().handlePageSelected(--oneSelected);
                    List<GoodsClassListVo.ListBean> list = listVo.list;
                    if(list==null) return;
                    GoodsClassListVo.ListBean bean = list.get(oneSelected);
                    if (bean.children != null && bean.children.size() > 0) {
                        twoAdapter.setNewData(bean.children);
                        if (bean.children.get(0).children != null && bean.children.get(0).children.size() > 0) {
                            thirdAdapter.setNewData(bean.children.get(0).children);
                            // Requests the chip at the third adapter's current selection and shows
                            // its name in the header.
                            getGoodsList(thirdAdapter.getItem(thirdAdapter.getSelect()).id);
                            mBinding.tvClassThirdName.setText(thirdAdapter.getItem(thirdAdapter.getSelect()).name);
                        } else {
                            thirdAdapter.setNewData(null);
                            getGoodsList(twoAdapter.getItem(twoAdapter.getSelect()).id);
                            mBinding.tvClassThirdName.setText(twoAdapter.getItem(twoAdapter.getSelect()).name);
                        }
                    } else {
                        twoAdapter.setNewData(null);
                        thirdAdapter.setNewData(null);
                        getGoodsList(listVo.list.get(oneSelected).id);
                        mBinding.tvClassThirdName.setText(listVo.list.get(oneSelected).name);
                    }
                }
            } else {
                // Moves the second-level selection back by one, then loads that entry's chips and
                // requests the selected chip, or the entry itself when it has no chips.
                twoAdapter.setSelect(twoAdapter.getSelect() - 1);
                GoodsClassListVo.ListBean.ChildrenBeanX item = twoAdapter.getItem(twoAdapter.getSelect());
                if (item == null) {
                    return;
                }
                if (item.children != null && item.children.size() > 0) {
                    thirdAdapter.setNewData(item.children);
                    getGoodsList(thirdAdapter.getItem(thirdAdapter.getSelect()).id, null, null);
                    mBinding.tvClassThirdName.setText(thirdAdapter.getItem(thirdAdapter.getSelect()).name);
                } else {
                    thirdAdapter.setNewData(null);
                    getGoodsList(item.id, null, null);
                    mBinding.tvClassThirdName.setText(item.name);
                }
            }
        } else {
            // Only the third-level chip moves back; the second and top levels stay as they are.
            thirdAdapter.setSelect(thirdAdapter.getSelect() - 1);
            getGoodsList(thirdAdapter.getItem(thirdAdapter.getSelect()).id, null, null);
            mBinding.tvClassThirdName.setText(thirdAdapter.getItem(thirdAdapter.getSelect()).name);
        }

        // Recomputes the header margin and row visibility, because the third row's contents may
        // have changed above.
        setUi();
        mBinding.mRefreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        try {
            if (thirdAdapter.getItemCount() != 0 && thirdAdapter.getSelect() + 1 < thirdAdapter.getItemCount()) {//判断第三层
                thirdAdapter.setSelect(thirdAdapter.getSelect() + 1);
                getGoodsList(thirdAdapter.getItem(thirdAdapter.getSelect()).id, null, null);
                mBinding.tvClassThirdName.setText(thirdAdapter.getItem(thirdAdapter.getSelect()).name);
            } else if (twoAdapter.getItemCount() != 0 && twoAdapter.getSelect() + 1 < twoAdapter.getItemCount()) {
                twoAdapter.setSelect(twoAdapter.getSelect() + 1);
                GoodsClassListVo.ListBean.ChildrenBeanX item = twoAdapter.getItem(twoAdapter.getSelect());
                if (item.children != null && item.children.size() > 0) {
                    thirdAdapter.setNewData(item.children);
                    getGoodsList(thirdAdapter.getItem(thirdAdapter.getSelect()).id, null, null);
                    mBinding.tvClassThirdName.setText(thirdAdapter.getItem(thirdAdapter.getSelect()).name);
                } else {
                    thirdAdapter.setNewData(null);
                    getGoodsList(item.id, null, null);
                    mBinding.tvClassThirdName.setText(item.name);
                }
            } else if (oneSelected < listVo.list.size() - 1) {
                getContainerHelper().handlePageSelected(++oneSelected);
                GoodsClassListVo.ListBean bean = listVo.list.get(oneSelected);
                if (bean.children != null && bean.children.size() > 0) {
                    twoAdapter.setNewData(bean.children);
                    if (bean.children.get(0).children != null && bean.children.get(0).children.size() > 0) {
                        thirdAdapter.setNewData(bean.children.get(0).children);
                        getGoodsList(thirdAdapter.getItem(thirdAdapter.getSelect()).id);
                        mBinding.tvClassThirdName.setText(thirdAdapter.getItem(thirdAdapter.getSelect()).name);
                    } else {
                        thirdAdapter.setNewData(null);
                        getGoodsList(twoAdapter.getItem(twoAdapter.getSelect()).id);
                        mBinding.tvClassThirdName.setText(twoAdapter.getItem(twoAdapter.getSelect()).name);
                    }
                } else {
                    twoAdapter.setNewData(null);
                    thirdAdapter.setNewData(null);
                    getGoodsList(listVo.list.get(oneSelected).id);
                    mBinding.tvClassThirdName.setText(listVo.list.get(oneSelected).name);
                }
            }
            setUi();
            mBinding.mRefreshLayout.finishLoadMore();
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void loadData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Fetches the category tree without a progress dialog; the reply arrives in showContentView
     * and builds the strip.
     */
    private void loadData() {
        presenter.setNeedDialog(false);
        presenter.getFrontCategoryList(2);
    }

    /**
     * Requests a category with no sort, which also resets the sort labels to neutral.
     */
    private void getGoodsList(int cid) {
        getGoodsList(cid, null, null);
    }

    /**
     * Collapses an expanded chip area, records cid, sort and order for later sort taps, recolors
     * the sort labels and requests the goods. Every category change and sort tap passes through
     * here.
     */
    private void getGoodsList(int cid, @Sort String sort, @Order String order) {
        if (mBinding.ivClassShowHidden.isSelected()) {
            mBinding.ivClassShowHidden.setSelected(false);
            mBinding.vClassObscuration.setVisibility(View.GONE);
            mBinding.ivClassShowHidden.setImageResource(R.mipmap.icon_arrow_down_black);
            mBinding.thirdRecyclerView.setPadding(mBinding.thirdRecyclerView.getPaddingLeft(), mBinding.thirdRecyclerView.getPaddingTop(), AutoUtils.getPercentWidthSize(70), 0);
            mBinding.thirdRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        }
        // Keeps the selected chip visible in the horizontal row.
        mBinding.thirdRecyclerView.scrollToPosition(thirdAdapter.getSelect());
        if (Sort.SALE.equals(this.sort) && Sort.PRICE.equals(sort)) this.order = null;
        this.cid = cid;
        this.sort = sort;
        this.order = order;
        // The sales label is red only for the sales sort. The price label is red and the arrow
        // shows up or down only for the price sort; otherwise the arrow shows the unselected icon.
        mBinding.tvClassSalesSort.setTextColor(ContextCompat.getColor(_mActivity, !TextUtils.isEmpty(sort)
                && Sort.SALE.equals(sort) ? R.color.oaoTextGoodsRed : R.color.textMain));
        mBinding.tvClassPriceSort.setTextColor(ContextCompat.getColor(_mActivity, TextUtils.isEmpty(sort)
                || !Sort.PRICE.equals(sort) ? R.color.textMain : R.color.oaoTextGoodsRed));
        mBinding.ivClassSortUpDown.setImageResource(TextUtils.isEmpty(sort) || !Sort.PRICE.equals(sort) ?
                R.mipmap.icon_class_not_select : Order.ASC.equals(order) ? R.mipmap.icon_class_up : R.mipmap.icon_class_down);
        // Sends the current cid, order, page and sort without a progress dialog.
        presenter.setNeedDialog(false);
        presenter.getProductList(String.valueOf(this.cid), this.order, page, this.sort);
    }

    /**
     * True until the first goods reply arrives; while it is true, the strip's onSelected only
     * updates the adapters.
     */
    private boolean isFirst = true;
    private void initClassRecyclerView() {
        // Second-level list: a tap selects the entry, closes the goods load-more, swaps in its
        // chips and requests its first chip, or the entry itself when it has none.
        twoAdapter = new TwoClassAdapter();
        mBinding.twoRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.twoRecyclerView.setAdapter(twoAdapter);
        twoAdapter.setOnItemClickListener((adapter, view, position) -> {
            twoAdapter.setSelect(position);
            // Marks the goods list's load-more as ended without showing its end footer, so the old
            // list does not page while a new category loads.
            mAdapter.loadMoreEnd(true);
            GoodsClassListVo.ListBean.ChildrenBeanX item = twoAdapter.getItem(position);
            thirdAdapter.setNewData(item.children);
            setUi();
            presenter.setNeedDialog(true);
            if (item.children != null && item.children.size() > 0) {
                mBinding.tvClassThirdName.setText(item.children.get(0).name);
                getGoodsList(item.children.get(0).id, null, null);
            } else {
                mBinding.tvClassThirdName.setText(item.name);
                getGoodsList(item.id, null, null);
            }
        });

        thirdAdapter = new ThirdClassAdapter();
        // The chip row starts as a single horizontal line; showHiddenObscuration and getGoodsList
        // swap between this layout and the wrapping one.
        mBinding.thirdRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        mBinding.thirdRecyclerView.setAdapter(thirdAdapter);
        thirdAdapter.setOnItemClickListener((adapter, view, position) -> {
            thirdAdapter.setSelect(position);
            mAdapter.loadMoreEnd(true);
            GoodsClassListVo.ListBean.ChildrenBeanX.ChildrenBean item = thirdAdapter.getItem(position);
            mBinding.tvClassThirdName.setText(item.name);
            getGoodsList(item.id, null, null);
        });

        // Goods list: a tap opens the goods detail tagged with the category source, and the add
        // button is handled as a child click.
        mAdapter = new ClassGoodsListAdapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ClassGoodsListVo.ListBean item = mAdapter.getItem(position);
            startActivity(RefactorGoodsDetailActivity.getIntent(_mActivity, item.id)
                    .putExtra("source", EventSourceEnum.SOURCE_FEN_LEI.getSource()));
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_class_goods_add_cart) {
                // Adding to the cart needs a login; otherwise the presenter's login flow is
                // started.
                if (WrapperApplication.isLogin()) {
                    ClassGoodsListVo.ListBean item = mAdapter.getItem(position);
                    // Adds one unit of the item's first SKU, animates the item image toward the
                    // cart view and records an analytics cart event.
                    presenter.addGoodsToCart(item.id, 1, item.sku.get(0).id, EventSourceEnum.SOURCE_FEN_LEI.getSource());
                    new AnimManager.Builder().with(this._mActivity).startView((ViewGroup) view.getParent()).endView(mBinding.cartView).imageRes(R.mipmap.btn_shopping).imageUrl(item.imageUrl).build().startAnim();
                    UMengUtil.addCartEvent(_mActivity, this.getClass().getSimpleName(), "B2C",
                            String.valueOf(item.id), item.name, String.valueOf(item.sku.get(0).id), "1",
                            EventSourceEnum.SOURCE_FEN_LEI.getSource(),null);
                } else {
                    presenter.login();
                }
            }
        });
        // Tracks which goods rows became visible. onUpload reports each item once, using the
        // item's isExposure flag, and returns true.
        exposureListener = new RVLinearLayoutItemExposureListener(mBinding.mRecyclerView, new RVLinearLayoutItemExposureListener.IOnExposureListener() {
            @Override
            public void onExposure(Integer position) {

            }

            @Override
            public boolean onUpload(List<Integer> exposureList) {
                if (CollectionUtils.isNotEmpty(exposureList)) {
                    for (Integer position : exposureList) {
                        if (mAdapter!=null&&CollectionUtils.isNotEmpty(mAdapter.getData())){
                            try {
                                ClassGoodsListVo.ListBean item = mAdapter.getItem(position);
                                // The flag lives on the item object, so repeat scrolls over the
                                // same item do not report it again.
                                if (!item.isExposure) {
                                    //商品曝光事件
                                    UMengUtil.exposureEvent(_mActivity, "商品", item.name, String.valueOf(item.id), EventSourceEnum.SOURCE_FEN_LEI.getSource());
                                    mAdapter.getItem(position).isExposure = true;
                                }
                            }catch (RuntimeException e){
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return true;
            }
        });
    }

    /**
     * Runs once the tree arrives: it picks the opening category, fills the lower levels, requests
     * its goods, then builds the strip. An empty tree leaves the strip unbuilt.
     */
    private void initIndicator() {
        if (listVo.list == null || listVo.list.size() == 0) return;
        // mTab is resolved from a category id to a position first. Then it falls back to 0 when it
        // is out of range, so the first goods request and onPageSelected use a valid index.
        changeForIndex(mTab);
        if (mTab >= listVo.list.size()) mTab = 0;
        // The second-level list is filled only when the chosen category has children.
        if (twoAdapter != null && listVo.list.get(mTab).children != null && listVo.list.get(mTab).children.size() > 0)
            twoAdapter.setNewData(listVo.list.get(mTab).children);
        // The first request goes to the deepest first entry of the mTab category: its first
        // third-level child if present, else its first second-level child, else the category.
        if (thirdAdapter != null && listVo.list.get(mTab).children != null && listVo.list.get(mTab).children.size() > 0
                && listVo.list.get(mTab).children.get(0).children != null && listVo.list.get(mTab).children.get(0).children.size() > 0) {
            thirdAdapter.setNewData(listVo.list.get(mTab).children.get(0).children);
            getGoodsList(listVo.list.get(mTab).children.get(0).children.get(0).id, null, null);
            mBinding.tvClassThirdName.setText(listVo.list.get(mTab).children.get(0).children.get(0).name);
        } else {
            if (twoAdapter != null && listVo.list.get(mTab).children != null && listVo.list.get(mTab).children.size() > 0) {
                mBinding.tvClassThirdName.setText(listVo.list.get(mTab).children.get(0).name);
                getGoodsList(listVo.list.get(mTab).children.get(0).id, null, null);
            } else {
                mBinding.tvClassThirdName.setText(listVo.list.get(mTab).name);
                getGoodsList(listVo.list.get(mTab).id, null, null);
            }
        }
        // Lays out the header for the chips chosen above before the strip is built.
        setUi();
        // Non-adjust mode lets titles keep their own width and scroll instead of being stretched
        // to fit the screen.
        CommonNavigator navigator = new CommonNavigator(_mActivity);
        navigator.setReselectWhenLayout(false);
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return listVo.list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                // Each title inflates view_class_stair and shows the category's image and name.
                GoodsClassListVo.ListBean bean = listVo.list.get(i);
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(_mActivity);
                commonPagerTitleView.setContentView(R.layout.view_class_stair);
                SelectableRoundedImageView ivStairImg = commonPagerTitleView.findViewById(R.id.iv_stair_img);
                ImageManager.load(_mActivity, ivStairImg, UrlUtils.handleImageUrl(bean.image, 100), R.drawable.ic_placeholder_1);
                TextView tvStairName = commonPagerTitleView.findViewById(R.id.tv_stair_name);
                tvStairName.setText(bean.name);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {
                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {
                    }

                    @Override
                    public void onSelected(int i, int i1) {
                        oneSelected = i;
                        tvStairName.setEnabled(false);
                        ivStairImg.setBorderColor(ContextCompat.getColor(_mActivity, R.color.baseBrand1));
                        GoodsClassListVo.ListBean bean = listVo.list.get(i);
                        twoAdapter.setNewData(bean.children);
                        // The chips come from the first second-level entry, or the row is cleared
                        // when there is no second level.
                        thirdAdapter.setNewData(bean.children == null || bean.children.isEmpty() ? null : bean.children.get(0).children);
                        setUi();
                        mAdapter.loadMoreEnd(true);
                        // During the initial load initIndicator has already requested the goods,
                        // so only later selections request the deepest first entry here.
                        if(!isFirst){
                            if (bean.children != null && bean.children.size() > 0 && bean.children.get(0).children != null && bean.children.get(0).children.size() > 0) {
                                getGoodsList(bean.children.get(0).children.get(0).id, null, null);
                                mBinding.tvClassThirdName.setText(bean.children.get(0).children.get(0).name);
                            } else if (bean.children != null && bean.children.size() > 0) {
                                getGoodsList(bean.children.get(0).id, null, null);
                                mBinding.tvClassThirdName.setText(bean.children.get(0).name);
                            } else {
                                getGoodsList(bean.id, null, null);
                                mBinding.tvClassThirdName.setText(bean.name);
                            }
                        }
                    }

                    @Override
                    public void onDeselected(int i, int i1) {
                        // Restores the title's normal text state and a transparent image border.
                        tvStairName.setEnabled(true);
                        ivStairImg.setBorderColor(ContextCompat.getColor(_mActivity, R.color.transparent));
                    }
                });
                // Title taps go through the container helper, so the select and deselect callbacks
                // fire for both titles.
                commonPagerTitleView.setOnClickListener(view -> getContainerHelper().handlePageSelected(i));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn; the selection shows through the border and text
                // state only.
                return null;
            }
        });
        mBinding.oneMagicIndicator.setNavigator(navigator);
        // Selects the opening title; while isFirst is still true the callback only fills the
        // adapters.
        navigator.onPageSelected(mTab);
    }

    /**
     * Header layout follows the chip count: an 18 dp top margin without chips and 50 dp with them;
     * the expand arrow appears only with more than 3 chips; the row is hidden when empty.
     */
    private void setUi() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.tvClassThirdName.getLayoutParams();
        layoutParams.topMargin = DensityUtil.dp2px(thirdAdapter.getItemCount() == 0 ? 18 : 50);
        mBinding.tvClassThirdName.setLayoutParams(layoutParams);
        mBinding.ivClassShowHidden.setVisibility(thirdAdapter.getItemCount() > 3 ? View.VISIBLE : View.GONE);
        mBinding.thirdRecyclerView.setVisibility(thirdAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Created lazily in getContainerHelper because the indicator view exists only after binding.
     */
    private FragmentContainerHelper subtitleContainerHelper;
    private RVLinearLayoutItemExposureListener exposureListener;

    private FragmentContainerHelper getContainerHelper() {
        if (subtitleContainerHelper == null)
            subtitleContainerHelper = new FragmentContainerHelper(mBinding.oneMagicIndicator);
        return subtitleContainerHelper;
    }

    /**
     * Turns a category id into its position in the tree. Example: ids 7, 12, 30 with index 12 set
     * mTab to 1. No match leaves mTab unchanged, and without a tree the raw id is stored for
     * initIndicator to convert.
     */
    private void changeForIndex(int index) {
        if (listVo != null) {
            for (int i = 0; i < listVo.list.size(); i++) {
                if (index == listVo.list.get(i).id) {
                    mTab = i;
                    break;
                }
            }
        } else {
            mTab = index;
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_vip_exclusive;
    }

    /**
     * Selects the top category whose id the event carries. With EventBus's default thread mode
     * this runs on the posting thread.
     */
    @Subscribe
    public void toggleChanged(SortChanged event) {
        changeForIndex(event.index);
        getContainerHelper().handlePageSelected(mTab);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OperateCustomerEvent event){
        mBinding.tvClassSearch.setText(MainActivity.B2C_SEARCH_KEYWORDS);
    }

    /**
     * Sort field names sent as the request's sort parameter; the annotation marks the String
     * parameters that take them.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface Sort {
        String PRICE = "price";
        String SALE = "sale_num";
    }

    /**
     * Direction values sent as the request's order parameter.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface Order {
        String ASC = "ASC";
        String DESC = "DESC";
    }
}
