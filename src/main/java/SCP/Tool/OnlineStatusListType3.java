/*
 * Gson TypeToken subclass giving ArrayList<HashMap<String, Object>> for OnlineStatusCacheWriter3's
 * parse; owner holds the creating writer.
 */
package SCP.Tool;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class OnlineStatusListType3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
 
 
	final OnlineStatusCacheWriter3 owner;

	OnlineStatusListType3(OnlineStatusCacheWriter3 owner) {
		this.owner=owner;
	}
}
