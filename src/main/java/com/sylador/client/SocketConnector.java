/*
 * Opens a client socket after a time-limited host lookup. resolveHost resolves the name on a
 * helper thread and waits for it at most one second. connect then builds a plain Socket or an
 * SSLSocket and connects with a timeout given in seconds. For secure sockets it first tries an
 * Android factory through reflection, passing the handshake timeout, and falls back to the default
 * SSLSocketFactory.
 */
package com.sylador.client;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class SocketConnector {
   /**
    * soConnect and soHandshake are in seconds and are converted to milliseconds. For example,
    * soConnect 5 waits up to 5000 ms, and 0 means no connect timeout.
    */
   public static Socket connect(String server, int port, boolean secure, int soConnect, int soHandshake) throws IOException, NoSuchAlgorithmException, KeyManagementException {
      InetAddress address = resolveHost(server);
      if (address == null) {
         throw new IOException("unable to resolve the host=" + server);
      } else {
         Socket socket = null;
         InetSocketAddress endpoint = new InetSocketAddress(address, port);
         if (secure) {
            SSLSocketFactory factory = null;

            // prefer Android's socket factory with a handshake timeout when available
            try {
               // Any reflection failure, such as the class being absent outside Android, leaves
               // factory null for the fallback below.
               Class SSLCertificateSocketFactory = Class.forName("android.net.SSLCertificateSocketFactory", true, Thread.currentThread().getContextClassLoader());
               Method getDefault = SSLCertificateSocketFactory.getMethod("getDefault", Integer.TYPE);
               factory = (SSLSocketFactory)getDefault.invoke(SSLCertificateSocketFactory, soHandshake * 1000);
            } catch (Exception e) {
            }

            if (factory == null) {
               factory = (SSLSocketFactory)SSLSocketFactory.getDefault();
            }

            socket = (SSLSocket)factory.createSocket();
            String[] enabledProtocols = ((SSLSocket)socket).getEnabledProtocols();
            Set filteredProtocols = new HashSet();
            String[] protocols = enabledProtocols;
            int count = enabledProtocols.length;

            for(int j = 0; j < count; ++j) {
               String protocol = protocols[j];
               // SSLv3 and SSLv2Hello are removed from the enabled protocols, and every other
               // protocol stays enabled.
               if (!protocol.equals("SSLv3") && !protocol.equals("SSLv2Hello")) {
                  filteredProtocols.add(protocol);
               }
            }

            String[] protocolArray = new String[0];
            ((SSLSocket)socket).setEnabledProtocols((String[])filteredProtocols.toArray(protocolArray));
            SSLParameters sslParameters = ((SSLSocket)socket).getSSLParameters();
            // The HTTPS endpoint identification algorithm makes the handshake check the server
            // certificate against the host name.
            sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
            ((SSLSocket)socket).setSSLParameters(sslParameters);
            ((SSLSocket)socket).connect(endpoint, soConnect * 1000);
         } else {
            socket = new Socket();
            socket.connect(endpoint, soConnect * 1000);
         }

         return (Socket)socket;
      }
   }

   /**
    * Waits at most 1000 ms for the Resolver thread. If the lookup has not finished, or the wait is
    * interrupted, null is returned and connect reports the host as unresolved.
    */
   public static InetAddress resolveHost(String host) {
      try {
         HostResolver hostResolver = new HostResolver(host);
         Thread hitResolver = new Thread(hostResolver, "Resolver");
         hitResolver.start();
         hitResolver.join(1000L);
         return hostResolver.getResolvedAddress();
      } catch (Exception e) {
         return null;
      }
   }
}
