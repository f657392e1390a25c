/*
 * When the YouTube player is ready, cues activity.link from second 0 without starting playback.
 */
package SCP.Tool;

import androidx.annotation.NonNull;

import com.dranefen.DramaShowTVv1.YoutubeActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public class YoutubePlayerReadyListener extends AbstractYouTubePlayerListener {
	
	final YoutubeActivity activity ;
	
	public YoutubePlayerReadyListener( YoutubeActivity activity ) {
			this.activity = activity ;
	}
		
	@Override
	public void onReady(@NonNull YouTubePlayer youTubePlayer) {
		
		
		youTubePlayer.cueVideo(activity.link, 0);
		
		// Registering the view as a lifecycle observer lets it follow the activity's lifecycle
		// from here on.
		activity.getLifecycle().addObserver(activity.youtubePlayerView);
	}
}
