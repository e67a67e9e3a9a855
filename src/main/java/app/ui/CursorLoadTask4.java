/*
 * Builds a cursor from the message store and delivers it to the bookmark list of a home fragment,
 * then redraws one row of the home list. The three overridden callbacks and the public dispatch
 * all go through dispatchInternal. That method picks a branch from the command id, reduced modulo
 * a value taken from RuntimeState. One branch picks a time zone from the app settings and queries
 * the store with it, returning null if anything throws. Another branch either hands the delivered
 * cursor to the fragment's bookmark adapter or closes it, so the cursor never ends up with both or
 * neither.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

import java.util.TimeZone;

public class CursorLoadTask4 extends CursorController {

    /**
     * Fragment that receives the result; it may be detached by the time a result arrives, so the
     * delivery branch checks isAdded before touching its adapters.
     */
    public final IndividualHomeFragment fragment;
    /**
     * Index of the home list item that is redrawn after the bookmark adapter gets a new cursor.
     */
    public final int position;

    public CursorLoadTask4(IndividualHomeFragment individualHomeFragment, int i) {
        this.fragment = individualHomeFragment;
        this.position = i;
    }

    @Override
    public void onResult(Object cursor) {
        // The delivered value is passed on as the single argument, and the delivery branch casts
        // it to Cursor.
        dispatchInternal(109452, cursor);
    }

    @Override
    public Object doInBackground() {
        return dispatchInternal(553670, new Object[0]);
    }

    @Override
    public Cursor getCursor() {
        return (Cursor) dispatchInternal(579427, new Object[0]);
    }

    /**
     * The modulus is computed at call time from RuntimeState, so which case an id reaches depends
     * on that value. Ids that match no case go to the superclass dispatch with the reduced
     * command. Branches that make no cursor return null.
     */
    private Object dispatchInternal(int i, Object... objArr) {
        Cursor cursor = null;
        int command = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (command) {
            case 2:
                // getCursor routes back into this method with its own id and casts the result.
                cursor = getCursor();
                break;
            case 6:
                // Forwards the cursor argument to another command of the same dispatcher.
                dispatch(212464, (Cursor) objArr[0]);
                break;
            case 7:
                try {
                    // Use the configured time zone when one is set, otherwise the device default
                    TimeZone zone = ((AppSettings) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(302595)).hasCustomTimeZone()
                            ? TextUtils.isEmpty(((AppSettings) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(225339)).getTimeZoneId())
                            ? TimeZone.getDefault()
                            : TimeZone.getTimeZone(((AppSettings) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(12885)).getCustomTimeZoneId())
                            : TimeZone.getDefault();
                    MessageStore store = (MessageStore) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(96573);
                    UiActionDispatcher dispatcher = (UiActionDispatcher) UiActionDispatcher.resolveHost(547261);
                    // The query takes a host-supplied Context and the zone chosen above; any
                    // exception here, including a failed cast of a host object, lands in the
                    // catch.
                    cursor = store.queryByTimeZone((Context) UiActionDispatcher.resolveHost(405626), zone);
                } catch (Exception e) {
                    // Logs the exception text after a decoded prefix at level 4; the branch then
                    // yields null instead of propagating the error.
                    IMDLog.push(MDAppEX.GLOBAL_TAG,
                            new StringBuilder(ObfuscatedStrings3.decodeWithOffset("",
                            (short) (RandomSource3.nextInt3() ^ 0x62f1))).append(e).toString(), 4);
                    cursor = null;
                }
                break;
            case 10:
                Cursor cursor2 = (Cursor) objArr[0];
                // Delivery needs three things: the dispatched check returns false, the fragment is
                // still attached, and its bookmark adapter exists. The bookmark adapter then takes
                // the cursor and the home list row at position is refreshed.
                if (!((Boolean) dispatch(469978, new Object[0])).booleanValue() && this.fragment.isAdded() && this.fragment.bookmarkAdapter != null) {
                    this.fragment.bookmarkAdapter.dispatch(199623, cursor2);
                    this.fragment.homeAdapter.notifyItemChanged(this.position);
                    break;
                }
                // A cursor that is not handed over is closed here so it is not left open; the null
                // check covers a query that failed and returned null.
                if (cursor2 != null) {
                    cursor2.close();
                }
                break;
            default:
                return super.dispatch(command, objArr);
        }
        return cursor;
    }

    @Override
    public Object dispatch(int cmd, Object... args) {
        return dispatchInternal(cmd, args);
    }
}
