/*
 * Negative-button handler for the rate dialog: it only cancels the dialog and never uses the
 * stored activity.
 */
package learn.web.php.base;

import android.content.DialogInterface;

class CancelOnClickListener implements DialogInterface.OnClickListener {
    final BaseDrawerActivity activity;

    CancelOnClickListener(BaseDrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
