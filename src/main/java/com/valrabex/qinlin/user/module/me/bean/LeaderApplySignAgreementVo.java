package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * Carries the two agreement texts, team_in and team_bond. Either one is null when its key is
 * absent.
 */
public class LeaderApplySignAgreementVo extends BaseVo {


    /**
     * team_in : {"id":5,"admin_id":1,"title":"团长入驻协议","second_title":"一级标题","code":"TD01","content":"二级标题","remark":"测试","updated_at":"2020-10-21","created_at":"2020-10-21","business_code":"C1000002","admin_name":null}
     * team_bond : {"id":6,"admin_id":1,"title":"团长保证金协议","second_title":"一级标题","code":"BZJ01","content":"二级标题","remark":"测试","updated_at":"2020-10-21","created_at":"2020-10-21","business_code":"C1000002","admin_name":null}
     */

    public TeamInBean team_in;
    public TeamBondBean team_bond;


    /**
     * TeamInBean and TeamBondBean declare the same fields but are separate types, so code written
     * for one cannot take the other.
     */
    public static class TeamInBean {
        /**
         * id : 5
         * admin_id : 1
         * title : 团长入驻协议
         * second_title : 一级标题
         * code : TD01
         * content : 二级标题
         * remark : 测试
         * updated_at : 2020-10-21
         * created_at : 2020-10-21
         * business_code : C1000002
         * admin_name : null
         */

        public int id;
        /**
         * id and admin_id are primitive ints and read 0 when absent.
         */
        public int admin_id;
        public String title;
        public String second_title;
        public String code;
        public String content;
        public String remark;
        public String updated_at;
        public String created_at;
        public String business_code;
        /**
         * admin_name is null in the sample; treat it as optional.
         */
        public String admin_name;
    }

    public static class TeamBondBean {
        /**
         * id : 6
         * admin_id : 1
         * title : 团长保证金协议
         * second_title : 一级标题
         * code : BZJ01
         * content : 二级标题
         * remark : 测试
         * updated_at : 2020-10-21
         * created_at : 2020-10-21
         * business_code : C1000002
         * admin_name : null
         */

        public int id;
        public int admin_id;
        public String title;
        public String second_title;
        public String code;
        public String content;
        public String remark;
        public String updated_at;
        public String created_at;
        public String business_code;
        public String admin_name;
    }
}
