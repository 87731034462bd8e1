package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * Paged task list. hasmore, current_page and page_total are separate fields, and nothing here
 * keeps them consistent with one another.
 */
public class MissionVo extends BaseVo {

    /**
     * hasmore : 是否有更多
     * earn_total : 获得总金额
     * page_size : 每页显示条数
     * page_total : 总页数
     * current_page : 当前第几页
     * taskinfolist : [{"Id":2,"TaskName":"12412","StartTime":"2018-10-18 18:18:18","EndTime":"2018-11-11 18:18:18","TaskImg":null,"EsInCome":0,"Remark":"说电风扇撒大","State":1,"StateName":"(领取审核中)","isPullName":"(拉取中)","isPull":0}]
     */

    public int earn_total;
    public boolean hasmore;
    public int current_page;
    public int page_size;
    public int page_total;
    public List<TaskinfolistBean> taskinfolist;


    public static class TaskinfolistBean {
        /**
         * Id : 2
         * TaskName : 12412
         * StartTime : 2018-10-18 18:18:18
         * EndTime : 2018-11-11 18:18:18
         * TaskImg : null
         * EsInCome : 0.0
         * Remark : 说电风扇撒大
         * State : 1
         * StateName : (领取审核中)
         * isPullName : (拉取中)
         * isPull : 0
         */

        public String Id;
        public String TaskName;
        public String StartTime;
        public String EndTime;
        /**
         * TaskImg can be null, as in the sample, so check it before use.
         */
        public String TaskImg;
        public String Remark;
        public int State;
        public String StateName;
        public String isPullName;
        /**
         * isPull is an int, and isPullName holds its text separately.
         */
        public int isPull;
    }
}
