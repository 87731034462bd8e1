package com.valrabex.qinlin.user.oao;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

/**
 * Butter Knife binding for OaoQualificationInformationActivity. For each of the two images, one
 * lookup both fills the activity field and attaches a debouncing listener that forwards to
 * onClick. unbind clears the fields and listeners, and a second call throws.
 */
public class OaoQualificationInformationActivity_ViewBinding implements Unbinder {
	private OaoQualificationInformationActivity target;

	private View ivAoqiImg1View;
	private View ivAoqiImg2View;

	public OaoQualificationInformationActivity_ViewBinding(OaoQualificationInformationActivity target) {
		// Searches from the window's decor view, so the content view has to be set before binding.
		this(target, target.getWindow().getDecorView());
	}

	public OaoQualificationInformationActivity_ViewBinding(final OaoQualificationInformationActivity target,
			View source) {
		this.target = target;

		View view;
		// One required lookup serves both the field and the click method. castView then checks
		// that the view is an ImageView and throws if it is not.
		view = Utils.findRequiredView(source, R.id.iv_aoqi_img1, "field 'ivAoqiImg1' and method 'onClick'");
		target.ivAoqiImg1 = Utils.castView(view, R.id.iv_aoqi_img1, "field 'ivAoqiImg1'", ImageView.class);
		ivAoqiImg1View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_aoqi_img2, "field 'ivAoqiImg2' and method 'onClick'");
		target.ivAoqiImg2 = Utils.castView(view, R.id.iv_aoqi_img2, "field 'ivAoqiImg2'", ImageView.class);
		ivAoqiImg2View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		OaoQualificationInformationActivity target = this.target;
		// This guard makes unbind usable only once; target is cleared before the views are
		// released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivAoqiImg1 = null;
		target.ivAoqiImg2 = null;

		ivAoqiImg1View.setOnClickListener(null);
		ivAoqiImg1View = null;
		ivAoqiImg2View.setOnClickListener(null);
		ivAoqiImg2View = null;
	}
}
