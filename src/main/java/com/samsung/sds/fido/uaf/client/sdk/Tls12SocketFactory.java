/*
 * Wraps another SSL socket factory so that each socket it makes enables only TLS 1.2 and the
 * delegate's default cipher suites. Each createSocket overload lets the delegate build the socket,
 * casts the socket to SSLSocket, applies both settings and returns it. HttpClient installs this
 * wrapper over the factory of a TLSv1.2 SSLContext.
 */
package com.samsung.sds.fido.uaf.client.sdk;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class Tls12SocketFactory extends SSLSocketFactory {

    /**
     * This is a public mutable list that is read on every socket creation. Changing its contents
     * changes the protocols of all later sockets.
     */
    public static final List<String> ENABLED_PROTOCOLS = new ArrayList<String>();

    static {
        ENABLED_PROTOCOLS.add("TLSv1.2");
    }

    public SSLSocketFactory delegate;

    public Tls12SocketFactory(SSLSocketFactory sslSocketFactory) {
        this.delegate = sslSocketFactory;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        Socket socket = delegate.createSocket(s, host, port, autoClose);
        // If the delegate returns a socket that is not an SSLSocket, this cast throws
        // ClassCastException.
        SSLSocket sslSocket = (SSLSocket) socket;
        // Enabling only the default suites leaves off any suite that the delegate supports but
        // does not enable by default.
        sslSocket.setEnabledCipherSuites(this.getDefaultCipherSuites());
        // A fresh array is built from the list each time, so the socket never shares the list's
        // storage.
        sslSocket.setEnabledProtocols(ENABLED_PROTOCOLS.toArray(new String[ENABLED_PROTOCOLS.size()]));
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        SSLSocket sslSocket = (SSLSocket) socket;
        sslSocket.setEnabledCipherSuites(this.getDefaultCipherSuites());
        sslSocket.setEnabledProtocols(ENABLED_PROTOCOLS.toArray(new String[ENABLED_PROTOCOLS.size()]));
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket socket = delegate.createSocket(host, port, localHost, localPort);
        SSLSocket sslSocket = (SSLSocket) socket;
        sslSocket.setEnabledCipherSuites(this.getDefaultCipherSuites());
        sslSocket.setEnabledProtocols(ENABLED_PROTOCOLS.toArray(new String[ENABLED_PROTOCOLS.size()]));
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        SSLSocket sslSocket = (SSLSocket) socket;
        sslSocket.setEnabledCipherSuites(this.getDefaultCipherSuites());
        sslSocket.setEnabledProtocols(ENABLED_PROTOCOLS.toArray(new String[ENABLED_PROTOCOLS.size()]));
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = delegate.createSocket(address, port, localAddress, localPort);
        SSLSocket sslSocket = (SSLSocket) socket;
        sslSocket.setEnabledCipherSuites(this.getDefaultCipherSuites());
        sslSocket.setEnabledProtocols(ENABLED_PROTOCOLS.toArray(new String[ENABLED_PROTOCOLS.size()]));
        return socket;
    }

}
