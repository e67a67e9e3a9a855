/*
 * Checks TLS certificate chains by passing each check to the platform's default X509 trust
 * manager, which is looked up again on every call. A failure to build that manager becomes a
 * CertificateException, so the check throws instead of returning normally. getAcceptedIssuers,
 * which cannot throw, reports a failure as an empty array.
 */
package com.samsung.sds.fido.uaf.client.sdk;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager of {@link HttpClient}'s TLS context: checks server certificates against the
 * platform's trusted certificate authorities.
 */
public final class HttpClientTrustManager implements X509TrustManager {
    public final HttpClient client;

    public HttpClientTrustManager(HttpClient client) {
        this.client = client;
    }

    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default certificate-authority
            // store.
            factory.init((KeyStore) null);
            // A factory may return several managers; the first X509TrustManager among them is the
            // one used.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            // Wrapping keeps the single checked exception type that the X509TrustManager methods
            // declare, with the algorithm or keystore error as its cause.
            throw new CertificateException(e);
        }
        // Reached only when the factory returned no X509TrustManager.
        throw new CertificateException("no X509TrustManager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        try {
            return platformTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            // A lookup failure is reported as no accepted issuers.
            return new X509Certificate[0];
        }
    }
}
