/*
 * Holds a bitmap with a label and an optional caption, and returns each of the three fields by
 * code through dispatch.
 */
package app.ui;

import android.graphics.Bitmap;

public class BitmapItem {
    public Bitmap bitmap;
    public String label;
    public String caption;

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    /**
     * Leaves caption null.
     */
    public BitmapItem(Bitmap bitmap, String label) {
        this.bitmap = bitmap;
        this.label = label;
    }

    public BitmapItem(Bitmap bitmap, String label, String caption) {
        this.bitmap = bitmap;
        this.label = label;
        this.caption = caption;
    }

    // The operation code is reduced by a runtime key before it selects a field.
    private Object handle(int op, Object... args) {
        Object result;
        // Remainder 1 yields caption, 2 label and 3 bitmap. Any other remainder returns null,
        // which looks the same as a null field.
        switch (op % (0x2d86ed1b ^ SwitchSeed.get())) {
            case 1:
                result = caption;
                break;
            case 2:
                result = label;
                break;
            case 3:
                result = bitmap;
                break;
            default:
                return null;
        }
        return result;
    }
}
