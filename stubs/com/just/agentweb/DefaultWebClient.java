package com.just.agentweb;

/** Stand-in for AgentWeb's default client options (AgentWeb is not served by the registry here). */
public final class DefaultWebClient {
    private DefaultWebClient() {
    }

    /** How links to other apps are opened. */
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
