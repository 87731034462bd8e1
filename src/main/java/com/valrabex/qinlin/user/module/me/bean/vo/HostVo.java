/*
 * Flat value object extending BaseVo, with thirty-five public String fields, one Boolean and no
 * methods, so callers read and assign the fields directly.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class HostVo extends BaseVo {
    public String apps;
    public String vellalor;
    public String home;
    public String pics;
    public String customer;
    public String payapp;
    public String gateway;
    public String cloudgateway;
    public String mallapi;
    public String b2b;
    public String eventlog;
    public String billapi;
    public String kefuapi;
    public String payment;
    public String sucaiapi;
    public String pay;
    public String b2bapi;
    public String caigou;
    public String eduapi;
    public String b2ch5;
    public String tuangouh5;
    public String qlcookie_domain;
    public String cookie_domain;
    public String b2b_back_url;
    public String shequdian;
    public String brand;
    public String payapi;
    public String xiaodaiapi;
    public String aiapi;
    public String oaoapi;
    public String edu;
    public String ai;
    public String oao;
    public String taskapi;
    public String openservice;
    /**
     * This is a boxed Boolean, so unlike a primitive it stays null until assigned, and a plain if
     * (vo.blackday) test then throws NullPointerException; Boolean.TRUE.equals(vo.blackday) treats
     * null as false.
     */
    public Boolean blackday;
}
