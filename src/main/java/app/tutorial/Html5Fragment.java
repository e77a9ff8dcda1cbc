/*
 * Gives the shared chapter list the HTML5 title, chapter-title array and page array.
 */
package app.tutorial;

import learn.web.php.R;

public class Html5Fragment extends TutorialFragment {

    public Html5Fragment() {
        super(R.string.tutorial_html5, R.array.html5_chapters, R.array.html5_pages);
    }
}
