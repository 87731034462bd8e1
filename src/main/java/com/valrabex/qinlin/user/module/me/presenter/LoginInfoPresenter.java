/*
 * Sends the login, phone-binding and profile requests of the user module to
 * ApiConfig.HOST_MERCHANTS_CERTIFICATION through the inherited postData. The WeChat, one-click and
 * SMS logins share one body pattern. They add focusPeopleUserId only when a referral code is
 * given, and they set userSourceEnum to "SHARE" when a coupon id is given, "APP_ANDROID"
 * otherwise. Every login and binding call also adds a deviceId made of "android_" plus the JPush
 * registration ID of the application context. Login and binding expect LoginInfoBean, while the
 * user-center calls expect CodeByInfoBean, UserFindByIdVo or BaseVo.
 */
package com.valrabex.qinlin.user.module.me.presenter;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.Utils;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.me.bean.CodeByInfoBean;
import com.valrabex.qinlin.user.module.me.bean.LoginInfoBean;
import com.valrabex.qinlin.user.module.me.bean.UserFindByIdVo;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;

import java.io.Serializable;

public class LoginInfoPresenter extends MvpBasePresenter {

    /**
     * WeChat login with an access token and open id. The open id is sent under the key "openId",
     * and wechatAppId is sent as a fixed number that bindingPhone sends too.
     */
    public void ymWxLogin(String accessToken, String openid, String couponId, String code) {
        ArrayMap map = new ArrayMap();
        map.put("accessToken", accessToken);
        map.put("openId", openid);
        // A non-empty coupon marks the user as coming from a share; null and "" both count as no
        // coupon, because TextUtils.isEmpty treats them alike.
        if (!TextUtils.isEmpty(couponId)) {
            map.put("couponId", couponId);
            map.put("userSourceEnum", "SHARE");
        } else {
            map.put("userSourceEnum", "APP_ANDROID");
        }
        if (!TextUtils.isEmpty(code)) {
            map.put("focusPeopleUserId", code);
        }
        map.put("wechatAppId", 6);
        // The registration ID is read at call time from the application context, so every login
        // call reports the device in the same "android_"-prefixed form.
        map.put("deviceId", "android_" + JPushInterface.getRegistrationID(Utils.getApp()));
        postData("auth/ymWechatLogin",
                ApiConfig.HOST_MERCHANTS_CERTIFICATION, map, LoginInfoBean.class);
    }

    /**
     * One-click login sends the token with an appKey constant and follows the same referral and
     * coupon rules as the other login calls.
     */
    public void oneClickLogin(String token, String code, String couponId) {
        ArrayMap map = new ArrayMap();
        map.put("token", token);
        map.put("appKey", "YOUR_APP_KEY");
        if (!TextUtils.isEmpty(code)) {
            map.put("focusPeopleUserId", code);
        }
        if (!TextUtils.isEmpty(couponId)) {
            map.put("couponId", couponId);
            map.put("userSourceEnum", "SHARE");
        } else {
            map.put("userSourceEnum", "APP_ANDROID");
        }
        map.put("deviceId", "android_" + JPushInterface.getRegistrationID(Utils.getApp()));
        postData("auth/oneClickLogin",
                ApiConfig.HOST_MERCHANTS_CERTIFICATION, map, LoginInfoBean.class);
    }

    /**
     * 手机号登录
     *
     * @param mobile     手机号
     * @param capthca    验证码
     * @param userCode   邀请码
     * @param couponCode 优惠码
     */
    public void loginBySms(String mobile, String capthca, String userCode, String couponCode) {
        // The captcha is sent under the key "phoneCode", the same key bindingPhone uses for its
        // SMS code.
        ArrayMap map = new ArrayMap();
        map.put("phone", mobile);
        map.put("phoneCode", capthca);
        if (!TextUtils.isEmpty(userCode)) {
            map.put("focusPeopleUserId", userCode);
        }
        if (!TextUtils.isEmpty(couponCode)) {
            map.put("couponId", couponCode);
            map.put("userSourceEnum", "SHARE");
        } else {
            map.put("userSourceEnum", "APP_ANDROID");
        }
        map.put("deviceId", "android_" + JPushInterface.getRegistrationID(Utils.getApp()));
        postData("auth/phoneCodeLogin",
                ApiConfig.HOST_MERCHANTS_CERTIFICATION, map, LoginInfoBean.class);
    }

