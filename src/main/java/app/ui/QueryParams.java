package app.ui;

/**
 * Column and value of the count query run after a sync result (see SyncRunnable2).
 */
public class QueryParams {
    public String queryKey;
    public String queryValue;

    public QueryParams() {
    }

    public QueryParams(String queryKey, String queryValue) {
        this.queryKey = queryKey;
        this.queryValue = queryValue;
    }
}
