/*
 * Shows one temporary authorization letter's state and routes the user to requesting or viewing
 * its paper copy. It is opened either with a bare id or with an ElectronBean. initView reads both
 * extras, so the one not passed stays 0 or null, and it picks the image and texts from the bean's
 * electron_status. The title-bar right button reads the bean's paper_status to choose between the
 * paper request screen and the paper detail screen. A PaperAuthorizEvent received while this
 * screen is registered on the event bus changes that state, so the next click takes the other
 * route.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.community_shop.eventbus.PaperAuthorizEvent;
import com.valrabex.qinlin.user.module.community_shop.vo.TemporaryStatusListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class TemporaryAuthorizationDetailActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.iv_authorization_img)
    ImageView ivAuthorizationImg;
    @BindView(R.id.tv_authorization_status)
    TextView tvAuthorizationStatus;
    @BindView(R.id.tv_authorization_alert)
    TextView tvAuthorizationAlert;
    @BindView(R.id.tv_authorization_alert_two)
    TextView tvAuthorizationAlertTwo;
    @BindView(R.id.tv_authorization_look)
    TextView tvAuthorizationLook;
    @BindView(R.id.tv_authorization_hint)
    TextView tvAuthorizationHint;
    /**
     * Set from the "id" extra. It stays 0 when the activity was opened with a bean, and then the
     * bean's own id is used instead.
     */
    private int id;
    /**
     * Null when opened by id only, until a PaperAuthorizEvent creates one. Every paper-state check
     * in onViewClicked reads this bean.
     */
    private TemporaryStatusListVo.ElectronBean electronBean;

    public static Intent getIntent(Activity activity, int id) {
        return new Intent(activity, TemporaryAuthorizationDetailActivity.class)
                .putExtra("id", id);
    }

    public static Intent getIntent(Activity activity, TemporaryStatusListVo.ElectronBean bean) {
        return new Intent(activity, TemporaryAuthorizationDetailActivity.class).putExtra("bean", bean);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The title reads "temporary authorization letter", and the right-hand text "get paper
        // version" is the title_tv_right view handled in onViewClicked.
        titleView.setCenterText("临时授权书");
        titleView.setRightText("获取纸质版");
        id = intent.getIntExtra("id", 0);
        electronBean = (TemporaryStatusListVo.ElectronBean) intent.getSerializableExtra("bean");
        tvAuthorizationHint.setText(CommonTools.setColorful("如需纸质版临时授权书，请点击右上角“获取纸质版”",
                ContextCompat.getColor(mActivity, R.color.colorGray),
                ContextCompat.getColor(mActivity, R.color.communityMoreLesser), 8 + 9));
        // Only electron_status 20 sets the success image and status text and makes the two extra
        // views visible. No bean, or any other status, sets the pending image and leaves the texts
        // as they are.
        if (electronBean == null) {
            ivAuthorizationImg.setImageResource(R.mipmap.jpg_authorization_stay_out);
        } else {
            if (electronBean.electron_status == 20) {
                ivAuthorizationImg.setImageResource(R.mipmap.jpg_authorization_suc);
                tvAuthorizationStatus.setText("临时授权书派发成功");
                tvAuthorizationAlert.setText("按照公司规定授权时间为15个自然日，");
                tvAuthorizationAlertTwo.setVisibility(View.VISIBLE);
                tvAuthorizationLook.setVisibility(View.VISIBLE);
            } else {
                ivAuthorizationImg.setImageResource(R.mipmap.jpg_authorization_stay_out);
            }
        }

    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_temporary_authorization_detail;
    }

    @OnClick({R.id.title_tv_right, R.id.tv_authorization_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_tv_right:
                // No bean, or paper_status 0, opens the request screen. Any other value, such as
                // the 10 written by eventMessage, opens the detail screen with the bean.
                if (electronBean == null || electronBean.paper_status == 0) {
                    // A nonzero id from the intent wins. With id 0 the bean's id is sent; for
                    // example, opening with a bean whose id is 42 sends 42.
                    startActivity(PaperAuthorizationActivity.getIntent(mActivity, id == 0 ? electronBean.id : id));
                } else {
                    startActivity(PaperAuthorizationDetailActivity.getIntent(mActivity, electronBean));
                }
                break;
            case R.id.tv_authorization_look:
                // Opens the look screen with no data. initView makes this view visible only in the
                // status 20 case.
                startActivity(LookAuthorizationActivity.getIntent(mActivity));
                break;
        }
    }

    /**
     * After a paper request, the bean's paper_status is set to 10, so the next title click opens
     * the detail screen instead of a second request. With no bean, a new one carrying the id is
     * created, and the visible views are not redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(PaperAuthorizEvent event) {
        // onViewClicked reads paper_status from the bean, so a bean must exist. After this, a
        // title click passes it to the detail screen.
        if (electronBean == null) {
            electronBean = new TemporaryStatusListVo.ElectronBean();
            electronBean.id = id;
        }
        electronBean.paper_status = 10;
    }
}
