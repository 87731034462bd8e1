/*
 * Gathers the client's network settings as public static String fields: base URLs for the separate
 * back-end services, two cookie domains, a long consent notice, and several hundred relative
 * endpoint paths. The class has no methods. Its only work is running the field initializers, in
 * textual order, when the class is first initialized. Every base URL and many paths are non-final,
 * so any code can reassign them at run time and later readers see the new value. The final ones
 * that are compile-time constants are copied into each referencing class when it is compiled. Two
 * fields at the end are built from HOST_H5 during initialization and keep the value it had then.
 */
package com.valrabex.wrapper.core.network;

/**
 * 数据源
 */

public class ApiConfig {
    /**
     * Cookie domain with a leading dot. In standard cookie matching, that form makes one cookie
     * apply to the parent domain and every subdomain of shopsite.example. The field is not final,
     * so reassigning it affects only code that reads it afterwards.
     */
    public static String cookie_url = ".shopsite.example";
    /**
     * Same value as HOST_B and, unlike most hosts here, no trailing slash. Joining it to one of
     * the relative paths below, which have no leading slash, needs a separator added by the
     * caller, or the host and path run together.
     */
    public static String web_url = "https://b.shopsite.example";
    public static String HOST = "https://www.mainsite.example/";
    /*b2b地址*/
    public static String HOST_B2B = "https://www.shopsite.example/";
    /**
     * Like HOST and HOST_H5, this sits under mainsite.example, while most of the other hosts sit
     * under shopsite.example. Keep that in mind when matching a host to cookie_url or
     * cookie_games_url.
     */
    public static String HOST_DOMAIN = "https://getapi.mainsite.example/";
    public static String HOST_SQD = "https://shequdian.shopsite.example/";
    /**
     * HOST_AI and HOST_AI_API differ only in their subdomain. Both keep the trailing slash, so
     * paths can be appended directly.
     */
    public static String HOST_AI = "https://ai.shopsite.example/";//AI
    public static String HOST_AI_API = "https://aiapi.shopsite.example/";//AI
    public static String HOST_SUCAI = "https://sucaiapi.shopsite.example/";//素材
    public static String HOST_BRAND = "https://brand.shopsite.example/";//品牌
    /**
     * Holds the same string as web_url, but as its own field, so reassigning one leaves the other
     * unchanged. It has no trailing slash, unlike HOST_B2B.
     */
    public static String HOST_B = "https://b.shopsite.example";//b2b
    public static String HOST_TASK = "https://taskapi.shopsite.example/";//任务中心
    /**
     * HOST_PAYAPP and HOST_PAYMENT start with identical values. Because both are non-final
     * statics, one can be changed at run time without the other following.
     */
    public static String HOST_PAYAPP = "https://payapp.shopsite.example/";//支付
    public static String HOST_PAYMENT = "https://payapp.shopsite.example/";//打款中心
    public static String HOST_MANAGEMENT_BACKGROUND = "https://admin.shopsite.example/";//管理后台
    /**
     * No trailing slash, so appending a path here needs an explicit "/" between host and path.
     */
    public static String HOST_WULIU = "https://edu.shopsite.example";//物流
    public static String HOST_CAIGOU = "https://caigou.shopsite.example/";//采购
    /**
     * Same starting value as HOST_ANALYTICS. Each field is read and reassigned on its own.
     */
    public static String HOST_MERCHANTS_CERTIFICATION = "https://gateway.shopsite.example/";//商户认证中心
    public static String HOST_EVENT_LOG= "https://eventlog.shopsite.example/";//埋点记录
    public static String HOST_COLLEGE= "https://eduapi.shopsite.example/";//学院
    /**
     * Unlike the other hosts, this one already carries a path segment. A relative path appended to
     * it resolves under /cloud-core/ rather than at the server root.
     */
    public static String HOST_CLOUD_CORE= "https://gateway.cloudsite.example/cloud-core/";
    /**
     * Same gateway URL as HOST_MERCHANTS_CERTIFICATION, kept under a second name.
     */
    public static String HOST_ANALYTICS = "https://gateway.shopsite.example/";

    /**
     * HOST2 and HOST1 are plain base URLs with trailing slashes. The code here shows nothing more
     * about them.
     */
    public static String HOST2 = "https://billapi.shopsite.example/";
    public static String HOST1 = "https://b2bapi.shopsite.example/";
    public static String HOST_GROUP_APPLY = "https://mallapi.shopsite.example/";  //拼团申请

    /**
     * Upload-subdomain base. API_AGREE_UP_IMG and API_AGREE_UP_file are single-segment paths with
     * no directory, so whatever base they are joined to decides where they land.
     */
    public static String HOST_AGREE = "https://upload.shopsite.example/";
    /**
     * Read twice during class initialization, by USER_AGREEMENT and PRIVACY_POLICY. Those two copy
     * the value at that moment, so reassigning HOST_H5 later does not change them.
     */
    public static String HOST_H5 = "https://h5.mainsite.example/";

    // app分享地址
    public static String HOST_OAO_SHARE = "https://oao.shopsite.example/#/";


    /**
     * Second cookie domain, again with a leading dot, but for mainsite.example instead of
     * shopsite.example.
     */
    public static String cookie_games_url = ".mainsite.example";
    /**
     * Base URL with a trailing slash. Like every host field here, it is mutable static state
     * shared by the whole process.
     */
    public static String HOST_OPENSERVICE = "https://openservice.shopsite.example/";//平台机构接口

    /**
     * A compile-time constant, so its text is copied into every class that uses it; editing it
     * needs those classes recompiled. The "\n" characters split an introduction from five numbered
     * points. Keep them if the text is shown line by line.
     */
    public static final String TIPS = "亲爱的用户，欢迎您使用示例商城APP，示例商城APP主要是一款网上购物APP，我们非常重视您的个人信息和隐私保护，为了更好地保证您的个人权益，我们根据相关的法律制定了《示例商城用户注册协议》和《示例商城隐私政策》。请您充分阅读并了解在使用本软件的过程中我们可能会收集、使用您的个人信息，并希望您着重关注，同时也感谢您对示例商城的信任！以下为简要说明：\n" +
            "1、为向您提供注册/登录、下单交易等基本服务，我们会收集、使用必要的信息（例如您的手机号、地址等）。\n2、为保障为您提供的服务顺利完成，保证您账号与交易安全，我们可能会向第三方共享您的个人信息，我们仅会出于合法、正当、必要的目的共享您的信息；\n3、您可以对上述信息进行访问、更正、删除以及注销账号，我们也将采取网络安全保护等措施保障您的信息安全；\n4、未经您的授权同意，我们不会将以上信息共享给第三方或您未授权的其他用户。\n5、为了保障您的账户安全，我们将根据您的授权获取本机识别码来保护您的账号安全。";

    @Deprecated
    public static final String API_MEMEBR_ADDRESS_GET = "customer/delivery/getList";
    @Deprecated
    public static final String API_MEMEBR_ADDRESS_SAVE = "customer/delivery/save";
    @Deprecated
    public static final String API_MEMEBR_ADDRESS_DELETE = "customer/delivery/delete";
    /**
     * Shares the customer/delivery prefix with the three deprecated fields above, but is not
     * marked deprecated itself.
     */
    public static final String API_MEMEBR_ADDRESS_INFO = "customer/delivery/getInfo";
    public static final String API_MEMEBR_ADDRESS_SET_DEFAULT = "customer/delivery/setDefault";

    /**
     * Uses the carrier/ prefix instead of api/. The prefix is part of the path and must be kept
     * exactly as written.
     */
    public static final String API_DELIVERY_ORDER_DETAILS = "carrier/express_api/query";  //快递鸟即时查询

    /**
     * Mixed-case path segments such as "OrderForm/GetArea" are kept as written. Servers commonly
     * treat paths as case-sensitive, so changing the case can change which endpoint is hit.
     */
    public static final String API_GET_AREA = "OrderForm/GetArea";  //获取地区

    /**
     * Final constant. Code that uses it gets the literal copied in when compiled, so a changed
     * path only reaches other classes after they are rebuilt.
     */
    public static final String API_SHOP_CATEGORY = "api/product_category/shopCategory"; //一键得

    /**
     * From here the article and material fields are non-final. They are read at run time rather
     * than inlined, and any code can reassign them.
     */
    public static String GetArticleList = "api/Article/GetArticleList"; //获取头条列表
    public static String GetArticleHotList = "api/Article/GetArticleHotList";  //获取热门资讯
    public static String GetArticleListByName = "api/Article/GetArticleListByName";
    /**
     * The only entry in this group under api/ArticleDetail rather than api/Article. Keep the two
     * prefixes distinct when editing.
     */
    public static String GetArticleDetail = "api/ArticleDetail/GetArticleDetail";//获取文章详情
    public static String GetMaterialCircleList = "api/MaterialCircle/GetMaterialCircleList"; //获取朋友圈列表
    public static String GetBaseAdList = "api/BaseAd/GetBaseAdList"; //获取首页广告

    /**
     * Mutable path under api/MaterialCircle, next to GetMaterialCircleList.
     */
    public static String AddMaterialCircleForwardHit = "api/MaterialCircle/AddMaterialCircleForwardHit";// 积分分享

    /**
     * Mutable, like every entry from here through AddMeetSignUser.
     */
    public static String GetBaseSubClassList = "api/BaseClass/GetBaseSubClassList";
    public static String GetMyUserMeetList = "api/UserMeet/GetMyUserMeetList";//我的报名
    public static String GetUserMeetList = "api/UserMeet/GetUserMeetList";//获取会议
    public static String GetUserMeetArea = "api/UserMeet/GetUserMeetArea";//区域
    public static String GetUserMeetDetail = "api/UserMeet/GetUserMeetDetail";//获取详情
    /**
     * The last of the api/UserMeet paths. All five in this run share that prefix and differ only
     * in the final segment.
     */
    public static String AddMeetSignUser = "api/UserMeet/AddMeetSignUser";//报名


    /**
     * These paths use the api/v1/account prefix, while GetIndustryTypeList and
     * GetOccupationTypeList below use manager/v1/account. The prefixes are not interchangeable.
     */
    public static String GetMemberInfo = "api/v1/account/queryContractStatus";//会员信息
    public static String GetInExpDetail = "api/v1/account/queryMallAccountPipelineList";//余额明细
    public static String GetBalance = "api/v1/account/getAccountBalance";//余额查询
    /**
     * Uses the manager/ prefix, unlike the api/v1/account entries just above.
     */
    public static String GetIndustryTypeList = "manager/v1/account/queryIndustryType";//行业类型
    public static String GetOccupationTypeList = "manager/v1/account/queryVocationalType";//职业类型


    /**
     * Final, while its neighbours in this block are mutable. Changing this one needs its users
     * recompiled; the others can be reassigned at run time.
     */
    public static final String GetSubAcctNoInfoUrl = "api/Member/GetSubAcctNoInfoUrl"; //获取注册会员(开通会员)
    public static String SetRealName = "api/Member/SetRealName"; //实名认证
    public static String ApplyBindBankCard = "api/Member/ApplyBindBankCard";  //绑定银行卡申请
    /**
     * GetBankCard, SendVerificationCode and SignContract carry no api/ prefix. They are taken
     * exactly as written.
     */
    public static String GetBankCard = "bankCard/GetBankCard"; //获取银行卡
    public static String SendVerificationCode = "customer/SendVerificationCode";//发送验证码
    public static String SignContract = "customer/SignContract";//签约

    /**
     * Three different paths in this class end in sendSMSByPhone: this one, API_SEND_SMS_BY_PHONE
     * under api/v1/deposit and SEND_SMS_BY_PHONE under user-center. Choose by field, not by the
     * last segment.
     */
    public static String SendSMSByPhone = "api/withdrawal/sendSMSByPhone";//发送验证码2

    /**
     * Shares the api/withdrawal prefix with SendSMSByPhone above.
     */
    public static String WithdrawApply = "api/withdrawal/withdrawApply";//提现申请

    /**
     * Starts a run of final user/task paths that lasts through getUserTaskInfo.
     */
    public static final String GetMaterialInfo = "user/task/getMaterialInfo";//获取素材信息
    public static final String UnCompleteShareTask = "user/task/unCompleteShareTask";//未完成分享任务
    public static final String GetEditCompletedList = "user/task/getEditCompletedList";//已完成编辑任务
    public static final String GetEditUndoneList = "user/task/getEditUndoneList";//未完成编辑任务
    public static final String CreateVellalorSchoolShare = "user/task/createVellalorSchoolShare";//获取大学分享任务
    public static final String VellalorSchoolShareLogList = "user/task/vellalorSchoolShareLogList";//大学分享任务列表
    /**
     * CreateEdit and EditTaskToComplete share the user/task prefix and differ only in the last
     * segment.
     */
    public static final String CreateEdit = "user/task/createEdit";//创建编辑任务
    public static final String EditTaskToComplete = "user/task/editTaskToComplete";//编辑完成
    public static final String GetUserTask = "user/task/getUserTask";//获取用户获取任务列表
    public static final String GetUserTaskRecordLog = "user/task/getUserTaskRecordLog";//获取用户获取任务日志列表
    /**
     * Final despite its lower-camel name, so like the upper-case fields around it, it is inlined
     * at compile time.
     */
    public static final String getUserTaskInfo = "user/task/getUserTaskInfo";
    /**
     * The api/TaskInfo paths here and the api/UserInfo and api/UserTask paths below use mixed-case
     * segments, which must keep their exact casing.
     */
    public static final String API_GET_MY_TASK_LIST = "api/TaskInfo/GetMyTaskList";//获取任务列表
    public static final String API_GET_TASK_LIST = "api/TaskInfo/GetTaskInfoList";
    public static final String API_TASK_DETAIL = "api/TaskInfo/GetTaskDetail";
    public static final String API_GET_TASK_COME = "api/TaskInfo/GetTaskComeDetail";
    public static final String API_PULL_TASK = "api/TaskInfo/PullMyTask";

    /**
     * The api/UserInfo prefix appears only on this field.
     */
    public static final String API_GET_USER_COME = "api/UserInfo/GetUserCome";
    /**
     * Under api/UserTask, which is separate from the user/task family above despite the similar
     * words.
     */
    public static final String API_GET_MY_COME="api/UserTask/GetMyComeList";

    /**
     * Mutable single-level path. Reassigning it changes only later reads.
     */
    public static String API_GET_HOST = "api/host";  //选择区域

