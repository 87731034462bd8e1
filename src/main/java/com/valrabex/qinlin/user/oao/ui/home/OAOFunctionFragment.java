/*
 * Shows a five-column grid of OAO category labels passed in through the fragment arguments.
 * Tapping a label opens the nearby-businesses screen with that label's name. The fragment loads
 * nothing itself, so loadData and showContentView are empty.
 */
package com.valrabex.qinlin.user.oao.ui.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.ui.NonePresenter;
import com.valrabex.qinlin.user.oao.NearbyBusinessesActivity;
import com.valrabex.qinlin.user.oao.javabean.OaoMainLabelList;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class OAOFunctionFragment extends WrapperMvpFragment<NonePresenter> {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private List<OaoMainLabelList.ListBean> datas;

    /**
     * The cast to Serializable fails at runtime unless the list passed in is serializable, as an
     * ArrayList is.
     */
    public static OAOFunctionFragment newInstance(List<OaoMainLabelList.ListBean> datas) {
        Bundle args = new Bundle();
        args.putSerializable("datas", (Serializable) datas);
        OAOFunctionFragment fragment = new OAOFunctionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle mSavedInstanceState) {
        // Reads back the list stored by newInstance. A fragment created any other way has no
        // arguments here.
        datas = (List<OaoMainLabelList.ListBean>) getArguments().getSerializable("datas");
        // The 12dp right padding balances the 13dp left offset the decoration gives every cell, so
        // the grid sits evenly.
        mRecyclerView.setPadding(0, DensityUtil.dp2px(6), DensityUtil.dp2px(12), 0);
        BaseQuickAdapter adapter = new BaseQuickAdapter<OaoMainLabelList.ListBean, BaseRecyclerHolder>(R.layout.adapter_oao_category, datas) {
            @Override
            protected void convert(BaseRecyclerHolder helper, OaoMainLabelList.ListBean item) {
                // An id of 0 gets the bundled "all" icon. Any other label loads its pic URL, with
                // a placeholder while it loads.
                if (item.id == 0) {
                    helper.setImageResource(R.id.iv_img, R.mipmap.oao_home_assort_all);
                } else {
                    helper.setImageManager(mContext, R.id.iv_img, item.pic, R.drawable.ic_placeholder_1);
                }
                helper.setText(R.id.tv_txt, item.name);
            }
        };
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(DensityUtil.dp2px(13), DensityUtil.dp2px(9), 0, 0);
            }
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 5));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapterLabel, view, position) -> {
            // Only the label's name is passed on, and it is the value the next screen receives.
            OaoMainLabelList.ListBean label = (OaoMainLabelList.ListBean) adapter.getItem(position);
            startActivity(NearbyBusinessesActivity.getIntent(_mActivity, label.name));
        });
    }

    @Override
    public int getViewLayout() {
        return R.layout.common_recycler;
    }

    @Override
    protected void loadData(Bundle mSavedInstanceState) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }
}
