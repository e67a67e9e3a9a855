package app.ui;

/**
 * Layout of a signer block read by CryptoUtils.loadCertificates: HEADED blocks carry two int header fields
 * before the certificates, PLAIN blocks do not.
 */
public enum CertFormat {
    PLAIN,
    HEADED
}
