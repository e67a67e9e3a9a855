/*
 * Handles messages for an AccountRemoveActivity. handleMessage and dispatch both lead into
 * appHandle. For message 38, appHandle reads a result code and an attempt count from the message
 * data and logs the result. It then either restarts the transfer through CacheAccess or removes
 * dialog 1, shows dialog 3 and hands a runnable to the host's handler. The handler, the runnables,
 * the session state and the flags are all read through AccountRemoveActivity.readField and are not
 * held here. The scheduling call is made by reflection, and any throwable, checked or not, leaves
 * through rethrow unchanged.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DialogHandler3 extends Handler {

	/**
	 * Lets other code reach appHandle by code number, with the same arguments and result as
	 * handleMessage's path.
	 */
	public Object dispatch(int action, Object... args) {
		Object frame = appHandle(action, args);
		return frame;
	}

    /**
     * Every field the handler needs is fetched from this activity on each message, so values read
     * are current at handling time.
     */
    public final AccountRemoveActivity dialogHost;

    public DialogHandler3(AccountRemoveActivity responder){
        this.dialogHost = responder;
    }

    @Override
    public void handleMessage(Message taskMessage) {
        // The fixed code 386282 reaches case 2 only when its remainder against the runtime divisor
        // is 2. Otherwise the message is ignored.
        appHandle(386282, taskMessage);
    }

    private Object appHandle(int requestCode, Object... dataBundle) {
        int action = requestCode;
        Object[] parcel = dataBundle;

        try {
            switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2: {
                    Message task = (Message) parcel[0];
                    // Bundle.getInt returns 0 when the key is absent, so a message without this
                    // entry counts as outcome 0 and takes the no-retry branch.
                    int outcome = task.getData().getInt(TextDecoder.decode("", (short) (HashSeed.get() ^ 0xffffe26f)));
                    // A missing attempt entry reads as 0. This method never increments the count,
                    // so the limit of 3 depends on the value carried by later messages.
                    int attempt = task.getData().getInt(LabelDecoder.decode("", (short) (MaskSeed.get() ^ 0xfffffd8b)));

                    // Only what == 38 is acted on. Every other message falls through to return
                    // null.
                    if (task.what == 38) {
                        String prefix;
                        {
                            short shift = (short) (ShiftSeed.get() ^ 0x5c73);
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                // Each code point is moved down by the shift plus its position.
                                // With shift s, the character at index 2 becomes code − (s + 2).
                                codes[length] = codec.fromCode(codec.toCode(ch) - (shift + length));
                                length++;
                            }
                            prefix = new String(codes, 0, length);
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, prefix + outcome, Log.DEBUG);

                        // Retry the transfer while the result is neither 0 nor -6 and fewer than 3 attempts were made
                        if (outcome != 0 && outcome != -6 && attempt < 3) {
                            String retryMessage;
                            {
                                short shift = (short) (OffsetSeed.get() ^ 0xffffdb89);
                                int[] codes = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    // Here the shift counts twice: index 1 becomes code − (2s +
                                    // 1).
                                    codes[length] = codec.fromCode(codec.toCode(ch) - (shift + shift + length));
                                    length++;
                                }
                                retryMessage = new String(codes, 0, length);
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, retryMessage, Log.INFO);
                            ((CacheAccess) CacheAccess.getInstance(77279)).startTransfer(MDApp.getAppContext(),
                                    (String) AccountRemoveActivity.readField(167419, dialogHost),
                                    (SessionState) AccountRemoveActivity.readField(96595, dialogHost),
                                    (Handler) AccountRemoveActivity.readField(560123, dialogHost), false);
                        } else {
                            // Reached when outcome is 0 or -6, or when attempt is 3 or more. For
                            // example, outcome -1 with attempt 3 stops retrying.
                            dialogHost.removeDialog(1);
                            dialogHost.showDialog(3);
                            AccountRemoveActivity.readField(618086, "");
                            // A null field would fail on unboxing, and that exception leaves
                            // through rethrow. False picks runnable 315490 with 2000L, true picks
                            // runnable 77282 with 500L.
                            boolean needsAuth = (Boolean) AccountRemoveActivity.readField(70842, dialogHost);

                            if (!needsAuth) {
                                ((Handler) AccountRemoveActivity.readField(540814, dialogHost)).removeCallbacks((Runnable) AccountRemoveActivity.readField(315490, dialogHost));
                                Handler handler = (Handler) AccountRemoveActivity.readField(540814, dialogHost);
                                Runnable runnable = (Runnable) AccountRemoveActivity.readField(315490, dialogHost);
                                // Class.forName throws a checked exception for an unknown name,
                                // and the outer catch passes it on unchanged.
                                Class<?> handlerClass = Class.forName(PairKeyDecoder.decode("",
                                        (short) (RuntimeState.initCachedValue() ^ 0xffffe3c3), (short) (RuntimeState.initCachedValue() ^ 0xffffcb68)));
                                Class<?>[] paramTypes = new Class<?>[2];
                                short shift = (short) (MaskSeed.get() ^ 0xffffa011);
                                int[] codes = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    // The code point moves up by three times the shift plus its
                                    // position.
                                    codes[length] = codec.fromCode(shift + shift + shift + length + codec.toCode(ch));
                                    length++;
                                }
                                paramTypes[0] = Class.forName(new String(codes, 0, length));
                                paramTypes[1] = long.class;
                                Object[] callArgs = {runnable, 2000L};
                                // getMethod finds only public methods whose parameter types
                                // exactly match the class at index 0 and primitive long.
                                Method method = handlerClass.getMethod(NameDecoder.decode("",
                                        (short) (NameSeed.get() ^ 0x7c1c)), paramTypes);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(handler, callArgs);
                                } catch (InvocationTargetException e) {
                                    // Unwrapping gives the caller the exception raised inside the
                                    // invoked method, not the reflection wrapper.
                                    throw e.getCause();
                                }
                            } else {
                                ((Handler) AccountRemoveActivity.readField(540814, dialogHost)).removeCallbacks((Runnable) AccountRemoveActivity.readField(77282, dialogHost));
                                Handler handler = (Handler) AccountRemoveActivity.readField(540814, dialogHost);
                                Runnable runnable = (Runnable) AccountRemoveActivity.readField(77282, dialogHost);
                                short shift = (short) (MaskSeed.get() ^ 0xffffe381);
                                int[] codes = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.toCode(ch);
                                    // Because + binds tighter than ^, the mask entry is XORed with
                                    // (2·shift + index), and then the code point is added. Index 5
                                    // with a four-entry mask uses mask[1].
                                    codes[length] = codec.fromCode((MaskTable.mask[length % MaskTable.mask.length] ^ shift + shift + length) + code);
                                    length++;
                                }
                                Class<?> handlerClass = Class.forName(new String(codes, 0, length));
                                Class<?>[] paramTypes = {Class.forName(LabelDecoder.decodeAlt("",
                                        (short) (HashSeed.get() ^ 0xffffbf7c))), long.class};
                                Object[] callArgs = {runnable, 500L};
                                // The method name and the runnable type are produced by two
                                // different helpers. Both must resolve for getMethod to succeed.
                                Method method = handlerClass.getMethod(DualKeyDecoder.decode("",
                                        (short) (HashSeed.get() ^ 0xffffde71), (short) (HashSeed.get() ^ 0xfffff241)), paramTypes);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(handler, callArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            }
                        }
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked ones from reflection, is passed on without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the same throwable object is thrown. The RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
