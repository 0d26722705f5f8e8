/*
 * Shows a LebProductData handed over through the intent: its title in the toolbar, and its
 * products in a RecyclerView whose item action opens a call/email chooser for that product. It
 * also loads ads from the API and rotates them in a banner. The loader, the CountDownTimer, the
 * banner click listener and the pause/resume callbacks all share ads, bannerPosition and
 * bannerCdt. The timer runs only while the screen is resumed, and a banner tap opens the current
 * ad's link.
 */
package com.galreren.ui;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;
import com.galreren.adapter.LebProductsDetailsRecyclerAdapter;
import com.galreren.data.model.Ad;
import com.galreren.data.model.LebProduct;
import com.galreren.data.model.LebProductData;
import com.galreren.ui.dialog.ChooserDialog;
import com.galreren.utils.SimpleDividerItemDecoration;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class LebProductsDetailsActivity extends BaseActivity {

    /**
     * Extra key written by newIntent and read back in initScreen.
     */
    private static final String KEY_LEB_PRODUCT = "key_leb_product";

    public static Intent newIntent(Context context, LebProductData lebProductData) {
        Intent intent = new Intent(context, LebProductsDetailsActivity.class);
        intent.putExtra(KEY_LEB_PRODUCT, lebProductData);
        return intent;
    }

    @BindView(R.id.banner_ad)
    SimpleDraweeView bannerAd;
    @BindView(R.id.leb_products_list)
    RecyclerView list;

    /**
     * Replaced by an empty list at each getAds call and filled on the main thread by its
     * subscriber.
     */
    private ArrayList<Ad> ads;
    /**
     * Index of the shown ad, kept between 0 and ads.size() - 1 by the wrap in onTick.
     */
    private int bannerPosition = 0;
    /**
     * Stays null until ads arrive, which is why onPause and onResume check it.
     */
    private CountDownTimer bannerCdt;

    private LebProductsDetailsRecyclerAdapter adapter;

    @Override
    protected void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leb_products_details, true, true, R.layout.toolbar_default);
        // setStatusBarColor together with the one-argument getColor needs API 23, hence the M
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
        }
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ab_ic_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // The product list is set up first; the ad request runs after it and does not hold back
        // the content.
        initScreen();

        getAds();
    }

    private void getAds() {
        ads = new ArrayList<>();
        // The request runs on a new thread, and results come back on the main thread because the
        // subscriber touches views. Any error becomes an empty list, so a failed load leaves the
        // banner without an image and without a timer.
        addRxDisposable(
                apiService.getAdsProducts(prefUtils.getAccessToken().get())
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn(throwable -> new ArrayList<>())
                        .subscribe(loadedAds -> {
                            // initAdsBanner reads ads.get(bannerPosition) at once, so it is only
                            // called after at least one ad has been added.
                            if (loadedAds != null && !loadedAds.isEmpty()) {
                                ads.addAll(loadedAds);
                                initAdsBanner();
                            }
                        })
        );
    }

    private void initAdsBanner() {
        // The listener reads bannerPosition at click time, so it opens the link of the ad shown at
        // that moment; an empty or null link does nothing.
        bannerAd.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(ads.get(bannerPosition).getLink())) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(ads.get(bannerPosition).getLink()));
                startActivity(intent);
            }
        });
        // A null image becomes an empty URI string.
        bannerAd.setImageURI(ads.get(bannerPosition).getImage() != null ? ads.get(bannerPosition).getImage() : "");
        // The timer starts here when the screen is already resumed; otherwise onResume starts it.
        // onPause cancels it. Ticks come about every 2000 ms, and onFinish restarts the 4000 ms
        // run so the rotation continues.
        bannerCdt = new CountDownTimer(4000, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Wraps around: with three ads the positions go 0, 1, 2, 0.
                if (bannerPosition < ads.size() - 1) {
                    bannerPosition++;
                } else {
                    bannerPosition = 0;
                }
                bannerAd.setImageURI(ads.get(bannerPosition).getImage() != null ? ads.get(bannerPosition).getImage() : "");
            }

            @Override
            public void onFinish() {
                // restart so the banner keeps rotating
                bannerCdt.start();
            }
        };
        // The load can finish while the screen is paused, so the timer is only started here if the
        // screen is already resumed.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            bannerCdt.start();
        }
    }

    @Override
    protected void onPause() {
        // The timer is null when no ads were loaded, so there is nothing to cancel.
        if (bannerCdt != null) {
            bannerCdt.cancel();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the rotation after a pause; bannerPosition is not reset, so it continues from
        // the ad last shown.
        if (ads != null && !ads.isEmpty() && bannerCdt != null) {
            bannerCdt.start();
        }
    }

    private void initScreen() {
        // When the extra is missing, no adapter is set and the list stays empty, but the content
        // view is still shown below.
        LebProductData lebProductData = getIntent().getParcelableExtra(KEY_LEB_PRODUCT);
        if (lebProductData != null) {

            ArrayList<LebProduct> products = lebProductData.getItems();

            getSupportActionBar().setTitle((lebProductData.getTitle() != null) ? lebProductData.getTitle() : "");

            // Tells RecyclerView that item changes do not change its own size, which saves layout
            // passes.
            list.setHasFixedSize(true);
            list.setLayoutManager(new LinearLayoutManager(this));
            list.addItemDecoration(new SimpleDividerItemDecoration(this));
            adapter = new LebProductsDetailsRecyclerAdapter(this, products);
            // The listener gets an adapter position, which getItem turns into the product whose
            // contact options are shown.
            adapter.setActionPerformedListener((position) -> {
                showContactDialog(adapter.getItem(position));
            });

            list.setAdapter(adapter);
        }
        loadingWrapper.showContentView();
    }

    private void showContactDialog(LebProduct lebProduct) {
        final ChooserDialog chooserDialog = new ChooserDialog();
        // Shows the company name plus the contacts_information string, or an empty title when the
        // name is null.
        chooserDialog.setTitle((lebProduct.getCompanyName() != null) ? lebProduct.getCompanyName() + " " + getString(R.string.contacts_information) : "");

        ArrayList<String> contactWays = new ArrayList<>(2);
        // An option is added only for a non-empty phone or email, so a product with neither gets
        // an empty chooser.
        if (!TextUtils.isEmpty(lebProduct.getPhoneNumber())) {
            contactWays.add(getString(R.string.call));
        }
        if (!TextUtils.isEmpty(lebProduct.getEmail())) {
            contactWays.add(getString(R.string.dialog_email));
        }

        chooserDialog.setList(contactWays);

        // Options are matched by their label text against the same string resources used to build
        // the list.
        chooserDialog.setActionPerformedListener((which, option) -> {
            if (option.equals(getString(R.string.dialog_email))) {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{lebProduct.getEmail()});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                startActivity(Intent.createChooser(emailIntent, getString(R.string.app_name)));
            } else if (option.equals(getString(R.string.call))) {
                // ACTION_DIAL only prefills the dialer with the product's number and does not
                // place the call.
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + lebProduct.getPhoneNumber()));
                startActivity(phoneIntent);
            }
        });

        chooserDialog.show(getSupportFragmentManager(), "");
    }
}
