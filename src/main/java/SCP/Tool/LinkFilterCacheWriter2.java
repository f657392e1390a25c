/*
 * Turns a response into categoryItems by parsing it as a list of maps and removing, from the back,
 * each entry whose "link1" is missing or lacks "http". The kept entries are cached as JSON, tab 1
 * is rebuilt from that cache, and MainActivity.configValueM is stored in dataPrefs. The category
 * progress view is hidden here only when OnlineStatusCacheWriter2 has already set categoryLoaded.
 * Any exception stops the callback with later steps skipped.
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

/**
 * Same as LinkFilterCacheWriter, but for categoryItems, cache file "p0000x5" and tab 1. It also
 * sets categoryItemsLoaded.
 */
public class LinkFilterCacheWriter2 implements RequestParams.ResponseCallback {
    public LinkFilterCacheWriter2(LiveActivity host) {
        this.activity=host;
    }
    
    final LiveActivity activity;
    @Override
    public void onSuccess(String tag, final String response, HashMap<String, Object> responseHeaders) {
        try {
            activity.categoryItems = new Gson().fromJson(response, new LinkFilterListType2(this).getType());
            // Starting at the last index lets entries be removed without shifting the ones still
            // to be checked; categoryCount keeps the size from before filtering.
            activity.categoryIndex = activity.categoryItems.size() - 1;
            activity.categoryCount = activity.categoryItems.size();
            for(int i = 0; i < activity.categoryCount; i++){
                try {
                    // Example: four entries where only index 1 lacks "http" are visited 3, 2, 1,
                    // 0, and index 1 is removed, leaving three.
                    if (!activity.categoryItems.get((int) activity.categoryIndex).get("link1").toString().contains("http")) {
                        activity.categoryItems.remove((int) activity.categoryIndex);
                    }
                    activity.categoryIndex--;
                } catch (Exception e0) {
                    // Reached when the entry is null or has no link1, so such entries are dropped
                    // too.
                    activity.categoryItems.remove((int) activity.categoryIndex);
                    activity.categoryIndex--;
                }
            }
            activity.tempFile = new File(activity.getCacheDir(), "p0000x5");
            activity.tempWriter = null;
            try {
                // Opened with append false, so the cache holds only this response's filtered list.
                activity.tempWriter = new FileWriter(activity.tempFile, false);
                activity.tempWriter.write(new Gson().toJson(activity.categoryItems));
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
            
            
            activity.loadCachedTab(1);
			activity.loadCachedTabItems(1,0);
			activity.categoryItemsLoaded = true;
            activity.dataPrefs.edit().putString("u00005xid", MainActivity.configValueM).commit();

            // categoryLoaded belongs to the status callback; if it is still false the progress
            // view is left as it is.
            if (activity.categoryLoaded) {
                activity.categoryProgress.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }
    
    @Override
    public void onError(String tag, String message) {

    }

}
