/*
 * Robolectric tests for the chapter reader. A helper builds the reader from the same three extras
 * the chapter list sends, here from the CSS arrays. The tests then drive the built activity
 * through its pager, its WebView client callbacks, its menu items and its lifecycle, and read back
 * titles, visibilities, loaded URLs and started intents.
 */
package learn.web.php.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import learn.web.php.R;

@RunWith(RobolectricTestRunner.class)
public class ActivityTutorialViewTest {

    /**
     * setup() runs create, start and resume, so the pager, the action bar and the banner exist
     * before any assertion; position is the chapter index to open at.
     */
    static ActivityController<ActivityTutorialView> reader(int position) {
        String[] chapters = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.css_chapters);
        String[] pages = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.css_pages);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTutorialView.class)
                .putExtra("itemPosition", position).putExtra("itemListName", pages).putExtra("itemListPath", chapters);
        return Robolectric.buildActivity(ActivityTutorialView.class, intent).setup();
    }

    @Test
    public void showsOnePagePerChapterFromTheAssetsAndTheTitleFollows() {
        ActivityTutorialView activity = reader(1).get();
        String[] chapters = activity.getResources().getStringArray(R.array.css_chapters);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // One pager page per chapter title; with position 1 the reader opens on the second chapter
        // and shows its title.
        assertEquals(chapters.length, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(chapters[1], activity.getSupportActionBar().getTitle());

        pager.setCurrentItem(0, false);
        // Idling the main looper lets any work posted by the page change run before the title is
        // read again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(chapters[0], activity.getSupportActionBar().getTitle());

        View page = pager.getChildAt(0);
        WebView webView = page.findViewById(R.id.webView);
        View progressBar = page.findViewById(R.id.progressBar);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The pattern accepts only a single word-character file name directly under the css asset
        // folder with an .html extension.
        assertTrue(url, url.matches("file:///android_asset/css/\\w+\\.html"));
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The client callbacks are invoked by hand because the shadow WebView does not run a page
        // load; starting must show the progress bar and finishing must hide it (GONE, not
        // INVISIBLE).
        client.onPageStarted(webView, url, null);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        client.onPageFinished(webView, url);
        assertEquals(View.GONE, progressBar.getVisibility());

        // Pressing the up item must finish the reader rather than navigate elsewhere.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutExtrasNoAdapterIsAttached() {
        // Built with no intent at all, the reader must still set up without throwing and leave the
        // pager with no adapter.
        ActivityTutorialView activity = Robolectric.buildActivity(ActivityTutorialView.class).setup().get();
        assertNull(((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter());
    }

    @Test
    public void bannerIsRequestedAndFollowsTheLifecycle() {
        ActivityController<ActivityTutorialView> controller = reader(0);
        // The banner view is visible straight after setup.
        assertEquals(View.VISIBLE, controller.get().adView.getVisibility());
        // Walks the banner through pause, resume, pause, stop and destroy; the test passes if none
        // of these throws.
        controller.pause().resume().pause().stop().destroy();
    }

    @Test
    public void menuActions() {
        // Runs the same menu checks the home screen uses.
        MainActivityTest.checkMenu(reader(0).get());
    }
}
