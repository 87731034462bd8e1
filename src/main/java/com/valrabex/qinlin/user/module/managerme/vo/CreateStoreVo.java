/*
 * Wraps the order numbers returned when a store is created and exposes only the first one.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class CreateStoreVo extends BaseVo {
    private List<String> orderNos;

    /**
     * Returns only element 0. A null list throws NullPointerException and an empty one throws
     * IndexOutOfBoundsException, so setOrderNos must have stored a non-empty list first.
     */
    public String getOrderNos() {
        return orderNos.get(0);
    }

    public void setOrderNos(List<String> orderNos) {
        this.orderNos = orderNos;
    }
}
