/*
 * Wraps shop search results three levels deep: requestResult holds a message and a success flag,
 * returnData holds total and dataList, and each entry describes a shop with hours, a rest flag,
 * distance and labels.
 */
package com.valrabex.qinlin.user.oao.javabean;

import java.io.Serializable;
import java.util.List;

public class ShopSearchData implements Serializable {

    public RequestResultBean requestResult;

    public static class RequestResultBean {

        public String message;
        public boolean success;
        public ReturnDataBean returnData;

        public static class ReturnDataBean {

            public int total;
            public List<DataListBean> dataList;

            public static class DataListBean {

                public int id;
                public int state;
                public String shop_name;
                public String shop_logo;
                public String shop_pic1;
                public String shop_position;
                public String area_name;
                public String open_time;
                public String close_time;
                public boolean is_rest;
                public String shop_lable_ids;
                public int is_takeout;
                public int expect_arrive_time;
                public double jl_distance;
                /**
                 * Label and goods entries reuse ShopsData's nested types, so any edit to those
                 * classes also changes the shape of these lists.
                 */
                public List<ShopsData.RequestResultBean.ReturnDataBean.DataListBean.ShopLableListBean> shop_lable_list;
                public List<ShopsData.RequestResultBean.ReturnDataBean.DataListBean.GoodsBean> goods;
            }
        }
    }
}
