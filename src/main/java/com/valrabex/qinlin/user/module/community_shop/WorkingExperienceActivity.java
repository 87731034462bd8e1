/*
 * Edits a single working-experience text and hands it back to the caller. The launching intent's
 * "name" extra prefills the box. The title's right-hand action returns the trimmed text under the
 * same key with RESULT_OK. Empty or whitespace-only input is refused with a toast, and the screen
 * stays open.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

public class WorkingExperienceActivity extends WrapperMvpActivity<MvpBasePresenter> {

    @BindView(R.id.et_se_introduce)
    EditText etSeIntroduce;
    @BindView(R.id.tv_se_word_limit)
    TextView tvSeWordLimit;

    public static Intent getIntent(Activity activity, String experience) {
        return new Intent(activity, WorkingExperienceActivity.class).putExtra("name", experience);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_sorking_experience;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("");
        titleView.setRightText("保存");
        // The result reuses the launching intent, so any extras it carried go back to the caller
        // along with the replaced "name".
        titleView.setChildClickListener(R.id.title_tv_right, v -> {
            String input = etSeIntroduce.getText().toString().trim();
            if (TextUtils.isEmpty(input)) {
                showToast("请填写从业经历");
                return;
            }
            intent.putExtra("name", input);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        String experience = intent.getStringExtra("name");
        if (!TextUtils.isEmpty(experience)) {
            etSeIntroduce.setText(experience);
            // Places the cursor after the prefilled text so typing continues at its end.
            etSeIntroduce.setSelection(experience.length());
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        etSeIntroduce.requestFocus();
    }

    @Override
    public void showContentView(String url, BaseVo vo) {

    }
}
