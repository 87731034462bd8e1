/*
 * Grid adapter listing brands with one toggleable selection held in selectIndex. The index starts
 * at 0, so the first brand shows as selected on first display. Tapping the selected brand clears
 * it to -1, tapping another moves the selection there, and each change calls notifyDataSetChanged
 * so every cell repaints. getSelectData returns null when nothing is selected, and setSelectIndex
 * lets the host set the selection from outside.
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

public class ServiceProviderBrandAdapter extends BaseAdapter {
    private Context context;
    private List<ServiceProviderInfoForGoodsVo.BrandBean> data;
    //选中标志
    private int selectIndex = 0;

    public ServiceProviderBrandAdapter(Context context, List<ServiceProviderInfoForGoodsVo.BrandBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public ServiceProviderInfoForGoodsVo.BrandBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates only when no recycled view is offered; otherwise it reuses the holder stored in
        // the tag, so findViewById runs once per cell.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_service_provider_grid, null);
            //实例化ViewHolder
            viewHolder = new ViewHolder();
            viewHolder.tvAspgStr = convertView.findViewById(R.id.tvAspgStr);
            convertView.setTag(viewHolder);
        } else viewHolder = (ViewHolder) convertView.getTag();
        final ServiceProviderInfoForGoodsVo.BrandBean item = getItem(position);

        viewHolder.tvAspgStr.setText(item.brandName);
        //TextView 选中变色
        boolean isSelect = position == selectIndex;

        // Selected cells use the medium-weight sans-serif family and the rest use the regular one,
        // both at NORMAL style.
        Typeface tf = Typeface.create(isSelect ? "sans-serif-medium" : "sans-serif", Typeface.NORMAL);
        viewHolder.tvAspgStr.setTypeface(tf);

        viewHolder.tvAspgStr.setTextColor(ColorUtils.getColor(isSelect ? R.color.serviceProviderTextMain : R.color.gray));
        viewHolder.tvAspgStr.setBackgroundResource(isSelect ? R.drawable.service_provider_shape_select_green_line : R.drawable.service_provider_shape_unselect_gray);

        // A new listener is set on every bind so the captured position matches the cell's current
        // item; with selection 2, tapping cell 2 sets -1 and tapping cell 4 sets 4.
        viewHolder.tvAspgStr.setOnClickListener(v -> {
            if (selectIndex == position) selectIndex = -1;
            else selectIndex = position;
            notifyDataSetChanged();
        });
        return convertView;
    }

    public ServiceProviderInfoForGoodsVo.BrandBean getSelectData() {
        // -1 means the user tapped the selected brand again and cleared it.
        if (selectIndex == -1) return null;
        return data.get(selectIndex);
    }

    public void setSelectIndex(int selectIndex) {
        // Callers should pass a valid position or -1, because getSelectData indexes data directly
        // with any other value.
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public class ViewHolder {
        AppCompatTextView tvAspgStr;
    }
}
