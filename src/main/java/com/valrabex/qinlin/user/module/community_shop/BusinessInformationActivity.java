/*
 * Collects a shop's business documents and posts them to
 * CommunityShop/saveApplicationBusinessInfo: one business-license image, one food-license image
 * and up to three lease-contract images in a three-column grid. Tapping an empty slot opens the
 * picture picker, and the picked files are uploaded one at a time. Each upload response reaches
 * showContentView, which passes the URL to setImage; setImage fills the slot recorded in
 * mClickItem and starts the next upload. Tapping a filled slot opens PhotoViewActivity under
 * request 10001, and an OK result from it removes that image. mBean collects the URLs that the
 * save sends, and the grid's list uses an empty string as its add slot.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertDownLoadDialog;
import com.valrabex.qinlin.user.basic.AlertExampleDialog;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.module.community_shop.adapter.PicUploadAdapter;
import com.valrabex.qinlin.user.module.community_shop.vo.BusinessBean;
import com.valrabex.qinlin.user.module.community_shop.vo.FormalInfoVo;
import com.valrabex.qinlin.user.module.managerme.vo.VersionVo;
import com.valrabex.qinlin.user.utils.MapUtil;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperPickerActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.UIUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import me.winds.widget.utils.StatusBarUtils;

/**
 * 经营信息
 */
public class BusinessInformationActivity extends WrapperPickerActivity<MvpBasePresenter> {
    @BindView(R.id.iv_license_info)
    ImageView iv_license_info;
    @BindView(R.id.iv_food_license_info)
    ImageView iv_food_license_info;
    @BindView(R.id.iv_delete_1)
    ImageView iv_delete_1;
    @BindView(R.id.iv_delete_2)
    ImageView iv_delete_2;
    @BindView(R.id.rv_agreement)
    RecyclerView rv_agreement;
    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;
    private AlertExampleDialog exampleDialog;
    private AlertTipsDialog deleteDialog;
    /**
     * Body of the save request. The two license URLs are set as images are uploaded or deleted;
     * lease_contract is filled, as a JSON array string, only when saving.
     */
    private BusinessBean mBean;
    private PicUploadAdapter adapter;
    /**
     * mClickItem names the target of the current pick or preview (1 business license, 2 food
     * license, 3 grid), and mPosition is the grid index being previewed. setImage and
     * onActivityResult read both when the result arrives.
     */
    private int mClickItem, mPosition;
    private AlertDownLoadDialog downLoadDialog;
    /**
     * Queue of picked images still to upload; setImage removes the head after each successful
     * upload.
     */
    List<LocalMedia> mediaList;
    /**
     * Number of images picked in the current batch, used as the denominator in the progress
     * dialog.
     */
    private int mTotalCount;

    public static Intent getIntent(Activity mActivity) {
        return new Intent(mActivity, BusinessInformationActivity.class);
    }

    /**
     * Passing a FormalInfoVo makes initView prefill the screen with its saved URLs; the
     * one-argument overload opens an empty form.
     */
    public static Intent getIntent(Activity mActivity, FormalInfoVo vo) {
        return new Intent(mActivity, BusinessInformationActivity.class).putExtra("vo", vo);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_business_information;
    }

    /**
     * Builds the leave-without-saving prompt once and reuses it. Its cancel button leaves through
     * the superclass back handling, because calling the overridden onBackPressedSupport would only
     * show this prompt again. The confirm button just closes the prompt.
     */
    private void showDialog() {
        if (deleteDialog == null)
            deleteDialog = new AlertTipsDialog(this)
                    .setContent("您还未保存信息，确定要返回？")
                    .setCancel("返回", R.color.communityMoreLesser, new AlertTipsDialog.OnAlertClickListener() {
                        @Override
                        public void onClick() {
                            deleteDialog.dismiss();
                            BusinessInformationActivity.super.onBackPressedSupport();
                        }
                    });
        deleteDialog.setConfirm("取消", R.color.communityTextMain, new AlertTipsDialog.OnAlertClickListener() {
            @Override
            public void onClick() {
                deleteDialog.dismiss();
            }
        }, true);
        deleteDialog.show();
    }

