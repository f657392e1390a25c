/*
 * Parses the online-status response into categoryMenuItems and keeps only entries whose "isOnline"
 * prints as exactly "true", removing the rest from the back. The kept list is written as JSON to
 * "p0000x2", MainActivity.configValueJ is saved in dataPrefs only when that write completed,
 * categoryLoaded is set and tab 1 is rebuilt from cache. LinkFilterCacheWriter2 checks
 * categoryLoaded before hiding the category progress view. onError changes nothing.
 */
package SCP.Tool;

import com.google.gson.Gson;
import com.dranefen.DramaShowTVv1.LiveActivity;
import com.dranefen.DramaShowTVv1.MainActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;

public class OnlineStatusCacheWriter2 implements RequestParams.ResponseCallback {
    public OnlineStatusCacheWriter2(LiveActivity host) {
        this.activity=host;
    }
    
    final LiveActivity activity;
    @Override
    public void onSuccess(String tag, final String response, HashMap<String, Object> responseHeaders) {
        try {
            activity.categoryMenuItems = new Gson().fromJson(response, new OnlineStatusListType2(this).getType());
            // Starting at the last index means a removal never moves an unvisited entry; both
            // branches step down, so the index normally ends at -1.
            activity.categoryMenuIndex = activity.categoryMenuItems.size() - 1;
            activity.categoryMenuCount = activity.categoryMenuItems.size();
            for(int i = 0; i < activity.categoryMenuCount; i++){
                try {
                    // A Boolean true and the string "true" both print "true" and are kept; a
                    // number parsed as 1.0 or "True" is removed. Example: three entries with only
                    // index 0 online are visited 2, 1, 0 and end as one.
                    if (!activity.categoryMenuItems.get((int) activity.categoryMenuIndex).get("isOnline").toString().equals("true")) {
                        activity.categoryMenuItems.remove((int) activity.categoryMenuIndex);
                    }
                    activity.categoryMenuIndex--;
                } catch (Exception e0) {
                    // Null entries and entries without isOnline throw above and are dropped here.
                    activity.categoryMenuItems.remove((int) activity.categoryMenuIndex);
                    activity.categoryMenuIndex--;
                }
            }
            activity.tempFile = new File(activity.getCacheDir(), "p0000x2");
            activity.tempWriter = null;
            // Set only after write and flush both return, so an IOException from either leaves it
            // false.
            boolean written = false;
            try {
                activity.tempWriter = new FileWriter(activity.tempFile, false);
                activity.tempWriter.write(new Gson().toJson(activity.categoryMenuItems));
                activity.tempWriter.flush();
                written = true;
            } catch (IOException e) {
            } finally {
                try {
                    if (activity.tempWriter != null) {
                        activity.tempWriter.close();
                    }
                } catch (IOException e) {
                }
            }
            
            // Skipped if parsing throws, so categoryLoaded stays false on bad JSON.
            // Saved only when the cache file was written, so a failed write is fetched again.
            if (written) {
                activity.dataPrefs.edit().putString("u00002xid", MainActivity.configValueJ).commit();
            }
            activity.categoryLoaded = true;
            // The strip is shown here too, as the channel list may have come first.
            activity.loadCachedTab(1);
            activity.loadCachedTabItems(1, 0);
        } catch (Exception e) {
        }
    }
    
    @Override
    public void onError(String tag, String message) {

    }

}
