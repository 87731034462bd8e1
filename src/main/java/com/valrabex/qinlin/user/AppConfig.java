package com.valrabex.qinlin.user;

import com.valrabex.wrapper.core.network.ApiConfig;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

/**
 * App-wide keys and links: the intent/analytics key of the previous page, preference keys, the
 * names of the cookies handed to H5 pages, the article codes of the agreement texts, and the
 * college H5 links.
 */
public class AppConfig {

    /**
     * Extra (and analytics key) that carries the simple class name of the page that opened this one.
     */
    public static final String PRE_PAGE_ID = "pre_page_id";

    /**
     * Preference: true until the guide has been shown once.
     */
    public static final String PREFERENCE_APP_SHOW_GUIDE = "preference_app_show_guide";

    /**
     * Mini-program version every launch request asks for.
     */
    public static final int WXLaunchMiniProgramReq = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;

    /*cookie names read by the H5 pages*/
    public static final String COOKIE_MEMBER_ID = "memberId";
    public static final String COOKIE_USER_ID = "userId";
    public static final String COOKIE_SOURCE_TYPE = "sourceType";
    public static final String COOKIE_IS_LOGIN = "isLogin";
    public static final String COOKIE_IS_SHOP = "isShop";
    public static final String COOKIE_MY_CODE = "myCode";
    public static final String COOKIE_SHOPKEEPER_CODE = "shopkeeperCode";
    public static final String COOKIE_OPENUD_ID = "openudid";
    public static final String COKKIE_PHONE = "phone";
    public static final String COOKIE_EO2O_SESSION_ID = "EO2O_SESSION_ID";
    public static final String COOKIE_COOKIE_REMEMBER_ME_PRINCIPALS = "rememberMe";

    /*article codes of the rule and agreement texts*/
    public static final String MARGIN_EXPLAIN = "MARGIN_EXPLAIN";//保证金使用协议
    public static final String POINTS_EXPLAIN = "POINTS_EXPLAIN";//金币说明
    public static final String POINTS_EXCHANGE = "POINTS_EXCHANGE";//金币兑换规则
    public static final String BRAND_STATISTICS_RULES = "BRAND_STATISTICS_RULES";//品牌销售统计规则
    public static final String COMPLIANCE_AGREEMENT = "compliance_agreement";//合规协议

    /**
     * College H5 pages; an article or meeting id is appended. The college banner response
     * replaces both with the links the server sends.
     */
    public static String collegeurl = ApiConfig.HOST_WULIU + "/#/newsDetail?id=";
    public static String COLLEGE_OFFLINE_SALON_URL = ApiConfig.HOST_WULIU + "/#/meetDetail?id=";
}
