/*
 * Holds one page of store members with rate, KPI and paging figures. Each member row has a mobile
 * number, finished and unfinished sales counts, an avatar address and a creation time.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class StoreDetailVo extends BaseVo {

    /**
     * vip_rate : 20
     * record_total : 2
     * page_total : 1
     * last_rate_points : 5
     * current_page : 1
     * kpi_points : 20
     * has_more : false
     * list : [{"user_mobile":"13000000001","sales_finish":0,"sales_not_finish":5,"user_avatar":"https://files.example/avatar1.png","create_time":"2017-08-10 14:00:11"},{"user_mobile":"13000000002","sales_finish":20,"sales_not_finish":15,"user_avatar":"https://files.example/avatar2.jpeg","create_time":"2017-08-01 09:07:09"}]
     */

    public String vip_rate;
    public int record_total;
    public int page_total;
    public String last_rate_points;
    /**
     * current_page and has_more are Strings here, while record_total and page_total are ints.
     * Compare has_more as text, not as a boolean.
     */
    public String current_page;
    public String has_more;
    public String kpi_points;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * user_mobile : 13000000001
         * sales_finish : 0
         * sales_not_finish : 5
         * user_avatar : https://files.example/avatar1.png
         * create_time : 2017-08-10 14:00:11
         */

        public String user_mobile;
        /**
         * Sales counts are declared as strings even though the sample sends numbers, so parse them
         * before doing arithmetic.
         */
        public String sales_finish;
        public String sales_not_finish;
        public String user_avatar;
        public String create_time;
    }
}
