/*
 * Binds LookAuthorizationActivity's views to its fields and wires its clicks. Three image views
 * become both fields and click targets that all forward to onViewClicked. Two linear layouts and a
 * recycler view are looked up and assigned with no listeners. unbind later nulls every field it
 * set and detaches the three listeners, so it must run exactly once after construction.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

/**
 * Holds the target and the clicked views so that unbind can undo the binding.
 */
public class LookAuthorizationActivity_ViewBinding implements Unbinder {
    private LookAuthorizationActivity target;

    private View lookOneClick;
    private View lookTwoClick;
    private View lookThreeClick;

    public LookAuthorizationActivity_ViewBinding(LookAuthorizationActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public LookAuthorizationActivity_ViewBinding(final LookAuthorizationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the hierarchy, and the description
        // string goes into that error message.
        view = Utils.findRequiredView(source, R.id.iv_look_one, "field 'ivLookOne' and method 'onViewClicked'");
        target.ivLookOne = Utils.castView(view, R.id.iv_look_one, "field 'ivLookOne'", ImageView.class);
        // Keeps the view itself so unbind can remove its listener after the target's field has
        // been nulled.
        lookOneClick = view;
        // ButterKnife's debouncing listener drops rapid repeated clicks, and each of the three
        // views passes the clicked view to the same onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_look_two, "field 'ivLookTwo' and method 'onViewClicked'");
        target.ivLookTwo = Utils.castView(view, R.id.iv_look_two, "field 'ivLookTwo'", ImageView.class);
        lookTwoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_look_third, "field 'ivLookThird' and method 'onViewClicked'");
        target.ivLookThird = Utils.castView(view, R.id.iv_look_third, "field 'ivLookThird'", ImageView.class);
        lookThreeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views are bound by type only and get no click handling.
        target.llAuthorization = Utils.findRequiredViewAsType(source, R.id.ll_authorization, "field 'llAuthorization'", LinearLayout.class);
        target.llProtocol = Utils.findRequiredViewAsType(source, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
        target.rvProtocol = Utils.findRequiredViewAsType(source, R.id.rv_protocol, "field 'rvProtocol'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        LookAuthorizationActivity target = this.target;
        // The first unbind nulls target, so a second call fails here instead of touching cleared
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLookOne = null;
        target.ivLookTwo = null;

        target.ivLookThird = null;

        target.llAuthorization = null;
        target.llProtocol = null;
        target.rvProtocol = null;

        // Listeners are removed through the saved view references, not through the target fields
        // nulled just above.
        lookOneClick.setOnClickListener(null);
        lookOneClick = null;

        lookTwoClick.setOnClickListener(null);
        lookTwoClick = null;

        lookThreeClick.setOnClickListener(null);
        lookThreeClick = null;

    }
}
