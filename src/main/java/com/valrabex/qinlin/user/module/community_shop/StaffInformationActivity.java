/*
 * Edits one staff entry for a community shop application: a name, a phone number and up to three
 * health-certificate images, which are then posted for saving or deletion. Image slots live in the
 * adapter's string list, where an empty string is the trailing add-slot placeholder; the code
 * keeps it present whenever fewer than three images are held, except while a save request is in
 * flight. Picking images starts a chain in which each selected file is uploaded in turn, and each
 * upload response in showContentView appends the returned URL and starts the next upload until
 * none remain. When a save or delete succeeds, the screen sets RESULT_OK and leaves through the
 * parent back handling, so the unsaved-changes prompt is skipped.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.valrabex.qinlin.user.module.community_shop.vo.FormalInfoVo;
import com.valrabex.qinlin.user.module.community_shop.vo.StaffBean;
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
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import me.winds.widget.utils.StatusBarUtils;

/**
 * 员工信息
 */
public class StaffInformationActivity extends WrapperPickerActivity<MvpBasePresenter> {
    @BindView(R.id.rv_prove)
    RecyclerView rv_prove;
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    /**
     * Slot list handed to the adapter; when an existing entry is edited, it is replaced by the
     * passed bean's healthy_prove list.
     */
    private List<String> list = new ArrayList<>();
    private AlertDownLoadDialog downLoadDialog;
    private PicUploadAdapter adapter;
    private AlertExampleDialog exampleDialog;
    private AlertTipsDialog deleteDialog;//未保存返回确认弹窗
    /**
     * Images still waiting to upload; the head is the one currently uploading, and it is removed
     * when its URL comes back.
     */
    List<LocalMedia> mediaList;
    /**
     * Set to the position argument of setAdapterClick (1 here); setImage adds the uploaded URL
     * only when this is 1.
     */
    private int mClickItem;//点击了哪个UI
    /**
     * Number of images in the current batch, used as the denominator for the progress title and
     * percentage.
     */
    private int mTotalCount;//上传总数量
    /**
     * Adapter index of the last tapped slot; onActivityResult removes the image at this index.
     */
    private int mPosition;
    /**
     * Request body for save and delete; staff_id is filled only when an existing entry is edited.
     */
    private StaffBean mBean;
    /**
     * Read from the is_first extra; for a new entry it keeps the ll_bg panel visible.
     */
    private Boolean isFirst;

    /**
     * Intent for a new staff entry; isFirst decides whether the ll_bg panel stays shown.
     */
    public static Intent getIntent(Activity context, boolean isFirst) {
        return new Intent(context, StaffInformationActivity.class).putExtra("is_first", isFirst);
    }

    /**
     * Intent for editing; initView reads the bean back with getSerializableExtra and switches to
     * edit mode when it is present.
     */
    public static Intent getIntent(Activity context, FormalInfoVo.StaffBean bean) {
        return new Intent(context, StaffInformationActivity.class).putExtra("bean", bean);
    }

    /**
     * Back always asks for confirmation first; the real back is done by calling the parent method
     * directly.
     */
    @Override
    public void onBackPressedSupport() {
        showDialog();
    }

    /**
     * The dialog is built once and reused. The 返回 button dismisses it and calls
     * super.onBackPressedSupport, because calling the overridden method would only reopen this
     * dialog; 取消 just dismisses.
     */
    private void showDialog() {
        if (deleteDialog == null) {
            deleteDialog = new AlertTipsDialog(this).setContent("您还未保存信息，确定要返回？").setCancel("返回", R.color.communityMoreLesser, new AlertTipsDialog.OnAlertClickListener() {
                @Override
                public void onClick() {
                    deleteDialog.dismiss();
                    StaffInformationActivity.super.onBackPressedSupport();
                }
            });
        }
        deleteDialog.setConfirm("取消", R.color.communityTextMain, () -> deleteDialog.dismiss(), true);
        deleteDialog.show();
    }

    /**
     * Dispatches on the request URL. Success of save or delete returns RESULT_OK to the caller and
     * closes without the unsaved prompt. An mupload response carries the uploaded image URL in a
     * VersionVo and continues the upload chain.
     */
    @Override
    public void showContentView(String requestUrl, BaseVo dataVo) {
        if (requestUrl.contains("CommunityShop/addApplicationStaff")) {
            showToast("保存成功", R.drawable.ic_complete);
            setResult(Activity.RESULT_OK);
            super.onBackPressedSupport();
        } else if (requestUrl.contains("CommunityShop/delApplicationStaff")) {
            showToast("删除成功", R.drawable.ic_complete);
            setResult(Activity.RESULT_OK);
            super.onBackPressedSupport();
        } else if (requestUrl.contains("mupload")) {
            VersionVo versionVo = (VersionVo) dataVo;
            setImage(versionVo.url);
        }
    }

