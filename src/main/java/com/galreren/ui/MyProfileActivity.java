package com.galreren.ui;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.galreren.R;
import com.galreren.adapter.CountriesSpinnerAdapter;
import com.galreren.adapter.JobsSpinnerAdapter;
import com.galreren.data.local.LocalExtra;
import com.galreren.data.model.Business;
import com.galreren.data.model.Citizen;
import com.galreren.data.model.Country;
import com.galreren.data.model.Job;
import com.galreren.data.model.Person;
import com.galreren.data.model.cache.Countries;
import com.galreren.data.model.cache.Jobs;
import com.galreren.utils.JsonProvider;
import com.galreren.utils.MultipartUtils;
import com.ixvadex.jarvis.util.DialogUtils;
import com.ixvadex.jarvis.util.UserInputUtils;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * The logged-in citizen's (user type 1) or business's (user type 2) profile, read from the cached
 * profile. Save sends only the fields that differ from it, then refreshes the cache from the server.
 */
public class MyProfileActivity extends BaseActivity {

    private CoordinatorLayout container;
    private TextInputLayout nameInput;
    private EditText name;
    private TextInputLayout emailInput;
    private EditText email;
    private EditText number;
    // citizen
    private RadioGroup gender;
    private EditText dob;
    private Spinner countryOrigin;
    private Spinner countryResidence;
    private Spinner job;
    // business
    private EditText website;
    private Spinner country;
    private Spinner industry;

    private boolean isCitizen;
    private Citizen citizen;
    private Business business;

    private UserInputUtils uiUtils;
    private ProgressDialog dialog;

