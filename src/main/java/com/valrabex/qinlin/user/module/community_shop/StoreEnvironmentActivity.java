/*
 * Collects shop-environment photos in seven categories. Each category is shown as a three-column
 * grid backed by its own PicUploadAdapter and string list. Tapping an empty cell opens the picture
 * picker; the picked images are uploaded one at a time, and each returned URL is placed into the
 * category recorded in mClickItem. Tapping a filled cell opens a photo viewer, and a RESULT_OK
 * from it deletes that photo. Saving strips the empty placeholders, stores each list as a JSON
 * string in an EnvironmentBean and posts it; on success the screen closes with RESULT_OK, and on
 * failure the placeholders are put back.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertDownLoadDialog;
import com.valrabex.qinlin.user.basic.AlertExampleDialog;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.module.community_shop.adapter.PicUploadAdapter;
import com.valrabex.qinlin.user.module.community_shop.vo.EnvironmentBean;
import com.valrabex.qinlin.user.module.community_shop.vo.FormalInfoVo;
import com.valrabex.qinlin.user.module.managerme.vo.VersionVo;
import com.valrabex.qinlin.user.utils.MapUtil;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperPickerActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.UIUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import me.winds.widget.utils.StatusBarUtils;

/**
 * @Description 店铺环境拍照
 */
public class StoreEnvironmentActivity extends WrapperPickerActivity<MvpBasePresenter> {
    /**
     * The five grids bound here and the two bound further down hold one photo category each, in
     * category codes 1 to 7 as passed to setAdapterClick.
     */
    @BindView(R.id.rv_wall)
    RecyclerView rv_wall;
    @BindView(R.id.rv_bill)
    RecyclerView rv_bill;
    @BindView(R.id.rv_fridge)
    RecyclerView rv_fridge;
    @BindView(R.id.rv_whole)
    RecyclerView rv_whole;
    @BindView(R.id.rv_firefighting)
    RecyclerView rv_firefighting;

    /**
     * One adapter per category. In each adapter's data, an empty string marks the "add photo"
     * cell, and the cells hold at most three entries in total.
     */
    private PicUploadAdapter wallAdapter, billAdapter, fridgeAdapter, wholeAdapter, firefightingAdapter, safetySloganAdapter, invoiceSloganAdapter;
    /**
     * These lists start empty, which gives a new application. In initView they are replaced by the
     * lists from the passed FormalInfoVo when that is present.
     */
    private List<String> wallList = new ArrayList<>();
    private List<String> billList = new ArrayList<>();
    private List<String> fridgeList = new ArrayList<>();
    private List<String> wholeList = new ArrayList<>();
    private List<String> firefightingList = new ArrayList<>();
    private List<String> safetySloganList = new ArrayList<>();
    private List<String> invoiceSloganList = new ArrayList<>();
    /**
     * mClickItem is the category code (1 to 7) of the last tapped cell, and mPosition is that
     * cell's index. Both are set in setAdapterClick and read later by setImage and
     * onActivityResult, so they must be set before a picker or viewer result comes back.
     */
    private int mClickItem, mPosition;
    private EnvironmentBean mBean;
    private AlertDownLoadDialog downLoadDialog;
    /**
     * mTotalCount is the number of images in the current upload batch. It is the divisor for the
     * progress shown by uploadDownLoadDialog.
     */
    private int mTotalCount;
    private AlertExampleDialog exampleDialog;
    private AlertTipsDialog deleteDialog;
    /**
     * mediaList is the queue of picked images still to upload. Its head is uploaded, and setImage
     * removes it once its URL arrives.
     */
    List<LocalMedia> mediaList;
    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;
    @BindView(R.id.rv_safety_slogan)
    RecyclerView rv_safety_slogan;
    @BindView(R.id.rv_invoice_slogan)
    RecyclerView rv_invoice_slogan;

    /**
     * The dialog is built once and then reused. The confirm button is set again on every show.
     */
    private void showDialog() {
        if (deleteDialog == null) {
            deleteDialog = new AlertTipsDialog(this)
                    .setContent("您还未保存信息，确定要返回？")
                    .setCancel("返回", R.color.communityMoreLesser, new AlertTipsDialog.OnAlertClickListener() {
                        @Override
                        public void onClick() {
                            deleteDialog.dismiss();
                            // This calls the superclass's back handling directly. Calling the
                            // overridden onBackPressedSupport would only show this dialog again,
                            // so the dialog is the only way out.
                            StoreEnvironmentActivity.super.onBackPressedSupport();
                        }
                    });
        }
        deleteDialog.setConfirm("取消", R.color.communityTextMain, new AlertTipsDialog.OnAlertClickListener() {
            @Override
            public void onClick() {
                deleteDialog.dismiss();
            }
        }, true);
        deleteDialog.show();
    }

