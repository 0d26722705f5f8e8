/*
 * Shows the terms text, parsed from an HTML string resource, inside the base fragment's loading
 * wrapper. On each resume it retitles the hosting MainActivity's toolbar and hides its message
 * icons.
 */
package com.galreren.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galreren.R;

import dagger.android.support.AndroidSupportInjection;

/**
 * The terms and conditions text.
 */
public class TermsAndConditionsFragment extends BaseFragment {

    @Override
    protected void inject() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = wrap(getActivity(), R.layout.fragment_terms);
        TextView termsText = v.findViewById(R.id.terms_text);
        termsText.setText(Html.fromHtml(getString(R.string.terms_text)));
        // The text is a local resource with nothing to load, so the content view is shown at once.
        loadingWrapper.showContentView();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        MainActivity activity = (MainActivity) getActivity();
        activity.getSupportActionBar().setTitle(getString(R.string.home_drawer_terms));
        // An icon resource of 0 removes any icon the toolbar had.
        activity.getSupportActionBar().setIcon(0);
        activity.toolbarMessages.setVisibility(View.GONE);
        activity.toolbarUnreadMessages.setVisibility(View.GONE);
    }
}
