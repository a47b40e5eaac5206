/*
 * Hosts the lesson screens: a navigation drawer whose items swap topic fragments into the main
 * area, plus a banner ad, a drawer header with two upgrade links and a floating upgrade button.
 * Much of its state and behaviour, including the drawer, toolbar and ad view fields, one cached
 * fragment per topic, showFragment and the page-opening helpers, comes from the NavigationActivity
 * superclass. onCreate looks up the views, wires their listeners, shows the home fragment and only
 * then attaches the drawer listener and sets up the toolbar. Menu items and drawer items both
 * dispatch to those inherited helpers, printing exceptions instead of letting them propagate.
 */
package learn.web.php.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import learn.web.php.R;
import learn.web.php.base.BaseFragment;
import learn.web.php.base.NavigationActivity;
import learn.web.php.lesson.AjaxFragment;
import learn.web.php.lesson.AngularJsFragment;
import learn.web.php.lesson.BootstrapFragment;
import learn.web.php.lesson.Css3Fragment;
import learn.web.php.lesson.CssFragment;
import learn.web.php.lesson.GuideFragment;
import learn.web.php.lesson.Html5Fragment;
import learn.web.php.lesson.HtmlFragment;
import learn.web.php.lesson.InterviewsFragment;
import learn.web.php.lesson.JQueryFragment;
import learn.web.php.lesson.JQueryUiFragment;
import learn.web.php.lesson.JsFragment;
import learn.web.php.lesson.JsonFragment;
import learn.web.php.lesson.MysqlFragment;
import learn.web.php.lesson.PhpFragment;
import learn.web.php.lesson.PythonFragment;
import learn.web.php.lesson.WebServicesFragment;

public class MainActivity extends NavigationActivity {
    /**
     * Underlined link in the drawer header that opens the pro features screen; kept as a field but
     * only used inside onCreate.
     */
    TextView featuresText;

