/*
 * Callback for received messages with a context object, plus a server list.
 */
package com.sylador.client;

public interface MessageListener {
   void onMessage(SylaDorMessage message, Object context) throws Exception;

   String[] getServers();
}
