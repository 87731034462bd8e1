package com.valrabex.qinlin.user.order;

import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.ui.order.RefactorOrderDetailsActivity;
import com.valrabex.qinlin.user.module.me.ui.order.OrderCommentActivity;
import com.valrabex.qinlin.user.module.order.RefactorOrderActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderDetailTest extends OrderTestBase {

    @Test
    public void receivesASentOrder() {
        logIn();
        RefactorOrderActivity orders = start(RefactorOrderActivity.class);
        RecyclerView list = find(orders, R.id.mRecyclerView);
        tap(row(list, 0));
        RefactorOrderDetailsActivity detail = next();
        String shown = texts(detail);
        assertTrue(shown, shown.contains("烟台红富士苹果") && shown.contains("待收货"));
        tap(shown(detail, R.id.tv_can_confirm_accept));
        confirmDialog();
        assertEquals("FINISH", row("orders", 1).getString("status"));
        waitUntil("the detail shows the new state", () -> texts(detail).contains("交易成功"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(OrderCommentActivity.class.getName(), nextScreenName());
    }
}
