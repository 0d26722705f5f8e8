/*
 * Checks the splash and the ad screen against the stub backend. With the backend up, the splash
 * caches countries, jobs and industries and opens the first home ad. With the backend stopped, it
 * goes to login, or to main once a token is stored. On the ad screen, tapping the image opens its
 * link, and the start button goes to login, or to main when a token is stored.
 */
package com.galreren.start;

import android.content.Intent;
import android.net.Uri;

import com.galreren.R;
import com.galreren.data.model.Ad;
import com.galreren.data.model.cache.Countries;
import com.galreren.data.model.cache.Jobs;
import com.galreren.ui.AdActivity;
import com.galreren.ui.LoginActivity;
import com.galreren.ui.MainActivity;
import com.galreren.ui.SplashActivity;
import com.galreren.utils.JsonProvider;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SplashTest extends StartTestCase {

    @Test
    public void startCachesListsAndOpensTheFirstHomeAd() {
        SplashActivity splash = runSplash();

        Intent next = nextStarted(splash);
        assertEquals(AdActivity.class.getName(), next.getComponent().getClassName());
        Ad ad = next.getParcelableExtra("key_ad");
        // The ad's image is a full address under the stub backend's base URL.
        assertEquals(backend.baseUrl() + "images/ad_1.png", ad.getImage());
        // Country id 1 is Lebanon, the id the registration helpers post.
        assertEquals("Lebanon", JsonProvider.getCachedObject(context(), Countries.class, "lc.cached_countries").getItem(1).getName());
        assertEquals(8, JsonProvider.getCachedObject(context(), Jobs.class, "lc.cached_jobs").getJobs().size());
        assertEquals("Technology", JsonProvider.getCachedObject(context(), Jobs.class, "lc.cached_industries").getJobs().get(1).getName());
    }

    @Test
    public void startWithoutBackendGoesToLoginOrToMainWithAToken() {
        // With the backend stopped, the splash's requests fail, and only the stored token decides
        // the next screen.
        backend.stop();
        assertEquals(LoginActivity.class.getName(), nextStarted(runSplash()).getComponent().getClassName());

        prefs().getAccessToken().set("some-token");
        assertEquals(MainActivity.class.getName(), nextStarted(runSplash()).getComponent().getClassName());
        // A new stub backend is stored back in the shared field, since this test stopped the one
        // it was given.
        backend = StubBackend.start(0);
    }

    @Test
    public void startAdOpensItsLinkAndStartGoesOn() {
        AdActivity adActivity = Robolectric.buildActivity(AdActivity.class, nextStarted(runSplash())).setup().get();

        click(adActivity, R.id.ad_image);
        Intent link = nextStarted(adActivity);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://example.org/ads/home-1"), link.getData());

        click(adActivity, R.id.start_lc);
        assertEquals(LoginActivity.class.getName(), nextStarted(adActivity).getComponent().getClassName());
        // Going on to login also finishes the ad screen.
        assertTrue(adActivity.isFinishing());

        prefs().getAccessToken().set("some-token");
        // An empty Ad is enough here, since the start button's target follows the stored token.
        AdActivity again = Robolectric.buildActivity(AdActivity.class, AdActivity.newIntent(context(), new Ad())).setup().get();
        click(again, R.id.start_lc);
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }
}
