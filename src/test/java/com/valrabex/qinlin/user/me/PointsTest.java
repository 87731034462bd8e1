/*
 * Opens the points screen from the 我的 tab and checks the balance, the record rows and the
 * explanation screen reached from the tip.
 */
package com.valrabex.qinlin.user.me;

import android.app.Activity;
import android.widget.TextView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.ui.IntegralActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The points balance, its records and the explanation. */
public class PointsTest extends MeTestBase {

    @Test
    public void balanceRecordsAndExplanation() {
        logIn();
        Activity me = openMe();
        tap(me, R.id.llFmnMyIntegral);
        // nextRefreshed lets 1500 ms of app clock pass, so the list's auto refresh has loaded the
        // records before they are read.
        IntegralActivity points = nextRefreshed();
        assertEquals("1280", ((TextView) find(points, R.id.tvViSum)).getText().toString());
        String shown = texts(points);
        assertTrue(shown, shown.contains("生鲜零售订单抵扣 | 订单编号：202405200001 | 2024-05-20 18:30:00 | 余额1280 | -20"));
        assertTrue(shown, shown.contains("订单编号：202405200001"));
        assertTrue(shown, shown.contains("余额1300 | +300"));

        tap(points, R.id.tvTip);
        Activity explain = next();
        assertTrue(texts(explain).contains("金币说明"));
    }
}
