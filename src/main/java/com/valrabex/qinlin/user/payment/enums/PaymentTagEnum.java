/*
 * Names payment screens by string tags, each tag matching the screen name in its comment.
 * codeOfEnum turns a tag back into its constant. No other state or behaviour is kept.
 */
package com.valrabex.qinlin.user.payment.enums;

public enum PaymentTagEnum {
    /**
     * OaoPayActivity
     */
    SPECIAL_TAG_OAO_PAY("OaoPayActivity"),
    /**
     * CommunityPayActivity
     */
    SPECIAL_TAG_COMMUNITY_PAY("CommunityPayActivity"),
    /**
     * ShopRenewActivity
     */
    SPECIAL_TAG_SHOP_RENEW("ShopRenewActivity"),
    /**
     * CoBrandedCardPayActivity
     */
    SPECIAL_TAG_BRANDED_CARD_PAY("CoBrandedCardPayActivity"),
    /**
     * ShopEnterPayFeesActivity
     */
    SPECIAL_TAG_SHOP_ENTER_PAY("ShopEnterPayFeesActivity"),
    /**
     * TransferPayActivity
     */
    SPECIAL_TAG_TRANSFER_PAY("TransferPayActivity"),
    /**
     * LeaderApplyPayFeesActivity
     */
    SPECIAL_TAG_LEADER_APPLY_PAY("LeaderApplyPayFeesActivity");

    /**
     * Set only by the constructor, so each constant's tag stays fixed.
     */
    private String tag;

    PaymentTagEnum(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }



    /**
     * Despite its name, this matches on the tag, with the same exact-match scan as PayMethodEnum.
     * A null or unknown tag gives null.
     */
    public static PaymentTagEnum codeOfEnum(final String key) {
        if (key == null) {
            return null;
        }
        for (PaymentTagEnum c : PaymentTagEnum.values()) {
            if (c.getTag().equals(key)) {
                return c;
            }
        }
        return null;
    }

}
