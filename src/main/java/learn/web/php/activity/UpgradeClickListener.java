/*
 * Closes MainActivity's drawer, then opens the pro version when the header's upgrade button is
 * tapped.
 */
package learn.web.php.activity;

import android.view.View;

class UpgradeClickListener implements View.OnClickListener {

    final MainActivity activity;

    UpgradeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawerLayout.closeDrawers();
        activity.openProVersion();
    }
}
