/*
 * Shows a filter screen for citizens (type 1) or businesses (type 2) and restores the last filter
 * saved for that type. When the user applies it, the screen saves its state and broadcasts the
 * chosen values in-app. onCreate binds the views and then calls initScreen. initScreen hides the
 * sections the type does not use, fills three spinners from cached lists with an "All" row first,
 * and then restores any saved filter. Saved bundles hold spinner positions so the screen can be
 * rebuilt, while broadcasts carry ids or names for the listeners. Clear removes the saved filter
 * and broadcasts a clear action, and both clear and apply then finish the activity.
 */
package com.galreren.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appyvet.rangebar.RangeBar;
import com.galreren.R;
import com.galreren.adapter.CountriesSpinnerAdapter;
import com.galreren.adapter.JobsSpinnerAdapter;
import com.galreren.data.local.LocalExtra;
import com.galreren.data.model.Country;
import com.galreren.data.model.Job;
import com.galreren.data.model.cache.Countries;
import com.galreren.data.model.cache.Jobs;
import com.galreren.utils.JsonProvider;

import dagger.android.AndroidInjection;

public class FilterActivity extends BaseActivity {

    private static final String KEY_ACCOUNT_TYPE = "key_account_type";

    @BindView(R.id.filter_search)
    EditText searchTxt;
    @BindView(R.id.filter_distance_range)
    RangeBar distanceRange;
    @BindView(R.id.filter_age_range)
    RangeBar ageRange;
    @BindView(R.id.filter_gender_both)
    TextView genderBoth;
    @BindView(R.id.filter_gender_male)
    TextView genderMale;
    @BindView(R.id.filter_gender_female)
    TextView genderFemale;
    @BindView(R.id.filter_occupation_spinner)
    Spinner occupationsSpinner;
    @BindView(R.id.filter_coutries_spinner)
    Spinner countriesSpinner;
    @BindView(R.id.filter_industry_spinner)
    Spinner industriesSpinner;
    @BindView(R.id.filter_clear)
    TextView clear;
    @BindView(R.id.filter_apply)
    TextView apply;

    @BindView(R.id.filter_age_range_layout)
    LinearLayout layoutAge;
    @BindView(R.id.filter_gender_layout)
    LinearLayout layoutGender;
    @BindView(R.id.filter_occupation_layout)
    LinearLayout layoutOccupation;
    @BindView(R.id.filter_industry_layout)
    LinearLayout layoutIndustry;

    /**
     * Set once in initScreen. Any value other than 1 or 2 makes clear and apply finish without
     * saving or broadcasting anything.
     */
    private int accountType;

    /**
     * The type put here is read back in initScreen, which falls back to 1 (citizen) when the extra
     * is missing.
     */
    public static Intent newIntent(Context context, int accountType) {
        Intent intent = new Intent(context, FilterActivity.class);
        intent.putExtra(KEY_ACCOUNT_TYPE, accountType);
        return intent;
    }

