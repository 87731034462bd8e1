/*
 * Starts WeChat app payments and opens WeChat mini-program pages from Android. The wxPay overloads
 * first confirm that the WeChat package is installed. They then turn a payment value object into a
 * sorted map under seven fixed lowercase keys through a getValue overload, register the app id,
 * and hand the map to sendPayRequest, which copies those keys into a PayReq. The skip methods
 * build mini-program launch requests that carry an order-related query parameter.
 */
package com.valrabex.qinlin.user.payment.weixin;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.module.cart.vo.UnifyPayVo;
import com.valrabex.qinlin.user.module.cart.vo.WxPayVo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import me.winds.widget.usage.ToastView;

/**
 * 微信支付工具类
 */

public class WXPayUtil {

    /**
     * 微信支付
     *
     * @param activity
     * @param paramsBean 微信支付参数 对象
     */
    public static void wxPay(Context activity, UnifyPayVo.WeChatAPPInfoBean paramsBean) {
        // When the WeChat package is absent, this stops before any SDK call and shows a centered
        // toast asking the user to install WeChat.
        if (!checkApkExist(activity, "com.tencent.mm")) {
            ToastView.showToastInCenter(activity, "请先安装微信客户端");
            return;
        }
        SortedMap<String, String> builder = getValue(paramsBean);

        // The API object is created with a null app id, so the id from the payment parameters
        // reaches the SDK only through registerApp below.
        IWXAPI wx_api = WXAPIFactory.createWXAPI(activity, null);
        //在支付调用前先调用api注册方法
        wx_api.registerApp(paramsBean.appid);

        sendPayRequest(wx_api, builder);
    }

    /**
     * 微信支付
     *
     * @param activity
     * @param paramsBean 微信支付参数 对象
     */
    public static void wxPay(Context activity, UnifyPayVo paramsBean) {
        if (!checkApkExist(activity, "com.tencent.mm")) {
            ToastView.showToastInCenter(activity, "请先安装微信客户端");
            return;
        }
        // Unlike the bean overload, the id registered below comes from appId, and getValue takes
        // the partner id and sign from spMchId and paySign.
        SortedMap<String, String> builder = getValue(paramsBean);

        IWXAPI wx_api = WXAPIFactory.createWXAPI(activity, null);
        //在支付调用前先调用api注册方法
        wx_api.registerApp(paramsBean.appId);

        sendPayRequest(wx_api, builder);
    }

    /**
     * Copies seven entries by exact lowercase key into the SDK PayReq and sends it. A key absent
     * from the map leaves that request field null, so any map passed here must use the key names
     * the getValue overloads write.
     */
    public static void sendPayRequest(IWXAPI wx_api, Map<String, String> builder) {
        PayReq request = new PayReq();
        request.appId = builder.get("appid");
        request.partnerId = builder.get("partnerid");
        request.prepayId = builder.get("prepayid");
        request.packageValue = builder.get("package");
        request.nonceStr = builder.get("noncestr");
        request.timeStamp = builder.get("timestamp");
        request.sign = builder.get("sign");
        wx_api.sendReq(request);
    }


    /**
     * Reads a fixed positional layout: index 0 appid, 1 noncestr, 2 package, 3 partnerid, 4
     * prepayid, 5 timestamp, 6 sign. A list with fewer than seven entries throws
     * IndexOutOfBoundsException, and extra entries are ignored.
     */
    public static SortedMap<String, String> getValue(List<String> paramsList) {
        SortedMap<String, String> v = new TreeMap<>();
        v.put("appid", paramsList.get(0));
        v.put("noncestr", paramsList.get(1));
        v.put("package", paramsList.get(2));
        v.put("partnerid", paramsList.get(3));
        v.put("prepayid", paramsList.get(4));
        v.put("timestamp", paramsList.get(5));
        v.put("sign", paramsList.get(6));
        return v;
    }

