/*
 * Reacts to a message with what == 0 sent to an approval route row. When the message's int extra
 * is zero and the row's entry builder has status 1, it asks the builder for a ContentModel. It
 * then reports one of three outcomes through the row's RecipientListManager. With no content, a
 * message for the lookup_not_exist_person resource is shown. Content whose userId the manager
 * accepts is handed back to the row. Otherwise, a message for the approval_not_add_retired
 * resource is shown and the input field is cleared. Both strings are fetched from the Context by
 * reflection with the resource id as argument.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ContextMessageHandler extends Handler {

    /**
     * Row that owns the context, the entry builder, the recipient manager and the input field that
     * this handler reads and updates.
     */
    public final ApprovalRouteRow host;

    // # 생성자
    public ContextMessageHandler(ApprovalRouteRow host) {
        // The no-argument Handler constructor binds the handler to the looper of the thread that
        // creates it.
        super();
        this.host = host;
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    @Override
    public void handleMessage(Message msg) {
        invoke(251084, msg);
    }

    private Object invoke(int code, Object... args) {
        try {
            // Only a remainder of 2, under the DispatchKey-derived divisor, handles the message;
            // every other code returns null.
            switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
                case 2: {
                    Message msg = (Message) args[0];
                    // The message is dropped unless three things hold: the row still has a
                    // context, an entry builder is present, and what is 0.
                    if (host.getContext() != null && (EntryBuilder) ApprovalRouteRow.access(444248, host) != null && msg.what == 0) {
                        ContentModel content;
                        // The content lookup runs only when the int stored under the rebuilt key
                        // is 0 and the builder status is 1; if either check fails, content stays
                        // null and the not-exist message follows.
                        if (msg.getData().getInt(ReflectionStrings.decodeXor("", (short) (KeySeed.value() ^ 0x28b6))) == 0
                                && ((EntryBuilder) ApprovalRouteRow.access(444248, host)).getStatus() == 1) {
                            // The builder's result may itself be null, which also leads to the
                            // not-exist branch.
                            content = (ContentModel) ((EntryBuilder) ApprovalRouteRow.access(444248, host)).dispatch(373417, 0);
                        } else {
                            content = null;
                        }
                        if (content == null) {
                            RecipientListManager manager = (RecipientListManager) ApprovalRouteRow.access(96591, host);
                            Context context = host.getContext();
                            // 리소스 문자열 조회 대상 클래스와 메서드 이름 복원
                            short classKey = (short) (SaltSeed.value() ^ 0x1282);
                            // The array is sized by the encoded length; each code point adds one
                            // entry, so the decoded count never exceeds it.
                            int[] classChars = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CodePointCodec codec = CodePointCodec.of(codePoint);
                                int value = codec.decode(codePoint);
                                // Since + binds tighter than ^, the table entry is XORed with
                                // classKey + classKey + classLength, and that sum is then added to
                                // the decoded value.
                                classChars[classLength] = codec.encode((KeyTable.table[classLength % KeyTable.table.length] ^ classKey + classKey + classLength) + value);
                                classLength++;
                            }
                            // A failed class lookup throws ClassNotFoundException, which leaves
                            // through rethrow.
                            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                            Class[] paramTypes = {int.class};
                            Object[] params = {R.string.lookup_not_exist_person};
                            short nameKey = (short) (MaskSeed.value() ^ 0xffffa171);
                            int[] nameChars = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameLength = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CodePointCodec codec = CodePointCodec.of(codePoint);
                                // Each name character is shifted by nameKey plus its position.
                                nameChars[nameLength] = codec.encode(nameKey + nameLength + codec.decode(codePoint));
                                nameLength++;
                            }
                            Method method = targetClass.getMethod(new String(nameChars, 0, nameLength), paramTypes);
                            Object text;
                            try {
                                method.setAccessible(true);
                                text = method.invoke(context, params);
                            } catch (InvocationTargetException e) {
                                // Unwrapping the cause means callers see the exception thrown
                                // inside the invoked method itself, not the reflection wrapper.
                                throw e.getCause();
                            }
                            manager.dispatch(90150, (String) text);
                        } else if ((Boolean) ((RecipientListManager) ApprovalRouteRow.access(96591, host)).dispatch(540795, content.userId)) {
                            ApprovalRouteRow.access(309058, host, content);
                        } else {
                            RecipientListManager manager = (RecipientListManager) ApprovalRouteRow.access(96591, host);
                            Context context = host.getContext();
                            short classKey = (short) (ShiftSeed.value() ^ 0x450f);
                            short classStep = (short) (ShiftSeed.value() ^ 0x3ad9);
                            int[] classChars = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CodePointCodec codec = CodePointCodec.of(codePoint);
                                // Here * binds first and ^ next, so the key is (classLength *
                                // classStep) ^ classKey; for example, with step 3 and key 1 at
                                // position 2 the shift is 6 ^ 1 = 7.
                                classChars[classLength] = codec.encode((classLength * classStep ^ classKey) + codec.decode(codePoint));
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                            Class[] paramTypes = {int.class};
                            Object[] params = {R.string.approval_not_add_retired};
                            Method method = targetClass.getMethod(TextDecoder.decode("", (short) (OffsetSeed.value() ^ 0x5873),
                                    (short) (OffsetSeed.value() ^ 0x4aa2)), paramTypes);
                            Object text;
                            try {
                                method.setAccessible(true);
                                text = method.invoke(context, params);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            manager.dispatch(392736, (String) text);
                            // The typed text is cleared after the rejection message, so the
                            // rejected entry does not stay in the field.
                            host.inputText.setText("");
                        }
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Every failure, including the reflective ones, is rethrown unchanged rather than
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }


}
