/*
 * Carries one page of task income data: paging fields, an earned total, the available balance, a
 * list of tasks and a list of income records tied to orders. The two lists are separate, with one
 * TaskinfolistBean per task and one ComelistBean per income entry.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class MissionComeVo extends BaseVo {

    /**
     * hasmore : 是否有更多
     * earn_total : 获得总金额
     * acincome :可用余额 89.66
     * page_size : 每页显示条数
     * page_total : 总页数
     * current_page : 当前第几页
     * taskinfolist : [{"Id":1,"TaskName":"测试任务1","StartTime":"2018-09-01 23:43:37","EndTime":"2018-11-11 18:18:18","AcInCome":5}]
     * comelist : [{"Id":46,"CellPhone":"1536660","CreateTime":"2018-10-18","OrderId":"312101718132300092","AcInCome":0}]
     */

    public String acincome;
    /**
     * earn_total is an int while acincome is a string, so the total holds no fractional part but
     * the balance keeps decimals such as the sample's 89.66.
     */
    public int earn_total;
    public boolean hasmore;
    public int current_page;
    public int page_size;
    public int page_total;
    public List<TaskinfolistBean> taskinfolist;
    public List<ComelistBean> comelist;

    public static class TaskinfolistBean {
        /**
         * Id : 1
         * TaskName : 测试任务1
         * StartTime : 2018-09-01 23:43:37
         * EndTime : 2018-11-11 18:18:18
         * AcInCome : 5.0
         */

        public String Id;
        public String TaskName;
        public String StartTime;
        public String EndTime;
        public String AcInCome;
    }

    public static class ComelistBean {
        /**
         * Id : 46
         * CellPhone : 1536660
         * CreateTime : 2018-10-18
         * OrderId : 312101718132300092
         * AcInCome : 0.0
         */

        public int Id;
        public String CellPhone;
        public String CreateTime;
        public String OrderId;
        public String AcInCome;
    }
}
