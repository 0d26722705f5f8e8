/*
 * Fills the about screen once in onCreateView, then reacts to taps. The three social rows open
 * their linked address in whatever app handles it, the feedback row starts an e-mail chooser, and
 * the credit text starts AboutIxvadexActivity. onResume resets the host MainActivity's toolbar
 * each time the screen returns.
 */
package com.galreren.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galreren.R;

import dagger.android.support.AndroidSupportInjection;

/**
 * About the app: its text, version, the developer credit (opens AboutIxvadexActivity), social links
 * and a feedback e-mail.
 */
public class AboutUsFragment extends BaseFragment {

    @BindView(R.id.about_text)
    TextView aboutText;
    @BindView(R.id.about_version)
    TextView version;
    @BindView(R.id.about_ixvadex)
    TextView ixvadex;

    @Override
    protected void inject() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // wrap must run first, because it creates the loadingWrapper used two lines below.
        View v = wrap(getActivity(), R.layout.fragment_about_us);
        // Kept in unbinder so that BaseFragment.onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, v);
        // All content here is local, so the loading layer goes straight to the content view.
        loadingWrapper.showContentView();

        aboutText.setText(Html.fromHtml(getString(R.string.about_us_text)));
        try {
            // The version name from the package manager fills the string's format argument.
            version.setText(getString(R.string.about_version, getActivity().getPackageManager()
                    .getPackageInfo(getActivity().getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // On failure the version line is left blank rather than showing an unfilled format.
            version.setText("");
        }
        ixvadex.setOnClickListener(view -> startActivity(new Intent(getActivity(), AboutIxvadexActivity.class)));
        return v;
    }

    @OnClick(R.id.about_fb)
    void onFBClick() {
        redirectToWebsite(getString(R.string.about_fb_link));
    }

    @OnClick(R.id.about_insta)
    void onInstagramClick() {
        redirectToWebsite(getString(R.string.about_insta_link));
    }

    @OnClick(R.id.about_twitter)
    void onTwitterClick() {
        redirectToWebsite(getString(R.string.about_twitter_link));
    }

    @OnClick(R.id.about_feedback)
    void onFeedbackClick() {
        // ACTION_SENDTO with a mailto URI offers only apps that handle e-mail addressing. The
        // chooser lets the user pick one each time.
        Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.about_feedback_email)));
        i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.about_feedback_subject));
        startActivity(Intent.createChooser(i, getString(R.string.about_feedback)));
    }

    private void redirectToWebsite(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast assumes the fragment is hosted by MainActivity and throws ClassCastException
        // otherwise.
        MainActivity activity = (MainActivity) getActivity();
        activity.getSupportActionBar().setTitle(getString(R.string.home_drawer_about_us));
        // Icon 0 removes any icon that a previous screen set.
        activity.getSupportActionBar().setIcon(0);
        // Hides both message toolbar items while this screen is shown.
        activity.toolbarMessages.setVisibility(View.GONE);
        activity.toolbarUnreadMessages.setVisibility(View.GONE);
    }
}
