/*
 * Drives the player screen from ExoPlayer callbacks and shares its state through activity fields.
 * These are buffering, which ImageFadeRunnable reads, the serverNSelected flags, and currentLink,
 * which CastAppClickListener casts. On an error it moves from the selected server to the next one
 * whose URL contains "http", releasing the player before replaying. When no next server qualifies,
 * it sets errorShown and shows errorLayout.
 */
package SCP.Tool;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.dranefen.DramaShowTVv1.MediaPlayerActivity;

/**
 * Reacts to player events for the media activity by toggling the pause button, the progress bar
 * and the error layout, and by walking through the fallback servers.
 */
public class PlayerEventListener implements Player.EventListener {

    final MediaPlayerActivity activity;

    private final ImageView pauseButton;
    private final ProgressBar progressBar;
    private final LinearLayout errorLayout;

    public PlayerEventListener(MediaPlayerActivity activity, ImageView pauseButton, ProgressBar progressBar, LinearLayout errorLayout) {
        this.activity = activity;
        this.pauseButton = pauseButton;
        this.progressBar = progressBar;
        this.errorLayout = errorLayout;
    }

    /**
     * This and the other empty callbacks are required by Player.EventListener and do nothing.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        // New tracks mean a stream is loaded, so buffering ends and the pause button is shown
        // while the spinner hides.
        activity.buffering = false;
        pauseButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {

    }

    /**
     * Each step checks that the next URL contains "http" and that the current server's flag is
     * set. For example, with server1Selected and a valid server2Url, playback switches to server
     * 2; if server 2 then fails and server3Url is empty, the error layout appears. Every later
     * step sits inside the server2Url check, so a second link without "http" shows the error at
     * once, whichever server was selected.
     */
    @Override
    public void onPlayerError(ExoPlaybackException exoPlaybackException) {

        // On failure, fall through to the next server that has a link
        if (activity.server2Url.contains("http")) {

            if (activity.server1Selected) {

                activity.server1Selected = false;

                activity.server2Selected = true;

                // The old player is released before playChannel builds a new one from the next
                // server's URL, agent and referer.
                activity.releasePlayer();

                activity.playChannel(activity.server2Url, activity.server2Agent, activity.server2Referer);

                // currentLink follows the switch so a later cast uses the server now playing.
                activity.currentLink = activity.server2Url;

                return;

            } else {

                if (activity.server3Url.contains("http")) {

                    if (activity.server2Selected) {

                        activity.server2Selected = false;

                        activity.server3Selected = true;

                        activity.releasePlayer();

                        activity.playChannel(activity.server3Url, activity.server3Agent, activity.server3Referer);

                        activity.currentLink = activity.server3Url;

                        return;

                    } else {

                        if (activity.server4Url.contains("http")) {

                            if (activity.server3Selected) {
                                activity.server3Selected = false;
                                activity.server4Selected = true;

                                activity.releasePlayer();

                                activity.playChannel(activity.server4Url, activity.server4Agent, activity.server4Referer);
                                activity.currentLink = activity.server4Url;

                                return;

                            } else {

                                if (activity.server5Url.contains("http")) {

                                    if (activity.server4Selected) {

                                        activity.server4Selected = false;

                                        activity.server5Selected = true;

                                        activity.releasePlayer();

                                        activity.playChannel(activity.server5Url, activity.server5Agent, activity.server5Referer);

                                        activity.currentLink = activity.server5Url;

                                        return;

                                    }

                                }

                            }

                        }

                    }

                }

            }

        }

        // Reached only when no fallback was started, including when server 5 fails or no server
        // flag is set.
        activity.errorShown = true;
        errorLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        // Buffering hides the play and pause buttons and shows the spinner until STATE_READY arrives.
        if (playbackState == ExoPlayer.STATE_BUFFERING) {

            // Setting buffering makes the next ImageFadeRunnable tick hide and fade both of its
            // views.
            activity.buffering = true;
            progressBar.setVisibility(View.VISIBLE);

        } else if (playbackState == ExoPlayer.STATE_READY) {

            progressBar.setVisibility(View.GONE);

            // playbackStarted records that at least one stream has reached READY.
            activity.playbackStarted = true;
            activity.buffering = false;

            // Ads start only if playerReady was set to true elsewhere. While it stays true, every
            // STATE_READY, including after a rebuffer or a server switch, calls initAds and
            // updateAdTimer again. When it is false it is written false again, so this listener
            // never turns ads on by itself.
            if (activity.playerReady) {

                activity.initAds();
                activity.updateAdTimer();

            } else {
                activity.playerReady = false;
            }

        }

    }

}