    /**
     * Every back press asks for confirmation first, including a back press from the iv_back
     * button. This happens even when nothing was changed.
     */
    @Override
    public void onBackPressedSupport() {
        showDialog();
    }

    public static Intent getIntent(Activity activity) {
        Intent intent = new Intent(activity, StoreEnvironmentActivity.class);
        return intent;
    }

    /**
     * The extra is stored under "vo", which is the key initView reads. With this overload the
     * screen opens in edit mode, pre-filled with existing photos.
     */
    public static Intent getIntent(Activity activity, FormalInfoVo fiv) {
        Intent intent = new Intent(activity, StoreEnvironmentActivity.class).putExtra("vo", fiv);
        return intent;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The extra is null when the screen is opened through the one-argument getIntent. In that
        // case the lists stay empty and ll_bg stays visible.
        FormalInfoVo fiv = (FormalInfoVo) intent.getSerializableExtra("vo");
        StatusBarUtils.setColor(mActivity, UIUtils.getColor(R.color.colorFore));
        StatusBarUtils.setTransparentForWindow(mActivity);
        StatusBarUtils.setDarkMode(mActivity);
        // mBean is filled only when saving, in onViewClicked.
        mBean = new EnvironmentBean();
        rv_wall.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rv_bill.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rv_fridge.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rv_whole.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rv_firefighting.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rv_safety_slogan.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rv_invoice_slogan.setLayoutManager(new GridLayoutManager(mActivity, 3));
        wallAdapter = new PicUploadAdapter();
        billAdapter = new PicUploadAdapter();
        fridgeAdapter = new PicUploadAdapter();
        wholeAdapter = new PicUploadAdapter();
        firefightingAdapter = new PicUploadAdapter();
        safetySloganAdapter = new PicUploadAdapter();
        invoiceSloganAdapter = new PicUploadAdapter();
        // The numeric code passed here becomes mClickItem on a tap, and it must match the case
        // numbers in setImage and onActivityResult. The title is shown in the photo viewer.
        setAdapterClick(wallAdapter, 1, "四周墙面");
        setAdapterClick(billAdapter, 2, "收银台");
        setAdapterClick(fridgeAdapter, 3, "冷藏设备");
        setAdapterClick(wholeAdapter, 4, "店铺整体图");
        setAdapterClick(firefightingAdapter, 5, "消防设备（灭火器、消防栓等等）");
        setAdapterClick(safetySloganAdapter, 6, "安全指示标语");
        setAdapterClick(invoiceSloganAdapter, 7, "在售商品进货清单");
        rv_wall.setAdapter(wallAdapter);
        rv_bill.setAdapter(billAdapter);
        rv_fridge.setAdapter(fridgeAdapter);
        rv_whole.setAdapter(wholeAdapter);
        rv_firefighting.setAdapter(firefightingAdapter);
        rv_safety_slogan.setAdapter(safetySloganAdapter);
        rv_invoice_slogan.setAdapter(invoiceSloganAdapter);
        //基本信息
        if (fiv != null) {
            // In edit mode the existing server lists replace the empty ones. These lists are then
            // changed in place by initList and by the adapters.
            ll_bg.setVisibility(View.GONE);
            wallList = fiv.shop_photo_info.wall;
            billList = fiv.shop_photo_info.counter;
            fridgeList = fiv.shop_photo_info.refrigeration;
            wholeList = fiv.shop_photo_info.overall;
            firefightingList = fiv.shop_photo_info.fire_control;
            safetySloganList = fiv.shop_photo_info.safety;
            invoiceSloganList = fiv.shop_photo_info.purchase_list;
        }
        // Each list gets an add placeholder if it has fewer than three photos. For example, two
        // photos become [a, b, ""] and three photos stay full with no add cell.
        initList(wallList);
        initList(billList);
        initList(fridgeList);
        initList(wholeList);
        initList(firefightingList);
        initList(safetySloganList);
        initList(invoiceSloganList);
        wallAdapter.setNewData(wallList);
        billAdapter.setNewData(billList);
        fridgeAdapter.setNewData(fridgeList);
        wholeAdapter.setNewData(wholeList);
        firefightingAdapter.setNewData(firefightingList);
        safetySloganAdapter.setNewData(safetySloganList);
        invoiceSloganAdapter.setNewData(invoiceSloganList);
    }

