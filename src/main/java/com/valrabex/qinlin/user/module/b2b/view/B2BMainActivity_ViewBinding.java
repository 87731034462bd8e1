/*
 * Looks up B2BMainActivity's tab bar and view pager in the view tree. unbind nulls both fields on
 * the activity again and may be called only once per binding.
 */
package com.valrabex.qinlin.user.module.b2b.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.viewpager.widget.ViewPager;
import com.valrabex.qinlin.user.R;
import me.winds.widget.cluster.tabbar.TabBar;

/**
 * ButterKnife binding for B2BMainActivity: sets its bound views.
 */
public class B2BMainActivity_ViewBinding implements Unbinder {
  private B2BMainActivity target;

  public B2BMainActivity_ViewBinding(B2BMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public B2BMainActivity_ViewBinding(B2BMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type.
    target.mTabBar = Utils.findRequiredViewAsType(source, R.id.mTabBar, "field 'mTabBar'", TabBar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local so its fields can still be nulled after the binding forgets
    // it.
    B2BMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabBar = null;
    target.mViewPager = null;
  }
}
