// Stand-in for an OM SDK ad session (adsession.a): its id and its state publisher.
package com.iab.omid.library.applovin.adsession;

import java.util.UUID;

public class a {
    /** Publishes state scripts to the session's ad view; there is no measurement engine here. */
    public static class Publisher {
        public void a(String script, long timestamp) {
        }
    }

    private final String adSessionId = UUID.randomUUID().toString();
    private final Publisher publisher = new Publisher();

    public String getAdSessionId() {
        return adSessionId;
    }

    public Publisher getAdSessionStatePublisher() {
        return publisher;
    }
}
