/*
 * Shows a static page with seven tappable views; each one's handler resolves a string resource to
 * a URL and passes it to redirectToWebsite, which opens it with an ACTION_VIEW intent. onCreate
 * sets the layout, binds the click handlers, then turns on the toolbar's up button.
 */
package com.galreren.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galreren.R;

import dagger.android.AndroidInjection;

/**
  * About page of the app developer.
*/
public class AboutIxvadexActivity extends BaseActivity {

    @Override
    protected void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about_ixvadex, false, true, R.layout.toolbar_default);
        // Binding must come after setContentView, because it looks up the clickable views in the
        // layout that call inflated.
        ButterKnife.bind(this);

        // getSupportActionBar() is used without a null check, so the layout setup above must leave
        // an action bar in place.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(R.id.ixvadex_link)
    public void onIxvadexLinkClick() {
        redirectToWebsite(getString(R.string.ixvadex_url_link));
    }

    @OnClick(R.id.google)
    public void onGoogleClick() {
        redirectToWebsite(getString(R.string.ixvadex_google_link));
    }

    @OnClick(R.id.facebook)
    public void onFacebookClick() {
        redirectToWebsite(getString(R.string.ixvadex_fb_link));
    }

    @OnClick(R.id.twitter)
    public void onTwitterClick() {
        redirectToWebsite(getString(R.string.ixvadex_twitter_link));
    }

    @OnClick(R.id.our_services)
    public void onOurServicesClick() {
        redirectToWebsite(getString(R.string.ixvadex_services_link));
    }

    /**
     * AboutIxvadexActivity_ViewBinding calls this method by its exact name, so a rename must be
     * made there too.
     */
    @OnClick(R.id.our_portfolio)
    public void onOurPortfolioClick() {
        redirectToWebsite(getString(R.string.ixvadex_portfolio_link));
    }

    @OnClick(R.id.contact_us)
    public void onContactUsClick() {
        redirectToWebsite(getString(R.string.ixvadex_contact_link));
    }

    /**
     * The system picks the app that handles the ACTION_VIEW intent; Uri.parse does not check the
     * text, so the string resource must hold a well-formed URL.
     */
    private void redirectToWebsite(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }
}
