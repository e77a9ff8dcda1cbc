/*
 * Gives the shared chapter list the CSS3 title, chapter-title array and page array.
 */
package app.tutorial;

import learn.web.php.R;

public class Css3Fragment extends TutorialFragment {

    public Css3Fragment() {
        super(R.string.tutorial_css3, R.array.css3_chapters, R.array.css3_pages);
    }
}
