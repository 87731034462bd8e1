/*
 * Scans a QR or DataMatrix code and turns the scanned text into in-app navigation. After the
 * camera permission is granted, the scanner launches, and its result comes back through
 * onActivityResult. The caller either gets the raw text back as a result, or handleIntent matches
 * the URL against path fragments in a fixed order and opens the matching screen. Text that is not
 * an http URL, or that matches no fragment, falls through to the notification path. That path
 * reads "type" and "params" extras from the launching intent and dispatches them through
 * noticeJump. Nearly every path ends by finishing this activity, so it works as a short-lived
 * router.
 */
package com.valrabex.qinlin.user.module;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.B2CToggleChanged;
import com.valrabex.qinlin.user.basic.event.ToggleChanged;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.b2b.B2BSignListActivity;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsActivity;
import com.valrabex.qinlin.user.module.b2c.B2CMainActivity;
import com.valrabex.qinlin.user.module.coterie.ui.MeStoreFansActivity;
import com.valrabex.qinlin.user.module.coterie.ui.profits.ProfitsSharingActivity;
import com.valrabex.qinlin.user.module.exclusive_area.B2CExclusiveAreaActivity;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.home.view.VipGoodDetailActivity;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.managerme.ui.bill.BillActivity;
import com.valrabex.qinlin.user.module.managerme.ui.order.GoodsOrderDetailsActivity;
import com.valrabex.qinlin.user.module.managerme.ui.order.RefactorOrderDetailsActivity;
import com.valrabex.qinlin.user.module.managerme.view.ShopGoodActivity;
import com.valrabex.qinlin.user.module.me.ui.account.LoginActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.CouponActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.CouponDetailsActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.FissionCouponActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.GroupApplyHomeActivity;
import com.valrabex.qinlin.user.module.me.ui.order.AfterSaleResultActivity;
import com.valrabex.qinlin.user.module.me.ui.order.RefundResultActivity;
import com.valrabex.qinlin.user.oao.ShopChooseBuyActivity;
import com.valrabex.qinlin.user.oao.ShopPayActivity;
import com.valrabex.qinlin.user.oao.ui.home.OaoPingTuanDetailActivity;
import com.valrabex.qinlin.user.oao.ui.product.OaoProductDetailActivity;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.LogUtils;
import com.valrabex.wrapper.utils.StringUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import org.greenrobot.eventbus.EventBus;

