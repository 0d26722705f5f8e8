/*
 * Collects name, email and password for sign-up and passes them, inside the PreRegistrationInfo
 * from the launching intent, to SignUpActivity. When that info carries Facebook data, name and
 * email are pre-filled and the password fields are hidden and skipped. onCreate binds the views
 * before anything touches them. The Next click validates the form and, if it passes, starts
 * sign-up for a result. A successful sign-up also finishes this screen with RESULT_OK, which
 * passes the success on to whoever started it.
 */
package com.galreren.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galreren.R;
import com.galreren.data.model.intent.PreRegistrationInfo;
import com.ixvadex.jarvis.util.UserInputUtils;

import dagger.android.AndroidInjection;

public class PreRegistrationActivity extends BaseActivity {
    private static final String KEY_PRE_REGISTRATION_INFO = "key_pre_registration_info";
    /**
     * onActivityResult matches this code to recognise the result coming back from SignUpActivity.
     */
    private static final int REGISTRATION_REQUEST_CODE = 1;
    @BindView(R.id.container)
    CoordinatorLayout container;
    @BindView(R.id.profile_name_input)
    TextInputLayout nameInput;
    @BindView(R.id.profile_name)
    TextInputEditText nameTxt;
    @BindView(R.id.profile_email_input)
    TextInputLayout emailInput;
    @BindView(R.id.profile_email)
    TextInputEditText emailTxt;
    @BindView(R.id.profile_password_input)
    TextInputLayout passwordInput;
    @BindView(R.id.profile_password)
    TextInputEditText passwordTxt;
    @BindView(R.id.profile_confirm_password_input)
    TextInputLayout confirmPasswordInput;
    @BindView(R.id.profile_confirm_password)
    TextInputEditText confirmPasswordTxt;
    @BindView(R.id.profile_next)
    Button nextBtn;

    private PreRegistrationInfo info;
    /**
     * Set once in onCreate from the incoming info; it decides which fields are shown and which
     * checks validateForm runs.
     */
    private boolean fromFb = false;
    private UserInputUtils uiUtils;

    /**
     * Stores the info under the key that onCreate reads back, so starting this screen any other
     * way leaves info null.
     */
    public static Intent newIntent(Context context, PreRegistrationInfo info) {
        Intent intent = new Intent(context, PreRegistrationActivity.class);
        intent.putExtra(KEY_PRE_REGISTRATION_INFO, info);
        return intent;
    }

    @Override
    protected void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_registration, false, true, R.layout.toolbar_default);
        // Binding must come before any use of the view fields below, such as hiding the password
        // fields in the Facebook case.
        ButterKnife.bind(this);
        getSupportActionBar().setTitle(getString(R.string.title_activity_sign_up));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ab_ic_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        // The extra must be present, as newIntent ensures, because getFacebookInfo is called on it
        // right away.
        info = getIntent().getParcelableExtra(KEY_PRE_REGISTRATION_INFO);
        fromFb = info.getFacebookInfo() != null;
        uiUtils = new UserInputUtils(this);
        if (fromFb) {
            setupInfoFromFB();
            // Hiding both password layouts lines up with validateForm, which checks neither of
            // them when fromFb is true.
            passwordInput.setVisibility(View.GONE);
            confirmPasswordInput.setVisibility(View.GONE);
        }
    }

    private void setupInfoFromFB() {
        PreRegistrationInfo.Facebook facebook = info.getFacebookInfo();
        // For example, first name "Ana" and last name "Lee" give "Ana Lee"; String.format writes a
        // null part as the text "null".
        nameTxt.setText(String.format("%s %s", facebook.getFirstName(), facebook.getLastName()));
        emailTxt.setText(facebook.getEmail());
    }

    @OnClick(R.id.profile_next)
    protected void onNext() {
        validateForm();
    }

    private void validateForm() {
        // The checks short-circuit from left to right: mandatory fields first, then email format,
        // then (only without Facebook) matching passwords. A later check runs only if every
        // earlier one passed.
        boolean valid = fromFb ? uiUtils.validateMandatory(nameInput, emailInput)
                && uiUtils.validateEmail(emailTxt, true) :
                uiUtils.validateMandatory(nameInput, emailInput, passwordInput, confirmPasswordInput)
                        && uiUtils.validateEmail(emailTxt, true)
                        && uiUtils.validateMatchingPasswords(passwordTxt, confirmPasswordTxt, true);
        if (valid)
            redirectToSignUp();
    }

    private void redirectToSignUp() {
        // This sets the regular info on the same object received in the intent, and that object is
        // then sent on to SignUpActivity.
        info.setRegularInfo(new PreRegistrationInfo.Regular.Builder()
                .name(nameTxt.getText().toString())
                .email(emailTxt.getText().toString())
                .password(passwordTxt.getText().toString()).build());
        startActivityForResult(SignUpActivity.newIntent(this, info),
                REGISTRATION_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, such as a cancel, leaves this screen open with its entered values, so
        // the user can edit and try again.
        if (requestCode == REGISTRATION_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
