/*
 * Runs the screen for paying a merchant directly, identified by a shop id passed in the intent.
 * loadData sends several requests, and every response comes back through showContentView, which
 * routes it by URL. Those handlers fill in the shop header, the fee values, the add-on promotion
 * sections, and the saved order number. Payment types come from a chain: the pay method response
 * triggers the pay system request, which either builds a WeChat-only list locally or asks the
 * server for one. Creating an order sets a flag; the next onResume or payment failure then clears
 * the amount strings once. An OaoNoPayEvent closes the screen.
 */
package com.valrabex.qinlin.user.oao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.databinding.OaoShopPayLayoutBinding;
import com.valrabex.qinlin.user.enumerate.BusinessCodeEnum;
import com.valrabex.qinlin.user.module.cart.dialog.ConfirmOrderCouponDialog;
import com.valrabex.qinlin.user.module.cart.vo.ConfirmOrderCouponVo;
import com.valrabex.qinlin.user.module.cart.vo.PayMethodVo;
import com.valrabex.qinlin.user.module.cart.vo.PaySystemVo;
import com.valrabex.qinlin.user.module.cart.vo.RefactorCreateOrderVo;
import com.valrabex.qinlin.user.oao.adapter.XBuyGoodsAdapter;
import com.valrabex.qinlin.user.oao.event.OaoNoPayEvent;
import com.valrabex.qinlin.user.oao.event.TechnicalFeeRateVo;
import com.valrabex.qinlin.user.oao.javabean.ShopDetailsData;
import com.valrabex.qinlin.user.oao.javabean.SupplierPromotionListBean;
import com.valrabex.qinlin.user.oao.javabean.XBuyProductBean;
import com.valrabex.qinlin.user.oao.javabean.XBuySection;
import com.valrabex.qinlin.user.payment.BasePayActivity;
import com.valrabex.qinlin.user.payment.BasePayPresenter;
import com.valrabex.qinlin.user.payment.vo.PayTypeListVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class ShopPayActivity extends BasePayActivity<BasePayPresenter> {
    /**
     * Puts the shop id under "shop_id", which initView reads back; a caller that leaves it out
     * ends up with shop id -1.
     */
    public static Intent getIntent(Context context, int shop_id) {
        return new Intent(context, ShopPayActivity.class).putExtra("shop_id", shop_id);
    }

    /**
     * Bound in initView; the response handlers write into it, so it must be set before any
     * response arrives.
     */
    private OaoShopPayLayoutBinding mBinding;

    /**
     * Sent as "id" or "supplierId" in every request from this screen; it is -1 when the intent
     * lacks the extra.
     */
    private int mShopID;
    private XBuyGoodsAdapter mAdapter;

    /**
     * Filled from the getTechnicalFeeRate response; both values stay 0.0 until that response
     * arrives.
     */
    private double rate;
    private double coefficientServiceFee;
    private boolean needShowCouponDialog;
    private ConfirmOrderCouponDialog couponDialog;
    private String groupOrderNo;
    /**
     * Set to true when an order is created. onReset's compareAndSet flips it back, so the amounts
     * are cleared once per created order.
     */
    private AtomicBoolean lastOrder = new AtomicBoolean(false);

    /**
     * Rebuilt by initData as a flat sequence: each promotion header followed by that promotion's
     * products.
     */
    private List<XBuySection> list = new ArrayList<>();
    /**
     * getListProductBean reads the values of this map; entries with a null value or a null product
     * are skipped.
     */
    private Map<Integer, XBuySection> selectGoods = new HashMap<>();

    /**
     * Amounts are kept as text; they start as "0.00" and return to it on reset.
     */
    private String inputAmount = "0.00";
    private String deductionAmount = "0.00";
    private String realPay = "0.00";

    /**
     * Set to false when the payment type response has no entries.
     */
    private boolean isEnable = true;
    /**
     * Overwritten by the wx value in the pay method response.
     */
    private int wxPay = 9;

    @Override
    protected int getViewLayout() {
        return R.layout.oao_shop_pay_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Binds data binding to the first child of the base class's container view.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));

        titleView.setCenterText("向商家付款"); // 向商家付款
        mShopID = getIntent().getIntExtra("shop_id", -1);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // An empty payAmount asks for the shop's usable coupons without an amount.
        getCouponList("");
        // Starts the pay method, then pay system, then pay types chain handled in showContentView.
        presenter.postPayMethod();

        Map<String, Serializable> map = new ArrayMap<>();
        map.put("id", mShopID);
        // The shop info request wraps its parameters with oaoData, while the next two send them as
        // a JSON string under "data".
        presenter.postData("api/supplier/customer/supplier/getSupplierInfo", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(map).get(), ShopDetailsData.class);

        Map<String, Serializable> map1 = new ArrayMap<>();
        map1.put("id", mShopID);
        map1.put("backedCategoryId", 0);
        map1.put("businessCode", "OAO");
        map1.put("systemType", "Merchant");
        presenter.postData("api/product/merchant/product/getTechnicalFeeRate", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).put("data", JSON.toJSONString(map1)).get(), TechnicalFeeRateVo.class);

        Map<String, Serializable> map2 = new ArrayMap<>();
        map2.put("supplierId", mShopID);
        presenter.postData("api/promotion/customer/xBuyPromotion/getSupplierPromotionList", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).put("data", JSON.toJSONString(map2)).get(), SupplierPromotionListBean.class);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, but it only clears values after an order has been created.
        onReset();
    }

    /**
     * 下单后重置金额
     */
    private void onReset() {
        // For example, a created order sets the flag to true; the first later resume clears the
        // three amounts and sets it to false, and further resumes do nothing.
        if (lastOrder.compareAndSet(true, false)) {
            inputAmount  = "0.00";
            deductionAmount  = "0.00";
            realPay  = "0.00";
        }
    }

    @Override
    protected void payTypeList(PayTypeListVo data) {
        // A null or empty list disables payment and returns before setSelected is called.
        if (data.data == null || data.data.size() == 0) {
            isEnable = false;
            return;
        }

        boolean aliPayRecommend = false;
        boolean weChatPayRecommend = false;

        // If several entries share a payType, the last one decides that flag.
        for (PayTypeListVo.PayTypeVo vo : data.data) {
            if (TextUtils.equals("alipay", vo.payType)) {
                // 判断该支付方式是否可用，并且设置为推荐
                aliPayRecommend = vo.recommend != null && vo.recommend != 0;
            }

            if (TextUtils.equals("wechatpay", vo.payType)) {
                // 判断该支付方式是否可用，并且设置为推荐，
                weChatPayRecommend = vo.recommend != null && vo.recommend != 0;
            }
        }

        setSelected(aliPayRecommend, weChatPayRecommend);
    }

    public void setSelected(boolean selectedAli, boolean selectedWx) {
    }

    @Override
    public void showContentView(String url, BaseVo model) {
        // Branches match with contains and are tested in order, so the first matching substring
        // decides the handler.
        if (url.contains("api/supplier/customer/supplier/getSupplierInfo")) {
            ShopDetailsData data = (ShopDetailsData) model;

            ImageManager.load(mActivity, mBinding.ivOsplLogo, data.logoUrl, R.drawable.ic_placeholder_1);
            mBinding.tvOsplShopName.setText(data.name);
            // Either status blocks payment: the dialog cannot be cancelled, and its confirm button
            // finishes the activity.
            if (TextUtils.equals(data.oaoSupplierExt.qualificationAuditStatus, "OFFLINE_BUSINESS_DOWN")
                    || TextUtils.equals(data.oaoSupplierExt.qualificationAuditStatus, "DOWN")) {
                AlertTipsDialog dialog = new AlertTipsDialog(mActivity)
                        .setContent("店铺当前状态无法使用该收款码付款，请使用其他付款码")
                        .setConfirm("我知道了", R.color.oaoTextSubordinate, () -> finish(), true);
                dialog.setCancelable(false);
                dialog.show();
            }
        } else if (url.contains(ApiConfig.API_ORDER_CUSTOMER_CREATE_ORDER)) {
            RefactorCreateOrderVo vo = (RefactorCreateOrderVo) model;

            // 保存订单号
            groupOrderNo = vo.groupOrderNo;
            // Lets the next onResume or payError clear the amounts.
            lastOrder.set(true);
        } else if (url.contains(ApiConfig.API_USER_COUPON_ORDER_USE_LIST)) {

        } else if (url.contains("api/product/merchant/product/getTechnicalFeeRate")) {
            TechnicalFeeRateVo data = (TechnicalFeeRateVo) model;
            rate = data.rate;
            coefficientServiceFee = data.coefficientServiceFee;
        } else if (url.contains("api/promotion/customer/xBuyPromotion/getSupplierPromotionList")) {
            setSupplierPromotionList(model);
        } else {
            // Any other URL goes to the base class first; the endsWith checks below then add this
            // screen's handling.
            super.showContentView(url, model);

            // For the "new" pay system, a single WeChat entry is built locally instead of being
            // requested. Its recommend value of 1 leads payTypeList to call setSelected(false,
            // true).
            if (url.endsWith(ApiConfig.API_OPEN_GET_PAY_SYSTEM)) {
                PaySystemVo vo = (PaySystemVo) model;
                if (TextUtils.equals(vo.pay_system, "new")) {
                    PayTypeListVo payTypeListVo = new PayTypeListVo();
                    payTypeListVo.data = new ArrayList<>();
                    PayTypeListVo.PayTypeVo data1 = new PayTypeListVo.PayTypeVo();
                    data1.recommend = 1;
                    data1.name = "微信支付";
                    data1.payType = "wechatpay";
                    data1.picUrl = "https://pics.shop.example/upload/202204/13/0caea554341dda07fe453ac0161bcbbb.png";
                    payTypeListVo.data.add(data1);
                    payTypeList(payTypeListVo);
                } else {
                    presenter.postPayTypeListData(BusinessCodeEnum.BUSINESS_CODE_OAO);
                }
            }

            // The pay method response stores the wx value and then requests the pay system, whose
            // response is handled by the branch above.
            if (url.endsWith(ApiConfig.API_OPEN_GET_PAY_METHOD)) {
                PayMethodVo data = (PayMethodVo) model;
                wxPay = data.wx;
                presenter.postPaySystem();
            }
        }
    }

    private void showActivityMoney(boolean isShow) {
    }

    /**
     * 获取当前店铺可用的优惠券列表
     */
    private void getCouponList(String payAmount) {
        // supplierId is sent here as a string, while the other requests put the int id directly.
        Map<String, Serializable> map = new HashMap<>();
        map.put("payAmount", payAmount);
        map.put("supplierId", String.valueOf(mShopID));
        map.put("systemType", "Customer");
        // Turns the presenter's need-dialog flag off before posting; this class never turns it
        // back on.
        presenter.setNeedDialog(false);
        presenter.postData(ApiConfig.API_USER_COUPON_ORDER_USE_LIST, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(map).get(), ConfirmOrderCouponVo.class);
    }

    @Override
    public void onError(ResponseInfo errorInfo) {
        // The base class handles the error first; the checks below only add screen-specific
        // follow-ups.
        super.onError(errorInfo);

        // A failed promotion list request stops here, so a failed refetch from the branch below
        // triggers nothing further.
        if (errorInfo.getUrl() != null && errorInfo.getUrl().contains("api/promotion/customer/xBuyPromotion/getSupplierPromotionList"))
            return;

        if (errorInfo.getUrl() != null && errorInfo.getUrl().contains(ApiConfig.API_ORDER_CREATE_PAY)) {
            // A failed payment creation clears the amounts, but only if an order had been created.
            onReset();
        } else if (errorInfo.getUrl() != null && errorInfo.getUrl().contains(ApiConfig.API_ORDER_CUSTOMER_CREATE_ORDER)) {
            // A failed order creation requests the promotion list again, and its response rebuilds
            // the sections.
            Map<String, Serializable> map = new ArrayMap<>();
            map.put("supplierId", mShopID);
            presenter.postData("api/promotion/customer/xBuyPromotion/getSupplierPromotionList", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).put("data", JSON.toJSONString(map)).get(), SupplierPromotionListBean.class);
        }
    }

    /**
     * 处理加价购活动列表
     *
     * @param model
     */
    private void setSupplierPromotionList(BaseVo model) {
        SupplierPromotionListBean data = (SupplierPromotionListBean) model;

        // Null or empty data leaves the current sections unchanged.
        if (data == null || data.list == null || data.list.isEmpty()) {
            return;
        }

        initData(data);
    }

    /**
     * 转换传给 创建订单接口 数据
     */
    private String getListProductBean() {
        // With no selection this returns an empty JSON array. Otherwise it returns a one-element
        // array: a single bean holding every selected product and an empty remark.
        Gson gson = new Gson();
        if (selectGoods == null || selectGoods.isEmpty())
            return gson.toJson(new ArrayList<>());

        List<XBuyProductBean> list = new ArrayList<>();
        XBuyProductBean pb = new XBuyProductBean();
        List<XBuyProductBean.ProductListDTO> pList = new ArrayList<>();

        // 将加价购已经选择的商品添加到列表中
        for (Map.Entry<Integer, XBuySection> entry : selectGoods.entrySet()) {
            XBuySection v = entry.getValue();
            // If every entry is skipped, the bean is still sent with an empty product list.
            if (v == null || v.t == null) continue;
            SupplierPromotionListBean.ListDTO.ProductListDTO t = v.t;
            XBuyProductBean.ProductListDTO dto = new XBuyProductBean.ProductListDTO();
            dto.id = t.productId;
            dto.promotionId = t.promotionId;
            // Each selected product is sent with a quantity of 1.
            dto.num = 1;
            dto.skuId = t.skuId;
            pList.add(dto);
        }

        // 添加到要传给接口的列表中
        pb.productList = pList;
        pb.remark = "";

        // 将该订单添加到list中
        list.add(pb);
        return gson.toJson(list);
    }

    private List<XBuySection> initData(SupplierPromotionListBean data) {
        // Cleared first, so a refetch replaces the sections instead of appending to them.
        list.clear();

        List<SupplierPromotionListBean.ListDTO> promotionList = data.list;

        for (int i = 0, promotionListSize = promotionList.size(); i < promotionListSize; i++) {
            SupplierPromotionListBean.ListDTO promotion = promotionList.get(i);
            // For example, promotion A with two products and promotion B with one give five
            // sections: A, a1, a2, B, b1.
            XBuySection header = new XBuySection(true, promotion.promotionName);
            list.add(header);

            List<SupplierPromotionListBean.ListDTO.ProductListDTO> productList = promotion.productList;
            for (int j = 0, size = productList.size(); j < size; j++) {
                SupplierPromotionListBean.ListDTO.ProductListDTO product = productList.get(j);
                // Copies the promotion id onto each response product; getListProductBean later
                // sends it as that product's promotionId.
                product.promotionId = promotion.id;
                XBuySection pr = new XBuySection(product);
                list.add(pr);
            }
        }

        return list;
    }

    /**
     * An OaoNoPayEvent closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OaoNoPayEvent noPayEvent) {
        finish();
    }

    @Override
    public void payError() {
        onReset();
    }
}
