package com.valrabex.qinlin.user.oao;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.home.vo.OaoLocationBean;

import java.util.List;

import stubserver.StubServer;

/** The nearby-shop data the tests start from and read back. */
final class OaoShop {

    static final String PINGJIANG = "平江路鲜果铺", PINGJIANG_ADDRESS = "苏州市姑苏区平江路 88 号";
    static final String JINJI = "金鸡湖水果站", JINJI_ADDRESS = "苏州市工业园区星港街 8 号";

    private OaoShop() {
    }

    /** The user is in Suzhou (as the app's location found). */
    static void inSuzhou() {
        WrapperApplication.setOaoLocationBean(new OaoLocationBean(3205, "苏州市"));
    }

    static List<JSONObject> rows(String table) {
        synchronized (StubServer.store()) {
            return StubServer.store().where(table, r -> true);
        }
    }

    /** The shop orders made in the test (the seeded ones are 2001 to 2003). */
    static List<JSONObject> newOrders() {
        synchronized (StubServer.store()) {
            return StubServer.store().where("orders", r -> "OAO".equals(r.getString("businessCode")) && r.getIntValue("id") > 2003);
        }
    }

    static JSONObject goods(int id) {
        synchronized (StubServer.store()) {
            return StubServer.store().byId("goods", id);
        }
    }
}
