/*
 * Helpers shared by the activities: two set the enter and exit animations for the transition just
 * started or finished, and one hides the soft keyboard.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import learn.web.php.R;

public class ActivityUtils {

    /**
     * Applies the given animation pair to the pending transition, so callers invoke it right after
     * startActivity, finish or onBackPressed.
     */
    public static void slideInLeft(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public static void slideInRight(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public static void hideKeyboard(Activity activity) {
        // Without a focused view there is no window token, so nothing is hidden.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