    /**
     * Same path as API_GET_ARTICLE and API_USER_AGREEMENT. This copy is mutable and the other two
     * are final, so changing any one of the three leaves the others as they were.
     */
    public static String getArticle = "api/common/getArticle"; //获取文章
    /**
     * Lives under api/open/business, like API_OPEN_GET_PAY_SYSTEM and API_OPEN_GET_PAY_METHOD
     * further down.
     */
    public static final String API_BUSINESS_GET_GAME_ID = "api/open/business/getGameId"; //获取游戏id
    /**
     * 登录
     */
    public static final String API_GET_AGREEMENT = "api/regist/getAgreement";
    public static final String API_GET_NAME_BY_REFERRERE_CODE = "api/regist/getNameByReferrereCode";
    public static final String API_SEND_MOBILE_CODE = "api/common/sendMobileCode";
    public static final String API_GET_CUSTOMER_ID_BY_CODE = "api/regist/checkRelationCodeIsPromoters";
    public static final String API_REGISTER = "api/regist/index";
    public static final String API_GET_TIPS = "api/login/tips";   //新手建议
    /**
     * Versioned segment "indexV2". The version suffix is part of the literal path.
     */
    public static final String API_LOGIN = "api/login/indexV2";

    //经销商委托
    public static final String API_AGENT_PRODUCT = "api/member_product/agentProduct";
    // 经销商委托随机分配开关
    public static final String GET_OPEN_SWITCH = "api/v1/config/getOpenSwitch";
    //查询企业账户列表
    public static final String GET_COMPANY_LIST = "api/v1/account/queryCompanyAccountList";
    //查询个人信息
    public static final String FIND_LOGIN_BY_ID = "account/findLoginById";
    //个人信息 展示
    public static final String USER_DISPLAY_PERMISSION = "user/displayPermission";
    //以下接口v1版本
    public static final String ORDER_CONFIRM = "sales/order/preview";
    public static final String ORDER_GENERATE = "sales/order/generate";
    /**
     * The topay/ prefix is used only here.
     */
    public static final String ORDER_GO_PAY = "topay/order/tlPay";
    //下单支付 非代理 随机分配额度
    public static final String API_QUERY_ACCOUNT_EXISTS = "api/v1/deposit/queryAccountExists";
    //下单支付
    public static final String API_QUERY_ACCOUNT_DEPOSIT = "api/v1/deposit/queryAccountDeposit";
    //经销商委托支付
    public static final String ORDER_GO_AGENT_PAY = "shop/shopkeeper/pay";
    //协议支付
    public static final String API_QUERY_SIGN_STATUS = "api/v1/deposit/querySignStatus";
    /**
     * API_TRANS_COMPANY_LIST and API_GETCOURIER hold the same path as two separate constants.
     * Editing one leaves the other untouched.
     */
    public static final String API_TRANS_COMPANY_LIST = "carrier/express_company/getList";  //物流公司
    public static final String API_GETCOURIER = "carrier/express_company/getList";  //物流公司


    /**
     * Same carrier/shipping_order prefix as API_DELIVERY_ORDER further down, but with getInfo
     * instead of getList.
     */
    public static final String API_TRANS_INFO = "carrier/shipping_order/getInfo";  //物流信息详情(补打用)

    //AR
    @Deprecated
    public static final String API_AR_CODE = "api/shopkeeper_tradeArea/qrCode";  //获取二维码

    public static final String API_MEMBER_INDEX = "api/member_index";
    /**
     * API_WITHDRAW and API_WITHDRAW_ADD share api/member_assets but end in different segments; the
     * second carries a V3 suffix.
     */
    public static final String API_WITHDRAW = "api/member_assets/withdraw";//提现
    public static final String API_WITHDRAW_ADD = "api/member_assets/withdrawAddV3";//提现
    public static final String API_CHECK_MOBILE = "api/shopkeeper_register/verifyMobile";  //验证手机号是否可注册


    /**
     * Lives under api/shopkeeper_register, like API_CHECK_MOBILE above.
     */
    public static final String API_CHECK_REFERRERCODE = "api/shopkeeper_register/verifyReferrerCode";  //验证带团号是否有效
    /**
     * API_STORE_PRICE and API_REGISTER_CARD hold the same path under two names.
     */
    public static final String API_STORE_PRICE = "api/shopkeeper_register/card";  //获取VIP和年费价格
    public static final String API_REGISTER_CARD = "api/shopkeeper_register/card";  //获取开会员信息
    /**
     * API_GET_MEMBER_RIGHT and API_GET_MEMBER_AGREEMENT both sit under api/article and differ only
     * in the last segment.
     */
    public static final String API_GET_MEMBER_RIGHT = "api/article/rights";  //会员权益
    public static final String API_GET_MEMBER_AGREEMENT = "api/article/agreement"; // 会员协议

    public static final String API_KEEPER_GOOD = "api/shopkeeper_register/appointed"; //经销商指定商品

    /**
     * Mixed-case api/Protocol path, shared with API_GET_CONTRACT on the next line.
     */
    public static final String API_GET_PROTOCOL = "api/Protocol/GetProtocol";//获取协议
    public static final String API_GET_CONTRACT = "api/Protocol/GetContract";//开户申请
    public static final String API_REGISTERED_SUCCESS = "api/shopkeeper_register/getGiftVoucher";//开会员成功界面
    /**
     * Mutable, unlike the final constants around it.
     */
    public static String API_ADVERT_CUSTOMER_LIST = "api/advert/customer/list";  //广告列表
    public static final String API_GOOD_LIST = "api/product_product/searchPlaProductList";  //商品列表
    public static final String API_PRODUCT_LIKE = "api/product_product/sameCateProductV2";  //猜你喜欢
    /**
     * API_PRODUCT_BROWSE_LIST and API_PRODUCT_FAVORITE_LIST are mutable paths under
     * api/product/customer/product.
     */
    public static String API_PRODUCT_BROWSE_LIST = "api/product/customer/product/productBrowseList";  //浏览历史
    public static String API_PRODUCT_FAVORITE_LIST = "api/product/customer/product/productFavoriteList";  //收藏列表
    public static final String API_GOOD_DETAIL = "api/product_product/index";  //商品详情
    public static final String API_GOOD_LIST_SCREEN = "api/product_product/screen";
    /**
     * Shares the api/common prefix with API_GET_ARTICLE and API_UPLOAD_TYPE_MORE_IMG.
     */
    public static final String API_CALID_CODE = "api/common/validCode";  //验证码
    public static final String API_GET_ARTICLE = "api/common/getArticle"; //获取文章


    /**
     * Start of eleven final paths under api/shopkeeper_bill, which differ only in their last
     * segment.
     */
    public static final String API_BC_Q = "api/shopkeeper_bill/bcQ";
    public static final String API_BC_SUBSIDY = "api/shopkeeper_bill/bcSubsidy";
    public static final String API_Q_SUBSIDY = "api/shopkeeper_bill/qSubsidy";
    public static final String API_BC_INCOME = "api/shopkeeper_bill/bcIncome";
    public static final String API_PRE_LIST = "api/shopkeeper_bill/preList";
    public static final String API_PRE_TOTAL = "api/shopkeeper_bill/preTotal";
    public static final String API_STORE_Q = "api/shopkeeper_bill/storeQ";
    public static final String API_STORE_Q_LIST = "api/shopkeeper_bill/storeQList";
    public static final String API_PROFIT_LIST = "api/shopkeeper_bill/profitList";
    public static final String API_PARTNER_PROFIT_TOTAL = "api/shopkeeper_bill/partnerProfitTotal";
    /**
     * Ends in partnerProfitList, while API_PARTNER_PROFIT_TOTAL ends in partnerProfitTotal. The
     * two paths are distinct.
     */
    public static final String API_PARTNER_PROFIT = "api/shopkeeper_bill/partnerProfitList";


    /**
     * Under api/member_setting, like the other LEVEL_TWO_PASSWORD paths further down; only the
     * verify entry is deprecated.
     */
    public static final String API_SET_LEVEL_TWO_PASSWORD = "api/member_setting/setLevelTwoPassword";  //设置资金密码
    @Deprecated
    public static final String API_VERIFY_LEVEL_TWO_PASSWORD = "api/member_setting/verifyLevelTwoPassword";  //验证
    public static final String API_COLLECT_CANCEL = "api/member_favorite/cancel";  //取消收藏
    @Deprecated
    public static final String API_ADD_BANK = "api/member_bank/addBank";  //添加银行卡
    @Deprecated
    public static final String API_REMOVE_BANK = "api/member_bank/removeBank";  //删除银行卡
    @Deprecated
    public static final String API_EDIT_BANK = "api/member_bank/editBank";  //修改银行卡
    @Deprecated
    public static final String API_MEMBER_BANK = "api/member_bank/index"; //获取银行卡列表
    /**
     * Uses api/member_browse, which it shares with API_DELETE_HISTORY.
     */
    public static final String API_GET_BROWSING_LIST = "api/member_browse/index";  //获取商品浏览历史列表
    // 修改手机号判断老手机号是否存在
    public static final String QUERY_REAL_NAME_AND_MOBILE = "user-center/api/v1/member/queryRealNameAndMobile";

    public static final String API_DELETE_HISTORY = "api/member_browse/del";  //删除浏览历史
    @Deprecated
    public static final String API_BANK_OPTIONS = "api/member_bank/bankOptions";  //银行列表
    @Deprecated
    public static final String API_BRANCH_STORE = "api/shopkeeper_tradeArea/branchStore";  //获取店铺列表
    /**
     * API_DIVIDED, API_SALECOUNT and API_VISITOR_COUNT are non-deprecated paths under
     * api/shopkeeper_tradeArea.
     */
    public static final String API_DIVIDED = "api/shopkeeper_tradeArea/divided";  //营业额占比
    public static final String API_SALECOUNT = "api/shopkeeper_tradeArea/saleCount";  //成交趋势
    @Deprecated
    public static final String API_CONSUMER = "api/shopkeeper_tradeArea/consumer";  //买家
    public static final String API_VISITOR_COUNT = "api/shopkeeper_tradeArea/visitorCount";  //浏览量趋势
    public static final String API_GET_GROWTH = "api/member_growth";
    public static final String API_UPLOAD_TYPE_MORE_IMG = "api/common/batchUploadImage"; //上传多张图片
    /**
     * Same path as getArticle and API_GET_ARTICLE.
     */
    public static final String API_USER_AGREEMENT = "api/common/getArticle"; // 用户协议


    /**
     * Uses the mobile/ prefix rather than api/.
     */
    public static final String API_APPLY_TALENT = "mobile/member_expert/apply";//申请达人
    public static final String API_CHANGE_LEVEL_TWO_PASSWORD_STATUS = "api/member_setting/changeLevelTwoPasswordStatus";//修改资金密码状态
    public static final String API_RESET_LEVEL_TWO_PASSWORD = "api/member_setting/resetLevelTwoPassword";//重置资金密码
    public static final String API_FIND_LEVEL_TWO_PASSWORD = "api/member_setting/findLevelTwoPassword";  //找回资金密码
    /**
     * Only entry under api/member_spread besides API_MY_INVITE and API_INVITE_USER.
     */
    public static final String API_CHANGE_PROMOTE_CODE = "api/member_spread/changeParent";  //修改推广码


    /**
     * 代理
     */

    public static final String API_DLCONTRACT = "api/shopkeeper_agent/dlContract";        //申请协议
    public static final String API_AGENT_INFO = "api/shopkeeper_agent/agentInfo";        //代理详细列表
    public static final String API_SAVE_QUESTION = "api/shopkeeper_agent/saveQuestion";        //保存问卷
    public static final String API_GET_QUESTION_LIST = "api/shopkeeper_agent/getQuestionList";        //问卷列表
    public static final String API_GET_AGENT_PAYMENT = "api/shopkeeper_agent/getAgentPayment";//获取代理打款信息
    public static final String API_FINISH = "api/shopkeeper_agent/finish";        //完成协议




    /**
     * 秒杀
     */
    public static final String API_DB_GOODS_LIST = "api/product_product/d";  //秒杀商品列表


    /**
     * 意见反馈
     */
    public static final String API_FEEDBACK_ADD = "api/member_feedback/add";  //意见反馈提交
    public static final String API_FEED_BACK_ADD = "api/member_feedback/add";  //意见反馈提交


    /**
     * 游戏
     */
    public static final String API_GAME_SHARE_COUNT = "api/promotion/customer/game/shareCount";  //游戏分享次数

    /**
     * 会员
     */
    public static final String API_MEMBER_ACTIVIE = "api/member_card/act";
    /**
     * Shares api/member_assets with the withdraw, coupon and invoice paths.
     */
    public static final String API_INTEGRAL_EXCHANGE = "api/member_assets/integralExchange"; //积分兑换 即白条变现

    /**
     * Ends in clearSearchHistory under api/product_product. API_SOCIAL_CLEAR_HOT_LIST has the same
     * last segment under api/social.
     */
    public static final String API_ClEAR_SEARCH = "api/product_product/clearSearchHistory";

    /**
     * 消息
     */
    public static final String API_MESSAGE_LIST = "api/member_message/sys"; //消息列表
    @Deprecated
    public static final String API_MESSAGE_LIST_NEW = "api/member_message/sysNew"; //消息列表
    public static final String API_MESSAGE_DETAIL = "api/member_message/sysInfo"; //消息详情
    public static final String API_SYS_MESSAGE_READ = "api/member_message/read"; // 系统消息已读

    /**
     * Lives under api/member_setting, like the password and mobile paths.
     */
    public static final String API_SETTING_INDEX = "api/member_setting/index";


    /**
     * API_ANDROID_UPDATE and API_ANDROID_APP are the same path under two names.
     */
    public static final String API_ANDROID_UPDATE = "api/version/androidApp";  //检查更新
    public static final String API_ANDROID_APP = "api/version/androidApp";  //检查更新


