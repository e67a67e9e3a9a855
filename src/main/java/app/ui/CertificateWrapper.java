/*
 * Wraps an existing X509Certificate and forwards every overridden call to it, returning its
 * results and letting its exceptions through unchanged. The wrapper can therefore stand in
 * wherever an X509Certificate is expected. It keeps no state beyond the wrapped certificate and
 * checks or converts nothing on the way. equals and hashCode are inherited from
 * java.security.cert.Certificate, which compare and hash getEncoded() output, so a wrapper equals
 * any certificate with the same encoding, including the one it wraps.
 */
package app.ui;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Set;

// An X.509 certificate that answers every call from the certificate it wraps.
public class CertificateWrapper extends X509Certificate {
    /**
     * Set once in the constructor; a null delegate makes each forwarded call throw
     * NullPointerException.
     */
    public final X509Certificate delegate;

    public CertificateWrapper(X509Certificate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void checkValidity() throws CertificateExpiredException, CertificateNotYetValidException {
        // Checks against the current time; an expired or not-yet-valid certificate makes the
        // wrapped certificate throw.
        delegate.checkValidity();
    }

    @Override
    public void checkValidity(Date date) throws CertificateExpiredException, CertificateNotYetValidException {
        // Same check against the given date instead of now.
        delegate.checkValidity(date);
    }

    @Override
    public int getVersion() {
        return delegate.getVersion();
    }

    @Override
    public BigInteger getSerialNumber() {
        return delegate.getSerialNumber();
    }

    @Override
    public Principal getIssuerDN() {
        return delegate.getIssuerDN();
    }

    @Override
    public Principal getSubjectDN() {
        return delegate.getSubjectDN();
    }

    @Override
    public Date getNotBefore() {
        return delegate.getNotBefore();
    }

    @Override
    public Date getNotAfter() {
        return delegate.getNotAfter();
    }

    @Override
    public byte[] getTBSCertificate() throws java.security.cert.CertificateEncodingException {
        return delegate.getTBSCertificate();
    }

    @Override
    public byte[] getSignature() {
        return delegate.getSignature();
    }

    @Override
    public String getSigAlgName() {
        return delegate.getSigAlgName();
    }

    @Override
    public String getSigAlgOID() {
        return delegate.getSigAlgOID();
    }

    @Override
    public byte[] getSigAlgParams() {
        return delegate.getSigAlgParams();
    }

    @Override
    public boolean[] getIssuerUniqueID() {
        return delegate.getIssuerUniqueID();
    }

    @Override
    public boolean[] getSubjectUniqueID() {
        return delegate.getSubjectUniqueID();
    }

    @Override
    public boolean[] getKeyUsage() {
        // Null when the wrapped certificate has no key usage extension.
        return delegate.getKeyUsage();
    }

    @Override
    public int getBasicConstraints() {
        // Returns -1 for a certificate that is not a CA; otherwise the path length limit, with
        // Integer.MAX_VALUE meaning no limit.
        return delegate.getBasicConstraints();
    }

    @Override
    public byte[] getEncoded() throws CertificateEncodingException {
        // The equality and hash inherited from Certificate are computed from these bytes.
        return delegate.getEncoded();
    }

    @Override
    public void verify(PublicKey key) throws CertificateException, NoSuchAlgorithmException, InvalidKeyException,
            NoSuchProviderException, SignatureException {
        // Throws SignatureException when the signature does not match the given key.
        delegate.verify(key);
    }

    @Override
    public void verify(PublicKey key, String sigProvider) throws CertificateException, NoSuchAlgorithmException,
            InvalidKeyException, NoSuchProviderException, SignatureException {
        // Same check, with the signature engine taken from the named provider.
        delegate.verify(key, sigProvider);
    }

    @Override
    public String toString() {
        // The text is the wrapped certificate's own, so logs cannot tell the two apart.
        return delegate.toString();
    }

    @Override
    public PublicKey getPublicKey() {
        return delegate.getPublicKey();
    }

    @Override
    public boolean hasUnsupportedCriticalExtension() {
        return delegate.hasUnsupportedCriticalExtension();
    }

    @Override
    public Set<String> getCriticalExtensionOIDs() {
        return delegate.getCriticalExtensionOIDs();
    }

    @Override
    public Set<String> getNonCriticalExtensionOIDs() {
        return delegate.getNonCriticalExtensionOIDs();
    }

    @Override
    public byte[] getExtensionValue(String oid) {
        // Null when no extension with this OID is present; otherwise its DER-encoded octet string.
        return delegate.getExtensionValue(oid);
    }
}
