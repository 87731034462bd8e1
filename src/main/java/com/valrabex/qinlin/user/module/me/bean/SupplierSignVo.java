/*
 * Holds a supplier signing URL, the flow id and a short URL.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class SupplierSignVo extends BaseVo {
    public String url;
    //意愿认证流水号
    public String flow_id;
    public String short_url;
}
