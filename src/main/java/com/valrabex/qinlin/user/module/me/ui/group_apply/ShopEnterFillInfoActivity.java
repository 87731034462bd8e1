/*
 * Collects and submits a merchant's entry application. The form is prefilled from a ShopEnterBean
 * passed in the intent. The user edits text fields, picks a category from a bottom dialog, picks a
 * warehouse address and a list of main service areas in other screens, and uploads a permit image.
 * Every handler writes into the shared shopEnterBean, except the area list: the grid adapter holds
 * it until submit copies it back. Replies come back through showContentView, which tells them
 * apart by URL path. A successful application opens the review screen and finishes this one.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.adapter.OptTheMainAreaAdapter;
import com.valrabex.qinlin.user.module.me.bean.CategoryListVo;
import com.valrabex.qinlin.user.module.me.bean.RegionListVo;
import com.valrabex.qinlin.user.module.me.bean.ShopEnterBean;
import com.valrabex.qinlin.user.module.me.bean.vo.UploadImageVo;
import com.valrabex.qinlin.user.module.me.ui.AddressChooseActivity;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperPickerActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.RequestParams;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.winds.widget.autolayout.utils.AutoUtils;

/**
 * Extends the picker base class, so images chosen through showPictureSelector come back in
 * obtainMediaResult.
 */
public class ShopEnterFillInfoActivity extends WrapperPickerActivity<MvpBasePresenter> {

    @BindView(R.id.tv_asefi_category)
    TextView tvAsefiCategory;
    @BindView(R.id.tv_asefi_area)
    TextView tvAsefiArea;
    @BindView(R.id.et_asefi_address)
    TextView etAsefiAddress;
    @BindView(R.id.et_asefi_name)
    EditText etAsefiName;
    @BindView(R.id.et_asefi_phone)
    EditText etAsefiPhone;
    @BindView(R.id.et_asefi_registered_capital)
    EditText etAsefiRegisteredCapital;
    @BindView(R.id.iv_asefi_food_auth_img)
    ImageView ivAsefiFoodAuthImg;
    @BindView(R.id.et_asefi_food_auth_no)
    EditText etAsefiFoodAuthNo;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private ShopEnterBean shopEnterBean;
    /**
     * Request codes for onActivityResult: AREA_SELECT marks the warehouse address screen and
     * OPT_REGION the main-area selection screen.
     */
    private final int AREA_SELECT = 62, OPT_REGION = 63;
    /**
     * Holds the current main-area list from initView until submit, which copies its data into
     * shopEnterBean.supplier_area; cells are removed by tapping them.
     */
    private OptTheMainAreaAdapter mAdapter;
    /**
     * Built on the first category reply and reused afterwards, so the category list is only
     * requested while this is still null.
     */
    private WrapperDialog categoryDialog;
    /**
     * Adapter position of the chosen category row, -1 before any choice; it decides which row is
     * highlighted and shows the tick when the dialog is reopened.
     */
    private int select = -1;

    /**
     * The bean travels under the key "bean", which initView reads back as a Parcelable extra.
     */
    public static Intent getIntent(Context context, ShopEnterBean shopEnterBean) {
        return new Intent(context, ShopEnterFillInfoActivity.class).putExtra("bean", shopEnterBean);
    }


