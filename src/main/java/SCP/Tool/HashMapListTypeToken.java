/*
 * Captures the generic type ArrayList<HashMap<String, Object>> for Gson, which reads it from this
 * subclass's superclass signature at runtime.
 */
package SCP.Tool;

import com.google.gson.reflect.TypeToken;
import com.dranefen.DramaShowTVv1.MediaPlayerActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class HashMapListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final MediaPlayerActivity activity;

    public HashMapListTypeToken(MediaPlayerActivity activity) {
        this.activity = activity;
    }
}
