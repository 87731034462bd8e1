/*
 * Sends analytics events to Umeng's MobclickAgent. Each method puts its arguments into an ArrayMap
 * under fixed keys, logs the map as JSON through LogUtils.d and then sends it under a fixed event
 * ID. trackEventHandle() is the only method that takes the event ID and payload from the caller.
 * Every method is guarded by the debug flag.
 */
package com.valrabex.qinlin.user.utils;

import android.content.Context;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.module.home.vo.RefactorGoodsDetailVo;
import com.valrabex.wrapper.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class UMengUtil {

    /**
     * This flag is private and never reassigned in this class, so every guarded block runs and
     * every event is sent.
     */
    private static boolean debug = false;

    private UMengUtil() {
    }

    /**
     * ad_id is boxed to an Integer in the map, while every other value is a String.
     */
    public static void homeEvent(Context context, int ad_id, String ad_name, String module_code, String jump_type) {
        if (!debug) {
            Map<String, Object> paramsMap = new ArrayMap<>();
            paramsMap.put("ad_id", ad_id);
            paramsMap.put("ad_name", ad_name);
            paramsMap.put("module_code", module_code);
            paramsMap.put("jump_type", jump_type);
            LogUtils.d("homeEvent日志：" + GsonUtils.toJson(paramsMap));
            MobclickAgent.onEventObject(context, "homepageAdEvent", paramsMap);
        }
    }

    /**
     * The arguments are stored as category_id and category_name, not under their parameter names.
     */
    public static void tabEvent(Context context, String ad_id, String ad_name) {
        if (!debug) {
            Map<String, Object> paramsMap = new ArrayMap<>();
            paramsMap.put("category_id", ad_id);
            paramsMap.put("category_name", ad_name);
            LogUtils.d("tabEvent日志：" + GsonUtils.toJson(paramsMap));
            MobclickAgent.onEventObject(context, "homepageTabsEvent", paramsMap);
        }
    }

    /**
     * cur_page_id goes under the AppConfig.PRE_PAGE_ID key. source and sourceValue are added only
     * when they are non-null, so a missing value leaves the key out instead of sending null. vo
     * must not be null, or reading its fields throws.
     */
    public static void goodsEvent(Context context, RefactorGoodsDetailVo vo, String cur_page_id, String source, String sourceValue) {
        if (!debug) {
            Map<String, Object> paramsMap = new ArrayMap<>();
            paramsMap.put(AppConfig.PRE_PAGE_ID, cur_page_id);
            if (source != null) {
                paramsMap.put("source", source);
            }
            if (sourceValue != null) {
                paramsMap.put("sourceValue", sourceValue);
            }
            paramsMap.put("business_code", vo.businessCode);
            paramsMap.put("supplier_id", vo.commonSupplierId);
            paramsMap.put("supplier_name", vo.commonSupplierName);
            paramsMap.put("goods_id", vo.id);
            paramsMap.put("goods_name", vo.name);
            paramsMap.put("goods_price", vo.price);
            LogUtils.d("goodsEvent日志：" + GsonUtils.toJson(paramsMap));
            MobclickAgent.onEventObject(context, "viewGoodsDetailsEvent", paramsMap);
        }
    }

    /**
     * The page ID uses the AppConfig.PRE_PAGE_ID key, the same as goodsEvent.
     */
    public static void searchEvent(Context context, String cur_page_id, String business_code, String keywords) {
        if (!debug) {
            Map<String, Object> paramsMap = new ArrayMap<>();
            paramsMap.put(AppConfig.PRE_PAGE_ID, cur_page_id);
            paramsMap.put("business_code", business_code);
            paramsMap.put("keywords", keywords);
            LogUtils.d("searchEvent日志：" + GsonUtils.toJson(paramsMap));
            MobclickAgent.onEventObject(context, "userSearchEvent", paramsMap);
        }
    }

    /**
     * Unlike goodsEvent, the page ID goes under the literal key cur_page_id. source and
     * sourceValue are again added only when they are non-null.
     */
    public static void addCartEvent(Context context, String cur_page_id, String business_code, String goods_id, String goods_name,
                                    String sku_id, String num, String source, String sourceValue) {
        if (!debug) {
            Map<String, Object> paramsMap = new ArrayMap<>();
            paramsMap.put("cur_page_id", cur_page_id);
            if (source != null) {
                paramsMap.put("source", source);
            }
            if (sourceValue != null) {
                paramsMap.put("sourceValue", sourceValue);
            }
            paramsMap.put("business_code", business_code);
            paramsMap.put("goods_id", goods_id);
            paramsMap.put("goods_name", goods_name);
            paramsMap.put("sku_id", sku_id);
            paramsMap.put("num", num);

            LogUtils.d("addCartEvent日志：" + GsonUtils.toJson(paramsMap));
            MobclickAgent.onEventObject(context, "addCartEvent", paramsMap);
        }
    }

    public static void clickPayButtonEvent(Context context, String cur_page_id, String business_code, String goods_id, String goods_name,
                                           String goods_price, String sku_id, String num) {
        if (!debug) {
            Map<String, Object> paramsMap = new ArrayMap<>();
            paramsMap.put("cur_page_id", cur_page_id);
            paramsMap.put("business_code", business_code);
            paramsMap.put("goods_id", goods_id);
            paramsMap.put("goods_price", goods_price);
            // For the business code OAO, only the page, business code, goods ID and price are
            // sent. The null-tolerant StringUtils.equals treats a null business_code as different
            // from OAO, so the goods name, SKU and quantity are included in that case.
            if (!StringUtils.equals(business_code, "OAO")) {
                paramsMap.put("goods_name", goods_name);
                paramsMap.put("sku_id", sku_id);
                paramsMap.put("num", num);
            }
            LogUtils.d("clickPayButtonEvent日志：" + GsonUtils.toJson(paramsMap));
            MobclickAgent.onEventObject(context, "userClickPayButtonEvent", paramsMap);
        }
    }

    /**
     * source is put even when it is null, unlike goodsEvent and addCartEvent.
     */
    public static void userPlaceOrderEvent(Context context, String cur_page_id, String source, String business_code, String order_no, String total_amount, String pay_amount) {
        if (!debug) {
            Map<String, Object> paramsMap = new ArrayMap<>();
            paramsMap.put("cur_page_id", cur_page_id);
            paramsMap.put("source", source);
            paramsMap.put("business_code", business_code);
            paramsMap.put("order_no", order_no);
            paramsMap.put("total_amount", total_amount);
            paramsMap.put("pay_amount", pay_amount);

            LogUtils.d("userPlaceOrderEvent日志：" + GsonUtils.toJson(paramsMap));
            MobclickAgent.onEventObject(context, "userPlaceOrderEvent", paramsMap);
        }
    }

    /**
     * The page ID goes under the AppConfig.PRE_PAGE_ID key.
     */
    public static void userPaymentEvent(Context context, String cur_page_id, String business_code, String order_no) {
        if (!debug) {
            Map<String, Object> paramsMap = new ArrayMap<>();
            paramsMap.put(AppConfig.PRE_PAGE_ID, cur_page_id);
            paramsMap.put("business_code", business_code);
            paramsMap.put("order_no", order_no);
            LogUtils.d("userPaymentEvent日志：" + GsonUtils.toJson(paramsMap));
            MobclickAgent.onEventObject(context, "userPaymentEvent", paramsMap);
        }
    }

    /**
     * is_collect is passed through as the caller's string, not converted to a boolean.
     */
    public static void userLikeEvent(Context context, String cur_page_id, String business_code, String goods_id, String goods_name, String is_collect) {
        if (!debug) {
            Map<String, Object> paramsMap = new ArrayMap<>();
            paramsMap.put("cur_page_id", cur_page_id);
            paramsMap.put("business_code", business_code);
            paramsMap.put("goods_id", goods_id);
            paramsMap.put("goods_name", goods_name);
            paramsMap.put("is_collect", is_collect);
            LogUtils.d("userLikeEvent日志：" + GsonUtils.toJson(paramsMap));
            MobclickAgent.onEventObject(context, "userLikeEvent", paramsMap);
        }
    }

    /**
     * The page ID again uses the AppConfig.PRE_PAGE_ID key, and the login_sence key is spelled as
     * it stands.
     */
    public static void userLoginEvent(Context context, String cur_page_id, String login_sence, String has_focus) {
        if (!debug) {
            Map<String, Object> paramsMap = new ArrayMap<>();
            paramsMap.put(AppConfig.PRE_PAGE_ID, cur_page_id);
            paramsMap.put("login_sence", login_sence);
            paramsMap.put("has_focus", has_focus);
            LogUtils.d("userLoginEvent日志：" + GsonUtils.toJson(paramsMap));
            MobclickAgent.onEventObject(context, "userLoginEvent", paramsMap);
        }
    }

    /**
     * A fastjson JSONObject is a Map<String, Object>, so it is sent as the payload directly. It is
     * logged through its own toString rather than Gson.
     */
    public static void trackEventHandle(Context context, String eventId, JSONObject jsonObject) {
        if (!debug) {
            LogUtils.d("trackEvent日志：" + jsonObject);
            MobclickAgent.onEventObject(context, eventId, jsonObject);
        }
    }

    /**
     * The previous page goes under AppConfig.PRE_PAGE_ID and the current page under page_id.
     */
    public static void pageTrackEvent(Context context, String prePageId, String currentPageId) {
        if (!debug) {
            Map<String, Object> paramsMap = new ArrayMap<>();
            paramsMap.put(AppConfig.PRE_PAGE_ID, prePageId);
            paramsMap.put("page_id", currentPageId);
            LogUtils.d("pageTrackEvent日志：" + GsonUtils.toJson(paramsMap));
            MobclickAgent.onEventObject(context, "pageTrackEvent", paramsMap);
        }
    }

    /**
     * The id is stored under the upper-case key ID, and the event is sent as userExposureEventID.
     */
    public static void exposureEvent(Context context, String type, String name, String id, String location) {
        if (!debug) {
            Map<String, Object> paramsMap = new ArrayMap<>();
            paramsMap.put("type", type);
            paramsMap.put("name", name);
            paramsMap.put("ID", id);
            paramsMap.put("location", location);
            LogUtils.d("exposureEvent日志：" + GsonUtils.toJson(paramsMap));
            MobclickAgent.onEventObject(context, "userExposureEventID", paramsMap);
        }
    }

    /**
     * Sends the business code, goods name and share type with no page ID.
     */
    public static void userShareGoodsEvent(Context context, String business_code, String goods_name, String share_type) {
        if (!debug) {
            Map<String, Object> paramsMap = new ArrayMap<>();
            paramsMap.put("business_code", business_code);
            paramsMap.put("goods_name", goods_name);
            paramsMap.put("share_type", share_type);
            LogUtils.d("userShareGoodsEvent日志：" + GsonUtils.toJson(paramsMap));
            MobclickAgent.onEventObject(context, "userShareGoodsEvent", paramsMap);
        }
    }

}
