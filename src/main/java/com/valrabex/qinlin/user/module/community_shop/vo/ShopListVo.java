/*
 * A paged list of shop summaries; unlike the other paged classes here, both curr_page and
 * page_size are strings.
 */
package com.valrabex.qinlin.user.module.community_shop.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class ShopListVo extends BaseVo {

    public String curr_page;
    public String page_size;
    public int totalItems;
    public List<ListBean> list;

    public static class ListBean {

        public int id;
        public int state;
        public String shop_name;
        public String region_name;
        public String address;
        public String surface_area;
        public String application_mobile;
        public String real_name;
        public String shop_phone;
        /**
         * opened_time and sign_time are typed Object, so callers must check their runtime type
         * before casting or formatting them.
         */
        public Object opened_time;
        public String create_time;
        public int member_id;
        public int region_id;
        public Object sign_time;
        public int sign_state;
        public List<String> shop_photo;
    }
}