    @Override
    protected int getViewLayout() {
        return R.layout.activity_shop_enter_fill_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("商家入驻");
        // Without a bean the form has nothing to edit, so a toast is shown and the screen
        // finishes; finish() does not leave the method, hence the separate non-null guard below.
        shopEnterBean = intent.getParcelableExtra("bean");
        if (shopEnterBean == null) {
            showToast("数据错误，请退出重试");
            finish();
        }
        if (shopEnterBean != null) {
            // Turns each saved supplier area into a grid item marked level 3 with haveOpt set; for
            // example, two saved areas give two cells. A null area list gives an empty grid.
            List<RegionListVo.RegionVo> list = new ArrayList<>();
            if (shopEnterBean.supplier_area != null) {
                for (ShopEnterBean.SupplierAreaBean item : shopEnterBean.supplier_area) {
                    RegionListVo.RegionVo vo = new RegionListVo.RegionVo();
                    vo.provinceName = item.province_name;
                    vo.cityName = item.city_name;
                    vo.name = item.area_name;
                    vo.id = item.region_id;
                    vo.level = 3;
                    vo.haveOpt = true;
                    list.add(vo);
                }
            }
            tvAsefiCategory.setText(shopEnterBean.product_front_category_name);
            if (shopEnterBean.supplier_warehouse != null) {
                // The area label is the plain concatenation of province, city and district names,
                // with no separator between them.
                tvAsefiArea.setText(shopEnterBean.supplier_warehouse.province_name + shopEnterBean.supplier_warehouse.city_name + shopEnterBean.supplier_warehouse.area_name);
                etAsefiAddress.setText(shopEnterBean.supplier_warehouse.address);
            }
            // Contact name and phone fall back to the logged-in member's identity name and mobile
            // when the bean's values are empty.
            etAsefiName.setText(TextUtils.isEmpty(shopEnterBean.contact_person) ? WrapperApplication.getMember().identity_name : shopEnterBean.contact_person);
            etAsefiPhone.setText(TextUtils.isEmpty(shopEnterBean.contact_phone) ? WrapperApplication.getMember().userBasicInfoResponseDTO.mobile : shopEnterBean.contact_phone);
            etAsefiRegisteredCapital.setText(shopEnterBean.registered_capital);
            // Passes the default license picture as the fallback resource for the stored permit
            // image URL.
            ImageManager.load(mActivity, ivAsefiFoodAuthImg, shopEnterBean.food_permit, R.mipmap.food_business_license);
            etAsefiFoodAuthNo.setText(shopEnterBean.food_permit_no);
            mAdapter = new OptTheMainAreaAdapter(list);
            // Areas are laid out three to a row.
            mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
            mRecyclerView.setAdapter(mAdapter);
            // A tap removes that area at once, with no confirmation.
            mAdapter.setOnItemClickListener((adapter, view, position) -> mAdapter.remove(position));
        }
    }

