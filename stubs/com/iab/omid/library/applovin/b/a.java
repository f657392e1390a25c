// Stand-in for the OM SDK ad session registry (b.a): one instance holding the active ad sessions (none here).
package com.iab.omid.library.applovin.b;

import java.util.ArrayList;
import java.util.Collection;

public class a {
    private static final a INSTANCE = new a();

    private final ArrayList<com.iab.omid.library.applovin.adsession.a> sessions = new ArrayList<>();

    public static a a() {
        return INSTANCE;
    }

    public Collection<com.iab.omid.library.applovin.adsession.a> b() {
        return sessions;
    }
}
