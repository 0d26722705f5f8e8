/*
 * Shows one Faq that arrives in the launching Intent. newIntent stores the Faq as a parcelable
 * extra under KEY_FAQ. onCreate sets the layout and status bar colour, binds the views and sets up
 * the back arrow, then calls initScreen. initScreen reads the Faq back and renders its title and
 * content as HTML. Start the activity through newIntent, because initScreen reads the extra
 * without checking that it is there.
 */
package com.galreren.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galreren.R;
import com.galreren.data.model.Faq;

import dagger.android.AndroidInjection;

public class FaqDetailsActivity extends BaseActivity {

    private static final String KEY_FAQ = "key_faq";

    @BindView(R.id.faq_title)
    TextView title;

    @BindView(R.id.faq_content)
    TextView content;

    public static Intent newIntent(Context context, Faq faq) {
        Intent intent = new Intent(context, FaqDetailsActivity.class);
        intent.putExtra(KEY_FAQ, faq);
        return intent;
    }

    @Override
    protected void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_faq_details, false, true, R.layout.toolbar_default);
        // Context.getColor(int) exists only from API 23 (M), so the status bar colour is set only
        // on M and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
        }
        // Binding must come after setContentView, because the title and content views do not exist
        // before the layout is set.
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ab_ic_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        initScreen();
    }

    private void initScreen() {
        Faq faq = getIntent().getParcelableExtra(KEY_FAQ);

        // The Html.fromHtml overload that takes flags exists from API 24 (N), so older devices use
        // the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            title.setText(Html.fromHtml(faq.getTitle(),Html.FROM_HTML_MODE_LEGACY));
            content.setText(Html.fromHtml(faq.getContent(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            title.setText(Html.fromHtml(faq.getTitle()));
            content.setText(Html.fromHtml(faq.getContent()));
        }
    }

}
