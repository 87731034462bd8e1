/*
 * Holds one product's pending review: product data, review text, an anonymous flag, a score and a
 * type.
 */
package com.valrabex.qinlin.user.module.managerme.vo.bean;

public class TempCommentBean {

    public int id;
    public String pic;
    public String name;
    public double price;
    public int num;
    public String content;
    public boolean anonymous;
    public int score;
    public String type;

    /**
     * The constructor sets score to 5 and leaves content null and anonymous false until the caller
     * fills them in.
     */
    public TempCommentBean(int id, String pic, String name, double price, int num,String
            type) {
        this.id = id;
        this.pic = pic;
        this.name = name;
        this.price = price;
        this.num = num;
        score=5;
        this.type = type;
    }
}
