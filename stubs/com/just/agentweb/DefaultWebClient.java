package com.just.agentweb;

/**
 * Stand-in for the AgentWeb library's default client: only the choice of how links to other apps
 * open, which the stand-in leaves to the WebView client.
 */
public class DefaultWebClient {

    public enum OpenOtherPageWays { ASK }
}
