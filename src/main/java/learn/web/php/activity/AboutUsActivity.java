/*
 * Shows the about screen with an up arrow in the action bar; both the arrow and the back key leave
 * through onBackPressed, which plays the slide-left transition after finishing.
 */
package learn.web.php.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.util.ActivityUtils;

import learn.web.php.R;

public class AboutUsActivity extends AppCompatActivity {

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
        switch (item.getItemId()) {
            // The up arrow reuses onBackPressed so it gets the same exit animation as the back
            // key.
            case android.R.id.home:
                onBackPressed();
                break;

            default:
                break;
        }

        // Returns true even for unmatched items, so none reach the superclass.
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtils.slideInLeft(this);
    }
}