    @Override
    protected void inject() {
        // Fills this activity's injected fields, including dataStore, which initScreen, clear and
        // apply read.
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_filter, false, true, R.layout.toolbar_default);
        // Context.getColor(int) exists only from API 23, so older devices keep the theme's status
        // bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
        // Must run after setContentView, because binding looks up the views of the layout just
        // set, and before initScreen, which uses every bound field.
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ab_ic_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        initScreen();
    }

    private void initScreen() {

        // A missing extra gives 1, so the screen then behaves as the citizen filter.
        accountType = getIntent().getIntExtra(KEY_ACCOUNT_TYPE, 1);

        // account type 1 = citizen, 2 = business
        if(accountType == 2) {
            // The business filter saves and sends only search, country, industry and distance, so
            // the age, gender and occupation sections are hidden.
            layoutAge.setVisibility(View.GONE);
            layoutGender.setVisibility(View.GONE);
            layoutOccupation.setVisibility(View.GONE);
            layoutIndustry.setVisibility(View.VISIBLE);
        } else {
            // Reached for type 1 and for any other value; only the industry section is hidden.
            layoutIndustry.setVisibility(View.GONE);
        }

        // Selects "both" as the default; a restored citizen filter may override it below.
        activateGender(0);
        // The spinners get their adapters before any restore, so saved positions index lists that
        // already hold the "All" row at position 0.
        setupCountriesSpinner();
        setupJobsSpinner();
        setupIndustriesSpinner();
        // A saved filter is restored only when one exists for the current account type.
        if(dataStore.getSavedFilterCitizens() != null && accountType == 1)
            setupPreviousCitizenFilter();
        if(dataStore.getSavedFilterBusinesses() != null && accountType == 2)
            setupPreviousBusinessFilter();
    }

    /**
     * If the cache object is null or loading throws, the exception is printed and the spinner
     * keeps no adapter, so its selected item is null when applying.
     */
    private void setupCountriesSpinner() {
        try {
            Countries countriesCache = JsonProvider.getCachedObject(this, Countries.class, LocalExtra.CACHED_COUNTRIES);
            Country countryDef = new Country();
            countryDef.setId(null);
            countryDef.setName("All");
            // Putting "All" at position 0 shifts every cached country down by one, so a saved
            // position of 0 always means the null-id "All" entry.
            countriesCache.getCountries().add(0, countryDef);
            CountriesSpinnerAdapter countriesSpinnerAdapter = new CountriesSpinnerAdapter(this, countriesCache.getCountries(), false);
            countriesSpinner.setAdapter(countriesSpinnerAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works the same way as the countries spinner, but reads the cached job list into the
     * occupations spinner.
     */
    private void setupJobsSpinner() {
        try {
            Jobs jobsCache = JsonProvider.getCachedObject(this, Jobs.class, LocalExtra.CACHED_JOBS);
            Job jobDef = new Job();
            jobDef.setId(null);
            jobDef.setName("All");
            jobsCache.getJobs().add(0, jobDef);
            JobsSpinnerAdapter jobsSpinnerAdapter = new JobsSpinnerAdapter(this, jobsCache.getJobs());
            occupationsSpinner.setAdapter(jobsSpinnerAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Industries reuse the Job type and JobsSpinnerAdapter, loaded from a separate cache key.
     */
    private void setupIndustriesSpinner() {
        try {
            Jobs industriesCache = JsonProvider.getCachedObject(this, Jobs.class, LocalExtra.CACHED_INDUSTRIES);
            Job industryDef = new Job();
            industryDef.setId(null);
            industryDef.setName("All");
            industriesCache.getJobs().add(0, industryDef);
            JobsSpinnerAdapter industriesSpinnerAdapter = new JobsSpinnerAdapter(this, industriesCache.getJobs());
            industriesSpinner.setAdapter(industriesSpinnerAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the widgets from the bundle that apply saved for citizens. Spinner values are list
     * positions, so they select the same entry only while the cached list keeps its order.
     */
    private void setupPreviousCitizenFilter() {

        Bundle previousFilter = dataStore.getSavedFilterCitizens();

        searchTxt.setText(previousFilter.getString(LocalExtra.FILTER_SEARCH));
        countriesSpinner.setSelection(previousFilter.getInt(LocalExtra.FILTER_COUNTRY));
        // Only the right pin's value is saved, and it is passed for both pins; a saved 50 becomes
        // setRangePinsByValue(50, 50).
        distanceRange.setRangePinsByValue(previousFilter.getInt(LocalExtra.FILTER_DISTANCE), previousFilter.getInt(LocalExtra.FILTER_DISTANCE));
        // Ages were saved as the pins' string values, so "18" and "65" are parsed back to 18.0f
        // and 65.0f.
        ageRange.setRangePinsByValue(Float.parseFloat(previousFilter.getString(LocalExtra.FILTER_MIN_AGE)), Float.parseFloat(previousFilter.getString(LocalExtra.FILTER_MAX_AGE_OP)));

        // The gender choice is stored under FILTER_GENDER: 1 male, 2 female, 3 both. A value of 3
        // falls to the default branch of activateGender, which selects "both".
        activateGender(previousFilter.getInt(LocalExtra.FILTER_GENDER));
        occupationsSpinner.setSelection(previousFilter.getInt(LocalExtra.FILTER_JOB));
        // The citizen filter never saves FILTER_INDUSTRY. Bundle.getInt then returns 0, which is the
        // "All" row.
        industriesSpinner.setSelection(previousFilter.getInt(LocalExtra.FILTER_INDUSTRY));

    }

    /**
     * Restores only the four values that apply saves for businesses: search, country, industry and
     * distance.
     */
    private void setupPreviousBusinessFilter() {

        Bundle previousFilter = dataStore.getSavedFilterBusinesses();

        searchTxt.setText(previousFilter.getString(LocalExtra.FILTER_SEARCH));
        countriesSpinner.setSelection(previousFilter.getInt(LocalExtra.FILTER_COUNTRY));
        industriesSpinner.setSelection(previousFilter.getInt(LocalExtra.FILTER_INDUSTRY));
        distanceRange.setRangePinsByValue(previousFilter.getInt(LocalExtra.FILTER_DISTANCE), previousFilter.getInt(LocalExtra.FILTER_DISTANCE));

    }


    // *******************
    // ** User Interface
    // ********************

    @OnClick(R.id.filter_gender_both)
    protected void onGenderBothClick() {
        activateGender(0);
    }

    @OnClick(R.id.filter_gender_male)
    protected void onGenderMaleClick() {
        activateGender(1);
    }

    @OnClick(R.id.filter_gender_female)
    protected void onGenderFemaleClick() {
        activateGender(2);
    }

    /**
     * Each branch that runs activates the chosen view and clears the other two. The isActivated
     * check skips the updates when that choice is already shown. The default branch handles 0 from
     * the "both" button, the stored 3, and any other value.
     */
    private void activateGender(int genderType) {

        switch (genderType) {
            case 1:
                if (!genderMale.isActivated()) {
                    genderBoth.setActivated(false);
                    genderMale.setActivated(true);
                    genderFemale.setActivated(false);
                }
                break;

            case 2:
                if (!genderFemale.isActivated()) {
                    genderBoth.setActivated(false);
                    genderMale.setActivated(false);
                    genderFemale.setActivated(true);
                }
                break;

            default:
                if (!genderBoth.isActivated()) {
                    genderBoth.setActivated(true);
                    genderMale.setActivated(false);
                    genderFemale.setActivated(false);
                }
                break;
        }
    }

    @OnClick(R.id.filter_clear)
    protected void onClear() {
        clear();
    }

    /**
     * For type 1 or 2 it drops the saved bundle, resets that type's filter flag and broadcasts the
     * matching clear action before finishing.
     */
    private void clear() {

        hideKeyboard();

        switch (accountType) {

            case 1:
                // Once the saved filter is null, initScreen skips the restore the next time the
                // screen opens, so all widgets show their defaults.
                dataStore.setSavedFilterCitizens(null);
                dataStore.setFilterCitizens(false);
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(LocalExtra.BROADCAST_FILTER_CITIZENS_CLEAR));
                break;
            case 2:
                dataStore.setSavedFilterBusinesses(null);
                dataStore.setFilterBusinesses(false);
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(LocalExtra.BROADCAST_FILTER_BUSINESSES_CLEAR));
                break;
        }

        finish();
    }

    @OnClick(R.id.filter_apply)
    protected void onApply() {
        apply();
    }

    /**
     * Each type writes two forms of the same choices: a bundle of widget state kept in dataStore
     * for setupPrevious*Filter, and a broadcast of the values for listeners.
     */
    private void apply() {

        hideKeyboard();

        switch (accountType) {

            case 1:
                Bundle extrasToSave = new Bundle();
                extrasToSave.putString(LocalExtra.FILTER_SEARCH, searchTxt.getText().toString());
                // The position is saved rather than the id, because the restore code passes it
                // straight to setSelection.
                extrasToSave.putInt(LocalExtra.FILTER_COUNTRY, countriesSpinner.getSelectedItemPosition());
                // The pin value is a string, and Integer.valueOf turns "25" into 25.
                extrasToSave.putInt(LocalExtra.FILTER_DISTANCE, Integer.valueOf(distanceRange.getRightPinValue()));
                extrasToSave.putString(LocalExtra.FILTER_MIN_AGE, ageRange.getLeftPinValue());
                extrasToSave.putString(LocalExtra.FILTER_MAX_AGE_OP, ageRange.getRightPinValue());
                // Encodes the gender choice: male gives 1, female gives 2, and anything else gives
                // 3. For example, with female activated the value is 2.
                extrasToSave.putInt(LocalExtra.FILTER_GENDER,
                        genderMale.isActivated() ? 1
                                : (genderFemale.isActivated() ? 2
                                : 3));
                extrasToSave.putInt(LocalExtra.FILTER_JOB, occupationsSpinner.getSelectedItemPosition());
                // Replaces any earlier citizen filter; the next visit restores from this bundle.
                dataStore.setSavedFilterCitizens(extrasToSave);

                Intent toSend = new Intent(LocalExtra.BROADCAST_FILTER_CITIZENS);
                toSend.putExtra(LocalExtra.FILTER_SEARCH, searchTxt.getText().toString());
                // For the "All" row, or a spinner left empty with no cached countries, this sends a
                // null country id.
                toSend.putExtra(LocalExtra.FILTER_COUNTRY, countriesSpinner.getSelectedItem() != null ? ((Country)countriesSpinner.getSelectedItem()).getId() : null);
                toSend.putExtra(LocalExtra.FILTER_DISTANCE, Integer.valueOf(distanceRange.getRightPinValue()));
                toSend.putExtra(LocalExtra.FILTER_MIN_AGE, ageRange.getLeftPinValue());
                toSend.putExtra(LocalExtra.FILTER_MAX_AGE_OP, ageRange.getRightPinValue());
                toSend.putExtra(LocalExtra.FILTER_GENDER,
                        genderMale.isActivated() ? 1
                                : (genderFemale.isActivated() ? 2
                                : 3));
                // The "All" row sends a null job id, the same way the country does.
                toSend.putExtra(LocalExtra.FILTER_JOB, occupationsSpinner.getSelectedItem() != null ? ((Job)occupationsSpinner.getSelectedItem()).getId() : null);
                LocalBroadcastManager.getInstance(this).sendBroadcast(toSend);
                break;

            case 2:
                Bundle businessExtrasToSave = new Bundle();
                businessExtrasToSave.putString(LocalExtra.FILTER_SEARCH, searchTxt.getText().toString());
                businessExtrasToSave.putInt(LocalExtra.FILTER_COUNTRY, countriesSpinner.getSelectedItemPosition());
                // The saved value is the industry position, while the broadcast below sends the
                // industry name.
                businessExtrasToSave.putInt(LocalExtra.FILTER_INDUSTRY, industriesSpinner.getSelectedItemPosition());
                businessExtrasToSave.putInt(LocalExtra.FILTER_DISTANCE, Integer.valueOf(distanceRange.getRightPinValue()));
                dataStore.setSavedFilterBusinesses(businessExtrasToSave);

                Intent businessToSend = new Intent(LocalExtra.BROADCAST_FILTER_BUSINESSES);
                businessToSend.putExtra(LocalExtra.FILTER_SEARCH, searchTxt.getText().toString());
                businessToSend.putExtra(LocalExtra.FILTER_COUNTRY, countriesSpinner.getSelectedItem() != null ? ((Country)countriesSpinner.getSelectedItem()).getId() : null);
                // Business listeners receive the industry name, not its id. For the "All" row this
                // is the string "All"; an empty spinner sends none.
                businessToSend.putExtra(LocalExtra.FILTER_INDUSTRY, industriesSpinner.getSelectedItem() != null ? ((Job)industriesSpinner.getSelectedItem()).getName() : null);
                businessToSend.putExtra(LocalExtra.FILTER_DISTANCE, Integer.valueOf(distanceRange.getRightPinValue()));
                LocalBroadcastManager.getInstance(this).sendBroadcast(businessToSend);
                break;
        }

        // Called after either branch, so an unknown account type just closes the screen.
        finish();
    }
}
