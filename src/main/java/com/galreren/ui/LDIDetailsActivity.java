/*
 * Shows the details of one LDIEntry handed over through the launching intent: its name as the
 * toolbar title, its location rendered from HTML, and its phone numbers and emails each joined one
 * per line. newIntent stores the entry under KEY_LDI, and onCreate reads it back, closing the
 * screen if it is absent, before setupUI fills the views that ButterKnife bound. Tapping the
 * contact button opens a chooser offering a call and/or an email. Each option acts on the first
 * phone number or the first email of the entry.
 */
package com.galreren.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galreren.R;
import com.galreren.adapter.ContactUsDialogAdapter;
import com.galreren.data.model.Email;
import com.galreren.data.model.LDIEntry;
import com.galreren.data.model.PhoneNumber;
import com.galreren.ui.dialog.ChooserDialog;
import com.galreren.utils.ContactHelper;

import dagger.android.AndroidInjection;

import java.util.ArrayList;

public class LDIDetailsActivity extends BaseActivity {

    /**
     * Extra key written by newIntent and read in onCreate, so both sides must use this same
     * constant.
     */
    private static final String KEY_LDI = "key_ldi";

    /**
     * The entry travels as a parcelable extra, so the activity receives a rebuilt copy and not the
     * caller's object.
     */
    public static Intent newIntent(Context context, LDIEntry ldiEntry) {
        Intent intent = new Intent(context, LDIDetailsActivity.class);
        intent.putExtra(KEY_LDI, ldiEntry);
        return intent;
    }

    /**
     * These fields are package-visible because the binding class assigns them directly during
     * ButterKnife.bind.
     */
    @BindView(R.id.ldi_visit)
    TextView visitText;
    @BindView(R.id.ldi_contact)
    TextView contactText;
    @BindView(R.id.ldi_email)
    TextView emailText;

    /**
     * Assigned once in onCreate, which returns before setupUI when the extra is missing, so it is
     * non-null wherever the other methods read it.
     */
    private LDIEntry entry;

    @Override
    protected void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound ids up in it.
        setContentView(R.layout.activity_ldi_details, false, true, R.layout.toolbar_default);
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ab_ic_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        entry = getIntent().getParcelableExtra(KEY_LDI);
        // Without an entry there is nothing to show, and the early return keeps setupUI from
        // reading a null entry.
        if (entry == null) {
            finish();
            return;
        }

        setupUI();
    }

    private void setupUI() {
        getSupportActionBar().setTitle((entry.getName() != null) ? entry.getName() : "");

        // The two-argument fromHtml exists only from API 24. Older devices use the one-argument
        // form, and a null location renders as an empty string.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            visitText.setText(Html.fromHtml((entry.getLocation() != null) ? entry.getLocation() : "",Html.FROM_HTML_MODE_LEGACY));
        }else{
            visitText.setText(Html.fromHtml((entry.getLocation() != null) ? entry.getLocation() : ""));

        }

        ArrayList<PhoneNumber> phoneNumbers = entry.getPhoneNumbers();
        if (phoneNumbers != null && !phoneNumbers.isEmpty()) {
            // TextUtils.join uses each element's toString, so the shown text depends on
            // PhoneNumber.toString; two numbers give "first\nsecond". When the list is null or
            // empty, the view keeps its layout text.
            contactText.setText(TextUtils.join("\n", phoneNumbers));
        }

        ArrayList<Email> emails = entry.getEmails();
        if (emails != null && !emails.isEmpty()) {
            emailText.setText(TextUtils.join("\n", emails));
        }
    }

    /**
     * The chooser opens only when at least one phone number or email exists; otherwise the tap
     * does nothing.
     */
    @OnClick(R.id.embassy_contact_btn)
    protected void onContactClick() {
        if (((entry.getEmails() != null && !entry.getEmails().isEmpty())
                || (entry.getPhoneNumbers() != null && !entry.getPhoneNumbers().isEmpty()))) {
            showChooserDialog();
        }
    }

    /**
     * Hands the name, both lists and a callback to ContactHelper; picking a phone opens the dialer
     * with that number, and picking an email opens a send chooser addressed to it.
     */
    private void showContactDialog() {
        ContactHelper.show(this, entry.getName(), entry.getPhoneNumbers(), entry.getEmails(), new ContactUsDialogAdapter.Callback() {
            @Override
            public void onSelectedPhone(PhoneNumber phoneNumber) {
                // ACTION_DIAL only prefills the dialer and does not place the call.
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber.getPhoneNumber()));
                startActivity(phoneIntent);
            }

            @Override
            public void onSelectedEmail(Email email) {
                // EXTRA_EMAIL takes an array of recipients; the app name serves as the subject and
                // the chooser title.
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email.getEmail()});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                startActivity(Intent.createChooser(emailIntent, getString(R.string.app_name)));
            }
        });
    }

    private void showChooserDialog() {

        final ChooserDialog chooserDialog = new ChooserDialog();
        // For example, the name plus the contacts_information string; a null name gives an empty
        // title.
        chooserDialog.setTitle((entry.getName() != null) ? entry.getName() + " " + getString(R.string.contacts_information) : "");

        // Options are added as call first, then email, so when both exist the call option is the
        // first entry.
        ArrayList<String> contactWays = new ArrayList<>(2);
        if (entry.getPhoneNumbers() != null && !entry.getPhoneNumbers().isEmpty()) {
            contactWays.add(getString(R.string.call));
        }
        if (entry.getEmails() != null && !entry.getEmails().isEmpty()) {
            contactWays.add(getString(R.string.dialog_email));
        }

        chooserDialog.setList(contactWays);

        // The choice is matched by its label text against the same string resources used to build
        // the list, not by its index.
        chooserDialog.setActionPerformedListener((which, option) -> {
            if (option.equals(getString(R.string.dialog_email))) {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                // The email option is only added when the list is non-empty, so get(0) has an
                // element; only the first address is used.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{entry.getEmails().get(0).getEmail()});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                startActivity(Intent.createChooser(emailIntent, getString(R.string.app_name)));
            }
            else if (option.equals(getString(R.string.call))) {
                // Likewise, only the first phone number is dialed.
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + entry.getPhoneNumbers().get(0).getPhoneNumber()));
                startActivity(phoneIntent);
            }

        });

        chooserDialog.show(getSupportFragmentManager(), "");
    }
}
