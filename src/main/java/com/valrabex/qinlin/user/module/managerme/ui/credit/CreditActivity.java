/*
 * Shows a paged list of credit entries, lets the user pick one, and checks prerequisites,
 * partnership and merchant status before opening the bank application screen. Network replies
 * arrive in showContentView, which picks a handler by URL. List pages go to setData, qualification
 * info to showPrerequisiteDialog, the real-auth check to showPartnershipDialog, and a successful
 * default-compliance post leads to apply. The fields earn_id, amount and companyBean carry state
 * between these steps: getSelectItem fills amount, onViewClicked stores earn_id, and companyBean
 * must be set before apply runs. EventBus handlers reset the page counter or close the screen.
 */
package com.valrabex.qinlin.user.module.managerme.ui.credit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.InfoChanged;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.managerme.adapter.CreditListAdapter;
import com.valrabex.qinlin.user.module.managerme.adapter.PartnershipSelectAdapter;
import com.valrabex.qinlin.user.module.managerme.event.BackSvipEvent;
import com.valrabex.qinlin.user.module.managerme.event.CreditDataChangeEvent;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.EnterpriseQualificationActivity;
import com.valrabex.qinlin.user.module.managerme.vo.CreditInfoVo;
import com.valrabex.qinlin.user.module.managerme.vo.CreditListVo;
import com.valrabex.qinlin.user.module.managerme.vo.RealAuthVo;
import com.valrabex.qinlin.user.module.me.ui.compliance.ComplianceAuthResultActivity;
import com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsDetailActivity;
import com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsListActivity;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.RequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.Iterator;

