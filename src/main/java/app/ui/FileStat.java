/*
 * Answers file questions through one static query method whose codes are reduced by the runtime
 * key: a local file's length, whether a local file exists, and the content length a URL reports in
 * answer to a HEAD request.
 */
package app.ui;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

// Size and presence of a local file, and the length a URL announces.
public class FileStat {

    public static Object query(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 7:
                // File.length() gives 0 for a missing file, so an empty file and an absent one
                // look the same here. The existence case separates them.
                return new File((String) args[0]).length();
            case 8:
                return remoteLength((URL) args[0]);
            case 9:
                return new File((String) args[0]).exists();
            default:
                return null;
        }
    }

    private static long remoteLength(URL url) {
        HttpURLConnection con = null;
        try {
            con = (HttpURLConnection) url.openConnection();
            // HEAD asks only for headers, so no body is downloaded to learn the size.
            con.setRequestMethod("HEAD");
            con.setUseCaches(false);
            // Gives -1 when the server sends no Content-Length. That matches the failure result
            // below.
            return con.getContentLengthLong();
        } catch (Exception e) {
            return -1L;
        } finally {
            // The connection is released whether the lookup succeeded or threw.
            if (con != null) {
                con.disconnect();
            }
        }
    }
}
