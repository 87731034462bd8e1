/*
 * Collects a new bank card for the member and submits it. The cardholder name is prefilled from
 * the logged-in member. The bank is picked from a bottom dialog whose list the presenter loads,
 * and the region comes back from AddressChooseActivity through onActivityResult. onViewClicked
 * validates the form and posts it to addUserBank. showContentView tells responses apart by URL
 * substring; a successful add opens CommonResultActivity, returns result code 4097 and closes this
 * screen.
 */
package com.valrabex.qinlin.user.module.managerme.ui.bankcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.databinding.ActivityAddBandCardBinding;
import com.valrabex.qinlin.user.module.CommonResultActivity;
import com.valrabex.qinlin.user.module.managerme.adpter.BankAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.NewBankOptionsVo;
import com.valrabex.qinlin.user.module.me.ui.AddressChooseActivity;
import com.valrabex.qinlin.user.module.presenter.CommonPresenter;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

public class AddOrEditBankCardActivity extends WrapperSwipeActivity<CommonPresenter> {
    /**
     * Request code that ties the address picker launch to its handling in onActivityResult.
     */
    public static final int SIGN_ADDRESS_SELECT = 10000;
    private ActivityAddBandCardBinding mBinding;
    private TextView tv_banck_card_name;
    private RecyclerView mRecyclerView;
    private BankAdapter mBankAdpter;
    private DialogPlus dialogPlus;
    /**
     * Adapter position of the currently selected bank, or -1 when none has been tapped yet.
     */
    private int mSelected = -1;
    private int mBankId;
    /**
     * Stays 0 until a region is returned, and 0 blocks submission in onViewClicked.
     */
    private int regionId;

    public static Intent getIntent(Context context) {
        return new Intent(context, AddOrEditBankCardActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("添加银行卡");
        if (WrapperApplication.getMember() != null) {
            // With no member the cardholder field keeps its layout text; a member without
            // identity_name gets an empty string.
            mBinding.tvAabcCardholder.setText(TextUtils.isEmpty(WrapperApplication.getMember().identity_name) ? "" : WrapperApplication.getMember().identity_name);
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // The bank list response is appended to the adapter created in showBankCarDialog; that
        // method assigns mBankAdpter before it issues the request.
        if (url.contains("user-center/api/v1/member/bank/findPage")){
            NewBankOptionsVo vo = (NewBankOptionsVo) dataVo;
            mBankAdpter.addData(vo.list);
        }else if (url.contains("user-center/api/v1/member/addUserBank")){
            // The 4097 result is what MyBankCardActivity's launcher checks before refreshing its
            // list.
            startActivity(CommonResultActivity.getIntent(mActivity, "添加银行卡", R.mipmap.auth_icon_suc, "添加成功", "", "完成", 10001, true));
            setResult(4097);
            finish();
        }
    }

    private void showBankCarDialog() {
        View view = UIUtils.inflate(R.layout.dialog_choose_bank);
        // Any click on the dialog's content dismisses it; item taps also dismiss it explicitly
        // below.
        dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setOnClickListener((dialog, view1) -> dialog.dismiss())
                .setGravity(Gravity.BOTTOM)
                .create();

        tv_banck_card_name = dialogPlus.getHolderView().findViewById(R.id.tv_banck_card_name);
        mRecyclerView = dialogPlus.getHolderView().findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each opening builds a fresh adapter and requests the bank list again, so the list is
        // reloaded every time the dialog is shown.
        mBankAdpter = new BankAdapter();
        mRecyclerView.setAdapter(mBankAdpter);
        presenter.postBankName();
        // Clears the previous item's flag, then flips the tapped one. A different item therefore
        // ends up selected alone, and re-tapping the same item clears then flips it back to
        // selected. For example, tapping 2 then 5 leaves only item 5 selected, and its id becomes
        // mBankId.
        mBankAdpter.setOnItemClickListener((adapter, itemView, position) -> {
            if (mSelected != -1) {
                mBankAdpter.getItem(mSelected).selected = false;
            }
            mSelected = position;
            tv_banck_card_name.setText(mBankAdpter.getItem(position).name);
            mBinding.tvAabcBankName.setText(mBankAdpter.getItem(position).name);
            mBankAdpter.getItem(position).selected = !mBankAdpter.getItem(position).selected;
            mBankId = mBankAdpter.getItem(position).id;
            mBankAdpter.notifyDataSetChanged();

            dialogPlus.dismiss();
        });

        dialogPlus.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so an earlier address and regionId stay in
        // place.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case SIGN_ADDRESS_SELECT:
                mBinding.tvAabcBankAddress.setText(data.getStringExtra("address"));
                // A missing region_id yields 0, which keeps the form from submitting.
                regionId = data.getIntExtra("region_id", 0);
                break;
        }
    }

    private void showAreaSelector() {
        startActivityForResult(AddressChooseActivity.getIntent(mActivity), SIGN_ADDRESS_SELECT);
        // Makes the picker slide in from the bottom, matching the bank dialog.
        overridePendingTransition(R.anim.dialog_bottom_anim_enter, R.anim.dialog_bottom_anim_exit);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_add_band_card;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llAabcBankName:
                showBankCarDialog();
                break;
            case R.id.llAabcBankAddress:
                showAreaSelector();
                break;
            case R.id.tvAabcAdd:
                String bankName = mBinding.tvAabcBankName.getText().toString();
                String bancCardNumber = mBinding.etAabcBancCardNumber.getText().toString();
                String subBankName = mBinding.etAabcSubBankName.getText().toString();
                String bankPhone = mBinding.etAabcReservedPhone.getText().toString();

                // Checks run in order bank, region, sub-branch, card number, phone; only the first
                // failing check shows its toast. Only emptiness is checked, not the format.
                if (TextUtils.isEmpty(bankName)) {
                    showToast("请选择银行名称");
                    return;
                }
                if (regionId == 0) {
                    showToast("请选择省市区");
                    return;
                }
                if (TextUtils.isEmpty(subBankName)) {
                    showToast("请输入支行名称");
                    return;
                }
                if (TextUtils.isEmpty(bancCardNumber)) {
                    showToast("请输入正确银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(bankPhone)) {
                    showToast("请输入银行卡预留手机号");
                    return;
                }
                NewRequestParams params = new NewRequestParams(true);
                params.put("bankId", mBankId);
                params.put("bankName", bankName);
                params.put("mobile", bankPhone);
                // The card number is sent under the key "nono".
                params.put("nono", bancCardNumber);
                params.put("subBankName", subBankName);
                params.put("type", "BANK");
                params.put("regionId", regionId);
                // The presenter delivers the success response to showContentView, which matches
                // this same path.
                presenter.postData("user-center/api/v1/member/addUserBank", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), BaseVo.class);
                break;
        }
    }
}
