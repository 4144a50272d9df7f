/*
 * Reads stored targeting values from the private "MyPrefsFile" preferences and passes them to the
 * inherited ad methods to show a banner or request an interstitial; the banner path refreshes
 * proUser first.
 */
package flashlight.taj.mahal;

import android.content.SharedPreferences;

import com.colorworkapps.advertising.AdvertisingActivity;

public class LocalAdvertisingActivity extends AdvertisingActivity {
    public static final String PREFS_NAME = "MyPrefsFile";
    boolean proUser;

    /**
     * Sets proUser to false each time; displayLocalBannerAd calls this before every banner
     * request.
     */
    public void determineIfProUser() {
        SharedPreferences mySharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

        proUser = false;
    }

    public void displayLocalBannerAd() {
        SharedPreferences mySharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

        determineIfProUser();

        String gender = mySharedPreferences.getString("gender", "");
        // Missing keys fall back to "" for gender and -1 for age and coordinates.
        int age = mySharedPreferences.getInt("age", -1);

        float lat = mySharedPreferences.getFloat("usersLatitude", -1);
        float lon = mySharedPreferences.getFloat("usersLongitude", -1);

        displayBannerAd(getPackageName(), proUser, getString(R.string.smaato_mode_test_or_prod), R.id.adPlaceholder, gender, age, lat, lon, false);
    }

    public void requestLocalInterstitialAd() {
        SharedPreferences mySharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        String gender = mySharedPreferences.getString("gender", "");
        int age = mySharedPreferences.getInt("age", -1);

        // Interstitial requests carry only gender and age, without location or the proUser flag.
        requestInterstitialAd(getPackageName(), gender, age, false);
    }
}
