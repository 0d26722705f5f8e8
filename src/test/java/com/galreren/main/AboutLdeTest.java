/*
 * Signs a citizen in through a stored session and opens About LDE from MainActivity's drawer. It
 * then checks that the text starts with its heading and taps each social and website button. After
 * each tap, the started intent's data must equal the matching string resource.
 */
package com.galreren.main;

import android.content.Intent;

import com.galreren.R;
import com.galreren.ui.AboutLDEActivity;
import com.galreren.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AboutLdeTest extends MainTestCase {

    @Test
    public void aboutLdeFromTheDrawer() {
        registerCitizen("maya@example.org", "Maya Nassar");
        storeSession("maya@example.org", true);
        MainActivity main = openMain();

        tapDrawer(main, R.id.drawer_about_lde);
        Intent opened = nextStarted(main);
        assertEquals(AboutLDEActivity.class.getName(), opened.getComponent().getClassName());
        AboutLDEActivity lde = Robolectric.buildActivity(AboutLDEActivity.class, opened).setup().get();
        assertTrue(texts(lde.findViewById(R.id.about_text)).get(0).startsWith("About LDE"));

        // links and urls are paired by index, so both arrays must keep the same length and order.
        int[] links = {R.id.fb_button, R.id.insta_button, R.id.youtube_button, R.id.twitter_button, R.id.webiste_button};
        int[] urls = {R.string.lde_fb_link, R.string.lde_insta_link, R.string.lde_youtube_link,
                R.string.lde_twitter_link, R.string.lde_website_link};
        for (int i = 0; i < links.length; i++) {
            lde.findViewById(links[i]).performClick();
            // The condition is already true, so this call matters only for what waitFor does
            // before its first check.
            waitFor(() -> true);
            assertEquals(lde.getString(urls[i]), nextStarted(lde).getDataString());
        }
    }
}
