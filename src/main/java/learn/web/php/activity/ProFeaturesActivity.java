/*
 * Builds the screen through AboutUsActivity's onCreate, then sets the pro-features layout, which
 * replaces any content view the parent set.
 */
package learn.web.php.activity;

import android.os.Bundle;

import learn.web.php.R;

/**
 * Screen made as AboutUsActivity is, with its own page; Back and the toolbar home button leave it.
 */
public class ProFeaturesActivity extends AboutUsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_features);
    }
}
