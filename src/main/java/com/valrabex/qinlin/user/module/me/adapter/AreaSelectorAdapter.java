/*
 * Drives a step-by-step region picker. setList shows one level's regions and stores that list
 * under its level number, and onBack returns to the list stored for the level above. The check
 * mark follows checkAreaId, matched by region id on whichever level is showing.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.vo.RegionVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AreaSelectorAdapter extends BaseQuickAdapter<RegionVo, BaseRecyclerHolder> {
    public int level;
    /**
     * -1 means no region is checked.
     */
    private int checkAreaId = -1;
    /**
     * Maps each level number to the list last shown at that level.
     */
    Map<Integer, List<RegionVo>> params = new HashMap<>();
    public AreaSelectorAdapter() {
        super(R.layout.item_area_select);
    }

    public int getLevel() {
        return level;
    }

    public void setList(List<RegionVo> list, int level) {
        this.level = level;
        mData.clear();
        mData.addAll(list);
        params.put(level, list);
        notifyDataSetChanged();
    }

    public int onBack() {
        int level = getLevel();
        // Each level from 1 up to the current one must have been set through setList, or get
        // returns null and addAll throws. Example: after levels 1 and 2, onBack shows level 1 and
        // returns 1; a second onBack returns 0 and leaves the list unchanged.
        if (params != null && level > 1) {
            int newLevel = level - 1;
            List<RegionVo> list = params.get(newLevel);
            setList(list, newLevel);
            return newLevel;
        } else {
            return 0;
        }
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, RegionVo item) {
        helper.setText(R.id.txt, item.name);
        helper.setGone(R.id.icon,item.id == checkAreaId);
    }

    public int getCheckAreaId() {
        return checkAreaId;
    }

    public void setCheckAreaId(int id) {
        this.checkAreaId = id;
        notifyDataSetChanged();
    }
}
