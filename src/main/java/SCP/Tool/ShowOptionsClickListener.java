/*
 * Opens the feedback dialog from the option menu. The menu is dismissed first, then a new
 * FeedbackDialogFragment is shown through the activity's support fragment manager.
 */
package SCP.Tool;

import android.view.View;
import android.widget.LinearLayout;

import com.dranefen.DramaShowTVv1.MediaPlayerActivity;

public class ShowOptionsClickListener implements View.OnClickListener {

    final MediaPlayerActivity.OptionMenuAdapter owner;

    private final LinearLayout layout;

    public ShowOptionsClickListener(MediaPlayerActivity.OptionMenuAdapter owner, LinearLayout layout) {
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {

        MediaPlayerActivity.OptionMenuAdapter.getActivity(owner).vibrate();
        MediaPlayerActivity.OptionMenuAdapter.getActivity(owner).animatePress(layout);

        MediaPlayerActivity.OptionMenuAdapter.getActivity(owner).powerMenu.dismiss();

        // A new fragment is created on every press; the tag "1" lets the fragment manager find it
        // under that name.
        FeedbackDialogFragment dialog = new FeedbackDialogFragment();
        dialog.show(MediaPlayerActivity.OptionMenuAdapter.getActivity(owner).getSupportFragmentManager(), "1");

    }

}
