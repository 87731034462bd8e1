/*
 * Carries real-name verification state: shopkeeper and shop status codes with a shop status
 * message, a compliance flag, a reply text, a set code and a list of CompanyListBean records, each
 * with bank details, status and expiry data. Fields use boxed types, so each stays null until set
 * instead of reading 0 or false as a primitive would.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

/**
 * 验证实名
 */
public class RealAuthVo extends BaseVo {

    /**
     * shopkeeper_status : 1
     * shop_status : 0
     * shop_status_info : 门店信息未填写
     * is_compliance : true
     * reply :
     * company_list : [{"id":3,"user_id":17459,"company_name":"","uniscid":"","auth_way":1,"card_no":"22222","bank_id":"1","address":"oem","bank_code":"0","bank_name":"中国工商银行","bank_branch":"2","bank_phone":"3","renew_day":0,"is_sidian":true,"status":1,"end_time":1564483200,"sys_time":1564417613,"expire":false,"can_application_bill":false,"expire_day":0,"username":"3","registerStatus":0}]
     * set : 0
     */

    public String shopkeeper_status;
    public String shop_status;
    public String shop_status_info;
    /**
     * Boolean rather than boolean, so null is distinct from false; unboxing a null here throws
     * NullPointerException.
     */
    public Boolean is_compliance;
    public String reply;
    public Integer set;
    public List<CompanyListBean> company_list;

    public static class CompanyListBean implements Serializable {
        /**
         * id : 3
         * user_id : 17459
         * company_name :
         * uniscid :
         * auth_way : 1
         * card_no : 22222
         * bank_id : 1
         * address : oem
         * bank_code : 0
         * bank_name : 中国工商银行
         * bank_branch : 2
         * bank_phone : 3
         * renew_day : 0
         * is_sidian : true
         * status : 1
         * end_time : 1564483200
         * sys_time : 1564417613
         * expire : false
         * can_application_bill : false
         * expire_day : 0
         * username : 3
         * registerStatus : 0
         */

        public Integer id;
        public String user_id;
        public String company_name;
        public String uniscid;
        public Integer auth_way;//3企业微信 取消
        public String card_no;
        public String bank_id;
        public String address;
        public String bank_code;
        public String bank_name;
        public String bank_branch;
        public String bank_phone;
        public Integer renew_day;
        public Boolean is_sidian;
        public Integer status;
        public Long end_time;
        public Long sys_time;
        /**
         * expire, expire_day and renew_day are boxed as well; compare with Boolean.TRUE.equals or
         * check for null before unboxing.
         */
        public Boolean expire;
        public Boolean can_application_bill;
        public Integer expire_day;
        public String username;
        public Integer registerStatus;
    }
}
