/*
 * Holds the same kind of identity, guarantor and image fields as TransferEditVo. Here
 * agreement_over_img is a single String rather than a list, so values cannot be copied across
 * without conversion.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class TransferReviewDetailVo extends BaseVo {
    public String admin_reply;
    public String cause;
    public String guarantor_member_id;
    public String guarantor_name;
    public String guarantor_reply;
    public String hand_held_idcard;
    public String new_id_card_address;
    public String new_id_card_front;
    public String new_identity_name;
    public String new_identity_number;
    public String new_phone;
    public String old_identity_name;
    public String power_of_attorney;
    public String relation_code;
    /**
     * status and type are Strings, so comparisons against them are textual.
     */
    public String status;
    public String type;
    public String hand_held_idcard_img;
    public String new_id_card_front_img;
    public String power_of_attorney_img;
    public List<String> agreement_img;
    public String agreement_over_img;
}
