/*
 * Shows one timed group-buy offer identified by an int id: its pictures, discount text and
 * progress, a countdown, a quantity stepper, and share and pay actions. loadData reads the id and
 * getData posts the detail request. showContentView receives the reply, stores it in the view
 * model, fills the screen through setData and then requests the supplier, whose reply is stored as
 * shopData. The countdown's onFinish calls getData again, so each phase change reloads the offer
 * and restarts the cycle. The view model's bdLocat flag is set by handleLocat and read in
 * onResume, which asks for positioning while no location is stored.
 */
package com.valrabex.qinlin.user.oao.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.databinding.ActivityOaoPingTuanDetailBinding;
import com.valrabex.qinlin.user.oao.CreateOrderPayInfoActivity;
import com.valrabex.qinlin.user.oao.event.OpenPosEvent;
import com.valrabex.qinlin.user.oao.event.UpdateLocationEvent;
import com.valrabex.qinlin.user.oao.javabean.OaoPingTuanDetailVo;
import com.valrabex.qinlin.user.oao.javabean.ShopDetailsData;
import com.valrabex.qinlin.user.oao.ui.product.OaoGoodShareActivity;
import com.valrabex.qinlin.user.oao.viewmodel.OaoPingTuanDetailViewModel;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.widget.NumIndicator;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.DateUtils;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>拼团详情
 */
@BindEventBus
@WelcomeIndent
public class OaoPingTuanDetailActivity extends WrapperMvpActivity<MvpBasePresenter> {
    /**
     * Offer id read from the "id" extra; it defaults to 0 when absent and is reused by every
     * reload, including the one from the timer.
     */
    private int id;
    private ActivityOaoPingTuanDetailBinding mBinding;
    private OaoPingTuanDetailViewModel mViewModel;
    /**
     * Kept so the non-positive branch of setDownTimer and onDestroy can cancel it.
     */
    private CountDownTimer downTimer;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_oao_ping_tuan_detail;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    /**
     * The id travels under the "id" key, which loadData reads back.
     */
    public static Intent getIntent(Context context, int id) {
        return new Intent(context, OaoPingTuanDetailActivity.class).putExtra("id", id);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Binds the first child of the container view, so that child must carry the data-binding
        // layout.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        // An activity-scoped view model holds the detail, the shop and the location flag that the
        // layout and click handlers read.
        mViewModel = new ViewModelProvider(mActivity, new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())).get(OaoPingTuanDetailViewModel.class);
        mBinding.setVm(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Minus starts disabled; afterwards the two stepper buttons enable each other as the count
        // moves.
        mBinding.ivAoptdSub.setEnabled(false);
        // Gives bdLocat a value early, so the unboxing in onResume never reads null.
        handleLocat();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        id = intent.getIntExtra("id", 0);
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume without a stored location posts OpenPosEvent; the flag is refreshed on
        // UpdateLocationEvent and after supplier data arrives.
        if (!mViewModel.bdLocat.getValue()) {
            EventBus.getDefault().post(new OpenPosEvent());
        }
    }

    @Override
    public void showContentView(String action, BaseVo dataVo) {
        // Replies are routed by request path; the supplier request is issued only here, so
        // supplier data always follows detail data.
        if (action.contains("api/operate/customer/operatePinTuan/info")) {
            OaoPingTuanDetailVo vo = (OaoPingTuanDetailVo) dataVo;
            // Stored before setData because share, add and pay later read it from the view model.
            mViewModel.data.setValue(vo);
            setData(vo);
            Map<String, Serializable> map = new ArrayMap<>();
            map.put("id", vo.supplierId);
            presenter.postData("api/supplier/customer/supplier/getSupplierInfo", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(map).get(), ShopDetailsData.class);
        } else if (action.contains("api/supplier/customer/supplier/getSupplierInfo")) {
            ShopDetailsData shopData = (ShopDetailsData) dataVo;
            mViewModel.shopData.setValue(shopData);
            // The location flag is re-evaluated once the shop is known.
            handleLocat();
        }
    }

