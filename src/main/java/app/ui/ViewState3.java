/*
 * Mutable holder for one screen's loading flags, texts, paging counters and helper objects; all
 * fields start empty, false, zero or null except the record store, which the constructor creates.
 */
package app.ui;

import android.os.Handler;

public class ViewState3 {

    public TransactionRecord store = null;
    public boolean loading = false;
    public BaseAttachment session = null;
    public RequestRunner listener = null;
    public Handler handler = null;
    public boolean active = false;
    public String title = "";
    public String subtitle = "";
    public String label = "";
    public int startIndex = 0;
    public int count;
    public int total = 0;
    public String query = "";
    public String hint = "";
    public String message = "";
    public String errorText = null;

    public ViewState3() {
        store = new TransactionRecord();
    }
}
