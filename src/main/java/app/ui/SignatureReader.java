package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

// Reads the certificates an installed package was signed with from its package file, the way the signature
// check (SignatureVerifier2) compares them: an entry's certificates are known once the entry is read through.
public final class SignatureReader {
    private SignatureReader() {
    }

    public static List<X509Certificate> loadCertificates(String packagePath) {
        List<X509Certificate> certificates = new ArrayList<>();
        if (packagePath == null) {
            return certificates;
        }
        try (JarFile jar = new JarFile(packagePath)) {
            JarEntry entry = jar.getJarEntry("AndroidManifest.xml");
            if (entry == null) {
                return certificates;
            }
            byte[] buffer = new byte[8192];
            try (InputStream in = jar.getInputStream(entry)) {
                while (in.read(buffer) != -1) {
                    // read through so that the entry's certificates are verified and known
                }
            }
            Certificate[] signers = entry.getCertificates();
            if (signers != null) {
                for (Certificate certificate : signers) {
                    if (certificate instanceof X509Certificate) {
                        certificates.add((X509Certificate) certificate);
                    }
                }
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
        }
        return certificates;
    }
}
