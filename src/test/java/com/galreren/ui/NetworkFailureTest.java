/*
 * Checks that a login attempt made after the test's backend is stopped ends with the network error
 * string showing somewhere in the login screen's view tree.
 */
package com.galreren.ui;

import com.galreren.AppTestCase;
import com.galreren.R;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NetworkFailureTest extends AppTestCase {

    @Test
    public void unreachableBackendShowsTheNetworkMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_email)).setText("rania@example.org");
        ((EditText) login.findViewById(R.id.login_password)).setText("secret1");
        // Stopped after the fields are filled and before the click, so only the request started by
        // the click meets the stopped backend.
        backend.stop();

        login.findViewById(R.id.login_button).performClick();

        // Looked up from the activity's resources, so the check follows the app's text rather than
        // a copy of it.
        String expected = login.getString(R.string.error_network);
        waitFor(() -> texts(login.getWindow().getDecorView()).contains(expected));
    }
}
