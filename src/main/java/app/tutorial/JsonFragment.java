/*
 * Gives the shared chapter list the JSON title, chapter-title array and page array.
 */
package app.tutorial;

import learn.web.php.R;

public class JsonFragment extends TutorialFragment {

    public JsonFragment() {
        super(R.string.tutorial_json, R.array.json_chapters, R.array.json_pages);
    }
}