    /**
     * 结算
     */
    public static final String API_SETTLEMENT_LIST = "settle/monthRecord";//结算明细
    public static final String API_SETTLEMENT_LIST_NEW = "creditaccount/api/v1/billSales/getSales";
    public static final String API_SETTLEMENT_STORE = "settle/shopRecord";//店铺列表
    public static final String API_SETTLEMENT_STORE_DETAIL = "settle/storeSales"; //店铺详情
    public static final String API_SETTLEMENT_AREA = "settle/areaRecord";//区域列表
    public static final String API_SETTLEMENT_AREA_DETAIL = "settle/areaInfo"; //区域详情
    public static final String API_SETTLEMENT_CIRCLE = "settle/groupRecord";
    public static final String API_SETTLEMENT_MANAGE = "settle/manaRecord";
    public static final String API_SETTLEMENT_MANAGE_PAY = "settle/paySame";
    public static final String API_SETTLEMENT_SELL = "settle/shopAmount";
    public static final String API_SETTLEMENT_STOCK = "settle/stockRecord";
    public static final String API_SETTLEMENT_STOCK_NEW = "creditaccount/api/v1/billSales/getSalesDetail";
    /**
     * API_AGREE_UP_IMG and API_AGREE_UP_file are one-segment paths with no directory part.
     */
    public static final String API_AGREE_UP_IMG = "mupload";
    public static final String API_AGREE_UP_file = "uploadfile";
    /**
     * API_REFUND_CANCEL and API_REFUND_BACK_TRANS use after/barter_order, the prefix shared by the
     * refund list and info paths.
     */
    public static final String API_REFUND_CANCEL = "after/barter_order/cancel"; //撤销售后

    public static final String API_REFUND_BACK_TRANS = "after/barter_order/back"; //售后退货物流信息


    /**
     * Mutable path. Code reading it at run time sees whatever value it holds then.
     */
    public static String getAllCategoryList = "api/product_category/getAllCategoryList";
    @Deprecated
    public static String getNewShopkeeperList = "api/shopkeeper_register/getNewShopkeeperList"; //首页新开店铺
    /**
     * Mutable path under api/common.
     */
    public static String getCodeBySelfCode = "api/common/getCodeBySelfCode"; //代理详细

    /**
     * Longer creditaccount/api/v1 path, with limitationNameList as its second-to-last segment.
     */
    public static final String API_IS_EXIST_LIMITATION = "creditaccount/api/v1/limitationNameList/isExistLimitation";  //是否有限制工作人员，不为空弹出

    /**
     * checkWeiXin, weixinLogin and bindWeixin are mutable. The first two share api/login;
     * bindWeixin uses api/member_customer.
     */
    public static String checkWeiXin = "api/login/checkWeiXin";
    public static String weixinLogin = "api/login/weixinLogin";//微信登录
    public static String bindWeixin = "api/member_customer/bindWeixin";
    /**
     * Starts with "Index/" while the paths below start with "index/". The difference in case is
     * kept, since paths are commonly case-sensitive.
     */
    public static final String refApply = "Index/refApply";  //白条申请(用户)
    public static String verifySubApply = "index/verifySubApply";  //验证是否可以申请
    /**
     * API_CREDIT_IMAGE_UPLOAD through API_CREDIT_PROTOCOL all sit under index/ and differ only in
     * the last segment.
     */
    public static final String API_CREDIT_IMAGE_UPLOAD = "index/uploadImg";  //信用申请认证图像上传
    public static final String API_CREDIT_APPLY = "index/subApply";  //信用额度提交申请
    public static final String API_CREDIT_HISTORY = "index/earnRecord";  //信用额度获取认证申请条信息
    public static final String API_CREDIT_LIST = "index/earn";  //信用额度列表
    public static final String API_CREDIT_APPLY_HISTORY = "index/lastPass";  //信用额度上次通过数据
    public static final String API_CREDIT_PROTOCOL = "index/getProtocol";//勾选协议
    /**
     * Lives under user-center/api/v1/member, like QUERY_REAL_NAME_AND_MOBILE.
     */
    public static final String CHANGE_PHONE = "user-center/api/v1/member/changePhone";//更换手机号
    /**
     * Lives under api/v1/Integrate, like the four API_QUERY_* integral paths further down.
     */
    public static final String API_CHECK_VERIFICATION_CODE = "api/v1/Integrate/checkVerificationCode";


    /**
     * weixinBindMobile, saveShopByServiceValue and setDefaultCompliance are mutable fields with
     * three different prefixes.
     */
    public static String weixinBindMobile = "api/login/weixinBindMobile";
    public static String saveShopByServiceValue = "shop/shopkeeper/saveShopByServiceValue";
    public static String setDefaultCompliance = "api/member_customer/setDefaultCompliance";

    /**
     * API_GET_INFO and API_ORDERS_INFO are the same path under two names.
     */
    public static final String API_GET_INFO = "sales/order/getInfo"; //获取订单详情
    public static final String API_ORDERS_INFO = "sales/order/getInfo"; // 综合主订单详情

    public static final String API_EDIT_CUSTOMER = "api/member_setting/editCustomer"; // 编辑用户信息


    // 找回密码
    public static final String API_FIND_PWD = "api/login/findpwd";
    // 重置密码
    public static final String API_RESET_PWD = "api/login/resetpwd";

    // 默认区域
    @Deprecated
    public static final String API_GET_REGION_CHILD = "api/Region/getChildren";


    /**
     * Has "open/user" inside the user-center/api/v1/member prefix, like
     * API_MEMBER_GET_NEW_VIP_USER_LIST.
     */
    public static final String API_MEMBER_SHARE = "user-center/api/v1/member/open/user/share";

    @Deprecated
    public static final String API_GET_REGION_CHILDREN_LIST = "api/Region/getChildren";
    @Deprecated
    public static final String API_GET_REGION_PARENT = "api/Region/ajaxGetRegionList";


    /**
     * Lives under api/message/customer/message, the prefix shared by API_MESSAGE_HOME_V2 and
     * API_MESSAGE_READ.
     */
    public static final String API_MESSAGE_LIST_V2 = "api/message/customer/message/list";
    //钱包明细
    public static final String API_CUSTOMER_WALLET_LOG_LIST = "api/shopkeeper_bill/getCustomerWalletLogList";

    /**
     * The order fields from here through API_ORDER_CUSTOMER_CREATE_ORDER are mutable and share
     * api/order/customer/order, except API_ORDER_EXPRESS_PULL.
     */
    public static String API_ORDER_DELETE = "api/order/customer/order/delete";
    public static String API_ORDER_CANCEL = "api/order/customer/order/cancel";
    public static String API_ORDER_CUSTOMER_CONFIRM = "api/order/customer/order/confirm";
    public static String API_ORDER_DETAILS_INFO = "api/order/customer/order/info";

    /**
     * Mixed-case api/Express prefix, which no other field uses.
     */
    public static String API_ORDER_EXPRESS_PULL = "api/Express/pull";//订单物流
    public static String API_ORDER_CREATE_PAY = "api/order/customer/order/createPay";
    public static String API_ORDER_LOGISTIC_LIST = "api/order/customer/order/logisticList";//物流列表

    public static String API_ORDER_CUSTOMER_CREATE_ORDER = "api/order/customer/order/createOrder";//订单生成

    @Deprecated
    public static final String API_GET_REGION_PARENT_LIST = "api/Region/ajaxGetRegionList"; //获取地区

    /**
     * Start of a run of mutable paths under api/product/customer. They are read at run time, not
     * inlined.
     */
    public static String API_PRODUCT_QUANYI_TAGS = "api/product/customer/product/getQuanyiProductTags";
    public static String API_PRODUCT_GET_TAGS = "api/product/customer/product/getProductTags";
    public static String API_PRODUCT_CUSTOMER_PRODUCT_INFO = "api/product/customer/product/info";
    public static String API_PRODUCT_CUSTOMER_CART_ADD = "api/product/customer/cart/add";
    public static String API_PRODUCT_CUSTOMER_CART_LIST = "api/product/customer/cart/list";
    public static String API_PRODUCT_CART_DELETE = "api/product/customer/cart/delete";
    public static String API_PRODUCT_CART_SET_CHECKED = "api/product/customer/cart/setChecked";
    public static String API_PRODUCT_CART_EDIT_SKU = "api/product/customer/cart/editProductSku";
    public static String API_PRODUCT_CART_UPDATE_NUM = "api/product/customer/cart/updateNum";
    public static String API_PRODUCT_CART_NUM = "api/product/customer/cart/countCartNum";
    /**
     * Final in the middle of mutable neighbours, so it is inlined while the surrounding order
     * paths are not.
     */
    public static final String API_ORDER_CONFIRM_BALANCE = "api/order/customer/order/confirmBalance";
    public static String API_ORDER_LIST = "api/order/customer/order/list";
    public static String API_ORDER_RECEIVE = "api/order/customer/order/receive";
    /**
     * Ends in setDeviceNumber like API_BINDING_EQUIPMENT, but under api/order/customer/order
     * instead of sales/order.
     */
    public static final String API_ORDER_SET_DEVICE_NUMBER = "api/order/customer/order/setDeviceNumber";


    /*售后*/
    public static final String API_ORDER_AFTER_GET_REASON = "api/order/customer/afterBarterOrder/getReason";
    public static final String API_ORDER_AFTER_APPLY = "api/order/customer/afterBarterOrder/apply";
    public static final String API_ORDER_AFTER_GET_PRODUCT = "api/order/customer/afterBarterOrder/getOrderProduct";
    public static final String API_ORDER_AFTER_BARTER_LIST = "api/order/customer/afterBarterOrder/list";
    public static final String API_ORDER_AFTER_BARTER_INFO = "api/order/customer/afterBarterOrder/info";
    public static final String API_ORDER_AFTER_BARTER_CONFIRM_RECEIVE = "api/order/customer/afterBarterOrder/confirmReceive";
    public static final String API_ORDER_AGTER_BARTER_UPDATE_TRAIL = "api/order/customer/afterBarterOrder/updateShippingTrail";
    public static final String API_ORDER_AFTER_BARTER_CANCEL = "api/order/customer/afterBarterOrder/cancel";
    public static final String API_ORDER_AFTER_BARTER_APPLY_ARBITRATE = "api/order/customer/afterBarterOrder/applyArbitrate";
    public static final String API_ORDER_AFTER_BARTER_HISTORY = "api/order/customer/afterBarterOrder/history";
    public static final String API_ORDER_AFTER_BARTER_LEAVE_MESSAGE = "api/order/customer/afterBarterOrder/leaveMessage";
    public static final String API_ORDER_AFTER_BARTER_CLOSE = "api/order/customer/afterBarterOrder/close";
    public static final String API_ORDER_AFTER_BARTER_SEND_BACK = "api/order/customer/afterBarterOrder/sendBack";
    /**
     * The last segment is "updateUserBankinfo", with a lowercase "info", and must stay that way.
     */
    public static final String API_ORDER_UPDATE_USER_BANK_INFO = "api/order/customer/afterBarterOrder/updateUserBankinfo";
    /*下单优惠券*/
    public static final String API_ORDER_USE_COUPON = "api/order/customer/order/useCoupon";
    /*流式数据*/
    public static final String API_ORDER_OWNER_INFO = "api/order/customer/order/ownerInfo";
    /**
     * API_ORDER_OWNER_INFO and API_ORDER_OWNER_LIST share a prefix and differ only in info versus
     * ownerList.
     */
    public static final String API_ORDER_OWNER_LIST = "api/order/customer/order/ownerList";
    /*订单状态数量*/
    public static final String API_ORDER_STATUS_NUMBER = "api/order/customer/order/statusNumber";

    /**
     * API_ORDER_GET_PAY_RECORD and API_ORDER_EDIT_PAY_RECORD differ only in their verbs.
     */
    public static final String API_ORDER_GET_PAY_RECORD = "api/order/customer/order/getPayRecord";
    public static final String API_ORDER_EDIT_PAY_RECORD = "api/order/customer/order/editPayRecord";
    public static final String API_ORDER_GET_CONTRACT_LIST = "api/order/customer/order/getContractList";

    //收货地址
    public static final String API_DELIVERY_ADDRESS_GET_DEFAULT = "user-center/api/v1/member/deliveryAddress/getDefault";
    public static final String API_DELIVERY_ADDRESS_ADD = "user-center/api/v1/member/deliveryAddress/add";
    public static final String API_FIND_DELIVERY_ADDRESS_PAGE = "user-center/api/v1/member/findDeliveryAddressPage";
    public static final String API_DELIVERY_ADDRESS_DEL = "user-center/api/v1/member/deliveryAddress/del";

    //银行卡
    public static final String API_MEMBER_FIND_USER_BANK_PAGE = "user-center/api/v1/member/findUserBankPage";
    public static final String API_ADD_USER_BANK = "user-center/api/v1/member/addUserBank";
    public static final String API_BANK_DEL = "user-center/api/v1/member/bank/del";
    public static final String API_BANK_FIND_PAGE = "user-center/api/v1/member/bank/findPage";

    /**
     * Under user-center/common, not user-center/api/v1.
     */
    public static final String COMMON_PHONE_CODE = "user-center/common/phoneCode";

    //商家认证

    public static final String QUALIFICATION_FIND_ACTION_RECORD_EXIST = "user-center/qualification/findActionRecordExist";
    public static final String QUALIFICATION_GET_PHONE_CODE = "user-center/qualification/getPhoneCode";
    public static final String QUALIFICATION_EDIT_PHONE = "user-center/qualification/editPhone";
    public static final String QUALIFICATION_SAVE_RECORD_EXIST = "user-center/qualification/saveRecordAction";
    public static final String QUALIFICATION_FIND_BODY_VERIFICATION = "user-center/qualification/findBodyVerification";
    public static final String QUALIFICATION_BODY_VERIFICATION_SAVE = "user-center/qualification/bodyVerificationSave";
    public static final String QUALIFICATION_E_SIGN_DETAIL = "user-center/qualification/esignDetail";
    public static final String QUALIFICATION_E_SIGN = "user-center/qualification/esign";
    public static final String QUALIFICATION_BASE_INFO = "user-center/qualification/baseInfo";
    public static final String QUALIFICATION_FIND_QUALIFICATION_PAY_RESULT = "user-center/qualification/findQualificationPayResult";
    public static final String QUALIFICATION_PAY_INIT = "user-center/qualification/payInit";
    public static final String QUALIFICATION_PAY_ORDER = "user-center/qualification/payOrder";

    /**
     * QUALIFICATION_DRAWBACK and QUALIFICATION_DRAWBACK_LOGOUT differ only in their last segment.
     */
    public static final String QUALIFICATION_DRAWBACK = "user-center/qualification/drawback";
    public static final String QUALIFICATION_DRAWBACK_LOGOUT = "user-center/qualification/drawbackLogout";
    public static final String QUALIFICATION_CANCEL = "user-center/qualification/cancel";
    public static final String QUALIFICATION_EDIT_INFO = "user-center/qualification/editInfo";
    /**
     * Named with API_ but still under user-center/qualification.
     */
    public static final String API_UPLOAD_BUSINESS_LICENSE = "user-center/qualification/uploadBusinessLicense";

