/*
 * Holds four single ad entries, A through D, plus a banner list. The four entry classes declare
 * identical fields but are separate types, so a change to one entry's shape must be repeated in
 * the other three or code that reads them will diverge. BannerBean adds ordering, audit and
 * deletion fields that the four entries lack.
 */
package com.valrabex.qinlin.user.module.community_shop.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class CommunityHomeVo extends BaseVo {

    public ABean A;
    public BBean B;
    public CBean C;
    public DBean D;
    public List<BannerBean> banner;

    public static class ABean {

        public int id;
        public String ad_position_name;
        public String ad_title;
        public String ad_link_url;
        public String ad_image_url;
    }

    public static class BBean {

        public int id;
        public String ad_position_name;
        public String ad_title;
        public String ad_link_url;
        public String ad_image_url;
    }

    public static class CBean {

        public int id;
        public String ad_position_name;
        public String ad_title;
        public String ad_link_url;
        public String ad_image_url;
    }

    public static class DBean {

        public int id;
        public String ad_position_name;
        public String ad_title;
        public String ad_link_url;
        public String ad_image_url;
    }

    public static class BannerBean {

        public int id;
        public int ad_position_id;
        public String ad_title;
        public String ad_image_url;
        public String ad_link_url;
        public int sort;
        public String admin;
        public String update_time;
        public String create_time;
        /**
         * is_delete is a plain int flag, and nothing in this class filters deleted banners, so
         * code reading banner has to check it itself.
         */
        public int is_delete;
    }
}
