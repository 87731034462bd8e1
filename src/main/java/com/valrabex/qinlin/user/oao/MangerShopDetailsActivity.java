/*
 * Loads one store's details by id and lets its manager edit opening hours, delivery figures and up
 * to two main and two detail pictures, or switch the store between open and paused. The response
 * is kept in shopInfo, which the click handlers, time picker, dialogs and upload callback all read
 * and change, so they assume the fetch has completed. initStoreInfo copies the current pictures
 * into update_pic and enables or disables controls by state. A submit runs verifyNext, which
 * writes the form into shopInfo, then confirmDialog, whose callback calls sendStoreInfo; success
 * posts an OaoShopEvent and shows messageDialog, whose dismissal closes the screen. A picked
 * picture goes through onActivityResult, obtainMediaResult, compress and uploadImage, and comes
 * back in showContentView, which stores the returned url in the slot named by imagePosition.
 */
package com.valrabex.qinlin.user.oao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.OaoShopEvent;
import com.valrabex.qinlin.user.module.me.bean.vo.UploadImageVo;
import com.valrabex.qinlin.user.oao.application.MyConfig;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.dialog.ConfirmDialog;
import com.valrabex.qinlin.user.oao.dialog.MessageDialog;
import com.valrabex.qinlin.user.oao.javabean.MangerStoreInfoBean;
import com.valrabex.qinlin.user.oao.javabean.MangerStoreInfoData;
import com.valrabex.qinlin.user.oao.util.DateUtils;
import com.valrabex.qinlin.user.oao.util.ImageUtils;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.oao.util.Utils;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.LogUtils;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.Serializable;
import java.net.SocketTimeoutException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 门店详情
 */
