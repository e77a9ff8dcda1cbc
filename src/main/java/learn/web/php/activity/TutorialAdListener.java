/*
 * Keeps the tutorial banner visible through ad events and requests a fresh ad whenever an opened
 * ad is closed, reaching the banner through the activity's adView field.
 */
package learn.web.php.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class TutorialAdListener extends AdListener {

    final ActivityTutorialView tutorial;

    TutorialAdListener(ActivityTutorialView tutorial) {
        this.tutorial = tutorial;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // A new request after closing fills the banner again, so it keeps showing ads.
        AdRequest adRequest = new AdRequest.Builder().build();
        tutorial.adView.loadAd(adRequest);
        tutorial.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // A failed load still leaves the banner visible.
        tutorial.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        tutorial.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }
}
