/*
 * Adds image picking and uploading to swipe-style activities. Clicks in a PicUploadAdapter grid
 * either open the gallery picker (on an empty slot) or a photo viewer (on a filled one). Deleting
 * an item gives back an empty "add" slot. Picker results come back through onActivityResult and go
 * to the subclass's obtainMediaResult. Uploads post each image as base64 through the presenter to
 * "mupload", with a progress dialog whose total is set by showImgDownLoadDialog, stepped by
 * uploadImgDownLoadDialog, and closed on upload errors. In the grid data the empty string marks
 * the add slot, kept last while the list is below imgMaxCount.
 */
package com.valrabex.wrapper.base.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.collection.ArrayMap;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertDownLoadDialog;
import com.valrabex.qinlin.user.module.community_shop.adapter.PicUploadAdapter;
import com.valrabex.qinlin.user.module.community_shop.vo.FormalInfoVo;
import com.valrabex.qinlin.user.module.managerme.vo.VersionVo;
import com.valrabex.qinlin.user.utils.Base64Utils;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.language.LanguageConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static com.valrabex.qinlin.user.glide.GlideEngine.createGlideEngine;

public abstract class WrapperPickerActivity<P extends MvpBasePresenter> extends WrapperSwipeActivity<P> {
    /**
     * Cap on grid entries, counting the empty add slot; the click handler, updateImgList and
     * onError all compare list sizes against it.
     */
    public int imgMaxCount = 3;
    public List<String> imgList = new ArrayList<>();
    public PicUploadAdapter imgAdapter;
    /**
     * Set on each image click so the subclass can tell which grid the click came from when the
     * result arrives.
     */
    public int imgClickItem;
    public FormalInfoVo.StaffBean imgBean;
    /**
     * Index of the clicked grid cell, saved together with imgClickItem.
     */
    public int imgPosition;
    public List<LocalMedia> imgMediaList;
    public AlertDownLoadDialog imgDownLoadDialog;
    /**
     * Divisor for upload progress; showImgDownLoadDialog must set it to a nonzero value before
     * uploadImgDownLoadDialog runs.
     */
    public int imgTotalCount;

