/*
 * Moves a share card between screens through a Parcel: the five strings are written in one fixed
 * order and read back in the same order when CREATOR rebuilds the object.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The goods card of a group-buying share: order id, picture, name, price and reference price.
 * Handed to the share screen as a Parcelable extra.
 */
public class SpellGroupShareVo implements Parcelable {

    private String id;
    private String shopImg;
    private String shopName;
    private String shopPrice;
    private String shopReferencePrice;

    public SpellGroupShareVo(String id, String shopImg, String shopName, String shopPrice, String shopReferencePrice) {
        this.id = id;
        this.shopImg = shopImg;
        this.shopName = shopName;
        this.shopPrice = shopPrice;
        this.shopReferencePrice = shopReferencePrice;
    }

    /**
     * Reads must follow writeToParcel field for field; swapping two lines here would swap those
     * values on the receiving side.
     */
    protected SpellGroupShareVo(Parcel in) {
        id = in.readString();
        shopImg = in.readString();
        shopName = in.readString();
        shopPrice = in.readString();
        shopReferencePrice = in.readString();
    }

    /**
     * Adding a field means writing it here and reading it in the Parcel constructor at the same
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(shopImg);
        dest.writeString(shopName);
        dest.writeString(shopPrice);
        dest.writeString(shopReferencePrice);
    }

    /**
     * Returns 0 because the card holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR to rebuild the object from a Parcel, so its name
     * and modifiers must stay as they are.
     */
    public static final Creator<SpellGroupShareVo> CREATOR = new Creator<SpellGroupShareVo>() {
        @Override
        public SpellGroupShareVo createFromParcel(Parcel in) {
            return new SpellGroupShareVo(in);
        }

        @Override
        public SpellGroupShareVo[] newArray(int size) {
            return new SpellGroupShareVo[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getShopImg() {
        return shopImg;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public String getShopReferencePrice() {
        return shopReferencePrice;
    }
}
