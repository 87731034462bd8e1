/*
 * Flat holder of transfer edit data: identity, contact, guarantor, reply and image fields for the
 * new and old names, all public and set by assignment. Most values are Strings, including status
 * and type, so comparisons against them are textual.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class TransferEditVo extends BaseVo {

    /**
     * admin_reply :
     * cause : b
     * debt_transfe_img : 2
     * guarantor_member_id : 6588
     * guarantor_name : 李四
     * guarantor_reply : 1
     * hand_agreement_img : []
     * hand_held_idcard : http://image.example/label/default/idcard.jpg
     * hand_held_idcard_img : [{"url":"http://image.example/label/default/idcard.jpg","size":""}]
     * new_id_card_address : 浙江省-杭州市-上城区
     * new_id_card_front : http://image.example/label/default/front.jpg
     * new_id_card_front_img : [{"url":"http://image.example/label/default/front.jpg","size":""}]
     * new_identity_name : hhhh
     * new_identity_number : 888888888888888888
     * new_phone : 15000000000
     * old_identity_name : TEST
     * power_of_attorney : http://image.example/label/default/attorney.jpg
     * power_of_attorney_img : [{"url":"http://image.example/label/default/attorney.jpg","size":""}]
     * receiver_hand_agreement_img : []
     * relation_code : cs
     * status : 6
     * type : 2
     * agreement_img : []
     * agreement_over_img : []
     */

    public String admin_reply;
    public String cause;
    public String guarantor_member_id;
    public String guarantor_name;
    public String guarantor_reply;
    /**
     * hand_held_idcard and hand_held_idcard_img are separate Strings with no link in code, so
     * setting one leaves the other unchanged. The same holds for the other link and _img pairs.
     */
    public String hand_held_idcard;
    public String hand_held_idcard_img;
    public String new_id_card_address;
    public String new_id_card_front;
    public String new_id_card_front_img;
    public String new_identity_name;
    public String new_identity_number;
    public String new_phone;
    public String old_identity_name;
    public String power_of_attorney;
    public String power_of_attorney_img;
    public String relation_code;
    /**
     * status and type are Strings, so the sample values 6 and 2 compare as text, not numbers.
     */
    public String status;
    public String type;
    public String debt_transfe_img;
    public String receiver_hand_agreement_img;
    public String hand_agreement_img;
    /**
     * Only agreement_img and agreement_over_img are lists here; the other image fields are single
     * Strings. Both lists stay null until assigned.
     */
    public List<String> agreement_img;
    public List<String> agreement_over_img;

    /**
     * Static nested holder of four String lists, each null until assigned.
     */
    public static class DebtBean {
        public List<String> mijiu_img;
        public List<String> mijiu_over_img;
        public List<String> xianchuang_img;
        public List<String> xianchuang_over_img;
    }
}
