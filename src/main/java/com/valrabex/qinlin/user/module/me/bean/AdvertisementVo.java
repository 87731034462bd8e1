/*
 * Holds one advertisement: image, name, link, subtitle, click action and switch interval.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class AdvertisementVo extends BaseVo {

//    广告界面入口

    public int id;
    public String img;

    public String name;
    public String url;
    public int switchNextTime;


    public String subtitle;

    public String clickType;
    public String clickParams;

}
