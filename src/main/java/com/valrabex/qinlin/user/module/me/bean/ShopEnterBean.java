/*
 * Bundles the data for a supplier shop-entry request so it can pass between Android components as
 * a Parcelable. The outer bean carries company, contact, permit and category fields, a list of
 * SupplierAreaBean service areas and one SupplierWarehouseBean. Each class writes its fields in
 * writeToParcel and reads them back in its protected Parcel constructor, which its CREATOR calls.
 * The nested beans are parceled inside the outer one, so every class must keep its write order and
 * read order identical.
 */
package com.valrabex.qinlin.user.module.me.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public and unguarded, so callers fill them directly before the bean is parceled.
 */
public class ShopEnterBean implements Parcelable {

    public List<SupplierAreaBean> supplier_area;
    /**
     * 认证方式(0-三证合一;1-五证合一),认证方式		number
     */
    public int auth_way;
    public int company_id;
    public String contact_person;
    public String contact_phone;
    public String food_permit;
    public String food_permit_no;
    public String legal_name;
    /**
     * 法定代表人手机号		string
     */
    public String legal_phone;
    public int product_front_category;
    public String product_front_category_name;
    public String registered_capital;
    public String supplier_name;
    public SupplierWarehouseBean supplier_warehouse;


    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format: supplier_area is written after registered_capital rather
     * than where it is declared, and the Parcel constructor reads it at the same point. Moving any
     * one write without moving its read shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.auth_way);
        dest.writeInt(this.company_id);
        dest.writeString(this.contact_person);
        dest.writeString(this.contact_phone);
        dest.writeString(this.food_permit);
        dest.writeString(this.food_permit_no);
        dest.writeString(this.legal_name);
        dest.writeString(this.legal_phone);
        dest.writeInt(this.product_front_category);
        dest.writeString(this.product_front_category_name);
        dest.writeString(this.registered_capital);
        // Each SupplierAreaBean element goes through the generic list writer, so the constructor
        // must read it with a class loader that can find the nested class.
        dest.writeList(this.supplier_area);
        dest.writeString(this.supplier_name);
        // The warehouse is written with its class name, and a null warehouse comes back as null
        // from readParcelable.
        dest.writeParcelable(this.supplier_warehouse, flags);
    }

    public ShopEnterBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; ints and strings are not tagged,
     * so a mismatch does not fail here and yields shifted values instead.
     */
    protected ShopEnterBean(Parcel in) {
        this.auth_way = in.readInt();
        this.company_id = in.readInt();
        this.contact_person = in.readString();
        this.contact_phone = in.readString();
        this.food_permit = in.readString();
        this.food_permit_no = in.readString();
        this.legal_name = in.readString();
        this.legal_phone = in.readString();
        this.product_front_category = in.readInt();
        this.product_front_category_name = in.readString();
        this.registered_capital = in.readString();
        // A new list is allocated before readList fills it, so after unparceling supplier_area is
        // a list object even when no areas were written.
        this.supplier_area = new ArrayList<SupplierAreaBean>();
        in.readList(this.supplier_area, SupplierAreaBean.class.getClassLoader());
        this.supplier_name = in.readString();
        this.supplier_warehouse = in.readParcelable(SupplierWarehouseBean.class.getClassLoader());
    }

    /**
     * Android finds this public static final CREATOR field by reflection when rebuilding the bean
     * from a Parcel, so its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<ShopEnterBean> CREATOR = new Parcelable.Creator<ShopEnterBean>() {
        @Override
        public ShopEnterBean createFromParcel(Parcel source) {
            return new ShopEnterBean(source);
        }

        @Override
        public ShopEnterBean[] newArray(int size) {
            return new ShopEnterBean[size];
        }
    };

    /**
     * Warehouse address block for the entry request; region_id is the only int and sits between
     * province_name and street_name in the parcel order.
     */
    public static class SupplierWarehouseBean implements Parcelable {
        public String address;
        public String area_name;
        public String city_name;
        /**
         * 仓库名称
         */
        public String name;
        public String province_name;
        public int region_id;
        public String street_name;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order: address, area_name, city_name, name, province_name, region_id, street_name;
         * the constructor below reads the same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.address);
            dest.writeString(this.area_name);
            dest.writeString(this.city_name);
            dest.writeString(this.name);
            dest.writeString(this.province_name);
            dest.writeInt(this.region_id);
            dest.writeString(this.street_name);
        }

        public SupplierWarehouseBean() {
        }

        protected SupplierWarehouseBean(Parcel in) {
            this.address = in.readString();
            this.area_name = in.readString();
            this.city_name = in.readString();
            this.name = in.readString();
            this.province_name = in.readString();
            this.region_id = in.readInt();
            this.street_name = in.readString();
        }

        public static final Parcelable.Creator<SupplierWarehouseBean> CREATOR = new Parcelable.Creator<SupplierWarehouseBean>() {
            @Override
            public SupplierWarehouseBean createFromParcel(Parcel source) {
                return new SupplierWarehouseBean(source);
            }

            @Override
            public SupplierWarehouseBean[] newArray(int size) {
                return new SupplierWarehouseBean[size];
            }
        };
    }

    /**
     * One service area, parceled as one element of the outer supplier_area list; it has the same
     * fields as the warehouse but no address or name.
     */
    public static class SupplierAreaBean implements Parcelable {
        public String area_name;
        public String city_name;
        public String province_name;
        public int region_id;
        public String street_name;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order: area_name, city_name, province_name, region_id, street_name; it must match
         * the constructor reads.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.area_name);
            dest.writeString(this.city_name);
            dest.writeString(this.province_name);
            dest.writeInt(this.region_id);
            dest.writeString(this.street_name);
        }

        public SupplierAreaBean() {
        }

        protected SupplierAreaBean(Parcel in) {
            this.area_name = in.readString();
            this.city_name = in.readString();
            this.province_name = in.readString();
            this.region_id = in.readInt();
            this.street_name = in.readString();
        }

        public static final Parcelable.Creator<SupplierAreaBean> CREATOR = new Parcelable.Creator<SupplierAreaBean>() {
            @Override
            public SupplierAreaBean createFromParcel(Parcel source) {
                return new SupplierAreaBean(source);
            }

            @Override
            public SupplierAreaBean[] newArray(int size) {
                return new SupplierAreaBean[size];
            }
        };
    }
}
