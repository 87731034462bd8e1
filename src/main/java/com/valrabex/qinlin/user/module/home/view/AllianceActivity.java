/*
 * Shows a pull-to-refresh list with a fixed market entry on top, then brand malls, then the other
 * alliance entries. A refresh requests the alliance list, and its reply starts the brand-mall
 * request; the brand reply is then merged into the adapter's current data, so the two replies must
 * arrive in that order. Child clicks are routed by entry kind to an external browser, a brand web
 * page, or a rule dialog or rule page. An open-screen ad is tried on load and again whenever an
 * OpenScreenAdEvent arrives.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertRuleDialog;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.databinding.CommonRefreshBinding;
import com.valrabex.qinlin.user.enumerate.OpenScreenAdEnum;
import com.valrabex.qinlin.user.module.b2c.event.OpenScreenAdEvent;
import com.valrabex.qinlin.user.module.home.vo.AllianceVo;
import com.valrabex.qinlin.user.module.home.vo.BrandMallVo;
import com.valrabex.qinlin.user.utils.OpenScreenAdUtil;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class AllianceActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnRefreshListener {


    private CommonRefreshBinding mBinding;
    private BaseQuickAdapter<AllianceVo.ListBean, BaseRecyclerHolder> mAdapter;
    private AlertRuleDialog dialog;
    private OpenScreenAdUtil adUtil;

    /**
     * Builds a plain launch intent with no extras; the screen needs no input.
     */
    public static Intent getIntent(Context context){
        Intent intent = new Intent(context,AllianceActivity.class);
        return intent;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.common_refresh;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The binding is taken from the first child of the container view, which holds the common
        // refresh layout.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("生鲜联盟");
        // Load more is off because each refresh fetches the whole list at once.
        mBinding.mRefreshLayout.setEnableLoadMore(false);
        mBinding.mRefreshLayout.setOnRefreshListener(this);
        initAdapter();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // autoRefresh fires onRefresh, so the first fetch also goes through getData.
        mBinding.mRefreshLayout.autoRefresh();
        openScreenAd();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/member_index/freshAlliance")){
            AllianceVo vo = (AllianceVo) dataVo;
            // placeholder entry at the top for the market item (id == 0)
            vo.list.add(0,new AllianceVo.ListBean());
            mAdapter.setNewData(vo.list);
            // Refresh ends after the alliance list arrives, before the brand reply, so brands may
            // appear a moment later.
            mBinding.mRefreshLayout.finishRefresh();
            // Brands are requested only after the alliance list is in the adapter, so the
            // placeholder sits at index 0 when they are merged.
            presenter.postData("api/brand/customer/mall/brandMallList", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).get(), BrandMallVo.class);
        }else if (url.endsWith("api/brand/customer/mall/brandMallList")){
            BrandMallVo vo = (BrandMallVo) dataVo;
            List<AllianceVo.ListBean> data = mAdapter.getData();
            List<AllianceVo.ListBean> list = new ArrayList<>();
            // Each brand is copied into an alliance bean with isBrand set, which convert and the
            // click listener use to treat it as a brand.
            for (BrandMallVo.ListBean bean : vo.list) {
                AllianceVo.ListBean bean1 = new AllianceVo.ListBean();
                bean1.id = bean.id;
                bean1.image = bean.imageUrl;
                bean1.url = bean.bannerUrl;
                bean1.name = bean.brandName;
                bean1.isBrand = true;
                bean1.supplierId = bean.supplierId;
                list.add(bean1);
            }
            // Index 1 puts brands right after the placeholder at 0. Brands already in the data are
            // removed first, so brands are not stacked twice.
            for (int j = data.size() - 1; j >= 0; j--) {
                if (data.get(j).isBrand) data.remove(j);
            }
            // addAll at index 1 needs at least one element, which the placeholder provides; e.g.
            // [placeholder, A, B] plus brands X, Y gives [placeholder, X, Y, A, B].
            data.addAll(1,list);
            mAdapter.setNewData(data);
        }
    }

    private void getData() {
        presenter.getData("api/member_index/freshAlliance", AllianceVo.class);
    }



    private void initAdapter(){
        mAdapter = new BaseQuickAdapter<AllianceVo.ListBean, BaseRecyclerHolder>(R.layout.adapter_fresh_alliance) {
            @Override
            protected void convert(BaseRecyclerHolder helper, AllianceVo.ListBean item) {
                // Both the image and the rule icon report child clicks; the listener set below
                // decides what each does by entry kind.
                helper.addOnClickListener(R.id.ivAfaRule).addOnClickListener(R.id.ivAfaImg);
                // The placeholder added in showContentView is recognised by id 0.
                if (item.id == 0){
                    helper.setImageResource(R.id.ivAfaImg, R.mipmap.ic_213js_bg);
                    // setGone with false hides the rule icon, so only regular alliance entries
                    // show it.
                    helper.setGone(R.id.ivAfaRule,false);
                    helper.setText(R.id.tvAfaName,"213集市" );
                }else {
                    if (item.isBrand){
                        helper.setGone(R.id.ivAfaRule,false);
                        helper.setImageManager(mContext,R.id.ivAfaImg,item.image, R.drawable.ic_placeholder_3);
                    }else {
                        helper.setImageManager(mContext,R.id.ivAfaImg,item.image, R.drawable.ic_placeholder_3);
                        helper.setGone(R.id.ivAfaRule,true);
                    }

                    helper.setText(R.id.tvAfaName,item.name );
                }
            }
        };
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // Routing order matters: the placeholder is checked first, then brands, where any child
        // view opens the brand page; only regular entries are split by view id.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            AllianceVo.ListBean item = mAdapter.getItem(i);
            if (item.id == 0){
                SystemUtil.openBrowser(mActivity,"https://market.example");
            }else if (item.isBrand){
                // The page address is the H5 host plus the brand-mall path with the entry id; the
                // token variant is opened, and the skpCode variant is passed on as the share link.
                String format = String.format(ApiConfig.HOST_H5 + "pagesGoods/views/goods/brandMall?id=%s", item.id);
                String tokenUrl = format + "&qltoken=" + WrapperApplication.getToken();
                String shareUrl = format + "&skpCode="+WrapperApplication.getMember().userBasicInfoResponseDTO.code;
                Intent intent = X5WebViewActivity.getIntent(mActivity, tokenUrl, shareUrl, item.image, item.name,item.name+"，享受轻松购物");
                startActivity(intent);
            }else {
                switch (view.getId()){
                    default:break;
                    case R.id.ivAfaImg:{
                        // The rule dialog is shown per entry id until the user ticks its selection
                        // and confirms; the default is to show it.
                        if (PreferenceUtils.getPreference(mActivity,"show_rule_"+item.id,true)){
                            dialog = new AlertRuleDialog(mActivity).setTitle(item.name+"分佣规则")
                                    .setContentView(item.note).setTitleImage(item.icon);
                            dialog.setConfirm("前往购物", () -> {
                                if (dialog.getSelect()){
                                    PreferenceUtils.putPreference(mActivity,"show_rule_"+item.id,false);
                                }
                                startActivity(X5WebViewActivity.getIntent(mActivity,item.url,item.name,false));
                            });
                            dialog.show();
                        }else {
                            startActivity(X5WebViewActivity.getIntent(mActivity,item.url,item.name,false));
                        }
                    }break;
                    case R.id.ivAfaRule:{
                        // The entry's note is opened as the address of the rule page.
                        startActivity(X5WebViewActivity.getIntent(mActivity,item.note,item.name+"分佣规则",false));
                    }break;
                }
            }
        });
    }

    private void openScreenAd(){
        // Created once and reused so that isShow reflects whether an ad was already shown here.
        if (adUtil == null)
            adUtil = new OpenScreenAdUtil();

        // An ad is requested only while the helper reports none shown; its callback does nothing.
        if (!adUtil.isShow())
            adUtil.openScreenAd(mActivity, OpenScreenAdEnum.FRESH_ALLIANCE_SCREEN,b->{

            });
    }

    /**
     * Runs on the main thread because openScreenAd works with the activity and its UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenScreenAdEvent event) {
        openScreenAd();
    }
}
