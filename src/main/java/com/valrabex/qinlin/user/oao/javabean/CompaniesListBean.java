/*
 * A three-level Parcelable tree lets a company-list response pass between Android components. The
 * outer wrapper holds a RequestResultBean, which holds a message, a success flag and a list of
 * ReturnDataBean company records. At each level writeToParcel writes the fields in a fixed order,
 * and the protected Parcel constructor reads them back in that same order. Each level's CREATOR is
 * the factory Android calls to rebuild an instance or an array. The write order and the read order
 * must match exactly, or every later field takes the wrong value.
 */
package com.valrabex.qinlin.user.oao.javabean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CompaniesListBean implements Parcelable {
    public RequestResultBean requestResult;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested object writes itself through its own writeToParcel; a null requestResult is
        // recorded as null and read back as null.
        dest.writeParcelable(this.requestResult, flags);
    }

    public CompaniesListBean() {
    }

    protected CompaniesListBean(Parcel in) {
        // The class loader of RequestResultBean lets the parcel find that class's CREATOR while
        // reading.
        this.requestResult = in.readParcelable(RequestResultBean.class.getClassLoader());
    }

    /**
     * Android finds this factory through its fixed name, so it must stay a public static final
     * field named CREATOR.
     */
    public static final Parcelable.Creator<CompaniesListBean> CREATOR = new Parcelable.Creator<CompaniesListBean>() {
        @Override
        public CompaniesListBean createFromParcel(Parcel source) {
            return new CompaniesListBean(source);
        }

        @Override
        public CompaniesListBean[] newArray(int size) {
            return new CompaniesListBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Response envelope: a text message, a success flag and the list of company records.
     */
    public static class RequestResultBean implements Parcelable {
        /**
         * message : ok
         * returnData : [{"id":195,"company_name":"123","uniSCID_start_time":"2017-04-17","uniSCID_end_time":"2018-04-17","business_scope":"许可经营项目：无。一般经营项目：技术开发、技术服务、技术成果转让：数据处理。（上述经营范围不含国家法律法规规定禁止、限制和许可经营的项目）","industry_introduce":"572-576","bank_id":123,"bank_name":"1617","card_no":"2222","img_url":"三","auth_way":5}]
         * success : true
         */

        public String message;
        public boolean success;
        public List<ReturnDataBean> returnData;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.message);
            // success is stored as one byte, 1 or 0; the constructor reads any non-zero byte back
            // as true.
            dest.writeByte(this.success ? (byte) 1 : (byte) 0);
            // writeTypedList writes the size and then each element; a null list is written as -1
            // and createTypedArrayList returns null for it.
            dest.writeTypedList(this.returnData);
        }

        public RequestResultBean() {
        }

        /**
         * Reads follow the write order exactly: message, then the success byte, then the list.
         */
        protected RequestResultBean(Parcel in) {
            this.message = in.readString();
            this.success = in.readByte() != 0;
            this.returnData = in.createTypedArrayList(ReturnDataBean.CREATOR);
        }

        public static final Parcelable.Creator<RequestResultBean> CREATOR = new Parcelable.Creator<RequestResultBean>() {
            @Override
            public RequestResultBean createFromParcel(Parcel source) {
                return new RequestResultBean(source);
            }

            @Override
            public RequestResultBean[] newArray(int size) {
                return new RequestResultBean[size];
            }
        };

        /**
         * One company record holding sixteen fields of identity, date, scope, bank and image data,
         * and each of them goes through the parcel.
         */
        public static class ReturnDataBean implements Parcelable {
            /**
             * id : 195
             * company_name : 123
             * uniSCID_start_time : 2017-04-17
             * uniSCID_end_time : 2018-04-17
             * business_scope : 许可经营项目：无。一般经营项目：技术开发、技术服务、技术成果转让：数据处理。（上述经营范围不含国家法律法规规定禁止、限制和许可经营的项目）
             * industry_introduce : 572-576
             * bank_id : 123
             * bank_name : 1617
             * card_no : 2222
             * img_url : 三
             * auth_way : 5
             */

            public int id;
            public String company_name;
            public String legal_person;
            public String legal_phone;
            public String uniSCID;
            public String uniSCID_start_time;
            public String uniSCID_end_time;
            public String address;
            public String compliance_phone;
            public String business_scope;
            public String industry_introduce;
            public int bank_id;
            public String bank_name;
            public String card_no;
            public String img_url;
            public int auth_way;


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This sequence of ints and strings is the parcel layout, and the constructor
                // below repeats it; a new field needs the same position in both.
                dest.writeInt(this.id);
                dest.writeString(this.company_name);
                dest.writeString(this.legal_person);
                dest.writeString(this.legal_phone);
                dest.writeString(this.uniSCID);
                dest.writeString(this.uniSCID_start_time);
                dest.writeString(this.uniSCID_end_time);
                dest.writeString(this.address);
                dest.writeString(this.compliance_phone);
                dest.writeString(this.business_scope);
                dest.writeString(this.industry_introduce);
                dest.writeInt(this.bank_id);
                dest.writeString(this.bank_name);
                dest.writeString(this.card_no);
                dest.writeString(this.img_url);
                dest.writeInt(this.auth_way);
            }

            public ReturnDataBean() {
            }

            /**
             * Mirrors writeToParcel step by step; reading out of order would, for example, put
             * legal_person's text into company_name and shift every later field.
             */
            protected ReturnDataBean(Parcel in) {
                this.id = in.readInt();
                this.company_name = in.readString();
                this.legal_person = in.readString();
                this.legal_phone = in.readString();
                this.uniSCID = in.readString();
                this.uniSCID_start_time = in.readString();
                this.uniSCID_end_time = in.readString();
                this.address = in.readString();
                this.compliance_phone = in.readString();
                this.business_scope = in.readString();
                this.industry_introduce = in.readString();
                this.bank_id = in.readInt();
                this.bank_name = in.readString();
                this.card_no = in.readString();
                this.img_url = in.readString();
                this.auth_way = in.readInt();
            }

            public static final Parcelable.Creator<ReturnDataBean> CREATOR = new Parcelable.Creator<ReturnDataBean>() {
                @Override
                public ReturnDataBean createFromParcel(Parcel source) {
                    return new ReturnDataBean(source);
                }

                @Override
                public ReturnDataBean[] newArray(int size) {
                    return new ReturnDataBean[size];
                }
            };
        }
    }
}
