/*
 * Tracks one picture in an upload list with its ids, local path, remote url and a state flag.
 */
package com.valrabex.qinlin.user.module.me.bean;

public class TempPicBean {
    public int id;//用于删除的id，当调用更新的接口时，该值为-1
    public int resId;
    public String path;
    public String url;
    public boolean state = false;

    /**
     * Leaves state false and every field empty, so the picture counts as not yet set.
     */
    public TempPicBean() {
    }

    /**
     * Marks the picture present (state true) with an id and local path, leaving url null.
     */
    public TempPicBean(int id, String path) {
        this.id = id;
        this.path = path;
        this.state = true;
    }

    /**
     * Same as the two-argument form, but also records the remote url.
     */
    public TempPicBean(int id, String path, String url) {
        this.id = id;
        this.path = path;
        this.state = true;
        this.url = url;
    }
}
