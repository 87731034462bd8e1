/*
 * Shows the account transfer agreement and stops the user from continuing until they have both
 * ticked the consent box and waited out a countdown. loadData fetches the agreement article by
 * code. When it arrives, the text goes into the web view and the countdown starts, and only after
 * it ends is the apply button enabled and readFinished set. The apply tap checks the tick state
 * held in iv_check's tag and readFinished, then opens TransferEditActivity and closes this screen.
 */
package com.valrabex.qinlin.user.module.me.ui.transfer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.view.ImageTextWebView;
import com.valrabex.qinlin.user.module.me.bean.vo.ArticlesVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.RequestParams;

public class TransferProtocolActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.mWebView)
    ImageTextWebView mWebView;
    @BindView(R.id.iv_check)
    ImageView iv_check;
    @BindView(R.id.tv_apply)
    TextView tv_apply;
    @BindView(R.id.tv_protocol)
    TextView tv_protocol;
    /**
     * msg.what carries the seconds left. Example: sendEmptyMessage(15) shows "(15)", then each
     * message a second later shows 14 down to 0, and the message with -1 enables the button.
     * Enabling therefore takes about 15 seconds after the article loads.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what < 0) {
                tv_apply.setText("下一步");
                readFinished = true;
                tv_apply.setEnabled(true);
            } else {
                tv_apply.setText(String.format("请仔细阅读(%s)", msg.what));
                // Decrements the handled message's what before sending it as the next value.
                handler.sendEmptyMessageDelayed(--msg.what, 1000);
            }
        }
    };
    private boolean readFinished;

    public static Intent getIntent(Context context) {
        return new Intent(context, TransferProtocolActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("账号转让须知");
        tv_protocol.setText("《账号转让须知》");
        tv_apply.setText("请仔细阅读(15s)");
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        // Stays disabled until the countdown finishes; if the article request never succeeds, the
        // button is never enabled.
        tv_apply.setEnabled(false);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    @OnClick({R.id.tv_apply, R.id.ll_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_check:
                // Requires iv_check to already carry a non-null tag before the first tap, since
                // getTag().equals is called on it directly.
                if (iv_check.getTag().equals("select")) {
                    iv_check.setTag("un_select");
                    iv_check.setImageResource(R.mipmap.pitch_no);
                } else {
                    iv_check.setTag("select");
                    iv_check.setImageResource(R.mipmap.option_press_big);
                }
                break;
            case R.id.tv_apply:
                // Only the exact tag "un_select" blocks here; any other tag value passes this
                // check.
                if (iv_check.getTag().equals("un_select")) {
                    showToast("请勾选《账号转让须知》");
                    return;
                }
                if (!readFinished) {
                    showToast("请仔细阅读协议内容");
                    return;
                }
                startActivity(TransferEditActivity.getIntent(mActivity));
                finish();
                break;

        }
    }

    private void getData() {
        presenter.postData("api/common/getArticle", new RequestParams().put("code", "transfer_agreement").get(),
                ArticlesVo.class);
    }

    private void setData(ArticlesVo articlesVo) {
        mWebView.setText(articlesVo.description, 220);
        // The countdown starts only once the content is shown.
        handler.sendEmptyMessage(15);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are routed by URL substring; anything other than the article request is
        // ignored.
        if (url.contains("api/common/getArticle")) {
            setData((ArticlesVo) dataVo);
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_transfer_protocol;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending countdown messages so the handler no longer touches tv_apply after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
