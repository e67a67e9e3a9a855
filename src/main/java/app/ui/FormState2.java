/*
 * Plain holder of a Handler and eight text fields, created with no handler and every string empty
 * rather than null.
 */
package app.ui;

import android.os.Handler;

public class FormState2 {
public Handler handler;
public String title, subtitle;
public String summary, description;
public String label, content;
public String footer, value;
public FormState2() { handler = null; title = subtitle = summary = description = label = content = footer = value = "";
}
}
