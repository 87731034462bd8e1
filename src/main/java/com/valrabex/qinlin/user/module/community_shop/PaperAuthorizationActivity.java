/*
 * Requests a paper copy of an authorization and has it mailed to a chosen delivery address. On
 * load it fetches the member's address list and shows either the address already selected or the
 * default one, or an empty placeholder. Tapping the address card or the placeholder opens the
 * address picker, and onActivityResult applies the picked address. The acquire button validates,
 * asks for confirmation, then posts the apply request; on success it opens the detail screen,
 * posts PaperAuthorizEvent and closes. The fields addressId, area and address are shared between
 * the list response, the picker result and the apply request.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.UpdateEvent;
import com.valrabex.qinlin.user.module.community_shop.eventbus.PaperAuthorizEvent;
import com.valrabex.qinlin.user.module.me.bean.vo.AddressListVo;
import com.valrabex.qinlin.user.module.me.ui.AddressActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.util.List;

/**
 * eventMessage below is an EventBus subscriber for UpdateEvent.
 */
@BindEventBus
public class PaperAuthorizationActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.tv_paper_select_area)
    TextView tvPaperSelectArea;
    @BindView(R.id.tv_paper_consignee)
    TextView tvPaperConsignee;
    @BindView(R.id.tv_paper_phone)
    TextView tvPaperPhone;
    @BindView(R.id.cl_paper_address_info)
    ConstraintLayout clPaperAddressInfo;
    @BindView(R.id.ll_paper_empty)
    LinearLayout llPaperEmpty;
    /**
     * Request codes checked in onActivityResult; the picker is launched with EDIT.
     */
    private final int ADD = 0x64;
    private final int EDIT = 0xC8;
    /**
     * Authorization id from the launching intent, sent as "id" in the apply request.
     */
    private int id;
    /**
     * Id of the address currently shown; null until a default or picked address fills it, and
     * compared against list items and UpdateEvent ids.
     */
    private String addressId;
    /**
     * Region name and street address of the shown address, sent as "agent" and "address".
     */
    private String area;
    private String address;

    public static Intent getIntent(Activity activity, int id) {
        return new Intent(activity, PaperAuthorizationActivity.class).putExtra("id", id);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("获取纸质版");
        // The current field value is the fallback, so a missing extra leaves id at 0.
        id = intent.getIntExtra("id", id);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_paper_authorization;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getAddressList();
    }

    @Override
    public void showContentView(String requestUrl, BaseVo dataVo) {
        // Responses are routed by a substring of the request URL.
        if (requestUrl.contains("user-center/api/v1/member/findDeliveryAddressPage")) {
            AddressListVo addressListVo = (AddressListVo) dataVo;
            List<AddressListVo.AddressVo> list = addressListVo.list;
            // Scans in list order and stops at the first item that either matches addressId or is
            // the default. For example, with list [A default, B] and addressId B, A is reached
            // first and wins, so addressId becomes A.
            for (AddressListVo.AddressVo addressVo : list) {
                // The matching branch only refreshes the texts and relies on the card having
                // already been made visible when this address was picked.
                if (TextUtils.equals(addressId, addressVo.id)) {
                    area = addressVo.regionName;
                    address = addressVo.address;
                    tvPaperSelectArea.setText(area + addressVo.address);
                    tvPaperConsignee.setText(addressVo.name);
                    tvPaperPhone.setText(addressVo.mobile);
                    break;
                }
                if (addressVo.isDefault == 1) {
                    llPaperEmpty.setVisibility(View.GONE);
                    clPaperAddressInfo.setVisibility(View.VISIBLE);
                    area = addressVo.regionName;
                    address = addressVo.address;
                    addressId = addressVo.id;
                    tvPaperSelectArea.setText(area + addressVo.address);
                    tvPaperConsignee.setText(addressVo.name);
                    tvPaperPhone.setText(addressVo.mobile);
                    break;
                }
            }

            // isShown is true only while the card and its ancestors are visible, so an empty list
            // switches a shown card back to the placeholder.
            if (list.size() == 0 && clPaperAddressInfo.isShown()) {
                llPaperEmpty.setVisibility(View.VISIBLE);
                clPaperAddressInfo.setVisibility(View.GONE);
            }
        } else if (requestUrl.contains("TemporaryAuthorize/applyPaperAuthorize")) {
            startActivity(PaperAuthorizationDetailActivity.getIntent(mActivity));
            // The event is posted before finish so that other subscribers can refresh while this
            // screen closes.
            EventBus.getDefault().post(new PaperAuthorizEvent());
            finish();
        }
    }

    @OnClick({R.id.cl_paper_address_info, R.id.ll_paper_empty,R.id.tv_paper_acquire})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_paper_address_info:
            case R.id.ll_paper_empty:
                // Both the filled card and the empty placeholder open the same picker in selection
                // mode.
                startActivityForResult(AddressActivity.getIntent(mActivity,true), EDIT);
                break;
            case R.id.tv_paper_acquire:
                // The consignee text stands in for "an address is selected", since it stays empty
                // until an address is shown.
                String name = tvPaperConsignee.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请填写收货地址");
                    return;
                }
                String phone = tvPaperPhone.getText().toString().trim();
                // The value type is Serializable, so the int id is boxed to Integer.
                ArrayMap<String, Serializable> paramsMap = new ArrayMap<>();
                paramsMap.put("address", address);
                paramsMap.put("agent", area);
                paramsMap.put("id", id);
                paramsMap.put("name", name);
                paramsMap.put("phone", phone);
                // Nothing is sent unless the user confirms; the response then comes back through
                // showContentView.
                new AlertTipsDialog(mActivity, false)
                        .setContent("您确定邮寄此地址")
                        .setCancel("取消", R.color.communityMoreLesser, null)
                        .setConfirm("确定", R.color.communityTextMain, () -> presenter.postData("TemporaryAuthorize/applyPaperAuthorize", ApiConfig.HOST1, paramsMap, BaseVo.class)
                                , true)
                        .show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results, or results with no data, leave the current address unchanged.
        if (resultCode == RESULT_OK && data != null) {
            AddressListVo.AddressVo addressVo = (AddressListVo.AddressVo) data.getSerializableExtra("address");
            if (addressVo != null) {
                addressId = addressVo.id;
                llPaperEmpty.setVisibility(View.GONE);
                clPaperAddressInfo.setVisibility(View.VISIBLE);
                // addressId and visibility change for any request code, but the texts and the
                // request fields change only for ADD or EDIT.
                if (requestCode == ADD || requestCode == EDIT) {
                    area = addressVo.regionName;
                    address = addressVo.address;
                    tvPaperSelectArea.setText(area + address);
                    tvPaperConsignee.setText(addressVo.name);
                    tvPaperPhone.setText(addressVo.mobile);
                }
            }
        }
        // The super call runs after the result has been handled.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void getAddressList() {
        NewRequestParams params = new NewRequestParams(true)
                .put("currentPage", 1).put("pageSize", 999);
        presenter.postData("user-center/api/v1/member/findDeliveryAddressPage", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), AddressListVo.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(UpdateEvent updateEvent) {
        if (TextUtils.equals(addressId, updateEvent.id)) {
            getAddressList();
        }
    }
}
