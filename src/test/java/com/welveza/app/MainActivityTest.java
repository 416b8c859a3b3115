/*
 * Starts the app as the launcher would: it resolves the package's launch intent, builds and runs
 * that activity through Robolectric, then checks that it is MainActivity titled with the app name,
 * that the manifest still assigns the splash theme, and that the running activity has switched to
 * AppTheme.
 */
package com.welveza.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensMainActivityInTheAppTheme() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the intent's component, so the test follows whichever activity the
        // manifest declares as launcher; asSubclass throws if it is not an Activity.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();

        assertEquals(MainActivity.class, activity.getClass());
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
        // The manifest theme stays the splash style, while the activity's own theme id shows that
        // onCreate replaced it.
        assertEquals(R.style.Theme_App_SplashScreen,
                context.getPackageManager().getActivityInfo(launch.getComponent(), 0).theme);
        assertEquals(R.style.AppTheme, activity.getThemeResId());
    }
}
