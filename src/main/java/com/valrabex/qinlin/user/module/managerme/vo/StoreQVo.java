/*
 * Carries one page of orders plus totals and paging state. Each order row has an order number, an
 * order time, shop points and a mobile number.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class StoreQVo extends BaseVo {
    /**
     * q_total : 25
     * page_total : 9
     * list : [{"order_no":"PL2017091111432896668","order_time":"2017-09-11 11:43:28","shop_points":"0.00","user_mobile":"13000000003"},{"order_no":"PL2017091111472840392","order_time":"2017-09-11 11:47:28","shop_points":"0.30","user_mobile":"13000000003"},{"order_no":"PL2017091111545766369","order_time":"2017-09-11 11:54:57","shop_points":"4.10","user_mobile":"13000000003"},{"order_no":"PL2017091112002336607","order_time":"2017-09-11 12:00:23","shop_points":"5.40","user_mobile":"13000000003"},{"order_no":"PL2017091112055772867","order_time":"2017-09-11 12:05:57","shop_points":"0.10","user_mobile":"13000000003"}]
     * current_page : 2
     * has_more : false
     * record_total : 46
     */

    public String q_total;
    public int page_total;
    public int current_page;
    public boolean has_more;
    public int record_total;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * order_no : PL2017091111432896668
         * order_time : 2017-09-11 11:43:28
         * shop_points : 0.00
         * user_mobile : 13000000003
         */

        public String order_no;
        public String order_time;
        /**
         * Shop points arrive as two-decimal text such as 0.30 and must be parsed before they are
         * added up.
         */
        public String shop_points;
        public String user_mobile;
    }
}
