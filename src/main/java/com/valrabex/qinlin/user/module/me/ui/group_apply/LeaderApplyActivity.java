/*
 * Collects a group-leader application and posts it. The screen shows the member's identity name
 * and formatted identity number, and lets the user enter community name, region, pickup address,
 * house number, reason and up to six photos. infoVo is the shared record: initView seeds it, the
 * region picker and setData fill it, and submit reads it. Picked photos upload one at a time, and
 * each upload response in showContentView appends its URL and starts the next. submit sends
 * nothing until tvAlaRead is selected, which only the agreement dialog's agree button or a direct
 * tap sets; a successful apply returns RESULT_OK and opens the success screen.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertDownLoadDialog;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.module.community_shop.adapter.PicUploadAdapter;
import com.valrabex.qinlin.user.module.home.view.ImageTextWebView;
import com.valrabex.qinlin.user.module.managerme.vo.VersionVo;
import com.valrabex.qinlin.user.module.me.bean.LeaderApplyInfoVo;
import com.valrabex.qinlin.user.module.me.bean.LeaderApplySignAgreementVo;
import com.valrabex.qinlin.user.module.me.ui.AddressChooseActivity;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperPickerActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaderApplyActivity extends WrapperPickerActivity<MvpBasePresenter> {
    @BindView(R.id.tv_ala_name)
    TextView tvAlaName;
    @BindView(R.id.tv_ala_phone)
    TextView tvAlaPhone;
    @BindView(R.id.et_ala_community_name)
    EditText etAlaCommunityName;
    @BindView(R.id.tv_ala_community_area)
    TextView tvAlaCommunityArea;
    @BindView(R.id.tv_ala_community_coordinate)
    TextView tvAlaCommunityCoordinate;
    @BindView(R.id.et_ala_community_address)
    EditText etAlaCommunityAddress;
    @BindView(R.id.et_ala_apply_reason)
    EditText etAlaApplyReason;
    @BindView(R.id.tv_ala_count)
    TextView tvAlaCount;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvAlaRead)
    AppCompatTextView tvAlaRead;

    /**
     * Photo grid whose data are URL strings; an empty string is the add-picture slot, kept as the
     * last item while fewer than six photos are present.
     */
    private PicUploadAdapter adapter;
    /**
     * The application being edited: taken from the intent when one is passed, otherwise created
     * empty in initView.
     */
    private LeaderApplyInfoVo infoVo;
    /**
     * Request codes matched in onActivityResult: RESULT_TYPE_IMG for the photo viewer and
     * RESULT_TYPE_AREA for the region picker.
     */
    private final int RESULT_TYPE_COORDINATE = 1;
    private final int RESULT_TYPE_IMG = 2;
    private final int RESULT_TYPE_AREA = 3;
    /**
     * Agreement text, null until the signInfo response arrives; once set, later taps show it again
     * without another request.
     */
    private LeaderApplySignAgreementVo applySignAgreementVo;

    /**
     * Shortcuts passing null extras; a null info makes initView start a blank application.
     */
    public static Intent getIntent(Context context) {
        return getIntent(context, null);
    }

    public static Intent getIntent(Context context, LeaderApplyInfoVo vo) {
        return getIntent(context, vo, null);
    }

    /**
     * orderId is copied into infoVo by initView and sent as order_id only when non-empty.
     */
    public static Intent getIntent(Context context, LeaderApplyInfoVo vo, String orderId) {
        Intent intent = new Intent(context, LeaderApplyActivity.class);
        intent.putExtra("info", vo);
        intent.putExtra("orderId", orderId);
        return intent;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_leader_apply;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        infoVo = (LeaderApplyInfoVo) intent.getSerializableExtra("info");
        titleView.setCenterText("团长申请");
        // Both values come from the member held by WrapperApplication and are display-only;
        // tvAlaPhone shows the identity number as formatted by UIUtils.formattedCard, and neither
        // is put into the submitted params.
        tvAlaName.setText(WrapperApplication.getMember().identity_name);
        tvAlaPhone.setText(UIUtils.formattedCard(WrapperApplication.getMember().identity_number));
        etAlaApplyReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the reason's current length after every edit.
                tvAlaCount.setText(String.valueOf(s.length()));
            }
        });
        adapter = new PicUploadAdapter();
        setAdapterClick(adapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRecyclerView.setAdapter(adapter);
        // With no application passed in, start from an empty record whose grid holds only the add
        // slot.
        if (infoVo == null) {
            infoVo = new LeaderApplyInfoVo();
            infoVo.imgs = new ArrayList<>();
            list.add("");
            adapter.setNewData(list);
        } else {
            setData();
        }
        // Assigned after both branches so an order id from the intent applies to new and existing
        // applications alike; null when the extra is absent.
        infoVo.orderId = intent.getStringExtra("orderId");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String suk, BaseVo vo) {
        // Responses are told apart by a substring of the request path in suk.
        if (suk.contains("api/user/customer/pintuan/team/apply")) {
            setResult(RESULT_OK);
            startActivity(LeaderApplySucActivity.getIntent(mActivity));
            finish();
        } else if (suk.contains("mupload")) {
            setImage(((VersionVo) vo).url);
        } else if (suk.contains("api/user/customer/pintuan/team/signInfo")) {
            applySignAgreementVo = (LeaderApplySignAgreementVo) vo;
            showServiceAgreement(applySignAgreementVo);
        }
    }

    @OnClick({R.id.tv_ala_community_area, R.id.tv_ala_submit, R.id.tv_ala_community_coordinate,
            R.id.tvAlaProtocol, R.id.tvAlaRead})
    public void onViewClicked(View view) {
        // The protocol link and a tap that selects tvAlaRead both show the agreement, fetching it
        // only the first time; deselecting tvAlaRead just clears it.
        switch (view.getId()) {
            case R.id.tv_ala_community_area:
                // The region picker's result arrives in onActivityResult under RESULT_TYPE_AREA.
                startActivityForResult(AddressChooseActivity.getIntent(mActivity, 0, true), RESULT_TYPE_AREA);
                overridePendingTransition(R.anim.dialog_bottom_anim_enter, R.anim.dialog_bottom_anim_exit);
                break;
            case R.id.tv_ala_community_coordinate:
                // Only asks for fine location; a denial shows a toast asking the user to enable
                // it.
                PermissionsUtil.applyAndroid(mActivity, true, Manifest.permission.ACCESS_FINE_LOCATION, isPass -> {
                    if (!isPass) {
                        showToast("您拒绝了权限，请主动打开");
                    }
                });
                break;
            case R.id.tv_ala_submit:
                submit();
                break;
            case R.id.tvAlaProtocol:
                if (applySignAgreementVo == null) {
                    applyTeamSignInfo();
                } else {
                    showServiceAgreement(applySignAgreementVo);
                }
                break;
            case R.id.tvAlaRead:
                tvAlaRead.setSelected(!tvAlaRead.isSelected());
                if (tvAlaRead.isSelected()){
                    if (applySignAgreementVo == null) {
                        applyTeamSignInfo();
                    } else {
                        showServiceAgreement(applySignAgreementVo);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; super still runs for every request code afterwards.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT_TYPE_COORDINATE:
                    if (data != null) {
                        tvAlaCommunityCoordinate.setText(infoVo.address);
                        etAlaCommunityAddress.setText(infoVo.hourse);
                    }
                    break;
                case RESULT_TYPE_IMG:
                    if (data != null) {
                        // The viewer returns the remaining photo list under "imgs", which replaces
                        // the grid only when shorter than the current item count; e.g. a grid [a,
                        // b, ""] counts 3, so a returned list of one or two entries replaces it.
                        List<String> imgList = (List<String>) data.getSerializableExtra("imgs");
                        if (imgList.size() < adapter.getItemCount()) {
                            adapter.setNewData(imgList);
                        }
                    }
                    break;
                case RESULT_TYPE_AREA:
                    // The picker returns display text, a region id (-1 when missing) and
                    // partAddress with province, city and area at indexes 0 to 2; submit requires
                    // all three to be non-empty.
                    tvAlaCommunityArea.setText(data.getStringExtra("address"));
                    infoVo.area_id = data.getIntExtra("region_id", -1);
                    String[] vo = data.getStringArrayExtra("partAddress");
                    infoVo.province = vo[0];
                    infoVo.city = vo[1];
                    infoVo.area = vo[2];
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    List<LocalMedia> mediaList;

    @Override
    public void obtainMediaResult(List<LocalMedia> result) {
        this.mediaList = result;
        showDownLoadDialog(mediaList.size());
        uploadImages(this.mediaList.get(0).getCompressPath());
    }

    private void applyTeamSignInfo() {
        // The map is serialized to JSON and sent under "data"; the id value 29 goes out unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("id", 29);
        presenter.postData("api/user/customer/pintuan/team/signInfo", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(true)
                        .put("data", JSON.toJSONString(params))
                        .get(),
                LeaderApplySignAgreementVo.class);
    }
    private void setData() {
        etAlaCommunityName.setText(infoVo.area_name);
        // Shown as province, city and area joined with no separator.
        tvAlaCommunityArea.setText(infoVo.province + infoVo.city + infoVo.area);
        tvAlaCommunityCoordinate.setText(infoVo.address);
        etAlaCommunityAddress.setText(infoVo.hourse);
        etAlaApplyReason.setText(infoVo.remark);
        // With existing images, an add slot is appended only when fewer than six are present, so
        // six images leave the grid full; with none, the grid holds just the slot.
        if (infoVo.imgList != null) {
            adapter.setNewData(infoVo.imgList);
            if (adapter.getItemCount()<6){
                adapter.addData("");
            }
        } else {
            list.add("");
            adapter.setNewData(list);
        }
    }
    private void showServiceAgreement(LeaderApplySignAgreementVo vo) {
        // A fixed 320 by 486 dp dialog centred on screen that a touch outside does not close.
        new WrapperDialog(mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = DensityUtil.dp2px(320f);
                params.height = DensityUtil.dp2px(486f);
                window.setGravity(Gravity.CENTER);
                window.setAttributes(params);
                dialog.setCanceledOnTouchOutside(false);
            }

            @Override
            public void help(ViewHelper helper) {
                ((ImageTextWebView) helper.getView(R.id.mWebView)).setText(vo.team_in.content);
                AppCompatTextView tvDlsaAgree = (AppCompatTextView) helper.getView(R.id.tvDlsaAgree);
                // A 15-second countdown ticking each second shows the remaining whole seconds in
                // the agree label, e.g. 9400 ms left shows 9; onFinish enables the button and
                // restores the plain label.
                new CountDownTimer(15000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvDlsaAgree.setText(String.format("（%sS）我已阅读并同意", millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        tvDlsaAgree.setEnabled(true);
                        tvDlsaAgree.setText("我已阅读并同意");
                    }
                }.start();
                // Agreeing selects tvAlaRead, which is the flag submit checks before sending, then
                // closes the dialog.
                tvDlsaAgree.setOnClickListener(v -> {
                    tvAlaRead.setSelected(true);
                    dismiss();
                });
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_leader_service_agreement;
            }
        }.show();
    }
    /**
     * Checks run in order and the first failure shows a toast and returns. Community name and
     * house number are read from their fields here, while region and pickup address must already
     * be in infoVo. An unread agreement opens it instead of submitting, so the user taps submit
     * again after agreeing.
     */
    private void submit() {
        infoVo.area_name = etAlaCommunityName.getText().toString().trim();
        if (TextUtils.isEmpty(infoVo.area_name)) {
            showToast("请填写社区名称");
            return;
        }
        if (TextUtils.isEmpty(infoVo.area) || TextUtils.isEmpty(infoVo.province) || TextUtils.isEmpty(infoVo.city)) {
            showToast("请选择社区地址");
            return;
        }
        if (TextUtils.isEmpty(infoVo.address)) {
            showToast("请选择社区自提点地址");
            return;
        }
        infoVo.hourse = etAlaCommunityAddress.getText().toString().trim();
        if (TextUtils.isEmpty(infoVo.hourse)) {
            showToast("请填写门牌号");
            return;
        }
        if (!tvAlaRead.isSelected()){
            if (applySignAgreementVo == null) {
                applyTeamSignInfo();
            } else {
                showServiceAgreement(applySignAgreementVo);
            }
            return;
        }
        // The reason is optional and may be sent empty.
        infoVo.remark = etAlaApplyReason.getText().toString().trim();
        // while the empty add-picture slot is present it is the last item, which is left out
        infoVo.imgList = !adapter.getData().contains("") ? adapter.getData() :
                adapter.getData().subList(0, adapter.getItemCount() - 1);
        // Nothing is sent until the user confirms; the request is built inside the confirm
        // callback and its response is handled in showContentView.
        new AlertTipsDialog(mActivity, false).setContent("确认提交").setCancel("取消", null)
                .setConfirm("确定", R.color.textMain, () -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put("address", infoVo.address);
                    params.put("area", infoVo.area);
                    params.put("area_id", infoVo.area_id);
                    params.put("area_name", infoVo.area_name);
                    params.put("city", infoVo.city);
                    params.put("hourse", infoVo.hourse);
                    params.put("id", infoVo.id);
                    // The image list is serialized to a JSON string and then wrapped again with
                    // the outer params, so it arrives as an encoded string inside "data".
                    params.put("imgs", JSON.toJSONString(infoVo.imgList));
                    params.put("lati_site", infoVo.lati_site);
                    params.put("long_site", infoVo.long_site);
                    params.put("province", infoVo.province);
                    params.put("remark", infoVo.remark);
                    // order_id is left out entirely when null or empty.
                    if (!TextUtils.isEmpty(infoVo.orderId)) {
                        params.put("order_id", infoVo.orderId);
                    }
                    presenter.postData("api/user/customer/pintuan/team/apply", ApiConfig.HOST_GROUP_APPLY,
                            new NewRequestParams(true)
                                    .put("data", JSON.toJSONString(params))
                                    .get(),
                            BaseVo.class);
                }, true).show();
    }

    private void setAdapterClick(PicUploadAdapter adapter) {
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // imgUrl is the empty string for the add slot, otherwise the tapped photo's URL.
            String imgUrl = position == adapter1.getItemCount() ? "" : (String) adapter1.getData().get(position);
            switch (view.getId()) {
                // Deleting a photo first appends an add slot if the grid was full, then removes
                // the photo; appending at the end leaves position valid. E.g. six photos become
                // seven items, and after removal six remain, the last being the slot.
                case R.id.iv_delete:
                    if (!TextUtils.isEmpty(imgUrl)) {
                        List data = adapter1.getData();
                        if (!data.contains("")) {
                            data.add("");
                        }
                        data.remove(position);
                        adapter1.notifyDataSetChanged();
                    }
                    break;
                case R.id.iv_pic:
                    // The add slot allows 6 minus the current size plus one more picks, since the
                    // slot itself is counted; e.g. [a, b, ""] has size 3, so 4 more reach six
                    // photos.
                    if (TextUtils.isEmpty(imgUrl)) {
                        showPictureSelector(6 - adapter1.getData().size() + 1, false,
                                true, false, false, 0, 0, false);
                    } else {
                        // Tapping a photo opens the viewer, whose result comes back under
                        // RESULT_TYPE_IMG.
                        startActivityForResult(PhotoViewActivity.getIntent(mActivity, imgUrl, "其他信息照片", true, true), RESULT_TYPE_IMG);
                    }
                    break;
            }
        });
    }

    /**
     * Initial grid data when no images exist; it holds only the add slot.
     */
    private List<String> list = new ArrayList<>();
    private double latiSite = 0l;
    private double longSite = 0l;

    /**
     * Created on first use and reused for later batches.
     */
    private AlertDownLoadDialog downLoadDialog;

    /**
     * Stores the batch size as the progress denominator and shows the first step at 0%.
     */
    private void showDownLoadDialog(int count) {
        this.mTotalCount = count;
        if (downLoadDialog == null) {
            downLoadDialog = new AlertDownLoadDialog(mActivity).setCanCancel(false).setVisibility(false);
            Window window = downLoadDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);//消除边距
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The dialog is 60% of the screen width.
            layoutParams.width = SystemUtil.getScreenWidth() * 6 / 10;
            window.setAttributes(layoutParams);
        }
        downLoadDialog.setTitle(String.format("正在上传图片(1/%s)", mTotalCount)).setProgress(0);
        downLoadDialog.show();
    }

    /**
     * Size of the current upload batch, set by showDownLoadDialog.
     */
    private int mTotalCount;

    /**
     * Runs once per upload response: it drops the finished head of the queue, adds the URL to the
     * grid and updates progress, then uploads the next file or closes the dialog, so only one
     * upload is in flight at a time.
     */
    private void setImage(String imgUrl) {
        mediaList.remove(0);
        updatePicList(adapter, imgUrl);
        // Finished count is the total minus what is still queued; e.g. with 3 picked, after the
        // first response it is 3 - 2 = 1.
        uploadDownLoadDialog(mTotalCount - mediaList.size());
        if (mediaList.size() > 0) {
            uploadImages(mediaList.get(0).getCompressPath());
        } else {
            dismissDownLoadDialog();
        }
    }

    private void uploadDownLoadDialog(int finish) {
        if (downLoadDialog != null) {
            // The title shows the next item's number and the progress is an integer percentage;
            // e.g. 1 of 3 finished shows 2/3 and 33.
            downLoadDialog.setTitle(String.format("正在上传图片(%s/%s)", finish + 1, mTotalCount));
            downLoadDialog.setProgress(finish * 100 / mTotalCount);
        }
    }

    private void dismissDownLoadDialog() {
        if (downLoadDialog != null) {
            downLoadDialog.dismiss();
        }
    }

    /**
     * New URLs go just before the trailing slot; when the list already has six items, the last
     * item is replaced so the grid ends with six photos. E.g. [a, ""] becomes [a, x, ""], and [a,
     * b, c, d, e, ""] becomes [a, b, c, d, e, x].
     */
    private void updatePicList(PicUploadAdapter adapter, String imgUrl) {
        List<String> list = adapter.getData();
        if (list.size() == 6) {
            list.remove(list.size() - 1);
            list.add(imgUrl);
        } else {
            list.add(list.size() - 1, imgUrl);
        }
        adapter.notifyDataSetChanged();
    }
}
