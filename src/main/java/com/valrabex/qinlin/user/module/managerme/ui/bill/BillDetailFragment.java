/*
 * Shows one month's service income as five labelled amounts and a donut chart, then loads a detail
 * list for the chosen income category. initView reads the serialized income item from the
 * arguments, fills the amount texts and the shared label-to-amount map, and draws the chart.
 * onLazyInitView then requests the promotion category (type 3), which is also the slice
 * highlighted at start. Tapping a slice hides every category section, shows the matching one and
 * posts a request with that category's type code; the reply reaches showContentView, which fills
 * the list. Tapping a list row with a non-zero subType opens the per-item detail screen.
 */
package com.valrabex.qinlin.user.module.managerme.ui.bill;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.FragmentBillDetailBinding;
import com.valrabex.qinlin.user.module.managerme.adapter.BillDetailAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.BillDetailVo;
import com.valrabex.qinlin.user.module.managerme.vo.BillRetailAmountListVo;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.winds.widget.autolayout.utils.AutoUtils;

public class BillDetailFragment extends WrapperMvpFragment<MvpBasePresenter> implements OnChartValueSelectedListener {
    private FragmentBillDetailBinding mBinding;
    private BillDetailAdapter mAdapter;
    /**
     * Income item passed in through the arguments. When it is null, the empty state is shown and
     * no request is made.
     */
    private BillDetailVo.IncomeItem mBean;
    private int type;

