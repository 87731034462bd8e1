/*
 * Holds one page of credit entries. page_total, hasmore and earn_total describe the whole set, and
 * list holds the entries on this page.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class CreditVo extends BaseVo {

    /**
     * page_total : 10
     * hasmore : 1
     * earn_total : 201
     */

    public int page_total;
    public boolean hasmore;
    public int earn_total;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * id : 40
         * user_id : 81
         * amount : 3000
         * month : 2019-03
         * status : 10
         * create_time : 2018-09-17 10:08:25
         * total : null
         * user_avatar : /zxyz/logo/head.png
         * is_select : false
         */

        public String id;
        public int user_id;
        /**
         * amount, month and total are Strings, and total is null in the sample, so callers
         * null-check it before parsing.
         */
        public String amount;
        public String month;
        public int status;
        public String title;
        public String create_time;
        public String total;
        public String user_avatar;
        /**
         * is_select is a plain boolean that is false until set, so entries start unselected.
         */
        public boolean is_select;
    }
}
