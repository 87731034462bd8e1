/*
 * Turns an event key into an InfoVo holding the tracking labels for one user action: a readable
 * event name, the page it happened on, and the module within that page. Three static lookups split
 * the keys by area: merchant certification, coin and deposit accounts, and customer-service
 * buttons. Each call builds a fresh InfoVo, fills it from one switch arm and returns it, and no
 * state is shared between calls. A few merchant keys also override eventId, so several keys report
 * under one common id. Unknown keys return an InfoVo whose fields stay as its constructor set
 * them.
 */
package com.valrabex.qinlin.user.eventlog;

/**
 * Holds only static members, so it is used without an instance. No method writes a field of this
 * class, so calls do not affect one another.
 */
public class LogInfoUtil {
    /**
     * Action-type labels for entering and leaving a page. As public static final String literals
     * they are compile-time constants, so classes that read them get the value inlined when
     * compiled, and changing one means recompiling those classes.
     */
    public static final String openPage = "openPage";
    public static final String exitPage = "exitPage";

    /**
     * Action-type label for a click, kept beside the page labels. Like them it is a compile-time
     * constant that is inlined into referencing classes.
     */
    public static final String click = "click";

    /**
     * Looks up merchant-certification events: entering and leaving the introduction, submittals,
     * bank-card, mobile-number, agreement and payment pages, and clicks on the detail page's
     * action buttons. The key must match a case exactly, including letter case, because Java's
     * String switch compares with equals; a key with extra whitespace falls through to the empty
     * result.
     */
    public static InfoVo getMerchantsInfoById(String id) {
        // A new InfoVo is made per call, so a caller may change the result, for example its
        // eventId, without touching what any other call returned.
        InfoVo info = new InfoVo();
        // Switching on a String throws NullPointerException when id is null, so callers must pass
        // a non-null key. A key matching no case skips every arm, and the untouched InfoVo is
        // returned.
        switch (id) {
            case "openMerchantIntroduction":
                info.eventName = "进入商户认证介绍页";
                info.page = "merchantIntroductionPage";
                info.module = "merchantIntroductionPage";
                break;
            case "exitMerchantIntroduction":
                info.eventName = "离开商户认证介绍页";
                info.page = "merchantIntroductionPage";
                info.module = "merchantIntroductionPage";
                break;
            // Here page and module differ: page is myPage, where the button sits, while module
            // names the button. In the open and exit arms both fields hold the same page name.
            case "clickStoreBtn":
                info.eventName = "点击商户认证按钮";
                info.page = "myPage";
                info.module = "merchantCaButton";
                break;
            case "openSubmittalsPage":
                info.eventName = "进入提交资料页面";
                info.page = "submittalsPage";
                info.module = "submittalsPage";
                break;
            case "exitSubmittalsPage":
                info.eventName = "离开提交资料页面";
                info.page = "submittalsPage";
                info.module = "submittalsPage";
                break;
            case "clickCertifiedBtn":
                info.eventName = "点击“立即认证”按钮";
                info.page = "detailsPage";
                info.module = "detailsPage";
                break;
            // This arm and the next share one eventName and differ by page: detailsPage here,
            // submittalsSuccessPage there. The next arm also sets eventId to this arm's key, so
            // both clicks count as the same event and only page separates them.
            case "clickSigningBtn":
                info.eventName = "点击“立即签约”按钮";
                info.page = "detailsPage";
                info.module = "detailsPage";
                break;
            case "clickSigningBtnSuccessPage":
                info.eventName = "点击“立即签约”按钮";
                info.page = "submittalsSuccessPage";
                info.module = "submittalsSuccessPage";
                // The lookup key carries a location suffix that the reported eventId drops. For
                // example, key "clickSigningBtnSuccessPage" yields eventId "clickSigningBtn", page
                // submittalsSuccessPage and module submittalsSuccessPage.
                info.eventId = "clickSigningBtn";
                break;
            case "openPaySuccessPage":
                info.eventName = "进入支付成功页面";
                info.page = "paySuccessPage";
                info.module = "paySuccessPage";
                break;
            // This arm sets no eventId, yet the four popup arms at the end of this switch set
            // eventId to this same key. Telling these clicks apart therefore rests on page and
            // module, which here are detailsPage rather than renewalsPopup.
            case "clickRenewalsBtn":
                info.eventName = "点击“立即续费续签”按钮";
                info.page = "detailsPage";
                info.module = "detailsPage";
                break;
            case "clickApplyRefundBtn":
                info.eventName = "点击“申请退款”按钮时";
                info.page = "detailsPage";
                info.module = "detailsPage";
                break;
            case "clickApplyLogoutBtn":
                info.eventName = "点击“申请注销”按钮";
                info.page = "detailsPage";
                info.module = "detailsPage";
                break;
            case "clickChangeMobileNumberBtn":
                info.eventName = "点击“更换手机号”按钮时";
                info.page = "detailsPage";
                info.module = "detailsPage";
                break;
            case "clickChangeBankCardBtn":
                info.eventName = "点击“更换银行卡”按钮时";
                info.page = "detailsPage";
                info.module = "detailsPage";
                break;
            case "openChangeBankCardPage":
                info.eventName = "进入更换银行卡页面";
                info.page = "changeBankCardPage";
                info.module = "changeBankCardPage";
                break;
            case "exitChangeBankCardPage":
                info.eventName = "离开更换银行卡页面";
                info.page = "changeBankCardPage";
                info.module = "changeBankCardPage";
                break;
            case "clickSubmitBtn":
                info.eventName = "点击“提交修改”按钮";
                info.page = "changeBankCardPage";
                info.module = "changeBankCardPage";
                break;
            case "openChangeMobileNumberPage":
                info.eventName = "进入更换手机号页面";
                info.page = "changeMobileNumberPage";
                info.module = "changeMobileNumberPage";
                break;
            case "exitChangeMobileNumberPage":
                info.eventName = "离开更换手机号页面";
                info.page = "changeMobileNumberPage";
                info.module = "changeMobileNumberPage";
                break;
            case "openAgreementSigningPage":
                info.eventName = "进入电签协议页面";
                info.page = "agreementSigningPage";
                info.module = "agreementSigningPage";
                break;
            case "exitAgreementSigningPage":
                info.eventName = "离开电签协议页面时";
                info.page = "agreementSigningPage";
                info.module = "agreementSigningPage";
                break;
            case "openPaymentPage":
                info.eventName = "进入支付页面";
                info.page = "paymentPage";
                info.module = "paymentPage";
                break;
            case "exitPaymentPage":
                info.eventName = "离开支付页面";
                info.page = "paymentPage";
                info.module = "paymentPage";
                break;
            // The four renewal-popup arms follow one pattern: identical eventName, module
            // renewalsPopup and eventId clickRenewalsBtn, with only page changing (cashOutPage,
            // svipPage, creditAllocationPage, informationServiceFeePage). Adding another page that
            // shows the popup means a new key and a new arm repeating the three shared values with
            // its own page.
            case "clickRenewalsBtnCashOut":
                info.eventName = "点击续费提醒弹窗中“立即续费”按钮";
                info.page = "cashOutPage";
                info.module = "renewalsPopup";
                // Example: getMerchantsInfoById("clickRenewalsBtnCashOut") returns page
                // cashOutPage, module renewalsPopup and eventId clickRenewalsBtn, which is not the
                // key that was passed in.
                info.eventId = "clickRenewalsBtn";
                break;
            case "clickRenewalsBtnPop":
                info.eventName = "点击续费提醒弹窗中“立即续费”按钮";
                info.page = "svipPage";
                info.module = "renewalsPopup";
                info.eventId = "clickRenewalsBtn";
                break;
            case "clickRenewalsBtnAllocation":
                info.eventName = "点击续费提醒弹窗中“立即续费”按钮";
                info.page = "creditAllocationPage";
                info.module = "renewalsPopup";
                info.eventId = "clickRenewalsBtn";
                break;
            case "clickRenewalsBtnServiceFee":
                info.eventName = "点击续费提醒弹窗中“立即续费”按钮";
                info.page = "informationServiceFeePage";
                info.module = "renewalsPopup";
                info.eventId = "clickRenewalsBtn";
                break;
        }
        // Reached both after a matched arm's break and when no arm matched, so any non-null id
        // gets back a non-null InfoVo.
        return info;
    }

