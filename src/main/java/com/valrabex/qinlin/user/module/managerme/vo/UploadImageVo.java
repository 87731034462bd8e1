/*
 * Holds an image upload reply: an error code, a message, an id and a list of uploaded image
 * entries, each with an address and a size.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class UploadImageVo extends BaseVo {
    /**
     * error : 0
     * msg : 成功
     * id : 2
     * urls : [{"url":"http://192.168.1.127/uploads/20170630/dd842fa7e4df8021b80139d9b4e8d47d.png","size":"123"},{"url":"http://192.168.1.127/uploads/20170630/04fab4b95abbb184470efb26f4e4c2f2.png","size":"121"},{"url":"http://192.168.1.127/uploads/20170630/d60438c8ca4f18af36d1cf9e3573ca05.png","size":"123"}]
     */

    public int error;
    public String msg;
    public int id;
    public List<UrlsBean> urls;

    public static class UrlsBean {
        /**
         * url : http://192.168.1.127/uploads/20170630/dd842fa7e4df8021b80139d9b4e8d47d.png
         * size : 123
         */

        public String url;
        /**
         * Size is text, for example 123, and the code states no unit for it.
         */
        public String size;
    }
}
