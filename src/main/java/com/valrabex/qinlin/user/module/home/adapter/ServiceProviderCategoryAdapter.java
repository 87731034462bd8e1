/*
 * Grid adapter listing service categories with a single selected cell held in selectIndex. The
 * index starts at 0 and a tap only moves the selection, never clears it, so the first category
 * stays selected until another is tapped. Tapping the cell that is already selected does nothing.
 * getSelectData indexes data with selectIndex without a check, so the selection must always be a
 * valid position.
 */
package com.valrabex.qinlin.user.module.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ColorUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.vo.ServiceProviderInfoForGoodsVo;

import java.util.List;

public class ServiceProviderCategoryAdapter extends BaseAdapter {
    private Context context;
    private List<ServiceProviderInfoForGoodsVo.CategoryServiceProviderBean> data;
    //选中标志
    private int selectIndex = 0;

    public ServiceProviderCategoryAdapter(Context context, List<ServiceProviderInfoForGoodsVo.CategoryServiceProviderBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public ServiceProviderInfoForGoodsVo.CategoryServiceProviderBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates with a null parent on first use, which ignores the layout root's layout params,
        // and caches the text view in the tag so later binds skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_service_provider_grid, null);
            //实例化ViewHolder
            viewHolder = new ViewHolder();
            viewHolder.tvAspgStr = convertView.findViewById(R.id.tvAspgStr);
            convertView.setTag(viewHolder);
        } else viewHolder = (ViewHolder) convertView.getTag();
        final ServiceProviderInfoForGoodsVo.CategoryServiceProviderBean item = getItem(position);

        viewHolder.tvAspgStr.setText(item.className);
        //TextView 选中变色
        boolean isSelect = position == selectIndex;

        // Selection is shown by typeface family, text colour and background together; all three
        // are set on every bind so a recycled cell does not keep its old selected look.
        Typeface tf = Typeface.create(isSelect ? "sans-serif-medium" : "sans-serif", Typeface.NORMAL);
        viewHolder.tvAspgStr.setTypeface(tf);

        viewHolder.tvAspgStr.setTextColor(ColorUtils.getColor(isSelect ? R.color.serviceProviderTextMain : R.color.gray));
        viewHolder.tvAspgStr.setBackgroundResource(isSelect ? R.drawable.service_provider_shape_select_green_line : R.drawable.service_provider_shape_unselect_gray);

        viewHolder.tvAspgStr.setOnClickListener(v -> {
            // Unlike the brand grid, a repeated tap is ignored, which also skips a needless full
            // refresh.
            if (selectIndex != position) {
                selectIndex = position;
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public ServiceProviderInfoForGoodsVo.CategoryServiceProviderBean getSelectData() {
        // Needs non-empty data and an in-range index; with the default 0, an empty list makes
        // data.get throw.
        return data.get(selectIndex);
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        // Refreshes the whole grid so both the previous and the new selected cell redraw.
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }


    public class ViewHolder {
        AppCompatTextView tvAspgStr;
    }
}
