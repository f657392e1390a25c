/*
 * Handler for the first server button. It makes server one the only selected server and animates
 * its button. It then releases the current player before starting playback with server one's URL,
 * agent and referer, in that order.
 */
package SCP.Tool;

import android.view.View;

import com.dranefen.DramaShowTVv1.MediaPlayerActivity;

public class ModeOneClickListener implements View.OnClickListener {
    final MediaPlayerActivity owner;
    private final View serverView;

    public ModeOneClickListener(MediaPlayerActivity owner, View serverView) {
        this.owner = owner;
        this.serverView = serverView;
    }

    @Override
    public void onClick(View view) {
        owner.server1Selected = true;
        owner.server2Selected = false;
        owner.server3Selected = false;
        owner.server4Selected = false;
        owner.server5Selected = false;
        owner.animatePress(serverView);
        owner.releasePlayer();
        owner.playChannel(owner.server1Url, owner.server1Agent, owner.server1Referer);
    }
}
