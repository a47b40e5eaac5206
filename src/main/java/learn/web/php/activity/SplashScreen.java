/*
 * Shows a splash layout for one second, then starts the main screen and finishes itself, ignoring
 * back in between.
 */
package learn.web.php.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import learn.web.php.R;
import learn.web.php.content.ActivityUtils;

public class SplashScreen extends AppCompatActivity {
    private void openMainActivity() {
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        ActivityUtils.openActivityTransition(this);
        // finish removes the splash from the back stack, so back from the main screen does not
        // return here.
        finish();
    }

    // Back is ignored while the splash screen is shown
    public void onBackPressed() {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        try {
            // Handler() binds to the main thread's looper because onCreate runs there; the delay
            // is 1000 ms.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    SplashScreen.this.openMainActivity();
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