    @Override
    protected void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_profile, false, true, R.layout.toolbar_default);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ab_ic_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setTitle(R.string.home_drawer_my_profile);

        container = findViewById(R.id.profile_container);
        nameInput = findViewById(R.id.profile_name_input);
        name = findViewById(R.id.profile_name);
        emailInput = findViewById(R.id.profile_email_input);
        email = findViewById(R.id.profile_email);
        number = findViewById(R.id.profile_number);
        gender = findViewById(R.id.profile_gender);
        dob = findViewById(R.id.profile_dob);
        countryOrigin = findViewById(R.id.profile_country_origin);
        countryResidence = findViewById(R.id.profile_country_residence);
        job = findViewById(R.id.profile_job);
        website = findViewById(R.id.profile_website);
        country = findViewById(R.id.profile_country);
        industry = findViewById(R.id.profile_industry);
        findViewById(R.id.profile_save).setOnClickListener(v -> onSaveClick());

        uiUtils = new UserInputUtils(this);
        uiUtils.setupMandatory(nameInput, emailInput);
        dialog = DialogUtils.loadingDialog(this, getString(R.string.my_profile_saving));

        isCitizen = prefUtils.getUserType().get() == 1;
        findViewById(R.id.profile_citizen_group).setVisibility(isCitizen ? View.VISIBLE : View.GONE);
        findViewById(R.id.profile_business_group).setVisibility(isCitizen ? View.GONE : View.VISIBLE);

        if (isCitizen) {
            citizen = JsonProvider.getCachedObject(this, Citizen.class, LocalExtra.CACHED_CITIZEN_PROFILE);
            if (citizen == null) citizen = new Citizen();
            showCitizen();
        } else {
            business = JsonProvider.getCachedObject(this, Business.class, LocalExtra.CACHED_BUSINESS_PROFILE);
            if (business == null) business = new Business();
            showBusiness();
        }
    }

    private void showCitizen() {
        showPerson(citizen, citizen.getFullName());
        gender.check(citizen.getGender() == 1 ? R.id.profile_gender_male
                : citizen.getGender() == 2 ? R.id.profile_gender_female : View.NO_ID);
        dob.setText(citizen.getDob());
        setupCountries(countryOrigin, citizen.getCountryOrigin());
        setupCountries(countryResidence, citizen.getCountryResidence());
        setupJobs(job, JsonProvider.getCachedObject(this, Jobs.class, LocalExtra.CACHED_JOBS), citizen.getJobType());
    }

    private void showBusiness() {
        showPerson(business, business.getName());
        website.setText(business.getWebsite());
        setupCountries(country, business.getCountry());
        setupJobs(industry, JsonProvider.getCachedObject(this, Jobs.class, LocalExtra.CACHED_INDUSTRIES),
                business.getIndustry());
    }

    private void showPerson(Person person, String personName) {
        name.setText(personName);
        email.setText(person.getEmail());
        number.setText(person.getNumber());
    }

    /**
     * Row 0 is a "not set" entry with a null id; it is selected when the profile's id is not in the
     * cached list, and a null id is never sent.
     */
    private void setupCountries(Spinner spinner, int selectedId) {
        Countries cache = JsonProvider.getCachedObject(this, Countries.class, LocalExtra.CACHED_COUNTRIES);
        ArrayList<Country> countries = new ArrayList<>();
        Country none = new Country();
        none.setName(getString(R.string.my_profile_not_set));
        countries.add(none);
        if (cache != null && cache.getCountries() != null) {
            countries.addAll(cache.getCountries());
        }
        spinner.setAdapter(new CountriesSpinnerAdapter(this, countries, false));
        for (int i = 1; i < countries.size(); i++) {
            if (countries.get(i).getId() != null && countries.get(i).getId() == selectedId) {
                spinner.setSelection(i);
            }
        }
    }

    private void setupJobs(Spinner spinner, @Nullable Jobs cache, int selectedId) {
        ArrayList<Job> jobs = new ArrayList<>();
        Job none = new Job();
        none.setName(getString(R.string.my_profile_not_set));
        jobs.add(none);
        if (cache != null && cache.getJobs() != null) {
            jobs.addAll(cache.getJobs());
        }
        spinner.setAdapter(new JobsSpinnerAdapter(this, jobs));
        for (int i = 1; i < jobs.size(); i++) {
            if (jobs.get(i).getId() != null && jobs.get(i).getId() == selectedId) {
                spinner.setSelection(i);
            }
        }
    }

    private void onSaveClick() {
        if (!uiUtils.validateMandatory(nameInput, emailInput) || !uiUtils.validateEmail(email, true)) {
            return;
        }
        hideKeyboard();
        String token = prefUtils.getAccessToken().get();
        if (isCitizen) {
            MultipartBody.Part[] parts = {
                    part("email", text(email), citizen.getEmail()),
                    part("full_name", text(name), citizen.getFullName()),
                    part("gender", String.valueOf(selectedGender()), String.valueOf(citizen.getGender())),
                    part("date_of_birth", text(dob), citizen.getDob()),
                    part("country_origin", selectedId(countryOrigin), String.valueOf(citizen.getCountryOrigin())),
                    part("country_residence", selectedId(countryResidence), String.valueOf(citizen.getCountryResidence())),
                    part("job_type", selectedId(job), String.valueOf(citizen.getJobType())),
                    part("number", text(number), citizen.getNumber())};
            if (hasChanges(parts)) {
                save(apiService.updateCitizenProfile(token, parts[0], parts[1], parts[2], parts[3],
                        parts[4], parts[5], parts[6], parts[7]));
            }
        } else {
            MultipartBody.Part[] parts = {
                    part("email", text(email), business.getEmail()),
                    part("name", text(name), business.getName()),
                    part("industry", selectedId(industry), String.valueOf(business.getIndustry())),
                    part("country", selectedId(country), String.valueOf(business.getCountry())),
                    part("website", text(website), business.getWebsite()),
                    part("number", text(number), business.getNumber())};
            if (hasChanges(parts)) {
                // The location is not edited here, so it is never sent.
                save(apiService.updateBusinessProfile(token, parts[0], parts[1], parts[2], parts[3],
                        parts[4], parts[5], null, null));
            }
        }
    }

    private boolean hasChanges(MultipartBody.Part[] parts) {
        for (MultipartBody.Part part : parts) {
            if (part != null) return true;
        }
        Snackbar.make(container, R.string.my_profile_no_changes, Snackbar.LENGTH_LONG).show();
        return false;
    }

    private void save(Observable<ResponseBody> update) {
        dialog.show();
        addRxDisposable(update
                .flatMap(response -> getMyProfile())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    DialogUtils.tryDismissDialog(dialog);
                    // The refreshed profile becomes the cache and the base for the next changes.
                    if (isCitizen) {
                        citizen = (Citizen) profile;
                        JsonProvider.storeObject(this, citizen, LocalExtra.CACHED_CITIZEN_PROFILE);
                    } else {
                        business = (Business) profile;
                        JsonProvider.storeObject(this, business, LocalExtra.CACHED_BUSINESS_PROFILE);
                    }
                    Snackbar.make(container, R.string.my_profile_saved, Snackbar.LENGTH_LONG).show();
                }, t -> {
                    DialogUtils.tryDismissDialog(dialog);
                    Snackbar.make(container, apiErrorConverter.convert(t).getMessage(), Snackbar.LENGTH_LONG)
                            .setActionTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                            .show();
                }));
    }

    private Observable<? extends Person> getMyProfile() {
        String token = prefUtils.getAccessToken().get();
        return isCitizen ? apiService.getMyCitizenProfile(token) : apiService.getMyBusinessProfile(token);
    }

    /**
     * A part only when the value is set and differs from the profile's (null and "" count as equal).
     */
    @Nullable
    private static MultipartBody.Part part(String key, @Nullable String value, @Nullable String old) {
        if (value == null || TextUtils.equals(value, old == null ? "" : old)) {
            return null;
        }
        return MultipartUtils.createFormData(key, value);
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    private int selectedGender() {
        int checked = gender.getCheckedRadioButtonId();
        return checked == R.id.profile_gender_male ? 1 : checked == R.id.profile_gender_female ? 2 : 0;
    }

    @Nullable
    private static String selectedId(Spinner spinner) {
        Object item = spinner.getSelectedItem();
        Integer id = item instanceof Country ? ((Country) item).getId()
                : item instanceof Job ? ((Job) item).getId() : null;
        return id == null ? null : String.valueOf(id);
    }
}
