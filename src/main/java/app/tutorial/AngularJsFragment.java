/*
 * Gives the shared chapter list the AngularJS title, chapter-title array and page array.
 */
package app.tutorial;

import learn.web.php.R;

public class AngularJsFragment extends TutorialFragment {

    public AngularJsFragment() {
        super(R.string.tutorial_angularJS, R.array.angularjs_chapters, R.array.angularjs_pages);
    }
}
