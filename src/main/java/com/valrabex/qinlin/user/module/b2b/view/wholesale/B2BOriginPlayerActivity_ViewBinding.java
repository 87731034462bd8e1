/*
 * Connects a B2BOriginPlayerActivity to the player, product card and guide views of its layout,
 * and routes clicks on four views to the activity's onViewClicked, which tells them apart by id.
 * The constructor finds each id under a root view and casts it to the field's type. It keeps the
 * four clickable views in private fields so unbind can detach their listeners. unbind nulls the
 * target first, so calling it twice throws.
 */
package com.valrabex.qinlin.user.module.b2b.view.wholesale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.ali.AliyunListPlayerView;

import me.winds.widget.rclayout.RCImageView;

public class B2BOriginPlayerActivity_ViewBinding implements Unbinder {
	/**
	 * Null after unbind, which is how a repeated unbind is detected.
	 */
	private B2BOriginPlayerActivity target;

	/**
	 * References kept only for removing listeners; back, buy and the card row exist here and
	 * nowhere on the activity.
	 */
	private View view7f0802c3;
	private View view7f080830;
	private View view7f0802f9;
	private View view7f0802c7;

	public B2BOriginPlayerActivity_ViewBinding(B2BOriginPlayerActivity target) {
		// Uses the window decor view as the search root, so every required id must be in the
		// window's view tree.
		this(target, target.getWindow().getDecorView());
	}

	public B2BOriginPlayerActivity_ViewBinding(final B2BOriginPlayerActivity target, View source) {
		this.target = target;

		View view;
		// The layout's view with this id must be an AliyunListPlayerView, or the typed lookup
		// fails.
		target.mAliListPlayer = Utils.findRequiredViewAsType(source, R.id.mAliListPlayer, "field 'mAliListPlayer'", AliyunListPlayerView.class);
		target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
		target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
		target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", RCImageView.class);
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
		target.ivSupplier = Utils.findRequiredViewAsType(source, R.id.iv_supplier, "field 'ivSupplier'", RCImageView.class);
		target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
		// The guide image is both a field and a click source, so one lookup serves the cast and
		// the listener.
		view = Utils.findRequiredView(source, R.id.iv_guide, "field 'ivGuide' and method 'onViewClicked'");
		target.ivGuide = Utils.castView(view, R.id.iv_guide, "field 'ivGuide'", ImageView.class);
		view7f0802c3 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Back, buy and the card row are click-only and get no activity field.
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
		view7f0802f9 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
		view7f080830 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_good, "method 'onViewClicked'");
		view7f0802c7 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		B2BOriginPlayerActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mAliListPlayer = null;
		target.tvGoodName = null;
		target.tvGoodPrice = null;
		target.ivGood = null;
		target.tvContent = null;
		target.ivSupplier = null;
		target.tvSupplier = null;
		target.ivGuide = null;

		// Each listener captures target, so clearing them stops these views from keeping the
		// activity reachable.
		view7f0802c3.setOnClickListener(null);
		view7f0802c3 = null;
		view7f080830.setOnClickListener(null);
		view7f080830 = null;
		view7f0802f9.setOnClickListener(null);
		view7f0802f9 = null;
		view7f0802c7.setOnClickListener(null);
		view7f0802c7 = null;
	}
}
