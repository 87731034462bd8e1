/*
 * Holds typed references to the nine views of the apply-after-sales layout: a reason edit box, two
 * recycler views and six text views, with no bindable variables. Static inflate and bind methods
 * pass R.layout.activity_oao_apply_after_sales to the data binding library and cast the result.
 * The constructor fixes each view field once.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;

/**
 * Abstract base for this layout; the concrete subclass locates the views in the inflated tree and
 * handles rebinding.
 */
abstract public class ActivityOaoApplyAfterSalesBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatEditText etAaasReason;
	@NonNull
	public final RecyclerView imgRecyclerView;
	@NonNull
	public final RecyclerView mRecyclerView;
	@NonNull
	public final AppCompatTextView tvAaasAmount;
	@NonNull
	public final AppCompatTextView tvAaasApply;
	@NonNull
	public final AppCompatTextView tvAaasCount;
	@NonNull
	public final AppCompatTextView tvAaasShopName;
	@NonNull
	public final AppCompatTextView tvAaasShopTel;
	@NonNull
	public final AppCompatTextView tvAoaasDeduct;
	/**
	 * Stores the views handed in; the parameters follow the field order here, not the index order
	 * the implementation uses to find them, so callers must map each view to the right slot.
	 */
	protected ActivityOaoApplyAfterSalesBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etAaasReason, RecyclerView imgRecyclerView, RecyclerView mRecyclerView, AppCompatTextView tvAaasAmount, AppCompatTextView tvAaasApply, AppCompatTextView tvAaasCount, AppCompatTextView tvAaasShopName, AppCompatTextView tvAaasShopTel, AppCompatTextView tvAoaasDeduct) {
		super(_bindingComponent, _root, _localFieldCount);
		this.etAaasReason = etAaasReason;
		this.imgRecyclerView = imgRecyclerView;
		this.mRecyclerView = mRecyclerView;
		this.tvAaasAmount = tvAaasAmount;
		this.tvAaasApply = tvAaasApply;
		this.tvAaasCount = tvAaasCount;
		this.tvAaasShopName = tvAaasShopName;
		this.tvAaasShopTel = tvAaasShopTel;
		this.tvAoaasDeduct = tvAoaasDeduct;
	}

	/**
	 * Default-component form; with attachToRoot false the parent only supplies layout parameters.
	 */
	@NonNull
	public static ActivityOaoApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates through inflateInternal with this layout id and casts; the cast throws
	 * ClassCastException if the id maps to another binding class.
	 */
	@NonNull
	@Deprecated
	public static ActivityOaoApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ActivityOaoApplyAfterSalesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_oao_apply_after_sales, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent, using the default component.
	 */
	@NonNull
	public static ActivityOaoApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Passes root null and attachToRoot false, so the returned root view is detached.
	 */
	@NonNull
	@Deprecated
	public static ActivityOaoApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ActivityOaoApplyAfterSalesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_oao_apply_after_sales, null, false, component);
	}

	/**
	 * Binds a view already inflated from this layout, using the default component.
	 */
	public static ActivityOaoApplyAfterSalesBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The base-class bind looks up or creates the binding for the view under this layout id, and
	 * the result is cast to this type.
	 */
	@Deprecated
	public static ActivityOaoApplyAfterSalesBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivityOaoApplyAfterSalesBinding)bind(component, view, R.layout.activity_oao_apply_after_sales);
	}
}
