package com.galreren;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.galreren.ui.AdActivity;
import com.galreren.ui.LoginActivity;
import com.galreren.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

/**
 * Runs the app from its launcher, SplashActivity, under Robolectric against the backend that the
 * galreren.api.url setting names, and prints each screen it reaches: the activity and its texts.
 * It taps the start ad's start button; with run.email and run.password set, it logs in on the login screen with them. Not part of the
 * test suite; see README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void fromSplash() throws Exception {
        Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(current);
        for (int screens = 0; screens < 8; screens++) {
            if (current instanceof AdActivity) {
                current.findViewById(R.id.start_lc).performClick();
            }
            if (current instanceof LoginActivity && System.getProperty("run.email") != null) {
                ((EditText) current.findViewById(R.id.login_email)).setText(System.getProperty("run.email"));
                ((EditText) current.findViewById(R.id.login_password)).setText(System.getProperty("run.password"));
                current.findViewById(R.id.login_button).performClick();
            }
            Intent next = next(current);
            if (next == null) {
                break;
            }
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(screen, next).setup().get();
            print(current);
        }
    }

    /**
     * The next screen the activity starts within five seconds, or null.
     */
    private static Intent next(Activity activity) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static void print(Activity activity) throws InterruptedException {
        // Lets the screen's first requests come back before it is read.
        for (int i = 0; i < 50; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : AppTestCase.texts(activity.getWindow().getDecorView())) {
            System.out.println("   " + text.replace('\n', ' '));
        }
    }
}
