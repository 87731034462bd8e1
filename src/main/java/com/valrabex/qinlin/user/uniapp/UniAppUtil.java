/*
 * Each goTo method names a fixed page of one uni mini-program and calls open. open puts the login
 * header under "header" in the arguments and has DCUniMPSDK open the page with UniSplash as its
 * splash. The header is built on the first open from WrapperApplication's login state and then
 * kept in the public static httpHeader. A login change therefore reaches the mini-program only
 * after httpHeader is set back to null. JSON and SDK failures are thrown to the caller.
 */
package com.valrabex.qinlin.user.uniapp;

import android.content.Context;

import com.valrabex.qinlin.user.WrapperApplication;

import io.dcloud.feature.sdk.DCUniMPSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打开 uni 小程序的各个页面。每个页面都带上登录的请求头（httpHeader，退出登录时清空，下次打开时按当前登录重建），
 * 打开时显示 UniSplash。打不开时抛出异常，由调用方处理。
 */
public class UniAppUtil {
    private static final String UNI_APP_ID = "YOUR_UNI_APP_ID";

    /**
     * 传给小程序的请求头，与 NetworkManager 的请求头一致
     */
    public static JSONObject httpHeader;

    /**
     * 个人信息，path 为空时打开首页，如 "pages/index/nickname" 为修改昵称
     */
    public static void goToUserInfo(Context context, String path) throws Exception {
        // Only null falls back to the home page; an empty path is passed on unchanged.
        open(context, path == null ? "pages/index/index" : path, null);
    }

    /**
     * 钱包
     */
    public static void goToWallet(Context context) throws Exception {
        open(context, "pages/wallet/index", null);
    }

    /**
     * 活动
     */
    public static void goToActiveIndex(Context context) throws Exception {
        open(context, "pages/active/index", null);
    }

    /**
     * 素材服务
     */
    public static void goToMaterialService(Context context) throws Exception {
        open(context, "pages/materialService/index", null);
    }

    /**
     * 服务费账户
     *
     * @param location    选中的企业在列表中的位置
     * @param companyJson 选中企业的 JSON，没有时为 "{}"
     */
    public static void goToServiceChargeAccount(Context context, int location, String companyJson) throws Exception {
        JSONObject extra = new JSONObject();
        extra.put("location", location);
        // Text that is not a JSON object makes the JSONObject constructor throw, and nothing is
        // opened.
        extra.put("company", new JSONObject(companyJson));
        open(context, "pages/serviceChargeAccount/index", extra);
    }

    /**
     * 信用额度
     */
    public static void goToCreditAllocation(Context context) throws Exception {
        // Uses the credit-limit home page as the default path.
        goToCreditAllocation(context, "pages/creditAllocation/index");
    }

    /**
     * 信用额度下的页面，如 "pages/protocolList/index" 为协议列表
     */
    public static void goToCreditAllocation(Context context, String path) throws Exception {
        open(context, path, null);
    }

    /**
     * 激励政策
     */
    public static void goToIncentivePolicy(Context context) throws Exception {
        open(context, "pages/incentivePolicy/index", null);
    }

    /**
     * 保证金申请
     */
    public static void goToSecurityDepositApply(Context context) throws Exception {
        open(context, "pages/securityDepositApply/index", null);
    }

    /**
     * 供应商
     */
    public static void goToSupplier(Context context) throws Exception {
        open(context, "pages/supplier/index", null);
    }

    /**
     * 福利中心
     */
    public static void goToWelfareCenterIndex(Context context) throws Exception {
        open(context, "pages/welfareCenter/index", null);
    }

    private static void open(Context context, String path, JSONObject extra) throws Exception {
        // The caller's extra object is used directly, so the header is added into it alongside
        // location and company.
        JSONObject arguments = extra == null ? new JSONObject() : extra;
        // Each call puts the same cached header instance, replacing any "header" key already in
        // extra.
        arguments.put("header", getHttpHeader());
        DCUniMPSDK.getInstance().openUniMP(context, UNI_APP_ID, UniSplash.class, path, arguments);
    }

    private static JSONObject getHttpHeader() throws JSONException {
        // The header is built once; later opens reuse it unchanged until httpHeader is nulled
        // again.
        if (httpHeader == null) {
            JSONObject header = new JSONObject();
            header.put("client-Type", "MALL_MOBILE_ANDROID");
            header.put("appType", "member");
            header.put("device", "android");
            // When not logged in, the code is sent as an empty string.
            header.put("code", WrapperApplication.isLogin() ? WrapperApplication.getMember().userBasicInfoResponseDTO.code : "");
            header.put("cookie", "EO2OSESSIONID=" + WrapperApplication.cookie1);
            header.put("qltoken", WrapperApplication.getToken());
            httpHeader = header;
        }
        return httpHeader;
    }
}
