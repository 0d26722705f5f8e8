/*
 * Walks from login to the forgot-password screen and sends two requests. The registered email,
 * typed with a trailing space, gets the success text. An unknown email shows the backend's error
 * text.
 */
package com.galreren.start;

import android.widget.EditText;

import com.galreren.R;
import com.galreren.ui.ForgotPasswordActivity;
import com.galreren.ui.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ForgotPasswordTest extends StartTestCase {

    @Test
    public void knownEmailGetsTheRequestSentAndAnUnknownOneTheServersError() {
        registerCitizen("rania@example.org", "cedar123", "Rania Haddad");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.forget_password_btn);
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, nextStarted(login)).setup().get();

        ((EditText) forgot.findViewById(R.id.email)).setText("rania@example.org ");
        // The trailing space typed above still leads to the success message for the registered
        // account.
        click(forgot, R.id.btnSend);
        waitForText(forgot, "Request sent. Check your email.");

        ((EditText) forgot.findViewById(R.id.email)).setText("nobody@example.org");
        click(forgot, R.id.btnSend);
        waitForText(forgot, "No account uses this email");
    }
}
