/*
 * Swaps each newly loaded MAX native ad into the YouTube screen's nativeAdLayout. The previous ad
 * is destroyed through the shared nativeAdLoader, so only one ad is held at a time; load failures
 * and clicks are ignored.
 */
package SCP.Tool;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.dranefen.DramaShowTVv1.YoutubeActivity;

public class YoutubeNativeAdListener extends  MaxNativeAdListener {
	
	final YoutubeActivity activity ;
    
    public YoutubeNativeAdListener( YoutubeActivity activity ) {
    		this.activity = activity ;
    }
	

    @Override
    public void onNativeAdLoaded( final MaxNativeAdView nativeAdView, final MaxAd ad )
    {
        // Make visible the fresh native ad only.
        activity.nativeAdLayout.setVisibility(View.VISIBLE);
        // Clean up the stale native ad, if it exists.
        if (activity.ad != null)
        {
        	// Must run before ad is overwritten, since that field is the only reference to the old
        	// ad.
        	activity.nativeAdLoader.destroy(activity.ad);
        }
        // Save the new native ad.
        activity.ad = ad;
        // Clearing first keeps a single ad view in the layout instead of stacking one per load.
        activity.nativeAdLayout.removeAllViews();
        activity.nativeAdLayout.addView(nativeAdView);
        
    }

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error)
    {
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad)
    {
        }
    }
