/*
 * A MediaScannerConnection client that scans a single file. Once connected, it asks the connection
 * held by AttachmentSaver2 to scan filePath. When the scan completes, it prints a message,
 * disconnects, and clears the connection held by the saver. Both steps fetch the connection
 * through AttachmentSaver2.scannerAccess, so the saver must have stored it before the connection
 * is made.
 */
package app.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.PrintStream;

public class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    public final AttachmentSaver2 owner;
    /**
     * The path handed to scanFile when the connection comes up.
     */
    public final String filePath;

    public MediaScanClient(AttachmentSaver2 owner, String filePath) {
        this.owner = owner;
        this.filePath = filePath;
    }

    @Override
    public void onMediaScannerConnected() {
        handleEvent(622237);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        handleEvent(49425, path, uri);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleEvent(opcode, args);
    }

    private Object handleEvent(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4189: {
                MediaScannerConnection connection = (MediaScannerConnection) AttachmentSaver2.scannerAccess(270454, owner);
                if (connection != null) {
                    // A null MIME type lets the scanner work out the type from the file extension.
                    connection.scanFile(filePath, null);
                }
                break;
            }
            case 4359: {
                String path = (String) args[0];
                Uri uri = (Uri) args[1];
                PrintStream out = System.out;
                short shift = (short) (RuntimeState.initCachedValue() ^ 0xffffa8cb);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTable table = CharTable.forChar(codePoint);
                    // Each ordinal is raised by twice shift plus its index before the message is
                    // printed.
                    codes[length] = table.fromOrdinal(shift + shift + length + table.toOrdinal(codePoint));
                    length++;
                }
                out.println(new String(codes, 0, length));
                MediaScannerConnection connection = (MediaScannerConnection) AttachmentSaver2.scannerAccess(270454, owner);
                // The null check skips the disconnect when the saver no longer holds a connection.
                // Otherwise the saver's reference is cleared right after disconnecting, so it
                // cannot be used again.
                if (connection != null) {
                    connection.disconnect();
                    AttachmentSaver2.scannerAccess(463595, owner, null);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
