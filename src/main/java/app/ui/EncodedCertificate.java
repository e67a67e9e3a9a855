/*
 * Wraps an X509Certificate and reports a fixed byte encoding in place of the delegate's, with
 * equality and hashing based only on those bytes.
 */
package app.ui;

import java.security.cert.X509Certificate;
import java.util.Arrays;

public class EncodedCertificate extends CertificateWrapper {

    public final byte[] encoded;

    public int cachedHashCode = -1;

    public EncodedCertificate(X509Certificate delegate, byte[] encoded) {
        super(delegate);
        this.encoded = encoded;
    }

    @Override
    public byte[] getEncoded() {
        return encoded;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EncodedCertificate)) return false;
        // Two wrappers whose bytes have equal contents are equal even if their delegates differ.
        return Arrays.equals(getEncoded(), ((EncodedCertificate) o).getEncoded());
    }

    @Override
    public int hashCode() {
        // The hash is computed from the bytes only when the cache holds the value built in this
        // check, and the stored result is reused on later calls.
        if (cachedHashCode == (SlotStore.loadSeed32() ^ (0xf48f264 | 0x359d3c7b) & (~256438884 | ~899497083))) {
            cachedHashCode = (int) Arrays.hashCode(getEncoded());
        }
        return cachedHashCode;
    }
}
