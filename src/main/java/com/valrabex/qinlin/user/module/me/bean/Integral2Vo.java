package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

//文件描述：我的积分
public class Integral2Vo extends BaseVo {

    /**
     * balance : 0.00
     */

    public String balance;

}
