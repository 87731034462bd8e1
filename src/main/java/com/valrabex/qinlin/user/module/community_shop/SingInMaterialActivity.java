/*
 * Shows where a signed contract is to be mailed and lets the user open the contract file. loadData
 * posts a single request. showContentView fills in the address and the name and phone, and, when
 * the reply lists files, the first file's name and its size and date line, keeping that file in
 * fileBean. A tap on the file row does nothing until fileBean has a url and a name. After that,
 * once storage permission is granted, the file is downloaded into the app's external download
 * folder and opened in PdfViewActivity.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.community_shop.vo.CommunitySignInVo;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.RequestParams;

import java.io.File;

/**
 * The materials of the formal signing step of a community shop: where the signed contract is
 * mailed to (the platform's address, name and phone) and the contract file, which is downloaded
 * and opened on tap.
 */
public class SingInMaterialActivity extends WrapperMvpActivity<MvpBasePresenter> {

    private TextView tvAddress;
    private TextView tvName;
    private TextView tvFileName;
    private TextView tvFileContent;
    /**
     * Set only by showContentView, from the first listed file. While it is null, openFile returns
     * at once.
     */
    private CommunitySignInVo.FileBean fileBean;

    public static Intent getIntent(Activity activity) {
        return new Intent(activity, SingInMaterialActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_sing_in_material;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("签约材料");
        tvAddress = findViewById(R.id.tv_asim_address);
        tvName = findViewById(R.id.tv_asim_name);
        tvFileName = findViewById(R.id.tv_asim_file_name);
        tvFileContent = findViewById(R.id.tv_asim_file_content);
        // A tap before any data arrives is ignored by openFile's guard.
        findViewById(R.id.ll_asim_file).setOnClickListener(v -> openFile());
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Sends an empty parameter set to HOST1, asking for the reply to be parsed as
        // CommunitySignInVo; showContentView recognises that reply by this endpoint path.
        presenter.postData(ApiConfig.COMMUNITY_GET_PLATFORM_MAILING_ADDRESS, ApiConfig.HOST1, new RequestParams().get(), CommunitySignInVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Matched with contains, so any url that includes this path is handled here and all other
        // urls are ignored.
        if (url.contains(ApiConfig.COMMUNITY_GET_PLATFORM_MAILING_ADDRESS)) {
            CommunitySignInVo vo = (CommunitySignInVo) dataVo;
            tvAddress.setText(vo.address);
            // Name and phone share one line, separated by the full-width spaces in the format
            // string.
            tvName.setText(String.format("%s　　%s", vo.name, vo.phone));
            // With no files, the file row keeps its layout text and fileBean stays null. With
            // several files, only the first is used.
            if (vo.file != null && vo.file.size() > 0) {
                fileBean = vo.file.get(0);
                tvFileName.setText(fileBean.name);
                tvFileContent.setText(String.format("%s　　%s更新", fileBean.size, fileBean.create_time));
            }
        }
    }

    private void openFile() {
        // A file without a url or a name cannot be downloaded or saved, so the tap is dropped.
        if (fileBean == null || TextUtils.isEmpty(fileBean.url) || TextUtils.isEmpty(fileBean.name)) {
            return;
        }
        PermissionsUtil.applyAndroid(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, granted -> {
            if (!granted) {
                showToast("存储权限被拒绝，请手动打开");
                return;
            }
            // Built before the download starts: the same size and date text as the row, passed on
            // to the viewer.
            String description = String.format("%s　　%s更新", fileBean.size, fileBean.create_time);
            showLoadingView();
            // Tagged with the activity, so OkGo can cancel the request by that tag; the file is
            // saved under fileBean.name.
            OkGo.<File>get(fileBean.url)
                    .tag(mActivity)
                    .execute(new FileCallback(PathUtils.getExternalAppDownloadPath(), fileBean.name) {
                        @Override
                        public void onSuccess(Response<File> response) {
                            // response.body() is the downloaded File. Its absolute path, the file
                            // name, the original url and the description are what PdfViewActivity
                            // receives.
                            startActivity(PdfViewActivity.getIntent(mActivity,
                                    response.body().getAbsolutePath(), fileBean.name, fileBean.url, description));
                        }

                        @Override
                        public void onFinish() {
                            // Runs after success or error, so the loading view shown above is
                            // hidden either way.
                            onStopLoading();
                            super.onFinish();
                        }
                    });
        });
    }
}
