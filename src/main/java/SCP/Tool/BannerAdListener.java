/*
 * Listens to banner events from an AppLovin MAX ad view and reveals that view once an ad loads.
 * Every other banner event leaves the view and the activity unchanged.
 */
package SCP.Tool;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.dranefen.DramaShowTVv1.LiveActivity;

public class BannerAdListener implements MaxAdViewAdListener {
    final LiveActivity activity;
    private final MaxAdView adView;
    public BannerAdListener(final LiveActivity activity, final MaxAdView adView) {
        this.activity = activity;
        this.adView = adView;
    }
    @Override
    public void onAdLoaded(final MaxAd ad) {
        // The banner becomes VISIBLE only after a successful load, so a banner that never loads
        // stays in whatever visibility it was given elsewhere; nothing here hides it again.
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) { }

    @Override
    public void onAdHidden(final MaxAd ad) { }

    @Override
    public void onAdClicked(final MaxAd ad) { }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) { }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        error.getMessage();
    }

    @Override
    public void onAdExpanded(final MaxAd ad) { }

    @Override
    public void onAdCollapsed(final MaxAd ad) { }
}
