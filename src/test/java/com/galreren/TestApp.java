package com.galreren;

import com.facebook.soloader.SoLoader;

/**
 * The app under Robolectric: SoLoader, which Fresco starts, needs test mode there, since the
 * Robolectric app has no native library folder.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
