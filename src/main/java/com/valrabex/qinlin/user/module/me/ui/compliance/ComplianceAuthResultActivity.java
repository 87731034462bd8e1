/*
 * Shows the result of a compliance certification and starts the follow-up actions from it.
 * loadData requests the customer compliance info, and each ComplianceCancelEvent repeats that
 * request. The reply is stored in the ViewModel bound to the layout. showContentView turns
 * regStatus into a coloured label, loads the licence image and chooses which renew section to show
 * from the expire value. Click handlers preview the image, open the refund or cancel flow, fire
 * the message-push request or open the cancel progress screen. These handlers read the stored info
 * back from the ViewModel, so they depend on a reply having arrived. A renew reply opens the pay
 * screen with its order number and amount.
 */
package com.valrabex.qinlin.user.module.me.ui.compliance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.databinding.ActivityComplianceAuthResultBinding;
import com.valrabex.qinlin.user.module.me.bean.CompliancePayStatusVo;
import com.valrabex.qinlin.user.module.me.bean.CustomerComplianceInfoVo;
import com.valrabex.qinlin.user.module.me.bean.VideoUrlVo;
import com.valrabex.qinlin.user.module.me.bean.WxMessagePushVo;
import com.valrabex.qinlin.user.module.me.bean.WxMessageVo;
import com.valrabex.qinlin.user.module.me.eventbus.ComplianceCancelEvent;
import com.valrabex.qinlin.user.module.me.viewmodel.compliance.ComplianceAuthResultViewModel;
import com.valrabex.qinlin.user.qy.view.VideoPlayActivity;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.util.ArrayList;

