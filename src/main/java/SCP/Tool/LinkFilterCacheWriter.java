/*
 * Parses a response body into a list of string-keyed maps, keeps only entries whose "link1"
 * contains "http", and stores the result on the host LiveActivity as countryItems. The kept list
 * is cached as JSON in "p0000x4", tab 2 is rebuilt from that cache, MainActivity.configValueL is
 * stored in dataPrefs and countryItemsLoaded is set. The country progress view is hidden here only
 * if OnlineStatusCacheWriter has already set countryLoaded. Any exception ends the callback with
 * no further changes.
 */
package SCP.Tool;

import android.view.View;

import com.google.gson.Gson;
import com.dranefen.DramaShowTVv1.LiveActivity;
import com.dranefen.DramaShowTVv1.MainActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;

public class LinkFilterCacheWriter implements RequestParams.ResponseCallback {
    public LinkFilterCacheWriter(LiveActivity host) {
        this.activity=host;
    }
    
    final LiveActivity activity;
    @Override
    public void onSuccess(String tag, final String response, HashMap<String, Object> responseHeaders) {
        try {
            activity.countryItems = new Gson().fromJson(response, new LinkFilterListType(this).getType());
            // Walks from the last index down, so a removal never shifts entries not yet visited;
            // both branches decrement, so the index normally ends at -1.
            activity.countryIndex = activity.countryItems.size() - 1;
            activity.countryCount = activity.countryItems.size();
            for(int i = 0; i < activity.countryCount; i++){
                try {
                    if (!activity.countryItems.get((int) activity.countryIndex).get("link1").toString().contains("http")) {
                        activity.countryItems.remove((int) activity.countryIndex);
                    }
                    activity.countryIndex--;
                } catch (Exception e0) {
                    // A null entry or a missing link1 throws above, and that entry is dropped as
                    // well.
                    activity.countryItems.remove((int) activity.countryIndex);
                    activity.countryIndex--;
                }
            }
            activity.tempFile = new File(activity.getCacheDir(), "p0000x4");
            // tempWriter is shared with the other cache writers; clearing it stops the finally
            // block from closing a writer left by an earlier call.
            activity.tempWriter = null;
            try {
                activity.tempWriter = new FileWriter(activity.tempFile, false);
                activity.tempWriter.write(new Gson().toJson(activity.countryItems));
                activity.tempWriter.flush();
            } catch (IOException e) {
            } finally {
                try {
                    if (activity.tempWriter != null) {
                        activity.tempWriter.close();
                    }
                } catch (IOException e) {
                }
            }
            
            
            activity.loadCachedTab(2);
			activity.loadCachedTabItems(2,0);
			
            activity.dataPrefs.edit().putString("u00004xid", MainActivity.configValueL).commit();
            activity.countryItemsLoaded = true;

            if (activity.countryLoaded) {
                activity.countryProgress.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }
    
    @Override
    public void onError(String tag, String message) {

    }

}
