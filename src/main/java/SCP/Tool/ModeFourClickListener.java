/*
 * Handler for the fourth server button. It makes server four the only selected server and animates
 * its button. It then releases the current player before starting playback with server four's URL,
 * agent and referer, in that order.
 */
package SCP.Tool;

import android.view.View;

import com.dranefen.DramaShowTVv1.MediaPlayerActivity;

public class ModeFourClickListener implements View.OnClickListener {
    final MediaPlayerActivity owner;

    private final View serverView;

    public ModeFourClickListener(MediaPlayerActivity owner, View serverView) {
        this.owner = owner;
        this.serverView = serverView;
    }

    @Override
    public void onClick(View view) {
        owner.server1Selected = false;
        owner.server2Selected = false;
        owner.server3Selected = false;
        owner.server4Selected = true;
        owner.server5Selected = false;
        owner.animatePress(serverView);
        owner.releasePlayer();
        owner.playChannel(owner.server4Url, owner.server4Agent, owner.server4Referer);
    }
}
