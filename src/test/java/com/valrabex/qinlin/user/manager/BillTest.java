/*
 * Tests the shopkeeper's bill and settlement screens on stub data. openBills goes in through the
 * shopkeeper tab and waits for data. monthPage finds a month's page among the bill tabs' child
 * fragments through the IncomeItem in each page's bean argument. drawn and tapSlice lay a PieChart
 * out at 600 by 600 and draw it on a bitmap canvas, so that its draw calls can be read and its
 * slices hit by taps. The tests cover the service-fee bill with a slice's panel, the group-buy
 * deposit tab, the stock and brand-task pages, and the service-fee value with its history.
 */
package com.valrabex.qinlin.user.manager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.PieChart;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.managerme.ui.bill.BillActivity;
import com.valrabex.qinlin.user.module.managerme.ui.bill.BillDetailListActivity;
import com.valrabex.qinlin.user.module.managerme.ui.settlement.BrandSalesTasksActivity;
import com.valrabex.qinlin.user.module.managerme.ui.settlement.BrandSalesTasksDetailActivity;
import com.valrabex.qinlin.user.module.managerme.ui.settlement.OurServiceFeeActivity;
import com.valrabex.qinlin.user.module.managerme.ui.settlement.SettlementQDetailActivity;
import com.valrabex.qinlin.user.module.managerme.ui.settlement.SettlementStockActivity;
import com.valrabex.qinlin.user.module.managerme.vo.BillDetailVo;

import org.junit.Test;
import org.robolectric.shadows.ShadowCanvas;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bills and settlement details. */
public class BillTest extends ManagerTestBase {

    private BillActivity openBills() {
        MainActivity tab = svipTab();
        tap(tab, R.id.llStoreBill);
        BillActivity bills = next();
        // Lets the bill data arrive before callers read the screen.
        later();
        return bills;
    }

