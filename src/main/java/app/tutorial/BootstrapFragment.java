/*
 * Gives the shared chapter list the Bootstrap title, chapter-title array and page array.
 */
package app.tutorial;

import learn.web.php.R;

public class BootstrapFragment extends TutorialFragment {

    public BootstrapFragment() {
        super(R.string.tutorial_bootstrap, R.array.bootstrap_chapters, R.array.bootstrap_pages);
    }
}
