/*
 * Plain holder of three int ids that does not extend BaseVo; any id left unset stays 0.
 */
package com.valrabex.qinlin.user.module.home.vo;

public class CollectionBean {

    public int pid;
    public int skpId;
    public int sellerId;
}
