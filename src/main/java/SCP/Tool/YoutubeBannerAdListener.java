/*
 * AppLovin MAX banner callbacks for the YouTube screen. The banner view passed in at construction
 * becomes visible once an ad loads. Every other callback does nothing, so a failed load or display
 * leaves the view as it was.
 */
package SCP.Tool;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.dranefen.DramaShowTVv1.YoutubeActivity;

public class YoutubeBannerAdListener implements MaxAdViewAdListener {
	
	final YoutubeActivity activity ;
	
    /**
     * Held apart from the activity so the listener shows exactly the banner view it was built
     * with.
     */
    private final MaxAdView adView;
    
    
    public YoutubeBannerAdListener( YoutubeActivity activity, MaxAdView adView ) {
    		this.activity = activity ;
    		this.adView = adView ;
    }
    

    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        // Banner ad is ready to be shown.
    	
    	adView.setVisibility(View.VISIBLE);
        
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) 
    {
        // Banner ad failed to load.
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {
    }

    
    @Override
    public void onAdDisplayed(final MaxAd ad) {}

    @Override
    public void onAdHidden(final MaxAd ad) {
    }

    @Override
    public void onAdExpanded(final MaxAd ad) {}

    @Override
    public void onAdCollapsed(final MaxAd ad) {}

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
    {
        error.getMessage();
        
    }
}
