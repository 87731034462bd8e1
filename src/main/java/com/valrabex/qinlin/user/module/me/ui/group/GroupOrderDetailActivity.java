/*
 * Shows one group-buy order, chosen by the order id passed in the "id" extra, and lets the user
 * share it, open the member list, fold the logistics list and notify group members to pick up
 * goods. loadData starts three separate POST requests: order detail, the first page of member
 * avatars and logistics. Each callback fills its own part of the screen, and handleData maps the
 * detail's group_state onto the status header and the buttons. detailVo is shared with sharing,
 * downTimer is replaced on each detail load, and handler carries the downloaded product image from
 * the network callback to share(). onResume and the end of the countdown both re-run the same
 * three requests.
 */
package com.valrabex.qinlin.user.module.me.ui.group;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertSendDialog;
import com.valrabex.qinlin.user.module.me.adapter.GroupOrderDetailAdapter;
import com.valrabex.qinlin.user.module.me.adapter.GroupOrderDetailLogisticsAdapter;
import com.valrabex.qinlin.user.module.me.bean.vo.GroupDetailCrewVo;
import com.valrabex.qinlin.user.module.me.bean.vo.GroupOrderDetailVo;
import com.valrabex.qinlin.user.module.me.bean.vo.LogisticsInfoVo;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.util.ImageUtils;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.DateUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.winds.widget.autolayout.AutoLinearLayout;

