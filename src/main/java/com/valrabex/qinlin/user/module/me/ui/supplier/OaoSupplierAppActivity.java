/*
 * Shows the entry screen for the supplier app and checks whether the user may view past merchant
 * data. A download tap opens the supplier app if it is installed, and otherwise opens a search for
 * it in the phone's app market. A history tap runs a chain of checks: login, then real-name
 * status, then a compliance-list request, then a shops-info request, then a shop count and state
 * test. Several branches of that chain end in the same "not a merchant" dialog.
 */
package com.valrabex.qinlin.user.module.me.ui.supplier;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.oao.application.MyConfig;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.javabean.CompaniesListBean;
import com.valrabex.qinlin.user.oao.javabean.ShopsInfoVo;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.oao.util.Utils;
import com.valrabex.qinlin.user.utils.RealAuthManage;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OaoSupplierAppActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * Both start at -1 and are read again from WrapperApplication on every history tap, so they
     * only hold the values from the latest tap.
     */
    private int realAuthStatue = -1;
    private int realAuthShopStatue = -1;

    public static Intent getIntent(Context context) {
        return new Intent(context, OaoSupplierAppActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_supplier_app;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDownloadNow://立即下载
                // If the supplier package is installed, SystemUtil launches it and is given a
                // fallback message. If not, the user goes to the market search instead.
                if (AppUtils.isAppInstalled("com.valrabex.qinlin.supplier")) {
                    SystemUtil.doStartApplicationWithPackageName(mActivity, "com.valrabex.qinlin.supplier", "请先下载示例优选商家端APP");
                } else {
                    toMarket(mActivity);
                }
                break;
            case R.id.tvLookOld://查看历史数据
                if (WrapperApplication.isLogin()) {
                    realAuthStatue = WrapperApplication.getRealAuthStatue();
                    realAuthShopStatue = WrapperApplication.getRealAuthShopStatue();
                    // Only 0 continues to the shop-status check, and that also needs a shop status
                    // of 0. The values -1 to 5 all go to the real-name check flow. Any other value
                    // falls through and nothing happens.
                    switch (realAuthStatue) {
                        case 0:
                            if (realAuthShopStatue == 0) {//查看商家信息
                                getComplianceList();
                            } else {
                                promptNot();
                            }
                            break;
                        case -1:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            RealAuthManage.realCheck(mActivity, true, 2);
                            break;
                    }
                } else {
                    // When the user is not logged in, login is requested and no status check runs.
                    presenter.login();
                }

                break;
        }
    }

    /**
     * 跳转应用市场
     */
    private void toMarket(Activity mContext) {
        // The argument becomes the market search text, so the market receives a display name
        // rather than a package id.
        Intent localIntent = marketIntent("示例优选商家版");
        boolean isHaveMarket = judgeMarket(mContext, localIntent);
        // judgeMarket returns true when no market exists, so the negation means "a market can
        // handle the intent". Even so, startActivity may still throw, and that case is only
        // logged.
        if (!isHaveMarket) {
            try {
                mContext.startActivity(localIntent);
            } catch (ActivityNotFoundException localActivityNotFoundException) {
                LogUtils.info("有应用市场，但是跳转失败");
            }
        } else {
            showToast("手机当前没有应用市场");
        }
    }

    /**
     * 判断手机是否没有安装应用市场
     */
    public boolean judgeMarket(Context mContext, Intent localIntent) {
        PackageManager manager = mContext.getPackageManager();
        List<ResolveInfo> info = manager.queryIntentActivities(localIntent, PackageManager.GET_RESOLVED_FILTER);
        // A null result and an empty list both count as "no market installed".
        return (null == info || info.size() <= 0);
    }

    /**
     * 获取在应用市场搜索的Intent
     */
    public Intent marketIntent(String packageName) {
        Uri localUri = Uri.parse("market://search?q=" + packageName);
        Intent localIntent = new Intent(Intent.ACTION_VIEW);
        localIntent.setData(localUri);
        // Adds NEW_TASK so the market starts in its own task.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return localIntent;
    }

    /**
     * The first request in the history chain. A successful result with a non-empty returnData
     * moves on to shopsInfo(). A successful but empty result shows the "not a merchant" dialog. A
     * failed result that carries a requestResult shows its message.
     */
    private void getComplianceList() {
        Map pram = Utils.getPram();
        pram.put("data", new HashMap(0));
        showLoadingView();
        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + MyConfig.getComplianceList, OaoSupplierAppActivity.this, pram, new JsonCallback<CompaniesListBean>() {
            @Override
            public void onSuccess(Response<CompaniesListBean> response) {
                if (response.body() != null && response.body().requestResult != null && response.body().requestResult.success) {
                    CompaniesListBean.RequestResultBean requestResult = response.body().requestResult;
                    if (requestResult.returnData != null && requestResult.returnData.size() > 0) {//有商家信息
                        shopsInfo();
                    } else {//没商家信息
                        promptNot();
                    }
                } else if (response.body() != null && response.body().requestResult != null) {
                    showToast(response.body().requestResult.message);
                }
            }

            @Override
            public void onError(Response<CompaniesListBean> response) {
                // Defers to the shared JsonCallback error handling, which adds no local toast.
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides this request's loading view. shopsInfo() shows its own loading view
                // afterwards, so the two never overlap.
                onStopLoading();
            }
        });
    }

    private void shopsInfo() {
        Map pram = Utils.getPram();
        // The data field here is an empty string, while the compliance request sends an empty map.
        pram.put("data", "");
        // Depends on getMember() and its userBasicInfoResponseDTO being present, which the login
        // check in onViewClicked is expected to have ensured.
        pram.put("userId", WrapperApplication.getMember().userBasicInfoResponseDTO.code);
        showLoadingView();
        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + MyConfig.shopsInfo, OaoSupplierAppActivity.this, pram, new JsonCallback<ShopsInfoVo>() {
            @Override
            public void onSuccess(Response<ShopsInfoVo> response) {
                if (response.body() != null && response.body().getRequestResult() != null && response.body().getRequestResult().isSuccess()) {
                    ShopsInfoVo.RequestResultBean.ReturnDataBean infoVo = response.body().getRequestResult().getReturnData();
                    //判断是否商家
                    oaoMerchant(infoVo);
                } else if (response.body() != null && response.body().getRequestResult() != null) {
                    Toast.makeText(mActivity, response.body().getRequestResult().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<ShopsInfoVo> response) {
                super.onError(response);
                // A timeout gets its own retry message. Every other exception is reported as a
                // lost connection.
                if (response.getException() instanceof SocketTimeoutException) {
                    Toast.makeText(mActivity, "请求超时，请重试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivity, "网络无法连接", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                onStopLoading();
            }
        });
    }

    /**
     * 判断当前用户是否商家,是否有店铺
     */
    private void oaoMerchant(ShopsInfoVo.RequestResultBean.ReturnDataBean infoVo) {
        // Worked cases: a count of 0 prompts; a count of 1 with state 1 or 5 prompts; a count of 1
        // with state 2, or a count of 2, shows nothing here.
        if (infoVo.getShop_count() == 0) {//没店铺
            promptNot();
        } else if (infoVo.getShop_count() == 1 && (infoVo.getShop_state() == 1 || infoVo.getShop_state() == 5)) {//只有1个店铺，且状态为1或5
            promptNot();
        }
    }

    //不是商家提示
    private void promptNot() {
        // The dialog is not cancelable, and its confirm button gets a null listener, so tapping it
        // only closes the dialog.
        new AlertTipsDialog(mActivity, false).setContent("您不是OAO商家或无历史订单，无法查看数据").setConfirm("知道了", R.color.oaoTextSubordinate, null, true).show();
    }

}
