package com.valrabex.qinlin.user.basic;

import android.os.Bundle;

import com.valrabex.qinlin.user.R;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;

/**
 * An empty page: holds a pager slot whose tab opens something else instead of a page.
 */
public class NoneFragment extends WrapperMvpFragment {

    @Override
    public int getViewLayout() {
        return R.layout.activity_empty;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
    }
}
