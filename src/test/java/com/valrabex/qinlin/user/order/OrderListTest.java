package com.valrabex.qinlin.user.order;

import com.valrabex.qinlin.user.module.order.RefactorOrderActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class OrderListTest extends OrderTestBase {

    @Test
    public void listsMyOrders() {
        logIn();
        RefactorOrderActivity screen = start(RefactorOrderActivity.class);
        String shown = texts(screen);
        System.out.println(shown);
        assertTrue(shown, shown.contains("20240601100000011"));
    }
}
