/*
 * Lets the user search articles by name and keeps a history of up to TAG_SIZE recent queries,
 * shown as tags. A query starts either from the search button or from a tag tap. Both paths send
 * it to the presenter and move it to the front of tagList through updateTagData. Results come back
 * through showContentView, which shows either the result list or the empty view, never both.
 * tagList is restored from shared preferences in loadData and saved as a JSON array in onStop, so
 * the history lasts across visits.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.adapter.CollegeRepositorySearchAdapter;
import com.valrabex.qinlin.user.module.managerme.presenter.CollegePresenter;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeArticleListVo;
import com.valrabex.qinlin.user.oao.util.SharedPreferencesUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.winds.widget.autolayout.AutoLinearLayout;
import me.winds.widget.flowlayout.FlowLayout;
import me.winds.widget.flowlayout.TagAdapter;
import me.winds.widget.flowlayout.TagFlowLayout;

public class CollegeRepositorySearchActivity extends WrapperMvpActivity<CollegePresenter> {

    @BindView(R.id.ed_crs_search_content)
    EditText edCrsSearchContent;
    @BindView(R.id.crsRecyclerView)
    RecyclerView crsRecyclerView;
    @BindView(R.id.all_crs_empty)
    AutoLinearLayout allCrsEmpty;
    @BindView(R.id.iv_crs_emptied)
    ImageView ivCrsEmptied;
    @BindView(R.id.crsTagFlowLayout)
    TagFlowLayout crsTagFlowLayout;
    /**
     * Created in initView; holds the search results and opens the detail screen when a row is
     * tapped.
     */
    private CollegeRepositorySearchAdapter mAdapter;
    /**
     * Wraps tagList itself, so changes to that list appear on screen only after notifyDataChanged
     * is called.
     */
    private TagAdapter<String> tagAdapter;

    /**
     * Shared-preferences key: onStop writes tagList under it as JSON, and loadData reads it back.
     */
    public final String COLLEGE_HISTORY = "HISTORY";
    /**
     * Cap on the stored history. updateTagData trims to it after each insert, and setNewTagData
     * keeps only the first this many restored entries.
     */
    public final int TAG_SIZE = 10;
    /**
     * Most recent query first; read and changed by the tag adapter, the click handlers and the
     * persistence code.
     */
    private ArrayList<String> tagList = new ArrayList<>();

    /**
     * Builds the intent that opens this screen; it carries no extras.
     */
    public static Intent getIntent(Activity activity) {
        return new Intent(activity, CollegeRepositorySearchActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_college_repository_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("问题搜索");
        edCrsSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Shows the clear icon only while there is text. When the box becomes empty, any
            // visible result list or empty view is hidden, so the output of the last search goes
            // away with the text. Setting the text from a tag tap also runs this, which shows the
            // clear icon.
            @Override
            public void afterTextChanged(Editable s) {
                ivCrsEmptied.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                if (s.length() == 0&&(crsRecyclerView.getVisibility()==View.VISIBLE||allCrsEmpty.getVisibility()==View.VISIBLE)){
                    if(crsRecyclerView.getVisibility()==View.VISIBLE){
                        crsRecyclerView.setVisibility(View.GONE);
                    }
                    if(allCrsEmpty.getVisibility()==View.VISIBLE){
                        allCrsEmpty.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Each tag is a TextView inflated from the history item layout, with the query as its
        // text.
        tagAdapter=new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, final int position, String query) {
                TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.adapter_college_repository_history, parent, false);
                tv.setText(query);
                return tv;
            }
        };
        crsTagFlowLayout.setAdapter(tagAdapter);
        crsTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The query is read before the tag is removed, then re-added through
                // updateTagData, so a tapped tag moves to the front. For example, tapping b in [a,
                // b, c] removes it to give [a, c], then updates to [b, a, c].
                String query = tagList.get(position);
                edCrsSearchContent.setText(query);
                tagList.remove(position);
                updateTagData(query);
                // Uses the same arguments as the search button; returning true marks the tap as
                // handled.
                presenter.GetArticleListByName("1006", 1, 100, query);
                return true;
            }
        });

        mAdapter = new CollegeRepositorySearchAdapter();
        crsRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        crsRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows hold the ItemsBean objects set in showContentView; only their Id is passed
                // to the detail screen.
                CollegeArticleListVo.ListBean.ItemsBean itemsBean = (CollegeArticleListVo.ListBean.ItemsBean) adapter.getItem(position);
                startActivity(CollegeRepositoryDetailActivity.getIntent(mActivity,itemsBean.Id));
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // If nothing is stored yet, the empty default is returned and the history starts empty.
        String collegeStr = (String) SharedPreferencesUtil.getSharedPreference(mActivity, COLLEGE_HISTORY, "");
        if (!TextUtils.isEmpty(collegeStr)) {
            // If more than TAG_SIZE entries are stored, setNewTagData keeps only the first
            // TAG_SIZE.
            List<String> list = JSON.parseArray(collegeStr, String.class);
            setNewTagData(list);
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Only name-search responses are handled here; any other URL is ignored.
        if (url.contains(ApiConfig.GetArticleListByName)) {
            CollegeArticleListVo vo = (CollegeArticleListVo) dataVo;
            // A null list or zero items counts as no result, and the empty view replaces the list.
            if (vo.list == null || vo.list.Items.size() <= 0) {
                allCrsEmpty.setVisibility(View.VISIBLE);
                crsRecyclerView.setVisibility(View.GONE);
            } else {
                mAdapter.setNewData(vo.list.Items);
                crsRecyclerView.setVisibility(View.VISIBLE);
                allCrsEmpty.setVisibility(View.GONE);
            }
        }
    }


    @OnClick({R.id.tv_crs_search, R.id.iv_crs_delete, R.id.iv_crs_emptied})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_crs_search:
                String content = edCrsSearchContent.getText().toString();
                // Blank input shows a toast and neither searches nor records anything in the
                // history.
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入您想咨询的问题");
                } else {
                    presenter.GetArticleListByName("1006", 1, 100, content);
                    // The query is added to the history as soon as the request is sent, whether or
                    // not any results come back.
                    updateTagData(content);
                }
                break;
            case R.id.iv_crs_delete:
                // Clears the history in memory only; the empty list reaches shared preferences at
                // the next onStop.
                tagList.clear();
                tagAdapter.notifyDataChanged();
                break;
            case R.id.iv_crs_emptied:
                // Setting the text to empty also fires the watcher, which hides any visible
                // results.
                edCrsSearchContent.setText("");
                ivCrsEmptied.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saving when the screen stops means the next loadData sees the latest history, whether
        // the user left the screen or put the app in the background.
        SharedPreferencesUtil.putSharedPreference(mActivity, COLLEGE_HISTORY, JSON.toJSONString(tagList));
    }

    /**
     * Moves query to the front and drops any equal entries. At most one item is added per call, so
     * removing index TAG_SIZE keeps the size at TAG_SIZE. For example, 10 tags plus a new query
     * make 11, and the entry at index 10 is dropped. An empty query adds nothing but still refreshes
     * the tags.
     */
    private void updateTagData(String query) {
        if (!TextUtils.isEmpty(query)) {
            // Removing through the iterator lets every equal entry go while walking the list,
            // without a ConcurrentModificationException. For example, [b, a, b] with query b
            // becomes [a], then [b, a].
            Iterator<String> iterator = tagList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().equals(query)) {
                    iterator.remove();
                }
            }
            tagList.add(0, query);
        }
        if (tagList.size() > TAG_SIZE) {
            tagList.remove(TAG_SIZE);
        }
        tagAdapter.notifyDataChanged();
    }

    /**
     * Appends rather than replaces, so it is meant to fill an empty tagList. Null or empty input
     * changes nothing and does not refresh the tags. For example, 12 saved entries are cut to the
     * first 10.
     */
    private void setNewTagData(List<String> newList) {
        if (newList != null && newList.size() > 0) {
            if (newList.size() <= TAG_SIZE) {
                tagList.addAll(newList);
            } else {
                tagList.addAll(newList.subList(0, TAG_SIZE));
            }
            tagAdapter.notifyDataChanged();
        }

    }

}
