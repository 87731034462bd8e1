/*
 * Collects up to six photos proving a deposit was paid, uploads them, and submits the resulting
 * URLs with the authorization id. The adapter's list holds the uploaded image URLs followed by a
 * single "" placeholder that acts as the add tile, and every edit path keeps that placeholder at
 * the end while fewer than six photos exist. Picked media are uploaded one at a time: each
 * response whose url contains "mupload" is handled by setImage, which adds the URL and starts the
 * next upload. Tapping a photo opens an enlarged viewer, where it can also be deleted. A
 * successful submit posts ApplySuccessEvent, opens the success screen and finishes.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertDownLoadDialog;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.module.community_shop.adapter.PicUploadAdapter;
import com.valrabex.qinlin.user.module.community_shop.eventbus.ApplySuccessEvent;
import com.valrabex.qinlin.user.module.community_shop.vo.TemporaryApplySuccessVo;
import com.valrabex.qinlin.user.module.managerme.vo.VersionVo;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperPickerActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.UIUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.luck.picture.lib.entity.LocalMedia;
import com.xujiaji.happybubble.Auto;
import com.xujiaji.happybubble.BubbleDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.winds.widget.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

public class TemporaryBondVoucherActivity extends WrapperPickerActivity<MvpBasePresenter> {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.iv_tbv_express)
    ImageView ivTbvExpress;

    @BindView(R.id.ll_tbv_enlargement)
    LinearLayout llTbvEnlargement;

    @BindView(R.id.iv_tbv_photo)
    PhotoView ivTbvPhoto;

    private PicUploadAdapter adapter;

    /**
     * Authorization the voucher belongs to; it is sent as "authorize_id" on submit.
     */
    private int authorize_id;

    private AlertDownLoadDialog downLoadDialog;

    /**
     * Number of images in the current picker batch; it is the denominator of the upload progress.
     */
    private int mTotalCount;

    /**
     * Queue of picked media still to upload; setImage removes the head after each upload succeeds.
     */
    List<LocalMedia> mediaList;

    /**
     * Adapter position of the photo open in the enlarged viewer, used by the delete button there.
     */
    private int deleteIndex;

    /**
     * Id of an existing record; 0 means none, and then no "id" is sent on submit.
     */
    private int id;

    /**
     * Starts a new submission with no existing photos and id 0, which shows the info bubble on
     * open.
     */
    public static Intent getIntent(Activity context, int authorize_id) {
        return getIntent(context, authorize_id, null, 0);
    }

    public static Intent getIntent(Activity context, int authorize_id, List<String> datas, int id) {
        return new Intent(context, TemporaryBondVoucherActivity.class).putExtra("authorize_id", authorize_id).putExtra("datas", (Serializable) datas).putExtra("id", id);
    }

    private List<String> list = new ArrayList<>();

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_temporary_bond_voucher;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        StatusBarUtils.setColor(mActivity,UIUtils.getColor(android.R.color.white));
        StatusBarUtils.setTransparentForWindow(mActivity);
        StatusBarUtils.setDarkMode(mActivity);
        authorize_id = intent.getIntExtra("authorize_id", 0);
        List<String> datas = (List<String>) intent.getSerializableExtra("datas");
        // The default is the field's current value, which is 0 at this point.
        id = intent.getIntExtra("id", id);
        adapter = new PicUploadAdapter();
        setAdapterClick(adapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRecyclerView.setAdapter(adapter);
        if (datas != null) {
            adapter.setNewData(datas);
            // Restores the add tile when the existing photos leave room, so at most six tiles
            // show.
            if (adapter.getItemCount() < 6) {
                adapter.addData("");
            }
        } else {
            list.add("");
            adapter.setNewData(list);
            // Posted so the bubble is anchored to ivTbvExpress only after that view has been laid
            // out.
            ivTbvExpress.post(() -> showInfoDialog(true));
        }
        ivTbvPhoto.setZoomable(true);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("mupload")) {
            VersionVo ret = (VersionVo) dataVo;
            setImage(ret.url);
        } else if (url.contains("TemporaryAuthorize/submitDepositAuthorize")) {
            EventBus.getDefault().post(new ApplySuccessEvent());
            TemporaryApplySuccessVo retVo = (TemporaryApplySuccessVo) dataVo;
            startActivity(TemporaryApplySuccessActivity.getIntent(mActivity, retVo.id, 2));
            finish();
        }
    }

    @OnClick({R.id.ll_tbv_title, R.id.tv_tbv_submit, R.id.tv_tbv_delete, R.id.iv_tbv_back, R.id.iv_tbv_express})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tbv_title:
                onBackPressedSupport();
                break;
            case R.id.tv_tbv_submit:
                // A single item here is the placeholder alone, meaning no photo was uploaded yet.
                if (adapter.getItemCount() == 1) {
                    showToast("请上传缴纳保证金凭证照片");
                } else {
                    ArrayMap<String, Serializable> map = new ArrayMap<>();
                    map.put("authorize_id", authorize_id);
                    // The placeholder is removed before serialising so only URLs reach
                    // "deposit_img"; onError puts it back if the submit fails.
                    adapter.getData().remove("");
                    map.put("deposit_img", JSON.toJSONString(adapter.getData()));
                    if (id != 0) {
                        map.put("id", id);
                    }
                    presenter.postData("TemporaryAuthorize/submitDepositAuthorize", ApiConfig.HOST1, map, TemporaryApplySuccessVo.class);
                }
                break;
            case R.id.tv_tbv_delete:
                new AlertTipsDialog(mActivity, false).setContent("您是否要删除此照片").setCancel("取消", R.color.communityMoreLesser, null).setConfirm("确定", R.color.communityTextMain, () -> {
                    // After removing the previewed photo, a placeholder is appended when the list
                    // no longer ends with one, for example when it was full at six photos.
                    adapter.remove(deleteIndex);
                    StatusBarUtils.setDarkMode(mActivity);
                    llTbvEnlargement.setVisibility(View.GONE);
                    ivTbvPhoto.setImageResource(0);
                    if (!"".equals(adapter.getItem(adapter.getItemCount() - 1))) {
                        adapter.addData("");
                    }
                }, true).show();
                break;
            case R.id.iv_tbv_back:
                StatusBarUtils.setDarkMode(mActivity);
                llTbvEnlargement.setVisibility(View.GONE);
                ivTbvPhoto.setImageResource(0);
                break;
            case R.id.iv_tbv_express:
                showInfoDialog(false);
                break;
        }
    }

    @Override
    public void onError(ResponseInfo ret) {
        super.onError(ret);
        // A failed request may be one of the sequential uploads, so the progress dialog is closed
        // to avoid leaving it stuck on screen.
        if (downLoadDialog != null && downLoadDialog.isShowing()) {
            downLoadDialog.dismiss();
        }
        if (TextUtils.isEmpty(ret.url)) {
            return;
        }
        // Re-adds the placeholder that submit removed, so the user can keep adding photos after a
        // failed submit.
        if ("TemporaryAuthorize/submitDepositAuthorize".contains(ret.url)) {
            if (adapter.getItemCount() < 6) {
                adapter.addData("");
            }
        }
    }

    @Override
    public void obtainMediaResult(List<LocalMedia> result) {
        // The whole batch is queued and only its first item is uploaded here; the rest are chained
        // from setImage.
        mediaList = result;
        showDownLoadDialog(result.size());
        uploadImages(mediaList.get(0).getCompressPath());
    }

    private void setAdapterClick(PicUploadAdapter adapter) {
        adapter.setOnItemChildClickListener((adapterSrc, view1, position) -> {
            int itemCount = adapterSrc.getItemCount();
            // Guards the case where the position equals the item count by treating it as the empty
            // placeholder.
            String item = position == itemCount ? "" : (String) adapterSrc.getData().get(position);
            switch (view1.getId()) {
                case R.id.iv_delete:
                    if (!TextUtils.isEmpty(item)) {
                        List<String> adapterData = adapterSrc.getData();
                        // The placeholder is appended before the removal, so the removed position
                        // still refers to the same item. For example, with six photos, deleting
                        // position 2 first adds "" at index 6 and then removes index 2.
                        if (!adapterData.contains("")) {
                            adapterData.add("");
                        }
                        adapterData.remove(position);
                        adapterSrc.notifyDataSetChanged();
                    }
                    break;
                case R.id.iv_pic:
                    if (TextUtils.isEmpty(item)) {
                        // The list size includes the placeholder, so with three photos (size 4)
                        // the picker allows 6 - 4 + 1 = 3 more.
                        showPictureSelector(6 - adapterSrc.getData().size() + 1, false, true, false, false, 0, 0, false);
                    } else {
                        deleteIndex = position;
                        StatusBarUtils.setLightMode(mActivity);
                        llTbvEnlargement.setVisibility(View.VISIBLE);
                        ImageManager.load(mActivity, ivTbvPhoto, item);
                    }
                    break;
            }
        });
    }

    private void setImage(String url) {
        mediaList.remove(0);
        updatePicList(adapter, url);
        // The head item has already been removed, so this index counts the finished uploads. For
        // example, with a total of 3 and 2 left, the index is 1, which shows "(2/3)" and progress
        // 33.
        uploadDownLoadDialog(mTotalCount - mediaList.size());
        if (mediaList.size() > 0) {
            uploadImages(mediaList.get(0).getCompressPath());
        } else {
            dismissDownLoadDialog();
        }
    }

    /**
     * Builds the dialog once, at 60% of the screen width, and reuses it for every later batch,
     * resetting the title to the first image and the progress to 0.
     */
    private void showDownLoadDialog(int count) {
        mTotalCount = count;
        if (downLoadDialog == null) {
            downLoadDialog = new AlertDownLoadDialog(mActivity).setCanCancel(false).setVisibility(false);
            Window window = downLoadDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = SystemUtil.getScreenWidth() * 6 / 10;
            window.setAttributes(lp);
        }
        downLoadDialog.setTitle(String.format("正在上传图片(1/%s)", mTotalCount)).setProgress(0);
        downLoadDialog.show();
    }

    private void uploadDownLoadDialog(int currentIndex) {
        if (downLoadDialog != null) {
            downLoadDialog.setTitle(String.format("正在上传图片(%s/%s)", currentIndex + 1, mTotalCount));
            downLoadDialog.setProgress(currentIndex * 100 / mTotalCount);
        }
    }

    private void dismissDownLoadDialog() {
        if (downLoadDialog != null) {
            downLoadDialog.dismiss();
        }
    }

    private void updatePicList(PicUploadAdapter adapter, String newUrl) {
        List<String> data = adapter.getData();
        // Six items means five photos plus the placeholder, so the new URL replaces the
        // placeholder and the list becomes full. Otherwise the URL is inserted just before the
        // placeholder: ["a",""] becomes ["a","new",""].
        if (data.size() == 6) {
            data.remove(data.size() - 1);
            data.add(newUrl);
        } else {
            data.add(data.size() - 1, newUrl);
        }
        adapter.notifyDataSetChanged();
    }

    private void showInfoDialog(boolean type) {
        BubbleDialog bubbleDialog = new BubbleDialog(mActivity)
                .setBubbleContentView(LayoutInflater.from(mActivity).inflate(R.layout.view_temporary_bond_voucher_express, null))
                .setClickedView(ivTbvExpress)
                .autoPosition(Auto.UP_AND_DOWN)
                .setOffsetX(40)
                .setOffsetY(0);
        // The automatic bubble on first open keeps the default background, while the bubble opened
        // by tapping the express icon uses a transparent one.
        if (!type) {
            bubbleDialog.setTransParentBackground();
        }
        bubbleDialog.show();
    }

    @Override
    public void onBackPressedSupport() {
        // Back first closes the enlarged viewer. Only when the viewer is hidden is the user asked
        // to confirm leaving: the cancel-side button finishes the activity, and the confirm-side
        // button only closes the dialog.
        if (llTbvEnlargement.isShown()) {
            StatusBarUtils.setDarkMode(mActivity);
            llTbvEnlargement.setVisibility(View.GONE);
        } else {
            if(adapter.getItemCount()>0) {
                new AlertTipsDialog(mActivity, false).setContent("您还未提交信息，确定要返回？").setCancel("返回", R.color.communityMoreLesser, () -> finish()).setConfirm("取消", R.color.communityTextMain, null, true).show();
            }
        }


    }
}
