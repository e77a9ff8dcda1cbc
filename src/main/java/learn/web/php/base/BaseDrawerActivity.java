/*
 * Base activity for a navigation-drawer screen that swaps tutorial fragments in one container and
 * offers app-level actions: feedback email, store links, sharing, help, pro features and a
 * rate-on-exit dialog. The public toolbar and navigationView fields must be assigned before
 * setupToolbar or setCheckedItem run, since those methods use them directly. Fragments are shown
 * through showFragment, which keys each one by a tag on the back stack. onBackPressed pops that
 * stack until one entry remains and then opens the rate dialog, whose yes button finishes the
 * activity through FinishOnClickListener.
 */
package learn.web.php.base;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
import app.util.ActivityUtils;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import java.util.List;

import learn.web.php.R;
import learn.web.php.activity.DrawerHost;
import learn.web.php.activity.HelpActivity;
import learn.web.php.activity.ProFeaturesActivity;

public class BaseDrawerActivity extends AppCompatActivity implements DrawerHost {
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public AdView adView;
    /**
     * Created lazily by showHomeFragment and reused on each later call; the other topic fields
     * start null here.
     */
    public PhpFragment homeFragment = null;
    public MySqlFragment mySqlFragment = null;
    public CssFragment cssFragment = null;
    public Css3Fragment css3Fragment = null;
    public HtmlFragment htmlFragment = null;
    public Html5Fragment html5Fragment = null;
    public JsFragment jsFragment = null;
    public JQueryFragment jQueryFragment = null;
    public JQueryUiFragment jQueryUiFragment = null;
    public AngularJsFragment angularJsFragment = null;
    public BootstrapFragment bootstrapFragment = null;
    public PythonFragment pythonFragment = null;
    public AjaxFragment ajaxFragment = null;
    public JsonFragment jsonFragment = null;
    public WebServicesFragment webServicesFragment = null;
    public GuideFragment guideFragment = null;
    public InterviewsFragment interviewsFragment = null;

    /**
     * navigationView must already be assigned, or this throws NullPointerException.
     */
    @Override
    public void setCheckedItem(int id) {
        navigationView.setCheckedItem(id);
    }

    /**
     * Adds fragment under tag unless that tag is already known. The transaction goes on the back stack
     * under the same tag. A null tag throws at isEmpty.
     */
    public void showFragment(Fragment fragment, String tag) {
        ActivityUtils.hideKeyboard(this);
        // An empty tag falls back to the fragment's full class name, e.g.
        // app.tutorial.PhpFragment, so each fragment class gets one default tag.
        if (tag.isEmpty()) {
            tag = fragment.getClass().getName();
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // popBackStackImmediate(tag, 0) pops every entry above the newest one named tag, keeps
        // that entry, and returns true if it exists, so revisiting a fragment rewinds to it
        // instead of stacking a copy. The fragment is added only when the tag is neither on the
        // back stack nor attached.
        if(!fragmentManager.popBackStackImmediate(tag, 0) && fragmentManager.findFragmentByTag(tag) == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.frame_container, fragment, tag);
            // Naming the back-stack entry with the tag is what lets the popBackStackImmediate call
            // above find it later.
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commit();
        }

        // The slide animation runs even when nothing new was added.
        ActivityUtils.slideInRight(this);
    }

    @Override
    public void setTitle(String title) {
        // getSupportActionBar is null until setupToolbar installs the toolbar, unless the theme
        // supplies a bar; without one the title is dropped.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    public void sendFeedback() {
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("text/email");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@webtutor.example"});
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Feedback of Learn Web Development");

        PackageManager pm = getPackageManager();
        List<ResolveInfo> resInfoList = pm.queryIntentActivities(emailIntent, 0);

        // If several apps match, the last in the list wins; with no match the intent stays
        // implicit.
        ResolveInfo best = null;
        for (ResolveInfo info : resInfoList) {
            if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail")) {
                best = info;
            }
        }

        if (best != null) {
            // Pinning the component makes the intent explicit for the matched mail app.
            emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
        }

        startActivity(Intent.createChooser(emailIntent, "Send Feedback:"));

        ActivityUtils.slideInRight(this);
    }

    public void openPlayStoreSearch() {
        startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=example%20developer")));
        ActivityUtils.slideInRight(this);
    }

    public void showRateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.msg_rate_us));
        builder.setIcon(R.drawable.ic_launcher);
        builder.setMessage(getResources().getString(R.string.msg_do_you_really));

        // Set the alert dialog yes button click listener
        builder.setPositiveButton(getResources().getString(R.string.yes),new FinishOnClickListener(this));
        // No only cancels the dialog and leaves the user where they were.
        builder.setNegativeButton(getResources().getString(R.string.no), new CancelOnClickListener(this));

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void openHelp() {
        startActivity(new Intent(getApplication(), HelpActivity.class));
        // Help slides in from the left, unlike the other screens opened here.
        ActivityUtils.slideInLeft(this);
    }

    @Override
    public void onBackPressed() {
        // This path has no slide animation, unlike the other actions.
        ActivityUtils.hideKeyboard(this);
        FragmentManager fragmentManager = getSupportFragmentManager();

        // One entry left means popping would empty the container, so the rate dialog asks about
        // leaving instead. E.g. home then CSS gives a count of 2: back pops CSS, and a second back
        // shows the dialog.
        if(fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        } else {
            showRateDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void openProFeatures() {
        startActivity(new Intent(getApplication(), ProFeaturesActivity.class));
        ActivityUtils.slideInRight(this);
    }

    public void showHomeFragment() {
        if (this.homeFragment == null) {
            this.homeFragment = new PhpFragment();
        }

        // Class.toString yields "class app.tutorial.PhpFragment", so this tag differs from the one
        // showFragment derives for an empty tag; the home entry is found again only under this
        // string.
        this.showFragment(this.homeFragment, this.homeFragment.getClass().toString());
    }

    public void setupToolbar() {
        // toolbar must be assigned first; the menu icon then replaces the default up arrow on the
        // home button.
        this.setSupportActionBar(this.toolbar);
        ActionBar actionbar = this.getSupportActionBar();
        if(actionbar != null) {
            actionbar.setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp);
            actionbar.setDisplayHomeAsUpEnabled(true);
        }

    }

    public void shareApp() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "Hi, I am using 'Learn Web Development', the No. 1 app no internet required." +
                "It is very much useful and you must have it. This Application provides an PHP, CSS, CSS3, HTML, HTML5, JavaScript," +
                " jQuery, jQueryUI, AngularJS, Bootstrap, Python, MySQL, Ajax, JSON, Web Services, Developer Guide and Interview Questions. " +
                "Install from https://play.google.com/store/apps/details?id=learn.web.php";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Learn Web Development");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
        ActivityUtils.slideInRight(this);
    }

    public void openProVersion() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=learn.web.php.pro")));
        ActivityUtils.slideInRight(this);
    }
}