    /**
     * Looks up coin and deposit account events: the coin-exchange page, the two account detail
     * pages, the buttons leading to each account, and the deduction checkboxes on the
     * order-submission pages of each store type and payment mode. No arm here sets eventId, so the
     * result carries only eventName, page and module.
     */
    public static InfoVo getIntegralAccountInfoById(String id) {
        // A fresh result object per call, as in the merchant lookup, so callers own what they
        // receive.
        InfoVo info = new InfoVo();

        // A null id throws NullPointerException here, and an unmatched key returns the empty
        // InfoVo. Arrival keys here mostly start with "enter", while the coin-exchange pair uses
        // "open", as the merchant lookup does. Callers must send each case's exact spelling.
        switch (id) {
            case "openPointExchange":
                info.eventName = "进入金币兑换页";
                info.page = "pointExchange";
                info.module = "pointExchange";
                break;
            case "exitPointExchange":
                info.eventName = "离开金币兑换页";
                info.page = "pointExchange";
                info.module = "pointExchange";
                break;
            // The coin-explanation button is recorded on the pointsDetail page rather than the
            // exchange page, so here page and module name different things.
            case "clickExplainBtn":
                info.eventName = "点击“金币说明”按钮";
                info.page = "pointsDetail";
                info.module = "explainButton";
                break;
            case "clickExchangeBtn":
                info.eventName = "点击“兑换记录”按钮";
                info.page = "pointExchange";
                info.module = "exchangeButton";
                break;
            // Enter and exit arms for a page keep identical page and module values, so the two
            // events differ only in eventName.
            case "enterDepositDetail":
                info.eventName = "进入保证金账户详情页";
                info.page = "depositDetail";
                info.module = "depositDetail";
                break;
            case "exitDepositDetail":
                info.eventName = "离开保证金账户详情页";
                info.page = "depositDetail";
                info.module = "depositDetail";
                break;
            case "enterPointsDetail":
                info.eventName = "进入金币账户详情页";
                info.page = "pointsDetail";
                info.module = "pointsDetail";
                break;
            case "exitPointsDetail":
                info.eventName = "离开金币账户详情页";
                info.page = "pointsDetail";
                info.module = "pointsDetail";
                break;
            // The coin and deposit buttons sit on different pages, userPage and svipPage. Page
            // names where the button is shown, and module names the button itself.
            case "clickPointBtn":
                info.eventName = "点击“金币”按钮";
                info.page = "userPage";
                info.module = "pointsButton";
                break;
            case "clickDepositBtn":
                info.eventName = "点击“保证金”按钮";
                info.page = "svipPage";
                info.module = "depositButton";
                break;
            // From here each order flow gets four arms in a fixed order: enter, deposit checkbox,
            // points checkbox, exit. Enter and exit set page and module to the submission page;
            // the checkbox arms keep page as that submission page and put the checkbox in module.
            // The flows are b2bOrder, b2cOrder, b2bRemain, b2bFull, oaoOrder, oaoGroup, sqdOrder,
            // sqdRemain and sqdFull.
            case "enterb2bOrderSubmission":
                info.eventName = "进入生鲜批发普通订单提交页面";
                info.page = "b2bOrderSubmission";
                info.module = "b2bOrderSubmission";
                break;
            // All deposit-checkbox arms share one eventName, and so do all points-checkbox arms.
            // Only page and module say which flow the tick came from, so grouping results by
            // eventName alone merges every flow.
            case "clickb2bDepositDeductionCheckBox":
                info.eventName = "勾选“使用保证金抵扣”复选框";
                info.page = "b2bOrderSubmission";
                info.module = "b2bDepositCheckBox";
                break;
            case "clickb2bPointsDeductionCheckBox":
                info.eventName = "勾选“使用金币抵扣”复选框";
                info.page = "b2bOrderSubmission";
                info.module = "b2bPointsCheckBox";
                break;

            case "exitb2bOrderSubmission":
                info.eventName = "离开生鲜批发普通订单提交页面";
                info.page = "b2bOrderSubmission";
                info.module = "b2bOrderSubmission";
                break;
            case "enterb2cOrderSubmission":
                info.eventName = "进入生鲜零售普通订单提交页";
                info.page = "b2cOrderSubmission";
                info.module = "b2cOrderSubmission";
                break;

            case "clickb2cDepositDeductionCheckBox":
                info.eventName = "勾选“使用保证金抵扣”复选框";
                info.page = "b2cOrderSubmission";
                info.module = "b2cDepositCheckBox";
                break;
            case "clickb2cPointsDeductionCheckBox":
                info.eventName = "勾选“使用金币抵扣”复选框";
                info.page = "b2cOrderSubmission";
                info.module = "b2cPointsCheckBox";
                break;

            case "exitb2cOrderSubmission":
                info.eventName = "离开生鲜零售普通订单提交页";
                info.page = "b2cOrderSubmission";
                info.module = "b2cOrderSubmission";
                break;
            case "enterb2bRemainSubmission":
                info.eventName = "进入生鲜批发尾款订单提交页面";
                info.page = "b2bRemainSubmission";
                info.module = "b2bRemainSubmission";
                break;
            case "clickb2bRemainDepositCheckBo":
                info.eventName = "勾选“使用保证金抵扣”复选框";
                info.page = "b2bRemainSubmission";
                info.module = "b2bRemainDepositCheckBox";
                break;
            // Example: getIntegralAccountInfoById("clickb2bRemainPointsCheckBox") gives page
            // b2bRemainSubmission and module b2bRemainPointsCheckBox, with eventName matching
            // every other points-checkbox arm.
            case "clickb2bRemainPointsCheckBox":
                info.eventName = "勾选“使用金币抵扣”复选框";
                info.page = "b2bRemainSubmission";
                info.module = "b2bRemainPointsCheckBox";
                break;
            case "exitb2bRemainSubmission":
                info.eventName = "离开生鲜批发尾款订单提交页面";
                info.page = "b2bRemainSubmission";
                info.module = "b2bRemainSubmission";
                break;
            case "enterb2bFullSubmission":
                info.eventName = "进入生鲜批发全款订单提交页面";
                info.page = "b2bFullSubmission";
                info.module = "b2bFullSubmission";
                break;
            case "clickb2bFullDepositCheckBox":
                info.eventName = "勾选“使用保证金抵扣”复选框";
                info.page = "b2bFullSubmission";
                info.module = "b2bFullDepositCheckBox";
                break;
            case "clickb2bFullPointsCheckBox":
                info.eventName = "勾选“使用金币抵扣”复选框";
                info.page = "b2bFullSubmission";
                info.module = "b2bFullPointsCheckBox";
                break;
            case "exitb2bFullSubmission":
                info.eventName = "离开生鲜批发全款订单提交页面";
                info.page = "b2bFullSubmission";
                info.module = "b2bFullSubmission";
                break;
            // Example: enteroaoOrderSubmission gives page and module oaoOrderSubmission. The
            // checkbox arms that follow keep that page and set module to oaoDepositCheckBox or
            // oaoPointsCheckBox.
            case "enteroaoOrderSubmission":
                info.eventName = "进入本地生鲜到店自取/商家配送订单提交页面";
                info.page = "oaoOrderSubmission";
                info.module = "oaoOrderSubmission";
                break;
            case "clickoaoDepositCheckBox":
                info.eventName = "勾选“使用保证金抵扣”复选框";
                info.page = "oaoOrderSubmission";
                info.module = "oaoDepositCheckBox";
                break;
            case "clickoaoPointsCheckBox":
                info.eventName = "勾选“使用金币抵扣”复选框";
                info.page = "oaoOrderSubmission";
                info.module = "oaoPointsCheckBox";
                break;
            case "exitoaoOrderSubmission":
                info.eventName = "离开本地生鲜到店自取/商家配送订单提交页面";
                info.page = "oaoOrderSubmission";
                info.module = "oaoOrderSubmission";
                break;
            case "enteroaoGroupSubmission":
                info.eventName = "进入本地生鲜拼团订单提交页面";
                info.page = "oaoGroupSubmission";
                info.module = "oaoGroupSubmission";
                break;
            case "clickoaoGroupDepositCheckBox":
                info.eventName = "勾选“使用保证金抵扣”复选框";
                info.page = "oaoGroupSubmission";
                info.module = "oaoGroupDepositCheckBox";
                break;
            case "clickoaoGroupPointsCheckBox":
                info.eventName = "勾选“使用金币抵扣”复选框";
                info.page = "oaoGroupSubmission";
                info.module = "oaoGroupPointsCheckBox";
                break;
            case "exitoaoGroupSubmission":
                info.eventName = "离开本地生鲜拼团订单提交页面";
                info.page = "oaoGroupSubmission";
                info.module = "oaoGroupSubmission";
                break;
            // The sqd flows repeat the same four-arm layout for sqdOrder, sqdRemain and sqdFull.
            // The ordinary flow's checkbox modules are sqdDepositCheckBox and sqdPointsCheckBox,
            // without the word Order.
            case "entersqdOrderSubmission":
                info.eventName = "进入社区店普通订单提交页面";
                info.page = "sqdOrderSubmission";
                info.module = "sqdOrderSubmission";
                break;
            case "clicksqdDepositDeductionCheckBox":
                info.eventName = "勾选“使用保证金抵扣”复选框";
                info.page = "sqdOrderSubmission";
                info.module = "sqdDepositCheckBox";
                break;
            case "clicksqdPointsDeductionCheckBox":
                info.eventName = "勾选“使用金币抵扣”复选框";
                info.page = "sqdOrderSubmission";
                info.module = "sqdPointsCheckBox";
                break;
            case "exitsqdOrderSubmission":
                info.eventName = "离开社区店普通订单提交页面";
                info.page = "sqdOrderSubmission";
                info.module = "sqdOrderSubmission";
                break;
            case "entersqdRemainSubmission":
                info.eventName = "进入社区店尾款订单提交页面";
                info.page = "sqdRemainSubmission";
                info.module = "sqdRemainSubmission";
                break;
            case "clicksqdRemainDepositCheckBox":
                info.eventName = "勾选“使用保证金抵扣”复选框";
                info.page = "sqdRemainSubmission";
                info.module = "sqdRemainDepositCheckBox";
                break;
            case "clicksqdRemainPointsCheckBox":
                info.eventName = "勾选“使用金币抵扣”复选框";
                info.page = "sqdRemainSubmission";
                info.module = "sqdRemainPointsCheckBox";
                break;
            case "exitsqdRemainSubmission":
                info.eventName = "离开社区店尾款订单提交页面";
                info.page = "sqdRemainSubmission";
                info.module = "sqdRemainSubmission";
                break;
            case "entersqdFullSubmission":
                info.eventName = "进入社区店全款订单提交页面";
                info.page = "sqdFullSubmission";
                info.module = "sqdFullSubmission";
                break;
            case "clicksqdFullDepositCheckBox":
                info.eventName = "勾选“使用保证金抵扣”复选框";
                info.page = "sqdFullSubmission";
                info.module = "sqdFullDepositCheckBox";
                break;
            case "clicksqdFullPointsCheckBox":
                info.eventName = "勾选“使用金币抵扣”复选框";
                info.page = "sqdFullSubmission";
                info.module = "sqdFullPointsCheckBox";
                break;
            case "exitsqdFullSubmission":
                info.eventName = "离开社区店全款订单提交页面";
                info.page = "sqdFullSubmission";
                info.module = "sqdFullSubmission";
                break;
        }
        // The same single exit as the merchant lookup: matched or not, a non-null InfoVo comes
        // back.
        return info;
    }

