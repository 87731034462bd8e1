/*
 * Shows the community-shop home screen. On its first lazy display it asks for the user's
 * application summary and, in one request, for adverts under five codes. It then sorts the advert
 * reply by code into a banner, an entry image, a star-shop card, a brand card and a news card.
 * Replies arrive through showContentView, which tells them apart by the API path string. The first
 * advert of each card is kept in a field, so a later tap on that card, like a banner tap or an
 * open-screen ad, goes through onAdsClick by jump type. The community entry relies on mVo, which
 * is requested again when it is missing and refetched after a login event.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.utils.JsonUtil;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.enumerate.OpenScreenAdEnum;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.b2b.view.prefecture.B2BCommunityActivity;
import com.valrabex.qinlin.user.module.b2c.event.OpenScreenAdEvent;
import com.valrabex.qinlin.user.module.b2c.vo.RefactorHomeAdvertVo;
import com.valrabex.qinlin.user.module.community_shop.adapter.BannerAdapter;
import com.valrabex.qinlin.user.module.community_shop.vo.CommunityVo;
import com.valrabex.qinlin.user.module.home.view.ImageTextWebView;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.me.bean.AgreementByCodeVo;
import com.valrabex.qinlin.user.module.me.ui.coupon.CouponGiftPackActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.FissionCouponActivity;
import com.valrabex.qinlin.user.oao.util.SharedPreferencesUtil;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.DialogUtils;
import com.valrabex.qinlin.user.utils.OpenScreenAdUtil;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.DateUtils;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.RequestParams;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.winds.widget.utils.StatusBarUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Extends an MVP fragment whose presenter performs the network posts; initView and loadData are
 * empty, and the real setup runs in onLazyInitView.
 */
