/*
 * Main screen: a drawer activity whose toolbar, drawer and navigation views are found in onCreate
 * and stored in fields inherited from BaseDrawerActivity, which the drawer listeners read. The
 * header's upgrade button and underlined features text close the drawer before opening their
 * screens, and drawer item taps go to DrawerItemListener. Menu actions and the up button run
 * inherited methods, and the back key closes an open drawer before leaving.
 */
package learn.web.php.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import learn.web.php.R;
import learn.web.php.base.BaseDrawerActivity;

public class MainActivity extends BaseDrawerActivity {

    TextView featuresView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Setup runs in one try block: if any step throws, the rest is skipped and only the stack
        // trace is printed, leaving the screen partly set up.
        try {
            com.google.android.gms.ads.MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.app_ad_unit_id));
            // These fields are assigned before the listeners are created, because the listeners
            // reach the drawer through them.
            toolbar = findViewById(R.id.toolbar);
            drawerLayout = findViewById(R.id.drawer_layout);
            navigationView = findViewById(R.id.nav_view);

            // Index 0 is the first header view, which holds the upgrade button and features text.
            View view = navigationView.getHeaderView(0);

            Button upgradeButton = view.findViewById(R.id.buttonUpgrade);
            featuresView = view.findViewById(R.id.textViewFeatures);
            // OR-ing the underline flag keeps the text's other paint flags.
            featuresView.setPaintFlags(featuresView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            upgradeButton.setOnClickListener(new UpgradeClickListener(this));
            featuresView.setOnClickListener(new FeaturesClickListener(this));

            showHomeFragment();

            setNavigationListener();

            setupToolbar();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each action returns true once it runs; if it throws, the trace is printed and the
        // superclass result is returned instead, as for unknown ids.
        switch (item.getItemId()) {
            case R.id.action_share:
                try {
                    shareApp();
                } catch (Exception e) {
                    e.printStackTrace();
                    return super.onOptionsItemSelected(item);
                }
                return true;
            case R.id.action_moreapp:
                try {
                    openPlayStoreSearch();
                } catch (Exception e) {
                    e.printStackTrace();
                    return super.onOptionsItemSelected(item);
                }
                return true;
            case R.id.action_help:
                try {
                    openHelp();
                } catch (Exception e) {
                    e.printStackTrace();
                    return super.onOptionsItemSelected(item);
                }
                return true;
            case R.id.action_Send_Feedback:
                try {
                    sendFeedback();
                } catch (Exception e) {
                    e.printStackTrace();
                    return super.onOptionsItemSelected(item);
                }
                return true;

            case android.R.id.home:
                try {
                    // The home button opens the drawer from the start edge instead of going up.
                    drawerLayout.openDrawer(GravityCompat.START);
                } catch (Exception e) {
                    e.printStackTrace();
                    return super.onOptionsItemSelected(item);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // back button menu
    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer closed does it leave the
        // activity.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The inherited adView may be null, so it is only paused or resumed when present.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    private void setNavigationListener() {
        try {
            // The listener keeps this activity to reach the drawer, the fragment fields and
            // showFragment.
            navigationView.setNavigationItemSelectedListener(new DrawerItemListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
