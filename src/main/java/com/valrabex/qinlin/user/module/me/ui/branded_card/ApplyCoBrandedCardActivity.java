/*
 * Collects the ID validity period and delivery address for a co-branded card application. It keeps
 * them in an ApplyCoBrandedCardBean that is pushed into an activity-scoped view model, which feeds
 * the data-bound layout. Submitting posts the address id and dates as a JSON "data" parameter. A
 * successful reply triggers a second request that creates a payment with pay_method 9. The cashier
 * URL that comes back is opened in X5WebViewActivity and this screen finishes. Dates come from
 * TimePickerUtil pickers, whose range depends on which field is being edited.
 */
package com.valrabex.qinlin.user.module.me.ui.branded_card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.databinding.ActivityApplyCoBrandedCardBinding;
import com.valrabex.qinlin.user.module.cart.vo.UnifyPayVo;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.me.bean.ApplyCoBrandedCardBean;
import com.valrabex.qinlin.user.module.me.bean.ApplyCoBrandedCardVo;
import com.valrabex.qinlin.user.module.me.bean.vo.AddressListVo;
import com.valrabex.qinlin.user.module.me.ui.AddressActivity;
import com.valrabex.qinlin.user.module.me.viewmodel.branded_card.ApplyCoBrandedCardViewModel;
import com.valrabex.qinlin.user.payment.enums.PaymentTagEnum;
import com.valrabex.qinlin.user.utils.TimePickerUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.qinlin.user.widget.dialog.CommonDialog;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.DateUtils;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import me.winds.widget.utils.StatusBarUtils;

/**
 * @description 申请联名卡
 */
public class ApplyCoBrandedCardActivity extends WrapperMvpActivity<MvpBasePresenter> {
    /**
     * Request code used with AddressActivity, matched again in onActivityResult.
     */
    public static final int SELECT_ADDRESS = 1;
    private ApplyCoBrandedCardViewModel mViewModel;
    /**
     * This is the one bean mutated here and re-sent to the view model after every change, so the
     * layout reflects it.
     */
    private ApplyCoBrandedCardBean cardBean;
    private ActivityApplyCoBrandedCardBinding mBinding;
    private Calendar startDate;
    private Calendar endDate;
    private CommonDialog dateDialog;
    private Calendar selectedDate;

    public static Intent getIntent(Context context) {
        return new Intent(context, ApplyCoBrandedCardActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        //设置状态栏深色模式
        StatusBarUtils.setColor(mActivity, UIUtils.getColor(R.color.textMain));
        StatusBarUtils.setTransparentForWindow(mActivity);
        StatusBarUtils.setLightMode(mActivity);

        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));

