/*
 * Plain data holder with two public int fields, pid and sellerId, and no behaviour.
 */
package com.valrabex.qinlin.user.module.home.vo.bean;

public class CollectionBean {
    public int pid;
    public int sellerId;
}
