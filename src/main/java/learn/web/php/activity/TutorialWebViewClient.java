/*
 * Drives one tutorial page's progress bar: shown when a load starts, hidden when it finishes or an
 * error is reported, with the activity's options menu rebuilt each time. Every link is loaded
 * inside the same web view.
 */
package learn.web.php.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

class TutorialWebViewClient extends WebViewClient {

    final ActivityTutorialView.TutorialPagerAdapter adapter;
    final ProgressBar progressBar;
    final WebView webView;

    TutorialWebViewClient
            (ActivityTutorialView.TutorialPagerAdapter adapter, ProgressBar progressBar, WebView webView) {
        this.adapter = adapter;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        progressBar.setVisibility(View.GONE);
        // invalidateOptionsMenu makes the activity rebuild its menu after each change of load
        // state.
        adapter.activity.invalidateOptionsMenu();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        progressBar.setVisibility(View.VISIBLE);
        adapter.activity.invalidateOptionsMenu();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // The progress bar is hidden on a load error as well as when the page finishes.
        progressBar.setVisibility(View.GONE);
        adapter.activity.invalidateOptionsMenu();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loads the link in this page's web view and returns true so the WebView does not load it
        // a second time.
        webView.loadUrl(url);
        return true;
    }
}
