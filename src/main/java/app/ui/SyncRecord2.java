/*
 * Plain holder for a row id, a label and a timestamp, plus a CacheDatabase reference fixed at
 * construction.
 */
package app.ui;

public class SyncRecord2 {
    public long   rowId;
    public String label;
    public long   timestamp;

    public final CacheDatabase session;


    public SyncRecord2(final CacheDatabase session) { this.session = session; }
}
