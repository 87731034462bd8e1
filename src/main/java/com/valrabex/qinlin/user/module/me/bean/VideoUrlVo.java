/*
 * Holds a single video URL.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class VideoUrlVo extends BaseVo {
    public String url;
}
