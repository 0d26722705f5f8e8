/*
 * Writes session values through one PrefUtils and reads them back through a second PrefUtils built
 * over the same "prefs" SharedPreferences file, so the values must live in the file rather than
 * the instance. It also checks the empty-token and push-enabled defaults before any write, and the
 * app name string.
 */
package com.galreren.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.galreren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PrefUtilsTest {

    @Test
    public void storedSessionSurvivesANewInstanceAndDefaultsHold() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences shared = app.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        PrefUtils first = new PrefUtils(RxSharedPreferences.create(shared));
        // Checked before any set, since an RxSharedPreferences preference only returns its default
        // while the key is absent from the file.
        assertEquals("", first.getAccessToken().get());
        assertTrue(first.isPushEnabled().get());

        first.getAccessToken().set("token-1");
        first.getUserType().set(2);

        // A new RxSharedPreferences over the same SharedPreferences, so the values read can only
        // come from what the first instance stored there.
        PrefUtils second = new PrefUtils(RxSharedPreferences.create(shared));
        assertEquals("token-1", second.getAccessToken().get());
        assertEquals(Integer.valueOf(2), second.getUserType().get());
        assertEquals("GalreRen", app.getString(R.string.app_name));
    }
}
