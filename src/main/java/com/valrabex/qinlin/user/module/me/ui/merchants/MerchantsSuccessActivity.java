/*
 * Shows a result screen for the merchant flow after payment, submission or signing, with one
 * button whose next screen depends on that result. initView reads the result type, renewal flag
 * and qualification id from the intent built by getIntent, then setContent picks the title,
 * message, icon and button label. btnGo later chooses its target from that displayed label, so the
 * label strings in setContent and the cases in btnGo must match. Back navigation opens the
 * merchant list instead of returning to the caller.
 */
package com.valrabex.qinlin.user.module.me.ui.merchants;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityMerchantsSuccessBinding;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.concurrent.TimeUnit;

@BindEventBus
public class MerchantsSuccessActivity extends WrapperMvpActivity<MvpBasePresenter> {

    private ActivityMerchantsSuccessBinding mBinding;
    private int type;//1提交成功 2签约成功 0支付成功
    /**
     * Passed unchanged to whichever screen the button opens; it is 0 when the intent carries no
     * such extra.
     */
    private int qualificationId;
    private boolean isRenewal = false;

    public static Intent getIntent(Context context,int type,boolean isRenewal,int qualificationId){
        return new Intent(context,MerchantsSuccessActivity.class)
                .putExtra("type",type)
                .putExtra("isRenewal",isRenewal)
                .putExtra("qualificationId",qualificationId);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The binding comes from the first child of the base class's container view, so the layout
        // from getViewLayout must already be inflated there when initView runs.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("商户认证");
        type = intent.getIntExtra("type",0);
        qualificationId = intent.getIntExtra("qualificationId",0);
        isRenewal = intent.getBooleanExtra("isRenewal",false);
        // Runs before the click subscription so the label that btnGo switches on is already set.
        setContent();
        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // starts the next screen once.
        RxView.clicks(mBinding.tvGo).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> btnGo());
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_merchants_success;
    }

    @Override
    public void onBackPressedSupport() {
        // The merchant list is started and this screen finished, whatever screen opened it.
        startActivity(MerchantsListActivity.getIntent(mActivity));
        finish();
    }

    private void btnGo(){
        // Chooses the destination by the button's current text rather than by type, so each case
        // string must equal a label that setContent writes; a label with no matching case falls to
        // default and opens the apply screen.
        switch (mBinding.tvGo.getText().toString()){
            case "立即认证":
                EventLogUtil.INSTANCE.postMerchantsAccount("click","clickCertifiedBtn",null,null);
                startActivity(MerchantsApplyActivity.getIntent(mActivity,qualificationId));
                break;
            case "立即签约":
                EventLogUtil.INSTANCE.postMerchantsAccountId("click","clickSigningBtnSuccessPage",null,null);
                startActivity(MerchantsSignListActivity.getIntent(mActivity,qualificationId));
                break;
            case "查看认证信息":
                startActivity(MerchantsDetailActivity.getIntent(mActivity,qualificationId));
                break;
            default:
                startActivity(MerchantsApplyActivity.getIntent(mActivity,qualificationId));
                break;
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    private void setContent(){
        String title;
        String content;
        int defImg = R.mipmap.icon_pay_success;
        String btnName = "立即签约";
        switch (type){
            // Type 0 and any unrecognised type share this branch. For example, type 0 with
            // isRenewal true keeps the signing label and leads to the sign list, while isRenewal
            // false switches to the certification label and leads to the apply screen.
            case 0: default:{
                title = "支付成功";
                defImg = R.mipmap.icon_group_pay_suc;
                if (isRenewal){
                    content = "恭喜您支付成功，请点击下方按钮继续进行续费签约";
                }else {
                    content = "恭喜您支付成功，请点击下方按钮继续进行商户认证";
                    btnName = "立即认证";
                }
                break;
            }
            case 1: {
                title = "提交成功";
                content = "您的认证资料已提交成功，请前往进行电子签约";
                break;
            }
            case 2:{
                title = "电子签约成功";
                content = isRenewal?"":("已完成签约，请耐心等待工商审核，审核成功后并将会短信通知您，收到短信后配合在“浙里办”并完成实名认证。");
                btnName = "查看认证信息";
                break;
            }
        }
        mBinding.tvTitle.setText(title);
        mBinding.tvContent.setText(content);
        mBinding.ivStatus.setImageResource(defImg);
        mBinding.tvGo.setText(btnName);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Posted on every resume, so coming back to this screen from a later one sends the
        // open-page event again; other types post nothing.
        if (type==0){
            EventLogUtil.INSTANCE.postMerchantsAccount("openPage","openPaySuccessPage",null,null);
        }
    }
}
