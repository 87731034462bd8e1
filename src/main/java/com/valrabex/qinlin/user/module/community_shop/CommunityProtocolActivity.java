/*
 * Shows the shop's signed documents, starting with an empty placeholder and revealing an
 * authorization entry and a protocol entry once the application summary arrives. initView hides
 * both formal sections and shows the placeholder. loadData then posts the summary request through
 * the presenter, and showContentView routes the matching response to setData, which swaps the
 * placeholder for whichever entries the response supports. Tapping either entry opens
 * LookAuthorizationActivity, and only the protocol entry passes true.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.community_shop.vo.CommunityVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import me.winds.widget.utils.StatusBarUtils;

public class CommunityProtocolActivity extends WrapperMvpActivity<MvpBasePresenter> {

    @BindView(R.id.tv_title)
    TextView tvTtle;
    @BindView(R.id.cl_formal_two)
    ConstraintLayout clFormalTwo;
    @BindView(R.id.cl_formal_one)
    ConstraintLayout clFormalOne;
    @BindView(R.id.ll_authorization)
    LinearLayout llAuthorization;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    public static Intent getIntent(Activity activity) {
        return new Intent(activity, CommunityProtocolActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_community_formal;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The layout supplies its own title text and back button (tv_title, iv_back), so both are
        // set and handled here rather than through the TitleView passed in.
        tvTtle.setText("协议/合同");
        StatusBarUtils.setColor(mActivity, UIUtils.getColor(R.color.transparent));
        StatusBarUtils.setTransparentForWindow(mActivity);
        StatusBarUtils.setDarkMode(mActivity);
        // Both formal sections stay hidden on this screen, and llEmpty stays visible until setData
        // finds a document, so a failed or empty response leaves the placeholder showing.
        clFormalOne.setVisibility(View.GONE);
        clFormalTwo.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are matched by a substring of the endpoint path, and any other response is
        // ignored.
        if (url.contains("CommunityShop/getApplicationSummary")) {
            setData((CommunityVo) dataVo);
        }
    }


    @OnClick({R.id.iv_back, R.id.ll_authorization, R.id.ll_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_authorization:
                startActivity(LookAuthorizationActivity.getIntent(mActivity));
                break;
            case R.id.ll_protocol:
                // The same activity opens for both entries; only the protocol entry adds the true
                // argument.
                startActivity(LookAuthorizationActivity.getIntent(mActivity, true));
                break;
        }
    }


    private void getData(){
        // No parameters are put before get(), so the summary request carries an empty parameter
        // set.
        presenter.postData("CommunityShop/getApplicationSummary", ApiConfig.HOST1,
                new RequestParams().get(),CommunityVo.class);
    }

    private void setData(CommunityVo vo) {
        // The authorization entry appears only when electron_state is exactly "20"; for example
        // "10" or an empty value keeps it hidden.
        if (!TextUtils.isEmpty(vo.electron_state) && "20".equals(vo.electron_state)) {
            llEmpty.setVisibility(View.GONE);
            llAuthorization.setVisibility(View.VISIBLE);
        }
        // This check is independent of the one above, so neither, either or both entries may
        // appear, and the placeholder is hidden as soon as one does; nothing here hides an entry
        // again.
        if (!TextUtils.isEmpty(vo.material)) {
            llEmpty.setVisibility(View.GONE);
            llProtocol.setVisibility(View.VISIBLE);
        }
    }
}
