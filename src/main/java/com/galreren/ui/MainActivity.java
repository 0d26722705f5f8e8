package com.galreren.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galreren.R;
import com.galreren.data.local.LocalExtra;
import com.galreren.data.model.Business;
import com.galreren.data.model.Citizen;
import com.galreren.utils.JsonProvider;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Main screen: a navigation drawer that switches the home, FAQs, about us and terms fragments, and
 * opens the profile and about LDE screens. The toolbar's messages icon shows the unread count and
 * opens the chats.
 */
public class MainActivity extends BaseActivity {

    private static final String TAG_CONTENT = "main_content";

    /**
     * The logged-in business (user type 2) or citizen (user type 1), read from the cached profile.
     * Both are never null; the one of the other type stays empty.
     */
    Business myProfileB = new Business();
    Citizen myProfileC = new Citizen();

    ImageView toolbarMessages;
    TextView toolbarUnreadMessages;

    private DrawerLayout drawerLayout;
    private NavigationView navigationView;

    @Override
    protected void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main, false, true, R.layout.toolbar_main);

        drawerLayout = findViewById(R.id.main_drawer);
        navigationView = findViewById(R.id.main_navigation);
        toolbarMessages = findViewById(R.id.toolbar_messages);
        toolbarUnreadMessages = findViewById(R.id.toolbar_unread_messages);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout,
                toolbarWrapper.getToolbar(), R.string.main_drawer_open, R.string.main_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this::onDrawerItemSelected);

        View.OnClickListener openChats = v -> startActivity(new Intent(this, ChatsActivity.class));
        toolbarMessages.setOnClickListener(openChats);
        toolbarUnreadMessages.setOnClickListener(openChats);

        // Each section shows or hides the toolbar icons as it resumes; the count follows.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                showUnreadMessages();
            }
        }, false);

        loadProfile();

        // After a restart the fragment manager brings back the fragment that was showing.
        if (savedInstanceState == null) {
            showContent(new HomePageFragment());
            navigationView.setCheckedItem(R.id.drawer_home);
        }
    }

    private void loadProfile() {
        if (prefUtils.getUserType().get() == 2) {
            Business cached = JsonProvider.getCachedObject(this, Business.class, LocalExtra.CACHED_BUSINESS_PROFILE);
            myProfileB = cached != null ? cached : new Business();
        } else if (prefUtils.getUserType().get() == 1) {
            Citizen cached = JsonProvider.getCachedObject(this, Citizen.class, LocalExtra.CACHED_CITIZEN_PROFILE);
            myProfileC = cached != null ? cached : new Citizen();
        }
    }

    private boolean onDrawerItemSelected(@NonNull MenuItem item) {
        drawerLayout.closeDrawer(GravityCompat.START);
        switch (item.getItemId()) {
            case R.id.drawer_home:
                showContent(new HomePageFragment());
                return true;
            case R.id.drawer_faqs:
                showContent(new FaqsFragment());
                return true;
            case R.id.drawer_about_us:
                showContent(new AboutUsFragment());
                return true;
            case R.id.drawer_terms:
                showContent(new TermsAndConditionsFragment());
                return true;
            // The two screens below open on top; the drawer keeps the current section checked.
            case R.id.drawer_my_profile:
                startActivity(new Intent(this, MyProfileActivity.class));
                return false;
            case R.id.drawer_about_lde:
                startActivity(new Intent(this, AboutLDEActivity.class));
                return false;
        }
        return false;
    }

    /**
     * Replaces the drawer section without a back stack entry; back returns home (see onBackPressed).
     */
    private void showContent(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, fragment, TAG_CONTENT)
                .commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        // The profile may have been edited in MyProfileActivity; reloaded before the fragments
        // resume and read it.
        loadProfile();
        super.onResume();
        getUnreadMessages();
    }

    private void getUnreadMessages() {
        // A failure keeps the last known count.
        addRxDisposable(apiService.getUnreadMessages(prefUtils.getAccessToken().get())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unreadMessages -> {
                    dataStore.setUnreadMessages(unreadMessages.getUnreadMessages());
                    showUnreadMessages();
                }, Throwable::printStackTrace));
    }

    /**
     * The count shows only beside a visible messages icon (the home section) and when above zero.
     */
    private void showUnreadMessages() {
        int count = dataStore.getUnreadMessages();
        toolbarUnreadMessages.setText(String.valueOf(count));
        toolbarUnreadMessages.setVisibility(toolbarMessages.getVisibility() == View.VISIBLE && count > 0
                ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (!(getSupportFragmentManager().findFragmentByTag(TAG_CONTENT) instanceof HomePageFragment)) {
            showContent(new HomePageFragment());
            navigationView.setCheckedItem(R.id.drawer_home);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Helpers that ask for permissions through this activity (the home location helper) get the
     * result through their fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