    /**
     * Copies the bean's fields one-to-one; the package value comes from the field packageX.
     */
    public static SortedMap<String, String> getValue(UnifyPayVo.WeChatAPPInfoBean paramsList) {
        SortedMap<String, String> v = new TreeMap<>();
        v.put("appid", paramsList.appid);
        v.put("partnerid", paramsList.partnerid);
        v.put("prepayid", paramsList.prepayid);
        v.put("package", paramsList.packageX);
        v.put("noncestr", paramsList.noncestr);
        v.put("timestamp", paramsList.timestamp);
        v.put("sign", paramsList.sign);
        return v;
    }

    public static SortedMap<String, String> getValue(WxPayVo.SignParamsBean paramsList) {
        SortedMap<String, String> v = new TreeMap<>();
        v.put("appid", paramsList.getAppid());
        v.put("partnerid", paramsList.getPartnerid());
        v.put("prepayid", paramsList.getPrepayid());
        v.put("package", paramsList.getPackage());
        v.put("noncestr", paramsList.getNoncestr());
        v.put("timestamp", paramsList.getTimestamp());
        v.put("sign", paramsList.getSign());
        return v;
    }


    /**
     * Maps differently named unified-pay fields onto the standard keys: spMchId becomes partnerid,
     * payPackage becomes package and paySign becomes sign.
     */
    public static SortedMap<String, String> getValue(UnifyPayVo unifyPayVo) {
        SortedMap<String, String> v = new TreeMap<>();
        v.put("appid", unifyPayVo.appId);
        v.put("partnerid", unifyPayVo.spMchId);
        v.put("prepayid", unifyPayVo.prepayId);
        v.put("package", unifyPayVo.payPackage);
        v.put("noncestr", unifyPayVo.nonceStr);
        v.put("timestamp", unifyPayVo.timeStamp);
        v.put("sign", unifyPayVo.paySign);
        return v;
    }

    /**
     * 判断是否安装了微信客户端：packageName参数：com.tencent.mm 或 null
     */
    public static boolean checkApkExist(Context context, String packageName) {
        // A null or empty name returns false without querying the PackageManager.
        if (TextUtils.isEmpty(packageName))
            return false;

        try {
            // getApplicationInfo throws NameNotFoundException for an unknown package, which
            // becomes the false result below; reaching the next line means the package was found.
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the mini-program home page with the order number as the PubOrderNo query parameter;
     * for PubOrderNo A1 the path is /pages/index/index?PubOrderNo=A1, because String.format
     * inserts the value as-is.
     */
    public static void skipApplet(android.content.Context context, String PubOrderNo) {
        String clickaction = "YOUR_WECHAT_APP_ID";//微信AppID
        // This is the opensdk IWXAPI, a different class from the one used by the wxPay methods,
        // and here it is created directly with the app id.
        com.tencent.mm.opensdk.openapi.IWXAPI api= com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(context, clickaction);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; //小程序原始id
        req.path = String.format("/pages/index/index?PubOrderNo=%s", PubOrderNo); //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = AppConfig.WXLaunchMiniProgramReq;
        api.sendReq(req);
    }
    /**
     * Same launch flow as skipApplet, but it targets a separate mini-program id and its outPay
     * page, passing payKey as the query parameter.
     */
    public static void skipJiShiApplet(android.content.Context context, String payKey) {
        String clickaction = "YOUR_WECHAT_APP_ID";//微信AppID
        com.tencent.mm.opensdk.openapi.IWXAPI api= com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(context, clickaction);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_JISHI_MINI_PROGRAM_ID"; //小程序原始id
        req.path = String.format("/pages/outPay/outPay?payKey=%s", payKey); //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = AppConfig.WXLaunchMiniProgramReq;
        api.sendReq(req);
    }
    /**
     * Targets the same mini-program as skipApplet with orderId, plus a source parameter whose
     * single quotes around TUANGOU are sent as part of the path text.
     */
    public static void skipTuanGouApplet(android.content.Context context, String orderId) {
        String clickaction = "YOUR_WECHAT_APP_ID";//微信AppID
        com.tencent.mm.opensdk.openapi.IWXAPI api= com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(context, clickaction);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; //小程序原始id
        req.path = String.format("/pages/index/index?orderId=%s&source='TUANGOU'", orderId); //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = AppConfig.WXLaunchMiniProgramReq;
        api.sendReq(req);
    }
}
