/*
 * Reports user events to the event-log service through a single shared instance. Each public post
 * method resolves an InfoVo for the event ID through LogInfoUtil and hands it to postData.
 * postData builds the commonInfo, eventInfo and pageInfo objects and packs them into a map under
 * those keys. It then POSTs the map to HOST_EVENT_LOG plus api/data/dataReport via OkGoUtil. The
 * response is discarded, so callers get no result.
 */
package com.valrabex.qinlin.user.eventlog;

import android.app.Activity;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.Utils;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.lzy.okgo.model.Response;

/**
 * Subclasses the lifecycle callback type, but onLifecycleChanged is empty, so no lifecycle event
 * is reported from here.
 */
public class EventLogUtil extends Utils.ActivityLifecycleCallbacks {
    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private EventLogUtil() {
    }

    public static final EventLogUtil INSTANCE = new EventLogUtil();

    @Override
    public void onLifecycleChanged(Activity activity, Lifecycle.Event event) {

    }

    /**
     * Takes the event name, module and page directly instead of an InfoVo, and otherwise builds
     * the same payload.
     */
    private void postData(String action, String eventId, String pageDuration, String pos, String eventName, String module, String page) {

        CommonInfo commonInfo = new CommonInfo();
        commonInfo.appName = "vellaLorClient";
        commonInfo.deviceId = SystemUtil.getIMEI();

        EventInfo eventInfo = new EventInfo();
        eventInfo.action = action;
        eventInfo.eventId = eventId;
        eventInfo.eventName = eventName;
        // The timestamp is taken when the report is built, as epoch milliseconds in string form.
        eventInfo.eventTimestamp = System.currentTimeMillis() + "";

        PageInfo pageInfo = new PageInfo();
        pageInfo.module = module;
        pageInfo.page = page;
        pageInfo.pageDuration = pageDuration;
        pageInfo.pos = pos;

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("commonInfo", commonInfo);
        params.put("eventInfo", eventInfo);
        params.put("pageInfo", pageInfo);

        // The empty onSuccess drops the reply, and nothing here reacts to success or failure.
        OkGoUtil.postRequestMap(ApiConfig.HOST_EVENT_LOG + "api/data/dataReport", this, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Response<Object> response) {
            }
        });
    }

    /**
     * Reads infoVo's eventName, module and page, so a null infoVo throws NullPointerException
     * before any request is sent.
     */
    private void postData(String action, String eventId, String pageDuration, String pos, InfoVo infoVo) {

        CommonInfo commonInfo = new CommonInfo();
        commonInfo.appName = "vellaLorClient";
        // deviceId comes from SystemUtil.getIMEI, while latitudeLongitude is never set and stays
        // null.
        commonInfo.deviceId = SystemUtil.getIMEI();

        EventInfo eventInfo = new EventInfo();
        eventInfo.action = action;
        eventInfo.eventId = eventId;
        eventInfo.eventName = infoVo.eventName;
        eventInfo.eventTimestamp = System.currentTimeMillis() + "";

        PageInfo pageInfo = new PageInfo();
        pageInfo.module = infoVo.module;
        pageInfo.page = infoVo.page;
        pageInfo.pageDuration = pageDuration;
        pageInfo.pos = pos;

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("commonInfo", commonInfo);
        params.put("eventInfo", eventInfo);
        params.put("pageInfo", pageInfo);

        OkGoUtil.postRequestMap(ApiConfig.HOST_EVENT_LOG + "api/data/dataReport", this, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Response<Object> response) {
            }
        });
    }

    public void postIntegralAccount(String action, String eventId, String pageDuration, String pos){
        InfoVo integralAccountInfoVo = LogInfoUtil.getIntegralAccountInfoById(eventId);
        postData(action, eventId, pageDuration, pos, integralAccountInfoVo);
    }

    public void postMerchantsAccount(String action, String eventId, String pageDuration, String pos){
        InfoVo merchantsInfoById = LogInfoUtil.getMerchantsInfoById(eventId);
        postData(action, eventId, pageDuration, pos, merchantsInfoById);
    }

    public void postCustomerServiceAccount(String action, String eventId, String pageDuration, String pos){
        InfoVo customerServiceInfoById = LogInfoUtil.getCustomerServiceById(eventId);
        postData(action, eventId, pageDuration, pos, customerServiceInfoById);
    }

    /**
     * Unlike postMerchantsAccount, this sends the eventId stored in the looked-up InfoVo rather
     * than the argument, and a null lookup result throws here.
     */
    public void postMerchantsAccountId(String action, String eventId, String pageDuration, String pos){
        InfoVo merchantsInfoById = LogInfoUtil.getMerchantsInfoById(eventId);
        postData(action, merchantsInfoById.eventId, pageDuration, pos, merchantsInfoById);
    }
}
