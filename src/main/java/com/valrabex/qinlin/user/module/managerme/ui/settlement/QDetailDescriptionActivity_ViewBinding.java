/*
 * Looks up three views under a source view and stores them in the activity's title, amount and
 * list fields. unbind() sets those fields to null again. There are no click handlers, so the
 * binding holds no listeners.
 */
package com.valrabex.qinlin.user.module.managerme.ui.settlement;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class QDetailDescriptionActivity_ViewBinding implements Unbinder {
  private QDetailDescriptionActivity target;

  public QDetailDescriptionActivity_ViewBinding(QDetailDescriptionActivity target) {
    // Uses the window's decor view as the source. It only finds the ids once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public QDetailDescriptionActivity_ViewBinding(final QDetailDescriptionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required. A missing id, or a view of another class, throws an error that
    // names the quoted field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QDetailDescriptionActivity target = this.target;
    // A cleared target means unbind() already ran, and it may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_amount = null;
    target.mRecyclerView = null;
  }
}