public class CommunityHomeFragment extends WrapperMvpFragment<MvpBasePresenter> {
    @BindView(R.id.shop_area)
    TextView shop_area;
    @BindView(R.id.shop_address)
    TextView shop_address;
    @BindView(R.id.shop_name)
    TextView shop_name;
    @BindView(R.id.shop_phone)
    TextView shop_phone;
    @BindView(R.id.iv_bg_3)
    ImageView iv_bg_3;
    @BindView(R.id.iv_bg_4)
    ImageView iv_bg_4;
    @BindView(R.id.rl_shop_news)
    RelativeLayout rl_shop_news;
    @BindView(R.id.tv_news_date)
    TextView tv_news_date;
    @BindView(R.id.tv_news_content)
    TextView tv_news_content;
    @BindView(R.id.tv_news_title)
    TextView tv_news_title;
    @BindView(R.id.tv_make_content)
    TextView tv_make_content;
    @BindView(R.id.tv_make_title)
    TextView tv_make_title;
    @BindView(R.id.rl_make)
    RelativeLayout rl_make;
    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.rl_shop_star)
    RelativeLayout rl_shop_star;
    @BindView(R.id.iv_bg_2)
    ImageView iv_bg_2;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    /**
     * Application summary from getApplicationSummary; it is null until that reply arrives, and
     * goTo treats null as not loaded yet.
     */
    private CommunityVo mVo;
    /**
     * Only ever handed to the BannerAdapter as its starting data; this fragment never adds to it,
     * and later banners are passed through setDatas.
     */
    List<RefactorHomeAdvertVo.ListBean>bannerList=new ArrayList<>();
    /**
     * Set only from the star shop's ext JSON; the phone tap opens the dial dialog only when this
     * is non-empty.
     */
    private String phone;

    /**
     * The arguments bundle is empty, and nothing in the fragment reads it.
     */
    public static CommunityHomeFragment newInstance() {
        Bundle args = new Bundle();
        CommunityHomeFragment fragment = new CommunityHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    /**
     * Both requests start before the banner is configured, so the banner begins with the empty
     * bannerList.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        StatusBarUtils.setDarkMode(getActivity());
        // getData posts only when a presenter exists and the user is logged in, so a logged-out
        // start leaves mVo null until a LoginChanged event with login true.
        getData();
        getHomeData();
        mBanner.setAdapter(new BannerAdapter(_mActivity,bannerList))
                .setIndicator(new RectangleIndicator(_mActivity))
                .setIndicatorHeight(BannerUtils.dp2px(3))
                .setIndicatorWidth(BannerUtils.dp2px(3),BannerUtils.dp2px(13))
                .setIndicatorNormalColorRes(R.color.colorBg)
                .setIndicatorSelectedColorRes(R.color.communityTextMain)
                .setIndicatorSpace(BannerUtils.dp2px(5))
                .setIndicatorRadius(BannerUtils.dp2px(3));

        // Banner data comes only as RefactorHomeAdvertVo.ListBean, from bannerList or setBanner,
        // so the cast holds for each tap.
        mBanner.setOnBannerListener((data, position) -> {
            RefactorHomeAdvertVo.ListBean bean = (RefactorHomeAdvertVo.ListBean) data;
            onAdsClick(bean.jump_type, bean.jump_param);
        });
        // Runs on each lazy init; openScreenAd skips showing when adUtil.isShow() is true.
        openScreenAd();
    }
    /**
     * Created on the first openScreenAd call and then reused, so calls from the OpenScreenAdEvent
     * handler ask the same instance whether an ad is showing.
     */
    private OpenScreenAdUtil adUtil;
    @Override
    public int getViewLayout() {
        return R.layout.fragment_community_home;
    }

    /**
     * Card taps do nothing until setData has filled the matching bean, and the phone tap needs
     * phone parsed from the star shop's ext.
     */
    @OnClick({R.id.iv_back,R.id.rl_shop_news,R.id.rl_shop_star,R.id.rl_make,R.id.shop_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.shop_phone:
                if (!TextUtils.isEmpty(phone)){
                    DialogUtils.showDialNumberDialog(_mActivity,phone);
                }
                break;
            case R.id.rl_shop_star:
                if (starBean!=null){
                    onAdsClick(starBean.jump_type,starBean.jump_param);
                }
                break;
            case R.id.rl_make:
                if (makeBean!=null){
                    onAdsClick(makeBean.jump_type,makeBean.jump_param);
                }
                break;
            case R.id.rl_shop_news:
                if (newsBean!=null){
                    onAdsClick(newsBean.jump_type,newsBean.jump_param);
                }
                break;
        }
    }

    private void openScreenAd() {
        if (adUtil == null) {
            adUtil = new OpenScreenAdUtil();
        }
        if (!adUtil.isShow()) {
            // The callback sends a tapped open-screen ad through the same jump handling as banners
            // and cards.
            adUtil.openScreenAd(_mActivity, OpenScreenAdEnum.COMMUNITY_SHOP_INDEX_SCREEN,
                    bean -> onAdsClick(bean.jump_type, bean.jump_param));
        }
    }

    /**
     * 获取服务协议
     */
    private void getAgreementByCode() {
        // The preference defaults to true, so the agreement is fetched until the dialog's agree
        // button has stored false.
        boolean IS_FIRST_SHOW = (boolean) SharedPreferencesUtil.getSharedPreference(_mActivity, "COMMUNITY_AGREEMENT_BOOLEAN", true);
        if (IS_FIRST_SHOW) {
            presenter.getAgreementByCode("COMMUNITY_SHOP_POLICY_ACTIVITY");
        }
    }

    /**
     * 显示服务协议
     *
     * @param vo 详情
     */
    private void showServiceAgreement(AgreementByCodeVo vo) {
        new WrapperDialog(_mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = DensityUtil.dp2px(320);
                lp.height = DensityUtil.dp2px(486);
                window.setGravity(Gravity.CENTER);
                window.setAttributes(lp);
                // A fixed 320 by 486 dp dialog, centred, which a touch outside does not cancel.
                dialog.setCanceledOnTouchOutside(false);
            }

            @Override
            public void help(ViewHelper helper) {
                ImageTextWebView mWebView = helper.getView(R.id.mWebView);
                mWebView.setText(vo.content, 220);
                final AppCompatTextView tvDlsaAgree = helper.getView(R.id.tvDlsaAgree);
                // Counts down 15 s in 1 s ticks and shows the whole seconds left; for example,
                // 14980 ms left shows 14. onFinish is the only place that enables the agree text.
                new CountDownTimer(15 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvDlsaAgree.setText(String.format("（%sS）我已阅读并同意", millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        tvDlsaAgree.setEnabled(true);
                        tvDlsaAgree.setText("我已阅读并同意");
                    }
                }.start();
                tvDlsaAgree.setOnClickListener(v -> {
                    // Storing false stops getAgreementByCode from requesting the agreement again.
                    SharedPreferencesUtil.putSharedPreference(_mActivity, "COMMUNITY_AGREEMENT_BOOLEAN", false);
                    dismiss();
                });
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_community_service_agreement;
            }
        }.show();
    }

    /**
     * Dispatches on jump_type. A null or unlisted type opens nothing, and so does an empty
     * jump_param for every type except COMMUNITY, which ignores the param.
     */
    private void onAdsClick(String jump_type, String jump_param) {
        if (jump_type == null) {
            return;
        }
        switch (jump_type) {
            case "COUPON_GIFT_BAG":
                //优惠券礼包
                if (!TextUtils.isEmpty(jump_param)) {
                    startActivity(CouponGiftPackActivity.getIntent(_mActivity, jump_param));
                }
                break;
            case "URL":
                //h5链接
                if (!TextUtils.isEmpty(jump_param) && (jump_param.startsWith("http") || jump_param.startsWith("www."))) {
                    startActivity(X5WebViewActivity.getIntent(_mActivity, jump_param, "", false));
                }
                break;
            case "COUPON_ACTIVITY":
                if (!TextUtils.isEmpty(jump_param)) {
                    // jump_param here has to be a decimal integer string; other text opens nothing.
                    try {
                        startActivity(FissionCouponActivity.getIntent(_mActivity, Integer.valueOf(jump_param)));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "GAMES":
                //h5游戏
                if (!TextUtils.isEmpty(jump_param)) {
                    // For example, jump_param 42 gives HOST_H5 +
                    // pages/views/home/smashEggGame?id=42&isAppBack=1, opened in B2BActivity.
                    String url = ApiConfig.HOST_H5 + String.format("pages/views/home/smashEggGame?id=%s&isAppBack=1", jump_param);
                    startActivity(B2BActivity.getIntent(_mActivity, url));
                }
                break;
            case "SHOP_DETAIL":
                //店铺详情
                if (!TextUtils.isEmpty(jump_param)) {
                    startActivity(CommunityShopDetailActivity.getIntent(_mActivity, String.valueOf(jump_param)));
                }
                break;
            case "COMMUNITY":
                //社区选品页
               goTo();
                break;
        }
    }
    /**
     * Gate for the community selection page. Logged-out users are sent to login. A missing summary
     * is requested again without navigating, so the tap has to be repeated once it arrives. Only
     * sign_state "2" opens B2BCommunityActivity; any other state shows a tip dialog whose confirm
     * action is empty.
     */
    private  void  goTo(){
        if (!WrapperApplication.isLogin()) {
            presenter.login();
            return;
        }
        if (mVo == null) {
            getData();
            return;
        }

        if ("2".equals(mVo.sign_state)) {
            startActivity(B2BCommunityActivity.getIntent(_mActivity));
        } else {
            new AlertTipsDialog(_mActivity, false)
                    .setContent("您还不是社区店店主，请先成为社区店店主")
                    .setConfirm("我知道了", R.color.communityTextMain, () -> {

                    }, true).show();
        }
    }
    /**
     * Replies are told apart by a substring match on apiType. The casts rely on each path having
     * been posted with its matching VO class, and only the agreement branch checks the type first.
     */
    @Override
    public void showContentView(String apiType, BaseVo dataVo) {
        if (apiType.contains("CommunityShop/getApplicationSummary")){
            mVo= (CommunityVo) dataVo;
        }else  if (apiType.contains(ApiConfig.API_ADVERT_CUSTOMER_LIST)){
            RefactorHomeAdvertVo vo= (RefactorHomeAdvertVo) dataVo;
            setData(vo);
        }else if (apiType.contains("api/user/customer/common/getAgreementByCode")) {
            if (dataVo instanceof AgreementByCodeVo) {
                showServiceAgreement((AgreementByCodeVo) dataVo);
            }
        }
    }

    /**
     * Buckets each advert by its code and drops codes outside the five requested. Each section
     * setter then gets its own list, which may be empty.
     */
    private void setData(RefactorHomeAdvertVo vo) {
        List<RefactorHomeAdvertVo.ListBean>banners=new ArrayList<>();
        List<RefactorHomeAdvertVo.ListBean>activitys=new ArrayList<>();
        List<RefactorHomeAdvertVo.ListBean>stars=new ArrayList<>();
        List<RefactorHomeAdvertVo.ListBean>brands=new ArrayList<>();
        List<RefactorHomeAdvertVo.ListBean>news=new ArrayList<>();
        for (RefactorHomeAdvertVo.ListBean bean:vo.list) {
            switch (bean.code){
                case "COMMUNITY_SHOP_INDEX_BANNER"://banner
                    banners.add(bean);
                    break;
                case "COMMUNITY_SHOP_FOR_INDEX"://选品入口
                    activitys.add(bean);
                    break;
                case "COMMUNITY_SHOP_INDEX_STAR_SHOP"://星级店铺
                    stars.add(bean);
                    break;
                case "COMMUNITY_SHOP_INDEX_BRAND_INTRO"://品牌介绍
                    brands.add(bean);
                    break;
                case "COMMUNITY_SHOP_INDEX_SHOP_NEWS"://店铺资讯
                    news.add(bean);
                    break;
            }
        }
        setBanner(banners);
        setActivity(activitys);
        setStars(stars);
        setBrands(brands);
        setNews(news);
    }

    /**
     * The click listener is set in both branches, so the entry reaches goTo even with no advert.
     * Only a non-empty list makes iv_bg visible and loads the first image, with community_ad as
     * both placeholder and error image.
     */
    private void setActivity(List<RefactorHomeAdvertVo.ListBean> activitys) {
        if (activitys.isEmpty()){
            iv_bg.setOnClickListener(v->goTo());
            return;
        }
        iv_bg.setVisibility(View.VISIBLE);
        String url=activitys.get(0).img;
        ImageManager.load(_mActivity,iv_bg,url,R.mipmap.community_ad,R.mipmap.community_ad);
        iv_bg.setOnClickListener(v->goTo());
    }
    /**
     * The first star-shop advert, read by the rl_shop_star tap; it stays null when no star advert
     * came. makeBean and newsBean follow the same pattern for their cards.
     */
    private RefactorHomeAdvertVo.ListBean starBean;
    /**
     * An empty list returns before the card is made visible or starBean is set.
     */
    private void setStars(List<RefactorHomeAdvertVo.ListBean> stars) {
        if (stars.isEmpty())return;
        rl_shop_star.setVisibility(View.VISIBLE);
        starBean=stars.get(0);
        ImageManager.load(_mActivity,iv_bg_2,starBean.img,R.drawable.bga_refresh_loading01,R.mipmap.icon_order_search_empty);
        String content=starBean.content==null?"":starBean.content;
        String name=starBean.ad_name!=null?starBean.ad_name:"";
        shop_name.setText(name);
        shop_address.setText(content);
        String extStr=starBean.ext;
        // ext is parsed as a JSON object with area and phone; for example, an area of 120 shows as
        // 面积: 120㎡. Any exception here hides both rows, and a null ext leaves them as the layout
        // has them.
        if (extStr!=null){
            try {
                JSONObject ext=new JSONObject(extStr);
                String aria=JsonUtil.getString(ext,"area");
                phone=JsonUtil.getString(ext,"phone");
                shop_phone.setText("电话: "+phone);
                shop_area.setText("面积: "+aria+"㎡");
            } catch (Exception e) {
                e.printStackTrace();
                shop_phone.setVisibility(View.GONE);
                shop_area.setVisibility(View.GONE);
            }
        }

    }

    private RefactorHomeAdvertVo.ListBean makeBean;
    private void setBrands(List<RefactorHomeAdvertVo.ListBean> brands) {
        if (brands.isEmpty())return;
        rl_make.setVisibility(View.VISIBLE);
        makeBean=brands.get(0);
        ImageManager.load(_mActivity,iv_bg_3,makeBean.img,R.drawable.bga_refresh_loading01,R.mipmap.icon_order_search_empty);
        String content=makeBean.content==null?"":makeBean.content;
        String title=makeBean.ad_name!=null?makeBean.ad_name:"";
        tv_make_content.setText(content);
        tv_make_title.setText(title);
    }

    private RefactorHomeAdvertVo.ListBean newsBean;
    private void setNews(List<RefactorHomeAdvertVo.ListBean> news) {
        if (news.isEmpty())return;
        rl_shop_news.setVisibility(View.VISIBLE);
        newsBean=news.get(0);
        ImageManager.load(_mActivity,iv_bg_4,newsBean.img,R.drawable.bga_refresh_loading01,R.mipmap.icon_order_search_empty);
        String content=newsBean.content==null?"":newsBean.content;
        String title=newsBean.ad_name==null?"":newsBean.ad_name;
        String date=newsBean.updated_at!=null?newsBean.updated_at:"";
        tv_news_content.setText(content);
        tv_news_title.setText(title);
        // Keeps only the yyyy-MM-dd part of a yyyy-MM-dd HH:mm:ss timestamp.
        String newDate= DateUtils.getFormatTime("yyyy-MM-dd HH:mm:ss","yyyy-MM-dd",date);
        tv_news_date.setText(newDate);
    }

    /**
     * Posts to HOST1 with a fresh RequestParams; the reply lands in showContentView and sets mVo.
     */
    public void getData() {
        if (presenter!=null&&WrapperApplication.isLogin()){
            presenter.postData("CommunityShop/getApplicationSummary",ApiConfig.HOST1,new RequestParams().get(), CommunityVo.class);
        }
    }

    /**
     * Only a login event refetches the summary.
     */
    @Subscribe
    public void onEvent(LoginChanged event) {
        if (event.login) {
            getData();
        }
    }

    /**
     * Unlike getData, this request is not gated on login. One request carries all five advert
     * codes joined by commas, and setData splits the reply back out by each item's code.
     */
    private void getHomeData(){
        Map<String,Serializable> map=new HashMap<>();
        map.put("code","COMMUNITY_SHOP_INDEX_BANNER"+","+
                "COMMUNITY_SHOP_FOR_INDEX"+","+
                "COMMUNITY_SHOP_INDEX_STAR_SHOP"+","+
                "COMMUNITY_SHOP_INDEX_BRAND_INTRO"+","+
                "COMMUNITY_SHOP_INDEX_SHOP_NEWS");
        presenter.postData(ApiConfig.API_ADVERT_CUSTOMER_LIST, ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).b2bData(map).get(), RefactorHomeAdvertVo.class);
    }

    //设置顶部轮播
    private void setBanner(final List<RefactorHomeAdvertVo.ListBean> list) {
        // With no banner adverts, the banner keeps the visibility its layout gives it.
        if (list == null || list.size() == 0) {
            return;
        }
        mBanner.setVisibility(View.VISIBLE);
        mBanner.setDatas(list);
    }

    /**
     * Delivered on the main thread because openScreenAd shows UI; the LoginChanged handler uses
     * EventBus's default posting thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenScreenAdEvent event) {
        openScreenAd();
    }
}
