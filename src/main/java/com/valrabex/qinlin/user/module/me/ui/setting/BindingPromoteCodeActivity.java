/*
 * Lets the member set a focus user by typing or scanning an ID. The screen shows the matching name
 * and then posts a focus request. Typing toggles the delete and scan icons and enables confirm.
 * Hiding the keyboard with at least 6 characters triggers a name lookup. A confirm tap while the
 * keyboard is showing is deferred through isNext. It is replayed after the lookup response, or at
 * once when the keyboard hides with shorter input. Scan results arrive through the activity-result
 * launcher or onNewIntent as a URL whose query carries the code. A successful focus stores the
 * code as the member's parentId and closes the screen.
 */
package com.valrabex.qinlin.user.module.me.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.databinding.ActivityBindingPromoteCodeBinding;
import com.valrabex.qinlin.user.module.QrCodeActivity;
import com.valrabex.qinlin.user.module.me.bean.CodeByInfoBean;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.module.me.presenter.LoginInfoPresenter;
import com.valrabex.qinlin.user.utils.RxTextViewUtil;
import com.valrabex.qinlin.user.utils.SoftKeyBoardListener;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;

import java.io.Serializable;

public class BindingPromoteCodeActivity extends WrapperSwipeActivity<LoginInfoPresenter> {

    private ActivityBindingPromoteCodeBinding mBinding;

    /**
     * Set only by a confirm tap made while the keyboard is visible. It is cleared whenever the
     * deferred confirm is replayed or a scan starts a new lookup.
     */
    private boolean isNext;//点击下一步按钮，验证之后
    /**
     * Kept in step by the keyboard listener. Confirm checks it to decide whether to defer.
     */
    private boolean softKeyboardStatus;//是否显示软键盘

    private ActivityResultLauncher<Intent> launcher;

    public static Intent getIntent(Context context) {
        return new Intent(context, BindingPromoteCodeActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_binding_promote_code;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The base class inflates the layout into its container. The data binding attaches to the
        // container's first child, so that child must be the layout's binding root.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));

        titleView.setCenterText("您的重点关注");
        RxTextViewUtil.textChanges(mBinding.etAbpcCode, (RxTextViewUtil.RxTextViewListener<CharSequence>) text -> {
            // Non-empty input swaps the scan icon for the delete icon. Confirm needs only one
            // character, while the lookup needs six.
            mBinding.ivAbpcDelete.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
            mBinding.ivScan.setVisibility(text.length() > 0 ? View.GONE : View.VISIBLE);
            mBinding.btnAbpcConfirm.setEnabled(text.length() >= 1);
        });
        SoftKeyBoardListener.setListener(mActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                softKeyboardStatus = true;
            }

            @Override
            public void keyBoardHide(int height) {
                softKeyboardStatus = false;
                String code = mBinding.etAbpcCode.getText().toString();
                // The name lookup runs only when the keyboard hides with at least 6 characters.
                // Shorter input clears the shown name and replays a deferred confirm at once.
                if (code.length() >= 6) {
                    presenter.queryRealNameAndMobile(code);
                } else {
                    mBinding.tvAbpcValidName.setText("");
                    if (isNext) {
                        isNext = false;
                        onViewClicked(mBinding.btnAbpcConfirm);
                    }
                }
            }
        });

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                // On RESULT_OK the returned intent is expected to carry the scanned text under
                // "content".
                getCodeByScan(result.getData().getStringExtra("content"));
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A scan result may also come back as a new intent carrying the same "content" extra, and
        // it goes through the same parser.
        String url = intent.getStringExtra("content");
        LogUtils.d(url);
        getCodeByScan(url);
    }

    /**
     * Non-http content is ignored without a toast. An http URL without a recognised code shows "ID
     * not found". A recognised code fills the field and starts a lookup.
     */
    private void getCodeByScan(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        content = content.replace("/#/", "/");
        String code = null;
        if (content.startsWith("http")) {
            Uri uri = Uri.parse(content);
            // The check is a substring test on the whole URL. The parameter read may still be
            // absent, which leaves code null and stores null in oaoRegisterCode.
            if (content.contains("skpCode")) {
                code = uri.getQueryParameter("skpCode");
                WrapperApplication.oaoRegisterCode = code;
            } else if (content.contains("pagesLogin/views/login/phonelogin")) {
                code = uri.getQueryParameter("referrer_code");
            }
            if (!TextUtils.isEmpty(code)) {
                // Clearing isNext stops the lookup response from submitting a code the user has
                // not confirmed.
                isNext = false;
                mBinding.etAbpcCode.setText(code);
                presenter.queryRealNameAndMobile(code);
            } else {
                showToast("未获取到ID");
            }
        }
    }

    @Override
    public void showContentView(String requestCode, BaseVo result) {
        // After a successful focus, the cached member's parentId is set to the current field text,
        // so the field should still hold the submitted code when this response arrives.
        if (requestCode.contains("user-center/user/focus")) {
            if (WrapperApplication.getMember() != null) {
                WrapperApplication.getMember().userBasicInfoResponseDTO.parentId = mBinding.etAbpcCode.getText().toString();
            }
            finish();
        } else if (requestCode.contains("user-center/api/v1/member/queryRealNameAndMobile")) {
            CodeByInfoBean bean = (CodeByInfoBean) result;
            // Falls back to the mobile when the real name is empty.
            String name = TextUtils.isEmpty(bean.realName) ? bean.mobile : bean.realName;
            mBinding.tvAbpcValidName.setText(name);
            // Replays a confirm tap that was deferred while the keyboard was open. By now the
            // keyboard is hidden, so the replay proceeds to submit.
            if (isNext) {
                isNext = false;
                onViewClicked(mBinding.btnAbpcConfirm);
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAbpcBack:
            case R.id.tvAbpcJump: // 跳过
                finish();
                break;
            case R.id.ivScan: // 扫码
                launcher.launch(QrCodeActivity.getIntent(mActivity, true));
                break;
            case R.id.ivAbpcDelete: // 删除键
                mBinding.etAbpcCode.setText("");
                mBinding.tvAbpcValidName.setText("");
                break;
            case R.id.btnAbpcConfirm: // 下一步
                // While the keyboard is showing, the tap is only recorded. The keyboard-hide
                // handler or the lookup response replays it once the name is settled.
                if (softKeyboardStatus) {
                    isNext = true;
                    return;
                }
                String code = mBinding.etAbpcCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入重点关注人ID");
                    return;
                }
                change(code);
                break;
        }
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    private void change(String code) {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("focusUserId", code);
        // Sent to the ApiConfig.HOST_MERCHANTS_CERTIFICATION host instead of the default one, with
        // the response parsed as MemberVo.
        presenter.postData("user-center/user/focus", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, MemberVo.class);
    }
}
