package com.valrabex.qinlin.user.module.home.vo;

/**
 * What a web page asks the app to share: link, mini-program path, title, description, picture and
 * the kind of share ("web" for a link).
 */
public class H5OpenShareBean {

    private String linkUrl;
    private String path;
    private String title;
    private String description;
    private String imageUrl;
    private String shareType;

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }
}