        // The view model is obtained for mActivity through the application factory, so it lives as
        // long as this activity.
        mViewModel = new ViewModelProvider(mActivity, new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())).get(ApplyCoBrandedCardViewModel.class);

        mBinding.setData(mViewModel);
        //设置绑定LiveData,可以自己定义刷新事件,保证UI不会出现多余行为
        mBinding.setLifecycleOwner(this);

        cardBean = new ApplyCoBrandedCardBean();
        // Name and ID number are prefilled from the logged-in member before the first setData.
        cardBean.real_name = WrapperApplication.getMember().identity_name;
        cardBean.real_no = WrapperApplication.getMember().identity_number;
        mViewModel.setData(cardBean);
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_apply_co_branded_card;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAacbcBack:
                finish();
                break;
            case R.id.ivApcbcLookMore:
                // Toggles the selected state first, because both image swaps below read the new
                // state.
                mBinding.ivApcbcLookMore.setSelected(!mBinding.ivApcbcLookMore.isSelected());
                //更换背景
                mBinding.ivAacbcBg.setImageResource(mBinding.ivApcbcLookMore.isSelected() ? R.mipmap.jpg_branded_card_on : R.mipmap.jpg_branded_card_off);
                mBinding.ivApcbcLookMore.setImageResource(mBinding.ivApcbcLookMore.isSelected() ? R.mipmap.icon_branded_card_on_more : R.mipmap.icon_branded_card_look_more);
                break;
            case R.id.clAacbcReceiveAddress:
                startActivityForResult(AddressActivity.getIntent(mActivity, true), SELECT_ADDRESS);
                break;
            case R.id.tvAacbcStartTime:
                selectStartTime();
                break;
            case R.id.tvAacbcEndTime:
                selectEndTime();
                break;
            case R.id.tvAacbcSubmit:
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case SELECT_ADDRESS:
                    // The picked address arrives as a Serializable extra under "address". The name
                    // and mobile are joined with a run of spaces for display, and region plus
                    // street form the address line.
                    AddressListVo.AddressVo addressVo = (AddressListVo.AddressVo) data.getSerializableExtra("address");
                    cardBean.receive_name_mobile = addressVo.name + "          " + addressVo.mobile;
                    cardBean.receive_address = addressVo.regionName + addressVo.address;
                    cardBean.address_id = addressVo.id;
                    // Re-sending the same bean pushes the new address fields to the bound views.
                    mViewModel.setData(cardBean);
                    break;
                default:
                    break;
            }
        }
        // super is called whether or not the result was handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void submit() {
        // Both dates are copied from the view model's current value into cardBean before
        // validation. Only address_id comes straight from cardBean.
        cardBean.auth_start_time = mViewModel.getData().getValue().auth_start_time;
        cardBean.auth_end_time = mViewModel.getData().getValue().auth_end_time;
        // Checks dates before the address, so a form missing both only reports the date message.
        if (TextUtils.isEmpty(cardBean.auth_start_time) || TextUtils.isEmpty(cardBean.auth_end_time)) {
            showToast("请填写身份证有效期");
            return;
        }
        if (TextUtils.isEmpty(cardBean.address_id)) {
            showToast("请选择收货地址");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("address_id", cardBean.address_id);
        map.put("auth_end_time", cardBean.auth_end_time);
        map.put("auth_start_time", cardBean.auth_start_time);
        // Only address_id and the two dates are sent, serialized by fastjson into a single "data"
        // parameter.
        presenter.postData(ApiConfig.API_COBRANDEDCARD_APPLY, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams().put("data", JSON.toJSONString(map)).get(), ApplyCoBrandedCardVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.endsWith(ApiConfig.API_COBRANDEDCARD_APPLY)) {
            // Application accepted; a create-pay request is chained straight after.
            ApplyCoBrandedCardVo vo = (ApplyCoBrandedCardVo) dataVo;
            //申请成功,跳转到支付页面
            Map<String, Object> map = new HashMap<>();
            map.put("pay_method", 9);
            map.put("cashier", true);
            map.put("frontUrl", "https://h5.app.example/pages/views/home/home?abcdefg=back");
            // Unlike the apply request, this one builds NewRequestParams with false. pay_method 9
            // and cashier true are sent as fixed values.
            presenter.postData(ApiConfig.API_COBRANDEDCARD_CREATE_PAY, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).put("data", JSON.toJSONString(map)).get(), UnifyPayVo.class);
        } else if (url.endsWith(ApiConfig.API_COBRANDEDCARD_CREATE_PAY)) {
            UnifyPayVo vo = (UnifyPayVo) dataVo;
            //跳转到支付JS
            if (TextUtils.isEmpty(vo.cashierH5Url)) {
                ToastUtils.showShort("支付失败,请稍后再试~");
                return;
            }
            // Appends an app flag to the cashier URL and tags the web view with the branded-card
            // pay tag. This activity finishes so going back does not return to the form.
            startActivity(X5WebViewActivity.payIntent(mActivity, vo.cashierH5Url + "&isFormApp=1", PaymentTagEnum.SPECIAL_TAG_BRANDED_CARD_PAY.getTag(), null));
            finish();
        }
    }

    /**
     * 选择开始时间
     */
    private void selectStartTime() {
        // New Calendar objects are built on every call, so earlier picker bounds never carry over.
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        selectedDate = Calendar.getInstance();
        // The lower bound uses Calendar's zero-based month argument, and the upper bound is the
        // current moment, so no future start date can be picked.
        startDate.set(1949, 9, 1);
        endDate.setTime(new Date());
        String date = mBinding.tvAacbcStartTime.getText().toString().trim();
        if (!TextUtils.isEmpty(date)) {
            // Preselects the date already shown, parsed as yyyy-MM-dd. When the field is empty the
            // picker opens on today.
            selectedDate.setTime(new Date(DateUtils.getLongTime("yyyy-MM-dd", date)));
        }
        TimePickerUtil.selectTime(mActivity, mBinding.tvAacbcStartTime, startDate, endDate, selectedDate);
    }

    /**
     * 选择结束时间
     */
    private void selectEndTime() {
        // Offers two choices: a concrete end date or the long-term text.
        dateDialog = new CommonDialog(mActivity, new String[]{"选择时间", "长期"});
        dateDialog.setOnClickListener(position -> {
            switch (position) {
                case 0:
                    Calendar startDate1 = Calendar.getInstance();
                    Calendar endDate1 = Calendar.getInstance();
                    Calendar selectedDate1 = Calendar.getInstance();
                    String date1 = mBinding.tvAacbcStartTime.getText().toString().trim();
                    // The end picker starts at today, or at the chosen start date if one exists.
                    // This keeps the end from falling before the start.
                    startDate1.setTime(new Date());
                    // Fixed upper bound, again with a zero-based month argument.
                    endDate1.set(2099, 11, 31);
                    if (!TextUtils.isEmpty(date1)) {
                        startDate1.setTime(new Date(DateUtils.getLongTime("yyyy-MM-dd", date1)));
                    }
                    String date = mBinding.tvAacbcEndTime.getText().toString().trim();
                    if (!TextUtils.isEmpty(date)) {
                        selectedDate1.setTime(new Date(DateUtils.getLongTime("yyyy-MM-dd", date)));
                    }
                    TimePickerUtil.selectTime(mActivity, mBinding.tvAacbcEndTime, startDate1, endDate1, selectedDate1);
                    break;
                case 1:
                    // Writes the long-term text straight into the end field instead of a date.
                    mBinding.tvAacbcEndTime.setText("长期");
                    break;
                default:
                    break;
            }
            // The dialog closes after either choice.
            dateDialog.dismiss();
        });
        dateDialog.show();
    }
}
