/*
 * Presents a bottom sheet of buttons that each open another activity. newInstance() stores a type
 * in the arguments. initView() binds the layout, hands a ClickProxy to the binding and wires the
 * close icon, then calls setBtn() to hide the one button matched to that type. Each ClickProxy
 * method starts its target and then calls click(), which dismisses the dialog, except where a
 * login check or an installed-package check changes the flow.
 */
package com.valrabex.qinlin.user.module.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.databinding.IncludSuperEnterBinding;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2c.B2CMainActivity;
import com.valrabex.qinlin.user.module.b2c.view.IntroduceActivity;
import com.valrabex.qinlin.user.module.community_shop.CommunityMainActivity;
import com.valrabex.qinlin.user.module.home.view.AllianceActivity;
import com.valrabex.qinlin.user.oao.OAOMainActivity;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialogFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * @function：超级入口弹框
 */
public class SuperEnterDialog extends WrapperDialogFragment<MvpBasePresenter> {
    /**
     * Set in initView(), and setBtn() reads it, so setBtn() must run after the bind.
     */
    IncludSuperEnterBinding binding;
    /**
     * Read from the arguments, and 0 when the "type" key is absent.
     */
    private int type;
    private OnClickBtnListener onClickBtnListener;

    public void setOnClickListener(OnClickBtnListener onClickBtnListener) {
        this.onClickBtnListener = onClickBtnListener;
    }


    @Override
    public int getViewLayout() {
        return R.layout.includ_super_enter;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(contentView);
        // The ClickProxy methods are not called anywhere in this class; they are reached through
        // the binding variable set here.
        binding.setVariable(2, new ClickProxy());
        initDialog(Gravity.BOTTOM, true, -1, ViewGroup.LayoutParams.WRAP_CONTENT);
        RxView.clicks(binding.ivSuperClose).subscribe(unit -> {
            dismiss();
        });
        // getArguments() is used directly, so the dialog must be created through newInstance() or
        // otherwise given an arguments bundle.
        type = getArguments().getInt("type", 0);
        setBtn();
    }

    public static SuperEnterDialog newInstance(int type) {
        SuperEnterDialog sid = new SuperEnterDialog();
        Bundle args = new Bundle();
        args.putInt("type", type);
        sid.setArguments(args);
        return sid;
    }

    /**
     * An inner class, not static, so each handler can use the fragment's getActivity(),
     * startActivity() and presenter.
     */
    public class ClickProxy {
        //点击主页按钮
        public void ivSuerEnter() {
            startActivity(MainActivity.getIntent(getActivity()));
            click();
        }

        //点击B2C按钮
        public void ivB2CEnter() {
            startActivity(B2CMainActivity.getIntent(getActivity()));
            click();
        }

        //点击联盟按钮
        public void ivAllianceEnter() {
            if (!WrapperApplication.isLogin()) {
                // A logged-out user gets the login flow, and the dialog closes without opening the
                // alliance screen.
                presenter.login();
                click();
                return;
            }
            startActivity(AllianceActivity.getIntent(getActivity()));
            click();
        }

        //点击B2B按钮
        public void ivB2BEnter() {
            startActivity(B2BMainActivity.getIntent(getActivity()));
            click();
        }

        //点击OAO按钮
        public void ivOaoEnter() {
            startActivity(OAOMainActivity.getIntent(getActivity()));
            click();
        }

        //点击社区店铺按钮
        public void ivCommunityEnter() {
            startActivity(CommunityMainActivity.getIntent(getActivity()));
            click();
        }

        //点击小程序按钮
        public void ivCommunityGroupEnter() {
            // Checks whether the package com.tencent.mm is installed. If it is missing, an
            // introduction screen opens with 2 and a title, and click() is not called, so the
            // dialog stays open behind it.
            if (!SystemUtil.checkApkExist(getActivity(), "com.tencent.mm")) {
                startActivity(IntroduceActivity.getIntent(getActivity(),2, "社区拼团"));
            } else {
                //跳转微信小程序
                SystemUtil.skipApplet(getActivity());
                click();
            }
        }
    }

    public void click() {
        dismiss();
    }

    //设置按钮隐藏
    private void setBtn() {
        // Each type from 1 to 6 hides one entry button; any other value, including the default 0,
        // leaves all buttons visible.
        switch (type) {
            case 1:
                binding.ivB2CEnter.setVisibility(View.GONE);
                break;
            case 2:
                binding.ivAllianceEnter.setVisibility(View.GONE);
                break;
            case 3:
                binding.ivB2BEnter.setVisibility(View.GONE);
                break;
            case 4:
                binding.ivOaoEnter.setVisibility(View.GONE);
                break;
            case 5:
                binding.ivCommunityEnter.setVisibility(View.GONE);
                break;
            case 6:
                binding.ivCommunityGroupEnter.setVisibility(View.GONE);
                break;
        }
    }

    public interface OnClickBtnListener {
        void onClick();
    }
}
