/*
 * Shows prompt dialogs for missing SVIP, real-name or company authentication and sends the user to
 * the matching screen. It also stores authentication results from the server in
 * WrapperApplication. handleRealNameAuth converts the server status into the code that realLogic
 * later switches on, so the two mappings must stay in step.
 */
package com.valrabex.qinlin.user.utils;

import android.app.Activity;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.AuthenticationActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.CertificationResultActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.EnterpriseQualificationActivity;
import com.valrabex.qinlin.user.module.managerme.view.ShopGoodActivity;
import com.valrabex.qinlin.user.module.managerme.vo.AuthenticationVo;
import com.valrabex.qinlin.user.module.managerme.vo.RealAuthVo;
import com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsListActivity;

public class RealAuthManage {

    private RealAuthManage(){}

    public static void vipCheck(final Activity activity) {
        // The cancel action is empty; confirm opens ShopGoodActivity.
        new AlertTipsDialog(activity,false).showImage()
                .setContent("您还不是SVIP，请先购买礼包成为SVIP")
                .setCancel("暂不", R.color.textLesser, () -> {})
                .setConfirm("确定", R.color.loginState, () -> activity.startActivity(ShopGoodActivity.getIntent(activity))).show();
    }

    public static void realCheck(final Activity activity, final boolean isSet, final int route){
        // A requestCode of -1 makes startActivityForResult behave like a plain start, so no result
        // comes back to the caller.
        realCheck(activity,isSet,route,-1);
    }

    public static void realCheck(final Activity activity, final boolean isSet,final int route,final int requestCode){
        new AlertTipsDialog(activity).showImage()
                .setContent("尚未完成实名认证，是否前往认证？")
                .setCancel("取消", null)
                .setConfirm("去认证", R.color.baseBrand1, () -> realLogic(activity,isSet,route,requestCode),true).show();
    }

    public static void realLogic(Activity activity,boolean isSet,int route,int requestCode){
        // Reads the code stored by handleRealNameAuth. A code of 1 or 3 opens the result screen
        // with true, and 2 or 4 opens it with false. A code of 0 or 5, or any other value, opens
        // AuthenticationActivity carrying isSet and route.
        switch (WrapperApplication.getRealAuthStatue()){
            case 1:
            case 3:
                activity.startActivity(CertificationResultActivity.getIntent(activity,true,0));
                break;
            case 2:
                activity.startActivity(CertificationResultActivity.getIntent(activity, false, 0));
                break;
            case 4:
                activity.startActivity(CertificationResultActivity.getIntent(activity,false, 0));
                break;
            case 0:
            case 5:
            default:
                activity.startActivityForResult(AuthenticationActivity.getIntent(activity).putExtra("isSet",isSet).putExtra("route",route),requestCode);
                break;
        }
    }

    public static void companyAuthCheck(final Activity activity){
        companyAuthCheck(activity,false);
    }

    public static void companyAuthCheck(final Activity activity,final boolean needFinish){
        // Each button starts its own authentication screen and, when needFinish is set, finishes
        // the calling activity after starting it.
        new AlertTipsDialog(activity,false).showImage().setContent("“检测到您未进行企业认证或商户认证，请先进行认证”")
                .setCancel("企业认证", R.color.textMain, () -> {
                    activity.startActivity(EnterpriseQualificationActivity.getIntent(activity));
                    if (needFinish) activity.finish();
                })
                .setConfirm("商户认证", R.color.textTheme, () -> {
                    activity.startActivity(MerchantsListActivity.getIntent(activity));
                    if (needFinish) activity.finish();
                }).show();
    }

    public static void companyAuthCheck2(final Activity activity){
        companyAuthCheck2(activity,false);
    }

    public static void companyAuthCheck2(final Activity activity,boolean needFinish){
        AlertTipsDialog dialog = new AlertTipsDialog(activity,false).showImage().setContent("检测到您未进行企业认证,请先进行认证")
                .setConfirm("企业认证", R.color.textTheme, () -> {
                    activity.startActivity(EnterpriseQualificationActivity.getIntent(activity));
                    if (needFinish) activity.finish();
                });
        // Cancelling the dialog also finishes the activity when needFinish is set, without opening
        // any screen.
        dialog.setOnCancelListener(dialogInterface -> { if (needFinish) activity.finish(); });
        dialog.show();
    }

    public static void handleRealNameAuth(AuthenticationVo vo){
        int realAuthStatue;
        // The server status maps to the stored code as 3 to 5, 1 to 0, 4 to 3, 5 to 4, and
        // anything else to -1. Traced through realLogic, status 4 stores 3 and opens the result
        // screen with true, while status 3 stores 5 and opens AuthenticationActivity again.
        switch (vo.status){
            case 3:
                realAuthStatue = 5;
                break;
            case 1:
                realAuthStatue = 0;
                break;
            case 4:
                realAuthStatue = 3;
                break;
            case 5:
                realAuthStatue = 4;
                break;
            default:realAuthStatue = -1;
        }
        WrapperApplication.setRealAuthStatue(realAuthStatue);
        WrapperApplication.setRealAuthReply(vo.complaintFailReason);
        // Identity name and number are copied to the member only while logged in; the status and
        // the failure reason are stored either way.
        if (WrapperApplication.isLogin()){
            WrapperApplication.getMember().identity_name = vo.identityName;
            WrapperApplication.getMember().identity_number = vo.identityNumber;
        }
    }

    public static void handleRealAuth(RealAuthVo realAuthVo){
        int status;
        // "ALIVE" and "AUTHSUCCESS" both map to 0, "AUTH" to 1, "AUTHFAIL" to 2, and "NOAUTH" or
        // any unknown value to -1. A null shop_status throws NullPointerException from the string
        // switch.
        switch (realAuthVo.shop_status){
            case "ALIVE":
                status = 0;
                break;
            case "AUTH":
                status = 1;
                break;
            case "AUTHFAIL":
                status = 2;
                break;
            case "AUTHSUCCESS":
                status = 0;
                break;
            case "NOAUTH":
                status = -1;
                break;
            default:status = -1;
        }
        WrapperApplication.setRealAuthShopStatue(status);
        // Only a set value of exactly 1 counts as true.
        WrapperApplication.setDefPartnership(realAuthVo.set == 1);
    }
}
