/*
 * Stand-in for the maker's ad library, which does not ship with this app. It shows no real ads
 * and calls no network: each ad is a plain view that reads out what it was asked for.
 */
package com.colorworkapps.advertising;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdvertisingActivity extends Activity {

    public void displayBannerAd(String packageName, boolean proUser, String mode, int placeholderId, String gender, int age, float latitude, float longitude, boolean option) {
        TextView banner = new TextView(this);
        banner.setText("Banner ad (" + mode + ") for " + packageName + ": gender " + gender + ", age " + age
                + ", latitude " + latitude + ", longitude " + longitude + ", pro " + proUser);
        ((ViewGroup) findViewById(placeholderId)).addView(banner);
    }

    public void requestInterstitialAd(String packageName, String gender, int age, boolean option) {
        new AlertDialog.Builder(this)
                .setMessage("Interstitial ad for " + packageName + ": gender " + gender + ", age " + age)
                .show();
    }
}
