/*
 * Bottom sheet that shows a caller-supplied list in a vertical RecyclerView and closes through its
 * close icon or a tap outside. The constructor looks up the list inside the dialog the superclass
 * has already built, so setAdapter and setOnItemTouchListener work right after construction and
 * return the same dialog so calls can be chained.
 */
package com.valrabex.qinlin.user.module.me.ui.order;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.adapter.TransPickerAdapter;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.view.WrapperDialog;

public class TransPickerDialog extends WrapperDialog {

    RecyclerView mRecyclerView;

    public TransPickerDialog(Context context) {
        super(context);
        // Relies on the dialog field being set by the superclass constructor before this line
        // runs.
        mRecyclerView = dialog.findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_area_selector;
    }

    @Override
    protected void setDialogParams(Dialog dialog) {
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.TransDialogAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        attributes.x = 0;
        // Placing the window at the display height sends it to the bottom edge, where it spans the
        // full width and takes the height of its content.
        attributes.y = wm.getDefaultDisplay().getHeight();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Applies the changed attributes to the window.
        dialog.onWindowAttributesChanged(attributes);
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void help(ViewHelper helper) {
        helper.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public TransPickerDialog setAdapter(TransPickerAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
        return this;
    }

    /**
     * Adds to any listeners already present rather than replacing them, so each call stacks one
     * more.
     */
    public TransPickerDialog setOnItemTouchListener(RecyclerView.OnItemTouchListener listener) {
        mRecyclerView.addOnItemTouchListener(listener);
        return this;
    }
}