public class GroupOrderDetailActivity extends WrapperMvpActivity {
    @BindView(R.id.iv_god_goods_icon)
    ImageView ivGodGoodsIcon;
    @BindView(R.id.tv_god_goods_name)
    TextView tvGodGoodsName;
    @BindView(R.id.tv_god_goods_price)
    TextView tvGodGoodsPrice;
    @BindView(R.id.tv_god_goods_reference_price)
    TextView tvGodGoodsReferencePrice;
    @BindView(R.id.tv_god_goods_q)
    TextView tvGodGoodsQ;
    @BindView(R.id.tv_god_group_statistics)
    TextView tvGodGroupStatistics;
    @BindView(R.id.tv_god_share)
    TextView tvGodShare;
    @BindView(R.id.tv_god_look_detail)
    TextView tvGodLookDetail;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.tv_god_look_logistics)
    TextView tvGodLookLogistics;
    @BindView(R.id.rv_god_logistics)
    RecyclerView rvGodLogistics;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_god_driver_info)
    TextView tvGodDriverInfo;
    @BindView(R.id.tv_god_state)
    TextView tvGodState;
    @BindView(R.id.tv_god_condition)
    TextView tvGodCondition;
    @BindView(R.id.tv_god_state_hint)
    TextView tvGodStateHint;
    @BindView(R.id.tv_god_cover_charge)
    TextView tvGodCoverCharge;
    @BindView(R.id.tv_god_price)
    TextView tvGodPrice;
    @BindView(R.id.tv_god_no)
    TextView tvGodNo;
    @BindView(R.id.tv_god_time)
    TextView tvGodTime;
    @BindView(R.id.tv_god_name_phone)
    TextView tvGodNamePhone;
    @BindView(R.id.tv_god_address)
    TextView tvGodAddress;
    @BindView(R.id.tv_god_clustering_time)
    TextView tvGodClusteringTime;
    @BindView(R.id.all_god_logistics)
    AutoLinearLayout allGodLogistics;
    @BindView(R.id.all_god_cover_charge)
    AutoLinearLayout allGodCoverCharge;
    @BindView(R.id.all_god_price)
    AutoLinearLayout allGodPrice;
    @BindView(R.id.all_god_clustering_time)
    AutoLinearLayout allGodClusteringTime;
    /**
     * Order id from the "id" extra, sent as order_id in every request; null if the activity was
     * started without that extra.
     */
    private String id;
    /**
     * Last successful detail payload; null until the first detail response succeeds, so the share
     * button and the handler depend on it.
     */
    private GroupOrderDetailVo.DataBean detailVo;
    /**
     * Avatar adapter, created once in initView and refilled with setNewData on every member-list
     * response.
     */
    private GroupOrderDetailAdapter mAdapter;
    /**
     * Stays true until a logistics request succeeds; while true, onResume does not reload, so the
     * first resume does not repeat loadData's requests.
     */
    private boolean isFirst = true;
    /**
     * Countdown for the "waiting to form" state; handleData cancels it before building a new one,
     * and onDestroy cancels it too.
     */
    private CountDownTimer downTimer;

    /**
     * Builds the launch intent; the order id travels under the same "id" key that initView reads.
     */
    public static Intent getIntent(Activity mActivity, String orderId) {
        return new Intent(mActivity, GroupOrderDetailActivity.class).putExtra("id", orderId);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleBar, Intent intent) {
        id = getIntent().getStringExtra("id");
        //添加删除线
        tvGodGoodsReferencePrice.getPaint().setFlags(tvGodGoodsReferencePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        //拼团人数
        mAdapter = new GroupOrderDetailAdapter();
        // Avatars scroll horizontally in a single row.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // A negative right offset pulls each following avatar 20 px to the left, so
                // neighbouring avatars overlap.
                outRect.right = -20;
            }
        });
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_group_order_detail;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The three requests run independently and their responses can arrive in any order,
        // because each one only touches its own views.
        groupOrderDetail();
        groupSonOrderList();
        orderLogistics();
    }

    @Override
    public void showContentView(String url, BaseVo data) {

    }

    @OnClick({R.id.tv_god_look_detail, R.id.tv_god_look_logistics, R.id.iv_god_back, R.id.tv_send, R.id.tv_god_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //查看拼团详情
            case R.id.tv_god_look_detail:
                startActivity(GroupDetailCrewActivity.getIntent(this, id));
                break;
            //查看物流
            case R.id.tv_god_look_logistics:
                // isShown is read before the change, so a visible list is hidden and a hidden one
                // is shown.
                rvGodLogistics.setVisibility(rvGodLogistics.isShown() ? View.GONE : View.VISIBLE);
                // isShown is read again after the change, so the arrow matches the new state: a
                // list just shown gets the up arrow, a list just hidden gets the down arrow.
                tvGodLookLogistics.setCompoundDrawablesWithIntrinsicBounds(0, 0, rvGodLogistics.isShown() ? R.mipmap.oao_arrow_up : R.mipmap.oao_arrow_down, 0);
                break;
            case R.id.iv_god_back:
                finish();
                break;
            case R.id.tv_god_share:
                // Sharing needs the product image URL and name from the detail response, so
                // nothing is fetched before detail has loaded.
                if (detailVo != null) {
                    //获取商品图片
                    OkGo.<Bitmap>get(detailVo.getOrder_detail().getProduct_img()).tag(this).execute(new BitmapCallback() {
                        @Override
                        public void onSuccess(Response<Bitmap> response) {
                            // A download with an empty body goes to the handler as message 1,
                            // which shows the download-failure toast.
                            if (response.body() == null) {
                                handler.sendEmptyMessage(1);
                            } else {
                                // Message 0 carries the bitmap in obj to the main-looper handler,
                                // which builds and starts the share.
                                Message message = Message.obtain();
                                message.what = 0;
                                message.obj = response.body();
                                handler.sendMessage(message);
                            }
                        }
                    });
                } else {
                    showToast("分享信息获取失败");
                }
                break;
            case R.id.tv_send:
                // Only the confirm button sends the pick-up notice; cancel has no listener and
                // just closes the dialog.
                new AlertSendDialog(mActivity).showImage().setTitle("温馨提示").setContent("确定给团员发送取货通知？").setCancel("取消", null).setConfirm("确定", new AlertSendDialog.OnAlertClickListener() {
                    @Override
                    public void onClick() {
                        groupSonOrderPickGoods();
                    }
                }).show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips reloading until a logistics response has succeeded, because loadData has already
        // started the same requests.
        if (isFirst) {
            return;
        }
        // Later resumes, for example on return from the member detail screen, reload all three
        // sections so the state and the button stay current.
        groupOrderDetail();
        groupSonOrderList();
        orderLogistics();
    }

    /**
     * 拼团订单详情
     */
    private void groupOrderDetail() {
        // The loading view is hidden in onFinish, which runs after success and after error alike.
        showLoadingView();
        Map<String, String> map = new HashMap<>();
        map.put("order_id", id);
        OkGoUtil.postRequest2(ApiConfig.HOST1 + "AppGroupOrder/groupOrderDetail",
                this, map, new JsonCallback<GroupOrderDetailVo>() {

                    @Override
                    public void onSuccess(Response<GroupOrderDetailVo> response) {
                        // On a business failure the server's message is shown and detailVo keeps
                        // its previous value.
                        if (!response.body().isSuccess()) {
                            Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Stored before handleData so that a later share uses the latest product
                        // image and name.
                        detailVo = response.body().getData();
                        handleData(detailVo);
                    }

                    @Override
                    public void onError(Response<GroupOrderDetailVo> response) {
                        super.onError(response);
                        // A socket timeout gets a retry hint; every other failure gets the generic
                        // no-connection toast.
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
     * 物流列表
     */
    private void orderLogistics() {
        // Shares the loading view with the detail request; whichever onFinish runs first calls
        // onStopLoading.
        showLoadingView();
        Map<String, String> map = new HashMap<>();
        map.put("order_id", id);
        OkGoUtil.postRequest2(ApiConfig.HOST1 + "AppGroupOrder/orderLogistics",
                this, map, new JsonCallback<LogisticsInfoVo>() {

                    @Override
                    public void onSuccess(Response<LogisticsInfoVo> response) {
                        if (!response.body().isSuccess()) {
                            Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The only place isFirst is cleared, so onResume starts reloading only
                        // after logistics has loaded successfully once.
                        isFirst = false;

                        LogisticsInfoVo infoVo = response.body();
                        // A null or empty list leaves the logistics section as it was and does not
                        // touch the driver line.
                        if (infoVo.getData() != null && infoVo.getData().size() != 0) {
                            allGodLogistics.setVisibility(View.VISIBLE);
                            //物流列表
                            GroupOrderDetailLogisticsAdapter mAdapter = new GroupOrderDetailLogisticsAdapter();
                            mAdapter.addData(infoVo.getData());
                            rvGodLogistics.setLayoutManager(new LinearLayoutManager(mActivity));
                            // This callback runs on every refresh; the guard keeps exactly one
                            // decoration, otherwise the 30 px bottom gap would be added again each
                            // time.
                            if (rvGodLogistics.getItemDecorationCount() == 0) {
                                rvGodLogistics.addItemDecoration(new RecyclerView.ItemDecoration() {
                                    @Override
                                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                        super.getItemOffsets(outRect, view, parent, state);
                                        outRect.bottom = 30;
                                    }
                                });
                            }
                            // Each response installs a fresh adapter, replacing the previous list
                            // instead of appending to it.
                            rvGodLogistics.setAdapter(mAdapter);

                            List<LogisticsInfoVo.DataBean> data = infoVo.getData();
                            // Reverses the response list in place before the driver search below.
                            Collections.reverse(data);

                            // Each entry with a driver name overwrites the text, so after the
                            // reverse the earliest such entry in server order wins: server order
                            // [A, B], both with drivers, becomes [B, A] and shows A.
                            for (LogisticsInfoVo.DataBean bean : data) {
                                if (!TextUtils.isEmpty(bean.getDriver_name())) {
                                    tvGodDriverInfo.setText(String.format("司机名称：%s  电话：%s", bean.getDriver_name(), bean.getDriver_phone()));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LogisticsInfoVo> response) {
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
     * Fetches only page 1 with 8 members and shows no loading view, so its onFinish has nothing to
     * hide.
     */
    private void groupSonOrderList() {
        Map<String, String> map = new HashMap<>();
        map.put("curr_page", "1");
        map.put("order_id", id);
        map.put("page_size", "8");
        OkGoUtil.postRequest2(ApiConfig.HOST1 + "AppGroupOrder/groupSonOrderList",
                this, map, new JsonCallback<GroupDetailCrewVo>() {
                    @Override
                    public void onSuccess(Response<GroupDetailCrewVo> response) {
                        if (!response.body().isSuccess()) {
                            Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // A null inner list leaves the adapter's previous avatars in place.
                        if (response.body().getData().getData() != null) {
                            List<String> data = new ArrayList<>();
                            for (GroupDetailCrewVo.DataBeanX.DataBean bean : response.body().getData().getData()) {
                                data.add(bean.getHeader_url());
                            }
                            // A full page of exactly 8 adds a ninth entry holding the "more"
                            // image's resource id as a string; 8 avatar URLs become 9 items, while
                            // 7 stay at 7.
                            if (data.size() == 8) {
                                data.add(String.valueOf(R.mipmap.more));
                            }
                            mAdapter.setNewData(data);
                            // The detail link is shown whether or not members were returned.
                            tvGodLookDetail.setVisibility(View.VISIBLE);
                        } else {
                            tvGodLookDetail.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Response<GroupDetailCrewVo> response) {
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
                    }
                });
    }

    /**
     * 处理数据
     */
    private void handleData(GroupOrderDetailVo.DataBean bean) {
        // Expects address_info, order_detail and order_info all to be present in the payload.
        GroupOrderDetailVo.DataBean.AddressInfoBean addressInfo = bean.getAddress_info();
        tvGodNamePhone.setText(String.format("%s   %s", addressInfo.getReceiver_name(), addressInfo.getMobile_phone()));
        // Dashes are stripped from the region before the street address is appended, so "A-B-C"
        // plus "Road 1" becomes "ABCRoad 1".
        tvGodAddress.setText(addressInfo.getRegion_name().replace("-", "") + addressInfo.getAddress());

        GroupOrderDetailVo.DataBean.OrderDetailBean data = bean.getOrder_detail();
        ImageManager.load(mActivity, ivGodGoodsIcon, data.getProduct_img(), R.drawable.ic_placeholder_1);

        tvGodGoodsPrice.setText("¥ " + data.getPrice());
        tvGodGoodsReferencePrice.setText(data.getReference_price());
        tvGodGoodsQ.setText("服务价值：¥ " + data.getQ_value());

        GroupOrderDetailVo.DataBean.OrderInfoBean orderInfo = bean.getOrder_info();
        // Rule text combines the per-portion quantity, its unit and the required number of
        // portions from order_info.
        tvGodGroupStatistics.setText(String.format("拼团规则：1份%s%s，%s份起拼", data.getOne_num(), data.getUnit_type(), orderInfo.getNeed_people_num()));

        tvGodNo.setText(orderInfo.getOrder_no());
        tvGodTime.setText(orderInfo.getCreate_time());

        // These two views get raw amounts here, and setState then overwrites them with "¥ " values
        // for every state except 1.
        tvGodCoverCharge.setText(orderInfo.getService_total_amount());
        tvGodPrice.setText("¥ " + orderInfo.getProduct_amount());

        tvGodGoodsName.setText(orderInfo.getActivity_name());

        // Cancels the earlier countdown so that a reload never leaves two timers ticking on the
        // same hint.
        if (downTimer != null)
            downTimer.cancel();

        // group_state selects the header: 1 waiting to form, 5 formed and awaiting dispatch, 10
        // awaiting receipt, 12 awaiting pick-up, 15 done, and anything else falls to the default
        // case.
        switch (orderInfo.getGroup_state()) {
            case 1://待成团
                tvGodState.setText("待成团");
                tvGodCondition.setText(Html.fromHtml("已拼成<font color='#754F07'> " + orderInfo.getHad_people_num() + " </font>份，还差<font color='#754F07'> " + orderInfo.getOnly_num() + " </font>份成团"));
                // With rest_second at 0 or below, no timer starts and the hint keeps its previous
                // text.
                if (orderInfo.getRest_second() > 0) {
                    // rest_second is in seconds and is turned into milliseconds with one tick per
                    // second; 90 gives 90000 ms and about 90 updates.
                    downTimer = new CountDownTimer(orderInfo.getRest_second() * 1000L, 1000) {
                        @Override
                        public void onTick(long l) {
                            // Shows the remaining milliseconds l as an interval measured from
                            // zero.
                            tvGodStateHint.setText("剩余：" + DateUtils.getIntervalTime(0L, l));
                        }

                        @Override
                        public void onFinish() {
                            // When the count reaches zero all three sections reload so the header
                            // can move out of state 1.
                            groupOrderDetail();
                            groupSonOrderList();
                            orderLogistics();
                        }
                    };
                    downTimer.start();
                }

                break;
            case 5://已成团，待出库
                setState("已成团，待出库", "已成团，请尽快安排出库", R.drawable.wait_for_receiving, orderInfo);

                break;
            case 10://待收货
                setState("待收货", "请尽快通知团员取货", R.drawable.consignment, orderInfo);
                // Only state 10 enables the notify button; the dialog behind it calls
                // groupSonOrderPickGoods.
                tv_send.setEnabled(true);
                tv_send.setText("通知团员取货");
                break;
            case 12://待取货
                setState("待取货", "请整理好商品等待团员提货", R.drawable.consignment, orderInfo);
                // State 12 means members were already notified, so the button stays visible but
                // disabled.
                tv_send.setEnabled(false);
                tv_send.setText("已通知团员取货");
                break;
            case 15://已完成
                setState("已完成", "订单已发货完成", R.drawable.remain_to_evaluated, orderInfo);

                break;
            // Covers every code not listed, including 20, the only one setState treats as a failed
            // group.
            default://未成团
                setState("未成团", "很遗憾，拼团未成功", R.drawable.weichengtuan, orderInfo);

                break;
        }
        // The notify button exists only for states 10 and 12, and sharing only while the group is
        // still forming in state 1.
        tv_send.setVisibility(orderInfo.getGroup_state() == 10 || orderInfo.getGroup_state() == 12 ? View.VISIBLE : View.GONE);
        tvGodShare.setVisibility(orderInfo.getGroup_state() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the header for every state except 1, and also reveals the service-charge and price
     * rows that state 1 does not reveal.
     */
    private void setState(String state, String hint, int res, GroupOrderDetailVo.DataBean.OrderInfoBean orderInfo) {
        tvGodState.setText(state);
        tvGodState.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
        tvGodStateHint.setText(hint);
        tvGodStateHint.setTextColor(ContextCompat.getColor(mActivity, R.color.textLesser));

        allGodCoverCharge.setVisibility(View.VISIBLE);
        allGodPrice.setVisibility(View.VISIBLE);

        // Any state other than 20 is shown as formed: state 15 shows the member count and reveals
        // the formation-time row, while 20 shows red failure text and leaves that row untouched.
        if (orderInfo.getGroup_state() != 20) {
            tvGodCondition.setText(String.format("已成团，参团人数%s人", orderInfo.getHad_count()));
            tvGodCondition.setTextColor(ContextCompat.getColor(mActivity, R.color.loginState));

            allGodClusteringTime.setVisibility(View.VISIBLE);
            tvGodClusteringTime.setText(orderInfo.getSuccess_time());
        } else {
            tvGodCondition.setText("拼团失败");
            tvGodCondition.setTextColor(ContextCompat.getColor(mActivity, R.color.textRed));
        }

        tvGodCoverCharge.setText("¥ " + orderInfo.getService_total_amount());
        // Replaces the product_amount set in handleData with total_amount, so non-waiting orders
        // show the order total.
        tvGodPrice.setText("¥ " + orderInfo.getTotal_amount());
    }

    /**
     * 分享
     */
    private void share(String orderId, String goodsName, Bitmap bSmall) {
        // Builds a mini-program card with the compressed product image as its thumbnail and the
        // product name as its title.
        UMImage image = new UMImage(this, bSmall);
        UMMin min = new UMMin("https://www.qq.com");
        min.setThumb(image);
        min.setTitle(goodsName);
        // The page path carries the order id and the signed-in member's code as referrer_code, so
        // it requires a logged-in member.
        min.setPath(String.format("/pages/productdetail/productdetail?order_id=%s&referrer_code=%s", orderId, WrapperApplication.getMember().userBasicInfoResponseDTO.code));


        //小程序原始id
        min.setUserName("YOUR_MINI_PROGRAM_ID");
        // Shares only to the WeChat friends platform, with the listener below reporting the
        // outcome as toasts.
        new ShareAction(this)
                //仅分享微信好友
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(min)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        showToast("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // An error message containing "2008" gives the install prompt; any other
                        // error gives the generic retry toast.
                        if (throwable.getMessage().contains("2008")) {
                            showToast("您还未安装微信，请先下载安装");
                        } else {
                            showToast("分享失败，请稍后再试。");
                        }
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })
                .share();
    }


    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the share SDK so that the ShareAction listener receives its
        // result, error and cancel callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 通知团员取货
     */
    private void groupSonOrderPickGoods() {
        // Sends the pick-up notice for this order; the button is enabled only in state 10.
        showLoadingView();
        Map<String, String> map = new HashMap<>();
        map.put("order_id", id);
        OkGoUtil.postRequest2(ApiConfig.HOST1 + "AppGroupOrder/groupSonOrderPickGoods",
                this, map, new JsonCallback<GroupOrderDetailVo>() {

                    @Override
                    public void onSuccess(Response<GroupOrderDetailVo> response) {
                        if (!response.body().isSuccess()) {
                            Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // On success the screen is switched locally to the state-12 look (hint,
                        // label, disabled button) without reloading the detail.
                        showToast("请尽快整理商品，方便团员取货，祝您生活愉快");
                        tvGodStateHint.setText("请整理好商品等待团员提货");
                        tv_send.setText("已通知团员取货");
                        tv_send.setEnabled(false);
                    }

                    @Override
                    public void onError(Response<GroupOrderDetailVo> response) {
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
     * Runs on the main looper: message 0 carries the downloaded bitmap, message 1 reports a failed
     * download.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Bitmap bSmall = (Bitmap) msg.obj;
                    // Reads detailVo at handling time for the order id and product name, and
                    // passes ImageUtils.compressBitmap's result as the thumbnail.
                    share(String.valueOf(detailVo.getOrder_info().getId()), detailVo.getOrder_detail().getProduct_name(), ImageUtils.compressBitmap(bSmall, 100));
                    break;
                case 1://图片获取失败
                    showToast("分享图片下载失败");
                    break;
                default:
                    break;

            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onFinish from starting requests after the activity is gone.
        if (downTimer != null)
            downTimer.cancel();
        // Dropping pending messages stops a late image download from starting a share on a
        // destroyed activity.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }
}