    /**
     * Wrapped in try so a failure while attaching the listener is printed instead of aborting
     * onCreate, which calls this after the home fragment is shown.
     */
    private void setupNavigationDrawer() {
        try {
            this.navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem menuItem) {
                    // The drawer closes on every tap, even for an id that matches no branch below.
                    drawerLayout.closeDrawers();
                    // fragment stays null unless a branch matches; title is the text put in the
                    // action bar after the switch.
                    BaseFragment fragment = null;
                    String title = "";
                    if (menuItem.getItemId() == R.id.nav_php) {
                        // Each topic fragment is created on its first selection and the same
                        // instance is reused afterwards; the PHP item fills the homeFragment field
                        // rather than a PHP-specific one.
                        if (homeFragment == null) {
                            homeFragment = new PhpFragment();
                        }
                        title = getResources().getString(R.string.tutorial_php);
                        fragment = homeFragment;
                    } else if (menuItem.getItemId() == R.id.nav_mysql) {
                        if (mysqlFragment == null) {
                            mysqlFragment = new MysqlFragment();
                        }
                        title = getResources().getString(R.string.tutorial_mysql);
                        fragment = mysqlFragment;
                    } else if (menuItem.getItemId() == R.id.nav_css) {
                        if (cssFragment == null) {
                            cssFragment = new CssFragment();
                        }
                        title = getResources().getString(R.string.tutorial_css);
                        fragment = cssFragment;
                    } else if (menuItem.getItemId() == R.id.nav_css3) {
                        if (css3Fragment == null) {
                            css3Fragment = new Css3Fragment();
                        }
                        title = getResources().getString(R.string.tutorial_css3);
                        fragment = css3Fragment;
                    } else if (menuItem.getItemId() == R.id.nav_html) {
                        if (htmlFragment == null) {
                            htmlFragment = new HtmlFragment();
                        }
                        title = getResources().getString(R.string.tutorial_html);
                        fragment = htmlFragment;
                    } else if (menuItem.getItemId() == R.id.nav_html5) {
                        if (html5Fragment == null) {
                            html5Fragment = new Html5Fragment();
                        }
                        title = getResources().getString(R.string.tutorial_html5);
                        fragment = html5Fragment;
                    } else if (menuItem.getItemId() == R.id.nav_js) {
                        if (jsFragment == null) {
                            jsFragment = new JsFragment();
                        }
                        title = getResources().getString(R.string.tutorial_js);
                        fragment = jsFragment;
                    } else if (menuItem.getItemId() == R.id.nav_jQuery) {
                        if (jQueryFragment == null) {
                            jQueryFragment = new JQueryFragment();
                        }
                        title = getResources().getString(R.string.tutorial_jQuery);
                        fragment = jQueryFragment;
                    } else if (menuItem.getItemId() == R.id.nav_jQueryUI) {
                        if (jQueryUiFragment == null) {
                            jQueryUiFragment = new JQueryUiFragment();
                        }
                        title = getResources().getString(R.string.tutorial_jQueryUI);
                        fragment = jQueryUiFragment;
                    } else if (menuItem.getItemId() == R.id.nav_angularJS) {
                        if (angularJsFragment == null) {
                            angularJsFragment = new AngularJsFragment();
                        }
                        title = getResources().getString(R.string.tutorial_angularJS);
                        fragment = angularJsFragment;
                    } else if (menuItem.getItemId() == R.id.nav_bootstrap) {
                        if (bootstrapFragment == null) {
                            bootstrapFragment = new BootstrapFragment();
                        }
                        title = getResources().getString(R.string.tutorial_bootstrap);
                        fragment = bootstrapFragment;
                    } else if (menuItem.getItemId() == R.id.nav_python) {
                        if (pythonFragment == null) {
                            pythonFragment = new PythonFragment();
                        }
                        title = getResources().getString(R.string.tutorial_python);
                        fragment = pythonFragment;
                    } else if (menuItem.getItemId() == R.id.nav_ajax) {
                        if (ajaxFragment == null) {
                            ajaxFragment = new AjaxFragment();
                        }
                        title = getResources().getString(R.string.tutorial_ajax);
                        fragment = ajaxFragment;
                    } else if (menuItem.getItemId() == R.id.nav_json) {
                        if (jsonFragment == null) {
                            jsonFragment = new JsonFragment();
                        }
                        title = getResources().getString(R.string.tutorial_json);
                        fragment = jsonFragment;
                    } else if (menuItem.getItemId() == R.id.nav_webServices) {
                        if (webServicesFragment == null) {
                            webServicesFragment = new WebServicesFragment();
                        }
                        title = getResources().getString(R.string.tutorial_web_services);
                        fragment = webServicesFragment;
                    } else if (menuItem.getItemId() == R.id.nav_guide) {
                        if (guideFragment == null) {
                            guideFragment = new GuideFragment();
                        }
                        title = getResources().getString(R.string.tutorial_guide);
                        fragment = guideFragment;
                    } else if (menuItem.getItemId() == R.id.nav_interviews) {
                        if (interviewsFragment == null) {
                            interviewsFragment = new InterviewsFragment();
                        }
                        title = getResources().getString(R.string.tutorial_interviews);
                        fragment = interviewsFragment;
                    }
                    // An unmatched id leaves fragment null and returns false, which tells
                    // NavigationView not to mark that item as selected.
                    if (fragment != null) {
                        // The tag is the class's toString, e.g. "class
                        // learn.web.php.lesson.CssFragment", so each topic gets its own distinct
                        // tag.
                        showFragment(fragment, fragment.getClass().toString());
                        drawerLayout.closeDrawers();
                        // The title changes only after the fragment has been handed to
                        // showFragment.
                        ActionBar actionBar = MainActivity.this.getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.setTitle(title);
                        }
                        return true;
                    }
                    return false;
                }
            });
        } catch (Exception ex) {
            // Only exceptions thrown while setting the listener land here; ones thrown later
            // during a tap are raised from inside the callback instead.
            ex.printStackTrace();
        }
    }

    public void onBackPressed() {
        // With the drawer open, back only closes it; the next press reaches the normal back
        // handling.
        if (this.drawerLayout.isDrawerOpen(Gravity.START)) {
            this.drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below can find anything.
        setContentView(R.layout.activity_main);
        // Everything after setContentView runs in one try, so the first failure skips all later
        // steps, including the drawer listener and toolbar setup.
        try {
            MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.app_ad_unit_id));
            // These inherited fields are assigned before the listeners and setup calls below,
            // which read them.
            this.toolbar = findViewById(R.id.toolbar);
            this.drawerLayout = findViewById(R.id.drawer_layout);
            this.navigationView = findViewById(R.id.nav_view);
            this.adView = findViewById(R.id.adView);
            // Loading starts before the listener is attached; the callbacks arrive later on the
            // main thread, after onCreate finishes.
            this.adView.loadAd(new AdRequest.Builder().build());
            this.adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // Hides the banner completely when it fails; a later successful load makes it
                    // visible again.
                    MainActivity.this.adView.setVisibility(View.GONE);
                }

                public void onAdLoaded() {
                    super.onAdLoaded();
                    MainActivity.this.adView.setVisibility(View.VISIBLE);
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
            // Index 0 is the first header view of the NavigationView.
            View header = this.navigationView.getHeaderView(0);
            Button upButton = header.findViewById(R.id.buttonUpgrade);
            // Both controls belong to the header layout, not the activity layout, so they are
            // looked up on the header view.
            this.featuresText = header.findViewById(R.id.textViewFeatures);
            // Underline the features link
            this.featuresText.setPaintFlags(this.featuresText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // Both header links call drawerLayout.closeDrawers() before opening the next screen.
            upButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    drawerLayout.closeDrawers();
                    MainActivity.this.openProPage();
                }
            });
            this.featuresText.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    drawerLayout.closeDrawers();
                    MainActivity.this.openProFeatures();
                }
            });
            // Draws over sibling views and, like the header's upgrade button, opens the pro page.
            FloatingActionButton fab = findViewById(R.id.fab);
            fab.bringToFront();
            fab.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    MainActivity.this.openProPage();
                }
            });
            // The home fragment is shown before the drawer listener exists, so the first screen
            // does not depend on a drawer tap.
            showHomeFragment();
            setupNavigationDrawer();
            setupToolbar();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * result starts true and changes only when a case falls back to the superclass, so handled
     * items report true.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                try {
                    // The home icon opens the drawer from the start edge instead of navigating up.
                    this.drawerLayout.openDrawer(Gravity.START);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Only this case stores the superclass result and breaks; the other cases
                    // return it directly, which has the same effect.
                    result = super.onOptionsItemSelected(item);
                    break;
                }
            // Each case runs its inherited helper in its own try; break inside the try leaves the
            // switch with result still true, and an exception returns whatever the superclass
            // reports for the item.
            case R.id.action_Send_Feedback:
                try {
                    sendFeedback();
                    break;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return super.onOptionsItemSelected(item);
                }
            case R.id.action_about:
                try {
                    openAboutUs();
                    break;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return super.onOptionsItemSelected(item);
                }
            case R.id.action_features:
                try {
                    openProFeatures();
                    break;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return super.onOptionsItemSelected(item);
                }
            case R.id.action_help:
                try {
                    openHelp();
                    break;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return super.onOptionsItemSelected(item);
                }
            case R.id.action_moreapp:
                try {
                    openDeveloperPage();
                    break;
                } catch (Exception e6) {
                    e6.printStackTrace();
                    return super.onOptionsItemSelected(item);
                }
            case R.id.action_rate:
                try {
                    openRatePage();
                    break;
                } catch (Exception e7) {
                    e7.printStackTrace();
                    return super.onOptionsItemSelected(item);
                }
            case R.id.action_share:
                try {
                    shareApp();
                    break;
                } catch (Exception e8) {
                    e8.printStackTrace();
                    return super.onOptionsItemSelected(item);
                }
            default:
                // Any id not listed gets the superclass's default handling.
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    public void onPause() {
        super.onPause();
        // adView is null if it was never assigned, for instance when onCreate's try block failed
        // early.
        if (this.adView != null) {
            this.adView.pause();
        }
    }

    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            // Only the banner is resumed here; unlike the tutorial screen, no interstitial is
            // rebuilt on resume.
            this.adView.resume();
        }
    }
}
