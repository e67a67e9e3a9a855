/*
 * Turns one cluster member spec into a host string, its bytes, a port and a selection weight, and
 * rejects bad input with UnknownHostException. A spec may open with a weight, followed by the
 * character of code 32. The port follows the last character of code 58 when that character lies at
 * or after the first character of code 93. Otherwise the port defaults to 443 or 80, depending on
 * isEncrypted. Two members are the same endpoint when host string and port match; weight is
 * ignored.
 */
package com.sylador.client;

import java.net.UnknownHostException;

public class ClusterMember {
   public byte[] addressBytes;
   public String address;
   public int port;
   public String spec;
   /**
    * Weight used when the spec has no weight prefix; ClusterSelector treats it as a relative
    * chance of being picked.
    */
   public int weight = 100;

   public ClusterMember(String spec, boolean isEncrypted) throws UnknownHostException {
      this.spec = spec;
      int index = spec.indexOf(32);
      if (index != -1) {
         // Weight text that is not a number makes Integer.valueOf throw NumberFormatException, not
         // UnknownHostException.
         this.weight = Integer.valueOf(spec.substring(0, index));
         if (this.weight < 0 || this.weight > 100) {
            throw new UnknownHostException("the weigth of a cluster member must be between 0 and 100, weigth: " + this.weight);
         }

         spec = spec.substring(index + 1);
      }

      String address = null;
      int port = -1;
      int beginOfIPv6 = spec.indexOf(93);
      index = spec.lastIndexOf(58);
      // The index + 1 < length test sends a spec that ends in code 58 to the default-port
      // branches.
      if (index != -1 && index + 1 < spec.length() && index >= beginOfIPv6) {
         address = spec.substring(0, index);
         port = Integer.parseInt(spec.substring(index + 1));
      } else if (isEncrypted) {
         address = spec;
         port = 443;
      } else {
         address = spec;
         port = 80;
      }

      if (port >= 0 && port <= 65535) {
         if (address.equals("")) {
            throw new UnknownHostException("cluster member with null address");
         } else if (address.equals("*")) {
            throw new UnknownHostException("wildcard address (*) cannot be used to define a cluster member");
         } else {
            this.address = address;
            this.addressBytes = address.getBytes();
            this.port = port;
         }
      } else {
         throw new UnknownHostException("invalid port number");
      }
   }

   public byte[] getAddressBytes() {
      return this.addressBytes;
   }

   public String getSpec() {
      return this.spec;
   }

   public boolean isSameEndpoint(ClusterMember other) {
      return this.getHost().equals(other.getHost()) && this.getPort() == other.getPort();
   }

   public String getHost() {
      return this.address;
   }

   public int getPort() {
      return this.port;
   }

   public int getWeight() {
      return this.weight;
   }

   @Override
   public String toString() {
      return "[host=" + this.getHost() + ", port=" + this.getPort() + "]";
   }
}
