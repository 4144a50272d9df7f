/*
 * Runs MainActivity once under Robolectric as a command-line demo. It copies any gender, age, lat
 * and lon system properties into the app's preferences, then starts the activity. It prints the
 * banner and interstitial text and saves a PNG of the drawn window. A property left unset is not
 * written, so the app sees no stored value for it.
 */
package flashlight.taj.mahal;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as a phone would, with the profile given on the command line:
 * mvn -q test -Dtest=RunApp -Dgender=f -Dage=30 -Dlat=27.17 -Dlon=78.04
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        SharedPreferences.Editor profile = RuntimeEnvironment.getApplication()
                .getSharedPreferences(LocalAdvertisingActivity.PREFS_NAME, Context.MODE_PRIVATE).edit();
        if (System.getProperty("gender") != null) profile.putString("gender", System.getProperty("gender"));
        // A non-numeric value makes parseInt throw NumberFormatException, ending the run before
        // the activity starts.
        if (System.getProperty("age") != null) profile.putInt("age", Integer.parseInt(System.getProperty("age")));
        if (System.getProperty("lat") != null) profile.putFloat("usersLatitude", Float.parseFloat(System.getProperty("lat")));
        if (System.getProperty("lon") != null) profile.putFloat("usersLongitude", Float.parseFloat(System.getProperty("lon")));
        // Must be committed before the activity is built, since the ads are requested during
        // setup.
        profile.commit();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ViewGroup placeholder = activity.findViewById(R.id.adPlaceholder);
        // Prints every child rather than only the first, so any extra banner also shows up.
        for (int i = 0; i < placeholder.getChildCount(); i++) {
            System.out.println(((TextView) placeholder.getChildAt(i)).getText());
        }
        AlertDialog interstitial = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // getLatestAlertDialog gives null when no dialog was shown, so this line prints nothing in
        // that case.
        if (interstitial != null) System.out.println(shadowOf(interstitial).getMessage());

        View decor = activity.getWindow().getDecorView();
        // The size comes from the layout pass done in setup; createBitmap throws if either
        // dimension is zero.
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing yields real pixels only because the class runs in NATIVE graphics mode.
        decor.draw(new Canvas(screen));
        // The relative path resolves against the working directory, so target must already exist,
        // as it does under a Maven build.
        try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Screen written to target/screen.png");
    }
}
