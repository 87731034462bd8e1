/*
 * Shows one group-buy activity for a product. initView reads the shop and activity ids, a history
 * flag and the remaining seconds from the Intent, and may start a countdown. loadData then
 * requests the activity detail, plus the list of completed groups in history mode, and the
 * response fills the banner, prices, rule text and HTML description. The bottom button drives the
 * flow: while the activity has not started it books it through subscribeActivity. Otherwise
 * isCreateGroup checks eligibility, a hint dialog asks for confirmation, the address list comes
 * back through the presenter into showContentView, and the bottom address dialog calls
 * createGroupOrder, which opens the order detail screen. Address picking returns through
 * onActivityResult and updates the shared addressVo that createGroupOrder sends.
 */
package com.valrabex.qinlin.user.module.me.ui.group;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.ConfirmGroupSonEvent;
import com.valrabex.qinlin.user.module.home.view.ImageTextWebView;
import com.valrabex.qinlin.user.module.me.adapter.GroupHistoryDetailAdapter;
import com.valrabex.qinlin.user.module.me.bean.vo.AddressListVo;
import com.valrabex.qinlin.user.module.me.bean.vo.CommunitySpellGroupDetailVo;
import com.valrabex.qinlin.user.module.me.bean.vo.CommunitySpellGroupSuccessVo;
import com.valrabex.qinlin.user.module.me.bean.vo.GroupHistoryDetailVo;
import com.valrabex.qinlin.user.module.me.ui.AddressActivity;
import com.valrabex.qinlin.user.module.me.ui.AddressManageActivity;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.RealAuthManage;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.qinlin.user.widget.dialog.BaseDialog;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.DateUtils;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.winds.widget.autolayout.AutoLinearLayout;
import me.winds.widget.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.EventBus;

/**拼团详情（拼团）
 */

