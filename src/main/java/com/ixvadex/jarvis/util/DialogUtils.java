/*
 * Helpers that create, show and dismiss non-cancelable progress dialogs, with a default loading
 * message taken from resources.
 */
package com.ixvadex.jarvis.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.ixvadex.jarvis.R;

public class DialogUtils {
    public static ProgressDialog loadingDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        // Back presses and outside taps cannot close it, so callers must dismiss it themselves,
        // for example with tryDismissDialog.
        dialog.setCancelable(false);
        return dialog;
    }

    public static ProgressDialog showLoadingDialog(Context context, String message) {
        ProgressDialog dialog = loadingDialog(context, message);
        dialog.show();
        return dialog;
    }

    public static ProgressDialog loadingDialog(Context context) {
        return loadingDialog(context, context.getString(R.string.loading_));
    }

    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog dialog = loadingDialog(context);
        dialog.show();
        return dialog;
    }

    /**
     * Reuses an existing dialog so repeated calls do not stack dialogs. A null dialog creates a
     * new one, and one already showing is left alone. Callers should keep the returned instance
     * for the next call.
     */
    public static ProgressDialog showLoadingDialog(Context context, ProgressDialog dialog) {
        if (dialog == null) {
            dialog = loadingDialog(context);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    public static void tryDismissDialog(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
