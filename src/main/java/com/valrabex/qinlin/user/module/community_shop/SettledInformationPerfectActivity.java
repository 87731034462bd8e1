/*
 * Lets a shop applicant review each part of a settlement application (shop card, licence images
 * and lease contract, staff, in-store photos) and submit it. loadData fetches the saved
 * application, and showContentView passes it to setData, which stores it in mVo and shows or hides
 * each section by whether its key data is present. Every edit or add action opens an editor for
 * result with request code 1; on RESULT_OK the screen posts ApplySuccessEvent and fetches again.
 * Submitting checks mVo section by section, asks for confirmation, then posts the submit request;
 * success opens the success screen, posts the event and closes this one.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.module.community_shop.adapter.StaffInfoAdapter;
import com.valrabex.qinlin.user.module.community_shop.eventbus.ApplySuccessEvent;
import com.valrabex.qinlin.user.module.community_shop.vo.FormalInfoVo;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import me.winds.widget.rclayout.RCImageView;

import org.greenrobot.eventbus.EventBus;

public class SettledInformationPerfectActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_tip_shop_img)
    RCImageView ivTipShopImg;
    @BindView(R.id.tv_tip_shop_name)
    TextView tvTipShopName;
    @BindView(R.id.tv_tip_shop_area)
    TextView tvTipShopArea;
    @BindView(R.id.tv_tip_shop_phone)
    TextView tvTipShopPhone;
    @BindView(R.id.tv_tip_shop_address)
    TextView tvTipShopAddress;
    @BindView(R.id.iv_tip_business_license_img)
    RCImageView ivTipBusinessLicenseImg;
    @BindView(R.id.iv_tip_food_business_license_img)
    RCImageView ivTipFoodBusinessLicenseImg;
    @BindView(R.id.tv_tip_walls)
    TextView tvTipWalls;
    @BindView(R.id.ll_tip_walls)
    LinearLayout llTipWalls;
    @BindView(R.id.tv_tip_checkstand)
    TextView tvTipCheckstand;
    @BindView(R.id.ll_tip_checkstand)
    LinearLayout llTipCheckstand;
    @BindView(R.id.tv_tip_cold_equipment)
    TextView tvTipColdEquipment;
    @BindView(R.id.ll_tip_cold_equipment)
    LinearLayout llTipColdEquipment;
    @BindView(R.id.tv_tip_store_img)
    TextView tvTipStoreImg;
    @BindView(R.id.ll_tip_store_img)
    LinearLayout llTipStoreImg;
    @BindView(R.id.tv_tip_fire_equipment)
    TextView tvTipFireEquipment;
    @BindView(R.id.ll_tip_fire_equipment)
    LinearLayout llTipFireEquipment;
    @BindView(R.id.tv_tip_safety_slogan)
    TextView tvTipSafetySlogan;
    @BindView(R.id.ll_tip_safety_slogan)
    LinearLayout llTipSafetySlogan;
    @BindView(R.id.tv_tip_stock_sale_items)
    TextView tvTipStockSaleItems;
    @BindView(R.id.ll_tip_stock_sale_items)
    LinearLayout llTipStockSaleItems;
    @BindView(R.id.ll_agreement)
    LinearLayout ll_agreement;
    @BindView(R.id.ll_environment)
    LinearLayout ll_environment;
    @BindView(R.id.cl_shop)
    ConstraintLayout cl_shop;
    @BindView(R.id.view_bottom_line)
    View viewBottomLine;
    @BindView(R.id.ll_tip_business_information)
    LinearLayout llTipBusinessInformation;
    /**
     * Lists the staff of the loaded application; tapping a row opens that staff entry for editing.
     */
    private StaffInfoAdapter mAdapter;
    /**
     * Last application loaded by setData, null until the first getApplicationInfo response; the
     * edit and submit branches check it before use.
     */
    private FormalInfoVo mVo;
    /**
     * Takes no extras; everything shown is fetched from the server in loadData.
     */
    public static Intent getIntent(Activity aty) {
        return new Intent(aty, SettledInformationPerfectActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_settled_information_perfect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("入驻申请资料完善");
        mAdapter = new StaffInfoAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Request code 1 routes the editor's RESULT_OK into onActivityResult, which
                // reloads the list.
                FormalInfoVo.StaffBean bean = (FormalInfoVo.StaffBean) adapter.getData().get(position);
                startActivityForResult(StaffInformationActivity.getIntent(mActivity, bean),1);
            }
        });
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are told apart by a substring of their URL; any other URL is ignored here.
        if (url.contains("CommunityShop/getApplicationInfo")) {
            setData((FormalInfoVo) dataVo);
        } else if (url.contains("CommunityShop/submitApplication")) {
            showToast("提交成功", R.drawable.ic_complete);
            //已提交
            startActivity(TemporaryApplySuccessActivity.getIntent(mActivity, 1, 3));
            // Broadcasts the submission on the EventBus before this screen finishes.
            EventBus.getDefault().post(new ApplySuccessEvent());
            finish();
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
    }

    private void getData() {
        // Posts an empty parameter set; the reply is parsed as FormalInfoVo and delivered to
        // showContentView.
        presenter.postData("CommunityShop/getApplicationInfo", ApiConfig.HOST1, new RequestParams().get(), FormalInfoVo.class);
    }

    private void setData(FormalInfoVo vo) {
        // Kept for the click handlers, which validate it and pass it to the editors.
        mVo = vo;
        // A non-empty shop_name counts as the shop section being filled; otherwise the whole card
        // is hidden.
        if(!TextUtils.isEmpty(vo.shop_name)){
            cl_shop.setVisibility(View.VISIBLE);
            tvTipShopName.setText(vo.shop_name);
            tvTipShopArea.setText(String.format("店铺面积：%s㎡",vo.surface_area));
            tvTipShopPhone.setText(String.format("联系电话：%s",vo.shop_phone));
            // region_name and address are joined with no separator, so region "X District" and
            // address "No. 5" give "X DistrictNo. 5".
            tvTipShopAddress.setText(String.format("店铺地址：%s",vo.region_name+vo.address));
            // Only the first shop photo is shown; with no photos the image view keeps whatever it
            // already had.
            if(vo.shop_photo!=null&&vo.shop_photo.size()>0){
                ImageManager.load(mActivity, ivTipShopImg, vo.shop_photo.get(0),R.drawable.ic_placeholder_1);
            }
        }else {
            cl_shop.setVisibility(View.GONE);
        }

        // business_license_url alone decides whether this block is shown; the food licence image
        // is loaded along with it whether or not its own URL is set.
        if(!TextUtils.isEmpty(vo.business_license_url)){
            llTipBusinessInformation.setVisibility(View.VISIBLE);
            ImageManager.load(mActivity, ivTipBusinessLicenseImg, vo.business_license_url,R.drawable.ic_placeholder_1,R.drawable.ic_placeholder_1);
            ImageManager.load(mActivity, ivTipFoodBusinessLicenseImg, vo.food_business_license_url,R.drawable.ic_placeholder_1,R.drawable.ic_placeholder_1);
            // Cleared first because setData runs again after each editor returns; without this the
            // contract images would be appended a second time.
            ll_agreement.removeAllViews();
            for (String path : vo.lease_contract) {
                // Each image gets the whole contract list along with its own path.
                UIUtils.addCommunityImage(mActivity, ll_agreement, path,vo.lease_contract);
            }
        }else {
            llTipBusinessInformation.setVisibility(View.GONE);
        }
        // Null and empty staff lists both hide the list, and the adapter keeps its previous data
        // in that case.
        if (vo.staff != null && vo.staff.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.setNewData(vo.staff);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }

        // The presence of shop_photo_info shows the environment block; its seven photo lists are
        // read without null checks, so each must be non-null whenever it is.
        if (vo.shop_photo_info != null) {
            ll_environment.setVisibility(View.VISIBLE);
            // Everything starts hidden so that a category emptied by an edit disappears on reload;
            // the bottom line is not shown again anywhere in this method.
            tvTipWalls.setVisibility(View.GONE);
            llTipWalls.setVisibility(View.GONE);
            tvTipCheckstand.setVisibility(View.GONE);
            llTipCheckstand.setVisibility(View.GONE);
            tvTipColdEquipment.setVisibility(View.GONE);
            llTipColdEquipment.setVisibility(View.GONE);
            tvTipStoreImg.setVisibility(View.GONE);
            llTipStoreImg.setVisibility(View.GONE);
            tvTipFireEquipment.setVisibility(View.GONE);
            llTipFireEquipment.setVisibility(View.GONE);
            tvTipSafetySlogan.setVisibility(View.GONE);
            llTipSafetySlogan.setVisibility(View.GONE);
            tvTipStockSaleItems.setVisibility(View.GONE);
            llTipStockSaleItems.setVisibility(View.GONE);
            viewBottomLine.setVisibility(View.GONE);
            // Each category below follows the same pattern: shown only with at least one photo,
            // its container cleared and refilled. For example, two wall photos and no counter
            // photos show the wall row with two images and leave the checkstand row hidden.
            if (vo.shop_photo_info.wall.size() > 0) {
                tvTipWalls.setVisibility(View.VISIBLE);
                llTipWalls.setVisibility(View.VISIBLE);
                llTipWalls.removeAllViews();
                for (String imgEntity : vo.shop_photo_info.wall) {
                    UIUtils.addCommunityImage(mActivity, llTipWalls, imgEntity,vo.shop_photo_info.wall);
                }
            }
            if (vo.shop_photo_info.counter.size() > 0) {
                tvTipCheckstand.setVisibility(View.VISIBLE);
                llTipCheckstand.setVisibility(View.VISIBLE);
                llTipCheckstand.removeAllViews();
                for (String imgEntity : vo.shop_photo_info.counter) {
                    UIUtils.addCommunityImage(mActivity, llTipCheckstand, imgEntity,vo.shop_photo_info.counter);
                }
            }
            if (vo.shop_photo_info.refrigeration.size() > 0) {
                tvTipColdEquipment.setVisibility(View.VISIBLE);
                llTipColdEquipment.setVisibility(View.VISIBLE);
                llTipColdEquipment.removeAllViews();
                for (String imgEntity : vo.shop_photo_info.refrigeration) {
                    UIUtils.addCommunityImage(mActivity, llTipColdEquipment, imgEntity,vo.shop_photo_info.refrigeration);
                }
            }
            if (vo.shop_photo_info.overall.size() > 0) {
                tvTipStoreImg.setVisibility(View.VISIBLE);
                llTipStoreImg.setVisibility(View.VISIBLE);
                llTipStoreImg.removeAllViews();
                for (String imgEntity : vo.shop_photo_info.overall) {
                    UIUtils.addCommunityImage(mActivity, llTipStoreImg, imgEntity,vo.shop_photo_info.overall);
                }
            }
            if (vo.shop_photo_info.fire_control.size() > 0) {
                tvTipFireEquipment.setVisibility(View.VISIBLE);
                llTipFireEquipment.setVisibility(View.VISIBLE);
                llTipFireEquipment.removeAllViews();
                for (String imgEntity : vo.shop_photo_info.fire_control) {
                    UIUtils.addCommunityImage(mActivity, llTipFireEquipment, imgEntity,vo.shop_photo_info.fire_control);
                }
            }
            if (vo.shop_photo_info.safety.size() > 0) {
                tvTipSafetySlogan.setVisibility(View.VISIBLE);
                llTipSafetySlogan.setVisibility(View.VISIBLE);
                llTipSafetySlogan.removeAllViews();
                for (String imgEntity : vo.shop_photo_info.safety) {
                    UIUtils.addCommunityImage(mActivity, llTipSafetySlogan, imgEntity,vo.shop_photo_info.safety);
                }
            }
            if (vo.shop_photo_info.purchase_list.size() > 0) {
                tvTipStockSaleItems.setVisibility(View.VISIBLE);
                llTipStockSaleItems.setVisibility(View.VISIBLE);
                llTipStockSaleItems.removeAllViews();
                for (String imgEntity : vo.shop_photo_info.purchase_list) {
                    UIUtils.addCommunityImage(mActivity, llTipStockSaleItems, imgEntity,vo.shop_photo_info.purchase_list);
                }
            }
        } else {
            ll_environment.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every editor uses request code 1 and requestCode is not checked, so any OK result posts
        // the event and reloads the application to show the saved changes.
        if(resultCode== Activity.RESULT_OK){
            EventBus.getDefault().post(new ApplySuccessEvent());
            getData();
        }
    }

    @OnClick({R.id.tv_tip_submit, R.id.iv_tip_edit_one, R.id.iv_tip_shop_img, R.id.iv_tip_edit_two, R.id.iv_tip_business_license_img, R.id.iv_tip_add_staff, R.id.iv_tip_edit_third, R.id.iv_tip_food_business_license_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Passes the loaded application only when its shop section is filled, so the editor
            // opens pre-populated; otherwise it starts blank.
            case R.id.iv_tip_edit_one:
                if(mVo!=null&&!TextUtils.isEmpty(mVo.shop_name)){
                    startActivityForResult(SettledStoreInformationActivity.getIntent(mActivity,mVo), 1);
                }else {
                    startActivityForResult(SettledStoreInformationActivity.getIntent(mActivity), 1);
                }
                break;
            case R.id.iv_tip_edit_two:
                // Same rule for the business section, keyed on business_license_url.
                if(mVo!=null&&!TextUtils.isEmpty(mVo.business_license_url)){
                    startActivityForResult(BusinessInformationActivity.getIntent(mActivity,mVo), 1);
                }else {
                    startActivityForResult(BusinessInformationActivity.getIntent(mActivity), 1);
                }
                break;
            case R.id.iv_tip_add_staff:
                // The flag is true when no staff exist yet, including before any data has loaded.
                startActivityForResult(StaffInformationActivity.getIntent(mActivity, mVo == null || mVo.staff == null || mVo.staff.size() == 0), 1);
                break;
            case R.id.iv_tip_edit_third:
                // Pre-fills the environment editor only when photo info has been saved.
                if(mVo!=null&&mVo.shop_photo_info!=null){
                    startActivityForResult(StoreEnvironmentActivity.getIntent(mActivity,mVo), 1);
                }else {
                    startActivityForResult(StoreEnvironmentActivity.getIntent(mActivity), 1);
                }
                break;
            case R.id.tv_tip_submit:
                // Before the first load there is nothing to check, so the tap does nothing.
                if(mVo==null){
                    return;
                }
                // Checks run in page order and stop at the first gap, so the user is told about
                // one missing section at a time.
                if(TextUtils.isEmpty(mVo.shop_name)){
                    showToast("请编辑填写店铺信息");
                    return;
                }
                if(TextUtils.isEmpty(mVo.business_license_url)){
                    showToast("请编辑填写营业信息");
                    return;
                }
                if(mVo.staff == null || mVo.staff.size() == 0){
                    showToast("请添加至少一名员工信息");
                    return;
                }
                if(mVo.shop_photo_info == null){
                    showToast("请编辑填写店内环境");
                    return;
                }
                // Each of the seven photo categories needs at least one image; a single empty
                // category, such as safety with zero photos, gives the same message as having no
                // photo info at all.
                if(mVo.shop_photo_info.wall.size() == 0||mVo.shop_photo_info.counter.size() == 0||mVo.shop_photo_info.refrigeration.size() == 0||mVo.shop_photo_info.overall.size() == 0||mVo.shop_photo_info.fire_control.size() == 0||
                        mVo.shop_photo_info.purchase_list.size() == 0||mVo.shop_photo_info.safety.size() == 0){
                    showToast("请编辑填写店内环境");
                    return;
                }
                // Only the confirm button submits; the cancel button is given no listener.
                new AlertTipsDialog(this)
                        .setContent("您是否确认当前表单信息完整且具备真实、有效性")
                        .setCancel("我再想想", R.color.communityMoreLesser, null)
                        .setConfirm("确认提交", R.color.communityTextMain, new AlertTipsDialog.OnAlertClickListener() {
                            @Override
                            public void onClick() {
                                // Sends an empty parameter set, so none of the fields checked
                                // above are included; success arrives in showContentView.
                                presenter.postData("CommunityShop/submitApplication", ApiConfig.HOST1, new RequestParams().get(), BaseVo.class);
                            }
                        }, true)
                        .show();
                break;
            case R.id.iv_tip_business_license_img:
                // Opens the full-size viewer only when an image URL exists.
                if(!TextUtils.isEmpty(mVo.business_license_url)){
                    startActivity(PhotoViewActivity.getIntent(mActivity, mVo.business_license_url));
                }
                break;
            case R.id.iv_tip_food_business_license_img:
                if(!TextUtils.isEmpty(mVo.food_business_license_url)){
                    startActivity(PhotoViewActivity.getIntent(mActivity, mVo.food_business_license_url));
                }
                break;
            case R.id.iv_tip_shop_img:
                // Opens the same first photo the shop card displays.
                if(mVo.shop_photo!=null&&mVo.shop_photo.size()>0){
                    startActivity(PhotoViewActivity.getIntent(mActivity, mVo.shop_photo.get(0)));
                }
                break;
            default:
                break;
        }
    }
}