    /**
     * Grid data: image URLs followed by an empty string that the adapter shows as the add slot,
     * with at most three entries. A full grid therefore holds three images and no add slot.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Every back press, including the back icon, goes through the unsaved-changes prompt instead
     * of closing directly.
     */
    @Override
    public void onBackPressedSupport() {
        showDialog();
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Uploads run without the presenter's loading dialog, and the upload progress dialog is
        // shown in its place; only the save turns the loading dialog on.
        presenter.setNeedDialog(false);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The Intent extra key "vo" matches the one set by getIntent(Activity, FormalInfoVo).
        FormalInfoVo vo = (FormalInfoVo) intent.getSerializableExtra("vo");
        StatusBarUtils.setColor(mActivity, UIUtils.getColor(R.color.colorFore));
        StatusBarUtils.setTransparentForWindow(mActivity);
        StatusBarUtils.setDarkMode(mActivity);
        mBean = new BusinessBean();
        adapter = new PicUploadAdapter();
        // Grid taps are tagged 3 in mClickItem, and the title is passed to the preview screen.
        setAdapterClick(adapter, 3, "商铺租赁合同/商铺产权证明");
        rv_agreement.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rv_agreement.setAdapter(adapter);

        // A new form starts with only the add slot. Prefilled data hides ll_bg, shows both license
        // images with their delete buttons and copies their URLs into mBean, so save validation
        // passes without re-uploading.
        if (vo == null) {
            list.add("");
        } else {
            ll_bg.setVisibility(View.GONE);
            ImageManager.load(mActivity, iv_license_info, vo.business_license_url);
            iv_delete_1.setVisibility(View.VISIBLE);
            mBean.business_license_url = vo.business_license_url;
            ImageManager.load(mActivity, iv_food_license_info, vo.food_business_license_url);
            iv_delete_2.setVisibility(View.VISIBLE);
            mBean.food_business_license_url = vo.food_business_license_url;
            // The saved contract list becomes the grid data and gets an add slot only when it
            // holds fewer than three images; for example, two URLs become [url1, url2, ""].
            list = vo.lease_contract;
            if (list.size() < 3) list.add("");
        }
        adapter.setNewData(list);
    }

    private void setAdapterClick(PicUploadAdapter adapter, int position, String title) {
        adapter.setOnItemChildClickListener((adapter1, view, index) -> {
            String url = (String) adapter1.getData().get(index);
            switch (view.getId()) {
                case R.id.iv_pic:
                    if (TextUtils.isEmpty(url)) {
                        // Lets the user pick as many images as there are free slots. The data size
                        // counts the add slot, so size 1 (empty grid) allows 3 and size 2 (one
                        // image) allows 2.
                        showPictureSelector(3 - adapter1.getData().size() + 1, false, true, false, false, 0, 0, false);
                        this.mClickItem = position;
                        this.mPosition = index;
                    } else {
                        // A filled cell opens the preview with delete enabled; mPosition lets
                        // onActivityResult remove that cell if the preview returns OK.
                        this.mClickItem = position;
                        this.mPosition = index;
                        startActivityForResult(PhotoViewActivity.getIntent(mActivity, url, title, true), 10001);
                    }
                    break;
                case R.id.iv_delete:
                    if (!TextUtils.isEmpty(url)) {
                        List<String> list = adapter1.getData();
                        // Re-adds the add slot before removing, in case the list was full.
                        // Appending at the end leaves index pointing at the same item.
                        if (!list.contains("")) list.add("");
                        list.remove(index);
                        adapter1.notifyDataSetChanged();
                    }
                    break;
            }
        });
    }

