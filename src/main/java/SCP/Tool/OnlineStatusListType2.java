/*
 * Gson TypeToken subclass giving ArrayList<HashMap<String, Object>> for OnlineStatusCacheWriter2's
 * parse; owner holds the creating writer.
 */
package SCP.Tool;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class OnlineStatusListType2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
 
 
	final OnlineStatusCacheWriter2 owner;

	OnlineStatusListType2(OnlineStatusCacheWriter2 owner) {
		this.owner=owner;
	}
}
