/*
 * Shows an entry screen with a transparent, light-mode status bar and handles two taps in
 * onViewClicked. Start apply opens EnterpriseQualificationActivity and closes this screen, while
 * back only closes it. loadData and showContentView are empty, so this screen neither loads nor
 * displays presenter data.
 */
package com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.UIUtils;

import me.winds.widget.utils.StatusBarUtils;

public class CertificationBusinessLicenseNaviActivity extends WrapperMvpActivity<MvpBasePresenter> {

  /**
   * Only builds the Intent; the caller is responsible for starting it.
   */
  public static Intent getIntent(Activity context) {
    return new Intent(context, CertificationBusinessLicenseNaviActivity.class);
  }

  @Override
  protected int getViewLayout() {
    return R.layout.activity_certification_business_license_navi;
  }

  @Override
  protected int getTitleState() {
    return -1;
  }

  @Override
  protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
    StatusBarUtils.setColor(mActivity, UIUtils.getColor(android.R.color.transparent));
    StatusBarUtils.setLightMode(mActivity);
    StatusBarUtils.setTransparentForWindow(mActivity);
  }

  @Override
  protected void loadData(Bundle savedInstanceState, Intent intent) {

  }

  @Override
  public void showContentView(String actionType, BaseVo vo) {

  }

  @OnClick({R.id.tv_cbln_start_apply, R.id.iv_cbln_back})
  public void onViewClicked(View view) {
    // The ids come from @OnClick and are wired by the binding class; any other id matches no case
    // and is ignored.
    switch (view.getId()) {
      case R.id.tv_cbln_start_apply:
        // finish follows startActivity so this screen leaves the back stack, and pressing back on
        // the next screen does not return here.
        startActivity(EnterpriseQualificationActivity.getIntent(mActivity));
        finish();
        break;
      case R.id.iv_cbln_back:
        finish();
        break;
    }
  }
}