    /**
     * Dispatches by view id; share, add and pay read mViewModel.data, which is set only after the
     * detail reply.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAoptdBack:
                onBackPressedSupport();
                break;
            case R.id.ivAoptdShare:
                OaoPingTuanDetailVo value = mViewModel.data.getValue();
                // Logged-in users append their member code as skpCode; guests share the link
                // without it.
                String skpCode = WrapperApplication.isLogin() ? "&skpCode=" + WrapperApplication.getMember().userBasicInfoResponseDTO.code : "";
                // For example, id 12, supplier 3 and range "5" give
                // ...singleEventDetails?id=12&jumpId=3&rangeKm=5, followed by any skpCode.
                String shareLink = String.format(ApiConfig.HOST_OAO_SHARE + "pagesOrder/views/order/singleEventDetails?id=%s&jumpId=%s&rangeKm=%s", value.id, value.supplierId, mViewModel.rangeKm.getValue()) + skpCode;
                // The first picture fills both image arguments, so pic must hold at least one
                // entry.
                startActivity(OaoGoodShareActivity.getIntent(mActivity, value.name, value.nowPrice, value.pic.get(0), shareLink, value.pic.get(0),"奇麟鲜品，邀您共享附近优质商家，便捷购物~"));
                break;
            case R.id.tvAoptdMore:
                startActivity(OaoPingTuanListActivity.getIntent(mActivity));
                break;
            case R.id.ivAoptdSub:
                try {
                    // If the count text is not a number, the empty catch drops the click.
                    int currentNum = Integer.valueOf(mBinding.tvAoptdNumber.getText().toString());
                    currentNum--;
                    // Minus stays enabled only while the count is above 1: going from 3 to 2 keeps
                    // it enabled, while going from 2 to 1 disables it.
                    mBinding.ivAoptdSub.setEnabled(currentNum > 1);
                    mBinding.tvAoptdNumber.setText(currentNum + "");
                    mBinding.ivAoptdAdd.setEnabled(true);
                } catch (NumberFormatException e) {
                }
                break;
            case R.id.ivAoptdAdd:
                try {
                    int currentNum = Integer.valueOf(mBinding.tvAoptdNumber.getText().toString());
                    currentNum++;
                    // Plus disables on reaching stock: with stock 5, stepping from 4 to 5 gives
                    // 5<5, which is false.
                    mBinding.ivAoptdAdd.setEnabled(currentNum < mViewModel.data.getValue().stock);
                    mBinding.tvAoptdNumber.setText(currentNum + "");
                    mBinding.ivAoptdSub.setEnabled(true);
                } catch (NumberFormatException e) {
                }
                break;
            case R.id.tvAoptdTurnPositioning:
                PermissionsUtil.openPosition(mActivity, true);
                break;
            case R.id.tvAoptdPay:
                // Guests are sent to log in and no order is built.
                if (!WrapperApplication.isLogin()) {
                    presenter.login();
                    return;
                }
                // Builds a one-element JSON array, e.g. productId 7, count 2, skuId 9 give
                // [{"id":7,"num":2,"skuId":9}].
                String format = String.format("[{\"id\":%s,\"num\":%s,\"skuId\":%s}]", mViewModel.data.getValue().productId, mBinding.tvAoptdNumber.getText().toString(), mViewModel.data.getValue().skuId);
                // Shop hours are HH:mm strings converted to longs for the order screen.
                long open = DateUtils.getLongTimeDef("HH:mm", mViewModel.data.getValue().openTime);
                long close = DateUtils.getLongTimeDef("HH:mm", mViewModel.data.getValue().closeTime);
                // deliveryTime arrives as a numeric string and is passed on as an int.
                long delivery = Integer.valueOf(mViewModel.data.getValue().deliveryTime);
                startActivity(CreateOrderPayInfoActivity.getIntent(mActivity, null, format, open, close,
                        !mViewModel.data.getValue().serviceType.merchantDistribution, true, mViewModel.data.getValue().id, (int) delivery));
                break;
        }
    }

    /**
     * 获取 详情 信息
     */
    private void getData() {
        Map<String, Serializable> map = new ArrayMap<>();
        map.put("id", id);
        // The reply comes back to showContentView under this path as OaoPingTuanDetailVo.
        presenter.postData("api/operate/customer/operatePinTuan/info", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(map).get(), OaoPingTuanDetailVo.class);
    }