    /**
     * Stores the item under the "bean" key, which initView reads back, so the item must be
     * Serializable.
     */
    public static WrapperMvpFragment newInstance(BillDetailVo.IncomeItem bean) {

        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        BillDetailFragment fragment = new BillDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.bind(getView());
        mBean = (BillDetailVo.IncomeItem) getArguments().getSerializable("bean");
        // With no item, the fragment swaps to the empty layout and skips chart and list setup,
        // which leaves mAdapter null.
        if (mBean == null) {
            mBinding.llContent.setVisibility(View.GONE);
            mBinding.llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        Double cooperativeIncome = mBean.getCooperativeIncome();
        Double materialIncome = mBean.getMaterialIncome();
        Double promotionIncome = mBean.getPromotionIncome();
        Double dataIncome = mBean.getDataIncome();
        Double marketIncome = mBean.getMarketIncome();
        Double totalIncome = mBean.getTotalIncome();
        // The texts and chart need all five category amounts. The total is checked separately
        // because it can be derived from them.
        if (cooperativeIncome == null || materialIncome == null || promotionIncome == null || dataIncome == null || marketIncome == null) {
            mBinding.llContent.setVisibility(View.GONE);
            mBinding.llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        mBinding.tvCooperationBenefits.setText(formatMoney(cooperativeIncome));
        mBinding.tvSell.setText(formatMoney(materialIncome));
        mBinding.tvRetail.setText(formatMoney(promotionIncome));
        mBinding.tvArea.setText(formatMoney(dataIncome));
        mBinding.tvPromotionAmount.setText(formatMoney(marketIncome));
        // Each label serves as map key, slice label, entry data and switch case in
        // onValueSelected, so the strings must match exactly in all four places.
        dataMap.put("推广服务费(元)", promotionIncome);
        dataMap.put("数据服务费(元)", dataIncome);
        dataMap.put("素材服务费(元)", materialIncome);
        dataMap.put("促销服务费(元)", marketIncome);
        dataMap.put("合作收益(元)", cooperativeIncome);
        mBinding.pieChart.setOnChartValueSelectedListener(this);

        // A missing total is rebuilt as the chained sum of the five amounts, e.g. 100 + 20 + 30 +
        // 40 + 10 = 200.
        if (totalIncome == null) {
            totalIncome = DoubleUtil.add(DoubleUtil.add(DoubleUtil.add(DoubleUtil.add(cooperativeIncome, materialIncome), promotionIncome), dataIncome), marketIncome);
        }
        // The Double total is joined by string concatenation, so 200 shows as "200.0" above the
        // label line. The map holds Double values although the parameter is typed Map<String,
        // Float>; setPieChartData handles this by converting each value through toString.
        setPieChart(mBinding.pieChart, dataMap, totalIncome + "\n本月收益（元）", false);

        mAdapter = new BillDetailAdapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);
        // Rows with subType 0 have no further detail and are ignored. Any other row opens the
        // detail list screen with that row.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BillRetailAmountListVo.DetailListBean item = mAdapter.getItem(position);
            if (item == null || item.getSubType() == 0) {
                return;
            }
            startActivity(BillDetailListActivity.getIntent(_mActivity, item));
        });
    }

    /**
     * Formats to two decimals after a yuan sign, e.g. 1234.5 becomes "￥1234.50". Null is shown as
     * zero.
     */
    private String formatMoney(Double money) {
        if (money == null) {
            return "￥0.00";
        }
        return String.format(Locale.CHINA, "￥%.2f", money);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Without an item there is no month to query, so nothing is requested.
        if (mBean == null) {
            return;
        }
        // Type 3 is the promotion category, the same slice that setPieChartData highlights first.
        getRetailData("3");
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.endsWith("creditaccount/api/v1/billServiceIncome/getIncomeDetail")) {
            // the list is only set up when all income values are present
            if (mAdapter == null) {
                return;
            }
            List<BillRetailAmountListVo.DetailListBean> list = ((BillRetailAmountListVo) dataVo).getDetailList();
            // Replaces the whole list. The RecyclerView is made visible again here because
            // resetView hides it whenever a new category is picked.
            mAdapter.setNewData(list);
            mBinding.mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts the current item's month and the category type code; the reply arrives later in
     * showContentView. mBean must be non-null.
     */
    private void getRetailData(String type) {
        NewRequestParams params = new NewRequestParams();
        params.put("month", mBean.getMonth());
        params.put("incomeType", type);
        presenter.postData("creditaccount/api/v1/billServiceIncome/getIncomeDetail", ApiConfig.HOST_ANALYTICS, params.get(), BillRetailAmountListVo.class);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_bill_detail;
    }


    /**
     * Sets up a donut chart with the title as centre text, no rotation and tap highlighting,
     * optionally with a centred legend at the top. It then fills the chart and animates it in over
     * 500 ms. An empty title leaves the centre blank; a non-empty one must be at least seven
     * characters long for generateCenterSpannableText.
     */
    public void setPieChart(PieChart pieChart, Map<String, Float> pieValues, String title, boolean legendVisible) {

        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(40, 10, 40, 10);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setCenterText(TextUtils.isEmpty(title) ? "" : generateCenterSpannableText(title));
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(true);

        pieChart.setCenterTextSize(10f);
        pieChart.setDrawCenterText(true);

        pieChart.setRotationAngle(180);
        pieChart.setHoleRadius(68f);
        pieChart.setTransparentCircleRadius(30f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        pieChart.setEntryLabelColor(Color.DKGRAY);
        // The minimum angle keeps very small categories, including those clamped to 0.001 below,
        // wide enough to see and tap.
        pieChart.setMinAngleForSlices(36f);
        pieChart.setEntryLabelTextSize(10f);

        pieChart.setEntryLabelColor(UIUtils.getColor(R.color.textLesser));
        Legend l = pieChart.getLegend();
        //设置可以显示图例
        if (legendVisible) {
            l.setEnabled(true);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);
            l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        } else {
            l.setEnabled(false);
        }

        setPieChartData(pieChart, pieValues);
        pieChart.animateX(500, Easing.EaseInOutQuad);
    }


    /**
     * Builds one pie entry per map entry. Each entry carries its label as both label and data, so
     * onValueSelected can tell which slice was tapped.
     */
    private void setPieChartData(PieChart pieChart, Map<String, Float> pieValues) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (Map.Entry entry : pieValues.entrySet()) {

            // Parsing through toString accepts either Double or Float values from the raw map.
            Float value = Float.valueOf(entry.getValue().toString());
            // Zero or negative amounts become 0.001, so every category still gets a slice.
            if (value <= 0) {
                value = Float.valueOf("0.001");
            }
            Log.d("YangHD", "" + entry.getKey().toString());
            // HashMap order is unspecified, so the promotion entry is forced to index 0, which the
            // initial highlight relies on. The other entries keep iteration order and take their
            // colours in that order.
            if ("推广服务费(元)".equals(entry.getKey().toString())) {
                entries.add(0, new PieEntry(value, entry.getKey().toString(), entry.getKey().toString()));
            } else {
                entries.add(new PieEntry(value, entry.getKey().toString(), entry.getKey().toString()));
            }

        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(8f);

        // There are five colours for the five categories, applied by entry position.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.rgb(251, 143, 145));
        colors.add(Color.rgb(127, 198, 131));
        colors.add(Color.rgb(231, 121, 163));
        colors.add(Color.rgb(138, 171, 224));
        colors.add(Color.rgb(201, 174, 250));
        dataSet.setColors(colors);

        dataSet.setValueLinePart1OffsetPercentage(90f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setUsingSliceColorAsValueLineColor(true);

        // Values and labels are drawn outside the slices, on leader lines in the slice colour.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);


        PieData pieData = new PieData(dataSet);
        // Values under 1,000,000 print with two decimals. Larger values are shown in units of ten
        // thousand with a "w" suffix, e.g. 2,500,000 becomes "250.00w".
        ValueFormatter formatter = new ValueFormatter() {
            public String getFormattedValue(float value) {
                DecimalFormat format = new DecimalFormat("0.00");
                if (value < 1000000) {
                    return format.format(value);
                }
                value = value / 10000;
                return format.format(value) + "w";
            }
        };
        pieData.setValueFormatter(formatter);
        pieData.setValueTextSize(10f);
        pieData.setValueTextColor(UIUtils.getColor(R.color.textLesser));
        // Highlight x 0 selects the first entry, the promotion slice. y mirrors that slice's
        // value, using 0.001 when the value is missing or zero to match the clamped entry.
        Double promotionIncome = mBean.getPromotionIncome();
        double y = 0.001;
        if (promotionIncome != null && promotionIncome != 0) {
            y = promotionIncome;
        }

        pieChart.setData(pieData);
        // Passing false means the listener is not notified, so this initial highlight sends no
        // request; onLazyInitView loads type 3 instead.
        pieChart.highlightValue(new Highlight(0, (float) y, 0), false);
        pieChart.invalidate();
    }

    /**
     * Label-to-amount map, filled in initView and drawn by the chart. It is a raw type holding
     * Double values.
     */
    HashMap dataMap = new HashMap();

    /**
     * Styles the centre text in two parts. The last seven characters (the income label) are dark
     * grey at the smaller size. Everything before them, including the amount and the newline, is
     * teal at the larger size. Both sizes are scaled to screen width through AutoUtils.
     */
    private SpannableString generateCenterSpannableText(String title) {

        SpannableString s = new SpannableString(title);
        s.setSpan(new ForegroundColorSpan(Color.rgb(51, 51, 51)), s.length() - 7, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(Color.rgb(36, 198, 174)), 0, s.length() - 7, 0);
        s.setSpan(new AbsoluteSizeSpan(AutoUtils.getPercentWidthSize(22)), s.length() - 7, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new AbsoluteSizeSpan(AutoUtils.getPercentWidthSize(30)), 0, s.length() - 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /**
     * Hides all five category sections and the list before the chosen section is shown again.
     */
    private void resetView() {
        mBinding.llRetail.setVisibility(View.GONE);
        mBinding.llArea.setVisibility(View.GONE);
        mBinding.llSell.setVisibility(View.GONE);
        mBinding.llPromotionAmount.setVisibility(View.GONE);
        mBinding.llCooperationBenefits.setVisibility(View.GONE);
        mBinding.mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Log.d("YangHD", e.getData().toString() + h.toString());

        switch (e.getData().toString()) {
            case "推广服务费(元)":
                if (mBinding.llRetail.getVisibility() == View.VISIBLE) {
                    return;
                }
                resetView();
                mBinding.llRetail.setVisibility(View.VISIBLE);
                getRetailData("3");
                break;
            case "数据服务费(元)":
                if (mBinding.llArea.getVisibility() == View.VISIBLE) {
                    return;
                }
                resetView();
                mBinding.llArea.setVisibility(View.VISIBLE);
                getRetailData("4");
                break;
            case "素材服务费(元)":
                if (mBinding.llSell.getVisibility() == View.VISIBLE) {
                    return;
                }
                resetView();
                mBinding.llSell.setVisibility(View.VISIBLE);
                getRetailData("2");
                break;
            case "合作收益(元)":
                if (mBinding.llCooperationBenefits.getVisibility() == View.VISIBLE) {
                    return;
                }
                resetView();
                mBinding.llCooperationBenefits.setVisibility(View.VISIBLE);
                getRetailData("1");
                break;
            case "促销服务费(元)":
                if (mBinding.llPromotionAmount.getVisibility() == View.VISIBLE) {
                    return;
                }
                resetView();
                mBinding.llPromotionAmount.setVisibility(View.VISIBLE);
                getRetailData("5");
                break;
            default:
                break;
        }
    }

    @Override
    public void onNothingSelected() {
    }
}
