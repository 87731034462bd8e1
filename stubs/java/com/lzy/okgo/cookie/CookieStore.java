// Stand-in for OkGo 3.x's cookie store (com.lzy.okgo.cookie.store): the cookies received so far, in
// memory, one per name, domain and path; a newer cookie replaces the older one.
package com.lzy.okgo.cookie;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class CookieStore {

    private final List<Cookie> cookies = new ArrayList<>();

    synchronized void saveCookie(List<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            Iterator<Cookie> it = cookies.iterator();
            while (it.hasNext()) {
                Cookie old = it.next();
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path())) it.remove();
            }
            cookies.add(cookie);
        }
    }

    /** The unexpired cookies that go with a request to this url. */
    public synchronized List<Cookie> getCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        if (url == null) return result;
        long now = System.currentTimeMillis();
        Iterator<Cookie> it = cookies.iterator();
        while (it.hasNext()) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() < now) it.remove();
            else if (cookie.matches(url)) result.add(cookie);
        }
        return result;
    }
}
