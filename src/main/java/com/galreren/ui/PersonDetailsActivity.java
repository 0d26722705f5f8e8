/*
 * Shows a read-only profile for a Person passed as a parcelable intent extra. It fills a shared
 * header, then inflates either a Business or a Citizen layout into a ViewStub. onCreate sets up
 * the toolbar and a reusable loading dialog; initScreen then picks the subtype, records isFriend
 * and isCitizen, and builds a contact chooser from whichever contact fields are filled. Tapping
 * the add text sends an add or remove friend request and, on success, finishes with a result code
 * that depends on which newIntent started the screen. The report menu item fetches reasons from
 * the API first, then shows a ReportDialog whose callback posts the chosen reason.
 */
package com.galreren.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;
import com.galreren.data.local.LocalExtra;
import com.galreren.data.model.Business;
import com.galreren.data.model.Citizen;
import com.galreren.data.model.Person;
import com.galreren.data.model.ReportReason;
import com.galreren.data.model.cache.Countries;
import com.galreren.data.model.cache.Jobs;
import com.galreren.ui.dialog.ChooserDialog;
import com.galreren.ui.dialog.ReportDialog;
import com.galreren.utils.JsonProvider;
import com.ixvadex.jarvis.util.DialogUtils;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class PersonDetailsActivity extends BaseActivity {

    @BindView(R.id.container) CoordinatorLayout container;
    @BindView(R.id.person_details_image) SimpleDraweeView image;
    @BindView(R.id.person_details_name) TextView name;
    @BindView(R.id.person_details_distance) TextView distance;
    @BindView(R.id.person_details_last_seen) TextView lastSeen;
    @BindView(R.id.person_details_add_txt) TextView addFriendTxt;
    @BindView(R.id.layout_stub) ViewStub stub;

    private ChooserDialog chooserDialog;
    /**
     * True when either the intent extra or the model's own flag marks a friend. Each successful
     * addFriend call flips it, and it decides whether that request adds (1) or removes (0).
     */
    private boolean isFriend;
    private ProgressDialog pd;
    /**
     * Renders the last-seen time such as "Mon at 14:05". The locale is fixed to English, so day
     * names do not follow the device language.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("EEE 'at' HH:mm", Locale.ENGLISH);
    private Person person;
    /**
     * Set only when the extra is a Citizen. sendReport turns it into type code 1 for a citizen and
     * 2 for anything else.
     */
    private boolean isCitizen = false;


    private static final String KEY_PERSON = "key_person";
    private static final String KEY_IS_FRIEND = "key_is_friend";

    /**
     * Leaves KEY_IS_FRIEND out, so a friend change made here returns RESULT_FIRST_USER.
     */
    public static Intent newIntent(Context context, Person person) {
        Intent intent = new Intent(context, PersonDetailsActivity.class);
        intent.putExtra(KEY_PERSON, person);
        return intent;
    }

    /**
     * Only the presence of KEY_IS_FRIEND matters for the result code in addFriend, not its value.
     * So this form always leads to RESULT_OK after a friend change, even when false is passed.
     */
    public static Intent newIntent(Context context, Person person, boolean isFriend) {
        Intent intent = new Intent(context, PersonDetailsActivity.class);
        intent.putExtra(KEY_PERSON, person);
        intent.putExtra(KEY_IS_FRIEND, isFriend);
        return intent;
    }

    @Override
    protected void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_details, false, true, R.layout.toolbar_default);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Context.getColor(int) exists only from API 23, which is why this call sits behind
            // the version check.
            getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
        }
        ButterKnife.bind(this);
        // Created once here and reused by every addFriend call. Touching outside it does not
        // dismiss it, so the user cannot trigger a second request while one is running.
        pd = DialogUtils.loadingDialog(this, getString(R.string.loading));
        pd.setCanceledOnTouchOutside(false);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ab_ic_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        initScreen();
    }

    private void initScreen() {
        // The code below assumes the extra is a Business or a Citizen. For any other type the stub
        // stays empty, and setupContactDialog casts it to Citizen.
        person = getIntent().getParcelableExtra(KEY_PERSON);

        //Fill the person details
        if(person instanceof Business) {
            initBusiness((Business)person);
        } else if(person instanceof Citizen) {
            isCitizen = true;
            initCitizen((Citizen)person);
        }

        // isFriend is assigned inside the two init methods, so this check must stay after them.
        if(isFriend) {
            addFriendTxt.setText(getString(R.string.remove_friend));
        }

        // The chooser is built once here, from the loaded person; onContactClick only shows it.
        setupContactDialog();
    }

    private void initBusiness(Business business) {
        stub.setLayoutResource(R.layout.lin_profile_business);
        View inflated = stub.inflate();

        EditText description = inflated.findViewById(R.id.profile_description);
        EditText country = inflated.findViewById(R.id.profile_country);
        EditText website = inflated.findViewById(R.id.profile_website);
        EditText email = inflated.findViewById(R.id.profile_email);
        EditText industry = inflated.findViewById(R.id.profile_industry);

        // The EditTexts come from the shared profile layouts but are used as display-only, so they
        // are made unfocusable to block keyboard input.
        setFocusable(false, description, country, website, email, industry);

        // Either source is enough to mark a friend. A false extra cannot clear a nonzero model
        // flag.
        if(getIntent().getBooleanExtra(KEY_IS_FRIEND, false) || business.isFriend() != 0) {
            isFriend = true;
        }
        image.setImageURI(business.getImage());
        name.setText(business.getName());
        // The business timestamp is passed to format as it is, while initCitizen multiplies the
        // citizen value by 1000 (seconds to milliseconds) first.
        lastSeen.setText(dateFormat.format(business.getUpdatedAt()));

        // The distance is truncated to whole metres. Values under 1000 show in metres; larger ones
        // use integer division, so 999 shows "999m" and 2500 shows "2km".
        int distanceValue = (int)business.getDistance();
        distance.setText(distanceValue < 1000 ? String.valueOf(distanceValue) + "m"
                : String.valueOf(distanceValue / 1000) + "km");

        description.setText(business.getDescription());
        website.setText(business.getWebsite());
        email.setText(business.getEmail());
        // Any failure here, such as a missing cache or an unknown id, is logged and leaves the
        // field empty instead of stopping the screen.
        try {
            country.setText(JsonProvider.getCachedObject(this, Countries.class, LocalExtra.CACHED_COUNTRIES)
                    .getItem(business.getCountry()).getName());
        } catch(Exception e) {
            e.printStackTrace();
        }
        try {
            industry.setText(JsonProvider.getCachedObject(this, Jobs.class, LocalExtra.CACHED_INDUSTRIES)
                    .getItem(business.getIndustry()).getName());
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void initCitizen(Citizen citizen) {
        stub.setLayoutResource(R.layout.lin_profile_citizen);
        View inflated = stub.inflate();

        EditText email = inflated.findViewById(R.id.profile_email);
        EditText gender = inflated.findViewById(R.id.profile_gender);
        EditText dob = inflated.findViewById(R.id.profile_dob);
        EditText countryOrigin = inflated.findViewById(R.id.profile_country_origin);
        EditText country = inflated.findViewById(R.id.profile_country);
        EditText job = inflated.findViewById(R.id.profile_job);
        EditText interests = inflated.findViewById(R.id.profile_interests);

        setFocusable(false, email, gender, dob, countryOrigin, country, job, interests);

        if(getIntent().getBooleanExtra(KEY_IS_FRIEND, false) || citizen.isFriend() != 0) {
            isFriend = true;
        }
        image.setImageURI(Uri.parse(citizen.getImage()));
        name.setText(citizen.getFullName());
        // The citizen timestamp is treated as seconds; the long multiply turns it into
        // milliseconds without int overflow.
        lastSeen.setText(dateFormat.format(citizen.getUpdatedAt() * 1000L));
        int distanceValue = (int)citizen.getDistance();
        distance.setText(distanceValue < 1000 ? String.valueOf(distanceValue) + "m"
                : String.valueOf(distanceValue / 1000) + "km");

        email.setText(citizen.getEmail());
        // Only a value of 1 maps to male; every other value, 0 included, shows female.
        gender.setText(citizen.getGender() == 1 ? getString(R.string.filter_gender_male)
                : getString(R.string.filter_gender_female));
        // Keeps only the text before the first space, dropping any time part that follows the
        // date.
        dob.setText(citizen.getDob().contains(" ") ? citizen.getDob().split(" ")[0] : citizen.getDob());
        // Both country lookups share one try block, so a failure on the origin lookup also leaves
        // the residence field empty.
        try {
            countryOrigin.setText(JsonProvider.getCachedObject(this, Countries.class, LocalExtra.CACHED_COUNTRIES)
                    .getItem(citizen.getCountryOrigin()).getName());
            country.setText(JsonProvider.getCachedObject(this, Countries.class, LocalExtra.CACHED_COUNTRIES)
                    .getItem(citizen.getCountryResidence()).getName());
        } catch(Exception e) {
            e.printStackTrace();
        }
        try {
            job.setText(JsonProvider.getCachedObject(this, Jobs.class, LocalExtra.CACHED_JOBS)
                    .getItem(citizen.getJobType()).getName());
        } catch(Exception e) {
            e.printStackTrace();
        }

        // With null or empty interests, the whole interests row is hidden instead of showing an
        // empty field.
        if(citizen.getInterests() != null && !citizen.getInterests().isEmpty()) {
            interests.setText(TextUtils.join(", ", citizen.getInterests()));
        } else {
            inflated.findViewById(R.id.profile_interests_layout).setVisibility(View.GONE);
        }
    }

    /**
     * Applies the same focus state to every view given. Both flags are set because touch-mode
     * focus is controlled separately from focus by keys.
     */
    private void setFocusable(boolean focusable, View... views) {
        for(View v : views) {
            v.setFocusable(focusable);
            v.setFocusableInTouchMode(focusable);
        }
    }

    private void setupContactDialog() {
        chooserDialog = new ChooserDialog();
        // Anything that is not a Business is cast to Citizen here, so the title relies on the same
        // two-subtype rule as initScreen.
        chooserDialog.setTitle(person instanceof Business ? ((Business) person).getName() + " "
                + getString(R.string.contacts_information) :
                ((Citizen) person).getFullName() + " " + getString(R.string.contacts_information));

        // The capacity of 3 matches the most entries possible: call, email and chat.
        ArrayList<String> contactWays = new ArrayList<>(3);
        if((person instanceof Business && !TextUtils.isEmpty(((Business)person).getNumber())) ||
                person instanceof Citizen && !TextUtils.isEmpty(((Citizen)person).getNumber())) contactWays.add(getString(R.string.call));

        if((person instanceof Business && !TextUtils.isEmpty(((Business)person).getEmail())) ||
                person instanceof Citizen && !TextUtils.isEmpty(((Citizen)person).getEmail())) {
            contactWays.add(getString(R.string.dialog_email));
        }
        // Chat is added without any check, so the chooser always has at least one entry.
        contactWays.add(getString(R.string.chat));

        chooserDialog.setList(contactWays);
        // Choices are matched by their label, not their position, because the call and email
        // entries may be missing and shift the positions.
        chooserDialog.setActionPerformedListener((chosenPosition, chosen) -> {
            if(chosen.equals(getString(R.string.dialog_email))) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                // EXTRA_EMAIL expects a String array of recipients, even for a single address.
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{
                        person instanceof Business ? ((Business) person).getEmail() : ((Citizen) person).getEmail()
                });
                i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                startActivity(Intent.createChooser(i, getString(R.string.app_name)));
            } else if(chosen.equals(getString(R.string.call))) {
                // ACTION_DIAL opens the dialer with the number filled in; the user still has to
                // place the call.
                Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +
                        (person instanceof Business ? ((Business)person).getNumber() : ((Citizen)person).getNumber())));
                startActivity(i);
            } else if(chosen.equals(getString(R.string.chat))) {
                startActivity(MessagesActivity.newIntent(this, person));
            }
        });
    }

    @OnClick(R.id.person_details_add_txt)
    protected void onAddFriend() {
        addFriend();
    }

    @OnClick(R.id.person_details_contact)
    protected void onContactClick() {
        // The null check only matters if a click could arrive before initScreen has built the
        // dialog.
        if(chooserDialog != null) chooserDialog.show(getSupportFragmentManager(), "");
    }

    private void addFriend() {
        pd.show();
        // Sends the person id, a type code (2 for business, 1 for citizen) and the action (0 to
        // remove a current friend, 1 to add). The request runs on a new thread and the result is
        // delivered on the main thread.
        addRxDisposable(apiService.addFriend(prefUtils.getAccessToken().get(),
                person instanceof Business ? ((Business)person).getId() : ((Citizen)person).getId(),
                        person instanceof Business ? 2 : 1,
                        isFriend ? 0 : 1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    pd.dismiss();
                    // The friend state and its label change only after the server confirms, so a
                    // failed request leaves them as they were.
                    isFriend = !isFriend;
                    if(isFriend) addFriendTxt.setText(getString(R.string.remove_friend));
                    else addFriendTxt.setText(getString(R.string.add_friend));

                    // Only the three-argument newIntent puts KEY_IS_FRIEND (friends list):
                    // RESULT_OK. The one-argument form (connect lists) gets RESULT_FIRST_USER.
                    if(getIntent().hasExtra(KEY_IS_FRIEND)) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        setResult(RESULT_FIRST_USER);
                        finish();
                    }
                }, error -> {
                    // On failure the activity stays open and shows the converted API error
                    // message.
                    pd.dismiss();
                    Snackbar.make(container,
                            apiErrorConverter.convert(error).getMessage(),
                            Snackbar.LENGTH_LONG)
                            .setActionTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                            .show();
                })
        );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_person_details, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.action_report:
                // Reasons are fetched from the server every time the menu item is chosen; they are
                // not cached between taps.
                getReportReasons();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void getReportReasons() {
        // Uses its own loading dialog, separate from pd, so a report request does not touch the
        // dialog that addFriend uses.
        ProgressDialog dialog = DialogUtils.showLoadingDialog(this, getString(R.string.loading));

        addRxDisposable(apiService.getReportReasons()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reportReasons -> {
                    dialog.dismiss();
                    ReportDialog reportDialog = new ReportDialog();
                    reportDialog.setTitle(getString(R.string.action_report));
                    reportDialog.setList(reportReasons);
                    // The dialog reports the chosen ReportReason back through sendReport.
                    reportDialog.setCallback(this::sendReport);
                    reportDialog.show(getSupportFragmentManager(), "report_dialog");
                }, error -> {
                    dialog.dismiss();
                    Snackbar.make(container,
                            apiErrorConverter.convert(error).getMessage(),
                            Snackbar.LENGTH_LONG)
                            .show();
                }));
    }

    final void sendReport(ReportReason reason) {
        ProgressDialog dialog = DialogUtils.showLoadingDialog(this, getString(R.string.loading));
        // The id stays 0 if the person is neither subtype.
        int id = 0;
        if(person instanceof Citizen) {
            id = ((Citizen)person).getId();
        } else if(person instanceof Business) {
            id = ((Business)person).getId();
        }
        // Type codes 1 for citizen and 2 for business follow the same convention that addFriend
        // sends.
        addRxDisposable(apiService.sendReport(prefUtils.getAccessToken().get(),
                isCitizen ? 1 : 2, id , reason.getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // On success the user only sees a confirmation; the screen stays open.
                    dialog.dismiss();
                    Snackbar.make(container,
                            R.string.report_sent,
                            Snackbar.LENGTH_LONG)
                            .show();
                }, error -> {
                    dialog.dismiss();
                    Snackbar.make(container,
                            apiErrorConverter.convert(error).getMessage(),
                            Snackbar.LENGTH_LONG)
                            .show();
                }));
    }
}
