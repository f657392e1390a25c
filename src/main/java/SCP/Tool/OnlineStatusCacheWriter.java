/*
 * Handles the online-status response: the JSON array is parsed into maps, each entry whose
 * "isOnline" does not print as exactly "true" is removed, and the rest become countryMenuItems on
 * the host LiveActivity. The kept entries are written as JSON to "p0000x1",
 * MainActivity.configValueI goes into dataPrefs only if that write completed, countryLoaded is set
 * and tab 2 is rebuilt from cache. LinkFilterCacheWriter reads countryLoaded before hiding the
 * country progress view. onError leaves every field as it was.
 */
package SCP.Tool;

import com.google.gson.Gson;
import com.dranefen.DramaShowTVv1.LiveActivity;
import com.dranefen.DramaShowTVv1.MainActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;

public class OnlineStatusCacheWriter implements RequestParams.ResponseCallback {
    public OnlineStatusCacheWriter(LiveActivity host) {
        this.activity=host;
    }
    
    final LiveActivity activity;
    @Override
    public void onSuccess(String tag, final String response, HashMap<String, Object> responseHeaders) {
        try {
            activity.countryMenuItems = new Gson().fromJson(response, new OnlineStatusListType(this).getType());
            // Walks backward so removals never shift entries still to be checked; the index
            // normally finishes at -1 and countryMenuCount keeps the size before filtering.
            activity.countryMenuIndex = activity.countryMenuItems.size() - 1;
            activity.countryMenuCount = activity.countryMenuItems.size();
            for(int i = 0; i < activity.countryMenuCount; i++){
                try {
                    // Gson reads JSON true as a Boolean printing "true", and the string "true"
                    // passes too; "True" or 1 (read as 1.0) do not. Example: values true, "false",
                    // absent are visited at 2 (absent, throws, removed), 1 (removed), 0 (kept),
                    // leaving one.
                    if (!activity.countryMenuItems.get((int) activity.countryMenuIndex).get("isOnline").toString().equals("true")) {
                        activity.countryMenuItems.remove((int) activity.countryMenuIndex);
                    }
                    activity.countryMenuIndex--;
                } catch (Exception e0) {
                    // A null entry or missing isOnline throws above and is removed here.
                    activity.countryMenuItems.remove((int) activity.countryMenuIndex);
                    activity.countryMenuIndex--;
                }
            }
            activity.tempFile = new File(activity.getCacheDir(), "p0000x1");
            activity.tempWriter = null;
            // Becomes true only once both write and flush return; a failure in close does not
            // reset it.
            boolean written = false;
            try {
                activity.tempWriter = new FileWriter(activity.tempFile, false);
                activity.tempWriter.write(new Gson().toJson(activity.countryMenuItems));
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
            
            // Runs only after parsing and filtering succeed. Any earlier exception skips it and
            // leaves countryLoaded unchanged.
            // Saved only when the cache file was written, so a failed write is fetched again.
            if (written) {
                activity.dataPrefs.edit().putString("u00001xid", MainActivity.configValueI).commit();
            }
            activity.countryLoaded = true;
            // The strip is shown here too, as the channel list may have come first.
            activity.loadCachedTab(2);
            activity.loadCachedTabItems(2, 0);
        } catch (Exception e) {
        }
    }
    
    @Override
    public void onError(String tag, String message) {

    }

}
