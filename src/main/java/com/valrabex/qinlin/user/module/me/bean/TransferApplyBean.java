/*
 * Collects every field of a transfer application as strings, including the mobile number, cause
 * and referrer code, the new holder's identity data, and image references for the agreements, ID
 * and debt transfer. It declares Serializable so the whole form can be passed in one piece.
 */
package com.valrabex.qinlin.user.module.me.bean;

import java.io.Serializable;

public class TransferApplyBean implements Serializable {

    public String code;
    public String type;
    public String mobile;
    public String cause;
    public String hand_held_idcard;
    public String hand_agreement_img;
    public String agreement_over_img;
    public String receiver_hand_agreement_img;
    public String new_id_card_front;
    public String new_identity_name;
    public String new_identity_number;
    public String new_id_card_address;
    public String agreement_img;
    public String referrer_code;
    public String power_of_attorney;
    public String operat;
    public String debt_transfe_img;
}
