/*
 * Starts a pin or unpin job for a set of board sequences and provides static helper checks.
 * requestSync and applyFlag send the same code to execute, which reduces it against a
 * RuntimeState-derived divisor. The sync case needs MailUiHelper's options; it then either reports
 * a network error when the feature check fails or hands the sequences to a PinActionController on
 * the shared thread pool. Any throwable from a case is rethrown unchanged, so even applyFlag,
 * which declares no exception, can pass a checked one to its caller.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.view.View;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScheduleSyncController extends MailUiHelper {

    public ScheduleSyncController(View view) {
        super(view);
    }

    /**
     * Starts the sync task for the given sequences.
     * 
     * @param isPinned True if pinned.
     * @param boardSequences Array of board sequences.
     * @throws Exception If no options are set.
     */
    public void requestSync(boolean isPinned, long[] boardSequences) throws Exception {
        execute(534355, isPinned, boardSequences);
    }

    // The same sync under the name its callers use.
    public void applyFlag(boolean isPinned, long[] boardSequences) {
        execute(534355, isPinned, boardSequences);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return execute(method, args);
    }

    private Object execute(int method, Object... args) {
        try {
            int index = method % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (index) {
                case 1: {
                    boolean isPinned = (Boolean) args[0];
                    long[] boardSequences = (long[]) args[1];
                    // Without options the sync stops with an Exception. Each code point of its
                    // message adds (position * step) XOR key, because multiplication binds tighter
                    // than XOR.
                    if ( options == null ) {
                        short key = (short) (MaskTable.value() ^ 0xffff9267);
                        short step = (short) (MaskTable.value() ^ 0xffffdbb5);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            codes[length] = mapper.fromValue((length * step ^ key) + mapper.toValue(codePoint));
                            length++;
                        }
                        throw new Exception(new String(codes, 0, length));
                    }

                    // When the feature check fails, the app's Resources are fetched through a
                    // reflectively named class and no-argument method. The network error text is
                    // then routed to code 605188 and a level-4 log entry is written, and nothing
                    // is synced.
                    if ( !MailUiHelper.isFeatureEnabled() ) {
                        Context appContext = MDAppEX.getAppContext();
                        short classKey = (short) (RandomSource.probeIntSize() ^ 0xffffd4e5);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            // Each code point of the class name subtracts the KeyTable entry for
                            // its position XOR (classKey + position); because + binds tighter than
                            // ^, the key and the position are added first.
                            classCodes[classLength] = mapper.fromValue(mapper.toValue(codePoint)
                                    - (KeyTable.VALUES[classLength % KeyTable.VALUES.length] ^ classKey + classLength));
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        Class<?>[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short methodKey = (short) (SaltTable.value() ^ 0x76cd);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            methodCodes[methodLength] = mapper.fromValue(
                                    (KeyTable.VALUES[methodLength % KeyTable.VALUES.length] ^ methodKey + methodKey + methodLength) + value);
                            methodLength++;
                        }
                        Method getter = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object resources;
                        try {
                            getter.setAccessible(true);
                            resources = getter.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            // This unwraps the reflective wrapper, so callers see the getter's own
                            // exception.
                            throw e.getCause();
                        }
                        dispatch(605188, ((Resources) resources).getString(R.string.network_error_message));
                        IMDLog.push(MDAppEX.GLOBAL_TAG,
                                ObfuscatedStrings3.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0x389c)), 4);
                    } else {
                        // Null or empty sequences start nothing. A pinned request uses action 6
                        // and an unpinned one uses 7.
                        if ( boardSequences != null && boardSequences.length > 0 ) {
                            int actionCode = isPinned ? 6 : 7;
                            PinActionController controller = new PinActionController(this, actionCode, boardSequences);
                            // THREAD_POOL_EXECUTOR runs tasks in parallel, so several sync
                            // requests can overlap instead of waiting in a queue.
                            controller.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        }
                    }
                    return null;
                }
                default:
                    return super.dispatch(index, args);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * These static queries use no instance state. A code with no case returns null, and case 17
     * also returns null after it updates the cache.
     */
    public static Object evaluate(int method, Object... args) {
        Boolean result = null;
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3: {
                int flags = (Integer) args[0];
                int mode = (Integer) args[1];
                boolean enabled;
                // The result is true only when bit 0x1000 is set in flags, mode is 0, and the
                // config flag under the built key is false. For example, flags 0x1001 with mode 0
                // reads the config, while flags 0x0001 gives false at once.
                if ((flags & 0x1000) == 4096 && mode == 0) {
                    IConfigApp config = IConfigApp.getInstance();
                    short key = (short) (RandomSource.probeIntSize() ^ 0xffff808e);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // Each code point adds three times the key plus its position.
                        codes[length] = mapper.fromValue(key + key + key + length + mapper.toValue(codePoint));
                        length++;
                    }
                    enabled = !config.getBoolean(new String(codes, 0, length));
                } else {
                    enabled = false;
                }
                result = enabled;
                break;
            }
            case 4: {
                int value = (Integer) args[0];
                // The result is true only when value differs from all five registry constants. The
                // registry is queried again for each comparison, and evaluation stops at the first
                // equal one.
                result = value != ((Integer) ConstantRegistry.getInstance().dispatch(289716)).intValue()
                        && value != ((Integer) ConstantRegistry.getInstance().dispatch(64381)).intValue()
                        && value != ((Integer) ConstantRegistry.getInstance().dispatch(624494)).intValue()
                        && value != ((Integer) ConstantRegistry.getInstance().dispatch(618057)).intValue()
                        && value != ((Integer) ConstantRegistry.getInstance().dispatch(560116)).intValue();
                break;
            }
            case 17: {
                JsonPayloadBuilder cache = (JsonPayloadBuilder) args[0];
                long itemId = (Long) args[1];
                boolean selected = (Boolean) args[2];
                // A null cache or an unknown itemId leaves everything unchanged. Otherwise the
                // record's pin flag is set and code 412066 is sent with the same id.
                if (cache != null) {
                    AttachmentRecord item = (AttachmentRecord) cache.dispatch(482873, itemId);
                    if (item != null) {
                        item.isPinned = selected;
                        cache.dispatch(412066, itemId);
                    }
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the original Throwable is thrown unchanged
        // and callers need not declare it. The RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }

}
