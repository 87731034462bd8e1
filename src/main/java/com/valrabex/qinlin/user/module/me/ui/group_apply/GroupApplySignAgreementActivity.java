/*
 * Shows the agreement-signing step for two flows picked by the intent's "type" extra: leader
 * application (PAY_TYPE_LEADER, also used when the extra is missing) and shop entry
 * (PAY_TYPE_SHOP). initView sets up the web view and must store type and id before loadData reads
 * them. loadData posts to one of two endpoints, and showContentView routes each response by its
 * request URL. The shop flow loads a returned signing page and treats a redirect to ApiConfig.HOST
 * as success. The leader flow renders agreement HTML, reveals the consent row once the user
 * reaches the bottom, and posts team/sign on submit. Both flows end by posting
 * ApplyPaySignSucEvent, opening a success screen and finishing.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.bean.LeaderApplySignAgreementVo;
import com.valrabex.qinlin.user.module.me.bean.SupplierSignVo;
import com.valrabex.qinlin.user.module.me.eventbus.ApplyPaySignSucEvent;
import com.valrabex.qinlin.user.utils.WebViewUtils;
import com.valrabex.qinlin.user.utils.X5WebView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GroupApplySignAgreementActivity extends WrapperMvpActivity<MvpBasePresenter> {

    @BindView(R.id.iv_agasa_img)
    ImageView ivAgasaImg;
    @BindView(R.id.iv_agasa_select)
    ImageView ivAgasaSelect;
    @BindView(R.id.tv_agasa_agreement)
    TextView tvAgasaAgreement;
    @BindView(R.id.ll_agasa_agreement)
    LinearLayout llAgasaAgreement;
    @BindView(R.id.mWebView)
    X5WebView wv;
    @BindView(R.id.iv_agasa_hint)
    ImageView ivAgasaHint;
    /**
     * Agreement id from the signInfo response; it stays 0 until that response arrives, and submit
     * sends it as agreement_id.
     */
    private int agreeId;
    private int id;
    private int type;//1商家入驻、0团长申请

    public static final int PAY_TYPE_LEADER = 0;//团长缴费
    public static final int PAY_TYPE_SHOP = 1;//商家申请

    /**
     * Builds the launch intent; type should be PAY_TYPE_LEADER or PAY_TYPE_SHOP, and id is sent as
     * "id" (leader) or "supplier_id" (shop).
     */
    public static Intent getIntent(Context c, int type, int id) {
        return new Intent(c, GroupApplySignAgreementActivity.class).putExtra("type", type).putExtra("id", id);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_group_apply_sign_agreement;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        type = intent.getIntExtra("type", 0);
        id = intent.getIntExtra("id", 0);
        titleView.setCenterText(type == PAY_TYPE_SHOP ? "商家入驻" : "团长申请");
        ivAgasaImg.setImageResource(type == PAY_TYPE_SHOP ? R.mipmap.jpg_shop_enter3 : R.mipmap.jpg_leader_apply2);

        IX5WebViewExtension ix5WebViewExtension = wv.getX5WebViewExtension();
        if (null != ix5WebViewExtension) {
            ix5WebViewExtension.setScrollBarFadingEnabled(false);
        }
        wv.setVerticalScrollBarEnabled(false);
        wv.setHorizontalScrollBarEnabled(false);

        // Only the leader flow renders raw HTML, so only it gets fit-to-screen, zoom and 80% text
        // settings, and only it gates consent on reaching the bottom.
        if (type == PAY_TYPE_LEADER) {
            ivAgasaHint.setVisibility(View.VISIBLE);
            wv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            wv.setVerticalScrollbarOverlay(false);
            wv.setHorizontalScrollbarOverlay(false);

            WebSettings webSetting = wv.getSettings();
            // 设置加载进来的页面自适应手机屏幕
            webSetting.setLoadWithOverviewMode(true);
            webSetting.setUseWideViewPort(true);
            // 设置显示缩放按钮
            webSetting.setBuiltInZoomControls(true);
            // 设置字体缩放倍数
            webSetting.setTextZoom(80);

            // 滚动方法监听
            wv.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Bottom test with a 10px margin, e.g. contentHeight 2000 × scale 1.5 = 3000,
                // minus (height 1200 + scrollY 1795) = 5 < 10, so the consent row appears; once
                // shown it is never hidden again.
                if (wv.getContentHeight() * wv.getScale() - (wv.getHeight() + wv.getWebScrollY()) < 10) {
                    // 已经处于底端
                    llAgasaAgreement.setVisibility(View.VISIBLE);
                }
                // The scroll hint is hidden at the first scroll event of any size.
                if (ivAgasaHint.isShown()) ivAgasaHint.setVisibility(View.GONE);
            });
        }

        wv.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                Log.e("AgreementLog", "url:" + url);
                // This is checked before the generic http branch because ApiConfig.HOST is sent as
                // redirect_url in loadData, so reaching it means shop signing finished; otherwise
                // the redirect would just load inside the view.
                if (url.contains(ApiConfig.HOST)) {
                    EventBus.getDefault().post(new ApplyPaySignSucEvent());
                    startActivity(ShopEnterSucActivity.getIntent(mActivity));
                    finish();
                    return true;
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    // Other web links stay inside this web view instead of opening an external
                    // browser.
                    view.loadUrl(url);
                    return true;
                } else if (url.startsWith("weixin://")) {
                    // If no app handles this scheme, startActivity throws; the catch shows a toast
                    // and the load is still consumed.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        showToast("未安装微信");
                    }
                    return true;
                } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        showToast("未安装支付宝");
                    }
                    return true;
                }
                // Returning false lets the web view handle any remaining scheme itself.
                return false;
            }

            @Override
            public void onPageCommitVisible(WebView webView, String s) {
                // Content short enough to fit without scrolling fires no scroll events, so the
                // bottom test is repeated when the page first becomes visible.
                if (type == PAY_TYPE_LEADER) {
                    if (webView.getContentHeight() * webView.getScale() - (wv.getHeight() + wv.getWebScrollY()) < 10) {
                        ivAgasaHint.setVisibility(View.GONE);
                        llAgasaAgreement.setVisibility(View.VISIBLE);
                    }
                }
                super.onPageCommitVisible(webView, s);
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        if (type == PAY_TYPE_LEADER) {
            // The parameters are serialized to a JSON string and sent under a single "data" key,
            // the same as the other two requests.
            Map<String, Object> params = new HashMap<>();
            params.put("code", "TEAM_IN");
            params.put("id", id);
            presenter.postData("api/user/customer/pintuan/team/signInfo", ApiConfig.HOST_GROUP_APPLY,
                    new NewRequestParams(true).put("data", JSON.toJSONString(params)).get(),
                    LeaderApplySignAgreementVo.class);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("supplier_id", id);
            params.put("redirect_url", ApiConfig.HOST);
            presenter.postData("api/supplier/customer/pintuan/supplier/sign", ApiConfig.HOST_GROUP_APPLY,
                    new NewRequestParams(true).put("data", JSON.toJSONString(params)).get(),
                    SupplierSignVo.class);
        }

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Branch order matters: "team/sign" is a prefix of "team/signInfo", so signInfo must be
        // tested before the sign-completion branch or an agreement load would end the screen.
        if (url.contains("api/supplier/customer/pintuan/supplier/sign")) {
            SupplierSignVo vo = (SupplierSignVo) dataVo;
            wv.loadUrl(vo.url);
        } else if (url.contains("api/user/customer/pintuan/team/signInfo")) {
            LeaderApplySignAgreementVo vo = (LeaderApplySignAgreementVo) dataVo;
            agreeId = vo.team_in.id;
            // The agreement content is loaded as an HTML string with no base URL, after passing
            // through WebViewUtils.getHtmlData.
            wv.loadDataWithBaseURL(null, WebViewUtils.getHtmlData(vo.team_in.content), "text/html", "utf-8", null);
        } else if (url.contains("api/user/customer/pintuan/team/sign")) {
            startActivity(LeaderApplySucActivity.getIntent(mActivity));
            EventBus.getDefault().post(new ApplyPaySignSucEvent());
            finish();
        }
    }

    @OnClick({R.id.iv_agasa_select, R.id.tv_agasa_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_agasa_select:
                // The selected state is the only thing the submit branch checks; the icon is
                // changed to match it.
                ivAgasaSelect.setSelected(!ivAgasaSelect.isSelected());
                ivAgasaSelect.setImageResource(ivAgasaSelect.isSelected() ? R.mipmap.icon_quan : R.mipmap.icon_quan_no);
                break;
            case R.id.tv_agasa_submit:
                // Submit does nothing but show a toast until the checkbox is selected; the
                // agreement row holding it only appears after the bottom is reached.
                if (!ivAgasaSelect.isSelected()) {
                    showToast("请阅读并同意《奇麟鲜品社区拼团团长协议》");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("agreement_id", agreeId);
                params.put("id", id);
                presenter.postData("api/user/customer/pintuan/team/sign", ApiConfig.HOST_GROUP_APPLY,
                        new NewRequestParams(true).put("data", JSON.toJSONString(params)).get(),
                        BaseVo.class);
                break;
        }
    }
}
