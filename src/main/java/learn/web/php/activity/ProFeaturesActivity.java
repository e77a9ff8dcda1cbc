/*
 * Inflates the features layout and hands its buy button a click listener that holds this activity,
 * so a tap reaches handleButtonClick, which launches a view intent for the store URL.
 */
package learn.web.php.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ActivityUtils;

import learn.web.php.R;

/**
 * Lists the pro version's features, with a button to its store page.
 */
public class ProFeaturesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_features);
        findViewById(R.id.buttonBuyPro).setOnClickListener(new ProFeaturesClickListener(this));
    }

    /**
     * Package-private so the listener built in onCreate can call back into it; the slide helper
     * runs after the store intent is started.
     */
    void handleButtonClick() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=learn.web.php.pro")));
        ActivityUtils.slideInRight(this);
    }
}
