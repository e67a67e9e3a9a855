/*
 * Handles the reply to a snooze or pin request for one item on the given looper. The handler reads
 * an int result code from the message's data bundle and drops requestId from the owner's selected
 * ids. A zero result records the change: in batch mode through five
 * ScheduleSyncController.evaluate calls, otherwise through CacheStore. Any other result marks the
 * owner failed and stores a localized error message picked by setting.kind. Checked exceptions
 * from the reflective lookups are rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SnoozeHandler extends Handler {
    public final PinActionController owner;
    /**
     * Taken from the constructor's itemId argument. It is removed from the selection and passed to
     * every follow-up call.
     */
    public final long requestId;
    /**
     * Chooses between the five-call sync path and the single CacheStore update on success.
     */
    public final boolean batch;
    public final boolean flag;
    /**
     * Only its kind is read, and only on failure, to choose which error string is shown.
     */
    public final JsonPayloadBuilder setting;

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public void handleMessage(Message msg) {
        handleCall(57944, msg);
    }

    public SnoozeHandler(PinActionController owner, Looper looper, long itemId, boolean batch, boolean flag, JsonPayloadBuilder setting) {
        super(looper);

        this.owner = owner;
        this.requestId = itemId;
        this.batch = batch;
        this.flag = flag;
        this.setting = setting;
    }

    private Object handleCall(int id, Object... args) {
        try {
            switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2:
                    {
                        Bundle data = ((Message) args[0]).getData();
                        // decode the result key
                        short resultKey = (short) (SeedGenerator.nextInt() ^ 0x58d4);
                        // Sized by the source string's char count, which bounds the number of code
                        // points the scanner can yield, so the index never overruns.
                        int[] resultCodes = new int["".length()];
                        CodePointScanner resultScanner = new CodePointScanner("");
                        int resultLength = 0;
                        while (resultScanner.hasNext()) {
                            int ch = resultScanner.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each code point is shifted by resultKey plus its position. The first
                            // int written is the count of code points actually filled, which feeds
                            // the String constructor.
                            resultCodes[resultLength] = codec.fromInt(resultKey + resultLength + codec.toInt(ch));
                            resultLength++;
                        }
                        // Bundle.getInt returns 0 when the key is absent, so a message without
                        // this entry takes the success path.
                        int result = data.getInt(new String(resultCodes, 0, resultLength));
                        // Removed before the result is checked, so the id leaves the selection on
                        // both success and failure.
                        PinActionController.getSelectedIds(this.owner).remove(Long.valueOf(requestId));
                        if (result == 0) {
                            if (this.batch) {
                                // Each call asks the object returned by PageManager.dispatchStatic
                                // for a payload, usually built from the fragment's context and a
                                // number, and hands it to evaluate with the same requestId and
                                // flag. The five calls run in sequence.
                                ScheduleSyncController.evaluate(38645, (JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(173827, this.owner.host.fragment.context, 0), requestId, flag);
                                ScheduleSyncController.evaluate(38645, (JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(457099, this.owner.host.fragment.context, 2), requestId, flag);
                                ScheduleSyncController.evaluate(38645, (JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(19315, this.owner.host.fragment.context, 9), requestId, flag);
                                ScheduleSyncController.evaluate(38645, (JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(263960), requestId, flag);
                                ScheduleSyncController.evaluate(38645, (JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(366967, this.owner.host.fragment.context, 10), requestId, flag);
                            } else {
                                // The long id is narrowed to int, so only its low 32 bits reach
                                // CacheStore.
                                CacheStore.getInstance().update(MDApp.getAppContext(), (int) this.requestId, this.flag);
                            }
                        } else {
                            // Set before the message is chosen, so the owner sees the failure even
                            // if the lookup below throws.
                            this.owner.failed = true;
                            if (this.setting.kind == 3059) {
                                BulkActionTask controller = this.owner;
                                Context appContext = MDApp.getAppContext();
                                // The class and the no-argument method are found by name at
                                // runtime and invoked on the application context. The result is
                                // cast to Resources to read the string.
                                Class<?> contextClass = Class.forName(BundleParser.decodeChars("",
                                        (short) (SplitMixGenerator.nextInt() ^ 0xfffff53f), (short) (SplitMixGenerator.nextInt() ^ 0xffffb132)));
                                Class[] paramTypes = new Class[0];
                                Object[] callArgs = new Object[0];
                                Method method = contextClass.getMethod(TextTransformer.transformText("",
                                        (short) (RandomSource3.nextInt3() ^ 0x1637), (short) (RandomSource3.nextInt3() ^ 0x1444)), paramTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(appContext, callArgs);
                                } catch (InvocationTargetException e) {
                                    // The reflective wrapper is removed, so callers see the
                                    // exception the invoked method actually threw.
                                    throw e.getCause();
                                }
                                controller.errorMessage = ((Resources) resources).getString(R.string.mail_pin_limit);
                            } else {
                                BulkActionTask controller = this.owner;
                                Context appContext = MDApp.getAppContext();
                                short classKey = (short) (RandomSource2.nextInt2() ^ 0xffffd370);
                                short classStep = (short) (RandomSource2.nextInt2() ^ 0xffff82b0);
                                int[] classCodes = new int["".length()];
                                CodePointScanner classScanner = new CodePointScanner("");
                                int classLength = 0;
                                while (classScanner.hasNext()) {
                                    int ch = classScanner.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int value = codec.toInt(ch);
                                    // Java precedence makes this keys[i] ^ (2 × classKey + i ×
                                    // classStep), added to the code point. Example with classKey
                                    // 1, classStep 2, index 3 and keys[3] = 5: 5 ^ (2 + 6) = 5 ^ 8
                                    // = 13.
                                    classCodes[classLength] = codec.fromInt((DecodeTable.keys[classLength % DecodeTable.keys.length] ^ classKey + classKey + classLength * classStep) + value);
                                    classLength++;
                                }
                                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                                Class[] paramTypes = new Class[0];
                                Object[] callArgs = new Object[0];
                                Method method = contextClass.getMethod(DocFileUtils.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xffff84cc)), paramTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(appContext, callArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                controller.errorMessage = ((Resources) resources).getString(R.string.snooze_manual_error);
                            }
                        }
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves handleMessage as is, with no extra wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
