/*
 * Serves as the container page for the order tab, placing a B2BOrderFragment into frame_order. The
 * child is added on first lazy display, and again on a B2BToggleChanged for index 3 if the frame
 * is still empty.
 */
package com.valrabex.qinlin.user.module.b2b.view;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.event.B2BToggleChanged;
import com.valrabex.qinlin.user.module.me.ui.NonePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class B2BOrderShellFragment extends WrapperMvpFragment<NonePresenter> {

    @BindView(R.id.frame_order)
    FrameLayout frameOrder;

    public static B2BOrderShellFragment newInstance() {
        Bundle args = new Bundle();
        B2BOrderShellFragment fragment = new B2BOrderShellFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Uses getFragmentManager rather than a child manager; commitAllowingStateLoss lets the
        // commit run even after state is saved, at the risk of losing it on restore.
        getFragmentManager().beginTransaction().add(R.id.frame_order, B2BOrderFragment.newInstance("B2B")).commitAllowingStateLoss();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(B2BToggleChanged event) {
        // Index 3 is the order tab's position in the host activity.
        if (event.index == 3) {
            // The empty-frame check keeps a second order fragment from being stacked on the first.
            if (frameOrder.getChildCount() == 0)
                getFragmentManager().beginTransaction().add(R.id.frame_order, B2BOrderFragment.newInstance("B2B")).commitAllowingStateLoss();
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_b2b_order_shell;
    }

    @Override
    public void showContentView(String url, BaseVo result) {

    }

}
