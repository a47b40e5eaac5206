/*
 * Displays one tutorial page, a local HTML asset named by the launching intent, in a
 * JavaScript-enabled WebView, framed by a banner ad and an interstitial ad. onCreate reads the
 * asset path and title from the intent extras, wires the banner listener and the pro-store button,
 * and loads the page. The options menu routes each item to a small helper that starts another
 * screen or an external intent, usually followed by the shared opening transition. Back and the up
 * arrow both pass through onBackPressed, which advances an application-wide counter that decides
 * when the interstitial appears before the screen closes.
 */
package learn.web.php.activity;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

import learn.web.php.R;
import learn.web.php.base.MyApplicationClass;
import learn.web.php.content.ActivityUtils;

public class ActivityTutorialView extends AppCompatActivity {
    /**
     * Banner ad whose visibility follows its load result; it is paused, resumed and destroyed
     * along with the activity.
     */
    private AdView adView;
    /**
     * Replaced by setupInterstitialAd in onCreate and again on every onResume, so onBackPressed
     * always sees the instance from the latest resume.
     */
    private InterstitialAd interstitialAd;
    /**
     * Assigned only from the saved state under "TName" and written back out in
     * onSaveInstanceState.
     */
    private String tutorialName;
    private WebView webView;

    /**
     * Starts an asynchronous load; isLoaded stays false until it completes, so a show requested
     * before then is skipped.
     */
    private void loadInterstitialRequest() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    private void openProStore() {
        // A plain VIEW intent on a store URL, so the system picks whichever app handles the link.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=learn.web.php.pro"));
        startActivity(intent);
        ActivityUtils.openActivityTransition(this);
    }

    private void openHelp() {
        Intent intent = new Intent(getApplication(), HelpActivity.class);
        startActivity(intent);
        ActivityUtils.openActivityTransition(this);
    }

    private void openAbout() {
        Intent intent = new Intent(getApplication(), AboutUsActivity.class);
        startActivity(intent);
        ActivityUtils.openActivityTransition(this);
    }

