/*
 * Holds quit-related state: a quit id, a pending-work flag with its order number, and two status
 * codes.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class ReturnTeamVo extends BaseVo {


    /**
     * id_quit : 0
     * have_wait_finish : false
     * order_product_no :
     * is_quit : 2
     * is_business : 2
     */

    public int id_quit;
    public boolean have_wait_finish;
    public String order_product_no;
    public int is_quit;
    public int is_business;
}
