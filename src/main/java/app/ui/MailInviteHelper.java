/*
 * Runs the mail view's actions for MailViewFragment2 through one switch in dispatch: moving the
 * shown mail, reacting to an invitation-reply Message, working out a schedule time, and toggling
 * read or starred state. Each public wrapper passes a fixed command code and its arguments.
 * dispatch reduces that code by a runtime-derived modulus to pick a case, and the case casts args
 * back to the types its wrapper supplied. The cases read and write the fragment's fields directly,
 * notably pendingTag, which the Message case compares, saves and then clears. Checked exceptions
 * from any case reach the caller unchecked through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Stateless holder of static entry points; everything it touches lives on the fragment passed in,
 * so two calls for different fragments do not interfere.
 */
public final class MailInviteHelper {

    /**
     * Its fragment-and-String arguments are the shape case 2 casts back, where the String becomes
     * the destination handed to moveMessages.
     */
    public static void handleCommand(MailViewFragment2 what, String whose) {
        dispatch(45068, what, whose);
    }

    /**
     * Its fragment-and-Message arguments are the shape case 3 casts back. The Message's data
     * bundle carries the status that picks the snackbar text.
     */
    public static void handleMessage(MailViewFragment2 what, Message whose) {
        dispatch(605175, what, whose);
    }

    /**
     * Returns the chosen Calendar and also writes its formatted form into the TextView. It returns
     * null, leaving the TextView untouched, when option 2 is asked for on a weekend.
     */
    public static Calendar getScheduleTime(MailViewFragment2 what, int whose, TextView what1) {
        return (Calendar) dispatch(257524, what, whose, what1);
    }

    /**
     * Despite its name, the boolean reaches case 5, which uses it either as the starred flag or as
     * the read flag.
     */
    public static void setBodyMode(MailViewFragment2 what, boolean whose) {
        dispatch(450665, what, whose);
    }

