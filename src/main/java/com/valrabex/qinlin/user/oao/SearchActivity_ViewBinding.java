/*
 * Binds the search screen's views to the activity: a shop list container, the search box, the
 * image_emptied icon, two result lists, a history block and an empty state. Four views,
 * image_emptied, tv_search, main_back and image_delete, send taps to the one onClick(View) method,
 * which must tell them apart by the tapped view. unbind nulls every field and removes all four
 * listeners, so the views keep no path back to the activity.
 */
package com.valrabex.qinlin.user.oao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Each view* field keeps a clickable view only so unbind can take its listener off.
   */
  private View viewImageEmptied;

  private View viewTvSearch;

  private View viewMainBack;

  private View viewImageDelete;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Roots lookups at the decor view, so this needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.llOmslShopList = Utils.findRequiredViewAsType(source, R.id.llOmslShopList, "field 'llOmslShopList'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // image_emptied is both a field and a click target, so it is found once, cast to ImageView for
    // the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.image_emptied, "field 'imageEmptied' and method 'onClick'");
    // castView throws IllegalStateException if the view is not an ImageView.
    target.imageEmptied = Utils.castView(view, R.id.image_emptied, "field 'imageEmptied'", ImageView.class);
    viewImageEmptied = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvShopSearch = Utils.findRequiredViewAsType(source, R.id.rv_shop_search, "field 'rvShopSearch'", RecyclerView.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // The remaining three clickable views get no field; they are held only for unbind.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_back, "method 'onClick'");
    viewMainBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_delete, "method 'onClick'");
    viewImageDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOmslShopList = null;
    target.etSearch = null;
    target.imageEmptied = null;
    target.rvShopSearch = null;
    target.rvSearch = null;
    target.llSearchHistory = null;
    target.llEmpty = null;

    // Each listener is cleared on the same view it was set on before that reference is dropped.
    viewImageEmptied.setOnClickListener(null);
    viewImageEmptied = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewMainBack.setOnClickListener(null);
    viewMainBack = null;
    viewImageDelete.setOnClickListener(null);
    viewImageDelete = null;
  }
}
