/*
 * Shares the current channel from the option menu by passing activity.channelTitle and
 * InitializationActivity.telegramGroup to shareChannel, then closes the menu.
 */
package SCP.Tool;

import android.view.View;
import android.widget.LinearLayout;

import com.dranefen.DramaShowTVv1.InitializationActivity;
import com.dranefen.DramaShowTVv1.MediaPlayerActivity;

public class ItemActionClickListener implements View.OnClickListener {

    final MediaPlayerActivity.OptionMenuAdapter owner;

    private final LinearLayout layout;

    public ItemActionClickListener(MediaPlayerActivity.OptionMenuAdapter owner, LinearLayout layout) {
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {

        MediaPlayerActivity.OptionMenuAdapter.getActivity(owner).vibrate();
        MediaPlayerActivity.OptionMenuAdapter.getActivity(owner).animatePress(layout);

        try {

            MediaPlayerActivity.OptionMenuAdapter.getActivity(owner).shareChannel(MediaPlayerActivity.OptionMenuAdapter.getActivity(owner).channelTitle, InitializationActivity.telegramGroup);

        } catch (Exception e) {
            // sharing failure is ignored
        }

        // Reached after a successful share and after a swallowed exception alike, so the menu
        // closes either way.
        MediaPlayerActivity.OptionMenuAdapter.getActivity(owner).powerMenu.dismiss();

    }

}
