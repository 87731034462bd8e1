/*
 * Holds a refund line made of an id and a quantity.
 */
package com.valrabex.qinlin.user.module.managerme.vo.bean;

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
     * Wraps this single instance in a list and serializes it with fastjson. The result is a JSON
     * array holding one object, for example [{"id":3,"qty":2}].
     */
    public String convert() {
        List<TempRefundBean> list = new ArrayList<>();
        list.add(this);
        return JSON.toJSONString(list);
    }
}
