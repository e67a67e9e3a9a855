/*
 * Runs a bounded queue of AccessibilityPopupHelper popups through one Handler. A popup is
 * enqueued, and the head is posted for display. To show it, the view is added to a WindowManager
 * obtained by reflection from the popup's Context, and a message is posted after the popup's
 * duration. Removal takes the view out, posts an immediate follow-up message and polls the queue.
 * Every operation is a case of the private handler, chosen by reducing a selector modulo a value
 * from RuntimeState. The queue and the pending messages are the state shared across cases.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class OverlayHandler extends Handler {
    /**
     * Created lazily by getInstance under the class lock; it is null until that first call.
     */
    public static OverlayHandler instance;
    /**
     * The three codes are used as Message.what, and the clear-all case drops pending messages of
     * all three kinds.
     */
    public static final int MSG_ADD = 5395284;
    public static final int MSG_DISMISS = 4281172;
    public static final int MSG_SHOW_NEXT = 4477780;
    /**
     * Popups waiting to be shown, head first. A popup leaves the queue only through a poll in the
     * removal case or through the clear-all case.
     */
    public final Queue<AccessibilityPopupHelper> pending;

    private Object handle(int i, Object... args) {
        // Any Throwable, including checked reflection exceptions and causes unwrapped from
        // InvocationTargetException, is thrown on unchanged through rethrow.
        try {
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1: {
                    AccessibilityPopupHelper popup = (AccessibilityPopupHelper) args[0];
                    // add throws IllegalStateException once ten popups are waiting, so an eleventh
                    // call fails before the follow-up re-entry runs.
                    this.pending.add(popup);
                    handle(405602, new Object[0]);
                    break;
                }
                // Clear-all first drops pending messages of all three kinds so no timed message
                // fires during teardown. It then removes the view of each queued popup whose flag
                // reports true, and finally empties the queue.
                case 2:
                    removeMessages(MSG_DISMISS);
                    removeMessages(MSG_SHOW_NEXT);
                    removeMessages(MSG_ADD);
                    for (AccessibilityPopupHelper pendingPopup : this.pending) {
                        // The WindowManager is found in two reflective steps. A no-argument method
                        // on the popup's Context yields another Context, and a method taking one
                        // String, called on that Context, returns the WindowManager.
                        Context context = (Context) pendingPopup.dispatch(115886, new Object[0]);
                        Class<?> contextClass = Class.forName(DocFileUtils.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0xffffad7a)));
                        short key = (short) (SeedSource.nextSeed() ^ 0x6fd7);
                        int[] codes = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int length = 0;
                        while (charStream.hasNext()) {
                            int ch = charStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[length] = codec.decode(codec.offsetOf(ch) - (key + key + key + length));
                            length++;
                        }
                        Method contextMethod = contextClass.getMethod(new String(codes, 0, length), new Class<?>[0]);
                        Object contextResult;
                        try {
                            contextMethod.setAccessible(true);
                            contextResult = contextMethod.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflected call's own exception, so callers see what the
                            // method threw rather than InvocationTargetException.
                            throw e.getCause();
                        }
                        Context resolvedContext = (Context) contextResult;
                        String argument = ReflectionStrings.decodeWithKeys("", (short) (RandomSource1.nextInt1() ^ 0xffffba64), (short) (RandomSource1.nextInt1() ^ 0xffffb9b5));
                        Class<?> targetClass = Class.forName(ReflectionStrings.decodeXorSum("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9300), (short) (SplitMixGenerator.nextInt() ^ 0xffffd956)));
                        Class<?>[] parameterTypes = {Class.forName(BundleParser.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x662f), (short) (RandomSource3.nextInt3() ^ 0x5922)))};
                        Object[] arguments = {argument};
                        Method method = targetClass.getMethod(HashUtil.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffdf68), (short) (RandomSource2.nextInt2() ^ 0xffff9a90)), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(resolvedContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        WindowManager windowManager = (WindowManager) result;
                        // Only popups whose flag reports true have a view removed. Any exception
                        // from removeView is logged, and the loop moves on to the next popup.
                        if ((Boolean) pendingPopup.dispatch(289716, new Object[0])) {
                            try {
                                windowManager.removeView((View) pendingPopup.dispatch(296152, new Object[0]));
                            } catch (Exception e) {
                                Log.e(getClass().getName(), e.toString());
                            }
                        }
                    }
                    // The queue is emptied even if some removeView calls failed, since those
                    // failures were only logged.
                    this.pending.clear();
                    break;
                // Removes one popup. Its WindowManager comes from a single reflective call on its
                // Context, and a null result throws IllegalStateException. Otherwise the view is
                // removed, an immediate MSG_DISMISS is posted and the queue head is polled.
                case 3: {
                    AccessibilityPopupHelper popup = (AccessibilityPopupHelper) args[0];
                    Context context = (Context) popup.dispatch(38630, new Object[0]);
                    String argument = IoUtils.unscrambleText("", (short) (RandomSource3.nextInt3() ^ 0x4e8a));
                    Class<?> contextClass = Class.forName(ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8d93)));
                    Class<?>[] parameterTypes = new Class<?>[1];
                    short typeKey = (short) (RandomSource2.nextInt2() ^ 0xffffe353);
                    int[] typeCodes = new int["".length()];
                    CharStream typeStream = new CharStream("");
                    int typeLength = 0;
                    while (typeStream.hasNext()) {
                        int ch = typeStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        typeCodes[typeLength] = codec.decode(codec.offsetOf(ch) - (typeKey + typeLength));
                        typeLength++;
                    }
                    parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                    Object[] arguments = {argument};
                    short nameKey = (short) (SeedSource.nextSeed() ^ 0x4d5);
                    int[] nameCodes = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLength = 0;
                    while (nameStream.hasNext()) {
                        int ch = nameStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        nameCodes[nameLength] = codec.decode(codec.offsetOf(ch) - (nameKey + nameKey + nameLength));
                        nameLength++;
                    }
                    Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    WindowManager windowManagerDismiss = (WindowManager) result;
                    if (windowManagerDismiss == null) {
                        // This is thrown before removeView and before the poll, so the popup stays
                        // at the head of the queue.
                        throw new IllegalStateException(SystemCheckUtils.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffff8fa7), (short) (RuntimeState.initCachedValue() ^ 0xffffc400)));
                    }
                    try {
                        windowManagerDismiss.removeView((View) popup.dispatch(527920, new Object[0]));
                    } catch (IllegalArgumentException e) {
                        Log.e(getClass().getName(), e.toString());
                    }
                    // With a delay of 0 the message runs on a later pass of the loop, after this
                    // call returns, rather than recursively.
                    handle(25759, popup, Integer.valueOf(MSG_DISMISS), Long.valueOf(0L));
                    // poll removes whichever popup is at the head, on the precondition that the
                    // one just removed is that head. On an empty queue it returns null and changes
                    // nothing.
                    this.pending.poll();
                    break;
                }
                // Shows one popup unless its flag already reports true. The Context is resolved in
                // two reflective steps, as in clear-all. If a WindowManager is returned, the view
                // is added with the popup's own LayoutParams. A message of type MSG_ADD is then
                // posted after the popup's duration.
                case 5: {
                    AccessibilityPopupHelper popup = (AccessibilityPopupHelper) args[0];
                    // Leaving here also skips the timed message, so a popup whose flag is set gets
                    // no second one.
                    if (((Boolean) popup.dispatch(489294, new Object[0])).booleanValue()) {
                        break;
                    }
                    Context context = (Context) popup.dispatch(122324, new Object[0]);
                    short classKey = (short) (MersenneRandom.nextInt() ^ 0x2167);
                    int[] classCodes = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        classCodes[classLength] = codec.decode(codec.offsetOf(ch) - (MixTable.values[classLength % MixTable.values.length] ^ classKey + classLength));
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    Method contextMethod = contextClass.getMethod(DocFileUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x3e82)), new Class<?>[0]);
                    Object contextResult;
                    try {
                        contextMethod.setAccessible(true);
                        contextResult = contextMethod.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    Context resolvedContext = (Context) contextResult;
                    short argumentKey = (short) (RuntimeState.initCachedValue() ^ 0xffff965f);
                    int[] argumentCodes = new int["".length()];
                    CharStream argumentStream = new CharStream("");
                    int argumentLength = 0;
                    while (argumentStream.hasNext()) {
                        int ch = argumentStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        argumentCodes[argumentLength] = codec.decode(argumentKey + argumentLength + codec.offsetOf(ch));
                        argumentLength++;
                    }
                    String argument = new String(argumentCodes, 0, argumentLength);
                    short targetKey = (short) (RandomSource2.nextInt2() ^ 0xffffb4ce);
                    short targetStep = (short) (RandomSource2.nextInt2() ^ 0xffffd990);
                    int[] targetCodes = new int["".length()];
                    CharStream targetStream = new CharStream("");
                    int targetLength = 0;
                    while (targetStream.hasNext()) {
                        int ch = targetStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        targetCodes[targetLength] = codec.decode((targetLength * targetStep ^ targetKey) + codec.offsetOf(ch));
                        targetLength++;
                    }
                    Class<?> targetClass = Class.forName(new String(targetCodes, 0, targetLength));
                    Class<?>[] parameterTypes = new Class<?>[1];
                    short typeKey = (short) (RandomSource2.nextInt2() ^ 0xffffef98);
                    short typeOffset = (short) (RandomSource2.nextInt2() ^ 0xffffa7f2);
                    int[] typeCodes = new int["".length()];
                    CharStream typeStream = new CharStream("");
                    int typeLength = 0;
                    while (typeStream.hasNext()) {
                        int ch = typeStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        typeCodes[typeLength] = codec.decode(codec.offsetOf(ch) - (typeKey + typeLength) - typeOffset);
                        typeLength++;
                    }
                    parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                    Object[] arguments = {argument};
                    short nameKey = (short) (SeedSource.nextSeed() ^ 0x1306);
                    short nameStep = (short) (SeedSource.nextSeed() ^ 0x46b);
                    int[] nameCodes = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLength = 0;
                    while (nameStream.hasNext()) {
                        int ch = nameStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        nameCodes[nameLength] = codec.decode((MixTable.values[nameLength % MixTable.values.length] ^ nameKey + nameKey + nameLength * nameStep) + offset);
                        nameLength++;
                    }
                    Method method = targetClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(resolvedContext, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    WindowManager windowManager = (WindowManager) result;
                    // A null WindowManager skips only addView; the timed message is still posted.
                    if (windowManager != null) {
                        windowManager.addView((View) popup.dispatch(173830, new Object[0]), (WindowManager.LayoutParams) popup.dispatch(630929, new Object[0]));
                    }
                    // The popup reports its duration as an int, which is widened to long for
                    // sendMessageDelayed. For example, 3000 schedules the message about three
                    // seconds later.
                    long delay = ((Integer) popup.dispatch(424911, new Object[0])).intValue();
                    handle(25759, popup, Integer.valueOf(MSG_ADD), Long.valueOf(delay));
                    break;
                }
                // Posts a message of the given type that carries the popup in obj, after the delay
                // in milliseconds. obtainMessage takes a pooled Message and sets this handler as
                // its target.
                case 7: {
                    AccessibilityPopupHelper popup = (AccessibilityPopupHelper) args[0];
                    int msgId = ((Integer) args[1]).intValue();
                    long delay = ((Long) args[2]).longValue();
                    Message msg = obtainMessage(msgId);
                    msg.obj = popup;
                    sendMessageDelayed(msg, delay);
                    break;
                }
                case 8:
                    // Offers only the head, and only when its flag reads false; an empty queue
                    // does nothing. The message is sent with no delay, so showing happens on a
                    // later loop pass.
                    if (!this.pending.isEmpty()) {
                        AccessibilityPopupHelper current = this.pending.peek();
                        if (!((Boolean) current.dispatch(96576, new Object[0])).booleanValue()) {
                            Message msg = obtainMessage(MSG_SHOW_NEXT);
                            msg.obj = current;
                            sendMessage(msg);
                        }
                    }
                    break;
                // Routes messages by what. MSG_DISMISS re-enters without the popup, MSG_ADD goes
                // through the public dispatch with it, and MSG_SHOW_NEXT re-enters with it. Any
                // other type falls to the base Handler, whose handleMessage does nothing.
                case 9: {
                    Message msg = (Message) args[0];
                    AccessibilityPopupHelper popup = (AccessibilityPopupHelper) msg.obj;
                    switch (msg.what) {
                        case MSG_DISMISS:
                            handle(405602, new Object[0]);
                            break;
                        case MSG_ADD:
                            dispatch(309027, popup);
                            break;
                        case MSG_SHOW_NEXT:
                            handle(579425, popup);
                            break;
                        default:
                            super.handleMessage(msg);
                            break;
                    }
                    break;
                }
                // Selectors that match no case fall here and return null with no effect.
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public OverlayHandler() {
        // The queue holds at most ten popups. add fails with IllegalStateException when it is
        // full, and poll returns null when it is empty.
        this.pending = new LinkedBlockingQueue<>(10);
    }

    /**
     * Returns the shared handler only for its one matching selector case. Any other selector
     * returns null and creates nothing.
     */
    public static Object getInstance(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 6: {
                OverlayHandler handler;
                // Creation and publication happen under the class lock, so concurrent first calls
                // get the same handler. The no-argument Handler constructor binds to the calling
                // thread's Looper and throws if that thread has none, so the first call must come
                // from a Looper thread.
                synchronized (OverlayHandler.class) {
                    handler = instance;
                    if (handler == null) {
                        handler = new OverlayHandler();
                        instance = handler;
                    }
                }
                return handler;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    /**
     * Each delivered Message is passed to the private handler under its own selector.
     */
    @Override
    public void handleMessage(Message message) {
        handle(412041, message);
    }
}
