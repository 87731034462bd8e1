/*
 * Builds a one-button dialog from oao_dialog_message, with the message given to the constructor
 * and the title set later.
 */
package com.valrabex.qinlin.user.oao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.valrabex.qinlin.user.R;

/**
 * Tells the user something: title, message and one button, which hands the dialog to the
 * listener (confirm is always true).
 */
public class MessageDialog extends Dialog {

    private final TextView tvTitle;
    private final TextView tvContent;

    public MessageDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        // The layout is set first so the findViewById calls below find their views instead of
        // returning null.
        setContentView(R.layout.oao_dialog_message);
        tvTitle = findViewById(R.id.tv_odm_title);
        tvContent = findViewById(R.id.tv_odm_content);
        tvContent.setText(content);
        // With no listener the button only dismisses; with one, dismissing is left to the
        // listener.
        findViewById(R.id.tv_odm_confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, true);
            } else {
                dismiss();
            }
        });
    }

    /**
     * Sets the layout's title view, not the window title Dialog would use.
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
