/*
 * Runs as an AsyncTask-style job: doInBackground checks b_3 against d.b() with d.b.b, returns null
 * when the check holds, and otherwise hands b_3 to d.a and returns its JSON string. onPostExecute
 * passes a non-empty string to every ad session whose id is in a_5, along with c, and then hands
 * the result to the superclass either way.
 */
package com.iab.omid.library.applovin.walking.a;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

public class f extends a
{

    public f(b.b_2 stateProvider, HashSet<String> sessionIds, JSONObject state, long timestamp)
    {
        super(stateProvider, sessionIds, state, timestamp);
    }

    private void b(String script) {
        com.iab.omid.library.applovin.b.a omid = com.iab.omid.library.applovin.b.a.a();

        if (omid != null) {
            for (com.iab.omid.library.applovin.adsession.a session: omid.b()) {
                // Only sessions listed in a_5 get the script; others are skipped.
                if (a_5.contains(session.getAdSessionId())) {
                    session.getAdSessionStatePublisher().a(script, c);
                }
            }
        }
    }

    protected String a(Object... parameters) {
        final String rawScript;

        if (com.iab.omid.library.applovin.d.b.b(b_3, d.b())) {
            rawScript = null;
        } else {
            d.a(b_3);
            rawScript = b_3.toString();
        }

        return rawScript;
    }

    @Override
    protected void a(String script) {
        // A null result from the background step, or an empty one, skips publishing but still
        // reaches super.a.
        if (!TextUtils.isEmpty(script)) {
            b(script);
        }

        super.a(script);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return a(objects);
    }

    @Override
    protected void onPostExecute(Object result) {
        a((String) result);
    }
}
