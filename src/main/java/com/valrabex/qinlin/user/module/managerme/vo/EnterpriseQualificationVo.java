/*
 * Lists an account's enterprise qualifications, each with an id, auth way, company name, start
 * time, region, review status and partner flag.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class EnterpriseQualificationVo extends BaseVo {

    public List<ListBean> list;

    public static class ListBean {
        public int id;
        public String user_id;
        public int authWay;
        public String companyName;
        public String startTime;
        /**
         * is_sidian is a Boolean object, so it is null when unset, unlike the int flags beside it.
         */
        public Boolean is_sidian;
        public String region;
        /**
         * 审核状态
         */
        public int status;
        /**
         * 是否为合伙人店的角色
         */
        public int isPartner;
    }

}
