package com.valrabex.qinlin.user.oao;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import me.winds.widget.rclayout.RCImageView;

/**
 * Butter Knife binding for OaoPaySuccessActivity. The constructor looks up the advert image and
 * the two buttons under the source view, stores the image in the activity field, and gives each
 * button a debouncing listener that forwards to onViewClicked. unbind undoes all of this.
 */
public class OaoPaySuccessActivity_ViewBinding implements Unbinder {
	private OaoPaySuccessActivity target;

	private View rightTvView;
	private View leftTvView;

	public OaoPaySuccessActivity_ViewBinding(OaoPaySuccessActivity target) {
		// The decor view is used as the search root, so the activity's content view must already
		// be set.
		this(target, target.getWindow().getDecorView());
	}

	public OaoPaySuccessActivity_ViewBinding(final OaoPaySuccessActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing or the view is not an RCImageView.
		target.ivOaopsGames = Utils.findRequiredViewAsType(source, R.id.ivOaopsGames, "field 'ivOaopsGames'", RCImageView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
		rightTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
		leftTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		OaoPaySuccessActivity target = this.target;
		// A second unbind call throws because target is cleared on the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivOaopsGames = null;

		rightTvView.setOnClickListener(null);
		rightTvView = null;
		leftTvView.setOnClickListener(null);
		leftTvView = null;
	}
}
