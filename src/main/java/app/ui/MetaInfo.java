package app.ui;

/**
 * The viewer's launch data for a link opened from a web page: the task model plus the keys of the
 * signed-in user that the viewer needs to fetch the linked document.
 */
public class MetaInfo extends TaskModel {
    public boolean offline;
    public String appKey;
    public String deviceKey;
    public String userKey;
    public String tenantKey;
}
