/*
 * Describes a shop query result as nested serializable beans. requestResult carries a message and
 * a success flag with returnData, which holds total, size and the dataList of shop entries. Each
 * entry mixes location data (uid, coordinates as a list of doubles, province, city, district,
 * distance) with shop data (hours, rest and takeout flags, labels as a string and as a list) and a
 * goods list whose prices are all strings.
 */
package com.valrabex.qinlin.user.oao.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * ShopSearchData still refers to the label and goods types nested here, so they cannot be removed
 * without changing it.
 */
@Deprecated
public class ShopsData implements Serializable {

    public RequestResultBean requestResult;

    public static class RequestResultBean implements Serializable {

        public String message;
        public boolean success;
        public ReturnDataBean returnData;

        public static class ReturnDataBean implements Serializable {

            public int total;
            public int size;
            public List<DataListBean> dataList;

            public static class DataListBean implements Serializable {

                public long uid;
                public int shop_id;
                public int coord_type;
                public int weight;
                public String title;
                public String tags;
                public String shop_name;
                public String shop_address;
                /**
                 * Holds coordinates as a list, with no fixed length checked here.
                 */
                public List<Double> location;
                public int geotable_id;
                public String create_time;
                public int type;
                public String province;
                public String city;
                public String district;
                public String shop_logo;
                public String direction;
                public double distance;
                public String open_time;
                public String close_time;
                public boolean is_rest;
                public int is_takeout;
                public int is_to_shop;
                public int expect_arrive_time;
                public int state;
                /**
                 * Labels are kept twice: as the single shop_lable string and as the structured
                 * shop_lable_list below.
                 */
                public String shop_lable;
                public List<ShopLableListBean> shop_lable_list;
                public List<GoodsBean> goods;

                public static class ShopLableListBean implements Serializable {

                    public int lable_id;
                    public String lable_name;
                }

                public static class GoodsBean implements Serializable {

                    /**
                     * Every price and value field in a goods entry is a String, so comparing them
                     * as numbers needs parsing first.
                     */
                    public int id;
                    public int stock_num;
                    public String vip_q_value;
                    public String vip_price;
                    public String vip_bondsman_price;
                    public String q_value;
                    public String product_name;
                    public String price;
                    public String bondsman_price;
                    public String product_img;
                    public int product_class_id;
                    public String remark;
                    public String create_time;
                    public int state;
                }
            }
        }
    }
}