    public static final String QUALIFICATION_E_SIGN_LIST = "user-center/qualification/esignList";
    /**
     * Grouped with the qualification fields but under api/supplier/merchant/supplier.
     */
    public static final String QUALIFICATION_OCR_DISTINGUISH = "api/supplier/merchant/supplier/ocrDistinguish";

    public static final String QUALIFICATION_CANCEL_LOGOUT = "user-center/qualification/cancelLogout";

    /**
     * Single qualification path ending in feeRenewWindowCheck.
     */
    public static final String QUALIFICATION_FEE_RENEW_WINDOW = "user-center/qualification/feeRenewWindowCheck";

    /**
     * Under api/member_customer, like the deprecated entries after it.
     */
    public static final String API_BINDING_OWN_CODE = "api/member_customer/changeParent";  //修改带团号
    @Deprecated
    public static final String API_MEMBER_APPLY_CHANGE_PARENT = "api/member_customer/applyChangeParent";   // 申请修改带团号
    @Deprecated
    public static final String API_MEMBER_CUSTOMER_CUSTOMER_AUTH_INFO = "api/member_customer/customerAuthInfo";  // 认证信息
    @Deprecated
    public static final String API_MEMBER_GET_CHANGE_PARENT_APPLY_INFO = "api/member_customer/getChangeParentApplyInfo";  // 获取申请带团改内推码信息
    /**
     * API_MEMBER_CUSTOMER_REAL_AUTH and API_MEMBER_CUSTOMER_PUT_REAL_NAME_COMPLAINT are not
     * deprecated, unlike the three api/member_customer entries just above.
     */
    public static final String API_MEMBER_CUSTOMER_REAL_AUTH = "api/member_customer/realAuth";  // 真实认证
    public static final String API_MEMBER_CUSTOMER_PUT_REAL_NAME_COMPLAINT = "api/member_customer/putRealNameComplaint";   // 实名认证申诉

    // 合规化接口
    public static final String API_USER_CHECK_CAPT = "api/user/customer/common/checkCapt";   // 图形验证码校验
    public static final String API_VOUCHER_QR_CODE = "api/promo_voucher/voucherQrCode";
    /**
     * Under api/coupon/customer/coupon, a separate prefix from the api/user/customer/coupon
     * entries.
     */
    public static final String API_COUPON_INFO = "api/coupon/customer/coupon/info";


    public static final String API_GET_CUSTOMER_INFO = "api/member_customer/getCustomerInfo";   // 获取用户信息
    /**
     * Under api/user/customer/coupon, while API_COUPON_CAN_RECEIVE_LIST uses
     * api/coupon/customer/coupon.
     */
    public static final String API_COUPON_RECEIVE = "api/user/customer/coupon/receive";   // 领取优惠券
    public static final String API_COUPON_CAN_RECEIVE_LIST = "api/coupon/customer/coupon/canReceiveList";   //提示弹窗
    /**
     * API_USER_COUPON_LIST through API_USER_COUPON_HISTORY_LIST are mutable; the overdue list uses
     * the last segment overdueList.
     */
    public static String API_USER_COUPON_LIST = "api/user/customer/coupon/list";   // 优惠券列表
    public static String API_USER_COUPON_ORDER_USE_LIST = "api/user/customer/coupon/orderCanUseList";   // 可用优惠券列表
    public static String API_USER_COUPON_HISTORY_LIST = "api/user/customer/coupon/overdueList";   // 过期优惠券列表

    /**
     * Under groupbuy/service/v1, like the three outPut paths further down.
     */
    public static final String API_TRACK_ROUTE_CHANGE = "groupbuy/service/v1/applog/save";   // 用户埋点
    /**
     * customService appears twice in the path; both are part of the literal.
     */
    public static final String API_CUSTOMER_GET_CUSTOM_SERVICE = "api/customService/customer/customService/getCustomService";  // 获取当前在线的客服
    public static final String API_HOT_SEARCH = "api/product_product/keywords";  //热门搜索内容

    /**
     * API_ADD_COMMENT ends in "do", like API_UPLOAD_EVA_SAVE, but under api/ rather than mobile/.
     */
    public static final String API_ADD_COMMENT = "api/member_evaluate/do";  //添加评价
    public static final String API_UPLOAD_IMAGE = "api/common/uploadImage";  //上传图片
    /**
     * Same path as API_SOCIAL_COLL_LIST.
     */
    public static final String API_ARTICLE_FAVORITE_INDEX = "api/member_articleFavorite/index"; //我的收藏文章
    public static final String API_FAVORITE_INDEX = "api/member_favorite/index"; //我的收藏商品
    /**
     * API_GET_WULIU_LIST and API_GET_WULIU_INFO share api/member_freight.
     */
    public static final String API_GET_WULIU_LIST = "api/member_freight/list";
    public static final String API_GET_WULIU_INFO = "api/member_freight/info";
    public static final String API_GET_POINT_DETAILS = "api/member_assets/point"; //积分明细

    //代理活动
    public static final String API_FRESH_ALLIANCE = "api/member_index/freshAlliance";//领取活动
    public static final String API_INVITE = "api/member_product/invite";//邀请活动
    public static final String API_AGREE_INVITE = "api/member_product/agreeInvite";//同意活动
    public static final String API_REFUSE_INVITE = "api/member_product/refuseInvite";//拒绝活动
    public static final String API_INVITE_INFO = "api/member_product/inviteInfo";//活动信息
    public static final String API_FRESH_ALLIANCE_PRODUCT_LIST = "api/member_index/productList";//活动商品列表
    /**
     * Under api/member_product, like the invite paths just above.
     */
    public static final String API_UP_OR_DOWN = "api/member_product/upOrDown";//上下架

    //自定义货品类目
    public static final String API_CATEGORY = "api/member_product/category";//自定义货品类目
    //特供会员接口
    public static final String API_SPECIAL_LIST = "api/member_index/specialList";// 特供列表
    public static final String API_SPECIAL_INFO = "api/member_index/specialInfo";//特供详情

    //我的邀请
    public static final String API_MY_INVITE = "api/member_spread/relation";// 我的邀请

    /**
     * The agent-apply paths here share api/shopkeeper_agent with the agreement paths further up.
     */
    public static final String API_AGENT_APPLY_CONFIG = "api/shopkeeper_agent/getAgentApplyConfig";
    public static final String API_VERIFY_SHOP_AGENT_RECRUIT = "api/shopkeeper_agent/verifyShopAgentRecruit";// 验证邀请码是否正确
    public static final String API_SAVE_SHOP_AGENT_APPLY = "api/shopkeeper_agent/saveShopAgentApply"; // 保存申请
    public static final String API_SHOPKEEPER_AGENT_LIST = "api/shopkeeper_agent/list";  //我的经销商列表
    public static final String API_MY_AGENT = "api/shopkeeper_agent/myAgent"; // 经销商详细资料

    /**
     * API_SHOPKEEPER_SETTING_ENTERPRISE_AUTH and API_SHOPKEEPER_SETTING_GET_ENTERPRISE_AUTH use
     * api/member_customer despite the SHOPKEEPER_SETTING prefix in their names.
     */
    public static final String API_SHOPKEEPER_SETTING_ENTERPRISE_AUTH = "api/member_customer/enterpriseAuthV2"; // 保存企业认证信息
    public static final String API_SHOPKEEPER_SETTING_GET_ENTERPRISE_AUTH = "api/member_customer/getEnterprise";  //获取企业认证
    public static final String API_SHOPKEEPER_SETTING_SAVE_SHOPKEEPER_AUTH_INFO = "api/shopkeeper_setting/saveShopkeeperAuthInfo";  //保存店主认证信息
    /**
     * Mutable, capitalised field name with a customer/ path.
     */
    public static String BindPhone = "customer/bindPhone";   //绑定手机号
    public static final String API_USER_GET_AGREEMENT_BY_CODE = "api/user/customer/common/getAgreementByCode";   //服务协议
    /**
     * Mutable path ending in wxMessagePushV2; wxMessagePush, further down, is the separate path
     * without the suffix.
     */
    public static String API_WX_MESSAGE_PUSH_V2 = "api/member_center/wxMessagePushV2";

    /**
     * Another qualification group under user-center/qualification, except
     * QUALIFICATION_VER_USER_CREDIT, which uses api/BillEarnApply.
     */
    public static final String QUALIFICATION_FIND_BY_ID = "user-center/qualification/findById";
    public static final String QUALIFICATION_FIND_EDIT_BANK_PASS = "user-center/qualification/findEditBankCheck";
    public static final String QUALIFICATION_EDIT_BANK = "user-center/qualification/editBank";
    public static final String QUALIFICATION_VER_USER_CREDIT = "api/BillEarnApply/VerUserCredit";
    public static final String QUALIFICATION_FIND_BY_USERID = "user-center/qualification/findByUserId";
    public static final String QUALIFICATION_FIND_AGE_VERIFICATION = "user-center/qualification/findAgeVerification";
    public static final String QUALIFICATION_SWITCH_REGISTER = "user-center/qualification/switch/register";
    public static final String QUALIFICATION_AGE_VERIFY = "user-center/qualification/ageVerify";
    /**
     * Path ends in "payInitForNewOne2", a different segment from QUALIFICATION_PAY_INIT's
     * "payInit".
     */
    public static final String QUALIFICATION_PAY_INIT_FOR_NEW_ONE = "user-center/qualification/payInitForNewOne2";

    /**
     * API_COUNT_BRAND_SALE and API_GET_ORDER_HEZUO_BRAND_LIST share
     * api/statistic/customer/brandCount with API_BRAND_SALE_LIST.
     */
    public static final String API_COUNT_BRAND_SALE = "api/statistic/customer/brandCount/countBrandSale";   // 我的产品数,好返2
    public static final String API_GET_ORDER_HEZUO_BRAND_LIST = "api/statistic/customer/brandCount/getOrderHezuoBrandList";  // 我的产品品牌列表,好返2
    public static final String API_CUSTOMER_GET_SUPPLINER_EVALUATE_COUNT = "api/product/customer/productEvaluate/getSupplierEvaluateCount";  // 我的产品服务质量,好返1  产品质量

    /**
     * Starts with an upper-case "Boss/", while the boss/ paths in the bill group are lower-case.
     * Both spellings are kept as they are.
     */
    public static final String API_BOSS_AREA_POINTS_DETAIL = "Boss/areaPointsDetail";//服务积分
    /**
     * A creditaccount/api/v1/billServiceIncome path, sharing that prefix with API_BILL_DETAIL_NEW
     * and API_INCOME_DETAIL.
     */
    public static final String API_BOSS_AREA_POINTS_DETAIL_NEW = "creditaccount/api/v1/billServiceIncome/getDataDetail";
    public static final String API_BOSS_RETAIL_AMOUNT_LIST = "Boss/retailAmountList";
    public static final String API_BOSS_AREA_AMOUNT_LIST = "Boss/areaAmountList";
    public static final String API_BOSS_TASK_MOTIVATION_LIST = "Boss/taskMotivationList";
    public static final String API_BOSS_TASK_MOTIVATION_DETAIL = "Boss/taskMotivationDetail";
    /**
     * Under api/v1/config, like GET_OPEN_SWITCH.
     */
    public static final String API_CONFIG_GET_PAY_TYPE_LIST = "api/v1/config/getPayTypeList";  //获取支付方式
    /**
     * The pay-center/cashier paths here, and the pay-center/account paths after them, share the
     * pay-center/ root.
     */
    public static final String API_CASHIER_RENDER = "pay-center/cashier/render";  //获取支付方式详情
    public static final String API_CASHIER_CALL = "pay-center/cashier/call";  //调用支付
    public static final String API_CASHIER_PAY_RESULT = "pay-center/cashier/pay/result";  //支付查询
    /**
     * The three kuaijie confirm paths differ in the segment after kuaijie/. The second tonglian
     * path uses "tonglianv2".
     */
    public static final String API_CASHIER_KUAIJIE_DOUGONG_PAY_CONFIRM = "pay-center/cashier/kuaijie/dougong/pay/confirm";  //逗工支付确认
    public static final String API_CASHIER_KUAIJIE_TONGLIAN_PAY_CONFIRM = "pay-center/cashier/kuaijie/tonglian/pay/confirm";  //通联支付 支付确认 获取跳转地址等参数
    public static final String API_CASHIER_KUAIJIE_TONGLIAN2_PAY_CONFIRM = "pay-center/cashier/kuaijie/tonglianv2/pay/confirm";  //通联支付2 支付确认 获取跳转地址等参数
    public static final String API_CASHIER_KUAIJIE_FUYOU_PROTOCOL_PAY = "pay-center/cashier/kuaijie/fuyou/protocol/pay";  //富友 授权码协议支付 验证码去支付
    public static final String API_ACCOUNT_POINTS_QUERY_BASE = "pay-center/account/points/api/query/base";  //积分账户信息查询接口
    public static final String API_ACCOUNT_POINTS_MY_POINTS = "pay-center/account/points/api/myPoints";  //查询用户积分账户
    /**
     * shop/payment prefix, unlike the pay-center paths just above.
     */
    public static final String API_CREATE_PAY = "shop/payment/createPay"; // 充值时创建订单



    // 兑换服务积分
    public static final String API_ACCOUNT_TOTAL_SERVICE_VALUE = "creditaccount/v1/client/serviceValue/accountTotalServiceValue";
    public static final String API_CREDIT_ACCOUNT_NEED_SIGN = "creditaccount/api/v1/ceditAllocationContractReplenish/needSign";
    public static final String API_CREDIT_CHECK_BALANCE_AMOUNT = "creditaccount/api/v1/creditAllocationAccount/checkBalanceAmount";
    public static final String CREDIT_ALLOCATION_ACCOUNT_DEDUCTION_AMOUNT_LIST = "creditaccount/api/v1/creditAllocationAccount/getDeductionAmountList";
    public static final String API_SERVICE_VALUE_ORDER_RECORD = "creditaccount/v1/client/serviceValue/serviceValueOrderRecord";
    public static final String API_SERVICE_CHARGE_QUERY_ACCOUNT = "creditaccount/serviceCharge/queryAccount";


