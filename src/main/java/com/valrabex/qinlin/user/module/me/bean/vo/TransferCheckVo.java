/*
 * Flat holder of a user's ids, name, mobile and avatar link plus two doubles, scale and
 * serviceValue. userId and customerId are Strings even though the sample holds digits.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class TransferCheckVo extends BaseVo {



    /**
     * userId : 13601663
     * name : 张三
     * mobile : 13800000000
     * headPortrait : https://img.example/sys/avatar.jpg
     * scale : 5
     * serviceValue : 6
     * customerId : 214963
     */
    public String userId;
    public String name;
    public String mobile;
    public String headPortrait;
    public double scale;
    public double serviceValue;
    public String customerId;
}