    /**
     * Nothing is fetched on open; all starting data comes from the intent.
     */
    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo data) {
        // Replies are matched by URL substring, using the same paths that onViewClicked and
        // uploadImage post to.
        if (url.contains("api/product/customer/pintuan/product/getBackedCategoryList")) {
            showSelectDialog(((CategoryListVo) data).list);
        } else if (url.contains("api/common/uploadImage")) {
            // Only the first returned URL is used; storing it in food_permit is what lets the
            // submit check for an uploaded permit pass.
            String image = ((UploadImageVo) data).urls.get(0).url;
            shopEnterBean.food_permit = image;
            ImageManager.load(mActivity, ivAsefiFoodAuthImg, image, R.mipmap.food_business_license);
        } else if (url.contains("api/supplier/customer/pintuan/supplier/application")) {
            // A successful application returns RESULT_OK to the caller, opens the review screen
            // with argument 1 and closes this form.
            setResult(RESULT_OK);
            startActivity(ApplyInReviewActivity.getIntent(mActivity, 1));
            finish();
        }
    }

    @OnClick({R.id.tv_asefi_category, R.id.tv_asefi_area, R.id.tv_asefi_submit, R.id.iv_asefi_food_auth_img, R.id.fl_asefi_space})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The first tap asks for top-level categories (parent_id 0, status 1), sent as a JSON
            // string under "data". Later taps reopen the dialog built from that reply.
            case R.id.tv_asefi_category:
                if (categoryDialog == null) {
                    NewRequestParams params = new NewRequestParams(true);
                    Map<String, Object> map = new HashMap<>();
                    map.put("parent_id", 0);
                    map.put("status", 1);
                    params.put("data", JSON.toJSONString(map));
                    presenter.postData("api/product/customer/pintuan/product/getBackedCategoryList", ApiConfig.HOST_GROUP_APPLY, params.get(), CategoryListVo.class);
                } else {
                    categoryDialog.show();
                }
                break;
            case R.id.tv_asefi_area:
                // Opens the address picker with argument 1; the chosen address returns under
                // AREA_SELECT.
                startActivityForResult(AddressChooseActivity.getIntent(mActivity, 1), AREA_SELECT);
                overridePendingTransition(R.anim.dialog_bottom_anim_enter, R.anim.dialog_bottom_anim_exit);
                break;
            case R.id.fl_asefi_space:
                // Hands the current grid items to the area selection screen, which sends back the
                // edited list under OPT_REGION.
                startActivityForResult(TheMainAreaActivity.getIntent(mActivity, mAdapter.getData()), OPT_REGION);
                break;
            case R.id.iv_asefi_food_auth_img:
                // Asks the picker for one image; the result arrives in obtainMediaResult.
                showPictureSelector(1, true, true, false, false);
                break;
            case R.id.tv_asefi_submit:
                // supplier_area is rebuilt from the grid on every submit, so removed cells are not
                // sent. Clearing it first keeps repeated taps from adding the same areas twice.
                if (shopEnterBean.supplier_area == null) {
                    shopEnterBean.supplier_area = new ArrayList<>();
                }
                shopEnterBean.supplier_area.clear();
                for (RegionListVo.RegionVo item : mAdapter.getData()) {
                    ShopEnterBean.SupplierAreaBean bean = new ShopEnterBean.SupplierAreaBean();
                    bean.area_name = item.name;
                    bean.city_name = item.cityName;
                    bean.province_name = item.provinceName;
                    bean.region_id = item.id;
                    shopEnterBean.supplier_area.add(bean);
                }
                // Checks run in a fixed order and stop at the first failure with a toast: areas,
                // category, warehouse region, address, contact name, phone, permit image, permit
                // number.
                if (shopEnterBean.supplier_area == null || shopEnterBean.supplier_area.size() == 0) {
                    showToast("请选择主营区域");
                    return;
                }
                // A category id of 0 means no category has been picked yet.
                if (shopEnterBean.product_front_category == 0) {
                    showToast("请选择主营品类");
                    return;
                }
                // An empty warehouse is created so region_id can be read; a region_id of 0 means
                // no address has been picked.
                if (shopEnterBean.supplier_warehouse == null) {
                    shopEnterBean.supplier_warehouse = new ShopEnterBean.SupplierWarehouseBean();
                }
                if (shopEnterBean.supplier_warehouse.region_id == 0) {
                    showToast("请选择仓库地址");
                    return;
                }
                // Each text field is trimmed and stored in the bean before its check, so input
                // that is only spaces counts as empty.
                shopEnterBean.supplier_warehouse.address = etAsefiAddress.getText().toString().trim();
                if (TextUtils.isEmpty(shopEnterBean.supplier_warehouse.address)) {
                    showToast("请填写仓库详细地址");
                    return;
                }
                shopEnterBean.contact_person = etAsefiName.getText().toString().trim();
                if (TextUtils.isEmpty(shopEnterBean.contact_person)) {
                    showToast("请填写业务联系人姓名");
                    return;
                }
                shopEnterBean.contact_phone = etAsefiPhone.getText().toString().trim();
                if (TextUtils.isEmpty(shopEnterBean.contact_phone)) {
                    showToast("请填写业务联系人手机号");
                    return;
                }
                // Registered capital is stored but never checked, so it may be left blank.
                shopEnterBean.registered_capital = etAsefiRegisteredCapital.getText().toString().trim();

                if (TextUtils.isEmpty(shopEnterBean.food_permit)) {
                    showToast("请上传食品经营许可证");
                    return;
                }
                shopEnterBean.food_permit_no = etAsefiFoodAuthNo.getText().toString().trim();
                if (TextUtils.isEmpty(shopEnterBean.food_permit_no)) {
                    showToast("请填写食品经营许可证编号");
                    return;
                }
                // Submission waits for confirmation. On confirm, the whole bean is serialised as
                // JSON under "data" and posted, and the reply is handled by the application branch
                // of showContentView.
                new AlertTipsDialog(mActivity, false)
                        .setContent("确定提交申请")
                        .setCancel("取消", null)
                        .setConfirm("确定", R.color.textMain, () -> presenter.postData("api/supplier/customer/pintuan/supplier/application", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(true).put("data", JSON.toJSONString(shopEnterBean)).get(), BaseVo.class), true)
                        .show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results leave the form unchanged; the superclass is called for every request
        // code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case AREA_SELECT:
                    tvAsefiArea.setText(data.getStringExtra("address"));
                    // partAddress is read by index as province, city and district. region_id
                    // becomes -1 when the extra is absent.
                    String[] addressParts = data.getStringArrayExtra("partAddress");
                    if (shopEnterBean.supplier_warehouse == null) {
                        shopEnterBean.supplier_warehouse = new ShopEnterBean.SupplierWarehouseBean();
                    }
                    shopEnterBean.supplier_warehouse.region_id = data.getIntExtra("region_id", -1);
                    shopEnterBean.supplier_warehouse.province_name = addressParts[0];
                    shopEnterBean.supplier_warehouse.city_name = addressParts[1];
                    shopEnterBean.supplier_warehouse.area_name = addressParts[2];
                    break;
                case OPT_REGION:
                    // Replaces the grid contents with the list returned from the area screen.
                    List<RegionListVo.RegionVo> addressList = (List<RegionListVo.RegionVo>) data.getSerializableExtra("list");
                    mAdapter.setNewData(addressList);
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void obtainMediaResult(List<LocalMedia> result) {
        // Uses the compressed path of the first chosen item; a null or empty result does nothing.
        if (result != null && result.size() > 0) {
            compress(result.get(0).getCompressPath());
        }
    }

    /**
     * No compression happens here; the file at the given path is uploaded as it is.
     */
    protected void compress(String path) {
        uploadImage(new File(path));
    }


    private void uploadImage(File file) {
        // The file goes under "filedata" with type "identity"; this post uses the overload without
        // a host argument.
        ArrayMap<String, Serializable> map = new RequestParams()
                .put("type", "identity")
                .put("filedata", file)
                .get();
        presenter.postData("api/common/uploadImage", map, UploadImageVo.class);
    }

    /**
     * 选择弹窗
     */
    private void showSelectDialog(List<CategoryListVo.ListBean> datas) {
        // A new dialog is built each time a category reply arrives, replacing the one kept in
        // categoryDialog.
        categoryDialog = new WrapperDialog(mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Full width, height scaled by AutoUtils from 500, anchored to the bottom of the
                // screen.
                params.height = AutoUtils.getPercentHeightSize(500);
                window.setBackgroundDrawableResource(R.color.colorFore);
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(params);
            }

            @Override
            public void help(ViewHelper helper) {
                // This local adapter is also named select, so the activity's selected index is
                // reached through ShopEnterFillInfoActivity.this.select.
                BaseQuickAdapter<CategoryListVo.ListBean, BaseRecyclerHolder> select = new BaseQuickAdapter<CategoryListVo.ListBean, BaseRecyclerHolder>(R.layout.adapter_select_page, datas) {
                    @Override
                    protected void convert(BaseRecyclerHolder helper, CategoryListVo.ListBean item) {
                        TextView name = helper.getView(R.id.tv_select_name);
                        name.setTextSize(16);
                        name.setPadding(DensityUtil.dp2px(25), 0, 0, 0);
                        ImageView icon = helper.getView(R.id.iv_select_icon);
                        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) icon.getLayoutParams();
                        lp.rightMargin = DensityUtil.dp2px(25);
                        icon.setLayoutParams(lp);
                        helper.setText(R.id.tv_select_name, item.name);
                        // The row at the stored position gets the theme colour and a tick icon;
                        // every other row uses the main text colour and hides the icon.
                        helper.setTextColor(R.id.tv_select_name, ContextCompat.getColor(mContext, ShopEnterFillInfoActivity.this.select == helper.getAdapterPosition() ? R.color.bgTheme : R.color.textMain));
                        helper.setVisible(R.id.iv_select_icon, ShopEnterFillInfoActivity.this.select == helper.getAdapterPosition());
                        helper.setImageResource(R.id.iv_select_icon, R.mipmap.icon_dui);
                    }
                };
                RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(ShopEnterFillInfoActivity.this.mActivity));
                mRecyclerView.setAdapter(select);
                // Picking a row writes its id and name into the bean and the label. It also stores
                // the position so the highlight shows on reopening, then closes the dialog.
                select.setOnItemClickListener((adapter1, view, position) -> {
                    CategoryListVo.ListBean item = select.getItem(position);
                    tvAsefiCategory.setText(item.name);
                    shopEnterBean.product_front_category = item.id;
                    shopEnterBean.product_front_category_name = item.name;
                    ShopEnterFillInfoActivity.this.select = position;
                    select.notifyDataSetChanged();
                    dismiss();
                });
            }

            @Override
            public int getLayoutRes() {
                return R.layout.common_recycler;
            }
        };
        categoryDialog.show();
    }


}
