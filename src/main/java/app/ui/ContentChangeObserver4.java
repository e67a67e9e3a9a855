/*
 * ContentObserver that reacts to changes in watched data by looking up the row for
 * MailNotifier.lastMailId. It cancels that mail's notification when the row is missing, or when
 * one column holds a given value. onChange forwards to handle, which calls the base onChange and
 * then queries CacheStore under this process's binder identity. Both cancel outcomes call
 * MailNotifier.handleCancel with the same key and lastMailId, call owner.dispatch with a different
 * id each, and log at level 3 before returning.
 */
package app.ui;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

/**********
 * Cursor가 가르키는 데이터가 바뀌었을 때 notify되도록한다.
 *
 **********/
public class ContentChangeObserver4 extends ContentObserver {
    public final MailNotifier owner;

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    public ContentChangeObserver4(MailNotifier p, Handler handler) {
        super(handler);
        owner = p;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        handle(566546, Boolean.valueOf(selfChange), uri);
    }

    private Object handle(final int fsm, Object... p) {
        Object result = null;
        switch (fsm % (0x2d86ed1b ^ SeedSource.seed())) {
            case 2:
                {
                    boolean arg0 = (Boolean)p[0];
                    Uri arg1 = (Uri)p[1];
                    super.onChange(arg0, arg1);
                    {
                        // clearCallingIdentity makes the query run as this process rather than as
                        // a binder caller. The outer finally restores the identity on every exit,
                        // including the early returns.
                        long oid = Binder.clearCallingIdentity();
                        try {
                            Cursor cursor = CacheStore.getInstance().queryCursor(MDApp.getAppContext(), MailNotifier.lastMailId, 1);
                            // A null cursor ends handling with no cancel. An empty cursor, by
                            // contrast, does cancel.
                            if (cursor == null) {
                                return null;
                            }

                            // Key passed to handleCancel in both cancel paths. It is built once,
                            // before the cursor is read.
                            final String cancelKey = TextCipher.unmask("", (short) (SaltSource.salt() ^ 0x10e4),
                                    (short) (SaltSource.salt() ^ 0x378));
                            try {
                                // No first row means no cached entry for lastMailId, so its
                                // notification is cancelled and the owner is told.
                                if (cursor == null || !cursor.moveToFirst()) {
                                    MailNotifier.handleCancel(527943, cancelKey, MailNotifier.lastMailId);
                                    owner.dispatch(630944);
                                    // The log text is rebuilt one code point at a time using
                                    // KeyTable.KEYS, cycled by index, together with a seed-derived
                                    // step and base.
                                    short base = (short) (MaskSource.mask() ^ 0xffff8819);
                                    short step = (short) (MaskSource.mask() ^ 0xffff9cd9);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int count = 0;
                                    while (reader.hasNext()) {
                                        int cp = reader.next();
                                        GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                        codes[count] = codec.fromOffset(codec.toOffset(cp)
                                                - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ count * step + base));
                                        count++;
                                    }
                                    IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, count), 3);
                                    return null;
                                }

                                // matchValue is rebuilt by moving each code point up by twice the
                                // key plus its index.
                                short key = (short) (ShiftSource.shift() ^ 0xffff8060);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                    codes[count] = codec.fromOffset(key + key + count + codec.toOffset(cp));
                                    count++;
                                }
                                final String matchValue = new String(codes, 0, count);
                                // Column 11 of the first row is compared exactly with matchValue,
                                // and equality triggers the cancel. Any other value falls through,
                                // and the cursor is simply closed.
                                if (matchValue.equals(cursor.getString(11))) {
                                    MailNotifier.handleCancel(527943, cancelKey, MailNotifier.lastMailId);
                                    owner.dispatch(418490);
                                    IMDLog.push(MDApp.GLOBAL_TAG,
                                            LabelCipher.unshift("", (short) (MaskSource.mask() ^ 0xffffdd7b)), 3);
                                    return null;
                                }
                            } finally {
                                // The inner finally closes the cursor on both returns and on
                                // fall-through, and does so before the outer finally restores the
                                // identity.
                                cursor.close();
                            }
                        } finally {
                            Binder.restoreCallingIdentity(oid);
                        }
                    }
                    return null;
                }
            default:
                break;
        }
        return result;
    }

}
