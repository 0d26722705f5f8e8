/*
 * Checks that each sign-up step refuses bad input without moving on. The first step is built
 * directly for account type 1 and fixed one field at a time: empty name, bad email, then passwords
 * that differ. Each shows its error on the field's input layout and starts nothing, until valid
 * input starts SignUpActivity. The second step, reached through login as in SignUpTest, refuses in
 * turn a blank phone, no photo and no date of birth. A final backend login shows no account was
 * made.
 */
package com.galreren.start;

import android.support.design.widget.TextInputLayout;

import com.galreren.R;
import com.galreren.data.model.intent.PreRegistrationInfo;
import com.galreren.ui.LoginActivity;
import com.galreren.ui.PreRegistrationActivity;
import com.galreren.ui.SignUpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SignUpValidationTest extends StartTestCase {

    @Test
    public void firstStepRefusesAnEmptyFieldABadEmailAndPasswordsThatDiffer() {
        PreRegistrationActivity pre = Robolectric.buildActivity(PreRegistrationActivity.class,
                PreRegistrationActivity.newIntent(context(), new PreRegistrationInfo(1, null, null))).setup().get();
        // The name is left empty and the rest is valid, so only the name error is expected.
        SignUpTest.type(pre, R.id.profile_email, "rania@example.org");
        SignUpTest.type(pre, R.id.profile_password, "cedar123");
        SignUpTest.type(pre, R.id.profile_confirm_password, "cedar123");
        click(pre, R.id.profile_next);
        assertEquals("This field is required", error(pre, R.id.profile_name_input));
        assertNull(nextStarted(pre));

        SignUpTest.type(pre, R.id.profile_name, "Rania Haddad");
        // This email has no @ sign.
        SignUpTest.type(pre, R.id.profile_email, "rania.example.org");
        click(pre, R.id.profile_next);
        assertEquals("Please enter a valid e-mail address", error(pre, R.id.profile_email_input));
        assertNull(nextStarted(pre));

        SignUpTest.type(pre, R.id.profile_email, "rania@example.org");
        // The confirmation differs from the password only in its last character.
        SignUpTest.type(pre, R.id.profile_confirm_password, "cedar124");
        click(pre, R.id.profile_next);
        assertEquals("The passwords do not match", error(pre, R.id.profile_confirm_password_input));
        assertNull(nextStarted(pre));

        SignUpTest.type(pre, R.id.profile_confirm_password, "cedar123");
        click(pre, R.id.profile_next);
        assertEquals(SignUpActivity.class.getName(), nextStarted(pre).getComponent().getClassName());
    }

    @Test
    public void secondStepRefusesAnEmptyPhoneNoPhotoAndNoDateOfBirth() {
        runSplash();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.sign_up_btn);
        choose(login, "Individual");
        PreRegistrationActivity pre = SignUpTest.preRegister(nextStarted(login), "Rania Haddad", "rania@example.org", "cedar123");
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, nextStarted(pre)).setup().get();
        SignUpTest.pick(signUp, R.id.sign_up_country_origin, "Lebanon");
        SignUpTest.pick(signUp, R.id.sign_up_country_residence, "France");
        SignUpTest.pick(signUp, R.id.sign_up_job, "Doctor");

        // The second step refuses one thing per click in this order: phone, then photo, then date
        // of birth.
        click(signUp, R.id.sign_up_register);
        assertEquals("This field is required", error(signUp, R.id.sign_up_phone_input));

        SignUpTest.type(signUp, R.id.sign_up_phone, "+33 6 12 34 56 78");
        click(signUp, R.id.sign_up_register);
        // The photo and date refusals show as text on screen, not on an input layout.
        waitForText(signUp, "Please take a profile photo");

        SignUpTest.takePhoto(signUp);
        click(signUp, R.id.sign_up_register);
        waitForText(signUp, "Please choose your date of birth");

        assertFalse(signUp.isFinishing());
        // A login with these details still fails, so the refused form created no account.
        assertTrue(post("api/login", null, "email", "rania@example.org", "password", "cedar123").contains("Wrong email"));
    }

    /**
     * Returns the layout's error as a String, or null when none is set, so assertEquals compares
     * plain strings.
     */
    private static String error(android.app.Activity activity, int layoutId) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layoutId)).getError();
        return error == null ? null : error.toString();
    }
}
