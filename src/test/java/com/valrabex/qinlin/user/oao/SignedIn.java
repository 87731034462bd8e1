/*
 * Posts the same three requests as the SMS log-in, in a fixed order: ask for a code, log in with
 * the code the stub server recorded, then fetch the member using the returned token. Storing the
 * token and member on WrapperApplication leaves every screen started afterwards signed in.
 */
package com.valrabex.qinlin.user.oao;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.Hosts;
import stubserver.StubServer;

/**
 * Logs the seeded member in as the app's SMS log-in does (code sent, code checked, token and
 * member kept by WrapperApplication), without walking the log-in screens that other tests cover.
 */
public final class SignedIn {

    /**
     * The seeded member's phone, used by the no-argument logIn.
     */
    public static final String PHONE = "13800138000";

    private SignedIn() {
    }

    public static void logIn() {
        logIn(PHONE);
    }

    /** Logs this seeded member in. */
    public static void logIn(String phone) {
        post(Hosts.GATEWAY + "/auth/phoneCode/send", "{\"phone\":\"" + phone + "\"}", null);
        // The code is read from StubServer only after the send request, because the server records
        // it at that point; data.token is taken from the log-in reply.
        String token = JSON.parseObject(post(Hosts.GATEWAY + "/auth/phoneCodeLogin",
                "{\"phone\":\"" + phone + "\",\"phoneCode\":\"" + StubServer.lastSmsCode(phone) + "\"}", null)).getJSONObject("data").getString("token");
        // The member query needs the token in its header. Its data field is kept as JSON text and
        // then mapped to MemberVo.
        String member = JSON.parseObject(post(Hosts.GATEWAY + "/user-center/api/v1/member/queryLoginInfo", "{}", token)).getString("data");
        WrapperApplication.setToken(token);
        WrapperApplication.setMember(JSON.parseObject(member, MemberVo.class));
    }

    private static String post(String path, String json, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StubServer.url() + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            // Only requests made after the log-in carry the qltoken header; the first two pass
            // null.
            if (token != null) c.setRequestProperty("qltoken", token);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // HttpURLConnection throws an IOException here for an error status, which becomes a
            // failed test below instead of a null reply.
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
