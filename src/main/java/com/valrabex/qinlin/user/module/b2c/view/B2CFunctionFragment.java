package com.valrabex.qinlin.user.module.b2c.view;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.b2c.vo.RefactorHomeAdvertVo;
import com.valrabex.qinlin.user.module.baidu.adapter.decoration.GridSpaceItemDecoration;
import com.valrabex.qinlin.user.module.me.ui.NonePresenter;
import com.valrabex.qinlin.user.utils.ClickAdsUtil;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class B2CFunctionFragment extends WrapperMvpFragment<NonePresenter> {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private List<RefactorHomeAdvertVo.ListBean> datas;

    /**
     * The list is cast to Serializable, so callers must pass an implementation that is
     * Serializable, such as ArrayList, or this cast throws ClassCastException.
     */
    public static B2CFunctionFragment newInstance(List<RefactorHomeAdvertVo.ListBean> datas) {
        Bundle args = new Bundle();
        args.putSerializable("datas", (Serializable) datas);
        B2CFunctionFragment fragment = new B2CFunctionFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        // getArguments() is only set through newInstance. A fragment created any other way has no
        // arguments and fails here.
        datas = (List<RefactorHomeAdvertVo.ListBean>) getArguments().getSerializable("datas");
        presenter.setNeedDialog(false);
        BaseQuickAdapter adapter = new BaseQuickAdapter<RefactorHomeAdvertVo.ListBean, BaseRecyclerHolder>(R.layout.adapter_image_one_self_adaption) {
            @Override
            protected void convert(BaseRecyclerHolder helper, RefactorHomeAdvertVo.ListBean item) {
                helper.setImageManager(mContext, R.id.iv_img, item.img, R.drawable.ic_placeholder_1);
            }
        };

        // The column count 4 here must match the span count of the GridLayoutManager on the next
        // line, or the spacing will not line up with the columns.
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(4, DensityUtil.dp2px(12), DensityUtil.dp2px(20)));
        mRecyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 4));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Reads the clicked item from the adapter's own data, which is the list passed to
            // setNewData below.
            RefactorHomeAdvertVo.ListBean vo = (RefactorHomeAdvertVo.ListBean) adapter.getItem(position);
            ClickAdsUtil.onAdsClick(_mActivity, vo.jump_type, vo.jump_param, vo.ad_name);
            UMengUtil.homeEvent(_mActivity, vo.id, vo.ad_name, vo.code, vo.jump_type);
        });
        // Data is set last, after the layout manager, adapter and click listener are all in place.
        adapter.setNewData(datas);
    }
    @Override
    protected void loadData(Bundle savedInstanceState) {

    }
    @Override
    public void showContentView(String requestCode, BaseVo result) {

    }

    @Override
    public int getViewLayout() {
        return R.layout.common_recycler;
    }
}
