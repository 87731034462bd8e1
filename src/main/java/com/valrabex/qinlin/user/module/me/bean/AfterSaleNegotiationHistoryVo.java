/*
 * Holds the negotiation history of an after-sale request as a list of entries, each with author,
 * time, title, content, status and images.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class AfterSaleNegotiationHistoryVo extends BaseVo {


    public List<ListBean> list;

    public static class ListBean {


        public int id;
        public String statusName;
        public String content;
        public String createdImg;
        public String createdName;
        public String createdAt;
        public String createdUid;
        public String title;


        /**
         * Images come either as the single uploadImage string or as the imgs list.
         */
        public String uploadImage;
        public List<String> imgs;



        public String status;
    }


}
