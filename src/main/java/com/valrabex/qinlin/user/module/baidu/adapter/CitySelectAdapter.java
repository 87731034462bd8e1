/*
 * Binds CityVo rows to the adapter_city_select layout and lets a caller jump to a row whose name
 * matches a given section. setLayoutManager must be called with the list's LinearLayoutManager
 * first, or scrollToSection finds the row but cannot move the list.
 */
package com.valrabex.qinlin.user.module.baidu.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.baidu.view.SideIndexBar;
import com.valrabex.qinlin.user.module.baidu.vo.CityVo;

import java.util.Arrays;

public class CitySelectAdapter extends BaseQuickAdapter<CityVo, BaseRecyclerHolder> {

    private LinearLayoutManager mLayoutManager;

    public CitySelectAdapter() {
        super(R.layout.adapter_city_select);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, CityVo item) {
        helper.setText(R.id.tv_city_name, item.name);
        View itemView = helper.itemView;
        // A name listed in SideIndexBar.DEFAULT_INDEX_ITEMS gets background 0, which clears it,
        // and every other row gets the bottom-line drawable; setting it in both cases stops a
        // recycled view from keeping its old background.
        itemView.setBackgroundResource(Arrays.asList(SideIndexBar.DEFAULT_INDEX_ITEMS).contains(item.name) ? 0 : R.drawable.layer_bottom_line);
    }

    public void scrollToSection(String section) {
        if (getData() == null || getData().isEmpty() || TextUtils.isEmpty(section))
            return;
        for (int i = 0, length = getData().size(); i < length; i++) {
            if (TextUtils.equals(section, getData().get(i).name)) {
                if (mLayoutManager != null) {
                    // An offset of 0 places the first row whose name matches at the top of the
                    // list.
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                }
                return;
            }
        }
    }
}
