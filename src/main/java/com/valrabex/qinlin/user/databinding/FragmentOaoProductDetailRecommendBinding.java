/*
 * Declares the binding type for the fragment_oao_product_detail_recommend layout. It exposes that
 * layout's RecyclerView and three TextViews as public final fields and holds an
 * OaoProductDetailViewModel in mVm. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those either inflate the layout
 * through inflateInternal or attach a binding to a view that is already inflated.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.oao.viewmodel.OaoProductDetailViewModel;

public abstract class FragmentOaoProductDetailRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvFopdrAllAdd;

  @NonNull
  public final TextView tvFopdrMarkingPrice;

  @NonNull
  public final TextView tvFopdrPrice;

  /**
   * Read through getVm; only a subclass's setVm assigns it.
   */
  @Bindable
  protected OaoProductDetailViewModel mVm;

  protected FragmentOaoProductDetailRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, TextView tvFopdrAllAdd,
      TextView tvFopdrMarkingPrice, TextView tvFopdrPrice) {
    // Stores the views exactly as the subclass passes them, in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.tvFopdrAllAdd = tvFopdrAllAdd;
    this.tvFopdrMarkingPrice = tvFopdrMarkingPrice;
    this.tvFopdrPrice = tvFopdrPrice;
  }

  public abstract void setVm(@Nullable OaoProductDetailViewModel vm);

  @Nullable
  public OaoProductDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOaoProductDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOaoProductDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root is only used to
    // produce layout parameters.
    return ViewDataBinding.<FragmentOaoProductDetailRecommendBinding>inflateInternal(inflater, R.layout.fragment_oao_product_detail_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOaoProductDetailRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOaoProductDetailRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // This path never attaches to a parent: root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentOaoProductDetailRecommendBinding>inflateInternal(inflater, R.layout.fragment_oao_product_detail_recommend, null, false, component);
  }

  public static FragmentOaoProductDetailRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOaoProductDetailRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding being looked up under this layout's id.
    return (FragmentOaoProductDetailRecommendBinding)bind(component, view, R.layout.fragment_oao_product_detail_recommend);
  }
}
