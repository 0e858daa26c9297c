package com.just.agentweb;

/**
 * Stand-in for the AgentWeb library's page client: the platform's WebViewClient.
 */
public class WebViewClient extends android.webkit.WebViewClient {
}
