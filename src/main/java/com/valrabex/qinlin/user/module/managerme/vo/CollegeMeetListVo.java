/*
 * Holds one page of meetings in the same wrapper shape as the material-circle list: list holds the
 * paging counters and Items. Each item names a meeting, its type, cover image and city, plus
 * several time stamps.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class CollegeMeetListVo extends BaseVo {

    public ListBean list;

    public static class ListBean {
        public boolean HasNextPage;
        public boolean HasPreviousPage;
        public int IndexFrom;
        public int PageIndex;
        public int PageSize;
        public int TotalCount;
        public int TotalPages;
        public List<ItemsBean> Items;

        public static class ItemsBean {
            /**
             * Id : 91
             * MeetName : 运营线下沙龙
             * MeetType : 0
             * ImageUrl : /Files/College/201712/cce6129a85384cc9b184b7576aa5e4d2/cdf5b6e4f2164c94958f72acbf90273e.jpg
             * CityId : 110100
             * CityName : 北京市
             * Stitle : 2019-04-16 14:37:55
             * Ptitle : 2019-04-17 19:00:00
             * SignEndTime : 2019-04-16 14:37:57
             * StartTime : 2017-12-11 15:00:00.0
             * EndTime : 2017-12-11 19:00:00.0
             * CreateTime : 2017-12-11 12:51:42.9
             */

            public int Id;
            public String MeetName;
            public int MeetType;
            public String ImageUrl;
            /**
             * CityId and CityName form the same pair as the CollegeMeetAreaVo entries, so an item
             * can be matched to a chosen city by CityId.
             */
            public int CityId;
            public String CityName;
            /**
             * Stitle, Ptitle and every time field are plain Strings with no parsing here, so
             * formats pass through as sent. For example, the sample's StartTime ends in ".0" while
             * SignEndTime has no fraction.
             */
            public String Stitle;
            public String Ptitle;
            public String SignEndTime;
            public String StartTime;
            public String EndTime;
            public String CreateTime;
        }
    }
}
