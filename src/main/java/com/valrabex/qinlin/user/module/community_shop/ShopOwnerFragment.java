/*
 * Shows the community-shop owner tab: it loads an application summary and then shows either the
 * managed-shop card or the apply card. It lets the owner open or close the shop with a switch, and
 * routes taps to order lists, the advisor, the hotline, the protocol and the records pages. The
 * summary request is posted from getData. Its reply arrives in showContentView, which stores it in
 * mVo and calls setData to fill the views and attach the switch listener. A toggle updates the
 * label at once, queues the posted value in pendingOpenStatus and sends it. A success pops that
 * value into mVo.open_status, and a failure pops it and restores the label and switch from mVo.
 * isFirst keeps a second summary request from being sent while one is outstanding.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.b2b.view.order.B2BCommunityOrderActivity;
import com.valrabex.qinlin.user.module.community_shop.vo.CommunityVo;
import com.valrabex.qinlin.user.module.home.view.NewsActivity;
import com.valrabex.qinlin.user.module.managerme.vo.AuthenticationVo;
import com.valrabex.qinlin.user.qy.event.QyUnreadChangeEvent;
import com.valrabex.qinlin.user.qy.view.ExclusiveAdvisorActivity;
import com.valrabex.qinlin.user.utils.RealAuthManage;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import me.winds.widget.rclayout.RCImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayDeque;

public class ShopOwnerFragment extends WrapperMvpFragment<MvpBasePresenter> {

    /**
     * Built once when the class loads, from the host ApiConfig holds at that moment; the type
     * query value selects which order list the page opens on.
     */
    public static String TYPE_ORDER_ALL = ApiConfig.HOST_SQD + "wap/myOrder?type=0";
    public static String TYPE_ORDER_WAIT_PAY = ApiConfig.HOST_SQD + "wap/myOrder?type=1";
    public static String TYPE_ORDER_WAIT_CONFIRM = ApiConfig.HOST_SQD + "wap/myOrder?type=15";
    public static String TYPE_ORDER_WAIT_SEND = ApiConfig.HOST_SQD + "wap/myOrder?type=5";
    public static String TYPE_ORDER_WAIT_RECEIPT = ApiConfig.HOST_SQD + "wap/myOrder?type=6";
    public static String TYPE_ORDER_WAIT_REFUND = ApiConfig.HOST_SQD + "wap/myRefundlist";

    /**
     * 为 false 时表示状态请求进行中，避免重复请求
     */
    private boolean isFirst = true;
    @BindView(R.id.cv_agreement)
    CardView cv_agreement;
    @BindView(R.id.cv_formal)
    CardView cv_formal;
    @BindView(R.id.cv_snap)
    CardView cv_snap;

    @BindView(R.id.iv_shop)
    RCImageView iv_shop;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.mSwitch)
    Switch mSwitch;

    private CommunityVo mVo;
    private AlertTipsDialog mobileDialog;
    /**
     * FIFO of open_status values posted but not yet answered; every openAndCloseShop success or
     * failure removes the head, so replies are taken to arrive in request order.
     */
    private final ArrayDeque<String> pendingOpenStatus = new ArrayDeque<>();
    /**
     * True only while onError resets the switch, so the switch listener does not post a request
     * for the rollback itself.
     */
    private boolean isRollingBack = false;

    public static ShopOwnerFragment newInstance() {
        Bundle bundle = new Bundle();
        ShopOwnerFragment fragment = new ShopOwnerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // Starts the summary load, and queries auth only under the same non-zero status check that
        // needAuth uses to divert to real-name checking.
        getData();
        setNewsUnreadCount();
        if (WrapperApplication.getRealAuthStatue() != 0) {
            queryAuth();
        }
    }

    /**
     * 获取状态
     */
    public void getData() {
        // isFirst is false while a summary request is outstanding; showContentView sets it back on
        // the summary reply, and onError sets it back on any failure, so a lost reply cannot block
        // reloading.
        if (WrapperApplication.isLogin() && presenter != null && isFirst) {
            isFirst = false;
            presenter.postData("CommunityShop/getApplicationSummary", ApiConfig.HOST1, new RequestParams().get(), CommunityVo.class);
        }
    }

    /**
     * 店铺管理  sign_state 2  open_status为10 按钮为营业中 非10 非营业中
     */
    private void setData() {
        String statusText;
        // sign_state "2" selects the managed-shop layout; any other value, including null, shows
        // the apply card, and comparing from the literal keeps a null from throwing.
        if ("2".equals(mVo.sign_state)) {
            //2.店铺管理  sign_state 2  open_status为10 按钮为营业中 非10 非营业中
            if (mVo.shop_photo != null && mVo.shop_photo.size() > 0) {
                // Only the first photo is shown; an empty or null list leaves the image as it was.
                ImageManager.load(_mActivity, iv_shop, mVo.shop_photo.get(0));
            }
            tv_shop_name.setText(mVo.shop_name);
            iv_shop.setVisibility(View.VISIBLE);
            tv_shop_name.setVisibility(View.VISIBLE);
            tv_name.setVisibility(View.VISIBLE);
            llName.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            cv_formal.setVisibility(View.GONE);
            cv_agreement.setVisibility(View.VISIBLE);
            llAgreement.setVisibility(View.VISIBLE);
            // A shop added by an admin has no application history to show, so that entry is
            // hidden.
            llHistory.setVisibility(mVo.is_admin_add ? View.GONE : View.VISIBLE);

            // The listener is attached only after this point, so on the first call the switch is
            // set without posting a status change.
            mSwitch.setChecked("10".equals(mVo.open_status));
            statusText = "10".equals(mVo.open_status) ? "营业中" : "停业中";

            tvStatus.setText(statusText);
            tvStatus.setTextColor(UIUtils.getColor("10".equals(mVo.open_status) ? R.color.textMain : R.color.communityLesser));
        } else {
            iv_shop.setVisibility(View.GONE);
            tv_shop_name.setVisibility(View.GONE);
            tv_name.setVisibility(View.GONE);
            llName.setVisibility(View.GONE);
            tv_no.setVisibility(View.VISIBLE);
            cv_formal.setVisibility(View.VISIBLE);
            cv_agreement.setVisibility(View.GONE);
            llAgreement.setVisibility(View.GONE);
            llHistory.setVisibility(View.GONE);
            mSwitch.setChecked(false);
            tvStatus.setText("停业中");
        }


        // Attached after the views are filled; each setData call replaces the previous listener on
        // the same switch.
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // "10" means open and "20" means closed. A toggle fires this whether it comes from
                // the user or from setChecked while the listener is attached, except during a
                // rollback after a failed toggle.
                if (isRollingBack) {
                    return;
                }
                changeShopStatus(isChecked ? "10" : "20");
            }
        });
    }

    /**
     * Updates the label optimistically but leaves mVo.open_status alone, so it stays the last
     * confirmed value to roll back to. Example: with "10" confirmed, switching off shows 停业中,
     * queues "20" and posts. On success mVo.open_status becomes "20". On failure the queue empties
     * and the label and switch return to 营业中.
     */
    private void changeShopStatus( String open_status) {
        tvStatus.setText( "10".equals(open_status)? "营业中" : "停业中");
        tvStatus.setTextColor( UIUtils.getColor( "10".equals(open_status) ? R.color.textMain : R.color.communityLesser ));

        // Queued before posting so the reply always finds its value at the head of the queue.
        pendingOpenStatus.add(open_status);
        presenter.postData("CommunityShop/openAndCloseShop", ApiConfig.HOST1, new RequestParams()
                .put("id", mVo.shop_id)
                .put("open_status",  open_status )
                .get(), BaseVo.class);
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Any failing request reopens the summary gate, not just a failed summary load.
        isFirst = true;
        // Matched by path fragment; a null url skips the rollback, leaving the label as shown and
        // the value still queued.
        if(responseInfo.getUrl() !=null &&  responseInfo.getUrl().contains("CommunityShop/openAndCloseShop")) {
            // Drops the failed value, taken to be the oldest request still pending.
            pendingOpenStatus.poll();
            tvStatus.setText("10".equals(mVo.open_status) ? "营业中" : "停业中");
            tvStatus.setTextColor(UIUtils.getColor("10".equals(mVo.open_status) ? R.color.textMain : R.color.communityLesser));
            // The flag is raised only around setChecked, so the listener returns early for exactly
            // this change.
            isRollingBack = true;
            mSwitch.setChecked("10".equals(mVo.open_status));
            isRollingBack = false;
        }
    }

    @Override
    public void showContentView(String tag, BaseVo vo) {
        // The tag is matched by substring of the request path, as in onError.
        if (tag.contains("CommunityShop/getApplicationSummary")) {
            isFirst = true;
            mVo = (CommunityVo) vo;
            setData();
        } else if( tag.contains("CommunityShop/openAndCloseShop") ) {
            // The new status is the value that was posted, taken in request order.
            mVo.open_status = pendingOpenStatus.poll();
        } else if( tag.contains("user-center/user/findCustomerAuth") ) {
            AuthenticationVo authenticationVo = (AuthenticationVo) vo;
            RealAuthManage.handleRealNameAuth(authenticationVo);
        }
    }

    @OnClick({R.id.cv_agreement, R.id.cv_formal, R.id.cv_snap,
            R.id.tv_phone, R.id.ll_kefu, R.id.iv_info,
            R.id.niv_wait_1, R.id.niv_wait_2, R.id.niv_wait_3,
            R.id.niv_wait_4, R.id.niv_wait_5, R.id.tv_more_order,
            R.id.ll_agreement, R.id.ll_history, R.id.ll_file,
            R.id.tv_name})
    public void onViewClicked(View view) {
        // Every view id in the annotation above lands here; ids with no case do nothing.
        switch (view.getId()) {
            case R.id.iv_info:
                startActivity(NewsActivity.getIntent(_mActivity));
                break;
            case R.id.cv_snap://临时授权店铺
                // Route code 13 is passed to real-name checking when the user must verify first,
                // instead of opening the page.
                needAuth(CommunityShopTemporaryAuthorizationActivity.getIntent(_mActivity), 13);
                break;
            case R.id.cv_formal:
                // Without a loaded summary the tap only starts a load, which is skipped if one is
                // already outstanding, and the user must tap again.
                if (mVo == null) {
                    getData();
                    return;
                }

                // An empty or null temporary_state shows a notice whose confirm button just closes
                // it; otherwise the apply page opens behind the auth check with route code 14.
                if (TextUtils.isEmpty(mVo.temporary_state)) {
                    new AlertTipsDialog(_mActivity, false).setContent("社区店入驻正在升级中，暂不支持入驻，如有需要请联系顾问")
                            .setConfirm("我知道了", R.color.communityTextMain, () -> {
                            }, true).show();
                } else {
                    needAuth(CommunityApplyActivity.getIntent(_mActivity), 14);
                }


                break;
            case R.id.niv_wait_1:
                // The wait tiles pass order types 1, 2, 3, 4 and, for the fifth, 6; the
                // more-orders link passes 0.
                startActivity(B2BCommunityOrderActivity.getIntent(_mActivity, 1, "COMMUNITY_SHOP"));
                break;
            case R.id.niv_wait_2:
                startActivity(B2BCommunityOrderActivity.getIntent(_mActivity, 2, "COMMUNITY_SHOP"));
                break;
            case R.id.niv_wait_3:
                startActivity(B2BCommunityOrderActivity.getIntent(_mActivity, 3, "COMMUNITY_SHOP"));
                break;
            case R.id.niv_wait_4:
                startActivity(B2BCommunityOrderActivity.getIntent(_mActivity, 4, "COMMUNITY_SHOP"));
                break;
            case R.id.niv_wait_5:
                startActivity(B2BCommunityOrderActivity.getIntent(_mActivity, 6, "COMMUNITY_SHOP"));
                break;
            case R.id.ll_kefu:
                // Logged before the double-click check, so a rapid repeat is still recorded even
                // though it opens nothing.
                EventLogUtil.INSTANCE.postCustomerServiceAccount("click", "clickMyServiceButton", null, null);
                if (UIUtils.isFastDoubleClick()) {
                    return;
                }
                if (!WrapperApplication.isLogin()) {
                    presenter.login();
                } else {
                    startActivity(ExclusiveAdvisorActivity.getIntent(_mActivity));
                }
                break;
            case R.id.tv_phone:
                // Created on first tap and reused afterward; its confirm action dials the number
                // and then dismisses this same dialog.
                if (mobileDialog == null) {
                    mobileDialog = new AlertTipsDialog(_mActivity)
                            .setTitle("投诉建议热线").setContent("400-000-0000")
                            .setCancel("取消", R.color.textLesser, null)
                            .setConfirm("拨打", R.color.communityTextMain, () -> {
                                SystemUtil.dial(_mActivity, "400-000-0000");
                                mobileDialog.dismiss();
                            }, true);
                }
                mobileDialog.show();
                break;
            case R.id.tv_more_order:
                startActivity(B2BCommunityOrderActivity.getIntent(_mActivity, 0, "COMMUNITY_SHOP"));
                break;

            case R.id.tv_name://查看店铺资料
                // tv_name is visible only in the managed-shop layout, which setData fills from a
                // loaded mVo.
                startActivity(SettledResultActivity.getIntent(_mActivity, true, mVo.shop_id));
                break;
            case R.id.ll_agreement://查看协议
                startActivity(CommunityProtocolActivity.getIntent(_mActivity));
                break;
            case R.id.ll_history://查看申请记录
                startActivity(CommunityApplyActivity.getIntent(_mActivity));
                break;
            case R.id.ll_file://查询档案
                startActivity(CommunityFileActivity.getIntent(_mActivity));
                break;

        }
    }

    private void queryAuth() {
        // Sent to the merchant certification host; the reply is handed to RealAuthManage in
        // showContentView.
        presenter.postData("user-center/user/findCustomerAuth", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams(true).get(), AuthenticationVo.class);
    }




    private void needAuth(Intent intent, int routeCode) {
        // When the status is non-zero the intent is not started; real-name checking gets the route
        // code instead.
        if (WrapperApplication.getRealAuthStatue() != 0) {
            RealAuthManage.realCheck(_mActivity, true, routeCode);
        } else {
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QyUnreadChangeEvent event) {
        setNewsUnreadCount();
    }

    private void setNewsUnreadCount() {

    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_shop_owner;
    }
}
