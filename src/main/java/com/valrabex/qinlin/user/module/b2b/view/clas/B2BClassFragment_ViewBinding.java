/*
 * Connects B2BClassFragment's annotated fields and click handler to its inflated layout. The
 * constructor looks up each required view by id, assigns the four fields, and sends clicks on the
 * search text, news icon and list icon through debounced listeners to onViewClicked. unbind undoes
 * this by clearing the fields and listeners, and it may run only once per binding.
 */
package com.valrabex.qinlin.user.module.b2b.view.clas;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class B2BClassFragment_ViewBinding implements Unbinder {
    private B2BClassFragment target;

    /**
     * The clicked views are kept so unbind can detach their listeners; the news and list icons
     * have no field on the fragment.
     */
    private View tvFbcSearchView;
    private View ivFbcNewsView;
    private View ivFbcListView;

    public B2BClassFragment_ViewBinding(final B2BClassFragment target, View source) {
        this.target = target;

        View view;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.primaryClassificationRecyclerView = Utils.findRequiredViewAsType(source, R.id.primary_classification_RecyclerView, "field 'primaryClassificationRecyclerView'", RecyclerView.class);
        target.secondaryClassificationRecyclerView = Utils.findRequiredViewAsType(source, R.id.secondary_classification_RecyclerView, "field 'secondaryClassificationRecyclerView'", RecyclerView.class);
        // One lookup serves both the tvFbcSearch field and its click listener; castView checks
        // that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_fbc_search, "field 'tvFbcSearch' and method 'onViewClicked'");
        target.tvFbcSearch = Utils.castView(view, R.id.tv_fbc_search, "field 'tvFbcSearch'", TextView.class);
        tvFbcSearchView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fbc_news, "method 'onViewClicked'");
        ivFbcNewsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fbc_list, "method 'onViewClicked'");
        ivFbcListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        B2BClassFragment target = this.target;
        // Nulling target first makes a second unbind throw rather than run again; the fields are
        // then cleared so the fragment holds no views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.primaryClassificationRecyclerView = null;
        target.secondaryClassificationRecyclerView = null;
        target.tvFbcSearch = null;

        tvFbcSearchView.setOnClickListener(null);
        tvFbcSearchView = null;
        ivFbcNewsView.setOnClickListener(null);
        ivFbcNewsView = null;
        ivFbcListView.setOnClickListener(null);
        ivFbcListView = null;
    }
}
