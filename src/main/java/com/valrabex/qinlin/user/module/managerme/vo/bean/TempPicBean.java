/*
 * Holds an image entry with an id, a path, a resource id and a state flag.
 */
package com.valrabex.qinlin.user.module.managerme.vo.bean;

public class TempPicBean {

    public int id;
    public String path;
    public boolean state;
    public int resId;

    /**
     * The empty constructor sets state to false. The two-argument constructor sets id and path and
     * sets state to true.
     */
    public TempPicBean() {
        state = false;
    }

    public TempPicBean(int id, String path) {
        this.id = id;
        this.path = path;
        this.state = true;
    }
}
