/*
 * Holds the favorite and browse counts; each reads 0 when the response omits it.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

//文件描述：收藏数和浏览数
public class FavoriteAndBrowseVo extends BaseVo {


    /**
     * favoriteCount : 2
     * browseCount : 30
     */

    public int favoriteCount;
    public int browseCount;

}
