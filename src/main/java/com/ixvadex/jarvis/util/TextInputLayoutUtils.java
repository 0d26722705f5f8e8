/*
 * Null-tolerant helpers that read and set the text of a TextInputLayout's inner EditText.
 */
package com.ixvadex.jarvis.util;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;

public class TextInputLayoutUtils {

    public static String text(@NonNull TextInputLayout inputLayout) {
        // Returns null when the layout has no EditText, otherwise the trimmed text, so "  a "
        // becomes "a" and blank input becomes an empty string.
        return inputLayout.getEditText() == null ? null : inputLayout.getEditText().getText().toString().trim();
    }

    public static void setText(@NonNull TextInputLayout inputLayout, CharSequence text) {
        // Writes are skipped silently when no EditText is attached.
        if (inputLayout.getEditText() != null) {
            inputLayout.getEditText().setText(text);
        }
    }

    public static void setText(@NonNull TextInputLayout inputLayout, @StringRes int resid) {
        if (inputLayout.getEditText() != null) {
            inputLayout.getEditText().setText(resid);
        }
    }

    public static void setTextIfNotEmpty(@NonNull TextInputLayout inputLayout, CharSequence text) {
        // Null and empty text leave the field as it is, but whitespace-only text is still written.
        if (!TextUtils.isEmpty(text)) {
            setText(inputLayout, text);
        }
    }

}
