/*
 * Assigns the history screen's list and count label from the layout and clears both in unbind.
 * Both are written straight into the activity's fields, so those fields cannot be private.
 */
package com.valrabex.qinlin.user.module.me.ui.group;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.valrabex.qinlin.user.R;

/**
 * ButterKnife binding for SpellGroupDetailHistoryActivity: sets its bound views.
 */
public class SpellGroupDetailHistoryActivity_ViewBinding implements Unbinder {
  private SpellGroupDetailHistoryActivity target;

  public SpellGroupDetailHistoryActivity_ViewBinding(SpellGroupDetailHistoryActivity target) {
    // Resolves against the window's decor view, which holds the activity's content once it has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public SpellGroupDetailHistoryActivity_ViewBinding(SpellGroupDetailHistoryActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_history_count = Utils.findRequiredViewAsType(source, R.id.tv_history_count, "field 'tv_history_count'", TextView.class);
  }

  @Override
  public void unbind() {
    SpellGroupDetailHistoryActivity target = this.target;
    // The local copy lets the fields be cleared after this.target is nulled, which marks the
    // binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tv_history_count = null;
  }
}
