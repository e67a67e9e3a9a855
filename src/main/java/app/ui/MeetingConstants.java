/*
 * Computes three constants once in the static initializer: two strings and a parsed Uri, each from
 * an encoded literal through its own helper and key.
 */
package app.ui;

import android.net.Uri;

public final class MeetingConstants {

    public static final String primaryKey;

    public static final String secondaryKey;

    public static final Uri serviceUri;

    static {
        primaryKey = TextDecoder.decode("",
                (short) (MaskKey.value() ^ 0x223e));
        secondaryKey = TextUnmasker.unmask("",
                (short) (SaltKey.value() ^ 0x7652));
        // Uri.parse does not validate its input, so a malformed result surfaces only when the Uri
        // is used.
        serviceUri = Uri.parse(TextRotator.rotate("",
                (short) (OffsetKey.value() ^ 0x41be)));
    }
}
