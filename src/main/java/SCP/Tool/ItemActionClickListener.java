package SCP.Tool;

import android.view.View;
import android.widget.LinearLayout;

import com.dranefen.DramaShowTVv1.InitializationActivity;
import com.dranefen.DramaShowTVv1.MediaPlayerActivity;

/**
 * Shares the current channel title with the shared text and then closes the popup.
 */
public class ItemActionClickListener implements View.OnClickListener {

    final MediaPlayerActivity.OptionMenuAdapter activity;

    private final LinearLayout layout;

    public ItemActionClickListener(MediaPlayerActivity.OptionMenuAdapter activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {

        MediaPlayerActivity.OptionMenuAdapter.getActivity(activity).vibrate();
        MediaPlayerActivity.OptionMenuAdapter.getActivity(activity)._Button(layout);

        try {

            // Any exception from sharing is swallowed so the popup is still dismissed afterwards.
            MediaPlayerActivity.OptionMenuAdapter.getActivity(activity).shareChannel(MediaPlayerActivity.OptionMenuAdapter.getActivity(activity).channelTitle, InitializationActivity.telegramGroup);

        } catch (Exception e) {
            // sharing failure is ignored
        }

        MediaPlayerActivity.OptionMenuAdapter.getActivity(activity).powerMenu.dismiss();

    }

}
