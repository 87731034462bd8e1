package com.valrabex.qinlin.user.module.managerme.vo;

import java.io.Serializable;

/**
 * A bill row whose task-incentive details are listed: its month and type.
 */
public class BillDetailListBean implements Serializable {

    private String month;
    private int type;

    public String getMonth() {
        return month;
    }

    public int getType() {
        return type;
    }
}
