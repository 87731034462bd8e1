/*
 * Lets the user view and change their focus person by code. loadData asks the server for the
 * current focus status, and handleStatus uses its type, auditType and modifyType to choose between
 * the edit form and the hint panel. A typed code is looked up when the soft keyboard hides, and
 * that lookup's response fills in the display name and can resume a confirm tap made while the
 * keyboard was open. Confirm posts the code to the focus endpoint, after a yes/no dialog when
 * isLastModify is set. When the server reports an existing focus person, the cached member's
 * parentId is brought in line and an InfoChanged event is posted.
 */
package com.valrabex.qinlin.user.module.me.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.InfoChanged;
import com.valrabex.qinlin.user.databinding.ActivityChangePromoteCodeBinding;
import com.valrabex.qinlin.user.module.me.bean.ChangeParentApplyInfoVo;
import com.valrabex.qinlin.user.module.me.bean.UserFindByIdVo;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.module.me.presenter.LoginInfoPresenter;
import com.valrabex.qinlin.user.utils.RxTextViewUtil;
import com.valrabex.qinlin.user.utils.SoftKeyBoardListener;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改推广码
 * 携带参数：code
 */
public class ChangePromoteCodeActivity extends WrapperSwipeActivity<LoginInfoPresenter> {
    private ActivityChangePromoteCodeBinding mBinding;
    private String code;//上一页的code
    /**
     * True between keyBoardShow and keyBoardHide; onViewClicked reads it to decide whether a
     * confirm tap must wait for the lookup.
     */
    private boolean softKeyboardStatus;
    /**
     * Set by a confirm tap made while the keyboard is open. The findByIdOutside response consumes
     * it once, and hiding the keyboard with a short code clears it.
     */
    private boolean isNext;
    /**
     * This text is also used as state: after a successful submit, showContentView compares the tip
     * against it to decide whether to replace the tip.
     */
    private final String oneTips = "仅有一次机会修改重点关注人！";

    /**
     * The "code" extra is read back in initView to prefill the input.
     */
    public static Intent getIntent(Context context,String code) {
        return new Intent(context, ChangePromoteCodeActivity.class).putExtra("code",code);
    }


