/*
 * Loads page templates from raw resources and builds one page by formatting templates into a
 * shared buffer. A page is made by reset(), then any number of append() calls, then emit(). emit()
 * drops the buffer, so the next page needs reset() again.
 */
package com.lansabex.mms.ui.view.htmlviewer;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Formatter;

/**
 * Base of the html viewer's page templates: reads a template from the raw resources and fills the
 * templates' format arguments into one page, which emit() hands out.
 */
public abstract class AbstractHtmlTemplates {
    public final Context mContext;
    public boolean mInProgress = false;
    public StringBuilder mBuilder;
    public Formatter mFormatter;

    public AbstractHtmlTemplates(Context context) {
        mContext = context;
    }

    /**
     * Reads the whole resource in 4096-byte chunks and decodes it as UTF-8; a read failure is
     * rethrown unchecked as IllegalStateException.
     */
    public String readTemplate(int id) {
        try (InputStream in = mContext.getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void append(String template, Object... args) {
        // Needs reset() first, because mFormatter is null before it and after emit().
        mFormatter.format(template, args);
    }

    public void reset() {
        mBuilder = new StringBuilder();
        mFormatter = new Formatter(mBuilder);
    }

    public String emit() {
        // The formatter's text is the builder's contents, which is all appended output in call
        // order.
        String out = mFormatter.toString();
        mFormatter = null;
        mBuilder = null;
        return out;
    }
}
