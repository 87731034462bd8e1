/*
 * Stand-in for UMMin of the Umeng U-Share SDK (a share host): a WeChat mini-program card to share:
 * the fallback web page URL, the mini-program's id (user name) and page path, title, description
 * and thumbnail.
 */
package com.umeng.socialize.media;

public class UMMin {
    final String url;
    String userName;
    String path;
    String title;
    String description;
    UMImage thumb;

    public UMMin(String url) {
        this.url = url;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
