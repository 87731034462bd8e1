/*
 * Groups a supplier's whole profile into one response object with a section per concern: supplier
 * settings, the base registration record, company and legal-person data, identity authentication,
 * the warehouse, the food permit and the service areas. Each section is a nested bean declaring
 * Serializable, so it can be handed on by itself with Java serialization. Most dates, amounts and
 * statuses arrive as strings and must be parsed before use.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class SupplierInfoVo extends BaseVo {

    public SupplierInfoBean supplier_info;
    public BaserInfoBean baser_info;
    public CompanyInfoBean company_info;
    public AuthInfoBean auth_info;
    public WarehouseBean warehouse;
    public FoodPermitBean food_permit;
    /**
     * Plain boolean, so it reads false whenever the flag is absent.
     */
    public boolean is_shequ_dian;
    public List<AreaListBean> area_list;
    /**
     * The element type is unspecified, so callers must check and cast each element themselves.
     */
    public List<?> esign_info;

    /**
     * Supplier-level settings; service_rate, payment_amount and registered_capital are strings, so
     * they need parsing before any arithmetic.
     */
    public static class SupplierInfoBean implements Serializable {
        public int id;
        public int supplier_id;
        public int user_id;
        public String contact_person;
        public String contact_phone;
        public String check_product;
        public String service_rate;
        public String payment_amount;
        public String updated_at;
        public String disable;
        public String registered_capital;
        public int product_front_category;
        public String product_front_category_name;
        public String food_permit;
    }

    /**
     * The base registration record; auth_way and the audit, margin and sign statuses are strings
     * here, whereas ShopEnterBean sends auth_way as an int.
     */
    public static class BaserInfoBean implements Serializable {
        public int id;
        public int user_id;
        public int bind_company_id;
        public String business_code;
        public String name;
        public String contact_person;
        public String contact_phone;
        public String remark;
        public String auth_way;
        public String audit_status;
        public String margin_status;
        public String sign_status;
        public String created_at;
        public String updated_at;
    }

    /**
     * Company, legal-person, ID card, credit code and corporate bank details; all dates and photos
     * are strings, and company_bank_region_id is the only int.
     */
    public static class CompanyInfoBean implements Serializable {
        public String company_name;
        public String legal_person;
        public String legal_phone;
        public String mobile;
        public String identity_name;
        public String identity_number;
        public String id_card_start_time;
        public String id_card_end_time;
        public String business_scope;
        public String id_card_front;
        public String id_card_back;
        public String empower_photo;
        public String uni_credit_photo;
        public String uni_credit_end;
        public String uni_credit_region;
        public String uni_credit;
        public String company_address;
        public String company_bank_type;
        public String company_bank_account_name;
        public String company_bank_region_name;
        public String company_bank_branch;
        public String company_bank_card_no;
        public String company_bank_phone;
        public String company_bank_barnch_no;
        /**
         * auth_way comes with a readable auth_way_name, so screens can show the name without
         * mapping the code.
         */
        public String auth_way;
        public String auth_way_name;
        public String company_bank_card_photo;
        public int company_bank_region_id;
        public String industry_introduce;
        public String uni_credit_begin;
    }

    /**
     * Same address fields as ShopEnterBean.SupplierWarehouseBean, plus record, user and supplier
     * ids and timestamps.
     */
    public static class WarehouseBean implements Serializable {
        public int id;
        public int user_id;
        public int supplier_id;
        public String name;
        public String address;
        public String province_name;
        public String city_name;
        public String area_name;
        public int region_id;
        public String street_name;
        public String created_at;
        public String updated_at;
    }

    /**
     * The permit has both a single photo string and a photo_info list with per-image details, and
     * is tied to its owner through bind_id, bind_class and bind_type.
     */
    public static class FoodPermitBean implements Serializable {
        public int id;
        public int bind_id;
        public String bind_class;
        public String bind_type;
        public String photo;
        public String card_number;
        public String created_at;
        public String updated_at;
        public List<PhotoInfoBean> photo_info;

        /**
         * is_valid and is_protected are ints rather than booleans, so compare them to numbers.
         */
        public static class PhotoInfoBean implements Serializable {
            public int id;
            public int upload_user_id;
            public String type;
            public String url;
            public int is_valid;
            public int is_protected;
            public String created_at;
        }
    }

    /**
     * One stored service area; the same fields as ShopEnterBean.SupplierAreaBean plus address, ids
     * and timestamps.
     */
    public static class AreaListBean implements Serializable {
        public int id;
        public int supplier_id;
        public int user_id;
        public String province_name;
        public String city_name;
        public String area_name;
        public int region_id;
        public String street_name;
        public String address;
        public String created_at;
        public String updated_at;
    }

    /**
     * Identity authentication data kept apart from the identity fields that CompanyInfoBean also
     * holds; start_time and end_time are strings.
     */
    public static class AuthInfoBean implements Serializable {
        public String identity_name;
        public String identity_number;
        public String id_card_front;
        public String id_card_back;
        public String mobile;
        public String start_time;
        public String end_time;
    }
}
