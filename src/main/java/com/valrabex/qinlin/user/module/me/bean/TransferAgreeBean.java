/*
 * Lists transfer agreements: a total count plus entries, each with a finish time, an id and the
 * agreement documents, each document having a key, a name and an id.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class TransferAgreeBean extends BaseVo {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String finish_time;
        public String id;
        public List<AgreementBean> agreement;

        public static class AgreementBean {
            public String key;
            public String name;
            public String id;
        }
    }
}