    /**
     * 显示页面信息
     */
    private void setData(OaoPingTuanDetailVo vo) {
        setBanner(vo.pic);
        try {
            // Any unparseable price skips the offer text and progress through the empty catch,
            // while the countdown part below still runs.
            double price = Double.valueOf(vo.discountPrince);
            // spread is releasePrice minus lowestPrice, the largest discount the offer can reach.
            double spread = DoubleUtil.sub(Double.valueOf(vo.releasePrice), Double.valueOf(vo.lowestPrice));
            String offers = "已优惠¥%s";
            // While CARRY_ON the text shows the discount already reached; in any other status it
            // shows spread as the maximum.
            if (!TextUtils.equals("CARRY_ON", vo.status)) {
                offers = "最高优惠¥%s";
            }
            offers = String.format(offers, TextUtils.equals("CARRY_ON", vo.status) ? price : DoubleUtil.decimalToString(spread));
            // Colours split at the ¥ sign, so the amount is drawn in the second colour.
            mBinding.tvAoptdCurrentOffersPrice.setText(CommonTools.setColorful(offers, UIUtils.getColor(R.color.share_cancel), UIUtils.getColor(R.color.communityRed), offers.indexOf("¥")));
            int progress = 0;
            // Zero guards keep the division off a zero spread; a discount of 3 with a spread of 10
            // gives 0.30, so progress is 30.
            if (price != 0 && spread != 0) {
                double div = DoubleUtil.div(price, spread, 2);
                progress = (int) DoubleUtil.mul(div, 100);
            }
            mBinding.pbAoptdCurrentOffers.setProgress(progress);
        } catch (NumberFormatException e) {

        }
        if(TextUtils.equals("HAS_ENDED", vo.status)){
            closed();
        }else {
            // Counts toward endTime while CARRY_ON and toward startTime in any other non-ended
            // status.
            long startTime = DateUtils.getLongTime("yyyy-MM-dd HH:mm:ss", TextUtils.equals("CARRY_ON", vo.status) ? vo.endTime : vo.startTime);
            long currentTime = System.currentTimeMillis();
            // A zero or negative remainder makes setDownTimer show the closed state at once.
            long downTimes = startTime - currentTime;
            setDownTimer(downTimes);
            // Only NOT_STARTED gets the not-started title; every other status shown here gets the
            // running title.
            mBinding.tvAoptdActTitle.setText(TextUtils.equals("NOT_STARTED", vo.status) ? R.string.not_started : R.string.carry_on);
        }
    }

