/*
 * Lists event ID strings for merchant certification, signing, account rebinding, renewal and
 * supplementary-material pages. Each value equals its constant name and has a comment naming the
 * action. Only constants live here, and their form matches the eventId taken by EventLogUtil's
 * merchant post methods. Of those methods, postMerchantsAccountId reports the looked-up ID instead
 * of the one passed in.
 */
package com.valrabex.qinlin.user.eventlog;

public class MerchantsConfig {

    public static final String clickCertifiedBtn="clickCertifiedBtn";//点击认证中心
    public static final String openMerchantIntroduction="openMerchantIntroduction";//商户认证-打开商户介绍页
    public static final String exitMerchantIntroduction="exitMerchantIntroduction";//商户认证-退出商户介绍页
    /**
     * Two signing IDs separate a start from the introduction page and a start from the success
     * page.
     */
    public static final String clickSigningBtn="clickSigningBtn";//商户认证-商户介绍点击开始签约
    public static final String clickSigningBtnSuccessPage="clickSigningBtnSuccessPage";//商户认证-认证成功页点击开始签约
    /**
     * Open and exit IDs come in pairs for each page.
     */
    public static final String openAgreementSigningPage="openAgreementSigningPage";//商户认证-打开签约协议签署页
    public static final String exitAgreementSigningPage="exitAgreementSigningPage";//商户认证-退出签约协议签署页
    public static final String clickApplyLogoutBtn="clickApplyLogoutBtn";//商户认证-申请注销
    public static final String openChangeMobileNumberPage="openChangeMobileNumberPage";//商户认证-打开换绑手机号页
    public static final String exitChangeMobileNumberPage="exitChangeMobileNumberPage";//商户认证-退出换绑手机号页
    public static final String clickSubmitBtn="clickSubmitBtn";//商户认证-换绑手机页点击提交
    public static final String openChangeBankCardPage="openChangeBankCardPage";//商户认证-打开换绑银行卡页
    public static final String exitChangeBankCardPage="exitChangeBankCardPage";//商户认证-退出换绑银行卡页
    public static final String clickChangeMobileNumberBtn="clickChangeMobileNumberBtn";//商户认证-换绑手机页点击更换绑定的手机号
    /**
     * clickStoreBtn is recorded on the bank-card rebinding page for contacting merchant service.
     */
    public static final String clickStoreBtn="clickStoreBtn";//商户认证-换绑银行卡页点击联系商户客服
    public static final String clickChangeBankCardBtn="clickChangeBankCardBtn";//商户认证-换绑银行卡页点击更换绑定的银行卡
    public static final String clickApplyRefundBtn="clickApplyRefundBtn";//商户认证-换绑银行卡页点击申请退款
    public static final String clickRenewalsBtn="clickRenewalsBtn";//商户认证-点击续签按钮
    public static final String openPaymentPage="openPaymentPage";//商户认证-打开支付页面
    public static final String exitPaymentPage="exitPaymentPage";//商户认证-退出支付页面
    /**
     * From here the IDs cover the renewal popup, the supplementary-material page pair, and that
     * page's cash-out, allocation and fee clicks.
     */
    public static final String clickRenewalsBtnPop="clickRenewalsBtnPop";//点击弹出
    public static final String openSubmittalsPage="openSubmittalsPage";//打开补齐页面
    public static final String exitSubmittalsPage="exitSubmittalsPage";//退出补齐页面
    public static final String clickRenewalsBtnCashOut="clickRenewalsBtnCashOut";//补充资料-点击提现
    public static final String clickRenewalsBtnAllocation="clickRenewalsBtnAllocation";//补充资料-点击配货
    public static final String openPaySuccessPage="openPaySuccessPage";//支付成功
    public static final String clickRenewalsBtnServiceFee="clickRenewalsBtnServiceFee";//补充资料-点击缴纳保证金

}
