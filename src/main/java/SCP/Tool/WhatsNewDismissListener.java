/*
 * A dialog button handler that stores "1" under whatsnewv1.2 in dataPrefs whichever button is
 * pressed; commit() writes the change synchronously.
 */
package SCP.Tool;

import android.content.DialogInterface;

import com.dranefen.DramaShowTVv1.LiveActivity;

public class WhatsNewDismissListener implements android.content.DialogInterface.OnClickListener {
	final LiveActivity activity;
	
	public WhatsNewDismissListener(LiveActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.dataPrefs.edit().putString("whatsnewv1.2", "1").commit();
	}
}
