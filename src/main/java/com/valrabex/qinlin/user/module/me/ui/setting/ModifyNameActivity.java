/*
 * Lets the user edit their nickname and returns the new one to the caller. The current nick
 * arrives as the "nick" extra and is shown in an editable field. On confirm it is checked locally
 * and sent through LoginInfoPresenter.modifyPersonInfo. When showContentView receives the
 * modifyPersonInfo URL, setBackResult writes the nick into the cached member, posts InfoChanged,
 * returns it under the same "nick" key and closes the screen.
 */
package com.valrabex.qinlin.user.module.me.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.InfoChanged;
import com.valrabex.qinlin.user.databinding.ActivityModifyNameBinding;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.module.me.presenter.LoginInfoPresenter;
import com.valrabex.qinlin.user.utils.RxTextViewUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;

import org.greenrobot.eventbus.EventBus;

public class ModifyNameActivity extends WrapperSwipeActivity<LoginInfoPresenter> {
    /**
     * The same "nick" key carries the edited name back in the result intent, so a caller starting
     * this for a result reads it from there.
     */
    public static Intent getIntent(Context context, String nick) {
        return new Intent(context, ModifyNameActivity.class).putExtra("nick", nick);
    }

    ActivityModifyNameBinding bind;

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The layout is bound from the first child of the base container view, so bind is usable
        // only after initView has run.
        bind = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("修改昵称");
        bind.etNick.setText(intent.getStringExtra("nick"));
        // The clear button is shown only while the field holds text and hidden again once it is
        // empty.
        RxTextViewUtil.textChanges(bind.etNick, charSequence -> bind.ivDelete.setVisibility(charSequence.length() > 0
                ? View.VISIBLE : View.GONE));
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Only the modifyPersonInfo response is acted on; any other URL delivered here is ignored.
        if (url.contains("user-center/api/v1/member/modifyPersonInfo")) {
            showToast("修改成功");
            setBackResult();
        }
    }

    public void click(View view) {
        int id = view.getId();
        if (id == R.id.ivDelete) {
            bind.etNick.setText("");
        } else if (id == R.id.btnConfirm) {
            String name = bind.etNick.getText().toString();
            // Empty and one-character names are stopped with a toast; a name of length 2 or more,
            // such as "ab", goes on to the server.
            if (TextUtils.isEmpty(name)) {
                showToast("请输入昵称");
            } else if (name.length() < 2) {
                showToast("昵称应该在2-16个字符之间");
            } else {
                upData(name);
            }
        }
    }

    private void setBackResult() {
        MemberVo member = WrapperApplication.getMember();
        // The nick is read from the field again when the response arrives, not taken from the
        // value that was sent.
        String nick = bind.etNick.getText().toString();
        member.userBasicInfoResponseDTO.nickName = nick;
        WrapperApplication.setMember(member);
        EventBus.getDefault().post(new InfoChanged(true));
        setResult(RESULT_OK, new Intent().putExtra("nick", bind.etNick.getText().toString()));
        finish();
    }

    private void upData(String name) {
        // Only the nickname argument is filled; the other three are passed as null.
        presenter.modifyPersonInfo(null, null, name, null);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_modify_name;
    }
}