    /**
     * Looks up clicks on customer-service buttons on the home, product-detail and order-detail
     * pages of each store type, plus the sqdUserPage and userPage entries. Each arm sets page to
     * the page holding the button and module to the button's identifier, which is often the key
     * without its leading "click". No arm sets eventId.
     */
    public static InfoVo getCustomerServiceById(String id) {
        InfoVo info = new InfoVo();
        // A null id throws NullPointerException, and an unknown key returns the untouched InfoVo.
        switch (id) {
            case "clicksqdFullContactCustomeButton":
                info.eventName = "点击社区店全款订单详情页客服按钮";
                info.page = "sqdFullOrderDetails";
                info.module = "sqdFullContactCustomeButton";
                break;
            case "clicksqdDepositContactCustomeButton":
                info.eventName = "点击社区店意向金订单详情页客服按钮";
                info.page = "sqdDepositOrderDetails";
                info.module = "sqdDepositContactCustomeButton";
                break;
            case "clicksqdFullSaleServiceButton":
                info.eventName = "点击社区店定重商品详情页客服按钮";
                info.page = "sqdFullProductDetails";
                info.module = "sqdFullSaleServiceButton";
                break;
            case "clicksqdOrderContactCustomeButton":
                info.eventName = "点击社区店订单详情页客服按钮";
                info.page = "sqdOrderDetails";
                info.module = "sqdOrderContactCustomeButton";
                break;
            case "clicksqdDepositSaleServiceButton":
                info.eventName = "点击社区店非定重商品详情页客服按钮";
                info.page = "sqdDepositProductDetails";
                info.module = "sqdDepositSaleServiceButton";
                break;
            // Example: "clickMyServiceButton" gives page sqdUserPage and module myServiceButton.
            // Here module is the key minus "click" with its first letter lower-cased.
            case "clickMyServiceButton":
                info.eventName = "点击社区店主页面客服按钮";
                info.page = "sqdUserPage";
                info.module = "myServiceButton";
                break;
            case "clickb2bOrderContactCustomeButton":
                info.eventName = "点击生鲜批发订单详情页客服按钮";
                info.page = "b2bOrderDetails";
                info.module = "b2bOrderContactCustomeButton";
                break;
            case "clickb2bFullContactCustomeButton":
                info.eventName = "点击生鲜批发全款订单详情页客服按钮";
                info.page = "b2bFullOrderDetails";
                info.module = "b2bFullContactCustomeButton";
                break;
            case "clickb2bDepositContactCustomeButton":
                info.eventName = "点击生鲜批发意向金订单详情页客服按钮";
                info.page = "b2bDepositOrderDetails";
                info.module = "b2bDepositContactCustomeButton";
                break;
            case "clickoaoTGContactCustomeButton":
                info.eventName = "点击生鲜批发团购订单详情页客服按钮";
                info.page = "b2bTGOrderDetails";
                info.module = "oaoTGContactCustomeButton";
                break;
            case "clickb2bDepositSaleServiceButton":
                info.eventName = "点击生鲜批发非定重商品详情页客服按钮";
                info.page = "b2bDepositProductDetails";
                info.module = "b2bDepositSaleServiceButton";
                break;
            case "clickb2bFullSaleServiceButton":
                info.eventName = "点击生鲜批定重商品详情页客服按钮";
                info.page = "b2bFullProductDetails";
                info.module = "b2bFullSaleServiceButton";
                break;
            case "clickb2bTGSaleServiceButton":
                info.eventName = "点击生鲜批发团购商品详情页客服按钮";
                info.page = "b2bTGProductDetails";
                info.module = "b2bTGSaleServiceButton";
                break;
            // The three home-page arms use keys ending in "Btn" while their modules end in
            // "Button". The key-to-module relation therefore follows no fixed rule, and consumers
            // should read module from the result rather than derive it from the key.
            case "clickoaoCustomerServiceBtn":
                info.eventName = "点击本地生鲜主页客服按钮";
                info.page = "oaoHomePage";
                info.module = "oaoCustomerServiceButton";
                break;
            case "clickb2cCustomerServiceBtn":
                info.eventName = "点击生鲜零售主页客服按钮";
                info.page = "b2cHomePage";
                info.module = "b2cCustomerServiceButton";
                break;
            case "clickb2bCustomerServiceBtn":
                info.eventName = "点击生鲜批发主页客服按钮";
                info.page = "b2bHomePage";
                info.module = "b2bCustomerServiceButton";
                break;
            case "clickptHomePageButton":
                info.eventName = "点击拼团体验包主页客服按钮";
                info.page = "ptHomePage";
                info.module = "ptHomePageButton";
                break;
            case "clickptProductDetailsButton":
                info.eventName = "点击拼团体验包商品详情页客服按钮";
                info.page = "ptProductDetails";
                info.module = "ptProductDetailsButton";
                break;
            case "clicksvipProductDetailsButton":
                info.eventName = "点击SVIP商品详情页客服按钮";
                info.page = "svipProductDetails";
                info.module = "svipProductDetailsButton";
                break;
            case "clickb2cSaleServiceButton":
                info.eventName = "点击生鲜零售商品详情页客服按钮";
                info.page = "b2cProductDetails";
                info.module = "b2cSaleServiceButton";
                break;
            case "clickb2cContactCustomeButton":
                info.eventName = "点击生鲜零售订单详情页客服按钮";
                info.page = "b2cOrderDetails";
                info.module = "b2cContactCustomeButton";
                break;
            // Page here is userPage, the same page the account lookup gives for the coin button.
            // Page alone does not show which lookup produced an event; module (onlineServiceButton
            // versus pointsButton) does.
            case "clickOnlineServiceButton":
                info.eventName = "点击我的页面客服按钮";
                info.page = "userPage";
                info.module = "onlineServiceButton";
                break;
        }
        // Reached on a match and on a miss alike, after the matched arm's break or after no arm
        // applied.
        return info;
    }

}
