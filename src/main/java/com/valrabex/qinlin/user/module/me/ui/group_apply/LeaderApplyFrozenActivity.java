/*
 * On a click, posts the id taken from the intent to the team frozen endpoint; when that response
 * arrives it opens the success screen and closes.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.util.Map;

public class LeaderApplyFrozenActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * Read from the intent, 0 when the extra is missing, and sent unchanged.
     */
    private int id;

    public static Intent getIntent(Context context, int id) {
        return new Intent(context, LeaderApplyFrozenActivity.class).putExtra("id", id);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_leader_apply_frozen;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("升级团长");
        id = intent.getIntExtra("id", 0);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String suk, BaseVo vo) {
        // The response is recognised by a substring of the request path.
        if (suk.contains("api/user/customer/pintuan/team/frozen")) {
            startActivity(LeaderApplySucActivity.getIntent(mActivity));
            finish();
        }
    }

    public void onViewClicked(View view) {
        // The id is wrapped in a map, serialized to JSON and sent under "data".
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        presenter.postData("api/user/customer/pintuan/team/frozen", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false)
                        .put("data", JSON.toJSONString(params))
                        .get(),
                BaseVo.class);
    }
}
