/*
 * Shows a form for the refund reason of one order, sends it to the refund endpoint, and closes
 * itself on success. The order id arrives as an int extra built by the static getIntent factory
 * and is read back in initView. A text watcher keeps a live character counter under the input.
 * Submitting guards against fast repeat taps and blank input before refund builds the request. A
 * successful request posts an UpdateShopEvent so that subscribers, such as the order list
 * fragment, can reload before this screen finishes.
 */
package com.valrabex.qinlin.user.oao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.UpdateShopEvent;
import com.valrabex.qinlin.user.oao.application.MyConfig;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.javabean.BaseBean;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.oao.util.Utils;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.lzy.okgo.model.Response;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MangerOrderRefundActivity extends WrapperMvpActivity {

    @BindView(R.id.et_mor_refund_cause)
    EditText etMorRefundCause;
    @BindView(R.id.tv_mor_restrict_number_words)
    TextView tvMorRestrictNumberWords;

    /**
     * Order being refunded, read from the "order_id" extra; it falls back to 0 when the extra is
     * absent, and that 0 is sent unchanged.
     */
    private int order_id;

    public static Intent getIntent(Activity activity, int order_id) {
        return new Intent(activity, MangerOrderRefundActivity.class)
                .putExtra("order_id", order_id);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The key must match the "order_id" extra that getIntent puts, or the fallback of 0 is
        // used.
        order_id = getIntent().getIntExtra("order_id", 0);
        etMorRefundCause.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the raw length, spaces included, against 50, e.g. typing 12 characters
                // displays "12字/50字"; submit later trims the text, so the sent reason can be
                // shorter than the shown count.
                tvMorRestrictNumberWords.setText(String.format("%s字/50字", editable.length()));
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.oao_activity_manger_order_refund;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @OnClick({R.id.iv_mor_back, R.id.tv_mor_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_mor_back:
                finish();
                break;
            case R.id.tv_mor_submit:
                // A tap that Utils.isFastClick reports as too soon after the last one returns here
                // without sending anything.
                if (Utils.isFastClick()) {
                    return;
                }
                // Trimming makes whitespace-only input count as empty, so it gets the prompt toast
                // instead of a request.
                String refundCause = etMorRefundCause.getText().toString().trim();
                if (TextUtils.isEmpty(refundCause)) {
                    Toast.makeText(mActivity, "请输入退款退单原因", Toast.LENGTH_SHORT).show();
                    return;
                }
                refund(refundCause);
                break;
        }
    }

    private void refund(String refundCause) {
        // The loading view is stopped in both success branches and in onError; no exit path leaves
        // it showing.
        showLoadingView();
        // The shared base map from Utils.getPram carries the common fields; the order fields go
        // nested under "data" and the member code under "userId".
        Map<String, Object> pram = Utils.getPram();
        Map<String, Object> map = new HashMap<>(16);
        map.put("order_id", order_id);
        map.put("refund_message", refundCause);
        pram.put("data", map);
        pram.put("userId", WrapperApplication.getMember().userBasicInfoResponseDTO.code);
        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + MyConfig.refund, this, pram, new JsonCallback<BaseBean>() {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                // Success needs a non-null requestResult whose isSuccess is true; a null result
                // shows no toast and only stops loading.
                if (response.body().getRequestResult() != null && response.body().getRequestResult().isSuccess()) {
                    onStopLoading();
                    //通知退款成功
                    EventBus.getDefault().post(new UpdateShopEvent());
                    finish();
                } else {
                    if (response.body().getRequestResult() != null) {
                        Toast.makeText(mActivity, response.body().getRequestResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    onStopLoading();
                }
            }

            @Override
            public void onError(Response<BaseBean> response) {
                super.onError(response);
                // A socket timeout gets a retry message, and every other error is reported as no
                // network connection.
                if (response.getException() instanceof SocketTimeoutException) {
                    Toast.makeText(mActivity, "请求超时，请重试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivity, "网络无法连接", Toast.LENGTH_SHORT).show();
                }
                onStopLoading();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
