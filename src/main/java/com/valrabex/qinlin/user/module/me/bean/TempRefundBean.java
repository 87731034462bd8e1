/*
 * Pairs an item id with a quantity for a refund request.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class TempRefundBean {
    public int id;
    public int qty;

    public TempRefundBean(int id, int qty) {
        this.id = id;
        this.qty = qty;
    }

    /**
     * Wraps this one instance in a list before fastjson serializes it, so the result is always a
     * JSON array; for example id 3 and qty 2 give [{"id":3,"qty":2}].
     */
    public String convert() {
        List<TempRefundBean> books = new ArrayList<>();
        books.add(this);
        String json = JSON.toJSONString(books);
        return json;
    }
}
