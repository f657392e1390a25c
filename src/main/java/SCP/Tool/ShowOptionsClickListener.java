package SCP.Tool;

import android.view.View;
import android.widget.LinearLayout;

import com.dranefen.DramaShowTVv1.MediaPlayerActivity;

/**
 * Closes the options popup and then opens the feedback dialog.
 */
public class ShowOptionsClickListener implements View.OnClickListener {

    final MediaPlayerActivity.OptionMenuAdapter activity;

    private final LinearLayout layout;

    public ShowOptionsClickListener(MediaPlayerActivity.OptionMenuAdapter activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {

        MediaPlayerActivity.OptionMenuAdapter.getActivity(activity).vibrate();
        MediaPlayerActivity.OptionMenuAdapter.getActivity(activity)._Button(layout);

        // The popup is dismissed before the dialog is shown so the two never overlap.
        MediaPlayerActivity.OptionMenuAdapter.getActivity(activity).powerMenu.dismiss();

        FeedbackDialogFragment dialog = new FeedbackDialogFragment();
        dialog.show(MediaPlayerActivity.OptionMenuAdapter.getActivity(activity).getSupportFragmentManager(), "1");

    }

}
