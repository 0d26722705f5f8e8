/*
 * Shows one job opportunity, held as a LebProduct, and lets the user email an application for it.
 * Callers build the launching Intent with newIntent, which stores the item as an extra. onCreate
 * sets the layout and toolbar and binds the views, then initScreen reads the extra back and fills
 * the toolbar title, the HTML-rendered title and description, and the image. The Apply button
 * sends a plain-text send intent addressed to the item's email.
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
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;
import com.galreren.data.model.LebProduct;

import dagger.android.AndroidInjection;

public class JobOpportunitiesDetailsActivity extends BaseActivity {

    /**
     * Extra key shared by newIntent and initScreen; both must use the same key for the item to
     * arrive.
     */
    private static final String KEY_JOB_OPPORTUNITY = "key_job_opportunity";

    @BindView(R.id.job_image)
    SimpleDraweeView image;
    @BindView(R.id.job_title)
    TextView title;
    @BindView(R.id.job_content)
    TextView content;
    @BindView(R.id.job_apply)
    Button apply;

    private LebProduct jobOpportunity;

    /**
     * initScreen reads this extra back with getParcelableExtra, so the item travels through the
     * Intent as a Parcelable.
     */
    public static Intent newIntent(Context context, LebProduct jobOpportunity) {
        Intent intent = new Intent(context, JobOpportunitiesDetailsActivity.class);
        intent.putExtra(KEY_JOB_OPPORTUNITY, jobOpportunity);

        return intent;
    }

    @Override
    protected void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_opportunities_details, false, true, R.layout.toolbar_default);

        // Window.setStatusBarColor needs API 21 and Context.getColor(int) needs API 23, so the
        // color is applied only from M upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
        }

        // Binding has to precede initScreen, which writes into the bound views.
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title stays blank until initScreen replaces it with the company name.
        getSupportActionBar().setTitle("");

        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ab_ic_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        initScreen();
    }

    private void initScreen() {
        jobOpportunity = getIntent().getParcelableExtra(KEY_JOB_OPPORTUNITY);
        getSupportActionBar().setTitle(jobOpportunity.getCompanyName());

        // The two-argument Html.fromHtml exists only from API 24; older devices use the
        // one-argument form, which renders in the same legacy mode.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {
            title.setText(Html.fromHtml(jobOpportunity.getTitle(), Html.FROM_HTML_MODE_LEGACY));
            content.setText(Html.fromHtml(jobOpportunity.getDescription(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            title.setText(Html.fromHtml(jobOpportunity.getTitle()));
            content.setText(Html.fromHtml(jobOpportunity.getDescription()));
        }

        // The SimpleDraweeView loads the picture itself from the parsed URI.
        image.setImageURI(Uri.parse(jobOpportunity.getImage()));
    }

    @OnClick(R.id.job_apply)
    protected void onApply() {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        // EXTRA_EMAIL takes an array of addresses, so the single email is wrapped in a one-element
        // array.
        i.putExtra(Intent.EXTRA_EMAIL, new String[] {jobOpportunity.getEmail()});
        // For a title "Driver" the subject becomes "Applying to Driver".
        i.putExtra(Intent.EXTRA_SUBJECT, "Applying to " + jobOpportunity.getTitle());
        // The chooser, titled with the app name, lets the user pick which app sends the message.
        startActivity(Intent.createChooser(i, getString(R.string.app_name)));
    }
}
