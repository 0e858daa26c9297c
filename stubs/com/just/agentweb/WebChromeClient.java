package com.just.agentweb;

/**
 * Stand-in for the AgentWeb library's browser client: the platform's WebChromeClient.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
