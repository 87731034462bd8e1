/*
 * Gathers one review upload: a product id, a store rating, text, an anonymity flag and a list of
 * picture strings.
 */
package com.valrabex.qinlin.user.module.managerme.vo.bean;

import java.util.ArrayList;
import java.util.List;

public class TempUploadBean {

    public int product_id;
    public int eval_store;
    public String content;
    public boolean is_anonymous;

    public List<String> pic;

    /**
     * The constructor starts pic as an empty ArrayList, so a caller can add entries without a null
     * check.
     */
    public TempUploadBean(int product_id, int eval_store, String content, boolean is_anonymous) {
        this.product_id = product_id;
        this.eval_store = eval_store;
        this.content = content;
        this.is_anonymous = is_anonymous;
        this.pic = new ArrayList<>();
    }
}
