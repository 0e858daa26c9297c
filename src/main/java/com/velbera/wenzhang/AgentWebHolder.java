/*
 * hold returns at once without touching its argument.
 */
package com.velbera.wenzhang;

import com.just.agentweb.AgentWeb;

/**
 * Is handed the browser of the web page on screen; nothing here reads it back, so it keeps none.
 */
public class AgentWebHolder {

    public static void hold(AgentWeb agentWeb) {
    }
}
