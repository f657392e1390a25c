/*
 * Parses a response into bouquetItems, using the type from ListMapTypeToken, then removes from the
 * back each entry whose "link1" is missing or lacks "http". The kept entries are written as JSON
 * to the cache, tab 0 is rebuilt from it, and MainActivity.configValueN goes into dataPrefs. The
 * bouquet progress view is hidden only if OnlineStatusCacheWriter3 has already set bouquetLoaded.
 * Any exception ends the callback and leaves the flags unchanged.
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
 * Same filter for bouquetItems, cache file "p0000x6" and tab 0. It also sets bouquetItemsLoaded.
 */
public class LinkFilterCacheWriter3 implements RequestParams.ResponseCallback {
    public LinkFilterCacheWriter3(LiveActivity host) {
        this.activity=host;
    }
    
    final LiveActivity activity;
    @Override
    public void onSuccess(String tag, final String response, HashMap<String, Object> responseHeaders) {
        try {
            activity.bouquetItems = new Gson().fromJson(response,new ListMapTypeToken(this).getType());
            // Index runs from size minus one down to -1, one step per pass, so removals never
            // disturb entries still to be visited.
            activity.bouquetIndex = activity.bouquetItems.size() - 1;
            activity.bouquetCount = activity.bouquetItems.size();
            for(int i = 0; i < activity.bouquetCount; i++){
                try {
                    if (!activity.bouquetItems.get((int) activity.bouquetIndex).get("link1").toString().contains("http")) {
                        activity.bouquetItems.remove((int) activity.bouquetIndex);
                    }
                    activity.bouquetIndex--;
                } catch (Exception e0) {
                    // A null entry or missing link1 lands here, and the entry is removed the same
                    // way.
                    activity.bouquetItems.remove((int) activity.bouquetIndex);
                    activity.bouquetIndex--;
                }
            }
            activity.tempFile = new File(activity.getCacheDir(), "p0000x6");
            // Cleared first so that, if opening the file fails, the finally block has no writer to
            // close.
            activity.tempWriter = null;
            try {
                activity.tempWriter = new FileWriter(activity.tempFile, false);
                activity.tempWriter.write(new Gson().toJson(activity.bouquetItems));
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
            
            
            activity.loadCachedTab(0);
			activity.loadCachedTabItems(0,0);
			activity.bouquetItemsLoaded = true;
            activity.dataPrefs.edit().putString("u00006xid", MainActivity.configValueN).commit();

            // bouquetLoaded is set by OnlineStatusCacheWriter3; until then the progress view stays
            // visible here.
            if (activity.bouquetLoaded) {
                activity.bouquetProgress.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }
    
    @Override
    public void onError(String tag, String message) {

    }

}
