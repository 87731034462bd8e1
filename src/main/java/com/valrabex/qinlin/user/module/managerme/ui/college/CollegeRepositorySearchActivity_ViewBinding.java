/*
 * Connects CollegeRepositorySearchActivity to its layout. It assigns each annotated view field,
 * routes clicks on the clear, search and delete views to onViewClicked, and undoes all of this in
 * unbind. Every lookup is required, so a layout that lacks any of these ids fails at bind time
 * rather than later. The clickable views are kept in their own fields so that unbind can detach
 * their listeners.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import me.winds.widget.autolayout.AutoLinearLayout;
import me.winds.widget.flowlayout.TagFlowLayout;

public class CollegeRepositorySearchActivity_ViewBinding implements Unbinder {

    private CollegeRepositorySearchActivity target;
    /**
     * Each of these three views is stored only so that unbind can remove its click listener.
     */
    private View ivCrsEmptiedView;
    private View tvCrsSearchView;
    private View ivCrsDeleteView;

    public CollegeRepositorySearchActivity_ViewBinding(CollegeRepositorySearchActivity target) {
        // Uses the activity window's decor view as the root, so the lookups search the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public CollegeRepositorySearchActivity_ViewBinding(final CollegeRepositorySearchActivity target, View source) {
        this.target = target;
        target.edCrsSearchContent = Utils.findRequiredViewAsType(source, R.id.ed_crs_search_content, "field 'edCrsSearchContent'", EditText.class);
        target.crsRecyclerView = Utils.findRequiredViewAsType(source, R.id.crsRecyclerView, "field 'crsRecyclerView'", RecyclerView.class);
        target.allCrsEmpty = Utils.findRequiredViewAsType(source, R.id.all_crs_empty, "field 'allCrsEmpty'", AutoLinearLayout.class);
        // The clear view is both a bound field and a click source, so it is looked up once and
        // then cast, and the same view gets the listener.
        View view = Utils.findRequiredView(source, R.id.iv_crs_emptied, "field 'ivCrsEmptied' and method 'onViewClicked'");
        target.ivCrsEmptied = Utils.castView(view, R.id.iv_crs_emptied, "field 'ivCrsEmptied'", ImageView.class);
        ivCrsEmptiedView = view;
        // The debouncing listener filters out rapid repeated clicks before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.crsTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.crsTagFlowLayout, "field 'crsTagFlowLayout'", TagFlowLayout.class);
        // The search and delete views have no fields of their own in the activity; they are looked
        // up only to attach click handling.
        view = Utils.findRequiredView(source, R.id.tv_crs_search, "method 'onViewClicked'");
        tvCrsSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_crs_delete, "method 'onViewClicked'");
        ivCrsDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CollegeRepositorySearchActivity target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.edCrsSearchContent = null;
        target.crsRecyclerView = null;
        target.allCrsEmpty = null;
        target.ivCrsEmptied = null;
        target.crsTagFlowLayout = null;
        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        ivCrsEmptiedView.setOnClickListener(null);
        ivCrsEmptiedView = null;
        tvCrsSearchView.setOnClickListener(null);
        tvCrsSearchView = null;
        ivCrsDeleteView.setOnClickListener(null);
        ivCrsDeleteView = null;
    }
}
