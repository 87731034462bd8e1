/*
 * Collects a device number for an order and submits it, prefilling the field when a scanned number
 * arrives in the "number" extra. isNew picks the request. When true, it posts number, id and
 * orderNo to setDeviceNumber on HOST_GROUP_APPLY. When false, it sends id and number through
 * presenter.getData to API_BINDING_EQUIPMENT. When either response reaches showContentView, the
 * screen posts an EquipmentNoEvent carrying the submitted number and finishes, which also closes a
 * BindingEquipmentActivity that is waiting.
 */
package com.valrabex.qinlin.user.module.managerme.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.EquipmentNoEvent;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BindingWriteEquipmentNumberActivity extends WrapperMvpActivity<MvpBasePresenter> {

    @BindView(R.id.et_bwen_id)
    EditText et_bwen_id;

    private String orderId;
    /**
     * Holds the prefilled value at start, and is then overwritten with the field text on every
     * submit; the last submitted value is what the event carries.
     */
    private String number;
    private String orderNo;
    private boolean isNew;

    public static Intent getIntent(Context context, String orderId, String orderNo) {
        // Chain of overloads: this one sets isNew to false, and the four-argument one sets number
        // to null, so no prefill happens.
        return getIntent(context, orderId, orderNo, false);
    }

    public static Intent getIntent(Context context, String orderId, String orderNo, boolean isNew) {
        return getIntent(context, orderId, orderNo, null, isNew);
    }

    public static Intent getIntent(Context context, String orderId, String orderNo, String number, boolean isNew) {
        return new Intent(context, BindingWriteEquipmentNumberActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("orderNo", orderNo)
                .putExtra("number", number)
                .putExtra("isNew", isNew);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_binding_write_equipment_number;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("设备ID绑定");
        orderId = intent.getStringExtra("orderId");
        number = intent.getStringExtra("number");
        orderNo = intent.getStringExtra("orderNo");
        isNew = intent.getBooleanExtra("isNew", false);
        // A null or empty number leaves the field blank. Otherwise the cursor goes to the end of
        // the text so the user can keep typing after it.
        if (!TextUtils.isEmpty(number)) {
            et_bwen_id.setText(number);
            et_bwen_id.setSelection(number.length());
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are matched by URL substring. Both endpoints are accepted because either
        // branch of onViewClicked may have sent the request; any other URL is ignored.
        if (url.contains(ApiConfig.API_BINDING_EQUIPMENT) || url.contains("api/order/customer/order/setDeviceNumber")) {
            // The event is posted before finish so that a waiting BindingEquipmentActivity closes
            // along with this screen.
            EventBus.getDefault().post(new EquipmentNoEvent(number));
            finish();
        }
    }

    @OnClick(R.id.tv_bwen_submit)
    public void onViewClicked() {
        // Text is taken as typed, with no trimming. Only a zero-length value is refused, with a
        // toast and no request.
        number = et_bwen_id.getText().toString();
        if (TextUtils.isEmpty(number)) {
            showToast("请输入设备号ID");
            return;
        }
        // With orderId "A", orderNo "B" and input "123": isNew true sends {number=123, id=A,
        // orderNo=B}; false sends only id=A and number=123, without orderNo.
        if (isNew) {
            Map<String, Serializable> map = new HashMap<>();
            map.put("number", number);
            map.put("id", orderId);
            map.put("orderNo", orderNo);
            presenter.postData("api/order/customer/order/setDeviceNumber", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(map).get(), BaseVo.class);
        } else {
            presenter.getData(ApiConfig.API_BINDING_EQUIPMENT, new NewRequestParams()
                            .put("id", orderId)
                            .put("number", number)
                            .get()
                    , BaseVo.class);
        }
    }
}
