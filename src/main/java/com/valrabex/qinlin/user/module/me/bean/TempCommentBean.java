/*
 * Holds one product's review draft on the client, with its display data, score, images, text and
 * anonymity flag.
 */
package com.valrabex.qinlin.user.module.me.bean;

import java.util.ArrayList;
import java.util.List;

public class TempCommentBean {
    public int id;
    public String pic;
    public String name;
    public double price;
    public int num;
    public int score;
    public String type;
    public String spec;
    public List<String> imgs;
    public List<Integer> imgIds;
    public String content;
    public boolean anonymous;

    /**
     * Starts each draft with score 5 and anonymous true, and gives imgs and imgIds empty lists so
     * images can be added without a null check; content stays null until the user writes text.
     */
    public TempCommentBean(int id, String pic, String name,
                           double price, int num, String type, String spec) {
        this.id = id;
        this.pic = pic;
        this.name = name;
        this.price = price;
        this.num = num;
        this.score = 5;
        this.type = type;
        this.spec = spec;
        this.imgs = new ArrayList<>();
        this.imgIds = new ArrayList<>();
        this.anonymous = true;
    }
}
