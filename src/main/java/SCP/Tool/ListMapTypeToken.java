/*
 * Gson type token that captures ArrayList<HashMap<String, Object>>, so a JSON array of objects can
 * be read as a list of string-keyed maps.
 */
package SCP.Tool;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class ListMapTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
	final LinkFilterCacheWriter3 outer;
	ListMapTypeToken(final LinkFilterCacheWriter3 outer) {
		super();
		this.outer = outer;
	}
}
