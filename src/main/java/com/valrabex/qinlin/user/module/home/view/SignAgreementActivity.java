/*
 * Loads the current user's agreements from the server and shows them in two optional lists, one
 * for category agreements and one for area agreements. Tapping an item records which list and
 * position it came from in the index and subIndex fields, then opens a single reused dialog.
 * Closing that dialog through its confirm button marks the recorded item as read. The submit
 * button requires every shown item to be read before it posts the clear-status request. When that
 * request succeeds, the activity posts a SignAgreementEvent on EventBus and finishes.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertPrivacyDialog;
import com.valrabex.qinlin.user.basic.event.SignAgreementEvent;
import com.valrabex.qinlin.user.module.home.adapter.SignAgreementAdapter;
import com.valrabex.qinlin.user.module.home.vo.AgreementListVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SignAgreementActivity extends WrapperMvpActivity<MvpBasePresenter> {

    @BindView(R.id.tv_sa_category)
    TextView tvSaCategory;
    @BindView(R.id.rv_category_service_provider)
    RecyclerView rvCategoryServiceProvider;
    @BindView(R.id.rv_regional_service_provider)
    RecyclerView rvRegionalServiceProvider;
    @BindView(R.id.tv_sa_regional)
    TextView tvSaRegional;
    /**
     * Both adapters stay null until the list response holds a non-empty list for that section. On
     * submit, a null adapter counts as an empty section that is already read.
     */
    private SignAgreementAdapter categoryAdapter;
    private SignAgreementAdapter regionalAdapter;
    /**
     * Built on first use and reused for every agreement. Its confirm listener reads index and
     * subIndex when it is clicked, not when it is created.
     */
    private AlertPrivacyDialog mDialog;
    private boolean categoryHaveRead;
    private boolean regionalHaveRead;
    /**
     * Names the list of the item shown in the dialog: 1 means the category list, and any other
     * value means the regional list. An item click sets it before showAgreement runs.
     */
    private int index;

    public static Intent getIntent(Activity activity) {
        return new Intent(activity, SignAgreementActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_sign_agreement;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("协议签订");
        titleView.title_iv_left.setVisibility(View.GONE);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        showLoadingView();
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        // The server response comes back through showContentView, and a failure comes back through
        // onError. The loading view shown above is stopped here only on failure.
        map.put("userCode", WrapperApplication.getMember().userBasicInfoResponseDTO.code);
        presenter.postData("groupbuy/service/v1/outPut/getAgreementList", ApiConfig.HOST_MERCHANTS_CERTIFICATION, map, AgreementListVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // This is the response to the submit request. Other subscribers learn that signing is
        // done, and the screen closes.
        if (url.contains("api/member_transfer/cleanUserTransferCheckStatus")) {
            EventBus.getDefault().post(new SignAgreementEvent());
            finish();
        }

        // Each adapter is created only for a non-empty list. Creating it also makes that section's
        // header visible and attaches the list to its RecyclerView, so setNewData must follow it.
        if (url.endsWith("groupbuy/service/v1/outPut/getAgreementList")) {
            AgreementListVo vo = (AgreementListVo) dataVo;
            if (vo.category_agreement.size() > 0) {
                categoryAdapter();
                categoryAdapter.setNewData(vo.category_agreement);
            }

            if (vo.area_agreement.size() > 0) {
                regionalAdapter();
                regionalAdapter.setNewData(vo.area_agreement);
            }
        }


    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // A response without a URL cannot be matched to a request, so only the base handling
        // applies.
        if (TextUtils.isEmpty(responseInfo.getUrl())) {
            return;
        }
        if (responseInfo.getUrl().endsWith("groupbuy/service/v1/outPut/getAgreementList")) {
            // Only a failed list fetch stops the loading view. A failed submit gets only the base
            // error handling.
            onStopLoading();
        }
    }


    @OnClick(R.id.tv_sa_submit)
    public void onClicked() {
        if (categoryAdapter != null) {
            // This local counter shadows the index field. The field that routes the dialog is left
            // untouched. Example: three items with two read gives 2 != 3, so categoryHaveRead is
            // false. An empty list gives 0 == 0, which counts as read.
            int index = 0;
            List<AgreementListVo.CategoryAgreementBean> categoryAgreementBeans = categoryAdapter.getData();
            for (AgreementListVo.CategoryAgreementBean categoryAgreementBean : categoryAgreementBeans) {
                if (categoryAgreementBean.haveRead) {
                    index++;
                }
            }
            categoryHaveRead = categoryAgreementBeans.size() == index;
        } else {
            categoryHaveRead = true;
        }

        if (regionalAdapter != null) {
            int index = 0;
            List<AgreementListVo.CategoryAgreementBean> regionalAgreementBeans = regionalAdapter.getData();
            for (AgreementListVo.CategoryAgreementBean categoryAgreementBean : regionalAgreementBeans) {
                if (categoryAgreementBean.haveRead) {
                    index++;
                }
            }
            regionalHaveRead = regionalAgreementBeans.size() == index;
        } else {
            regionalHaveRead = true;
        }

        if (categoryHaveRead && regionalHaveRead) {
            // Sent only when both sections are fully read or absent. Its success is handled in
            // showContentView.
            presenter.postData("api/member_transfer/cleanUserTransferCheckStatus", BaseVo.class);
        } else {
            showToast("您还有协议未勾选，请阅读并勾选");
        }

    }

    /**
     * Position of the dialog's item within the list that index names.
     */
    private int subIndex;

    /**
     * Sets up the category section. The click listener stores index and position before calling
     * showAgreement, because both the countdown check and the confirm listener look the item up
     * through these fields.
     */
    private void categoryAdapter() {

        tvSaCategory.setVisibility(View.VISIBLE);
        rvCategoryServiceProvider.setVisibility(View.VISIBLE);
        categoryAdapter = new SignAgreementAdapter();
        rvCategoryServiceProvider.setLayoutManager(new LinearLayoutManager(mActivity));
        rvCategoryServiceProvider.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                index = 1;
                subIndex = position;
                AgreementListVo.CategoryAgreementBean item = (AgreementListVo.CategoryAgreementBean) adapter.getItem(position);
                showAgreement(item.name, item.content);
            }
        });

    }

    /**
     * Sets up the regional section. It mirrors categoryAdapter but stores index 2, so the dialog
     * acts on the regional list.
     */
    private void regionalAdapter() {
        tvSaRegional.setVisibility(View.VISIBLE);
        regionalAdapter = new SignAgreementAdapter();
        rvRegionalServiceProvider.setLayoutManager(new LinearLayoutManager(mActivity));
        rvRegionalServiceProvider.setAdapter(regionalAdapter);
        regionalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                index = 2;
                subIndex = position;
                AgreementListVo.CategoryAgreementBean item = (AgreementListVo.CategoryAgreementBean) adapter.getItem(position);
                showAgreement(item.name, item.content);
            }
        });
    }

    private void showAgreement(String name, String content) {
        // The confirm listener is attached only once. It resolves the item at click time, so one
        // listener serves every item in both lists.
        if (mDialog == null) {
            mDialog = new AlertPrivacyDialog(mActivity).setConfirm("关闭", new AlertPrivacyDialog.OnAlertClickListener() {
                @Override
                public void onClick() {
                    if (index == 1) {
                        // Marks the item read and refreshes the list, so a later submit check
                        // counts it.
                        categoryAdapter.getItem(subIndex).haveRead = true;
                        categoryAdapter.notifyDataSetChanged();
                    } else {
                        regionalAdapter.getItem(subIndex).haveRead = true;
                        regionalAdapter.notifyDataSetChanged();
                    }

                    mDialog.dismiss();
                }
            });
        }
        mDialog.setTitle(name).setContentView(content);

        // A countdown is requested only for items not yet read. Reopening an item that is already
        // read skips this call.
        if (index == 1) {
            if (!categoryAdapter.getItem(subIndex).haveRead) {
                mDialog.needCountDown("关闭");
            }
        } else {
            if (!regionalAdapter.getItem(subIndex).haveRead) {
                mDialog.needCountDown("关闭");
            }
        }

        // The dialog is not cancelable, so the confirm button, which is the step that marks the
        // item read, is the way out.
        mDialog.setCancelable(false);
        mDialog.show();
    }
}
