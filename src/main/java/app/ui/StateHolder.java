/*
 * Serializable holder for a selected row, column and id, each -1 until set, plus label and summary
 * text and an optional Handler.
 */
package app.ui;

import android.os.Handler;

import java.io.Serializable;

public class StateHolder implements Serializable {
    public int rowIndex = -1;
    public int columnIndex = -1;
    public int selectedId = -1;
    public String label = "";
    public String summary = "";
    public Handler callbackHandler = null;
}