    /**
     * Wires one grid: the caller passes an id that is stored in the imgClickItem field on every
     * image click, so a screen with several grids can share one result path.
     */
    public void setImgAdapterClick(PicUploadAdapter adapter, final int imgClickItem) {
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            String bean = (String) adapter1.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_pic:

                    if (TextUtils.isEmpty(bean)) {
                        // The +1 counts the empty slot itself as free. With a cap of 3 and data
                        // ["a",""], 3 - 2 + 1 = 2 more images may be picked. The picker opens only
                        // after the permission callback, so saving the click fields just after
                        // this call still happens before any result.
                        showPictureSelector(imgMaxCount - adapter1.getData().size() + 1, false, true, false, false, 0, 0, false);
                        this.imgClickItem = imgClickItem;
                        this.imgPosition = position;
                    } else {
                        this.imgClickItem = imgClickItem;
                        this.imgPosition = position;
                        // Opens the viewer under request code 10001; this class's onActivityResult
                        // only acts on CHOOSE_REQUEST, so it ignores this code.
                        startActivityForResult(PhotoViewActivity.getIntent(mActivity, bean, "", true), 10001);
                    }
                    break;
                case R.id.iv_delete:
                    // The add slot has no image to delete, so a tap on its delete icon does
                    // nothing.
                    if (TextUtils.isEmpty(bean)) {
                        return;
                    }
                    List<String> baseBeanList = adapter1.getData();
                    // An add slot is appended before removing, so a full grid gets one back.
                    // Appending at the end leaves earlier indexes unchanged, so remove(position)
                    // still hits the tapped item: ["a","b","c"] becomes ["a","b","c",""], then
                    // removing index 1 gives ["a","c",""].
                    if (!baseBeanList.contains("")) {
                        baseBeanList.add("");
                    }
                    baseBeanList.remove(position);
                    adapter1.notifyDataSetChanged();
                    break;
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored here.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Returns the items chosen in any of the selector methods below, since they all finish
            // with forResult(CHOOSE_REQUEST).
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            obtainMediaResult(mediaList);

        }
    }

    /**
     * Puts an uploaded URL into the grid. The last entry is expected to be the add slot, so an
     * empty list makes add(-1, url) throw.
     */
    public void updateImgList(PicUploadAdapter imgAdapter, String url) {
        List<String> imgList = imgAdapter.getData();
        // When the list is at the cap, its last entry is the add slot; it is replaced by the URL,
        // and the grid fills up with no slot left.
        if (imgList.size() == imgMaxCount) {
            imgList.remove(imgList.size() - 1);
            imgList.add(url);
        } else {
            // Otherwise the URL goes just before the add slot. With a cap of 3, ["a",""] becomes
            // ["a","url",""]; the next URL then hits the branch above and gives
            // ["a","url","url2"].
            imgList.add(imgList.size() - 1, url);
        }
        imgAdapter.notifyDataSetChanged();
    }


    /**
     * Subclasses get the picked media here and decide what to upload or show.
     */
    public abstract void obtainMediaResult(List<LocalMedia> mediaList);

    /**
     * The dialog is built once and reused; later calls only reset the total, the title and the
     * progress.
     */
    public void showImgDownLoadDialog(int total) {
        this.imgTotalCount = total;
        if (imgDownLoadDialog == null) {
            imgDownLoadDialog = new AlertDownLoadDialog(mActivity);
            // The dialog cannot be cancelled while an upload runs, so only
            // dismissImgDownLoadDialog or onError closes it.
            imgDownLoadDialog.setCanCancel(false).setVisibility(false);
            Window window = imgDownLoadDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width is 60% of the screen, e.g. 1080 px gives 648 px; integer math multiplies
            // before dividing so no fraction is lost.
            lp.width = SystemUtil.getScreenWidth() * 6 / 10;
            window.setAttributes(lp);
        }
        // The title starts at image 1 of the total with a progress of 0, before
        // uploadImgDownLoadDialog reports any later step.
        imgDownLoadDialog.setTitle(String.format("正在上传图片(1/%s)", imgTotalCount)).setProgress(0);
        imgDownLoadDialog.show();
    }

    /**
     * pos is the zero-based index of the image now uploading. For pos 1 of 3 the title shows 2/3
     * and the progress is 1 * 100 / 3 = 33 by integer division.
     */
    public void uploadImgDownLoadDialog(int pos) {

        if (imgDownLoadDialog != null) {
            imgDownLoadDialog.setTitle(String.format("正在上传图片(%s/%s)", pos + 1, imgTotalCount));
            imgDownLoadDialog.setProgress(pos * 100 / imgTotalCount);
        }

    }

    /**
     * Does nothing if no upload dialog was ever shown.
     */
    public void dismissImgDownLoadDialog() {
        if (imgDownLoadDialog != null) {
            imgDownLoadDialog.dismiss();
        }
    }

    /**
     * Reads the image at path as a base64 string, sends it under the key "image" to the "mupload"
     * endpoint on HOST_AGREE, and asks for the reply as VersionVo.
     */
    public void uploadImages(String path) {
        ArrayMap<String, Serializable> map = new ArrayMap<String, Serializable>();
        String base64 = Base64Utils.bitmapToString(path);
        map.put("image", base64);
        presenter.postData("mupload", ApiConfig.HOST_AGREE, map, VersionVo.class);
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // A failure with no URL cannot be matched to a request, so any upload dialog that is
        // showing is closed.
        if (TextUtils.isEmpty(responseInfo.getUrl())) {
            if (imgDownLoadDialog != null && imgDownLoadDialog.isShowing())
                imgDownLoadDialog.dismiss();
        } else if (!TextUtils.isEmpty(responseInfo.getUrl()) && responseInfo.getUrl().contains("mupload")) {

            // A failed image upload closes the progress dialog, so it does not stay stuck on
            // screen.
            if (imgDownLoadDialog != null && imgDownLoadDialog.isShowing()) {
                imgDownLoadDialog.dismiss();
            }

        } else if (!TextUtils.isEmpty(responseInfo.getUrl()) && responseInfo.getUrl().contains("CommunityShop/addApplicationStaff")) {

            // A failed staff submit gives back the add slot while below the cap, on a screen whose
            // grid is imgAdapter (the staff screen keeps its own grid and gives its slot back itself).
            if (imgAdapter != null && imgAdapter.getData().size() < imgMaxCount) {
                imgAdapter.getData().add("");
                imgAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Asks for storage permission, then opens an image-only gallery with compression at quality
     * 80, four columns and a minimum of one pick. singleMode switches between single and multiple
     * selection. Denial shows a toast and opens nothing.
     */
    public void showPictureSelector(final int maxSelectNum, final boolean singleMode, final boolean showCamera, final boolean crop, boolean isCircleMode) {
        PermissionsUtil.applyAndroid(mActivity, WRITE_EXTERNAL_STORAGE, granted -> {
            if (granted) {
                PictureSelectionModel pictureSelectionModel = PictureSelector.create(mActivity).openGallery(PictureMimeType.ofImage())
                        .imageEngine(createGlideEngine())
                        .setLanguage(LanguageConfig.CHINESE)
                        .theme(R.style.picture_default_style)
                        .isCompress(true)
                        .compressQuality(80)
                        .maxSelectNum(maxSelectNum)
                        .imageSpanCount(4)
                        .minSelectNum(1)
                        .selectionMode(singleMode ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                        .isCamera(false);
                // Crop is a 1:1 square with output fixed at 300 by 300; isCircleMode only dims the
                // area outside a round frame.
                if (crop) {
                    pictureSelectionModel.isEnableCrop(true)  // 是否裁剪
                            .hideBottomControls(true)
                            .circleDimmedLayer(isCircleMode)
                            .withAspectRatio(1, 1)
                            .cropImageWideHigh(300, 300);
                }
                // CHOOSE_REQUEST routes the result to onActivityResult and then obtainMediaResult.
                pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
            } else {
                showToast("存储权限被拒绝，请手动打开");
            }

        });

    }

    /**
     * Same flow as the five-argument version, but compress picks quality 80 or 90, files above the
     * 20480 size filter are left out, and the crop output size comes from the caller.
     */
    protected void showPictureSelector(final int maxSelectNum, final boolean singleMode, final boolean showCamera, final boolean compress, final boolean crop, int cropWidth, int cropHeight, boolean isCircleMode) {
        PermissionsUtil.applyAndroid(mActivity, WRITE_EXTERNAL_STORAGE, granted -> {
            if (granted) {
                PictureSelectionModel pictureSelectionModel = PictureSelector.create(mActivity).openGallery(PictureMimeType.ofImage())
                        .imageEngine(createGlideEngine())
                        .setLanguage(LanguageConfig.CHINESE)
                        .theme(R.style.picture_default_style)
                        .isCompress(true)
                        .compressQuality(compress ? 80 : 90)
                        .maxSelectNum(maxSelectNum)
                        .imageSpanCount(4)
                        .minSelectNum(1)
                        .filterMaxFileSize(20480L)
                        .selectionMode(singleMode ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                        .isCamera(false);
                if (crop) {
                    pictureSelectionModel.isEnableCrop(true)  // 是否裁剪
                            .hideBottomControls(true)
                            .circleDimmedLayer(isCircleMode)
                            .withAspectRatio(1, 1)
                            .cropImageWideHigh(cropWidth, cropHeight);
                }
                pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
            } else {
                showToast("存储权限被拒绝，请手动打开");
            }

        });

    }
    /**
     * 调用系统相机拍照或录制视频
     */
    protected void showVideoOrPic(boolean isVideo) {
        PictureSelector.create(mActivity).openCamera(isVideo ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                .setLanguage(LanguageConfig.CHINESE)
                .maxSelectNum(isVideo ? 0 : 1)// 可选择图片的数量
                .maxVideoSelectNum(isVideo ? 1 : 0)
                .recordVideoSecond(12)
                .isAndroidQTransform(isVideo)
                .isCompress(true)
                .compressQuality(80)
                .selectionMode(PictureConfig.SINGLE)// 单选
                .forResult(PictureConfig.CHOOSE_REQUEST);
        //结果回调onActivityResult code
    }

    /**
     * Same as the five-argument version, except the caller sets the compression quality.
     */
    public void showPictureSelector(final int maxSelectNum, final boolean singleMode, final boolean showCamera,
                                    final boolean crop, boolean isCircleMode, int compressQuality) {
        PermissionsUtil.applyAndroid(mActivity, WRITE_EXTERNAL_STORAGE, granted -> {
            if (granted) {
                PictureSelectionModel pictureSelectionModel = PictureSelector.create(mActivity).openGallery(PictureMimeType.ofImage())
                        .imageEngine(createGlideEngine())
                        .setLanguage(LanguageConfig.CHINESE)
                        .theme(R.style.picture_default_style)
                        .isCompress(true)
                        .compressQuality(compressQuality)
                        .maxSelectNum(maxSelectNum)
                        .imageSpanCount(4)
                        .minSelectNum(1)
                        .selectionMode(singleMode ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                        .isCamera(false);
                if (crop) {
                    pictureSelectionModel.isEnableCrop(true)  // 是否裁剪
                            .hideBottomControls(true)
                            .circleDimmedLayer(isCircleMode)
                            .withAspectRatio(1, 1)
                            .cropImageWideHigh(300, 300);
                }
                pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
            } else {
                showToast("存储权限被拒绝，请手动打开");
            }

        });

    }


    /**
     * Uses an anonymous callback instead of a lambda. When cropping, it keeps the bottom controls
     * visible and sets no fixed output size, only the 1:1 ratio.
     */
    protected void showPictureSelector(final int maxSelectNum, final boolean singleMode, final boolean showCamera, final boolean compress,
                                       final boolean crop, boolean isCircleMode) {
        PermissionsUtil.applyAndroid(mActivity, WRITE_EXTERNAL_STORAGE, new PermissionsUtil.OnPermissionsCallBack() {
            @Override
            public void onCallBack(boolean granted) {
                if (granted) {
                    PictureSelectionModel pictureSelectionModel = PictureSelector.create(mActivity).openGallery(PictureMimeType.ofImage())
                            .imageEngine(createGlideEngine())
                            .setLanguage(LanguageConfig.CHINESE)
                            .theme(R.style.picture_default_style)
                            .isCompress(true)
                            .compressQuality(80)
                            .maxSelectNum(maxSelectNum)
                            .imageSpanCount(4)
                            .minSelectNum(1)
                            .selectionMode(singleMode ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                            .isCamera(false);
                    if (crop) {
                        pictureSelectionModel.isEnableCrop(true)  // 是否裁剪
                                .hideBottomControls(false) 
                                .circleDimmedLayer(isCircleMode)
                                .withAspectRatio(1, 1);
                    }
                    pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    showToast("存储权限被拒绝，请手动打开");
                }

            }
        });

    }

    /**
     * Opens a gallery of videos or images depending on isVideo, with video preview and recording
     * quality 1. isAndroidQTransform is turned on only for video, and crop size and compression
     * follow the caller's flags.
     */
    protected void showPictureSelectorForAll(final int maxSelectNum, final boolean singleMode,
                                             final boolean showCamera, final boolean compress,
                                             final boolean crop, int cropWidth, int cropHeight, boolean isCircleMode, boolean isVideo) {
        PermissionsUtil.applyAndroid(mActivity, WRITE_EXTERNAL_STORAGE, granted -> {
            if (granted) {
                PictureSelectionModel pictureSelectionModel = PictureSelector.create(mActivity)
                        .openGallery(isVideo ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                        .imageEngine(createGlideEngine())
                        .setLanguage(LanguageConfig.CHINESE)
                        .videoQuality(1)// 视频录制质量画质 0 or 1
                        .isPreviewVideo(true)// 是否可预览视频
                        .theme(R.style.picture_default_style)
                        .isCompress(true)
                        .compressQuality(compress ? 80 : 90)
                        .maxSelectNum(maxSelectNum)
                        .imageSpanCount(4).isAndroidQTransform(isVideo)
                        .minSelectNum(1)
                        .selectionMode(singleMode ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                        .isCamera(false);
                if (crop) {
                    pictureSelectionModel.isEnableCrop(true)  // 是否裁剪
                            .hideBottomControls(true)
                            .circleDimmedLayer(isCircleMode)
                            .withAspectRatio(1, 1)
                            .cropImageWideHigh(cropWidth, cropHeight);
                }
                pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
            } else {
                showToast("存储权限被拒绝，请手动打开");
            }

        });


    }

    /**
     * Crops to a 5:3 rectangle with output fixed at 500 by 300, and compresses at quality 75.
     */
    protected void rectanglePictureSelector(final int maxSelectNum, final boolean singleMode, final boolean showCamera, final boolean compress,
                                            final boolean crop, boolean isCircleMode) {
        PermissionsUtil.applyAndroid(mActivity, WRITE_EXTERNAL_STORAGE, new PermissionsUtil.OnPermissionsCallBack() {
            @Override
            public void onCallBack(boolean granted) {
                if (granted) {
                    PictureSelectionModel pictureSelectionModel = PictureSelector.create(mActivity).openGallery(PictureMimeType.ofImage())
                            .imageEngine(createGlideEngine())
                            .setLanguage(LanguageConfig.CHINESE)
                            .theme(R.style.picture_default_style)
                            .isCompress(true)
                            .compressQuality(75)
                            .maxSelectNum(maxSelectNum)
                            .imageSpanCount(4)
                            .minSelectNum(1)
                            .selectionMode(singleMode ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                            .isCamera(false);
                    if (crop) {
                        pictureSelectionModel.isEnableCrop(true)  // 是否裁剪
                                .hideBottomControls(true)
                                .circleDimmedLayer(isCircleMode)
                                .withAspectRatio(5, 3)
                                .cropImageWideHigh(500, 300);
                    }
                    pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    showToast("存储权限被拒绝，请手动打开");
                }
            }
        });


    }


    /**
     * Shortcut for a plain pick with no crop and no circle frame.
     */
    public void showPictureSelector(final int maxSelectNum, final boolean singleMode, final boolean showCamera) {
        showPictureSelector(maxSelectNum, singleMode, showCamera, false, false);
    }
}
