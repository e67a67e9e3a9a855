/*
 * Selection record for an AttachmentSelectActivity entry that starts unselected. The selected flag
 * is read or written through dispatch, while the text, name, timestamp and index fields are plain
 * public state.
 */
package app.ui;

public class TaskState {
    public final AttachmentSelectActivity parent;
    public String text;
    public boolean selected;
    public String name;
    public long timestamp;
    public int index;

    public TaskState(AttachmentSelectActivity parent) {
        this.parent = parent;
        this.selected = false;
    }

    private Object handleFlag(int key, Object... args) {
        Boolean result = null;
        switch (key % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 1:
                result = selected;
                break;
            case 2:
                selected = (Boolean) args[0];
                break;
            default:
                return null;
        }
        // Case 2 leaves result null, so a write returns null, just as an unmatched key does.
        return result;
    }

    public Object dispatch(int key, Object... args) {
        return handleFlag(key, args);
    }
}
