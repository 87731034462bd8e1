/*
 * Shows the result screen of a paper-copy request, with a button that opens logistics tracking in
 * a web page. The tracking query comes from an ElectronBean passed in the intent. When the screen
 * is opened without one, as it is right after applying, the button only shows a toast. It loads no
 * data and handles no responses.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.BaseWebActivity;
import com.valrabex.qinlin.user.module.community_shop.vo.TemporaryStatusListVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;

public class PaperAuthorizationDetailActivity extends WrapperMvpActivity<MvpBasePresenter> {
    /**
     * Null when the screen is launched through the one-argument getIntent.
     */
    private TemporaryStatusListVo.ElectronBean electronBean;

    public static Intent getIntent(Activity activity) {
        // Puts a null "bean" extra, which reads back as null in initView.
        return getIntent(activity,null);
    }
    public static Intent getIntent(Activity activity, TemporaryStatusListVo.ElectronBean bean) {
        return new Intent(activity, PaperAuthorizationDetailActivity.class).putExtra("bean",bean);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("获取纸质版");
        electronBean = (TemporaryStatusListVo.ElectronBean) intent.getSerializableExtra("bean");
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_paper_authorization_detail;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String requestUrl, BaseVo dataVo) {

    }

    @OnClick({R.id.tv_paper_detail_logistics})
    public void onViewClicked() {
      // Without a bean there are no tracking fields, so the page is not opened.
      if(electronBean == null){
          showToast("暂无物流信息");
          return;
      }
        // The order number is always passed as an empty string.
        getDeliveryDetails(electronBean.express_code,electronBean.paper_phone,electronBean.express_num,"",electronBean.token);
    }

    private void getDeliveryDetails(String code, String mobile, String number, String orderNo, String express_token) {
        // The five values fill the positional placeholders in order, and they are inserted as
        // given, with no URL encoding.
        String url = String.format(ApiConfig.HOST_WULIU + "/#/logisticsInformation?com=%1$s&mobile_phone=%2$s&num=%3$s&order_no=%4$s&token=%5$s", code, mobile, number, orderNo, express_token);
        startActivity(BaseWebActivity.getIntent(mActivity, url, "物流信息"));
    }
}
