/*
 * Holds final, non-null references to the views of the activity_transfer_edit layout: text inputs,
 * image views, section containers, image lists and action text views, all reachable as fields
 * after inflation. Every static factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the subclass chosen for the id fills the fields
 * through the protected constructor. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed ones, so there is one path
 * each for inflating detached, inflating into a parent, and binding an existing view.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;

public abstract class ActivityTransferEditBinding extends ViewDataBinding {
  /**
   * etCardId and etCardIdReceiver are separate EditText views, not aliases; etName and
   * etNameReceiver are split the same way by the Receiver suffix.
   */
  @NonNull
  public final EditText etCardId;

  @NonNull
  public final EditText etCardIdReceiver;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNameReceiver;

  @NonNull
  public final EditText etPhone;

  /**
   * etReason and tvEtCount are separate views; nothing in this class links the text entered here
   * to that counter.
   */
  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etShopCode;

  /**
   * ivCardAssignor and ivCardReceiver are plain ImageViews, and nothing in this class sets their
   * content.
   */
  @NonNull
  public final ImageView ivCardAssignor;

  @NonNull
  public final ImageView ivCardReceiver;

  @NonNull
  public final ImageView ivCompany;

  /**
   * ivToCompany and ivToPerson are two independent views; the binding keeps no selection state
   * between them.
   */
  @NonNull
  public final ImageView ivToCompany;

  @NonNull
  public final ImageView ivToPerson;

  /**
   * These LinearLayouts wrap groups of views. This class never changes their visibility, so
   * showing or hiding a group is done through these references.
   */
  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llAgreementMj;

  @NonNull
  public final LinearLayout llAgreementTitle;

  @NonNull
  public final LinearLayout llAgreementWithHand;

  @NonNull
  public final LinearLayout llAgreementXc;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llSelect;

  /**
   * None of the five RecyclerViews gets an adapter or a layout manager from this class.
   */
  @NonNull
  public final RecyclerView rvAgreementImages;

  @NonNull
  public final RecyclerView rvAgreementImagesMj;

  @NonNull
  public final RecyclerView rvAgreementImagesXc;

  @NonNull
  public final RecyclerView rvAgreementWithHand;

  @NonNull
  public final RecyclerView rvAgreementWithHandReceiver;

  /**
   * The subclass fills scrollView from slot 0, the root, so this field and getRoot() refer to the
   * same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvApply;

  /**
   * Only tvAteHandExample and tvAteHandExample2 are typed AppCompatTextView; every other text
   * field here is a plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvAteHandExample;

  @NonNull
  public final AppCompatTextView tvAteHandExample2;

  /**
   * The three download text views, with the Mj and Xc suffixes, each sit beside a RecyclerView
   * with the same suffix; the binding itself does not join them.
   */
  @NonNull
  public final TextView tvDownloadAgreement;

  @NonNull
  public final TextView tvDownloadAgreementMj;

  @NonNull
  public final TextView tvDownloadAgreementXc;

  @NonNull
  public final TextView tvEtCount;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShopName;

  /**
   * Parameters run in alphabetical order of the field names, across all view types: etCardId comes
   * first and tvShopName last. A subclass must pass views in this order, since views of the same
   * type can be swapped without a compile error.
   */
  protected ActivityTransferEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCardId, EditText etCardIdReceiver, EditText etCode, EditText etName,
      EditText etNameReceiver, EditText etPhone, EditText etReason, EditText etShopCode,
      ImageView ivCardAssignor, ImageView ivCardReceiver, ImageView ivCompany, ImageView ivToCompany,
      ImageView ivToPerson, LinearLayout llAgreement, LinearLayout llAgreementMj,
      LinearLayout llAgreementTitle, LinearLayout llAgreementWithHand, LinearLayout llAgreementXc,
      LinearLayout llCompany, LinearLayout llSelect, RecyclerView rvAgreementImages,
      RecyclerView rvAgreementImagesMj, RecyclerView rvAgreementImagesXc,
      RecyclerView rvAgreementWithHand, RecyclerView rvAgreementWithHandReceiver,
      NestedScrollView scrollView, TextView tvApply, AppCompatTextView tvAteHandExample,
      AppCompatTextView tvAteHandExample2, TextView tvDownloadAgreement,
      TextView tvDownloadAgreementMj, TextView tvDownloadAgreementXc, TextView tvEtCount,
      TextView tvSend, TextView tvShopName) {
    // The base class takes the component, the root view and the local field count before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCardId = etCardId;
    this.etCardIdReceiver = etCardIdReceiver;
    this.etCode = etCode;
    this.etName = etName;
    this.etNameReceiver = etNameReceiver;
    this.etPhone = etPhone;
    this.etReason = etReason;
    this.etShopCode = etShopCode;
    this.ivCardAssignor = ivCardAssignor;
    this.ivCardReceiver = ivCardReceiver;
    this.ivCompany = ivCompany;
    this.ivToCompany = ivToCompany;
    this.ivToPerson = ivToPerson;
    this.llAgreement = llAgreement;
    this.llAgreementMj = llAgreementMj;
    this.llAgreementTitle = llAgreementTitle;
    this.llAgreementWithHand = llAgreementWithHand;
    this.llAgreementXc = llAgreementXc;
    this.llCompany = llCompany;
    this.llSelect = llSelect;
    this.rvAgreementImages = rvAgreementImages;
    this.rvAgreementImagesMj = rvAgreementImagesMj;
    this.rvAgreementImagesXc = rvAgreementImagesXc;
    this.rvAgreementWithHand = rvAgreementWithHand;
    this.rvAgreementWithHandReceiver = rvAgreementWithHandReceiver;
    this.scrollView = scrollView;
    this.tvApply = tvApply;
    this.tvAteHandExample = tvAteHandExample;
    this.tvAteHandExample2 = tvAteHandExample2;
    this.tvDownloadAgreement = tvDownloadAgreement;
    this.tvDownloadAgreementMj = tvDownloadAgreementMj;
    this.tvDownloadAgreementXc = tvDownloadAgreementXc;
    this.tvEtCount = tvEtCount;
    this.tvSend = tvSend;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static ActivityTransferEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component; the overload it calls passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_transfer_edit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTransferEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout id picks the binding class that inflateInternal builds; the generic argument only
    // types the result.
    return ViewDataBinding.<ActivityTransferEditBinding>inflateInternal(inflater, R.layout.activity_transfer_edit, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityTransferEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the detached path, but the parent and attach choice are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_transfer_edit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTransferEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated tree is also added to root as a child.
    return ViewDataBinding.<ActivityTransferEditBinding>inflateInternal(inflater, R.layout.activity_transfer_edit, root, attachToRoot, bindingComponent);
  }

  public static ActivityTransferEditBinding bind(@NonNull View view) {
    // Supplies the default component and defers to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTransferEditBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on view being the root of activity_transfer_edit, the layout whose id is
    // passed here.
    return (ActivityTransferEditBinding)bind(bindingComponent, view, R.layout.activity_transfer_edit);
  }
}
