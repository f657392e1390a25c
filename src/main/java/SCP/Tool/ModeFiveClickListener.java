/*
 * Handler for the fifth server button. It makes server five the only selected server and animates
 * its button. It then releases the current player before starting playback with server five's URL,
 * agent and referer, in that order.
 */
package SCP.Tool;

import android.view.View;

import com.dranefen.DramaShowTVv1.MediaPlayerActivity;

public class ModeFiveClickListener implements View.OnClickListener {
    final MediaPlayerActivity owner;
    private final View serverView;

    public ModeFiveClickListener(MediaPlayerActivity owner, View serverView) {
        this.owner = owner;
        this.serverView = serverView;
    }

    @Override
    public void onClick(View view) {
        owner.server1Selected = false;
        owner.server2Selected = false;
        owner.server3Selected = false;
        owner.server4Selected = false;
        owner.server5Selected = true;
        owner.animatePress(serverView);
        owner.releasePlayer();
        owner.playChannel(owner.server5Url, owner.server5Agent, owner.server5Referer);
    }
}
