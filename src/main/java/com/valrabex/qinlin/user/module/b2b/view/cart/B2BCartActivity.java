/*
 * Opens the B2B cart screen by placing a cart fragment in the frame_cart container. Callers build
 * the launch intent with getIntent, and initView reads the business code back from it, using "B2B"
 * when the extra is missing or empty.
 */
package com.valrabex.qinlin.user.module.b2b.view.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.view.B2BCartFragment;
import com.valrabex.qinlin.user.module.me.ui.NonePresenter;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

public class B2BCartActivity extends WrapperMvpActivity<NonePresenter> {
    private String businessCode;

    public static Intent getIntent(Context context) {
        return getIntent(context,"B2B");
    }

    /**
     * The code is stored under the "businessCode" key that initView reads; a null code is stored
     * as it is and later replaced by "B2B".
     */
    public static Intent getIntent(Context context,String code) {
        return new Intent(context, B2BCartActivity.class).putExtra("businessCode",code);
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_cart;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent data) {
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent data) {
        // TextUtils.isEmpty treats a missing extra (null) and an empty string alike, so both fall
        // back to "B2B".
        businessCode = TextUtils.isEmpty(data.getStringExtra("businessCode")) ? "B2B" : data.getStringExtra("businessCode");
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_cart, B2BCartFragment.newInstance(true,businessCode))
                .commit();
    }
}
