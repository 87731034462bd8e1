/*
 * Lets the user choose how to supply a device number for an order: scan a QR code, or type it in.
 * Scanning asks for camera permission first. Both paths lead to
 * BindingWriteEquipmentNumberActivity and pass on the orderId, orderNo and isNew read in initView.
 * A scanned code goes along as the prefilled number, and this screen then finishes at once. On the
 * typing path this screen stays open until an EquipmentNoEvent arrives, which the write screen
 * posts after a successful submit.
 */
package com.valrabex.qinlin.user.module.managerme.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.EquipmentNoEvent;
import com.valrabex.qinlin.user.module.QrCodeActivity;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

import org.greenrobot.eventbus.Subscribe;

@BindEventBus
public class BindingEquipmentActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * Request code checked in onActivityResult; a result for any other request code is not
     * forwarded.
     */
    private static final int REQUEST_SCAN = 1;
    private String orderId;
    private String orderNo;
    /**
     * Passed through untouched; the write screen uses it to choose which endpoint the number is
     * submitted to.
     */
    private boolean isNew;

    /**
     * Defaults isNew to false, so the write screen will submit through its API_BINDING_EQUIPMENT
     * branch.
     */
    public static Intent getIntent(Context context, String orderId, String orderNo) {
        return getIntent(context, orderId, orderNo, false);
    }

    public static Intent getIntent(Context context, String orderId, String orderNo, boolean isNew) {
        return new Intent(context, BindingEquipmentActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("orderNo", orderNo)
                .putExtra("isNew", isNew);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_binding_equipment;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("设备ID绑定");
        orderId = intent.getStringExtra("orderId");
        orderNo = intent.getStringExtra("orderNo");
        // A missing extra reads as false, the same as the three-argument getIntent.
        isNew = intent.getBooleanExtra("isNew", false);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @OnClick({R.id.ll_be_scan, R.id.ll_be_write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_be_scan:
                // The scanner opens only after camera permission is granted; on refusal just a
                // toast asks the user to enable it, and nothing is launched.
                PermissionsUtil.applyAndroid(mActivity, "android.permission.CAMERA", isGranted -> {
                    if (isGranted) {
                        startActivityForResult(QrCodeActivity.getIntent(mActivity, true), REQUEST_SCAN);
                    } else {
                        showToast("您拒绝了权限，请主动打开");
                    }
                });
                break;
            case R.id.ll_be_write:
                // Unlike the scan path, this screen is not finished here; it closes later through
                // eventMessage.
                startActivity(BindingWriteEquipmentNumberActivity.getIntent(mActivity, orderId, orderNo, isNew));
                break;
            default:
                break;
        }
    }

    /**
     * The scanner hands its code back as a result; onNewIntent takes it on from there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a null result intent leaves the screen as it is.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) onNewIntent(data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The scanned text arrives in the "content" extra; when it is missing or empty, nothing
        // happens.
        String content = intent.getStringExtra("content");
        if (!TextUtils.isEmpty(content)) {
            startActivity(BindingWriteEquipmentNumberActivity.getIntent(mActivity, orderId, orderNo, content, isNew));
            // Finishing here means going back from the write screen skips this chooser.
            finish();
        }
    }

    /**
     * No threadMode is given, so EventBus's default delivers on the posting thread. The event's
     * number is not used.
     */
    @Subscribe
    public void eventMessage(EquipmentNoEvent event) {
        finish();
    }
}