    /**
     * Last segment "resetPaypwd" under api/member_setting.
     */
    public static final String API_RESET_PAY_PWD = "api/member_setting/resetPaypwd";  // 修改支付密码
    /**
     * Under api/supplier/customer/supplier, the same prefix as API_SUPPLIER_GET_INFO and
     * API_SUPPLIER_BANK_INFO.
     */
    public static final String API_SUPPLIER_SHOP_LIST = "api/supplier/customer/supplier/getOaoSupplierList";  // 获取商家列表
    public static final String API_PRODUCT_LIST = "api/product_product/list";  //产品列表
    public static final String API_PRODUCT_SPECIAL_LIST = "api/product/customer/product/specialList";  //特供列表
    /**
     * The detailed-group paths share api/product/customer/detailed and differ only in the action
     * name.
     */
    public static final String API_PRODUCT_MOVE_DETAILED = "api/product/customer/detailed/moveDetailed";  //移动分组
    public static final String API_PRODUCT_GET_DETAILED_INFO = "api/product/customer/detailed/getDetailedInfo";  //查询详情分组
    public static final String API_PRODUCT_SAVE_DETAILED = "api/product/customer/detailed/saveDetailed"; //创建分组
    public static final String API_PRODUCT_DELETE_DETAILED = "api/product/customer/detailed/deleteDetailed"; //删除分组
    public static final String API_PRODUCT_GET_DETAILED = "api/product/customer/detailed/getDetailed"; //获取详情分组
    public static final String API_PRODUCT_ADD_DETAILED_LIST = "api/product/customer/detailed/addDetailedList";  //批量添加产品分组
    /**
     * Under api/product/customer/supplierCategory, not the detailed prefix of its neighbours.
     */
    public static final String API_PRODUCT_CATEGORY_LIST = "api/product/customer/supplierCategory/listCategory";  //商品分类

    public static final String API_PRODUCT_DELETE_DETAILED_LIST = "api/product/customer/detailed/deleteDetailedList"; // 批量删除分组

    /**
     * Under api/member_assets, with last segment "cash".
     */
    public static final String API_GET_CASH = "api/member_assets/cash";//兑现

    /**
     * Three mutable product paths, read at run time instead of being inlined.
     */
    public static String API_PRODUCT_CUSTOMER_FAVORITE_STATUS_CHANGE = "api/product/customer/product/productFavoriteStatusChange";
    public static String API_PRODUCT_CUSTOMER_FRONT_CATEGORY_LIST = "api/product/customer/pintuan/product/getFrontCategoryList";
    public static String API_PRODUCT_CUSTOMER_LIST = "api/product/customer/product/list";

    /**
     * Five final paths under api/user/customer/userDeliveryAddress. The nearest-address field's
     * name spells DELIVER without the trailing Y.
     */
    public static final String API_USER_DELIVERY_ADDRESS_LIST = "api/user/customer/userDeliveryAddress/list";
    public static final String API_USER_DELIVERY_ADDRESS_ADD = "api/user/customer/userDeliveryAddress/add";
    public static final String API_USER_DELIVERY_ADDRESS_DELETE = "api/user/customer/userDeliveryAddress/delete";
    public static final String API_USER_DELIVERY_ADDRESS_EDIT = "api/user/customer/userDeliveryAddress/edit";
    public static final String API_USER_DELIVER_ADDRESS_NEAREST = "api/user/customer/userDeliveryAddress/getNearestAddress";

    // 拼团
    public static final String API_SUPPLIER_GET_INFO = "api/supplier/customer/supplier/getSupplierInfo";
    public static final String API_SUPPLIER_GET_INFO_SPECIAL = "api/supplier/customer/supplier/getSupplierInfoSpecial";

    // 交接数据
    public static final String DATA_REPORT = "api/data/dataReport"; //提交交接数据
    /**
     * Under api/v1/deposit; see SendSMSByPhone and SEND_SMS_BY_PHONE for the other paths with the
     * same last segment.
     */
    public static final String API_SEND_SMS_BY_PHONE = "api/v1/deposit/sendSMSByPhone";//发送验证码

    /**
     * A run of api/common paths. The real-auth check carries a V3 suffix in its last segment.
     */
    public static final String API_COMMON_OCRID_CARD = "api/common/ocrIdcard";//获取身份证AI自动识别信息
    public static final String API_COMMON_ID_CARD_AUTH = "api/common/idCardAuth";//用户身份证二要素实名认证
    public static final String API_COMMON_CHECK_SHOPKEEPER_REAL_AUTH = "api/common/checkShopkeeperRealAuthV3";//验证当前店主是否实名认证
    public static final String API_COMMON_APPCHECKVERSION = "api/common/appCheckVersion";  //更新版本
    public static final String API_GETORGCONFIG = "api/common/getOrgConfig";  //获取机构配置
    public static final String API_COMMON_COUPON = "api/common/coupon";  //主播权益
    /**
     * The pintuan supplier withdraw paths share api/supplier/customer/pintuan/supplier, except
     * API_SUPPLIER_BANK_INFO, which drops the pintuan segment.
     */
    public static final String API_SUPPLIER_CHECK_CAN_WITHDRAW = "api/supplier/customer/pintuan/supplier/checkCanWithdraw"; //检测保证金提现
    public static final String API_SUPPLIER_APPLICATION_WITHDRAW = "api/supplier/customer/pintuan/supplier/applicationWithdraw"; //申请保证金提现说明
    public static final String API_SUPPLIER_BANK_INFO = "api/supplier/customer/supplier/supplierBankInfo";
    public static final String API_SUPPLIER_WITHDRAW_INFO = "api/supplier/customer/pintuan/supplier/withdrawInfo";
    public static final String API_SUPPLIER_CANCEL_WITHDRAW = "api/supplier/customer/pintuan/supplier/cancleWithdraw";
    public static final String API_SEND_MOBILE_PAY_CODE = "api/common/sendMobilePayCode";  //发送支付验证码
    /**
     * Under api/member_transfer, the prefix shared by the transfer paths further down.
     */
    public static final String API_USER_TRANSFER_CHECK = "api/member_transfer/getUserTransferCheck";


    /**
     * Under api/common, ending in setClientType.
     */
    public static final String API_SET_CLIENT_TYPE = "api/common/setClientType";//用来标识当前客户端

    // 充值
    public static final String API_CREATE_ORDER_TO_B2B = "api/operate/customer/operateActivity/createOrderToB2b"; // 创建订单 从B2B获取用户订单
    public static final String API_PAY_SUCCESS_THE_JUMP = "api/order/customer/order/paySuccessTheJump"; // 支付成功之后，选择页面调整
    /**
     * The sales/order and after/barter_order paths here are final, with lower-case verbs.
     */
    public static final String API_GET_LIST = "sales/order/getList";
    public static final String API_CANCEL_ORDERS = "sales/order/cancel";
    public static final String API_CONFIRM_RECEIPET = "sales/order/confirmAccept";
    public static final String API_GET_REFUND_LIST = "after/barter_order/getList";
    public static final String API_GET_REFUND_INFO = "after/barter_order/getInfo";
    public static final String API_APPLY_REFUND = "after/barter_order/apply";




    /**
     * API_PRODUCT_DELETED_BROWSE_INFO and API_PRODUCT_SVIP_STATUS are mutable, under different
     * prefixes.
     */
    public static String API_PRODUCT_DELETED_BROWSE_INFO = "api/product/customer/product/deletedProductBrowseInfo";  //二要素删除浏览记录
    public static String API_PRODUCT_SVIP_STATUS = "api/coupon/customer/couponSpree/getTechnicalFeeVipCouponSpreeInfo"; // svip状态
    /**
     * Five api/member_identity paths that differ only in their last segment.
     */
    public static final String API_AUTH_LIST = "api/member_identity/list"; // 身份证列表
    public static final String API_AUTH_SET_DEFAULT = "api/member_identity/setDefault"; // 设置默认身份证
    public static final String API_AUTH_DEL = "api/member_identity/del"; // 删除身份证
    public static final String API_AUTH_INFO = "api/member_identity/info"; // 身份证详情
    public static final String API_AUTH_APPLY = "api/member_identity/apply"; // 提交身份证
    /**
     * Under shop/shopkeeper, like ORDER_GO_AGENT_PAY.
     */
    public static final String API_CREATE_STORE = "shop/shopkeeper/save";  //生成店铺
    /**
     * Mutable path under api/product/customer/product.
     */
    public static String API_PRODUCT_SVIP_LIST = "api/product/customer/product/getSvipProductList";//svip商品列表

    /**
     * API_GET_LIST_V2 and API_GET_ORDERS_LIST are the same path under two names.
     */
    public static final String API_GET_LIST_V2 = "sales/order/getListV2";//珍味佳肴订单列表
    public static final String API_GET_ORDERS_LIST = "sales/order/getListV2";
    public static final String API_GET_OTHER_LIST = "sales/order/getOtherOrderList";

    /**
     * API_CART_DELETE and API_CART_DATA share api/shoppingCart_index with shoppingCartAdd.
     */
    public static final String API_CART_DELETE = "api/shoppingCart_index/shoppingCartDelete";//珍味佳肴删除购物车
    public static final String API_CART_DATA = "api/shoppingCart_index/syncV2";//珍味佳肴加入购物车
    public static final String API_SOCIAL_INFO = "api/social/info";//获取圈子详情
    public static final String API_SOCIAL_FAVORITE = "api/social/favorite";//圈子收藏
    /**
     * API_SOCIAL_LIST and API_CAMP_LIST are the same path under two names.
     */
    public static final String API_SOCIAL_LIST = "api/social/list";//获取圈子列表
    public static final String API_CAMP_LIST = "api/social/list";//获取圈子列表
    public static final String API_SOCIAL_ADD = "api/social/add";//添加圈子
    public static final String API_SOCIAL_COMMENTLIST = "api/social/commentList";//评论列表
    public static final String API_SOCIAL_TAGS_LIST = "api/social/tags";//标签列表
    /**
     * Same path as API_ARTICLE_FAVORITE_INDEX, not an api/social path like its neighbours.
     */
    public static final String API_SOCIAL_COLL_LIST = "api/member_articleFavorite/index";//收藏
    public static final String API_SOCIAL_CENTER = "api/social/center";//中心
    public static final String API_SOCIAL_GOOD_LIST = "api/social/getSocialProduct";//商品列表
    public static final String API_NEAR_MEMBER_AND_STORE="api/social/nearby";//获取附近的店
    /**
     * Under api/member_center, with a V2 suffix.
     */
    public static final String API_MEMBER_CENTER_INFORMATION_LIST_V2 = "api/member_center/informationListV2";//卡片通知列表



    /**
     * More api/social paths, continuing the social family above.
     */
    public static final String API_SOCIAL_ADDGOODS = "api/social/addGood";//添加商品
    public static final String API_SOCIAL_ADDCOMMENT = "api/social/addComment";//添加评论
    public static final String API_SOCIAL_GETOTHERCOMMENT = "api/social/getOtherComment";//查看更多评论
    public static final String API_SOCIAL_ADDCOMMENTGOOD = "api/social/addCommentGood";//点赞
    public static final String API_SOCIAL_DELETE = "api/social/delete";//删除文章
    public static final String API_SOCIAL_DELETE_COMMENT = "api/social/deleteComment";//删除评论
    /**
     * Ends in clearSearchHistory like API_ClEAR_SEARCH, but under api/social.
     */
    public static final String API_SOCIAL_CLEAR_HOT_LIST = "api/social/clearSearchHistory";//清除搜索历史
    public static final String API_SOCIAL_HOT_LIST = "api/social/keywords";//热门搜索列表


    //老接口迁移
    public static final String API_MEMBER_CANCELLATION_ADD = "api/member_cancellation/add";
    public static final String API_MEMBER_CANCELLATION_CANCEL = "api/member_cancellation/cancelCancellationApply";
    public static final String API_MEMBER_CANCELLATION_GET = "api/member_cancellation/getCustomerIsCancellation";
    /**
     * Under api/member_center.
     */
    public static final String API_MEMBER_CENTER_GET_USER_LEVEL = "api/member_center/getUserLevel";  // 获取会员等级
    /**
     * Start of the api/member_transfer family, which runs through the agreement paths. Segments
     * such as guarandtoGetInfo are kept exactly as written.
     */
    public static final String API_TRANSFER_GET_LIST = "api/member_transfer/getTransferList";  // 转让列表
    public static final String API_TRANSFER_GET_INFO = "api/member_transfer/guarandtoGetInfo";
    public static final String API_TRANSFER_GET_STATUS = "api/member_transfer/getStatus";
    @Deprecated
    public static final String API_TRANSFER_GET_GUARANTOR = "api/member_transfer/getGuarantor";
    public static final String API_TRANSFER_ADD = "api/member_transfer/add";
    public static final String API_USER_TRANSFER_CHECK_STATUS = "api/member_transfer/cleanUserTransferCheckStatus";
    public static final String API_TRANSFER_REVIEW_PASS = "api/member_transfer/guarandtoPass";
    public static final String API_TRANSFER_REVIEW_REJECT = "api/member_transfer/guarandtoReject";
    public static final String API_TRANSFER_CANCEL = "api/member_transfer/userCancel";
    public static final String API_TRANSFER_CANCEL_REVIEW = "api/member_transfer/cancel";
    public static final String API_TRANSFER_REFUND = "api/member_transfer/userRefund";
    public static final String API_TRANSFER_GET_USER_INFO = "api/member_transfer/userGetInfo";
    /**
     * Capitalised "Supplier/" prefix in the middle of the member_transfer paths.
     */
    public static final String API_TRANSFER_CHECK_SUPPLIER = "Supplier/getApplicationing";
    public static final String API_TRANSFER_AGREE_LIST = "api/member_transfer/getProtocolList";
    public static final String API_TRANSFER_AGREE_URL = "api/member_transfer/createProtocolDownloadURL";
    public static final String API_TRANSFER_CREATE_AGREE = "api/member_transfer/createTransferAgreementPDF";
    public static final String API_TRANSFER_AGREE_LIST_NEW = "api/member_transfer/getHistoryAgreementList";
    /**
     * Two deprecated customer/transfer paths enclose API_TRANSFER_GREATE_PAY2, which ends in
     * createPayV2 and is not deprecated.
     */
    @Deprecated
    public static final String API_TRANSFER_GREATE_PAY = "customer/transfer/createPay";
    public static final String API_TRANSFER_GREATE_PAY2 = "customer/transfer/createPayV2";
    @Deprecated
    public static final String API_TRANSFER_PAY = "customer/transfer/tlPay";

