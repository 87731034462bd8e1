/*
 * Share payload holding a title, a description, an image and a link, with three constructors for
 * different field sets.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * @desc:第三方分享
 */
public class ThirdShareVo extends BaseVo {

    public String title;

    public String description;

    public String imgUrl;

    public String linkUrl;

    /**
     * Leaves all four fields null.
     */
    public ThirdShareVo() {

    }

    public ThirdShareVo(String title, String description, String imgUrl, String linkUrl) {
        this.title = title;
        this.description = description;
        this.imgUrl = imgUrl;
        this.linkUrl = linkUrl;
    }

    /**
     * Leaves description null, so readers must handle its absence.
     */
    public ThirdShareVo(String title, String imgUrl, String linkUrl) {
        this.title = title;
        this.imgUrl = imgUrl;
        this.linkUrl = linkUrl;
    }
}