    /**
     * After the parent handling, a failure with no URL, or an mupload failure, closes the progress
     * dialog; no further upload starts, because only setImage starts the next one. A failed save
     * puts back the placeholder that tv_save removed before posting, but only below three items,
     * since a full list of three images has no placeholder.
     */
    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        if (TextUtils.isEmpty(responseInfo.getUrl())) {
            if (downLoadDialog != null && downLoadDialog.isShowing()) {
                downLoadDialog.dismiss();
            }
        } else {
            if (!TextUtils.isEmpty(responseInfo.getUrl()) && responseInfo.getUrl().contains("mupload")) {
                if (downLoadDialog != null && downLoadDialog.isShowing()) {
                    downLoadDialog.dismiss();
                }
            } else if (!TextUtils.isEmpty(responseInfo.getUrl()) && responseInfo.getUrl().contains("CommunityShop/addApplicationStaff") && adapter.getData().size() < 3) {
                adapter.getData().add("");
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_staff_information;
    }

    /**
     * Sets up a three-column grid of slots. A new entry starts with just the placeholder. An
     * existing entry shows the delete button, hides ll_bg, fills the fields, and adds a
     * placeholder when it has fewer than three images; for example, two stored images give [a, b,
     * ""].
     */
    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        isFirst = intent.getBooleanExtra("is_first", false);
        FormalInfoVo.StaffBean bean = (FormalInfoVo.StaffBean) intent.getSerializableExtra("bean");
        StatusBarUtils.setColor(mActivity, UIUtils.getColor(R.color.colorFore));
        StatusBarUtils.setTransparentForWindow(mActivity);
        StatusBarUtils.setDarkMode(mActivity);
        mBean = new StaffBean();
        adapter = new PicUploadAdapter();
        setAdapterClick(adapter, 1);
        rv_prove.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rv_prove.setAdapter(adapter);
        if (bean == null) {
            list.add("");
            if (!isFirst) {
                ll_bg.setVisibility(View.GONE);
            }
        } else {
            ll_bg.setVisibility(View.GONE);
            tv_del.setVisibility(View.VISIBLE);
            mBean.staff_id = bean.id;
            et_name.setText(bean.name);
            et_phone.setText(bean.mobile_phone);
            list = bean.healthy_prove;
            if (list.size() < 3) {
                list.add("");
            }
        }
        adapter.setNewData(list);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    /**
     * Handles taps inside a slot. iv_delete on an image removes it; if the list was full, a
     * placeholder is appended at the end first, so index i still points at the tapped image.
     * iv_pic on the placeholder opens the picker, and on an image it opens the viewer with request
     * code 10001.
     */
    private void setAdapterClick(PicUploadAdapter adapter, int position) {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                String item = (String) baseQuickAdapter.getData().get(i);
                switch (view.getId()) {
                    case R.id.iv_delete:
                        if (!TextUtils.isEmpty(item)) {
                            List data = baseQuickAdapter.getData();
                            if (!data.contains(""))
                                data.add("");
                            data.remove(i);
                            baseQuickAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.iv_pic:
                        if (TextUtils.isEmpty(item)) {
                            // Free slots are 3 - size + 1, because size also counts the
                            // placeholder: with [a, ""] this gives 3 - 2 + 1 = 2.
                            showPictureSelector(3 - baseQuickAdapter.getData().size() + 1, false, true, false, false, 0, 0, false);
                            mClickItem = position;
                            mPosition = i;
                        } else {
                            mClickItem = position;
                            mPosition = i;
                            startActivityForResult(PhotoViewActivity.getIntent(mActivity, item, "健康证明", true), 10001);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Adds an uploaded URL while keeping the placeholder last. With two images plus the
     * placeholder (size 3), the placeholder is dropped and the URL appended, filling all three
     * slots. Otherwise the URL goes just before the placeholder, so [a, ""] becomes [a, url, ""].
     * This relies on the placeholder being the last item whenever size is below 3.
     */
    private void updatePicList(PicUploadAdapter adapter, String url) {
        List<String> data = adapter.getData();
        if (data.size() == 3) {
            data.remove(data.size() - 1);
            data.add(url);
        } else {
            data.add(data.size() - 1, url);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.view_close, R.id.tv_del, R.id.ll_prove_example, R.id.tv_save, R.id.ll_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressedSupport();
                break;
            case R.id.view_close:
                ll_bg.setVisibility(View.GONE);
                break;
            // staff_id is set only in edit mode, which is the only mode that makes tv_del visible.
            case R.id.tv_del:
                presenter.postData("CommunityShop/delApplicationStaff", ApiConfig.HOST1,
                        new RequestParams().put("staff_id", mBean.staff_id).get(), BaseVo.class);
                break;
            case R.id.ll_prove_example:
                showExample("健康证明", "图片完整并保持清晰无遮挡", R.mipmap.icon_example_4);
                break;
            // Both fields must be non-empty and at least one image present; a size of 1 means only
            // the placeholder remains.
            case R.id.tv_save:
                String name = et_name.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    showToast("请填写员工姓名");
                    return;
                }
                String phone = et_phone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请填写员工电话");
                    return;
                }
                if (adapter.getData().size() == 1) {
                    showToast("请上传健康证明");
                    return;
                }
                List<String> data = adapter.getData();
                // Removes the placeholder from the shown list itself, so only URLs go into the
                // JSON string; onError puts it back if the save fails.
                data.remove("");
                mBean.healthy_prove = JSON.toJSONString(data);
                mBean.name = name;
                mBean.mobile_phone = phone;
                presenter.postData("CommunityShop/addApplicationStaff", ApiConfig.HOST1, MapUtil.objectToMap(mBean), BaseVo.class);
                break;
        }
    }

    /**
     * Picker callback: keeps the whole batch, shows progress for its size and uploads only the
     * first compressed file; setImage uploads the rest one by one.
     */
    @Override
    public void obtainMediaResult(List<LocalMedia> result) {
        mediaList = result;
        showDownLoadDialog(mediaList.size());
        uploadImages(mediaList.get(0).getCompressPath());
    }

    /**
     * Request code 10001 comes from opening an image in the viewer; an OK result removes that
     * image and restores the placeholder if the list was full.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            adapter.getData().remove(mPosition);
            if (!adapter.getData().contains(""))
                adapter.getData().add("");
            adapter.notifyDataSetChanged();
        }
    }

    private void showExample(String title, String message, int resId) {
        if (exampleDialog == null) {
            exampleDialog = new AlertExampleDialog(mActivity);
        }
        exampleDialog.setTitle(title).setContent(message).setImage(resId).show();
    }

    /**
     * Called for each successful upload. It drops the finished head of mediaList, records the URL,
     * advances the progress and then starts the next upload or closes the dialog. Example with
     * three images picked: after the first upload 2 remain, so done = 3 - 2 = 1, shown as (2/3) at
     * 33%.
     */
    private void setImage(String url) {
        mediaList.remove(0);
        if (mClickItem == 1)
            updatePicList(adapter, url);
        uploadDownLoadDialog(mTotalCount - mediaList.size());
        if (mediaList.size() > 0) {
            uploadImages(mediaList.get(0).getCompressPath());
        } else {
            dismissDownLoadDialog();
        }
    }

    /**
     * The dialog is created once with a width of 60% of the screen (1080 px gives 648), then reset
     * to the first image and 0 progress for each batch.
     */
    private void showDownLoadDialog(int size) {
        mTotalCount = size;
        if (downLoadDialog == null) {
            downLoadDialog = new AlertDownLoadDialog(mActivity);
            downLoadDialog.setCanCancel(false).setVisibility(false);
            Window window = downLoadDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = SystemUtil.getScreenWidth() * 6 / 10;
            window.setAttributes(lp);
        }
        downLoadDialog.setTitle(String.format("正在上传图片(1/%s)", mTotalCount)).setProgress(0);
        downLoadDialog.show();
    }

    /**
     * position is the count already uploaded, so the title shows the next one (position + 1).
     * Progress uses integer math, position * 100 / mTotalCount, so 2 of 3 gives 66.
     */
    private void uploadDownLoadDialog(int position) {
        if (downLoadDialog != null) {
            downLoadDialog.setTitle(String.format("正在上传图片(%s/%s)", position + 1, mTotalCount));
            downLoadDialog.setProgress(position * 100 / mTotalCount);
        }
    }

    private void dismissDownLoadDialog() {
        if (downLoadDialog != null) {
            downLoadDialog.dismiss();
        }
    }
}
