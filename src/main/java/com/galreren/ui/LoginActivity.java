/*
 * Signs a user in either with email and password or through Facebook, and both paths send the
 * returned access token into getCitizenProfile. A citizen profile with a nonzero job type is
 * cached and saved as user type 1. Job type 0, or any failure there, falls through to
 * getBusinessProfile, which saves user type 2. Either success opens MainActivity and finishes this
 * screen. A failed Facebook server login opens the sign-up chooser, using the Graph profile fields
 * that the Facebook callback stored in shared fields before calling fbLogin.
 */
package com.galreren.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.galreren.R;
import com.galreren.data.local.LocalExtra;
import com.galreren.data.model.intent.PreRegistrationInfo;
import com.galreren.ui.dialog.ChooserDialog;
import com.galreren.utils.JsonProvider;
import com.ixvadex.jarvis.util.DialogUtils;
import com.ixvadex.jarvis.util.UserInputUtils;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * <h1>LoginActivity</h1>
 * <p>
 * Log in activity that uses username/email and password to account or facebook
 */

public class LoginActivity extends BaseActivity {
    /**
     * Chooser positions must match the order signUp adds its entries: individual first, business
     * second.
     */
    private static final int INDIVIDUAL_POSITION = 0;
    private static final int BUSINESS_POSITION = 1;
    /**
     * Request code for PreRegistrationActivity, checked in onActivityResult alongside the results
     * forwarded to the Facebook callback manager.
     */
    private static final int REGISTRATION_REQUEST_CODE = 1;

    @BindView(R.id.container)
    CoordinatorLayout container;
    @BindView(R.id.login_button)
    Button loginBtn;
    @BindView(R.id.fb_login)
    Button fbLogin;
    @BindView(R.id.sign_up_btn)
    Button signUpBtn;
    @BindView(R.id.facebookButton)
    LoginButton facebookLoginButton;
    @BindView(R.id.emailTextInputLayout)
    TextInputLayout emailTextInputLayout;
    @BindView(R.id.passwordTextInputLayout)
    TextInputLayout passwordTextInputLayout;
    @BindView(R.id.login_email)
    EditText email;
    @BindView(R.id.login_password)
    EditText password;
    private ProgressDialog dialog;
    /**
     * Created in onCreate before setupUI registers the Facebook callback with it, and fed every
     * activity result in onActivityResult.
     */
    private CallbackManager callbackManager;
    /**
     * Utils
     */
    private UserInputUtils uiUtils;
    /**
     * Set only inside the Graph me-request callback, and read by signUp when it is called with
     * fromFb true.
     */
    String fbFirstName, fbLastName, fbEmail, fbGender, fbPhoto;

    @Override
    protected void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must exist before setupUI runs, because initFacebookLogin registers the LoginButton
        // callback against it.
        callbackManager = CallbackManager.Factory.create();
        setContentView(R.layout.activity_login, false, false, 0);
        ButterKnife.bind(this);

