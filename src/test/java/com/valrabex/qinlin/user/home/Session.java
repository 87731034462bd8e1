/*
 * Logs the seeded member in by minting a token for the member with PHONE directly in the stub
 * store. It then sends a real HTTP POST with that token to the stub server's login-info endpoint
 * and turns the answer's data object into the app's MemberVo. The app's token and member are set
 * only after the request succeeds; an IOException fails the calling test.
 */
package com.valrabex.qinlin.user.home;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.Store;
import stubserver.StubServer;

/** Logs the seeded member in as the app keeps a log-in: the server's token and the member it answers for it. */
final class Session {

    static final String PHONE = "13800138000";

    private Session() {
    }

    static void logIn() {
        Store store = StubServer.store();
        String token;
        synchronized (store) {
            // The token is minted under the store's lock, and only the token string leaves the
            // block.
            token = store.newToken(store.memberByPhone(PHONE));
        }
        try {
            // The gateway host and API path are appended to the stub server's base URL, so the
            // request goes to the stub.
            HttpURLConnection c = (HttpURLConnection) new URL(StubServer.url() + "/gateway.shopsite.example/user-center/api/v1/member/queryLoginInfo").openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("qltoken", token);
            String body;
            try (InputStream in = c.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JSONObject data = JSON.parseObject(body).getJSONObject("data");
            WrapperApplication.setToken(token);
            // The fastjson data object is serialised again and read with Gson into the app's
            // member type.
            WrapperApplication.setMember(new com.google.gson.Gson().fromJson(data.toJSONString(), MemberVo.class));
        } catch (java.io.IOException e) {
            // Rethrown unchecked so that the tests calling logIn need not declare IOException.
            throw new AssertionError(e);
        }
    }
}
