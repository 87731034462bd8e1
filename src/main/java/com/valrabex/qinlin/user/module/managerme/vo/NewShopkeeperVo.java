/*
 * Holds a shopkeeper's avatar and mobile as strings; the sample avatar is empty.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * 抻掌柜详情/默认
 */

public class NewShopkeeperVo extends BaseVo {

    /**
     * avatar :
     * mobile : 456
     */

    public String avatar;
    public String mobile;
}
