/*
 * Dialog button listener that closes the debug screen by finishing DebugActivity, whatever button
 * id triggered it.
 */
package SCP.Tool;

import android.content.DialogInterface;

import com.dranefen.DramaShowTVv1.DebugActivity;

public class DebugDialogDismissListener implements DialogInterface.OnClickListener {
    final DebugActivity activity;

    public DebugDialogDismissListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int id) {
        activity.finish();
    }
}
