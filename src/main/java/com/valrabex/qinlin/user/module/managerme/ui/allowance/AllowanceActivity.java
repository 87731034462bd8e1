/*
 * Lets the user pick earnings entries from a list and submit them for a service-fee withdrawal,
 * with the "type" extra choosing between the two fee kinds. Tapping a selectable row toggles it,
 * and getSelectItem rebuilds the comma-joined id string and the summed amount that the apply
 * button relies on. The apply handler checks the hundred minimum and the real-name status, then
 * either opens the withdrawal screen directly or, for type 2, runs the partner-company checks in
 * showPartnership. Those checks end in the checkInformationServiceCharge request, whose success in
 * showContentView opens the withdrawal screen, while onError turns specific failures into dialogs.
 */
package com.valrabex.qinlin.user.module.managerme.ui.allowance;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.InfoChanged;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.managerme.adapter.CreditAdapter;
import com.valrabex.qinlin.user.module.managerme.adapter.PartnershipSelectAdapter;
import com.valrabex.qinlin.user.module.managerme.ui.credit.CreditActivity;
import com.valrabex.qinlin.user.module.managerme.ui.credit.CreditCashWithdrawalActivity;
import com.valrabex.qinlin.user.module.managerme.vo.CreditListVo;
import com.valrabex.qinlin.user.module.managerme.vo.RealAuthVo;
import com.valrabex.qinlin.user.module.managerme.vo.bean.CreditApplyBean;
import com.valrabex.qinlin.user.module.me.ui.compliance.ComplianceAuthResultActivity;
import com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsDetailActivity;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.utils.RealAuthManage;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.RequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.util.List;

