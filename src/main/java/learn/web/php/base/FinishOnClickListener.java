/*
 * Positive-button handler for the rate dialog: answering yes finishes the stored
 * BaseDrawerActivity, closing that screen.
 */
package learn.web.php.base;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final BaseDrawerActivity activity;

    FinishOnClickListener(BaseDrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
