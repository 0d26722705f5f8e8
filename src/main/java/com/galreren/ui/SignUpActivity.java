/*
 * Drives the second sign-up screen: onCreate reads the intent's PreRegistrationInfo, decides
 * citizen versus business and Facebook versus regular, loads the cached choice lists and shows
 * only the matching form. Taps on the photo, date and chooser fields fill the activity's selection
 * fields. Register validates through SignupHelper, posts one of four ApiHelper sign-up calls, and
 * on success chains a login, a profile fetch and a prefs update before opening MainActivity. The
 * loading dialog stays up across that whole chain and is dismissed either by onLoggedIn or by
 * showError. Permission and activity results must be forwarded to CameraHelper for photos to
 * arrive.
 */
package com.galreren.ui;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;
import com.galreren.data.local.LocalExtra;
import com.galreren.data.model.Country;
import com.galreren.data.model.Job;
import com.galreren.data.model.LoginResponse;
import com.galreren.data.model.cache.Countries;
import com.galreren.data.model.cache.Jobs;
import com.galreren.data.model.intent.PreRegistrationInfo;
import com.galreren.ui.dialog.CountryChooserDialog;
import com.galreren.ui.dialog.JobChooserDialog;
import com.galreren.utils.ApiHelper;
import com.galreren.utils.JsonProvider;
import com.galreren.utils.SignupHelper;
import com.ixvadex.jarvis.util.CameraHelper;
import com.ixvadex.jarvis.util.DialogUtils;
import com.ixvadex.jarvis.util.UserInputUtils;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Second sign-up step. Collects the account type's details (a citizen's photo, phone, date of
 * birth, gender, countries and job; a business's photo, website, phone, description, country,
 * industry and buy-Lebanese), registers the account, then logs it in as LoginActivity does, opens
 * MainActivity and returns RESULT_OK.
 */
public class SignUpActivity extends BaseActivity {
    /**
     * Extra key shared by newIntent and onCreate; both must use this constant for the info to
     * arrive.
     */
    private static final String KEY_PRE_REGISTRATION_INFO = "key_pre_registration_info";
    /**
     * Account type value meaning citizen; any other type from PreRegistrationInfo is handled as a
     * business.
     */
    private static final int CITIZEN = 1;
    /**
     * Gender codes compared against the Facebook gender and sent to the sign-up call; any value
     * other than GENDER_FEMALE counts as male in both places.
     */
    private static final int GENDER_MALE = 1;
    private static final int GENDER_FEMALE = 2;
    /**
     * Request codes handed to CameraHelper so its permission and camera requests can be told apart
     * from other requests.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 10;
    private static final int CAMERA_REQUEST_CODE = 11;

    @BindView(R.id.container)
    CoordinatorLayout container;
    @BindView(R.id.sign_up_photo)
    SimpleDraweeView photo;
    @BindView(R.id.sign_up_phone_input)
    TextInputLayout phoneInput;
    @BindView(R.id.sign_up_phone)
    TextInputEditText phoneTxt;
    @BindView(R.id.sign_up_citizen_layout)
    LinearLayout citizenLayout;
    @BindView(R.id.sign_up_dob)
    TextView dobTxt;
    @BindView(R.id.sign_up_gender)
    RadioGroup genderGroup;
    @BindView(R.id.sign_up_country_origin)
    TextView countryOriginTxt;
    @BindView(R.id.sign_up_country_residence)
    TextView countryResidenceTxt;
    @BindView(R.id.sign_up_job)
    TextView jobTxt;
    @BindView(R.id.sign_up_business_layout)
    LinearLayout businessLayout;
    @BindView(R.id.sign_up_website_input)
    TextInputLayout websiteInput;
    @BindView(R.id.sign_up_website)
    TextInputEditText websiteTxt;
    @BindView(R.id.sign_up_description_input)
    TextInputLayout descriptionInput;
    @BindView(R.id.sign_up_description)
    TextInputEditText descriptionTxt;
    @BindView(R.id.sign_up_country)
    TextView countryTxt;
    @BindView(R.id.sign_up_industry)
    TextView industryTxt;
    @BindView(R.id.sign_up_buy_lebanese)
    CheckBox buyLebaneseCheck;
    @BindView(R.id.sign_up_register)
    Button registerBtn;

    /**
     * Set once in onCreate from the intent; its account type and Facebook part decide the citizen
     * and fromFb flags.
     */
    private PreRegistrationInfo info;
    private boolean citizen;
    private boolean fromFb;
    private UserInputUtils uiUtils;
    private CameraHelper cameraHelper;
    private ProgressDialog dialog;
    /**
     * Null until a photo file decodes; a failed decode keeps the previous bitmap. It is passed to
     * validation and to whichever sign-up call runs.
     */
    private Bitmap profileBitmap;

