package learn.web.php.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ActivityUtils;

import learn.web.php.R;

/**
 * @file: SplashScreen
 * @description: Loads up the splash screen that welcomes the user.
 * ********************************************************************************
 */

public class SplashScreen extends AppCompatActivity {

    /**
     * Back is ignored, so the splash cannot be left before the main activity opens.
     */
    @Override
    public void onBackPressed() {
        // Do not make onBackPressed() available on this activity.
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);

        try {
            // SplashRunnable runs after 1000 ms on the looper of the thread that creates the
            // Handler.
            new Handler().postDelayed(new SplashRunnable(SplashScreen.this), 1000);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * @method: openMainActivity
     * @description: Opens the main activity and closes the splash screen.
     * @parameters: None
     * @return: void
     */
    final void openMainActivity() {
        // finish removes the splash after starting MainActivity, so back from the main screen does
        // not return here.
        Intent i = new Intent(SplashScreen.this, MainActivity.class);
        startActivity(i);
        ActivityUtils.slideInRight(this);
        finish();
    }

}
