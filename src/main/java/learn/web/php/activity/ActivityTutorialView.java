/*
 * Pages through tutorial files from the app assets, one web view per page, starting at the page
 * the caller chose. The launching intent supplies the start position, the asset paths and the page
 * titles; the pager adapter builds a web view for each path, TutorialPageListener sets the action
 * bar title from itemTitles as the pager scrolls, and TutorialAdListener keeps the banner visible
 * and reloads it. The banner is paused, resumed and destroyed with the activity. The options menu
 * offers share, more apps, help and feedback, each launching another activity followed by a slide
 * animation.
 */
package learn.web.php.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

import app.util.ActivityUtils;

import learn.web.php.R;

/**
 * Shows the tutorial pages in a pager of web views, with an ad banner
 * and the share, more apps, help and feedback menu items.
 */

public class ActivityTutorialView extends AppCompatActivity {

    /**
     * Asset paths relative to the android_asset folder, one per page; the page count is their
     * length.
     */
    private String[] itemNames;
    /**
     * Package-private so TutorialAdListener can reload and show it.
     */
    AdView adView;
    /**
     * Kept for TutorialPageListener, which sets the title on it while paging; stays null when the
     * intent has no extras.
     */
    ActionBar actionBar;
    /**
     * Filled from the "itemListPath" extra and read by TutorialPageListener as titles, indexed by
     * page position like itemNames.
     */
    String[] itemTitles;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch, including unmatched ids, ends in returning true, so no item reaches the
        // superclass handler.
        switch (item.getItemId()) {

            case R.id.action_share:
                shareApp();
                break;

            case R.id.action_moreapp:
                openMoreApps();
                break;

            case R.id.action_help:
                openHelp();
                break;

            case R.id.action_Send_Feedback:
                sendFeedback();
                break;

            case android.R.id.home:
                // The up arrow behaves like the back key.
                ActivityTutorialView.this.onBackPressed();
                break;

        }