    @Override
    public int getViewLayout() {
        return R.layout.activity_change_promote_code;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Binds the first child of the base class container, so the layout from getViewLayout must
        // already be inflated there.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("重点关注");
        code = intent.getStringExtra("code");

        // The clear icon is shown only while the input holds at least one character.
        RxTextViewUtil.textChanges(mBinding.etAcpcCodeMod, sequence -> mBinding.ivDeleteMod.setVisibility(sequence.length() > 0 ? View.VISIBLE : View.GONE));
        SoftKeyBoardListener.setListener(mActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                softKeyboardStatus = true;
            }

            @Override
            public void keyBoardHide(int height) {
                softKeyboardStatus = false;

                String referrerCode = mBinding.etAcpcCodeMod.getText().toString();
                // Codes are looked up only at 6 or more characters. Anything shorter clears the
                // shown name and drops any deferred confirm.
                if(referrerCode.length()>=6){
                    checkReferrerCode(referrerCode);//查询用户
                }else{
                    isNext = false;
                    mBinding.tvAcpcValidName.setText("");
                }
            }
        });

        // Prefills with the passed code; handleStatus later overwrites it with parentUserCode
        // unless the status type is 1.
        mBinding.etAcpcCodeMod.setText(code);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The status query is the only request made on load; the form and panel states all follow
        // from its response.
        getChangeParentApplyInfo();
    }

    @Override
    public void showContentView(String tag, BaseVo dataVo) {
        if (tag.contains("user-center/user/findFocus")) {//状态查询
            // The response can arrive after the screen has been destroyed, so the view updates are
            // skipped then.
            if (mActivity.isDestroyed()) {
                return;
            }
            ChangeParentApplyInfoVo infoVo = (ChangeParentApplyInfoVo) dataVo;
            handleStatus(infoVo);
        } else if(tag.contains("user-center/user/findByIdOutside")){//查询推广码
            UserFindByIdVo findByIdVo = (UserFindByIdVo) dataVo;
            // With no identity name, the formatted phone is shown instead.
            String formartName = TextUtils.isEmpty(findByIdVo.authIdentityName)?
                    SystemUtil.formattingPhone(findByIdVo.userPhone):UIUtils.formattedName(findByIdVo.authIdentityName);
            mBinding.tvAcpcValidName.setText(formartName);
            if(isNext){
                // Cleared before the call, so the resumed click runs once; the keyboard is hidden
                // by now, so the click goes past the deferral check.
                isNext = false;
                onViewClicked(mBinding.btnAcpcConfirm);
            }
        }else if(tag.contains("user-center/user/focus")){//修改
            // Switches to the success panel, and hides the back button so the form cannot be
            // reopened from here.
            mBinding.llAcpcHint.setVisibility(View.VISIBLE);
            mBinding.llAcpcContent.setVisibility(View.GONE);
            mBinding.ivAcpcHint.setImageResource(R.mipmap.auth_icon_suc);
            mBinding.tvAcpcMianHint.setText("提交成功");
            mBinding.tvAcpcHint.setText("系统检测中，请耐心等待...");
            mBinding.btnAcpcComeBack.setVisibility(View.GONE);
            //仅有一次机会修改重点关注人！:2
            if(TextUtils.equals(oneTips,mBinding.tvAcpcTip.getText().toString())){
                mBinding.tvAcpcTip.setText("平台审核通过后，不可再修改重点关注人！");
            }
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        if(TextUtils.isEmpty(responseInfo.url)){
            return;
        }
        // If the status query fails, the clear icon is hidden.
        if(responseInfo.url.contains("user-center/user/findFocus")){
            mBinding.ivDeleteMod.setVisibility(View.GONE);
        }
    }

    /**
     * Handles three views by id. showContentView also calls it directly to resume a deferred
     * confirm.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAcpcComeBack://返回
                // Returns from the failed-audit panel to the form and shows the tip again, because
                // auditType 2 had hidden it.
                mBinding.llAcpcHint.setVisibility(View.GONE);
                mBinding.llAcpcContent.setVisibility(View.VISIBLE);
                mBinding.tvAcpcTip.setVisibility(View.VISIBLE);
                break;
            case R.id.ivDeleteMod://清空
                mBinding.etAcpcCodeMod.setText("");
                mBinding.tvAcpcValidName.setText("");
                break;
            case R.id.btnAcpcConfirm://确定
                // The confirm is deferred rather than dropped. Hiding the keyboard starts a
                // lookup, and that lookup's response resumes the click. With fewer than 6
                // characters no lookup runs, so hiding the keyboard clears isNext instead.
                if (softKeyboardStatus) {
                    isNext = true;
                    return;
                }

                String referrerCode = mBinding.etAcpcCodeMod.getText().toString();
                // Only emptiness is checked here; the 6-character threshold applies only to the
                // name lookup.
                if (TextUtils.isEmpty(referrerCode)) {
                    showToast("请输入重点关注ID");
                    return;
                }

                // isLastModify is set only by handleStatus for modifyType 2, and then the user
                // must confirm the dialog before anything is sent.
                if(isLastModify){
                    new AlertTipsDialog(mActivity,false).setContent("仅有一次机会修改重点关注人，是否修改？")
                            .setCancel("否",null)
                            .setConfirm("是",R.color.btnGreen,()->{
                                change(referrerCode);
                            },true)
                            .show();
                }else {
                    change(referrerCode);
                }
                break;
        }
    }

    private boolean isLastModify;
    private void getChangeParentApplyInfo() {
        // Skips the status request when no presenter is attached.
        if (presenter != null) {
            presenter.postData("user-center/user/findFocus", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams(true).get(), ChangeParentApplyInfoVo.class);
        }
    }

    private void change(String referrerCode){
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        // The typed code is sent unchanged as focusUserId.
        params.put("focusUserId", referrerCode);
        presenter.postData("user-center/user/focus", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, MemberVo.class);
    }

    /**
     * 查询推广码
     *
     * @param code
     */
    private void checkReferrerCode(String code) {
        // This exact code returns without a lookup, so the shown name is not refreshed and any
        // pending isNext stays set.
        if(TextUtils.equals(code,"7070")){
            return;
        }
        presenter.findById(code);
    }

    /**
     * 根据申请状态刷新页面
     * @param infoVo
     */
    private void handleStatus(ChangeParentApplyInfoVo infoVo){
        //为空
        if(infoVo.type==1){
            // Type 1 shows only the form and leaves the prefilled code and the name untouched.
            mBinding.llAcpcContent.setVisibility(View.VISIBLE);
            return;
        }
        //有重点关注人
        mBinding.etAcpcCodeMod.setText(infoVo.parentUserCode);
        mBinding.tvAcpcValidName.setText(TextUtils.isEmpty(infoVo.parentUserName)?
                SystemUtil.formattingPhone(infoVo.parentPhone): UIUtils.formattedName(infoVo.parentUserName));

        if(infoVo.type==2){//已有重点关注人
            mBinding.llAcpcContent.setVisibility(View.VISIBLE);
            // Brings the cached member's parentId in line with the server.
            changeSuc(infoVo.parentUserCode);
            // Any modifyType other than 2 or 3 leaves the form editable, with the default tip and
            // no confirmation dialog.
            if(infoVo.modifyType==2){//仅有一次机会修改重点关注人！:2
                isLastModify = true;
                mBinding.tvAcpcTip.setText(oneTips);
            }else if(infoVo.modifyType==3){
                mBinding.btnAcpcConfirm.setVisibility(View.GONE);//不可修改:3
                mBinding.etAcpcCodeMod.setEnabled(false);
                mBinding.ivDeleteMod.setVisibility(View.GONE);
                mBinding.tvAcpcTip.setVisibility(View.GONE);
            }
        }else if(infoVo.type==3){//审核中
            // auditType 1 shows the pending panel; an auditTypeExtra of null falls into the same
            // branch as 2.
            if(infoVo.auditType==1){
                mBinding.llAcpcHint.setVisibility(View.VISIBLE);
                mBinding.llAcpcContent.setVisibility(View.GONE);
                if(infoVo.auditTypeExtra!=null && infoVo.auditTypeExtra==1){//1:表示首次(修改1次),
                    mBinding.tvAcpcTip.setText("平台审核通过后，不可再修改重点关注人！");
                }else{//2表示第一次修改通过后
                    mBinding.tvAcpcTip.setText("首次填写重点关注人后有一次机会修改重点关注人！");
                }
            }else if(infoVo.auditType==2){
                mBinding.llAcpcHint.setVisibility(View.VISIBLE);
                mBinding.llAcpcContent.setVisibility(View.GONE);
                // On a failed audit the back button is shown, so the user can return to the form
                // and submit again.
                mBinding.btnAcpcComeBack.setVisibility(View.VISIBLE);
                mBinding.tvAcpcTip.setVisibility(View.GONE);
                mBinding.ivAcpcHint.setImageResource(R.mipmap.auth_icon_fail);
                mBinding.tvAcpcMianHint.setText("审核失败");
                mBinding.tvAcpcHint.setText("如有疑问请您咨询客服！");
            }
        }
    }

    /**
     * 修改后的code
     * @param code
     */
    private void changeSuc(String code){
        //id为空或不一致则更新
        MemberVo memberVo = WrapperApplication.getMember();
        MemberVo.UserBasicInfoResponseDTO baseVo = memberVo.userBasicInfoResponseDTO;

        // Refreshes when the cached parentId is empty or differs. For example, a cached "A1" and a
        // server "B2" trigger refreshInfo; a null basic-info object skips it.
        if(baseVo!=null && (TextUtils.isEmpty(baseVo.parentId) || !TextUtils.equals(code,baseVo.parentId))){
            //本地更新
            refreshInfo(code);
        }
    }

    /**
     * 更新eventBus
     * @param code
     */
    private void refreshInfo(String code){
        // Writes the parentId into the shared member object, then posts InfoChanged so listeners
        // re-read it.
        WrapperApplication.getMember().userBasicInfoResponseDTO.parentId = code;
        EventBus.getDefault().post(new InfoChanged());
    }

}
