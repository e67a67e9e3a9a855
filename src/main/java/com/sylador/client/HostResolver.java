/*
 * Resolves a host name once, on whatever thread calls run. The result is stored behind
 * synchronized accessors so another thread can read it, and a failed lookup leaves it null.
 */
package com.sylador.client;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class HostResolver implements Runnable {
   public String domain;
   public InetAddress resolvedAddress;

   public HostResolver(String domain) {
      this.domain = domain;
   }

   private synchronized void setResolvedAddress(InetAddress resolvedAddress) {
      this.resolvedAddress = resolvedAddress;
   }

   public synchronized InetAddress getResolvedAddress() {
      return this.resolvedAddress;
   }

   @Override
   public void run() {
      try {
         this.setResolvedAddress(InetAddress.getByName(this.domain));
      } catch (UnknownHostException e) {
      }

   }
}
