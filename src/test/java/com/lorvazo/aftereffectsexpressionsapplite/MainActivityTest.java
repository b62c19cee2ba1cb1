/*
 * Asks the package manager for this package's MAIN/LAUNCHER activities instead of naming a class,
 * builds the one it returns, then taps each of its three buttons and checks which activity each
 * starts.
 */
package com.lorvazo.aftereffectsexpressionsapplite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.lorvazo.aftereffectsexpressionsapplite.Donations.Oxxo.WebViewOxxo;
import com.lorvazo.aftereffectsexpressionsapplite.Donations.WebviewPaypal.WebViewPayPal;
import com.lorvazo.aftereffectsexpressionsapplite.Expressions.MainActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Starts the app as Android would, from the manifest's MAIN/LAUNCHER activity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherButtonsStartTheirActivities() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        // Exactly one launcher entry is expected; none or two fails here.
        assertEquals(1, launchers.size());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class)).setup().get();

        int[] buttons = {R.id.expressionsButton, R.id.payPalButton, R.id.oxxoButton};
        Class<?>[] started = {MainActivity2.class, WebViewPayPal.class, WebViewOxxo.class};
        // buttons and started pair by index; each click queues one Intent and
        // getNextStartedActivity takes it, so every assertion sees only that click's Intent.
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(started[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
