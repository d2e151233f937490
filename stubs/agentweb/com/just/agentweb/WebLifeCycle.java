/*
 * Stand-in for AgentWeb (com.just.agentweb): WebLifeCycle, which pauses and resumes the WebView with its screen.
 */
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();
}