import me.winds.widget.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class ComplianceAuthResultActivity extends WrapperMvpActivity<MvpBasePresenter> {
    private ActivityComplianceAuthResultBinding mBinding;
    private ComplianceAuthResultViewModel mViewModel;
    /**
     * Updated only when a reply has a non-empty image URL, so an earlier value stays if a later
     * reply has none.
     */
    private String img;
    /**
     * Cached tutorial video URL, empty until the first course reply.
     */
    private String url;

    public static Intent getIntent(Activity activity) {
        Intent intent = new Intent(activity, ComplianceAuthResultActivity.class);
        return intent;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_compliance_auth_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        // The ViewModel is scoped to this activity and given to the binding, so the layout reads
        // the compliance info set on it.
        mViewModel = new ViewModelProvider(mActivity, new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())).get(ComplianceAuthResultViewModel.class);
        mBinding.setData(mViewModel);
        mBinding.setLifecycleOwner(this);
        titleView.setCenterText("合规宝认证")
                .setRightText("操作教程")
                .setChildClickListener(R.id.title_tv_right, v -> {
                    if (TextUtils.isEmpty(url)) {
                        // Unlike the apply screen, this course request is posted with null
                        // parameters.
                        presenter.postData(ApiConfig.API_COMPLIANCE_GET_COURSE, null, VideoUrlVo.class);
                    } else {
                        startActivity(VideoPlayActivity.getIntent(mActivity, url));
                    }
                });

    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The info request sent here is repeated on every cancel event so that the screen reflects
        // a refund or cancellation.
        getData();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Each reply is matched by a substring of its request URL, and the first matching branch
        // handles it.
        if (url.contains(ApiConfig.getCustomerComplianceInfo)) {
            CustomerComplianceInfoVo customerComplianceInfoVo = (CustomerComplianceInfoVo) dataVo;
            mViewModel.setData(customerComplianceInfoVo);
//            0-用户未完成支付  1-用户已完成支付  2-已申请商事登记  3-已完成登记签名 4-用户已完成商事登记 5-已填写银行卡快递地址
//            6-银行卡开卡完成  7-税务登记授权完成 8-已认证
            String state;
            int colorId = R.color.textWaiting;
            // Values 0 to 8 map to fixed labels, and only 8 uses the pass colour. Any other value,
            // e.g. 9, shows the default label in the waiting colour.
            switch (customerComplianceInfoVo.info.regStatus) {
                case 0:
                    state = "用户未完成支付";
                    break;
                case 1:
                    state = "用户已完成支付";
                    break;
                case 2:
                    state = "已申请商事登记";
                    break;
                case 3:
                    state = "已完成登记签名";
                    break;
                case 4:
                    state = "用户已完成商事登记";
                    break;
                case 5:
                    state = "已填写银行卡快递地址";
                    break;
                case 6:
                    state = "银行卡开卡完成";
                    break;
                case 7:
                    state = "税务登记授权完成";
                    break;
                case 8:
                    state = "已认证";
                    colorId = R.color.textPass;
                    break;
                default:
                    state = "认证中";
                    break;
            }
            mBinding.tvAcarState.setTextColor(ContextCompat.getColor(mActivity, colorId));
            mBinding.tvAcarState.setText(state);
            if (!TextUtils.isEmpty(customerComplianceInfoVo.info.imgUrl)) {
                img = customerComplianceInfoVo.info.imgUrl;
                ImageManager.load(mActivity, mBinding.ivAcarBusinessLicense, customerComplianceInfoVo.info.imgUrl, R.mipmap.compliance_auth_result_def);
            }
            switch (customerComplianceInfoVo.info.expire) {
                case "SOON":
                    //已购买、未注销且未退款时可续费
                    mBinding.clAcarRenew.setVisibility(mViewModel.getData().getValue().info.isBuy && !mViewModel.getData().getValue().info.isCancel && !mViewModel.getData().getValue().info.isRefund ? View.VISIBLE : View.GONE);
                    mBinding.llAcarDeadlineRenew.setVisibility(View.GONE);
                    break;
                case "EXPIRE":
                    mBinding.clAcarRenew.setVisibility(View.GONE);
                    // For EXPIRE, the same three flags control the deadline renew row instead, and
                    // the renew panel stays hidden.
                    mBinding.llAcarDeadlineRenew.setVisibility(mViewModel.getData().getValue().info.isBuy && !mViewModel.getData().getValue().info.isCancel && !mViewModel.getData().getValue().info.isRefund ? View.VISIBLE : View.GONE);
                    break;
                case "NORMAL":
                case "LESS":
                default:
                    mBinding.clAcarRenew.setVisibility(View.GONE);
                    mBinding.llAcarDeadlineRenew.setVisibility(View.GONE);
                    break;
            }
            // Only regStatus 8 gets the refunded icon on the quit button, and every other status
            // shows the quit icon.
            mBinding.tvAcarQuit.setCompoundDrawablesWithIntrinsicBounds(customerComplianceInfoVo.info.regStatus==8?R.mipmap.icon_acar_refunded:R.mipmap.icon_acar_quit,0,0,0);
        } else if (url.contains(ApiConfig.API_COMPLIANCE_RENEW)) {
            CompliancePayStatusVo vo = (CompliancePayStatusVo) dataVo;
            // A renew reply opens the pay screen with the new order number and amount.
            startActivity(CompliancePayActivity.getIntent(mActivity, vo.order_no,vo.pay_amount));
        } else if (url.contains(ApiConfig.API_COMPLIANCE_GET_COURSE)) {
            // Written through this because the url parameter shadows the field.
            this.url = ((VideoUrlVo) dataVo).url;
            startActivity(VideoPlayActivity.getIntent(mActivity, this.url));
        } else if (url.contains(ApiConfig.API_WX_MESSAGE_PUSH_V2)){
            WxMessageVo messageVo = (WxMessageVo) dataVo;
            SystemUtil.skipApplet(mActivity, messageVo.path, messageVo.userName);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAcarBusinessLicense:
                // The preview opens only after a licence image URL has been received, as a
                // single-image list starting at index 0.
                if (!TextUtils.isEmpty(img)) {
                    ArrayList<String> images = new ArrayList<>();
                    images.add(img);
                    startActivity(PhotoViewActivity.getIntent(mActivity, images, 0));
                }
                break;
            case R.id.tvAcarQuit:
                refundedOrLogout();
                break;
            case R.id.tvAcarEnter:
                // Here the push request always uses the v2 endpoint, with no status check.
                WxEventBus(new WxMessagePushVo());
                break;
            case R.id.tvAcarLookProgress:
                // The progress screen gets code 10000 when the service was refunded and 10001
                // otherwise, matching the codes used when the flow was started.
                startActivity(ComplianceCancelResultActivity.getIntent(mActivity, mViewModel.getData().getValue().info.id,mViewModel.getData().getValue().info.isRefund?10000:10001));
                break;
        }
    }

    private void getData() {
        presenter.getData(ApiConfig.getCustomerComplianceInfo, CustomerComplianceInfoVo.class);
    }

    private void refundedOrLogout() {
        // From regStatus 4 up, quitting uses the cancel dialog and code 10001, and below 4 it asks
        // for a refund with code 10000. For example, regStatus 3 goes to the refund branch.
        if (mViewModel.getData().getValue().info.regStatus >= 4) {
            new WrapperDialog(mActivity) {
                @Override
                protected void setDialogParams(Dialog dialog) {
                    Window dialogWindow = dialog.getWindow();
                    dialogWindow.setGravity(Gravity.CENTER);
                    dialogWindow.setLayout(AutoUtils.getPercentWidthSize(568), ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Touches outside the dialog do not close it, so only its two buttons dismiss
                    // it.
                    dialog.setCanceledOnTouchOutside(false);
                }

                @Override
                public void help(ViewHelper helper) {
                    helper.setOnClickListener(R.id.tv_dcq_insist_quit, v -> {
                        // Opens the cancel screen with code 10001 and the info id, then dismisses
                        // the dialog.
                        ComplianceAuthResultActivity.this.startActivity(ComplianceCancelActivity.getIntent(ComplianceAuthResultActivity.this.mActivity, 10001, mViewModel.getData().getValue().info.id));
                        dismiss();
                    });
                    helper.setOnClickListener(R.id.tv_dcq_cancel, v -> {
                        dismiss();
                    });
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_compliance_quit;
                }
            }.show();
        } else {
            // The action that starts the refund with code 10000 sits in the cancel slot, and the
            // confirm slot has a null action.
            new AlertTipsDialog(mActivity, false).showImage().setContent("确定要进行合规宝退款申请").setCancel("确定", R.color.textLesser, () -> {
                startActivity(ComplianceCancelActivity.getIntent(mActivity, 10000, mViewModel.getData().getValue().info.id));
            }).setConfirm("取消", R.color.textMain, null).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ComplianceCancelEvent event) {
        // Any cancel event reloads the info so the label, icons and renew sections are recomputed.
        getData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WxEventBus(WxMessagePushVo messagePushVo) {
        // Always posts to the v2 endpoint with source set to login, and its reply opens the applet
        // in showContentView.
        String api = ApiConfig.API_WX_MESSAGE_PUSH_V2;
        NewRequestParams params = new NewRequestParams(true).put("source", "login");
        presenter.postData(api, params.get(), WxMessageVo.class);
    }
}