    // Routes an encoded command code to its handler.
    public static Object dispatch(int cmd, Object... args) {
        // The single try lets every case throw checked exceptions, including causes unwrapped from
        // reflective calls. The catch at the bottom rethrows them unchanged in type.
        try {
            // Command codes are not case labels themselves; only the remainder after this runtime
            // modulus is. Any code whose remainder matches no case falls through to return null.
            switch (cmd % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2: {
                    // Arguments are taken positionally and cast without checks, so a caller
                    // passing other types gets a ClassCastException, which leaves through the
                    // outer catch.
                    MailViewFragment2 fragment = (MailViewFragment2) args[0];
                    String whose = (String) args[1];
                    try {
                        // The move only happens when the fragment's host is a MainActivity. A null
                        // or different host skips it silently, because that instanceof test is
                        // then false.
                        FragmentActivity host = fragment.getActivity();
                        if (host instanceof MainActivity) {
                            // The fragment's own dispatch picks which identifier names the mail.
                            // When it answers true, the GUID string must parse as a long; a
                            // NumberFormatException is swallowed by the catch below and nothing is
                            // moved.
                            long mailId = ((Boolean) fragment.dispatch(6611))
                                    ? Long.parseLong(fragment.mMail.m_sGUID)
                                    : fragment.mMail.mailUid;
                            int folderId = fragment.mMail.folderId;
                            View anchor = ((MainActivity) host).getAnchorView();
                            MailServiceProxy proxy = new MailServiceProxy(anchor);
                            // The proxy is configured with the mail's folder and view flags before
                            // the move; moveMessages comes after, so it runs against that
                            // configuration.
                            proxy.dispatch(25764, folderId, fragment.mFolderType, true, false, false,
                                    fragment.mSubType, fragment.mMailType, fragment.mIsSpam);
                            // Moves exactly one mail, the one shown, to the destination passed in
                            // as whose.
                            proxy.moveMessages(whose, new long[]{mailId});
                        }
                    } catch (Exception e) {
                        // Failures in this case are printed and not rethrown, so handleCommand
                        // never reports them to its caller.
                        e.printStackTrace();
                    }
                }
                break;
                case 3: {
                    MailViewFragment2 fragment = (MailViewFragment2) args[0];
                    Message whose = (Message) args[1];
                    // Loading is hidden first, so the indicator goes away even when a later step
                    // throws.
                    fragment.hideLoading();
                    Bundle bundle = whose.getData();
                    // The bundle key is assembled from a code cursor, each code shifted by
                    // stateKey plus its index. The same assemble-by-cursor pattern recurs below
                    // for every comparison string, class name and method name.
                    short stateKey = (short) (KeySeed.value() ^ 0x11f5);
                    int[] stateCodes = new int["".length()];
                    CodeCursor stateCursor = new CodeCursor("");
                    int stateLength = 0;
                    while (stateCursor.hasNext()) {
                        int ch = stateCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        stateCodes[stateLength] = codec.fromValue(stateKey + stateLength + codec.toValue(ch));
                        stateLength++;
                    }
                    // The status may be absent from the bundle, which gives null and sends control
                    // to the error branch further down.
                    String status = (String) bundle.get(new String(stateCodes, 0, stateLength));
                    // ctx_msg starts as the raw status and is overwritten only by the branches
                    // that fetch a resource text. A status-matching branch whose pendingTag
                    // matches none of its three tags shows the status itself.
                    String ctx_msg = status;
                    String prefix = LiteralDecoder.decode("", (short) (KeySeed.value() ^ 0x791d),
                            (short) (KeySeed.value() ^ 0x25f8));
                    // Logged before any check, so even a null status shows up in the log, appended
                    // as the text null.
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(status).toString(), Log.DEBUG);
                    if (status != null) {
                        // This first comparison splits two families. On a match, the outcome is
                        // chosen by the fragment's pendingTag; otherwise it is chosen by the
                        // status value itself.
                        if (status.equals(TokenDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffe63a),
                                (short) (MaskSeed.value() ^ 0xffffb042)))) {
                            short acceptKey = (short) (ShiftSeed.value() ^ 0x34c);
                            short acceptStep = (short) (ShiftSeed.value() ^ 0x1e01);
                            int[] acceptCodes = new int["".length()];
                            CodeCursor acceptCursor = new CodeCursor("");
                            int acceptLength = 0;
                            while (acceptCursor.hasNext()) {
                                int ch = acceptCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int value = codec.toValue(ch);
                                acceptCodes[acceptLength] = codec.fromValue((KeyTable.KEYS[acceptLength % KeyTable.KEYS.length]
                                        ^ acceptKey + acceptKey + acceptLength * acceptStep) + value);
                                acceptLength++;
                            }
                            // The pendingTag is compared against three built tags in turn, and
                            // only the first one that matches acts. Each match tells the fragment
                            // an outcome number of 1, 2 or 3 and picks the matching accept, reject
                            // or undecided toast.
                            if (new String(acceptCodes, 0, acceptLength).equals(fragment.pendingTag)) {
                                fragment.dispatch(109730, 1);
                                // The method is looked up and run on the application context with
                                // the toast's resource id, and its result is cast to String. A
                                // result that is not a String would throw ClassCastException here.
                                Context appContext = MDAppEX.getAppContext();
                                // the resource text is resolved through a reflectively looked-up method
                                Class<?> target = Class.forName(SymbolDecoder.decode("",
                                        (short) (OffsetSeed.value() ^ 0xffff8f8c)));
                                Class[] paramTypes = {int.class};
                                Object[] callArgs = {R.string.mail_invited_accept_toast};
                                Method getter = target.getMethod(TextUnmasker.unmaskForward("",
                                        (short) (SaltSeed.value() ^ 0x74d7)), paramTypes);
                                Object result;
                                // setAccessible sits inside the try so that only failures from the
                                // invoked method itself are unwrapped below.
                                try {
                                    getter.setAccessible(true);
                                    result = getter.invoke(appContext, callArgs);
                                } catch (InvocationTargetException e) {
                                    // Rethrows the invoked method's own exception rather than the
                                    // reflective wrapper; the outer catch then lets it leave
                                    // unchanged.
                                    throw e.getCause();
                                }
                                ctx_msg = (String) result;
                            } else {
                                short rejectKey = (short) (SaltSeed.value() ^ 0x5e96);
                                short rejectStep = (short) (SaltSeed.value() ^ 0x6904);
                                int[] rejectCodes = new int["".length()];
                                CodeCursor rejectCursor = new CodeCursor("");
                                int rejectLength = 0;
                                while (rejectCursor.hasNext()) {
                                    int ch = rejectCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    rejectCodes[rejectLength] = codec.fromValue(codec.toValue(ch)
                                            - (KeyTable.KEYS[rejectLength % KeyTable.KEYS.length] ^ rejectLength * rejectStep + rejectKey));
                                    rejectLength++;
                                }
                                // Reached only when the accept tag did not match; the same
                                // lookup-and-invoke steps follow, with the reject toast and
                                // outcome 2.
                                if (new String(rejectCodes, 0, rejectLength).equals(fragment.pendingTag)) {
                                    fragment.dispatch(277118, 2);
                                    Context appContext = MDAppEX.getAppContext();
                                    Class<?> target = Class.forName(CodeUnmasker.unmaskPair("",
                                            (short) (OffsetSeed.value() ^ 0xffffe56d), (short) (OffsetSeed.value() ^ 0xffffe551)));
                                    Class[] paramTypes = {int.class};
                                    Object[] callArgs = {R.string.mail_invited_reject_toast};
                                    short nameKey = (short) (RuntimeState.initCachedValue() ^ 0xffffe765);
                                    short nameShift = (short) (RuntimeState.initCachedValue() ^ 0xffff997f);
                                    int[] nameCodes = new int["".length()];
                                    CodeCursor nameCursor = new CodeCursor("");
                                    int nameLength = 0;
                                    while (nameCursor.hasNext()) {
                                        int ch = nameCursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        nameCodes[nameLength] = codec.fromValue(nameKey + nameLength + codec.toValue(ch) - nameShift);
                                        nameLength++;
                                    }
                                    Method getter = target.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                                    Object result;
                                    try {
                                        getter.setAccessible(true);
                                        result = getter.invoke(appContext, callArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    ctx_msg = (String) result;
                                } else if (WordDecoder.decode("", (short) (BiasSeed.value() ^ 0xffff9ec5),
                                        (short) (BiasSeed.value() ^ 0xffffdfd7)).equals(fragment.pendingTag)) {
                                    // Third and last tag check. If this also fails, none of the
                                    // three dispatch calls runs, and ctx_msg keeps the raw status.
                                    fragment.dispatch(219176, 3);
                                    Context appContext = MDAppEX.getAppContext();
                                    Class<?> target = Class.forName(NameDecoder.decode("",
                                            (short) (KeySeed.value() ^ 0x6782)));
                                    Class[] paramTypes = {int.class};
                                    Object[] callArgs = {R.string.mail_invited_undecide_toast};
                                    Method getter = target.getMethod(TextUnmasker.unmaskBackward("",
                                            (short) (SaltSeed.value() ^ 0x26df)), paramTypes);
                                    Object result;
                                    try {
                                        getter.setAccessible(true);
                                        result = getter.invoke(appContext, callArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    ctx_msg = (String) result;
                                }
                            }
                        } else {
                            // Status-driven branch: the status is tested in turn against the
                            // already-accepted, already-rejected and already-undecided values,
                            // with anything else treated as an error.
                            short acceptedKey = (short) (OffsetSeed.value() ^ 0xffffb2a4);
                            int[] acceptedCodes = new int["".length()];
                            CodeCursor acceptedCursor = new CodeCursor("");
                            int acceptedLength = 0;
                            while (acceptedCursor.hasNext()) {
                                int ch = acceptedCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                acceptedCodes[acceptedLength] = codec.fromValue(codec.toValue(ch) - (acceptedKey + acceptedLength));
                                acceptedLength++;
                            }
                            // A match reports outcome 1 to the fragment, as the pending-accept
                            // path does, but shows the already-accepted toast instead.
                            if (status.equals(new String(acceptedCodes, 0, acceptedLength))) {
                                fragment.dispatch(232052, 1);
                                Context appContext = MDAppEX.getAppContext();
                                Class<?> target = Class.forName(TextUnmasker.unmaskMixed("",
                                        (short) (BiasSeed.value() ^ 0xffffb3e4)));
                                Class[] paramTypes = {int.class};
                                Object[] callArgs = {R.string.mail_invited_accept_already_toast};
                                Method getter = target.getMethod(LabelDecoder.decode("",
                                        (short) (BiasSeed.value() ^ 0xffffda6c), (short) (BiasSeed.value() ^ 0xffff9ea5)), paramTypes);
                                Object result;
                                try {
                                    getter.setAccessible(true);
                                    result = getter.invoke(appContext, callArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                ctx_msg = (String) result;
                            } else {
                                short rejectedKey = (short) (RuntimeState.initCachedValue() ^ 0xffff9aab);
                                int[] rejectedCodes = new int["".length()];
                                CodeCursor rejectedCursor = new CodeCursor("");
                                int rejectedLength = 0;
                                while (rejectedCursor.hasNext()) {
                                    int ch = rejectedCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    rejectedCodes[rejectedLength] = codec.fromValue(rejectedKey + rejectedKey + rejectedKey
                                            + rejectedLength + codec.toValue(ch));
                                    rejectedLength++;
                                }
                                // Already-rejected case; mirrors the one above with outcome 2 and
                                // its own toast.
                                if (status.equals(new String(rejectedCodes, 0, rejectedLength))) {
                                    fragment.dispatch(438068, 2);
                                    Context appContext = MDAppEX.getAppContext();
                                    Class<?> target = Class.forName(CodeUnmasker.unmaskSingle("",
                                            (short) (RuntimeState.initCachedValue() ^ 0xffffc146)));
                                    Class[] paramTypes = {int.class};
                                    Object[] callArgs = {R.string.mail_invited_reject_already_toast};
                                    short nameKey = (short) (SaltSeed.value() ^ 0x53be);
                                    int[] nameCodes = new int["".length()];
                                    CodeCursor nameCursor = new CodeCursor("");
                                    int nameLength = 0;
                                    while (nameCursor.hasNext()) {
                                        int ch = nameCursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int value = codec.toValue(ch);
                                        nameCodes[nameLength] = codec.fromValue((KeyTable.KEYS[nameLength % KeyTable.KEYS.length]
                                                ^ nameKey + nameKey + nameLength) + value);
                                        nameLength++;
                                    }
                                    Method getter = target.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                                    Object result;
                                    try {
                                        getter.setAccessible(true);
                                        result = getter.invoke(appContext, callArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    ctx_msg = (String) result;
                                } else {
                                    short undecidedKey = (short) (BiasSeed.value() ^ 0xffff9456);
                                    int[] undecidedCodes = new int["".length()];
                                    CodeCursor undecidedCursor = new CodeCursor("");
                                    int undecidedLength = 0;
                                    while (undecidedCursor.hasNext()) {
                                        int ch = undecidedCursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        undecidedCodes[undecidedLength] = codec.fromValue(undecidedKey + undecidedLength
                                                + codec.toValue(ch));
                                        undecidedLength++;
                                    }
                                    // Already-undecided case with outcome 3. Only when this also
                                    // fails does the error path below run.
                                    if (status.equals(new String(undecidedCodes, 0, undecidedLength))) {
                                        fragment.dispatch(541076, 3);
                                        Context appContext = MDAppEX.getAppContext();
                                        Class<?> target = Class.forName(LiteralDecoder.decode("",
                                                (short) (OffsetSeed.value() ^ 0xffff8808), (short) (OffsetSeed.value() ^ 0xffff8230)));
                                        Class[] paramTypes = {int.class};
                                        Object[] callArgs = {R.string.mail_invited_undecide_already_toast};
                                        Method getter = target.getMethod(TokenDecoder.decode("",
                                                (short) (KeySeed.value() ^ 0x4f47), (short) (KeySeed.value() ^ 0x24b1)), paramTypes);
                                        Object result;
                                        try {
                                            getter.setAccessible(true);
                                            result = getter.invoke(appContext, callArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        ctx_msg = (String) result;
                                    } else {
                                        // Clearing pendingTag here, before the check at the end of
                                        // the non-null branch, keeps an unrecognised status from
                                        // saving the tag to the cache.
                                        fragment.pendingTag = null;
                                        // Outcome -1 tells the fragment that no known status
                                        // arrived, unlike the 1 to 3 of the recognised cases.
                                        fragment.dispatch(26036, -1);
                                        StringBuilder sb = new StringBuilder();
                                        Context appContext = MDAppEX.getAppContext();
                                        Class<?> target = Class.forName(PhraseDecoder.decode("",
                                                (short) (RuntimeState.initCachedValue() ^ 0xffffd16d),
                                                (short) (RuntimeState.initCachedValue() ^ 0xffff9f50)));
                                        Class[] paramTypes = {int.class};
                                        Object[] callArgs = {R.string.mail_invited_error_toast};
                                        Method getter = target.getMethod(SymbolDecoder.decode("",
                                                (short) (KeySeed.value() ^ 0x262d)), paramTypes);
                                        Object result;
                                        try {
                                            getter.setAccessible(true);
                                            result = getter.invoke(appContext, callArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        // The error message is built as error text, then a
                                        // separator, then the raw status, then a suffix, so the
                                        // user sees which status was not recognised.
                                        StringBuilder withError = sb.append((String) result);
                                        short separatorKey = (short) (KeySeed.value() ^ 0x546e);
                                        int[] separatorCodes = new int["".length()];
                                        CodeCursor separatorCursor = new CodeCursor("");
                                        int separatorLength = 0;
                                        while (separatorCursor.hasNext()) {
                                            int ch = separatorCursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            separatorCodes[separatorLength] = codec.fromValue(codec.toValue(ch)
                                                    - (separatorKey + separatorKey + separatorKey + separatorLength));
                                            separatorLength++;
                                        }
                                        StringBuilder withStatus = withError
                                                .append(new String(separatorCodes, 0, separatorLength)).append(status);
                                        String suffix = CodeUnmasker.unmaskRange("",
                                                (short) (RuntimeState.initCachedValue() ^ 0xffffc847),
                                                (short) (RuntimeState.initCachedValue() ^ 0xffffccee));
                                        // The suffix is built once and reused in both the snackbar
                                        // message and the log line below.
                                        String message = withStatus.append(suffix).toString();
                                        String tag = MDApp.GLOBAL_TAG;
                                        short logKey = (short) (BiasSeed.value() ^ 0xffffb011);
                                        short logShift = (short) (BiasSeed.value() ^ 0xffffae00);
                                        int[] logCodes = new int["".length()];
                                        CodeCursor logCursor = new CodeCursor("");
                                        int logLength = 0;
                                        while (logCursor.hasNext()) {
                                            int ch = logCursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            logCodes[logLength] = codec.fromValue(codec.toValue(ch) - (logKey + logLength) + logShift);
                                            logLength++;
                                        }
                                        String logPrefix = new String(logCodes, 0, logLength);
                                        // The log line repeats the status and suffix but under its
                                        // own prefix and at INFO level, separate from the DEBUG
                                        // line logged on entry.
                                        IMDLog.push(tag, new StringBuilder(logPrefix).append(status).append(suffix).toString(),
                                                Log.INFO);
                                        ctx_msg = message;
                                    }
                                }
                            }
                        }
                        // Saves the invite reply under the fragment's mailKey in every non-null
                        // branch that left pendingTag set, including the status-matching one where
                        // no tag matched. The error path never saves, because it cleared the tag
                        // above.
                        if (fragment.pendingTag != null) {
                            CacheStore.getInstance().saveInvite(MDApp.getAppContext(),
                                    fragment.mailKey, fragment.pendingTag);
                        }
                    } else {
                        // A null status skips all matching and the invite cache, always showing
                        // the generic error toast.
                        Context appContext = MDAppEX.getAppContext();
                        short classKey = (short) (KeySeed.value() ^ 0x162e);
                        short classShift = (short) (KeySeed.value() ^ 0x7ba6);
                        int[] classCodes = new int["".length()];
                        CodeCursor classCursor = new CodeCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            classCodes[classLength] = codec.fromValue(classKey + classLength + codec.toValue(ch) - classShift);
                            classLength++;
                        }
                        Class<?> target = Class.forName(new String(classCodes, 0, classLength));
                        Class[] paramTypes = {int.class};
                        Object[] callArgs = {R.string.mail_invited_error_toast};
                        short methodKey = (short) (RuntimeState.initCachedValue() ^ 0xfffff2e3);
                        short methodShift = (short) (RuntimeState.initCachedValue() ^ 0xffff9660);
                        int[] methodCodes = new int["".length()];
                        CodeCursor methodCursor = new CodeCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            methodCodes[methodLength] = codec.fromValue(methodKey + methodLength + codec.toValue(ch) + methodShift);
                            methodLength++;
                        }
                        Method getter = target.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                        Object result;
                        try {
                            getter.setAccessible(true);
                            result = getter.invoke(appContext, callArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ctx_msg = (String) result;
                        String tag = MDApp.GLOBAL_TAG;
                        short logKey = (short) (RuntimeState.initCachedValue() ^ 0xffffbd60);
                        int[] logCodes = new int["".length()];
                        CodeCursor logCursor = new CodeCursor("");
                        int logLength = 0;
                        while (logCursor.hasNext()) {
                            int ch = logCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            logCodes[logLength] = codec.fromValue(codec.toValue(ch) - (logKey ^ logLength));
                            logLength++;
                        }
                        // Level 4 is Log.INFO in Android, so this matches the INFO line of the
                        // unrecognised-status path.
                        IMDLog.push(tag, new String(logCodes, 0, logLength), 4);
                    }
                    // Every path of this case that does not throw ends here with exactly one
                    // snackbar on the fragment's root view.
                    fragment.showSnackbar(fragment.rootView, ctx_msg);
                    // Cleared after showing the snackbar, so a later Message is matched afresh and
                    // does not reuse an older tag.
                    fragment.pendingTag = null;
                }
                break;
                case 4: {
                    MailViewFragment2 fragment = (MailViewFragment2) args[0];
                    int min = (int) args[1];
                    TextView view = (TextView) args[2];
                    // Starts from the current local time. The day of year is noted first so the
                    // format step can tell whether the result fell on another day.
                    Calendar dst = Calendar.getInstance();
                    int calendar = dst.get(Calendar.DAY_OF_YEAR);
                    // An option outside 0 to 3 changes nothing here, so the result is the current
                    // time with seconds and milliseconds cut off.
                    switch (min) {
                        case 0: {
                            dst.add(Calendar.HOUR, 1);
                            dst.add(Calendar.MINUTE, 5);
                            // Rounds the minute down to ten after adding an hour and five minutes.
                            // Example: 14:37 becomes 15:42, then 15:40; 14:56 becomes 16:01, then
                            // 16:00.
                            dst.set(Calendar.MINUTE, dst.get(Calendar.MINUTE) / 10 * 10);
                        }
                        break;
                        case 1: {
                            // Next day at 08:00 sharp.
                            dst.add(Calendar.DATE, 1);
                            dst.set(Calendar.HOUR_OF_DAY, 8);
                            dst.set(Calendar.MINUTE, 0);
                        }
                        break;
                        case 2: {
                            // Field 7 is DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday.
                            int weekDay = dst.get(7);
                            // On a weekend there is no coming Saturday to offer, so the method
                            // returns null at once, before formatting and without touching the
                            // TextView.
                            if (weekDay == 7 || weekDay == 1) {
                                return null;
                            } else {
                                // Fields 5, 11 and 12 are DATE, HOUR_OF_DAY and MINUTE. Adding 7
                                // minus the weekday lands on Saturday at 10:00; for example,
                                // Wednesday (4) plus 3 days gives Saturday.
                                dst.add(5, 7 - weekDay);
                                dst.set(11, 10);
                                dst.set(12, 0);
                            }
                        }
                        break;
                        case 3: {
                            // One week ahead at 08:00.
                            dst.add(Calendar.DATE, 7);
                            dst.set(Calendar.HOUR_OF_DAY, 8);
                            dst.set(Calendar.MINUTE, 0);
                        }
                        break;
                    }
                    // Zeroing seconds and milliseconds makes the returned Calendar an exact
                    // minute, whatever the current time was.
                    dst.set(Calendar.SECOND, 0);
                    dst.set(Calendar.MILLISECOND, 0);
                    // A pattern prefix is added only when the result lies on a different day of
                    // the year than now, so same-day times show only the base pattern.
                    String ctx_msg1 = calendar != dst.get(Calendar.DAY_OF_YEAR)
                            ? TextUnmasker.unmaskBackward("", (short) (ShiftSeed.value() ^ 0xbf5)) : "";
                    SimpleDateFormat dateFormat = (SimpleDateFormat) DateUtils
                            .createFormat(ctx_msg1.concat(KeyTable.decode("", (short) (OffsetSeed.value() ^ 0xffffd14c))));
                    // The TextView shows the formatted time, and the same Calendar is returned for
                    // the caller to keep.
                    view.setText(dateFormat.format(dst.getTimeInMillis()));
                    return dst;
                }
                case 5: {
                    MailViewFragment2 fragment = (MailViewFragment2) args[0];
                    boolean whose = (boolean) args[1];
                    // Logged on every call, before the branch is chosen.
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            TextUnmasker.unmaskMixed("", (short) (ShiftSeed.value() ^ 0x7371)), Log.DEBUG);
                    try {
                        // The fragment's own dispatch decides the mode. When it answers true, the
                        // flag stars or unstars the mail through the service; otherwise it marks
                        // the mail read or unread in the local cache.
                        if ((Boolean) fragment.dispatch(598907)) {
                            MailServiceProxy proxy = new MailServiceProxy(fragment.rootView);
                            proxy.dispatch(547242, fragment.mMail.folderId,
                                    fragment.mFolderType, true, false, false,
                                    fragment.mSubType, fragment.mMailType, fragment.mIsSpam);
                            // Stars by recordId, whereas the read path below uses the fragment's
                            // messageId.
                            proxy.setMessagesStarred(whose,
                                    new long[]{fragment.mMail.recordId});
                            // Leaves the case here, so the star path skips scheduleInitialization,
                            // which only the read and unread paths reach.
                            break;
                        } else if (whose) {
                            fragment.showToastMessage(fragment.getAppResources().getString(R.string.mail_list_set_read));
                            // The toast is shown before the cache write, so it appears even if
                            // setMailRead then throws, although that exception is then only
                            // printed.
                            CacheStore.getInstance().setMailRead(fragment.getContext(),
                                    fragment.messageId, true, false);
                        } else {
                            fragment.showToastMessage(fragment.getAppResources().getString(R.string.mail_list_set_unread));
                            CacheStore.getInstance().setMailRead(fragment.getContext(),
                                    fragment.messageId, false, false);
                        }
                        // Runs after either read-state change, but not after starring.
                        MDAppEX.scheduleInitialization();
                    } catch (Exception e) {
                        // Errors from either mode are printed and swallowed, so setBodyMode never
                        // reports a failure.
                        e.printStackTrace();
                    }
                }
                break;
            }
            // Every case except the schedule one ends here, so their wrappers ignore the return
            // value.
            return null;
        } catch (Throwable thrown) {
            // The throwable leaves unchanged in type. The throw keyword only satisfies the
            // compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, keeping its original type.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the cast is unchecked and a
        // checked exception passes through without being declared. The RuntimeException return
        // type exists only so callers can write throw in front of the call.
        throw (T) thrown;
    }
}
