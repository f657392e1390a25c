/*
 * Parses the online-status response into bouquetMenuItems and keeps just the entries whose
 * "isOnline" prints as exactly "true", removing others from the back. The result is written as
 * JSON to "p0000x3", MainActivity.configValueK is stored in dataPrefs only if that write
 * completed, bouquetLoaded is set and tab 0 is rebuilt from cache. LinkFilterCacheWriter3 tests
 * bouquetLoaded before hiding the bouquet progress view. onError has no effect.
 */
package SCP.Tool;

import com.google.gson.Gson;
import com.dranefen.DramaShowTVv1.LiveActivity;
import com.dranefen.DramaShowTVv1.MainActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;

public class OnlineStatusCacheWriter3 implements RequestParams.ResponseCallback {
    public OnlineStatusCacheWriter3(LiveActivity host) {
        this.activity=host;
    }
    
    final LiveActivity activity;
    @Override
    public void onSuccess(String tag, final String response, HashMap<String, Object> responseHeaders) {
        try {
            activity.bouquetMenuItems = new Gson().fromJson(response, new OnlineStatusListType3(this).getType());
            // Backward walk keeps unvisited indices valid as entries are removed; bouquetMenuCount
            // keeps the pre-filter size and the index normally ends at -1.
            activity.bouquetMenuIndex = activity.bouquetMenuItems.size() - 1;
            activity.bouquetMenuCount = activity.bouquetMenuItems.size();
            for(int i = 0; i < activity.bouquetMenuCount; i++){
                try {
                    // Only a value printing exactly "true" survives. Example: values "true",
                    // false, "true" are visited at 2 (kept), 1 (removed), 0 (kept), leaving two
                    // while bouquetMenuCount stays 3.
                    if (!activity.bouquetMenuItems.get((int) activity.bouquetMenuIndex).get("isOnline").toString().equals("true")) {
                        activity.bouquetMenuItems.remove((int) activity.bouquetMenuIndex);
                    }
                    activity.bouquetMenuIndex--;
                } catch (Exception e0) {
                    // An entry that is null or lacks isOnline throws above and is removed here.
                    activity.bouquetMenuItems.remove((int) activity.bouquetMenuIndex);
                    activity.bouquetMenuIndex--;
                }
            }
            activity.tempFile = new File(activity.getCacheDir(), "p0000x3");
            activity.tempWriter = null;
            // Stays false if opening, writing or flushing fails; an error in close does not reset
            // it.
            boolean written = false;
            try {
                activity.tempWriter = new FileWriter(activity.tempFile, false);
                activity.tempWriter.write(new Gson().toJson(activity.bouquetMenuItems));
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
            
            // A parse failure jumps to the outer catch, and bouquetLoaded is not set.
            // Saved only when the cache file was written, so a failed write is fetched again.
            if (written) {
                activity.dataPrefs.edit().putString("u00003xid", MainActivity.configValueK).commit();
            }
            activity.bouquetLoaded = true;
            // The strip is shown here too, as the channel list may have come first.
            activity.loadCachedTab(0);
            activity.loadCachedTabItems(0, 0);
        } catch (Exception e) {
        }
    }
    
    @Override
    public void onError(String tag, String message) {

    }

}
