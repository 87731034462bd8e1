/*
 * Acts as a pass-through screen that reads a "content" keyword from its launching intent and turns
 * it into one native action: opening a goods detail page, a main section screen, the credit
 * history page or the advisor page, calling UniAppUtil or WXPayUtil, updating the shared member
 * profile, or showing a share sheet. The same handleIntent routine runs from initView on first
 * launch and from onNewIntent when a new intent reaches an existing instance. Most branches finish
 * the activity right after starting their target. The share branch instead keeps it open until a
 * dialog button closes it.
 */
package com.valrabex.qinlin.user.uniapp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.InfoChanged;
import com.valrabex.qinlin.user.basic.event.ToggleChanged;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsActivity;
import com.valrabex.qinlin.user.module.community_shop.CommunityMainActivity;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.managerme.ui.credit.CreditHistoryActivity;
import com.valrabex.qinlin.user.oao.OAOMainActivity;
import com.valrabex.qinlin.user.payment.weixin.WXPayUtil;
import com.valrabex.qinlin.user.qy.view.ExclusiveAdvisorActivity;
import com.valrabex.qinlin.user.utils.ShareUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * B2C和B2B小程序跳转中转页
 */
public class UniResult2Activity extends WrapperMvpActivity<MvpBasePresenter> {
    private boolean needFinish;

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView view, Intent intent) {
        // First launch path; the extras of the starting intent decide what this screen does.
        handleIntent(intent);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs the same dispatch for an intent delivered to an instance that already exists, so
        // each delivery is routed by its own content value.
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void handleIntent(Intent intent) {
        // An absent or empty content extra leaves nothing to route, so the screen closes at once.
        String content = intent.getStringExtra("content");
        if (TextUtils.isEmpty(content)) {
            finish();
            return;
        }
        switch (content) {
            case "B2CGoods":
                // The data extra is read as a serialized map whose "id" entry is an Integer goods
                // id; for example {"id": 1024} opens the detail page for goods 1024. With no map
                // the method returns here without starting anything.
                HashMap<String, Object> map = (HashMap<String, Object>) intent.getSerializableExtra("data");
                if (map == null)
                    return;
                Integer gId = (Integer) map.get("id");
                // A map without an id still reaches finish below, so only the navigation is
                // skipped.
                if (gId != null) {
                    // The source extra tags the detail page with EventSourceEnum.SOURCE_UNI_APP.
                    startActivity(RefactorGoodsDetailActivity.getIntent(mActivity, gId).putExtra("source", EventSourceEnum.SOURCE_UNI_APP.getSource()));
                }
                finish();
                break;
            case "B2BGoods":
                // Same map and id handling as the B2CGoods branch, but the id opens
                // B2BGoodsActivity instead.
                HashMap<String, Object> map1 = (HashMap<String, Object>) intent.getSerializableExtra("data");
                if (map1 == null)
                    return;
                Integer gId1 = (Integer) map1.get("id");
                if (gId1 != null) {
                    startActivity(B2BGoodsActivity.getIntent(mActivity, gId1).putExtra("source", EventSourceEnum.SOURCE_UNI_APP.getSource()));
                }
                finish();
                break;
            case "b2c":
                //B2C
                startActivity(MainActivity.getIntent(mActivity));
                // The ToggleChanged event carrying 0 is posted on the default bus after
                // MainActivity has been started.
                EventBus.getDefault().post(new ToggleChanged(0));
                finish();
                break;
            case "b2b":
                //B2B
                startActivity(B2BMainActivity.getIntent(mActivity));
                finish();
                break;
            case "shequdian":
                //社区店
                startActivity(CommunityMainActivity.getIntent(mActivity));
                finish();
                break;
            case "oao":
                startActivity(OAOMainActivity.getIntent(mActivity));
                finish();
                break;
            case "creditApplyRecord":
                //申请记录
                startActivity(CreditHistoryActivity.getIntent(mActivity, 1));
                finish();
                break;
            case "openShare":
                //打开分享
                HashMap<String, Object> map2 = (HashMap<String, Object>) intent.getSerializableExtra("data");
                // Without a data map no dialog is shown and the method returns here.
                if (map2 == null)
                    return;
                // Each entry is cast to String; absent keys give null values that are passed
                // straight on to showShareDialog.
                String title = (String) map2.get("title");
                String desc = (String) map2.get("description");
                String imgUrl = (String) map2.get("imgUrl");
                String linkUrl = (String) map2.get("linkUrl");
                // This branch does not finish; the dialog's buttons close the activity once the
                // user shares or cancels.
                showShareDialog(linkUrl, title, desc, imgUrl);
                break;
            case "materialService":
                //素材引流
                try {
                    // Exceptions from the UniAppUtil call are caught and printed, so the screen
                    // still finishes afterwards.
                    UniAppUtil.goToMaterialService(mActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
                break;
            case "active":
                //活动
                try {
                    UniAppUtil.goToActiveIndex(mActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
                break;
            case "customerService":
                //客服中心
                startActivity(ExclusiveAdvisorActivity.getIntent(mActivity));
                finish();
                break;
            case "wxTuanGouPay":
                // Here data is a plain string extra rather than a map, and it is handed unchanged
                // to WXPayUtil.skipJiShiApplet.
                String data = intent.getStringExtra("data");
                // An empty payment string shows a toast and returns before finish, so the user
                // stays on this screen.
                if (TextUtils.isEmpty(data)) {
                    showToast("支付参数为空，请联系客服");
                    return;
                }
                WXPayUtil.skipJiShiApplet(mActivity, data);
                finish();
                break;
            case "userInfo":
                try {
                    // The whole branch sits in one try block, so a missing map or a value of
                    // another type is printed and the activity still finishes.
                    HashMap<String, Object> userMap = (HashMap<String, Object>) intent.getSerializableExtra("data");
                    String parentId = (String) userMap.get("parentUserCode");
                    String nickName = (String) userMap.get("nickName");
                    // Each non-empty field is written into the shared member's
                    // userBasicInfoResponseDTO and posts its own InfoChanged(true), so a map
                    // holding both parentUserCode and nickName produces two events.
                    if (!TextUtils.isEmpty(parentId)) {
                        WrapperApplication.getMember().userBasicInfoResponseDTO.parentId = parentId;
                        EventBus.getDefault().post(new InfoChanged(true));
                    }
                    if (!TextUtils.isEmpty(nickName)) {
                        WrapperApplication.getMember().userBasicInfoResponseDTO.nickName = nickName;
                        EventBus.getDefault().post(new InfoChanged(true));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
                break;
            // Any other content value matches no case, so nothing is started and the activity is
            // not finished here.
            default:
                break;
        }
    }

    /**
     * 分享弹框
     */
    private void showShareDialog(String mLink, String mTitle, String mDesc, String mImgUrl) {
        // The anonymous WrapperDialog builds a sheet from dialog_share with three buttons; each
        // button dismisses the dialog and then finishes this activity.
        new WrapperDialog(mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {
                Window win = dialog.getWindow();
                WindowManager.LayoutParams params = win.getAttributes();
                // Full width with wrap-content height and bottom gravity make the dialog a
                // full-width strip docked to the lower edge.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                win.setGravity(Gravity.BOTTOM);
                win.setAttributes(params);
                // Taps outside the sheet do not dismiss it.
                dialog.setCanceledOnTouchOutside(false);
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_share;
            }

            @Override
            public void help(ViewHelper helper) {
                helper.setOnClickListener(R.id.btn_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        UniResult2Activity.this.finish();
                    }
                });
                helper.setOnClickListener(R.id.layout_share_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ShareUtil.share takes the media, link, title, image URL and description
                        // in that order, so the description goes last.
                        new ShareUtil(UniResult2Activity.this.mActivity).share(SHARE_MEDIA.WEIXIN_CIRCLE, mLink, mTitle, mImgUrl, mDesc);
                        dialog.dismiss();
                        UniResult2Activity.this.finish();
                    }
                });
                helper.setOnClickListener(R.id.layout_share_2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same as the previous button but targets SHARE_MEDIA.WEIXIN instead of
                        // WEIXIN_CIRCLE.
                        new ShareUtil(UniResult2Activity.this.mActivity).share(SHARE_MEDIA.WEIXIN, mLink, mTitle, mImgUrl, mDesc);
                        dialog.dismiss();
                        UniResult2Activity.this.finish();
                    }
                });

            }
        }.show();
    }
}
