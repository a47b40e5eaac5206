/*
 * Robolectric tests of the home screen, each run on a MainActivity that is built afresh through
 * setup(), because JUnit makes a new test instance for every test method. They check the PHP
 * lesson shown at start and the hidden banner, the drawer toggle and its Back handling, that every
 * drawer item shows a lesson whose topics open existing asset pages in ActivityTutorialView, the
 * lesson back stack and exit dialog, and the pro links. TutorialViewTest also uses
 * checkOptionsMenu and PRO_PAGE, so a change to either affects the checks on both screens.
 */
package learn.web.php;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import learn.web.php.activity.AboutUsActivity;
import learn.web.php.activity.ActivityTutorialView;
import learn.web.php.activity.HelpActivity;
import learn.web.php.activity.MainActivity;
import learn.web.php.activity.ProFeaturesActivity;
import learn.web.php.lesson.CssFragment;
import learn.web.php.lesson.PhpFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Store page that the header upgrade button and both screens' floating buttons are expected to
     * open as the intent's data URI.
     */
    static final String PRO_PAGE = "https://play.google.com/store/apps/details?id=learn.web.php.pro";

    /**
     * Built when the field is initialized, so each test method gets its own activity that has
     * already been created, started, resumed and made visible.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Returns the lesson fragment now held in frame_container, or null if none is attached.
     */
    private Fragment shownLesson() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    // A drawer opened with animation finishes its slide only once the window is drawn.
    private void drawAndSettle() {
        View decor = activity.getWindow().getDecorView();
        // Both sizes are at least 1 because createBitmap rejects a zero width or height, which a
        // decor view that has not been laid out can have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Advancing two seconds lets the slide animation run to its end; the second draw and the
        // final idle then run any work the finished animation queued.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(2));
        decor.draw(new Canvas(bitmap));
        shadowOf(activity.getMainLooper()).idle();
    }

    /**
     * Before this check runs, the AdView in this build must already have delivered its failure
     * callback, which is posted to the main looper during setup; the test expects the failure path
     * to hide the banner.
     */
    @Test
    public void homeShowsPhpLessonAndFailedBannerIsGone() {
        assertTrue(shownLesson() instanceof PhpFragment);
        assertEquals("PHP", activity.getSupportActionBar().getTitle());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void toolbarHomeOpensDrawerAndBackClosesIt() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The toolbar home item must be reported as handled and must open the start-side drawer.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        drawAndSettle();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // With the drawer open, Back only closes it; the activity must not finish.
        activity.onBackPressed();
        drawAndSettle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void eachDrawerItemShowsItsLessonWhoseTopicsOpenPagesThatExist() throws Exception {
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // Seventeen items are expected, so adding or removing a lesson means changing this count.
        assertEquals(17, menu.size());
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Each item must be handled; the idle lets the fragment transaction commit before the
            // title and the lesson are read.
            assertTrue(menu.performIdentifierAction(item.getItemId(), 0));
            shadowOf(activity.getMainLooper()).idle();
            assertEquals(item.getTitle(), activity.getSupportActionBar().getTitle());
            // A lesson's root view is expected to be its topic list, and the list must hold at
            // least one topic.
            ListView topics = (ListView) shownLesson().getView();
            assertTrue(topics.getCount() > 0);
            for (int t = 0; t < topics.getCount(); t++) {
                // Each row view is made fresh from the adapter and clicked with both position and
                // id set to t.
                topics.performItemClick(topics.getAdapter().getView(t, null, topics), t, t);
                // getNextStartedActivity removes the intent it returns, so each click is checked
                // against the intent it started.
                Intent page = shadowOf(activity).getNextStartedActivity();
                assertEquals(ActivityTutorialView.class.getName(), page.getComponent().getClassName());
                // itemName must be the clicked topic's text and listValue an asset path; opening
                // that path throws if the file is missing, which fails the test.
                assertEquals(topics.getAdapter().getItem(t), page.getStringExtra("itemName"));
                activity.getAssets().open(page.getStringExtra("listValue")).close();
            }
        }
    }

    @Test
    public void backPopsSecondLessonReusesShownOneThenAsksToExit() {
        Fragment home = shownLesson();
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        menu.performIdentifierAction(R.id.nav_css, 0);
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(shownLesson() instanceof CssFragment);
        menu.performIdentifierAction(R.id.nav_php, 0);
        assertSame(home, shownLesson());
        menu.performIdentifierAction(R.id.nav_css, 0);
        shadowOf(activity.getMainLooper()).idle();
        activity.onBackPressed();
        shadowOf(activity.getMainLooper()).idle();
        assertSame(home, shownLesson());
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void headerLinksAndFabOpenProPages() {
        View header = ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0);
        header.findViewById(R.id.buttonUpgrade).performClick();
        assertEquals(PRO_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.fab).performClick();
        assertEquals(PRO_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
        header.findViewById(R.id.textViewFeatures).performClick();
        assertEquals(ProFeaturesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void optionsMenu() {
        // Each screen is expected to use its own feedback address, so the address is passed in.
        checkOptionsMenu(activity, "feedback@mail.example");
    }

    /**
     * Clicks each item of the screen's options menu and checks what it starts.
     */
    static void checkOptionsMenu(AppCompatActivity activity, String feedbackAddress) {
        // The PopupMenu only supplies a real Menu for the activity to inflate into;
        // onCreateOptionsMenu must return true for that menu to be shown.
        Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals(AboutUsActivity.class.getName(), started(activity, menu, R.id.action_about).getComponent().getClassName());
        assertEquals(HelpActivity.class.getName(), started(activity, menu, R.id.action_help).getComponent().getClassName());
        assertEquals(ProFeaturesActivity.class.getName(), started(activity, menu, R.id.action_features).getComponent().getClassName());
        // Send Feedback and Share are expected to start a chooser, so the mail or share intent is
        // read from the chooser's EXTRA_INTENT extra.
        Intent email = started(activity, menu, R.id.action_Send_Feedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(feedbackAddress, email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Feedback of Learn Web Development", email.getStringExtra(Intent.EXTRA_SUBJECT));
        // More apps and Rate open their store URIs directly, and these are checked as data
        // strings.
        assertEquals("https://play.google.com/store/search?q=example%20developer", started(activity, menu, R.id.action_moreapp).getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=learn.web.php", started(activity, menu, R.id.action_rate).getDataString());
        Intent share = started(activity, menu, R.id.action_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hi, I am using 'Learn Web Development'"));
    }

    /**
     * Asserts that the item was handled and returns the intent it started, which is taken off the
     * shadow's queue; if nothing was started, null comes back and the caller fails on it.
     */
    private static Intent started(Activity activity, Menu menu, int itemId) {
        assertTrue(activity.onOptionsItemSelected(menu.findItem(itemId)));
        return shadowOf(activity).getNextStartedActivity();
    }
}
