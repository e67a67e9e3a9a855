/*
 * Declares the operations of the shared requester. Most take a Context, an EntryBuilder or
 * SyncRecord, and an Android Handler. A few also take a path, channel or type list. The one
 * instance is created as MailRequester and reached through getInstance, which goes through the
 * integer dispatcher.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;

public abstract class Reporter {

    /**
     * Process-wide instance created when the class loads; it is public and not final.
     */
    public static Reporter instance = new MailRequester();

    /**
     * Only one case returns the shared instance; every other reduced code returns null.
     */
    public static Object dispatchStatic(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 29:
                return instance;
            default:
                return null;
        }
    }

    /**
     * Casting null succeeds, so a code that reduces to no case yields null here instead of an
     * exception.
     */
    public static Reporter getInstance() { return (Reporter) dispatchStatic(148103); }

    public abstract void notifyAlpha(Context context, EntryBuilder pojo, Handler handler);
    /**
     * listFor returns its ArrayList directly instead of taking a Handler.
     */
    public abstract ArrayList listFor(EntryBuilder pojo);
    public abstract void notifyWaiting(Context context, EntryBuilder pojo, Handler handler);

    public abstract void notifyGone(Context context, EntryBuilder pojo, Handler handler);

    public abstract void clearAll();

    public abstract void notifyZoned(Context context, EntryBuilder pojo, Handler handler);

    public abstract void notifyToggled(Context context, EntryBuilder pojo, Handler handler);

    public abstract void notifyOrdered(Context context, String userId, EntryBuilder pojo, String appPath, Handler handler);

    public abstract void notifyCollection(Context context, ArrayList<String> types, EntryBuilder pojo, String appPath, Handler handler);

    public abstract Object dispatch(int action, Object... args);

    /**
     * createEntry returns an EntryBuilder, the type most other methods take as input.
     */
    public abstract EntryBuilder createEntry(Context ctx, String lmtrNo, boolean global, Object rsrcInfo, Handler handler);

    public abstract void notifyRegion(Context context, boolean global, String channel, EntryBuilder pojo, String appPath, Handler handler);

    public abstract void notifyNamed(Context context, EntryBuilder pojo, String appPath, Handler handler);

    public abstract void notifyTimed(Context context, EntryBuilder pojo, Handler handler);

    public abstract void notifyFull(Context context, EntryBuilder pojo, Handler handler, String s, String s2, String s3, boolean b);

    public abstract void notifyListUpdate(Context context, ArrayList<String> types, EntryBuilder pojo, String appPath, Handler handler);

    public abstract void notifyJoined(Context context, EntryBuilder pojo, Handler handler);

    public abstract void notifyRemoved(Context context, SyncRecord record, Handler handler);

    public abstract void notifyYielded(Context context, String channel, EntryBuilder pojo, String appPath, Handler handler);

    public abstract void notifyVisible(Context context, SyncRecord record, Handler handler);

    public abstract void notifyHeld(Context context, SyncRecord record, Handler handler);

    public abstract void notifyFlag(Context context, boolean global, EntryBuilder pojo, Handler handler);

    public abstract void notifyCleared(Context context, SyncRecord record, Handler handler);

    public abstract void notifyDetailed(Context context, EntryBuilder pojo, Handler handler, String s, String s2, String s3, String s4);

    public abstract void notifyHidden(Context context, EntryBuilder pojo, Handler handler);

    public abstract void notifyBound(Context context, SyncRecord record, Handler handler);

    public abstract void notifySelected(Context context, SyncRecord record, Handler handler);
}
