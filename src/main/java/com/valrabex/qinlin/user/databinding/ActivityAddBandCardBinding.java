/*
 * Exposes the three EditText inputs, two LinearLayout rows and four TextViews of layout
 * activity_add_band_card as final fields. Static factories create the binding either by inflating
 * that layout or by attaching to a view that is already inflated. Overloads without a component
 * argument delegate to the variant that receives DataBindingUtil.getDefaultComponent(). Those
 * variants pass the layout id to ViewDataBinding and cast the returned binding.
 * ActivityAddBandCardBindingImpl locates each view and calls the protected constructor.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class ActivityAddBandCardBinding extends ViewDataBinding {

    @NonNull
    public final EditText etAabcBancCardNumber;

    @NonNull
    public final EditText etAabcReservedPhone;

    @NonNull
    public final EditText etAabcSubBankName;

    @NonNull
    public final LinearLayout llAabcBankAddress;

    @NonNull
    public final LinearLayout llAabcBankName;

    @NonNull
    public final TextView tvAabcAdd;

    @NonNull
    public final TextView tvAabcBankAddress;

    @NonNull
    public final TextView tvAabcBankName;

    @NonNull
    public final TextView tvAabcCardholder;

    /**
     * Both this parameter list and the argument list in ActivityAddBandCardBindingImpl are
     * positional, and several parameters share a type. Swapping two EditText arguments would still
     * compile but would point the fields at the wrong views, so the two lists must change
     * together.
     */
    protected ActivityAddBandCardBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            EditText etAabcBancCardNumber,
            EditText etAabcReservedPhone,
            EditText etAabcSubBankName,
            LinearLayout llAabcBankAddress,
            LinearLayout llAabcBankName,
            TextView tvAabcAdd,
            TextView tvAabcBankAddress,
            TextView tvAabcBankName,
            TextView tvAabcCardholder
    ) {
        // The first three values belong to ViewDataBinding; the rest are assigned once and never
        // reassigned, because the fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAabcBancCardNumber = etAabcBancCardNumber;
        this.etAabcReservedPhone = etAabcReservedPhone;
        this.etAabcSubBankName = etAabcSubBankName;
        this.llAabcBankAddress = llAabcBankAddress;
        this.llAabcBankName = llAabcBankName;
        this.tvAabcAdd = tvAabcAdd;
        this.tvAabcBankAddress = tvAabcBankAddress;
        this.tvAabcBankName = tvAabcBankName;
        this.tvAabcCardholder = tvAabcCardholder;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout parameters, and it may be null.
     */
    @NonNull
    public static ActivityAddBandCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddBandCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityAddBandCardBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_add_band_card, root, attachToRoot,
                        component);
    }

    @NonNull
    public static ActivityAddBandCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the layout_ attributes of the root view have no parent to
     * apply to until the caller attaches it.
     */
    @NonNull
    @Deprecated
    public static ActivityAddBandCardBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return (ActivityAddBandCardBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_add_band_card, null, false, component);
    }

    /**
     * Use this when the view hierarchy already exists, so the layout is not inflated a second
     * time.
     */
    public static ActivityAddBandCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddBandCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddBandCardBinding) bind(component, view, R.layout.activity_add_band_card);
    }
}