    private void setBanner(List<String> banners) {
        // Each item loads its URL into a stretched image, with a placeholder while loading.
        mBinding.mBanner.setAdapter(new BannerImageAdapter<String>(banners) {

            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                ImageView imageView = holder.imageView;
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageManager.load(mActivity, imageView, data, R.drawable.ic_placeholder_1);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new NumIndicator(this)).setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
    }

    /**
     * 设置倒计时
     *
     * @param time 倒计时毫秒
     */
    public void setDownTimer(long time) {
        // A zero or negative remainder counts as ended.
        if (time <= 0) {
            if (downTimer != null) {
                downTimer.cancel();
                downTimer = null;
            }
            closed();
            return;
        }
        // Ticks every second and redraws the four countdown fields.
        downTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                liveDescCountTime(millisUntilFinished, mBinding.tvAoptdDd, mBinding.tvAoptdHh, mBinding.tvAoptdMm, mBinding.tvAoptdSs);
            }

            @Override
            public void onFinish() {
                // Reloading fetches the next status, so NOT_STARTED moves on to a countdown toward
                // endTime, and an offer that has run out shows the closed state.
                getData();
            }
        };
        downTimer.start();
    }

    /**
     * 设置倒计时
     */

    public static void liveDescCountTime(long millisUntilFinished, TextView tvDays, TextView tvHour, TextView tvMinutes, TextView tvSeconds) {
        //转换成秒
        long seconds = millisUntilFinished / 1000;
        // Fields come from whole seconds: 90061000 ms gives 90061 s, second 1, minutes 1501, hours
        // 25 and days 1, shown as 01, 01, 01, 01.
        long second = seconds % 60;
        //转换成分钟
        long minutes = seconds / 60;
        //转换成小时
        long hours = minutes / 60;

        long days = hours / 24;
        String params = "";
        // Each field is padded to two digits: values above 9 as they are, 1 to 9 with a leading
        // zero, and zero as "00"; days above 99 keep all their digits.
        if (days > 9) {
            params = days + "";
        } else if (days > 0) {
            params = "0" + days;
        } else {
            params = "" + "00";
        }
        tvDays.setText(days > 0 ? params : "00");
        // Hours are reduced to the part within the current day.
        long hour = hours % 24;
        if (hour > 9) {
            params = hour + "";
        } else if (hour > 0) {
            params = "0" + hour;
        } else {
            params = "" + "00";
        }
        tvHour.setText(hour > 0 ? params : "00");
        // Minutes are reduced only after hours have been computed from the unreduced value.
        minutes = minutes % 60;
        if (minutes > 9) {
            params = minutes + "";
        } else if (minutes > 0) {
            params = "0" + minutes;
        } else {
            params = "" + "00";
        }
        tvMinutes.setText(minutes > 0 ? params : "00");
        if (second > 9) {
            params = second + "";
        } else if (second > 0) {
            params = "0" + second;
        } else {
            params = "" + "00";
        }
        tvSeconds.setText(second > 0 ? params : "00");
    }

    /**
     * 拼团结束
     */
    private void closed() {
        // The ended look zeroes the digits, disables pay and switches icons, backgrounds and text
        // to the muted colour.
        mBinding.tvAoptdActTitle.setText("拼团活动已结束");
        mBinding.tvAoptdDd.setText("0");
        mBinding.tvAoptdHh.setText("00");
        mBinding.tvAoptdMm.setText("00");
        mBinding.tvAoptdSs.setText("00");
        // Disabling pay stops new orders once the offer has ended.
        mBinding.tvAoptdPay.setEnabled(false);
        mBinding.ivAoptdTime.setImageResource(R.mipmap.ic_oao_pin_tuan_false);
        mBinding.tvAoptdDd.setBackgroundResource(R.mipmap.ic_pin_tuan_tv_false);
        mBinding.tvAoptdHh.setBackgroundResource(R.mipmap.ic_pin_tuan_tv_false);
        mBinding.tvAoptdMm.setBackgroundResource(R.mipmap.ic_pin_tuan_tv_false);
        mBinding.tvAoptdSs.setBackgroundResource(R.mipmap.ic_pin_tuan_tv_false);
        mBinding.tvAoptdDd.setTextColor(UIUtils.getColor(R.color.colorFore));
        mBinding.tvAoptdHh.setTextColor(UIUtils.getColor(R.color.colorFore));
        mBinding.tvAoptdMm.setTextColor(UIUtils.getColor(R.color.colorFore));
        mBinding.tvAoptdSs.setTextColor(UIUtils.getColor(R.color.colorFore));
        mBinding.tvAoptDdTxt.setTextColor(UIUtils.getColor(R.color.colorFore));
        mBinding.tvAoptdHhTxt.setTextColor(UIUtils.getColor(R.color.colorFore));
        mBinding.tvAoptdMmTxt.setTextColor(UIUtils.getColor(R.color.colorFore));
        mBinding.tvAoptdActTitle.setTextColor(UIUtils.getColor(R.color.colorFore));

    }

    private void handleLocat() {
        // The flag is true only while the application holds a location bean.
        mViewModel.bdLocat.setValue(WrapperApplication.getOaoLocationBean() != null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateLocationEvent updateLocationEvent) {
        handleLocat();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from calling getData after the screen is gone.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
    }
}
