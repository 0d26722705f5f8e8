/*
 * Lets a user request a password reset by email. onCreate binds the views and marks the email
 * field as mandatory. The send button checks that field, shows a loading dialog and calls the
 * reset endpoint off the main thread. Back on the main thread it dismisses the dialog and shows
 * either success or the converted error in a snackbar.
 */
package com.galreren.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galreren.R;
import com.ixvadex.jarvis.util.DialogUtils;
import com.ixvadex.jarvis.util.UserInputUtils;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForgotPasswordActivity extends BaseActivity {

    @BindView(R.id.emailTextInputLayout)
    TextInputLayout emailTextInputLayout;
    @BindView(R.id.email)
    EditText email;

    private UserInputUtils uiUtils;

    @Override
    protected void inject() {
        // Fills apiService and apiErrorConverter, which onSendClick depends on; onCreate itself
        // never sets them.
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password, false, true, R.layout.toolbar_default);
        ButterKnife.bind(this);
        uiUtils = new UserInputUtils(this);
        uiUtils.setupMandatory(emailTextInputLayout);
    }

    @OnClick(R.id.btnSend)
    protected void onSendClick() {

        // Nothing is sent and no dialog appears unless the mandatory check set up in onCreate
        // passes.
        if (uiUtils.validateMandatory(emailTextInputLayout)) {

            final ProgressDialog dialog = DialogUtils.showLoadingDialog(this, getString(R.string.loading));

            // The email is trimmed so surrounding spaces never reach the request. Both callbacks
            // dismiss the dialog, so it closes on failure as well as on success.
            addRxDisposable(apiService.resetPassword(email.getText().toString().trim())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        dialog.dismiss();
                        Snackbar.make(email, R.string.request_sent, Snackbar.LENGTH_LONG).show();
                    }, throwable -> {
                        dialog.dismiss();
                        Snackbar.make(email, apiErrorConverter.convert(throwable).getMessage(), Snackbar.LENGTH_LONG).show();
                    }));
        }
    }
}
