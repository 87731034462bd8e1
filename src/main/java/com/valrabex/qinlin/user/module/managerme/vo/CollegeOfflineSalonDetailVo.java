/*
 * Holds the full detail of one meeting inside list: where it happens, down to province, city, area
 * and street address, when it runs, who wrote it, its body text and the cover image size.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class CollegeOfflineSalonDetailVo extends BaseVo {
    public ListBean list;

    public static class ListBean {
        public int Id;
        public String MeetName;
        public int MeetType;
        public String ImageUrl;
        /**
         * The place is given as three id/name pairs from province down to area, with MeetAddress
         * as free text below them.
         */
        public int ProvinceId;
        public String ProvinceName;
        public int CityId;
        public String CityName;
        public int AreaId;
        public String AreaName;
        public String MeetAddress;
        public String Stitle;
        public String Ptitle;
        public String SignEndTime;
        public String StartTime;
        public String EndTime;
        public String CreateTime;
        public String Source;
        public int Sort;
        public String AuthorId;
        public String AuthorName;
        public String AuthorPhoto;
        public String MeContent;
        public int ImageWidth;
        public int ImageHeight;
        public String TrickContent;
        /**
         * IsSign is an int flag, not a boolean, so callers compare it against numbers.
         */
        public int IsSign;
    }
}
