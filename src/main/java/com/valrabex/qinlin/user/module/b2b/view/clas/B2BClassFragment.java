/*
 * Shows a two-pane category browser: a left list of top-level categories, and a right list whose
 * rows are second-level categories, each with a three-column grid of third-level items under a
 * banner header. initView builds the banner and adapters, onLazyInitView requests the category
 * tree, and showContentView fills both panes using the first top-level entry. Switching category
 * afterwards always goes through changeIndex, whether from a tap on the left list or a pull
 * gesture. Pulling down steps to the previous category and pulling up steps to the next. Tapping a
 * third-level item opens search for that category's id.
 */
package com.valrabex.qinlin.user.module.b2b.view.clas;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.layoutmanager.WrapContentLinearLayoutManager;
import com.valrabex.qinlin.user.module.b2b.adapter.PrimaryClassificationAdapter;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.B2BInventoryActivity;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.B2BSearchActivity;
import com.valrabex.qinlin.user.module.home.view.NewsActivity;
import com.valrabex.qinlin.user.module.shopping.vo.GoodsClassListVo;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.UrlUtils;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import me.winds.widget.rclayout.RCImageView;

public class B2BClassFragment extends WrapperMvpFragment<MvpBasePresenter> implements OnRefreshLoadMoreListener {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.primary_classification_RecyclerView)
    RecyclerView primaryClassificationRecyclerView;
    @BindView(R.id.secondary_classification_RecyclerView)
    RecyclerView secondaryClassificationRecyclerView;

    @BindView(R.id.tv_fbc_search)
    TextView tvFbcSearch;
    /**
     * changeIndex marks the selection with setPitchOnId, and onRefresh and onLoadMore step one
     * category from getIndex.
     */
    private PrimaryClassificationAdapter primaryClassificationAdapter;
    /*次级分类*/
    private BaseQuickAdapter<GoodsClassListVo.ListBean.ChildrenBeanX, BaseRecyclerHolder> secondaryClassificationAdapter;
    /**
     * Banner view built in code by titleImg and used as the right list's header; it is shown or
     * hidden depending on whether the current category has a banner URL.
     */
    private RCImageView ivClassImg;

    public static B2BClassFragment newInstance() {
        return new B2BClassFragment();
    }

    @Override
    public int getViewLayout() {
        return R.layout.frament_b2b_class;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Pull-down means "previous category", so it starts disabled while the first category is
        // selected.
        mRefreshLayout.setEnableRefresh(false);
        // Must run before initSecondaryClassification, which adds ivClassImg as the header and
        // needs it to exist already.
        titleImg();
        initPrimaryClassification();
        initSecondaryClassification();
        tvFbcSearch.setText(B2BMainActivity.B2B_SEARCH_KEYWORDS);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Request for the category tree with fixed id and status values; the response is parsed as
        // GoodsClassListVo and delivered to showContentView.
        Map<String, Serializable> map = new HashMap<>();
        map.put("id", 4);
        map.put("status", 1);
        presenter.postData(ApiConfig.API_PRODUCT_CUSTOMER_FRONT_CATEGORY_LIST, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(map).get()
                , GoodsClassListVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Only the category-list response is handled. The full list goes to the left pane, and the
        // right pane and banner show entry 0. For example, with three categories the first one's
        // children appear and load-more is enabled, so pulling up moves to the second.
        if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_FRONT_CATEGORY_LIST)) {
            GoodsClassListVo vo= (GoodsClassListVo) dataVo;
            primaryClassificationAdapter.setNewData(vo.list);
            if(vo.list!=null){
                if(vo.list.size()>0){
                    // The empty view is set before setNewData, so a null or empty children list
                    // shows the empty-class image instead of a blank pane.
                    if(vo.list.get(0).children==null||vo.list.get(0).children.size()==0){
                        secondaryClassificationAdapter.setEmptyView(getEmptyView(secondaryClassificationRecyclerView,"", R.mipmap.icon_b2b_class_emtpy));
                    }
                    secondaryClassificationAdapter.setNewData(vo.list.get(0).children);
                    if (!TextUtils.isEmpty(vo.list.get(0).banner)) {
                        ImageManager.load(_mActivity, ivClassImg, vo.list.get(0).banner,R.drawable.ic_placeholder_2);
                    }else {
                        ivClassImg.setVisibility(View.GONE);
                    }
                }
                // Refresh stays off at index 0; load-more is on only when a next category exists,
                // that is when there is more than one entry.
                mRefreshLayout.setEnableRefresh(false);
                mRefreshLayout.setEnableLoadMore(vo.list.size()>1);
            }
        }
    }

    @OnClick({R.id.iv_fbc_news, R.id.tv_fbc_search, R.id.iv_fbc_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // News and inventory require login, and presenter.login() is called instead when the
            // user is not logged in; search opens without login.
            case R.id.iv_fbc_news:
                if (WrapperApplication.isLogin()) {
                    startActivity(NewsActivity.getIntent(_mActivity));
                } else {
                    presenter.login();
                }
                break;
            case R.id.iv_fbc_list:
                if (WrapperApplication.isLogin()) {
                    //清单
                    startActivity(B2BInventoryActivity.getIntent(_mActivity,"B2B"));
                } else {
                    presenter.login();
                }
                break;
            case R.id.tv_fbc_search:
                startActivity(B2BSearchActivity.getIntent(_mActivity));
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // finishRefresh(200) closes the indicator after 200 ms. Refresh is only enabled when the
        // position is above 0, so this step normally stays at 0 or more.
        mRefreshLayout.finishRefresh(200);
        changeIndex(primaryClassificationAdapter.getIndex() - 1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mRefreshLayout.finishLoadMore(200);
        // Steps to the next category; changeIndex returns early if this passes the last item.
        changeIndex(primaryClassificationAdapter.getIndex() + 1);
    }

    /**
     * 一级分类
     */

    private void initPrimaryClassification() {
        primaryClassificationAdapter = new PrimaryClassificationAdapter();
        primaryClassificationRecyclerView.setAdapter(primaryClassificationAdapter);
        primaryClassificationAdapter.setOnItemClickListener((adapter, view, position) -> {
            changeIndex(position);
        });
    }

    /**
     * Moves the right pane to the category at position: sets which pulls are allowed, marks the
     * selection, swaps in the children and banner, and scrolls to the top. For example, with 4
     * categories and position 3, refresh is on (3 > 0) and load-more is off (4 is not below 4).
     * Only the upper bound is checked here; an IndexOutOfBoundsException is caught and logged.
     */
    private void changeIndex(int position) {
        if (position >= primaryClassificationAdapter.getItemCount()) {
            return;
        }
        try {
            mRefreshLayout.setEnableRefresh(position>0);
            mRefreshLayout.setEnableLoadMore(position+1<primaryClassificationAdapter.getItemCount());
            primaryClassificationAdapter.setPitchOnId(position);
            GoodsClassListVo.ListBean value = primaryClassificationAdapter.getItem(position);
            if(value.children==null||value.children.size()==0){
                secondaryClassificationAdapter.setEmptyView(getEmptyView(secondaryClassificationRecyclerView,"", R.mipmap.icon_b2b_class_emtpy));
            }
             secondaryClassificationAdapter.setNewData(value.children);
             if (!TextUtils.isEmpty(value.banner)) {
                 ivClassImg.setVisibility(View.VISIBLE);
                 ImageManager.load(_mActivity, ivClassImg, value.banner,R.drawable.ic_placeholder_2);
             }else {
                     // Clears any earlier category's banner image as well as hiding the view.
                     ivClassImg.setImageResource(0);
                 ivClassImg.setVisibility(View.GONE);
             }
                // Starts the new category at its header rather than at the previous scroll offset.
                secondaryClassificationRecyclerView.scrollToPosition(0);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    private void initSecondaryClassification() {
        // Second-level rows: each bind builds a new three-level adapter over item.children and
        // installs it in the row's nested RecyclerView.
        secondaryClassificationAdapter = new BaseQuickAdapter<GoodsClassListVo.ListBean.ChildrenBeanX, BaseRecyclerHolder>(R.layout.adapter_b2b_secondary_classification) {
            @Override
            protected void convert(BaseRecyclerHolder helper, GoodsClassListVo.ListBean.ChildrenBeanX item) {
                helper.setText(R.id.tv_absc_name, item.name);
                RecyclerView recyclerView = helper.getView(R.id.mRecyclerView);
                if (item.children != null) {
                    BaseQuickAdapter<GoodsClassListVo.ListBean.ChildrenBeanX.ChildrenBean, BaseRecyclerHolder> threeLevelClassificationAdapter = new BaseQuickAdapter<GoodsClassListVo.ListBean.ChildrenBeanX.ChildrenBean, BaseRecyclerHolder>(R.layout.adapter_b2b_three_level_classification, item.children) {
                        @Override
                        protected void convert(BaseRecyclerHolder helper, GoodsClassListVo.ListBean.ChildrenBeanX.ChildrenBean item) {
                            helper.setImageManager(mContext, R.id.iv_abtlc_img, UrlUtils.handleImageUrl(item.image,100), R.drawable.ic_placeholder_1);
                            helper.setText(R.id.tv_abtlc_name, item.name);
                        }
                    };
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                    // Rows are recycled and keep their decorations, so adding one only when none
                    // exist stops the offsets from stacking on every rebind. Each cell gets 13 dp
                    // on the left and right and 14 dp at the bottom.
                    if(recyclerView.getItemDecorationCount()==0){
                        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                                super.getItemOffsets(outRect, view, parent, state);
                                outRect.set(DensityUtil.dp2px(13),0,DensityUtil.dp2px(13),DensityUtil.dp2px(14));
                            }
                        });
                    }
                    recyclerView.setAdapter(threeLevelClassificationAdapter);
                    threeLevelClassificationAdapter.setOnItemClickListener((adapter, view, position) -> {
                        GoodsClassListVo.ListBean.ChildrenBeanX.ChildrenBean value = threeLevelClassificationAdapter.getItem(position);
                        // Opens search filtered by the tapped third-level category's id.
                        startActivity(B2BSearchActivity.getIntent(_mActivity, value.id));
                    });
                } else {
                    // When there are no children, a recycled row's leftover adapter is emptied so
                    // it doesn't show another category's items.
                    if (recyclerView.getAdapter() instanceof BaseQuickAdapter) {
                        ((BaseQuickAdapter) recyclerView.getAdapter()).setNewData(null);
                    }
                }
            }
        };
        secondaryClassificationRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity));
        secondaryClassificationRecyclerView.setAdapter(secondaryClassificationAdapter);
        // setHeaderFooterEmpty(true, true) keeps the banner header visible even while the empty
        // view shows.
        secondaryClassificationAdapter.addHeaderView(ivClassImg);
        secondaryClassificationAdapter.setHeaderFooterEmpty(true, true);
    }
    private void titleImg() {
        ivClassImg = new RCImageView(_mActivity);
        // The banner fills the width at a fixed 91 dp height, stretched with FIT_XY and drawn with
        // corner radius 4.
        ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DensityUtil.dp2px(91));
        ivClassImg.setLayoutParams(params);
        ivClassImg.setScaleType(ImageView.ScaleType.FIT_XY);
        ivClassImg.setRadius(4);
    }

}
