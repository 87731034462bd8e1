/*
 * Shows a single-choice list of strings taken from the launching intent and returns the tapped
 * entry to the caller. A caller builds the intent with getIntent and starts it for a result. It
 * gets back the chosen string under "name" and its position under "index" with RESULT_OK, and the
 * screen closes on the first tap.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.community_shop.adapter.SelectPageAdapter;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

import java.util.Arrays;

public class SelectPageActivity extends WrapperMvpActivity<MvpBasePresenter> {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private SelectPageAdapter mAdapter;

    /**
     * Uses -1 as the index, which is also the default initView falls back to when the extra is
     * absent.
     */
    public static Intent getIntent(Activity activity, String title, String[] datas) {
        return getIntent(activity, title, datas, -1);
    }

    public static Intent getIntent(Activity activity, String title, String[] datas, int index) {
        return new Intent(activity, SelectPageActivity.class)
                .putExtra("title", title)
                .putExtra("datas", datas)
                .putExtra("index", index);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText(intent.getStringExtra("title"));
        // The datas extra must be set: Arrays.asList on a null array throws, so the list cannot be
        // built without it.
        String[] arr = intent.getStringArrayExtra("datas");
        int index = intent.getIntExtra("index", -1);

        mAdapter = new SelectPageAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setNewData(Arrays.asList(arr));
        mAdapter.setSelected(index);
        // Marking the tapped row selected first lets the result read both item and position back
        // from the adapter; tapping row 2 of [A, B, C] returns name C and index 2.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelected(position);
            Intent resIntent = new Intent();
            resIntent.putExtra("name", mAdapter.getItem(mAdapter.getSelected()));
            resIntent.putExtra("index", mAdapter.getSelected());
            setResult(Activity.RESULT_OK, resIntent);
            finish();
        });
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_select_page;
    }

    /**
     * Nothing is fetched; all content comes from the intent extras read in initView.
     */
    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }
}
