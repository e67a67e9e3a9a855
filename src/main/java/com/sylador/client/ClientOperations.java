/*
 * Contract for subscribing a subject on a SylaDorConnection with an event or a value, and for
 * timeout, cancel, unsubscribe and stop.
 */
package com.sylador.client;

public interface ClientOperations {
   void subscribe(String subject, SylaDorConnection connection, ConnectionEvent event);

   void subscribe(String subject, SylaDorConnection connection, String value);

   void setTimeout(int timeout);

   void cancel();

   void unsubscribe(SylaDorConnection connection);

   void stop();
}
