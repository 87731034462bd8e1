/*
 * Shows one community-shop settlement record read-only, either the user's pending application or,
 * in my-shop mode, an existing shop fetched by id. initView reads the two intent extras and sets
 * up the staff list and a four-column grid of audit photos. loadData then sends one of two
 * requests through the presenter. The response comes back in showContentView, which matches it by
 * URL and passes the record to setData; setData fills each section and calls setStatus to show the
 * review outcome. Tapping an image opens a photo viewer, and a RESULT_OK from a child activity
 * reloads the record.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.community_shop.adapter.PicUploadAdapter;
import com.valrabex.qinlin.user.module.community_shop.adapter.StaffInfoAdapter;
import com.valrabex.qinlin.user.module.community_shop.vo.FormalInfoVo;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import me.winds.widget.rclayout.RCImageView;

public class SettledResultActivity extends WrapperMvpActivity<MvpBasePresenter> {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_status_content)
    TextView tvStatusContent;
    @BindView(R.id.ll_fail)
    LinearLayout llFail;
    @BindView(R.id.ll_tip_business_information)
    LinearLayout llTipBusinessInformation;
    @BindView(R.id.cl_shop)
    ConstraintLayout cl_shop;
    @BindView(R.id.tv_tip_shop_name)
    TextView tvTipShopName;
    @BindView(R.id.tv_tip_shop_area)
    TextView tvTipShopArea;
    @BindView(R.id.tv_tip_shop_phone)
    TextView tvTipShopPhone;
    @BindView(R.id.tv_tip_shop_address)
    TextView tvTipShopAddress;
    @BindView(R.id.iv_tip_shop_img)
    RCImageView ivTipShopImg;
    @BindView(R.id.iv_tip_business_license_img)
    RCImageView ivTipBusinessLicenseImg;
    @BindView(R.id.iv_tip_food_business_license_img)
    RCImageView ivTipFoodBusinessLicenseImg;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_tip_walls)
    LinearLayout llTipWalls;
    @BindView(R.id.ll_tip_checkstand)
    LinearLayout llTipCheckstand;
    @BindView(R.id.ll_tip_cold_equipment)
    LinearLayout llTipColdEquipment;
    @BindView(R.id.ll_tip_store_img)
    LinearLayout llTipStoreImg;
    @BindView(R.id.ll_tip_fire_equipment)
    LinearLayout llTipFireEquipment;
    @BindView(R.id.ll_tip_safety_slogan)
    LinearLayout llTipSafetySlogan;
    @BindView(R.id.ll_tip_stock_sale_items)
    LinearLayout llTipStockSaleItems;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.ll_detail_bottom_func)
    LinearLayout llDetailBottomFunc;
    @BindView(R.id.rv_fail)
    RecyclerView rvFail;
    @BindView(R.id.tv_fail)
    TextView tvFail;
    @BindView(R.id.tv_my_shop)
    TextView tvMyShop;
    @BindView(R.id.iv_tip_edit_one)
    ImageView ivTipEditOne;
    @BindView(R.id.ll_environment)
    LinearLayout ll_environment;
    @BindView(R.id.ll_agreement)
    LinearLayout ll_agreement;

    /**
     * The last loaded record; the click handler reads image URLs from it, so it holds data only
     * after the first successful response.
     */
    private FormalInfoVo mVo;
    private StaffInfoAdapter mAdapter;
    private PicUploadAdapter failAdapter;
    /**
     * True in my-shop mode, where mId is sent as the shop id; with the one-argument getIntent it
     * stays false and mId stays null.
     */
    private boolean isMyShop;
    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Opens the application view: no extras, so initView falls back to false and null.
     */
    public static Intent getIntent(Activity activity) {
        return new Intent(activity, SettledResultActivity.class);
    }

    public static Intent getIntent(Activity activity, boolean isMyShop, String id) {
        return new Intent(activity, SettledResultActivity.class).putExtra("is_my_shop", isMyShop).putExtra("id", id);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_settled_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Both extras must be read here, before loadData runs, because getData picks the endpoint
        // from isMyShop and sends mId.
        isMyShop = intent.getBooleanExtra("is_my_shop", false);
        mId = intent.getStringExtra("id");
        // In my-shop mode the centre title is set to an empty string.
        titleView.setCenterText(isMyShop ? "" : "入驻申请详情");
        mAdapter = new StaffInfoAdapter();
        // Both adapters are put in show mode because this screen only displays data.
        mAdapter.setShowMode(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        failAdapter = new PicUploadAdapter();
        failAdapter.setShowMode(true);
        // Tapping a failed-audit photo opens the viewer over the whole audit photo list, starting
        // at the tapped position.
        failAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(PhotoViewActivity.getIntent(mActivity, failAdapter.getData(), position));
            }
        });
        rvFail.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rvFail.setAdapter(failAdapter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are matched by a substring of the request path, so the same handler serves
        // both the shop-info and application-info endpoints and casts the result to FormalInfoVo.
        if (url.contains("CommunityShop/getApplicationInfo") || url.contains("CommunityShop/getShopInfo")) {
            setData((FormalInfoVo) dataVo);
        } else if (url.contains("CommunityShop/submitApplication")) {
            showToast("提交成功", R.drawable.ic_complete);
            finish();
        }
    }

    private void getData() {
        // My-shop mode posts the shop id; otherwise the application request goes out with empty
        // parameters. Both expect a FormalInfoVo.
        if (isMyShop) {
            presenter.postData("CommunityShop/getShopInfo", ApiConfig.HOST1, new RequestParams().put("id", mId).get(), FormalInfoVo.class);
        } else {
            presenter.postData("CommunityShop/getApplicationInfo", ApiConfig.HOST1, new RequestParams().get(), FormalInfoVo.class);
        }
    }

    private void setData(FormalInfoVo vo) {
        // Stores the record before anything else so click handling works once the views show.
        mVo = vo;
        setStatus(vo);
        // The shop card shows only when shop_name is non-empty. Only the first entry of shop_photo
        // is loaded into the image.
        if (!TextUtils.isEmpty(vo.shop_name)) {
            cl_shop.setVisibility(View.VISIBLE);
            tvTipShopName.setText(vo.shop_name);
            tvTipShopArea.setText(String.format("店铺面积：%s㎡", vo.surface_area));
            tvTipShopPhone.setText(String.format("联系电话：%s", vo.shop_phone));
            // Region and address are joined with no separator, for example region "A" and address
            // "B" give "AB".
            tvTipShopAddress.setText(String.format("店铺地址：%s", vo.region_name + vo.address));
            if (vo.shop_photo != null && vo.shop_photo.size() > 0){
                ImageManager.load(mActivity, ivTipShopImg, vo.shop_photo.get(0), R.drawable.ic_placeholder_1);
            }
        } else {
            cl_shop.setVisibility(View.GONE);
        }
        // A non-empty business licence URL controls the whole business block, including the food
        // licence image and the lease contracts. The food licence is loaded even if its own URL is
        // empty, and the placeholder then shows.
        if (!TextUtils.isEmpty(vo.business_license_url)) {
            llTipBusinessInformation.setVisibility(View.VISIBLE);
            ImageManager.load(mActivity, ivTipBusinessLicenseImg, vo.business_license_url, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
            ImageManager.load(mActivity, ivTipFoodBusinessLicenseImg, vo.food_business_license_url, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
            // Clears the container before adding images, so a reload after onActivityResult does
            // not duplicate thumbnails; each path is passed together with its full list.
            ll_agreement.removeAllViews();
            for (String path : vo.lease_contract) {
                UIUtils.addCommunityImage(mActivity, ll_agreement, path, vo.lease_contract);
            }
        } else {
            llTipBusinessInformation.setVisibility(View.GONE);
        }
        // A null or empty staff list hides the list entirely instead of showing an empty one.
        if (vo.staff != null && vo.staff.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.setNewData(vo.staff);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }
        // When shop_photo_info is present, all seven photo categories are rebuilt. Each container
        // is emptied and then filled with one image per path, which keeps a reload idempotent.
        if (vo.shop_photo_info != null){
            ll_environment.setVisibility(View.VISIBLE);

            llTipWalls.removeAllViews();
            for (String path : vo.shop_photo_info.wall) {
                UIUtils.addCommunityImage(mActivity, llTipWalls, path, vo.shop_photo_info.wall);
            }

            llTipCheckstand.removeAllViews();
            for (String path : vo.shop_photo_info.counter) {
                UIUtils.addCommunityImage(mActivity, llTipCheckstand, path, vo.shop_photo_info.counter);
            }

            llTipColdEquipment.removeAllViews();
            for (String path : vo.shop_photo_info.refrigeration) {
                UIUtils.addCommunityImage(mActivity, llTipColdEquipment, path, vo.shop_photo_info.refrigeration);
            }

            llTipStoreImg.removeAllViews();
            for (String path : vo.shop_photo_info.overall) {
                UIUtils.addCommunityImage(mActivity, llTipStoreImg, path, vo.shop_photo_info.overall);
            }

            llTipFireEquipment.removeAllViews();
            for (String path : vo.shop_photo_info.fire_control) {
                UIUtils.addCommunityImage(mActivity, llTipFireEquipment, path, vo.shop_photo_info.fire_control);
            }

            llTipSafetySlogan.removeAllViews();
            for (String path : vo.shop_photo_info.safety) {
                UIUtils.addCommunityImage(mActivity, llTipSafetySlogan, path, vo.shop_photo_info.safety);
            }

            llTipStockSaleItems.removeAllViews();
            for (String path : vo.shop_photo_info.purchase_list) {
                UIUtils.addCommunityImage(mActivity, llTipStockSaleItems, path, vo.shop_photo_info.purchase_list);
            }
        } else {
            ll_environment.setVisibility(View.GONE);
        }
    }

    private void setStatus(FormalInfoVo vo) {
        // Only state codes 10, 20 and 30 change the status views; any other value leaves them as
        // they were.
        switch (vo.state) {
            // 待审核
            case 10:
                tvStatus.setText("待审核");
                tvStatus.setTextColor(UIUtils.getColor(R.color.textMain));
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvStatusContent.setText("等待工作人员处理，预计1-3个工作日");
                llFail.setVisibility(View.GONE);
                llStatus.setVisibility(View.VISIBLE);
                break;
            // 通过
            case 20:
                tvStatus.setText("通过");
                tvStatus.setTextColor(UIUtils.getColor(R.color.textRefactorSuccess));
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_community_pass, 0, 0, 0);
                tvStatusContent.setText("工作人员已处理，恭喜您审核通过。");
                llFail.setVisibility(View.GONE);
                llStatus.setVisibility(View.VISIBLE);
                break;
            // 不通过
            case 30:
                tvStatus.setText("不通过");
                tvStatus.setTextColor(UIUtils.getColor(R.color.textRefactorRed));
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_community_no_pass, 0, 0, 0);
                tvStatusContent.setText("工作人员已处理，请根据审核意见进行修改。");
                llFail.setVisibility(View.VISIBLE);
                tvFail.setText("意见回复：" + vo.remark);
                failAdapter.setNewData(vo.audit_photo);
                llDetailBottomFunc.setVisibility(View.VISIBLE);
                llStatus.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // My-shop mode overrides whatever the state branch chose and hides the status, rejection
        // and bottom-bar sections.
        if (isMyShop) {
            llStatus.setVisibility(View.GONE);
            llFail.setVisibility(View.GONE);
            llDetailBottomFunc.setVisibility(View.GONE);
        }
        // The my-shop label is visible exactly when in my-shop mode.
        tvMyShop.setVisibility(isMyShop ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        // Any child activity that returns RESULT_OK triggers a reload; requestCode is not checked.
        if (Activity.RESULT_OK == resultCode) {
            getData();
        }
    }

    @OnClick({R.id.iv_tip_shop_img, R.id.iv_tip_business_license_img, R.id.iv_tip_food_business_license_img, R.id.tv_detail_submit})
    public void onViewClicked(View view) {
        // The three image taps open the viewer only when the matching URL or photo list in the
        // stored record has content.
        switch (view.getId()) {
            case R.id.iv_tip_business_license_img:
                if (!TextUtils.isEmpty(mVo.business_license_url)) {
                    startActivity(PhotoViewActivity.getIntent(mActivity, mVo.business_license_url));
                }
                break;
            case R.id.iv_tip_food_business_license_img:
                if (!TextUtils.isEmpty(mVo.food_business_license_url)) {
                    startActivity(PhotoViewActivity.getIntent(mActivity, mVo.food_business_license_url));
                }
                break;
            case R.id.iv_tip_shop_img:
                if (mVo.shop_photo != null && mVo.shop_photo.size() > 0) {
                    startActivity(PhotoViewActivity.getIntent(mActivity, mVo.shop_photo.get(0)));
                }
                break;
            case R.id.tv_detail_submit:
                // 重新提交
                startActivity(SettledInformationPerfectActivity.getIntent(mActivity));
                finish();
                break;
            default:
                break;
        }
    }
}