    /**
     * Mutable path under api/coupon/customer/couponSpree, like API_PRODUCT_SVIP_STATUS.
     */
    public static String API_COUPON_GOOD_SPREE_LIST = "api/coupon/customer/couponSpree/goodCouponSpreeList";   //最近活动

    /**
     * Three api/user/customer/couponPromotion paths that differ only in their last segment.
     */
    public static final String API_COUPON_PROMOTION_INFO = "api/user/customer/couponPromotion/info";   //优惠券促销信息
    public static final String API_COUPON_PROMOTION_JOIN = "api/user/customer/couponPromotion/join";   //参与优惠券促销
    public static final String API_COUPON_PROMOTION_CREATE = "api/user/customer/couponPromotion/create";   //创建优惠券

    /**
     * A run of api/user/customer/coupon paths, the same prefix as API_COUPON_RECEIVE.
     */
    public static final String API_COUPON_COUNT_UNUSED = "api/user/customer/coupon/countUnused";   //可用优惠券数量
    public static final String API_USER_COUPON_IDS = "api/user/customer/coupon/getUserCouponIds"; // 当前用户下优惠券ID列表
    public static final String API_COUPON_BATCH_RECEIVE = "api/user/customer/coupon/batchReceive";
    public static final String API_USER_COUPON_SHARE = "api/user/customer/coupon/shareCoupon";
    public static final String API_USER_COUPON_SHARE_COUPON_IS_CAN_RECEIVE = "api/user/customer/coupon/shareCouponIsCanReceive";

    // 签章
    public static final String TEMPORARY_PAPER_AUTHORIZE = "TemporaryAuthorize/applyPaperAuthorize";   //纸质授权
    public static final String TEMPORARY_AUTHORIZE = "TemporaryAuthorize/submitTemporaryAuthorize";   //临时签章
    public static final String TEMPORARY_ELECTRON = "TemporaryAuthorize/applyElectronAuthorize";   //电子授权
    public static final String TEMPORARY_ELECTRON_INFO = "TemporaryAuthorize/getElectronAuthorizeImg";   //电子授权信息
    public static final String TEMPORARY_DEPOSIT_INFO = "TemporaryAuthorize/depositAuthorizeInfo";   //获取保证金信息
    public static final String TEMPORARY_DEPOSIT = "TemporaryAuthorize/submitDepositAuthorize";   //提交保证金签章
    public static final String TEMPORARY_STATUS_LIST = "TemporaryAuthorize/getStatusList";   //获得参数信息
    public static final String TEMPORARY_AUTHORIZE_INFO = "TemporaryAuthorize/temporaryAuthorizeInfo";   //获得历史信息
    /**
     * COMMUNITY_REDUCE_SHARE_TIME and COMMUNITY_PAY share the TemporaryAuthorize prefix with the
     * entries above them.
     */
    public static final String COMMUNITY_REDUCE_SHARE_TIME = "TemporaryAuthorize/reduceShareTime";   //分享减少次数
    public static final String COMMUNITY_PAY = "TemporaryAuthorize/payDepositAuthorize";   //支付保证金
    /**
     * Under Advertisement, a first segment no other field uses.
     */
    public static final String COMMUNITY_SHOP_BANNER = "Advertisement/communityShopBanner";   //签章获取pdf
    /**
     * Prefix CommunityShop, the same as the COMMUNITY_ fields that follow.
     */
    public static final String TEMPORARY_GET_MATERIAL_LIST = "CommunityShop/getMaterialList";   //获得分享列表
    // 社区店
    public static final String COMMUNITY_DEL_STAFF = "CommunityShop/delApplicationStaff";
    /**
     * No api/ prefix, so this is a different string from GetArticleList,
     * "api/Article/GetArticleList", even though both end in Article/GetArticleList.
     */
    public static final String COMMUNITY_GET_ARTICLE_LIST = "Article/GetArticleList";
    public static final String COMMUNITY_GET_FILE = "file/getFileByCode";
    public static final String COMMUNITY_GET_FORMAL_INFO = "CommunityShop/getApplicationInfo";
    public static final String COMMUNITY_GET_SUMMARY = "CommunityShop/getApplicationSummary";
    public static final String COMMUNITY_GET_SHOP_INFO = "CommunityShop/getShopInfo";
    public static final String COMMUNITY_GET_SHOP_LIST = "CommunityShop/getShopList";
    public static final String COMMUNITY_OPEN_SHOP = "CommunityShop/openAndCloseShop";
    public static final String COMMUNITY_GET_PLATFORM_MAILING_ADDRESS = "CommunityShop/getPlatformMailingAddress";
    public static final String COMMUNITY_MAILING_ADDRESS = "CommunityShop/setMailingAddress";
    public static final String COMMUNITY_SAVE_BUSINESS_INFO = "CommunityShop/saveApplicationBusinessInfo";
    public static final String COMMUNITY_SAVE_SHOP_INFO = "CommunityShop/saveApplicationShopInfo";
    public static final String COMMUNITY_SAVE_SHOP_PHOTO = "CommunityShop/saveApplicationShopPhoto";
    public static final String COMMUNITY_SAVE_STAFF = "CommunityShop/addApplicationStaff";
    public static final String COMMUNITY_SUBMIT = "CommunityShop/submitApplication";
    //
    public static String getEnterpriseAuthList  = "api/member_center/getEnterpriseAuthList";   //企业认证输入列表
    public static String getCustomerComplianceInfo  = "api/member_center/getCustomerComplianceInfo";   //获取合规输入列表
    public static final String customerAuthInfo  = "api/member_center/customerAuthInfo";   //认证信息
    public static final String getEnterpriseAuthInfo  = "api/member_center/getEnterpriseAuthInfo";   //获取企业认证信息
    public static final String getComplianceInfoByUniSCID  = "api/member_customer/getComplianceInfoByUniSCID";   //获取企业认证列表数据
    public static String syncCustomerComplianceInfo  = "api/member_center/syncCustomerComplianceInfo";   //同步用户合规数据
    /**
     * Under api/member_transfer, like checkComplianceAuth.
     */
    public static final String checkWithdrawals  = "api/member_transfer/checkWithdrawals";   //权益转让添加添加验签

    /**
     * Eight mutable api/cobrandedcard/customer/cobrandedcard paths. Reassigning one at run time
     * changes only that field.
     */
    public static String API_COBRANDEDCARD_CHECK_STATUS = "api/cobrandedcard/customer/cobrandedcard/checkStatus"; //联名卡 检查是否开通权限
    public static String API_COBRANDEDCARD_GET_APPLY_INFO = "api/cobrandedcard/customer/cobrandedcard/getApplyInfo"; //联名卡 获取申请信息
    public static String API_COBRANDEDCARD_GET_SEND_ADDRESS = "api/cobrandedcard/customer/cobrandedcard/getSendAddress"; //联名卡 开通授权卡获取地址
    public static String API_COBRANDEDCARD_postEmpowerment = "api/cobrandedcard/customer/cobrandedcard/postEmpowerment"; //联名卡 邮寄授权卡信息
    public static String API_COBRANDEDCARD_APPLY = "api/cobrandedcard/customer/cobrandedcard/apply"; //联名卡 申请信息
    public static String API_COBRANDEDCARD_CANCEL_APPLY = "api/cobrandedcard/customer/cobrandedcard/cancelApply"; //联名卡 取消申请
    public static String API_COBRANDEDCARD_FINISH_APPLY = "api/cobrandedcard/customer/cobrandedcard/finishApply"; //联名卡 法大大签署完之后
    public static String API_COBRANDEDCARD_CREATE_PAY = "api/cobrandedcard/customer/cobrandedcard/createPay"; //联名卡 创建签章订单

    // 商品流水/总流水
    public final static String API_SERVICE_VALUE_RECORD_LIST = "creditaccount/v1/client/serviceValue/serviceValueRecordList";//商品流水/总流水列表数据

    // 兑换积分
    public final static String API_GET_USABLE_PROVIDER_DISPOSE = "api/operate/customer/operateActivity/getUsableProviderDispose";
    public final static String API_GET_NEW_PT_PACKAGE_USER_LIST = "api/operate/customer/operateActivity/getNewPTPackageUserList";//新人福利包检查接口 新增和历史领取用户、
    /**
     * The four api/v1/Integrate queries share that prefix with API_CHECK_VERIFICATION_CODE.
     */
    public final static String API_QUERY_ACCOUNT_POINT = "api/v1/Integrate/queryAccountPoint";//融合新积分账户信息查询-1
    public final static String API_QUERY_INTEGRAL_RECORD = "api/v1/Integrate/queryIntegralRecord";//融合新积分流水查询-2
    public final static String API_QUERY_EXCHANGE_RECORD_BY_ID = "api/v1/Integrate/queryExchangeRecordById";//兑换记录详情查询-3
    public final static String API_QUERY_POINT_EXCHANGE_RECORD = "api/v1/Integrate/queryPointExchangeRecord";//服务积分兑换流水记录-4
    public final static String API_GET_PT_PACKAGE_INFO = "api/operate/customer/operateActivity/getPtPackageInfo";//普通服务包查询接口
    /**
     * API_QUERY_VERIFY and API_CREATE_VERIFY share the api/AlipaySDK/FaceVerfify prefix, and the
     * segment spelling must stay as written.
     */
    public final static String API_QUERY_VERIFY = "api/AlipaySDK/FaceVerfify/queryVerify";//实名认证状态查询
    public final static String API_CREATE_VERIFY = "api/AlipaySDK/FaceVerfify/createVerify";//获取实名认证初始参数
    /**
     * Under user-center/user, like USER_FIND_DISCOUNT_PARENT.
     */
    public final static String USER_CHECK_DISCOUNT_PARENT = "user-center/user/checkDiscountParent";//验证内推码是否符合

    //客服中心
    public final static String keFuGetAppDetail = "api/user/getAppDetail";   // 应用详情查询
    public final static String keFuAssign = "api/user/assignCustomerService";    // 用户 分配客服
    public final static String keFuSend = "api/message/send";  // 用户 问答
    public final static String keFuEvaluate = "api/message/evaluate"; // 用户 评价
    public final static String keFuWorkOrder = "api/workOrder/submit"; // 用户 工单
    /**
     * Under api/member_bank, like the deprecated bank fields, but not deprecated itself.
     */
    public final static String API_GET_SUB = "api/member_bank/getSub"; // 父银行下级银行列表（不用ID的子公司，如工商总行）
    public final static String API_GET_PT_PACKAGE_RANK_LIST = "api/operate/customer/operateActivity/getPTPackageRankList";
    public final static String API_RECEIVE_PT_PACKAGE_RANK = "api/operate/customer/operateActivity/receivePTPackageRank";
    /**
     * Mutable path under api/member_center.
     */
    public static String API_GET_CUSTOMER_COMPLINANCE_STATUS = "api/member_center/getCustomerComplianceStatus";

    // 原本会员卡
    public final static String API_GET_MY_MEMBER_CARD = "api/member_myCard";

    // 波卡
    public final static String API_GET_TECHNICAL_FEE_RATE = "api/product/merchant/product/getTechnicalFeeRate";

    //商品展示接口
    public static final String API_PRODUCT_EVALUATE_LIST = "api/product/customer/productEvaluate/list";

    //商城核销
    public static final String API_ORDER_SHEET = "api/order/customer/order/orderSheet";

    // 拼团活动
    public static final String API_OPERATE_PING_TUAN_LIST = "api/operate/customer/operatePinTuan/list";
    public static final String API_OPERATE_PIN_TUAN_FINO= "api/operate/customer/operatePinTuan/info";

    /**
     * Mutable, and the longest last segment in the product block.
     */
    public static String API_GET_PRODUCT_FAVORITE_COUNT_AND_BROWSE_COUNT = "api/product/customer/product/getProductFavoriteCountAndBrowseCount";

    /**
     * API_OPEN_GET_PAY_SYSTEM and API_OPEN_GET_PAY_METHOD are mutable api/open/business paths.
     */
    public static String API_OPEN_GET_PAY_SYSTEM = "api/open/business/getPaySystem";

    /**
     * Has "open/user" under user-center/api/v1/member, like API_MEMBER_SHARE.
     */
    public static final String API_MEMBER_GET_NEW_VIP_USER_LIST = "user-center/api/v1/member/open/user/getNewVipUserList";
    public static String API_OPEN_GET_PAY_METHOD = "api/open/business/getPayMethod";

    /**
     * Mutable, ending in setDeviceNumber under sales/order; API_ORDER_SET_DEVICE_NUMBER holds the
     * api/order version.
     */
    public static String API_BINDING_EQUIPMENT = "sales/order/setDeviceNumber";
    //商品评价
    public static final String API_ADD_PRODUCT_EVALUATE = "api/product/customer/productEvaluate/add";
    //跨境采购 点击申请 获取申请码
    public final static String GET_RE_AUTH_USER_URL = "api/BillEarnApplyBankCheckAgain/GetReauthUserURL";

    //商品查看是否允许继续购买
    public final static String API_PRODUCT_CHECK_CAN_BUY ="api/product/customer/product/checkProductCanBuy";

    //跨境采购 点击申请 获取申请码
    public final static String SET_RE_AUTH_USER_URL = "api/BillEarnApplyBankCheckAgain/SetReauthUser";

    //跨境采购 填写信息页面 获取隐私协议和保证金协议
    public final static String GET_RE_AUTH_USER = "api/BillEarnApplyBankCheckAgain/GetReauthUser";

    //跨境采购 确认提交 并获取认证单标识
    public final static String VER_RE_AUTH_USER = "api/BillEarnApplyBankCheckAgain/VerReauthUser";

    //跨境采购 系统交互进行银行预留验证
    public final static String API_ADD_BILL_APPLY = "api/BillEarnApply/AddBillEarnApply";
    //跨境采购 设置银行预留验证
    public final static String API_SET_BILL_APPLY_BANK_CHECK = "api/BillEarnApplyBankCheck/SetBillEarnApplyBankCheck";

    //跨境采购  系统请求链接获取签约审核结果
    public final static String GetBillEarnApplySign = "api/BillEarnApplyWithholdsign/GetBillEarnApplySign";

