/*
 * Runs the wholesale checkout in two ways, both starting from a cart line seeded straight into the
 * stub server's store. In the first, an offline bank transfer's voucher form is refused until it
 * is filled, and a pay record then lands on the server. In the second, an online payment is handed
 * to the Alipay app and every wholesale order stays unpaid. Both tests log in, switch the
 * wholesale shell to its cart tab and settle before tapping settlement. Server state is read
 * inside a block synchronized on the store.
 */
package com.valrabex.qinlin.user.b2b;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.view.order.B2BOrderDetailActivity;
import com.valrabex.qinlin.user.module.b2b.view.order.B2BOrderVoucherActivity;
import com.valrabex.qinlin.user.module.b2b.view.pay.B2BConfirmOrderActivity;
import com.valrabex.qinlin.user.module.b2b.view.pay.B2BPayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.winds.widget.cluster.tabbar.TabBar;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying a wholesale order by bank transfer with its voucher. */
public class B2BPayTest extends B2BTestBase {

    @Test
    public void transferAndVoucher() throws IOException {
        logIn();
        // Seeds two of product 201, sku 2011. The voucher screen later shows ¥136.00 for this
        // single line, and the transfer record's makeAmount must match it.
        cartLine(201, 2011, 2);
        B2BMainActivity home = start(B2BMainActivity.class);
        ((TabBar) find(home, R.id.mTabBar)).setCurrentItem(B2BMainActivity.B2B_CART);
        settle();
        tap(home, R.id.tvFbcSettlement);
        B2BConfirmOrderActivity confirm = next();
        tap(confirm, R.id.tvAbcoPayWay);
        // dialogWith picks the newest showing dialog that holds the offline option, so a loading
        // spinner shown in between is skipped.
        Dialog way = dialogWith(R.id.tv_dbpw_offline);
        tap(way.findViewById(R.id.tv_dbpw_offline));
        tap(way.findViewById(R.id.tv_dbpw_confirm));
        assertTrue(texts(confirm), texts(confirm).contains("线下打款"));
        tap(confirm, R.id.tvAbcoPay);

        B2BPayActivity pay = next();
        String shown = texts(pay);
        // The pay screen must show the receiving account and payee for the transfer.
        assertTrue(shown, shown.contains("6228480000000000003") && shown.contains("寿光汇农供应链有限公司"));
        tap(pay, R.id.tvAbpPay);
        B2BOrderDetailActivity detail = next();
        tap(detail, R.id.tv_can_upload_payment_voucher);
        B2BOrderVoucherActivity voucher = next();
        assertTrue(texts(voucher), texts(voucher).contains("¥136.00"));

        // nothing filled: refused with the app's words
        tap(voucher, R.id.tv_abov_submit);
        assertEquals("请填写打款人姓名", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        type(voucher, R.id.et_abov_name, "张晓明");
        tap(voucher, R.id.tv_abov_time);
        // The time picker's confirm text sits inside a clickable parent, so tapUp walks up to the
        // first view with a click listener. After this only the picture is missing, which gives
        // the second refusal.
        tapUp(text(dialogWith(android.R.id.content).getWindow().getDecorView(), "确定"));
        tap(voucher, R.id.tv_abov_submit);
        assertEquals("请上传打款凭证", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // the picture: picked from the gallery (storage allowed), uploaded, shown
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage is granted on the line above, before the first row's picture slot is tapped. The
        // gallery screen's intent is then read back from the application shadow.
        tap(firstRecyclerRow(voucher).findViewById(R.id.iv_pic));
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The picker's reply is built by PictureSelector from the one-item list that picture()
        // makes. settle() lets the upload finish before submit.
        shadowOf(voucher).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picture()));
        settle();
        tap(voucher, R.id.tv_abov_submit);

        // Checked under the store's lock. The order must be waiting for its amount to be
        // confirmed. The one pay record matched by the order's id must carry the payer name, the
        // 136.00 amount and exactly one uploaded URL.
        synchronized (StubServer.store()) {
            JSONObject order = B2BConfirmOrderTest.b2bOrder();
            assertEquals("AMOUNT_WAIT_CONFIRM", order.getString("status"));
            JSONObject record = StubServer.store().first("payRecords", r -> order.getString("id").equals(r.getString("orderId")));
            assertEquals("张晓明", record.getString("makeName"));
            assertEquals("136.00", record.getString("makeAmount"));
            assertEquals(1, record.getJSONArray("makeUrl").size());
        }
        // A successful submit closes the voucher screen.
        assertTrue(voucher.isFinishing());
    }

    @Test
    public void onlinePaymentStaysUnpaid() {
        logIn();
        cartLine(201, 2011, 2);
        cartLine(205, 2051, 1); // another shop: two orders, paid together on the pay screen
        B2BMainActivity home = start(B2BMainActivity.class);
        ((TabBar) find(home, R.id.mTabBar)).setCurrentItem(B2BMainActivity.B2B_CART);
        settle();
        tap(home, R.id.tvFbcSettlement);
        B2BConfirmOrderActivity confirm = next();
        tap(confirm, R.id.tvAbcoPay);
        B2BPayActivity pay = next();
        // 2 × 58.00 + 20.00 freight, 268.00 + 15.00 freight, − the wholesale coupon 10.00
        assertTrue(texts(pay), texts(pay).contains("在线支付 | ¥409.00 | 立即支付"));
        tap(pay, R.id.tvAbpPay);
        // handed to the Alipay app (a stand-in that never pays); the screen asks whether it was paid
        Intent alipay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent's data is an alipays deep link. Only its prefix, up to the qrcode
        // parameter, is checked, so the encoded value may vary.
        assertTrue(alipay.getDataString(), alipay.getDataString().startsWith("alipays://platformapi/startapp?saId=10000007&qrcode="));
        // Answering that the payment is done moves on to the order list screen without any payment
        // on the server. So each B2B order found in the store must still be WAIT_PAY.
        tapUp(text(dialogWith(android.R.id.content).getWindow().getDecorView(), "已完成支付"));
        assertEquals(com.valrabex.qinlin.user.module.order.RefactorOrderActivity.class.getName(), nextScreenName());
        synchronized (StubServer.store()) {
            for (JSONObject o : StubServer.store().where("orders", o -> "B2B".equals(o.getString("businessCode")))) {
                assertEquals("WAIT_PAY", o.getString("status"));
            }
        }
    }

    /**
     * Returns the first laid-out child of the screen's list, or null if no row has been laid out.
     */
    private static android.view.View firstRecyclerRow(Activity screen) {
        androidx.recyclerview.widget.RecyclerView list = find(screen, R.id.mRecyclerView);
        return list.getChildAt(0);
    }

    /**
     * Writes an 8×8 PNG to a temp file and wraps it as one LocalMedia marked compressed. The path
     * and the compress path both point at it, so the upload gets a real file whichever path it
     * reads.
     */
    private static List<LocalMedia> picture() throws IOException {
        File file = File.createTempFile("voucher", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        List<LocalMedia> list = new ArrayList<>();
        list.add(media);
        return list;
    }
}
