/*
 * Runs an Alipay SDK payment off the main thread and reports the outcome on the main thread. The
 * outcome is shown as a toast and posted as a PayEvent on the default EventBus. parseStatus pulls
 * the resultStatus code out of the SDK's raw result string.
 */
package com.valrabex.qinlin.user.payment.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.valrabex.qinlin.user.basic.event.PayEvent;
import com.valrabex.wrapper.thread.EasyThreadManager;

import me.winds.widget.usage.ToastView;

import org.greenrobot.eventbus.EventBus;

public class AliPayUtil {

    private static final String successCode = "9000";
    private static final String cancelCode = "6001";

    public static void aliPay(final Activity context, final String sing){
        // PayTask.pay blocks until the payment finishes, so it runs on the IO thread. Toasts and
        // the event are then sent from the main thread.
        EasyThreadManager.getInstance().runOnIOThread(() -> {
            // 构造 PayTask 对象
            PayTask task = new PayTask(context);
            // 调用pay方法实现支付
            String result = task.pay(sing,true);
            // 处理pay的返回
            String status = parseStatus(result);
            EasyThreadManager.getInstance().runOnMainThread(() -> {

                // payResult is 1 for success, 3 for cancel and 2 for any other status, including
                // one that could not be parsed.
                PayEvent event = new PayEvent(1);
                if (status.equals(successCode)) {
                    event.payResult = 1;
                } else if (status.equals(cancelCode)) {
                    ToastView.showToastInCenter(context,"支付取消");
                    event.payResult = 3;
                } else {
                    ToastView.showToastInCenter(context,"支付失败");
                    event.payResult = 2;
                }
                EventBus.getDefault().post(event);
            });
        });
    }

    /**
     * 支付宝返回的原始字符串解析
     */
    public static String parseStatus(String src) {
        // For "resultStatus={9000};memo={}", indexOf finds the 14-character marker, adding 14
        // skips it, and the substring up to "};memo" gives "9000". If "};memo" is absent,
        // substring throws and the input is returned whole, which matches neither code.
        int targetIndex = src.indexOf("resultStatus={") + 14;
        try {
            src = src.substring(targetIndex, src.indexOf("};memo"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return src;
    }

}
