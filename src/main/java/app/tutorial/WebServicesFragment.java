/*
 * Gives the shared chapter list the web services title, chapter-title array and page array.
 */
package app.tutorial;

import learn.web.php.R;

public class WebServicesFragment extends TutorialFragment {

    public WebServicesFragment() {
        super(R.string.tutorial_web_services, R.array.webservices_chapters, R.array.webservices_pages);
    }
}