@BindEventBus
public class MangerShopDetailsActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.tv_close)
    TextView tv_close;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_shop_address)
    TextView tv_shop_address;
    @BindView(R.id.tv_shop_details_address)
    TextView tv_shop_details_address;
    @BindView(R.id.tv_shop_phone)
    TextView tv_shop_phone;
    @BindView(R.id.iv_error)
    ImageView iv_error;
    @BindView(R.id.tv_fail_title1)
    TextView tv_fail_title1;
    @BindView(R.id.tv_fail_title2)
    TextView tv_fail_title2;
    @BindView(R.id.tv_fail)
    TextView tv_fail;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.ll_error_reason)
    LinearLayout ll_error_reason;
    @BindView(R.id.image_logo)
    ImageView image_logo;
    @BindView(R.id.image_pic1)
    ImageView image_pic1;
    @BindView(R.id.image_pic2)
    ImageView image_pic2;
    @BindView(R.id.image_pic_cancel1)
    ImageView image_pic_cancel1;
    @BindView(R.id.image_pic_cancel2)
    ImageView image_pic_cancel2;
    @BindView(R.id.image_detail_pic1)
    ImageView image_detail_pic1;
    @BindView(R.id.image_detail_pic2)
    ImageView image_detail_pic2;
    @BindView(R.id.image_shop_cancel1)
    ImageView image_shop_cancel1;
    @BindView(R.id.image_shop_cancel2)
    ImageView image_shop_cancel2;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.et_shop_scope)
    EditText et_shop_scope;
    @BindView(R.id.et_shop_time)
    EditText et_shop_time;
    @BindView(R.id.et_shop_send_price)
    EditText et_shop_send_price;
    @BindView(R.id.et_shop_send_min_price)
    EditText et_shop_send_min_price;
    @BindView(R.id.et_shop_free_send_price)
    EditText et_shop_free_send_price;
    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.checkbox3)
    CheckBox checkbox3;

    /**
     * 1 and 2 are the main pictures, 3 and 4 the detail pictures. It is set just before the picker
     * opens and read only when the upload returns, so an upload fills the slot of the most recent
     * tap.
     */
    private int imagePosition = 1;//上传图片的按钮
    /**
     * 1 means the start time row, 2 the end time row. The single pvTime is shared by both rows,
     * and its callback uses this value to know which field to set.
     */
    private int timePickerPosition = 1;//时间选择器的按钮
    /**
     * True while confirmDialog is asking about an open or pause switch rather than an info edit.
     * The confirm callback and sendStoreInfo read it, and the callback resets it to false after
     * every confirm or cancel.
     */
    private boolean open = false;//确认dialog的操作
    private MessageDialog messageDialog;//修改成功的提示
    private ConfirmDialog confirmDialog;//确认修改
    /**
     * Set from the fetch response and mutated in place by every edit, then sent whole as the data
     * of the edit request.
     */
    private MangerStoreInfoData.RequestResultBean.ReturnDataBean shopInfo;

    /**
     * Read from the intent in initView; getStoreInfo and sendStoreInfo both stop with a toast when
     * it is empty.
     */
    private String shopID;

    /**
     * Puts the id under the "shopid" extra, the key initView reads back.
     */
    public static Intent getIntent(Context context, String id) {
        return new Intent(context, MangerShopDetailsActivity.class).putExtra("shopid", id);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.oao_manger_shop_details_layout;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The dialogs and the time picker are built before the request starts, so they exist by
        // the time the response or any click arrives.
        initDialog();
        getStoreInfo();
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        shopID = getIntent().getStringExtra("shopid");
    }

    @OnClick({R.id.main_back, R.id.tv_close, R.id.tv_next,
            R.id.image_pic1, R.id.image_pic2, R.id.image_detail_pic1, R.id.image_detail_pic2,
            R.id.image_pic_cancel1, R.id.image_pic_cancel2, R.id.image_shop_cancel1, R.id.image_shop_cancel2,
            R.id.ll_start_time, R.id.ll_end_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_back:
                onBackPressed();
                break;
            case R.id.tv_close:
                //提交数据
                if (verifyNext()) {
                    // State 2 asks to pause, 3 asks to start and 4 asks to open now. Any other
                    // state leaves open false, so the confirmation is then handled as a plain info
                    // edit.
                    if (shopInfo.getState() == 2) {//暂停营业
                        open = true;
                        confirmDialog.setContent("是否暂停营业?");
                    } else if (shopInfo.getState() == 3) {//开始营业
                        open = true;
                        confirmDialog.setContent("是否开始营业?");
                    } else if (shopInfo.getState() == 4) {//立即开业
                        open = true;
                        confirmDialog.setContent("是否立即开业?");
                    }
                    confirmDialog.show();
                }
                break;
            case R.id.tv_next:
                // For state 5, whose button reads "重新提交", this button does nothing here.
                if (shopInfo.getState() == 5) {
                    break;
                }
                //图片审核中  禁用图片和保存的提交  但是文字修改可以提交
                if (!"1".equals(shopInfo.getState_bak())) {
                    if (TextUtils.isEmpty(shopInfo.getUpdate_pic().getShop_pic1())
                            && TextUtils.isEmpty(shopInfo.getUpdate_pic().getShop_pic2())) {
                        showToast("请至少上传一张门店主图");
                        return;
                    }
                    if (TextUtils.isEmpty(shopInfo.getUpdate_pic().getDetail_pic_url1())
                            && TextUtils.isEmpty(shopInfo.getUpdate_pic().getDetail_pic_url2())) {
                        showToast("请至少上传一张门店详情");
                        return;
                    }
                }

                // Besides validating, verifyNext copies the form values into shopInfo before the
                // confirmation is shown.
                if (!verifyNext()) {
                    return;
                }
                // open stays false on this path, so the confirm callback treats it as an info edit
                // and shows the "修改成功" message.
                confirmDialog.setContent("是否提交修改后的门店信息?");
                confirmDialog.show();
                break;
            case R.id.image_pic1:
                //图片  singleCropImg
                imagePosition = 1;
                ImageUtils.showPictureSelector(mActivity, 1, true, true, true, true, false, 5, 3);
                break;
            case R.id.image_pic2:
                //图片  singleCropImg
                imagePosition = 2;
                ImageUtils.showPictureSelector(mActivity, 1, true, true, true, true, false, 5, 3);
                break;
            case R.id.image_detail_pic1:
                //图片
                imagePosition = 3;
                // Detail pictures go through ImageUtils.showPicture instead of the cropping
                // selector used for the main pictures.
                ImageUtils.showPicture(mActivity, 1, true, true);
                break;
            case R.id.image_detail_pic2:
                //图片
                imagePosition = 4;
                ImageUtils.showPicture(mActivity, 1, true, true);
                break;
            case R.id.image_pic_cancel1:
                // Only the update_pic copy is cleared, not the loaded shop_pic1. picUpdated makes
                // sendStoreInfo keep update_pic and makes back press offer to save.
                picUpdated = true;
                image_pic1.setImageResource(R.mipmap.oao_add_shop_image);
                shopInfo.getUpdate_pic().setShop_pic1("");
                image_pic_cancel1.setVisibility(View.GONE);
                break;
            case R.id.image_pic_cancel2:
                picUpdated = true;
                image_pic2.setImageResource(R.mipmap.oao_add_shop_image);
                shopInfo.getUpdate_pic().setShop_pic2("");
                image_pic_cancel2.setVisibility(View.GONE);
                break;
            case R.id.image_shop_cancel1:
                picUpdated = true;
                image_detail_pic1.setImageResource(R.mipmap.oao_add_shop_photo);
                shopInfo.getUpdate_pic().setDetail_pic_url1("");
                image_shop_cancel1.setVisibility(View.GONE);
                break;
            case R.id.image_shop_cancel2:
                picUpdated = true;
                image_detail_pic2.setImageResource(R.mipmap.oao_add_shop_photo);
                shopInfo.getUpdate_pic().setDetail_pic_url2("");
                image_shop_cancel2.setVisibility(View.GONE);
                break;
            // Both rows open the same pvTime; timePickerPosition is set first so the callback
            // writes the right field.
            case R.id.ll_start_time://营业开始
                timePickerPosition = 1;
                pvTime.show();
                break;
            case R.id.ll_end_time://营业结束
                timePickerPosition = 2;
                pvTime.show();
                break;
        }
    }

    //dialog
    private void initDialog() {
        (confirmDialog = new ConfirmDialog(mActivity, R.style.confirm_dialog_style, " ", (dialog, confirm) -> {
            // A cancel skips the submit and only resets open and closes the dialog.
            if (confirm) {
                if (open) {
                    // The state is flipped on shopInfo before sending: 2 becomes 3 (paused) and 3
                    // or 4 becomes 2 (open). The new value goes out in the same request.
                    if (shopInfo.getState() == 2) {//营业
                        shopInfo.setState(3);
                        messageDialog.setContent("门店已暂停营业");
                    } else if (shopInfo.getState() == 3 || shopInfo.getState() == 4) {//暂停营业
                        shopInfo.setState(2);
                        messageDialog.setContent("门店已开始营业");
                    }
                } else {
                    messageDialog.setContent("门店信息修改成功");
                }
                // sendStoreInfo reads open before the line below resets it, so this call has to
                // stay ahead of the reset.
                sendStoreInfo();
            }
            // Reset on both confirm and cancel, so a cancelled switch cannot make a later edit
            // look like a switch.
            open = false;
            dialog.dismiss();
        })).setTitle("提示");
        // Placeholder only; onClick overwrites the content before each show.
        confirmDialog.setContent("请确认是否提交修改后的门店信息?");

        (messageDialog = new MessageDialog(mActivity, R.style.confirm_dialog_style, " ", (dialog, confirm) -> {
            // This dialog is shown only after a successful submit, so dismissing it ends the
            // screen.
            dialog.dismiss();
            finish();
        })).setTitle("提示");
        messageDialog.setContent("门店信息修改成功");

        //营业时间
        Calendar calendar = Calendar.getInstance();
        // A lenient Calendar rolls day 0 of January 2000 back to 31 December 1999 at 00:00. Only
        // the hour and minute columns are shown, so the picker just opens at 00:00.
        calendar.set(2000, 0, 0, 0, 0);
        pvTime = new TimePickerBuilder(this, (date, v) -> {// 选中事件回调
            // A new start time is dropped with a toast when a close time exists and
            // DateUtils.isStartTimeBefor(new start, close) returns false. The label and shopInfo
            // then stay unchanged.
            if (timePickerPosition == 1) {
                String time1 = DateUtils.getFormatHHmm(date);
                //检测结束时间必须大于开始时间
                if (!TextUtils.isEmpty(shopInfo.getClose_time())) {
                    if (!DateUtils.isStartTimeBefor(time1, shopInfo.getClose_time())) {
                        showToast("结束时间需要大于开始时间");
                        return;
                    }
                }
                tv_start_time.setText(time1);
                shopInfo.setOpen_time(time1);
            } else if (timePickerPosition == 2) {
                String time2 = DateUtils.getFormatHHmm(date);
                //检测结束时间必须大于开始时间
                if (!TextUtils.isEmpty(shopInfo.getOpen_time())) {
                    // This is the same check with the stored open time as the start and the picked
                    // time as the end.
                    if (!DateUtils.isStartTimeBefor(shopInfo.getOpen_time(), time2)) {
                        showToast("结束时间需要大于开始时间");
                        return;
                    }
                }
                tv_end_time.setText(DateUtils.getFormatHHmm(date));
                shopInfo.setClose_time(DateUtils.getFormatHHmm(date));
            }
            // Reached only when a pick is accepted, because rejected picks return early. A true
            // value makes back press ask whether to save.
            updated = true;
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒").setDate(calendar).build();
    }

    private TimePickerView pvTime;//时间选择器

    /**
     * 获取门店详情
     */
    private void getStoreInfo() {
        // Without an id no request is sent and the loading view is never shown.
        if (TextUtils.isEmpty(shopID)) {
            showToast("店铺ID错误");
            return;
        }
        showLoadingView();
        // The shop id is nested under "data", with the member code as userId beside it, on top of
        // the shared base map from Utils.getPram.
        Map<String, Object> pram = Utils.getPram();
        Map<String, String> data = new HashMap<>();
        data.put("shopId", shopID);
        pram.put("data", data);
        pram.put("userId", WrapperApplication.getMember().userBasicInfoResponseDTO.code);
        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + MyConfig.storeInfo, this, pram, new JsonCallback<MangerStoreInfoData>() {
            @Override
            public void onSuccess(Response<MangerStoreInfoData> response) {
                // Success needs both a non-null requestResult and isSuccess. Anything else closes
                // the screen, since nothing here works without shopInfo.
                if (response.body().getRequestResult() != null && response.body().getRequestResult().isSuccess()) {
                    shopInfo = response.body().getRequestResult().getReturnData();
                    initStoreInfo(shopInfo);
                } else {
                    showToast("获取店铺详情错误");
                    finish();
                }
            }

            @Override
            public void onError(Response<MangerStoreInfoData> response) {
                super.onError(response);
                // A timeout gets its own message, and any other failure is reported as no
                // connection. Both cases close the screen.
                if (response.getException() instanceof SocketTimeoutException) {
                    showToast("请求超时，请重试");
                } else {
                    showToast("网络无法连接");
                }
                finish();
            }

            @Override
            public void onFinish() {
                // Runs after both success and error, so the loading view is always removed.
                super.onFinish();
                onStopLoading();
            }
        });
    }

    private void initStoreInfo(MangerStoreInfoData.RequestResultBean.ReturnDataBean data) {
        //当前图片作为待提交的图片
        MangerStoreInfoData.RequestResultBean.ReturnDataBean.UpdatePicBean picBena = new MangerStoreInfoData.RequestResultBean.ReturnDataBean.UpdatePicBean();
        picBena.setShop_pic1(shopInfo.getShop_pic1());
        picBena.setShop_pic2(shopInfo.getShop_pic2());
        picBena.setDetail_pic_url1(shopInfo.getDetail_Pics().getDetail_pic_url1());
        picBena.setDetail_pic_url2(shopInfo.getDetail_Pics().getDetail_pic_url2());
        shopInfo.setUpdate_pic(picBena);

        // State 1 (qualification review) locks everything. 3 and 4 only relabel tv_close. 5 shows
        // the rejection remark. 6 (cancelled) and 7 (delisted) lock all editing, including the
        // time rows. State 2 and any other value keep the layout defaults.
        switch (data.getState()) {
            case 1://资质审核中
                tv_next.setText("店铺审核中,无法修改");
                tv_next.setEnabled(false);
                tv_close.setVisibility(View.GONE);
                imageEditEnable(false);
                break;
            case 3:
                tv_close.setText("开始营业");
                break;
            case 4:
                tv_close.setText("立即开业");
                break;
            case 5:
                ll_error.setVisibility(View.VISIBLE);
                ll_error_reason.setVisibility(View.VISIBLE);
                tv_fail.setText(data.getRemark());
                tv_next.setText("重新提交");
                tv_close.setVisibility(View.GONE);
                imageEditEnable(false);
                break;
            case 6:
                ll_error.setVisibility(View.VISIBLE);
                ll_error_reason.setVisibility(View.VISIBLE);
                tv_fail.setText(data.getRemark());
                tv_fail_title1.setText("门店已注销");
                tv_fail_title2.setText("注销原因:");
                tv_next.setText("已注销");
                tv_next.setEnabled(false);
                tv_close.setVisibility(View.GONE);
                tv_start_time.setEnabled(false);
                tv_end_time.setEnabled(false);
                imageEditEnable(false);
                break;
            case 7:
                ll_error.setVisibility(View.VISIBLE);
                ll_error_reason.setVisibility(View.VISIBLE);
                tv_fail.setText(data.getRemark());
                tv_fail_title1.setText("门店已下架");
                tv_fail_title2.setText("下架原因:");
                tv_next.setText("已下架");
                tv_next.setEnabled(false);
                tv_close.setVisibility(View.GONE);
                tv_start_time.setEnabled(false);
                tv_end_time.setEnabled(false);
                imageEditEnable(false);
                break;
        }

        // The picture review banner is used only while ll_error is still GONE, that is, when none
        // of states 5, 6 or 7 has shown its own banner.
        if (!TextUtils.isEmpty(data.getState_bak()) && ll_error.getVisibility() == View.GONE) {
            if ("1".equals(data.getState_bak())) {//图片审核中
                ll_error.setVisibility(View.VISIBLE);
                iv_error.setImageResource(R.mipmap.notice);
                tv_fail_title1.setText("图片审核中");
                tv_fail_title1.setTextColor(UIUtils.getColor(R.color.textRelocation));
                ll_error_reason.setVisibility(View.GONE);

                // While pictures are under review, the pending copy is emptied and picture editing
                // is locked. The tv_next check in onClick skips picture validation for exactly
                // this case.
                shopInfo.setUpdate_pic(new MangerStoreInfoData.RequestResultBean.ReturnDataBean.UpdatePicBean());//重置图片
                imageEditEnable(false);
            } else if ("10".equals(data.getState_bak())) {//图片审核失败
                ll_error.setVisibility(View.VISIBLE);
                iv_error.setVisibility(View.VISIBLE);
                ll_error_reason.setVisibility(View.VISIBLE);
                tv_fail_title1.setText("图片审核失败");
                tv_fail_title2.setText("失败原因:");
                tv_fail.setText(data.getRemark_bak());

                // A failed picture review unlocks the picture views so new ones can be uploaded.
                imageEditEnable(true);
            }

        }

        tv_shop_name.setText(data.getShop_name());
        if (data.getPosition() == null) {
            tv_shop_address.setText("地址错误");
            tv_shop_details_address.setText("地址错误");
        } else {
            // When province and city names match, the province is left out. For example, province
            // "A", city "A" and area "B" give "A B" instead of "A A B".
            if (data.getPosition().getProvince_name().equals(data.getPosition().getCity_name())) {
                tv_shop_address.setText(data.getPosition().getCity_name() + " " + data.getPosition().getArea_name());
            } else {
                tv_shop_address.setText(data.getPosition().getProvince_name() + " " + data.getPosition().getCity_name() + " " + data.getPosition().getArea_name());
            }
            tv_shop_details_address.setText(data.getPosition().getDetail_address());
        }
        tv_shop_phone.setText(data.getShop_phone());

        if (!TextUtils.isEmpty(data.getShop_logo()))
            Glide.with(mActivity).load(data.getShop_logo()).into(image_logo);
        if (!TextUtils.isEmpty(data.getShop_pic1())) {
            // Cancel icons appear only if imageEditEnable left the views enabled. Because of this,
            // the state and review branches above must run before these lines.
            image_pic_cancel1.setVisibility(image_pic_cancel1.isEnabled() ? View.VISIBLE : View.GONE);//店铺资质状态下不能修改图片
            Glide.with(mActivity).load(data.getShop_pic1()).into(image_pic1);
        }

        if (!TextUtils.isEmpty(data.getShop_pic2())) {
            image_pic2.setVisibility(View.VISIBLE);
            image_pic_cancel2.setVisibility(image_pic_cancel2.isEnabled() ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(data.getShop_pic2()))
                Glide.with(mActivity).load(data.getShop_pic2()).into(image_pic2);
        } else {
            // An empty second slot is shown as an "add" tile only while pictures are editable;
            // otherwise it is hidden.
            image_pic2.setVisibility(image_pic2.isEnabled() ? View.VISIBLE : View.GONE);
            image_pic2.setImageResource(R.mipmap.oao_add_shop_image);
        }
        if (!TextUtils.isEmpty(data.getOpen_time())) {
            // Server times come as HH:mm:ss and are cut to HH:mm, for example "08:30:00" becomes
            // "08:30". The short form is stored back, so the picker comparisons and the submit use
            // HH:mm.
            String time1 = DateUtils.getStringToHHmm(data.getOpen_time(), "HH:mm:ss");
            tv_start_time.setText(time1);
            shopInfo.setOpen_time(time1);
        } else {
            // A missing time defaults to 00:00 or 23:59 and is also stored, so verifyNext's time
            // check passes without a pick.
            tv_start_time.setText("00:00");
            shopInfo.setOpen_time("00:00");
        }
        if (!TextUtils.isEmpty(data.getClose_time())) {
            String time2 = DateUtils.getStringToHHmm(data.getClose_time(), "HH:mm:ss");
            tv_end_time.setText(time2);
            shopInfo.setClose_time(time2);
        } else {
            tv_end_time.setText("23:59");
            shopInfo.setClose_time("23:59");
        }

        // "1" (self pickup) checks checkbox3 and any other single value checks checkbox2. Two
        // values check both, and three or more check neither.
        String[] serviceScope = data.getService_scope().split(",");//1-到店自提2-同城配送
        switch (serviceScope.length) {
            case 1:
                if ("1".equals(serviceScope[0])) {
                    checkbox3.setChecked(true);
                } else {
                    checkbox2.setChecked(true);
                }
                break;
            case 2:
                checkbox2.setChecked(true);
                checkbox3.setChecked(true);
                break;
        }
        //不能修改服务范围
        checkbox2.setEnabled(false);
        checkbox3.setEnabled(false);

        if (String.valueOf(data.getSend_scope()) != null)
            et_shop_scope.setText(String.valueOf(data.getSend_scope()));
        if (String.valueOf(data.getExpect_arrive_time()) != null)
            et_shop_time.setText(String.valueOf(data.getExpect_arrive_time()));

        if (String.valueOf(data.getShipp_fee()) != null)
            et_shop_send_price.setText(String.valueOf(data.getShipp_fee()));
        if (String.valueOf(data.getSend_fee()) != null)
            et_shop_send_min_price.setText(String.valueOf(data.getSend_fee()));
        if (String.valueOf(data.getFree_send_price()) != null)
            et_shop_free_send_price.setText(String.valueOf(data.getFree_send_price()));

        if (!TextUtils.isEmpty(data.getDetail_Pics().getDetail_pic_url1())) {
            ImageManager.load(mActivity, image_detail_pic1, data.getDetail_Pics().getDetail_pic_url1(),R.mipmap.oao_add_shop_photo);
            // imageEditEnable sets all eight views together, so image_shop_cancel2's enabled state
            // matches image_shop_cancel1's.
            image_shop_cancel1.setVisibility(image_shop_cancel2.isEnabled() ? View.VISIBLE : View.GONE);
        }
        if (!TextUtils.isEmpty(data.getDetail_Pics().getDetail_pic_url2())) {
            image_detail_pic2.setVisibility(View.VISIBLE);
            ImageManager.load(mActivity, image_detail_pic2, data.getDetail_Pics().getDetail_pic_url2(),R.mipmap.oao_add_shop_photo);
            image_shop_cancel2.setVisibility(image_shop_cancel2.isEnabled() ? View.VISIBLE : View.GONE);
        } else {
            image_detail_pic2.setVisibility(image_detail_pic2.isEnabled() ? View.VISIBLE : View.GONE);
            image_detail_pic2.setImageResource(R.mipmap.oao_add_shop_photo);
        }
    }

    /**
     * Disabled views do not deliver clicks, so this blocks picking and cancelling. initStoreInfo
     * also reads the result to decide which cancel icons to show.
     */
    private void imageEditEnable(boolean enable) {
        image_pic1.setEnabled(enable);
        image_pic2.setEnabled(enable);
        image_detail_pic1.setEnabled(enable);
        image_detail_pic2.setEnabled(enable);
        image_pic_cancel1.setEnabled(enable);
        image_pic_cancel2.setEnabled(enable);
        image_shop_cancel1.setEnabled(enable);
        image_shop_cancel2.setEnabled(enable);
    }

    /**
     * 检测数值
     */
    private boolean verifyNext() {
        // Checks run in order and stop at the first failure with a toast. After all of them pass,
        // the form is written into shopInfo, so every caller that gets true can submit shopInfo as
        // is.
        if (TextUtils.isEmpty(shopInfo.getOpen_time())
                || TextUtils.isEmpty(shopInfo.getClose_time())) {
            showToast("请选择服务时间");
            return false;
        }

        if (!checkbox3.isChecked() && !checkbox2.isChecked()) {
            showToast("请至少选择一项服务范围");
            return false;
        }

        // Each numeric field must be non-empty and pass Utils.isDouble, so the later
        // convertToDouble calls never fall back to 0.0 for these fields.
        if (TextUtils.isEmpty(et_shop_scope.getText().toString()) || !Utils.isDouble(et_shop_scope.getText().toString())) {
            showToast("请输入正确配送范围");
            return false;
        }

        if (TextUtils.isEmpty(et_shop_time.getText().toString()) || !Utils.isDouble(et_shop_time.getText().toString())) {
            showToast("请输入正确预估时间");
            return false;
        }

        if (TextUtils.isEmpty(et_shop_send_price.getText().toString()) || !Utils.isDouble(et_shop_send_price.getText().toString())) {
            showToast("请输入正确配送费");
            return false;
        }

        if (TextUtils.isEmpty(et_shop_send_min_price.getText().toString()) || !Utils.isDouble(et_shop_send_min_price.getText().toString())) {
            showToast("请输入正确起送费");
            return false;
        }

        if (TextUtils.isEmpty(et_shop_free_send_price.getText().toString()) || !Utils.isDouble(et_shop_free_send_price.getText().toString())) {
            showToast("请输入正确免费配送价格");
            return false;
        }

        // This reads the detail pictures as loaded (detail_Pics), not the update_pic copy edited
        // on screen.
        if (TextUtils.isEmpty(shopInfo.getDetail_Pics().getDetail_pic_url1())
                && TextUtils.isEmpty(shopInfo.getDetail_Pics().getDetail_pic_url2())) {
            showToast("至少上传一张店铺详情图片");
            return false;
        }

        // Both boxes give "1,2", only checkbox3 gives "1" and only checkbox2 gives "2". is_to_shop
        // is 1 exactly when checkbox3 is checked.
        StringBuffer sb = new StringBuffer();
        if (checkbox3.isChecked()) {
            shopInfo.setIs_to_shop(1);
            sb.append("1");
        } else {
            shopInfo.setIs_to_shop(0);
        }
        if (checkbox2.isChecked()) {
            if (sb.length() != 0) {
                sb.append(",2");
            } else {
                sb.append("2");
            }
        }
        shopInfo.setService_scope(sb.toString());

        // Delivery range and arrival time are cut to int, for example "3.7" becomes 3. The three
        // fees below keep their decimals.
        shopInfo.setSend_scope((int) Utils.convertToDouble(et_shop_scope.getText().toString(), 0.0));
        shopInfo.setExpect_arrive_time((int) Utils.convertToDouble(et_shop_time.getText().toString(), 0.0));

        shopInfo.setShipp_fee(Utils.convertToDouble(et_shop_send_price.getText().toString(), 0.0));
        shopInfo.setSend_fee(Utils.convertToDouble(et_shop_send_min_price.getText().toString(), 0.0));
        shopInfo.setFree_send_price(Utils.convertToDouble(et_shop_free_send_price.getText().toString(), 0.0));

        LogUtils.d(shopInfo.toString());
        return true;
    }

    /**
     * 提交到服务端
     */
    private void sendStoreInfo() {
        if (TextUtils.isEmpty(shopID)) {
            showToast("店铺ID错误");
            return;
        }
        //暂停营业和开始营业的时候  不提交多余的图片
        if ((open || !picUpdated)) {
            shopInfo.setUpdate_pic(new MangerStoreInfoData.RequestResultBean.ReturnDataBean.UpdatePicBean());
        }

        // The id from the intent is written into the payload, since the request body carries the
        // id only through shopInfo.
        shopInfo.setId(shopID);
        showLoadingView();
        MangerStoreInfoBean storeInfoBean = new MangerStoreInfoBean();
        storeInfoBean.setAppid("android");
        storeInfoBean.setData(shopInfo);
        storeInfoBean.setNonce(Utils.getNonce());
        storeInfoBean.setVersion("V1.0");
        storeInfoBean.setTimeStamp(Utils.getTimeStamp());
        // The signature is md5 of timestamp, nonce and appid joined in that order, for example
        // timestamp T and nonce N give md5 of "TN" followed by "android". The data is not part of
        // it.
        String signature = Utils.md5(new StringBuffer().append(storeInfoBean.getTimeStamp()).append(storeInfoBean.getNonce()).append(storeInfoBean.getAppid()).toString());
        storeInfoBean.setSignature(signature);
        // Integer.valueOf throws NumberFormatException if the member code is not numeric.
        storeInfoBean.setUserId(Integer.valueOf(WrapperApplication.getMember().userBasicInfoResponseDTO.code));

        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + MyConfig.storeEdit, this, storeInfoBean, new JsonCallback<MangerStoreInfoData>() {
            @Override
            public void onSuccess(Response<MangerStoreInfoData> response) {
                if (response.body().getRequestResult() != null && response.body().getRequestResult().isSuccess()) {
                    // Other screens are told about the change through EventBus before the success
                    // dialog appears; closing that dialog finishes this screen.
                    EventBus.getDefault().post(new OaoShopEvent(OaoShopEvent.BUSINESS));
                    messageDialog.show();
                } else {
                    // On failure the screen stays open and shows the server message if there is
                    // one, or "提交失败" otherwise.
                    showToast(response.body().getRequestResult() != null ? response.body().getRequestResult().getMessage() : "提交失败");
                }
            }

            @Override
            public void onError(Response<MangerStoreInfoData> response) {
                // Unlike the fetch, a failed submit keeps the screen open so the user can try
                // again.
                super.onError(response);
                if (response.getException() instanceof SocketTimeoutException) {
                    showToast("请求超时，请重试");
                } else {
                    showToast("网络无法连接");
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
     * Set by an accepted time pick.
     */
    private boolean updated;
    /**
     * Set by picture cancels and uploads. It decides whether sendStoreInfo keeps update_pic.
     */
    private boolean picUpdated;


    @Override
    public void onBackPressedSupport() {
        // Cancel closes without saving. Save validates and submits, and the screen then closes
        // through messageDialog after success. A failed validation leaves the screen open.
        if (updated || picUpdated) {
            new AlertTipsDialog(mActivity).showImage().setContent("是否保存?")
                    .setCancel("取消", new AlertTipsDialog.OnAlertClickListener() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    }).setConfirm("保存", new AlertTipsDialog.OnAlertClickListener() {
                @Override
                public void onClick() {
                    if (verifyNext()) {
                        sendStoreInfo();
                    }
                }
            }).show();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(OaoShopEvent event) {
        // Only AUDIT closes the screen. Any other type, including the BUSINESS event this screen
        // posts, is ignored here.
        if (event.getType() == OaoShopEvent.AUDIT) {
            finish();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering from the default EventBus stops events from reaching the activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    //上传图片
    @Override
    public void showContentView(String url, BaseVo datas) {
        // Presenter responses are told apart by url, and only the upload path used in uploadImage
        // is handled. The first returned url fills the slot from imagePosition and marks pictures
        // as changed.
        if (url.contains("api/common/uploadImage")) {
            picUpdated = true;
            String path = ((UploadImageVo) datas).urls.get(0).url;
            switch (imagePosition) {
                case 1:
                    ImageManager.load(mActivity, image_pic1, path, R.mipmap.oao_add_shop_image);
                    shopInfo.getUpdate_pic().setShop_pic1(path);
                    image_pic_cancel1.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    ImageManager.load(mActivity, image_pic2, path, R.mipmap.oao_add_shop_image);
                    shopInfo.getUpdate_pic().setShop_pic2(path);
                    image_pic_cancel2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    ImageManager.load(mActivity, image_detail_pic1, path, R.mipmap.oao_add_shop_photo);
                    shopInfo.getUpdate_pic().setDetail_pic_url1(path);
                    image_shop_cancel1.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    ImageManager.load(mActivity, image_detail_pic2, path, R.mipmap.oao_add_shop_photo);
                    shopInfo.getUpdate_pic().setDetail_pic_url2(path);
                    image_shop_cancel2.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * 获得选择、预览结果的外开接口
     *
     * @param result 返回结果
     */
    //选取图片裁剪返回的结果
    public void obtainMediaResult(List<LocalMedia> result) {
        // Only the first selected item's compressed path is uploaded; any others are ignored.
        if (result != null && result.size() > 0)
            compress(result.get(0).getCompressPath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled; cancelled picks and other request codes do
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择后回调
                    obtainMediaResult(PictureSelector.obtainMultipleResult(data));
                    break;
            }
        }
    }

    /**
     * No compression happens here: the path handed in is already the picker's compressed file,
     * which is wrapped and uploaded.
     */
    protected void compress(String path) {
        File file = new File(path);
        uploadImage(file);
    }


    /**
     * 上传图片
     */
    private void uploadImage(File file) {
        //上传
        ArrayMap<String, Serializable> param = new RequestParams()
                .put("type", "identity")
                .put("filedata", file)
                .get();
        // The response comes back through showContentView, which matches this same path to
        // recognise the upload.
        presenter.postData("api/common/uploadImage", param, UploadImageVo.class);
    }
}
