/*
 * View holder helper that starts a background change to mail state for a set of ids, or throws
 * when no option set is present. setFlags passes its arguments into runCase, which handles one
 * case itself and sends every other case id, already reduced, to MailUiHelper.dispatch. Any
 * Throwable, checked or not, leaves through rethrow unchanged. The static applyReadState works on
 * its own: it either hands a message id to the page manager's current adapter, or edits the
 * matching record's fileName and asks the adapter to refresh it.
 */
package app.ui;

import android.os.AsyncTask;
import android.view.View;

public class HostContext extends MailUiHelper {
    public void setFlags(boolean enable, long[] flags) throws Exception {
        runCase(424909, enable, flags);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return runCase(code, args);
    }

    public HostContext(View itemView) {
        super(itemView);
    }

    private Object runCase(int code, Object... args) {
        try {
            // The reduced caseId, not the original code, is what reaches super.dispatch in the
            // default branch.
            int caseId = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (caseId) {
                case 1: {
                    boolean readLike = (Boolean) args[0];
                    long[] idsToChange = (long[]) args[1];
                    // When options is null, no task starts; the call fails with an exception whose
                    // message is decoded at call time.
                    if (options != null) {
                        // A null or empty id array is ignored silently, and no task is created.
                        if (idsToChange != null && idsToChange.length > 0) {
                            // true gives flag value 1 and false gives 2; MailStateTask receives
                            // this value together with the ids.
                            int newFlags = readLike ? 1 : 2;
                            MailStateTask task = new MailStateTask(this, newFlags, idsToChange);
                            // THREAD_POOL_EXECUTOR lets the task run in parallel with other
                            // AsyncTasks rather than waiting on the serial default executor.
                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    } else {
                        // Decodes the exception message at runtime.
                        short seed = (short) (SlotStore.loadSeed32() ^ 0x24d4);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.toCode(ch);
                            // In Java, + binds tighter than ^, so each key is XORed with (2 * seed
                            // + count) before the character's code is added.
                            chars[count] = codec.fromCode((DecodeTable.KEYS[count % DecodeTable.KEYS.length] ^ seed + seed + count) + value);
                            count++;
                        }
                        String message = new String(chars, 0, count);
                        throw new Exception(message);
                    }
                    return null;
                }
                default:
                    return super.dispatch(caseId, args);
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing throw here only lets the method end without
            // a return value.
            throw rethrow(thrown);
        }
    }

    public static Object applyReadState(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3: {
                JsonPayloadBuilder adapter = (JsonPayloadBuilder) args[0];
                long messageId = (Long) args[1];
                boolean setRead = (Boolean) args[2];
                if (adapter != null) {
                    PageManager cacheAdapter = (PageManager) PageManager.dispatchStatic(373413);
                    // If the adapter is the one the page manager holds, only the message id is
                    // dispatched to it, and setRead plays no part.
                    if (adapter.equals((JsonPayloadBuilder) cacheAdapter.dispatch(328340))) {
                        adapter.dispatch(585892, messageId);
                    } else {
                        AttachmentRecord item = (AttachmentRecord) adapter.dispatch(527939, messageId);
                        // If no record matches the id, nothing is changed or refreshed.
                        if (item != null) {
                            // fileName becomes one of two strings decoded at call time, chosen by
                            // setRead, before the adapter is asked to update that message id.
                            item.fileName = setRead ? CryptoUtils.decodeStringA("", (short) (RuntimeState.initCachedValue() ^ 0xffffbfd8))
                                    : ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0x3794));
                            adapter.dispatch(193174, messageId);
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Throws the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast performs no check, so a checked exception leaves
        // unwrapped. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
