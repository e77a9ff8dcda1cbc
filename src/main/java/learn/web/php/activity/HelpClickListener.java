/*
 * Forwards any click on the view it is set on to HelpActivity's handleButtonClick.
 */
package learn.web.php.activity;

import android.view.View;

class HelpClickListener implements View.OnClickListener {

    final HelpActivity activity;

    HelpClickListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handleButtonClick();
    }
}
