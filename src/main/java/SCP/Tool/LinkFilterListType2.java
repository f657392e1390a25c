/*
 * Gson TypeToken subclass giving ArrayList<HashMap<String, Object>> for LinkFilterCacheWriter2's
 * parse; owner records the creating writer.
 */
package SCP.Tool;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class LinkFilterListType2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
 
 
	final LinkFilterCacheWriter2 owner;

	LinkFilterListType2(LinkFilterCacheWriter2 owner) {
		this.owner=owner;
	}
}
