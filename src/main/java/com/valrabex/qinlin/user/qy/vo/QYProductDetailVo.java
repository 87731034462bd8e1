/*
 * Product summary that can travel in an Intent or Bundle as a Parcelable. writeToParcel,
 * readFromParcel and the Parcel constructor must keep one field order (a string, an int, then four
 * strings), because a Parcel is read back by position.
 */
package com.valrabex.qinlin.user.qy.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class QYProductDetailVo implements Parcelable {

	public String businessCode;
	public int id;
	public String name;
	public String brandName;
	public String img;
	public String price;

	public QYProductDetailVo(String businessCode, int id, String name, String brandName, String img, String price) {
		this.businessCode = businessCode;
		this.id = id;
		this.name = name;
		this.brandName = brandName;
		this.img = img;
		this.price = price;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.businessCode);
		dest.writeInt(this.id);
		dest.writeString(this.name);
		dest.writeString(this.brandName);
		dest.writeString(this.img);
		dest.writeString(this.price);
	}

	/**
	 * Refills this existing object from a Parcel rather than making a new one; it must stay in
	 * step with writeToParcel.
	 */
	public void readFromParcel(Parcel source) {
		this.businessCode = source.readString();
		this.id = source.readInt();
		this.name = source.readString();
		this.brandName = source.readString();
		this.img = source.readString();
		this.price = source.readString();
	}

	protected QYProductDetailVo(Parcel in) {
		this.businessCode = in.readString();
		this.id = in.readInt();
		this.name = in.readString();
		this.brandName = in.readString();
		this.img = in.readString();
		this.price = in.readString();
	}

	/**
	 * The platform calls createFromParcel to rebuild an instance through the protected
	 * constructor, and newArray for typed arrays.
	 */
	public static final Parcelable.Creator<QYProductDetailVo> CREATOR = new Parcelable.Creator<QYProductDetailVo>() {
		@Override
		public QYProductDetailVo createFromParcel(Parcel source) {
			return new QYProductDetailVo(source);
		}

		@Override
		public QYProductDetailVo[] newArray(int size) {
			return new QYProductDetailVo[size];
		}
	};
}
