/*
 * Gives the shared chapter list the HTML title, chapter-title array and page array.
 */
package app.tutorial;

import learn.web.php.R;

public class HtmlFragment extends TutorialFragment {

    public HtmlFragment() {
        super(R.string.tutorial_html, R.array.html_chapters, R.array.html_pages);
    }
}
