/*
 * Lists event ID strings for points and deposit deduction tracking. Each value equals its constant
 * name and carries a comment naming the page and action it marks. Menu clicks come first, then
 * enter and exit pairs for the detail and exchange pages. After those, each order type has its
 * submission page pairs, its points and deposit checkboxes and its confirm clicks. Only constants
 * live here, and their form matches the eventId that EventLogUtil.postIntegralAccount takes.
 */
package com.valrabex.qinlin.user.eventlog;

public class IntegralConfig {

    public static final String clickPointBtn="clickPointBtn";//积分-点击积分菜单
    public static final String clickExchangeBtn="clickExchangeBtn";//积分-点击兑换
    public static final String clickExplainBtn="clickExplainBtn";//积分-点击说明

    /**
     * Enter and exit IDs come in pairs, one for opening a page and one for leaving the same page.
     */
    public static final String enterPointsDetail="enterPointsDetail";//积分账户-进入积分明细页
    public static final String exitPointsDetail="exitPointsDetail";//积分账户-退出积分明细页
    public static final String enterDepositDetail="enterDepositDetail";//保证金-进入抵扣详情页
    public static final String exitDepositDetail="exitDepositDetail";//保证金-退出抵扣详情页
    public static final String openPointExchange="openPointExchange";//积分兑换-进入兑换页面
    public static final String exitPointExchange="exitPointExchange";//积分兑换-退出兑换页面

    /**
     * Its description repeats enterDepositDetail's, but it is a separate ID with its own string.
     */
    public static final String clickDepositBtn="clickDepositBtn";//保证金-进入抵扣详情页
    /**
     * The sqd block has three stages: full, deposit plus remaining, and remaining. Each stage has
     * enter, exit and checkbox IDs, and the block ends with two confirm clicks.
     */
    public static final String clicksqdFullPointsCheckBox="clicksqdFullPointsCheckBox";//我的-社群多大货多大货定金阶段制单页面-积分抵扣勾选框
    public static final String entersqdFullSubmission="entersqdFullSubmission";//我的-社群多大货多大货定金阶段制单页面-进入页面
    public static final String exitsqdFullSubmission="exitsqdFullSubmission";//我的-社群多大货多大货定金阶段制单页面-退出页面
    public static final String clicksqdFullDepositCheckBox="clicksqdFullDepositCheckBox";//我的-社群多大货多大货定金阶段制单页面-保证金抵扣勾选框
    public static final String entersqdOrderSubmission="entersqdOrderSubmission";//我的-社群多大货多大货定金+尾金阶段制单页面-进入页面
    public static final String exitsqdOrderSubmission="exitsqdOrderSubmission";//我的-社群多大货多大货定金+尾金阶段制单页面-退出页面
    public static final String clicksqdRemainPointsCheckBox="clicksqdRemainPointsCheckBox";//我的-社群多大货多大货尾金阶段制单页面-积分抵扣勾选框
    public static final String entersqdRemainSubmission="entersqdRemainSubmission";//我的-社群多大货多大货尾金阶段制单页面-进入页面
    public static final String exitsqdRemainSubmission="exitsqdRemainSubmission";//我的-社群多大货多大货尾金阶段制单页面-退出页面
    public static final String clicksqdRemainDepositCheckBox="clicksqdRemainDepositCheckBox";//我的-社群多大货多大货尾金阶段制单页面-保证金抵扣勾选框
    /**
     * These confirm clicks for the points and deposit deduction choices are separate from the
     * checkbox toggles above.
     */
    public static final String clicksqdPointsDeductionCheckBox="clicksqdPointsDeductionCheckBox";//我的-社群多大货-积分抵扣点击确定
    public static final String clicksqdDepositDeductionCheckBox="clicksqdDepositDeductionCheckBox";//我的-社群多大货-保证金抵扣点击确定

