package com.ixvadex.jarvis.util;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.ViewParent;
import android.widget.EditText;

import com.ixvadex.jarvis.R;

/**
 * Checks of what the user typed. Errors show on the TextInputLayout that holds the field, or on
 * the EditText itself when it has none.
 */
public class UserInputUtils {
    private Context context;

    public UserInputUtils(Context context) {
        this.context = context;
    }

    /**
     * Clears a layout's error as soon as its field is no longer empty. Validation does not depend
     * on this.
     */
    public void setupMandatory(TextInputLayout... inputLayouts) {
        for (final TextInputLayout inputLayout : inputLayouts) {
            if (inputLayout.getEditText() == null) {
                continue;
            }
            inputLayout.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString().trim())) {
                        inputLayout.setError(null);
                    }
                }
            });
        }
    }

    /**
     * Every layout is checked, so each empty one shows its error, not only the first. Text is
     * trimmed, so blanks count as empty.
     */
    public boolean validateMandatory(TextInputLayout... inputLayouts) {
        boolean valid = true;
        for (TextInputLayout inputLayout : inputLayouts) {
            if (TextUtils.isEmpty(TextInputLayoutUtils.text(inputLayout))) {
                inputLayout.setError(context.getString(R.string.jarvis_error_mandatory));
                valid = false;
            } else {
                inputLayout.setError(null);
            }
        }
        return valid;
    }

    public boolean validateEmail(EditText editText, boolean showError) {
        String email = editText.getText().toString().trim();
        boolean valid = !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
        if (showError) {
            setError(editText, valid ? null : context.getString(R.string.jarvis_error_email));
        }
        return valid;
    }

    /**
     * Passwords are compared as typed, without trimming. The error shows on the confirmation field.
     */
    public boolean validateMatchingPasswords(EditText password, EditText confirmPassword, boolean showError) {
        boolean valid = password.getText().toString().equals(confirmPassword.getText().toString());
        if (showError) {
            setError(confirmPassword, valid ? null : context.getString(R.string.jarvis_error_passwords_mismatch));
        }
        return valid;
    }

    private void setError(EditText editText, String error) {
        ViewParent parent = editText.getParent();
        while (parent != null && !(parent instanceof TextInputLayout)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            ((TextInputLayout) parent).setError(error);
        } else {
            editText.setError(error);
        }
    }
}
