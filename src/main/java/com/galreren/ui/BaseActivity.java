/*
 * Base for the app's activities. It calls the subclass's inject right after the parent onCreate,
 * reports a screen view to analytics on every resume, and owns a lazily created set of Rx
 * subscriptions that is disposed in onDestroy. It also offers tag-keyed fragment add, replace and
 * remove helpers, all committed allowing state loss, plus a helper that hides the soft keyboard.
 */
package com.galreren.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galreren.data.ApiErrorConverter;
import com.galreren.data.DataStore;
import com.galreren.data.api.ApiService;
import com.galreren.utils.PrefUtils;
import com.ixvadex.jarvis.app.JarvisActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public abstract class BaseActivity extends JarvisActivity {

    @Inject
    protected ApiErrorConverter apiErrorConverter;

    @Inject
    protected ApiService apiService;

    @Inject
    protected PrefUtils prefUtils;

    @Inject
    protected DataStore dataStore;

    @Inject
    protected Tracker tracker;

    /**
     * This stays null until the first addRxDisposable call, which is why onDestroy checks for null
     * before disposing.
     */
    protected CompositeDisposable rxDisposables;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected fields are set only after this line, so subclasses must not use them before
        // calling super.onCreate.
        inject();
    }

    /**
     * Adds the fragment to the container, first removing any fragment already added with the same tag.
     */
    public void setFragment(int layoutId, Fragment fragment, String tag) {
        removeFragment(tag);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(layoutId, fragment, tag);
        // Committing with state loss lets this run after the activity's state has been saved, but
        // the change may then be missing when the state is restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Replaces the content of the container with the fragment and adds the transaction to the back stack.
     */
    public void replaceFragment(int layoutId, Fragment fragment, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(layoutId, fragment, tag);
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
    }

    public void removeFragment(String tag) {
        Fragment fragment = findFragment(tag);
        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(fragment).commitAllowingStateLoss();
        }
    }

    private Fragment findFragment(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // For example, AboutUsActivity gives AboutUs from getScreenName, and splitCamelCase turns
        // that into About Us.
        tracker.setScreenName(splitCamelCase(getScreenName()));
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    protected String getScreenName() {
        // replace removes every occurrence of Activity, not only a trailing one.
        return getClass().getSimpleName().replace("Activity","");
    }

    static String splitCamelCase(String s) {
        // The three alternatives insert a space before the capital that starts a word after an
        // uppercase run, before a capital that follows a non-capital, and between a letter and a
        // non-letter. For example, XMLParser2 becomes XML Parser 2, and a null input gives an
        // empty string.
        return (s == null ? "" : s).replaceAll(
                String.format("%s|%s|%s",
                        "(?<=[A-Z])(?=[A-Z][a-z])",
                        "(?<=[^A-Z])(?=[A-Z])",
                        "(?<=[A-Za-z])(?=[^A-Za-z])"
                ), " ");
    }

    protected abstract void inject();

    protected void hideKeyboard() {
        // Hide soft keyboard.
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            // The window token comes from the focused view, so nothing happens when no view has
            // focus.
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        if (rxDisposables != null) {
            rxDisposables.dispose();
        }
        super.onDestroy();
    }

    protected void addRxDisposable(Disposable disposable) {
        // The set is created on first use, so activities that never subscribe never allocate one.
        if (rxDisposables == null) {
            rxDisposables = new CompositeDisposable();
        }
        rxDisposables.add(disposable);
    }

}
