/*
 * Shows a full-screen ad image, passed in through the launching intent, drawn behind a transparent
 * status bar. Tapping the image opens the ad's link with whatever app handles a view intent.
 * Tapping the start control opens login or the main screen, depending on whether a stored access
 * token exists, and then closes this screen.
 */
package com.galreren.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;
import com.galreren.data.model.Ad;

import dagger.android.AndroidInjection;

public class AdActivity extends BaseActivity {

    private static final String KEY_AD = "key_ad";

    /**
     * The Ad is stored as a parcelable extra, and onCreate reads it back under the same key.
     * Launch this screen through this method so that the extra is present.
     */
    public static Intent newIntent(Context context, Ad ad) {
        Intent intent = new Intent(context, AdActivity.class);
        intent.putExtra(KEY_AD, ad);
        return intent;
    }

    @BindView(R.id.ad_image)
    SimpleDraweeView image;

    private Ad ad;

    @Override
    protected void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad, false, false, 0);
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // The ad must be read before setupUI runs, because setupUI and both click handlers use it.
        ad =  getIntent().getParcelableExtra(KEY_AD);

        setupUI();
    }

    private void setupUI() {
        image.setImageURI(ad.getImage());
    }

    @OnClick(R.id.ad_image)
    protected void onImageClick(){
        // An empty or null link makes the tap do nothing.
        if (!TextUtils.isEmpty(ad.getLink())) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(ad.getLink()));
            startActivity(i);
        }
    }

    @OnClick(R.id.start_lc)
    protected void onStartClick(){
        if (TextUtils.isEmpty(prefUtils.getAccessToken().get())) {
            // Login.
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // finish removes this screen, so pressing back on the login or main screen does not return
        // to the ad.
        finish();
    }
}