    /**
     * Inserts an uploaded URL before the add slot. When the list already has three entries, the
     * URL replaces the add slot and the grid ends full: [a, b, ""] becomes [a, b, c], while [a,
     * ""] becomes [a, c, ""].
     */
    private void updatePicList(PicUploadAdapter adapter, String url) {
        List<String> list = adapter.getData();
        if (list.size() == 3) {
            list.remove(list.size() - 1);
            list.add(url);
        } else {
            list.add(list.size() - 1, url);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.ll_agreement_example, R.id.ll_food_license_example, R.id.ll_license_example,
            R.id.iv_license_info, R.id.iv_food_license_info, R.id.iv_delete_1, R.id.iv_delete_2, R.id.tv_save, R.id.view_close,
            R.id.ll_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressedSupport();
                break;
            case R.id.view_close:
                ll_bg.setVisibility(View.GONE);
                break;
            case R.id.ll_license_example:
                showExample("营业执照", "图片完整并保持清晰无遮挡", R.mipmap.icon_example_1);
                break;
            case R.id.ll_food_license_example:
                showExample("食品经营许可证", "图片完整并保持清晰无遮挡", R.mipmap.icon_example_3);
                break;
            case R.id.ll_agreement_example:
                showExample("商铺租赁合同/商铺产权证明", "图片完整并保持清晰无遮挡", R.mipmap.icon_example_2);
                break;
            case R.id.iv_license_info:
                selectImage(1);
                break;
            case R.id.iv_food_license_info:
                selectImage(2);
                break;
            case R.id.iv_delete_1:
                deleteImage(1);
                break;
            case R.id.iv_delete_2:
                deleteImage(2);
                break;
            case R.id.tv_save:
                // Validates in a fixed order (business license, food license, then at least one
                // contract image) and shows a toast for the first missing item.
                if (TextUtils.isEmpty(mBean.business_license_url)) {
                    showToast("请上传营业执照");
                } else if (TextUtils.isEmpty(mBean.food_business_license_url)) {
                    showToast("请上传食品经营许可证");
                } else {
                    // Size 1 means the grid holds only the add slot.
                    if (adapter.getData().size() == 1) {
                        showToast("请上传商铺租赁合同/商铺产权证明");
                    } else {
                        List<String> list = adapter.getData();
                        // Drops the add slot so that only URLs are serialized. onError puts it
                        // back if the save fails; on success the screen closes.
                        list.remove("");
                        mBean.lease_contract = JSON.toJSONString(list);
                        // Turns the presenter's loading dialog on for the save request.
                        presenter.setNeedDialog(true);
                        presenter.postData("CommunityShop/saveApplicationBusinessInfo", ApiConfig.HOST1, MapUtil.objectToMap(mBean, true), BaseVo.class);
                    }
                }
                break;
        }
    }

