/*
 * Serializable record with a name, description, offsets, size, priority, count, two flags and an
 * optional list of child records. Every field is read and written through handle's numbered
 * branches, which dispatch forwards to. children is created lazily on the first add and counts as
 * 0 while still null. The comparison branch returns only 1 or -1, never 0, so records with equal
 * values compare as 1.
 */
package app.ui;

import java.io.Serializable;
import java.util.ArrayList;

public class SortableRecord implements Serializable, Comparable {
    public ArrayList<SortableRecord> children;
    public int count = 0;
    public boolean checked = false;
    public int priority;
    public String description;
    public long endOffset;
    public String name;
    public long sizeBytes;
    public long startOffset;
    public boolean visible = false;

    /**
     * valueOf holds a boxed field value for reading branches and null for writing ones.
     */
    private Object handle(int i, Object... objArr) {
        Object valueOf;
        switch (i % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 1:
                // The reset clears the offsets to -1 and drops name, description and children;
                // priority, count, size and both flags keep their values.
                this.startOffset = -1;
                this.name = null;
                this.endOffset = -1;
                this.description = null;
                this.children = null;
                valueOf = null;
                break;
            case 2:
                SortableRecord sortableRecord = (SortableRecord) objArr[0];
                // The child list exists only after the first add.
                if (this.children == null) {
                    this.children = new ArrayList();
                }
                this.children.add(sortableRecord);
                valueOf = null;
                break;
            case 3:
                // Both sides are fetched through dispatch; this 5 against other 5 gives 1, and
                // this 6 against other 5 gives -1.
                valueOf = ((Integer) dispatch(598740)).intValue() <= ((Integer) ((SortableRecord) objArr[0]).dispatch(25758)).intValue() ? Integer.valueOf(1) : Integer.valueOf(-1);
                break;
            case 4:
                // A null list counts as 0, so callers need no null check.
                valueOf = Integer.valueOf(this.children != null ? this.children.size() : 0);
                break;
            case 6:
                valueOf = Integer.valueOf(this.priority);
                break;
            case 7:
                valueOf = Integer.valueOf(this.count);
                break;
            case 8:
                valueOf = this.description;
                break;
            case 9:
                valueOf = Long.valueOf(this.startOffset);
                break;
            case 10:
                valueOf = this.name;
                break;
            case 11:
                valueOf = Long.valueOf(this.endOffset);
                break;
            case 12:
                valueOf = Long.valueOf(this.sizeBytes);
                break;
            case 13:
                valueOf = Boolean.valueOf(this.checked);
                break;
            case 14:
                valueOf = Boolean.valueOf(this.visible);
                break;
            case 15:
                // Marking checked also forces visible to true.
                this.checked = true;
                this.visible = true;
                valueOf = null;
                break;
            case 16:
                this.visible = ((Boolean) objArr[0]).booleanValue();
                valueOf = null;
                break;
            case 17:
                this.count = ((Integer) objArr[0]).intValue();
                valueOf = null;
                break;
            case 18:
                this.description = (String) objArr[0];
                valueOf = null;
                break;
            case 19:
                this.startOffset = ((Long) objArr[0]).longValue();
                valueOf = null;
                break;
            case 20:
                this.priority = ((Integer) objArr[0]).intValue();
                valueOf = null;
                break;
            case 21:
                this.name = (String) objArr[0];
                valueOf = null;
                break;
            case 22:
                this.endOffset = ((Long) objArr[0]).longValue();
                valueOf = null;
                break;
            case 23:
                this.sizeBytes = ((Long) objArr[0]).longValue();
                valueOf = null;
                break;
            case 1299:
                // The result is unboxed and re-boxed, so a null result from the inner dispatch
                // would throw NullPointerException.
                valueOf = Integer.valueOf(((Integer) dispatch(167391, (SortableRecord) objArr[0])).intValue());
                break;
            default:
                // Unmatched codes return null, so a caller that unboxes the result would throw.
                valueOf = null;
                break;
        }
        return valueOf;
    }

    public SortableRecord() {
    }

    public ArrayList<SortableRecord> getChildren() {
        return this.children;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public int compareTo(Object obj) {
        return ((Integer) handle(471273, obj)).intValue();
    }
}
