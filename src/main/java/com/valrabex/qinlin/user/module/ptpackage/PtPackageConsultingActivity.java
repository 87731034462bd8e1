/*
 * Hosts two tabs in a ViewPager linked to a TabLayout, each tab holding a
 * PtPackageConsultingFragment. initView binds the layout and sets the title, and then loadData
 * builds the fragments and the pager adapter, so the binding must exist before loadData runs.
 * Responses are not handled here because each fragment loads its own list.
 */
package com.valrabex.qinlin.user.module.ptpackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.PtPackageActivityConsultingBinding;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.adapter.BaseFragmentStatePagerAdapter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

import java.util.ArrayList;
import java.util.Arrays;

public class PtPackageConsultingActivity extends WrapperMvpActivity {

    /**
     * Tab labels are matched by index to the fragments list, so the first label goes with type 0
     * and the second with type 1.
     */
    private String[] titles = new String[]{"学习视频", "学习文档"};

    private PtPackageActivityConsultingBinding mBinding;

    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static Intent getIntent(Context context) {
        return new Intent(context, PtPackageConsultingActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The inflated layout is the first child of the base class's container view, so the
        // binding is taken from there.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("拼团咨询包");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Type 0 makes the fragment request video files, and any other value makes it request
        // document files.
        fragments.add(PtPackageConsultingFragment.newInstance(0));
        fragments.add(PtPackageConsultingFragment.newInstance(1));
        BaseFragmentStatePagerAdapter adapter = new BaseFragmentStatePagerAdapter(getSupportFragmentManager(), Arrays.asList(titles), fragments);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Override
    protected int getViewLayout() {
        return R.layout.pt_package_activity_consulting;
    }
}
