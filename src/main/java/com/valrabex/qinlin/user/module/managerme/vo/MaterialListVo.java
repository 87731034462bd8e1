/*
 * Carries one page of a material list: paging counters at the top and a list of DataBean rows,
 * each describing one material entry with its product, images, text and timestamps. The top-level
 * numbers describe the page, not any single row, so a page holding one row can still report
 * page_size 10, as the sample does.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class MaterialListVo extends BaseVo {

    /**
     * curr_page : 1
     * page_size : 10
     * total_items : 1
     * data : [{"id":19,"user_id":20468,"from_type":1,"from_id":4,"content":"小文案小文案，文案。小文案小文","create_time":"2019-10-15 14:56","time_group_minute":"2019-10-15 14:56","time_group_month":"2019-10","product_name":"试作品22","product_img":"/uploads/img/20190326/bde2fbde818f7e9d90a0dbfcd2dd1962.png","image":"/uploads/11.jpg","status":1,"product_id":4,"word":"","product_source":0,"product_barcode":"202001222","base_image":"/uploads/20191015/a8bbd9643b25c91bc90b32bf8dbb9eeb.jpg","title":"hyhhcd","update_time":0}]
     */

    public int curr_page;
    public int page_size;
    public int total_items;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * id : 19
         * user_id : 20468
         * from_type : 1
         * from_id : 4
         * content : 小文案小文案，文案。小文案小文
         * create_time : 2019-10-15 14:56
         * time_group_minute : 2019-10-15 14:56
         * time_group_month : 2019-10
         * product_name : 试作品22
         * product_img : /uploads/img/20190326/bde2fbde818f7e9d90a0dbfcd2dd1962.png
         * image : /uploads/11.jpg
         * status : 1
         * product_id : 4
         * word :
         * product_source : 0
         * product_barcode : 202001222
         * base_image : /uploads/20191015/a8bbd9643b25c91bc90b32bf8dbb9eeb.jpg
         * title : hyhhcd
         * update_time : 0
         */

        public int id;
        public int user_id;
        public int from_type;
        public int from_id;
        public String content;
        /**
         * Kept as formatted strings rather than parsed dates; the sample shows minute precision
         * for these two and only year and month for time_group_month.
         */
        public String create_time;
        public String time_group_minute;
        public String time_group_month;
        public String product_name;
        public String product_img;
        public String image;
        public int status;
        public int product_id;
        /**
         * May arrive as an empty string, as in the sample.
         */
        public String word;
        public int product_source;
        public String product_barcode;
        public String base_image;
        public String title;
        /**
         * Numeric, unlike the string create_time; the sample carries 0 here.
         */
        public int update_time;
    }
}