public class SpellGroupDetailActivity extends WrapperMvpActivity<MvpBasePresenter> implements View.OnClickListener {
    /**
     * Views bound by ButterKnife from activity_spell_group_detail; they are usable from initView
     * on.
     */
    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.tv_sgd_rule)
    TextView tvSgdRule;
    @BindView(R.id.tv_sgd_goods_name)
    TextView tvSgdGoodsName;
    @BindView(R.id.tv_sgd_goods_price)
    TextView tvSgdGoodsPrice;
    @BindView(R.id.tv_sgd_goods_reference_price)
    TextView tvSgdGoodsReferencePrice;
    @BindView(R.id.tv_sgd_goods_finish_num)
    TextView tvSgdGoodsFinishNum;
    /**
     * Row holding the service value text; timeHandleQ repositions it relative to the price views
     * depending on countdown mode.
     */
    @BindView(R.id.all_sgd_fwjz)
    AutoLinearLayout allSgdFwjz;
    @BindView(R.id.tv_sgd_submit)
    TextView tvSgdSubmit;
    @BindView(R.id.mWebView)
    ImageTextWebView mWebView;
    /**
     * Filler view; initBaseInfo and timeHandleQ show it only when neither the countdown row nor
     * the portion count is shown.
     */
    @BindView(R.id.fill_view)
    View fill_view;
    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * Countdown row whose four text fields are filled by the timer's onTick.
     */
    @BindView(R.id.ll_date)
    LinearLayout ll_date;

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_minute)
    TextView tv_minute;
    @BindView(R.id.tv_second)
    TextView tv_second;

    /**
     * Step hint, hidden in history mode.
     */
    @BindView(R.id.tv_step)
    TextView tv_step;

    /**
     * Created only when left_time from the Intent is positive; it ticks once a second and is
     * cancelled in onDestroy.
     */
    private CountDownTimer           downTimer;
    /**
     * Remaining seconds passed in by the caller as left_time, or -1 when absent. Any value above
     * zero switches the layout into countdown mode, both in initView and after every detail
     * reload.
     */
    private int mRestSecond = -1;

    @BindView(R.id.ll_history)
    LinearLayout           ll_history;
    @BindView(R.id.tv_history_count)
    TextView               tv_history_count;
    @BindView(R.id.mRecyclerView)
    RecyclerView           mRecyclerView;
    /**
     * Created only in history mode, where getSuccessActivityOrderList fills it.
     */
    private GroupHistoryDetailAdapter mAdapter;

    @BindView(R.id.ll_sold_out)
    LinearLayout ll_sold_out;

    /**
     * Read from the is_history extra. It shows the completed-groups section, hides the submit
     * button in the non-countdown branch, and suppresses the sold-out overlay.
     */
    private boolean isHistory;
    /**
     * Set from the detail response when stock_num is 0, and checked again on submit so a sold-out
     * item shows a toast instead of calling isCreateGroup.
     */
    private boolean isSoldOut;

    /**
     * Request codes for onActivityResult: SELECT_ADDRESS returns a chosen address in the "address"
     * extra, and ADD_ADDRESS triggers a fresh address-list fetch.
     */
    public static final int SELECT_ADDRESS = 1;
    public static final int ADD_ADDRESS = 5;

    /**
     * Bottom address-confirm dialog, built on the first address-list response and reused
     * afterwards; the three TextViews below are looked up from its layout and stay null until
     * then.
     */
    private BaseDialog dialog;
    TextView tvDialogSgdNamePhone;
    TextView tvDialogSgdAddress;
    TextView tvDialogSgdAddAddress;
    /**
     * The address the order ships to; it is filled from the list response or from AddressActivity,
     * and createGroupOrder reads its id as address_id.
     */
    private AddressListVo.AddressVo addressVo;
    /**
     * Built on the first successful eligibility check and shown again on each later one.
     */
    private AlertTipsDialog hintDialog;

    /**
     * Both ids default to 0 if the extras are missing; activityId goes into every request in this
     * screen, shopId only as product_id in the detail request.
     */
    private int shopId;
    private int activityId;

    /**
     * Puts only the two ids into the Intent, so callers using this helper get is_history false and
     * left_time -1.
     */
    public static Intent getIntent(Activity activity, int shop_id, int activity_id) {
        return new Intent(activity, SpellGroupDetailActivity.class)
                .putExtra("shopId", shop_id)
                .putExtra("activityId", activity_id);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_spell_group_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        shopId = intent.getIntExtra("shopId", 0);
        activityId = intent.getIntExtra("activityId", 0);
        isHistory = intent.getBooleanExtra("is_history", false);
        mRestSecond = intent.getIntExtra("left_time", -1);
        titleView.setVisibility(View.GONE);

        // ORs the strike-through flag into the existing paint flags so the other flags are kept;
        // the reference price then reads as a crossed-out original price.
        tvSgdGoodsReferencePrice.getPaint().setFlags(tvSgdGoodsReferencePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // History mode shows the past-groups list with its own adapter and hides the step hint.
        if (isHistory) {
            ll_history.setVisibility(View.VISIBLE);
            tv_step.setVisibility(View.GONE);

            mAdapter = new GroupHistoryDetailAdapter();

            mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            mRecyclerView.setAdapter(mAdapter);
        }

        // Countdown mode: for example, left_time 90 gives a 90000 ms timer ticking every 1000 ms,
        // and timeHandleQ(true) moves the service-value row below the price before the first tick.
        if (mRestSecond > 0) {
            timeHandleQ(true);
            downTimer = new CountDownTimer(mRestSecond * 1000L, 1000) {
                @Override
                public void onTick(long l) {

                    // Splits the remaining milliseconds into four strings shown as day, hour,
                    // minute and second; a list of any other size leaves the previous values on
                    // screen.
                    List<String> times = DateUtils.getIntervalTimeList(0, l);
                    if (times.size() == 4) {
                        tv_date.setText(times.get(0));
                        tv_hour.setText(times.get(1));
                        tv_minute.setText(times.get(2));
                        tv_second.setText(times.get(3));
                    }
                }

                @Override
                public void onFinish() {
                    // When the countdown ends the detail is requested again, so the activity state
                    // and button text come from the server once more.
                    getGroupActivityDetail();
                    onStopLoading();
                }
            }.start();
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The detail request runs on every open; the history list is requested only in history
        // mode, the only case in which mAdapter exists.
        getGroupActivityDetail();

        if (isHistory) {
            getSuccessActivityOrderList();
        }
    }

    /**
     * Receives presenter responses; only the delivery-address page request is handled here, and
     * its result opens or refreshes the address dialog.
     */
    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("user-center/api/v1/member/findDeliveryAddressPage")) {
            setAddressDailg((AddressListVo) dataVo);

        }
    }

    @OnClick({R.id.iv_sgd_back, R.id.ll_more, R.id.tv_sgd_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sgd_back:
                finish();
                break;
            case R.id.ll_more:
                startActivity(SpellGroupDetailHistoryActivity.getIntent(mActivity, activityId));
                break;
            case R.id.tv_sgd_submit:

                // Any real-auth status other than 0 routes to the company auth check and returns,
                // so no booking or group call runs.
                if (WrapperApplication.getRealAuthShopStatue() != 0){
                    RealAuthManage.companyAuthCheck(mActivity);
                    return;
                }

                // The button text doubles as state: initBaseInfo writes "已预约" or "立即预约" in the
                // countdown branch and "一键开团" otherwise, and this chain branches on that text, so
                // those literals must match in both places.
                if ("已预约".equals(tvSgdSubmit.getText().toString())){
                    showToast("已预约");
                }else if ("立即预约".equals(tvSgdSubmit.getText().toString())){
                    subscribeActivity();
                } else {
                    if (isSoldOut) {
                        showToast("商品已售罄");
                    } else {
                        isCreateGroup();
                    }
                }

                break;
        }
    }

    /**
     * Handles clicks from views inside the address dialog, which setAddressDailg registers with
     * this Activity as listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_dialog_sgd_cancel:
                dialog.dismiss();
                break;

            case R.id.tv_dialog_sgd_submit:
                // Without an address id the order cannot carry address_id, so the dialog stays
                // open and the user is asked to add an address.
                if (addressVo == null || TextUtils.isEmpty(addressVo.id)) {
                    showToast("请添加收货地址");
                    return;
                }
                dialog.dismiss();
                createGroupOrder();
                break;

            case R.id.tv_dialog_sgd_address:
            case R.id.arl_dialog_sgd_address:
                // The add-address label is visible only when no usable address is set (see
                // setAddress). In that case the address manager opens and the dialog closes, to be
                // reopened when the ADD_ADDRESS result refetches the list; otherwise the address
                // picker opens and the dialog stays up.
                if (tvDialogSgdAddAddress.isShown()) {
                    startActivityForResult(AddressManageActivity.getIntent(this), ADD_ADDRESS);
                    dialog.dismiss();

                } else {
                    startActivityForResult(AddressActivity.getIntent(this, true), SELECT_ADDRESS);

                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results other than RESULT_OK, such as backing out of the picker, leave the current
        // address unchanged.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case SELECT_ADDRESS:
                    if (data != null) {
                        // Replaces the chosen address with the one returned by the picker and
                        // rewrites the dialog labels.
                        addressVo = (AddressListVo.AddressVo) data.getSerializableExtra("address");
                        setAddress();
                    }
                    break;
                case ADD_ADDRESS:
                    // After an address is added, the whole list is fetched again, and the response
                    // reopens the dialog with the default or first entry.
                    getAddressList();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void getAddressList() {
        // Asks for one page of up to 999 addresses so the full list is expected in a single
        // response; the result comes back through showContentView.
        NewRequestParams newRequestParams = new NewRequestParams(true);
        newRequestParams.put("currentPage", 1)
                .put("pageSize", 999);
        presenter.postData("user-center/api/v1/member/findDeliveryAddressPage", ApiConfig.HOST_MERCHANTS_CERTIFICATION, newRequestParams.get(), AddressListVo.class);
    }

    /**
     * Loads the activity detail by activity_id and product_id. A response whose success flag is
     * false shows its message and closes the screen, and so does any network error, so the screen
     * is not left without data.
     */
    private void getGroupActivityDetail() {
        showLoadingView();
        Map<String, String> map = new HashMap<>();
        map.put("activity_id", activityId + "");
        map.put("product_id", shopId + "");
        OkGoUtil.postRequest2(ApiConfig.HOST1 + "AppGroupOrder/getGroupActivityDetail", this,
                map, new JsonCallback<CommunitySpellGroupDetailVo>() {
                    @Override
                    public void onSuccess(Response<CommunitySpellGroupDetailVo> response) {
                        if (!response.body().isSuccess()) {
                            Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            finish();
                            return;
                        }
                        initBaseInfo(response.body().getData());
                        // Runs after initBaseInfo, so the fill_view visibility set here overrides
                        // the one set there; mRestSecond is the Intent value, not the server's
                        // rest_second.
                        timeHandleQ(mRestSecond > 0);
                    }

                    @Override
                    public void onError(Response<CommunitySpellGroupDetailVo> response) {
                        super.onError(response);
                        // Any failure closes the screen; a timeout gets its own message, and every
                        // other error gets a generic connection message.
                        finish();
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
     * Confirmation step between the eligibility check and the address dialog. On confirm it
     * fetches addresses the first time, and later just reshows the existing dialog, keeping any
     * address already chosen.
     */
    private void showHintDialog() {
        if (hintDialog == null) {
            hintDialog = new AlertTipsDialog(mActivity)
                    .showImage()
                    .setContent("发起社区拼团需要具备足够的冷藏空间和切割环境，请您确定后再点击拼团。")
                    .setConfirm("确定", new AlertTipsDialog.OnAlertClickListener() {
                        @Override
                        public void onClick() {
                            hintDialog.dismiss();
                            if (dialog == null) {
                                getAddressList();
                            } else {
                                dialog.show();
                            }
                        }
                    });
        }
        hintDialog.show();
    }

    /**
     * Fetches only the first page of three completed groups for the preview list, plus the total
     * count shown in the header; the full list opens from ll_more.
     */
    private void getSuccessActivityOrderList() {
        showLoadingView();
        Map<String, String> map = new HashMap<>();
        map.put("activity_id", activityId + "");
        map.put("curr_page", "1");
        map.put("page_size", "3");
        OkGoUtil.postRequest2(ApiConfig.HOST1 + "AppGroupOrder/getSuccessActivityOrderList", this,
                map, new JsonCallback<GroupHistoryDetailVo>() {
                    @Override
                    public void onSuccess(Response<GroupHistoryDetailVo> response) {
                        // Replaces the adapter data with the nested data list; the header count
                        // comes from getTotalItems, not from the size of this page.
                        mAdapter.setNewData(response.body().getData().getData());
                        tv_history_count.setText(String.format("该商品已成功%s个拼团", response.body().getData().getTotalItems()));
                    }

                    @Override
                    public void onError(Response<GroupHistoryDetailVo> response) {
                        super.onError(response);
                        if (response.getException() instanceof SocketTimeoutException) {
                            Toast.makeText(mActivity, "请求超时，请重试", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mActivity, response.message(), Toast.LENGTH_SHORT).show();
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
     * Places the group order for the current activity and the selected address, with the type
     * field as a fixed client tag. On success it opens the order detail for the returned id and
     * closes the address dialog.
     */
    private void createGroupOrder() {
        showLoadingView();
        Map<String, String> map = new HashMap<>();
        map.put("activity_id", activityId + "");
        map.put("address_id", addressVo.id + "");
        map.put("type", "MALL_MOBILE_ANDROID");
        OkGoUtil.postRequest2(ApiConfig.HOST1 + "AppGroupOrder/createGroupOrder", this,
                map, new JsonCallback<CommunitySpellGroupSuccessVo>() {
                    @Override
                    public void onSuccess(Response<CommunitySpellGroupSuccessVo> response) {
                        if (!response.body().isSuccess()) {
                            Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            // A failure message containing "已售罄" closes the screen; other failures
                            // keep it open so the user can retry.
                            if (response.body().getMessage().contains("已售罄")) {
                                finish();
                            }
                            return;
                        }

                        startActivity(GroupOrderDetailActivity.getIntent(mActivity, response.body().getData().getId()));
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Response<CommunitySpellGroupSuccessVo> response) {
                        super.onError(response);
                        if (response.getException() instanceof SocketTimeoutException) {
                            Toast.makeText(mActivity, "请求超时，请重试", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mActivity, response.message(), Toast.LENGTH_SHORT).show();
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
     * Asks the server whether this user may start a group for the activity; only a success
     * response goes on to the hint dialog, otherwise the server message is shown.
     */
    private void isCreateGroup() {
        showLoadingView();
        Map<String, String> map = new HashMap<>();
        map.put("activity_id", activityId + "");
        OkGoUtil.postRequest2(ApiConfig.HOST1 + "AppGroupOrder/isCreateGroup", this,
                map, new JsonCallback<CommunitySpellGroupSuccessVo>() {
                    @Override
                    public void onSuccess(Response<CommunitySpellGroupSuccessVo> response) {
                        if (!response.body().isSuccess()) {
                            Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        showHintDialog();
                    }

                    @Override
                    public void onError(Response<CommunitySpellGroupSuccessVo> response) {
                        super.onError(response);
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
     * Books a not-yet-started activity. On success the button switches to "已预约" and is disabled,
     * and a ConfirmGroupSonEvent is posted on the default EventBus for other subscribers.
     */
    private void subscribeActivity() {
        showLoadingView();
        Map<String, String> map = new HashMap<>();
        map.put("activity_id", activityId + "");
        OkGoUtil.postRequest2(ApiConfig.HOST1 + "AppGroupOrder/subscribeActivity", this,
                map, new JsonCallback<CommunitySpellGroupSuccessVo>() {
                    @Override
                    public void onSuccess(Response<CommunitySpellGroupSuccessVo> response) {
                        if (!response.body().isSuccess()) {
                            Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        tvSgdSubmit.setText("已预约");
                        tvSgdSubmit.setEnabled(false);
                        EventBus.getDefault().post(new ConfirmGroupSonEvent());
                    }

                    @Override
                    public void onError(Response<CommunitySpellGroupSuccessVo> response) {
                        super.onError(response);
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

    //设置详情界面内容
    @SuppressLint("SetTextI18n")
    private void initBaseInfo(final CommunitySpellGroupDetailVo.DataBean vo) {
        // Passes up to five product images; startBanner drops the empty ones.
        startBanner(vo.getProduct_img1(),vo.getProduct_img2(),
                vo.getProduct_img3(),vo.getProduct_img4(),vo.getProduct_img5());

        tvSgdGoodsName.setText(vo.getActivity_name());
        // Formats the price with sizes 22 and 15 through CommonTools, while the reference price
        // next to it is shown as received.
        tvSgdGoodsPrice.setText(CommonTools.setCustomPriceSize(vo.getPrice(), 22, 15));
        tvSgdGoodsReferencePrice.setText(vo.getReference_price());
        // Builds the rule as "1份" + one_num + unit_type + a space + need_num + "份成团"; for example
        // one_num 2, unit_type "斤" and need_num 10 give "拼团规则：1份2斤 10份成团".
        tvSgdRule.setText("拼团规则：1份" + vo.getOne_num() + vo.getUnit_type() + " "+vo.getNeed_num()+"份成团");

        // A stock of exactly zero counts as sold out; the sold-out overlay appears only outside
        // history mode.
        isSoldOut = vo.getStock_num() == 0;

        ll_sold_out.setVisibility(vo.getStock_num() == 0 && !isHistory ? View.VISIBLE : View.GONE
        );

        tvSgdGoodsFinishNum.setText("服务价值：¥ " + vo.getQ_value());

        WebSettings webSettings = mWebView.getSettings();
        // 适配到当前屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //允许执行js
        webSettings.setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        // Sets the HTML text to 250% of its normal size.
        mWebView.getSettings().setTextZoom(250);
        // Adds an inline width of 100% to every img tag before loading, so images fit the screen;
        // imgReset enforces the same limit by script after the page finishes.
        String content = vo.getProduct_detail().replace("<img", "<img style=\"width: 100%\"");
        // Loads the HTML string with the text/html MIME type and UTF-8 encoding, so the Chinese
        // description text is decoded correctly.
        mWebView.loadData(content, "text/html", "UTF-8");

        // Activity state 5 with time left is handled as not yet started: the countdown row
        // replaces the count and filler, and the button offers booking, enabled only when
        // subscribe is 0.
        if (vo.getActivity_state() == 5 && vo.getRest_second() > 0) {
            tv_num.setVisibility(View.GONE);
            fill_view.setVisibility(View.GONE);
            ll_date.setVisibility(View.VISIBLE);

            tvSgdSubmit.setText(vo.getSubscribe() == 0 ? "立即预约" : "已预约");
            tvSgdSubmit.setEnabled(vo.getSubscribe() == 0);
            tvSgdSubmit.setVisibility(View.VISIBLE);
            
        }else {
            // Any other state offers starting a group. History mode hides the button and shows the
            // portions already taken, for example total_already_num 12 gives "已拼12份"; normal mode
            // shows the button, enabled unless sold out.
            tvSgdSubmit.setText("一键开团");

            ll_date.setVisibility(View.GONE);
            if (isHistory) {
                tv_num.setVisibility(View.VISIBLE);
                fill_view.setVisibility(View.GONE);
                tv_num.setText(String.format("已拼%s份", vo.getTotal_already_num()));
                tvSgdSubmit.setVisibility(View.GONE);
            } else {
                tv_num.setVisibility(View.GONE);
                fill_view.setVisibility(View.VISIBLE);
                tvSgdSubmit.setVisibility(View.VISIBLE);
                tvSgdSubmit.setEnabled(!isSoldOut);
            }
        }
    }

    /**
     * Runs imgReset after each page load, and loads clicked links inside the same WebView by
     * calling loadUrl and returning true.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Keeps the non-empty URLs in argument order; for example, five arguments with the third and
     * fifth empty give a three-page banner. Each page loads its image stretched with FIT_XY, with
     * a placeholder for loading and for errors.
     */
    private void startBanner(String... imgUrl  ) {
        List<String> local = new ArrayList<>();
        for (int i = 0; i < imgUrl.length; i++) {
            if (!TextUtils.isEmpty(imgUrl[i])) {
                local.add(imgUrl[i]);
            }
        }
        mBanner.setAdapter(new BannerImageAdapter<String>(local) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                ImageView imageView = holder.imageView;
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageManager.load(mActivity, imageView, data, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this)).setIndicatorGravity(1);
    }

    /**
     * Picks the address to preselect: a single entry is used directly; with several, the last
     * entry with isDefault == 1 wins, and the first entry is the fallback. An empty list leaves
     * addressVo as it was.
     */
    private void setAddressDailg(AddressListVo vo) {
        if (vo.list.size() == 1) {
            addressVo = vo.list.get(0);
        } else if (vo.list.size() > 1) {
            boolean isDefault = false;
            for (AddressListVo.AddressVo addressVo : vo.list) {

                if (addressVo.isDefault == 1) {
                    this.addressVo = addressVo;
                    isDefault = true;
                }
            }

            if (!isDefault) {
                addressVo = vo.list.get(0);
            }
        }
        if (dialog == null) {
            // The dialog is created once; later calls only refresh its labels and show it again,
            // and all its click listeners point to this Activity's onClick.
            dialog = new BaseDialog(mActivity) {
                @Override
                public int getLayoutResId() {
                    return R.layout.dialog_spell_group_detail;
                }
            };
            ButterKnife.bind(dialog);
            tvDialogSgdNamePhone = dialog.findViewById(R.id.tv_dialog_sgd_name_phone);
            tvDialogSgdAddress = dialog.findViewById(R.id.tv_dialog_sgd_address);
            tvDialogSgdAddAddress = dialog.findViewById(R.id.tv_dialog_sgd_add_address);
            dialog.findViewById(R.id.tv_dialog_sgd_cancel).setOnClickListener(this);
            dialog.findViewById(R.id.tv_dialog_sgd_submit).setOnClickListener(this);
            dialog.findViewById(R.id.tv_dialog_sgd_address).setOnClickListener(this);
            dialog.findViewById(R.id.arl_dialog_sgd_address).setOnClickListener(this);
            dialog.setAnimation(R.style.DialogBottomAnim);
            dialog.setGravity(Gravity.BOTTOM);
        }
        // When no address is picked, setAddress is skipped, so the labels keep whatever they
        // showed before.
        if (addressVo != null) {
            setAddress();
        }
        dialog.show();
    }

    /**
     * Shows the add-address hint when there is no address id. Otherwise it hides the hint, prints
     * name and mobile separated by three spaces, and prints the region name followed directly by
     * the street address.
     */
    private void setAddress() {
        if (addressVo == null || TextUtils.isEmpty(addressVo.id)) {
            tvDialogSgdAddAddress.setVisibility(View.VISIBLE);
        } else {
            tvDialogSgdAddAddress.setVisibility(View.GONE);
            tvDialogSgdNamePhone.setText(addressVo.name + "   " + addressVo.mobile);
            tvDialogSgdAddress.setText(addressVo.regionName + addressVo.address);
        }
    }

    /**
     * Places the service-value row. With isGroup true (countdown) the row goes below the price and
     * the filler is hidden. With false it is bottom-aligned with the price, sits right of the
     * reference price, and gets a 14-unit left margin, and the filler is shown. In both cases the
     * value text gets a 4-unit top margin, scaled by AutoUtils to the screen width.
     */
    private void timeHandleQ(boolean isGroup) {
        fill_view.setVisibility(isGroup ? View.GONE : View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = AutoUtils.getPercentWidthSize(4);

        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (isGroup) {
            layoutParams1.addRule(RelativeLayout.BELOW, tvSgdGoodsPrice.getId());
            allSgdFwjz.setLayoutParams(layoutParams1);
        } else {
            layoutParams.leftMargin = AutoUtils.getPercentWidthSize(14);
            layoutParams1.addRule(RelativeLayout.ALIGN_BOTTOM, tvSgdGoodsPrice.getId());
            layoutParams1.addRule(RelativeLayout.RIGHT_OF, tvSgdGoodsReferencePrice.getId());
        }
        tvSgdGoodsFinishNum.setLayoutParams(layoutParams);
        allSgdFwjz.setLayoutParams(layoutParams1);


    }

    private void showAuth() {
        WrapperApplication.getRealAuthShopStatue();
    }


    //商品详情图片宽度自适应
    private void imgReset() {
        // Runs a script in the loaded page that sets every image's maximum width to 100% and its
        // height to auto, so wide images shrink to the screen and keep their aspect ratio.
        mWebView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "   img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so its onFinish cannot reload the detail after the screen is gone.
        if (downTimer != null) {
            downTimer.cancel();
        }
    }
}
