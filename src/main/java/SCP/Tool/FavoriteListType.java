/*
 * Subclasses Gson's TypeToken so that getType() yields the generic ArrayList<HashMap<String,
 * Object>> type for deserialising a JSON array.
 */
package SCP.Tool;

import com.google.gson.reflect.TypeToken;
import com.dranefen.DramaShowTVv1.LiveActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class FavoriteListType extends TypeToken<ArrayList<HashMap<String, Object>>> {
	final LiveActivity activity;
	
	public FavoriteListType(LiveActivity activity) {
		this.activity = activity;
	}
}
