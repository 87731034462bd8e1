/*
 * Turns a server payment response into the matching payment launch for the chosen method, whether
 * that is the WeChat or Alipay SDK, a WeChat mini program, an Alipay deep link or an in-app web
 * page. toPay reads the payMethod code, resolves it through PayMethodEnum.codeOfEnum, then checks
 * that the field the method needs is non-empty before delegating. The smaller static helpers each
 * wrap one launch path and hold no state.
 */
package com.valrabex.qinlin.user.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.valrabex.qinlin.user.module.cart.vo.UnifyPayVo;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.payment.alipay.AliPayUtil;
import com.valrabex.qinlin.user.payment.enums.PayMethodEnum;
import com.valrabex.qinlin.user.payment.weixin.WXPayUtil;
import com.valrabex.wrapper.utils.LogUtils;

public class UnifyPayUtils {

    private UnifyPayUtils(){};
    /**
     * Prefix for the ALIPAY_34 case: the raw qrCode value is appended to it unchanged and the
     * result is opened as a view intent.
     */
    public static String topic = "alipays://platformapi/startapp?saId=10000007&qrcode=";

    /**
     * The bean must be non-null, since payMethod is read first. An empty payMethod shows the
     * failure toast. A missing field for a known method also shows the toast.
     */
    public static void  toPay(final Activity context, final UnifyPayVo bean){

        if (TextUtils.isEmpty(bean.payMethod)) {
            ToastUtils.showShort("支付失败,请稍后再试~");
            return;
        }

        // An unrecognised code yields null here and returns silently, with no toast, unlike the
        // empty-code check above.
        PayMethodEnum pme = PayMethodEnum.codeOfEnum(bean.payMethod);
        if (pme == null) {
            return;
        }
        switch (pme) {
            case WECHAT_APP:
            // The nested sign info is preferred; otherwise the whole bean goes to the other
            // overload.
            if (bean.weChatAPPInfo != null) {
                UnifyPayUtils.toWxAppPay(context,bean.weChatAPPInfo);
            } else if (bean != null) {
                UnifyPayUtils.toWxAppPay(context,bean);
            } else {
                ToastUtils.showShort("支付失败,请稍后再试~");
            }
            break;
            case ALIPAY_APP:
                if (!TextUtils.isEmpty(bean.payInfo)) {
                    UnifyPayUtils.toAliAppPay(context,bean.payInfo);
                } else {
                    ToastUtils.showShort("支付失败,请稍后再试~");
                }

                break;

            case ALIPAY_LIFE_OPEN:
                if (!TextUtils.isEmpty(bean.pubOrderNo)) {
                    UnifyPayUtils.toAliH5Pay(context,bean.pubOrderNo);
                } else {
                    ToastUtils.showShort("支付失败,请稍后再试~");
                }
                break;

            case WECHATPAY_MINIPROGRAM:
                // pubOrderNo wins when both are set; for example, pubOrderNo "" with qrcodeUrl "u"
                // passes "u".
                if (!TextUtils.isEmpty(bean.pubOrderNo) || !TextUtils.isEmpty(bean.qrcodeUrl)) {
                    UnifyPayUtils.skipApplet(context, TextUtils.isEmpty(bean.pubOrderNo)?bean.qrcodeUrl:bean.pubOrderNo);
                } else {
                    ToastUtils.showShort("支付失败,请稍后再试~");
                }
                break;
            case WECHATPAY_MINIPROGRAM_JI_SHI:
            // Both mini program codes, "20" and "31", share this payKey path.
            case WECHATPAY_MINIPROGRAM_213JISHI:
                if (!TextUtils.isEmpty(bean.payKey)) {
                    UnifyPayUtils.skipJiShiApplet(context, bean.payKey);
                } else {
                    ToastUtils.showShort("支付失败,请稍后再试~");
                }
                break;
            case ALIPAY_34:
                if(!TextUtils.isEmpty(bean.qrCode)){
                    String code = topic + bean.qrCode;
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(code));
                    context.startActivity(intent);
                }else{
                    ToastUtils.showShort("支付失败,请稍后再试~");
                }
                break;
            case ALIPAY_WEB_H5:
                if(!TextUtils.isEmpty(bean.qrcodeUrl)){
                    context.startActivity(X5WebViewActivity.getIntent(context,bean.qrcodeUrl,null,true));
                }else {
                    ToastUtils.showShort("支付失败,请稍后再试~");
                }
                break;
            case HUI_FU_KUAI_JIE:
                if(!TextUtils.isEmpty(bean.formUrl)){
                    context.startActivity(X5WebViewActivity.getIntent(context,bean.formUrl,null,true));
                }else {
                    ToastUtils.showShort("支付失败,请稍后再试~");
                }
                break;
            // Codes without a case, such as DEFAULT, WECHAT_H5 or OFFLINE_PAY, end here and do
            // nothing, with no toast.
            default:
        }
    }

    /**
     * 微信原生app支付
     * @param context
     * @param signParams
     */
    public static void toWxAppPay(Activity context, UnifyPayVo.WeChatAPPInfoBean signParams) {
        WXPayUtil.wxPay(context, signParams);
    }


    public static void toWxAppPay(Activity context, UnifyPayVo bean) {
        WXPayUtil.wxPay(context, bean);
    }

    /**
     * 支付宝app支付
     * @param context
     * @param payInfo
     */
    public static void toAliAppPay(Activity context, String  payInfo) {
        AliPayUtil.aliPay(context, payInfo);
    }


    /***
     * 支付宝H5支付
     * @param context
     * @param pubOrderNo
     */
    public static void toAliH5Pay(Activity context, String pubOrderNo) {

        // A failed launch, such as having no app that handles the scheme, is only printed, so the
        // user sees no feedback.
        try {
            LogUtils.e("pubOrderNo  "+pubOrderNo);
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/index/index&query=PubOrderNo=" + pubOrderNo)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void toAliApp(Activity context, String id) {
        // Any launch failure is reported as Alipay not being installed.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId="+id)));
        } catch (Exception e) {
            ToastUtils.showShort("未安装支付宝~");
        }

    }


    /**
     * 跳到小程序
     */
    public static void skipApplet(Context context, String orderNo) {
        WXPayUtil.skipApplet(context,orderNo);
    }



    /**
     * 跳到集市小程序
     */
    public static void skipJiShiApplet(Context context, String payKey) {
        WXPayUtil.skipJiShiApplet(context, payKey);
    }

    /**
     * 跳到集市团购小程序
     */
    public static void skipTuanGouApplet(Context context, String orderId) {
        WXPayUtil.skipTuanGouApplet(context, orderId);

    }


}
