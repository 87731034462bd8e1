package com.valrabex.qinlin.user.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.valrabex.qinlin.user.R;

/**
 * The app's load-more row of lists: a spinner while loading, a retry text when loading failed and
 * an end text when there is no more data (layout view_customer_load_more).
 */
public class CustomerLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_customer_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
