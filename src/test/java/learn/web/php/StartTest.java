/*
 * Launches the launcher activity found through the manifest and checks the splash's timed hand-off
 * to MainActivity. It then builds that home screen from the splash's intent and checks its title
 * and first topic.
 */
package learn.web.php;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import learn.web.php.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app from the manifest's launcher activity, lets the splash's second pass and
 * prints what the screen then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherSplashHandsOverToTheHomeScreen() throws Exception {
        // The launcher is looked up rather than named, so renaming the splash class needs no
        // change here; getLaunchIntentForPackage returns null when no launcher is declared.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("learn.web.php");
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        // Timing trace: Back comes at 0 ms; at 500 ms nothing has started and the splash is still
        // open, so Back neither skips nor quits it; by 1000 ms the splash has finished and started
        // MainActivity, so the hand-off delay is over 500 ms and at most 1000 ms after setup.
        splash.onBackPressed();
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric does not launch started activities itself, so the home screen is built from
        // the splash's intent, which keeps any extras that intent carries.
        AppCompatActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Fragment lesson = home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        ListView topics = (ListView) lesson.getView();
        // The output is printed before the assertions so that it appears even when they fail.
        System.out.println("Screen: " + home.getClass().getSimpleName());
        System.out.println("Title: " + home.getSupportActionBar().getTitle());
        for (int i = 0; i < topics.getAdapter().getCount(); i++) {
            System.out.println("Topic: " + topics.getAdapter().getItem(i));
        }
        assertEquals("PHP", home.getSupportActionBar().getTitle());
        assertEquals("Introduction to PHP", topics.getAdapter().getItem(0));
    }
}