    @Override
    public void showContentView(String type, BaseVo dataVo) {
        // Responses are told apart by a substring of their request path. A save response closes
        // the screen with RESULT_OK through the superclass handler, skipping the unsaved prompt.
        // An upload response carries the stored image URL in a VersionVo.
        if (type.contains("CommunityShop/saveApplicationBusinessInfo")) {
            showToast("保存成功", R.drawable.ic_complete);
            setResult(Activity.RESULT_OK);
            super.onBackPressedSupport();
        } else if (type.contains("mupload")) {
            VersionVo vo = (VersionVo) dataVo;
            setImage(vo.url);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Later uploads again run without the presenter's loading dialog.
        presenter.setNeedDialog(false);
        // An error with no URL, or one from an upload, closes the progress dialog; images still
        // queued in mediaList are not uploaded from here.
        if (TextUtils.isEmpty(responseInfo.getUrl())) {
            if (downLoadDialog != null && downLoadDialog.isShowing()) {
                downLoadDialog.dismiss();
            }
        } else if (!TextUtils.isEmpty(responseInfo.getUrl()) && responseInfo.getUrl().contains("mupload")) {
            if (downLoadDialog != null && downLoadDialog.isShowing()) {
                downLoadDialog.dismiss();
            }
        } else if (!TextUtils.isEmpty(responseInfo.getUrl()) && responseInfo.getUrl().contains("CommunityShop/saveApplicationBusinessInfo")) {
            // restore the empty "add" slot removed before saving
            List<String> list = adapter.getData();
            // The size check keeps the three-entry limit: a failed save with three contract images
            // leaves the grid full, with no add slot.
            if (list.size() < 3) {
                list.add("");
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reuses one lazily built example dialog for all three sample images.
     */
    private void showExample(String title, String content, int resPic) {
        if (exampleDialog == null)
            exampleDialog = new AlertExampleDialog(mActivity);
        exampleDialog.setTitle(title).setContent(content).setImage(resPic).show();
    }

    @Override
    public void obtainMediaResult(List<LocalMedia> result) {
        // Starts a batch: the progress dialog is set to the picked count and the first compressed
        // file is uploaded. The rest follow one by one from setImage.
        mediaList = result;
        showDownLoadDialog(mediaList.size());
        uploadImages(mediaList.get(0).getCompressPath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the preview request; an OK result from it clears the previewed image's slot,
        // chosen by mClickItem.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            switch (mClickItem) {
                case 1:
                    iv_license_info.setImageResource(R.mipmap.icon_community_add);
                    iv_delete_1.setVisibility(View.GONE);
                    mBean.business_license_url = "";
                    break;
                case 2:
                    iv_food_license_info.setImageResource(R.mipmap.icon_community_add);
                    iv_delete_2.setVisibility(View.GONE);
                    mBean.food_business_license_url = "";
                    break;
                case 3:
                    // Removes the previewed cell, then restores an add slot if the grid was full:
                    // [a, b, c] with mPosition 1 becomes [a, c, ""].
                    adapter.getData().remove(mPosition);
                    if (!adapter.getData().contains("")) adapter.getData().add("");
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    private void selectImage(int position) {
        // Recorded first so that either the preview result or the upload response updates this
        // slot. A filled slot opens the preview; an empty one falls through to a single-image
        // pick.
        mClickItem = position;
        switch (position) {
            case 1:
                if (!TextUtils.isEmpty(mBean.business_license_url)) {
                    startActivityForResult(PhotoViewActivity.getIntent(mActivity, mBean.business_license_url, "营业执照", true), 10001);
                    return;
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(mBean.food_business_license_url)) {
                    startActivityForResult(PhotoViewActivity.getIntent(mActivity, mBean.food_business_license_url, "食品经营许可证", true), 10001);
                    return;
                }
                break;
        }
        showPictureSelector(1, true, true, false, false, 0, 0, false);
    }

    private void setImage(String url) {
        // Handles one finished upload. It drops the uploaded head of mediaList, puts the URL in
        // the slot named by mClickItem and updates progress. It then either uploads the next head
        // or closes the dialog. With 3 picked, 2 remain after the first upload, so finishCount is
        // 1, the title reads 2/3 and progress is 33.
        mediaList.remove(0);
        switch (mClickItem) {
            case 1:
                ImageManager.load(mActivity, iv_license_info, url);
                iv_delete_1.setVisibility(View.VISIBLE);
                mBean.business_license_url = url;
                break;
            case 2:
                ImageManager.load(mActivity, iv_food_license_info, url);
                iv_delete_2.setVisibility(View.VISIBLE);
                mBean.food_business_license_url = url;
                break;
            case 3:
                updatePicList(adapter, url);
                break;
        }
        uploadDownLoadDialog(mTotalCount - mediaList.size());
        if (mediaList.size() > 0) {
            uploadImages(mediaList.get(0).getCompressPath());
        } else {
            dismissDownLoadDialog();
        }
    }

    /**
     * Clearing the URL makes the save check ask for this license again.
     */
    private void deleteImage(int position) {
        switch (position) {
            case 1:
                iv_license_info.setImageResource(R.mipmap.icon_community_add);
                iv_delete_1.setVisibility(View.GONE);
                mBean.business_license_url = "";
                break;
            case 2:
                iv_food_license_info.setImageResource(R.mipmap.icon_community_add);
                iv_delete_2.setVisibility(View.GONE);
                mBean.food_business_license_url = "";
                break;
        }
    }

    /**
     * Builds the dialog once, not cancelable, with its window at 60% of the screen width. Each
     * batch resets the title to item 1 and the progress to 0.
     */
    private void showDownLoadDialog(int count) {
        mTotalCount = count;
        if (downLoadDialog == null) {
            downLoadDialog = new AlertDownLoadDialog(mActivity).setCanCancel(false).setVisibility(false);
            Window window = downLoadDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = SystemUtil.getScreenWidth() * 6 / 10;
            window.setAttributes(attributes);
        }
        downLoadDialog.setTitle(String.format("正在上传图片(1/%s)", mTotalCount))
                .setProgress(0);
        downLoadDialog.show();
    }

    /**
     * finishCount is the number of images already uploaded, so the title shows the next item's
     * number. Progress is an integer percent; for example, 2 of 3 gives 66.
     */
    private void uploadDownLoadDialog(int finishCount) {
        if (downLoadDialog != null) {
            downLoadDialog.setTitle(String.format("正在上传图片(%s/%s)", finishCount + 1, mTotalCount));
            downLoadDialog.setProgress(finishCount * 100 / mTotalCount);
        }
    }

    private void dismissDownLoadDialog() {
        if (downLoadDialog != null) {
            downLoadDialog.dismiss();
        }
    }
}