    /**
     * Null when the matching cache entry is missing or unreadable, because readCachedLists absorbs
     * the failure.
     */
    private ArrayList<Country> countries;
    private ArrayList<Job> jobs;
    private ArrayList<Job> industries;
    /**
     * Null until picked in a chooser; idOf maps a null selection, or one without an id, to 0
     * before anything is sent.
     */
    private Country countryOrigin, countryResidence, country;
    private Job job, industry;

    /**
     * The info must hold the account type, the Regular info, and the Facebook info when the user
     * came through Facebook.
     */
    public static Intent newIntent(Context context, PreRegistrationInfo info) {
        Intent intent = new Intent(context, SignUpActivity.class);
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
        setContentView(R.layout.activity_sign_up, false, true, R.layout.toolbar_default);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle(getString(R.string.title_activity_sign_up));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ab_ic_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // The intent must come from newIntent: without the extra, info is null and the next line
        // throws.
        info = getIntent().getParcelableExtra(KEY_PRE_REGISTRATION_INFO);
        citizen = info.getAccountType() == CITIZEN;
        fromFb = info.getFacebookInfo() != null;
        uiUtils = new UserInputUtils(this);
        dialog = DialogUtils.loadingDialog(this, getString(R.string.signing_up));
        // Only the file is used; the Uri passed by CameraHelper is ignored and onPhotoTaken
        // rebuilds one from the file.
        cameraHelper = new CameraHelper.Builder(this)
                .permissionsRequestCode(PERMISSIONS_REQUEST_CODE)
                .cameraRequestCode(CAMERA_REQUEST_CODE)
                .callback((imageUri, imageFile) -> onPhotoTaken(imageFile))
                .build();

        // The lists are read once here, so cache changes made later are not seen by this screen.
        readCachedLists();
        setupUI();
    }