    /***
     *
     * 根据地址获取城市编码
     */
    public static final String API_GET_CITY_ID_BY_NAME = "api/open/region/getCityIdByName";

    /**
     * GROUP_APPLY_GET_ALL_CITY, GROUP_APPLY_GET_REGION_TREE and GROUP_APPLY_GET_REGION share
     * api/open/region.
     */
    public static final String GROUP_APPLY_GET_ALL_CITY = "api/open/region/getAllCity";
    public static final String GROUP_APPLY_GET_REGION_TREE = "api/open/region/getRegionTreeByParentId";
    public static final String GROUP_APPLY_GET_REGION = "api/open/region/getRegionListByParentId";

    //团长
    public static final String GROUP_APPLY_TEAM_INFO = "api/user/customer/pintuan/team/info";
    public static final String GROUP_APPLY_TEAM_APPLY = "api/user/customer/pintuan/team/apply";
    public static final String GROUP_APPLY_TEAM_PAY = "api/user/customer/pintuan/team/pay";

    //供应商申请
    public static final String GROUP_APPLY_SUPPLIER_INFO = "api/supplier/customer/pintuan/supplier/info";
    public static final String GROUP_APPLY_SUPPLIER = "api/supplier/customer/pintuan/supplier/application";
    public static final String GROUP_APPLY_SUPPLIER_PAY = "api/supplier/customer/pintuan/pay/supplierApplicationPay";

    /**
     * Under api/product/customer/pintuan/product, like API_PRODUCT_CUSTOMER_FRONT_CATEGORY_LIST.
     */
    public static final String GROUP_APPLY_GET_BACKED_GATEGORY_LIST = "api/product/customer/pintuan/product/getBackedCategoryList"; // 上级分类

    /**
     * The team paths from GROUP_APPLY_TEAM_SIGN_INFO on share api/user/customer/pintuan/team; the
     * supplier sign path uses the supplier prefix instead.
     */
    public final static String GROUP_APPLY_SUPPLIER_SIGN = "api/supplier/customer/pintuan/supplier/sign";  // 申请商家签名
    public final static String GROUP_APPLY_TEAM_SIGN_INFO = "api/user/customer/pintuan/team/signInfo";  // 获取协议签名信息   共用
    public final static String GROUP_APPLY_TEAM_SIGN = "api/user/customer/pintuan/team/sign";  // 申请团长签名
    public final static String API_TEAM_CAN_RETURN = "api/user/customer/pintuan/team/ifCanReturn";   //判断是否可以续签
    public final static String API_TEAM_RETURN = "api/user/customer/pintuan/team/applyReturn";   //提交续签申请
    public final static String API_TEAM_FROZEN = "api/user/customer/pintuan/team/frozen";   //我的团队
    public final static String API_TEAM_EDIT_ADDRESS_INFO = "api/user/customer/pintuan/team/editAddressInfo"; // 修改售后地址
    public final static String API_CAN_APPLY_TEAM_STATUS = "api/user/customer/pintuan/team/canApplyTeamStatus"; // 申请签约时候 判断是否有可以签约的圈子

    /**
     * Three groupbuy/service/v1/outPut paths, the same root as API_TRACK_ROUTE_CHANGE.
     */
    public final static String API_AGREEMENT_LIST = "groupbuy/service/v1/outPut/getAgreementList";   // 协议列表
    public final static String API_USER_AGENT_PALY_LEVEL = "groupbuy/service/v1/outPut/getUserAgentPlayLevel";   // 代理身份
    public final static String getAgentApplicationing = "groupbuy/service/v1/outPut/getAgentApplicationing";   // 代理申请数据

    /**
     * Under api/supplier/customer/supplierLabel.
     */
    public static final String API_SUPPLIER_LABEL_LIST = "api/supplier/customer/supplierLabel/list";

    public static String B2B_URL = "https://b.shopsite.example/wap/goodsDetail?id=%s&product_type=1&isAppBack=1";


    /**
     * The three user-center/customerAuth paths differ in depth: back/recognition has an extra
     * level.
     */
    public static final String USER_AUTH_IDENTIFICATION = "user-center/customerAuth/identification";
    public static final String USER_AUTH_BACK_RECOGNITION = "user-center/customerAuth/back/recognition";
    public static final String USER_AUTH_COMPLAINT = "user-center/customerAuth/complaint";

    //支付中心 oder交互
    public static final String ORDER_PAY_INFO = "sales/order_payment/createPay";
    public static final String ORDER_PAY_INFO2 = "sales/order_payment/createPayCashier";

    /*支付中心*/
    //查询该主订单信息 当前收款订单信息
    public static final String SALES_ORDER_IS_PAIDV2 = "sales/order/isPaidV2";

    /**
     * QUERY_USER_PASSWORD_STATUS and SEND_CHECK_VERIFICATION_CODE share user-center/api/v1/member.
     */
    public static final String QUERY_USER_PASSWORD_STATUS = "user-center/api/v1/member/queryUserPasswordStatus";

    public static final String SEND_CHECK_VERIFICATION_CODE = "user-center/api/v1/member/checkVerificationCode";

    //售后
    public static String applyBeforeDeliverGoods = "after/barter_order/applyBeforeDeliverGoods";

    /**
     * The operate paths here use api/operate/customer, except API_OPERATE_ADVERT_LIST, which uses
     * api/operate/merchant. Segments such as OperateIcon keep their capitals.
     */
    public static final String API_OPERATE_ICON_LIST = "api/operate/customer/OperateIcon/list";
    public static final String API_OPERATE_ADVERT_CLICK = "api/operate/customer/OperateAdvert/click";
    public static final String API_OPERATE_ADVERT_LIST = "api/operate/merchant/operateAdvert/list";
    public static final String API_OPERATE_BIND_IMG_CLICK = "api/operate/customer/OperateBindImg/click";
    public static final String API_OPERATE_CUSTOMER_GET = "api/operate/customer/operateOptions/get";
    public static final String API_OPERATE_DIRECT_VIDEO = "api/operate/customer/operateDirectVideo/list";
    public static final String API_OPERATE_GET_LIST_INFO = "api/operate/customer/operateNav/getListInfo";
    public static final String API_OPERATE_IMG_INFO = "api/operate/customer/OperateBindImg/info";
    public static final String API_OPERATE_LSSUED_VIDEO_LIST = "api/operate/customer/operateLssuedVideo/list";
    public static final String API_OPERATE_NAV_LIST = "api/operate/customer/operateNav/getlist";

    /**
     * FILE_LIST and IN_CR_PV share api/file/customer/file.
     */
    public static final String FILE_LIST = "api/file/customer/file/fileList";
    public static final String IN_CR_PV = "api/file/customer/file/incrPV";

    //自定义商品组
    public static final String SUPPLIER_PROMOTION_LIST = "api/promotion/customer/xBuyPromotion/getSupplierPromotionList";

    //阿里云
    public static final String API_ALIBABA_CLOUND_GET_STS = "api/AlibabaCloud/AlibabaCloud/getSts";
    public static final String API_ALI_GET_PLAY_INFO = "api/AlibabaCloud/AlibabaCloud/getPlayInfo";
    public static final String API_ALI_GET_STR = "api/AlibabaCloud/AlibabaCloud/getSts";

    //账单
    public static final String API_BANK_GET_PERSONAL = "api/BillEarnApply/GetPersonalWithholdBank";
    public static final String API_BILL_CHECK_INFORMATION = "index/checkInformationServiceCharge";
    public static final String API_BILL_CREDIT = "boss/credit";
    public static final String API_BILL_DEPOSIT = "boss/deposit";
    public static final String API_BILL_DEPOSIT_LIST = "boss/depDetail";
    /**
     * API_BILL_DEPOSIT_NEW and API_BILL_DETAIL_NEW use creditaccount/api/v1 paths, while the boss/
     * fields beside them do not.
     */
    public static final String API_BILL_DEPOSIT_NEW = "creditaccount/api/v1/billSales/getSalesReturn";
    public static final String API_BILL_DETAIL = "boss/income";
    public static final String API_BILL_DETAIL_LIST = "boss/incomeDetail";
    public static final String API_BILL_DETAIL_NEW = "creditaccount/api/v1/billServiceIncome/getServiceIncome";
    public static final String API_INCOME_DETAIL = "creditaccount/api/v1/billServiceIncome/getIncomeDetail";
    public static final String API_EARN_APPLY_INFO_SER = "api/BillEarnApply/AddBillEarnApplyInfoSer";
    public static final String API_EDIT_BULL_INFO = "api/BillEarnQualification/EditBillEarnQualificationInfo";
    public static final String API_GET_BILL_APPLY_BANK_CHECK = "api/BillEarnApplyBankCheck/GetBillEarnApplyBankCheck";
    public static final String API_GET_BILL_APPLY_LIST = "api/BillEarnApply/GetBillEarnApplyList";
    public static final String API_GET_BILL_EARN_APPLY_DETAIL = "api/BillEarnApply/GetBillEarnApplyDetail";
    public static final String API_GET_BILL_EARN_APPLY_SIGN = "api/BillEarnApplyWithholdsign/AddBillEarnApplySign";
    public static final String API_GET_BILL_EARN_LIST = "api/BillEarn/GetBillEarnList";
    public static final String API_GET_BILL_INFO = "api/BillEarnQualification/GetBillEarnQualificationInfo";
    /**
     * GetBillEarnAccountBalanceList and checkEarnApplication are final despite their camel-case
     * names.
     */
    public static final String GetBillEarnAccountBalanceList = "api/BillEarnAccount/GetBillEarnAccountBalanceList";
    public static final String checkEarnApplication = "api/BillEarnApply/GetBillEarnApplyApplication";
    public static final String API_SHOPKEEPER_BILL_INDEX = "api/shopkeeper_bill/index";

    //合规
    public static String API_COMPLIANCE_AGAIN_CANCEL_APPLY = "api/member_compliance/againCancelApply";
    public static String API_COMPLIANCE_CANCEL_APPLY = "api/member_compliance/cancelApply";
    public static String API_COMPLIANCE_CANCEL_CANCEL_APPLY = "api/member_compliance/cancelCancelApply";
    /**
     * API_COMPLIANCE_CANCEL_PAY_HGB and its V2 sibling differ only in the V2 suffix on the last
     * segment.
     */
    public static String API_COMPLIANCE_CANCEL_PAY_HGB = "sales/order/cancelPayHgb";
    public static String API_COMPLIANCE_CANCEL_PAY_HGB_V2 = "sales/order/cancelPayHgbV2";
    public static String API_COMPLIANCE_CANCEL_REFUND_APPLY = "api/member_compliance/cancelRefundApply";
    public static String API_COMPLIANCE_GET_COURSE = "api/member_compliance/getHgbCourse";
    public static String API_COMPLIANCE_HGB_PAY_RETURN = "sales/order/hgbPayCancelReturn";
    public static String API_COMPLIANCE_REFUND_APPLY = "api/member_compliance/refundApply";
    public static String API_COMPLIANCE_REFUND_APPLY_STATUS = "api/member_compliance/refundApplyStatus";
    public static String API_COMPLIANCE_RENEW = "api/member_center/complianceRenew";
    public static String API_HGB_PAY_RETURN = "sales/order/hgbPayReturn";
    public static String API_PAY_HGB = "sales/order/payHgb";
    public static String API_PAY_HGB_V2 = "sales/order/payHgbV2";
    /**
     * API_SHOW_APPLICATION_COMPLIANCE, checkComplianceAuth and changeEnterpriseAuth are final and
     * use three different prefixes.
     */
    public static final String API_SHOW_APPLICATION_COMPLIANCE = "api/member_center/showApplicationCompliance";
    public static final String checkComplianceAuth = "api/member_transfer/checkComplianceAuth";
    public static final String changeEnterpriseAuth = "api/member_customer/changeEnterpriseAuth";

    //商品
    public static final String API_BRAND_MALL_LIST = "api/brand/customer/mall/brandMallList";
    public static final String API_BRAND_SALE_LIST = "api/statistic/customer/brandCount/brandSaleList";
    public static final String API_GOOD_ADD_COLLECTION = "api/member_favorite/add";
    /**
     * Same path as API_COLLECT_CANCEL.
     */
    public static final String API_GOOD_CANCEL_COLLECTION = "api/member_favorite/cancel";
    public static final String API_GOOD_COMMENT = "api/product_product/evaluate";
    public static final String API_MEMBER_PRODUCT_LIST = "api/product_product/card";
    public static final String API_PAY_RESULT_LIMIT = "api/product_product/otherBuyV2";
    public static final String API_PRODUCT_CATEGORY = "api/product_category/category";
    public static final String API_PRODUCT_COUPON_LIST = "api/coupon/customer/coupon/productCouponList";
    public static final String API_PRODUCT_OAO_PRODUCT_LIST = "api/product/customer/product/getOaoProductList";
    public static final String API_PRODUCT_SERVE_RANGE_CHECK = "api/product_product/productServeRangeCheck";
    public static final String API_PRODUCT_SPECIAL_GOODS_LIST = "api/product/customer/product/getSpecialGoodsList";
    public static final String API_SHOPKEEPER_PRODUCT_LIST = "api/shopkeeper_product/list";
    public static final String API_SHOPKEEPER_PRODUCT_SCREEN = "api/shopkeeper_product/screen";
    /**
     * checkProductStock and shoppingCartAdd are mutable, unlike the final product paths above
     * them.
     */
    public static String checkProductStock = "api/product_product/checkProductStock";
    public static String shoppingCartAdd = "api/shoppingCart_index/shoppingCartAdd";

    //券
    public static final String API_GET_COUPON = "api/member_assets/coupon";
    /**
     * The path segment is "recevice", spelled as written in the literal.
     */
    public static final String API_GOOD_PICKUP = "api/promo_voucher/recevice";
    public static final String API_GOOD_PICKUP_CASH = "api/promo_voucher/cash";
    public static final String API_GOOD_PICKUP_COUPON = "api/promo_voucher/coupon";

