/*
 * Builds a two-button dialog from oao_dialog_confirm, with the message set at construction and the
 * title set later through setTitle.
 */
package com.valrabex.qinlin.user.oao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.valrabex.qinlin.user.R;

/**
 * Asks the user to confirm: title, message, cancel and confirm. Either button hands the dialog
 * and the choice to the listener, which decides whether to dismiss.
 */
public class ConfirmDialog extends Dialog {

    private final TextView tvTitle;
    private final TextView tvContent;

    public ConfirmDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        // setContentView must come before the findViewById calls, which would otherwise return
        // null and make the setText below throw.
        setContentView(R.layout.oao_dialog_confirm);
        tvTitle = findViewById(R.id.tv_odc_title);
        tvContent = findViewById(R.id.tv_odc_content);
        tvContent.setText(content);
        // With a null listener both buttons simply dismiss, and cancel and confirm cannot be told
        // apart.
        findViewById(R.id.tv_odc_cancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, false);
            } else {
                dismiss();
            }
        });
        findViewById(R.id.tv_odc_confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, true);
            } else {
                dismiss();
            }
        });
    }

    /**
     * Overrides Dialog.setTitle to write the layout's own title view rather than the window title.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
