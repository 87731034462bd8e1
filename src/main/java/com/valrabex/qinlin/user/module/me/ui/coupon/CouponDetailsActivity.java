/*
 * Shows one coupon's details and lets the user claim it, use it or share it. The coupon comes
 * either as a serialized CouponVo in the "bean" extra or as an int "id" that triggers a fetch from
 * the coupon info endpoint. Both paths end in setData, which fills the views and then calls
 * getButtonStatue. Network replies return through showContentView, matched by request path. The
 * info reply replaces item, and the receive reply updates the local claim state and offers to open
 * the matching business home. The main button either claims the coupon through getCoupon or turns
 * its apply rules into search filters for B2CSearchActivity.
 */
package com.valrabex.qinlin.user.module.me.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.PosterShareDialog;
import com.valrabex.qinlin.user.basic.event.ToggleChanged;
import com.valrabex.qinlin.user.databinding.ActivityCouponDetailsBinding;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.b2b.event.B2BToggleChanged;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.vo.CouponVo;
import com.valrabex.qinlin.user.module.b2c.view.B2CSearchActivity;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.oao.OAOMainActivity;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.ResourcesUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import butterknife.OnClick;

/**
 * Description：优惠券详情
 */
public class CouponDetailsActivity extends WrapperMvpActivity<MvpBasePresenter> {
    /**
     * Coupon id from the "id" extra. It is -1 when absent, and in that case loadData makes no
     * request.
     */
    private int id;
    private ActivityCouponDetailsBinding mBinding;
    /**
     * Coupon on display. It stays null until the "bean" extra or the info reply supplies it, so
     * the share and use clicks check it before reading it.
     */
    private CouponVo item;
    /**
     * Rebuilt on every share click from the current item and the logged-in member's code.
     */
    private String shareUrl;

    public static Intent getIntent(Context context, int id) {
        return new Intent(context, CouponDetailsActivity.class).putExtra("id", id);
    }

    public static Intent getIntent(Context context, CouponVo bean) {
        return new Intent(context, CouponDetailsActivity.class).putExtra("bean", bean);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_coupon_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The layout root is the first child of the base activity's container view. Binding must
        // happen before setData, which writes through mBinding.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        id = intent.getIntExtra("id", -1);
        item = (CouponVo) intent.getSerializableExtra("bean");
        titleView.setCenterText("优惠券详情");
        // When only an id was passed, item is still null here and setData does nothing; the views
        // fill once the info reply arrives.
        setData();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        if (id != -1) {
            getData();
        }
    }

    @Override
    public void showContentView(String url, BaseVo data) {
        // Replies are told apart by a substring of the request path, so the endpoint paths used
        // here must not contain one another.
        if (url.contains("api/coupon/customer/coupon/info")) {
            item = (CouponVo) data;
            setData();
        } else if (url.contains("api/user/customer/coupon/receive")) {
            // The receive reply carries no coupon data, so the local copy is patched instead: one
            // more claim is counted and the coupon is marked as held. getButtonStatue then
            // relabels the button "立即使用".
            item.userReceiveNum++;
            item.isHaveCoupon = true;
            getButtonStatue();
            // B2C coupons get no dialog; the user stays here and the button is now in use mode.
            if (!"B2C".equals(item.businessCode)) {
                new AlertTipsDialog(mActivity, false)
                        .setContent("领取优惠券成功，是否立即使用")
                        .setCancel("取消",null)
                        .setConfirm("立即使用", R.color.b2bTextMajor, () -> {
                            // Each business code opens its own home activity. For B2B and the
                            // default branch, a toggle event with 0 is also posted on the bus.
                            // Every branch then finishes this page.
                            if (TextUtils.equals(item.businessCode, "B2B")) {
                                startActivity(B2BMainActivity.getIntent(mActivity));
                                EventBus.getDefault().post(new B2BToggleChanged(0));
                            } else if (TextUtils.equals(item.businessCode, "OAO")) {
                                startActivity(OAOMainActivity.getIntent(mActivity));
                            } else {
                                startActivity(MainActivity.getIntent(mActivity));
                                EventBus.getDefault().post(new ToggleChanged(0));
                            }
                            mActivity.finish();
                        }, true).show();
            }
        }
    }

