// Stand-in for the OM SDK publish task base (walking.a.a): the session ids, the state and its timestamp.
package com.iab.omid.library.applovin.walking.a;

import org.json.JSONObject;

import java.util.HashSet;

public abstract class a extends b {
    protected final HashSet<String> a_5;
    protected final JSONObject b_3;
    protected final long c;

    public a(b.b_2 d, HashSet<String> sessionIds, JSONObject state, long timestamp) {
        super(d);
        this.a_5 = sessionIds;
        this.b_3 = state;
        this.c = timestamp;
    }
}
