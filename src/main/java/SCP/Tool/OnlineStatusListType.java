/*
 * Gson TypeToken subclass giving ArrayList<HashMap<String, Object>> for OnlineStatusCacheWriter's
 * parse; owner holds the creating writer.
 */
package SCP.Tool;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class OnlineStatusListType extends TypeToken<ArrayList<HashMap<String, Object>>> {
 
 
	final OnlineStatusCacheWriter owner;

	OnlineStatusListType(OnlineStatusCacheWriter owner) {
		this.owner=owner;
	}
}