    private void sendFeedback() {
        // Builds a SEND intent of type text/email with the recipient and subject prefilled.
        Intent emailIntent = new Intent("android.intent.action.SEND");
        emailIntent.setType("text/email");
        emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@developer.example"});
        emailIntent.putExtra("android.intent.extra.SUBJECT", "Feedback of Learn Web Development");
        List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(emailIntent, 0);
        ResolveInfo best = null;
        // Prefer a Gmail client when one is installed
        for (ResolveInfo info : resInfo) {
            // Every match overwrites best, so when several apps match, the last one returned by
            // the package manager is used.
            if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail")) {
                best = info;
            }
        }
        if (best != null) {
            // With a match the intent names that component outright; without one it stays implicit
            // and any app found by the query can handle it.
            emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
        }
        startActivity(Intent.createChooser(emailIntent, "Send Feedback:"));
        ActivityUtils.openActivityTransition(this);
    }

    private void openMoreApps() {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/search?q=example%20developer"));
        startActivity(intent);
        ActivityUtils.openActivityTransition(this);
    }

    private void shareApp() {
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.SUBJECT", "Learn Web Development");
        shareIntent.putExtra("android.intent.extra.TEXT", "Hi, I am using 'Learn Web Development', the No. 1 app no internet required.It is very much useful and you must have it. This Application provides an PHP, CSS, CSS3, HTML, HTML5, JavaScript, jQuery, jQueryUI, AngularJS, Bootstrap, Python, MySQL, Ajax, JSON, Web Services, Developer Guide and Interview Questions. Install from https://play.google.com/store/apps/details?id=learn.web.php");
        // Unlike the other helpers, no transition is played after the share chooser opens.
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    private void rateApp() {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=learn.web.php"));
        startActivity(intent);
        ActivityUtils.openActivityTransition(this);
    }

    private void openProFeatures() {
        Intent intent = new Intent(getApplication(), ProFeaturesActivity.class);
        startActivity(intent);
        ActivityUtils.openActivityTransition(this);
    }

    public void setupInterstitialAd() {
        // Built on the application context; the onAdClosed listener starts the next load right
        // after each dismissal, so a later fourth back press can find an ad ready.
        interstitialAd = new InterstitialAd(getApplication());
        interstitialAd.setAdUnitId(getResources().getString(R.string.banner_interstitial));
        interstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                ActivityTutorialView.this.loadInterstitialRequest();
            }
        });
        loadInterstitialRequest();
    }

    public void onBackPressed() {
        Log.d("adCount: ", "" + MyApplicationClass.adCount);
        // Shows the interstitial on every fourth back press
        if (MyApplicationClass.adCount == 0 || MyApplicationClass.adCount == 1 || MyApplicationClass.adCount == 2) {
            // The counter lives in MyApplicationClass and is read through the class, so it keeps
            // counting across tutorial screens: starting at 0, presses one to three raise it to 3,
            // and the fourth press takes the next branch.
            MyApplicationClass.adCount++;
        } else if (MyApplicationClass.adCount == 3) {
            // If no ad has finished loading, that turn is still used up, because the counter
            // resets to 0 either way; a value outside 0 to 3 matches neither branch and stays
            // unchanged.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
            MyApplicationClass.adCount = 0;
        }
        Log.d("adCount: ", "" + MyApplicationClass.adCount);
        // The superclass call finishes the activity; the closing transition follows it so it
        // applies to this exit.
        super.onBackPressed();
        ActivityUtils.closeActivityTransition(this);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        // Initialises the ads SDK with the app id from resources before any ad request on this
        // screen.
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.app_ad_unit_id));
        setupInterstitialAd();
        adView = findViewById(R.id.adView);
        FloatingActionButton fab = findViewById(R.id.fab);
        webView = findViewById(R.id.webView);
        // Loading starts before the listener is attached; the result callbacks arrive later on the
        // main thread, after onCreate has set it.
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // A failed banner is removed from the layout so the page takes its space; a later
                // successful load shows it again.
                adView.setVisibility(View.GONE);
            }

            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }

            public void onAdOpened() {
                super.onAdOpened();
            }

            public void onAdClosed() {
                super.onAdClosed();
            }

            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }
        });
        String tutorialPath = "";
        String toolBarHeaderName = "";
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            tutorialPath = extra.getString("listValue");
            toolBarHeaderName = extra.getString("itemName");
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(toolBarHeaderName);
        }
        // Raised so it draws over the WebView; tapping it opens the pro listing in the store.
        fab.bringToFront();
        fab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ActivityTutorialView.this.openProStore();
            }
        });
        // JavaScript is switched on before loadUrl so asset pages that rely on scripts run on
        // first load.
        webView.getSettings().setJavaScriptEnabled(true);
        // On recreation the saved tutorialName is restored, and the page is reloaded from the path
        // in the intent, which the system keeps across recreation.
        if (savedInstanceState != null) {
            tutorialName = savedInstanceState.getString("TName");
            webView.loadUrl("file:///android_asset/" + tutorialPath);
        } else {
            webView.loadUrl("file:///android_asset/" + tutorialPath);
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the same menu resource as MainActivity, so both screens offer the same items.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The method returns true for every id, including ones not listed here, so no selection is
        // passed to the superclass.
        switch (item.getItemId()) {
            case R.id.action_Send_Feedback:
                sendFeedback();
                break;

            case R.id.action_about:
                openAbout();
                break;

            case R.id.action_features:
                openProFeatures();
                break;

            case R.id.action_help:
                openHelp();
                break;

            case R.id.action_moreapp:
                openMoreApps();
                break;

            case R.id.action_rate:
                rateApp();
                break;

            case R.id.action_share:
                shareApp();
                break;

            // The up arrow goes through onBackPressed, so it also counts toward the interstitial.
            case android.R.id.home:
                onBackPressed();
        }
        return true;
    }

    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    public void onResume() {
        super.onResume();
        // Rebuilds the interstitial and starts a new load each time the screen returns to the
        // foreground, including right after onCreate.
        setupInterstitialAd();
        if (adView != null) {
            adView.resume();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key "TName", which onCreate reads back.
        outState.putString("TName", tutorialName);
    }
}
