/*
 * Holds app-wide session state in static fields and, when the class loads, installs the default
 * pull-to-refresh header and footer for every SmartRefreshLayout. The login token, the member
 * profile and the OAO location are kept in memory and also written to PreferenceUtils storage, so
 * getters fall back to storage after a restart. isLogin, getMember and getIsShopkeeper read
 * through the token and member pair. A null member passed to setMember and an explicit logout
 * share one reset path. The remaining fields are in-memory values that last only for the process.
 */
package com.valrabex.qinlin.user;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.valrabex.qinlin.user.module.home.vo.LocationBean;
import com.valrabex.qinlin.user.module.home.vo.OaoLocationBean;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.uniapp.UniAppUtil;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.qinlin.user.widget.CustomClassicsFooter;
import com.valrabex.wrapper.MainApplication;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.umeng.analytics.MobclickAgent;

public class WrapperApplication extends MainApplication {

    /**
     * Plain static fields with no persistence; they are empty after each process start, and logout
     * resets only oaoRegisterCode among them.
     */
    public static String access_token = "";
    public static String openid = "";
    public static String unionid = "";
    public static String oaoRegisterCode = "";

    /**
     * Kept in memory only; logout removes a stored "cookie1" preference but leaves this field as
     * it is.
     */
    public static String cookie1 = "";
    public static LocationBean location = new LocationBean();
    public static boolean needGray = false;

    private static String ql_token;

    private static MemberVo member;

    /**
     * -1 marks a real-name status not yet known; logout puts both statuses back to -1.
     */
    private static int realAuthShopStatue = -1;
    private static int realAuthStatue = -1;

    private static String realAuthReply;
    private static boolean isDefPartnership;
    private static OaoLocationBean oaoLocationBean;

    static {
        // Runs in a static initializer, so the creators are in place before any SmartRefreshLayout
        // is built. Each new layout gets these flags applied and a ClassicsHeader when its header
        // is created.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setEnableLoadMoreWhenContentNotFull(true);
            layout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
            layout.setEnableHeaderTranslationContent(true);
            layout.setEnableFooterTranslationContent(true);
            ClassicsHeader mClassicsHeader = new ClassicsHeader(context);
            return mClassicsHeader.setSpinnerStyle(SpinnerStyle.Translate)
                    .setDrawableArrowSize(14f)
                    .setDrawableMarginRight(12f)
                    .setEnableLastTime(true)
                    .setDrawableProgressSize(14f)
                    .setFinishDuration(200)
                    .setTextSizeTitle(12f);
        });
        // Footer counterpart, using CustomClassicsFooter with the textMain color as accent.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            CustomClassicsFooter mClassicsFooter = new CustomClassicsFooter(context);
            return mClassicsFooter.setSpinnerStyle(SpinnerStyle.Translate)
                    .setDrawableArrowSize(14f)
                    .setDrawableMarginRight(12f)
                    .setDrawableProgressSize(14f)
                    .setFinishDuration(0)//完成动画持续时间，0位不显示
                    .setTextSizeTitle(12f)
                    .setAccentColor(ContextCompat.getColor(context, R.color.textMain));
        });
    }

    /**
     * Updates memory and storage together, so getToken returns the same value after a restart.
     */
    public static void setToken(String token) {
        WrapperApplication.ql_token = token;
        PreferenceUtils.putPreference(Utils.getApp(), "qltoken", token);
    }

    /**
     * The in-memory token is used when it is non-empty. Otherwise the stored value is read, with
     * an empty string as the default, and it is not copied back into memory.
     */
    public static String getToken() {
        return TextUtils.isEmpty(ql_token) ? PreferenceUtils.getPreference(Utils.getApp(), "qltoken", "") : ql_token;
    }

    /**
     * Needs both a non-empty token and a member bean in storage; it checks the stored bean, not
     * the cached member field.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getToken()) && PreferenceUtils.getBean(Utils.getApp(), "member_vo_list2") != null;
    }

    /**
     * A null member counts as a sign-out and runs the full logout reset.
     */
    public static void setMember(MemberVo memberVo) {
        if (memberVo == null) {
            logout();
            return;
        }
        member = memberVo;
        PreferenceUtils.putBean(Utils.getApp(), "member_vo_list2", member);
    }

    /**
     * Loads the stored member once and caches it; later calls reuse the field until logout clears
     * it.
     */
    public static MemberVo getMember() {
        if (member == null) {
            member = (MemberVo) PreferenceUtils.getBean(Utils.getApp(), "member_vo_list2");
        }
        return member;
    }

    public static int getRealAuthShopStatue() {
        return realAuthShopStatue;
    }

    public static void setRealAuthShopStatue(int realAuthShopStatue) {
        WrapperApplication.realAuthShopStatue = realAuthShopStatue;
    }

    public static int getRealAuthStatue() {
        return realAuthStatue;
    }

    public static void setRealAuthStatue(int realAuthStatue) {
        WrapperApplication.realAuthStatue = realAuthStatue;
    }

    public static String getRealAuthReply() {
        return realAuthReply;
    }

    public static void setRealAuthReply(String realAuthReply) {
        WrapperApplication.realAuthReply = realAuthReply;
    }

    public static boolean isDefPartnership() {
        return isDefPartnership;
    }

    public static void setDefPartnership(boolean defPartnership) {
        isDefPartnership = defPartnership;
    }

    public static OaoLocationBean getOaoLocationBean(){
        // the stored bean is read on each call and not kept in memory
        if (oaoLocationBean == null) {
            return (OaoLocationBean) PreferenceUtils.getBean(getInstance(), PreferenceUtils.OAO_LOCATION);
        }
        return oaoLocationBean;
    }

    /**
     * A null bean deletes the stored OAO_LOCATION entry; otherwise the bean is saved under that
     * key.
     */
    public static void setOaoLocationBean(OaoLocationBean oaoLocationBean){
        WrapperApplication.oaoLocationBean = oaoLocationBean;
        if (WrapperApplication.oaoLocationBean == null) {
            PreferenceUtils.removePreference(getInstance(), PreferenceUtils.OAO_LOCATION);
        } else {
            PreferenceUtils.putBean(getInstance(), PreferenceUtils.OAO_LOCATION, oaoLocationBean);
        }
    }

    public static boolean getIsShopkeeper() {
        // getMember() runs first, so the member field is loaded from storage before it is
        // dereferenced. The result is true only when isShop equals 1.
        return getMember() != null && member.userBasicInfoResponseDTO != null && member.userBasicInfoResponseDTO.isShop == 1;
    }

    /**
     * Clears the in-memory token, member, register code and real-name statuses, drops the UniApp
     * request header, and deletes the stored token, cookie, member and B2B_CART_NUM entries. It
     * then signs the user off the Umeng analytics profile. Fields not touched here, such as
     * access_token, cookie1, realAuthReply and the OAO location, keep their values.
     */
    public static void logout(){
        ql_token = "";
        member = null;
        oaoRegisterCode = "";
        realAuthStatue = -1;
        realAuthShopStatue = -1;
        UniAppUtil.httpHeader = null;
        PreferenceUtils.removePreference(Utils.getApp(), "qltoken");
        PreferenceUtils.removePreference(Utils.getApp(), "cookie1");
        PreferenceUtils.removePreference(Utils.getApp(), "member_vo_list2");
        PreferenceUtils.removePreference(Utils.getApp(), "B2B_CART_NUM");
        MobclickAgent.onProfileSignOff();
    }
}
