/*
 * Stand-in for AgentWeb (com.just.agentweb): the library's WebChromeClient base; AgentWeb hands it the page title
 * and load progress.
 */
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
