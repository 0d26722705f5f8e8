/*
 * Shows one embassy's name, location, phone numbers and emails, and offers a dialog to call or
 * email it. newIntent puts the embassy into the intent, and initScreen reads it back, renders each
 * text as HTML and builds the contact strings. setupContactDialog then checks those strings to
 * decide which options to offer. The contact button opens that dialog, and the choice starts
 * either the dialer with the first number or a send chooser addressed to the first email.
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
import com.galreren.data.model.Embassy;
import com.galreren.ui.dialog.ChooserDialog;

import dagger.android.AndroidInjection;

import java.util.ArrayList;

public class EmbassyDetailsActivity extends BaseActivity {
    /**
     * Extras key shared by newIntent and initScreen; the embassy arrives only if both use it.
     */
    private static final String KEY_EMBASSY = "key_embassy";
    @BindView(R.id.embassy_contact)
    TextView contact;
    @BindView(R.id.embassy_email)
    TextView email;
    @BindView(R.id.embassy_visit)
    TextView visit;
    private ChooserDialog chooserDialog;
    private Embassy embassy;
    /**
     * HTML text of all phone numbers and all emails, empty when the embassy has none; the dialog
     * setup and the contact button use this to tell whether a way of contact exists.
     */
    private  String emailTxt, contactTxt;

    public static Intent newIntent(Context context, Embassy embassy) {
        Intent intent = new Intent(context, EmbassyDetailsActivity.class);
        intent.putExtra(KEY_EMBASSY, embassy);
        return intent;
    }

    @Override
    protected void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_embassy_details, false, true, R.layout.toolbar_default);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        final Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ab_ic_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        initScreen();
    }

    private void initScreen() {
        // The embassy must be in the intent, as newIntent puts it; if it is absent,
        // getParcelableExtra gives null and the next line throws.
        embassy = getIntent().getParcelableExtra(KEY_EMBASSY);
        getSupportActionBar().setTitle(embassy.getName() != null ? embassy.getName() : "");
        contactTxt = "";
        // Numbers are joined with <br/> so each shows on its own line once parsed: two entries A
        // and B give A<br/>B. join uses each element's string form.
        if(embassy.getPhoneNumbers() != null && !embassy.getPhoneNumbers().isEmpty())
            contactTxt = TextUtils.join("<br/>", embassy.getPhoneNumbers());
        emailTxt = "";
        if(embassy.getEmails() != null && !embassy.getEmails().isEmpty())
            emailTxt = TextUtils.join("<br/>", embassy.getEmails());
        // From Android N, Html.fromHtml takes a mode flag; older versions use the one-argument
        // form. A missing location renders as empty text.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            visit.setText(Html.fromHtml(embassy.getLocation() != null ? embassy.getLocation() : "", Html.FROM_HTML_MODE_LEGACY));
            contact.setText(Html.fromHtml(contactTxt, Html.FROM_HTML_MODE_LEGACY));
            email.setText(Html.fromHtml(emailTxt, Html.FROM_HTML_MODE_LEGACY));
        }else {
            visit.setText(Html.fromHtml(embassy.getLocation() != null ? embassy.getLocation() : ""));
            contact.setText(Html.fromHtml(contactTxt));
            email.setText(Html.fromHtml(emailTxt));
        }
        setupContactDialog();
    }

    private void setupContactDialog(){
        chooserDialog = new ChooserDialog();
        chooserDialog.setTitle(embassy.getName() != null ?
                embassy.getName() + " " + getString(R.string.contacts_information) : "");
        // Only ways that have text are offered, so the list holds zero to two labels, with call
        // first.
        ArrayList<String> contactWays = new ArrayList<>(2);
        if(!TextUtils.isEmpty(contactTxt))
            contactWays.add(getString(R.string.call));
        if(!TextUtils.isEmpty(emailTxt))
            contactWays.add(getString(R.string.dialog_email));
        chooserDialog.setList(contactWays);
        // The choice is matched by its label text, so these labels must equal the ones added
        // above. Only the first email or number is used. That list is non-empty whenever its label
        // was added, since the text was built from it.
        chooserDialog.setActionPerformedListener((chosenPosition, chosen) -> {
            if(chosen.equals(getString(R.string.dialog_email))) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{embassy.getEmails().get(0).getEmail()});
                i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                startActivity(Intent.createChooser(i, getString(R.string.app_name)));
            } else if(chosen.equals(getString(R.string.call))){
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + embassy.getPhoneNumbers().get(0).getPhoneNumber()));
                startActivity(i);
            }
        });
    }

    @OnClick(R.id.embassy_contact_btn)
    protected void onContactClick(){
        // The dialog opens only when a phone or email text exists, so its list is never empty.
        if(chooserDialog != null && !TextUtils.isEmpty(contactTxt) || !TextUtils.isEmpty(emailTxt))
            chooserDialog.show(getSupportFragmentManager(), "");
    }


}
