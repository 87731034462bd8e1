/*
 * Uploads or edits the offline-payment voucher for one order. loadData always fetches the
 * supplier's bank details, and in edit mode also fetches the existing payment record to prefill
 * the form and image grid. Picked images upload one at a time: obtainMediaResult starts with the
 * first, and each "mupload" response reaches setImage, which stores the URL and starts the next
 * upload. Submitting validates payer name, time and at least one image, then posts either an edit
 * or a new offline payment; success posts B2BOrderChangeEvent and closes the screen. The image
 * grid keeps an empty-string entry as its add slot whenever there is room.
 */
package com.valrabex.qinlin.user.module.b2b.view.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.event.B2BOrderChangeEvent;
import com.valrabex.qinlin.user.module.b2b.vo.B2BBankInfoVo;
import com.valrabex.qinlin.user.module.b2b.vo.B2BVoucherLookVo;
import com.valrabex.qinlin.user.module.cart.vo.UnifyPayVo;
import com.valrabex.qinlin.user.module.community_shop.adapter.PicUploadAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.VersionVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.utils.TimePickerUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperPickerActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class B2BOrderVoucherActivity extends WrapperPickerActivity<MvpBasePresenter> {
    @BindView(R.id.tv_abov_account)
    TextView tvAbovAccount;
    @BindView(R.id.tv_abov_username)
    TextView tvAbovUsername;
    @BindView(R.id.tv_abov_bank_deposit)
    TextView tvAbovBankDeposit;
    @BindView(R.id.et_abov_name)
    EditText etAbovName;
    @BindView(R.id.tv_abov_amount)
    TextView tvAbovAmount;
    @BindView(R.id.tv_abov_time)
    TextView tvAbovTime;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_abov_remark)
    EditText etAbovRemark;
    private String orderId;
    private String amount;
    private int supplierId;
    /**
     * True when an existing payment record is being edited; this chooses the prefill request in
     * loadData and the endpoint used on submit.
     */
    private boolean isUpdate;
    private String businessCode;

    public static Intent getIntent(Context context, String orderId, String amount, int supplierId, boolean isUpdate, String businessCode) {
        return new Intent(context, B2BOrderVoucherActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("amount", amount)
                .putExtra("supplierId", supplierId)
                .putExtra("isUpdate", isUpdate)
                .putExtra("businessCode", businessCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        businessCode = TextUtils.isEmpty(intent.getStringExtra("businessCode")) ? "B2B" : intent.getStringExtra("businessCode");
        orderId = intent.getStringExtra("orderId");
        amount = intent.getStringExtra("amount");
        supplierId = intent.getIntExtra("supplierId", 0);
        isUpdate = intent.getBooleanExtra("isUpdate", false);
        tvAbovAmount.setText(CommonTools.setPriceAndRmb(amount));

        titleView.setCenterText(isUpdate ? "修改凭证" : "上传凭证");
        // At most four images, and the grid has four columns, so all slots fit in a single row.
        imgMaxCount = 4;
        imgAdapter = new PicUploadAdapter();

        // The tag 1 is the value setImage checks in imgClickItem before adding an uploaded URL to
        // this adapter.
        setImgAdapterClick(imgAdapter, 1);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, imgMaxCount));
        mRecyclerView.setAdapter(imgAdapter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        Map<String, Serializable> params = new HashMap<>();
        // The same map is cleared and reused for the payment-record request below, which is safe
        // because each request's parameters are built before the next put.
        params.put("id", supplierId);
        presenter.postData("api/supplier/customer/supplier/supplierBankInfo", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(params, businessCode).get(),
                B2BBankInfoVo.class);

        if (isUpdate) {
            params.clear();
            params.put("id", orderId);
            presenter.postData("api/order/customer/order/getPayRecord", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(params, businessCode).get(),
                    B2BVoucherLookVo.class);
        } else {
            // A new voucher starts with only the empty add slot; in edit mode the slot is added
            // after the record arrives.
            imgList.add("");
            imgAdapter.setNewData(imgList);
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("mupload")) {
            VersionVo vo = (VersionVo) dataVo;
            setImage(vo.url);
        } else if (url.contains("api/supplier/customer/supplier/supplierBankInfo")) {
            B2BBankInfoVo vo = (B2BBankInfoVo) dataVo;
            tvAbovAccount.setText(vo.cardNo);
            tvAbovUsername.setText(vo.bankCardOwner);
            tvAbovBankDeposit.setText(vo.bankType + vo.branchBank);
        } else if (url.contains(ApiConfig.API_ORDER_CREATE_PAY) || url.contains("api/order/customer/order/editPayRecord")) {
            EventBus.getDefault().post(new B2BOrderChangeEvent());
            finish();
        } else if (url.contains("api/order/customer/order/getPayRecord")) {
            B2BVoucherLookVo vo = (B2BVoucherLookVo) dataVo;
            B2BVoucherLookVo.PayRecordBean bean = null;
            // With two or more records the second one, at index 1, is used to prefill; with
            // exactly one, that one is used.
            if (vo.payRecord != null && vo.payRecord.size() > 0) {
                if (vo.payRecord.size() > 1) {
                    bean = vo.payRecord.get(1);

                } else {
                    bean = vo.payRecord.get(0);

                }
            }
            if (bean != null) {
                etAbovName.setText(bean.makeName);
                tvAbovTime.setText(bean.makeTime);
                etAbovRemark.setText(bean.remark);
                imgList.addAll(bean.makeUrl);
                // The add slot is only appended while there is room, so four stored images leave
                // no placeholder.
                if (imgList.size() < imgMaxCount) {
                    imgList.add("");
                }
            } else {
                // With no usable record the form stays empty and the grid shows only the add slot.
                imgList.add("");
            }
            imgAdapter.setNewData(imgList);
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_b2b_order_voucher;
    }


    @OnClick({R.id.tv_abov_copy_account, R.id.tv_abov_copy_username, R.id.tv_abov_submit, R.id.tv_abov_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_abov_time:
                TimePickerUtil.b2bVoucherTime(mActivity, tvAbovTime);
                break;
            case R.id.tv_abov_copy_account:
                SystemUtil.copy(mActivity, tvAbovAccount.getText().toString());
                showToast("复制账号成功");
                break;
            case R.id.tv_abov_copy_username:
                SystemUtil.copy(mActivity, tvAbovUsername.getText().toString());
                showToast("复制户名成功");
                break;
            case R.id.tv_abov_submit:
                String name = etAbovName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请填写打款人姓名");
                    return;
                }
                String time = tvAbovTime.getText().toString().trim();
                if (TextUtils.isEmpty(time)) {
                    showToast("请选择打款时间");
                    return;
                }
                // A count of one means only the add slot remains, because any uploaded image adds
                // at least one real entry alongside it while fewer than four exist.
                if (imgAdapter.getItemCount() == 1) {
                    showToast("请上传打款凭证");
                    return;
                }
                String remark = etAbovRemark.getText().toString().trim();

                Map<String, Serializable> params = new HashMap<>();
                // orderId must be numeric here; a non-numeric id makes Integer.valueOf throw
                // NumberFormatException.
                params.put("id", Integer.valueOf(orderId));

                if (isUpdate) {
                    params.put("makeAmount", amount);
                    params.put("makeName", name);
                    params.put("makeTime", time);
                    params.put("makeUrl", imgAdapter.getImgs());
                    params.put("remark", remark);
                    presenter.postData("api/order/customer/order/editPayRecord", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(params, businessCode).get(), UnifyPayVo.class);
                } else {
                    params.put("payMethod", 1001);//线下支付
                    // Name, time and remark pass through escapeJson, so He said "hi" becomes He
                    // said \"hi\"; the amount is inserted as given, and the image list's string
                    // form is inserted unquoted as the makeUrl value.
                    String payVoucher = String.format("{\"makeAmount\":\"%s\",\"makeName\":\"%s\",\"makeTime\":\"%s\",\"makeUrl\":%s,\"remark\":\"%s\"}",
                            amount, escapeJson(name), escapeJson(time), imgAdapter.getImgs(), escapeJson(remark));
                    params.put("payVoucher", payVoucher);
                    ArrayMap<String, Serializable> params2 = new NewRequestParams(false).putData(params, businessCode).get();
                    presenter.postData(ApiConfig.API_ORDER_CREATE_PAY, ApiConfig.HOST_GROUP_APPLY, params2, UnifyPayVo.class);
                }
                break;
        }
    }

    /**
     * Escapes user text so it can be placed inside a JSON string literal.
     */
    private static String escapeJson(String text) {
        // Backslashes are replaced first so that backslashes added by the later replacements are
        // not doubled; for a"b this gives a\"b rather than a\\"b.
        return text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK are ignored, so the request-code check below only ever sees
        // successful results.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            // Removes the image at imgPosition and then restores the add slot if none remains, for
            // example after a full grid of four loses one image.
            imgAdapter.remove(imgPosition);
            if (!imgAdapter.getData().contains("")) {
                imgAdapter.getData().add("");
            }
            imgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void obtainMediaResult(List<LocalMedia> list) {
        // Keeps the picked list and uploads its first item's compressed file; the rest follow one
        // at a time from setImage.
        if (list != null && list.size() > 0) {
            imgMediaList = list;
            showImgDownLoadDialog(imgMediaList.size());
            uploadImages(imgMediaList.get(0).getCompressPath());
        }
    }

    private void setImage(String src) {
        // The upload that just finished was always for index 0, so removing it moves the next item
        // to the front.
        imgMediaList.remove(0);
        if (imgClickItem == 1) {
            updateImgList(imgAdapter, src);
        }
        // Progress is imgTotalCount minus what remains; for example, with imgTotalCount at 3 and
        // two items left, it reports 1.
        uploadImgDownLoadDialog(imgTotalCount - imgMediaList.size());
        if (imgMediaList.size() > 0) {
            uploadImages(imgMediaList.get(0).getCompressPath());
        } else {
            dismissImgDownLoadDialog();
        }
    }

}
