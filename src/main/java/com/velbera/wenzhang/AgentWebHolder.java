package com.velbera.wenzhang;

import com.just.agentweb.AgentWeb;

/**
 * Holds the browser of the web page on screen.
 */
public class AgentWebHolder {

    public static AgentWeb agentWeb;

    public static void hold(AgentWeb agentWeb) {
        AgentWebHolder.agentWeb = agentWeb;
    }
}