import me.winds.widget.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 账户——推广津贴体现
@BindEventBus
public class AllowanceActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnLoadMoreListener {
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.tv_top)
    TextView tv_top;
    @BindView(R.id.ll_apply)
    LinearLayout ll_apply;
    @BindView(R.id.tv_apply)
    TextView tv_apply;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Type 2 selects the information-service-fee labels and the partner checks; any other value
     * uses the consulting labels and goes straight to withdrawal.
     */
    private int mType;
    private CreditAdapter mAdapter;
    /**
     * mPage starts at 1; mPageCount is taken from TotalPages of the first page and bounds
     * onLoadMore.
     */
    private int mPage = 1, mPageCount, mPageSize = 10;
    /**
     * Collects Category, EarnId and BillType and is handed to the withdrawal screen.
     */
    private CreditApplyBean applyBean;
    private String earn_id;
    /**
     * Sum of Amount over the selected rows, rewritten by every getSelectItem call and compared
     * against 100 before applying.
     */
    private double amount;
    /**
     * Partner company list from the intent; null when the overload without a list was used.
     */
    private List<RealAuthVo.CompanyListBean> beans;
    /**
     * 选择默认合作企业资质
     */
    private WrapperDialog mPartnershipDialog;
    /**
     * Company attached to the application, either the first entry of beans or the one picked in
     * the dialog; when non-null it is passed to the withdrawal screen.
     */
    private RealAuthVo.CompanyListBean bean;
    /**
     * When true, a successful setDefaultCompliance leads to CreditActivity instead of the
     * service-charge check; it is reset to false before the selection dialog is shown.
     */
    private boolean isCreditError = false;

    /**
     * Starts without a company list, so beans stays null and type 2 falls back to the plain
     * service-charge check.
     */
    public static Intent getIntent(Context activity, int type) {
        return new Intent(activity, AllowanceActivity.class).putExtra("type", type).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    /**
     * The list is cast to Serializable, so it must be a serializable implementation or the cast
     * throws ClassCastException.
     */
    public static Intent getIntent(Context activity, int type, List<RealAuthVo.CompanyListBean> beans) {
        return new Intent(activity, AllowanceActivity.class)
                .putExtra("type", type)
                .putExtra("beans", (Serializable) beans)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mType = intent.getIntExtra("type", 2);
        // Unchecked cast of the extra; null when no list was supplied.
        beans = (List<RealAuthVo.CompanyListBean>) intent.getSerializableExtra("beans");

        titleView.setCenterText(mType == 2 ? "信息服务费提现申请" : "咨询服务费提现申请").setRightText("申请记录")
                .setChildClickListener(R.id.title_tv_right, v -> startActivity(AllowanceHistoryActivity.getIntent(mActivity, mType)));
        tv_top.setText(String.format("提示：%s累积满百 方可提现", mType == 2 ? "信息服务费" : "咨询服务费"));
        tv_apply.setText("申请提现");
        applyBean = new CreditApplyBean();
        // Category is sent as text, for example "2" for the information service fee.
        applyBean.Category = String.valueOf(mType);
        mRefreshLayout.setOnLoadMoreListener(this);
        mAdapter = new CreditAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CreditListVo.ItemsBean bean = (CreditListVo.ItemsBean) adapter.getData().get(position);
            // Only rows with status 5 or 3 can be toggled; taps on other rows change nothing.
            if (bean.Status == 5 || bean.Status == 3) {
                bean.is_select = !bean.is_select;
                // getSelectItem also refreshes amount as a side effect, so the button is enabled
                // only while at least one row is selected.
                tv_apply.setEnabled(!TextUtils.isEmpty(getSelectItem()));
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        presenter.isShowErrorToast(false);
    }

    @OnClick({R.id.tv_apply})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_apply) {
            // Recomputes both the id list and amount from the current selection.
            earn_id = getSelectItem();
            if (!TextUtils.isEmpty(earn_id)) {
                // For example selected amounts 60.5 and 39.4 sum to 99.9, so a toast is shown and
                // nothing is sent.
                if (amount < 100) {
                    showToast("用户未满百不能进行提现");
                    return;
                }

                // Any non-zero real-name status routes the user to the verification check instead
                // of applying; the user must tap apply again afterwards.
                if (WrapperApplication.getRealAuthStatue() != 0) {
                    RealAuthManage.realCheck(mActivity, true, -1);
                } else {
                    applyBean.EarnId = earn_id;
                    if (mType == 2) {
                        showPartnership();
                    } else {
                        // Non-type-2 withdrawals skip the service-charge check and pass the amount
                        // formatted to two decimals, with no company.
                        startActivity(CreditCashWithdrawalActivity.getIntent(mActivity, applyBean, DoubleUtil.formatTwo(amount)));
                    }
                }
            } else {
                showToast("请选择提现项");
            }
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // State -2 on the index/earn request means pending credit, and confirming opens
        // CreditActivity and closes this screen.
        if (!TextUtils.isEmpty(responseInfo.url) && responseInfo.url.contains("index/earn") && responseInfo.state == -2) {
            new AlertTipsDialog(mActivity, false).showImage().setContent("您还有待处理的信用配资，请前去查看并处理。")
                    .setConfirm("确定", R.color.textTheme, () -> {
                        startActivity(CreditActivity.getIntent(mActivity));
                        finish();
                    }).show();
        } else if (!TextUtils.isEmpty(responseInfo.url) && responseInfo.url.contains("index/checkInformationServiceCharge")) {
            new AlertTipsDialog(mActivity, false).showImage().setContent("您有正在申请的信息服务费，请先处理")
                    .setConfirm("确定", R.color.textTheme, () -> {

                    }).show();
        }
    }

    /**
     * When the shop real-name status is non-zero the partner checks are skipped; otherwise a set
     * default partnership validates the first company, and without one the user is asked to choose
     * a company in a dialog.
     */
    private void showPartnership() {
        if (WrapperApplication.getRealAuthShopStatue() == 0) {
            if (WrapperApplication.isDefPartnership()) {
                // With no companies the checks are skipped and bean keeps its current value, so
                // the withdrawal may open without a company.
                if (beans == null || beans.size() == 0) {
                    presenter.isShowErrorToast(false);
                    presenter.postData("index/checkInformationServiceCharge", ApiConfig.HOST2, new NewRequestParams().get(), BaseVo.class);
                    return;
                }
                bean = beans.get(0);
                applyBean.BillType = 2;
                //判断合作商户到期超期
                if (bean.is_sidian != null && bean.is_sidian) {
                    // Status 1, or status 2 without can_application_bill, blocks the application.
                    if (bean.status == 1 || (bean.status == 2 && !bean.can_application_bill)) {
                        showToast("请先完成商户认证再进行申请");
                        return;
                    }

                    if (bean.status == 6) {
                        new AlertTipsDialog(mActivity, false)
                                .setContent("您的商户认证正在注销中，无法进行操作")
                                .setConfirm("我知道了", R.color.textMain, null)
                                .show();
                        return;
                    }

                    // dueSoon is tested before overdue, so the due-soon warning wins; its cancel
                    // button still continues to the service-charge check, while the renew button
                    // opens the merchant detail, where a non-numeric user_id makes
                    // Integer.parseInt throw.
                    if (SystemUtil.dueSoon(bean.end_time, bean.sys_time, bean.renew_day)) {
                        new AlertTipsDialog(mActivity, false)
                                .setContent("您在合作商户服务期限即将到期，\n请注意续费，以免影响后续的业务合作")
                                .setCancel("我知道了", () -> {
                                    presenter.isShowErrorToast(false);
                                    presenter.postData("index/checkInformationServiceCharge", ApiConfig.HOST2, new NewRequestParams().get(), BaseVo.class);
                                })
                                .setConfirm("立即续费", R.color.textMain, () -> {
                                    EventLogUtil.INSTANCE.postMerchantsAccountId("click",
                                            "clickRenewalsBtnServiceFee", null, null);
                                    startActivity(MerchantsDetailActivity.getIntent(mActivity, Integer.parseInt(bean.user_id)));
                                })
                                .show();
                        return;
                    } else if (SystemUtil.overdue(bean.end_time, bean.sys_time, bean.expire_day)) {
                        new AlertTipsDialog(mActivity, false)
                                .setContent("您的合作商户已逾期，请立即续费，\n否则后续将自动进入注销流程")
                                .setCancel("我知道了", () -> {

                                })
                                .setConfirm("立即续费", R.color.textMain, () -> {
                                    EventLogUtil.INSTANCE.postMerchantsAccountId("click",
                                            "clickRenewalsBtnServiceFee", null, null);
                                    startActivity(MerchantsDetailActivity.getIntent(mActivity, Integer.parseInt(bean.user_id)));
                                })
                                .show();
                        return;
                    }
                }

                // Authorization way 4 with a status above 5 blocks the application.
                if (bean.auth_way == 4 && bean.status > 5) {
                    new AlertTipsDialog(mActivity, false)
                            .setContent("您的合规宝正在注销中，无法进行申请")
                            .setConfirm("我知道了", R.color.textMain, null)
                            .show();
                    return;
                }

                if (bean.expire) {
                    new AlertTipsDialog(mActivity, false)
                            .setContent("您的合规宝已到期，请前往进行注销，重新申请商户认证后再操作")
                            .setCancel("取消", null)
                            .setConfirm("去合规宝", R.color.textMain, () -> startActivity(ComplianceAuthResultActivity.getIntent(mActivity)))
                            .show();
                    return;
                }
                // Reached only after every check above passed.
                presenter.isShowErrorToast(false);
                presenter.postData("index/checkInformationServiceCharge", ApiConfig.HOST2, new NewRequestParams().get(), BaseVo.class);
            } else {
                isCreditError = false;
                // The dialog is built once and reused; showPartnershipDialog leaves it null when
                // beans is empty, hence the fallback below.
                if (mPartnershipDialog == null) {
                    showPartnershipDialog();
                }
                // no dialog is built when there are no partner companies
                if (mPartnershipDialog != null) {
                    mPartnershipDialog.show();
                } else {
                    presenter.isShowErrorToast(false);
                    presenter.postData("index/checkInformationServiceCharge", ApiConfig.HOST2, new NewRequestParams().get(), BaseVo.class);
                }
            }
        } else {
            // A non-zero shop status skips all partner checks.
            presenter.isShowErrorToast(false);
            presenter.postData("index/checkInformationServiceCharge", ApiConfig.HOST2, new NewRequestParams().get(), BaseVo.class);
        }
    }

    /**
     * Builds the company selection dialog from beans; returns without building when the list is
     * null or empty.
     */
    private void showPartnershipDialog() {
        if(beans == null || beans.size() == 0) return;
        mPartnershipDialog = new WrapperDialog(mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {
                Window window = dialog.getWindow();
                window.setGravity(Gravity.CENTER);
                // 640 by 830 in auto-layout units scaled to the screen width.
                window.setLayout(AutoUtils.getPercentWidthSize(640), AutoUtils.getPercentWidthSize(830));
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            @Override
            public void help(ViewHelper helper) {
                PartnershipSelectAdapter adapter = new PartnershipSelectAdapter();
                helper.setOnClickListener(R.id.tv_dialog_ps_submit, v -> {
                    // -1 means no row has been chosen yet.
                    int complianceId = adapter.complianceId();
                    if (complianceId == -1) {
                        AllowanceActivity.this.showToast("请选择合作的企业资质");
                    } else {
                        // Stored in bean so the later service-charge success passes this company
                        // to the withdrawal screen.
                        bean = adapter.getItem(adapter.getIndex());
                        applyBean.BillType = 2;
                        AllowanceActivity.this.presenter.setNeedDialog(true);
                        // Success is handled in showContentView, which dismisses this dialog and
                        // posts the service-charge check.
                        AllowanceActivity.this.presenter.postData(ApiConfig.setDefaultCompliance, new RequestParams().put("id", complianceId).get(), BaseVo.class);
                    }
                });
                RecyclerView item = (RecyclerView) helper.getView(R.id.mRecyclerView);
                item.setLayoutManager(new LinearLayoutManager(AllowanceActivity.this.mActivity));
                adapter.setNewData(beans);
                item.setAdapter(adapter);
                // A row tap only records the index; the submit button reads it.
                adapter.setOnItemClickListener((adapter1, view, position) -> adapter.setIndex(position));
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_partnership_select;
            }
        };
    }

    /**
     * First page replaces the list and shows or hides the header and apply bar; later pages append
     * and end the load-more animation.
     */
    private void setData(CreditListVo t) {
        if (mPage == 1) {
            // With zero results the tip, the apply bar and loading more are all turned off.
            if (t.TotalCount == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
                ll_top.setVisibility(View.GONE);
                ll_apply.setVisibility(View.GONE);
                mRefreshLayout.setEnableLoadMore(false);
            } else {
                mPageCount = t.TotalPages;
                ll_top.setVisibility(View.VISIBLE);
                ll_apply.setVisibility(View.VISIBLE);
            }
            mAdapter.setNewData(t.Items);
        } else {
            mAdapter.addData(t.Items);
            mRefreshLayout.finishLoadMore(true);
        }
    }

    /**
     * Joins the Ids of selected rows and sums their amounts, e.g. Ids 12 and 15 with amounts "30"
     * and "80" give "12,15" and amount 110; returns null when none is selected, and a non-numeric
     * Amount makes Double.valueOf throw.
     */
    private String getSelectItem() {
        // Reset before summing so the previous selection is not counted again.
        amount = 0;//记得要每次点击的时候都清空
        StringBuffer stringBuffer = new StringBuffer();
        for (CreditListVo.ItemsBean bean : mAdapter.getData()) {
            if (bean.is_select) {
                stringBuffer.append(bean.Id + ",");
                amount = DoubleUtil.sum(amount, Double.valueOf(bean.Amount));
            }
        }
        if (TextUtils.isEmpty(stringBuffer)) {
            return null;
        } else {
            // Drops the trailing comma left by the loop.
            return stringBuffer.substring(0, stringBuffer.length() - 1);
        }
    }

    @Override
    public void showContentView(String url, BaseVo t) {
        if (url.contains(ApiConfig.setDefaultCompliance)) {
            if (isCreditError) {
                startActivity(CreditActivity.getIntent(mActivity));
                EventBus.getDefault().post(new InfoChanged());
                finish();
            } else {
                EventBus.getDefault().post(new InfoChanged());
                // The dialog exists here because this request is only posted from its submit
                // button.
                mPartnershipDialog.dismiss();
                presenter.isShowErrorToast(false);
                presenter.postData("index/checkInformationServiceCharge", ApiConfig.HOST2, new NewRequestParams().get(), BaseVo.class);
            }
        } else if (url.contains("index/checkInformationServiceCharge")) {
            // bean is non-null once a default or selected company was attached.
            if(bean != null) {
                startActivity(CreditCashWithdrawalActivity.getIntent(mActivity, applyBean, DoubleUtil.formatTwo(amount), bean));
            } else {
                startActivity(CreditCashWithdrawalActivity.getIntent(mActivity, applyBean, DoubleUtil.formatTwo(amount)));
            }

        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances mPage while below mPageCount, e.g. with 3 total pages it goes 2 then 3, after
        // which no more data is signalled.
        if (mPage < mPageCount) {
            mPage++;
            if (presenter != null) {
                presenter.setNeedDialog(false);
            }
        } else {

            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void infoChanged(InfoChanged infoChanged) {
        // This screen posts InfoChanged itself after setting the default company, which also
        // resets paging to the first page.
        mPage = 1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_credit;
    }
}
