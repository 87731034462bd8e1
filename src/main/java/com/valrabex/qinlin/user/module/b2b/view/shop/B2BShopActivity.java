/*
 * Shows one supplier's shop: a header with logo, name and evaluation count, and a two-page pager
 * holding the shop's goods and its evaluations. loadData sends two requests, one for the
 * evaluation count and one for shop info, and showContentView fills the header by checking which
 * api path answered. The two header tabs switch the pager between its pages and restyle their own
 * labels. The remaining header buttons open the shop introduction, search, or a popup menu whose
 * action needs the user to be logged in.
 */
package com.valrabex.qinlin.user.module.b2b.view.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.B2BSearchActivity;
import com.valrabex.qinlin.user.module.b2b.vo.B2BShopIntroduceVo;
import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.managerme.adpter.viewpage.ViewPageAdapter;
import com.valrabex.qinlin.user.qy.view.ExclusiveAdvisorActivity;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.MenuPopUtils;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperFragment;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.winds.widget.SViewPager;
import me.winds.widget.rclayout.RCImageView;

public class B2BShopActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.ivAbsImg)
    RCImageView ivAbsImg;
    @BindView(R.id.tvAbsName)
    TextView tvAbsName;
    @BindView(R.id.tvAbsAllGoods)
    TextView tvAbsAllGoods;
    @BindView(R.id.tvAbsAllComment)
    TextView tvAbsAllComment;
    @BindView(R.id.mViewPager)
    SViewPager mViewPager;
    @BindView(R.id.ivAbsMore)
    ImageView ivAbsMore;

    private ViewPageAdapter mAdapter;
    /**
     * supplierId is sent as commonSupplierId or id in the requests. It is also handed to both
     * pages, the introduction screen and search, while source is passed unchanged to the goods
     * page and to search.
     */
    private String supplierId;
    private String businessCode;
    private String source;

    /**
     * Sets only the id and businessCode extras, so the source read in initView is null unless the
     * caller adds a "source" extra itself.
     */
    public static Intent getIntent(Context context, String supplierId, String businessCode) {
        return new Intent(context, B2BShopActivity.class)
                .putExtra("id", supplierId)
                .putExtra("businessCode", businessCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // An empty or absent businessCode extra falls back to "B2B", and that value goes to every
        // request and child page.
        businessCode=TextUtils.isEmpty(intent.getStringExtra("businessCode"))? "B2B" :intent.getStringExtra("businessCode");
        supplierId = intent.getStringExtra("id");
        source = intent.getStringExtra("source");

        tvAbsName.setSelected(true);
        // Only the goods tab's colour is set here, not its selected state, so the first tap on it
        // still runs its branch in onViewClicked.
        tvAbsAllGoods.setTextColor(UIUtils.getColor(R.color.b2bTextMajor));

        // The list order fixes the page indexes, goods at 0 and evaluations at 1, which the tab
        // handlers pass to setCurrentItem.
        mAdapter = new ViewPageAdapter(getSupportFragmentManager(), initFragment());
        mViewPager.setAdapter(mAdapter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Both requests reuse one map, which is cleared in between so the shop info request
        // carries only id and not commonSupplierId.
        Map<String, Serializable> params = new HashMap<>();
        params.put("commonSupplierId", supplierId);
        presenter.postData("api/product/customer/productEvaluate/getSupplierEvaluateCount", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(params, businessCode).get(), CartCountVo.class);

        params.clear();
        params.put("id", supplierId);
        presenter.postData("api/supplier/customer/supplier/getSupplierInfo", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(params, businessCode).get(), B2BShopIntroduceVo.class);
    }

    @Override
    public void showContentView(String api, BaseVo dataVo) {
        // Responses are routed by matching the api path with contains, so each cast holds only
        // while the two paths stay distinct.
        if (api.contains("api/product/customer/productEvaluate/getSupplierEvaluateCount")) {
            CartCountVo vo = (CartCountVo) dataVo;
            // A count of 12 gives the label 全部评价(12). Both tab handlers read this text back with
            // getText, so they restyle whatever count is shown at the time of the tap.
            tvAbsAllComment.setText(String.format("全部评价(%s)", vo.count));
        } else if (api.contains("api/supplier/customer/supplier/getSupplierInfo")) {
            B2BShopIntroduceVo vo = (B2BShopIntroduceVo) dataVo;
            ImageManager.load(mActivity, ivAbsImg, vo.logoUrl, R.drawable.ic_placeholder_1);
            tvAbsName.setText(vo.name);
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_b2b_shop;
    }

    private List<WrapperFragment> initFragment() {
        List<WrapperFragment> list = new ArrayList<>();
        list.add(B2BShopGoodsFragment.newInstance(supplierId, businessCode,source));
        list.add(B2BShopEvaluateFragment.newInstance(supplierId, businessCode));
        return list;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @OnClick({R.id.ivAbsExit, R.id.tvAbsSearch, R.id.ivAbsShare, R.id.ivAbsMore, R.id.tvAbsAllGoods, R.id.tvAbsAllComment, R.id.llAbsIntroduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAbsExit:
                finish();
                break;
            case R.id.tvAbsAllGoods:
                // A tap on the tab that is already selected does nothing, so the pager is not
                // reset.
                if (tvAbsAllGoods.isSelected()) break;
                tvAbsAllGoods.setSelected(true);
                tvAbsAllComment.setSelected(false);

                tvAbsAllGoods.setTextColor(UIUtils.getColor(R.color.b2bTextMajor));
                // The evaluation label is rebuilt with one span in the lesser colour over its
                // whole length, replacing the two-colour styling that the evaluation branch
                // applies.
                String str = tvAbsAllComment.getText().toString();
                SpannableStringBuilder spannable = new SpannableStringBuilder(str);
                //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                ForegroundColorSpan span = new ForegroundColorSpan(UIUtils.getColor(R.color.textLesser));
                spannable.setSpan(span, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvAbsAllComment.setText(spannable);
                mViewPager.setCurrentItem(0, true);
                break;
            case R.id.tvAbsAllComment:
                if (tvAbsAllComment.isSelected()) break;
                tvAbsAllGoods.setSelected(false);
                tvAbsAllComment.setSelected(true);

                tvAbsAllGoods.setTextColor(UIUtils.getColor(R.color.textLesser));
                // str is the variable declared in the goods case, since both cases share one
                // switch scope. The current label is restyled in the major and share_cancel
                // colours before the pager moves to page 1.
                str = tvAbsAllComment.getText().toString();
                tvAbsAllComment.setText(CommonTools.setColorful(str, UIUtils.getColor(R.color.b2bTextMajor), UIUtils.getColor(R.color.share_cancel), 4));
                mViewPager.setCurrentItem(1, true);
                break;
            case R.id.llAbsIntroduce:
                startActivity(B2BShopIntroduceActivity.getIntent(mActivity,supplierId,businessCode));
                break;
            case R.id.tvAbsSearch:
                startActivity(B2BSearchActivity.getIntent(mActivity)
                        .putExtra("supplierId",supplierId)
                        .putExtra("source",source)
                );
                break;
            case R.id.ivAbsMore:
                MenuPopUtils.b2bNormalMenuPop(mActivity, ivAbsMore, true, v -> {
                    // In the menu callback, a user who is not logged in is sent to login and the
                    // advisor screen is not opened.
                    if (!WrapperApplication.isLogin()) {
                        presenter.login();
                        return;
                    }
                    startActivity(ExclusiveAdvisorActivity.getIntent(mActivity));
                },businessCode);
                break;
        }
    }
}
