package app.ui;

import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

/**
 * A CipherInputStream whose {@link #available()} reports the byte count available from the
 * underlying stream.
 */
public class DecryptingInputStream extends CipherInputStream {

    public DecryptingInputStream(InputStream in, Cipher c) {
        super(in, c);
    }

    @Override
    public int available() throws IOException {
        return in.available();
    }

}
