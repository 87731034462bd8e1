/*
 * Runs the personal-information step of a shop application. Every field shown and edited here
 * lives in the shared static TemporaryBaseInfoActivity.applyVo, so each choice is written straight
 * into that object rather than kept locally. Short fixed choices are picked in a bottom dialog
 * through showSelectDialog, while income source and working experience are picked on separate
 * screens whose answers arrive in onActivityResult. next validates the fields in order and only
 * then opens TemporaryOpenShopAddressActivity, and every back path saves the typed income first.
 * Two overlay layers act as a stepwise guide, and ApplySuccessEvent or CloseEvent finish the
 * screen.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.CloseEvent;
import com.valrabex.qinlin.user.module.community_shop.adapter.SelectPageAdapter;
import com.valrabex.qinlin.user.module.community_shop.eventbus.ApplySuccessEvent;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.UIUtils;

import java.math.BigDecimal;
import java.util.Arrays;

import me.winds.widget.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**个人资料*/
@BindEventBus
public class TemporaryPersonalDataActivity extends WrapperMvpActivity<MvpBasePresenter> {

    @BindView(R.id.tv_tpd_education_background)
    TextView tvTpdEducationBackground;
    @BindView(R.id.tv_tpd_marital_status)
    TextView tvTpdMaritalStatus;
    @BindView(R.id.tv_tpd_housing_situation)
    TextView tvTpdHousingSituation;
    @BindView(R.id.tv_tpd_source_of_income)
    TextView tvTpdSourceOfIncome;
    @BindView(R.id.tv_tpd_fixed_income)
    TextView tvTpdFixedIncome;
    @BindView(R.id.tv_tpd_disposal_funds)
    TextView tvTpdDisposalFunds;
    @BindView(R.id.et_tpd_annual_income)
    EditText etTpdAnnualIncome;
    @BindView(R.id.tv_tpd_working_experience)
    TextView tvTpdWorkingExperience;
    /**
     * First guide overlay. It is hidden at start when any field already has a value; otherwise
     * v_tpd_close_two dismisses it and shows the third layer.
     */
    @BindView(R.id.ll_tpd_mask_layer_two)
    LinearLayout llTpdMaskLayerTwo;
    @BindView(R.id.ll_tpd_mask_layer_third)
    LinearLayout llTpdMaskLayerThird;
    @BindView(R.id.nsv_tpd_info)
    NestedScrollView nsvTpdInfo;
    /**
     * Request codes for startActivityForResult; onActivityResult switches on them to tell which
     * picker screen returned.
     */
    private final int EDUCATION_BACKGROUND = 100;//学历背景
    private final int SOURCE_OF_INCOME = 200;//收入来源
    private final int WORKING_EXPERIENCE = 300;//从业经验