        return true;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);

        com.google.android.gms.ads.MobileAds.initialize(this, getString(R.string.app_ad_unit_id));

        ViewPager viewPager = findViewById(R.id.viewPager);
        adView = findViewById(R.id.adView);

        // The banner is made visible before the first request; TutorialAdListener keeps it visible
        // on load, failure and close.
        adView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new TutorialAdListener(this));

        // Without extras no adapter is set, so the pager stays empty and the action bar gets no up
        // arrow.
        final Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // getInt yields 0 when the key is missing, so the first page opens.
            int itemPosition = bundle.getInt("itemPosition");
            itemNames = bundle.getStringArray("itemListName");
            itemTitles = bundle.getStringArray("itemListPath");

            actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }

            // The adapter is set first so the start position has pages to land on.
            viewPager.setAdapter(new TutorialPagerAdapter());
            viewPager.setCurrentItem(itemPosition);
        }

        viewPager.addOnPageChangeListener(new TutorialPageListener(this));
    }

    public void onPause() {
        super.onPause();

        // The ad view follows the activity lifecycle: paused here, resumed in onResume and
        // released in onDestroy, each only when it was found.
        if (adView != null) {
            adView.pause();
        }
    }

    public void onResume() {
        super.onResume();

        if (adView != null) {
            adView.resume();
        }
    }

    public void onDestroy() {
        super.onDestroy();

        if (adView != null) {
            adView.destroy();
        }
    }


    /**
     * @method: openHelp
     * @description: Opens Help menu item and lists the respective options
     * @parameters: None
     * @return: void
     */
    public void openHelp() {
        // Starts help with the application context, then plays the slide-left transition for the
        // new activity.
        Intent helpScreen = new Intent(this.getApplication(), HelpActivity.class);
        startActivity(helpScreen);
        ActivityUtils.slideInLeft(this);
    }

    /**
     * @method: openMoreApps
     * @description: Opens the Play Store "More Apps" item
     * @parameters: None
     * @return: void
     */
    public void openMoreApps() {
        // Opens the store search in whatever app handles the view intent, then slides right.
        Intent playStore = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/search?q=example%20developer"));
        startActivity(playStore);
        ActivityUtils.slideInRight(this);
    }

    // feedback method

    /**
     * @method: sendFeedback
     * @description: Allows user to send feedback
     * @parameters: None
     * @return: void
     */
    public void sendFeedback() {

        String subject = "Feedback of Learn Web Development";

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/email");
        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@app.example"});
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

        // Lists every activity that can take the send intent and keeps the last one whose package
        // name ends in ".gm" or whose class name contains "gmail"; when one matches, the intent is
        // pinned to it, otherwise the plain intent goes to the chooser.
        PackageManager pm = getPackageManager();
        List<ResolveInfo> emailList = pm.queryIntentActivities(sendIntent, 0);
        ResolveInfo best = null;
        for (ResolveInfo info : emailList) {

            if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail")) {
                best = info;
            }
        }

        if (best != null) {
            sendIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
        }

        // The chooser titled "Send Feedback:" is shown in both cases.
        startActivity(Intent.createChooser(sendIntent, "Send Feedback:"));

        ActivityUtils.slideInRight(ActivityTutorialView.this);

    }

    public void shareApp() {
        // Sends a fixed plain-text promotional message with a subject through the system chooser.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Learn Web Development");
        String shareText = "Hi, I am using 'Learn Web Development', the No. 1 app no internet required.It is very much useful and you must have it. This Application provides an PHP, CSS, CSS3, HTML, HTML5, JavaScript, jQuery, jQueryUI, AngularJS, Bootstrap, Python, MySQL, Ajax, JSON, Web Services, Developer Guide and Interview Questions. Install from https://play.google.com/store/apps/details?id=learn.web.php";
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));

        ActivityUtils.slideInRight(ActivityTutorialView.this);
    }

    /* NESTED CLASS **************************************************************** */

    class TutorialPagerAdapter extends PagerAdapter {
        // Outer activity, used by TutorialWebViewClient
        final ActivityTutorialView activity = ActivityTutorialView.this;

        @Override
        public int getCount() {
            // Relies on itemNames being set; the adapter is only created after the extras supplied
            // it.
            return itemNames.length;
        }

        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a fresh row_tutorial layout holding a web view and its own progress
            // bar.
            View page = LayoutInflater.from(container.getContext()).inflate(R.layout.row_tutorial, null);
            String tutorial = itemNames[position];
            WebView viewTutorial = page.findViewById(R.id.webView);
            ProgressBar progressBar = page.findViewById(R.id.progressBar);

            String filePath = "file:///android_asset/" + tutorial;

            viewTutorial.setWebChromeClient(new TutorialChromeClient(ActivityTutorialView.this));
            // The web view client gets this adapter to reach the activity's menu, plus this page's
            // progress bar and web view.
            viewTutorial.setWebViewClient(new TutorialWebViewClient(this, progressBar, viewTutorial));
            // Cache and history are cleared so each page starts without earlier state; pinch zoom
            // is enabled with the on-screen zoom buttons hidden, and JavaScript runs in the
            // tutorial pages.
            viewTutorial.clearCache(true);
            viewTutorial.clearHistory();
            viewTutorial.getSettings().setBuiltInZoomControls(true);
            viewTutorial.getSettings().setDisplayZoomControls(false);
            viewTutorial.getSettings().setJavaScriptEnabled(true);
            viewTutorial.loadUrl(filePath);

            // The page view is added and returned as the key object, which isViewFromObject
            // compares by identity and destroyItem removes.
            container.addView(page, 0);

            return page;
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Holds the activity as its context and overrides no callbacks, so the web views get default
     * chrome behaviour.
     */
    private class TutorialChromeClient extends WebChromeClient {
        private Context context;

        private TutorialChromeClient(Context context) {
            this.context = context;
        }
    }
}
