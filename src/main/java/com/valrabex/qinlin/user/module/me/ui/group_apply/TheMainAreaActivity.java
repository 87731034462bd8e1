/*
 * Lets the user pick main business areas as districts from a three-column chooser of provinces,
 * cities and districts, and returns the picks to the caller. Every column is filled from one
 * region endpoint: the first load posts no id, and a tapped province or city posts its own id.
 * showContentView routes each reply by the level of its first item. The picks live in saveOptData,
 * which arrives in the intent, is edited by district taps and the select-all control, and goes
 * back under "list" when the title's save button is pressed. A city or province is flagged when a
 * district under it is added, and unflagged once no district in the open column remains picked.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.RegionListVo;
import com.valrabex.qinlin.user.oao.view.FlowLayoutManager;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：主营区域选择
 **/
public class TheMainAreaActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.provinceRecyclerView)
    RecyclerView provinceRecyclerView;
    @BindView(R.id.cityRecyclerView)
    RecyclerView cityRecyclerView;
    @BindView(R.id.districtRecyclerView)
    RecyclerView districtRecyclerView;
    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_atma_all_opt)
    TextView tvAtmaAllOpt;
    /**
     * Holds every picked district across all provinces and cities; its size is what MAX_OPT_COUNT
     * limits.
     */
    private List<RegionListVo.RegionVo> saveOptData;//保存已选的区县
    /**
     * Both a single district tap and select-all refuse to grow saveOptData past this many entries.
     */
    private final int MAX_OPT_COUNT = 50;//最大可选数
    private BaseQuickAdapter provinceAdapter, cityAdapter, districtAdapter;
    /**
     * Adapter positions of the open province and city; -1 means none is open. cityOpt returns to
     * -1 whenever a new province is tapped or a city list arrives.
     */
    private int provinceOpt = -1, cityOpt = -1;

    /**
     * The list is cast to Serializable for the extra, so the caller must pass a List
     * implementation that is Serializable, such as ArrayList, or the cast fails at runtime.
     */
    public static Intent getIntent(Activity context, List<RegionListVo.RegionVo> saveOptData) {
        return new Intent(context, TheMainAreaActivity.class).putExtra("saveOptData", (Serializable) saveOptData);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        saveOptData = (List<RegionListVo.RegionVo>) intent.getSerializableExtra("saveOptData");
        // A missing extra starts an empty selection, so later add, remove and size calls need no
        // null checks.
        if (saveOptData == null) saveOptData = new ArrayList<>();
        titleView.setCenterText("主营区域");
        titleView.setRightText("保存").setChildClickListener(R.id.title_tv_right, view1 -> {
            // Only this button sets a result; the caller receives the whole of saveOptData under
            // the key "list".
            setResult(RESULT_OK, new Intent().putExtra("list", (Serializable) saveOptData));
            finish();
        });
        // The adapters must exist before any reply arrives, because showContentView and the click
        // handlers read all three.
        provinceAdapter();
        cityAdapter();
        districtAdapter();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_the_main_area;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // No id is sent here, unlike the province and city taps; whatever comes back is routed by
        // its level field.
        presenter.postData("api/open/region/getRegionListByParentId", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(true).get(), RegionListVo.class);
    }

    @Override
    public void showContentView(String slotTag, BaseVo data) {
        // All three columns share this endpoint, so the tag alone cannot tell which column a reply
        // belongs to.
        if (slotTag.contains("api/open/region/getRegionListByParentId")) {
            RegionListVo regionListVo = (RegionListVo) data;
            // The level of the first item decides which column the response fills, so an empty
            // response is ignored.
            if (regionListVo.data.isEmpty()) return;
            switch (regionListVo.data.get(0).level) {
                case 1:
                    // Provinces are flagged when any saved district carries the same provinceName,
                    // so earlier picks show on first load. This is a nested scan: for example, 34
                    // provinces and 50 saved entries make 1700 comparisons.
                    for (RegionListVo.RegionVo regionVo : regionListVo.data)
                        for (RegionListVo.RegionVo regionVo1 : saveOptData)
                            if (regionVo1.provinceName.equals(regionVo.name)) {
                                regionVo.haveOpt = true;
                            }
                    provinceAdapter.setNewData(regionListVo.data);
                    break;
                case 2:
                    // A fresh city list means no city is open yet, so select-all stays hidden
                    // until a district list arrives.
                    tvAtmaAllOpt.setVisibility(View.GONE);
                    for (RegionListVo.RegionVo regionVo : regionListVo.data) {
                        for (RegionListVo.RegionVo regionVo1 : saveOptData)
                            if (regionVo1.cityName.equals(regionVo.name)) {
                                regionVo.haveOpt = true;
                            }
                        // Copies the open province's name into each city; this relies on
                        // provinceOpt having been set by the province tap that requested this
                        // list.
                        regionVo.provinceName = ((RegionListVo.RegionVo) provinceAdapter.getItem(provinceOpt)).name;
                    }
                    cityAdapter.setNewData(regionListVo.data);
                    // The previous city's districts no longer apply, so the column is emptied and
                    // cityOpt is cleared to match.
                    districtAdapter.setNewData(null);
                    cityOpt = -1;
                    break;
                case 3:
                    // A district reply that arrives after the city selection was cleared, for
                    // example by tapping another province, is dropped because there is no open
                    // city to stamp onto the districts.
                    if (cityOpt < 0) break;
                    for (RegionListVo.RegionVo regionVo : regionListVo.data) {
                        // Membership here uses RegionVo.equals, unlike the name comparisons used
                        // for provinces and cities.
                        if (saveOptData.contains(regionVo))
                            regionVo.haveOpt = true;
                        // Stamping cityName and provinceName lets saved districts be matched by
                        // name when province and city lists are loaded again.
                        regionVo.cityName = ((RegionListVo.RegionVo) cityAdapter.getItem(cityOpt)).name;
                        regionVo.provinceName = ((RegionListVo.RegionVo) provinceAdapter.getItem(provinceOpt)).name;
                    }
                    districtAdapter.setNewData(regionListVo.data);
                    tvAtmaAllOpt.setVisibility(View.VISIBLE);
                    // Recolors the select-all text at once, so it reads as active when every
                    // district of this city is already saved.
                    estimateOptAll();
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick(R.id.tv_atma_all_opt)
    public void onViewClicked() {
        // Adds every unpicked district of the open city until the limit is reached or, when all
        // were already picked, removes them all; itemCount counts the districts picked before the
        // tap. Example: 5 districts, 2 picked, 10 saved. The loop adds 3 and saveOptData reaches
        // 13. itemCount 2 is not 5, so nothing is removed. The list grew, so the city and province
        // are flagged, and newItemCount is 13 - 10 + 2 = 5, which turns the text active. With 49
        // saved, only one district is added before the toast, newItemCount is 3, and the color
        // stays.
        int beforeCount = saveOptData.size();
        int itemCount = 0;
        for (RegionListVo.RegionVo regionVo : (List<RegionListVo.RegionVo>) districtAdapter.getData()) {
            if (regionVo.haveOpt) {
                itemCount++;
            } else {
                if (saveOptData.size() < MAX_OPT_COUNT) {
                    regionVo.haveOpt = true;
                    saveOptData.add(regionVo);
                } else {
                    showToast("最多添加" + MAX_OPT_COUNT + "个，已到上限");
                    // Stops at the first district that would pass the limit, so the districts
                    // after it stay unpicked.
                    break;
                }
            }
        }
        //全选业务处理
        if (itemCount == districtAdapter.getItemCount()) {
            // Reached only when every district was picked before the tap, which makes the tap a
            // deselect-all. saveOptData then shrinks below beforeCount, so the add step below is
            // skipped.
            for (RegionListVo.RegionVo regionVo : (List<RegionListVo.RegionVo>) districtAdapter.getData()) {
                regionVo.haveOpt = false;
                saveOptData.remove(regionVo);
            }
            tvAtmaAllOpt.setTextColor(ContextCompat.getColor(mActivity, R.color.communityGray3));
            //市级
            ((RegionListVo.RegionVo) cityAdapter.getItem(cityOpt)).haveOpt = false;
            // The open city was just unflagged; the province keeps its flag only if another city
            // in the column still has one.
            boolean isCityOpt = false;
            for (RegionListVo.RegionVo regionVo : (List<RegionListVo.RegionVo>) cityAdapter.getData())
                if (regionVo.haveOpt) {
                    isCityOpt = true;
                    break;
                }
            //省级
            if (!isCityOpt) {
                ((RegionListVo.RegionVo) provinceAdapter.getItem(provinceOpt)).haveOpt = false;
            }
        }
        //添加业务处理
        if (saveOptData.size() > beforeCount) {
            ((RegionListVo.RegionVo) cityAdapter.getItem(cityOpt)).haveOpt = true;
            ((RegionListVo.RegionVo) provinceAdapter.getItem(provinceOpt)).haveOpt = true;
        }
        int newItemCount = saveOptData.size() - beforeCount + itemCount;
        if (itemCount != districtAdapter.getItemCount() && newItemCount == districtAdapter.getItemCount())
            tvAtmaAllOpt.setTextColor(ContextCompat.getColor(mActivity, R.color.communityQuitAgree));
        // Only the open city and province rows can have changed flags, so only those two rows are
        // refreshed.
        districtAdapter.notifyDataSetChanged();
        cityAdapter.notifyItemChanged(cityOpt);
        provinceAdapter.notifyItemChanged(provinceOpt);
    }

    private void provinceAdapter() {
        provinceAdapter = new BaseQuickAdapter<RegionListVo.RegionVo, BaseRecyclerHolder>(R.layout.adapter_region_list) {
            @Override
            protected void convert(BaseRecyclerHolder holder, RegionListVo.RegionVo regionVo) {
                holder.setText(R.id.tv_region, regionVo.name);
                holder.setBackgroundRes(R.id.tv_region, provinceOpt != holder.getAdapterPosition() && !regionVo.haveOpt ? R.drawable.shape_f0_bg_4r : R.drawable.shape_region);
                holder.setGone(R.id.iv_region_opt, regionVo.haveOpt);
            }
        };
        // Provinces sit in a four-column grid; a cell is highlighted when it is the open province
        // or is flagged.
        provinceRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        provinceRecyclerView.setAdapter(provinceAdapter);
        // Removing the item animator stops notifyItemChanged from running a change animation on
        // each highlight toggle.
        provinceRecyclerView.setItemAnimator(null);

        // A tap on a new province requests its cities and empties the lower columns at once, so
        // stale cities and districts are not shown while the reply is pending. The full refresh
        // clears the old province's highlight.
        provinceAdapter.setOnItemClickListener((adapter, view, opt) -> {
            if (provinceOpt == opt) return;//重复点击
            RegionListVo.RegionVo regionVo = (RegionListVo.RegionVo) adapter.getItem(opt);
            ArrayMap<String, Object> p = new ArrayMap<>();
            p.put("id", regionVo.id);
            // The id goes inside a JSON string under the "data" parameter, not as a parameter of
            // its own.
            presenter.postData("api/open/region/getRegionListByParentId", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(true).put("data", JSON.toJSONString(p)).get(), RegionListVo.class);
            provinceOpt = opt;
            cityAdapter.setNewData(null);
            districtAdapter.setNewData(null);
            tvAtmaAllOpt.setVisibility(View.GONE);
            cityOpt = -1;
            provinceAdapter.notifyDataSetChanged();
        });
    }

    private void cityAdapter() {
        cityAdapter = new BaseQuickAdapter<RegionListVo.RegionVo, BaseRecyclerHolder>(R.layout.adapter_region_list2) {
            @Override
            protected void convert(BaseRecyclerHolder holder, RegionListVo.RegionVo regionVo) {
                holder.setText(R.id.tv_region, regionVo.name);
                holder.setBackgroundRes(R.id.tv_region, cityOpt != holder.getAdapterPosition() && !regionVo.haveOpt ? R.drawable.shape_f0_bg_4r : R.drawable.shape_region);
                holder.setGone(R.id.iv_region_opt, regionVo.haveOpt);
            }
        };
        final FlowLayoutManager mCommunityLayoutManager = new FlowLayoutManager(mActivity, true);
        cityRecyclerView.setLayoutManager(mCommunityLayoutManager);
        cityRecyclerView.setAdapter(cityAdapter);
        // The listener is a field set up when the activity is constructed, so it already exists
        // when it is registered here.
        cityRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(cityGlobalListener);
        cityRecyclerView.setItemAnimator(null);

        cityAdapter.setOnItemClickListener((adapter, view, opt) -> {
            if (cityOpt == opt) return;//重复点击
            RegionListVo.RegionVo regionVo = (RegionListVo.RegionVo) adapter.getItem(opt);
            NewRequestParams newRequestParams = new NewRequestParams(true);
            Map params = new HashMap();
            params.put("id", regionVo.id);
            presenter.postData("api/open/region/getRegionListByParentId", ApiConfig.HOST_GROUP_APPLY, newRequestParams.put("data", JSON.toJSONString(params)).get(), RegionListVo.class);
            // lastOpt is kept before cityOpt changes so the old row can be redrawn without its
            // highlight; it is -1 on the first city tap after a province change.
            int lastOpt = cityOpt;
            cityOpt = opt;
            districtAdapter.setNewData(null);
            tvAtmaAllOpt.setVisibility(View.GONE);
            //刷新上次选中项，清除其选中背景
            if (lastOpt >= 0) cityAdapter.notifyItemChanged(lastOpt);
            cityAdapter.notifyItemChanged(opt);
        });
    }

    private void districtAdapter() {
        districtAdapter = new BaseQuickAdapter<RegionListVo.RegionVo, BaseRecyclerHolder>(R.layout.adapter_region_list2) {
            @Override
            protected void convert(BaseRecyclerHolder holder, RegionListVo.RegionVo regionVo) {
                holder.setText(R.id.tv_region, regionVo.name);
                // District cells are highlighted only by their own picked flag, since a district
                // is never the open item of a column.
                holder.setBackgroundRes(R.id.tv_region, regionVo.haveOpt ? R.drawable.shape_region : R.drawable.shape_f0_bg_4r);
                holder.setGone(R.id.iv_region_opt, regionVo.haveOpt);
            }
        };
        final FlowLayoutManager mCommunityLayoutManager = new FlowLayoutManager(mActivity, true);
        districtRecyclerView.setLayoutManager(mCommunityLayoutManager);
        districtRecyclerView.setAdapter(districtAdapter);
        districtRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(districtGlobalListener);
        districtRecyclerView.setItemAnimator(null);

        districtAdapter.setOnItemClickListener((adapter, view, opt) -> {
            RegionListVo.RegionVo regionVo = (RegionListVo.RegionVo) districtAdapter.getItem(opt);
            // The limit is checked only for additions, so removing a pick always works even with
            // 50 entries saved.
            if (!regionVo.haveOpt && saveOptData.size() >= MAX_OPT_COUNT) {
                showToast("最多添加" + MAX_OPT_COUNT + "个，已到上限");
                return;
            }
            regionVo.haveOpt = !regionVo.haveOpt;//true添加、false删除 操作
            if (regionVo.haveOpt) {
                // A new pick flags its city and province straight away; a removal goes through
                // handleOptRule, which unflags them only when nothing below them remains picked.
                saveOptData.add(regionVo);
                ((RegionListVo.RegionVo) cityAdapter.getItem(cityOpt)).haveOpt = true;
                ((RegionListVo.RegionVo) provinceAdapter.getItem(provinceOpt)).haveOpt = true;
                cityAdapter.notifyItemChanged(cityOpt);
                provinceAdapter.notifyItemChanged(provinceOpt);
            } else {
                saveOptData.remove(regionVo);
                //联动处理市级省级的选中状态
                handleOptRule();
            }

            districtAdapter.notifyItemChanged(opt);
            estimateOptAll();
        });
    }

    /**
     * Fires on each global layout of the window and scrolls down by the district list's bottom
     * offset; the scroll view stops at its end, so repeated calls settle at the bottom and bring
     * the lower columns into view.
     */
    private ViewTreeObserver.OnGlobalLayoutListener cityGlobalListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            mScrollView.smoothScrollBy(0, districtRecyclerView.getBottom());
        }
    };

    /**
     * Does the same scroll as cityGlobalListener; both are registered, so one layout pass triggers
     * two scroll requests.
     */
    private ViewTreeObserver.OnGlobalLayoutListener districtGlobalListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            mScrollView.smoothScrollBy(0, districtRecyclerView.getBottom());
        }
    };

    //判断是否全部选择
    private void estimateOptAll() {
        // Turns the select-all text active only when every district in the column is picked. With
        // an empty column 0 equals 0, so the text would read as active.
        int itemCount = 0;
        for (RegionListVo.RegionVo regionVo : (List<RegionListVo.RegionVo>) districtAdapter.getData())
            if (regionVo.haveOpt)
                itemCount++;
        tvAtmaAllOpt.setTextColor(ContextCompat.getColor(mActivity, itemCount == districtAdapter.getItemCount() ? R.color.communityQuitAgree : R.color.communityGray3));
    }

    /**
     * Unflags upward after a district removal. The city loses its flag only when no district in
     * the column is still picked, and the province only when, in addition, no city in its column
     * is flagged. Example: removing the last of 3 picks in a city unflags that city; if another
     * city still has picks, the province keeps its flag.
     */
    private void handleOptRule() {
        boolean isAreaOpt = false;
        for (RegionListVo.RegionVo regionVo : (List<RegionListVo.RegionVo>) districtAdapter.getData())
            if (regionVo.haveOpt) {
                isAreaOpt = true;
                break;
            }
        if (isAreaOpt) return;
        ((RegionListVo.RegionVo) cityAdapter.getItem(cityOpt)).haveOpt = false;
        cityAdapter.notifyItemChanged(cityOpt);

        boolean isCityOpt = false;
        for (RegionListVo.RegionVo regionVo : (List<RegionListVo.RegionVo>) cityAdapter.getData())
            if (regionVo.haveOpt) {
                isCityOpt = true;
                break;
            }
        if (isCityOpt) return;
        ((RegionListVo.RegionVo) provinceAdapter.getItem(provinceOpt)).haveOpt = false;
        provinceAdapter.notifyItemChanged(provinceOpt);
    }
}