import me.winds.widget.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class CreditActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnLoadMoreListener {
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_apply)
    LinearLayout ll_apply;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_top)
    TextView tvTop;

    /**
     * One-based page counter; setData treats page 1 as a fresh list and any later page as an
     * append.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    /**
     * Set only from a non-empty first page, so it stays 0 after an empty result and onLoadMore
     * then goes straight to "no more data" (1 < 0 is false).
     */
    private int mPageCount;
    private CreditListAdapter mAdapter;
    /**
     * Comma-joined Ids of the selected entries, refreshed on each tap of the apply button and
     * passed on to the bank application screen.
     */
    private String earn_id;
    /**
     * Two-decimal total of the selected Amount values, written only when getSelectItem finds at
     * least one selected entry.
     */
    private String amount;
    /**
     * The company used by apply, which dereferences it without a null check, so
     * showPartnershipDialog must set it first.
     */
    private RealAuthVo.CompanyListBean companyBean;
    private WrapperDialog applyDialog;
    private WrapperDialog prerequisiteDialog;
    private WrapperDialog mPartnershipDialog;

    public static Intent getIntent(Context context) {
        return new Intent(context, CreditActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_credit;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleCustomView, Intent intent) {
        // The right title text opens the application history screen, passing 1 as its argument.
        titleCustomView.setCenterText("信用配资发放申请").setRightText("申请记录").setChildClickListener(R.id.title_tv_right,
                view -> startActivity(CreditHistoryActivity.getIntent(mActivity, 1)));
        tvTop.setText("提示：信用配资总额满百才能发放");
        mRefreshLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh is off and only load-more is active, so the list grows page by page and
        // is reset only through mPage.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mAdapter = new CreditListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);

        // Selection is single-choice. Every row is cleared first, then the tapped row is toggled,
        // and only Status 5 or 3 can be selected. A tap on an already-selected row clears it and
        // toggles it back on, so it stays selected. A tap on any other status leaves nothing
        // selected.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CreditListVo.ItemsBean item = (CreditListVo.ItemsBean) adapter.getData().get(position);
            cleanSelectItem();
            if (item.Status == 5 || item.Status == 3) {
                item.is_select = !item.is_select;
            }
            // The apply button is enabled only while something is selected; the getSelectItem call
            // also refreshes amount as a side effect.
            tvApply.setEnabled(!TextUtils.isEmpty(getSelectItem()));
            // A full refresh is needed because clearing the selection may change any row, not just
            // the tapped one.
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Each branch matches a substring of the request URL and casts dataVo to the type that
        // request was made with.
        if (url.contains("api/BillEarn/GetBillEarnList")) {
            setData((CreditListVo) dataVo);
        } else if (url.contains("api/BillEarnQualification/GetBillEarnQualificationInfo")) {
            showPrerequisiteDialog((CreditInfoVo) dataVo);
        } else if (url.contains(ApiConfig.setDefaultCompliance)) {
            // Restores the loading dialog, records the default partnership app-wide and closes the
            // picker. It then continues with apply, using the companyBean stored when the picker
            // was submitted.
            presenter.setNeedDialog(true);
            WrapperApplication.setDefPartnership(true);
            if (mPartnershipDialog != null)
                mPartnershipDialog.dismiss();
            apply();
        } else if (url.contains("api/common/checkShopkeeperRealAuthV3")) {
            showPartnershipDialog((RealAuthVo) dataVo);
        }
    }

    @OnClick({R.id.tv_apply,})
    public void onViewClicked(View view) {
        // getSelectItem also recomputes amount, so earn_id and amount always describe the same
        // selection.
        earn_id = getSelectItem();
        if (TextUtils.isEmpty(earn_id)) {
            showToast("请选择提现项");
            return;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The page advances only while below mPageCount. For example, with TotalPages 3 it can
        // reach 2 and then 3, and a fourth pull reports no more data. The presenter's loading
        // dialog is turned off for paging.
        if (mPage < mPageCount) {
            mPage++;
            if (presenter != null)
                presenter.setNeedDialog(false);
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Page 1 replaces the adapter data and decides whether the apply bar is shown. Later pages
     * append and stop the load-more indicator.
     */
    private void setData(CreditListVo vo) {
        if (mPage == 1) {
            // An empty first page shows the empty view, disables load-more, and hides both the
            // apply bar and the tip.
            if (vo.TotalCount == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
                mRefreshLayout.setEnableLoadMore(false);
                ll_apply.setVisibility(View.GONE);
                ll_top.setVisibility(View.GONE);
            } else {
                // mPageCount is updated only here, from the first page's TotalPages.
                mPageCount = vo.TotalPages;
                ll_apply.setVisibility(View.VISIBLE);
                ll_top.setVisibility(View.VISIBLE);
            }
            mAdapter.setNewData(vo.Items);
        } else {
            mAdapter.addData(vo.Items);
            mRefreshLayout.finishLoadMore(true);
        }

    }

    private void showPartnershipDialog(RealAuthVo vo) {
        // When set is 0 the user must choose a company in a dialog. Any other value takes the
        // first entry of company_list as companyBean and goes straight to apply.
        if (vo.set == 0) {

            mPartnershipDialog = new WrapperDialog(mActivity) {

                @Override
                protected void setDialogParams(Dialog target) {
                    Window window = target.getWindow();
                    window.setGravity(Gravity.CENTER);
                    // The dialog has a fixed 640 by 830 size, scaled by AutoUtils' percentage
                    // width, on a transparent background.
                    window.setLayout(AutoUtils.getPercentWidthSize(640), AutoUtils.getPercentWidthSize(830));
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }

                @Override
                public void help(final ViewHelper helper) {
                    final PartnershipSelectAdapter psAdapter = new PartnershipSelectAdapter();
                    helper.setOnClickListener(R.id.tv_dialog_ps_submit, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A complianceId of -1 from the adapter stops the submit with a toast.
                            int complianceId = psAdapter.complianceId();
                            if (complianceId == -1) {
                                showToast("请选择合作的企业资质");
                                return;
                            }
                            // companyBean is stored before the post so that the
                            // setDefaultCompliance reply in showContentView can call apply with
                            // it.
                            companyBean = psAdapter.getItem(psAdapter.getIndex());
                            presenter.setNeedDialog(true);
                            presenter.postData(ApiConfig.setDefaultCompliance, new RequestParams().put("id", complianceId).get(), BaseVo.class);
                        }
                    });

                    RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                    psAdapter.setNewData(vo.company_list);
                    mRecyclerView.setAdapter(psAdapter);

                    // A row tap only records its index; the submit handler reads that index back.
                    psAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                            psAdapter.setIndex(i);
                        }
                    });
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_partnership_select;
                }
            }.show();
        } else {
            WrapperApplication.setDefPartnership(true);
            companyBean = vo.company_list.get(0);
            apply();
        }
    }

    private void showPrerequisiteDialog(CreditInfoVo vo) {
        // State 1 means the data step is finished. If the shop real-auth status is non-zero,
        // applyDialog offers the application choices. Otherwise the real-auth check is requested,
        // and its reply reaches showPartnershipDialog.
        if (vo.State != null && vo.State == 1) {
            if (WrapperApplication.getRealAuthShopStatue() != 0)
                applyDialog();
            else
                presenter.getData("api/common/checkShopkeeperRealAuthV3", RealAuthVo.class);
            return;
        }
        // For any other State, a checklist dialog is shown that cannot be dismissed by touching
        // outside it.
        prerequisiteDialog = new WrapperDialog(mActivity) {

            @Override
            protected void setDialogParams(Dialog target) {
                Window window = target.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.CENTER);
                window.setAttributes(params);
                target.setCanceledOnTouchOutside(false);
            }

            @Override
            public void help(final ViewHelper helper) {
                // The enterprise tick is shown when the shop real-auth status is 0.
                helper.setVisible(R.id.iv_dce_enterprise_complete, WrapperApplication.getRealAuthShopStatue() == 0);
                helper.setVisible(R.id.iv_dce_data_complete, vo.State != null && vo.State == 1);
                TextView tvSubmit = helper.getView(R.id.tv_dce_data_submit);
                // A null State gets the submit prompt; any other value here gets the unfinished
                // prompt.
                tvSubmit.setText(CommonTools.showUnderline(vo.State == null ? "前往提交>" : (vo.State == 1 ? "" : "未完成>")));
                helper.setOnClickListener(R.id.iv_dce_close, view -> dismiss());

                tvSubmit.setOnClickListener(view -> {
                    // With no State yet, the upload screen opens; otherwise the data screen opens.
                    // The dialog closes in both cases.
                    if (vo.State == null) {
                        startActivity(CreditUploadActivity.getIntent(mActivity));
                    } else {
                        startActivity(CreditDataActivity.getIntent(mActivity));
                    }
                    dismiss();
                });

            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_credit_examine;
            }

        }.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreditDataChangeEvent event) {
    }

    /**
     * 清除选中项
     */
    private void cleanSelectItem() {
        // Clears the flag on every loaded entry across all pages, not only on the visible rows.
        Iterator<CreditListVo.ItemsBean> iterator = mAdapter.getData().iterator();
        while (iterator.hasNext()) {
            iterator.next().is_select = false;
        }
    }

    /**
     * 获取选中项
     */
    private String getSelectItem() {
        // Example: selected entries with Id 12 and 15 and Amounts "10.5" and "20" give "12,15",
        // with amount formatted from 30.5. The trailing comma is removed by the final substring.
        // With no selection it returns null and leaves amount unchanged.
        StringBuffer sb = new StringBuffer();
        double amounts = 0;
        Iterator<CreditListVo.ItemsBean> iterator = mAdapter.getData().iterator();
        while (iterator.hasNext()) {
            CreditListVo.ItemsBean itemsBean = iterator.next();
            if (itemsBean.is_select) {
                sb.append(itemsBean.Id + ",");
                amounts = DoubleUtil.sum(amounts, Double.valueOf(itemsBean.Amount));
            }
        }
        if (TextUtils.isEmpty(sb))
            return null;
        amount = DoubleUtil.formatTwo(amounts);
        return sb.substring(0, sb.length() - 1);
    }

    /**
     * 银行申请
     */
    private void apply() {
        // Merchant checks run only when is_sidian is true. Because && binds tighter than ||,
        // status 1 always blocks. Status 2 blocks only when can_application_bill is false.
        if (companyBean.is_sidian != null && companyBean.is_sidian) {
            if (companyBean.status == 1 || companyBean.status == 2 && !companyBean.can_application_bill) {
                showToast("请先完成商户认证再进行申请");
                return;
            } else if (companyBean.status == 6) {
                new AlertTipsDialog(mActivity, false)
                        .setContent("您的商户认证正在注销中，无法进行操作")
                        .setConfirm("我知道了", R.color.textMain, null)
                        .show();
                return;
            } else if (SystemUtil.dueSoon(companyBean.end_time, companyBean.sys_time, companyBean.renew_day)) {//续费
                new AlertTipsDialog(mActivity, false)
                        .setContent("您在合作商户服务期限即将到期，\n请注意续费")
                        .setCancel("我知道了", () -> {
                            startActivity(CreditApplyBankActivity.getIntent(mActivity, amount, earn_id, companyBean));
                        })
                        .setConfirm("立即续费", R.color.textMain, () -> {
                            EventLogUtil.INSTANCE.postMerchantsAccountId("click", "clickRenewalsBtnAllocation", null, null);
                            startActivity(MerchantsDetailActivity.getIntent(mActivity, Integer.parseInt(companyBean.user_id)));

                        }).show();
                return;
            } else if (SystemUtil.overdue(companyBean.end_time, companyBean.sys_time, companyBean.expire_day)) {//逾期
                new AlertTipsDialog(mActivity, false)
                        .setContent("您的合作商户已逾期，请立即续费，\n否则后续将自动进入注销流程")
                        .setCancel("取消",
                                () -> {
                                })
                        .setConfirm("立即续费", R.color.textMain,
                                () -> {
                                    EventLogUtil.INSTANCE.postMerchantsAccountId("click", "clickRenewalsBtnAllocation", null, null);
                                    startActivity(MerchantsDetailActivity.getIntent(mActivity, Integer.parseInt(companyBean.user_id)));
                                }
                        ).show();
                return;
            }
        }

        // These checks apply to every company. auth_way 4 with a status above 5 blocks with a
        // notice, and an expired company is sent to the compliance result screen. Only otherwise
        // does the bank application open.
        if (companyBean.auth_way == 4 && companyBean.status > 5) {
            new AlertTipsDialog(mActivity, false).showImage()
                    .setContent("您的合规宝正在注销中，无法进行申请")
                    .setConfirm("我知道了", R.color.textMain, null)
                    .show();
        } else if (companyBean.expire) {
            new AlertTipsDialog(mActivity, false).showImage()
                    .setContent("您的合规宝已到期，请前往进行注销，" +
                            "重新申请商户认证后再操作")
                    .setCancel("取消", null)
                    .setConfirm("去合规宝", R.color.textMain,
                            () -> {
                                // 确定
                                startActivity(ComplianceAuthResultActivity.getIntent(mActivity));

                            }).show();
        } else {
            startActivity(CreditApplyBankActivity.getIntent(mActivity, amount, earn_id, companyBean));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void infoChanged(InfoChanged infoChanged) {
        // Resetting to page 1 makes the next list reply replace the data instead of appending to
        // it.
        mPage = 1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BackSvipEvent event) {
        // A BackSvipEvent closes this screen.
        finish();
    }

    /**
     * Offers the application paths. The personal option opens the bank application with no
     * company. The partnership option only shows a toast. The two certification links open the
     * enterprise qualification screen or the merchant list and close the dialog.
     */
    public void applyDialog() {
        applyDialog = new WrapperDialog(mActivity) {

            @Override
            protected void setDialogParams(Dialog target) {
                Window window = target.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.CENTER);
                window.setAttributes(params);
                target.setCanceledOnTouchOutside(false);
            }

            @Override
            public void help(final ViewHelper helper) {
                helper.setOnClickListener(R.id.tv_tip_person, view -> {
                    startActivity(CreditApplyBankActivity.getIntent(mActivity, amount, earn_id, null));
                    dismiss();
                });
                helper.setOnClickListener(R.id.tv_tip_partnership, view -> showToast("请先进行企业或者商户认证"));
                helper.setOnClickListener(R.id.tv_dce_shop_auth, view -> {
                    startActivity(EnterpriseQualificationActivity.getIntent(mActivity));
                    dismiss();
                });

                helper.setOnClickListener(R.id.tv_dce_compliance_treasure, view -> {
                    startActivity(MerchantsListActivity.getIntent(mActivity));
                    dismiss();
                });
                helper.setOnClickListener(R.id.iv_dce_close, view -> dismiss());
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_credit_apply;
            }

        }.show();
    }

}
