/*
 * Gives the shared chapter list the guide title, chapter-title array and page array.
 */
package app.tutorial;

import learn.web.php.R;

public class GuideFragment extends TutorialFragment {

    public GuideFragment() {
        super(R.string.tutorial_guide, R.array.guide_chapters, R.array.guide_pages);
    }
}
