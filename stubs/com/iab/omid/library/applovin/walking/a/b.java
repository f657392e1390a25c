// Stand-in for the OM SDK tree walker's background task base (walking.a.b): holds the state provider d.
package com.iab.omid.library.applovin.walking.a;

import android.os.AsyncTask;

import org.json.JSONObject;

public abstract class b extends AsyncTask {
    /** Holds the last state sent (b) and takes a new one (a). */
    public interface b_2 {
        JSONObject b();

        void a(JSONObject state);
    }

    protected final b_2 d;

    public b(b_2 d) {
        this.d = d;
    }

    /** Called with the task's result after it has run; the base does nothing more. */
    protected void a(String result) {
    }
}
