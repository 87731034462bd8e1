/*
 * Generic result holder with a payload of type T plus status, message and flag fields.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * 0：不需要支付，给个成功的提示，关闭此界面
 * 1:需要支付跳转支付界面，调用 PayBiz,选支付方式
 */

public class ResultVo<T> extends BaseVo {
    public boolean paySuc;
    public int type;
    public Integer status;//只在bug修复界面用判断显示文字

    public int qualificationId;//营业执照获助业资格编号上传时用

    public T result;
    public String message;
    public String url;

    /**
     * The boxed Boolean, Integer and Long fields can be null, which tells an absent value apart
     * from false or 0; the primitive fields cannot.
     */
    public Boolean exist;

    public Long id;

    public int registerSwitch;

    public Boolean showWindow;//上传营业执照window时 0-上传成功并且获得资格弹窗  1-上传成功并且不弹窗


}
