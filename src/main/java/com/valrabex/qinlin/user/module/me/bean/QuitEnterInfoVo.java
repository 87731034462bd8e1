package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class QuitEnterInfoVo extends BaseVo {


    /**
     * id : 1
     * user_id : 4
     * supplier_id : 1
     * remark :
     * reason : 来钱快与否
     * status : 1
     * remit_status : 1
     * remit_time : 2020-10-13 16:39:37
     * remit_money : 500.00
     * remit_remark : 打款凭证
     * audit_status : 1
     * audit_time : 2020-10-13 16:39:10
     * audit_remark : 审核通过
     * created_at : 2020-10-12 09:26:24
     * updated_at : -0001-11-30 00:00:00
     * deleted_at : null
     */

    public int id;
    public int user_id;
    public int supplier_id;
    public String remark;
    public String reason;
    /**
     * Status fields arrive as digit strings such as "1"; compare them with equals.
     */
    public String status;
    public String remit_status;
    public String remit_time;
    /**
     * A decimal string such as "500.00". Parse it with BigDecimal for arithmetic.
     */
    public String remit_money;
    public String remit_remark;
    public String audit_status;
    public String audit_time;
    public String audit_remark;
    public String created_at;
    /**
     * The sample holds a negative-year placeholder here, so guard any date parsing.
     */
    public String updated_at;
    public String deleted_at;
}
