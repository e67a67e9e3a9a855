/*
 * Holds a ContentValues set together with a name and an integer kind, each readable and writable
 * through selector messages to dispatch.
 */
package app.ui;

import android.content.ContentValues;

public class ContentRecord {
    public ContentValues values;
    public String name;
    public int kind;
    // The colour the record carries, read when the record is applied (MessageHandler13); empty means the default.
    public String colorValue;
    /**
     * colorValue has no selector case, so it is reached only as a plain field.
     */
    public java.lang.Object dispatch(int msg, java.lang.Object... a1){ return handle(msg, a1); }
    public ContentRecord(ContentValues values, String name, int kind){
        this.values = values;
        this.name = name;
        this.kind = kind;
    }
    private java.lang.Object handle(int msg, java.lang.Object... a1)
    {
        // Cases 1 to 3 read values, name and kind, and cases 4 to 6 replace them from the first
        // argument.
        switch ( msg % (0x2d86ed1b ^ Signal.value())) {
            case 1:
                return values;
            case 3:
                return kind;
            case 2:
                return name;
            case 4:
                values = (android.content.ContentValues)a1[0];
                return null;
            case 5:
                name = (java.lang.String)a1[0];
                return null;
            case 6:
                // A null argument throws NullPointerException on unboxing, and a non-Integer
                // throws ClassCastException.
                kind = (java.lang.Integer)a1[0];
                return null;
        }
        return null;
    }

}
