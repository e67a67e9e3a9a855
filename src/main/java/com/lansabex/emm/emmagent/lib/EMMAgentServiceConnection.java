/*
 * Callback a client implements: one method receives an EMMAgentManager, the other reports
 * disconnection.
 */
package com.lansabex.emm.emmagent.lib;

public interface EMMAgentServiceConnection {

    void onServiceConnected(EMMAgentManager emmAgentManager);

    void onServiceDisconnected();
}
