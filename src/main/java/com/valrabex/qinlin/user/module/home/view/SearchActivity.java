/*
 * Shows hot keywords loaded from the server and an in-memory search history as tag rows, and hands
 * the chosen keyword to GoodListActivity. initView wires the input box, the tag clicks and the
 * history adapter. loadData and onResume both request the hot-keyword options; the SearchVo reply
 * reaches showContentView and setData draws it. Every search path (hot tag, history tag, keyboard
 * search key or confirm button) sets mKeyWords and calls initent, which starts the goods list with
 * the VIP flag and closes this screen. Clearing history goes through a confirm dialog and a server
 * call.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.module.home.vo.SearchVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.valrabex.wrapper.widget.DrawableClickableTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.winds.widget.autolayout.utils.AutoUtils;
import me.winds.widget.flowlayout.FlowLayout;
import me.winds.widget.flowlayout.TagAdapter;
import me.winds.widget.flowlayout.TagFlowLayout;
import me.winds.widget.utils.StatusBarUtils;

/**
 * 描述: 搜索页面
 */
public class SearchActivity extends WrapperSwipeActivity<MvpBasePresenter> implements DrawableClickableTextView.DrawableClickListener {

    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.tv_hot)
    TextView tv_hot;
    @BindView(R.id.flow_layout)
    TagFlowLayout flowLayout;
    @BindView(R.id.history_tv)
    DrawableClickableTextView historyTv;
    @BindView(R.id.history_lay)
    TagFlowLayout historyLay;
    @BindView(R.id.iv_search_emptied)
    ImageView ivSearchEmptied;
    private SearchVo searchVo;
    /**
     * Keyword handed to the goods list; whichever search path fires sets it just before initent
     * reads it.
     */
    private String mKeyWords;
    /**
     * Hot keywords shown in flowLayout; null until the first SearchVo reply reaches setData.
     */
    private List<String> mList;
    /**
     * History shown in historyLay; setHistory creates it, and this class only grows it, newest
     * first, without saving or restoring it.
     */
    private List<String> mHistoryList;
    /**
     * Built on the first delete request and reused afterwards.
     */
    private AlertTipsDialog deleteDialog;
    private String mTags;
    /**
     * Read once in initView from the is_vip extra; false when the screen is started through the
     * one-argument getIntent.
     */
    private boolean isVIP;

    public static Intent getIntent(Context context) {
        return new Intent(context, SearchActivity.class);
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, an instance already in the task is brought forward and the
     * screens above it are cleared, instead of a new instance being stacked.
     */
    public static Intent getIntent(Context context, boolean isVip) {
        Intent intent = new Intent(context, SearchActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("is_vip", isVip);
        return intent;
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView view, Intent intent) {
        // Makes the status bar transparent and lets the window draw under it before any view
        // setup.
        StatusBarUtils.setColor(mActivity, UIUtils.getColor(android.R.color.transparent));
        StatusBarUtils.setTransparentForWindow(mActivity);
        StatusBarUtils.setDarkMode(mActivity);
        isVIP = intent.getBooleanExtra("is_vip", false);

        searchEt.setHint("搜索商品关键字");
        historyTv.setDrawableClickListener(this);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // mList is only set in setData, so hot tags exist only after that, and the
                // positions index the same list the adapter shows.
                mKeyWords = mList.get(position);
                initent();
                return true;
            }
        });
        historyLay.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                mKeyWords = mHistoryList.get(position);
                initent();
                return true;
            }
        });
        searchEt.setImeActionLabel("搜索", EditorInfo.IME_ACTION_SEARCH);
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard search path reads the text without adding it to mHistoryList,
                    // unlike the confirm button.
                    mKeyWords = searchEt.getText().toString();
                    initent();
                    return true;
                }
                // Other editor actions are left to the default handling.
                return false;
            }
        });

        // 文本输入监听
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear button only while the box has text; clearing the box through
                // iv_search_emptied hides the button again through this callback.
                if (s.length() > 0)
                    ivSearchEmptied.setVisibility(View.VISIBLE);
                else
                    ivSearchEmptied.setVisibility(View.GONE);
            }
        });

        // Must run here: the confirm button calls historyLay.getAdapter(), which needs this
        // adapter to be in place.
        setHistory();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // onResume also calls this, so the hot keywords are requested again each time the screen
        // comes back to the front.
        getData();

    }

    @Override
    public void showContentView(String interfaceName, BaseVo data) {
        // Only the hot-keyword reply is a SearchVo; any other reply, such as the BaseVo from
        // clearing history, hides the history title and tags while mHistoryList keeps its entries.
        if (data instanceof SearchVo) {
            searchVo = (SearchVo) data;
            setData();
        } else {
            historyLay.setVisibility(View.GONE);
            historyTv.setVisibility(View.GONE);
        }
    }


    private void getData() {
        Map<String, Serializable> params = new HashMap<>();
        // The key is a JSON array string naming one options entry; setData reads only the first
        // element of the reply list.
        params.put("key", "[\"B2C_INDEX_SEARCH_HOT_KEYWORDS\"]");
        presenter.postData("api/operate/customer/operateOptions/get", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2bData(params).get(), SearchVo.class);
    }

    @Override
    public void onDrawableClick(int drawableLocation, DrawableClickableTextView view) {
        // drawableLocation is not checked, so a tap on any drawable of historyTv opens the dialog.
        if (deleteDialog == null) {
            deleteDialog = new AlertTipsDialog(mActivity)
                    .setContent("确认删除全部历史记录")
                    .setCancel("取消", R.color.textLesser, null)
                    .setConfirm("删除", R.color.textTheme, new AlertTipsDialog.OnAlertClickListener() {
                        @Override
                        public void onClick() {
                            // The reply arrives as a plain BaseVo and therefore takes the else
                            // branch of showContentView.
                            presenter.getData("api/product_product/clearSearchHistory", BaseVo.class);
                        }
                    });
        }
        deleteDialog.show();

    }


    @OnClick({R.id.search_iv, R.id.iv_search_emptied, R.id.confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_iv:
                onBackPressedSupport();
                break;
            case R.id.iv_search_emptied:
                searchEt.setText("");
                break;
            case R.id.confirm_tv:
                mKeyWords = searchEt.getText().toString();
                // Inserted at the front so the newest search shows first; empty text and repeated
                // keywords are added as well, so confirming tea twice yields two tea tags.
                mHistoryList.add(0, mKeyWords);
                // notifyDataChanged redraws historyLay from the same list that setHistory gave the
                // adapter.
                historyLay.getAdapter().notifyDataChanged();
                initent();
                break;
        }
    }

    private void setData() {

        // Takes only the value list of the first entry; a null or empty reply list gives an empty
        // hot list, so no hot tags are shown.
        mList = (searchVo.list == null || searchVo.list.size() == 0) ? new ArrayList<String>() : searchVo.list.get(0).value;

        tv_hot.setVisibility(View.VISIBLE);

        // A new adapter is set on every reply, replacing the previous hot tags.
        flowLayout.setAdapter(new TagAdapter<String>(mList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Each tag is a fresh TextView with padding of 20 horizontally and 10 vertically,
                // scaled by AutoUtils from the screen height, and 13sp text.
                TextView tv = new TextView(SearchActivity.this);
                tv.setText(o);
                tv.setPadding(AutoUtils.getPercentHeightSize(20), AutoUtils.getPercentHeightSize(10), AutoUtils.getPercentHeightSize(20), AutoUtils.getPercentHeightSize(10));
                tv.setBackgroundResource(R.drawable.shape_search_background_gray);
                tv.setTextColor(getResources().getColorStateList(R.color.textSearch));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                return tv;
            }
        });

        // History visibility follows whether the hot-keyword reply had entries, not whether
        // mHistoryList is empty.
        if (searchVo.list == null || searchVo.list.size() == 0) {
            historyTv.setVisibility(View.GONE);
            historyLay.setVisibility(View.GONE);
        } else {
            historyTv.setVisibility(View.VISIBLE);
            historyLay.setVisibility(View.VISIBLE);
        }

    }

    private void setHistory() {
        if (mHistoryList == null) {
            mHistoryList = new ArrayList<>();
        }
        // Uses the same tag look as the hot list, backed by mHistoryList so that later inserts
        // show after notifyDataChanged.
        historyLay.setAdapter(new TagAdapter<String>(mHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = new TextView(SearchActivity.this);
                tv.setText(o);
                tv.setPadding(AutoUtils.getPercentHeightSize(20), AutoUtils.getPercentHeightSize(10), AutoUtils.getPercentHeightSize(20), AutoUtils.getPercentHeightSize(10));
                tv.setBackgroundResource(R.drawable.shape_search_background_gray);
                tv.setTextColor(getResources().getColorStateList(R.color.textSearch));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                return tv;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void initent() {
        // Passes isVIP, -1 and the keyword; finish then removes this screen, so pressing back from
        // the goods list skips it.
        if (isVIP)
            startActivity(GoodListActivity.getIntent(mActivity, true, -1, mKeyWords));
        else
            startActivity(GoodListActivity.getIntent(mActivity, false, -1, mKeyWords));
        finish();

    }

    /**
     * Only delegates to the base finish.
     */
    @Override
    public void finish() {
        super.finish();
    }
}
