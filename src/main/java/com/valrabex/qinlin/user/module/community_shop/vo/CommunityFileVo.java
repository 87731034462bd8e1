/*
 * A paged result whose nested ListBean items describe files by name, url, size and code.
 */
package com.valrabex.qinlin.user.module.community_shop.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class CommunityFileVo extends BaseVo {

    /**
     * curr_page is a String while page_size and totalItems are ints, so callers must parse it
     * before doing any arithmetic.
     */
    public String curr_page;
    public int page_size;
    public int totalItems;
    public List<ListBean> list;

    public static class ListBean {

        public int id;
        public String name;
        public String url;
        public String size;
        public String create_time;
        public String code;
        public int is_delete;
        public int store;
    }
}
