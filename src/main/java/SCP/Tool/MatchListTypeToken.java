/*
 * Subclassing TypeToken captures ArrayList<HashMap<String, Object>>, so Gson can decode a JSON
 * array of objects into that list.
 */
package SCP.Tool;

import com.google.gson.reflect.TypeToken;
import com.dranefen.DramaShowTVv1.LiveActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class MatchListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>>{

    final LiveActivity activity;

    public MatchListTypeToken(LiveActivity activity) {
        this.activity = activity;
    }
}
