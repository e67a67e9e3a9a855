/*
 * Handles messages on a given Looper for a MessageLoader owner. handleMessage forwards each
 * Message with a fixed code into one private dispatcher, which picks a case by taking the code
 * modulo a value built from DispatchKey. The one working case reads a count from the message's
 * Bundle and notifies the owner. When the message id is 395 and the count is zero, it refreshes up
 * to three parsers: each finds a MailMessage under a composite key, updates its ids and
 * re-dispatches the key parts. It then hands the category_done string back to the owner, and any
 * Throwable is rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LoaderMessageHandler extends Handler {
    /**
     * Supplies mode, limit and offset and receives the callbacks; fixed at construction and used
     * by every dispatch.
     */
    public final MessageLoader owner;
    
    /**
     * Lets other classes run the same code-based dispatch as handleMessage, returning what the
     * selected case returns (null for both cases here).
     */
    public Object dispatch(int fcId, Object... params) {
        return dispatchMessage(fcId, params);
    }
    
    /**
     * Binding to the given Looper means handleMessage runs on that Looper's thread.
     */
    public LoaderMessageHandler(MessageLoader messageLoader, Looper looper) {
        super(looper);
        this.owner = messageLoader;
    }
    
    private Object dispatchMessage(int fcId, Object... params) {
        try {
            // Different fcIds can select the same case; any remainder other than 2 falls to
            // default and does nothing.
            switch(fcId % (0x2d86ed1b ^ DispatchKey.value())) {
            
            case 2: {
                Message msg = (Message) params[0];
                Bundle data1 = msg.getData();
                // Bundle.getInt returns 0 for a missing key, so a message without this entry
                // counts as a zero count.
                int count = data1.getInt(StringUnmasker.decode("", (short) (DispatchKey.value() ^ 0xffff8065)));
                // The owner is notified on every message before the id and count check, so this
                // step also runs for messages that do nothing else.
                MessageLoader.dispatchStatic(296175, owner);
                
                // Refresh work runs only for id 395 with a zero count; any other combination
                // returns null right after the notification above.
                if(msg.what == 395 && count == 0) {
                    // Looked up by the owner's current mode; may be null, and is only used below
                    // when mode is nonzero.
                    ConfigResponseParser widgetConfig = (ConfigResponseParser) SlotRegistry.getInstance().dispatch(57944, owner.mode);
                    // Comes from the owner using its limit and offset; null skips the first
                    // refresh block.
                    ConfigResponseParser view_widget = (ConfigResponseParser) owner.dispatch(263959, owner.limit, owner.offset);
                    // The separator is built from the one-character literal by shifting each code
                    // point by position times step, XOR key, with key and step both derived from
                    // XorKey.
                    short sepKey = (short) (XorKey.value() ^ 0xfffff2ad);
                    short sepStep = (short) (XorKey.value() ^ 0xfffff3b2);
                    int[] sepCodes = new int["\r".length()];
                    CharCursor sepCursor = new CharCursor("\r");
                    int sepPos = 0;
                    while (sepCursor.hasNext()) {
                        int ch = sepCursor.next();
                        Glyph glyph = Glyph.of(ch);
                        sepCodes[sepPos] = glyph.fromCode((sepPos * sepStep ^ sepKey) + glyph.toCode(ch));
                        sepPos++;
                    }
                    // joins the two key parts when looking up drafts
                    String separator = new String(sepCodes, 0, sepPos);
                    if (view_widget != null) {
                        // The key is title20, then the separator, then appVersion, each read from
                        // the parser that dispatchStatic(276859, owner) returns, called again for
                        // every field.
                        MailMessage del = (MailMessage) view_widget
                                .dispatch(12892, ((ConfigResponseParser) MessageLoader.dispatchStatic(276859, owner)).title20
                                        + separator + ((ConfigResponseParser) MessageLoader.dispatchStatic(276859, owner)).appVersion);
                        // A null lookup skips the id update and both follow-up dispatches.
                        if (del != null) {
                            // The entry gets the idList before the parser is dispatched the same
                            // title and version pair.
                            del.setIds(((ConfigResponseParser) MessageLoader.dispatchStatic(276859, owner)).idList);
                            view_widget.dispatch(64405, ((ConfigResponseParser) MessageLoader.dispatchStatic(276859, owner)).title20, ((ConfigResponseParser) MessageLoader.dispatchStatic(276859, owner)).appVersion);
                            // Only this parser gets the extra boolean dispatch; the other two
                            // blocks stop after the two-argument call.
                            view_widget.dispatch(141664, true);
                        }
                    }
                    // Mode 0 skips this refresh even when widgetConfig exists.
                    if (owner.mode != 0) {
                        if (widgetConfig != null) {
                            MailMessage sel = (MailMessage) widgetConfig
                                    .dispatch(515056, ((ConfigResponseParser) MessageLoader.dispatchStatic(276859, owner)).title20
                                            + separator + ((ConfigResponseParser) MessageLoader.dispatchStatic(276859, owner)).appVersion);
                            if (sel != null) {
                                sel.setIds(((ConfigResponseParser) MessageLoader.dispatchStatic(276859, owner)).idList);
                                widgetConfig.dispatch(437809, ((ConfigResponseParser) MessageLoader.dispatchStatic(276859, owner)).title20,
                                        ((ConfigResponseParser) MessageLoader.dispatchStatic(276859, owner)).appVersion);
                            }
                        }
                    }
                    if (AppConfig.IS_EXTERNAL_APP) {
                        // Only when the owner's limit is exactly 103 and the parser has a
                        // non-empty selectedIds; TextUtils.isEmpty also treats null as empty.
                        if (owner.limit == 103) {
                            ConfigResponseParser myExternalAppWidget = (ConfigResponseParser) SlotRegistry.getInstance().dispatch(64383);
                            if (myExternalAppWidget != null && !TextUtils.isEmpty(myExternalAppWidget.selectedIds)) {
                                MailMessage external = (MailMessage) myExternalAppWidget
                                        .dispatch(572998, ((ConfigResponseParser) MessageLoader.dispatchStatic(276859, owner)).title20
                                                + separator + ((ConfigResponseParser) MessageLoader.dispatchStatic(276859, owner)).appVersion);
                                if (external != null) {
                                    external.setIds(((ConfigResponseParser) MessageLoader.dispatchStatic(276859, owner)).idList);
                                    myExternalAppWidget.dispatch(109471, ((ConfigResponseParser) MessageLoader.dispatchStatic(276859, owner)).title20, 
                                            ((ConfigResponseParser) MessageLoader.dispatchStatic(276859, owner)).appVersion);
                                }
                            }
                        }
                    }
                    Context appContext = MDApp.getAppContext();
                    // Class name and method name are each built by a code-point loop with its own
                    // key and step; the class is then loaded by name and its no-argument method is
                    // looked up.
                    short classKey = (short) (SeedKey.value() ^ 0xffffbe25);
                    short classStep = (short) (SeedKey.value() ^ 0xffffb0e1);
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classPos = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.next();
                        Glyph glyph = Glyph.of(ch);
                        classCodes[classPos] = glyph.fromCode(glyph.toCode(ch) - (classKey + classPos) - classStep);
                        classPos++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classPos));
                    short methodKey = (short) (CipherKey.value() ^ 0x11e5);
                    short methodStep = (short) (CipherKey.value() ^ 0x16af);
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodPos = 0;
                    while (methodCursor.hasNext()) {
                        int ch = methodCursor.next();
                        Glyph glyph = Glyph.of(ch);
                        int code = glyph.toCode(ch);
                        methodCodes[methodPos] = glyph.fromCode((KeyTable.values[methodPos % KeyTable.values.length] ^ methodKey + methodKey + methodPos * methodStep) + code);
                        methodPos++;
                    }
                    // getMethod finds only public methods, including inherited ones; an unknown
                    // name throws NoSuchMethodException, which reaches the caller unchecked.
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodPos));
                    Object resources;
                    try {
                        method.setAccessible(true);
                        // Called on the application context, so the loaded class must be one that
                        // context is an instance of; the result is cast to Resources below.
                        resources = method.invoke(appContext);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflection wrapper so the caller sees the exception the
                        // invoked method threw.
                        throw e.getCause();
                    }
                    // The completion label reaches the owner as the last step of the refresh path.
                    owner.dispatch(77272, ((Resources) resources).getString(R.string.category_done));
                }
                return null;
            }
                
            default:
                return null;
            }
        } catch (Throwable t) {
            // Checked exceptions from reflection and lookups leave the dispatcher undeclared
            // through sneakyThrow.
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public void handleMessage(Message msg) {
        // Every message uses the same fixed code, so the case chosen depends only on that code
        // modulo the DispatchKey-derived value.
        dispatchMessage(122324, msg);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
