/*
 * Click handler that hides the media player's controls layout with GONE, so the layout also gives
 * up its space.
 */
package SCP.Tool;

import android.view.View;

import com.dranefen.DramaShowTVv1.MediaPlayerActivity;

public class HideViewClickListener implements View.OnClickListener {
    final MediaPlayerActivity activity;

    public HideViewClickListener(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.controlsLayout.setVisibility(View.GONE);
    }
}