    /** Draws the chart as the screen would and taps around its ring until the panel of the wanted slice shows. */
    private static void tapSlice(PieChart chart, View panel) {
        // With a 600 by 600 layout, the chart's centre is at (300, 300), which the tap loop below
        // aims around.
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 600, 600);
        Bitmap bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        // Tries every 6 degrees, at most 60 taps, and stops as soon as the panel becomes visible;
        // if no tap shows it, the loop simply ends and the later text checks fail.
        for (int deg = 0; deg < 360 && panel.getVisibility() != View.VISIBLE; deg += 6) {
            // A point 210 pixels from the centre: at 0 degrees the tap lands at (510, 300), at 90
            // degrees at (300, 510).
            float x = 300 + (float) (Math.cos(Math.toRadians(deg)) * 210), y = 300 + (float) (Math.sin(Math.toRadians(deg)) * 210);
            long t = SystemClock.uptimeMillis();
            chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            // Each tap's handling runs before the panel's visibility is checked again.
            idle();
        }
        settle();
    }

    /** The page of a month in the first bill tab (a BillDetailFragment), e.g. "202403". */
    private static View monthPage(BillActivity bills, String month) {
        // The activity's fragments are the bill tabs, and each tab's child fragments are its month
        // pages.
        for (Fragment tab : bills.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                // Pages without arguments are skipped, and a page matches only if its bean is an
                // IncomeItem whose month equals the text, e.g. "202403".
                Object bean = page.getArguments() == null ? null : page.getArguments().getSerializable("bean");
                if (bean instanceof BillDetailVo.IncomeItem && month.equals(((BillDetailVo.IncomeItem) bean).getMonth())) return page.getView();
            }
        }
        throw new AssertionError("no page of " + month);
    }

    /** Draws the chart and tells how many slices it drew and which texts. */
    private static String drawn(PieChart chart) {
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 600, 600);
        Canvas canvas = new Canvas(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        // The canvas shadow records the draw calls: its arc count gives the slices, and its text
        // events give the labels.
        ShadowCanvas drawn = shadowOf(canvas);
        // The result reads, for example, "5 slices | 推广服务费(元) | 320.50 | …".
        StringBuilder sb = new StringBuilder(drawn.getArcPaintHistoryCount() + " slices");
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) sb.append(" | ").append(drawn.getDrawnTextEvent(i).text);
        return sb.toString();
    }

    /** 账单 opens the service-fee bill on the latest month: the income per type, the chart, the promotion rows; a slice shows its rows, the data row its details. */
    @Test
    public void serviceFeeBill() {
        BillActivity bills = openBills();
        String shown = texts(bills);
        assertTrue(shown, shown.contains("2月 | 3月"));
                // The total of 320.50 is 200.00 plus 120.50, the two promotion rows checked next.
                assertTrue(shown, shown.contains("推广收益 | ￥320.50"));
        assertTrue(shown, shown.contains("店铺推广服务费 | 200.00"));
        assertTrue(shown, shown.contains("粉丝推广服务费 | 120.50"));
        View march = monthPage(bills, "202403");
        PieChart chart = march.findViewById(R.id.pie_chart);
        String chartShows = drawn(chart);
        // Five arcs are drawn, and the drawn texts include the heading, the 320.50 total and a
        // 0.00 amount.
        assertTrue(chartShows, chartShows.startsWith("5 slices"));
        assertTrue(chartShows, chartShows.contains("推广服务费(元)") && chartShows.contains("320.50") && chartShows.contains("0.00"));

        // The panel awaited is llArea, which carries the data income rows checked below.
        tapSlice(chart, march.findViewById(R.id.llArea));
        shown = texts(march);
        assertTrue(shown, shown.contains("数据收益 | ￥77.00"));
        assertTrue(shown, shown.contains("区域数据服务费 | 77.00 >"));
        RecyclerView rows = march.findViewById(R.id.mRecyclerView);
        // The first row of the panel's list opens its detail list.
        tap(rows.getChildAt(0));
        BillDetailListActivity details = next();
        later();
        shown = texts(details);
        assertTrue(shown, shown.contains("区域数据服务费"));
        assertTrue(shown, shown.contains("¥17000.00") && shown.contains("¥77.00"));
        assertTrue(shown, shown.contains("苏州市"));
    }

    /** The group-buy deposit tab: the stock of sales points, the brand task amount left, the deposits of the latest month. */
    @Test
    public void groupBuyDepositBill() {
        BillActivity bills = openBills();
        ((ViewPager) bills.findViewById(R.id.mViewPager)).setCurrentItem(1);
        later();
        String shown = texts(bills);
        assertTrue(shown, shown.contains("¥ 3600.00"));
        assertTrue(shown, shown.contains("¥ 3000.00"));
        assertTrue(shown, shown.contains("¥500.00 | ¥300.00 | 订单号：GB202403080001 | ¥800.00"));
    }

    /** From the deposit tab, the stock per group-buy order and the brand sales tasks with the sales counted. */
    @Test
    public void stockAndBrandTasks() {
        BillActivity bills = openBills();
        ((ViewPager) bills.findViewById(R.id.mViewPager)).setCurrentItem(1);
        later();
        View depositTab = null;
        for (Fragment f : bills.getSupportFragmentManager().getFragments()) {
            // The deposit tab is the fragment whose type argument is 1; getInt returns 0 when the
            // key is absent, so the other tab does not match.
            if (f.getArguments() != null && f.getArguments().getInt("type") == 1) depositTab = f.getView();
        }
        tap(depositTab.findViewById(R.id.llFbStock));
        SettlementStockActivity stock = next();
        String shown = texts(stock);
        assertTrue(shown, shown.contains("1200.00 | 未完成销量 | 0.00 | 需补销量 | 3600.00 | 剩余销量"));
        // In the order line, 3600.00 plus 1200.00 gives the 4800.00 shown.
        assertTrue(shown, shown.contains("订单号：GB202403080001 | ¥3600.00 | ¥1200.00 | ¥4800.00"));

        tap(depositTab.findViewById(R.id.llFbBrandSalesTasks));
        BrandSalesTasksActivity tasks = next();
        later();
        shown = texts(tasks);
        assertTrue(shown, shown.contains("秦岭山泉 | 2024-03-01～2024-08-31 | 合作中 | ¥2000.00 | ¥5000.00"));
        assertTrue(shown, shown.contains("江南茶社 | 2024-01-01～2024-02-29 | 已违约"));
        // Row 0 is the active 秦岭山泉 task, and tapping it opens its counted sales.
        tap(((RecyclerView) tasks.findViewById(R.id.mRecyclerView)).getChildAt(0));
        BrandSalesTasksDetailActivity sales = next();
        later();
        shown = texts(sales);
        // Either of the two text layouts of the sale row is accepted.
        assertTrue(shown, shown.contains("SO202403150002 | 粉丝消费 | ¥800.00") || shown.contains("订单号：SO202403150002"));
        assertTrue(shown, shown.contains("¥1200.00"));
    }

    /** The shop's service-fee value with its records by source; a record opens its settlement lines. */
    @Test
    public void serviceFeeValue() {
        logInShopkeeper();
        // The stored member's serviceValue is changed before the screen starts, so its first load
        // shows 54.00.
        change("members", m -> m.put("serviceValue", "54.00"));
        OurServiceFeeActivity fee = start(OurServiceFeeActivity.class);
        later();
        String shown = texts(fee);
        assertTrue(shown, shown.contains("54.00"));
        // The March record must come before the February one, so the newest is listed first.
        assertTrue(shown, shown.indexOf("编号:SO202403120001") < shown.indexOf("编号:SO202402050003"));
        assertTrue(shown, shown.contains("来源：生鲜零售"));
        // The tap goes to the row's clAosfLogs view inside row 0 rather than to the row itself.
        tap(((RecyclerView) fee.findViewById(R.id.mRecyclerView)).getChildAt(0).findViewById(R.id.clAosfLogs));
        Activity detail = next();
        shown = texts(detail);
        assertTrue(shown, shown.contains("编号:SO202403120001"));
        assertTrue(shown, shown.contains("描述：零售订单服务费") && shown.contains("36.00"));

        // the history of the shop's service value, a row opens its lines
        tap(fee, R.id.title_tv_right);
        // The history screen shows the same 54.00 and the same newest-first order.
        SettlementQDetailActivity history = next();
        shown = texts(history);
        assertTrue(shown, shown.contains("¥ 54.00"));
        assertTrue(shown, shown.indexOf("编号：SO202403120001") < shown.indexOf("编号：SO202402050003"));
        tap(((RecyclerView) history.findViewById(R.id.mRecyclerView)).getChildAt(0));
        Activity lines = next();
        // The first history row opens its lines, including the 36.00 retail service fee.
        assertTrue(texts(lines), texts(lines).contains("描述：零售订单服务费") && texts(lines).contains("¥ 36.00"));
    }
}
