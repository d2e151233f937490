/*
 * Stand-in for AgentWeb (com.just.agentweb): the library's WebViewClient base, set on the WebView as it is.
 */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
