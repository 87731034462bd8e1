// Stand-in for OkGo 3.x (com.lzy.okgo.cookie.CookieJarImpl): the OkHttp cookie jar of OkGo; cookies
// the servers set are kept in its CookieStore and sent back on later requests.
package com.lzy.okgo.cookie;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieJarImpl implements CookieJar {

    private final CookieStore cookieStore = new CookieStore();

    public CookieStore getCookieStore() {
        return cookieStore;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.saveCookie(cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.getCookie(url);
    }
}
