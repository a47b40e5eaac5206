/*
 * Hosts the lesson fragments in one container and acts as the NavDrawerActivity that fragments
 * call to set the toolbar title and the checked drawer item. Lessons are stacked with
 * showFragment, which returns to an existing back-stack entry with the same tag rather than adding
 * a duplicate. onBackPressed pops that stack until one entry remains, then asks before finishing.
 * The toolbar, drawer, navigation view and ad view are public fields that must be assigned before
 * setupToolbar or setCheckedNavigationItem run. The remaining methods launch other screens, mail,
 * sharing and store pages, each followed by a slide transition from ActivityUtils.
 */
package learn.web.php.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import java.util.List;

import learn.web.php.R;
import learn.web.php.activity.AboutUsActivity;
import learn.web.php.activity.HelpActivity;
import learn.web.php.activity.NavDrawerActivity;
import learn.web.php.activity.ProFeaturesActivity;
import learn.web.php.content.ActivityUtils;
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

public class NavigationActivity extends AppCompatActivity implements NavDrawerActivity {

   /**
    * One instance per lesson, null until first needed, so a lesson shown again reuses the same
    * fragment object; of these, only homeFragment is created in this class, in showHomeFragment.
    */
   public PhpFragment homeFragment = null;
   public MysqlFragment mysqlFragment = null;
   public CssFragment cssFragment = null;
   public Css3Fragment css3Fragment = null;
   public HtmlFragment htmlFragment = null;
   public Html5Fragment html5Fragment = null;
   public JsFragment jsFragment = null;
   public JQueryFragment jQueryFragment = null;
   public JQueryUiFragment jQueryUiFragment = null;
   public AngularJsFragment angularJsFragment = null;
   public BootstrapFragment bootstrapFragment = null;
   public PythonFragment pythonFragment = null;
   public AjaxFragment ajaxFragment = null;
   public JsonFragment jsonFragment = null;
   public WebServicesFragment webServicesFragment = null;
   public GuideFragment guideFragment = null;
   public InterviewsFragment interviewsFragment = null;

   public Toolbar toolbar;
   public DrawerLayout drawerLayout;
   public NavigationView navigationView;
   public AdView adView;

   // Adds the fragment to the back stack unless one with the same tag is already there
   public void showFragment(Fragment fragment, String TAG) {
      ActivityUtils.hideKeyboard(NavigationActivity.this);
      // An empty tag falls back to the class name, so every instance of one class then shares a
      // single entry; a null TAG throws here.
      if (TAG.isEmpty()) TAG = fragment.getClass().getName();
      FragmentManager fragmentManager = getSupportFragmentManager();
      // popBackStackImmediate with flag 0 pops every entry above the one named TAG, leaving that
      // entry on top, and returns false if no entry has that name. Example: with stack [home, css,
      // html], showing css pops html and adds nothing; showing js finds no entry and no fragment
      // tagged js, so the stack becomes [home, css, html, js]. A fragment that holds the tag but
      // is off the back stack is left as it is.
      if (!fragmentManager.popBackStackImmediate(TAG, 0) && fragmentManager.findFragmentByTag(TAG) == null) {
         FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
         // add rather than replace leaves the earlier fragments' views in the container beneath
         // the new one.
         fragmentTransaction.add(R.id.frame_container, fragment, TAG);
         // Naming the entry with TAG is what lets a later popBackStackImmediate(TAG, 0) find it
         // again.
         fragmentTransaction.addToBackStack(TAG);
         fragmentTransaction.commit();
      }
      ActivityUtils.openActivityTransition(NavigationActivity.this);
   }

   @Override
   public void setTitle(String title) {
      // getSupportActionBar can be null, for example before setupToolbar has run, and then the
      // title is dropped rather than throwing.
      if (getSupportActionBar() != null) {
         getSupportActionBar().setTitle(title);
      }
   }

   @Override
   public void setCheckedNavigationItem(int itemId) {
      // navigationView must be assigned before this call, or it throws NullPointerException.
      navigationView.setCheckedItem(itemId);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public void onPause() {
      super.onPause();
   }

   @Override
   protected void onResume() {
      super.onResume();
   }

   public void showHomeFragment() {
      // The tag comes from the class's toString(), which has the form "class
      // learn.web.php.lesson.PhpFragment", so any other call that should find this entry must pass
      // the same string.
      if (homeFragment == null) homeFragment = new PhpFragment();
      showFragment(homeFragment, homeFragment.getClass().toString());
   }

   public void setupToolbar() {
      // toolbar must be assigned before this; the home-as-up slot then shows the menu icon in
      // place of the default back arrow.
      setSupportActionBar(toolbar);
      ActionBar supportActionbar = getSupportActionBar();
      if (supportActionbar != null) {
         supportActionbar.setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp);
         supportActionbar.setDisplayHomeAsUpEnabled(true);
      }
   }

