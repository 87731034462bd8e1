/*
 * Gives typed access to the views of layout activity_address_manage: three EditTexts, two
 * RadioGroups, seven RadioButtons, a Switch, an ImageView, two LinearLayouts, two TextViews and a
 * Button. Each view is held in a final field. Static inflate and bind factories build the binding
 * through ViewDataBinding with that layout id. Overloads that take no component forward
 * DataBindingUtil.getDefaultComponent() to the ones that do. ActivityAddressManageBindingImpl
 * locates the views and calls the protected constructor with them in parameter order.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class ActivityAddressManageBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final EditText etDetails;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout layoutAreaPicker;

    @NonNull
    public final LinearLayout llEdit;

    @NonNull
    public final Switch mSwitch;

    @NonNull
    public final RadioButton rbMan;

    @NonNull
    public final RadioButton rbTag1;

    @NonNull
    public final RadioButton rbTag2;

    @NonNull
    public final RadioButton rbTag3;

    @NonNull
    public final RadioButton rbTag4;

    @NonNull
    public final RadioButton rbTag5;

    @NonNull
    public final RadioButton rbWomen;

    /**
     * The RadioGroups and the individual RadioButtons are exposed side by side, so callers can
     * read a group's checked id or query a single button directly.
     */
    @NonNull
    public final RadioGroup rgSex;

    @NonNull
    public final RadioGroup rgTag;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvSetDefault;

    /**
     * Nineteen views arrive positionally, seven of them as RadioButtons. A misordered argument
     * still compiles, so the order here and in ActivityAddressManageBindingImpl must change
     * together.
     */
    protected ActivityAddressManageBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button btnAdd,
            EditText etDetails,
            EditText etMobile,
            EditText etName,
            ImageView ivClose,
            LinearLayout layoutAreaPicker,
            LinearLayout llEdit,
            Switch mSwitch,
            RadioButton rbMan,
            RadioButton rbTag1,
            RadioButton rbTag2,
            RadioButton rbTag3,
            RadioButton rbTag4,
            RadioButton rbTag5,
            RadioButton rbWomen,
            RadioGroup rgSex,
            RadioGroup rgTag,
            TextView tvArea,
            TextView tvSetDefault
    ) {
        // The leading arguments go to ViewDataBinding. The subclass passes 0 for _localFieldCount
        // because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.etDetails = etDetails;
        this.etMobile = etMobile;
        this.etName = etName;
        this.ivClose = ivClose;
        this.layoutAreaPicker = layoutAreaPicker;
        this.llEdit = llEdit;
        this.mSwitch = mSwitch;
        this.rbMan = rbMan;
        this.rbTag1 = rbTag1;
        this.rbTag2 = rbTag2;
        this.rbTag3 = rbTag3;
        this.rbTag4 = rbTag4;
        this.rbTag5 = rbTag5;
        this.rbWomen = rbWomen;
        this.rgSex = rgSex;
        this.rgTag = rgTag;
        this.tvArea = tvArea;
        this.tvSetDefault = tvSetDefault;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout parameters, and it may be null.
     */
    @NonNull
    public static ActivityAddressManageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddressManageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityAddressManageBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_address_manage, root, attachToRoot,
                        component);
    }

    @NonNull
    public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached.
     */
    @NonNull
    @Deprecated
    public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return (ActivityAddressManageBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_address_manage, null, false,
                        component);
    }

    /**
     * Binds to a hierarchy that is already inflated, such as one set as content elsewhere, so no
     * new views are created.
     */
    public static ActivityAddressManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for the given view against the same layout id and casts the result to
     * this type.
     */
    @Deprecated
    public static ActivityAddressManageBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        return (ActivityAddressManageBinding) bind(component, view, R.layout.activity_address_manage);
    }
}