    /**
     * 账号登录
     *
     * @param account  账号
     * @param password 密码
     */
    public void login(String account, String password) {
        // Password login sends neither userSourceEnum, referral nor coupon fields: only phone,
        // password and deviceId.
        ArrayMap map = new ArrayMap();
        map.put("phone", account);
        map.put("password", password);
        map.put("deviceId", "android_" + JPushInterface.getRegistrationID(Utils.getApp()));
        postData("auth/pwLogin",
                ApiConfig.HOST_MERCHANTS_CERTIFICATION, map, LoginInfoBean.class);
    }

    /**
     * 绑定手机号
     *
     * @param captcha 验证码
     * @param mobile  手机号
     * @param openid  openid
     * @param code    券码
     * @param id      Couponid的ID
     */
    public void bindingPhone(String captcha, String mobile, String openid, String code, String id) {
        // Links a WeChat open id, sent as "ucWechatSno", to a phone number verified by SMS code.
        ArrayMap map = new ArrayMap();
        map.put("ucWechatSno", openid);
        map.put("phoneCode", captcha);
        map.put("phone", mobile);
        // The source is decided by the voucher code, not by the id. When code is non-empty, id is
        // sent as couponId, code as voucherCode and the source becomes "SHARE". An id given
        // without a code is dropped.
        if (!TextUtils.isEmpty(code)) {
            map.put("couponId", id);
            map.put("voucherCode", code);
            map.put("userSourceEnum", "SHARE");
        } else {
            map.put("userSourceEnum", "APP_ANDROID");
        }
        // The referral comes from the static WrapperApplication.oaoRegisterCode rather than from a
        // parameter, so whatever it holds at call time is sent, null included, since ArrayMap
        // accepts null values.
        map.put("focusPeopleUserId", WrapperApplication.oaoRegisterCode);
        map.put("wechatAppId", 6);
        map.put("deviceId", "android_" + JPushInterface.getRegistrationID(Utils.getApp()));
        postData("auth/wechatLoginBindPhone",
                ApiConfig.HOST_MERCHANTS_CERTIFICATION, map, LoginInfoBean.class);
    }

    //查询实名信息和手机号
    public void queryRealNameAndMobile(String code) {
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        map.put("customerCode", code);
        postData("user-center/api/v1/member/queryRealNameAndMobile", ApiConfig.HOST_MERCHANTS_CERTIFICATION, map, CodeByInfoBean.class);
    }

    //用户信息
    public void findById(String code) {
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        map.put("userId", code);
        postData("user-center/user/findByIdOutside", ApiConfig.HOST_MERCHANTS_CERTIFICATION, map, UserFindByIdVo.class);
    }

    //修改用户信息
    public void modifyPersonInfo(String birthday, String headPortrait, String nickName, String sex) {
        // Only non-empty fields are added, so a caller can update one field by passing null or ""
        // for the rest. For example, modifyPersonInfo(null, null, "Tom", null) sends only
        // nickName. As a result this method cannot clear a field, and with all four empty the body
        // is an empty map.
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        if (!TextUtils.isEmpty(birthday)) {
            map.put("birthday", birthday);
        }
        if (!TextUtils.isEmpty(headPortrait)) {
            map.put("headPortrait", headPortrait);
        }
        if (!TextUtils.isEmpty(nickName)) {
            map.put("nickName", nickName);
        }
        if (!TextUtils.isEmpty(sex)) {
            map.put("sex", sex);
        }
        postData("user-center/api/v1/member/modifyPersonInfo", ApiConfig.HOST_MERCHANTS_CERTIFICATION, map, BaseVo.class);
    }
}
