/*
 * Gives the shared chapter list the PHP title, chapter-title array and page array.
 */
package app.tutorial;

import learn.web.php.R;

public class PhpFragment extends TutorialFragment {

    public PhpFragment() {
        super(R.string.tutorial_php, R.array.php_chapters, R.array.php_pages);
    }
}