        // Set status bar color transparent for lollipop and above devices
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // Draw the layout behind the status bar
        View decorView = getWindow().getDecorView();
        // Together with the transparent status bar set above, these flags let the content extend
        // under the status bar.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setupUI();
    }

    /**
     * Set up UI views/vars and listener to views.
     */
    private void setupUI() {
        // init input utils and setup mandatory validation
        uiUtils = new UserInputUtils(this);
        // Marks both inputs as required; login checks them with validateMandatory before sending
        // anything.
        uiUtils.setupMandatory(emailTextInputLayout, passwordTextInputLayout);

        // One loading dialog is shared by every network path, and each success or error branch is
        // responsible for dismissing it.
        dialog = DialogUtils.loadingDialog(this, getString(R.string.signing_in));

        loginBtn.setOnClickListener(view -> login());
        // With fromFb false, signUp builds no Facebook block, so the empty id is never used.
        signUpBtn.setOnClickListener(view -> signUp(false, ""));

        initFacebookLogin();
    }

    private void initFacebookLogin() {
        // The visible button only forwards clicks to the Facebook LoginButton, which runs the SDK
        // login with the read permissions set below.
        fbLogin.setOnClickListener(view -> facebookLoginButton.performClick());
        facebookLoginButton.setReadPermissions("public_profile", "email");
        //noinspection unchecked
        facebookLoginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Once the SDK login succeeds, a me-request made with its access token fetches the
                // fields listed in the parameters below. The callback copies them into the shared
                // fb fields before calling fbLogin.
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        (object, response) -> {
                            try {
                                String fbId = object.optString("id");
                                fbFirstName = object.optString("first_name");
                                fbLastName = object.optString("last_name");
                                fbEmail = object.optString("email");
                                fbGender = object.optString("gender");

                                // Builds the Graph picture address for that id with type=large;
                                // signUp later passes it as the registration photo.
                                fbPhoto = (fbId != null) ? ("https://graph.facebook.com/" + fbId + "/" + "picture?type=large") : "";

                                fbLogin(fbId);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,birthday,gender,first_name,last_name,email,name,link");
                request.setParameters(parameters);
                request.executeAsync();
            }

            // A cancelled Facebook login leaves the screen unchanged.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(LoginActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Shows a two-entry chooser and turns the picked position into account type 1 (individual) or
     * 2 (business). It then starts PreRegistrationActivity for a result, carrying Facebook data
     * only when fromFb is true.
     */
    private void signUp(boolean fromFb, String fbId) {
        ChooserDialog chooserDialog = new ChooserDialog();
        chooserDialog.setChat(false);
        chooserDialog.setTitle(getString(R.string.sign_up_as));
        ArrayList<String> types = new ArrayList<>(2);
        types.add(getString(R.string.individual));
        types.add(getString(R.string.business));
        chooserDialog.setList(types);

        chooserDialog.setActionPerformedListener((position, object) -> {
            int accountType;
            switch (position) {
                case INDIVIDUAL_POSITION:
                    accountType = 1;
                    break;
                case BUSINESS_POSITION:
                    accountType = 2;
                    break;
                // Any position other than the two known ones ends the listener without starting
                // registration.
                default:
                    return;
            }
            Intent i = PreRegistrationActivity.newIntent(
                    this,
                    new PreRegistrationInfo(
                            accountType,
                            null,
                            fromFb ? new PreRegistrationInfo.Facebook.Builder()
                                    .id(fbId)
                                    .firstName(fbFirstName)
                                    .lastName(fbLastName)
                                    .email(fbEmail)
                                    .gender(fbGender.toLowerCase().contains("fe") ? 2 : 1)
                                    .photo(fbPhoto)
                                    .build() : null
                    ));
            // onActivityResult finishes this screen only when registration returns RESULT_OK.
            startActivityForResult(i, REGISTRATION_REQUEST_CODE);

        });
        chooserDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Log in using email/username and password.
     */
    private void login() {
        // If either required field fails validation, no request is sent and the dialog is not
        // shown.
        if (uiUtils.validateMandatory(emailTextInputLayout, passwordTextInputLayout)) {
            String emailTxt = email.getText().toString().trim();
            // Both inputs are trimmed, so leading and trailing spaces are dropped from the
            // password as well.
            String passwordTxt = password.getText().toString().trim();
            dialog.show();
            // The request runs on a new thread and its result is delivered on the main thread. The
            // subscription goes to addRxDisposable. On success the dialog stays up while
            // getCitizenProfile runs.
            addRxDisposable(apiService.login(2, emailTxt, passwordTxt)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            loginResponse -> getCitizenProfile(loginResponse.getAccessToken()),
                            throwable -> {
                                dialog.dismiss();
                                Snackbar.make(container, apiErrorConverter.convert(throwable).getMessage(), Snackbar.LENGTH_LONG).show();
                            }
                    ));
        }
    }

    /**
     * Attempt facebook login, falling back to sign up when it fails.
     *
     * @param fbId the Facebook user id
     */

    final void fbLogin(String fbId) {
        // Any error from the server login, whatever its cause, dismisses the dialog and opens
        // sign-up with this Facebook id and the stored Graph fields.
        dialog.show();
        addRxDisposable(apiService.fbLogin(1, fbId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginResponse -> getCitizenProfile(loginResponse.getAccessToken()),
                        throwable -> {
                            dialog.dismiss();
                            signUp(true, fbId);
                        }
                ));
    }

    /**
     * Fetch the citizen profile for the given access token, falling back to the business profile.
     *
     * @param accessToken the access token returned by the login
     */

    private void getCitizenProfile(String accessToken) {
        // The error branch does not dismiss the dialog itself; getBusinessProfile dismisses it on
        // success or failure.
        addRxDisposable(apiService.getMyCitizenProfile(accessToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        citizen -> {
                            dialog.dismiss();
                            // Job type 0 is treated as having no citizen role, so the business
                            // profile is tried with the same token.
                            if (citizen.getJobType() == 0) {
                                getBusinessProfile(accessToken);
                            } else {
                                try {
                                    // The profile is cached before any preference is written. If
                                    // caching throws, the token and user type stay unsaved and the
                                    // business profile is tried instead.
                                    JsonProvider.storeObject(this, citizen, LocalExtra.CACHED_CITIZEN_PROFILE);
                                    prefUtils.getAccessToken().set(accessToken);
                                    prefUtils.getUserType().set(1);
                                    prefUtils.getProfileId().set(citizen.getProfileId());
                                    startActivity(new Intent(this, MainActivity.class));
                                    finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    getBusinessProfile(accessToken);
                                }
                            }
                        },
                        throwable -> getBusinessProfile(accessToken)
                ));
    }

    private void getBusinessProfile(String accessToken) {
        addRxDisposable(apiService.getMyBusinessProfile(accessToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        business -> {
                            dialog.dismiss();
                            // Here the preferences are written before caching. If storeObject
                            // throws, the token, profile id and user type 2 are already saved, but
                            // the screen stays open.
                            prefUtils.getAccessToken().set(accessToken);
                            prefUtils.getProfileId().set(business.getProfileId());
                            prefUtils.getUserType().set(2);

                            try {
                                JsonProvider.storeObject(this, business, LocalExtra.CACHED_BUSINESS_PROFILE);
                                startActivity(new Intent(this, MainActivity.class));
                                finish();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        },
                        throwable -> {
                            dialog.dismiss();
                            Snackbar.make(container, apiErrorConverter.convert(throwable).getMessage(), Snackbar.LENGTH_LONG).show();
                        }
                ));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded first so the Facebook LoginButton receives its login result,
        // whatever the request code.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REGISTRATION_REQUEST_CODE:
                // Cancelled or failed registration leaves the login screen open.
                if (resultCode == Activity.RESULT_OK) {
                    finish();
                }
                break;
        }
    }

    @OnClick(R.id.forget_password_btn)
    void onForgotPasswordClick() {
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

}
