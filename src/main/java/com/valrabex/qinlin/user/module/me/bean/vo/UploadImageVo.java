/*
 * Upload result holding an error code, a message, an id and a list of url and size pairs. In the
 * sample, url is a relative path and size is empty.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class UploadImageVo extends BaseVo {

    /**
     * error : 0
     * urls : [{"url":"/banner/20180726/2418e215c01e1343191bf7373de5eb6e.png","size":""}]
     * msg :
     * id : 1
     */

    public int error;
    public String msg;
    public int id;
    /**
     * Null until assigned, so check it before iterating.
     */
    public List<UrlsBean> urls;

    public static class UrlsBean {
        /**
         * url : /banner/20180726/2418e215c01e1343191bf7373de5eb6e.png
         * size :
         */

        public String url;
        public String size;
    }
}