    private void readCachedLists() {
        // Splash caches these lists; a missing one leaves its chooser empty.
        try {
            // When the key is absent, getCachedObject returns null, getCountries then throws a
            // NullPointerException that this catch absorbs, and countries stays null. Each list
            // has its own try, so one failure does not skip the others.
            countries = JsonProvider.getCachedObject(this, Countries.class, LocalExtra.CACHED_COUNTRIES).getCountries();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            jobs = JsonProvider.getCachedObject(this, Jobs.class, LocalExtra.CACHED_JOBS).getJobs();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            industries = JsonProvider.getCachedObject(this, Jobs.class, LocalExtra.CACHED_INDUSTRIES).getJobs();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupUI() {
        // Exactly one of the two form sections is visible, chosen by the citizen flag set in
        // onCreate.
        citizenLayout.setVisibility(citizen ? View.VISIBLE : View.GONE);
        businessLayout.setVisibility(citizen ? View.GONE : View.VISIBLE);
        if (citizen) {
            // Phone is mandatory for both types; a business must also give a website and a
            // description.
            uiUtils.setupMandatory(phoneInput);
        } else {
            uiUtils.setupMandatory(websiteInput, phoneInput, descriptionInput);
        }

        if (fromFb) {
            PreRegistrationInfo.Facebook facebook = info.getFacebookInfo();
            // The Facebook photo is only displayed; profileBitmap stays null until the user takes
            // a photo, which is why validation receives fromFb along with the bitmap.
            photo.setImageURI(facebook.getPhoto());
            // Any Facebook gender value other than GENDER_FEMALE preselects male.
            genderGroup.check(facebook.getGender() == GENDER_FEMALE ? R.id.sign_up_gender_female
                    : R.id.sign_up_gender_male);
        }
    }

    @OnClick(R.id.sign_up_photo)
    protected void onPhotoClick() {
        cameraHelper.launch();
    }

    private void onPhotoTaken(File imageFile) {
        // decodeFile returns null for a missing or undecodable file; in that case the earlier
        // photo and bitmap stay in place.
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
        if (bitmap != null) {
            profileBitmap = bitmap;
            photo.setImageURI(Uri.fromFile(imageFile));
        }
    }

    @OnClick(R.id.sign_up_dob)
    protected void onDobClick() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's month and day, twenty years back. DatePickerDialog months
        // start at 0, hence month + 1: choosing 5 March 1999 gives year 1999, month 2, day 5 and
        // the text 1999-03-05. Locale.ENGLISH keeps the digits ASCII whatever the device language.
        new DatePickerDialog(this,
                (view, year, month, dayOfMonth) -> dobTxt.setText(
                        String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, dayOfMonth)),
                calendar.get(Calendar.YEAR) - 20, calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick(R.id.sign_up_country_origin)
    protected void onCountryOriginClick() {
        // The three country fields share chooseCountry and differ only in which selection and
        // label the listener fills; a new choice replaces the old one.
        chooseCountry(chosen -> {
            countryOrigin = chosen;
            countryOriginTxt.setText(chosen.getName());
        });
    }

    @OnClick(R.id.sign_up_country_residence)
    protected void onCountryResidenceClick() {
        chooseCountry(chosen -> {
            countryResidence = chosen;
            countryResidenceTxt.setText(chosen.getName());
        });
    }

    @OnClick(R.id.sign_up_country)
    protected void onCountryClick() {
        chooseCountry(chosen -> {
            country = chosen;
            countryTxt.setText(chosen.getName());
        });
    }

    @OnClick(R.id.sign_up_job)
    protected void onJobClick() {
        chooseJob(jobs, chosen -> {
            job = chosen;
            jobTxt.setText(chosen.getName());
        });
    }

    @OnClick(R.id.sign_up_industry)
    protected void onIndustryClick() {
        chooseJob(industries, chosen -> {
            industry = chosen;
            industryTxt.setText(chosen.getName());
        });
    }

    private void chooseCountry(CountryChooserDialog.ActionPerformedListener listener) {
        CountryChooserDialog chooserDialog = new CountryChooserDialog();
        chooserDialog.setList(countries);
        chooserDialog.setActionPerformedListener(listener);
        // Each call creates a fresh dialog with the cached list, which is null if the cache read
        // failed; the empty tag gives the dialogs no distinguishing name in the fragment manager.
        chooserDialog.show(getSupportFragmentManager(), "");
    }

    private void chooseJob(ArrayList<Job> list, JobChooserDialog.ActionPerformedListener listener) {
        JobChooserDialog chooserDialog = new JobChooserDialog();
        // Shared by the job and industry fields; the caller decides which cached list is shown.
        chooserDialog.setList(list);
        chooserDialog.setActionPerformedListener(listener);
        chooserDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * The chosen entry's id, or 0 when nothing is chosen (SignupHelper reads 0 as missing).
     */
    private static int idOf(Country chosen) {
        return chosen != null && chosen.getId() != null ? chosen.getId() : 0;
    }

    private static int idOf(Job chosen) {
        return chosen != null && chosen.getId() != null ? chosen.getId() : 0;
    }

    @OnClick(R.id.sign_up_register)
    protected void onRegisterClick() {
        hideKeyboard();
        // Coordinates missing from dataStore are sent as 0, 0 instead of blocking sign-up.
        double latitude = dataStore.getLatitude() != null ? dataStore.getLatitude() : 0;
        double longitude = dataStore.getLongitude() != null ? dataStore.getLongitude() : 0;
        // The phone is read before branching because both account types send it.
        String number = phoneTxt.getText().toString().trim();
        // One callback serves all four sign-up calls: success moves on to logIn, and failure
        // dismisses the dialog and shows the error.
        ApiHelper.Callback callback = new ApiHelper.Callback() {
            @Override
            public void onNext() {
                logIn();
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                showError(throwable);
            }
        };

        if (citizen) {
            // Validation runs before dialog.show, so invalid input returns without a spinner ever
            // appearing.
            if (!SignupHelper.validateCitizen(this, info, uiUtils, phoneInput, fromFb, profileBitmap,
                    dobTxt, idOf(countryOrigin), idOf(countryResidence), idOf(job))) {
                return;
            }
            // With no button checked, the id is -1, which also falls through to GENDER_MALE.
            int gender = genderGroup.getCheckedRadioButtonId() == R.id.sign_up_gender_female
                    ? GENDER_FEMALE : GENDER_MALE;
            // The date goes out in the yyyy-MM-dd form that the picker wrote into dobTxt.
            String dob = dobTxt.getText().toString();
            dialog.show();
            // The Facebook and regular calls take the same arguments; fromFb alone picks the
            // ApiHelper method.
            addRxDisposable(fromFb
                    ? ApiHelper.signUpCitizenFacebook(apiService, info, profileBitmap, gender, dob,
                    idOf(countryOrigin), idOf(countryResidence), idOf(job), number, latitude, longitude, callback)
                    : ApiHelper.signUpCitizenRegular(apiService, info, profileBitmap, gender, dob,
                    idOf(countryOrigin), idOf(countryResidence), idOf(job), number, latitude, longitude, callback));
        } else {
            if (!SignupHelper.validateBusiness(this, info, uiUtils, websiteInput, phoneInput,
                    descriptionInput, fromFb, profileBitmap, idOf(country), idOf(industry))) {
                return;
            }
            String website = ApiHelper.appendWebsitePrefix(websiteTxt.getText().toString().trim());
            String description = descriptionTxt.getText().toString().trim();
            // The business call takes the industry id as text, so id 7 becomes "7" and no
            // selection becomes "0".
            String industryId = String.valueOf(idOf(industry));
            boolean buyLebanese = buyLebaneseCheck.isChecked();
            dialog.show();
            addRxDisposable(fromFb
                    ? ApiHelper.signUpBusinessFacebook(apiService, info, profileBitmap, idOf(country),
                    website, number, description, industryId, buyLebanese, latitude, longitude, callback)
                    : ApiHelper.signUpBusinessRegular(apiService, info, profileBitmap, idOf(country),
                    website, number, description, industryId, buyLebanese, latitude, longitude, callback));
        }
    }

    /**
     * Registration gives no token, so the new account logs in the way it was registered.
     */
    private void logIn() {
        // A Facebook account logs in with its Facebook id, and a regular one with the email and
        // password it just registered; both send the account type.
        Observable<LoginResponse> login = fromFb
                ? apiService.fbLogin(info.getAccountType(), info.getFacebookInfo().getId())
                : apiService.login(info.getAccountType(), info.getNewUserEmail(), info.getRegularInfo().getPassword());
        // The request runs on a new thread and its result is handled on the main thread, because
        // the handlers touch views and start activities.
        addRxDisposable(login
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginResponse -> {
                    // The account type again picks the profile endpoint; the token is passed along
                    // but is not stored until onLoggedIn.
                    if (citizen) {
                        getCitizenProfile(loginResponse.getAccessToken());
                    } else {
                        getBusinessProfile(loginResponse.getAccessToken());
                    }
                }, this::showError));
    }

    private void getCitizenProfile(String accessToken) {
        addRxDisposable(apiService.getMyCitizenProfile(accessToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    // The profile is cached and its id stored before onLoggedIn, so both are
                    // written before MainActivity starts.
                    JsonProvider.storeObject(this, profile, LocalExtra.CACHED_CITIZEN_PROFILE);
                    prefUtils.getProfileId().set(profile.getProfileId());
                    onLoggedIn(accessToken);
                }, this::showError));
    }

    private void getBusinessProfile(String accessToken) {
        addRxDisposable(apiService.getMyBusinessProfile(accessToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    // Mirrors the citizen path with the business endpoint and cache key.
                    JsonProvider.storeObject(this, profile, LocalExtra.CACHED_BUSINESS_PROFILE);
                    prefUtils.getProfileId().set(profile.getProfileId());
                    onLoggedIn(accessToken);
                }, this::showError));
    }

    private void onLoggedIn(String accessToken) {
        // Ends the chain started by register: dismiss, store the token and user type, open
        // MainActivity, and finish.
        dialog.dismiss();
        prefUtils.getAccessToken().set(accessToken);
        prefUtils.getUserType().set(info.getAccountType());
        startActivity(new Intent(this, MainActivity.class));
        // setResult must come before finish for the caller to receive RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    private void showError(Throwable throwable) {
        dialog.dismiss();
        // Failures from sign-up, login and the profile fetch all land here, so the dialog is
        // dismissed whichever step failed; apiErrorConverter supplies the message text.
        Snackbar.make(container, apiErrorConverter.convert(throwable).getMessage(), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed to CameraHelper, which was given PERMISSIONS_REQUEST_CODE;
        // without this line, its permission requests would get no answer.
        cameraHelper.handleRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results are passed to CameraHelper, which was built with CAMERA_REQUEST_CODE and
        // the onPhotoTaken callback.
        cameraHelper.handleActivityResult(requestCode, resultCode, data);
    }
}
