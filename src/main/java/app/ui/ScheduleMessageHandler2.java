package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScheduleMessageHandler2 extends Handler {
    public final ScheduleDetailFragment fragment;

    public Object dispatch(int keyIndex, Object... params) {
        return handleReply(keyIndex, params);
    }

    @Override
    public void handleMessage(Message message) {
        handleReply(605174, message);
    }

    /**
     * The no-argument Handler constructor binds to the looper of the constructing thread, so this
     * object must be created on a thread that has one, such as the main thread.
     */
    public ScheduleMessageHandler2(ScheduleDetailFragment fragment) {
        this.fragment = fragment;
    }

    // Routes a call key to its handler; the key is reduced by a runtime modulus.
    private Object handleReply(int method, Object... params) {
        // The whole switch sits in a try so that checked exceptions from Class.forName, getMethod
        // and the unwrapped invocation causes leave through rethrow without being declared.
        try {
            switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2:
                    {
                        Message message = (Message) params[0];
                        int what = message.what;
                        // The result-code key is built before branching because every branch reads
                        // the code under it; each code point is shifted down by three times the
                        // seed plus its index, so seed 4 at index 1 subtracts 13.
                        short resultKeySeed = (short) (MaskSeed.nextInt() ^ 0xffffaa51);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[count] = codec.fromCode(codec.toCode(codePoint)
                                    - (resultKeySeed + resultKeySeed + resultKeySeed + count));
                            count++;
                        }
                        String resultKey = new String(codes, 0, count);
                        if (what != 159) {
                            if (what != 335) {
                                // The log prefix is only needed by the 414, 365 and 366 branches,
                                // which log with it; each offset is a table entry, picked by index
                                // modulo table length, XOR (index * step + base), since * and +
                                // bind tighter than ^.
                                short logKeyBase = (short) (KeySeed.nextInt() ^ 0x57d7);
                                short logKeyStep = (short) (KeySeed.nextInt() ^ 0xf71);
                                int[] logCodes = new int["".length()];
                                CodePointReader logReader = new CodePointReader("");
                                int logCount = 0;
                                while (logReader.hasNext()) {
                                    int codePoint = logReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    logCodes[logCount] = codec.fromCode(codec.toCode(codePoint)
                                            - (XorTable.TABLE[logCount % XorTable.TABLE.length] ^ logCount * logKeyStep + logKeyBase));
                                    logCount++;
                                }
                                String logPrefix = new String(logCodes, 0, logCount);
                                if (what != 414) {
                                    if (what != 365) {
                                        if (what == 366) {
                                            try {
                                                // For what 366, a zero code hands the first returned
                                                // item's end text and place to the fragment; a
                                                // schedule whose type code differs from
                                                // JScheduleItem.TYPE_RECURRING is then rebound,
                                                // while a recurring one is passed back to the
                                                // fragment under another key.
                                                int resultCode = message.getData().getInt(resultKey);
                                                if (resultCode == 0 && this.fragment.requestHolder.items.size() >= 0) {
                                                    ScheduleDetailFragment.dispatchStatic5(64616, this.fragment,
                                                            this.fragment.requestHolder.items.get(0).endText,
                                                            this.fragment.requestHolder.items.get(0).place);
                                                    if (!TextUtils.equals(JScheduleItem.TYPE_RECURRING, this.fragment.scheduleItem.typeCode)) {
                                                        this.fragment.dispatch(592311);
                                                        this.fragment.bindTranslateView();
                                                    } else {
                                                        ScheduleDetailFragment.dispatchStatic5(392897, this.fragment,
                                                                this.fragment.scheduleItem);
                                                    }
                                                } else {
                                                    // On failure both the code from the message and the
                                                    // code kept in the request holder go to the shared
                                                    // error handler, and the activity goes back.
                                                    MDAppEX.handleError(0, resultCode, this.fragment.requestHolder.resultCode);
                                                    this.fragment.getActivity().onBackPressed();
                                                }
                                            } catch (Exception e) {
                                                // Any exception in this branch is logged with the
                                                // built prefix and its message, so the handler
                                                // returns normally instead of failing.
                                                IMDLog.push(MDApp.GLOBAL_TAG,
                                                        new StringBuilder(logPrefix).append(e.getMessage()).toString(), 5);
                                            }
                                        }
                                    } else {
                                        try {
                                            // For what 365, a zero code hands the first item to
                                            // the fragment; a schedule read-only for the current
                                            // user takes one display path, a non-recurring one is
                                            // rebound between two dispatch calls, and a recurring
                                            // one follows the same path as in the 366 branch.
                                            int resultCode = message.getData().getInt(resultKey);
                                            if (resultCode == 0 && this.fragment.requestHolder.items.size() >= 0) {
                                                ScheduleDetailFragment.dispatchStatic5(618419, this.fragment,
                                                        (JScheduleItem) this.fragment.requestHolder.items.get(0));
                                                if (this.fragment.scheduleItem.isReadOnlyFor(this.fragment.userEmail)) {
                                                    ScheduleDetailFragment.dispatchStatic5(586092, this.fragment,
                                                            this.fragment.scheduleItem);
                                                } else if (!TextUtils.equals(JScheduleItem.TYPE_RECURRING, this.fragment.scheduleItem.typeCode)) {
                                                    this.fragment.dispatch(450675);
                                                    this.fragment.bindTranslateView();
                                                    this.fragment.dispatch(141961);
                                                } else {
                                                    ScheduleDetailFragment.dispatchStatic5(392897, this.fragment,
                                                            this.fragment.scheduleItem);
                                                }
                                            } else if (this.fragment.requestHolder.resultCode == 3085) {
                                                KnoxToast.makeTextFromResource(MDApp.getAppContext(),
                                                        R.string.schedule_error_not_delegate, 1).show();
                                                this.fragment.getActivity().onBackPressed();
                                            } else {
                                                MDAppEX.handleError(0, resultCode, this.fragment.requestHolder.resultCode);
                                                this.fragment.getActivity().onBackPressed();
                                            }
                                        } catch (Exception e) {
                                            IMDLog.push(MDApp.GLOBAL_TAG,
                                                    new StringBuilder(logPrefix).append(e.getMessage()).toString(), 5);
                                        }
                                    }
                                } else {
                                    try {
                                        // For what 414, a zero code with a non-empty history
                                        // appends that history to the fragment's attendee list;
                                        // the three fragment calls after it run whatever the code.
                                        if (message.getData().getInt(resultKey) == 0
                                                && this.fragment.requestHolder.history != null
                                                && this.fragment.requestHolder.history.size() > 0) {
                                            ScheduleDetailFragment.getAttendeeList(this.fragment)
                                                    .addAll(this.fragment.requestHolder.history);
                                        }
                                        this.fragment.dispatch(289725);
                                        this.fragment.bindTranslateView();
                                        this.fragment.dispatch(418795);
                                    } catch (Exception e) {
                                        IMDLog.push(MDApp.GLOBAL_TAG,
                                                new StringBuilder(logPrefix).append(e.getMessage()).toString(), 5);
                                    }
                                }
                            } else {
                                // For what 335, exit confirmation on a hosting
                                // ScheduleListActivity is cleared and the loading indicator hidden
                                // before the code is read, so both happen on success and failure
                                // alike.
                                if (this.fragment.getActivity() instanceof ScheduleListActivity) {
                                    ((ScheduleListActivity) this.fragment.getActivity()).setExitConfirmed(false);
                                }
                                this.fragment.hideLoading();
                                int resultCode = message.getData().getInt(resultKey);
                                if (resultCode == 0) {
                                    // On success the fragment's listener, when present, receives
                                    // the schedule name and a string taken from the fragment.
                                    if ((ScheduleDetailFragment2) this.fragment.dispatch(637363) != null) {
                                        ((ScheduleDetailFragment2) this.fragment.dispatch(502165)).invoke(154778,
                                                this.fragment.scheduleItem.scheduleName,
                                                (String) ScheduleDetailFragment.dispatchStatic5(90304, this.fragment));
                                    }
                                } else if (this.fragment.requestHolder.resultCode == 3085) {
                                    KnoxToast.makeTextFromResource(MDApp.getAppContext(),
                                            R.string.schedule_error_not_delegate_delete_fail, 1).show();
                                    this.fragment.getActivity().onBackPressed();
                                } else if (this.fragment.requestHolder.resultCode == 3206) {
                                    KnoxToast.makeTextFromResource(MDApp.getAppContext(),
                                            R.string.schedule_error_not_approval_update, 1).show();
                                } else {
                                    MDAppEX.handleError(0, resultCode, this.fragment.requestHolder.resultCode);
                                }
                            }
                        } else {
                            // For what 159, the loading indicator is hidden and the reply is
                            // applied to whichever of two fragment strings is non-empty, the first
                            // checked first; after handling, an empty string is passed to the
                            // fragment under a matching key.
                            this.fragment.hideLoading();
                            int resultCode = message.getData().getInt(resultKey);
                            if (!TextUtils.isEmpty((String) ScheduleDetailFragment.dispatchStatic5(174, this.fragment))) {
                                if (resultCode == 0) {
                                    String responseStatus = (String) ScheduleDetailFragment.dispatchStatic5(174, this.fragment);
                                    // The pending string is compared with decoded status names to
                                    // choose the toast: one match reads an accept message, another
                                    // a reject message, a third an undecided message, and any
                                    // other value is itself shown as the text.
                                    boolean isAccepted = ReflectionStrings.decodeShiftSum("",
                                            (short) (RandomSource.probeIntSize() ^ 0xffffbfff),
                                            (short) (RandomSource.probeIntSize() ^ 0xffffd009)).equals(responseStatus);
                                    String rejectStatus = BundleParser.decodeText("",
                                            (short) (SlotStore.loadSeed32() ^ 0x296f),
                                            (short) (SlotStore.loadSeed32() ^ 0x40a2));
                                    String toastMessage;
                                    if (isAccepted) {
                                        // The toast text is read reflectively: a class and a
                                        // one-int method are resolved from built names and invoked
                                        // on the application context with the string resource id.
                                        Context appContext = MDAppEX.getAppContext();
                                        short classKeyBase = (short) (RuntimeState.initCachedValue() ^ 0xffffe43b);
                                        short classKeyOffset = (short) (RuntimeState.initCachedValue() ^ 0xfffff549);
                                        int[] classCodes = new int["".length()];
                                        CodePointReader classReader = new CodePointReader("");
                                        int classCount = 0;
                                        while (classReader.hasNext()) {
                                            int codePoint = classReader.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            classCodes[classCount] = codec.fromCode(
                                                    classKeyBase + classCount + codec.toCode(codePoint) + classKeyOffset);
                                            classCount++;
                                        }
                                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classCount));
                                        Class[] parameterTypes = {int.class};
                                        Object[] arguments = {R.string.mail_invited_accept_toast};
                                        Method lookup = contextClass.getMethod(IoUtils.unscrambleText("",
                                                (short) (RuntimeState.initCachedValue() ^ 0xffffb3a6)), parameterTypes);
                                        Object text;
                                        try {
                                            // setAccessible runs before invoke, and an
                                            // InvocationTargetException is unwrapped so the
                                            // invoked method's own exception propagates.
                                            lookup.setAccessible(true);
                                            text = lookup.invoke(appContext, arguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        toastMessage = (String) text;
                                    } else if (rejectStatus.equals((String) ScheduleDetailFragment.dispatchStatic5(174, this.fragment))) {
                                        Context appContext = MDAppEX.getAppContext();
                                        short classKey = (short) (CipherSeed.nextInt() ^ 0xffffe88d);
                                        int[] classCodes = new int["".length()];
                                        CodePointReader classReader = new CodePointReader("");
                                        int classCount = 0;
                                        while (classReader.hasNext()) {
                                            int codePoint = classReader.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            // The offset added is key XOR index; key 6 at index 3
                                            // adds 5.
                                            classCodes[classCount] = codec.fromCode((classKey ^ classCount) + codec.toCode(codePoint));
                                            classCount++;
                                        }
                                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classCount));
                                        Class[] parameterTypes = {int.class};
                                        Object[] arguments = {R.string.mail_invited_reject_toast};
                                        short methodKey = (short) (MaskSeed.nextInt() ^ 0xffff8fed);
                                        int[] methodCodes = new int["".length()];
                                        CodePointReader methodReader = new CodePointReader("");
                                        int methodCount = 0;
                                        while (methodReader.hasNext()) {
                                            int codePoint = methodReader.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            // The method name is shifted down by key plus index.
                                            methodCodes[methodCount] = codec.fromCode(codec.toCode(codePoint) - (methodKey + methodCount));
                                            methodCount++;
                                        }
                                        Method lookup = contextClass.getMethod(new String(methodCodes, 0, methodCount), parameterTypes);
                                        Object text;
                                        try {
                                            lookup.setAccessible(true);
                                            text = lookup.invoke(appContext, arguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        toastMessage = (String) text;
                                    } else {
                                        String currentStatus = (String) ScheduleDetailFragment.dispatchStatic5(174, this.fragment);
                                        if (ObfuscatedStrings3.decodeWithAdjust("",
                                                (short) (RandomSource.probeIntSize() ^ 0xffffeb85)).equals(currentStatus)) {
                                            Context appContext = MDAppEX.getAppContext();
                                            Class<?> contextClass = Class.forName(SystemCheckUtils.decodeString("",
                                                    (short) (SlotStore.loadSeed32() ^ 0x4d63),
                                                    (short) (SlotStore.loadSeed32() ^ 0x337e)));
                                            Class[] parameterTypes = {int.class};
                                            Object[] arguments = {R.string.mail_invited_undecide_toast};
                                            short methodKey = (short) (SlotStore.loadSeed32() ^ 0x6da8);
                                            int[] methodCodes = new int["".length()];
                                            CodePointReader methodReader = new CodePointReader("");
                                            int methodCount = 0;
                                            while (methodReader.hasNext()) {
                                                int codePoint = methodReader.next();
                                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                                // The added offset is three times the key plus the
                                                // index.
                                                methodCodes[methodCount] = codec.fromCode(
                                                        methodKey + methodKey + methodKey + methodCount + codec.toCode(codePoint));
                                                methodCount++;
                                            }
                                            Method lookup = contextClass.getMethod(new String(methodCodes, 0, methodCount), parameterTypes);
                                            Object text;
                                            try {
                                                lookup.setAccessible(true);
                                                text = lookup.invoke(appContext, arguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            toastMessage = (String) text;
                                        } else {
                                            toastMessage = (String) ScheduleDetailFragment.dispatchStatic5(174, this.fragment);
                                        }
                                    }
                                    // The toast is shown on every zero result, whichever status
                                    // matched.
                                    KnoxToast.createToast(MDApp.getAppContext(), toastMessage, 1).show();
                                    // A reject reply notifies the fragment's listener, when
                                    // present, with the schedule name and its recurrence flag; any
                                    // other status is stored as organizerName and passed on under
                                    // another key.
                                    if (rejectStatus.equals((String) ScheduleDetailFragment.dispatchStatic5(174, this.fragment))) {
                                        if ((ScheduleDetailFragment2) this.fragment.dispatch(6439) != null) {
                                            ((ScheduleDetailFragment2) this.fragment.dispatch(405595)).invoke(174094,
                                                    this.fragment.scheduleItem.scheduleName,
                                                    this.fragment.scheduleItem.hasRecurrence);
                                        }
                                    } else {
                                        this.fragment.organizerName = (String) ScheduleDetailFragment.dispatchStatic5(174, this.fragment);
                                        this.fragment.dispatch(225589,
                                                (String) ScheduleDetailFragment.dispatchStatic5(174, this.fragment));
                                    }
                                }
                                // This runs whether the code was zero or not, after the reply has
                                // been handled.
                                ScheduleDetailFragment.dispatchStatic5(534531, this.fragment, "");
                            } else if (!TextUtils.isEmpty((String) ScheduleDetailFragment.dispatchStatic5(231941, this.fragment))) {
                                // With the second string set, success shows a status-change toast
                                // and passes the user's email and that string to the fragment,
                                // while failure only shows the failure toast.
                                if (resultCode == 0) {
                                    KnoxToast.makeTextFromResource(MDApp.getAppContext(),
                                            R.string.schedule_status_change_message, 1).show();
                                    this.fragment.dispatch(96828, this.fragment.userEmail,
                                            (String) ScheduleDetailFragment.dispatchStatic5(231941, this.fragment));
                                } else {
                                    KnoxToast.makeTextFromResource(MDApp.getAppContext(),
                                            R.string.schedule_status_change_message_failed, 1).show();
                                }
                                ScheduleDetailFragment.dispatchStatic5(624662, this.fragment, "");
                            }
                        }
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, propagates with its original type.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged and the
        // RuntimeException return type only lets callers write throw rethrow(...) to satisfy the
        // compiler.
        throw (T) thrown;
    }
}
