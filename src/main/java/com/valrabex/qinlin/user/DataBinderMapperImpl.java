/*
 * Maps Android layout resource ids and root-view tag strings to this module's data binding
 * classes, so the data binding library can build a ViewDataBinding for an inflated view. A layout
 * id is first translated through a static sparse table into a dense internal id from 1 to 162.
 * getDataBinder splits that range into buckets of fifty and hands the id to one of four switch
 * methods, which check the root view's tag against the expected string before constructing the
 * binding. getLayoutId goes the other way, from tag to layout id, and convertBrIdToString names
 * binding variable ids. All tables are filled in static initialisers and only read afterwards.
 */
package com.valrabex.qinlin.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.databinding.ActivitiyLivingCharmBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityAddBandCardBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityAddressListBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityAddressManageBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityAfterSaleResultBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityApplyCoBrandedCardBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityApplyInvoiceBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityAuthenticationBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityB2bConfirmOrderBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityB2bGoodsBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityB2bOrderDetailBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityB2bPayBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityB2bRefundCashPledgeBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityB2bShopIntroduceBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityB2bSignlistBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityB2cGoodsSpecBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityBillDetailListBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityBindingPromoteCodeBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityCashWithdrawalBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityChangeMobileBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityChangeMobileByAuthBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityChangePromoteCodeBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityChannelBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityCipherFindBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityCipherSetBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityCoBrandedCardPayBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityCoBrandedCardStatusBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityCodeBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityCollectionBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityCommonResultBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityCommunityMainBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityComplianceApplyBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityComplianceAuthResultBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityComplianceCancelBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityComplianceCancelResultBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityCompliancePayBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityCompliancePaySucBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityCouponBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityCouponDetailsBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityCouponGiftPackBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityCreditApplyBankBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityCreditDataBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityExclusiveAdvisorBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityFissionCouponBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityFootStepBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityGeneralizeBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityGroupApplyHomeBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityHistoryCouponBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityIntegralBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityIntegralExchangeBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityIntegralExchangeDetailBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityInvoiceResultBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityLeaderApplyInfoStatusBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityLeaderApplyInfoUpdateAddressBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityLeaderApplySignAgreementBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityLeaderQuitBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityLevelTwoPwdBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityLevelTwoPwdDeleteBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityLoginBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityMainB2cBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityMainBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityMeStoreFansBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityMerchantsCertificationBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityMerchantsChangeBankBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityMerchantsChangeTelBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityMerchantsDetailBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityMerchantsListBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityMerchantsLivingCharmBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityMerchantsPayBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityMerchantsRefundBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityMerchantsRefundStatusBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityMerchantsSignBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityMerchantsSuccessBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityMerchantsaAuthBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityMessagesBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityModifyNameBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityMyBankCardBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityNewsBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityOaoAddAddressBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityOaoAddressManagerBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityOaoAfterSalesDetailBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityOaoApplyAfterSalesBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityOaoMainBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityOaoPingTuanDetailBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityOaoProductDetailBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityOaoShippingAddressBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityOaoSupplierDetailBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityOrderCommentBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityOrderSearchBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityOurServiceFeeBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityOurServiceFeeDetailBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityPayBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityPayResultBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityPhoneAndCodeBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityPwd2InputBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityQuitEnterResultBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityReAuthBankBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityReAuthBankStatusBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityReAuthBankWebBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityRefactorApplyRebateBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityRefactorApplyRefundBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityRefactorConfirmOrderBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityRefactorGoodsDetailBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityRefactorOrderDetailsBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityRefactorOrderLogisticListBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityRefactorSellOrderDetailBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityRetrieveAccountBindingNewPhoneBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityRetrieveAccountLivingCharmBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivitySafetyBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivitySearchB2cBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityServiceProviderInfoForGoodsBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivitySettingsBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivitySettlementBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivitySettlementStockBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivitySettlementStockDetailBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityShareBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityShopEnterInfoStatusBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityShopGoodBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityShopIntroductionBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivitySplashBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityTransferEditBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityTransferReviewBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityUpdateMobileBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityUserInfoBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityVipGoodsListBindingImpl;
import com.valrabex.qinlin.user.databinding.ActivityWebviewBindingImpl;
import com.valrabex.qinlin.user.databinding.CommonRecyclerBindingImpl;
import com.valrabex.qinlin.user.databinding.CommonRefreshBindingImpl;
import com.valrabex.qinlin.user.databinding.DialogAlertTipsBindingImpl;
import com.valrabex.qinlin.user.databinding.DialogPayStatusBindingImpl;
import com.valrabex.qinlin.user.databinding.FileFailActivityBindingImpl;
import com.valrabex.qinlin.user.databinding.FragmentB2bCartBindingImpl;
import com.valrabex.qinlin.user.databinding.FragmentB2bExclusiveAreaBindingImpl;
import com.valrabex.qinlin.user.databinding.FragmentB2bOrderBindingImpl;
import com.valrabex.qinlin.user.databinding.FragmentB2cBindingImpl;
import com.valrabex.qinlin.user.databinding.FragmentB2cCartBindingImpl;
import com.valrabex.qinlin.user.databinding.FragmentB2cExclusiveAreaBindingImpl;
import com.valrabex.qinlin.user.databinding.FragmentBillBindingImpl;
import com.valrabex.qinlin.user.databinding.FragmentBillCreditBindingImpl;
import com.valrabex.qinlin.user.databinding.FragmentBillDetailBindingImpl;
import com.valrabex.qinlin.user.databinding.FragmentCouponRedemptionCentreBindingImpl;
import com.valrabex.qinlin.user.databinding.FragmentHomeBindingImpl;
import com.valrabex.qinlin.user.databinding.FragmentMeNewBindingImpl;
import com.valrabex.qinlin.user.databinding.FragmentNewVipBindingImpl;
import com.valrabex.qinlin.user.databinding.FragmentOaoProductDetailRecommendBindingImpl;
import com.valrabex.qinlin.user.databinding.FragmentShopChooseBuyGoodsBindingImpl;
import com.valrabex.qinlin.user.databinding.FragmentShopChooseBuyMerchantBindingImpl;
import com.valrabex.qinlin.user.databinding.FragmentVipExclusiveBindingImpl;
import com.valrabex.qinlin.user.databinding.IncludSuperEnterBindingImpl;
import com.valrabex.qinlin.user.databinding.OaoActivityCreateOrderPayInfoBindingImpl;
import com.valrabex.qinlin.user.databinding.OaoActivityOaoPayBindingImpl;
import com.valrabex.qinlin.user.databinding.OaoActivityOrderDetailBindingImpl;
import com.valrabex.qinlin.user.databinding.OaoActivityShopChooseBuyBindingImpl;
import com.valrabex.qinlin.user.databinding.OaoFragmentMainBindingImpl;
import com.valrabex.qinlin.user.databinding.OaoFragmentOaoOrderBindingImpl;
import com.valrabex.qinlin.user.databinding.OaoShopPayLayoutBindingImpl;
import com.valrabex.qinlin.user.databinding.PtPackageActivityConsultingBindingImpl;
import com.valrabex.qinlin.user.databinding.PtPackageActivityGoodsDetailBindingImpl;
import com.valrabex.qinlin.user.databinding.PtPackageActivityGoodsListBindingImpl;
import com.valrabex.qinlin.user.databinding.PtPackageActivityRightsInterestsBindingImpl;
import com.valrabex.qinlin.user.databinding.ViewActivityPhotoviewBindingImpl;
import com.valrabex.qinlin.user.databinding.WithdrawActivityCashWithdrawalDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps four parallel tables in step: the LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch
 * cases with their tag literals, and InnerLayoutIdLookup. A layout added to only some of them is
 * either not recognised (the lookup gives 0 and getDataBinder returns null), finds no case in its
 * bucket method (also null), or fails its tag check with IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are dense, from 1 to 162, because 0 is what SparseIntArray.get returns for a
   * layout id it does not hold, and getDataBinder treats any value not above 0 as unknown. Id 1
   * goes to bucket (1-1)/50 = 0, the first switch method.
   */
  private static final int LAYOUT_ACTIVITIYLIVINGCHARM = 1;

  /**
   * Id 2 is also dispatched to internalGetViewDataBinding0, since (2-1)/50 is 0 in integer
   * division.
   */
  private static final int LAYOUT_ACTIVITYADDBANDCARD = 2;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 3;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGE = 4;

  private static final int LAYOUT_ACTIVITYAFTERSALERESULT = 5;

  private static final int LAYOUT_ACTIVITYAPPLYCOBRANDEDCARD = 6;

  private static final int LAYOUT_ACTIVITYAPPLYINVOICE = 7;

  /**
   * Id 8 sits in the first bucket; the numbers follow the order of the layout file names, not the
   * order in which these constants are declared.
   */
  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 8;

  private static final int LAYOUT_ACTIVITYB2BCONFIRMORDER = 9;

  private static final int LAYOUT_ACTIVITYB2BGOODS = 10;

  private static final int LAYOUT_ACTIVITYB2BORDERDETAIL = 11;

  private static final int LAYOUT_ACTIVITYB2BPAY = 12;

  private static final int LAYOUT_ACTIVITYB2BREFUNDCASHPLEDGE = 13;

  private static final int LAYOUT_ACTIVITYB2BSHOPINTRODUCE = 14;

  private static final int LAYOUT_ACTIVITYB2BSIGNLIST = 15;

  private static final int LAYOUT_ACTIVITYB2CGOODSSPEC = 16;

  private static final int LAYOUT_ACTIVITYBILLDETAILLIST = 17;

  private static final int LAYOUT_ACTIVITYBINDINGPROMOTECODE = 18;

  private static final int LAYOUT_ACTIVITYCASHWITHDRAWAL = 19;

  private static final int LAYOUT_ACTIVITYCHANGEMOBILE = 20;

  private static final int LAYOUT_ACTIVITYCHANGEMOBILEBYAUTH = 21;

  private static final int LAYOUT_ACTIVITYCHANGEPROMOTECODE = 22;

  private static final int LAYOUT_ACTIVITYCHANNEL = 23;

  private static final int LAYOUT_ACTIVITYCIPHERFIND = 24;

  private static final int LAYOUT_ACTIVITYCIPHERSET = 25;

  /**
   * Id 26: (26-1)/50 = 0, so its case belongs in the first switch method alongside ids 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYCOBRANDEDCARDPAY = 26;

  private static final int LAYOUT_ACTIVITYCOBRANDEDCARDSTATUS = 27;

  private static final int LAYOUT_ACTIVITYCODE = 28;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 29;

  private static final int LAYOUT_ACTIVITYCOMMONRESULT = 30;

  private static final int LAYOUT_ACTIVITYCOMMUNITYMAIN = 31;

  private static final int LAYOUT_ACTIVITYCOMPLIANCEAPPLY = 32;

  private static final int LAYOUT_ACTIVITYCOMPLIANCEAUTHRESULT = 33;

  private static final int LAYOUT_ACTIVITYCOMPLIANCECANCEL = 34;

  private static final int LAYOUT_ACTIVITYCOMPLIANCECANCELRESULT = 35;

  private static final int LAYOUT_ACTIVITYCOMPLIANCEPAY = 36;

  private static final int LAYOUT_ACTIVITYCOMPLIANCEPAYSUC = 37;

  private static final int LAYOUT_ACTIVITYCOUPON = 38;

  private static final int LAYOUT_ACTIVITYCOUPONDETAILS = 39;

  private static final int LAYOUT_ACTIVITYCOUPONGIFTPACK = 40;

  private static final int LAYOUT_ACTIVITYCREDITAPPLYBANK = 41;

  private static final int LAYOUT_ACTIVITYCREDITDATA = 42;

  private static final int LAYOUT_ACTIVITYEXCLUSIVEADVISOR = 43;

  private static final int LAYOUT_ACTIVITYFISSIONCOUPON = 44;

  private static final int LAYOUT_ACTIVITYFOOTSTEP = 45;

  private static final int LAYOUT_ACTIVITYGENERALIZE = 46;

  private static final int LAYOUT_ACTIVITYGROUPAPPLYHOME = 47;

  private static final int LAYOUT_ACTIVITYHISTORYCOUPON = 48;

  /**
   * Id 49, the second-to-last value that still maps to bucket 0.
   */
  private static final int LAYOUT_ACTIVITYINTEGRAL = 49;

  /**
   * Id 50 is the last of bucket 0: (50-1)/50 = 0, so its case sits at the end of
   * internalGetViewDataBinding0. Subtracting 1 before dividing is what keeps it there; 50/50 would
   * give 1.
   */
  private static final int LAYOUT_ACTIVITYINTEGRALEXCHANGE = 50;

  /**
   * Id 51 opens bucket 1: (51-1)/50 = 1, so its case is the first in internalGetViewDataBinding1
   * and not in the method for ids 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYINTEGRALEXCHANGEDETAIL = 51;

  private static final int LAYOUT_ACTIVITYINVOICERESULT = 52;

  private static final int LAYOUT_ACTIVITYLEADERAPPLYINFOSTATUS = 53;

  private static final int LAYOUT_ACTIVITYLEADERAPPLYINFOUPDATEADDRESS = 54;

  private static final int LAYOUT_ACTIVITYLEADERAPPLYSIGNAGREEMENT = 55;

  private static final int LAYOUT_ACTIVITYLEADERQUIT = 56;

  private static final int LAYOUT_ACTIVITYLEVELTWOPWD = 57;

  private static final int LAYOUT_ACTIVITYLEVELTWOPWDDELETE = 58;

  private static final int LAYOUT_ACTIVITYLOGIN = 59;

  /**
   * Id 60: (60-1)/50 = 1, handled by the second switch method.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 60;

  /**
   * Id 61 is followed in numeric order by the store-fans constant (62), which is declared further
   * down.
   */
  private static final int LAYOUT_ACTIVITYMAINB2C = 61;

  /**
   * Declared here in the alphabetical order of the constant names, but numbered 74 to follow the
   * order of the layout names, where activity_merchantsa_auth sorts after
   * activity_merchants_success (73) because the underscore precedes the letter a, and before
   * activity_messages (75). Since 74 lies in 51 to 100, its case lives in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYMERCHANTSAAUTH = 74;

  /**
   * Id 63 continues directly after the store-fans layout's 62, so the merchants group runs 63 to
   * 73 without a gap.
   */
  private static final int LAYOUT_ACTIVITYMERCHANTSCERTIFICATION = 63;

  private static final int LAYOUT_ACTIVITYMERCHANTSCHANGEBANK = 64;

  private static final int LAYOUT_ACTIVITYMERCHANTSCHANGETEL = 65;

  private static final int LAYOUT_ACTIVITYMERCHANTSDETAIL = 66;

  private static final int LAYOUT_ACTIVITYMERCHANTSLIST = 67;

  private static final int LAYOUT_ACTIVITYMERCHANTSLIVINGCHARM = 68;

  private static final int LAYOUT_ACTIVITYMERCHANTSPAY = 69;

  private static final int LAYOUT_ACTIVITYMERCHANTSREFUND = 70;

  private static final int LAYOUT_ACTIVITYMERCHANTSREFUNDSTATUS = 71;

  private static final int LAYOUT_ACTIVITYMERCHANTSSIGN = 72;

  /**
   * Id 73 is the last of the contiguous merchants_ layouts; the merchantsa layout takes 74 next.
   */
  private static final int LAYOUT_ACTIVITYMERCHANTSSUCCESS = 73;

  /**
   * Id 75 follows the merchantsa layout's 74, closing the only stretch where declaration order and
   * numeric order differ.
   */
  private static final int LAYOUT_ACTIVITYMESSAGES = 75;

  /**
   * Numbered 62, between MAINB2C (61) and MERCHANTSCERTIFICATION (63), because
   * activity_me_store_fans sorts before every activity_merchants_ name once the underscore after
   * me is compared with the r of merchants. The constant is listed after the merchants group only
   * because its own name sorts there. A gap or clash in these numbers would send the bucket
   * arithmetic to the wrong method, so renumbering one means checking its neighbours.
   */
  private static final int LAYOUT_ACTIVITYMESTOREFANS = 62;

  private static final int LAYOUT_ACTIVITYMODIFYNAME = 76;

  private static final int LAYOUT_ACTIVITYMYBANKCARD = 77;

  private static final int LAYOUT_ACTIVITYNEWS = 78;

  private static final int LAYOUT_ACTIVITYOAOADDADDRESS = 79;

  private static final int LAYOUT_ACTIVITYOAOADDRESSMANAGER = 80;

  private static final int LAYOUT_ACTIVITYOAOAFTERSALESDETAIL = 81;

  private static final int LAYOUT_ACTIVITYOAOAPPLYAFTERSALES = 82;

  private static final int LAYOUT_ACTIVITYOAOMAIN = 83;

  private static final int LAYOUT_ACTIVITYOAOPINGTUANDETAIL = 84;

  private static final int LAYOUT_ACTIVITYOAOPRODUCTDETAIL = 85;

  private static final int LAYOUT_ACTIVITYOAOSHIPPINGADDRESS = 86;

  private static final int LAYOUT_ACTIVITYOAOSUPPLIERDETAIL = 87;

  private static final int LAYOUT_ACTIVITYORDERCOMMENT = 88;

  private static final int LAYOUT_ACTIVITYORDERSEARCH = 89;

  private static final int LAYOUT_ACTIVITYOURSERVICEFEE = 90;

  private static final int LAYOUT_ACTIVITYOURSERVICEFEEDETAIL = 91;

  private static final int LAYOUT_ACTIVITYPAY = 92;

  private static final int LAYOUT_ACTIVITYPAYRESULT = 93;

  private static final int LAYOUT_ACTIVITYPHONEANDCODE = 94;

  private static final int LAYOUT_ACTIVITYPWD2INPUT = 95;

  private static final int LAYOUT_ACTIVITYQUITENTERRESULT = 96;

  private static final int LAYOUT_ACTIVITYREAUTHBANK = 97;

  private static final int LAYOUT_ACTIVITYREAUTHBANKSTATUS = 98;

  /**
   * Id 99 is the second-to-last of bucket 1.
   */
  private static final int LAYOUT_ACTIVITYREAUTHBANKWEB = 99;

  /**
   * Id 100: (100-1)/50 = 1, the last id handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYREFACTORAPPLYREBATE = 100;

  /**
   * Id 101: (101-1)/50 = 2, the first id of the third switch method.
   */
  private static final int LAYOUT_ACTIVITYREFACTORAPPLYREFUND = 101;

  private static final int LAYOUT_ACTIVITYREFACTORCONFIRMORDER = 102;

  private static final int LAYOUT_ACTIVITYREFACTORGOODSDETAIL = 103;

  private static final int LAYOUT_ACTIVITYREFACTORORDERDETAILS = 104;

  private static final int LAYOUT_ACTIVITYREFACTORORDERLOGISTICLIST = 105;

  private static final int LAYOUT_ACTIVITYREFACTORSELLORDERDETAIL = 106;

  private static final int LAYOUT_ACTIVITYRETRIEVEACCOUNTBINDINGNEWPHONE = 107;

  private static final int LAYOUT_ACTIVITYRETRIEVEACCOUNTLIVINGCHARM = 108;

  private static final int LAYOUT_ACTIVITYSAFETY = 109;

  private static final int LAYOUT_ACTIVITYSEARCHB2C = 110;

  private static final int LAYOUT_ACTIVITYSERVICEPROVIDERINFOFORGOODS = 111;

  private static final int LAYOUT_ACTIVITYSETTINGS = 112;

  private static final int LAYOUT_ACTIVITYSETTLEMENT = 113;

  private static final int LAYOUT_ACTIVITYSETTLEMENTSTOCK = 114;

  private static final int LAYOUT_ACTIVITYSETTLEMENTSTOCKDETAIL = 115;

  private static final int LAYOUT_ACTIVITYSHARE = 116;

  private static final int LAYOUT_ACTIVITYSHOPENTERINFOSTATUS = 117;

  private static final int LAYOUT_ACTIVITYSHOPGOOD = 118;

  private static final int LAYOUT_ACTIVITYSHOPINTRODUCTION = 119;

  private static final int LAYOUT_ACTIVITYSPLASH = 120;

  private static final int LAYOUT_ACTIVITYTRANSFEREDIT = 121;

  private static final int LAYOUT_ACTIVITYTRANSFERREVIEW = 122;

  private static final int LAYOUT_ACTIVITYUPDATEMOBILE = 123;

  private static final int LAYOUT_ACTIVITYUSERINFO = 124;

  private static final int LAYOUT_ACTIVITYVIPGOODSLIST = 125;

  /**
   * Id 126 is the last of the ids whose layouts begin with activity_; the ones after it use other
   * prefixes but the same dispatch.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 126;

  /**
   * Id 127 starts the layouts without the activity_ prefix; it still falls in bucket (127-1)/50 =
   * 2.
   */
  private static final int LAYOUT_COMMONRECYCLER = 127;

  private static final int LAYOUT_COMMONREFRESH = 128;

  private static final int LAYOUT_DIALOGALERTTIPS = 129;

  private static final int LAYOUT_DIALOGPAYSTATUS = 130;

  private static final int LAYOUT_FILEFAILACTIVITY = 131;

  private static final int LAYOUT_FRAGMENTB2BCART = 132;

  private static final int LAYOUT_FRAGMENTB2BEXCLUSIVEAREA = 133;

  private static final int LAYOUT_FRAGMENTB2BORDER = 134;

  private static final int LAYOUT_FRAGMENTB2C = 135;

  private static final int LAYOUT_FRAGMENTB2CCART = 136;

  private static final int LAYOUT_FRAGMENTB2CEXCLUSIVEAREA = 137;

  private static final int LAYOUT_FRAGMENTBILL = 138;

  private static final int LAYOUT_FRAGMENTBILLCREDIT = 139;

  private static final int LAYOUT_FRAGMENTBILLDETAIL = 140;

  private static final int LAYOUT_FRAGMENTCOUPONREDEMPTIONCENTRE = 141;

  private static final int LAYOUT_FRAGMENTHOME = 142;

  private static final int LAYOUT_FRAGMENTMENEW = 143;

  private static final int LAYOUT_FRAGMENTNEWVIP = 144;

  private static final int LAYOUT_FRAGMENTOAOPRODUCTDETAILRECOMMEND = 145;

  private static final int LAYOUT_FRAGMENTSHOPCHOOSEBUYGOODS = 146;

  private static final int LAYOUT_FRAGMENTSHOPCHOOSEBUYMERCHANT = 147;

  private static final int LAYOUT_FRAGMENTVIPEXCLUSIVE = 148;

  /**
   * Id 149, one before the end of bucket 2.
   */
  private static final int LAYOUT_INCLUDSUPERENTER = 149;

  /**
   * Id 150: (150-1)/50 = 2, the last case of internalGetViewDataBinding2.
   */
  private static final int LAYOUT_OAOACTIVITYCREATEORDERPAYINFO = 150;

  /**
   * Id 151: (151-1)/50 = 3, the first case of internalGetViewDataBinding3.
   */
  private static final int LAYOUT_OAOACTIVITYOAOPAY = 151;

  private static final int LAYOUT_OAOACTIVITYORDERDETAIL = 152;

  private static final int LAYOUT_OAOACTIVITYSHOPCHOOSEBUY = 153;

  private static final int LAYOUT_OAOFRAGMENTMAIN = 154;

  private static final int LAYOUT_OAOFRAGMENTOAOORDER = 155;

  private static final int LAYOUT_OAOSHOPPAYLAYOUT = 156;

  private static final int LAYOUT_PTPACKAGEACTIVITYCONSULTING = 157;

  private static final int LAYOUT_PTPACKAGEACTIVITYGOODSDETAIL = 158;

  private static final int LAYOUT_PTPACKAGEACTIVITYGOODSLIST = 159;

  private static final int LAYOUT_PTPACKAGEACTIVITYRIGHTSINTERESTS = 160;

  private static final int LAYOUT_VIEWACTIVITYPHOTOVIEW = 161;

  /**
   * Id 162 is the highest internal id, giving (162-1)/50 = 3. Bucket 3 can take ids up to 200
   * before the division would yield 4, which no case in getDataBinder handles.
   */
  private static final int LAYOUT_WITHDRAWACTIVITYCASHWITHDRAWALDETAIL = 162;

  /**
   * Keys are R.layout resource ids, values the dense internal ids above. The initial capacity of
   * 162 equals the number of puts in the static block below, so the array is sized for every entry
   * from the start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(162);

  static {
    // SparseIntArray keeps its keys sorted and looks them up by binary search, so the order of
    // these puts does not affect results. A repeated key would overwrite the earlier value. The
    // values put here rise by one per line from 1 to 162, following layout-name order, while the
    // constant declarations above follow constant-name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activitiy_living_charm, LAYOUT_ACTIVITIYLIVINGCHARM);
    // Registers id 2 for the add-bank-card layout; getDataBinder reads this mapping before it
    // touches the view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_band_card, LAYOUT_ACTIVITYADDBANDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_manage, LAYOUT_ACTIVITYADDRESSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sale_result, LAYOUT_ACTIVITYAFTERSALERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_co_branded_card, LAYOUT_ACTIVITYAPPLYCOBRANDEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_invoice, LAYOUT_ACTIVITYAPPLYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_b2b_confirm_order, LAYOUT_ACTIVITYB2BCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_b2b_goods, LAYOUT_ACTIVITYB2BGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_b2b_order_detail, LAYOUT_ACTIVITYB2BORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_b2b_pay, LAYOUT_ACTIVITYB2BPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_b2b_refund_cash_pledge, LAYOUT_ACTIVITYB2BREFUNDCASHPLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_b2b_shop_introduce, LAYOUT_ACTIVITYB2BSHOPINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_b2b_signlist, LAYOUT_ACTIVITYB2BSIGNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_b2c_goods_spec, LAYOUT_ACTIVITYB2CGOODSSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_detail_list, LAYOUT_ACTIVITYBILLDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_promote_code, LAYOUT_ACTIVITYBINDINGPROMOTECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_withdrawal, LAYOUT_ACTIVITYCASHWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_mobile, LAYOUT_ACTIVITYCHANGEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_mobile_by_auth, LAYOUT_ACTIVITYCHANGEMOBILEBYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_promote_code, LAYOUT_ACTIVITYCHANGEPROMOTECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel, LAYOUT_ACTIVITYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cipher_find, LAYOUT_ACTIVITYCIPHERFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cipher_set, LAYOUT_ACTIVITYCIPHERSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_co_branded_card_pay, LAYOUT_ACTIVITYCOBRANDEDCARDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_co_branded_card_status, LAYOUT_ACTIVITYCOBRANDEDCARDSTATUS);
    // Id 28, bucket 0, for the activity_code layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code, LAYOUT_ACTIVITYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_result, LAYOUT_ACTIVITYCOMMONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_main, LAYOUT_ACTIVITYCOMMUNITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compliance_apply, LAYOUT_ACTIVITYCOMPLIANCEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compliance_auth_result, LAYOUT_ACTIVITYCOMPLIANCEAUTHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compliance_cancel, LAYOUT_ACTIVITYCOMPLIANCECANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compliance_cancel_result, LAYOUT_ACTIVITYCOMPLIANCECANCELRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compliance_pay, LAYOUT_ACTIVITYCOMPLIANCEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compliance_pay_suc, LAYOUT_ACTIVITYCOMPLIANCEPAYSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_details, LAYOUT_ACTIVITYCOUPONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_gift_pack, LAYOUT_ACTIVITYCOUPONGIFTPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_apply_bank, LAYOUT_ACTIVITYCREDITAPPLYBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_data, LAYOUT_ACTIVITYCREDITDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exclusive_advisor, LAYOUT_ACTIVITYEXCLUSIVEADVISOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fission_coupon, LAYOUT_ACTIVITYFISSIONCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_foot_step, LAYOUT_ACTIVITYFOOTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generalize, LAYOUT_ACTIVITYGENERALIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_apply_home, LAYOUT_ACTIVITYGROUPAPPLYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_coupon, LAYOUT_ACTIVITYHISTORYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral, LAYOUT_ACTIVITYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_exchange, LAYOUT_ACTIVITYINTEGRALEXCHANGE);
    // The first put whose value lands in bucket 1: 51 gives (51-1)/50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_exchange_detail, LAYOUT_ACTIVITYINTEGRALEXCHANGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_result, LAYOUT_ACTIVITYINVOICERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leader_apply_info_status, LAYOUT_ACTIVITYLEADERAPPLYINFOSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leader_apply_info_update_address, LAYOUT_ACTIVITYLEADERAPPLYINFOUPDATEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leader_apply_sign_agreement, LAYOUT_ACTIVITYLEADERAPPLYSIGNAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leader_quit, LAYOUT_ACTIVITYLEADERQUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level_two_pwd, LAYOUT_ACTIVITYLEVELTWOPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level_two_pwd_delete, LAYOUT_ACTIVITYLEVELTWOPWDDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Id 60 for activity_main; a miss on this key would make getDataBinder return null for the
    // main screen without inspecting its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_b2c, LAYOUT_ACTIVITYMAINB2C);
    // Value 62 is put here, between 61 and 63, although its constant is declared after the
    // merchants group; in this block the values stay in ascending order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_store_fans, LAYOUT_ACTIVITYMESTOREFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchants_certification, LAYOUT_ACTIVITYMERCHANTSCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchants_change_bank, LAYOUT_ACTIVITYMERCHANTSCHANGEBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchants_change_tel, LAYOUT_ACTIVITYMERCHANTSCHANGETEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchants_detail, LAYOUT_ACTIVITYMERCHANTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchants_list, LAYOUT_ACTIVITYMERCHANTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchants_living_charm, LAYOUT_ACTIVITYMERCHANTSLIVINGCHARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchants_pay, LAYOUT_ACTIVITYMERCHANTSPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchants_refund, LAYOUT_ACTIVITYMERCHANTSREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchants_refund_status, LAYOUT_ACTIVITYMERCHANTSREFUNDSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchants_sign, LAYOUT_ACTIVITYMERCHANTSSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchants_success, LAYOUT_ACTIVITYMERCHANTSSUCCESS);
    // activity_merchantsa_auth gets 74, which by (74-1)/50 = 1 sends it to
    // internalGetViewDataBinding1 even though its constant is declared out of numeric order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchantsa_auth, LAYOUT_ACTIVITYMERCHANTSAAUTH);
    // Id 75 resumes the sequence after the merchantsa entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messages, LAYOUT_ACTIVITYMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_name, LAYOUT_ACTIVITYMODIFYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bank_card, LAYOUT_ACTIVITYMYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oao_add_address, LAYOUT_ACTIVITYOAOADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oao_address_manager, LAYOUT_ACTIVITYOAOADDRESSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oao_after_sales_detail, LAYOUT_ACTIVITYOAOAFTERSALESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oao_apply_after_sales, LAYOUT_ACTIVITYOAOAPPLYAFTERSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oao_main, LAYOUT_ACTIVITYOAOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oao_ping_tuan_detail, LAYOUT_ACTIVITYOAOPINGTUANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oao_product_detail, LAYOUT_ACTIVITYOAOPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oao_shipping_address, LAYOUT_ACTIVITYOAOSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oao_supplier_detail, LAYOUT_ACTIVITYOAOSUPPLIERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_comment, LAYOUT_ACTIVITYORDERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_search, LAYOUT_ACTIVITYORDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_our_service_fee, LAYOUT_ACTIVITYOURSERVICEFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_our_service_fee_detail, LAYOUT_ACTIVITYOURSERVICEFEEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_and_code, LAYOUT_ACTIVITYPHONEANDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd2_input, LAYOUT_ACTIVITYPWD2INPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quit_enter_result, LAYOUT_ACTIVITYQUITENTERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_re_auth_bank, LAYOUT_ACTIVITYREAUTHBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_re_auth_bank_status, LAYOUT_ACTIVITYREAUTHBANKSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_re_auth_bank_web, LAYOUT_ACTIVITYREAUTHBANKWEB);
    // Id 100, the last value mapped into bucket 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refactor_apply_rebate, LAYOUT_ACTIVITYREFACTORAPPLYREBATE);
    // Id 101, the first value mapped into bucket 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refactor_apply_refund, LAYOUT_ACTIVITYREFACTORAPPLYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refactor_confirm_order, LAYOUT_ACTIVITYREFACTORCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refactor_goods_detail, LAYOUT_ACTIVITYREFACTORGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refactor_order_details, LAYOUT_ACTIVITYREFACTORORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refactor_order_logistic_list, LAYOUT_ACTIVITYREFACTORORDERLOGISTICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refactor_sell_order_detail, LAYOUT_ACTIVITYREFACTORSELLORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_account_binding_new_phone, LAYOUT_ACTIVITYRETRIEVEACCOUNTBINDINGNEWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_account_living_charm, LAYOUT_ACTIVITYRETRIEVEACCOUNTLIVINGCHARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safety, LAYOUT_ACTIVITYSAFETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_b2c, LAYOUT_ACTIVITYSEARCHB2C);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_provider_info_for_goods, LAYOUT_ACTIVITYSERVICEPROVIDERINFOFORGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settlement, LAYOUT_ACTIVITYSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settlement_stock, LAYOUT_ACTIVITYSETTLEMENTSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settlement_stock_detail, LAYOUT_ACTIVITYSETTLEMENTSTOCKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_enter_info_status, LAYOUT_ACTIVITYSHOPENTERINFOSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_good, LAYOUT_ACTIVITYSHOPGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_introduction, LAYOUT_ACTIVITYSHOPINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_edit, LAYOUT_ACTIVITYTRANSFEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_review, LAYOUT_ACTIVITYTRANSFERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_mobile, LAYOUT_ACTIVITYUPDATEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_goods_list, LAYOUT_ACTIVITYVIPGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // common_recycler maps to 127, the first entry without the activity_ prefix; such layouts go
    // through the same dispatch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recycler, LAYOUT_COMMONRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_refresh, LAYOUT_COMMONREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_tips, LAYOUT_DIALOGALERTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_status, LAYOUT_DIALOGPAYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_fail_activity, LAYOUT_FILEFAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_b2b_cart, LAYOUT_FRAGMENTB2BCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_b2b_exclusive_area, LAYOUT_FRAGMENTB2BEXCLUSIVEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_b2b_order, LAYOUT_FRAGMENTB2BORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_b2c, LAYOUT_FRAGMENTB2C);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_b2c_cart, LAYOUT_FRAGMENTB2CCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_b2c_exclusive_area, LAYOUT_FRAGMENTB2CEXCLUSIVEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill, LAYOUT_FRAGMENTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_credit, LAYOUT_FRAGMENTBILLCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_detail, LAYOUT_FRAGMENTBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_redemption_centre, LAYOUT_FRAGMENTCOUPONREDEMPTIONCENTRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_new, LAYOUT_FRAGMENTMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_vip, LAYOUT_FRAGMENTNEWVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oao_product_detail_recommend, LAYOUT_FRAGMENTOAOPRODUCTDETAILRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_choose_buy_goods, LAYOUT_FRAGMENTSHOPCHOOSEBUYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_choose_buy_merchant, LAYOUT_FRAGMENTSHOPCHOOSEBUYMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_exclusive, LAYOUT_FRAGMENTVIPEXCLUSIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.includ_super_enter, LAYOUT_INCLUDSUPERENTER);
    // Id 150 closes bucket 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oao_activity_create_order_pay_info, LAYOUT_OAOACTIVITYCREATEORDERPAYINFO);
    // Id 151 opens bucket 3, served by internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oao_activity_oao_pay, LAYOUT_OAOACTIVITYOAOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oao_activity_order_detail, LAYOUT_OAOACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oao_activity_shop_choose_buy, LAYOUT_OAOACTIVITYSHOPCHOOSEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oao_fragment_main, LAYOUT_OAOFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oao_fragment_oao_order, LAYOUT_OAOFRAGMENTOAOORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oao_shop_pay_layout, LAYOUT_OAOSHOPPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pt_package_activity_consulting, LAYOUT_PTPACKAGEACTIVITYCONSULTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pt_package_activity_goods_detail, LAYOUT_PTPACKAGEACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pt_package_activity_goods_list, LAYOUT_PTPACKAGEACTIVITYGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pt_package_activity_rights_interests, LAYOUT_PTPACKAGEACTIVITYRIGHTSINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_activity_photoview, LAYOUT_VIEWACTIVITYPHOTOVIEW);
    // The last entry, id 162; with it the array holds exactly the 162 entries its capacity was set
    // for.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_activity_cash_withdrawal_detail, LAYOUT_WITHDRAWACTIVITYCASHWITHDRAWALDETAIL);
  }

  /**
   * Builds the binding for internal ids 1 to 50, the bucket getDataBinder picks when (id-1)/50 is
   * 0. For a matching case the root view's tag must equal the expected layout tag exactly,
   * otherwise IllegalArgumentException names the layout and the tag received. A null tag never
   * gets here because getDataBinder throws first. An id with no case in this switch falls out to
   * return null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels are compile-time int constants; this switch has one case for each id from 1 to
    // 50, so for ids from getDataBinder the null at its end is not reached.
    switch(internalId) {
      // Id 1: (1-1)/50 = 0 selects this method. Calling equals on the String literal with the
      // Object tag means a tag of another type, or a string differing in any character, just fails
      // the test instead of throwing ClassCastException or NullPointerException.
      case  LAYOUT_ACTIVITIYLIVINGCHARM: {
        if ("layout/activitiy_living_charm_0".equals(tag)) {
          // Reached only after the tag matched; a new binding instance is created on every call,
          // with the component and root view passed through unchanged.
          return new ActivitiyLivingCharmBindingImpl(component, view);
        }
        // String concatenation renders the tag with String.valueOf, so a non-String tag still
        // yields a readable message. Because the block ends in a throw, control never falls
        // through to the next case label.
        throw new IllegalArgumentException("The tag for activitiy_living_charm is invalid. Received: " + tag);
      }
      // Id 2: (2-1)/50 = 0. The expected tag is the layout name wrapped in the layout/ prefix and
      // _0 suffix; a view tagged with the bare name fails here.
      case  LAYOUT_ACTIVITYADDBANDCARD: {
        if ("layout/activity_add_band_card_0".equals(tag)) {
          return new ActivityAddBandCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_band_card is invalid. Received: " + tag);
      }
      // Id 3, bucket 0. Like every case in this switch, the block either returns or throws.
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      // Id 4: (4-1)/50 is 0 in integer division, so getDataBinder sends it to this method.
      case  LAYOUT_ACTIVITYADDRESSMANAGE: {
        if ("layout/activity_address_manage_0".equals(tag)) {
          return new ActivityAddressManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_manage is invalid. Received: " + tag);
      }
      // Id 5, bucket 0; the comparison is case-sensitive, so a tag differing only in letter case
      // is rejected.
      case  LAYOUT_ACTIVITYAFTERSALERESULT: {
        if ("layout/activity_after_sale_result_0".equals(tag)) {
          return new ActivityAfterSaleResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sale_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYCOBRANDEDCARD: {
        if ("layout/activity_apply_co_branded_card_0".equals(tag)) {
          return new ActivityApplyCoBrandedCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_co_branded_card is invalid. Received: " + tag);
      }
      // Id 7: (7-1)/50 = 0.
      case  LAYOUT_ACTIVITYAPPLYINVOICE: {
        if ("layout/activity_apply_invoice_0".equals(tag)) {
          return new ActivityApplyInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_invoice is invalid. Received: " + tag);
      }
      // Id 8, bucket 0. A wrong but non-null tag is reported by the throw in this case with its
      // actual value, which helps tell a mislabelled root from a mismatched layout id.
      case  LAYOUT_ACTIVITYAUTHENTICATION: {
        if ("layout/activity_authentication_0".equals(tag)) {
          return new ActivityAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYB2BCONFIRMORDER: {
        if ("layout/activity_b2b_confirm_order_0".equals(tag)) {
          return new ActivityB2bConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_b2b_confirm_order is invalid. Received: " + tag);
      }
      // Id 10: (10-1)/50 = 0.
      case  LAYOUT_ACTIVITYB2BGOODS: {
        if ("layout/activity_b2b_goods_0".equals(tag)) {
          return new ActivityB2bGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_b2b_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYB2BORDERDETAIL: {
        if ("layout/activity_b2b_order_detail_0".equals(tag)) {
          return new ActivityB2bOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_b2b_order_detail is invalid. Received: " + tag);
      }
      // Id 12, bucket 0; the check and construction follow the same two steps as every other case.
      case  LAYOUT_ACTIVITYB2BPAY: {
        if ("layout/activity_b2b_pay_0".equals(tag)) {
          return new ActivityB2bPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_b2b_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYB2BREFUNDCASHPLEDGE: {
        if ("layout/activity_b2b_refund_cash_pledge_0".equals(tag)) {
          return new ActivityB2bRefundCashPledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_b2b_refund_cash_pledge is invalid. Received: " + tag);
      }
      // Id 14: (14-1)/50 = 0.
      case  LAYOUT_ACTIVITYB2BSHOPINTRODUCE: {
        if ("layout/activity_b2b_shop_introduce_0".equals(tag)) {
          return new ActivityB2bShopIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_b2b_shop_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYB2BSIGNLIST: {
        if ("layout/activity_b2b_signlist_0".equals(tag)) {
          return new ActivityB2bSignlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_b2b_signlist is invalid. Received: " + tag);
      }
      // Id 16, bucket 0.
      case  LAYOUT_ACTIVITYB2CGOODSSPEC: {
        if ("layout/activity_b2c_goods_spec_0".equals(tag)) {
          return new ActivityB2cGoodsSpecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_b2c_goods_spec is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLDETAILLIST: {
        if ("layout/activity_bill_detail_list_0".equals(tag)) {
          return new ActivityBillDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_detail_list is invalid. Received: " + tag);
      }
      // Id 18: (18-1)/50 = 0.
      case  LAYOUT_ACTIVITYBINDINGPROMOTECODE: {
        if ("layout/activity_binding_promote_code_0".equals(tag)) {
          return new ActivityBindingPromoteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_promote_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHWITHDRAWAL: {
        if ("layout/activity_cash_withdrawal_0".equals(tag)) {
          return new ActivityCashWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_withdrawal is invalid. Received: " + tag);
      }
      // Id 20, bucket 0; the tag string here must stay identical to the matching key in
      // InnerLayoutIdLookup, or getLayoutId and getDataBinder would disagree about this layout.
      case  LAYOUT_ACTIVITYCHANGEMOBILE: {
        if ("layout/activity_change_mobile_0".equals(tag)) {
          return new ActivityChangeMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEMOBILEBYAUTH: {
        if ("layout/activity_change_mobile_by_auth_0".equals(tag)) {
          return new ActivityChangeMobileByAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_mobile_by_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPROMOTECODE: {
        if ("layout/activity_change_promote_code_0".equals(tag)) {
          return new ActivityChangePromoteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_promote_code is invalid. Received: " + tag);
      }
      // Id 23: (23-1)/50 = 0.
      case  LAYOUT_ACTIVITYCHANNEL: {
        if ("layout/activity_channel_0".equals(tag)) {
          return new ActivityChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel is invalid. Received: " + tag);
      }
      // Id 24, bucket 0.
      case  LAYOUT_ACTIVITYCIPHERFIND: {
        if ("layout/activity_cipher_find_0".equals(tag)) {
          return new ActivityCipherFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cipher_find is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIPHERSET: {
        if ("layout/activity_cipher_set_0".equals(tag)) {
          return new ActivityCipherSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cipher_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOBRANDEDCARDPAY: {
        if ("layout/activity_co_branded_card_pay_0".equals(tag)) {
          return new ActivityCoBrandedCardPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_co_branded_card_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOBRANDEDCARDSTATUS: {
        if ("layout/activity_co_branded_card_status_0".equals(tag)) {
          return new ActivityCoBrandedCardStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_co_branded_card_status is invalid. Received: " + tag);
      }
      // Id 28: (28-1)/50 = 0; the tag differs from that of activity_collection only by name, and
      // each layout accepts only its own tag.
      case  LAYOUT_ACTIVITYCODE: {
        if ("layout/activity_code_0".equals(tag)) {
          return new ActivityCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTION: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new ActivityCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONRESULT: {
        if ("layout/activity_common_result_0".equals(tag)) {
          return new ActivityCommonResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYMAIN: {
        if ("layout/activity_community_main_0".equals(tag)) {
          return new ActivityCommunityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_main is invalid. Received: " + tag);
      }
      // Id 32, bucket 0.
      case  LAYOUT_ACTIVITYCOMPLIANCEAPPLY: {
        if ("layout/activity_compliance_apply_0".equals(tag)) {
          return new ActivityComplianceApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compliance_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLIANCEAUTHRESULT: {
        if ("layout/activity_compliance_auth_result_0".equals(tag)) {
          return new ActivityComplianceAuthResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compliance_auth_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLIANCECANCEL: {
        if ("layout/activity_compliance_cancel_0".equals(tag)) {
          return new ActivityComplianceCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compliance_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLIANCECANCELRESULT: {
        if ("layout/activity_compliance_cancel_result_0".equals(tag)) {
          return new ActivityComplianceCancelResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compliance_cancel_result is invalid. Received: " + tag);
      }
      // Id 36: (36-1)/50 = 0.
      case  LAYOUT_ACTIVITYCOMPLIANCEPAY: {
        if ("layout/activity_compliance_pay_0".equals(tag)) {
          return new ActivityCompliancePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compliance_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLIANCEPAYSUC: {
        if ("layout/activity_compliance_pay_suc_0".equals(tag)) {
          return new ActivityCompliancePaySucBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compliance_pay_suc is invalid. Received: " + tag);
      }
      // Id 38, bucket 0.
      case  LAYOUT_ACTIVITYCOUPON: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONDETAILS: {
        if ("layout/activity_coupon_details_0".equals(tag)) {
          return new ActivityCouponDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONGIFTPACK: {
        if ("layout/activity_coupon_gift_pack_0".equals(tag)) {
          return new ActivityCouponGiftPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_gift_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITAPPLYBANK: {
        if ("layout/activity_credit_apply_bank_0".equals(tag)) {
          return new ActivityCreditApplyBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_apply_bank is invalid. Received: " + tag);
      }
      // Id 42: (42-1)/50 = 0.
      case  LAYOUT_ACTIVITYCREDITDATA: {
        if ("layout/activity_credit_data_0".equals(tag)) {
          return new ActivityCreditDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCLUSIVEADVISOR: {
        if ("layout/activity_exclusive_advisor_0".equals(tag)) {
          return new ActivityExclusiveAdvisorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exclusive_advisor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFISSIONCOUPON: {
        if ("layout/activity_fission_coupon_0".equals(tag)) {
          return new ActivityFissionCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fission_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOOTSTEP: {
        if ("layout/activity_foot_step_0".equals(tag)) {
          return new ActivityFootStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_foot_step is invalid. Received: " + tag);
      }
      // Id 46, bucket 0.
      case  LAYOUT_ACTIVITYGENERALIZE: {
        if ("layout/activity_generalize_0".equals(tag)) {
          return new ActivityGeneralizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generalize is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPAPPLYHOME: {
        if ("layout/activity_group_apply_home_0".equals(tag)) {
          return new ActivityGroupApplyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_apply_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYCOUPON: {
        if ("layout/activity_history_coupon_0".equals(tag)) {
          return new ActivityHistoryCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_coupon is invalid. Received: " + tag);
      }
      // Id 49: (49-1)/50 = 0.
      case  LAYOUT_ACTIVITYINTEGRAL: {
        if ("layout/activity_integral_0".equals(tag)) {
          return new ActivityIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: " + tag);
      }
      // Id 50: (50-1)/50 = 0, the last case this method handles; id 51 belongs to the next method.
      case  LAYOUT_ACTIVITYINTEGRALEXCHANGE: {
        if ("layout/activity_integral_exchange_0".equals(tag)) {
          return new ActivityIntegralExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_exchange is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above; getDataBinder returns that null to its
    // caller unchanged.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, chosen when (id-1)/50 is 1. It also holds the
   * two ids whose constants are declared out of numeric order, 62 and 74, since both fall in this
   * range. The tag rules and failure modes match the method for ids 1 to 50.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch has one case for each id from 51 to 100.
    switch(internalId) {
      // Id 51: (51-1)/50 = 1, the first case of this method.
      case  LAYOUT_ACTIVITYINTEGRALEXCHANGEDETAIL: {
        if ("layout/activity_integral_exchange_detail_0".equals(tag)) {
          return new ActivityIntegralExchangeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_exchange_detail is invalid. Received: " + tag);
      }
      // Id 52, bucket 1.
      case  LAYOUT_ACTIVITYINVOICERESULT: {
        if ("layout/activity_invoice_result_0".equals(tag)) {
          return new ActivityInvoiceResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEADERAPPLYINFOSTATUS: {
        if ("layout/activity_leader_apply_info_status_0".equals(tag)) {
          return new ActivityLeaderApplyInfoStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leader_apply_info_status is invalid. Received: " + tag);
      }
      // Id 54: (54-1)/50 = 1.
      case  LAYOUT_ACTIVITYLEADERAPPLYINFOUPDATEADDRESS: {
        if ("layout/activity_leader_apply_info_update_address_0".equals(tag)) {
          return new ActivityLeaderApplyInfoUpdateAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leader_apply_info_update_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEADERAPPLYSIGNAGREEMENT: {
        if ("layout/activity_leader_apply_sign_agreement_0".equals(tag)) {
          return new ActivityLeaderApplySignAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leader_apply_sign_agreement is invalid. Received: " + tag);
      }
      // Id 56, bucket 1.
      case  LAYOUT_ACTIVITYLEADERQUIT: {
        if ("layout/activity_leader_quit_0".equals(tag)) {
          return new ActivityLeaderQuitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leader_quit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEVELTWOPWD: {
        if ("layout/activity_level_two_pwd_0".equals(tag)) {
          return new ActivityLevelTwoPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_level_two_pwd is invalid. Received: " + tag);
      }
      // Id 58: (58-1)/50 = 1.
      case  LAYOUT_ACTIVITYLEVELTWOPWDDELETE: {
        if ("layout/activity_level_two_pwd_delete_0".equals(tag)) {
          return new ActivityLevelTwoPwdDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_level_two_pwd_delete is invalid. Received: " + tag);
      }
      // Id 59, bucket 1; the tag must read exactly layout/activity_login_0.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Id 60: (60-1)/50 = 1.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 61, bucket 1.
      case  LAYOUT_ACTIVITYMAINB2C: {
        if ("layout/activity_main_b2c_0".equals(tag)) {
          return new ActivityMainB2cBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_b2c is invalid. Received: " + tag);
      }
      // Id 62: (62-1)/50 = 1. Its case follows MAINB2C because the cases run in numeric order,
      // even though its constant is declared after the merchants constants.
      case  LAYOUT_ACTIVITYMESTOREFANS: {
        if ("layout/activity_me_store_fans_0".equals(tag)) {
          return new ActivityMeStoreFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_store_fans is invalid. Received: " + tag);
      }
      // Id 63, bucket 1; the merchants cases run 63 to 73 in order.
      case  LAYOUT_ACTIVITYMERCHANTSCERTIFICATION: {
        if ("layout/activity_merchants_certification_0".equals(tag)) {
          return new ActivityMerchantsCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchants_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTSCHANGEBANK: {
        if ("layout/activity_merchants_change_bank_0".equals(tag)) {
          return new ActivityMerchantsChangeBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchants_change_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTSCHANGETEL: {
        if ("layout/activity_merchants_change_tel_0".equals(tag)) {
          return new ActivityMerchantsChangeTelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchants_change_tel is invalid. Received: " + tag);
      }
      // Id 66: (66-1)/50 = 1.
      case  LAYOUT_ACTIVITYMERCHANTSDETAIL: {
        if ("layout/activity_merchants_detail_0".equals(tag)) {
          return new ActivityMerchantsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchants_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTSLIST: {
        if ("layout/activity_merchants_list_0".equals(tag)) {
          return new ActivityMerchantsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchants_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTSLIVINGCHARM: {
        if ("layout/activity_merchants_living_charm_0".equals(tag)) {
          return new ActivityMerchantsLivingCharmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchants_living_charm is invalid. Received: " + tag);
      }
      // Id 69, bucket 1.
      case  LAYOUT_ACTIVITYMERCHANTSPAY: {
        if ("layout/activity_merchants_pay_0".equals(tag)) {
          return new ActivityMerchantsPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchants_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTSREFUND: {
        if ("layout/activity_merchants_refund_0".equals(tag)) {
          return new ActivityMerchantsRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchants_refund is invalid. Received: " + tag);
      }
      // Id 71: (71-1)/50 = 1.
      case  LAYOUT_ACTIVITYMERCHANTSREFUNDSTATUS: {
        if ("layout/activity_merchants_refund_status_0".equals(tag)) {
          return new ActivityMerchantsRefundStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchants_refund_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTSSIGN: {
        if ("layout/activity_merchants_sign_0".equals(tag)) {
          return new ActivityMerchantsSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchants_sign is invalid. Received: " + tag);
      }
      // Id 73, bucket 1, the last of the merchants_ layouts.
      case  LAYOUT_ACTIVITYMERCHANTSSUCCESS: {
        if ("layout/activity_merchants_success_0".equals(tag)) {
          return new ActivityMerchantsSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchants_success is invalid. Received: " + tag);
      }
      // Id 74: (74-1)/50 = 1. The expected tag keeps the layout name merchantsa_auth as written,
      // and the binding class name follows it.
      case  LAYOUT_ACTIVITYMERCHANTSAAUTH: {
        if ("layout/activity_merchantsa_auth_0".equals(tag)) {
          return new ActivityMerchantsaAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchantsa_auth is invalid. Received: " + tag);
      }
      // Id 75, bucket 1.
      case  LAYOUT_ACTIVITYMESSAGES: {
        if ("layout/activity_messages_0".equals(tag)) {
          return new ActivityMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYNAME: {
        if ("layout/activity_modify_name_0".equals(tag)) {
          return new ActivityModifyNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYBANKCARD: {
        if ("layout/activity_my_bank_card_0".equals(tag)) {
          return new ActivityMyBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bank_card is invalid. Received: " + tag);
      }
      // Id 78: (78-1)/50 = 1.
      case  LAYOUT_ACTIVITYNEWS: {
        if ("layout/activity_news_0".equals(tag)) {
          return new ActivityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOAOADDADDRESS: {
        if ("layout/activity_oao_add_address_0".equals(tag)) {
          return new ActivityOaoAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oao_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOAOADDRESSMANAGER: {
        if ("layout/activity_oao_address_manager_0".equals(tag)) {
          return new ActivityOaoAddressManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oao_address_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOAOAFTERSALESDETAIL: {
        if ("layout/activity_oao_after_sales_detail_0".equals(tag)) {
          return new ActivityOaoAfterSalesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oao_after_sales_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOAOAPPLYAFTERSALES: {
        if ("layout/activity_oao_apply_after_sales_0".equals(tag)) {
          return new ActivityOaoApplyAfterSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oao_apply_after_sales is invalid. Received: " + tag);
      }
      // Id 83, bucket 1.
      case  LAYOUT_ACTIVITYOAOMAIN: {
        if ("layout/activity_oao_main_0".equals(tag)) {
          return new ActivityOaoMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oao_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOAOPINGTUANDETAIL: {
        if ("layout/activity_oao_ping_tuan_detail_0".equals(tag)) {
          return new ActivityOaoPingTuanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oao_ping_tuan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOAOPRODUCTDETAIL: {
        if ("layout/activity_oao_product_detail_0".equals(tag)) {
          return new ActivityOaoProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oao_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOAOSHIPPINGADDRESS: {
        if ("layout/activity_oao_shipping_address_0".equals(tag)) {
          return new ActivityOaoShippingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oao_shipping_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOAOSUPPLIERDETAIL: {
        if ("layout/activity_oao_supplier_detail_0".equals(tag)) {
          return new ActivityOaoSupplierDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oao_supplier_detail is invalid. Received: " + tag);
      }
      // Id 88: (88-1)/50 = 1.
      case  LAYOUT_ACTIVITYORDERCOMMENT: {
        if ("layout/activity_order_comment_0".equals(tag)) {
          return new ActivityOrderCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSEARCH: {
        if ("layout/activity_order_search_0".equals(tag)) {
          return new ActivityOrderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOURSERVICEFEE: {
        if ("layout/activity_our_service_fee_0".equals(tag)) {
          return new ActivityOurServiceFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_our_service_fee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOURSERVICEFEEDETAIL: {
        if ("layout/activity_our_service_fee_detail_0".equals(tag)) {
          return new ActivityOurServiceFeeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_our_service_fee_detail is invalid. Received: " + tag);
      }
      // Id 92: (92-1)/50 = 1. For this layout getDataBinder reaches here from
      // R.layout.activity_pay and returns a new ActivityPayBindingImpl only when the root tag is
      // layout/activity_pay_0.
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYRESULT: {
        if ("layout/activity_pay_result_0".equals(tag)) {
          return new ActivityPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEANDCODE: {
        if ("layout/activity_phone_and_code_0".equals(tag)) {
          return new ActivityPhoneAndCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_and_code is invalid. Received: " + tag);
      }
      // Id 95, bucket 1.
      case  LAYOUT_ACTIVITYPWD2INPUT: {
        if ("layout/activity_pwd2_input_0".equals(tag)) {
          return new ActivityPwd2InputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pwd2_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUITENTERRESULT: {
        if ("layout/activity_quit_enter_result_0".equals(tag)) {
          return new ActivityQuitEnterResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quit_enter_result is invalid. Received: " + tag);
      }
      // Id 97: (97-1)/50 = 1.
      case  LAYOUT_ACTIVITYREAUTHBANK: {
        if ("layout/activity_re_auth_bank_0".equals(tag)) {
          return new ActivityReAuthBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_re_auth_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREAUTHBANKSTATUS: {
        if ("layout/activity_re_auth_bank_status_0".equals(tag)) {
          return new ActivityReAuthBankStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_re_auth_bank_status is invalid. Received: " + tag);
      }
      // Id 99, bucket 1.
      case  LAYOUT_ACTIVITYREAUTHBANKWEB: {
        if ("layout/activity_re_auth_bank_web_0".equals(tag)) {
          return new ActivityReAuthBankWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_re_auth_bank_web is invalid. Received: " + tag);
      }
      // Id 100: (100-1)/50 = 1, the last case of this method.
      case  LAYOUT_ACTIVITYREFACTORAPPLYREBATE: {
        if ("layout/activity_refactor_apply_rebate_0".equals(tag)) {
          return new ActivityRefactorApplyRebateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refactor_apply_rebate is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above; the caller returns the null as is.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 150, chosen when (id-1)/50 is 2. Layouts here
   * include the non-activity ones such as dialogs and fragments, which go through the same tag
   * check; the mapper looks only at the layout id and the root tag, not at what kind of screen
   * inflated it.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch has one case for each id from 101 to 150.
    switch(internalId) {
      // Id 101: (101-1)/50 = 2, the first case of this method.
      case  LAYOUT_ACTIVITYREFACTORAPPLYREFUND: {
        if ("layout/activity_refactor_apply_refund_0".equals(tag)) {
          return new ActivityRefactorApplyRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refactor_apply_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFACTORCONFIRMORDER: {
        if ("layout/activity_refactor_confirm_order_0".equals(tag)) {
          return new ActivityRefactorConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refactor_confirm_order is invalid. Received: " + tag);
      }
      // Id 103, bucket 2.
      case  LAYOUT_ACTIVITYREFACTORGOODSDETAIL: {
        if ("layout/activity_refactor_goods_detail_0".equals(tag)) {
          return new ActivityRefactorGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refactor_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFACTORORDERDETAILS: {
        if ("layout/activity_refactor_order_details_0".equals(tag)) {
          return new ActivityRefactorOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refactor_order_details is invalid. Received: " + tag);
      }
      // Id 105: (105-1)/50 = 2.
      case  LAYOUT_ACTIVITYREFACTORORDERLOGISTICLIST: {
        if ("layout/activity_refactor_order_logistic_list_0".equals(tag)) {
          return new ActivityRefactorOrderLogisticListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refactor_order_logistic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFACTORSELLORDERDETAIL: {
        if ("layout/activity_refactor_sell_order_detail_0".equals(tag)) {
          return new ActivityRefactorSellOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refactor_sell_order_detail is invalid. Received: " + tag);
      }
      // Id 107, bucket 2; the tag keeps the word binding from the layout name, separate from the
      // BindingImpl suffix of the class.
      case  LAYOUT_ACTIVITYRETRIEVEACCOUNTBINDINGNEWPHONE: {
        if ("layout/activity_retrieve_account_binding_new_phone_0".equals(tag)) {
          return new ActivityRetrieveAccountBindingNewPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retrieve_account_binding_new_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETRIEVEACCOUNTLIVINGCHARM: {
        if ("layout/activity_retrieve_account_living_charm_0".equals(tag)) {
          return new ActivityRetrieveAccountLivingCharmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retrieve_account_living_charm is invalid. Received: " + tag);
      }
      // Id 109: (109-1)/50 = 2.
      case  LAYOUT_ACTIVITYSAFETY: {
        if ("layout/activity_safety_0".equals(tag)) {
          return new ActivitySafetyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_safety is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHB2C: {
        if ("layout/activity_search_b2c_0".equals(tag)) {
          return new ActivitySearchB2cBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_b2c is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEPROVIDERINFOFORGOODS: {
        if ("layout/activity_service_provider_info_for_goods_0".equals(tag)) {
          return new ActivityServiceProviderInfoForGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_provider_info_for_goods is invalid. Received: " + tag);
      }
      // Id 112, bucket 2.
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTLEMENT: {
        if ("layout/activity_settlement_0".equals(tag)) {
          return new ActivitySettlementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settlement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTLEMENTSTOCK: {
        if ("layout/activity_settlement_stock_0".equals(tag)) {
          return new ActivitySettlementStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settlement_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTLEMENTSTOCKDETAIL: {
        if ("layout/activity_settlement_stock_detail_0".equals(tag)) {
          return new ActivitySettlementStockDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settlement_stock_detail is invalid. Received: " + tag);
      }
      // Id 116: (116-1)/50 = 2.
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPENTERINFOSTATUS: {
        if ("layout/activity_shop_enter_info_status_0".equals(tag)) {
          return new ActivityShopEnterInfoStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_enter_info_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPGOOD: {
        if ("layout/activity_shop_good_0".equals(tag)) {
          return new ActivityShopGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPINTRODUCTION: {
        if ("layout/activity_shop_introduction_0".equals(tag)) {
          return new ActivityShopIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_introduction is invalid. Received: " + tag);
      }
      // Id 120, bucket 2.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFEREDIT: {
        if ("layout/activity_transfer_edit_0".equals(tag)) {
          return new ActivityTransferEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERREVIEW: {
        if ("layout/activity_transfer_review_0".equals(tag)) {
          return new ActivityTransferReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEMOBILE: {
        if ("layout/activity_update_mobile_0".equals(tag)) {
          return new ActivityUpdateMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPGOODSLIST: {
        if ("layout/activity_vip_goods_list_0".equals(tag)) {
          return new ActivityVipGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_goods_list is invalid. Received: " + tag);
      }
      // Id 126: (126-1)/50 = 2, the last of the activity_ layouts.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Id 127: (127-1)/50 = 2, the first layout without the activity_ prefix.
      case  LAYOUT_COMMONRECYCLER: {
        if ("layout/common_recycler_0".equals(tag)) {
          return new CommonRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONREFRESH: {
        if ("layout/common_refresh_0".equals(tag)) {
          return new CommonRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_refresh is invalid. Received: " + tag);
      }
      // Id 129, bucket 2; a dialog layout is matched by its root tag exactly as an activity layout
      // is.
      case  LAYOUT_DIALOGALERTTIPS: {
        if ("layout/dialog_alert_tips_0".equals(tag)) {
          return new DialogAlertTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYSTATUS: {
        if ("layout/dialog_pay_status_0".equals(tag)) {
          return new DialogPayStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_status is invalid. Received: " + tag);
      }
      // Id 131: (131-1)/50 = 2.
      case  LAYOUT_FILEFAILACTIVITY: {
        if ("layout/file_fail_activity_0".equals(tag)) {
          return new FileFailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_fail_activity is invalid. Received: " + tag);
      }
      // Id 132, bucket 2, the first of the fragment_ layouts.
      case  LAYOUT_FRAGMENTB2BCART: {
        if ("layout/fragment_b2b_cart_0".equals(tag)) {
          return new FragmentB2bCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_b2b_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTB2BEXCLUSIVEAREA: {
        if ("layout/fragment_b2b_exclusive_area_0".equals(tag)) {
          return new FragmentB2bExclusiveAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_b2b_exclusive_area is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTB2BORDER: {
        if ("layout/fragment_b2b_order_0".equals(tag)) {
          return new FragmentB2bOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_b2b_order is invalid. Received: " + tag);
      }
      // Id 135: (135-1)/50 = 2.
      case  LAYOUT_FRAGMENTB2C: {
        if ("layout/fragment_b2c_0".equals(tag)) {
          return new FragmentB2cBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_b2c is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTB2CCART: {
        if ("layout/fragment_b2c_cart_0".equals(tag)) {
          return new FragmentB2cCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_b2c_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTB2CEXCLUSIVEAREA: {
        if ("layout/fragment_b2c_exclusive_area_0".equals(tag)) {
          return new FragmentB2cExclusiveAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_b2c_exclusive_area is invalid. Received: " + tag);
      }
      // Id 138, bucket 2.
      case  LAYOUT_FRAGMENTBILL: {
        if ("layout/fragment_bill_0".equals(tag)) {
          return new FragmentBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLCREDIT: {
        if ("layout/fragment_bill_credit_0".equals(tag)) {
          return new FragmentBillCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_credit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLDETAIL: {
        if ("layout/fragment_bill_detail_0".equals(tag)) {
          return new FragmentBillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONREDEMPTIONCENTRE: {
        if ("layout/fragment_coupon_redemption_centre_0".equals(tag)) {
          return new FragmentCouponRedemptionCentreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_redemption_centre is invalid. Received: " + tag);
      }
      // Id 142: (142-1)/50 = 2.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENEW: {
        if ("layout/fragment_me_new_0".equals(tag)) {
          return new FragmentMeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWVIP: {
        if ("layout/fragment_new_vip_0".equals(tag)) {
          return new FragmentNewVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_vip is invalid. Received: " + tag);
      }
      // Id 145, bucket 2.
      case  LAYOUT_FRAGMENTOAOPRODUCTDETAILRECOMMEND: {
        if ("layout/fragment_oao_product_detail_recommend_0".equals(tag)) {
          return new FragmentOaoProductDetailRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oao_product_detail_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPCHOOSEBUYGOODS: {
        if ("layout/fragment_shop_choose_buy_goods_0".equals(tag)) {
          return new FragmentShopChooseBuyGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_choose_buy_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPCHOOSEBUYMERCHANT: {
        if ("layout/fragment_shop_choose_buy_merchant_0".equals(tag)) {
          return new FragmentShopChooseBuyMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_choose_buy_merchant is invalid. Received: " + tag);
      }
      // Id 148: (148-1)/50 = 2.
      case  LAYOUT_FRAGMENTVIPEXCLUSIVE: {
        if ("layout/fragment_vip_exclusive_0".equals(tag)) {
          return new FragmentVipExclusiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_exclusive is invalid. Received: " + tag);
      }
      // Id 149, bucket 2.
      case  LAYOUT_INCLUDSUPERENTER: {
        if ("layout/includ_super_enter_0".equals(tag)) {
          return new IncludSuperEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for includ_super_enter is invalid. Received: " + tag);
      }
      // Id 150: (150-1)/50 = 2, the last case this method handles.
      case  LAYOUT_OAOACTIVITYCREATEORDERPAYINFO: {
        if ("layout/oao_activity_create_order_pay_info_0".equals(tag)) {
          return new OaoActivityCreateOrderPayInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oao_activity_create_order_pay_info is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 162, chosen when (id-1)/50 is 3. Only twelve cases
   * exist, so the bucket is partly filled; new layouts numbered up to 200 would still divide to 3
   * and belong here, while id 201 would need a fifth method and a matching case 4 in
   * getDataBinder.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch covers ids 151 to 162, one case each.
    switch(internalId) {
      // Id 151: (151-1)/50 = 3, the first case of this method.
      case  LAYOUT_OAOACTIVITYOAOPAY: {
        if ("layout/oao_activity_oao_pay_0".equals(tag)) {
          return new OaoActivityOaoPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oao_activity_oao_pay is invalid. Received: " + tag);
      }
      // Id 152, bucket 3.
      case  LAYOUT_OAOACTIVITYORDERDETAIL: {
        if ("layout/oao_activity_order_detail_0".equals(tag)) {
          return new OaoActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oao_activity_order_detail is invalid. Received: " + tag);
      }
      // Id 153: (153-1)/50 = 3.
      case  LAYOUT_OAOACTIVITYSHOPCHOOSEBUY: {
        if ("layout/oao_activity_shop_choose_buy_0".equals(tag)) {
          return new OaoActivityShopChooseBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oao_activity_shop_choose_buy is invalid. Received: " + tag);
      }
      // Id 154, bucket 3.
      case  LAYOUT_OAOFRAGMENTMAIN: {
        if ("layout/oao_fragment_main_0".equals(tag)) {
          return new OaoFragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oao_fragment_main is invalid. Received: " + tag);
      }
      // Id 155: (155-1)/50 = 3.
      case  LAYOUT_OAOFRAGMENTOAOORDER: {
        if ("layout/oao_fragment_oao_order_0".equals(tag)) {
          return new OaoFragmentOaoOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oao_fragment_oao_order is invalid. Received: " + tag);
      }
      // Id 156, bucket 3.
      case  LAYOUT_OAOSHOPPAYLAYOUT: {
        if ("layout/oao_shop_pay_layout_0".equals(tag)) {
          return new OaoShopPayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oao_shop_pay_layout is invalid. Received: " + tag);
      }
      // Id 157: (157-1)/50 = 3.
      case  LAYOUT_PTPACKAGEACTIVITYCONSULTING: {
        if ("layout/pt_package_activity_consulting_0".equals(tag)) {
          return new PtPackageActivityConsultingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pt_package_activity_consulting is invalid. Received: " + tag);
      }
      // Id 158, bucket 3.
      case  LAYOUT_PTPACKAGEACTIVITYGOODSDETAIL: {
        if ("layout/pt_package_activity_goods_detail_0".equals(tag)) {
          return new PtPackageActivityGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pt_package_activity_goods_detail is invalid. Received: " + tag);
      }
      // Id 159: (159-1)/50 = 3.
      case  LAYOUT_PTPACKAGEACTIVITYGOODSLIST: {
        if ("layout/pt_package_activity_goods_list_0".equals(tag)) {
          return new PtPackageActivityGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pt_package_activity_goods_list is invalid. Received: " + tag);
      }
      // Id 160, bucket 3.
      case  LAYOUT_PTPACKAGEACTIVITYRIGHTSINTERESTS: {
        if ("layout/pt_package_activity_rights_interests_0".equals(tag)) {
          return new PtPackageActivityRightsInterestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pt_package_activity_rights_interests is invalid. Received: " + tag);
      }
      // Id 161: (161-1)/50 = 3.
      case  LAYOUT_VIEWACTIVITYPHOTOVIEW: {
        if ("layout/view_activity_photoview_0".equals(tag)) {
          return new ViewActivityPhotoviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_activity_photoview is invalid. Received: " + tag);
      }
      // Id 162: (162-1)/50 = 3, the highest internal id and the last case.
      case  LAYOUT_WITHDRAWACTIVITYCASHWITHDRAWALDETAIL: {
        if ("layout/withdraw_activity_cash_withdrawal_detail_0".equals(tag)) {
          return new WithdrawActivityCashWithdrawalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_activity_cash_withdrawal_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above, which the shown tables never produce.
    return null;
  }

  /**
   * Looks up the layout, checks the root view's tag and routes to the bucket method. Example:
   * R.layout.activity_pay yields 92, (92-1)/50 = 1, so internalGetViewDataBinding1 compares the
   * tag with layout/activity_pay_0 and returns a new ActivityPayBindingImpl. A layout id missing
   * from the table gives 0, and the method returns null without reading the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why internal ids start at 1 and the
    // test below is internalId > 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only once the layout is known to this module, so views of other layouts
      // are never inspected here.
      Object tag = view.getTag();
      // A null tag is rejected before dispatch with a plain RuntimeException; a non-null but wrong
      // tag is rejected later, per layout, with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division of the zero-based id by 50 picks the bucket: ids 1 to 50 give 0, 51 to
      // 100 give 1, 101 to 150 give 2, and 151 to 162 give 3. Subtracting 1 first keeps id 50 in
      // bucket 0 instead of moving it to bucket 1.
      int index = (internalId - 1) / 50;
      // An index above 3 would match no case and fall through to return null; with ids capped at
      // 162 the largest index reached is 3.
      switch(index) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Returned for layout ids not in the table and for any internal id whose bucket method has no
    // case for it.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views. For a null or empty array it
   * returns null. For a layout known to this module it reads only the first view's tag and throws
   * if that tag is null; otherwise it returns null whatever the tag, as it does for layouts not in
   * the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The || short-circuits, so views.length is never read when the array is null.
    if(views == null || views.length == 0) {
        return null;
    }
    // Same sparse lookup as the single-view variant; 0 marks an unknown layout.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
          // Only views[0] is inspected; the other roots' tags are never read.
          Object tag = views[0].getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
    }
    // Every path that does not throw ends here with null, since this variant constructs no
    // binding.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as layout/activity_pay_0 to its R.layout id. Returns 0
   * for a null or unknown tag, the same not-found value the SparseIntArray lookups use.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for null; the map holds no null key, so the lookup would also give 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initialiser,
    // so the 162-entry map is built on the first tag lookup rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so an unknown tag cannot cause a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id through InnerBrLookup: ids 0 to 5 map to their names, and any
   * other id, negative ones included, returns null because SparseArray.get yields null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, the first call here triggers InnerBrLookup's static initialiser.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the further mappers the data binding library consults for layouts and variables outside
   * this module. A fresh list with new mapper instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper shipped with the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A second module's own DataBinderMapperImpl, named by its fully qualified class because it
    // shares this class's simple name.
    result.add(new com.vellalor.baseui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the six binding variable ids. Being a nested class, it is initialised only
   * when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Keys 0 to 5 are contiguous, so convertBrIdToString returns a name for exactly those six
      // ids and null for all others.
      sKeys.put(0, "_all");
      sKeys.put(1, "buyNum");
      sKeys.put(2, "click");
      sKeys.put(3, "data");
      sKeys.put(4, "onClickHandler");
      // Key 5 is the last; the capacity of 6 given above covers keys 0 through 5.
      sKeys.put(5, "vm");
    }
  }

  /**
   * Maps each expected root tag to its R.layout id, the reverse of what getDataBinder needs. Its
   * keys must match the tag literals in the bucket methods character for character; a key that
   * differed would make getLayoutId and getDataBinder disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Requested capacity 162 rounds up to a 256-slot table whose resize threshold is 192 at the
     * default load factor 0.75, so the 162 puts below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(162);

    static {
      // Keys take the form layout/ plus the layout name plus _0, the same strings the bucket
      // methods compare against; R is referenced by its full package name here.
      sKeys.put("layout/activitiy_living_charm_0", com.valrabex.qinlin.user.R.layout.activitiy_living_charm);
      sKeys.put("layout/activity_add_band_card_0", com.valrabex.qinlin.user.R.layout.activity_add_band_card);
      sKeys.put("layout/activity_address_list_0", com.valrabex.qinlin.user.R.layout.activity_address_list);
      sKeys.put("layout/activity_address_manage_0", com.valrabex.qinlin.user.R.layout.activity_address_manage);
      sKeys.put("layout/activity_after_sale_result_0", com.valrabex.qinlin.user.R.layout.activity_after_sale_result);
      sKeys.put("layout/activity_apply_co_branded_card_0", com.valrabex.qinlin.user.R.layout.activity_apply_co_branded_card);
      sKeys.put("layout/activity_apply_invoice_0", com.valrabex.qinlin.user.R.layout.activity_apply_invoice);
      sKeys.put("layout/activity_authentication_0", com.valrabex.qinlin.user.R.layout.activity_authentication);
      sKeys.put("layout/activity_b2b_confirm_order_0", com.valrabex.qinlin.user.R.layout.activity_b2b_confirm_order);
      sKeys.put("layout/activity_b2b_goods_0", com.valrabex.qinlin.user.R.layout.activity_b2b_goods);
      sKeys.put("layout/activity_b2b_order_detail_0", com.valrabex.qinlin.user.R.layout.activity_b2b_order_detail);
      sKeys.put("layout/activity_b2b_pay_0", com.valrabex.qinlin.user.R.layout.activity_b2b_pay);
      sKeys.put("layout/activity_b2b_refund_cash_pledge_0", com.valrabex.qinlin.user.R.layout.activity_b2b_refund_cash_pledge);
      sKeys.put("layout/activity_b2b_shop_introduce_0", com.valrabex.qinlin.user.R.layout.activity_b2b_shop_introduce);
      sKeys.put("layout/activity_b2b_signlist_0", com.valrabex.qinlin.user.R.layout.activity_b2b_signlist);
      sKeys.put("layout/activity_b2c_goods_spec_0", com.valrabex.qinlin.user.R.layout.activity_b2c_goods_spec);
      sKeys.put("layout/activity_bill_detail_list_0", com.valrabex.qinlin.user.R.layout.activity_bill_detail_list);
      sKeys.put("layout/activity_binding_promote_code_0", com.valrabex.qinlin.user.R.layout.activity_binding_promote_code);
      sKeys.put("layout/activity_cash_withdrawal_0", com.valrabex.qinlin.user.R.layout.activity_cash_withdrawal);
      sKeys.put("layout/activity_change_mobile_0", com.valrabex.qinlin.user.R.layout.activity_change_mobile);
      sKeys.put("layout/activity_change_mobile_by_auth_0", com.valrabex.qinlin.user.R.layout.activity_change_mobile_by_auth);
      sKeys.put("layout/activity_change_promote_code_0", com.valrabex.qinlin.user.R.layout.activity_change_promote_code);
      sKeys.put("layout/activity_channel_0", com.valrabex.qinlin.user.R.layout.activity_channel);
      sKeys.put("layout/activity_cipher_find_0", com.valrabex.qinlin.user.R.layout.activity_cipher_find);
      sKeys.put("layout/activity_cipher_set_0", com.valrabex.qinlin.user.R.layout.activity_cipher_set);
      sKeys.put("layout/activity_co_branded_card_pay_0", com.valrabex.qinlin.user.R.layout.activity_co_branded_card_pay);
      sKeys.put("layout/activity_co_branded_card_status_0", com.valrabex.qinlin.user.R.layout.activity_co_branded_card_status);
      sKeys.put("layout/activity_code_0", com.valrabex.qinlin.user.R.layout.activity_code);
      sKeys.put("layout/activity_collection_0", com.valrabex.qinlin.user.R.layout.activity_collection);
      sKeys.put("layout/activity_common_result_0", com.valrabex.qinlin.user.R.layout.activity_common_result);
      sKeys.put("layout/activity_community_main_0", com.valrabex.qinlin.user.R.layout.activity_community_main);
      sKeys.put("layout/activity_compliance_apply_0", com.valrabex.qinlin.user.R.layout.activity_compliance_apply);
      sKeys.put("layout/activity_compliance_auth_result_0", com.valrabex.qinlin.user.R.layout.activity_compliance_auth_result);
      sKeys.put("layout/activity_compliance_cancel_0", com.valrabex.qinlin.user.R.layout.activity_compliance_cancel);
      sKeys.put("layout/activity_compliance_cancel_result_0", com.valrabex.qinlin.user.R.layout.activity_compliance_cancel_result);
      sKeys.put("layout/activity_compliance_pay_0", com.valrabex.qinlin.user.R.layout.activity_compliance_pay);
      sKeys.put("layout/activity_compliance_pay_suc_0", com.valrabex.qinlin.user.R.layout.activity_compliance_pay_suc);
      sKeys.put("layout/activity_coupon_0", com.valrabex.qinlin.user.R.layout.activity_coupon);
      sKeys.put("layout/activity_coupon_details_0", com.valrabex.qinlin.user.R.layout.activity_coupon_details);
      sKeys.put("layout/activity_coupon_gift_pack_0", com.valrabex.qinlin.user.R.layout.activity_coupon_gift_pack);
      sKeys.put("layout/activity_credit_apply_bank_0", com.valrabex.qinlin.user.R.layout.activity_credit_apply_bank);
      sKeys.put("layout/activity_credit_data_0", com.valrabex.qinlin.user.R.layout.activity_credit_data);
      sKeys.put("layout/activity_exclusive_advisor_0", com.valrabex.qinlin.user.R.layout.activity_exclusive_advisor);
      sKeys.put("layout/activity_fission_coupon_0", com.valrabex.qinlin.user.R.layout.activity_fission_coupon);
      sKeys.put("layout/activity_foot_step_0", com.valrabex.qinlin.user.R.layout.activity_foot_step);
      sKeys.put("layout/activity_generalize_0", com.valrabex.qinlin.user.R.layout.activity_generalize);
      sKeys.put("layout/activity_group_apply_home_0", com.valrabex.qinlin.user.R.layout.activity_group_apply_home);
      sKeys.put("layout/activity_history_coupon_0", com.valrabex.qinlin.user.R.layout.activity_history_coupon);
      sKeys.put("layout/activity_integral_0", com.valrabex.qinlin.user.R.layout.activity_integral);
      sKeys.put("layout/activity_integral_exchange_0", com.valrabex.qinlin.user.R.layout.activity_integral_exchange);
      // The first layout whose internal id, 51, falls in bucket 1; this map itself has no buckets
      // and ignores internal ids.
      sKeys.put("layout/activity_integral_exchange_detail_0", com.valrabex.qinlin.user.R.layout.activity_integral_exchange_detail);
      sKeys.put("layout/activity_invoice_result_0", com.valrabex.qinlin.user.R.layout.activity_invoice_result);
      sKeys.put("layout/activity_leader_apply_info_status_0", com.valrabex.qinlin.user.R.layout.activity_leader_apply_info_status);
      sKeys.put("layout/activity_leader_apply_info_update_address_0", com.valrabex.qinlin.user.R.layout.activity_leader_apply_info_update_address);
      sKeys.put("layout/activity_leader_apply_sign_agreement_0", com.valrabex.qinlin.user.R.layout.activity_leader_apply_sign_agreement);
      sKeys.put("layout/activity_leader_quit_0", com.valrabex.qinlin.user.R.layout.activity_leader_quit);
      sKeys.put("layout/activity_level_two_pwd_0", com.valrabex.qinlin.user.R.layout.activity_level_two_pwd);
      sKeys.put("layout/activity_level_two_pwd_delete_0", com.valrabex.qinlin.user.R.layout.activity_level_two_pwd_delete);
      sKeys.put("layout/activity_login_0", com.valrabex.qinlin.user.R.layout.activity_login);
      // getLayoutId returns activity_main's R.layout id for exactly this tag, and 0 for any
      // variant of it.
      sKeys.put("layout/activity_main_0", com.valrabex.qinlin.user.R.layout.activity_main);
      sKeys.put("layout/activity_main_b2c_0", com.valrabex.qinlin.user.R.layout.activity_main_b2c);
      // The store-fans tag sits between the main and merchants entries here, matching the
      // ascending order of the layout names.
      sKeys.put("layout/activity_me_store_fans_0", com.valrabex.qinlin.user.R.layout.activity_me_store_fans);
      sKeys.put("layout/activity_merchants_certification_0", com.valrabex.qinlin.user.R.layout.activity_merchants_certification);
      sKeys.put("layout/activity_merchants_change_bank_0", com.valrabex.qinlin.user.R.layout.activity_merchants_change_bank);
      sKeys.put("layout/activity_merchants_change_tel_0", com.valrabex.qinlin.user.R.layout.activity_merchants_change_tel);
      sKeys.put("layout/activity_merchants_detail_0", com.valrabex.qinlin.user.R.layout.activity_merchants_detail);
      sKeys.put("layout/activity_merchants_list_0", com.valrabex.qinlin.user.R.layout.activity_merchants_list);
      sKeys.put("layout/activity_merchants_living_charm_0", com.valrabex.qinlin.user.R.layout.activity_merchants_living_charm);
      sKeys.put("layout/activity_merchants_pay_0", com.valrabex.qinlin.user.R.layout.activity_merchants_pay);
      sKeys.put("layout/activity_merchants_refund_0", com.valrabex.qinlin.user.R.layout.activity_merchants_refund);
      sKeys.put("layout/activity_merchants_refund_status_0", com.valrabex.qinlin.user.R.layout.activity_merchants_refund_status);
      sKeys.put("layout/activity_merchants_sign_0", com.valrabex.qinlin.user.R.layout.activity_merchants_sign);
      sKeys.put("layout/activity_merchants_success_0", com.valrabex.qinlin.user.R.layout.activity_merchants_success);
      // The merchantsa tag follows the last merchants_ entry, as in the sparse table and the
      // switch cases.
      sKeys.put("layout/activity_merchantsa_auth_0", com.valrabex.qinlin.user.R.layout.activity_merchantsa_auth);
      sKeys.put("layout/activity_messages_0", com.valrabex.qinlin.user.R.layout.activity_messages);
      sKeys.put("layout/activity_modify_name_0", com.valrabex.qinlin.user.R.layout.activity_modify_name);
      sKeys.put("layout/activity_my_bank_card_0", com.valrabex.qinlin.user.R.layout.activity_my_bank_card);
      sKeys.put("layout/activity_news_0", com.valrabex.qinlin.user.R.layout.activity_news);
      sKeys.put("layout/activity_oao_add_address_0", com.valrabex.qinlin.user.R.layout.activity_oao_add_address);
      sKeys.put("layout/activity_oao_address_manager_0", com.valrabex.qinlin.user.R.layout.activity_oao_address_manager);
      sKeys.put("layout/activity_oao_after_sales_detail_0", com.valrabex.qinlin.user.R.layout.activity_oao_after_sales_detail);
      sKeys.put("layout/activity_oao_apply_after_sales_0", com.valrabex.qinlin.user.R.layout.activity_oao_apply_after_sales);
      sKeys.put("layout/activity_oao_main_0", com.valrabex.qinlin.user.R.layout.activity_oao_main);
      sKeys.put("layout/activity_oao_ping_tuan_detail_0", com.valrabex.qinlin.user.R.layout.activity_oao_ping_tuan_detail);
      sKeys.put("layout/activity_oao_product_detail_0", com.valrabex.qinlin.user.R.layout.activity_oao_product_detail);
      sKeys.put("layout/activity_oao_shipping_address_0", com.valrabex.qinlin.user.R.layout.activity_oao_shipping_address);
      sKeys.put("layout/activity_oao_supplier_detail_0", com.valrabex.qinlin.user.R.layout.activity_oao_supplier_detail);
      sKeys.put("layout/activity_order_comment_0", com.valrabex.qinlin.user.R.layout.activity_order_comment);
      sKeys.put("layout/activity_order_search_0", com.valrabex.qinlin.user.R.layout.activity_order_search);
      sKeys.put("layout/activity_our_service_fee_0", com.valrabex.qinlin.user.R.layout.activity_our_service_fee);
      sKeys.put("layout/activity_our_service_fee_detail_0", com.valrabex.qinlin.user.R.layout.activity_our_service_fee_detail);
      sKeys.put("layout/activity_pay_0", com.valrabex.qinlin.user.R.layout.activity_pay);
      sKeys.put("layout/activity_pay_result_0", com.valrabex.qinlin.user.R.layout.activity_pay_result);
      sKeys.put("layout/activity_phone_and_code_0", com.valrabex.qinlin.user.R.layout.activity_phone_and_code);
      sKeys.put("layout/activity_pwd2_input_0", com.valrabex.qinlin.user.R.layout.activity_pwd2_input);
      sKeys.put("layout/activity_quit_enter_result_0", com.valrabex.qinlin.user.R.layout.activity_quit_enter_result);
      sKeys.put("layout/activity_re_auth_bank_0", com.valrabex.qinlin.user.R.layout.activity_re_auth_bank);
      sKeys.put("layout/activity_re_auth_bank_status_0", com.valrabex.qinlin.user.R.layout.activity_re_auth_bank_status);
      sKeys.put("layout/activity_re_auth_bank_web_0", com.valrabex.qinlin.user.R.layout.activity_re_auth_bank_web);
      sKeys.put("layout/activity_refactor_apply_rebate_0", com.valrabex.qinlin.user.R.layout.activity_refactor_apply_rebate);
      sKeys.put("layout/activity_refactor_apply_refund_0", com.valrabex.qinlin.user.R.layout.activity_refactor_apply_refund);
      sKeys.put("layout/activity_refactor_confirm_order_0", com.valrabex.qinlin.user.R.layout.activity_refactor_confirm_order);
      sKeys.put("layout/activity_refactor_goods_detail_0", com.valrabex.qinlin.user.R.layout.activity_refactor_goods_detail);
      sKeys.put("layout/activity_refactor_order_details_0", com.valrabex.qinlin.user.R.layout.activity_refactor_order_details);
      sKeys.put("layout/activity_refactor_order_logistic_list_0", com.valrabex.qinlin.user.R.layout.activity_refactor_order_logistic_list);
      sKeys.put("layout/activity_refactor_sell_order_detail_0", com.valrabex.qinlin.user.R.layout.activity_refactor_sell_order_detail);
      sKeys.put("layout/activity_retrieve_account_binding_new_phone_0", com.valrabex.qinlin.user.R.layout.activity_retrieve_account_binding_new_phone);
      sKeys.put("layout/activity_retrieve_account_living_charm_0", com.valrabex.qinlin.user.R.layout.activity_retrieve_account_living_charm);
      sKeys.put("layout/activity_safety_0", com.valrabex.qinlin.user.R.layout.activity_safety);
      sKeys.put("layout/activity_search_b2c_0", com.valrabex.qinlin.user.R.layout.activity_search_b2c);
      sKeys.put("layout/activity_service_provider_info_for_goods_0", com.valrabex.qinlin.user.R.layout.activity_service_provider_info_for_goods);
      sKeys.put("layout/activity_settings_0", com.valrabex.qinlin.user.R.layout.activity_settings);
      sKeys.put("layout/activity_settlement_0", com.valrabex.qinlin.user.R.layout.activity_settlement);
      sKeys.put("layout/activity_settlement_stock_0", com.valrabex.qinlin.user.R.layout.activity_settlement_stock);
      sKeys.put("layout/activity_settlement_stock_detail_0", com.valrabex.qinlin.user.R.layout.activity_settlement_stock_detail);
      sKeys.put("layout/activity_share_0", com.valrabex.qinlin.user.R.layout.activity_share);
      sKeys.put("layout/activity_shop_enter_info_status_0", com.valrabex.qinlin.user.R.layout.activity_shop_enter_info_status);
      sKeys.put("layout/activity_shop_good_0", com.valrabex.qinlin.user.R.layout.activity_shop_good);
      sKeys.put("layout/activity_shop_introduction_0", com.valrabex.qinlin.user.R.layout.activity_shop_introduction);
      sKeys.put("layout/activity_splash_0", com.valrabex.qinlin.user.R.layout.activity_splash);
      sKeys.put("layout/activity_transfer_edit_0", com.valrabex.qinlin.user.R.layout.activity_transfer_edit);
      sKeys.put("layout/activity_transfer_review_0", com.valrabex.qinlin.user.R.layout.activity_transfer_review);
      sKeys.put("layout/activity_update_mobile_0", com.valrabex.qinlin.user.R.layout.activity_update_mobile);
      sKeys.put("layout/activity_user_info_0", com.valrabex.qinlin.user.R.layout.activity_user_info);
      sKeys.put("layout/activity_vip_goods_list_0", com.valrabex.qinlin.user.R.layout.activity_vip_goods_list);
      sKeys.put("layout/activity_webview_0", com.valrabex.qinlin.user.R.layout.activity_webview);
      // Tags for layouts without the activity_ prefix follow the same layout/ and _0 pattern.
      sKeys.put("layout/common_recycler_0", com.valrabex.qinlin.user.R.layout.common_recycler);
      sKeys.put("layout/common_refresh_0", com.valrabex.qinlin.user.R.layout.common_refresh);
      sKeys.put("layout/dialog_alert_tips_0", com.valrabex.qinlin.user.R.layout.dialog_alert_tips);
      sKeys.put("layout/dialog_pay_status_0", com.valrabex.qinlin.user.R.layout.dialog_pay_status);
      sKeys.put("layout/file_fail_activity_0", com.valrabex.qinlin.user.R.layout.file_fail_activity);
      sKeys.put("layout/fragment_b2b_cart_0", com.valrabex.qinlin.user.R.layout.fragment_b2b_cart);
      sKeys.put("layout/fragment_b2b_exclusive_area_0", com.valrabex.qinlin.user.R.layout.fragment_b2b_exclusive_area);
      sKeys.put("layout/fragment_b2b_order_0", com.valrabex.qinlin.user.R.layout.fragment_b2b_order);
      sKeys.put("layout/fragment_b2c_0", com.valrabex.qinlin.user.R.layout.fragment_b2c);
      sKeys.put("layout/fragment_b2c_cart_0", com.valrabex.qinlin.user.R.layout.fragment_b2c_cart);
      sKeys.put("layout/fragment_b2c_exclusive_area_0", com.valrabex.qinlin.user.R.layout.fragment_b2c_exclusive_area);
      sKeys.put("layout/fragment_bill_0", com.valrabex.qinlin.user.R.layout.fragment_bill);
      sKeys.put("layout/fragment_bill_credit_0", com.valrabex.qinlin.user.R.layout.fragment_bill_credit);
      sKeys.put("layout/fragment_bill_detail_0", com.valrabex.qinlin.user.R.layout.fragment_bill_detail);
      sKeys.put("layout/fragment_coupon_redemption_centre_0", com.valrabex.qinlin.user.R.layout.fragment_coupon_redemption_centre);
      sKeys.put("layout/fragment_home_0", com.valrabex.qinlin.user.R.layout.fragment_home);
      sKeys.put("layout/fragment_me_new_0", com.valrabex.qinlin.user.R.layout.fragment_me_new);
      sKeys.put("layout/fragment_new_vip_0", com.valrabex.qinlin.user.R.layout.fragment_new_vip);
      sKeys.put("layout/fragment_oao_product_detail_recommend_0", com.valrabex.qinlin.user.R.layout.fragment_oao_product_detail_recommend);
      sKeys.put("layout/fragment_shop_choose_buy_goods_0", com.valrabex.qinlin.user.R.layout.fragment_shop_choose_buy_goods);
      sKeys.put("layout/fragment_shop_choose_buy_merchant_0", com.valrabex.qinlin.user.R.layout.fragment_shop_choose_buy_merchant);
      sKeys.put("layout/fragment_vip_exclusive_0", com.valrabex.qinlin.user.R.layout.fragment_vip_exclusive);
      sKeys.put("layout/includ_super_enter_0", com.valrabex.qinlin.user.R.layout.includ_super_enter);
      sKeys.put("layout/oao_activity_create_order_pay_info_0", com.valrabex.qinlin.user.R.layout.oao_activity_create_order_pay_info);
      sKeys.put("layout/oao_activity_oao_pay_0", com.valrabex.qinlin.user.R.layout.oao_activity_oao_pay);
      sKeys.put("layout/oao_activity_order_detail_0", com.valrabex.qinlin.user.R.layout.oao_activity_order_detail);
      sKeys.put("layout/oao_activity_shop_choose_buy_0", com.valrabex.qinlin.user.R.layout.oao_activity_shop_choose_buy);
      sKeys.put("layout/oao_fragment_main_0", com.valrabex.qinlin.user.R.layout.oao_fragment_main);
      sKeys.put("layout/oao_fragment_oao_order_0", com.valrabex.qinlin.user.R.layout.oao_fragment_oao_order);
      sKeys.put("layout/oao_shop_pay_layout_0", com.valrabex.qinlin.user.R.layout.oao_shop_pay_layout);
      sKeys.put("layout/pt_package_activity_consulting_0", com.valrabex.qinlin.user.R.layout.pt_package_activity_consulting);
      sKeys.put("layout/pt_package_activity_goods_detail_0", com.valrabex.qinlin.user.R.layout.pt_package_activity_goods_detail);
      sKeys.put("layout/pt_package_activity_goods_list_0", com.valrabex.qinlin.user.R.layout.pt_package_activity_goods_list);
      sKeys.put("layout/pt_package_activity_rights_interests_0", com.valrabex.qinlin.user.R.layout.pt_package_activity_rights_interests);
      sKeys.put("layout/view_activity_photoview_0", com.valrabex.qinlin.user.R.layout.view_activity_photoview);
      // The last of the 162 entries, matching the highest internal id, 162, in the sparse table.
      sKeys.put("layout/withdraw_activity_cash_withdrawal_detail_0", com.valrabex.qinlin.user.R.layout.withdraw_activity_cash_withdrawal_detail);
    }
  }
}
