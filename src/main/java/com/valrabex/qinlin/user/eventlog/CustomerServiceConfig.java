/*
 * Holds event ID strings for customer-service and after-sales clicks. Each value is identical to
 * its constant name, and a trailing comment names the page and button. Only constants live here,
 * and their form matches the String eventId that EventLogUtil's post methods accept.
 */
package com.valrabex.qinlin.user.eventlog;

public class CustomerServiceConfig {

    /**
     * Shares its description with clickOnlineServiceButton below, yet the two are distinct IDs, so
     * a report carries whichever string the caller passes.
     */
    public static final String clickMyServiceButton="clickMyServiceButton";//我的-客服
    /**
     * The pt and svip IDs mark product-search clicks rather than customer-service clicks.
     */
    public static final String clickptHomePageButton="clickptHomePageButton";//首页-点击品搜
    public static final String clickptProductDetailsButton="clickptProductDetailsButton";//商品详情-点击品搜

    public static final String clickoaoCustomerServiceBtn="clickoaoCustomerServiceBtn";//我的小额单下单页-客服按钮
    public static final String clickoaoTGContactCustomeButton="clickoaoTGContactCustomeButton";//我的小额单团购下单页-客服按钮

    /**
     * Has the same description as clickb2bCustomerServiceBtn, and only the b2c or b2b prefix tells
     * them apart.
     */
    public static final String clickb2cCustomerServiceBtn="clickb2cCustomerServiceBtn";//我的大货客户订单订货会页-客服按钮
    public static final String clickb2cContactCustomeButton="clickb2cContactCustomeButton";//我的乔木或客户专享制单页-联系客服
    public static final String clickb2cSaleServiceButton="clickb2cSaleServiceButton";//厂商详情页-点击售后服务

    public static final String clickb2bCustomerServiceBtn="clickb2bCustomerServiceBtn";//我的大货客户订单订货会页-客服按钮

    /**
     * These six pair a b2b ID with an sqd ID for each order-page stage.
     */
    public static final String clickb2bFullContactCustomeButton="clickb2bFullContactCustomeButton";//我的客户大货单定金阶段制单页-联系客服
    public static final String clicksqdFullContactCustomeButton="clicksqdFullContactCustomeButton";//我的社群多大货单全款阶段制单页-联系客服
    public static final String clickb2bDepositContactCustomeButton="clickb2bDepositContactCustomeButton";//我的客户大货单尾款阶段制单页-联系客服
    public static final String clicksqdDepositContactCustomeButton="clicksqdDepositContactCustomeButton";//我的社群多大货单尾款阶段制单页-联系客服
    public static final String clickb2bOrderContactCustomeButton="clickb2bOrderContactCustomeButton";//我的客户大货单定金+尾金阶段制单页-联系客服
    public static final String clicksqdOrderContactCustomeButton="clicksqdOrderContactCustomeButton";//我的社群多大货单定金+尾金阶段制单页-联系客服

    public static final String clickb2bTGSaleServiceButton="clickb2bTGSaleServiceButton";//我的社群多团购商品详情页-点击售后服务

    /**
     * IDs are case-sensitive strings, so lower-case prefixes such as sqd and svip must be kept
     * exactly.
     */
    public static final String clicksqdFullSaleServiceButton="clicksqdFullSaleServiceButton";//我的社群多大货全款阶段详情页-点击售后服务
    public static final String clicksqdDepositSaleServiceButton="clicksqdDepositSaleServiceButton";//我的社群多大货定金+尾金阶段详情页-点击售后服务
    public static final String clicksvipProductDetailsButton="clicksvipProductDetailsButton";//我的svip商品详情页-点击品搜

    public static final String clickOnlineServiceButton="clickOnlineServiceButton";//我的-客服

    public static final String clickb2bFullSaleServiceButton="clickb2bFullSaleServiceButton";//我的客户大货全款阶段详情页-点击售后服务
    public static final String clickb2bDepositSaleServiceButton="clickb2bDepositSaleServiceButton";//我的客户大货定金+尾金阶段详情页-点击售后服务
}
