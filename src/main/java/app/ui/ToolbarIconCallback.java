/*
 * Handles a sync result for the meeting room profile screen. Success sets the first toolbar menu
 * item's icon to the ic_meeting_star_nor drawable. Failure reports the two codes through
 * MDAppEX.handleError unless they fall in the ignored cases. Both callbacks go through
 * handleAction with fixed codes, and the fragment's toolbar and context are read through
 * MeetingRoomProfileFragment.readField.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.core.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ToolbarIconCallback implements SyncCallback2 {

    public final MeetingRoomProfileFragment fragment;

    public ToolbarIconCallback(MeetingRoomProfileFragment meetingRoomProfileFragment) {
        this.fragment = meetingRoomProfileFragment;
    }

    @Override
    public void onSuccess() {
        handleAction(513054, new Object[0]);
    }

    @Override
    public void onFail(int i, int i2) {
        handleAction(345270, i, i2);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleAction(i, objArr);
    }

    private Object handleAction(int i, Object... objArr) {
        try {
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 4056: {
                    int intValue = ((Integer) objArr[0]).intValue();
                    int intValue2 = ((Integer) objArr[1]).intValue();
                    // A first code of -1 is dropped without reporting.
                    if (intValue == -1) {

                        return null;
                    }

                    // Second codes 3024 and 6005 are also dropped; any other pair reaches
                    // handleError with 0 as its first argument.
                    if (intValue2 == 3024 || intValue2 == 6005) {

                        return null;
                    }

                    MDAppEX.handleError(0, intValue, intValue2);
                    return null;
                }
                case 4452: {
                    // getItem(0) throws if the toolbar menu is still empty, so the menu must be
                    // inflated before success is reported.
                    MenuItem item = ((Toolbar) MeetingRoomProfileFragment.readField(38853, this.fragment)).getMenu().getItem(0);
                    Context context = (Context) MeetingRoomProfileFragment.readField(637538, this.fragment);
                    short key = (short) (MersenneRandom.nextInt() ^ 0x440d);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toInt(codePoint);
                        // Each character of the class name combines the source code point with a
                        // KeyTable entry picked by its index, cycling through the table, along
                        // with the key and the index.
                        codePoints[length] = codec.fromInt((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length) + value);
                        length++;
                    }
                    Class<?> targetClass = Class.forName(new String(codePoints, 0, length));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    // The method is looked up with no parameters and invoked on the fragment's
                    // context; its result must be a Resources.
                    Method method = targetClass.getMethod(ObfuscatedStrings3.decodeWithKey("", (short) (MaskSource.current() ^ 0xffffb068)), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the invoked method's own exception
                        // reaches the outer catch.
                        throw e.getCause();
                    }
                    item.setIcon(((Resources) result).getDrawable(R.drawable.ic_meeting_star_nor));
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable e) {
            // Any Throwable, including checked ones, leaves the callback unchanged through
            // rethrow's erased cast.
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
