/*
 * Holds a name, a number and a list of ImageBean entries, each pairing an int id with an image
 * url.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class AuthDetailsVo extends BaseVo {

    public String name;
    public String no;
    public List<ImageBean> image;


    public static class ImageBean {
        public int id;
        public String url;
    }
}
