/*
 * Robolectric tests of the page viewer and the three info screens. openPage builds
 * ActivityTutorialView with the listValue and itemName extras that lesson topics are expected to
 * send. The tests check the asset page and its title, the static Back counter in
 * MyApplicationClass, the shared options-menu check and the floating button, and that each info
 * screen shows its own text and closes on Up.
 */
package learn.web.php;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import learn.web.php.activity.AboutUsActivity;
import learn.web.php.activity.ActivityTutorialView;
import learn.web.php.activity.HelpActivity;
import learn.web.php.activity.ProFeaturesActivity;
import learn.web.php.base.MyApplicationClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TutorialViewTest {

    /**
     * listValue is an asset path relative to the assets folder, and itemName becomes the toolbar
     * title.
     */
    private ActivityTutorialView openPage(String path, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTutorialView.class);
        intent.putExtra("listValue", path);
        intent.putExtra("itemName", title);
        return Robolectric.buildActivity(ActivityTutorialView.class, intent).setup().get();
    }

    @Test
    public void viewerLoadsAssetPageUnderTopicTitle() throws Exception {
        ActivityTutorialView viewer = openPage("php/variables.html", "PHP Variables");
        WebView webView = viewer.findViewById(R.id.webView);
        assertEquals("file:///android_asset/php/variables.html", shadowOf(webView).getLastLoadedUrl());
        viewer.getAssets().open("php/variables.html").close();
        assertEquals("PHP Variables", viewer.getSupportActionBar().getTitle());
        viewer.findViewById(R.id.fab).performClick();
        assertEquals(MainActivityTest.PRO_PAGE, shadowOf(viewer).getNextStartedActivity().getDataString());
    }

    @Test
    public void backCountsTowardInterstitialAndFinishes() {
        // adCount is static, so it is reset first to keep the trace independent of earlier tests.
        MyApplicationClass.adCount = 0;
        // Trace from 0: a Back on each of four fresh viewers gives 1, 2 and 3, then wraps to 0;
        // every Back also finishes its viewer.
        int[] expected = {1, 2, 3, 0};
        for (int count : expected) {
            ActivityTutorialView viewer = openPage("php/intro.html", "Introduction to PHP");
            viewer.onBackPressed();
            assertEquals(count, MyApplicationClass.adCount);
            assertTrue(viewer.isFinishing());
        }
        // A fifth viewer left by toolbar Up instead of Back is counted the same way, from 0 to 1.
        ActivityTutorialView viewer = openPage("php/intro.html", "Introduction to PHP");
        assertTrue(viewer.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertEquals(1, MyApplicationClass.adCount);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void optionsMenu() {
        // This screen is expected to use a different feedback address from the home screen's menu.
        MainActivityTest.checkOptionsMenu(openPage("php/intro.html", "Introduction to PHP"), "feedback@developer.example");
    }

    @Test
    public void infoScreensShowTheirTextAndUpLeaves() {
        Class<?>[] screens = {AboutUsActivity.class, HelpActivity.class, ProFeaturesActivity.class};
        // Each text is matched by index to the screen at the same position.
        int[] texts = {R.string.about_text, R.string.help_text, R.string.features_text};
        for (int i = 0; i < screens.length; i++) {
            AppCompatActivity screen = (AppCompatActivity) Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            // The first child of the content frame must be a TextView holding that screen's text,
            // which for Help and Pro Features shows that their own layout is the one in place.
            ViewGroup content = screen.findViewById(android.R.id.content);
            assertEquals(screen.getString(texts[i]), ((TextView) content.getChildAt(0)).getText().toString());
            // Up must be handled and must finish the screen.
            assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
            assertTrue(screen.isFinishing());
        }
    }
}
