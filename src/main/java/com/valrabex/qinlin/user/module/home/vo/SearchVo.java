/*
 * Search response with entries, each holding a key, a remark and a list of value strings.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class SearchVo extends BaseVo {

    public List<ListBean> list;

    public static class ListBean {
        public String key;
        public String remark;
        public List<String> value;
    }
}
