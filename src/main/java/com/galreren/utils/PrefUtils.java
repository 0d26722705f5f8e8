/*
 * Exposes app settings as RxSharedPreferences Preference handles. Each handle is bound to a fixed
 * key and returns a default while that key has no stored value.
 */
package com.galreren.utils;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class PrefUtils {

    /**
     * Changing any of these key strings leaves values already saved under the old key unreachable.
     */
    private static final String PREF_PROFILE_ID = "pref_profile_id";
    private static final String PREF_ACCESS_TOKEN = "pref_user_access_token";
    private static final String PREF_USER_TYPE = "pref_user_type";
    private static final String PREF_PUSH_ENABLED = "pushNotificationKey";
    private static final String PREF_PUSH_ID = "push_id";

    private static final String PREF_USER_SELECTED_COUNTRY = "pref_user_selected_coutry";

    private final RxSharedPreferences sharedPreferences;

    @Inject
    public PrefUtils(RxSharedPreferences preferences) {
        this.sharedPreferences = preferences;
    }

    /**
     * The push ID and the access token default to an empty string, and push notifications default
     * to enabled.
     */
    public Preference<String> getPushId() { return sharedPreferences.getString(PREF_PUSH_ID, ""); }

    public Preference<Boolean> isPushEnabled() { return sharedPreferences.getBoolean(PREF_PUSH_ENABLED, true); }

    public Preference<String> getAccessToken() { return sharedPreferences.getString(PREF_ACCESS_TOKEN, ""); }

    /**
     * The integer settings all default to 0 when nothing is stored.
     */
    public Preference<Integer> getUserType() { return sharedPreferences.getInteger(PREF_USER_TYPE, 0); }

    public Preference<Integer> getSelectedCountry() { return sharedPreferences.getInteger(PREF_USER_SELECTED_COUNTRY, 0); }

    public Preference<Integer> getProfileId() { return sharedPreferences.getInteger(PREF_PROFILE_ID, 0); }

}
