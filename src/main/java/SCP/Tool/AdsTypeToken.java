/*
 * Gson type token whose getType() gives the generic type for a JSON array of string-keyed maps.
 */
package SCP.Tool;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

	public class AdsTypeToken extends TypeToken<ArrayList<HashMap<String,Object>>>{

		 final InitializationCallback callback ;
		    
		    AdsTypeToken( InitializationCallback callback ) {
		    		this.callback = callback ;
		    }
	}
