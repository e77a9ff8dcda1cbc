/*
 * Gives the shared chapter list the JS title, chapter-title array and page array.
 */
package app.tutorial;

import learn.web.php.R;

public class JsFragment extends TutorialFragment {

    public JsFragment() {
        super(R.string.tutorial_js, R.array.js_chapters, R.array.js_pages);
    }
}