    //订单
    public static final String API_DELIVERY_ORDER = "carrier/shipping_order/getList";
    public static final String API_BARTER_CONFIRM_ACCEPT = "after/barter_order/confirmAccept";
    public static final String API_ORDER_INVOICE_ADD = "api/order/customer/orderInvoice/add";
    public static final String API_ORDER_INVOICE_APPLY_FORM = "api/order/customer/orderInvoice/applyForm";
    public static final String API_ORDER_INVOICE_INFO = "api/order/customer/orderInvoice/info";
    public static final String API_USER_ORDER_LIST = "OrderForm/UserOrderList";
    /**
     * checkOrderStock and getRefundOrderInfo are mutable; the other order fields in this group are
     * final.
     */
    public static String checkOrderStock = "sales/order/checkOrderStock";
    public static final String dealCompensateOrder = "after/barter_order/dealCompensateOrder";
    public static final String getAfterReason = "after/barter_order/getAfterReason";
    public static final String getCompensateList = "sales/order/getCompensateList";
    public static String getRefundOrderInfo = "sales/order/getRefundOrderInfo";

    //发票
    public static final String addInvoice = "api/member_assets/addInvoice";
    public static final String checkInvoice = "api/member_assets/checkInvoice";
    public static final String getInvoiceDetail = "api/member_assets/getInvoiceDetail";
    public static final String getInvoiceDetailList = "api/member_assets/getInvoiceDetailList";
    public static final String getInvoiceList = "api/member_assets/getInvoiceList";

    //拼团订单
    public static final String confirmGroupSonOrder = "AppGroupOrder/confirmGroupSonOrder";
    public static final String createGroupOrder = "AppGroupOrder/createGroupOrder";
    public static final String getGroupActivityDetail = "AppGroupOrder/getGroupActivityDetail";
    public static final String getGroupActivityList = "AppGroupOrder/getGroupActivityList";
    public static final String getGroupSuccessActivityList = "AppGroupOrder/getGroupSuccessActivityList";
    public static final String getSuccessActivityOrderList = "AppGroupOrder/getSuccessActivityOrderList";
    public static final String groupOrderDetail = "AppGroupOrder/groupOrderDetail";
    public static final String groupSonOrderList = "AppGroupOrder/groupSonOrderList";
    public static final String groupSonOrderPickGoods = "AppGroupOrder/groupSonOrderPickGoods";
    public static final String isCreateGroup = "AppGroupOrder/isCreateGroup";
    public static final String myGroupOrderList = "AppGroupOrder/myGroupOrderList";
    public static final String orderLogistics = "AppGroupOrder/orderLogistics";
    public static final String subscribeActivity = "AppGroupOrder/subscribeActivity";
    public static final String userOrderDetail = "AppGroupOrder/userOrderDetail";
    public static final String verifyCanGroup = "AppGroupOrder/verifyCanGroup";
    /**
     * getUserBuyAgent and getUserInfo use a capitalised "User/" prefix, not AppGroupOrder.
     */
    public static final String getUserBuyAgent = "User/getUserBuyAgent";
    public static final String getUserInfo = "User/getUserInfo";

    //用户中心
    public static final String API_QUERY_AUTH_REMIND = "user-center/customerAuth/queryAuthRemind";
    /**
     * Ends in a fixed "/1" segment inside the literal, so the path already carries that value and
     * nothing is appended for it.
     */
    public static final String API_REGION_INIT = "user-center/api/v1/common/region/init/1";
    public static final String API_REGION_PARENT = "user-center/api/v1/common/region/parent";
    /**
     * The retrieveAccount paths split into "l" and "ul" branches. Those single letters are path
     * segments kept as written.
     */
    public static final String API_RETRIEVE_ACCOUNT_L_MODIFY_PHONE = "user-center/retrieveAccount/l/modifyPhone";
    public static final String API_RETRIEVE_ACCOUNT_L_PHONE_CODE = "user-center/retrieveAccount/l/phoneCode";
    public static final String API_RETRIEVE_ACCOUNT_L_REAL_AUTHENTICATION = "user-center/retrieveAccount/l/realAuthentication";
    public static final String API_RETRIEVE_ACCOUNT_L_REAL_PERSON_AUTHENTICATION = "user-center/retrieveAccount/l/realPersonAuthentication";
    public static final String API_RETRIEVE_ACCOUNT_L_REAL_PERSON_AUTHENTICATION_DESCRIBE = "user-center/retrieveAccount/l/realPersonAuthenticationDescribe";
    public static final String API_RETRIEVE_ACCOUNT_UL_IDENTIFICATION = "user-center/retrieveAccount/ul/identification";
    public static final String API_RETRIEVE_ACCOUNT_UL_MODIFY_PHONE = "user-center/retrieveAccount/ul/modifyPhone";
    public static final String API_RETRIEVE_ACCOUNT_UL_PHONE = "user-center/retrieveAccount/ul/phone";
    public static final String API_RETRIEVE_ACCOUNT_UL_PHONE_CODE = "user-center/retrieveAccount/ul/phoneCode";
    public static final String API_RETRIEVE_ACCOUNT_UL_REAL_PERSON_AUTHENTICATION = "user-center/retrieveAccount/ul/realPersonAuthentication";
    public static final String API_RETRIEVE_ACCOUNT_UL_REAL_PERSON_AUTHENTICATION_DESCRIBE = "user-center/retrieveAccount/ul/realPersonAuthenticationDescribe";
    public static final String API_RETRIEVE_ACCOUNT_UL_RECOGNITION = "user-center/retrieveAccount/ul/recognition";
    public static final String API_USER_BLACK_LIST_VERIFY = "user-center/userBenefitBlacklist/verify";
    /**
     * Under user-center/login, separate from the auth/ login paths.
     */
    public static final String API_USER_CENTER_ENCRYPTION = "user-center/login/encryption";
    public static final String API_USER_CREDIT_WHITE_LIST_VERIFY = "user-center/creditWhiteList/verify";
    /**
     * A run of user-center/api/v1/member paths.
     */
    public static final String CHANGE_PHONE_BY_REAL_NAME = "user-center/api/v1/member/changePhoneByRealName";
    public static final String CHECK_CHANGE_PHONE_CODE = "user-center/api/v1/member/checkChangePhoneCode";
    public static final String CREATE_SECONDARY_PASSWORD = "user-center/api/v1/member/createSecondaryPassword";
    public static final String MODIFY_PERSON_INFO = "user-center/api/v1/member/modifyPersonInfo";
    public static final String QUERY_LOGIN_INFO = "user-center/api/v1/member/queryLoginInfo";
    public static final String REMOVE_SECONDARY_PASSWORD = "user-center/api/v1/member/removeSecondaryPassword";
    /**
     * Under user-center/user/operate, like USER_CUSTOMER_AUTH_ID_CARD_BACK and USER_SVIP_SIGN.
     */
    public static final String SECONDARY_PASSWORD_CHECK = "user-center/user/operate/secondaryPasswordCheck";
    public static final String SEND_BINDING_VERIFICATION_CODE = "user-center/api/v1/member/sendBindingVerificationCode";
    public static final String SEND_DELETE_PASSWORD_CODE = "user-center/api/v1/member/sendDeletePasswordCode";
    public static final String SEND_SMS_BY_PHONE = "user-center/api/v1/member/sendSMSByPhone";
    public static final String SEND_VERIFICATION_CODE_BY_PHONE = "user-center/api/v1/member/sendVerificationCodeByPhone";
    public static final String UPDATE_PASSWORD_STATUS = "user-center/api/v1/member/updatePasswordStatus";
    public static final String USER_BIND_WECHAT = "user-center/user/bindWechat";
    /**
     * USER_CENTER_LOGIN, USER_LOGOUT, USER_PHONE_CODE_LOGIN, USER_PHONE_CODE_SEND, USER_PW_LOGIN,
     * USER_WECHAT_LOGIN_BIND_PHONE and USER_YM_WECHAT_LOGIN use the auth/ prefix, not user-center.
     */
    public static final String USER_CENTER_LOGIN = "auth/oneClickLogin";
    public static final String USER_CUSTOMER_AUTH_ID_CARD_BACK = "user-center/user/operate/customerAuthIdCardBack";
    public static final String USER_CUSTOMER_AUTH_RECOGNITION = "user-center/customerAuth/recognition";
    public static final String USER_DIRECTLY_COMMON_FANS_PAGE = "user-center/user/directlyCommonFansPage";
    public static final String USER_FIND_BY_ID = "user-center/user/findByIdOutside";
    public static final String USER_FIND_CUSTOMER_AUTH = "user-center/user/findCustomerAuth";
    public static final String USER_FIND_DISCOUNT_PARENT = "user-center/user/findDiscountParent";
    public static final String USER_FIND_FOCUS = "user-center/user/findFocus";
    public static final String USER_FIND_PHONE_BIND_WECHATE = "user-center/user/findPhoneBindWechat";
    public static final String USER_FOCUS = "user-center/user/focus";
    public static final String USER_LOGOUT = "auth/logout";
    /**
     * The three user-center/password paths differ only in phoneCode, update and validPhoneCode.
     */
    public static final String USER_PASSWORD_PHONE_CODE = "user-center/password/phoneCode";
    public static final String USER_PASSWORD_UPDATE = "user-center/password/update";
    public static final String USER_PASSWORD_VALID_PHONE_CODE = "user-center/password/validPhoneCode";
    /**
     * Ends in phoneCodeLogin, while API_ONE_CLICK_LOGIN and smsLogin below sit under api/login.
     */
    public static final String USER_PHONE_CODE_LOGIN = "auth/phoneCodeLogin";
    public static final String USER_PHONE_CODE_SEND = "auth/phoneCode/send";
    public static final String USER_PW_LOGIN = "auth/pwLogin";
    public static final String USER_SVIP_FANS_PAGE = "user-center/user/svipFansPage";
    public static final String USER_SVIP_SIGN = "user-center/user/operate/sign";
    public static final String USER_UNBOUND_WECHAT = "user-center/user/unboundWechat";
    public static final String USER_WECHAT_LOGIN_BIND_PHONE = "auth/wechatLoginBindPhone";
    public static final String USER_YM_WECHAT_LOGIN = "auth/ymWechatLogin";

    //其他
    public static final String API_CONTRACT_GET_AUTH_RUL = "api/user/customer/contract/getAuthUrl";
    public static final String API_CONTRACT_GET_SIGN_URL = "api/user/customer/contract/getSignUrl";
    public static final String API_CREATE_SYNERGISTIC_ORDERS = "api/shopkeeper_tradeArea/createSynergisticOrders";
    public static final String API_SYNERGISTIC_ORDERS_INFO = "api/shopkeeper_tradeArea/synergisticOrdersInfo";
    public static final String API_SYNERGISTIC_ORDERS_LIST = "api/shopkeeper_tradeArea/synergisticOrdersList";
    public static final String API_TRADE_AREA_INDEX = "api/shopkeeper_tradeArea/index";
    /**
     * Under creditaccount/api/v1/serviceChargeGame.
     */
    public static final String API_FINISH_GAME = "creditaccount/api/v1/serviceChargeGame/finishGame";
    public static final String API_GENERATE_RECHARGE = "api/member_assets/generate";
    public static final String API_GET_FULL_NAME = "api/Region/getFullName";
    public static final String API_GET_WITHDRAW_INFO = "api/member_assets/getWithdrawInfo";
    public static final String API_GROUPON_HEADER = "api/promo_groupBuy/getInfo";
    public static final String API_GROUPON_LIST = "mobile/groupbuy/list";
    public static final String API_INVITE_USER = "api/member_spread";
    public static final String API_MEMBER_ARTICLEFAVORITE_CANCEL = "api/member_articleFavorite/cancel";
    public static final String API_MESSAGE_HOME_V2 = "api/message/customer/message/page";
    public static final String API_MESSAGE_READ = "api/message/customer/message/read";
    public static final String API_MODIFY_MOBILE = "api/member_setting/modifyMobile";
    /**
     * Ends in oneClickLogin like USER_CENTER_LOGIN, but under api/login instead of auth/.
     */
    public static final String API_ONE_CLICK_LOGIN = "api/login/oneClickLogin";
    public static final String API_PLUS_INFO = "api/member_card/info";
    public static final String API_QUERY_DEPOSIT_RECORD = "api/v1/deposit/queryDepositRecord";
    /**
     * API_QUERY_MATERIAL_AUTH and API_QUERY_MATERIAL_URL share public/resource.
     */
    public static final String API_QUERY_MATERIAL_AUTH = "public/resource/queryMaterialAuth";
    public static final String API_QUERY_MATERIAL_URL = "public/resource/queryMaterialUrl";
    public static final String API_SEND_CONTRACT = "api/shopkeeper_agent/sendContract";
    /**
     * Deprecated shop/shopkeeper path. Uses still compile, but with a warning.
     */
    @Deprecated
    public static final String API_SHOPKEEPER_UPDATE_STATUS_TO_SIGN = "shop/shopkeeper/updateStatusToSign";
    public static final String API_SIGNING_CONTRACT = "api/v1/deposit/signingContract";
    public static final String API_SYS_UNREAD_MSG_COUNT = "api/index/unreadMsgCount";
    @Deprecated
    public static final String API_THIRD_SHARE = "api/third_share";
    public static final String API_UPLOAD_EVA_IMAGE = "api/member_evaluate/uploadEvaImage";
    public static final String API_UPLOAD_EVA_SAVE = "mobile/member_evaluate/do";
    /**
     * API_USER_SHARE_CLICK and API_USER_SHARE_SHARE share settleaccount/api/v1/userShare.
     */
    public static final String API_USER_SHARE_CLICK = "settleaccount/api/v1/userShare/click";
    public static final String API_USER_SHARE_SHARE = "settleaccount/api/v1/userShare/share";
    /**
     * Under api/v1/account, like GetBalance.
     */
    public static final String QUERY_ACCOUNT_BIZ_WALLET_STATUS = "api/v1/account/queryAccountBizWalletXmgjStatus";
    /**
     * generalizeByMobile, startAdvertising, unbindWeixin and wxMessagePush are mutable; smsLogin
     * among them is final.
     */
    public static String generalizeByMobile = "api/common/generalizeByMobile";
    public static final String smsLogin = "api/login/smsLogin";
    public static String startAdvertising = "api/common/startAdvertising";
    public static String unbindWeixin = "api/member_customer/unbindWeixin";
    public static String wxMessagePush = "api/member_center/wxMessagePush";

    // 用户协议与隐私政策页面
    public static final String USER_AGREEMENT = HOST_H5 + "pagesLogin/views/login/appagreement";
    /**
     * Built the same way, from the value HOST_H5 held during class initialization. This field is
     * itself mutable, so it can be reassigned later without affecting HOST_H5.
     */
    public static String PRIVACY_POLICY = HOST_H5 + "pagesLogin/views/login/agreementPrivacy";
}
