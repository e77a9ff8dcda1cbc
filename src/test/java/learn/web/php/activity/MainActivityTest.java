/*
 * Robolectric tests for the home screen and the screens it opens. Each test gets a freshly set-up
 * MainActivity and works through the drawer, the fragment back stack, the options menu and the
 * header buttons. Helpers pick drawer items, run pending looper work, and read the shown fragment,
 * the action bar title and the last started intent. Started activities are not launched by
 * Robolectric, so the tests assert on the recorded intent and build any follow-up activity
 * themselves. checkMenu is static so the reader's tests reuse it.
 */
package learn.web.php.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.ListView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import app.tutorial.CssFragment;
import app.tutorial.JsFragment;
import app.tutorial.PhpFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import learn.web.php.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The store URL both the header upgrade button and the pro features button must open.
     */
    static final String PRO_PAGE = "https://play.google.com/store/apps/details?id=learn.web.php.pro";

    MainActivity activity;

    @Before
    public void setUp() {
        // Rebuilt before every test, so back stacks, drawer state and started intents never carry
        // over.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    Fragment shown() {
        // The fragment the container currently holds, which is the one on top of any stacked list.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    String title() {
        return activity.getSupportActionBar().getTitle().toString();
    }

    void pick(int itemId) {
        // Fires the navigation item as a tap would; the idle then runs the fragment transaction
        // the listener commits, so shown() sees the result.
        activity.navigationView.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the drawer's slide run: it only moves on computeScroll. */
    void settleDrawer() {
        // Fifty steps of 20 ms each advance one second of clock time, with computeScroll called
        // after every step to move the drawer.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.drawerLayout.computeScroll();
        }
    }

    static Intent nextStarted(Activity activity) {
        // Pops the oldest started intent not yet read, so each call consumes one launch.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String startedClass(Activity activity) {
        // Assumes an intent was started and that it names an explicit component.
        return nextStarted(activity).getComponent().getClassName();
    }

    @Test
    public void homeShowsPhpChaptersAndTheDrawerOpensAndCloses() {
        assertTrue(shown() instanceof PhpFragment);
        assertEquals(activity.getString(R.string.tutorial_php), title());
        // The PHP home list shows exactly two chapters.
        assertEquals(2, ((ListView) shown().getView()).getAdapter().getCount());

        // The up item opens the drawer rather than going back.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        settleDrawer();
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));

        // With the drawer open, back must only close it: the activity keeps running and no rate
        // dialog appears.
        activity.onBackPressed();
        settleDrawer();
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void pickingTutorialsStacksThemAndBackPopsToTheRateDialog() {
        pick(R.id.nav_css);
        assertTrue(shown() instanceof CssFragment);
        assertEquals(activity.getString(R.string.tutorial_css), title());
        pick(R.id.nav_js);
        assertTrue(shown() instanceof JsFragment);

        // Picking CSS again pops back to it instead of adding a copy.
        pick(R.id.nav_css);
        assertTrue(shown() instanceof CssFragment);
        // After CSS, JS and CSS again, the back stack holds two entries, not three.
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());

        // One back press from here lands on the PHP home list, still without a dialog.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof PhpFragment);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Back on the home list with nothing left to pop shows the rate-us dialog instead of
        // leaving.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.msg_rate_us), shadowOf(dialog).getTitle());
        // The negative button dismisses the dialog and keeps the activity open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyDrawerItemShowsItsTutorial() {
        // Seventeen drawer items, all distinct, starting from the PHP home screen.
        int[] items = {R.id.nav_php, R.id.nav_mysql, R.id.nav_css, R.id.nav_css3, R.id.nav_html, R.id.nav_html5,
                R.id.nav_js, R.id.nav_jQuery, R.id.nav_jQueryUI, R.id.nav_angularJS, R.id.nav_bootstrap,
                R.id.nav_python, R.id.nav_ajax, R.id.nav_json, R.id.nav_webServices, R.id.nav_guide, R.id.nav_interviews};
        for (int item : items) {
            pick(item);
            assertEquals(activity.navigationView.getMenu().findItem(item).getTitle().toString(), title());
            // Each tutorial's title matches its drawer item and its list has at least two
            // chapters.
            assertTrue(((ListView) shown().getView()).getAdapter().getCount() >= 2);
        }
        // Every pick adds one entry, including PHP picked over the PHP home, so 17 picks leave 17
        // entries.
        assertEquals(items.length, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void aChapterTapOpensTheReaderAtThatChapter() {
        ListView list = (ListView) shown().getView();
        // Taps the second PHP chapter.
        shadowOf(list).performItemClick(1);
        Intent reader = nextStarted(activity);
        assertEquals(ActivityTutorialView.class.getName(), reader.getComponent().getClassName());
        assertEquals(1, reader.getIntExtra("itemPosition", -1));
        // The page array travels as itemListName and the chapter titles as itemListPath; the
        // reader reads them under these keys.
        assertArrayEquals(activity.getResources().getStringArray(R.array.php_pages), reader.getStringArrayExtra("itemListName"));
        assertArrayEquals(activity.getResources().getStringArray(R.array.php_chapters), reader.getStringArrayExtra("itemListPath"));
    }

    /** Share, more apps, feedback and help, the same on the home screen and in the reader. */
    static void checkMenu(Activity activity) {
        shadowOf(activity).clickMenuItem(R.id.action_share);
        // Share goes through a chooser, so the ACTION_SEND intent is read from its EXTRA_INTENT.
        Intent share = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=learn.web.php"));

        shadowOf(activity).clickMenuItem(R.id.action_moreapp);
        Intent store = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/search?q=example%20developer", store.getDataString());

        // Only a Gmail-like handler pins the email intent.
        Intent email = new Intent(Intent.ACTION_SEND).setType("text/email");
        // Handlers are registered against an ACTION_SEND text/email intent; the test relies on the
        // feedback item querying the package manager with an equal intent.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(email, handler("org.example.mail", "org.example.mail.Compose"));
        shadowOf(activity).clickMenuItem(R.id.action_Send_Feedback);
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // With only this non-Gmail handler, the inner email intent stays unpinned and has no
        // component.
        assertNull(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getComponent());

        // Added alongside the first handler; now the inner intent must be pinned to the Gmail
        // compose class.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(email, handler("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail"));
        shadowOf(activity).clickMenuItem(R.id.action_Send_Feedback);
        Intent pinned = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.google.android.gm.ComposeActivityGmail", pinned.getComponent().getClassName());

        shadowOf(activity).clickMenuItem(R.id.action_help);
        assertEquals(HelpActivity.class.getName(), startedClass(activity));
    }

    static ResolveInfo handler(String packageName, String name) {
        // Only the package and activity names are set on the returned resolve info.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = name;
        return info;
    }

    @Test
    public void menuActions() {
        checkMenu(activity);
    }

    @Test
    public void headerLinksOpenProFeaturesAndTheProPage() {
        // The drawer header's upgrade button opens the store page directly.
        activity.navigationView.getHeaderView(0).findViewById(R.id.buttonUpgrade).performClick();
        assertEquals(PRO_PAGE, nextStarted(activity).getDataString());

        // The features link only records a ProFeaturesActivity launch, so the test builds that
        // screen itself to press its buy button.
        activity.featuresView.performClick();
        assertEquals(ProFeaturesActivity.class.getName(), startedClass(activity));
        ProFeaturesActivity features = Robolectric.buildActivity(ProFeaturesActivity.class).setup().get();
        features.findViewById(R.id.buttonBuyPro).performClick();
        Intent pro = nextStarted(features);
        assertEquals(Intent.ACTION_VIEW, pro.getAction());
        assertEquals(PRO_PAGE, pro.getDataString());
    }

    @Test
    public void helpLeadsToAboutUsWhoseUpItemFinishes() {
        // Help's button must launch the about screen, whose up item then finishes it.
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        help.findViewById(R.id.buttonHelp).performClick();
        assertEquals(AboutUsActivity.class.getName(), startedClass(help));

        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }
}
