/*
 * Gives the shared chapter list the CSS title, chapter-title array and page array.
 */
package app.tutorial;

import learn.web.php.R;

public class CssFragment extends TutorialFragment {

    public CssFragment() {
        super(R.string.tutorial_css, R.array.css_chapters, R.array.css_pages);
    }
}
