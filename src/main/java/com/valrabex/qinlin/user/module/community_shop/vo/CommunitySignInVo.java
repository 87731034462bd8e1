/*
 * Holds contact details plus a file list; the nested FileBean repeats the field set of
 * CommunityFileVo.ListBean as a separate type.
 */
package com.valrabex.qinlin.user.module.community_shop.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class CommunitySignInVo extends BaseVo {

    public String name;
    public String phone;
    public String address;
    public List<FileBean> file;

    public static class FileBean {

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
