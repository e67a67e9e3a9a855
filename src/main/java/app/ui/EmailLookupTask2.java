/*
 * AsyncTask bound to an AddressBookFragment; all of its work runs through handleTask, keyed by an
 * opcode remainder. Case 1 rebuilds the fragment's address list from the checked address-book
 * entries and returns how many were checked. Case 2 reacts to such a count: it shows a must-select
 * toast, a cannot-add toast that names the fragment's limit, or tells the fragment's
 * AddressBookActivity to go on. Any Throwable raised inside is rethrown unchanged and unchecked.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.text.Html;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class EmailLookupTask2 extends AsyncTask {
    /**
     * Every case reads this fragment's address list, checked states, entries or limits; it is set
     * once, in the constructor.
     */
    public final AddressBookFragment params;

    public EmailLookupTask2(AddressBookFragment fragment) {
        super();
        this.params = fragment;
    }

    public Object dispatch(int opCode, Object... args) {
        return this.handleTask(opCode, args);
    }

    @Override
    public Object doInBackground(Object[] args) {
        // Wraps the AsyncTask argument array in one more array, so handleTask finds it at args[0].
        return this.handleTask(199583, new Object[] {args});
    }

    @Override
    public void onPostExecute(Object result) {
        this.handleTask(51510, new Object[] {result});
    }

    /**
     * Cases 5 and 6 re-enter dispatch with other opcodes, so the same work can be reached by more
     * than one code. The result is either an Integer count or null.
     */
    private Object handleTask(int opCode, Object... args) {
        try {
            Integer result = null;
            switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1: {
                    Void[] voids = (Void[]) args[0];
                    // The list is created on first use and cleared on every run, so each run
                    // rebuilds it instead of appending to an earlier result.
                    if (AddressBookFragment.getAddressList(this.params) == null) {
                        AddressBookFragment.setAddresses(this.params, new ArrayList<>());
                    }

                    AddressBookFragment.getAddressList(this.params).clear();
                    // The loop walks the checked-state list by index and reads the entry at the
                    // same index, so both lists must be in the same order and the entries at least
                    // as long. Name and address are run through Html.fromHtml(...).toString() to
                    // get plain text before they become an EmailAddressInfo with a type taken from
                    // the fragment.
                    int size = AddressBookFragment.getCheckedStates(this.params).size();
                    int checkedCount = 0;
                    for (int index = 0; index < size; index++) {
                        if ((Boolean) AddressBookFragment.getCheckedStates(this.params).get(index)) {
                            String name = Html.fromHtml(((SyncSession) AddressBookFragment.dispatchStatic(341404, this.params)).entries.get(index).name).toString();
                            String email = Html.fromHtml(((SyncSession) AddressBookFragment.dispatchStatic(341404, this.params)).entries.get(index).address).toString();
                            int type = (Integer) AddressBookFragment.dispatchStatic(51710, this.params);
                            EmailAddressInfo info = new EmailAddressInfo(name, email, type);
                            AddressBookFragment.getAddressList(this.params).add(info);
                            checkedCount++;
                        }
                    }

                    // Example: states [true, false, true] add entries 0 and 2, and the result is
                    // 2.
                    result = checkedCount;
                    break;
                }
                case 2: {
                    Integer count = (Integer) args[0];
                    // With nothing selected, the code shows a toast and stops without reaching the
                    // activity.
                    if (count.intValue() == 0) {
                        KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.mail_list_must_select, 1).show();
                        break;
                    }
                    if (count.intValue() > 0) {
                        // A value from the fragment plus the new count is compared with a limit
                        // from the fragment, and the same limit is the message's format argument.
                        // Example: 18 + 3 = 21 > 20 shows the cannot-add toast and goes no
                        // further. With 2, the sum of 20 is not above 20, so the fragment's
                        // AddressBookActivity is dispatched to.
                        if (((Integer) AddressBookFragment.dispatchStatic(219099, this.params)).intValue() + count.intValue()
                                > ((Integer) AddressBookFragment.dispatchStatic(277035, this.params)).intValue()) {
                            Context toastContext = MDApp.getAppContext();
                            Context resourceContext = MDApp.getAppContext();
                            Object[] formatArgs = {((Integer) AddressBookFragment.dispatchStatic(277035, this.params)).intValue()};
                            // Decode the class name used for the reflective message lookup.
                            short key = (short) (RuntimeState.initCachedValue() ^ 0xffffa032);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                CharCodec codec = CharCodec.of(ch);
                                int decoded = codec.toCode(ch);
                                // Because of Java precedence the per-character shift is KEY[i %
                                // KEY.length] ^ (2 * key + i), added to the character's code
                                // before the same CharCodec maps it back.
                                codes[length] = codec.fromCode((KeyTable.KEY[length % KeyTable.KEY.length] ^ key + key + length) + decoded);
                                length++;
                            }
                            // The method found here takes an int resource id and an Object[] of
                            // format arguments. It is invoked with the application context as its
                            // receiver, so the loaded class must be a type that context is an
                            // instance of; the returned value is cast to String for the toast.
                            Class<?> targetClass = Class.forName(new String(codes, 0, length));
                            Class[] parameterTypes = {int.class, Object[].class};
                            Object[] invokeArgs = {R.string.mail_write_cannot_add, formatArgs};
                            Method method = targetClass.getMethod(ObfuscatedStrings3.decode("",
                                    (short) (MaskProvider.nextInt() ^ 0xffffeb26)), parameterTypes);
                            Object message;
                            try {
                                method.setAccessible(true);
                                message = method.invoke(resourceContext, invokeArgs);
                            } catch (InvocationTargetException e) {
                                // Unwraps the reflection wrapper so that handleTask's catch
                                // rethrows the exception the method itself threw.
                                throw e.getCause();
                            }
                            ((KnoxToast) KnoxToast.dispatchStatic(77260, toastContext, (String) message, 1)).show();
                            break;
                        }
                        ((AddressBookActivity) AddressBookFragment.dispatchStatic(289897, this.params)).dispatch(502182);
                        break;
                    }
                    // Only a negative count reaches this point, because zero and positive counts
                    // both break earlier; it shows the same cannot-add message with the limit.
                    Context toastContext = MDApp.getAppContext();
                    Context resourceContext = MDApp.getAppContext();
                    Object[] formatArgs = {((Integer) AddressBookFragment.dispatchStatic(277035, this.params)).intValue()};
                    // Decode the class and method names used for the reflective message lookup.
                    short key = (short) (RuntimeState.initCachedValue() ^ 0xffffa386);
                    short step = (short) (RuntimeState.initCachedValue() ^ 0xffff97d6);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        // Here the shift is (i * step) ^ key, since * binds before ^, and it is
                        // added to each character's code.
                        codes[length] = codec.fromCode((length * step ^ key) + codec.toCode(ch));
                        length++;
                    }
                    Class<?> targetClass = Class.forName(new String(codes, 0, length));
                    Class[] parameterTypes = {int.class, Object[].class};
                    Object[] invokeArgs = {R.string.mail_write_cannot_add, formatArgs};
                    short methodKey = (short) (KeyProvider.nextInt() ^ 0xffff80ce);
                    short methodOffset = (short) (KeyProvider.nextInt() ^ 0xfffff5f1);
                    int[] methodCodes = new int["".length()];
                    CharStream methodStream = new CharStream("");
                    int methodLength = 0;
                    while (methodStream.hasNext()) {
                        int ch = methodStream.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        // The method name goes the other way: key plus position, and then a fixed
                        // offset, are subtracted from each character's code.
                        methodCodes[methodLength] = codec.fromCode(codec.toCode(ch) - (methodKey + methodLength) - methodOffset);
                        methodLength++;
                    }
                    Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                    Object message;
                    try {
                        method.setAccessible(true);
                        message = method.invoke(resourceContext, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ((KnoxToast) KnoxToast.dispatchStatic(77260, toastContext, (String) message, 1)).show();
                    break;
                }
                case 5: {
                    // Passes the array on under another opcode and returns that call's Integer
                    // result.
                    result = (Integer) dispatch(637363, new Object[] {(Void[]) (Object[]) args[0]});
                    break;
                }
                case 6: {
                    // Re-dispatches the Integer in args[0] under another opcode and drops that
                    // call's result.
                    dispatch(450662, (Integer) args[0]);
                    break;
                }
                default: {
                    return null;
                }
            }

            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Acts exactly like the one-argument constructor; the token is not read.
     */
    public EmailLookupTask2(AddressBookFragment fragment, TaskAccessToken token) {
        this(fragment);
    }

    /**
     * The RuntimeException return type exists only so callers can write throw; the method always
     * throws the Throwable it was given.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Marks the constructor that only its own callers use (they pass null).
    static final class TaskAccessToken {
    }
}
