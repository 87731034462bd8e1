/*
 * Response model holding one int count, set through the constructor or directly.
 */
package com.valrabex.qinlin.user.module.cart.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class CartCountVo extends BaseVo {

    public int count;

    public CartCountVo(int count) {
        this.count = count;
    }

    /**
     * The no-argument form leaves count at 0.
     */
    public CartCountVo() {
    }
}
