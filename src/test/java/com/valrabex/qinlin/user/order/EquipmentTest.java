/*
 * Drives the order detail and device-binding screens through the UI against the stub server, then
 * reads the bound number back from the server's order rows. Each test logs in the seeded member
 * first, because the order screens read the token and member that logIn sets on the application.
 * One test feeds a number through the scan screen and hands that screen's result back to the
 * binding screen by hand. The other types numbers and checks the refusals for a number already
 * bound and for a badly formed one.
 */
package com.valrabex.qinlin.user.order;

import android.Manifest;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.QrCodeActivity;
import com.valrabex.qinlin.user.module.managerme.ui.order.BindingEquipmentActivity;
import com.valrabex.qinlin.user.module.managerme.ui.order.BindingWriteEquipmentNumberActivity;
import com.valrabex.qinlin.user.module.managerme.ui.order.RefactorOrderDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Binding the number of a device bought to its order, scanned or typed. */
public class EquipmentTest extends OrderTestBase {

    /**
     * Reads the first product of the order row the server holds now, so it sees what the app wrote
     * right after a submit tap.
     */
    private static String deviceNumber(int orderId) {
        return row("orders", orderId).getJSONArray("products").getJSONObject(0).getString("deviceNumber");
    }

    @Test
    public void bindsAScannedDeviceFromTheOrder() {
        logIn();
        // Grants the camera permission on the shadow application so the scan screen can open
        // without a runtime permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the finished orders: 2, the device (401), the partner package (411)
        tap(row(pageList(myOrders(4), R.id.mViewPagers), 1));
        RefactorOrderDetailsActivity detail = next();
        assertTrue(texts(detail), texts(detail).contains("去绑定") && texts(detail).contains("张晓明"));
        tap(detail, R.id.tvOrderBindNo);
        BindingEquipmentActivity binding = next();
        // Sets the code the next scan returns, so the scan screen finishes with this value instead
        // of using the camera.
        ScanUtil.setNextResult("QLPOS-880001");
        tap(binding, R.id.ll_be_scan);
        // forResult starts the screen the binding screen asked a result of, and forResult on the
        // scanner starts the screen it asks for in turn. handBack then delivers the scanner's
        // result to the binding screen, which opens the typing screen with the code filled in.
        QrCodeActivity scanner = forResult(binding);
        forResult(scanner);
        handBack(binding, scanner);
        BindingWriteEquipmentNumberActivity write = next();
        assertEquals("QLPOS-880001", ((android.widget.EditText) find(write, R.id.et_bwen_id)).getText().toString());
        tap(write, R.id.tv_bwen_submit);
        // The submit writes to order 401, the device order among the finished orders tapped above.
        assertEquals("QLPOS-880001", deviceNumber(401));
        assertTrue(write.isFinishing());
        // The detail refreshes after the write, so the test waits for the number instead of
        // checking at once.
        waitUntil("the detail shows the number", () -> texts(detail).contains("QLPOS-880001"));
    }

    @Test
    public void receivingADeviceAsksForItsNumber() {
        logIn();
        // The store is shared with the stub server's threads, so the edit is made under its lock,
        // as the base class does.
        synchronized (stubserver.StubServer.store()) {
            row("orders", 401).getJSONArray("products").getJSONObject(0).put("deviceNumber", "QLPOS-000001");
        }
        // A sent order of product 401, sku 4011, one at 1999.00, made 60 minutes ago. Its id opens
        // the detail through the JSON argument of getIntent.
        int id = addOrder("SEND", 60, 401, 4011, "1999.00", 1).getIntValue("id");
        RefactorOrderDetailsActivity detail = start(RefactorOrderDetailsActivity.class,
                RefactorOrderDetailsActivity.getIntent(RuntimeEnvironment.getApplication(), "{\"id\":" + id + "}"));
        tap(shown(detail, R.id.tv_can_confirm_accept));
        confirmDialog();
        // Confirming receipt brings a tip asking for the device ID, and the second confirm goes to
        // the binding screen.
        assertTrue(texts(tipDialog().getWindow().getDecorView()).contains("请前往设备ID绑定"));
        confirmDialog();
        BindingEquipmentActivity binding = next();
        tap(binding, R.id.ll_be_write);
        BindingWriteEquipmentNumberActivity write = next();
        type(write, R.id.et_bwen_id, "QLPOS-000001");
        tap(write, R.id.tv_bwen_submit);
        // QLPOS-000001 was put on order 401 above, so the server refuses it as already bound.
        assertEquals("该设备已被绑定", toast());
        type(write, R.id.et_bwen_id, "QL 01");
        tap(write, R.id.tv_bwen_submit);
        assertEquals("设备号ID格式不正确", toast());
        type(write, R.id.et_bwen_id, "QLPOS-000002");
        tap(write, R.id.tv_bwen_submit);
        // The accepted number is stored on the new order, and the binding screen closes with the
        // typing screen.
        assertEquals("QLPOS-000002", deviceNumber(id));
        assertTrue(binding.isFinishing());
    }
}
