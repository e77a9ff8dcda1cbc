/*
 * Gives the shared chapter list the MySQL title, chapter-title array and page array.
 */
package app.tutorial;

import learn.web.php.R;

public class MySqlFragment extends TutorialFragment {

    public MySqlFragment() {
        super(R.string.tutorial_mysql, R.array.mysql_chapters, R.array.mysql_pages);
    }
}
