package com.valrabex.qinlin.user.module.me.bean;

/**
 * One step of a merchant's refund or cancellation progress: its title and a note (may be empty).
 */
public class MerchantsRefundProgressVo {

    private final String title;
    private final String content;

    public MerchantsRefundProgressVo(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
