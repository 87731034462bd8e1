/*
 * Shows a manager's clearing wallet: three amount labels filled from a wallet request, and below
 * them a three-page ViewPager of MangerClearingChildFragment pages with a MagicIndicator tab bar.
 * initView builds the pager and the indicator. loadData issues the first wallet request, and the
 * EventBus handlers repeat it whenever an InfoChanged or UpdateShopEvent arrives. The indicator
 * and the pager stay in step both ways: tapping a title moves the pager, and each page change is
 * passed back to the indicator through a FragmentContainerHelper. The static mShopId is shared
 * with MangerIndentFragment, which sends it as the shop in its order requests.
 */
package com.valrabex.qinlin.user.oao;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.InfoChanged;
import com.valrabex.qinlin.user.basic.event.UpdateShopEvent;
import com.valrabex.qinlin.user.oao.application.MyConfig;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.javabean.MangerClearingWalletVo;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.oao.util.Utils;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.winds.widget.autolayout.utils.AutoUtils;
import me.winds.widget.component.ScrollableViewPager;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MangerClearingFragment extends WrapperMvpFragment {

    @BindView(R.id.tv_clearing_amount)
    TextView tvClearingAmount;
    @BindView(R.id.tv_clearing_sell_amount)
    TextView tvClearingSellAmount;
    @BindView(R.id.tv_clearing_no_amount)
    TextView tvClearingNoAmount;
    @BindView(R.id.mIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.mViewPager)
    ScrollableViewPager mViewPager;
    @BindView(R.id.tv_clearing_withdraw_deposit)
    TextView tvClearingWithdrawDeposit;

    private FragmentPagerAdapter mAdapter;
    private CommonNavigator navigator;
    /**
     * Tab titles, in the same order as the pages added in initView. The length of this array is
     * the page count for both the pager adapter and the indicator, so a new title needs a matching
     * page, or getItem will index past the list.
     */
    private String[] titles = {"已结算", "合规化结算", "未结算"};
    /**
     * Shop id shared through the class. MangerIndentFragment passes it in every order request and
     * sends no request while it is 0, the default for an int field.
     */
    public static int mShopId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Paint.setFlags replaces every flag instead of adding one, which clears anti-aliasing, so
        // the next line turns it back on.
        tvClearingWithdrawDeposit.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvClearingWithdrawDeposit.getPaint().setAntiAlias(true);//抗锯齿
        List<Fragment> list = new ArrayList<>();
        // Pages are created once and kept in this list. The arguments 2, -1 and 1 line up with the
        // three titles by position.
        list.add(MangerClearingChildFragment.newInstance(2));
        list.add(MangerClearingChildFragment.newInstance(-1));
        list.add(MangerClearingChildFragment.newInstance(1));
        // The child fragment manager makes this fragment, not the activity, the owner of the
        // pages.
        mAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }
        };
        mViewPager.setAdapter(mAdapter);
        mViewPager.setScrollable(true);
        // Starts on the first tab; initIndicator also moves the pager there.
        initIndicator(0);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        clearingWallet();
    }

    @OnClick({R.id.tv_clearing_withdraw_deposit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clearing_withdraw_deposit:
                // Passes the amount text exactly as displayed, so before the wallet request
                // succeeds, the withdraw screen receives whatever the label held.
                getActivity().startActivity(MangerWithdrawDepositActivity
                        .getIntent(getActivity(), tvClearingAmount.getText().toString()));
                break;
        }
    }

    /**
     * Posts the user's code with an empty data map. On success it writes can_carry_amount,
     * sales_total_amount and untreated_amount, each rounded to two decimals by DoubleUtil.round,
     * into the three labels.
     */
    private void clearingWallet() {
        Map<String, Object> pram = Utils.getPram();
        Map<String, Object> map = new HashMap<>();
        pram.put("data", map);
        pram.put("userId", WrapperApplication.getMember().userBasicInfoResponseDTO.code);
        LogUtils.d(pram.toString());
        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + MyConfig.clearingWallet, this, pram, new JsonCallback<MangerClearingWalletVo>() {
            @Override
            public void onSuccess(Response<MangerClearingWalletVo> response) {
                // A missing result and a result marked unsuccessful both leave the labels
                // unchanged. Only the unsuccessful one shows the server's message; a missing one
                // shows nothing.
                if (response.body().getRequestResult() != null && response.body().getRequestResult().isSuccess()) {
                    MangerClearingWalletVo.RequestResultBean.ReturnDataBean returnData = response.body().getRequestResult().getReturnData();
                    tvClearingAmount.setText(String.valueOf(DoubleUtil.round(returnData.getCan_carry_amount(), 2)));
                    tvClearingSellAmount.setText(String.valueOf(DoubleUtil.round(returnData.getSales_total_amount(), 2)));
                    tvClearingNoAmount.setText(String.valueOf(DoubleUtil.round(returnData.getUntreated_amount(), 2)));
                } else if (response.body().getRequestResult() != null) {
                    Toast.makeText(getContext(), response.body().getRequestResult().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<MangerClearingWalletVo> response) {
                super.onError(response);
                // A timeout gets a retry prompt, and every other failure gets the generic
                // no-connection message.
                if (response.getException() instanceof SocketTimeoutException) {
                    Toast.makeText(getContext(), "请求超时，请重试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), "网络无法连接", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Both subscribers only rerun clearingWallet on the main thread, so an info change or a shop
     * change refreshes the three amounts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(InfoChanged changed) {
        clearingWallet();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOaoShopChange(UpdateShopEvent changed) {
        clearingWallet();
    }

    private void initIndicator(int tab) {
        navigator = new CommonNavigator(getContext());
        // Adjust mode spreads the three titles evenly across the width of the bar.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                // AutoUtils already scales the size to pixels, so it is set in raw px units.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentHeightSize(28));
                int padding = UIUtil.dip2px(context, 5);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.textMinor));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.textRelocation));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only moves the pager; the page-change listener added below then updates
                        // the indicator.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a line of the fixed width set below instead of matching the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(40);
                indicator.setColors(getResources().getColor(R.color.colorState));
                return indicator;
            }
        });
        mIndicator.setNavigator(navigator);
        // The helper moves the indicator on page changes, and the pager listener below is what
        // feeds it.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(mIndicator);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        });
        // Both calls are needed. ViewPager fires onPageSelected only when the item actually
        // changes, so selecting tab 0 on a fresh pager would never reach the indicator through the
        // listener.
        navigator.onPageSelected(tab);
        mViewPager.setCurrentItem(tab, false);
    }

    @Override
    public int getViewLayout() {
        return R.layout.oao_fragment_manger_clearing;
    }


    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

}