    /**
     * The oao block covers the regular and the group-buy order pages, with the same four events
     * for each.
     */
    public static final String clickoaoPointsCheckBox="clickoaoPointsCheckBox";//我的-资质管理小额单制单页面-积分抵扣勾选框
    public static final String enteroaoOrderSubmission="enteroaoOrderSubmission";//我的-资质管理小额单制单页面-进入页面
    public static final String exitoaoOrderSubmission="exitoaoOrderSubmission";//我的-资质管理小额单制单页面-退出页面
    public static final String clickoaoDepositCheckBox="clickoaoDepositCheckBox";//我的-资质管理小额单制单页面-保证金抵扣勾选框
    public static final String clickoaoGroupPointsCheckBox="clickoaoGroupPointsCheckBox";//我的-资质管理小额单团购制单页面-积分抵扣勾选框
    public static final String enteroaoGroupSubmission="enteroaoGroupSubmission";//我的-资质管理小额单团购制单页面-进入页面
    public static final String exitoaoGroupSubmission="exitoaoGroupSubmission";//我的-资质管理小额单团购制单页面-退出页面
    public static final String clickoaoGroupDepositCheckBox="clickoaoGroupDepositCheckBox";//我的-资质管理小额单团购制单页面-保证金抵扣勾选框

    /**
     * The b2b block repeats the sqd layout with a b2b prefix.
     */
    public static final String clickb2bFullPointsCheckBox="clickb2bFullPointsCheckBox";//我的-客户大货单全款阶段制单页面-积分抵扣勾选框
    public static final String enterb2bFullSubmission="enterb2bFullSubmission";//我的-客户大货单单全款阶段制单页面-进入页面
    public static final String exitb2bFullSubmission="exitb2bFullSubmission";//我的-客户大货单单全款阶段制单页面-退出页面
    public static final String clickb2bFullDepositCheckBox="clickb2bFullDepositCheckBox";//我的-客户大货单全款阶段制单页面-保证金抵扣勾选框
    public static final String enterb2bOrderSubmission="enterb2bOrderSubmission";//我的-客户大货单定金+尾金阶段制单页面-进入页面
    public static final String exitb2bOrderSubmission="exitb2bOrderSubmission";//我的-客户大货单定金+尾金阶段制单页面-退出页面
    public static final String clickb2bRemainPointsCheckBox="clickb2bRemainPointsCheckBox";//我的-客户大货单尾金阶段制单页面-积分抵扣勾选框
    public static final String enterb2bRemainSubmission="enterb2bRemainSubmission";//我的-客户大货单尾金阶段制单页面-进入页面
    public static final String exitb2bRemainSubmission="exitb2bRemainSubmission";//我的-客户大货单尾金阶段制单页面-退出页面
    /**
     * Name and value both end in CheckBo, so anything matching this ID must use that exact
     * spelling.
     */
    public static final String clickb2bRemainDepositCheckBo="clickb2bRemainDepositCheckBo";//我的-客户大货单尾金阶段制单页面-保证金抵扣勾选框
    public static final String clickb2bPointsDeductionCheckBox="clickb2bPointsDeductionCheckBox";//我的-客户大货单-积分抵扣点击确定
    public static final String clickb2bDepositDeductionCheckBox="clickb2bDepositDeductionCheckBox";//我的-客户大货单-保证金抵扣点击确定

    /**
     * The b2c block has only confirm clicks and one enter and exit pair, with no checkbox IDs.
     */
    public static final String clickb2cPointsDeductionCheckBox="clickb2cPointsDeductionCheckBox";//我的-乔木或客户专享制单页面-积分抵扣点击确定
    public static final String clickb2cDepositDeductionCheckBox="clickb2cDepositDeductionCheckBox";//我的-乔木或客户专享制单页面-保证金抵扣点击确定
    public static final String enterb2cOrderSubmission="enterb2cOrderSubmission";//我的-乔木或客户专享制单页面-进入页面
    public static final String exitb2cOrderSubmission="exitb2cOrderSubmission";//我的-乔木或客户专享制单页面-退出页面
}
