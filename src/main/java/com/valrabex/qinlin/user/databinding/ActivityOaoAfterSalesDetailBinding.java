/*
 * Holds typed references to the views of the after-sales detail layout plus one bindable
 * AfterSaleResultViewModel, so screen code can reach views without looking them up by id. Callers
 * get an instance through the static inflate or bind methods. All of these pass
 * R.layout.activity_oao_after_sales_detail to the data binding library and cast the result to this
 * type. The view fields are fixed once in the constructor, while the view model is replaced
 * through setData and read back through getData.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.viewmodel.viewmodel.AfterSaleResultViewModel;
import com.valrabex.qinlin.user.widget.StatusBarView;

/**
 * Abstract because setData is left to an implementing class; every other member, including all
 * inflate and bind entry points, is concrete here.
 */
abstract public class ActivityOaoAfterSalesDetailBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView imgRecyclerView;
	@NonNull
	public final ImageView ivAoasdBack;
	@NonNull
	public final AppCompatImageView ivAoasdLabel;
	@NonNull
	public final LinearLayout llAoasdFun;
	@NonNull
	public final LinearLayout llAoasdPrice;
	@NonNull
	public final LinearLayout llAoasdSupplierRemark;
	@NonNull
	public final RecyclerView mRecyclerView;
	@NonNull
	public final NestedScrollView mScrollView;
	@NonNull
	public final StatusBarView mStatusBarView;
	@NonNull
	public final AppCompatTextView tvAoasdArbitration;
	@NonNull
	public final AppCompatTextView tvAoasdCancel;
	@NonNull
	public final AppCompatTextView tvAoasdClose;
	@NonNull
	public final AppCompatTextView tvAoasdContactMerchant;
	@NonNull
	public final TextView tvAoasdCopy;
	@NonNull
	public final AppCompatTextView tvAoasdDeduct;
	@NonNull
	public final TextView tvAoasdNegotiationHistory;
	@NonNull
	public final TextView tvAoasdOpenMore;
	@NonNull
	public final TextView tvAoasdOrderCopy;
	@NonNull
	public final TextView tvAoasdPrice;
	@NonNull
	public final TextView tvAoasdStatus;
	@NonNull
	public final AppCompatTextView tvAoasdStatusHint;
	@NonNull
	public final TextView tvAoasdSupplierName;
	@NonNull
	public final AppCompatTextView tvAoasdSupplierRemark;
	@NonNull
	public final AppCompatTextView tvAoasdTitleDeduct;
	@Bindable
	protected AfterSaleResultViewModel mData;
	/**
	 * Receives views that the caller has already located and stores each in its final field;
	 * _localFieldCount tells the base class how many observable local fields it must track
	 * listeners for.
	 */
	protected ActivityOaoAfterSalesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView imgRecyclerView, ImageView ivAoasdBack, AppCompatImageView ivAoasdLabel, LinearLayout llAoasdFun, LinearLayout llAoasdPrice, LinearLayout llAoasdSupplierRemark, RecyclerView mRecyclerView, NestedScrollView mScrollView, StatusBarView mStatusBarView, AppCompatTextView tvAoasdArbitration, AppCompatTextView tvAoasdCancel, AppCompatTextView tvAoasdClose, AppCompatTextView tvAoasdContactMerchant, TextView tvAoasdCopy, AppCompatTextView tvAoasdDeduct, TextView tvAoasdNegotiationHistory, TextView tvAoasdOpenMore, TextView tvAoasdOrderCopy, TextView tvAoasdPrice, TextView tvAoasdStatus, AppCompatTextView tvAoasdStatusHint, TextView tvAoasdSupplierName, AppCompatTextView tvAoasdSupplierRemark, AppCompatTextView tvAoasdTitleDeduct) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imgRecyclerView = imgRecyclerView;
		this.ivAoasdBack = ivAoasdBack;
		this.ivAoasdLabel = ivAoasdLabel;
		this.llAoasdFun = llAoasdFun;
		this.llAoasdPrice = llAoasdPrice;
		this.llAoasdSupplierRemark = llAoasdSupplierRemark;
		this.mRecyclerView = mRecyclerView;
		this.mScrollView = mScrollView;
		this.mStatusBarView = mStatusBarView;
		this.tvAoasdArbitration = tvAoasdArbitration;
		this.tvAoasdCancel = tvAoasdCancel;
		this.tvAoasdClose = tvAoasdClose;
		this.tvAoasdContactMerchant = tvAoasdContactMerchant;
		this.tvAoasdCopy = tvAoasdCopy;
		this.tvAoasdDeduct = tvAoasdDeduct;
		this.tvAoasdNegotiationHistory = tvAoasdNegotiationHistory;
		this.tvAoasdOpenMore = tvAoasdOpenMore;
		this.tvAoasdOrderCopy = tvAoasdOrderCopy;
		this.tvAoasdPrice = tvAoasdPrice;
		this.tvAoasdStatus = tvAoasdStatus;
		this.tvAoasdStatusHint = tvAoasdStatusHint;
		this.tvAoasdSupplierName = tvAoasdSupplierName;
		this.tvAoasdSupplierRemark = tvAoasdSupplierRemark;
		this.tvAoasdTitleDeduct = tvAoasdTitleDeduct;
	}

	/**
	 * Accepts null per its annotation; how the value is stored and applied to the views is up to
	 * the implementing class.
	 */
	abstract public void setData(@Nullable AfterSaleResultViewModel Data);

	/**
	 * Returns whatever was last stored in mData, or null if nothing has been stored yet.
	 */
	@Nullable
	public AfterSaleResultViewModel getData() {
		return mData;
	}

	/**
	 * Default-component form of the four-argument inflate; with attachToRoot false, root only
	 * supplies layout parameters and the caller must add the returned view itself.
	 */
	@NonNull
	public static ActivityOaoAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates through ViewDataBinding.inflateInternal with this layout id and casts the returned
	 * binding; the cast relies on the id being bound to this class and throws ClassCastException
	 * otherwise.
	 */
	@NonNull
	@Deprecated
	public static ActivityOaoAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ActivityOaoAfterSalesDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_oao_after_sales_detail, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent and no attachment, using the default component.
	 */
	@NonNull
	public static ActivityOaoAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Same as the four-argument form with root null and attachToRoot false, so the returned root
	 * view has no parent until the caller adds it.
	 */
	@NonNull
	@Deprecated
	public static ActivityOaoAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ActivityOaoAfterSalesDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_oao_after_sales_detail, null, false, component);
	}

	/**
	 * Wraps a view already inflated from this layout, using the default component.
	 */
	public static ActivityOaoAfterSalesDetailBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The base-class bind looks up or creates the binding for the view under this layout id, and
	 * the result is cast to this type.
	 */
	@Deprecated
	public static ActivityOaoAfterSalesDetailBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivityOaoAfterSalesDetailBinding)bind(component, view, R.layout.activity_oao_after_sales_detail);
	}
}
