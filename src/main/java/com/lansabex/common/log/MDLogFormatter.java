/*
 * Formats java.util.logging output as bare message text, one record per line, with an optional
 * head and tail line written only when they are non-empty.
 */
package com.lansabex.common.log;

import android.text.TextUtils;

import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

public class MDLogFormatter extends Formatter {

    public String head;
    public String tail;

    public MDLogFormatter(String head, String tail) {
        this.head = head;
        this.tail = tail;
    }

    @Override
    public String getHead(Handler h) {
        return TextUtils.isEmpty(head) ? "" : head + "\n";
    }

    @Override
    public String format(LogRecord record) {
        // Uses getMessage alone, with no level, time or parameter substitution, and a null message
        // prints as "null".
        return record.getMessage() + "\n";
    }

    @Override
    public String getTail(Handler h) {
        return TextUtils.isEmpty(tail) ? "" : tail + "\n";
    }
}
