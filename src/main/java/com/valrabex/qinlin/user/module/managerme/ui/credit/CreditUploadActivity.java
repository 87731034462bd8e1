/*
 * Lets the user pick and upload images into three horizontal lists (bank statements, credit report
 * and asset proof) and gathers them for a qualification edit request. Each list holds uploaded
 * image URLs and ends with an empty-string placeholder that acts as the add slot. The placeholder
 * is dropped once a list reaches its cap, which is 10, or 20 for the credit report. Tapping a
 * placeholder opens the picker and records the target list in mPosition. Picked files then upload
 * one at a time: each reply inserts its URL and starts the next upload, while a progress dialog
 * counts them. Responses and errors are routed by matching the request URL.
 */
package com.valrabex.qinlin.user.module.managerme.ui.credit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertDownLoadDialog;
import com.valrabex.qinlin.user.module.managerme.adapter.CreditUploadAdapter;
import com.valrabex.qinlin.user.module.managerme.event.CreditDataChangeEvent;
import com.valrabex.qinlin.user.module.managerme.vo.CreditApplyHistoryVo;
import com.valrabex.qinlin.user.module.managerme.vo.CreditInfoVo;
import com.valrabex.qinlin.user.module.managerme.vo.CreditUploadImageVo;
import com.valrabex.qinlin.user.utils.Base64Utils;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.HorizontalRecyclerView;
import com.valrabex.qinlin.user.widget.HorizontalSpaceItemDecoration;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperPickerActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreditUploadActivity extends WrapperPickerActivity<MvpBasePresenter> {
    /**
     * 银行流水
     */
    @BindView(R.id.rv_notes)
    HorizontalRecyclerView rv_notes;
    /**
     * 个人信用报告
     */
    @BindView(R.id.rv_report)
    HorizontalRecyclerView rv_report;
    /**
     * 资产证明
     */
    @BindView(R.id.rv_prove)
    HorizontalRecyclerView rv_prove;


    @BindView(R.id.tv_apply)
    TextView tvApply;

    /**
     * Adapters for the bank, credit report and asset lists, tagged 1, 2 and 3 in setAdapterClick
     * and setUploadData.
     */
    CreditUploadAdapter notesAdapter, reportAdapter, proveAdapter;
    /**
     * Queue of picked files still to upload; the head is the one being sent, and it is removed
     * when its URL comes back.
     */
    List<LocalMedia> mediaList;
    /**
     * mPosition is the tag (1, 2 or 3) of the list that receives uploads; mTotalCount is the size
     * of the current pick, used for the dialog's counter.
     */
    private int mPosition, mTotalCount;
    /**
     * Each list starts with a single placeholder added in initAdapter; setData may replace it with
     * a list from the server.
     */
    List<String> notesList = new ArrayList<>();
    List<String> reportList = new ArrayList<>();
    List<String> proveList = new ArrayList<>();
    /**
     * Filled on submit with the three lists minus their placeholders.
     */
    CreditInfoVo.UrlDataBean urlDataBean = new CreditInfoVo.UrlDataBean();
    private AlertDownLoadDialog downLoadDialog;
    private CreditInfoVo infoVo;

    public static Intent getIntent(Context context) {
        return new Intent(context, CreditUploadActivity.class);
    }

    /**
     * Carries existing data under "infoVo", which initView reads back so the lists can be
     * prefilled.
     */
    public static Intent getIntent(Context context, CreditInfoVo vo) {
        return new Intent(context, CreditUploadActivity.class).putExtra("infoVo", vo);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_credit_upload;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // infoVo comes from the intent in initView; without it, or without UrlData, the lists keep
        // only their placeholders.
        if (infoVo != null) {
            if (infoVo.UrlData != null)
                setData(infoVo);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // initAdapter must have run before setData, because setData writes to the adapters it
        // creates.
        infoVo = (CreditInfoVo) intent.getSerializableExtra("infoVo");
        titleView.setCenterText("信用资料填写");
        initAdapter();
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // An error without a URL can't be matched to a request, so nothing beyond the base
        // handling happens.
        if (TextUtils.isEmpty(responseInfo.getUrl())) return;
        if (responseInfo.getUrl().contains("index/uploadImg")) {
            // A failed upload closes the progress dialog; the remaining files stay in mediaList
            // until the next pick replaces it.
            if (downLoadDialog != null && downLoadDialog.isShowing())
                downLoadDialog.dismiss();
        } else if (responseInfo.getUrl().contains("api/BillEarnQualification/EditBillEarnQualificationInfo")) {
            // Re-enables the button that was disabled on submit, so the user can retry.
            tvApply.setEnabled(true);
        }
    }

    @Override
    public void showContentView(String url, BaseVo vo) {
        // Each upload reply adds one URL and may start the next upload.
        if (url.contains("index/uploadImg")) {
            CreditUploadImageVo imageVo = (CreditUploadImageVo) vo;
            setUploadData(imageVo);
        } else if (url.contains("index/lastPass")) {
            CreditApplyHistoryVo vo1 = (CreditApplyHistoryVo) vo;
        } else if (url.contains("api/BillEarnQualification/EditBillEarnQualificationInfo")) {
            // A successful edit opens the finish screen, posts CreditDataChangeEvent for
            // subscribers and closes this screen.
            startActivity(CreditUploadFinishActivity.getIntent(mActivity));
            EventBus.getDefault().post(new CreditDataChangeEvent());
            finish();
        }
    }

    @OnClick({R.id.tv_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_apply:
                // A size of 1 means the list holds only its placeholder, so nothing has been
                // uploaded; a full list has no placeholder and a size of 10 or 20. The credit
                // report is required, and so is at least one of bank statements or asset proof.
                if (reportAdapter.getData().size() == 1) {
                    showToast("请上传信用报告");
                } else if (notesAdapter.getData().size() == 1 && proveAdapter.getData().size() == 1) {
                    showToast("请上传银行流水或资产证明");
                } else {
                    // Each list is taken from its adapter and its placeholder removed; remove("")
                    // drops only the first empty string and does nothing on a full list.
                    urlDataBean.AssetRecord = proveAdapter.getData();
                    urlDataBean.AssetRecord.remove("");
                    urlDataBean.BankRecord = notesAdapter.getData();
                    urlDataBean.BankRecord.remove("");
                    urlDataBean.CreditRecord = reportAdapter.getData();
                    urlDataBean.CreditRecord.remove("");
                    // Disabled to block repeat submits; onError turns it back on when the edit
                    // request fails.
                    tvApply.setEnabled(false);
                }
                break;
        }
    }


    @Override
    public void obtainMediaResult(List<LocalMedia> result) {
        mediaList = result;
        // Shows the dialog for the whole pick before the first upload; for example, 3 files give
        // "1/3" at 0%.
        showDownLoadDialog(result.size());
        startUpload();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                // When a result for request code 1001 comes back as RESULT_OK, this screen closes
                // too.
                if (requestCode == 1001) {
                    finish();
                }
                break;
        }
    }

    private void initAdapter() {
        notesAdapter = new CreditUploadAdapter();
        reportAdapter = new CreditUploadAdapter();
        proveAdapter = new CreditUploadAdapter();
        rv_notes.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        rv_notes.addItemDecoration(new HorizontalSpaceItemDecoration(40, 0));
        rv_report.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        rv_report.addItemDecoration(new HorizontalSpaceItemDecoration(40, 0));
        rv_prove.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        rv_prove.addItemDecoration(new HorizontalSpaceItemDecoration(40, 0));

        rv_notes.setAdapter(notesAdapter);
        rv_report.setAdapter(reportAdapter);
        rv_prove.setAdapter(proveAdapter);
        // The tags tell the click handler which list was tapped: 1 is bank statements, 2 is the
        // credit report and 3 is asset proof.
        setAdapterClick(notesAdapter, 1);
        setAdapterClick(reportAdapter, 2);
        setAdapterClick(proveAdapter, 3);
        // Each list starts with one placeholder so an add slot shows before any upload.
        notesList.add("");
        reportList.add("");
        proveList.add("");
        notesAdapter.setNewData(notesList);
        reportAdapter.setNewData(reportList);
        proveAdapter.setNewData(proveList);
    }

    private void setAdapterClick(CreditUploadAdapter adapter, final int position) {
        adapter.setOnItemChildClickListener((adapter1, view, position2) -> {
            String path = (String) adapter1.getData().get(position2);
            switch (view.getId()) {
                case R.id.iv_pic:
                    // Cap per list: 10, or 20 for the credit report (tag 2).
                    int maxSelectNum = 10;
                    if (position == 2) {
                        maxSelectNum = 20;
                    }
                    if (TextUtils.isEmpty(path)) {
                        // The picker limit is the cap minus the URLs already present; size counts
                        // the placeholder, hence the + 1. For example, 3 URLs plus the placeholder
                        // in the bank list give 10 - 4 + 1 = 7.
                        showPictureSelector(maxSelectNum - adapter1.getData().size() + 1, false, true, false, false, 0, 0, false);
                        // Remembered so the upload replies go to this list.
                        mPosition = position;
                    }
                    break;
                case R.id.iv_delete:
                    // The placeholder has no delete action.
                    if (!TextUtils.isEmpty(path)) {
                        List list = adapter1.getData();
                        // A full list has no placeholder, so one is appended before the removal;
                        // appending at the end keeps position2 pointing at the tapped item. For
                        // example, 10 URLs become 11 entries, then 10 with the add slot back.
                        if (!list.contains("")) {
                            list.add("");
                        }
                        list.remove(position2);
                        adapter1.notifyDataSetChanged();
                    }
                    break;
            }


        });
    }

    /**
     * Replaces each list the server returned and appends a placeholder when the list is under its
     * cap and lacks one. For example, 3 bank URLs become [a, b, c, ""], while 10 stay as they are.
     * Lists the server omits keep their current contents.
     */
    private void setData(CreditInfoVo vo) {
        if (vo.UrlData == null) return;
        if (vo.UrlData.BankRecord != null) {
            notesList = vo.UrlData.BankRecord;
            if (notesList.size() < 10) {
                if (!notesList.contains(""))
                    notesList.add("");
            }
            notesAdapter.setNewData(notesList);
        }
        if (vo.UrlData.CreditRecord != null) {
            reportList = vo.UrlData.CreditRecord;
            if (reportList.size() < 20) {
                if (!reportList.contains(""))
                    reportList.add("");
            }
            reportAdapter.setNewData(reportList);
        }
        if (vo.UrlData.AssetRecord != null) {
            proveList = vo.UrlData.AssetRecord;
            if (proveList.size() < 10) {
                if (!proveList.contains(""))
                    proveList.add("");
            }
            proveAdapter.setNewData(proveList);
        }
    }

    private void setUploadData(CreditUploadImageVo imageVo) {
        // Drops the file just uploaded from the head of the queue.
        mediaList.remove(0);
        switch (mPosition) {
            case 1:
                // The bank and asset lists share the cap of 10; the credit report uses the 20-cap
                // variant.
                updatePicList(notesAdapter, notesAdapter.getData(), imageVo.url);
                break;
            case 2:
                updatePicList2(reportAdapter, reportAdapter.getData(), imageVo.url);
                break;
            case 3:
                updatePicList(proveAdapter, proveAdapter.getData(), imageVo.url);
                break;
        }
        // The uploaded count is the total minus the files remaining, for example 1 after the first
        // of 3.
        uploadDownLoadDialog(mTotalCount - mediaList.size());
        // Uploads run one after another: each reply triggers the next, and the dialog closes when
        // the queue is empty.
        if (mediaList.size() > 0) {
            startUpload();
        } else {
            dismissDownLoadDialog();
        }
    }

    /**
     * Inserts url before the trailing placeholder. When the list has 10 entries, that is 9 URLs
     * plus the placeholder, the placeholder is replaced instead, so the list ends with 10 URLs and
     * no add slot. For example, a list of size 4 gets the URL at index 3.
     */
    private void updatePicList(CreditUploadAdapter adapter, List<String> data, String url) {
        if (data.size() == 10) {
            data.remove(data.size() - 1);
            data.add(url);
        } else {
            data.add(data.size() - 1, url);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Same as updatePicList with a cap of 20, for the credit report list.
     */
    private void updatePicList2(CreditUploadAdapter adapter, List<String> data, String url) {
        if (data.size() == 20) {
            data.remove(data.size() - 1);
            data.add(url);
        } else {
            data.add(data.size() - 1, url);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * 开始上传
     */
    private void startUpload() {
        presenter.setNeedDialog(false);
        ArrayMap<String, String> params = new ArrayMap<>();
        try {
            // Sends the compressed copy of the queue head, Base64-encoded, under "image"; if
            // encoding throws, the trace is printed and the map is posted without that entry.
            params.put("image", Base64Utils.bitmapFileToString(mediaList.get(0).getCompressPath()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The map is serialised to JSON and sent as the single "data" parameter to HOST2; the
        // reply is parsed as CreditUploadImageVo.
        presenter.postData("index/uploadImg", ApiConfig.HOST2, new NewRequestParams().put("data", JSON.toJSONString(params)).get(), CreditUploadImageVo.class);
    }

    /**
     * 初始化及显示update dialog
     */
    private void showDownLoadDialog(int totalCount) {
        mTotalCount = totalCount;
        // Built once on the first pick and reused for later picks.
        if (downLoadDialog == null) {
            downLoadDialog = new AlertDownLoadDialog(mActivity)
                    .setCanCancel(false)
                    .setVisibility(false);
            Window window = downLoadDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is 60% of the screen width, for example 648 for a width of 1080.
            lp.width = SystemUtil.getScreenWidth() * 6 / 10;
            window.setAttributes(lp);
        }
        // Each pick restarts the counter at 1 and the progress at 0.
        downLoadDialog.setTitle(String.format("正在上传图片(1/%s)", mTotalCount))
                .setProgress(0);
        downLoadDialog.show();
    }


    /**
     * 更新上传进度
     */
    private void uploadDownLoadDialog(int k) {
        if (downLoadDialog != null) {
            // k is the number already uploaded, so the title names the next file: with 4 files and
            // k = 1 it reads "2/4" at 25%. Integer division rounds down, so 1 of 3 gives 33.
            downLoadDialog.setTitle(String.format("正在上传图片(%s/%s)", k + 1, mTotalCount))
                    .setProgress(k * 100 / mTotalCount);
        }
    }

    private void dismissDownLoadDialog() {
        if (downLoadDialog != null) {
            downLoadDialog.dismiss();
        }
    }


}
