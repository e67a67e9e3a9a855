/*
 * Passes log calls to an optional SylaDorLogEvents delegate and drops them when none is set; the
 * Lockable acquire and release do nothing.
 */
package com.sylador.client;

public class LogEventsForwarder implements SylaDorLogEvents, Lockable {
   public SylaDorLogEvents logEvents;

   public LogEventsForwarder() {
      this((SylaDorLogEvents)null);
   }

   public LogEventsForwarder(SylaDorLogEvents logEvents) {
      this.logEvents = logEvents;
   }

   @Override
   public void acquire() {
   }

   @Override
   public void log(String text, Object object) {
      if (this.logEvents != null) {
         this.logEvents.log(text, object);
      }

   }

   @Override
   public void release() {
   }
}
