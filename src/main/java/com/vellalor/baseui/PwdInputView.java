/*
 * An EditText set up in code as a numeric password field capped at six digits.
 */
package com.vellalor.baseui;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input of a six-digit numeric password, shown masked.
 */
public class PwdInputView extends AppCompatEditText {
    private static final int LENGTH = 6;

    public PwdInputView(Context context) {
        this(context, null);
    }

    public PwdInputView(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the normal EditText look when no style is given.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PwdInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Caps both typed and pasted input at six characters; shorter input is allowed, so callers
        // check the length.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
    }

    public String getPasswordString() {
        // Returns an empty string, never null.
        return getText() == null ? "" : getText().toString();
    }

    /**
     * Clears what was typed.
     */
    public void cleanPsd() {
        setText("");
    }
}
