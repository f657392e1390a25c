/*
 * Click handler that shows an alert with a fixed Arabic message and an Ok button, built through
 * the activity's shared alertBuilder.
 */
package SCP.Tool;

import android.view.View;

import com.dranefen.DramaShowTVv1.LiveActivity;

public class UpdateDialogListener implements View.OnClickListener {
    final LiveActivity activity;
    public UpdateDialogListener(final LiveActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.vibrate();
        activity.animatePress(activity.infoButton);
        activity.alertBuilder.setMessage("دراما شو هو نسخة جديدة من التطبيق الشهير التلفاز العربي المباشر.\nفرجة ممتعة للجميع.");
        // Each click sets the message and button on the same builder again, then create() builds a
        // fresh dialog from it.
        activity.alertBuilder.setPositiveButton("Ok", new UpdateDialogOkListener(this));
        activity.alertBuilder.create().show();
    }
}
