/*
 * Lets the user pick a city from a letter-indexed list fetched from the server, or by searching,
 * and returns the choice as the activity result. loadData requests all cities; showContentView
 * adds full pinyin and initials to each city and inserts a letter row wherever the first initial
 * changes, then fills mAdapter. The side index bar scrolls mAdapter to a letter, and the search
 * field filters mAdapter's data into a second list shown over the main one. Picking a city in
 * either list goes through backForResult, which sets the result and closes the screen.
 */
package com.valrabex.qinlin.user.module.baidu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.baidu.adapter.CitySelectAdapter;
import com.valrabex.qinlin.user.module.baidu.view.SideIndexBar;
import com.valrabex.qinlin.user.module.baidu.vo.CityListVo;
import com.valrabex.qinlin.user.module.baidu.vo.CityVo;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.pinyinhelper.PinyinMapDict;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CitySelectActivity extends WrapperMvpActivity<MvpBasePresenter> implements SideIndexBar.OnIndexTouchedChangedListener {

    @BindView(R.id.et_acs_search)
    EditText etAcsSearch;
    @BindView(R.id.tv_acs_cancel_search)
    TextView tvAcsCancelSearch;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.mIndexBar)
    SideIndexBar mIndexBar;
    @BindView(R.id.cl_acs_empty)
    ConstraintLayout clAcsEmpty;
    @BindView(R.id.searchRecyclerView)
    RecyclerView searchRecyclerView;

    private CitySelectAdapter mAdapter;
    /**
     * Shared by the focus listener and the text watcher; it is cleared and refilled on each text
     * change and handed to searchAdapter.
     */
    private List<CityVo> searchCityVoList;
    private CitySelectAdapter searchAdapter;

    /**
     * Builds the launch intent, carrying the given city under the key "city".
     */
    public static Intent getIntent(Context context, String city) {
        return new Intent(context, CitySelectActivity.class).putExtra("city", city);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView tvTitle, Intent intent) {
        tvTitle.setCenterText("定位地址");
        // Fixes readings for characters with more than one pronunciation, such as 重 as CHONG in 重庆
        // and 长 as CHANG, so the pinyin and initials built in showContentView sort and match these
        // cities as expected. Pinyin.init sets a static configuration of the library.
        Pinyin.init(Pinyin.newConfig().with(new PinyinMapDict() {
            @Override
            public Map<String, String[]> mapping() {
                Map<String, String[]> map = new HashMap<>();
                map.put("重庆", new String[]{"CHONG", "QING"});
                map.put("重", new String[]{"CHONG"});
                map.put("长春市", new String[]{"CHANG", "CHUN", "SHI"});
                map.put("长治市", new String[]{"CHANG", "ZHI", "SHI"});
                map.put("长沙市", new String[]{"CHANG", "SHA", "SHI"});
                map.put("长", new String[]{"CHANG"});
                map.put("厦门市", new String[]{"XIA", "MEN", "SHI"});
                map.put("厦", new String[]{"XIA"});
                return map;
            }
        }));
        mAdapter = new CitySelectAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter needs the layout manager so scrollToSection in onIndexChanged can move the
        // list.
        mAdapter.setLayoutManager((LinearLayoutManager) mRecyclerView.getLayoutManager());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(ColorUtils.getColor(R.color.colorBG)));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CityVo cityVo = mAdapter.getItem(position);
            // Letter rows carry an index item as their name, so comparing the name lets only city
            // rows be returned.
            if (!Arrays.asList(SideIndexBar.DEFAULT_INDEX_ITEMS).contains(cityVo.name))//只有行首可以使用indexItem
                backForResult(cityVo);
        });
        mIndexBar.setNavigationBarHeight(SystemUtil.getNavigationBarHeight(mActivity));
        mIndexBar.setOverlayTextView(tvSideBarHint).setOnIndexChangedListener(this);
        // On focus the search layer is shown; its list, adapter and click handler are built only
        // when searchCityVoList is still null.
        etAcsSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                clAcsEmpty.setVisibility(View.VISIBLE);
                if (searchCityVoList == null) {
                    searchCityVoList = new ArrayList<>();
                    searchAdapter = new CitySelectAdapter();
                    searchRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                    searchRecyclerView.setAdapter(searchAdapter);
                    searchAdapter.setOnItemClickListener((adapter, view, position) -> backForResult(searchAdapter.getItem(position)));
                }
            }
        });
        etAcsSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString().trim();
                int length = string.length();
                // The list may not exist yet if the text changes before the field has ever had
                // focus.
                if (searchCityVoList == null) {
                    searchCityVoList = new ArrayList<>();
                } else {
                    searchCityVoList.clear();
                }
                if (length > 0) {
                    List<CityVo> cityVoList = mAdapter.getData();
                    // Every row of the main list is tested, letter rows included. Pinyin and
                    // initials are stored lowercase, so "cq" matches 重庆 through its initials while
                    // "CQ" matches only by name. A query whose uppercase form equals one of
                    // SideIndexBar.DEFAULT_INDEX_ITEMS adds nothing.
                    for (CityVo cv : cityVoList) {
                        // Matching uses the trimmed text against the name, the full pinyin and
                        // the initials.
                        if (cv.name.contains(string) || cv.pinyin.contains(string) || cv.pinyin_first.contains(string))
                            if (!Arrays.asList(SideIndexBar.DEFAULT_INDEX_ITEMS).contains(string.toUpperCase()))//不可以搜索行头
                                searchCityVoList.add(cv);
                    }
                }
                // Until the search adapter exists, results are only collected; once it does, the
                // results list is visible only when it is non-empty.
                if (searchAdapter != null) {
                    searchAdapter.setNewData(searchCityVoList);
                    searchRecyclerView.setVisibility(searchAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The reply arrives in showContentView with this path contained in its key.
        presenter.getData("api/open/region/getAllCity", ApiConfig.HOST_GROUP_APPLY, null, CityListVo.class);
    }

    @Override
    public void showContentView(String key, BaseVo vo) {
        if (key.contains("api/open/region/getAllCity")) {
            CityListVo cityListVo = (CityListVo) vo;
            // Rows are inserted while iterating. At i == 0 an "A" row always goes first, pushing
            // the city to i == 1, where it is compared with that row and gets its own letter row
            // if its initial is not "a". For [长沙市, 北京市] this gives A, C, 长沙市, B, 北京市. No sorting
            // is done, so letter rows follow the server's order.
            for (int i = 0; i < cityListVo.data.size(); i++) {
                CityVo cityVo = cityListVo.data.get(i);
                StringBuilder builder = new StringBuilder();
                // Takes the first letter of each character's pinyin, so 长沙市 gives the initials
                // "css".
                for (char ch : cityVo.name.toCharArray()) {
                    builder.append(Pinyin.toPinyin(String.valueOf(ch), "").substring(0, 1));
                }
                cityVo.pinyin = Pinyin.toPinyin(cityVo.name, "").toLowerCase();
                cityVo.pinyin_first = builder.toString().toLowerCase();
                if (i == 0) {
                    // Letter rows reuse a neighbouring code: the first row takes the current
                    // city's code, later rows take the previous row's.
                    cityListVo.data.add(i, new CityVo(i, "A", "a", "a", cityVo.code));
                } else {
                    CityVo lastVo = cityListVo.data.get(i - 1);
                    String lastFirst = lastVo.pinyin_first.substring(0, 1);
                    String first = cityVo.pinyin_first.substring(0, 1);
                    if (!lastFirst.equals(first))
                        cityListVo.data.add(i, new CityVo(i, first.toUpperCase(), first, first, lastVo.code));
                }
            }
            mAdapter.setNewData(cityListVo.data);
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_city_select;
    }

    @OnClick({R.id.tv_acs_cancel_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_acs_cancel_search:
                // Goes through onBackPressedSupport, so the cancel text closes the search layer
                // when it is shown and leaves the screen otherwise.
                onBackPressedSupport();
                break;
        }
    }

    private void backForResult(CityVo cityVo) {
        // The chosen CityVo goes under "city_vo". The search layer is hidden before going back,
        // because otherwise onBackPressedSupport would only close the search and the screen would
        // stay open.
        setResult(RESULT_OK, new Intent().putExtra("city_vo", cityVo));
        if (clAcsEmpty.isShown()) clAcsEmpty.setVisibility(View.GONE);
        onBackPressedSupport();
    }

    @Override
    public void onIndexChanged(String word, int position) {
        mAdapter.scrollToSection(word);
    }

    @Override
    public void onBackPressedSupport() {
        // Back first clears the query, which empties the results through afterTextChanged, drops
        // focus and hides the search layer; only a back with no search layer shown leaves the
        // screen.
        if (clAcsEmpty.isShown()) {
            etAcsSearch.setText("");
            etAcsSearch.clearFocus();
            clAcsEmpty.setVisibility(View.GONE);
        } else
            super.onBackPressedSupport();
    }
}
