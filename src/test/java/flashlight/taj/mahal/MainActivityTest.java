/*
 * Robolectric tests that start MainActivity and check the text the stub ad library renders for the
 * banner and the interstitial. Each test starts with or without a profile in the preferences file
 * named by LocalAdvertisingActivity.PREFS_NAME. storeProfile must run before the activity is
 * built, so that the values reach the ads requested in onCreate.
 */
package flashlight.taj.mahal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static void storeProfile() {
        // commit writes synchronously, so the values are in place before the activity reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences(LocalAdvertisingActivity.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("gender", "f").putInt("age", 30)
                .putFloat("usersLatitude", 27.17f).putFloat("usersLongitude", 78.04f).commit();
    }

    private static String banner() {
        // setup drives the activity through create, start and resume, so both ads have been
        // requested by the time it returns.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup placeholder = activity.findViewById(R.id.adPlaceholder);
        // Exactly one child is expected, so a second banner added to the placeholder fails here.
        assertEquals(1, placeholder.getChildCount());
        return ((TextView) placeholder.getChildAt(0)).getText().toString();
    }

    @Test
    public void bannerCarriesStoredProfileTestModeAndNotPro() {
        storeProfile();
        // Besides the stored profile, the banner reports mode "test" and pro false.
        assertEquals("Banner ad (test) for flashlight.taj.mahal: gender f, age 30, latitude 27.17, longitude 78.04, pro false", banner());
    }

    @Test
    public void bannerWithNothingStoredCarriesDefaults() {
        // With no keys stored, the expected text has an empty gender and -1 for age and both
        // coordinates.
        assertEquals("Banner ad (test) for flashlight.taj.mahal: gender , age -1, latitude -1.0, longitude -1.0, pro false", banner());
    }

    @Test
    public void interstitialCarriesStoredGenderAndAge() {
        storeProfile();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Returns the last dialog shown, which is the interstitial requested in onCreate.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Interstitial ad for flashlight.taj.mahal: gender f, age 30", shadowOf(dialog).getMessage().toString());
    }
}
