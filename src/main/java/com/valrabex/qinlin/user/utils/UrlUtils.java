/*
 * Rewrites URLs before use: share links gain the logged-in member's code as an spkCode query
 * parameter, and image links gain an OSS pad-resize suffix.
 */
package com.valrabex.qinlin.user.utils;

import com.blankj.utilcode.util.StringUtils;
import com.valrabex.qinlin.user.WrapperApplication;

public class UrlUtils {
    private UrlUtils() {
    }

    public static String handleShareUrl(String url) {
        // Skipped when logged out or when spkCode already appears anywhere in the URL, so repeated
        // calls append it only once.
        if (WrapperApplication.isLogin() && !url.contains("spkCode")) {
            if (url.contains("?")) {
                url += "&spkCode=" + WrapperApplication.getMember().userBasicInfoResponseDTO.code;
            } else {
                url += "?spkCode=" + WrapperApplication.getMember().userBasicInfoResponseDTO.code;
            }
        }
        return url;
    }

    public static String handleImageUrl(String url) {
        return handleImageUrl(url, 300);
    }

    public static String handleImageUrl(String url, int w) {
        // Null or empty input is returned as is; any URL already holding '?' is left unchanged;
        // otherwise e.g. the default width 300 appends w_300.
        if(StringUtils.isEmpty(url)) return url;
        //拼接处理url
        return !url.contains("?") && !url.contains("?x-oss-process") ? url + String.format("?x-oss-process=image/resize,m_pad,w_%s,color_ffffff", w) : url;
    }
}
