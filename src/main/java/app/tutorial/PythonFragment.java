/*
 * Gives the shared chapter list the Python title, chapter-title array and page array.
 */
package app.tutorial;

import learn.web.php.R;

public class PythonFragment extends TutorialFragment {

    public PythonFragment() {
        super(R.string.tutorial_python, R.array.python_chapters, R.array.python_pages);
    }
}
