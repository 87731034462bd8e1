/*
 * Shows the screen after an OAO payment completes and offers a way to return or continue. loadData
 * quietly requests the advert list for code OAO_PAY_FINISH. showContentView turns the first advert
 * into the image and its click action. The two buttons each post an event and close the screen;
 * the left one also opens the OAO main screen.
 */
package com.valrabex.qinlin.user.oao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.b2c.vo.RefactorHomeAdvertVo;
import com.valrabex.qinlin.user.oao.event.OaoNoPayEvent;
import com.valrabex.qinlin.user.oao.event.OaoPagerChangeEvent;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.Map;

import me.winds.widget.rclayout.RCImageView;

import org.greenrobot.eventbus.EventBus;

public class OaoPaySuccessActivity extends WrapperMvpActivity<MvpBasePresenter> {

    private String groupOrderNo;
    private String payHandle;
    @BindView(R.id.ivOaopsGames)
    RCImageView ivOaopsGames;

    public static Intent getIntent(Activity activity, String groupOrderNo) {
        return new Intent(activity, OaoPaySuccessActivity.class)
                .putExtra("groupOrderNo", groupOrderNo);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("在线支付");
        groupOrderNo = intent.getStringExtra("groupOrderNo");
        payHandle = intent.getStringExtra("payHandle");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        //OAO支付完成后查询配置的H5页面
        presenter.isShowErrorToast(false);
        presenter.setNeedDialog(false);
        Map<String, Serializable> params = new ArrayMap<>();
        params.put("code", "OAO_PAY_FINISH");
        presenter.postData(ApiConfig.API_ADVERT_CUSTOMER_LIST, ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false)
                        .b2cData(params)
                        .get(), RefactorHomeAdvertVo.class);
    }

    @Override
    public void showContentView(String method, BaseVo responseVo) {
        //OAO支付完成后查询配置的H5页面
        if (method.contains(ApiConfig.API_ADVERT_CUSTOMER_LIST)) {
            RefactorHomeAdvertVo homeAdvertVo = (RefactorHomeAdvertVo) responseVo;
            // Only the first advert is used. A null or empty list leaves the image without a
            // picture or a click listener.
            if (null != homeAdvertVo.list && homeAdvertVo.list.size() > 0) {
                RefactorHomeAdvertVo.ListBean listBean = homeAdvertVo.list.get(0);
                ImageManager.load(mActivity, ivOaopsGames, listBean.img);
                ivOaopsGames.setOnClickListener(v -> {
                    // Taps do nothing while jump_param is empty. For example, a jump_param of "12"
                    // opens HOST_H5 followed by "pages/views/home/smashEggGame?id=12&isAppBack=1",
                    // and the analytics event is logged after the launch.
                    if (!TextUtils.isEmpty(listBean.jump_param)) {
                        String toUrl = ApiConfig.HOST_H5 + String.format("pages/views/home/smashEggGame?id=%s&isAppBack=1", listBean.jump_param);
                        startActivity(B2BActivity.getIntent(mActivity, toUrl));
                        UMengUtil.homeEvent(mActivity, listBean.id, listBean.ad_name, listBean.code, listBean.jump_type);
                    }
                });
            }
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.oao_activity_oao_pay_success;
    }

    @OnClick({R.id.left_tv, R.id.right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                // Opens the OAO main screen with 1, posts OaoPagerChangeEvent(1) and then closes
                // this screen.
                startActivity(OAOMainActivity.getIntent(mActivity, 1));
                EventBus.getDefault().post(new OaoPagerChangeEvent(1));
                finish();
                break;
            case R.id.right_tv:
                // Posts the same OaoNoPayEvent that the pay screen sends when the user leaves
                // without paying, then closes.
                EventBus.getDefault().post(new OaoNoPayEvent());
                finish();
                break;

            default:
                break;
        }
    }
}
