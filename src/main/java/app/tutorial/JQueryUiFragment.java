/*
 * Gives the shared chapter list the jQuery UI title, chapter-title array and page array.
 */
package app.tutorial;

import learn.web.php.R;

public class JQueryUiFragment extends TutorialFragment {

    public JQueryUiFragment() {
        super(R.string.tutorial_jQueryUI, R.array.jqueryui_chapters, R.array.jqueryui_pages);
    }
}
