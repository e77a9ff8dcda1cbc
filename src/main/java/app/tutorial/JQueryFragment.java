/*
 * Gives the shared chapter list the jQuery title, chapter-title array and page array.
 */
package app.tutorial;

import learn.web.php.R;

public class JQueryFragment extends TutorialFragment {

    public JQueryFragment() {
        super(R.string.tutorial_jQuery, R.array.jquery_chapters, R.array.jquery_pages);
    }
}
