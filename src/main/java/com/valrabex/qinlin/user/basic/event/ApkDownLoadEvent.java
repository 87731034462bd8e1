/*
 * Holds the data for an APK download update: either a progress value, or a finish result with
 * success and update flags and a URL.
 */
package com.valrabex.qinlin.user.basic.event;

public class ApkDownLoadEvent {
    public String getAbsolutePath() {
        return absolutePath;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }
    public boolean isSuccess;
    public boolean isUpdate;
    public boolean isProgress;
    public int progress;
    public String Url;
    public String absolutePath;
    /**
     * Progress form: isSuccess, isUpdate, Url and absolutePath keep their defaults of false and
     * null.
     */
    public ApkDownLoadEvent(boolean isProgress,int progress){
        this.isProgress=isProgress;
        this.progress=progress;
    }
    /**
     * Result form: isProgress stays false and progress stays 0. absolutePath is only set through
     * its setter or the public field.
     */
    public ApkDownLoadEvent(boolean isSuccess, boolean isUpdate, String Url){
        this.isSuccess=isSuccess;
        this.isUpdate=isUpdate;
        this.Url=Url;
    }
}
