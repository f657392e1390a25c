/*
 * Runs on the UI thread at each RefreshSpinnerTask tick. Until three stored preference values
 * match the activity's config values, it only turns the refresh button as a spinner. Once they
 * match, it stops the timer, merges three cached JSON arrays, writes the merged list back to the
 * cache and loads two tab lists.
 */
package SCP.Tool;

import android.view.View;

import com.google.gson.Gson;
import com.dranefen.DramaShowTVv1.MainActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class CredentialCheckRunnable implements java.lang.Runnable {
    final RefreshSpinnerTask task;
    
	CredentialCheckRunnable(RefreshSpinnerTask task) {
        this.task = task;
    }

	@Override
	public void run() {
		if (task.activity.dataPrefs.getString("u00006xid", "").equals(MainActivity.configValueN) && task.activity.dataPrefs.getString("u00005xid", "").equals(MainActivity.configValueM) && task.activity.dataPrefs.getString("u00004xid", "").equals(MainActivity.configValueL)) {
			task.activity.refreshButton.setRotation(0);
			task.activity.refreshTask.cancel();
			try {
				// Join the three cached JSON arrays into a single array
				task.activity.mergedChannelsJson = task.activity.readFileText(new File(task.activity.getCacheDir(), "p0000x6")).substring(0, task.activity.readFileText(new File(task.activity.getCacheDir(), "p0000x6")).lastIndexOf("]")).concat(",".concat(task.activity.readFileText(new File(task.activity.getCacheDir(), "p0000x5")).substring(1)));
				// This repeats the splice above: cut the running text at its last ']' and append
				// ',' plus the next file without its first character. For example, [a,b] and [c]
				// give "[a,b" + "," + "c]", which is [a,b,c]. Each file must therefore start with
				// '['.
				task.activity.mergedChannelsJson = task.activity.mergedChannelsJson.substring(0, task.activity.mergedChannelsJson.lastIndexOf("]")).concat(",".concat(task.activity.readFileText(new File(task.activity.getCacheDir(), "p0000x4")).substring(1)));
				task.activity.allChannels = new Gson().fromJson(task.activity.mergedChannelsJson, new ChannelCacheType(this).getType());
				task.activity.tempFile = new File(task.activity.getCacheDir(), "p0000x0");
				task.activity.tempWriter = null;
				// A failed write is swallowed here, so the preference commit below still runs.
				try {
					task.activity.tempWriter = new FileWriter(task.activity.tempFile, false); task.activity.tempWriter.write(new Gson().toJson(task.activity.allChannels)); task.activity.tempWriter.flush();
				}
				catch (IOException e) {
				}
				finally {
					try {
						if (task.activity.tempWriter != null) task.activity.tempWriter.close();
					}
					catch (IOException e) {}
				}
				task.activity.dataPrefs.edit().putString("u0000xid", MainActivity.configValueH).commit();
			}
			catch (Exception e) {
				task.activity.trendingList.setVisibility(View.GONE);
				return;
			}
			// Each load has its own try, so a failure loading 4.0 does not prevent loading 3.0.
			try {
				task.activity.loadCachedTabItems(4.0, 0.0);
			}
			catch (Exception e) {}
			try {
				task.activity.loadCachedTabItems(3.0, 0.0);
			}
			catch (Exception e) {}
		}
		else {
			// Spinner step: the button turns 10 degrees per tick, and exactly 360 wraps to 50, so
			// 350 goes to 360 and then to 50.
			if (task.activity.refreshButton.getRotation() == 360) 
				task.activity.refreshButton.setRotation(50);
			else task.activity.refreshButton.setRotation(task.activity.refreshButton.getRotation() + 10);
		}
	}
}
