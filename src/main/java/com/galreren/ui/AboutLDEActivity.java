/*
 * Displays an about text rendered from an HTML string resource and five social buttons; each
 * button reads a URL from string resources and opens it through redirectToWebsite with an
 * ACTION_VIEW intent.
 */
package com.galreren.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galreren.R;

import dagger.android.AndroidInjection;

/**
 * About page with social links.
 */
public class AboutLDEActivity extends BaseActivity {

    @BindView(R.id.about_text)
    TextView aboutText;

    @Override
    protected void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about_lde, false, true, R.layout.toolbar_default);
        // Must run before setupUI, since setupUI reads aboutText, which this bind call fills in;
        // the reverse order would dereference null.
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setupUI();
    }

    /**
     * User Interface.
     */

    private void setupUI() {
        // The resource is parsed as HTML, so its tags turn into styled text instead of showing
        // literally.
        aboutText.setText(Html.fromHtml(getString(R.string.about_lde)));
    }

    @OnClick(R.id.fb_button)
    public void onFBClick() {
        redirectToWebsite(getString(R.string.lde_fb_link));
    }

    @OnClick(R.id.insta_button)
    public void onInstaClick() {
        redirectToWebsite(getString(R.string.lde_insta_link));
    }

    @OnClick(R.id.youtube_button)
    public void onYoutubeClick() {
        redirectToWebsite(getString(R.string.lde_youtube_link));
    }

    @OnClick(R.id.twitter_button)
    public void onTwitterClick() {
        redirectToWebsite(getString(R.string.lde_twitter_link));
    }

    @OnClick(R.id.webiste_button)
    public void onWebsiteClick() {
        redirectToWebsite(getString(R.string.lde_website_link));
    }

    /**
     * The URL is parsed without checks, and the system chooses which app receives the ACTION_VIEW
     * intent.
     */
    private void redirectToWebsite(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }
}