public class QrCodeActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * Request code passed to ScanUtil.startScan; onActivityResult only handles a scan result when
     * the returned request code equals this value.
     */
    private final int REQUEST_CODE_SCAN_ONE = 1;
    /**
     * When true, the scanned text is returned to the caller with setResult instead of being
     * routed; it is read from the launching intent in initView.
     */
    private boolean isNeedResult;

    /**
     * Builds a routing-mode launch intent, the same as passing isResult = false.
     */
    public static Intent getIntent(Context context) {
        return getIntent(context, false);
    }

    /**
     * The boolean travels as the "isNeedResult" extra; initView reads it back with the same key
     * and a default of false.
     */
    public static Intent getIntent(Context context, boolean isResult) {
        return new Intent(context, QrCodeActivity.class).putExtra("isNeedResult", isResult);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Must be set before a scan result arrives, because onActivityResult branches on it to
        // choose between returning the text and navigating.
        isNeedResult = intent.getBooleanExtra("isNeedResult", false);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

        // The scanner needs the camera, so scanning only starts once the permission is granted. On
        // denial a toast asks the user to enable it manually and the activity closes, so it never
        // sits empty.
        PermissionsUtil.applyAndroid(mActivity, Manifest.permission.CAMERA
                , granted -> {
                    if (granted) {
                        startScan();
                    } else {
                        showToast("摄像头权限被拒绝，请手动打开");
                        finish();
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Routes text delivered through the "content" extra of a re-delivered intent through the
        // same dispatcher used for fresh scan results.
        handleIntent(intent.getStringExtra("content"));
    }

    /**
     * Dispatches on substring checks, and their order matters. Branches placed before the login
     * gate at 227 work for guests, while later ones require a logged-in user. Each matched branch
     * returns, so the first match wins.
     */
    private void handleIntent(String result){

        String content = result;
        //去掉 hash 路由标记
        if (content != null && content.contains("/#/")){
            content=content.replace("/#/", "/");
        }
        LogUtils.d("onNewIntent=="+content);

        // Only http(s) text enters the URL chain. Empty or other text, and any URL that matches
        // nothing, continues to the notification block after this if.
        if(!TextUtils.isEmpty(content)&&content.startsWith("http")){
            Uri uri = Uri.parse(content);


            //参会订单

            if(content.contains("out_override_id")){
                // This branch runs before the general login gate, so it checks login itself. A
                // guest sees a toast, is sent to login, and the scanner closes.
                if(!WrapperApplication.isLogin()){
                    showToast("请先登录");
                    presenter.login();
                    finish();
                    return;
                }
                // Takes everything after the last '=' as the enroll id. For
                // "...?out_override_id=42" that yields "42", and if more parameters follow, the
                // value of the last one is taken instead.
                String enrollId = content.substring(content.lastIndexOf("=")+1);
                startActivity(B2BSignListActivity.getIntent(mActivity,enrollId).putExtra("source", EventSourceEnum.SOURCE_SAO_MA.getSource()));
                finish();
                return;
            }


            //申报入会
            if (content.contains("declarationMeeting")){
                // Appends a flag to the existing URL and opens it in the in-app web view rather
                // than a native screen.
                String url = content+"&isFormApp=1";
                startActivity(X5WebViewActivity.getIntent(mActivity, url,null,false));
                return;
            }

            // skpCode and no are read once here and shared by the goods and gift branches below.
            // When "no" is missing or empty, "oid" is used as the product id instead.
            String skpCode = uri.getQueryParameter("skpCode");
            String no = uri.getQueryParameter("no");
            if(TextUtils.isEmpty(no)){
                no = uri.getQueryParameter("oid");
            }
            //邀请码
            WrapperApplication.oaoRegisterCode = skpCode;

            if (content.contains("goodsDetail") && !TextUtils.isEmpty(no)){

                try {
                    // The host decides which catalogue opens. URLs containing the B2B host open
                    // the B2B goods screen, and all others open the retail goods detail.
                    if(content.contains(ApiConfig.HOST_B2B)){
                        startActivity(B2BGoodsActivity.getIntent(mActivity,Integer.valueOf(no))
                                .putExtra("source", EventSourceEnum.SOURCE_SAO_MA.getSource()));
                    }else{
                        startActivity(RefactorGoodsDetailActivity.getIntent(mActivity,Integer.valueOf(no))
                                .putExtra("source", EventSourceEnum.SOURCE_SAO_MA.getSource()));

                    }
                } catch (NumberFormatException e) {
                    // A non-numeric id such as "abc" makes Integer.valueOf throw, so nothing
                    // opens, yet the scanner still finishes below.
                    e.printStackTrace();
                }
                finish();
                return;
            }


            if (content.contains("giftDetail") && !TextUtils.isEmpty(no)){
                // Gift ids are passed as strings, so unlike goodsDetail no numeric parsing happens
                // here.
                startActivity(VipGoodDetailActivity.getIntent(mActivity,no)
                        .putExtra("source", EventSourceEnum.SOURCE_SAO_MA.getSource()));
                finish();
                return;
            }

            //拼团商品详情 pageStore/views/productDetails
            if (content.contains("pageStore/views/productDetails")) {
                try {
                    String id = uri.getQueryParameter("id");
                    String jumpId = uri.getQueryParameter("jumpId");
                    // Both id and jumpId must parse as integers. A missing or non-numeric value
                    // throws, which is caught and the activity closes without navigating.
                    startActivity(OaoProductDetailActivity.getIntent(mActivity, Integer.valueOf(id), Integer.valueOf(jumpId), null)
                            .putExtra("source", EventSourceEnum.SOURCE_SAO_MA.getSource()));
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
                return;
            }

            //拼团商品详情 pagesOrder/views/order/singleEventDetails
            if (content.contains("pagesOrder/views/order/singleEventDetails")) {
                try {
                    String id = uri.getQueryParameter("id");
                    // A missing or non-numeric id throws inside the try, and the catch finishes
                    // without opening anything.
                    startActivity(OaoPingTuanDetailActivity.getIntent(mActivity, Integer.valueOf(id)));
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
                return;
            }

            //门店
            if (content.contains("pageStore/views/store")) {
                try {
                    String jumpId = uri.getQueryParameter("jumpId");
                    String rangeKm = uri.getQueryParameter("rangeKm");
                    // A missing rangeKm defaults to "0", so the distance parses as 0.0. jumpId has
                    // no default and must be numeric.
                    if (TextUtils.isEmpty(rangeKm)) {
                        rangeKm = "0";
                    }
                    startActivity(ShopChooseBuyActivity.getIntent(mActivity, Integer.valueOf(jumpId), Double.valueOf(rangeKm))
                            .putExtra("source", EventSourceEnum.SOURCE_SAO_MA.getSource()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
                return;
            }

            //优惠券领取    pages/views/personCenter/couponDetail
            if (content.contains("pages/views/personCenter/couponDetail")) {
                String id = uri.getQueryParameter("id");
                try{
                    // A missing or non-numeric coupon id is caught and the activity finishes
                    // without navigating.
                    startActivity(CouponDetailsActivity.getIntent(mActivity ,Integer.valueOf(id)));
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
                finish();
                return;
            }

            // Login gate for every branch below. Guests are sent to login, except for phone-login
            // links, which must reach the registration branch at 292.
            if (!WrapperApplication.isLogin() && !content.contains("pagesLogin/views/login/phonelogin")) {
                presenter.login();
                finish();
                return;
            }

            //线下支付  pagesOrder/views/order/offinePay
            if (content.contains("pagesOrder/views/order/offinePay")) {
                try {
                    String jumpId = uri.getQueryParameter("jumpId");
                    // A non-numeric or missing jumpId is ignored silently and the activity still
                    // closes.
                    startActivity(ShopPayActivity.getIntent(mActivity, Integer.valueOf(jumpId)));
                }catch (NumberFormatException e){}
                finish();
                return;
            }
            //裂变优惠券领取    pages/views/home/fissionCoupon
            if (content.contains("pages/views/home/fissionCoupon")) {
                String fissionCouponId = uri.getQueryParameter("fissionCouponId");
                String shareUserCode = uri.getQueryParameter("shareUserCode");
                // The sharer's code replaces the skpCode stored earlier, so registration credits
                // the user who shared the coupon.
                WrapperApplication.oaoRegisterCode = shareUserCode;
                try{
                    startActivity(FissionCouponActivity.getIntent(mActivity ,Integer.valueOf(fissionCouponId), shareUserCode));
                }catch (NumberFormatException e){}
                finish();
                return;
            }

            //优惠券领取    pages/views/personCenter/couponDetail
            if (content.contains("pages/views/personCenter/couponDetail")) {
                String id = uri.getQueryParameter("id");
                try{
                    startActivity(CouponDetailsActivity.getIntent(mActivity ,Integer.valueOf(id)));
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
                finish();
                return;
            }

            //双十二    pages/views/home/doubleTwelfthFestival
            if ( content.contains("pages/views/home/doubleTwelfthFestival")) {
                // Passes the original scanned string, not the de-hashed content, so the web page
                // still gets its hash route.
                startActivity(X5WebViewActivity.getIntent(mActivity, result, "", false));
                finish();
                return;
            }

            // Any URL containing the configured web URL opens the B2B main screen, whatever its
            // path.
            if(content.contains(ApiConfig.web_url)){
                startActivity(B2BMainActivity.getIntent(mActivity));
                finish();
                return;
            }
            if(content.contains("pagesOrder/offinePay")){
                // Hands the whole de-hashed URL to B2BActivity.
                startActivity(B2BActivity.getIntent(mActivity,content));
                finish();
                return;
            }

            // The gate at 227 already turned guests away, so only logged-in users and phone-login
            // links reach this point. A logged-in user is told registration is unnecessary, which
            // means the branch below is reached only by guests.
            if(WrapperApplication.isLogin()){
                showToast("您已登录，无需进行注册");
                finish();
                return;
            }


            //登录注册    pagesLogin/views/login/phonelogin
            if (content.contains("pagesLogin/views/login/phonelogin")) {
                String codeId = uri.getQueryParameter("codeId");
                String voucherCode = uri.getQueryParameter("voucherCode");
                String refreeCode = uri.getQueryParameter("referrer_code");
                // Registration needs all three parameters. If any one is missing or empty, the
                // scanner closes silently.
                if (TextUtils.isEmpty(codeId) || TextUtils.isEmpty(voucherCode) || TextUtils.isEmpty(refreeCode)) {
                    finish();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("codeId", codeId);
                bundle.putString("voucherCode", voucherCode);
                bundle.putString("referrer_code", refreeCode);
                // The referrer code becomes the pending registration code and is also forwarded to
                // LoginActivity through the bundle.
                WrapperApplication.oaoRegisterCode = refreeCode;
                startActivity(LoginActivity.getIntent(mActivity, true).putExtras(bundle));
                finish();
                return;
            }
            // Shown for an http URL that matched no branch. The notification block still runs
            // afterwards.
            showToast("外部链接暂不支持跳转");
        }
        {
            //通知跳转的 type 和 params
            String type = getIntent().getStringExtra("type");
            // These extras come from getIntent(), the intent that launched this activity. Without
            // a setIntent call, that stays the original one even when onNewIntent delivers a new
            // one.
            String params = getIntent().getStringExtra("params");
            // With no "type" extra, nothing is routed and the activity just closes.
            if (!TextUtils.isEmpty(type)) {
                noticeJump(type, params);
            }
            finish();
        }
    }

    /**
     * Opens the screen named by a notification type, using params as the id or URL. Every case,
     * including unknown types, ends at the finish call after the switch.
     */
    private void noticeJump(String type, String params) {
        if (!WrapperApplication.isLogin()) {
            // A guest goes to login only when a presenter exists. If presenter is null, the switch
            // below runs without the login redirect.
            if (presenter != null) {
                presenter.login();
                finish();
                return;
            }
        }
        switch (type) {
            //urlpath
            case "URL":
                //加载h5
                if(!TextUtils.isEmpty(params)){
                    startActivity(X5WebViewActivity.getIntent(mActivity, params, "", false));
                }
                break;
            case "FENSI":
                // Fan and retail-sharing screens open only for shopkeepers; other users just see
                // the activity close.
                if (WrapperApplication.getIsShopkeeper()) {
                    startActivity(MeStoreFansActivity.getIntent(mActivity));
                }
                break;
            case "RETAIL"://零售
                if (WrapperApplication.getIsShopkeeper()) {
                    startActivity(ProfitsSharingActivity.getIntent(mActivity));
                }
                break;
            case "VIP_PRODUCT_DETAIL"://vip商品详情
                if(!TextUtils.isEmpty(params)){
                    startActivity(VipGoodDetailActivity.getIntent(mActivity,params)
                            .putExtra("source", EventSourceEnum.SOURCE_SAO_MA.getSource()));
                }
                break;
           case "B2C_INDEX_PAGE"://首页=>B2C
                // Posts the toggle event before starting the B2C screen, while INDEX_PAGE below
                // starts MainActivity first and then posts its event.
                EventBus.getDefault().post(new B2CToggleChanged(0));
                startActivity(B2CMainActivity.getIntent(mActivity));
                break;
          case "INDEX_PAGE"://首页
                startActivity(MainActivity.getIntent(mActivity));
                EventBus.getDefault().post(new ToggleChanged(0));
                break;
            case "ORDER_DETAIL"://订单详情
                if (!TextUtils.isEmpty(params)) {

                    if (params.contains("MSK")) {
                        // Strips the order-number prefix before the numeric check. For example,
                        // "MSK123" becomes "123", which passes isNumeric and opens order 123,
                        // while "MSK12A" opens nothing.
                        params = params.replace("MSK", "");
                    }

                    if (StringUtils.isNumeric(params)){
                        startActivity(GoodsOrderDetailsActivity.getIntent(mActivity, params));
                    }
                }
                break;
            case "NEW_ORDER_DETAIL":
                if (!TextUtils.isEmpty(params)) {
                    String orderCode = params;
                    if (orderCode.contains("MSK")) {
                        orderCode = orderCode.replace("MSK", "");
                    }
                    startActivity(RefactorOrderDetailsActivity
                            .getIntent(mActivity, String.format("{\"id\":%s}", orderCode)));
                }
                break;
            case "COUPON"://优惠券列表
                startActivity(CouponActivity.getIntent(mActivity, 0));
                break;
            case "VIP_PRODUCT_LIST"://vip商品列表页
                startActivity(ShopGoodActivity.getIntent(mActivity));
                break;
            case "PRODUCT_DETAIL"://零售商品详情
                if(!TextUtils.isEmpty(params)){
                    try{
                        startActivity(RefactorGoodsDetailActivity.getIntent(mActivity,Integer.valueOf(params))
                                .putExtra("source", EventSourceEnum.SOURCE_SAO_MA.getSource()));
                    }catch (NumberFormatException e){
                        e.printStackTrace();
                    }
                }
                break;
            case "BILL_INDEX"://钱包
                startActivity(BillActivity.getIntent(mActivity));
                break;
            case "PINTUAN_TEAM_APPLICATION":
            case "PINTUAN_SHOP_APPLICATION":
                startActivity(GroupApplyHomeActivity.getIntent(mActivity));
                break;
            case "ACTIVITY":
                // Only numeric ids open the exclusive area. A non-numeric params value is ignored.
                if (!TextUtils.isEmpty(params) && StringUtils.isNumeric(params)) {
                    startActivity(B2CExclusiveAreaActivity.getIntent(mActivity, params));
                }
                break;
            case "BARTER_DETAIL":
                if (!TextUtils.isEmpty(params)) {
                    startActivity(RefundResultActivity.getIntent(mActivity,params));
                }
                break;
            case "NEW_BARTER_DETAIL":
                if (!TextUtils.isEmpty(params)) {
                    startActivity(AfterSaleResultActivity.getIntent(mActivity,params));
                }
                break;
            case "H5_GAME_INFO":
                if (!TextUtils.isEmpty(params)) {
                    // Builds the game URL from the H5 host. For example, params "7" gives HOST_H5
                    // + "pages/views/home/smashEggGame?id=7&isAppBack=1".
                    String url = ApiConfig.HOST_H5
                            + String.format("pages/views/home/smashEggGame?id=%s&isAppBack=1",params);
                    startActivity(B2BActivity.getIntent(mActivity, url));
                }
                break;
            default:
                break;
        }
        finish();
    }

    @Override
    public void showContentView(String apiUrl, BaseVo baseVo) {

    }

    private void startScan() {
        // Limits recognition to QR and DataMatrix codes and turns on scan error correction. The
        // result arrives in onActivityResult under REQUEST_CODE_SCAN_ONE.
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE,HmsScan.DATAMATRIX_SCAN_TYPE)//二维码格式
                .setViewType(1)
                .setErrorCheck(true)//启用扫码纠错
                .create();
        ScanUtil.startScan(mActivity, REQUEST_CODE_SCAN_ONE, options);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, missing data or another request code skips all handling and reaches
        // the finish at the end.
        if (resultCode == RESULT_OK && data != null && requestCode == REQUEST_CODE_SCAN_ONE) {
            // The scan kit reports its outcome in "SCAN_RESULT_CODE". A value of 0 carries a
            // decoded HmsScan in "SCAN_RESULT", and a missing extra also reads as 0.
            int resultCodeMode = data.getIntExtra("SCAN_RESULT_CODE", 0);
            if (resultCodeMode == 0) {
                HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
                LogUtils.e(JSON.toJSONString(hmsScan));
                if (hmsScan != null) {
                    if (isNeedResult) {
                        // In result mode, the raw scanned text goes back to the caller under
                        // "content" and is not routed. The activity then closes at the end of this
                        // method.
                        setResult(RESULT_OK, new Intent().putExtra("content", hmsScan.getOriginalValue()));
                    } else {
                        handleIntent(hmsScan.getOriginalValue());
                    }
                }
            }
            //相册读取权限
            if (resultCodeMode == 2) {
                // Asks for storage read permission. Once it is granted, this activity relaunches
                // with the same isNeedResult flag, and FLAG_ACTIVITY_FORWARD_RESULT lets the new
                // instance answer the original caller.
                PermissionsUtil.applyAndroid(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE
                        , granted -> {
                            if (granted) {
                                startActivity(getIntent(mActivity, isNeedResult).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                            }
                            finish();
                        });
                // Returns so the finish below does not run before the permission callback. The
                // callback finishes this instance whether or not the permission is granted.
                return;
            }
        }

        // Reached for every outcome except mode 2, so a failed or cancelled scan never leaves the
        // empty scanner screen open.
        finish();
    }

}
