/*
 * Shows the about screen from its layout with an up arrow in the action bar; both the arrow and
 * the system back button end in onBackPressed, which closes the screen and then plays the shared
 * closing transition.
 */
package learn.web.php.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import learn.web.php.R;
import learn.web.php.content.ActivityUtils;

public class AboutUsActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtils.closeActivityTransition(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so ids other than home are consumed and never reach the
        // superclass.
        return true;
    }
}
