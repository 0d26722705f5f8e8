package com.galreren.ui;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.widget.TextView;

import com.galreren.R;

import dagger.android.AndroidInjection;

/**
 * Shows the ministry's formalities, a fixed text from the resources.
 */
public class MinistryFormalitiesActivity extends BaseActivity {

    @Override
    protected void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ministry_formalities, false, true, R.layout.toolbar_default);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.ministry_formalities_title);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ab_ic_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // The string resource holds HTML markup, which is rendered here as styled text.
        TextView formalitiesText = findViewById(R.id.formalities_text);
        formalitiesText.setText(Html.fromHtml(getString(R.string.ministry_formalities)));
    }
}