    /**
     * The placeholder is appended at the end. updatePicList depends on it being the last element.
     */
    private void initList(List<String> list) {
        if (list.size() < 3) {
            list.add("");
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Requests are told apart by a substring of their URL.
        if (url.contains("CommunityShop/saveApplicationShopPhoto")) {
            showToast("保存成功", R.drawable.ic_complete);
            setResult(RESULT_OK);
            // This bypasses the back-confirmation dialog, so a successful save closes the screen
            // directly.
            super.onBackPressedSupport();
        } else if (url.contains("mupload")) {
            // An upload response carries the stored image URL. setImage then places it and starts
            // the next upload in the queue.
            setImage(((VersionVo) dataVo).url);
        }
    }

    @Override
    public void onError(ResponseInfo info) {
        super.onError(info);
        // Errors with no URL, or from an image upload, only close the progress dialog. The rest of
        // the upload queue is not sent.
        if (TextUtils.isEmpty(info.getUrl())) {
            if (downLoadDialog != null && downLoadDialog.isShowing()) {
                downLoadDialog.dismiss();
            }
        } else if (!TextUtils.isEmpty(info.getUrl()) && info.getUrl().contains("mupload")) {
            if (downLoadDialog != null && downLoadDialog.isShowing()) {
                downLoadDialog.dismiss();
            }
        } else if (!TextUtils.isEmpty(info.getUrl()) && info.getUrl().contains("CommunityShop/saveApplicationShopPhoto")) {
            if (wallAdapter.getData().size() < 3) {
                wallAdapter.getData().add("");
                wallAdapter.notifyDataSetChanged();
            }
            if (billAdapter.getData().size() < 3) {
                billAdapter.getData().add("");
                billAdapter.notifyDataSetChanged();
            }
            if (fridgeAdapter.getData().size() < 3) {
                fridgeAdapter.getData().add("");
                fridgeAdapter.notifyDataSetChanged();
            }
            if (wholeAdapter.getData().size() < 3) {
                wholeAdapter.getData().add("");
                wholeAdapter.notifyDataSetChanged();
            }
            if (firefightingAdapter.getData().size() < 3) {
                firefightingAdapter.getData().add("");
                firefightingAdapter.notifyDataSetChanged();
            }
            if (safetySloganAdapter.getData().size() < 3) {
                safetySloganAdapter.getData().add("");
                safetySloganAdapter.notifyDataSetChanged();
            }
            if (invoiceSloganAdapter.getData().size() < 3) {
                invoiceSloganAdapter.getData().add("");
                invoiceSloganAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_wall_example, R.id.ll_bill_example, R.id.ll_fridge_example, R.id.ll_whole_example
            , R.id.tv_save, R.id.view_close, R.id.ll_firefighting_example, R.id.ll_safety_slogan_example, R.id.ll_invoice_example
            , R.id.ll_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressedSupport();
                break;
            case R.id.ll_wall_example:
                showExample("四周墙面照片范例", "图片完整并保持清晰无遮挡", R.mipmap.icon_example_5, 0);
                break;
            case R.id.ll_bill_example:
                showExample("收银台照片范例", "图片完整并保持清晰无遮挡", R.mipmap.icon_example_7, 0);
                break;
            case R.id.ll_fridge_example:
                showExample("冷藏设备照片范例", "图片完整并保持清晰无遮挡", R.mipmap.icon_example_8, 0);
                break;
            case R.id.ll_whole_example:
                showExample("店铺整体图照片范例", "图片完整并保持清晰无遮挡", R.mipmap.icon_example_10, 0);
                break;
            case R.id.ll_firefighting_example:
                showExample("消防设备照片范例", "灭火器、消防栓等等", R.mipmap.icon_example_11, 0);
                break;
            case R.id.ll_safety_slogan_example:
                showExample("安全指示标语", "图片完整并保持清晰无遮挡", R.mipmap.icon_example_12, 0);
                break;
            case R.id.ll_invoice_example:
                showExample("在售商品进货清单", "图片完整并保持清晰无遮挡", R.mipmap.icon_example_13, 0);
                break;
            case R.id.tv_save:
                // A size of 1 in every category means each grid holds only its placeholder,
                // because any photo makes the size at least 2 (for example [a, ""]). That case is
                // blocked.
                if (wallAdapter.getData().size() == 1 &&
                        billAdapter.getData().size() == 1 &&
                        fridgeAdapter.getData().size() == 1 &&
                        wholeAdapter.getData().size() == 1 &&
                        firefightingAdapter.getData().size() == 1 &&
                        safetySloganAdapter.getData().size() == 1 &&
                        invoiceSloganAdapter.getData().size() == 1) {
                    showToast("最少上传一张照片");
                    return;
                }
                // Each getData() list is the adapter's own data. remove("") drops the single
                // placeholder in place, which is why onError restores it.
                List<String> wall = wallAdapter.getData();
                wall.remove("");
                // The bean fields use server names: bill maps to counter, fridge to refrigeration,
                // whole to overall, firefighting to fire_control, and invoice to purchase_list.
                mBean.wall = JSON.toJSONString(wall);
                List<String> counter = billAdapter.getData();
                counter.remove("");
                mBean.counter = JSON.toJSONString(counter);
                List<String> refrigeration = fridgeAdapter.getData();
                refrigeration.remove("");
                mBean.refrigeration = JSON.toJSONString(refrigeration);
                List<String> overall = wholeAdapter.getData();
                overall.remove("");
                mBean.overall = JSON.toJSONString(overall);
                List<String> fire = firefightingAdapter.getData();
                fire.remove("");
                mBean.fire_control = JSON.toJSONString(fire);
                List<String> invoice = invoiceSloganAdapter.getData();
                invoice.remove("");
                mBean.purchase_list = JSON.toJSONString(invoice);
                List<String> safety = safetySloganAdapter.getData();
                safety.remove("");
                mBean.safety = JSON.toJSONString(safety);
                presenter.setNeedDialog(true);
                // The result arrives in showContentView on success or in onError on failure. Both
                // branches match this path.
                presenter.postData("CommunityShop/saveApplicationShopPhoto", ApiConfig.HOST1, MapUtil.objectToMap(mBean, true), BaseVo.class);
                break;
            case R.id.view_close:
                ll_bg.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * resImg1 of 0 means no second image. All callers in this class pass 0.
     */
    private void showExample(String title, String content, int resImg, int resImg1) {
        if (exampleDialog == null) {
            exampleDialog = new AlertExampleDialog(mActivity);
        }
        exampleDialog.setTitle(title).setContent(content).setImage(resImg);
        if (resImg1 != 0) {
            exampleDialog.setImageOther(resImg1);
        }
        exampleDialog.show();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_store_environment;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    public void obtainMediaResult(List<LocalMedia> result) {
        mediaList = result;
        showDownLoadDialog(mediaList.size());
        uploadImages(mediaList.get(0).getCompressPath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10001 is the photo viewer started from setAdapterClick. RESULT_OK from it
        // is treated as a request to delete the viewed photo.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            switch (mClickItem) {
                case 1:
                    // The argument is an int, so this removes by index mPosition in the category
                    // given by mClickItem.
                    wallAdapter.getData().remove(mPosition);
                    // After a deletion the grid has room again, so an add cell is appended unless
                    // one is already there. For example, [a, b, c] with index 1 removed becomes
                    // [a, c, ""].
                    if (!wallAdapter.getData().contains("")) {
                        wallAdapter.getData().add("");
                    }
                    wallAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    billAdapter.getData().remove(mPosition);
                    if (!billAdapter.getData().contains("")) {
                        billAdapter.getData().add("");
                    }
                    billAdapter.notifyDataSetChanged();
                    break;
                case 3:
                    fridgeAdapter.getData().remove(mPosition);
                    if (!fridgeAdapter.getData().contains("")) {
                        fridgeAdapter.getData().add("");
                    }
                    fridgeAdapter.notifyDataSetChanged();
                    break;
                case 4:
                    wholeAdapter.getData().remove(mPosition);
                    if (!wholeAdapter.getData().contains("")) {
                        wholeAdapter.getData().add("");
                    }
                    wholeAdapter.notifyDataSetChanged();
                    break;
                case 5:
                    firefightingAdapter.getData().remove(mPosition);
                    if (!firefightingAdapter.getData().contains("")) {
                        firefightingAdapter.getData().add("");
                    }
                    firefightingAdapter.notifyDataSetChanged();
                    break;
                case 6:
                    safetySloganAdapter.getData().remove(mPosition);
                    if (!safetySloganAdapter.getData().contains("")) {
                        safetySloganAdapter.getData().add("");
                    }
                    safetySloganAdapter.notifyDataSetChanged();
                    break;
                case 7:
                    invoiceSloganAdapter.getData().remove(mPosition);
                    if (!invoiceSloganAdapter.getData().contains("")) {
                        invoiceSloganAdapter.getData().add("");
                    }
                    invoiceSloganAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Sets the cell handlers for one category grid. A filled cell can be deleted inline or opened
     * in the viewer, and an empty cell opens the picker.
     */
    private void setAdapterClick(PicUploadAdapter adapter, final int item, final String title) {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String pic = (String) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // The placeholder cell cannot be deleted, because an empty pic is ignored.
                        if (!TextUtils.isEmpty(pic)) {//删除
                            // The add cell is appended before the removal so that the index still
                            // points at the same photo. For example, [a, b, c] with position 1
                            // becomes [a, b, c, ""] and then [a, c, ""].
                            List list = adapter.getData();
                            if (!list.contains("")) {
                                list.add("");
                            }
                            list.remove(position);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.iv_pic:
                        if (TextUtils.isEmpty(pic)) {//添加
                            // The category and position are recorded so that the picker result
                            // (through setImage) or the viewer result (through onActivityResult)
                            // updates the right grid.
                            mClickItem = item;
                            mPosition = position;
                            // The placeholder is counted in the size, hence the +1. For example,
                            // [""] allows 3 images, [a, ""] allows 2, and [a, b, ""] allows 1.
                            showPictureSelector(3 - adapter.getData().size() + 1, false, true, false, false, 0, 0, false);
                        } else {
                            mClickItem = item;
                            mPosition = position;
                            // The viewer result comes back to onActivityResult under code 10001.
                            startActivityForResult(PhotoViewActivity.getIntent(mActivity, pic, title, true), 10001);
                        }
                        break;
                }
            }
        });
    }

    //修改图片集合
    private void updatePicList(PicUploadAdapter adapter, String imgUrl) {
        // This assumes the last element is the placeholder. When there are 3 entries, [a, b, ""]
        // becomes [a, b, url] and the grid is full with no add cell. Otherwise the URL is inserted
        // just before the placeholder, so [""] becomes [url, ""].
        List<String> list = adapter.getData();
        if (list.size() == 3) {
            list.remove(list.size() - 1);
            list.add(imgUrl);
        } else {
            list.add(list.size() - 1, imgUrl);
        }
        adapter.notifyDataSetChanged();
    }

    private void setImage(String url) {
        // The finished image is dropped from the queue first. That way the remaining size gives
        // both the progress and whether another upload is needed.
        mediaList.remove(0);
        switch (mClickItem) {
            case 1:
                updatePicList(wallAdapter, url);
                break;
            case 2:
                updatePicList(billAdapter, url);
                break;
            case 3:
                updatePicList(fridgeAdapter, url);
                break;
            case 4:
                updatePicList(wholeAdapter, url);
                break;
            case 5:
                updatePicList(firefightingAdapter, url);
                break;
            case 6:
                updatePicList(safetySloganAdapter, url);
                break;
            case 7:
                updatePicList(invoiceSloganAdapter, url);
                break;
        }
        // With 3 images and 2 still queued, the index is 1. The title reads 2/3 and the progress
        // is 1*100/3 = 33.
        uploadDownLoadDialog(mTotalCount - mediaList.size());
        if (mediaList.size() > 0) {
            uploadImages(mediaList.get(0).getCompressPath());
        } else {
            dismissDownLoadDialog();
        }
    }

    //上传进度
    private void showDownLoadDialog(int totalCount) {
        // The dialog is created once and cannot be cancelled by the user. Its width is 60% of the
        // screen, for example 648 px on a 1080 px screen.
        mTotalCount = totalCount;
        if (downLoadDialog == null) {
            downLoadDialog = new AlertDownLoadDialog(mActivity).setCanCancel(false).setVisibility(false);
            Window window = downLoadDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = SystemUtil.getScreenWidth() * 6 / 10;
            window.setAttributes(wlp);
        }
        downLoadDialog.setTitle(String.format("正在上传图片(1/%s)", mTotalCount))
                .setProgress(0);
        downLoadDialog.show();
    }

    //上传进度
    private void uploadDownLoadDialog(int uploadIndex) {
        // uploadIndex counts finished uploads. The title shows the next image as uploadIndex + 1,
        // and the progress is integer percent of mTotalCount.
        if (downLoadDialog != null) {
            downLoadDialog.setTitle(String.format("正在上传图片(%s/%s)", uploadIndex + 1, mTotalCount));
            downLoadDialog.setProgress(uploadIndex * 100 / mTotalCount);
        }
    }

    //dismiss
    private void dismissDownLoadDialog() {
        // The null check allows this to be called before any upload has created the dialog.
        if (downLoadDialog != null) {
            downLoadDialog.dismiss();
        }
    }
}
