/*
 * Holds one picture entry; the argument constructors mark it set by making state true, while the
 * empty one leaves it false.
 */
package com.valrabex.qinlin.user.module.me.bean;

public class MessagePicBean {
    public int id;
    public String path;
    public String url;
    public boolean state = false;
    public int resId;

    public MessagePicBean() {
    }

    public MessagePicBean(int id, String path) {
        this.id = id;
        this.path = path;
        this.state = true;
    }

    public MessagePicBean(int id, String path, String url) {
        this.id = id;
        this.path = path;
        this.state = true;
        this.url = url;

    }
}
