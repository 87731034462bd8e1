/*
 * Collects a shop's storefront details (up to three storefront photos, a name, a phone number, a
 * floor area, a region and a street address), validates them and posts them to the save endpoint.
 * The photos live in the adapter's list of strings, where an empty string is the trailing add slot
 * shown while there are fewer than three photos; picking, previewing, deleting and uploading all
 * edit that list in place. Picked images are queued in mediaList. Each upload response whose URL
 * contains "mupload" reaches setImage, which starts the next upload and updates a progress dialog.
 * The region comes back from the address chooser in onActivityResult, and the back action goes
 * through a confirm dialog unless the save succeeds.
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
import com.valrabex.qinlin.user.module.community_shop.vo.StoreInfoBean;
import com.valrabex.qinlin.user.module.managerme.vo.VersionVo;
import com.valrabex.qinlin.user.module.me.ui.AddressChooseActivity;
import com.valrabex.qinlin.user.utils.KeyboardPatchUtil;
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

public class SettledStoreInformationActivity extends WrapperPickerActivity<MvpBasePresenter> {
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_size)
    EditText et_size;
    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    @BindView(R.id.tv_city)
    TextView tv_city;
    private PicUploadAdapter adapter;
    /**
     * When a FormalInfoVo is passed, this becomes that object's shop_photo list itself, so the
     * adapter edits the vo's list directly.
     */
    private List<String> list = new ArrayList<>();
    private AlertTipsDialog deleteDialog;
    /**
     * The request body: the region fields come from the passed vo or from the chooser result, and
     * the other fields are copied in only when tv_save passes validation.
     */
    private StoreInfoBean mBean;

    public static Intent getIntent(Activity activity) {
        return new Intent(activity, SettledStoreInformationActivity.class);
    }

    /**
     * The vo is stored as a Serializable extra and read back in initView; without it, the form
     * starts empty.
     */
    public static Intent getIntent(Activity activity, FormalInfoVo vo) {
        return new Intent(activity, SettledStoreInformationActivity.class).putExtra("vo", vo);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_settled_store_information;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        FormalInfoVo vo = (FormalInfoVo) intent.getSerializableExtra("vo");
        StatusBarUtils.setColor(this, UIUtils.getColor(R.color.colorFore));
        StatusBarUtils.setTransparentForWindow(mActivity);
        StatusBarUtils.setDarkMode(mActivity);
        mBean = new StoreInfoBean();
        adapter = new PicUploadAdapter();
        // The 1 is copied into mClickItem on every photo click, and setImage adds uploaded URLs to
        // the list only while mClickItem is 1.
        setAdapterClick(adapter,1);
        // Three columns, matching the limit of three photos.
        rv_shop.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rv_shop.setAdapter(adapter);
        new KeyboardPatchUtil(mActivity, getContainerView()).enable();
        // A new form starts with only the add slot. An existing one fills the fields, hides ll_bg
        // and reuses the saved photos, appending an add slot only below three; for example, two
        // photos give [a, b, ""].
        if (vo == null) {
            list.add("");
        } else {
            ll_bg.setVisibility(View.GONE);
            et_name.setText(vo.shop_name);
            et_phone.setText(vo.shop_phone);
            et_size.setText(vo.surface_area);
            et_address.setText(vo.address);
            tv_city.setText(vo.region_name);
            mBean.region_name = vo.region_name;
            mBean.region_id = vo.region_id;
            list = vo.shop_photo;
            if (list.size() < 3) {
                list.add("");
            }
        }
        adapter.setNewData(list);
    }

    /**
     * Remembers the adapter tag and index of the last photo click; mPosition is the index that
     * onActivityResult removes after the preview returns RESULT_OK.
     */
    private int mClickItem;
    private int mPosition;
    private void setAdapterClick(PicUploadAdapter adapter, final int position) {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int index) {
                String item = (String) adapter.getData().get(index);
                switch (view.getId()) {
                    case R.id.iv_pic:
                        if (TextUtils.isEmpty(item)) {
                            // The add slot counts in the size, hence the +1: with [a, ""] the size
                            // is 2, so 3 - 2 + 1 = 2 more photos may be picked.
                            showPictureSelector(3 - adapter.getData().size() + 1, false, true, false, false, 0, 0, false);
                            mClickItem = position;
                            mPosition = index;
                        } else {
                            mClickItem = position;
                            mPosition = index;
                            // Request code 10001 marks the preview; a RESULT_OK answer removes
                            // this photo in onActivityResult.
                            startActivityForResult(PhotoViewActivity.getIntent(mActivity, item, "门头照片", true), 10001);
                        }
                        break;
                    case R.id.iv_delete:
                        // The add slot has nothing to delete. If the list is full, an add slot is
                        // appended before removal, so deleting b from [a, b, c] leaves [a, c, ""].
                        if (!TextUtils.isEmpty(item)) {
                            List<String> picList = adapter.getData();
                            if (!picList.contains("")) {
                                picList.add("");
                            }
                            picList.remove(index);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Inserts the URL at size - 1, just before the add slot, so [a, ""] becomes [a, url, ""]. At
     * size 3 the last entry is replaced instead, so [a, b, ""] becomes [a, b, url] and the add
     * slot disappears.
     */
    private void updatePicList(PicUploadAdapter uploadAdapter, String url) {
        List<String> picList = uploadAdapter.getData();
        if (picList.size() == 3) {
            picList.remove(picList.size() - 1);
            picList.add(url);
        } else {
            picList.add(picList.size() - 1, url);
        }
        uploadAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.rl_city, R.id.view_close, R.id.tv_save, R.id.ll_shop_example, 2131298324})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressedSupport();
                break;
            case R.id.ll_shop_example:
                showExample("门头照片范例", "门头照清晰无遮挡，门头位置居中", R.mipmap.icon_example_0);
                break;
            case R.id.rl_city:
                startActivityForResult(AddressChooseActivity.getIntent(mActivity), 10000);
                break;
            case R.id.view_close:
                ll_bg.setVisibility(View.GONE);
                break;
            case R.id.tv_save:
                // An add slot is present whenever there are fewer than three photos, so a size of
                // one means no photo has been added.
                if (adapter.getData().size() == 1) {
                    showToast("请上传门头照片");
                    return;
                }
                String name = et_name.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    showToast("请填写店铺名称");
                    return;
                }
                String phone = et_phone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请填写联系电话");
                    return;
                }
                String size = et_size.getText().toString();
                // Parsing strips leading zeros: "007" becomes "7", and "000" becomes "0", which
                // the next check rejects. Text that isn't a number keeps its value because the
                // exception is ignored.
                if (size.startsWith("0")) {
                    try {
                        size = String.valueOf(Long.valueOf(size));
                    } catch (NumberFormatException nfe) {
                    }
                }
                if (TextUtils.isEmpty(size) || "0".equals(size)) {
                    showToast("请填写店铺面积");
                    return;
                } else {
                    // Shows the normalized value back in the field.
                    et_size.setText(size);
                }
                if (TextUtils.isEmpty(tv_city.getText().toString())) {
                    showToast("请选择所在区域");
                    return;
                }
                String address = et_address.getText().toString();
                if (TextUtils.isEmpty(address)) {
                    showToast("请填写详细地址");
                    return;
                }
                // This is the adapter's own list, so removing "" takes the add slot out of the
                // grid data; onError puts it back if the save fails.
                List<String> list = adapter.getData();
                list.remove("");
                // The photo URLs are sent as a single JSON array string.
                mBean.shop_photo = JSON.toJSONString(list);
                mBean.shop_name = name;
                mBean.shop_phone = phone;
                mBean.surface_area = size;
                mBean.address = address;
                // The result arrives in showContentView on success or in onError on failure, and
                // both tell requests apart by their URL.
                presenter.postData("CommunityShop/saveApplicationShopInfo", ApiConfig.HOST1, MapUtil.objectToMap(mBean, true), BaseVo.class);
                break;
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("CommunityShop/saveApplicationShopInfo")) {
            showToast("保存成功", R.drawable.ic_complete);
            setResult(Activity.RESULT_OK);
            // Calls super to skip this class's override, so no confirm dialog appears after a
            // successful save.
            super.onBackPressedSupport();
        } else if (url.contains("mupload")) {
            // The upload response is cast to VersionVo to read the stored image URL.
            setImage(((VersionVo) dataVo).url);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // A failure with no URL, or a failed upload, closes the progress dialog; nothing calls
        // uploadImages again, so the rest of the queue stays pending.
        if (TextUtils.isEmpty(responseInfo.getUrl())) {
            if (downLoadDialog != null && downLoadDialog.isShowing()) {
                downLoadDialog.dismiss();
            }
        } else if (!TextUtils.isEmpty(responseInfo.getUrl()) && responseInfo.getUrl().contains("mupload")) {
            if (downLoadDialog != null && downLoadDialog.isShowing()) {
                downLoadDialog.dismiss();
            }
        } else if (!TextUtils.isEmpty(responseInfo.getUrl()) && responseInfo.getUrl().contains("CommunityShop/saveApplicationShopInfo")) {
            // Restores the add slot removed before saving, but only while there are fewer than
            // three photos.
            if (adapter.getData().size() < 3) {
                adapter.getData().add("");
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled preview or chooser leaves the list and region
        // unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
                    // Removes the previewed photo and makes sure one add slot exists.
                    adapter.getData().remove(mPosition);
                    if (!adapter.getData().contains("")) {
                        adapter.getData().add("");
                    }
                    adapter.notifyDataSetChanged();
                } else if (requestCode == 10000) {
                    tv_city.setText(data.getStringExtra("address"));
                    mBean.region_name = tv_city.getText().toString();
                    // The region id becomes "0" if the chooser returned no region_id.
                    mBean.region_id = String.valueOf(data.getIntExtra("region_id", 0));
                }
                break;
        }
    }

    private AlertExampleDialog exampleDialog;

    private void showExample(String title, String content, int res) {
        // Created on first use and reused afterwards.
        if(exampleDialog == null){
            exampleDialog = new AlertExampleDialog(mActivity);
        }
        exampleDialog.setTitle(title)
                    .setContent(content)
                    .setImage(res)
                    .show();
    }

    private void showDialog() {
        // Built once; the button labelled 返回 closes the dialog and leaves through super, bypassing
        // the override that would reopen this dialog.
        if (deleteDialog == null) {
            deleteDialog = new AlertTipsDialog(this).setContent("您还未保存信息，确定要返回？")
                    .setCancel("返回", R.color.communityMoreLesser, new AlertTipsDialog.OnAlertClickListener() {
                        @Override
                        public void onClick() {
                            deleteDialog.dismiss();
                            SettledStoreInformationActivity.super.onBackPressedSupport();
                        }
                    });
        }
        // The other button only closes the dialog, and its listener is set again on every show.
        deleteDialog.setConfirm("取消", R.color.communityTextMain, () -> {
            deleteDialog.dismiss();
        }, true);
        deleteDialog.show();
    }

    private AlertDownLoadDialog downLoadDialog;

    List<LocalMedia> mediaList;

    @Override
    public void obtainMediaResult(List<LocalMedia> medias) {
        // Uploads start with the first pick; each later one starts only after the previous
        // response arrives.
        mediaList = medias;
        showDownLoadDialog(mediaList.size());
        uploadImages(mediaList.get(0).getCompressPath());
    }

    private int mTotalCount;

    private void setImage(String url) {
        // The head of the queue has just finished. Finished = total - remaining: with 3 picked,
        // after the first upload this is 3 - 2 = 1, giving the title (2/3) and progress 33.
        mediaList.remove(0);
        if (mClickItem == 1) {
            updatePicList(adapter, url);
        }
        uploadDownLoadDialog(mTotalCount - mediaList.size());
        if (mediaList.size()>0) {
            uploadImages(mediaList.get(0).getCompressPath());
        } else {
            dismissDownLoadDialog();
        }
    }

    private void showDownLoadDialog(int totalCount) {
        mTotalCount = totalCount;
        if (downLoadDialog == null) {
            // Created once, cannot be cancelled, and has its window width set to 60% of the screen
            // width.
            downLoadDialog = new AlertDownLoadDialog(mActivity).setCanCancel(false).setVisibility(false);
            Window dialogWindow = downLoadDialog.getWindow();
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = SystemUtil.getScreenWidth() * 6 / 10;
            dialogWindow.setAttributes(lp);
        }
        // Each new batch resets the title to the first image and the progress to zero.
        downLoadDialog.setTitle(String.format("正在上传图片(1/%s)", mTotalCount)).setProgress(0);
        downLoadDialog.show();
    }

    private void uploadDownLoadDialog(int finishCount) {
        if (downLoadDialog != null) {
            downLoadDialog.setTitle(String.format("正在上传图片(%s/%s)", finishCount + 1, mTotalCount));
            // Integer division gives whole percentages, for example 1 * 100 / 3 = 33.
            downLoadDialog.setProgress(finishCount * 100 / mTotalCount);
        }
    }

    private void dismissDownLoadDialog() {
        if (downLoadDialog != null) {
            downLoadDialog.dismiss();
        }
    }

    @Override
    public void onBackPressedSupport() {
        showDialog();
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

}
