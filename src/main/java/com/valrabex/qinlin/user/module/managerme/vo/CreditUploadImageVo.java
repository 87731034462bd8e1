/*
 * Carries a text content and a url, and is marked Serializable.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;

public class CreditUploadImageVo extends BaseVo implements Serializable {

    /**
     * content : 商道融金8.8亿元，创下我国物流行业最高融资记录！
     */
    public String content;
    public String url;
}
