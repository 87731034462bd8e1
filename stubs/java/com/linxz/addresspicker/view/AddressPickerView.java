/*
 * Stand-in for AddressPickerView of the linxz AddressPicker: picks an address level by level
 * (province, city, county, street, road). A row of tabs shows the pick of each level reached so
 * far; the list below shows the regions of the selected tab's level. Picking a region drops the
 * levels below it, reports the picks so far, then tells that level's listener, whose answer (the
 * next level's regions) comes back through the set*Data methods.
 */
package com.linxz.addresspicker.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.linxz.addresspicker.interfaces.OnCityClickListener;
import com.linxz.addresspicker.interfaces.OnCountryClickListener;
import com.linxz.addresspicker.interfaces.OnProvinceClickListener;
import com.linxz.addresspicker.interfaces.OnRoadClickListener;
import com.linxz.addresspicker.interfaces.OnStreetClickListener;
import com.linxz.addresspicker.interfaces.PickerResultCallBack;
import com.linxz.addresspicker.model.AddressListBean;

import java.util.ArrayList;
import java.util.List;

public class AddressPickerView extends LinearLayout {
    private static final int LEVELS = 5;
    private static final String UNPICKED = "请选择";

    @SuppressWarnings("unchecked")
    private final List<AddressListBean>[] data = new List[LEVELS];
    private final AddressListBean[] picked = new AddressListBean[LEVELS];
    private final LinearLayout tabRow;
    private final ListView listView;
    private final TextView closeView;
    private final float density;
    private int shownLevel;
    private int tabColor = 0xFFE53935;

    private OnProvinceClickListener onProvinceClickListener;
    private OnCityClickListener onCityClickListener;
    private OnCountryClickListener onCountryClickListener;
    private OnStreetClickListener onStreetClickListener;
    private OnRoadClickListener onRoadClickListener;
    private PickerResultCallBack pickerResultCallBack;

    public AddressPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        density = context.getResources().getDisplayMetrics().density;
        int pad = dp(12);

        FrameLayout header = new FrameLayout(context);
        TextView title = new TextView(context);
        title.setText("请选择所在地区");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(0xFF333333);
        header.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        closeView = new TextView(context);
        closeView.setText("×");
        closeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        closeView.setPadding(pad, 0, pad, 0);
        header.addView(closeView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        header.setPadding(0, pad, 0, pad);
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tabRow = new LinearLayout(context);
        tabRow.setOrientation(HORIZONTAL);
        tabRow.setPadding(pad, 0, pad, 0);
        addView(tabRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View line = new View(context);
        line.setBackgroundColor(0xFFEEEEEE);
        addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(1) / 2)));

        listView = new ListView(context);
        listView.setDividerHeight(0);
        listView.setAdapter(new RegionAdapter());
        listView.setOnItemClickListener((parent, view, position, id) -> pick(shownLevel, data[shownLevel].get(position)));
        addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    private int dp(float v) {
        return (int) (v * density + 0.5f);
    }

    public void setProvinceData(List<AddressListBean> list) {
        setLevelData(0, list);
    }

    public void setCityData(List<AddressListBean> list) {
        setLevelData(1, list);
    }

    public void setCountryData(List<AddressListBean> list) {
        setLevelData(2, list);
    }

    public void setStreetData(List<AddressListBean> list) {
        setLevelData(3, list);
    }

    public void setRoadData(List<AddressListBean> list) {
        setLevelData(4, list);
    }

    public void setOnProvinceClickListener(OnProvinceClickListener listener) {
        onProvinceClickListener = listener;
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        onCityClickListener = listener;
    }

    public void setOnCountryClickListener(OnCountryClickListener listener) {
        onCountryClickListener = listener;
    }

    public void setOnStreetClickListener(OnStreetClickListener listener) {
        onStreetClickListener = listener;
    }

    public void setOnRoadClickListener(OnRoadClickListener listener) {
        onRoadClickListener = listener;
    }

    public void setPickerResultCallBack(PickerResultCallBack callBack) {
        pickerResultCallBack = callBack;
    }

    public void setOnCloseListener(View.OnClickListener listener) {
        closeView.setOnClickListener(listener);
    }

    /** Colour of the selected tab's title and underline; the stand-in has one look for every type. */
    public void setTabIndicatorColor(int color, int type) {
        tabColor = color;
        refresh();
    }

    /** The regions of one level arrived: the levels below it are dropped and this one is shown. */
    private void setLevelData(int level, List<AddressListBean> list) {
        for (int i = level; i < LEVELS; i++) {
            data[i] = null;
            picked[i] = null;
        }
        data[level] = list != null ? list : new ArrayList<>();
        shownLevel = level;
        refresh();
    }

    private void pick(int level, AddressListBean bean) {
        picked[level] = bean;
        for (int i = level + 1; i < LEVELS; i++) {
            data[i] = null;
            picked[i] = null;
        }
        refresh();
        if (pickerResultCallBack != null) {
            pickerResultCallBack.onResult(picked[0], picked[1], picked[2], picked[3], picked[4]);
        }
        switch (level) {
            case 0:
                if (onProvinceClickListener != null) onProvinceClickListener.onClick(bean);
                break;
            case 1:
                if (onCityClickListener != null) onCityClickListener.onClick(bean);
                break;
            case 2:
                if (onCountryClickListener != null) onCountryClickListener.onClick(bean);
                break;
            case 3:
                if (onStreetClickListener != null) onStreetClickListener.onClick(bean);
                break;
            default:
                if (onRoadClickListener != null) onRoadClickListener.onClick(bean);
        }
    }

    private void refresh() {
        tabRow.removeAllViews();
        for (int level = 0; level < LEVELS && data[level] != null; level++) {
            final int tabLevel = level;
            TextView tab = new TextView(getContext());
            tab.setText(picked[level] != null ? picked[level].getName() : UNPICKED);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(dp(8), dp(10), dp(8), dp(8));
            boolean selected = level == shownLevel;
            tab.setTextColor(selected ? tabColor : 0xFF333333);
            LinearLayout holder = new LinearLayout(getContext());
            holder.setOrientation(VERTICAL);
            holder.addView(tab);
            View indicator = new View(getContext());
            indicator.setBackgroundColor(selected ? tabColor : Color.TRANSPARENT);
            holder.addView(indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(2)));
            holder.setOnClickListener(v -> {
                shownLevel = tabLevel;
                refresh();
            });
            tabRow.addView(holder);
        }
        ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
    }

    private class RegionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            List<AddressListBean> list = data[shownLevel];
            return list == null ? 0 : list.size();
        }

        @Override
        public AddressListBean getItem(int position) {
            return data[shownLevel].get(position);
        }

        @Override
        public long getItemId(int position) {
            return getItem(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            row.setPadding(dp(16), dp(12), dp(16), dp(12));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            AddressListBean bean = getItem(position);
            row.setText(bean.getName());
            AddressListBean chosen = picked[shownLevel];
            row.setTextColor(chosen != null && chosen.getId() == bean.getId() ? tabColor : 0xFF333333);
            return row;
        }
    }
}