    @Override
    protected int getViewLayout() {
        return R.layout.activity_temporary_personal_data;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    public static Intent getIntent(Activity activity) {
        return new Intent(activity, TemporaryPersonalDataActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The status bar is styled before the null check, so it runs even when the screen closes
        // at once.
        StatusBarUtils.setColor(mActivity, UIUtils.getColor(android.R.color.white));
        StatusBarUtils.setTransparentForWindow(mActivity);
        StatusBarUtils.setDarkMode(mActivity);
        // Finishing and returning here skips the view fills below, which all dereference applyVo.
        if (TemporaryBaseInfoActivity.applyVo == null) {
            finish();
            return;
        }
        tvTpdEducationBackground.setText(TemporaryBaseInfoActivity.applyVo.education);
        tvTpdMaritalStatus.setText(TemporaryBaseInfoActivity.applyVo.marital_status);
        tvTpdHousingSituation.setText(TemporaryBaseInfoActivity.applyVo.housing_status);
        tvTpdSourceOfIncome.setText(TemporaryBaseInfoActivity.applyVo.income_stream);
        tvTpdFixedIncome.setText(TemporaryBaseInfoActivity.applyVo.fixed_income);
        tvTpdDisposalFunds.setText(TemporaryBaseInfoActivity.applyVo.own_funds);
        etTpdAnnualIncome.setText(TemporaryBaseInfoActivity.applyVo.yearly_income);
        tvTpdWorkingExperience.setText(TemporaryBaseInfoActivity.applyVo.working_experience);
        // The working experience text shows only when it is non-empty; onActivityResult applies
        // the same rule after an edit.
        tvTpdWorkingExperience.setVisibility(TextUtils.isEmpty(TemporaryBaseInfoActivity.applyVo.working_experience) ? View.GONE : View.VISIBLE);
        // The first guide overlay stays up only when all eight fields are empty; a single
        // non-empty field hides it.
        if (!TextUtils.isEmpty(TemporaryBaseInfoActivity.applyVo.education)
                || !TextUtils.isEmpty(TemporaryBaseInfoActivity.applyVo.marital_status)
                || !TextUtils.isEmpty(TemporaryBaseInfoActivity.applyVo.housing_status)
                || !TextUtils.isEmpty(TemporaryBaseInfoActivity.applyVo.income_stream)
                || !TextUtils.isEmpty(TemporaryBaseInfoActivity.applyVo.fixed_income)
                || !TextUtils.isEmpty(TemporaryBaseInfoActivity.applyVo.own_funds)
                || !TextUtils.isEmpty(TemporaryBaseInfoActivity.applyVo.yearly_income)
                || !TextUtils.isEmpty(TemporaryBaseInfoActivity.applyVo.working_experience))
            llTpdMaskLayerTwo.setVisibility(View.GONE);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @OnClick({R.id.iv_title_back, R.id.tv_tpd_education_background, R.id.tv_tpd_marital_status, R.id.tv_tpd_housing_situation,
            R.id.tv_tpd_source_of_income, R.id.tv_tpd_fixed_income, R.id.tv_tpd_disposal_funds, R.id.iv_tpd_edit_working_experience,
            R.id.v_tpd_close_two, R.id.v_tpd_close_third, R.id.ll_tpd_next, R.id.tv_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                // The top-left back button asks for confirmation first. Its "返回" button posts
                // CloseEvent, which the CloseEvent subscriber below also answers with finish, and
                // then runs the income-saving back handling.
                new AlertTipsDialog(mActivity, false).setContent("您还未提交信息，确定要返回？").setCancel("返回", () -> {
                    EventBus.getDefault().post(new CloseEvent());
                    onBackPressedSupport();
                }).setConfirm("取消", R.color.communityTextMain, null, true).show();
                break;
            case R.id.tv_title_back:
                // The text back button skips the dialog but still goes through
                // onBackPressedSupport, so the typed income is saved.
                onBackPressedSupport();
                break;
            case R.id.tv_tpd_education_background:
                String[] educationBackgrounds = new String[]{"大学及以上", "高中（中专）", "初中及以下"};
                // screenIndex gives the current value's position so the dialog can mark it. For
                // example "高中（中专）" gives 1, while an empty or unknown value passes -1.
                showSelectDialog(educationBackgrounds, screenIndex(educationBackgrounds, TemporaryBaseInfoActivity.applyVo.education), view.getId());
                break;
            case R.id.tv_tpd_marital_status:
                String[] maritalStatus = new String[]{"已婚", "未婚", "离异"};
                showSelectDialog(maritalStatus, screenIndex(maritalStatus, TemporaryBaseInfoActivity.applyVo.marital_status), view.getId());
                break;
            case R.id.tv_tpd_housing_situation:
                String[] housingSituations = new String[]{"自有住房", "租用住房"};
                showSelectDialog(housingSituations, screenIndex(housingSituations, TemporaryBaseInfoActivity.applyVo.housing_status), view.getId());
                break;
            case R.id.tv_tpd_source_of_income:
                String[] sourceOfIncomes = new String[]{"工资收入", "经营所得", "基金股票", "劳务报酬", "养老补贴", "固定资产收入"};
                // Income source uses a separate picker page instead of the bottom dialog, so its
                // answer comes back through onActivityResult under SOURCE_OF_INCOME.
                startActivityForResult(SelectPageActivity.getIntent(mActivity, "主要收入来源", sourceOfIncomes,
                        screenIndex(sourceOfIncomes, TemporaryBaseInfoActivity.applyVo.income_stream)), SOURCE_OF_INCOME);
                break;
            case R.id.tv_tpd_fixed_income:
                String[] fixedIncomes = new String[]{"是", "否"};
                showSelectDialog(fixedIncomes, screenIndex(fixedIncomes, TemporaryBaseInfoActivity.applyVo.fixed_income), view.getId());
                break;
            case R.id.tv_tpd_disposal_funds:
                String[] disposalFunds = new String[]{"是", "否"};
                showSelectDialog(disposalFunds, screenIndex(disposalFunds, TemporaryBaseInfoActivity.applyVo.own_funds), view.getId());
                break;
            case R.id.iv_tpd_edit_working_experience:
                // Passes the current text to the editor screen; the edited result returns under
                // WORKING_EXPERIENCE.
                startActivityForResult(WorkingExperienceActivity.getIntent(mActivity, TemporaryBaseInfoActivity.applyVo.working_experience), WORKING_EXPERIENCE);
                break;
            case R.id.v_tpd_close_two:
                // Scrolls down before the third overlay appears; closing the third overlay scrolls
                // back to the top.
                nsvTpdInfo.scrollTo(0, nsvTpdInfo.getBottom());
                llTpdMaskLayerTwo.setVisibility(View.GONE);
                llTpdMaskLayerThird.setVisibility(View.VISIBLE);
                break;
            case R.id.v_tpd_close_third:
                nsvTpdInfo.scrollTo(0, 0);
                llTpdMaskLayerThird.setVisibility(View.GONE);
                break;
            case R.id.ll_tpd_next:
                next();
                break;
        }
    }

    private void next() {
        // Checks run in on-screen order and stop at the first empty field, so each tap shows at
        // most one toast.
        if (TextUtils.isEmpty(TemporaryBaseInfoActivity.applyVo.education)) {
            showToast("请选择学历");
            return;
        }
        if (TextUtils.isEmpty(TemporaryBaseInfoActivity.applyVo.marital_status)) {
            showToast("请选择婚姻状况");
            return;
        }
        if (TextUtils.isEmpty(TemporaryBaseInfoActivity.applyVo.housing_status)) {
            showToast("请选择住房情况");
            return;
        }
        if (TextUtils.isEmpty(TemporaryBaseInfoActivity.applyVo.income_stream)) {
            showToast("请选择主要收入来源");
            return;
        }
        if (TextUtils.isEmpty(TemporaryBaseInfoActivity.applyVo.fixed_income)) {
            showToast("请选择是否固定收入");
            return;
        }
        if (TextUtils.isEmpty(TemporaryBaseInfoActivity.applyVo.own_funds)) {
            showToast("请选择是否自有资金");
            return;
        }
        // Only the annual income is read from its view here; the other fields were already written
        // to applyVo by the pickers.
        TemporaryBaseInfoActivity.applyVo.yearly_income = etTpdAnnualIncome.getText().toString().trim();
        if (TextUtils.isEmpty(TemporaryBaseInfoActivity.applyVo.yearly_income)) {
            showToast("请填写个人年收入");
            return;
        } else {
            try {
                // A lone "." makes Double.valueOf throw, so it is first turned into "0", which the
                // zero check below then rejects.
                if (TemporaryBaseInfoActivity.applyVo.yearly_income.length() == 1 && ".".equals(TemporaryBaseInfoActivity.applyVo.yearly_income))
                    TemporaryBaseInfoActivity.applyVo.yearly_income = "0";
                // Zero values such as "0" or "0.00" are rejected. The field is reset to show "0",
                // while applyVo keeps the typed zero text.
                if (Double.valueOf(TemporaryBaseInfoActivity.applyVo.yearly_income) == 0) {
                    showToast("请填写个人年收入");
                    etTpdAnnualIncome.setText("0");
                    return;
                }
                // Strips leading zeros through a decimal parse, so "007" is stored and shown as "7"
                // and "0.5" stays "0.5".
                if (TemporaryBaseInfoActivity.applyVo.yearly_income.startsWith("0")) {
                    TemporaryBaseInfoActivity.applyVo.yearly_income = new BigDecimal(TemporaryBaseInfoActivity.applyVo.yearly_income).toPlainString();
                    etTpdAnnualIncome.setText(TemporaryBaseInfoActivity.applyVo.yearly_income);
                }
            } catch (NumberFormatException e) {
                // On a parse failure the stored income is cleared and the checks stop here.
                TemporaryBaseInfoActivity.applyVo.yearly_income = "";
                showToast("请填写个人年收入");
                return;
            }
        }
        // Working experience is checked last, after the income has been normalised and stored.
        if (TextUtils.isEmpty(TemporaryBaseInfoActivity.applyVo.working_experience)) {
            showToast("请填写从业经历");
            return;
        }
        // All checks passed; the address step works on the same shared applyVo.
        startActivity(TemporaryOpenShopAddressActivity.getIntent(mActivity));
    }

    /**
     * 字符串数组筛选某一字符串的下标
     *
     * @param screen 需要筛选的数组
     * @param str    筛选字符串
     */
    private int screenIndex(String[] screen, String str) {
        // The loop scans the whole array without breaking, so with duplicate entries the last
        // match wins. A null str matches nothing and returns -1.
        int index = -1;
        for (int i = 0; i < screen.length; i++) {
            if (screen[i].equals(str))
                index = i;
        }
        return index;
    }

    private void showSelectDialog(String[] datas, int index, int id) {
        // The anonymous dialog captures datas, index and id; id decides which TextView and which
        // applyVo field receive the picked item.
        new WrapperDialog(mActivity) {

            @Override
            protected void setDialogParams(Dialog dialog) {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                // A full-width window sized to its content and anchored to the bottom, so the list
                // appears as a bottom sheet.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(params);
            }

            @Override
            public int getLayoutRes() {
                return R.layout.common_recycler;
            }

            @Override
            public void help(ViewHelper helper) {
                SelectPageAdapter adapter = new SelectPageAdapter(true);
                adapter.setNewData(Arrays.asList(datas));
                adapter.setSelected(index);
                RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.mRecyclerView);
                // Qualified with the activity name because, inside the anonymous dialog,
                // unqualified members resolve against the dialog first.
                recyclerView.setLayoutManager(new LinearLayoutManager(TemporaryPersonalDataActivity.this.mActivity));
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    String item = adapter.getItem(position);
                    // Only the five ids that open this dialog are handled; for any other id a
                    // click just closes the dialog.
                    switch (id) {
                        case R.id.tv_tpd_education_background:
                            tvTpdEducationBackground.setText(item);
                            TemporaryBaseInfoActivity.applyVo.education = item;
                            break;
                        case R.id.tv_tpd_marital_status:
                            tvTpdMaritalStatus.setText(item);
                            TemporaryBaseInfoActivity.applyVo.marital_status = item;
                            break;
                        case R.id.tv_tpd_housing_situation:
                            tvTpdHousingSituation.setText(item);
                            TemporaryBaseInfoActivity.applyVo.housing_status = item;
                            break;
                        case R.id.tv_tpd_fixed_income:
                            tvTpdFixedIncome.setText(item);
                            TemporaryBaseInfoActivity.applyVo.fixed_income = item;
                            break;
                        case R.id.tv_tpd_disposal_funds:
                            tvTpdDisposalFunds.setText(item);
                            TemporaryBaseInfoActivity.applyVo.own_funds = item;
                            break;
                    }
                    // Inside the lambda "this" is the anonymous WrapperDialog, so this call closes
                    // the dialog, not the activity.
                    this.dismiss();
                });
            }
        }.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or a missing intent leaves the fields unchanged. The extra "name"
        // holds the chosen text and "index" holds its position, defaulting to -1.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String name = data.getStringExtra("name");
            int index = data.getIntExtra("index", -1);
            switch (requestCode) {
                case SOURCE_OF_INCOME:
                    tvTpdSourceOfIncome.setText(name);
                    // The index is kept only as the view's tag; applyVo stores the income source
                    // by name.
                    tvTpdSourceOfIncome.setTag(index);
                    TemporaryBaseInfoActivity.applyVo.income_stream = name;
                    break;
                case WORKING_EXPERIENCE://从业经验
                    tvTpdWorkingExperience.setText(name);
                    TemporaryBaseInfoActivity.applyVo.working_experience = name;
                    tvTpdWorkingExperience.setVisibility(TextUtils.isEmpty(TemporaryBaseInfoActivity.applyVo.working_experience) ? View.GONE : View.VISIBLE);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressedSupport() {
        // Runs on every back path so that initView can refill the field from applyVo on the next
        // visit. Empty, zero or unparseable text is stored as "".
        String annualIncome = etTpdAnnualIncome.getText().toString().trim();
        try {
            if (TextUtils.isEmpty(annualIncome) || Double.valueOf(annualIncome) == 0)
                TemporaryBaseInfoActivity.applyVo.yearly_income = "";
            else
                TemporaryBaseInfoActivity.applyVo.yearly_income = annualIncome;

        } catch (NumberFormatException e) {
            TemporaryBaseInfoActivity.applyVo.yearly_income = "";
        }
        super.onBackPressedSupport();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(ApplySuccessEvent event) {
        // A successful application posted elsewhere closes this step too.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(CloseEvent closeEvent) {
        finish();
    }
}
