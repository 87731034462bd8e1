/*
 * Gives each business type a fixed string code, read through getBusinessCode. Nothing maps a code
 * back to its constant.
 */
package com.valrabex.qinlin.user.enumerate;

public enum BusinessCodeEnum {
    BUSINESS_CODE_B2C("b2c"),
    BUSINESS_CODE_B2B("b2b"),
    BUSINESS_CODE_OAO("oao"),
    BUSINESS_CODE_COMMUNITY_STORE("communityStore"),
    BUSINESS_CODE_COMMUNITY_GROUP_BUYING("communityGroupBuying"),
    BUSINESS_CODE_GROUP_BUYING("groupBuying"),
    BUSINESS_CODE_UNION_CARD("unionCard"),
    BUSINESS_CODE_SUBROGATION("subrogation"),
    BUSINESS_CODE_HE_GUI_BAO("heGuiBao"),
    BUSINESS_CODE_SI_DIAN("siDianHeGuiHua"),//四店入驻
    BUSINESS_CODE_TECHNICAL_SERVICE_FEE("technicalServiceFee"),
    BUSINESS_CODE_MERCHANT_DEPOSIT("merchantDeposit"),
    BUSINESS_CODE_COMMUNITY_STORE_DEPOSIT("communityStoreDeposit"),
    //区长申请保证金
    BUSINESS_CODE_TUAN_ZHANG_APPLY_DEPOSIT("tuanZhangApplyDeposit"),
    ;
    /**
     * The codes are mixed case, for example "communityStore", so a String.equals comparison must
     * use the exact case.
     */
    private String businessCode;

    BusinessCodeEnum(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getBusinessCode() {
        return businessCode;
    }
}
