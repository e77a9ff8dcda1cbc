/*
 * Closes MainActivity's drawer, then opens the pro features screen when the header's features text
 * is tapped.
 */
package learn.web.php.activity;

import android.view.View;

class FeaturesClickListener implements View.OnClickListener {

    final MainActivity activity;

    FeaturesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawerLayout.closeDrawers();
        activity.openProFeatures();
    }
}
