/*
 * Builds the body for submitting one product review: product, store score, text, anonymity and a
 * list of picture ids.
 */
package com.valrabex.qinlin.user.module.me.bean;

import java.util.ArrayList;
import java.util.List;

public class TempUploadBean {
    public int product_id;
    public int eval_store;
    public String content;
    public boolean is_anonymous;
    public List<Integer> pic;

    /**
     * pic starts as an empty list, so picture ids can be appended after construction; an empty
     * list means no pictures were attached.
     */
    public TempUploadBean(int product_id, int eval_store, String content, boolean is_anonymous) {
        this.product_id = product_id;
        this.eval_store = eval_store;
        this.content = content;
        this.is_anonymous = is_anonymous;
        this.pic = new ArrayList<>();
    }
}
