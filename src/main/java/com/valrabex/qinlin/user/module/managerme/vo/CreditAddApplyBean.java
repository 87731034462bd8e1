/*
 * Moves one credit-application entry between Android components as a Parcelable. writeToParcel
 * flattens the seven fields in a fixed order, and both the Parcel constructor (used by CREATOR)
 * and readFromParcel read them back in that order. Category starts at 1 only when the no-argument
 * constructor is used.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class CreditAddApplyBean implements Parcelable {
    /**
     * 社保年 公积金年
     */
    public int BillType;
    public String CardId;
    /**
     * 1银行持证人  2.非银行持证人
     */
    public int Category = 1;
    public String EarnId;
    /**
     * 银行持证人手机号码
     */
    public String RePhone;
    /**
     * 非银行持证人手机号码
     */
    public String ReceivePhone;
    /**
     * 非银行持证人身份证号码
     */
    public String ReCardId;

    public CreditAddApplyBean() {
    }

    /**
     * Reads must mirror writeToParcel exactly: int, String, int, then four Strings. Swapping two
     * reads would, for example, put RePhone into EarnId without any error.
     */
    protected CreditAddApplyBean(Parcel in) {
        this.BillType = in.readInt();
        this.CardId = in.readString();
        this.Category = in.readInt();
        this.EarnId = in.readString();
        this.RePhone = in.readString();
        this.ReceivePhone = in.readString();
        this.ReCardId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.BillType);
        dest.writeString(this.CardId);
        dest.writeInt(this.Category);
        dest.writeString(this.EarnId);
        dest.writeString(this.RePhone);
        dest.writeString(this.ReceivePhone);
        dest.writeString(this.ReCardId);
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor, overwriting all
     * seven fields.
     */
    public void readFromParcel(Parcel source) {
        this.BillType = source.readInt();
        this.CardId = source.readString();
        this.Category = source.readInt();
        this.EarnId = source.readString();
        this.RePhone = source.readString();
        this.ReceivePhone = source.readString();
        this.ReCardId = source.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android reads this static field to rebuild instances. newArray only allocates an array of
     * nulls of the given size.
     */
    public static final Parcelable.Creator<CreditAddApplyBean> CREATOR = new Parcelable.Creator<CreditAddApplyBean>() {
        @Override
        public CreditAddApplyBean createFromParcel(Parcel source) {
            return new CreditAddApplyBean(source);
        }

        @Override
        public CreditAddApplyBean[] newArray(int size) {
            return new CreditAddApplyBean[size];
        }
    };
}
