/*
 * Shows native ads in activity.nativeAdLayout. Only the latest ad is kept in activity.maxAd, so
 * the previous one can be destroyed through activity.nativeAdLoader when a new one arrives.
 */
package SCP.Tool;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.dranefen.DramaShowTVv1.MediaPlayerActivity;

public class NativeAdListener extends MaxNativeAdListener {
    final MediaPlayerActivity activity;

    public NativeAdListener(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        activity.nativeAdLayout.setVisibility(View.VISIBLE);

        // Release the previously shown ad before replacing it
        if (activity.maxAd != null) {
            activity.nativeAdLoader.destroy(activity.maxAd);
        }

        activity.maxAd = ad;

        activity.nativeAdLayout.removeAllViews();
        // Clearing the layout first keeps it to exactly one ad view.
        activity.nativeAdLayout.addView(nativeAdView);
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
    }

    /**
     * On failure nothing changes, and the layout keeps whatever ad and visibility it already had.
     */
    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {

    }
}
