/*
 * Shows the status of a group-leader application and offers the next step: sign, resubmit, edit
 * the address or start leaving the team. The LeaderApplyInfoVo comes either from the launching
 * Intent, in which case initView renders it at once, or from the team/info request fired by
 * loadData, whose reply passes through showContentView into setData. Clicks arrive in
 * onViewClicked; the quit button first posts the ifCanReturn request, and its reply picks a
 * blocking tip, a web page or the quit screen. Child screens report back through onActivityResult,
 * and three event-bus events close the screen.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.databinding.ActivityLeaderApplyInfoStatusBinding;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.community_shop.SquareImagesAdapter;
import com.valrabex.qinlin.user.module.me.bean.LeaderApplyInfoVo;
import com.valrabex.qinlin.user.module.me.bean.ReturnTeamVo;
import com.valrabex.qinlin.user.module.me.eventbus.ApplyFinishEvent;
import com.valrabex.qinlin.user.module.me.eventbus.ApplyPaySignSucEvent;
import com.valrabex.qinlin.user.module.me.eventbus.QuitEnterEvent;
import com.valrabex.qinlin.user.module.me.viewmodel.group_apply.LeaderApplyInfoStatusViewModel;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class LeaderApplyInfoStatusActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * Set from the "info" extra or replaced by each team/info reply; setData and the click
     * handlers read it.
     */
    private LeaderApplyInfoVo infoVo;

    private ActivityLeaderApplyInfoStatusBinding mBinding;
    private LeaderApplyInfoStatusViewModel mViewModel;
    private SquareImagesAdapter mAdapter;
    /**
     * Request code for the address editor; the resubmit screen uses 1, and onActivityResult
     * finishes this screen on an OK result for any code other than this one.
     */
    private final int UPDATE_ADDRESS = 1001;
    public static Intent getIntent(Context context) {
        // A null extra makes loadData fetch the info from the server instead.
        return getIntent(context, null);
    }

    public static Intent getIntent(Context context, LeaderApplyInfoVo infoVo) {
        Intent intent = new Intent(context, LeaderApplyInfoStatusActivity.class)
                .putExtra("info", infoVo);
        return intent;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        // Scoped to the activity, so the binding's data variable and setInfoVo share one instance.
        mViewModel = new ViewModelProvider(mActivity, new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())).get(LeaderApplyInfoStatusViewModel.class);
        mBinding.setData(mViewModel);
        mBinding.setLifecycleOwner(this);

        infoVo = (LeaderApplyInfoVo) intent.getSerializableExtra("info");
        titleView.setCenterText("团长详情");
        mAdapter = new SquareImagesAdapter();
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // Opens the photo viewer on the full image list, starting at the tapped position.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> startActivity(PhotoViewActivity.getIntent(mActivity, mAdapter.getData(), position)));
        // With info from the Intent the page renders now; otherwise the view model stays empty
        // until the team/info reply arrives.
        if (infoVo != null) {
            mViewModel.setInfoVo(infoVo);
            setData();
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_leader_apply_info_status;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Fetches only when no info came in the Intent, so a passed object is not reloaded.
        getData(infoVo == null);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // One callback serves every request, so the reply is routed by a substring of its URL.
        if (url.contains("api/user/customer/pintuan/team/info")) {
            infoVo = (LeaderApplyInfoVo) dataVo;
            mViewModel.setInfoVo(infoVo);
            setData();
        } else if (url.contains("api/user/customer/pintuan/team/ifCanReturn")) {
            ReturnTeamVo returnTeamVo = (ReturnTeamVo) dataVo;
            // is_quit 1 means leaving is already done: other listeners of ApplyFinishEvent are
            // told and this screen closes.
            if (returnTeamVo.is_quit == 1) {
                EventBus.getDefault().post(new ApplyFinishEvent());
                finish();
            } else {
                // A positive id_quit is the existing quit request, shown in a web page instead of
                // starting a new one.
                if (returnTeamVo.id_quit > 0) {
                    //已申请过退团，跳转退团进度页
                    startActivity(B2BActivity.getIntent(mActivity, String.format("%s/wap/refundGroupDetail?id=%s&refund_type=0&isAppBack=1", ApiConfig.web_url, returnTeamVo.id_quit)));
                } else {
                    String tip = "";
                    // Example: have_wait_finish false with is_business 0 leaves tip empty, so the
                    // flow goes on; have_wait_finish true with is_business 1 gives the first
                    // message.
                    if (returnTeamVo.have_wait_finish && returnTeamVo.is_business == 1) {
                        tip = "检测到您有未完成订单且营业状态未关闭，请前往社区拼团小程序中确认所有订单状态为已完成并关闭营业";
                    } else if (returnTeamVo.have_wait_finish && returnTeamVo.is_business == 0) {
                        tip = "检测您有未完成订单，请前往社区拼团小程序中完成订单";
                    } else if (!returnTeamVo.have_wait_finish && returnTeamVo.is_business == 1) {
                        tip = "检测到您的营业状态未关闭，请前往社区拼团小程序中关闭营业";
                    }
                    // Any tip blocks the quit flow; the dialog only informs and the method returns
                    // before any navigation.
                    if (!TextUtils.isEmpty(tip)) {
                        new AlertTipsDialog(mActivity, false).showImage().setContent(tip)
                                .setConfirm("我知道了", R.color.textMain, null, true).show();
                        return;
                    }

                    // is_pay 3 goes to the native quit screen; other values ask for confirmation,
                    // where the action sits on the cancel-slot button labelled confirm and the
                    // confirm-slot button only dismisses.
                    if (infoVo.is_pay == 3) {
                        //展示退出入驻页
                        startActivity(LeaderQuitActivity.getIntent(mActivity));
                    } else {
                        //确认后跳转退团申请页
                        new AlertTipsDialog(mActivity, false).setContent("确定申请退团")
                                .setCancel("确认", R.color.communityGray3, () -> startActivity(B2BActivity.getIntent(mActivity, String.format("%s/wap/applyGroupRefund?order_no=%s&type=0&isAppBack=1", ApiConfig.web_url, returnTeamVo.order_product_no))))
                                .setConfirm("取消", R.color.textMain, null, true).show();
                    }
                }
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_alais_resubmit:
                startActivityForResult(LeaderApplyActivity.getIntent(mActivity, infoVo), 1);
                break;
            case R.id.tvAlaisUpdateAddress:
                startActivityForResult(LeaderApplyInfoUpdateAddressActivity.getIntent(mActivity, infoVo), UPDATE_ADDRESS);
                break;
            case R.id.tv_alais_goto_sign:
                // is_pay 3 or 1 skips the deposit and goes straight to signing; other values open
                // the web deposit page, carrying the leader id as an extra.
                if (infoVo.is_pay == 3 || infoVo.is_pay == 1) {
                    new AlertTipsDialog(mActivity, false)
                            .setContent("恭喜，因您的服务价值已累计达到700元，现平台将免费给您升级为团长身份，您无需再缴纳团购保证金哟~")
                            .setConfirm("我知道了", R.color.textMain, () -> startActivity(LeaderApplySignAgreementActivity.getIntent(mActivity, infoVo.id))).show();
                } else {
                    new AlertTipsDialog(mActivity, false)
                            .setContent("根据平台规定您在签约前要缴纳团购保证金")
                            .setConfirm("我知道了", R.color.textMain, () -> startActivity(B2BActivity.getIntent(mActivity, ApiConfig.web_url + "/wap/goodsDetail?id=-20&product_type=1&isAppBack=1").putExtra("leaderId", infoVo.id))).show();
                }
                break;
            case R.id.fl_alais_quit:
                //先请求接口判断是否允许进入退团流程
                NewRequestParams params = new NewRequestParams(true);
                // The reply comes back through showContentView, which decides what the quit button
                // does next.
                presenter.postData("api/user/customer/pintuan/team/ifCanReturn", ApiConfig.HOST_GROUP_APPLY, params.get(), ReturnTeamVo.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed child screens change nothing here.
        if (resultCode == RESULT_OK) {
            if (requestCode == UPDATE_ADDRESS) {
                //延时重新获取团长信息
                mBinding.tvAlaisUpdateAddress.postDelayed(() -> getData(true), 1000);
            } else {
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * With false no request is made and the current infoVo stays on screen.
     */
    private void getData(boolean isNoHave) {
        if (isNoHave)
            presenter.postData("api/user/customer/pintuan/team/info", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(true).get(), LeaderApplyInfoVo.class);
    }

    private void setData() {
        // Only REVIEW and REFUSE change visibility; any other status keeps the layout's default
        // visibility.
        switch (infoVo.examine_status) {
            case "REVIEW":
                if (infoVo.is_sign == 0) {
                    //未签约
                    mBinding.tvAlaisGotoSign.setVisibility(View.VISIBLE);
                } else {
                    //已签约
                    mBinding.flAlaisQuit.setVisibility(View.VISIBLE);
                    mBinding.flAlaisFun.setVisibility(View.GONE);
                    mBinding.llAlaisFailure.setVisibility(View.GONE);
                }
                break;
            case "REFUSE":
                //审核失败
                mBinding.tvAlaisResubmit.setVisibility(View.VISIBLE);
                mBinding.llAlaisFailure.setVisibility(View.VISIBLE);
                break;
        }

        // Name and ID number come from the logged-in member, not from infoVo.
        mBinding.tvAlaisRealName.setText(WrapperApplication.getMember().identity_name);
        mBinding.tvAlaisRealCardNo.setText(UIUtils.formattedCard(WrapperApplication.getMember().identity_number));

        if (TextUtils.isEmpty(infoVo.remark)) {
            mBinding.tvAlaisRemark.setVisibility(View.GONE);
        }
        // Each image URL is appended to infoVo.imgList, which then becomes the adapter's data;
        // with no images the grid is hidden.
        if (infoVo.imgs != null && infoVo.imgs.size() > 0) {
            for (LeaderApplyInfoVo.ImgsBean imgVo : infoVo.imgs)
                infoVo.imgList.add(imgVo.url);
            mAdapter.setNewData(infoVo.imgList);
        } else {
            mBinding.mRecyclerView.setVisibility(View.GONE);
        }
        // The "other" section is hidden only when both the remark and the image grid are hidden.
        if (mBinding.tvAlaisRemark.getVisibility() == View.GONE && mBinding.mRecyclerView.getVisibility() == View.GONE) {
            mBinding.tvAlaisOther.setVisibility(View.GONE);
        }
    }

    /**
     * Finishing on this event also closes the screen when it posts the event itself after is_quit
     * 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApplyFinishEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApplyPaySignSucEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QuitEnterEvent event) {
        finish();
    }
}
