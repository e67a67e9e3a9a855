/*
 * Caps the UTF-8 byte length of an EditText's content, not its character count. For each edit,
 * filter measures the bytes kept from dest outside the replaced range and works out how many bytes
 * remain. It then lets the whole insertion through, or cuts it at the last whole code point that
 * still fits. When it has to cut, it shows the message as a toast, at most once every
 * THROTTLE_INTERVAL_MS per filter instance, using lastToastTime as shared state.
 */
package app.ui;

import android.os.SystemClock;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;

public class ByteLengthFilter implements InputFilter {
    public final int maxBytes;
    public final String message;

    public long lastToastTime = 0L;
    public static final long THROTTLE_INTERVAL_MS = 2000L; // 2 秒

    public ByteLengthFilter(int maxBytes, String message) {
        this.maxBytes = maxBytes;
        this.message = message;
    }

    /**
     * Standard UTF-8 widths: below 0x80 takes 1 byte, below 0x800 takes 2, below 0x10000 takes 3,
     * and supplementary code points take 4. A lone surrogate char is below 0x10000, so it counts
     * as 3.
     */
    private static int utf8Length(int codePoint) {
        if (codePoint < 0x80) return 1;
        if (codePoint < 0x800) return 2;
        if (codePoint < 0x10000) return 3;
        return 4;
    }

    /**
     * Steps by code point rather than by char, so a surrogate pair is counted once as 4 bytes
     * instead of twice as 3.
     */
    private static int utf8Length(CharSequence cs, int start, int end) {
        int total = 0;
        for (int i = start; i < end; ) {
            int cp = Character.codePointAt(cs, i);
            total += utf8Length(cp);
            i += Character.charCount(cp);
        }
        return total;
    }

    @Override
    public CharSequence filter(
            CharSequence source,
            int start, int end,
            Spanned dest,
            int destStart, int destEnd) {

        // 当前非新增部分的字节数
        int byteDest = utf8Length(dest, 0, destStart) +
                utf8Length(dest, destEnd, dest.length());

        // This can be negative when dest already holds more than maxBytes. In that case the loop
        // below admits nothing and a non-empty insertion is reduced to an empty sequence.
        int available = maxBytes - byteDest;

        int allowed = utf8Length(source, start, end);
        // Returning null tells the framework to keep the source as typed, with its spans
        // untouched.
        if (allowed <= available)
            return null; // 允许全部输入

        int count = 0;
        int idx = start;

        // Example with maxBytes 10, dest "abcdef" (6 bytes) and nothing replaced: available is 4.
        // For source "日本", the first character needs 3 bytes and fits (count 3). The second would
        // reach 6, which is more than 4, so the loop stops and only the first character is
        // returned.
        while (idx < end) {
            int cp = Character.codePointAt(source, idx);
            int len = utf8Length(cp);

            if (count + len > available)
                break;

            count += len;
            idx += Character.charCount(cp);
        }

        // 超过 maxBytes → 截断 + toast
        if (idx < end)
            showToast();

        // A non-null return replaces source[start, end) in the edit. Because idx only advances by
        // whole code points, a surrogate pair is never split.
        return source.subSequence(start, idx);
    }

    private void showToast() {
        if (TextUtils.isEmpty(message)) return;
        long now = SystemClock.elapsedRealtime();
        // The throttle uses elapsedRealtime, so changes to the wall clock do not affect it.
        if (now - lastToastTime < THROTTLE_INTERVAL_MS) return;
        lastToastTime = now;
        KnoxToast.createToast(MDApp.getAppContext(),
                message,
                0).show();
    }
}
