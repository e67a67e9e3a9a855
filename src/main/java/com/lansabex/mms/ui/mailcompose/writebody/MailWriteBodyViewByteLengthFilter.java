/*
 * Android InputFilter that caps a field at maxBytes, counted as characters plus the extra bytes
 * that multi-byte characters need in charsetName, and cuts or refuses edits past that cap.
 * previousRemaining carries the last computed room between calls, and listener is used without a
 * null check, so setListener must come first.
 */
package com.lansabex.mms.ui.mailcompose.writebody;

import android.text.InputFilter;
import android.text.Spanned;

import java.io.UnsupportedEncodingException;

public class MailWriteBodyViewByteLengthFilter implements InputFilter {
    public String charsetName;
    public MailWriteBodyViewByteLengthFilterListener listener;
    public int maxBytes;
    public int previousRemaining;

    public interface MailWriteBodyViewByteLengthFilterListener {
        void onLimitReached();
    }

    public void setListener(MailWriteBodyViewByteLengthFilterListener byteLengthFilterListener) {
        this.listener = byteLengthFilterListener;
    }

    public MailWriteBodyViewByteLengthFilter(int maxBytes, String charsetName) {
        this.maxBytes = maxBytes;
        this.charsetName = charsetName;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        String prefix = ((new String() + spanned.subSequence(0, dstart)) + charSequence.subSequence(start, end)) + spanned.subSequence(dend, spanned.length());
        int kept = spanned.length() - (dend - dstart);
        // This is the room left for the inserted characters. For example, with maxBytes 4,
        // destination "ab" and "xyz" inserted in UTF-8, the room is 4 - 0 - 2 = 2, so "xy" is
        // kept.
        int remaining = calcRemainingBytes(prefix) - kept;
        // Fires only on the step from some room to none, not on every refused keystroke;
        // previousRemaining starts at 0.
        if (this.previousRemaining > 0 && remaining <= 0) {
            this.listener.onLimitReached();
        }
        this.previousRemaining = remaining;
        if (remaining <= 0) {
            return "";
        }
        if (remaining >= end - start) {
            // Null tells the framework to keep the source as typed.
            return null;
        }
        this.listener.onLimitReached();
        return charSequence.subSequence(start, remaining + start);
    }

    // Extra bytes of multi-byte characters are taken off the limit
    public int calcRemainingBytes(String str) {
        return this.maxBytes - (byteLengthOf(str) - str.length());
    }

    /**
     * Returns 0 for an unknown charset, which makes calcRemainingBytes add the string length to
     * maxBytes.
     */
    private int byteLengthOf(String value) {
        try {
            return value.getBytes(this.charsetName).length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
