/*
 * Tracks the interstitial lifecycle on the LiveActivity. A load sets pendingInterstitial; a
 * display clears it and stores "0" under interstitialAd_timer in dataPrefs. Failures and other
 * events leave both the flag and the preference untouched.
 */
package SCP.Tool;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.dranefen.DramaShowTVv1.LiveActivity;

public class InterstitialAdListener implements MaxAdListener {
    final LiveActivity activity;
    public InterstitialAdListener(final LiveActivity activity) { this.activity = activity; }
    @Override
    public void onAdLoaded(final MaxAd ad) {
        // Marks that a loaded ad is waiting to be shown.
        activity.pendingInterstitial = true;
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        // commit() writes synchronously, so the reset timer value is stored before the flag below
        // changes.
        activity.dataPrefs.edit().putString("interstitialAd_timer", "0").commit();
        activity.pendingInterstitial = false;
    }

    @Override
    public void onAdHidden(final MaxAd ad) { }

    @Override
    public void onAdClicked(final MaxAd ad) { }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        error.getMessage();
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        error.getMessage();
    }
}
