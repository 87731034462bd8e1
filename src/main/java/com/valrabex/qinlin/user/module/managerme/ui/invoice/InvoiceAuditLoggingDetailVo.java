/*
 * Holds one invoice record that the submit screen reads to prefill its form. type 1 selects
 * electronic mode. id, invoice_id, pay_company and uniSCID are sent back unchanged on submit.
 */
package com.valrabex.qinlin.user.module.managerme.ui.invoice;

import com.valrabex.wrapper.core.model.BaseVo;

public class InvoiceAuditLoggingDetailVo extends BaseVo {
    public String amount;
    public String company;
    public String pay_company;
    public String uniSCID;
    public String time;


    public boolean april;
    public String email;

    public String name;
    public int status;
    public int express;
    public String express_no;
    public String express_name;
    public String address;
    public String withdrawal_time;
    public String remark;
    public int type;
    public int id;
    public int invoice_id;
    public boolean is_before;
}
