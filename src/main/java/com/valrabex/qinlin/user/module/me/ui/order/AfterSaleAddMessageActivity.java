/*
 * Collects an after-sale message with an image grid capped at four and posts it with the
 * after-sale order id; a successful post ends the screen with RESULT_OK. Picked images form a
 * queue that is uploaded one file at a time: obtainMediaResult starts the first upload, and each
 * upload response passes through showContentView to setImage, which adds the returned url to the
 * grid and starts the next file until the queue is empty. Submitting sends the text, the adapter's
 * image list and the id, with businessCode handed to the request builder.
 */
package com.valrabex.qinlin.user.module.me.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.community_shop.adapter.PicUploadAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.VersionVo;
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

public class AfterSaleAddMessageActivity extends WrapperPickerActivity<MvpBasePresenter> {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_aasam_content)
    EditText etAasamContent;
    @BindView(R.id.tv_aasam_words_num)
    TextView tvAasamWordsNum;

    private String id;
    private String businessCode;

    /**
     * @param id           售后单号
     * @param businessCode 业务类型
     */
    public static Intent getIntent(Context context, String id, String businessCode) {
        return new Intent(context, AfterSaleAddMessageActivity.class)
                .putExtra("id", id)
                .putExtra("businessCode", businessCode);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_after_sale_add_message;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("留言");
        id = intent.getStringExtra("id");
        businessCode = intent.getStringExtra("businessCode");
        etAasamContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the raw length, spaces included, over 300; for example 12 typed characters
                // give "12/300".
                tvAasamWordsNum.setText(String.format("%s/300", s.length()));
            }
        });
        setImgs();
    }


    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are told apart by a substring of the request url; the upload response must be
        // a VersionVo because its url field is read.
        if (url.contains("api/order/customer/afterBarterOrder/leaveMessage")) {
            // The result lets the history screen that started this one reload its list.
            setResult(RESULT_OK);
            finish();
        } else if (url.contains("mupload")) {
            setImage(((VersionVo) dataVo).url);
        }
    }

    @OnClick(R.id.btn_aasam_submit)
    public void onViewClicked() {
        String content = etAasamContent.getText().toString().trim();
        // Content is trimmed first, so text made only of spaces counts as empty and nothing is
        // sent.
        if (TextUtils.isEmpty(content)) {
            showToast("请填写留言内容");
            return;
        }
        Map<String, Serializable> params = new HashMap<>();
        params.put("id", id);
        // Sends whatever image list the adapter holds at the moment of the tap.
        params.put("imgs", imgAdapter.getImgs());
        params.put("remark", content);
        presenter.postData("api/order/customer/afterBarterOrder/leaveMessage", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).putData(params, businessCode).get(), BaseVo.class);
    }

    @Override
    public void obtainMediaResult(List<LocalMedia> result) {
        // A null or empty pick is ignored and no progress dialog appears.
        if (result != null && result.size() > 0) {
            imgMediaList = result;
            showImgDownLoadDialog(imgMediaList.size());
            // Only the first file is uploaded here; setImage continues with the rest after each
            // response.
            uploadImages(result.get(0).getCompressPath());
        }
    }

    private void setImgs() {
        imgMaxCount = 4;
        imgAdapter = new PicUploadAdapter();
        // The 1 tags this adapter's clicks and is the value setImage compares with imgClickItem
        // before adding an uploaded url to it.
        setImgAdapterClick(imgAdapter, 1);
        // Seeds the list with one empty string entry before it is bound.
        imgList.add("");
        imgAdapter.setNewData(imgList);
        // The grid has as many columns as imgMaxCount, so four images fit in one row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, imgMaxCount));
        mRecyclerView.setAdapter(imgAdapter);
    }

    private void setImage(String url) {
        // Drops the file whose upload just finished; the head of imgMediaList is the one in
        // flight.
        imgMediaList.remove(0);
        if (imgClickItem == 1) {
            updateImgList(imgAdapter, url);
        }
        // Progress is imgTotalCount minus the files still queued; for example with a total of 3
        // and 2 still queued it shows 1.
        uploadImgDownLoadDialog(imgTotalCount - imgMediaList.size());//图片上传时显示已上传数量
        if (imgMediaList.size() > 0) {
            uploadImages(imgMediaList.get(0).getCompressPath());
        } else {
            dismissImgDownLoadDialog();
        }
    }
}
