/*
 * Shows one credit record: two amounts as text, their two-decimal sum as a total, and the two
 * amounts as a donut pie chart drawn with MPAndroidChart. The record arrives as a Serializable
 * argument, so the fragment must be created through newInstance, which puts it there for initView
 * to read. initView fills dataMap with string amounts and passes it to setPieChart, which styles
 * the chart and then calls setPieChartData to build the slices. The chart has tap highlighting
 * turned off, so the selection callbacks stay empty.
 */
package com.valrabex.qinlin.user.module.managerme.ui.bill;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.StringUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.FragmentBillCreditBinding;
import com.valrabex.qinlin.user.module.managerme.vo.BillCreditVo;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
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
import com.github.mikephil.charting.utils.ColorTemplate;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BillCreditFragment extends WrapperMvpFragment<MvpBasePresenter> implements OnChartValueSelectedListener {

    private FragmentBillCreditBinding mBinding;

    private BillCreditVo.ListBean mBean;

    /**
     * Raw map whose values are Strings, even though it is passed where Map<String, Float> is
     * declared. This works because setPieChartData reads each value through toString and never as
     * a Float.
     */
    HashMap dataMap = new HashMap();

    /**
     * Stores the bean under "bean"; initView casts that argument back to BillCreditVo.ListBean.
     */
    public static WrapperMvpFragment newInstance(BillCreditVo.ListBean bean) {
        BillCreditFragment fragment = new BillCreditFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_bill_credit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binds to the view that is already inflated, so this depends on initView running after
        // the layout exists.
        mBinding = DataBindingUtil.bind(getView());
        mBean = (BillCreditVo.ListBean) getArguments().getSerializable("bean");

        // A null or empty amount becomes "0.00" so that the BigDecimal below gets a number. Any
        // other text that is not numeric would still throw NumberFormatException there.
        String credit = StringUtils.isEmpty(mBean.credit_amount) ? "0.00" : mBean.credit_amount;
        String reduce = StringUtils.isEmpty(mBean.reduce_limit) ? "0.00" : mBean.reduce_limit;
        mBinding.tvCredit.setText("¥ " + credit);
        mBinding.tvReduceLimit.setText("¥ " + reduce);

        // Sums the two amounts exactly with BigDecimal, then rounds to two decimals. For example,
        // "1200.5" plus "300.25" gives "1500.75". HALF_DOWN only matters for inputs with more than
        // two decimals: "1.005" plus "0.00" gives "1.00".
        String totalCredit = new BigDecimal(credit).add(new BigDecimal(reduce)).setScale(2, RoundingMode.HALF_DOWN).toString();

        mBinding.tvFbcTotalCredit.setText(totalCredit);

        // The keys become slice labels. HashMap iteration order is undefined, so which slice gets
        // which of the two colors is not fixed.
        dataMap.put("实发信用配资(元)", credit);
        dataMap.put("违约退款降低额度(元)", reduce);

        mBinding.pieChart.setOnChartValueSelectedListener(this);
        // An empty title means no center text, and false turns the legend off.
        setPieChart(mBinding.pieChart, dataMap, "", false);
    }

    /**
     * Styles the chart, fills it through setPieChartData, then starts the entry animation. Styling
     * comes first so the data is drawn with these settings.
     */
    public void setPieChart(PieChart pieChart, Map<String, Float> pieValues, String title, boolean hasMultiChoice) {

        pieChart.setUsePercentValues(false);

        pieChart.getDescription().setEnabled(false);
        // Wide left and right offsets leave room for the labels and connector lines drawn outside
        // the slices.
        pieChart.setExtraOffsets(35f, 10f, 35f, 10f);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        //设置饼状图中间的文字描述
        pieChart.setCenterText(TextUtils.isEmpty(title) ? "" : generateCenterSpannableText(title));
        pieChart.setRotationEnabled(false);
        //设置是否能够选中成块
        pieChart.setHighlightPerTapEnabled(false);
        //设置饼状图中间文字的大小
        pieChart.setCenterTextSize(11f);
        pieChart.setDrawCenterText(true);
        //设置饼状图初始旋转位置
        pieChart.setRotationAngle(120f);
        //设置饼状图中中间圆圈的半径（其值为当设置为100的时候能填满饼状图，其余值则为对应的百分比控制半径）
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(58f);
        //设置饼状图中间圆是否显示
        pieChart.setDrawHoleEnabled(true);
        //设置饼状图中间圆的填充颜色
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        //设置文字颜色
        pieChart.setEntryLabelColor(Color.DKGRAY);
        //设置每块的最小角度
        pieChart.setMinAngleForSlices(36f);
        //设置饼状图每块区域内显示文字的大小
        pieChart.setEntryLabelTextSize(10f);
        pieChart.setEntryLabelColor(UIUtils.getColor(R.color.textLesser));

        //设置饼状图说明
        Legend l = pieChart.getLegend();
        //是否显示说明文字
        if (hasMultiChoice) {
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

        // Sweeps the slices in over 500 ms.
        pieChart.animateX(500, Easing.EaseInOutQuad);
    }

    private void setPieChartData(PieChart pieChart, Map<String, Float> pieValues) {

        ArrayList<PieEntry> pieEntries = new ArrayList<>();

        // values may be stored as strings, so the entry is read untyped
        for (Map.Entry entry : pieValues.entrySet()) {
            String value = entry.getValue().toString();
            // Values of zero or below become 0.001 because a pie slice needs a positive value.
            // Together with the 36-degree minimum angle, a zero amount still appears as a small
            // slice, and the formatter shows it as "0.00".
            PieEntry pieEntry = new PieEntry(Float.valueOf(value) <= 0 ? Float.valueOf("0.001") : Float.valueOf(value), entry.getKey().toString());
            pieEntries.add(pieEntry);
        }

        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        //设置饼状图每块的间距
        dataSet.setSliceSpace(1f);
        //设置饼状图点击每块的外拉距离
        dataSet.setSelectionShift(10f);

        ArrayList<Integer> colors = new ArrayList<>();
        // There is one color per expected slice; if there were more entries, the colors would
        // repeat in turn.
        colors.add(Color.rgb(0xFF, 0xA0, 0xA3));
        colors.add(Color.rgb(0xD8, 0xAD, 0x19));
        dataSet.setColors(colors);
        dataSet.setValueLinePart1OffsetPercentage(90f);//数据连接线距图形片内部边界的距离，为百分数
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setUsingSliceColorAsValueLineColor(true);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                DecimalFormat df = new DecimalFormat("0.00");//格式化小数  
                // Values below 1,000,000 show with two decimals. Values at or above it are divided
                // by 10,000 and given a "w" suffix, so 2,500,000 shows as "250.00w" and 1,000,000
                // shows as "100.00w".
                if (value < 1000000) {
                    return df.format(value);
                } else {
                    return df.format(value / 10000f) + "w";
                }
            }
        });
        data.setValueTextSize(11f);
        data.setValueTextColor(UIUtils.getColor(R.color.textLesser));
        // Setting the data, clearing highlights and invalidating happen in that order, so the
        // chart is redrawn once with no slice selected.
        pieChart.setData(data);

        // undo all highlights
        pieChart.highlightValues(null);

        //更新绘制
        pieChart.invalidate();
    }

    /**
     * Shrinks the last four characters to 70% size and colors the rest holo blue. The title needs
     * at least four characters, or the span indices go negative. It is only called for a non-empty
     * title.
     */
    private SpannableString generateCenterSpannableText(String title) {
        SpannableString s = new SpannableString(title);
        s.setSpan(new RelativeSizeSpan(0.7f), s.length() - 4, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(ColorTemplate.getHoloBlue()), 0, s.length() - 4, 0);
        return s;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    /**
     * Stays empty because setHighlightPerTapEnabled(false) stops taps from selecting slices.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
