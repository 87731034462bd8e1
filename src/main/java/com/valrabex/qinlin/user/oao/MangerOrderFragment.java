/*
 * Switches between two child screens under R.id.content using a pair of tab labels: the
 * shop-choose fragment, which loadData shows first, and the order-list fragment. Both children are
 * created with this fragment and kept. switchContent adds each one the first time, and after that
 * only hides the current one and shows the other, so each keeps its state between switches.
 */
package com.valrabex.qinlin.user.oao;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.valrabex.qinlin.user.R;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;

public class MangerOrderFragment extends WrapperMvpFragment implements View.OnClickListener {
    @BindView(R.id.tv_ofmo_choose_pay)
    TextView tv_choose_pay;
    @BindView(R.id.tv_ofmo_site_pay)
    TextView tv_site_pay;
    public MangerIndentFragment indentFragment = new MangerIndentFragment();
    public MangerShopChooseFragment shopChooseFragment = new MangerShopChooseFragment();
    /**
     * Starts as an empty placeholder that is never added, so the first switchContent has a current
     * fragment to hide.
     */
    private Fragment mFragment = new Fragment();
    private int currentTabIndex = 0;
    private int index;

    @Override
    protected void initView(Bundle savedInstanceState) {
        currentTabIndex = 0;
        index = 0;
        tv_choose_pay.setOnClickListener(this);
        tv_site_pay.setOnClickListener(this);
        // Marks the first label as selected to match the shop-choose screen that loadData shows.
        tv_choose_pay.setSelected(true);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        switchContent(shopChooseFragment);
    }

    @Override
    public int getViewLayout() {
        return R.layout.oao_fragment_manger_order;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }


    public void switchContent(Fragment to) {
        // Does nothing for null or for the fragment already shown, so tapping the active tab
        // commits no transaction.
        if (to != null && mFragment != to) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            if (!to.isAdded()) {
                // commitAllowingStateLoss lets the switch go through even after the state has been
                // saved. The cost is that this change can be lost if the fragment is restored.
                ft.hide(mFragment).add(R.id.content, to).commitAllowingStateLoss();
            } else {
                ft.hide(mFragment).show(to).commitAllowingStateLoss();
            }
            mFragment = to;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ofmo_choose_pay:
                // Each case sets the selected state of both labels, so exactly one appears
                // selected.
                tv_choose_pay.setSelected(true);
                tv_site_pay.setSelected(false);
                switchContent(shopChooseFragment);
                break;
            case R.id.tv_ofmo_site_pay:
                tv_site_pay.setSelected(true);
                tv_choose_pay.setSelected(false);
                switchContent(indentFragment);
                break;
            default:
                break;
        }
    }

}
