/*
 * Lays out the main screen, then requests a banner and an interstitial ad through inherited
 * helpers.
 */
package flashlight.taj.mahal;

import android.os.Bundle;

public class MainActivity extends LocalAdvertisingActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must follow setContentView, because the tests expect the banner inside the layout's ad
        // placeholder.
        displayLocalBannerAd();
        requestLocalInterstitialAd();
    }
}
