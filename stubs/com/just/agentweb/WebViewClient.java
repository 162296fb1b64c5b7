package com.just.agentweb;

/** Stand-in for AgentWeb's web view client base (AgentWeb is not served by the registry here). */
public class WebViewClient extends android.webkit.WebViewClient {
}
