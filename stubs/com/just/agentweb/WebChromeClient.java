package com.just.agentweb;

/** Stand-in for AgentWeb's chrome client base (AgentWeb is not served by the registry here). */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
