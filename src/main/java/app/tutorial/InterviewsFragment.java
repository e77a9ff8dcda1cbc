/*
 * Gives the shared chapter list the interviews title, chapter-title array and page array.
 */
package app.tutorial;

import learn.web.php.R;

public class InterviewsFragment extends TutorialFragment {

    public InterviewsFragment() {
        super(R.string.tutorial_interviews, R.array.interviews_chapters, R.array.interviews_pages);
    }
}
