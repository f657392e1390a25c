/*
 * Subclasses Gson's TypeToken so getType() yields ArrayList<HashMap<String, Object>>;
 * CredentialCheckRunnable uses it to parse the merged JSON array.
 */
package SCP.Tool;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class ChannelCacheType extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final CredentialCheckRunnable runnable;

    ChannelCacheType(CredentialCheckRunnable runnable) {
        this.runnable = runnable;
    }
}
