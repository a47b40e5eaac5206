/*
 * Keeps one process-wide static counter that starts at zero; this class neither bounds nor resets
 * it.
 */
package learn.web.php.base;

import android.app.Application;

/**
 * The app's Application; it holds the Back-press count behind the tutorial viewer's interstitial.
 */
public class MyApplicationClass extends Application {
   public static int adCount = 0;
}
