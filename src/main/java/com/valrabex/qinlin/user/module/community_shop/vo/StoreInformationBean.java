/*
 * A Serializable holder of store preference strings, plus an isEdit flag that starts false.
 */
package com.valrabex.qinlin.user.module.community_shop.vo;

import java.io.Serializable;

public class StoreInformationBean implements Serializable {

    public String agent;
    public String budget_gte;
    public String budget_lte;
    public String area;
    public String address;

    /**
     * 编辑状态
     */
    public boolean isEdit = false;
}
