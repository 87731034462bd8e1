/*
 * Robolectric tests for reviewing an order's goods. They open the review screen from the
 * finished-order list or from the order detail, submit text, and check the toasts and the comment
 * and order rows the stub server stores. They also cover the server refusing a second review and
 * the screen refusing an intent that carries only an order id.
 */
package com.valrabex.qinlin.user.order;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.ui.order.RefactorOrderDetailsActivity;
import com.valrabex.qinlin.user.module.me.ui.order.OrderCommentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Reviewing the goods of an order from its 评价 button. */
public class ReviewTest extends OrderTestBase {

    /**
     * Builds the detail intent from a JSON string holding only the id, for example {"id":2}, taps
     * its review button and returns the review screen.
     */
    private OrderCommentActivity openReview(int orderId) {
        RefactorOrderDetailsActivity detail = start(RefactorOrderDetailsActivity.class,
                RefactorOrderDetailsActivity.getIntent(RuntimeEnvironment.getApplication(), "{\"id\":" + orderId + "}"));
        tap(shown(detail, R.id.tv_can_evaluate));
        return next();
    }

    @Test
    public void reviewsTheGoodsOfAFinishedOrder() {
        logIn();
        // Index 4 of my orders is the finished tab; its first row is order 2, with the milk.
        androidx.recyclerview.widget.RecyclerView finished = pageList(myOrders(4), R.id.mViewPagers);
        tap(shown(row(finished, 0), R.id.tv_can_evaluate));
        OrderCommentActivity review = next();
        assertTrue(texts(review).contains("牧场全脂纯牛奶"));
        tap(review, R.id.tv_ok);
        assertEquals("商品如何？跟大家分享一下吧~", toast());

        type(review, R.id.et_comment, "奶香浓，日期新鲜");
        tap(review, R.id.tv_ok);
        assertEquals("评价成功", toast());
        assertTrue(review.isFinishing());
        List<JSONObject> mine = rows("comments", c -> c.getIntValue("productId") == 104);
        assertEquals(1, mine.size());
        assertEquals("奶香浓，日期新鲜", mine.get(0).getString("content"));
        // Score 5 is stored although the test never touches a rating, so it is the screen's
        // starting score.
        assertEquals(5, mine.get(0).getIntValue("score"));
        assertTrue(row("orders", 2).getBooleanValue("evaluated"));
    }

    @Test
    public void refusesASecondReview() {
        logIn();
        // Both screens are open before either submits, so the second passes the screen's own
        // checks and is refused by the server.
        OrderCommentActivity first = openReview(2);
        OrderCommentActivity second = openReview(2);
        type(first, R.id.et_comment, "好");
        tap(first, R.id.tv_ok);
        type(second, R.id.et_comment, "再评一次");
        tap(second, R.id.tv_ok);
        assertEquals("当前订单已评价", toast());
        // Only the first review is stored for product 104.
        assertEquals(1, rows("comments", c -> c.getIntValue("productId") == 104).size());
    }

    /** Opened by the order's id alone (as the old order detail does), the screen says so and closes. */
    @Test
    public void closesWhenOpenedByTheOrderIdAlone() {
        logIn();
        // The plain id "2" is passed where the detail passes JSON, so the screen cannot read its
        // order.
        OrderCommentActivity review = start(OrderCommentActivity.class,
                OrderCommentActivity.getIntent(RuntimeEnvironment.getApplication(), "2"));
        assertEquals("数据出错", toast());
        assertTrue(review.isFinishing());
    }
}