    @OnClick({R.id.tvAcdShareReceive, R.id.tvAcdImmediateUse, R.id.tvAcdViewDetails})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAcdShareReceive:
                // Sharing requires a logged-in member, because the link embeds the member's
                // basic-info code.
                if (!WrapperApplication.isLogin()) {
                    presenter.login();
                    return;
                }
                if (item == null) {
                    return;
                }
                // Example: a coupon with id 42 gives HOST_H5 +
                // "pages/views/personCenter/couponDetail?id=42&skpCode=" followed by the member
                // code.
                shareUrl = ApiConfig.HOST_H5 + String.format("pages/views/personCenter/couponDetail?id=%s&skpCode=%s",item.id, WrapperApplication.getMember().userBasicInfoResponseDTO.code);
                new PosterShareDialog(mActivity)
                        .setViewAndColor(getCouponPoster(), R.color.communityRed,shareUrl)
                        .setShareContent("来悦享商城，好券一起分享","快来领取小伙伴分享给你的悦享商城优惠券吧！")
                        .show();
                break;
            case R.id.tvAcdImmediateUse:
                if (!WrapperApplication.isLogin()) {
                    presenter.login();
                    return;
                }
                if (item != null) {
                    // A held coupon opens a filtered search; a coupon not yet held is claimed
                    // instead.
                    if (item.isHaveCoupon) {
                        ArrayMap<String, List<String>> map = new ArrayMap<>();
                        if (item.applyRules != null) {
                            try {
                                if (!StringUtils.isEmpty(item.applyRules.getProductData())) {
                                    // Rule data is a comma-separated id list. The escaped comma in
                                    // the regex matches a plain comma.
                                    String[] spilt = item.applyRules.getProductData().split("\\,");
                                    // a single specified product opens its detail page directly
                                    if (spilt.length == 1 && "SPECIFY".equals(item.applyRules.getProductType())) {
                                        // A non-numeric id makes Integer.valueOf throw. The catch
                                        // below logs it, and the search still opens with the
                                        // filters added before the failure.
                                        startActivity(RefactorGoodsDetailActivity.getIntent(mActivity, Integer.valueOf(spilt[0])));
                                        return;
                                    }
                                    // With type SPECIFY the ids become an include filter; any
                                    // other type puts them under the matching "not" key. Example:
                                    // productData "3,7" with type SPECIFY gives ids=[3,7], while
                                    // with another type it gives notIds=[3,7].
                                    map.put("SPECIFY".equals(item.applyRules.getProductType()) ? "ids" : "notIds", CollectionUtils.newArrayList(spilt));
                                }
                                if (!StringUtils.isEmpty(item.applyRules.getSupplierData())) {
                                    String[] spilt = item.applyRules.getSupplierData().split("\\,");
                                    map.put("SPECIFY".equals(item.applyRules.getSupplierType()) ? "commonSupplierIds" : "notCommonSupplierIds", CollectionUtils.newArrayList(spilt));
                                }
                                if (!StringUtils.isEmpty(item.applyRules.getClassData())) {
                                    String[] spilt = item.applyRules.getClassData().split("\\,");
                                    map.put("SPECIFY".equals(item.applyRules.getClassType()) ? "backedCategoryIds" : "notBackedCategoryIds", CollectionUtils.newArrayList(spilt));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        Bundle bundle = new Bundle();
                        for (String key : map.keySet()) {
                            // The cast depends on every map value having been created by
                            // CollectionUtils.newArrayList above.
                            bundle.putStringArrayList(key, (ArrayList<String>) map.get(key));
                        }

                        // When there are no rules or all rule data is empty, the bundle is empty
                        // and the search opens unfiltered, with the coupon still passed along.
                        startActivity(B2CSearchActivity.getIntent(mActivity, bundle, item));
                    } else {
                        getCoupon(item.id, item.businessCode);
                    }
                }
                break;
            case R.id.tvAcdViewDetails:
                // isShown is read once before the toggle and again after it, so the arrow chosen
                // on the next line matches the new visibility.
                mBinding.tvAcdRule.setVisibility(mBinding.tvAcdRule.isShown() ? View.GONE : View.VISIBLE);
                mBinding.tvAcdViewDetails.setCompoundDrawablesWithIntrinsicBounds(0, 0, mBinding.tvAcdRule.isShown() ? R.mipmap.oao_arrow_up : R.mipmap.oao_arrow_down, 0);
                break;
        }
    }

    /**
     * Sends the id inside a JSON "data" field. The reply is parsed as CouponVo and handled by the
     * info branch of showContentView.
     */
    private void getData() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        presenter.postData("api/coupon/customer/coupon/info", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).put("data", JSON.toJSONString(params)).get(), CouponVo.class);
    }

    /**
     * Sends the coupon id with its business code through putData. The reply is parsed only as
     * BaseVo, because the receive branch needs nothing from it but success.
     */
    private void getCoupon(Long id, String businessCode) {
        Map<String, Serializable> map = new ArrayMap<>();
        map.put("id", id);
        presenter.postData("api/user/customer/coupon/receive", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).putData(map, businessCode).get(), BaseVo.class);
    }

    private void setData() {
        if (item != null) {
            // Whole amounts drop the fraction: 10.0 shows as "10", while 9.5 stays "9.5" and goes
            // through the size-formatting variant.
            if ((int) item.deductionAmount == item.deductionAmount) {
                String priceStr = String.valueOf((int) item.deductionAmount);
                mBinding.tvAcdPrice.setText(CommonTools.setPriceIntegerAndRmb(priceStr, 36, 16));
            } else {
                String priceStr = String.valueOf(item.deductionAmount);
                mBinding.tvAcdPrice.setText(CommonTools.setPriceSizeAndRmb(priceStr, 36, 16));
            }
            mBinding.tvAcdDesc.setText(item.typeName);
            mBinding.tvAcdBusinessCode.setText(item.businessRemark);
            if ("YES".equals(item.canShare)) {
                mBinding.tvAcdName.setText(ResourcesUtil.getImageSpan(mActivity,
                        R.mipmap.icon_coupon_share, item.name));
            } else {
                mBinding.tvAcdName.setText(item.name);
            }
            // Fixed-time coupons show their end time followed by "到期"; every other validity type
            // shows the server's remark text.
            mBinding.tvAcdValidityDate.setText("FIXED_TIME".equals(item.validityType) ?
                    String.format("%s到期", item.validityEndTime) : item.validityRemark);// 有效期
            mBinding.tvAcdRule.setText(item.explains);// 使用规则
            getButtonStatue();
        }
    }

    private void getButtonStatue() {
        // An allowableNumber of -1 skips the limit check. The button is disabled only when the
        // claim limit is reached and no copy is held. Example: limit 1, received 1, not held gives
        // a disabled "已领取".
        if (item.allowableNumber != -1 && item.userReceiveNum >= item.allowableNumber && !item.isHaveCoupon) {
            mBinding.tvAcdImmediateUse.setEnabled(false);
            mBinding.tvAcdImmediateUse.setText("已领取");
            mBinding.tvAcdImmediateUse.setBackgroundResource(R.drawable.shape_60gray_line_17r);
            mBinding.tvAcdImmediateUse.setTextColor(UIUtils.getColor(R.color.textLesser));
        } else {
            mBinding.tvAcdImmediateUse.setEnabled(true);
            // Held coupons read "立即使用" and unheld ones "立即领取"; both states use the same red
            // styling.
            mBinding.tvAcdImmediateUse.setText(item.isHaveCoupon ? "立即使用" : "立即领取");
            mBinding.tvAcdImmediateUse.setBackgroundResource(R.drawable.shape_f10f3b_15r);
            mBinding.tvAcdImmediateUse.setTextColor(UIUtils.getColor(R.color.oaoTextGoodsRed));
        }

    }
    /**
     * Builds a detached poster view for the share dialog. Without an item it returns the bare
     * inflated layout.
     */
    private View getCouponPoster() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.view_poster_coupon_details, null);
        if (item != null) {
            AppCompatTextView tvDpsAmount = view.findViewById(R.id.tvDpsAmount);
            AppCompatTextView tvDpsFullReduction = view.findViewById(R.id.tvDpsFullReduction);
            AppCompatTextView tvDpsBusinessCode = view.findViewById(R.id.tvDpsBusinessCode);
            AppCompatTextView tvDpsValidityPeriod = view.findViewById(R.id.tvDpsValidityPeriod);

            // Both branches prefix "¥" and use the same sizes; only the text form of the amount
            // differs, as in setData.
            if ((int) item.deductionAmount == item.deductionAmount) {
                String priceStr = String.valueOf((int) item.deductionAmount);
                tvDpsAmount.setText(CommonTools.setTextSize("¥" + priceStr, 32, 13, 0, 1));
            } else {
                String priceStr = String.valueOf(item.deductionAmount);
                tvDpsAmount.setText(CommonTools.setTextSize("¥" + priceStr, 32, 13, 0, 1));
            }
            tvDpsFullReduction.setText(item.name);
            tvDpsBusinessCode.setText(item.businessRemark);
            // The poster always uses validityRemark, whatever the validityType.
            tvDpsValidityPeriod.setText("有效期：" + item.validityRemark);
        }
        return view;
    }

}
