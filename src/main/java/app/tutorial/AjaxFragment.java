/*
 * Gives the shared chapter list the Ajax title, chapter-title array and page array.
 */
package app.tutorial;

import learn.web.php.R;

public class AjaxFragment extends TutorialFragment {

    public AjaxFragment() {
        super(R.string.tutorial_ajax, R.array.ajax_chapters, R.array.ajax_pages);
    }
}
