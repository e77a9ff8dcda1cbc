/*
 * Handles taps on MainActivity's navigation drawer by mapping each menu id to a tutorial fragment
 * and a title string. Each fragment is created on first selection and stored in a field of the
 * activity, so later selections show the same instance. A match is handed to the activity's
 * showFragment with a class-based tag and replaces the action bar title; an unknown id leaves the
 * screen unchanged and reports the item as not handled.
 */
package learn.web.php.activity;

import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.navigation.NavigationView;

import app.tutorial.AjaxFragment;
import app.tutorial.AngularJsFragment;
import app.tutorial.BootstrapFragment;
import app.tutorial.Css3Fragment;
import app.tutorial.CssFragment;
import app.tutorial.GuideFragment;
import app.tutorial.Html5Fragment;
import app.tutorial.HtmlFragment;
import app.tutorial.InterviewsFragment;
import app.tutorial.JQueryFragment;
import app.tutorial.JQueryUiFragment;
import app.tutorial.JsFragment;
import app.tutorial.JsonFragment;
import app.tutorial.MySqlFragment;
import app.tutorial.PhpFragment;
import app.tutorial.PythonFragment;
import app.tutorial.WebServicesFragment;

import learn.web.php.R;
import learn.web.php.base.BaseFragment;

class DrawerItemListener implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * The drawer host whose fields cache the fragments and whose drawer layout is closed here.
     */
    final MainActivity activity;

    DrawerItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Both stay null and empty unless an id below matches; a null fragment is what makes the
        // method return false.
        BaseFragment baseFragment = null;
        String title = "";

        // The drawer closes before any matching, so it closes even for an unknown id.
        activity.drawerLayout.closeDrawers();

        // The PHP entry stores its fragment in the activity's homeFragment field.
        if (menuItem.getItemId() == R.id.nav_php) {
            // Only a null field gets a new fragment, so switching back to an entry returns the
            // same instance.
            if (activity.homeFragment == null)
                activity.homeFragment = new PhpFragment();

            // Titles are read from the activity's string resources.
            title = activity.getResources().getString(R.string.tutorial_php);
            baseFragment = activity.homeFragment;
        } else if (menuItem.getItemId() == R.id.nav_mysql) {
            // Every following branch repeats the pattern: create the fragment if its field is
            // null, read the title resource, and point baseFragment at the cached field.
            if (activity.mySqlFragment == null)
                activity.mySqlFragment = new MySqlFragment();

            title = activity.getResources().getString(R.string.tutorial_mysql);
            baseFragment = activity.mySqlFragment;
        } else if (menuItem.getItemId() == R.id.nav_css) {
            if (activity.cssFragment == null)
                activity.cssFragment = new CssFragment();

            title = activity.getResources().getString(R.string.tutorial_css);
            baseFragment = activity.cssFragment;
        } else if (menuItem.getItemId() == R.id.nav_css3) {
            if (activity.css3Fragment == null)
                activity.css3Fragment = new Css3Fragment();

            title = activity.getResources().getString(R.string.tutorial_css3);
            baseFragment = activity.css3Fragment;
        } else if (menuItem.getItemId() == R.id.nav_html) {
            if (activity.htmlFragment == null)
                activity.htmlFragment = new HtmlFragment();

            title = activity.getResources().getString(R.string.tutorial_html);
            baseFragment = activity.htmlFragment;
        } else if (menuItem.getItemId() == R.id.nav_html5) {
            if (activity.html5Fragment == null)
                activity.html5Fragment = new Html5Fragment();
            title = activity.getResources().getString(R.string.tutorial_html5);
            baseFragment = activity.html5Fragment;
        } else if (menuItem.getItemId() == R.id.nav_js) {
            if (activity.jsFragment == null)
                activity.jsFragment = new JsFragment();
            title = activity.getResources().getString(R.string.tutorial_js);
            baseFragment = activity.jsFragment;
        } else if (menuItem.getItemId() == R.id.nav_jQuery) {
            if (activity.jQueryFragment == null)
                activity.jQueryFragment = new JQueryFragment();
            title = activity.getResources().getString(R.string.tutorial_jQuery);
            baseFragment = activity.jQueryFragment;
        } else if (menuItem.getItemId() == R.id.nav_jQueryUI) {
            if (activity.jQueryUiFragment == null)
                activity.jQueryUiFragment = new JQueryUiFragment();
            title = activity.getResources().getString(R.string.tutorial_jQueryUI);
            baseFragment = activity.jQueryUiFragment;
        } else if (menuItem.getItemId() == R.id.nav_angularJS) {
            if (activity.angularJsFragment == null)
                activity.angularJsFragment = new AngularJsFragment();
            title = activity.getResources().getString(R.string.tutorial_angularJS);
            baseFragment = activity.angularJsFragment;
        } else if (menuItem.getItemId() == R.id.nav_bootstrap) {
            if (activity.bootstrapFragment == null)
                activity.bootstrapFragment = new BootstrapFragment();
            title = activity.getResources().getString(R.string.tutorial_bootstrap);
            baseFragment = activity.bootstrapFragment;
        } else if (menuItem.getItemId() == R.id.nav_python) {
            if (activity.pythonFragment == null)
                activity.pythonFragment = new PythonFragment();
            title = activity.getResources().getString(R.string.tutorial_python);
            baseFragment = activity.pythonFragment;
        } else if (menuItem.getItemId() == R.id.nav_ajax) {
            if (activity.ajaxFragment == null)
                activity.ajaxFragment = new AjaxFragment();
            title = activity.getResources().getString(R.string.tutorial_ajax);
            baseFragment = activity.ajaxFragment;
        } else if (menuItem.getItemId() == R.id.nav_json) {
            if (activity.jsonFragment == null)
                activity.jsonFragment = new JsonFragment();
            title = activity.getResources().getString(R.string.tutorial_json);
            baseFragment = activity.jsonFragment;
        } else if (menuItem.getItemId() == R.id.nav_webServices) {
            if (activity.webServicesFragment == null)
                activity.webServicesFragment = new WebServicesFragment();
            title = activity.getResources().getString(R.string.tutorial_web_services);
            baseFragment = activity.webServicesFragment;
        } else if (menuItem.getItemId() == R.id.nav_guide) {
            if (activity.guideFragment == null)
                activity.guideFragment = new GuideFragment();
            title = activity.getResources().getString(R.string.tutorial_guide);
            baseFragment = activity.guideFragment;
        } else if (menuItem.getItemId() == R.id.nav_interviews) {
            if (activity.interviewsFragment == null)
                activity.interviewsFragment = new InterviewsFragment();
            title = activity.getResources().getString(R.string.tutorial_interviews);
            baseFragment = activity.interviewsFragment;
        }

        // Holds a fragment only when one of the ids matched.
        if (baseFragment != null) {
            // The tag is the class's toString, e.g. "class app.tutorial.CssFragment" for the CSS
            // entry, so each tutorial type gets its own tag.
            activity.showFragment(baseFragment, baseFragment.getClass().toString());
            activity.drawerLayout.closeDrawers();

            // Without an action bar the fragment still shows but no title is set.
            ActionBar actionBar = activity.getSupportActionBar();

            if (actionBar != null) {
                actionBar.setTitle(title);
            }

            // True marks the item as handled, which lets NavigationView show it as selected.
            return true;
        }

        // False leaves the drawer's selection unchanged.
        return false;
    }
}