   public void showExitDialog() {
      AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(NavigationActivity.this);
      alertDialogBuilder.setTitle(getResources().getString(R.string.msg_rate_us));
      alertDialogBuilder.setIcon(R.drawable.ic_launcher);
      alertDialogBuilder.setMessage(getResources().getString(R.string.msg_do_you_really));
      alertDialogBuilder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {

         public void onClick(DialogInterface dialog, int which) {
            finish();
         }
      });

      alertDialogBuilder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
         public void onClick(DialogInterface dialog, int which) {
            // cancel only dismisses the dialog and leaves the activity and its back stack as they
            // were.
            dialog.cancel();
         }
      });

      AlertDialog alertDialog = alertDialogBuilder.create();
      alertDialog.show();
   }

   public void openHelp() {
      startActivity(new Intent(getApplication(), HelpActivity.class));
      ActivityUtils.closeActivityTransition(NavigationActivity.this);
   }

   public void openAboutUs() {
      startActivity(new Intent(getApplication(), AboutUsActivity.class));
      ActivityUtils.openActivityTransition(NavigationActivity.this);
   }

   @Override
   public void onBackPressed() {
      ActivityUtils.hideKeyboard(NavigationActivity.this);
      FragmentManager fragmentManager = getSupportFragmentManager();
      // With one entry left, popping would leave the container empty, so the exit dialog appears
      // instead; for example [home, css] pops to [home], and the next press asks to exit.
      if (fragmentManager.getBackStackEntryCount() > 1) {
         fragmentManager.popBackStack();
      } else {
         showExitDialog();
      }
   }

   public void sendFeedback() {
      Intent feedbackIntent = new Intent(Intent.ACTION_SEND);
      feedbackIntent.setType("text/email");
      feedbackIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
      feedbackIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback of Learn Web Development");
      final PackageManager pm = getPackageManager();
      // Every activity that handles the mail intent is checked, and the last one whose package
      // ends in .gm or whose name contains gmail wins; with a match the intent is made explicit to
      // that activity, otherwise it stays implicit.
      final List<ResolveInfo> matches = pm.queryIntentActivities(feedbackIntent, 0);
      ResolveInfo best = null;
      for (final ResolveInfo info : matches) {
         if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail")) {
            best = info;
         }
      }
      if (best != null) {
         feedbackIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
      }
      startActivity(Intent.createChooser(feedbackIntent, "Send Feedback:"));
      ActivityUtils.openActivityTransition(NavigationActivity.this);
   }

   public void openDeveloperPage() {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=example%20developer")));
      ActivityUtils.openActivityTransition(NavigationActivity.this);
   }

   public void shareApp() {
      Intent shareIntent = new Intent(Intent.ACTION_SEND);
      shareIntent.setType("text/plain");
      shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Learn Web Development");
      shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi, I am using 'Learn Web Development', the No. 1 app no internet required.It is very much useful and you must have it. This Application provides an PHP, CSS, CSS3, HTML, HTML5, JavaScript, jQuery, jQueryUI, AngularJS, Bootstrap, Python, MySQL, Ajax, JSON, Web Services, Developer Guide and Interview Questions. Install from https://play.google.com/store/apps/details?id=learn.web.php");
      // createChooser shows the picker even when the user has set a default app for sharing text.
      startActivity(Intent.createChooser(shareIntent, "Share via"));
      ActivityUtils.openActivityTransition(NavigationActivity.this);
   }

   public void openRatePage() {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=learn.web.php")));
      ActivityUtils.openActivityTransition(NavigationActivity.this);
   }

   public void openProPage() {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=learn.web.php.pro")));
      ActivityUtils.openActivityTransition(NavigationActivity.this);
   }

   public void openProFeatures() {
      startActivity(new Intent(getApplication(), ProFeaturesActivity.class));
      ActivityUtils.openActivityTransition(NavigationActivity.this);
   }
}
