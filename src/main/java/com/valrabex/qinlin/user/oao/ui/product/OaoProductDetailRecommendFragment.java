/*
 * Each page reads its menu number from its arguments and shares OaoProductDetailViewModel with the
 * activity, since the model is scoped to the activity. Whenever the shared data changes, setMenu
 * re-reads menu number position and refills the horizontal list and the two totals. Tapping a
 * goods opens its own detail in the same shop. "Add all" builds one cart entry per goods and sends
 * them in one bulk request, after a login check. The cart-add response then comes back through
 * showContentView.
 */
package com.valrabex.qinlin.user.oao.ui.product;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.databinding.FragmentOaoProductDetailRecommendBinding;
import com.valrabex.qinlin.user.module.home.vo.RefactorGoodsDetailVo;
import com.valrabex.qinlin.user.oao.presenter.OaoCartPresenter;
import com.valrabex.qinlin.user.oao.viewmodel.OaoProductDetailViewModel;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.UIUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of the goods detail's combination menus: the goods of menu number {@code position}
 * (read from the detail the activity keeps in OaoProductDetailViewModel), the menu's total and
 * marked price, and "add all" to the cart. After adding, the activity reloads the detail and the
 * cart as it does after its own cart changes.
 */
public class OaoProductDetailRecommendFragment extends WrapperMvpFragment<OaoCartPresenter> {

    /**
     * Attached to the already inflated view in initView; it is null before that.
     */
    private FragmentOaoProductDetailRecommendBinding mBinding;
    private OaoProductDetailViewModel mViewModel;
    private BaseQuickAdapter<RefactorGoodsDetailVo.MenuBean.ListBean, BaseRecyclerHolder> mAdapter;
    /**
     * Index into the detail's menu list; without arguments it is 0.
     */
    private int position;

    /**
     * Keeping position in the arguments lets it survive when the system recreates the fragment.
     */
    public static OaoProductDetailRecommendFragment newInstance(int position) {
        OaoProductDetailRecommendFragment fragment = new OaoProductDetailRecommendFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_oao_product_detail_recommend;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        position = getArguments() == null ? 0 : getArguments().getInt("position");
        // bind attaches to the view inflated from getViewLayout instead of inflating a new one.
        mBinding = DataBindingUtil.bind(getView());
        // Scoped to the activity, so this page sees the same data and shopDetails as the activity
        // and the other menu pages.
        mViewModel = new ViewModelProvider(_mActivity).get(OaoProductDetailViewModel.class);
        mBinding.setVm(mViewModel);
        // The view's lifecycle stops binding updates once the view is destroyed, even while the
        // fragment itself lives on.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        UIUtils.setStrikeThruTextFlag(mBinding.tvFopdrMarkingPrice);
        mAdapter = new BaseQuickAdapter<RefactorGoodsDetailVo.MenuBean.ListBean, BaseRecyclerHolder>(R.layout.adapter_oao_product_detail_recommend) {
            @Override
            protected void convert(BaseRecyclerHolder helper, RefactorGoodsDetailVo.MenuBean.ListBean item) {
                helper.setImageManager(mContext, R.id.iv_aopdr_img, item.imageUrl, R.drawable.ic_placeholder_1);
                helper.setText(R.id.tv_aopdr_name, item.name);
                // Shows ¥ followed by the text of price; e.g. a price of 12.5 shows as ¥12.5.
                helper.setText(R.id.tv_aopdr_price, String.format("¥%s", item.price));
            }
        };
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // getItem can return null for a position outside the list, so the tap is ignored then.
            RefactorGoodsDetailVo.MenuBean.ListBean item = mAdapter.getItem(i);
            if (item != null) {
                startActivity(OaoProductDetailActivity.getIntent(_mActivity, item.id, item.commonSupplierId, mViewModel.shopDetails.getValue()));
            }
        });
        mBinding.tvFopdrAllAdd.setOnClickListener(v -> addAll());
        // LiveData delivers the current detail at once if there is one, and each later one after
        // that; setMenu ignores its argument and reads through getMenu.
        mViewModel.data.observe(getViewLifecycleOwner(), this::setMenu);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    /**
     * Returns null until the detail arrives, when it has no menus, or when it has too few; e.g.
     * with 2 menus, position 2 gives null.
     */
    private RefactorGoodsDetailVo.MenuBean getMenu() {
        RefactorGoodsDetailVo vo = mViewModel.data.getValue();
        if (vo == null || vo.menu == null || position >= vo.menu.size()) {
            return null;
        }
        return vo.menu.get(position);
    }

    private void setMenu(RefactorGoodsDetailVo vo) {
        RefactorGoodsDetailVo.MenuBean menu = getMenu();
        // A missing menu leaves the page as it was, so an earlier list stays shown.
        if (menu == null) {
            return;
        }
        mAdapter.setNewData(menu.list);
        mBinding.tvFopdrPrice.setText(String.format("¥%s", menu.totalPrice));
        mBinding.tvFopdrMarkingPrice.setText(String.format("¥%s", menu.totalMarkingPrice));
    }

    /**
     * Puts one of each goods of this menu in the cart, checked.
     */
    private void addAll() {
        RefactorGoodsDetailVo.MenuBean menu = getMenu();
        // An empty menu sends nothing, and because this check comes before the login check, it
        // never asks the user to log in.
        if (menu == null || menu.list == null || menu.list.isEmpty()) {
            return;
        }
        if (!WrapperApplication.isLogin()) {
            presenter.login();
            return;
        }
        // Each goods becomes one map, checked and with quantity 1; e.g. a menu of 3 goods gives a
        // list of 3 maps with their productId and skuId.
        List<Map<String, Serializable>> list = new ArrayList<>();
        for (RefactorGoodsDetailVo.MenuBean.ListBean item : menu.list) {
            Map<String, Serializable> map = new HashMap<>();
            map.put("isChecked", 1);
            map.put("productId", item.id);
            map.put("quantity", 1);
            map.put("skuId", item.skuId);
            list.add(map);
        }
        presenter.addToShoppingCartInBulk(list);
    }

    @Override
    public void showContentView(String url, BaseVo vo) {
        // Only the cart-add response is handled here, matched by the request url containing that
        // path.
        if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_ADD)) {
            showToast("已加入购物车");
            // Only OaoProductDetailActivity is passed the response; under another host the user
            // sees just the toast.
            if (_mActivity instanceof OaoProductDetailActivity) {
                ((OaoProductDetailActivity) _mActivity).showContentView(url, vo);
            }
        }
    }
}
