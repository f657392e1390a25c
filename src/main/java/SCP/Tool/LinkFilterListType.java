/*
 * Gson TypeToken subclass whose getType() gives ArrayList<HashMap<String, Object>> for
 * LinkFilterCacheWriter's parse; owner holds that writer.
 */
package SCP.Tool;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class LinkFilterListType extends TypeToken<ArrayList<HashMap<String, Object>>> {
 
 
	final LinkFilterCacheWriter owner;

	LinkFilterListType(LinkFilterCacheWriter owner) {
		this.owner=owner;
	}
}
