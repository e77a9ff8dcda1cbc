/*
 * Forwards any click on the view it is set on to ProFeaturesActivity's handleButtonClick.
 */
package learn.web.php.activity;

import android.view.View;

class ProFeaturesClickListener implements View.OnClickListener {
    final ProFeaturesActivity activity;

    ProFeaturesClickListener(ProFeaturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handleButtonClick();
    }
}
