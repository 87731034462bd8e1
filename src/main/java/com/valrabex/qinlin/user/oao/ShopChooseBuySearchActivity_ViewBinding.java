/*
 * Binds the views of a ShopChooseBuySearchActivity layout into the activity's fields and connects
 * seven clickable views to the activity's single onClick handler. The constructor looks up each
 * view by id under a source view and assigns it to the activity. Butter Knife's required lookups
 * throw if a view is missing or has the wrong type, so the layout must match these ids. The seven
 * clicked views are also kept in this object, so unbind can detach their listeners. unbind clears
 * every field the constructor set, and it works only once.
 */
package com.valrabex.qinlin.user.oao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class ShopChooseBuySearchActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind checks for null here to detect a second
   * call.
   */
  private ShopChooseBuySearchActivity target;

  /**
   * Each of these seven fields keeps one view that has a click listener. The views for back,
   * search, car-more and position have no activity field, so these fields are the only references
   * unbind has to them.
   */
  private View ivAscbsEmptiedView;

  private View tvAscbsLimitView;

  private View ivAscbsShopCarView;

  private View ivAscbsBackView;

  private View tvAscbsSearchView;

  private View tvAscbsCarMoreView;

  private View tvAscbsPositionView;

  public ShopChooseBuySearchActivity_ViewBinding(ShopChooseBuySearchActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ShopChooseBuySearchActivity_ViewBinding(final ShopChooseBuySearchActivity target,
      View source) {
    this.target = target;

    target.etAscbsSearch = Utils.findRequiredViewAsType(source, R.id.etAscbsSearch, "field 'etAscbsSearch'", EditText.class);
    // The description names both the field and the method, so a lookup failure reports which
    // binding needed the view.
    View view = Utils.findRequiredView(source, R.id.ivAscbsEmptied, "field 'ivAscbsEmptied' and method 'onClick'");
    target.ivAscbsEmptied = Utils.castView(view, R.id.ivAscbsEmptied, "field 'ivAscbsEmptied'", ImageView.class);
    ivAscbsEmptiedView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view to the same method, so onClick has to tell the
        // seven views apart by their ids.
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvAscbsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvAscbsTotalPrice, "field 'tvAscbsTotalPrice'", TextView.class);
    View view2 = Utils.findRequiredView(source, R.id.tvAscbsLimit, "field 'tvAscbsLimit' and method 'onClick'");
    target.tvAscbsLimit = Utils.castView(view2, R.id.tvAscbsLimit, "field 'tvAscbsLimit'", TextView.class);
    tvAscbsLimitView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.ivAscbsShopCar, "field 'ivAscbsShopCar' and method 'onClick'");
    target.ivAscbsShopCar = Utils.castView(view3, R.id.ivAscbsShopCar, "field 'ivAscbsShopCar'", ImageView.class);
    ivAscbsShopCarView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAscbsCarBadge = Utils.findRequiredViewAsType(source, R.id.tvAscbsCarBadge, "field 'tvAscbsCarBadge'", TextView.class);
    // Unlike the other lookups, this one checks for the custom OaoCartLayout type, so the layout
    // must use that class for mCartLayout.
    target.mCartLayout = Utils.findRequiredViewAsType(source, R.id.mCartLayout, "field 'mCartLayout'", OaoCartLayout.class);
    target.clAscbsCar = Utils.findRequiredViewAsType(source, R.id.clAscbsCar, "field 'clAscbsCar'", ConstraintLayout.class);
    target.llAscbsCarNotHint = Utils.findRequiredViewAsType(source, R.id.llAscbsCarNotHint, "field 'llAscbsCarNotHint'", LinearLayout.class);
    target.llAscbsHalfTime = Utils.findRequiredViewAsType(source, R.id.llAscbsHalfTime, "field 'llAscbsHalfTime'", LinearLayout.class);
    target.tvAscbsHalfTime = Utils.findRequiredViewAsType(source, R.id.tvAscbsHalfTime, "field 'tvAscbsHalfTime'", TextView.class);
    target.llAscbsPosition = Utils.findRequiredViewAsType(source, R.id.llAscbsPosition, "field 'llAscbsPosition'", LinearLayout.class);
    // This view is bound for its click only; the activity gets no field for it.
    View view4 = Utils.findRequiredView(source, R.id.ivAscbsBack, "method 'onClick'");
    ivAscbsBackView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view5 = Utils.findRequiredView(source, R.id.tvAscbsSearch, "method 'onClick'");
    tvAscbsSearchView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view6 = Utils.findRequiredView(source, R.id.tvAscbsCarMore, "method 'onClick'");
    tvAscbsCarMoreView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view7 = Utils.findRequiredView(source, R.id.tvAscbsPosition, "method 'onClick'");
    tvAscbsPositionView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopChooseBuySearchActivity target = this.target;
    // A second call to unbind fails here and changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared first; the local copy is then used to null the activity's
    // fields.
    this.target = null;

    target.etAscbsSearch = null;
    target.ivAscbsEmptied = null;
    target.mRecyclerView = null;
    target.tvAscbsTotalPrice = null;
    target.tvAscbsLimit = null;
    target.ivAscbsShopCar = null;
    target.tvAscbsCarBadge = null;
    target.mCartLayout = null;
    target.clAscbsCar = null;
    target.llAscbsCarNotHint = null;
    target.llAscbsHalfTime = null;
    target.tvAscbsHalfTime = null;
    target.llAscbsPosition = null;

    // Removing the listeners releases the anonymous listeners that hold the activity, so views
    // that outlive it do not keep it alive.
    ivAscbsEmptiedView.setOnClickListener(null);
    ivAscbsEmptiedView = null;
    tvAscbsLimitView.setOnClickListener(null);
    tvAscbsLimitView = null;
    ivAscbsShopCarView.setOnClickListener(null);
    ivAscbsShopCarView = null;
    ivAscbsBackView.setOnClickListener(null);
    ivAscbsBackView = null;
    tvAscbsSearchView.setOnClickListener(null);
    tvAscbsSearchView = null;
    tvAscbsCarMoreView.setOnClickListener(null);
    tvAscbsCarMoreView = null;
    tvAscbsPositionView.setOnClickListener(null);
    tvAscbsPositionView = null;
  }
}
