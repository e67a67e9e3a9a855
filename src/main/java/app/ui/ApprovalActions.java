/*
 * Runs three routines of an approval screen, chosen by an integer selector, each acting on the
 * ApprovalProcessView passed as the first argument. Selector 3 checks the network, the presenter
 * and several configuration values, then prepares the shared request object and passes control on
 * through the view's message dispatcher according to an action code. Selector 2 turns a finished
 * request's result code and sub-code into the user-facing message, which is the only non-null
 * value dispatch returns. Selector 4 chooses the requester name and default label from the
 * presenter's user name and result, then fills the title, the recent-comments text and the comment
 * hint. The routines share state only through the view's fields, so selector 2 reads the items
 * that selector 3 loaded and the requester name that selector 4 wrote.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Holds no state of its own; every value it reads or writes lives on the ApprovalProcessView
 * handed in as args[0], so calls for different views do not interfere through this class.
 */
public final class ApprovalActions {

    /**
     * Every selector that does work casts args[0] to ApprovalProcessView, so a caller must pass
     * that view first; selector 2 also needs two Integer values at args[1] and args[2]. The method
     * declares Throwable because each reflective call rethrows the underlying cause unchanged, and
     * lookup failures such as a missing class or method propagate as their own checked exceptions.
     */
    public static Object dispatch(int id, Object... args) throws Throwable {
        // Only the selector 2 branch assigns this, so selectors 3 and 4 fall through to the final
        // return with null.
        String msg = null;
        // The selector is the remainder of id divided by a value computed from KeySource at run
        // time. Java's remainder keeps the sign of the dividend, so a negative id can only produce
        // zero or a negative remainder and lands in the default case, which returns null. For any
        // divisor d greater than 4, an id of 2*d + 3 leaves remainder 3 and runs the request
        // routine. If the computed divisor were zero, the operation would throw
        // ArithmeticException before any case ran.
        switch (id % (0x2D86ED1B ^ KeySource.value())) {
            // The request routine applies its checks in a fixed order: network, presenter, request
            // code, offline flag, and finally the action code. Each failed check shows or logs
            // something and leaves through break, so nothing is sent and null is returned.
            case 3: {
                // Starts the request after the network and configuration checks
                ApprovalProcessView activity = (ApprovalProcessView) args[0];
                // Connectivity is tested first, so an offline device gets its message before any
                // configuration is read or the request object is touched.
                if (!IDevice.isNetworkAvailable(activity.getContext())) {
                    Context context = activity.getContext();
                    // The class name is produced at run time by StringCipher.decodeXor with a key
                    // derived from KeyFactor; Class.forName throws ClassNotFoundException if the
                    // produced name does not resolve.
                    Class<?> targetClass = Class.forName(StringCipher.decodeXor("",
                            (short) (KeyFactor.value() ^ 0xffffd7c6)));
                    // getMethod matches parameter types exactly, so the lookup finds only a public
                    // method taking a single primitive int.
                    Class[] paramTypes = {int.class};
                    // The resource id is boxed to Integer here; Method.invoke unboxes it back to
                    // int for the target method.
                    Object[] params = {R.string.network_offline_message};
                    // The method name comes from StringScrambler.decode with two
                    // KeyProvider-derived keys; a name that does not exist on the class raises
                    // NoSuchMethodException.
                    Method method = targetClass.getMethod(StringScrambler.decode("", (short) (KeyProvider.value() ^ 0x1923),
                            (short) (KeyProvider.value() ^ 0x6d75)), paramTypes);
                    Object result;
                    try {
                        // setAccessible(true) is applied before every reflective invoke in this
                        // class, so the call is not held back by Java access checks on the
                        // looked-up member.
                        method.setAccessible(true);
                        // The method is invoked on the view's Context, and the returned Object is
                        // later cast to String; a result of any other type would throw
                        // ClassCastException.
                        result = method.invoke(context, params);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the InvocationTargetException lets callers see the exception
                        // the target method itself threw, not the reflection wrapper.
                        throw e.getCause();
                    }
                    // The view shows the produced text, and break ends the routine with msg still
                    // null.
                    activity.showErrorMessage((String) result);
                    break;
                }
                // Later steps call presenter.loadItems() and depend on the view being fully set
                // up, so a missing presenter is logged and the routine stops rather than failing
                // further down.
                if (activity.presenter == null) {
                    String tag = MDApp.GLOBAL_TAG;
                    // Both keys are XORs of KeySource.value() with constants; the short cast keeps
                    // only the low 16 bits, and each key is widened back to int inside the
                    // arithmetic of the loop.
                    short logKey1 = (short) (KeySource.value() ^ 0xffff9da0);
                    short logKey2 = (short) (KeySource.value() ^ 0xffffd812);
                    // The array is sized by the source string's length in chars, which is at least
                    // its number of code points, so the loop never writes past the end even when
                    // surrogate pairs are merged.
                    int[] logCodes = new int["".length()];
                    CodePointReader logReader = new CodePointReader("");
                    int logIndex = 0;
                    // Each code point is translated through the CharCodec chosen for it, shifted
                    // down by logKey1 plus its position and then by logKey2, and translated back,
                    // so the shift grows by one per position. With logKey1 = 10 and logKey2 = 5,
                    // the entry at position 2 becomes its decoded value minus 17.
                    while (logReader.hasNext()) {
                        int codePoint = logReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        logCodes[logIndex] = codec.encode(codec.decode(codePoint) - (logKey1 + logIndex) - logKey2);
                        logIndex++;
                    }
                    // new String(int[], offset, count) treats the entries as code points and uses
                    // only the first logIndex of them, which is exactly how many the loop filled;
                    // the final argument is the log level passed to IMDLog.push.
                    IMDLog.push(tag, new String(logCodes, 0, logIndex), 4);
                    break;
                }
                // The helper's result is cast to Integer and unboxed into actionCode, so the
                // helper must return a non-null Integer for this message id or a
                // NullPointerException follows.
                activity.actionCode = (Integer) activity.viewHelper.dispatch(341216);
                IConfigApp config = IConfigApp.getInstance();
                // The builder starts with one string produced by StringMasker.decode, and the
                // final configuration key is that string followed by a value looked up in
                // configuration under a second built key, so two lookups are chained.
                StringBuilder builder = new StringBuilder(StringMasker.decode("",
                        (short) (KeySeed.value() ^ 0x32a2), (short) (KeySeed.value() ^ 0x7bad)));
                IConfigApp keyConfig = IConfigApp.getInstance();
                // A single key is used here, and in the loop below each output code point is the
                // decoded input plus twice userKey plus the position.
                short userKey = (short) (KeySource.value() ^ 0xffffe44d);
                int[] userCodes = new int["".length()];
                CodePointReader userReader = new CodePointReader("");
                int userIndex = 0;
                while (userReader.hasNext()) {
                    int codePoint = userReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    userCodes[userIndex] = codec.encode(userKey + userKey + userIndex + codec.decode(codePoint));
                    userIndex++;
                }
                // The composed key is looked up and the result stored on the view; startsWith is
                // called on it two lines down, so this lookup has to yield a non-null String.
                activity.cachedUserKey = config.getString(builder.append(keyConfig.getString(new String(userCodes, 0, userIndex))).toString());
                String cachedUserKey = activity.cachedUserKey;
                // The prefix loop subtracts three times prefixKey plus the position from each
                // decoded code point. With prefixKey = 4, position 0 is shifted down by 12 and
                // position 1 by 13.
                short prefixKey = (short) (KeyMask.value() ^ 0xffff9867);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixIndex = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    prefixCodes[prefixIndex] = codec.encode(codec.decode(codePoint) - (prefixKey + prefixKey + prefixKey + prefixIndex));
                    prefixIndex++;
                }
                String prefix = new String(prefixCodes, 0, prefixIndex);
                // A stored value that begins with the built prefix overrides whatever the view
                // helper returned and forces actionCode to 900, which later leads to the branch
                // that clears the verified state.
                if (cachedUserKey.startsWith(prefix)) {
                    activity.actionCode = 900;
                }
                // The view's own dispatcher supplies a request code; only 1001 lets the routine
                // continue, and any other value, for example 1002, is forwarded with message
                // 392904 and the routine ends.
                int requestCode = (Integer) activity.dispatchMessage(161122);
                if (requestCode != 1001) {
                    activity.dispatchMessage(392904, requestCode);
                    break;
                }
                // The offline-mode flag is read under a key built from KeyTable.VALUES and two
                // KeySource keys; each position subtracts the table entry at position modulo the
                // table length, XORed with position times offlineKey2 plus offlineKey1.
                IConfigApp offlineConfig = IConfigApp.getInstance();
                short offlineKey1 = (short) (KeySource.value() ^ 0xffffc172);
                short offlineKey2 = (short) (KeySource.value() ^ 0xffffc415);
                int[] offlineCodes = new int["".length()];
                CodePointReader offlineReader = new CodePointReader("");
                int offlineIndex = 0;
                while (offlineReader.hasNext()) {
                    int codePoint = offlineReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    offlineCodes[offlineIndex] = codec.encode(codec.decode(codePoint) - (KeyTable.VALUES[offlineIndex % KeyTable.VALUES.length] ^ offlineIndex * offlineKey2 + offlineKey1));
                    offlineIndex++;
                }
                // When the flag is true, the routine only shows the offline-mode text and stops,
                // so no request object is created or reset.
                if (offlineConfig.getBoolean(new String(offlineCodes, 0, offlineIndex))) {
                    activity.showErrorMessage(activity.getString(R.string.connect_network_offlinemode));
                    break;
                }
                // The request object is created on first use and reused afterwards; an existing
                // one first receives dispatch(309035) before its fields are overwritten below.
                if (activity.approvalApi == null) {
                    activity.approvalApi = new PayloadBuilder();
                } else {
                    activity.approvalApi.dispatch(309035);
                }
                // request and activity.approvalApi refer to the same object, so the assignments
                // through either name change the one shared instance.
                PayloadBuilder request = activity.approvalApi;
                IConfigApp valueConfig = IConfigApp.getInstance();
                short valueKey1 = (short) (KeyMixer.value() ^ 0x2d5d);
                short valueKey2 = (short) (KeyMixer.value() ^ 0x287e);
                int[] valueCodes = new int["".length()];
                CodePointReader valueReader = new CodePointReader("");
                int valueIndex = 0;
                while (valueReader.hasNext()) {
                    int codePoint = valueReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    valueCodes[valueIndex] = codec.encode(codec.decode(codePoint) - (valueKey1 + valueIndex) + valueKey2);
                    valueIndex++;
                }
                // The extra value comes from configuration under a key built with two KeyMixer
                // keys, each position being shifted by valueKey2 minus (valueKey1 plus the
                // position).
                request.extra = valueConfig.getValue(new String(valueCodes, 0, valueIndex));
                // The size field is set to the constant 6 on every send, whether the object was
                // just created or reused.
                activity.approvalApi.size = 6;
                // The loaded items are kept on the view; the result routine later checks their
                // count to choose between batch and single-item messages.
                activity.selectedItems = activity.presenter.loadItems();
                // The current action code goes to the view's dispatcher before the branch on that
                // code, so the value forced to 900 above is the one passed on.
                activity.dispatchMessage(238390, activity.actionCode);
                // This test requires exact equality with the prefix, which is stricter than the
                // earlier startsWith, so a stored value that merely begins with the prefix skips
                // this block and reaches the 900 branch below. It also applies only when
                // AppConfig.IS_EXTERNAL_APP is true.
                if (AppConfig.IS_EXTERNAL_APP && prefix.equals(activity.cachedUserKey)) {
                    String tag = MDApp.GLOBAL_TAG;
                    short logKey1 = (short) (KeyMask.value() ^ 0xffffa680);
                    short logKey2 = (short) (KeyMask.value() ^ 0xfffff00b);
                    int[] logCodes = new int["".length()];
                    CodePointReader logReader = new CodePointReader("");
                    int logIndex = 0;
                    while (logReader.hasNext()) {
                        int codePoint = logReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        logCodes[logIndex] = codec.encode(logKey1 + logIndex + codec.decode(codePoint) - logKey2);
                        logIndex++;
                    }
                    // Logged at level 3, after which message 354270 is dispatched and the routine
                    // ends without reaching the action-code branches.
                    IMDLog.push(tag, new String(logCodes, 0, logIndex), 3);
                    activity.dispatchMessage(354270);
                    break;
                }
                // Three outcomes follow: 900 logs and calls setVerified(false), 901 logs and
                // dispatches 328528, and any other code, such as 902, logs and dispatches 547243
                // together with that code.
                int actionCode = activity.actionCode;
                if (actionCode != 900) {
                    if (actionCode != 901) {
                        // StringShifter.decode builds the log text from two KeyMask-derived keys,
                        // and the message is pushed at level 3 like the other branches.
                        IMDLog.push(MDApp.GLOBAL_TAG, StringShifter.decode("",
                                (short) (KeyMask.value() ^ 0xffff8a32), (short) (KeyMask.value() ^ 0xffffc464)), 3);
                        activity.dispatchMessage(547243, activity.actionCode);
                        break;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, StringRotator.decode("",
                            (short) (KeyFactor.value() ^ 0xffffceb3)), 3);
                    activity.dispatchMessage(328528);
                    break;
                }
                // Reached only when actionCode is 900, either from the view helper or forced by
                // the prefix match above.
                IMDLog.push(MDApp.GLOBAL_TAG, StringCipher.decodeAdd("",
                        (short) (KeySeed.value() ^ 0x746f)), 3);
                // The verified state is cleared and nothing else is dispatched for this code.
                activity.setVerified(false);
                break;
            }
            // The result routine reads the result code from args[1] and a sub-code from args[2];
            // both are unboxed, so neither may be null.
            case 2: {
                // Result message for a finished request
                ApprovalProcessView activity = (ApprovalProcessView) args[0];
                int code = (Integer) args[1];
                int sub = (Integer) args[2];
                ArrayList<MailMessage> items = activity.selectedItems;
                // The error-mode key is built once here and serves two places below, the batch
                // failure path and the single-item fallback.
                short errorKey = (short) (KeyProvider.value() ^ 0x76d9);
                int[] errorCodes = new int["".length()];
                CodePointReader errorReader = new CodePointReader("");
                int errorIndex = 0;
                while (errorReader.hasNext()) {
                    int codePoint = errorReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // Each output code point is the decoded input plus the KeyTable entry at
                    // position modulo the table length, XORed with twice errorKey plus the
                    // position. Because + binds tighter than ^, the sum is formed before the XOR.
                    errorCodes[errorIndex] = codec.encode((KeyTable.VALUES[errorIndex % KeyTable.VALUES.length] ^ errorKey + errorKey + errorIndex) + decoded);
                    errorIndex++;
                }
                String errorModeKey = new String(errorCodes, 0, errorIndex);
                // With more than one selected item only three messages are possible and the
                // sub-code is ignored. For three items and code -401, the batch path shows the
                // generic or network text, not the password message a single item would get.
                if (items != null && activity.selectedItems.size() > 1) {
                    if (code != 0) {
                        // A true configuration flag under the error-mode key makes every batch
                        // failure show the network error text; otherwise the generic server error
                        // text is used.
                        if (IConfigApp.getInstance().getBoolean(errorModeKey)) {
                            msg = activity.getString(R.string.network_error_message);
                        } else {
                            msg = activity.getString(R.string.server_refactoring_error_default);
                        }
                    } else {
                        msg = activity.getString(R.string.batch_approve_complete);
                    }
                    break;
                }
                // A null item list or a single item takes this path, where specific codes get
                // specific messages.
                if (code != 0) {
                    // The branches are tested in order and only one can match a given code; codes
                    // not listed, such as -5, set msg to null so that the fallback below runs.
                    if (code == -401) {
                        msg = activity.getString(R.string.pw_input_error);
                    } else if (code == -1) {
                        msg = activity.getString(R.string.network_error_message);
                    } else if (code == -909) {
                        msg = activity.getString(R.string.errorcode_909);
                    } else if (code == -908) {
                        msg = activity.getString(R.string.errorcode_908);
                    } else if (code == -6) {
                        // Code -6 maps to the password message only with sub-code 2000; for -6
                        // with sub-code 1000, msg stays null and the fallback decides.
                        if (sub == 2000) {
                            msg = activity.getString(R.string.pw_input_error);
                        } else {
                            msg = null;
                        }
                    } else if (code == -4) {
                        // Code -4 with sub-codes 3003 to 3005 picks matching resources, and any
                        // other sub-code under -4 leaves msg null.
                        switch (sub) {
                            case 3003:
                                msg = activity.getString(R.string.server_refactoring_errorcode_3003);
                                break;
                            case 3004:
                                msg = activity.getString(R.string.server_refactoring_errorcode_3004);
                                break;
                            case 3005:
                                msg = activity.getString(R.string.server_refactoring_errorcode_3005);
                                break;
                            default:
                                msg = null;
                                break;
                        }
                    } else {
                        msg = null;
                    }
                    // Every failure that no entry above matched gets the same choice as the batch
                    // path, driven by the same configuration flag.
                    if (msg == null) {
                        if (IConfigApp.getInstance().getBoolean(errorModeKey)) {
                            msg = activity.getString(R.string.network_error_message);
                        } else {
                            msg = activity.getString(R.string.server_refactoring_error_default);
                        }
                    }
                } else {
                    // Success formats the completion text with requesterName, which the label
                    // routine sets, so that routine needs to have run for this view to give a real
                    // name.
                    msg = activity.getString(R.string.approval_process_completed, activity.requesterName);
                }
                // break jumps to the final return, which hands msg back to the caller.
                break;
            }
            // The label routine fills requesterName and defaultLabel in three passes: a choice by
            // user name, an override by result, and a display step that depends on the device
            // language.
            case 4: {
                // Fills the title, the labels and the comment hint from the current result
                ApprovalProcessView activity = (ApprovalProcessView) args[0];
                // The user name is stored on the view and also kept in a local; the presenter is
                // used without a null check here, so the view must already have one.
                activity.pendingUserName = activity.presenter.getUserName();
                String userId = activity.pendingUserName;
                // The hash code is a quick first filter; each matching case still compares the
                // full string with equals, so labelType changes only on an exact match.
                int numCode = userId.hashCode();
                short arbitraryKey = (short) (KeySeed.value() ^ 0x41e1);
                int[] arbitraryCodes = new int["".length()];
                CodePointReader arbitraryReader = new CodePointReader("");
                int arbitraryIndex = 0;
                while (arbitraryReader.hasNext()) {
                    int codePoint = arbitraryReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    arbitraryCodes[arbitraryIndex] = codec.encode(codec.decode(codePoint) - (arbitraryKey + arbitraryIndex));
                    arbitraryIndex++;
                }
                // arbitraryCode and rejectCode are kept because the same strings are compared with
                // selectedResult later in this routine.
                String arbitraryCode = new String(arbitraryCodes, 0, arbitraryIndex);
                String rejectCode = StringCipher.decodeSub("", (short) (KeySeed.value() ^ 0x7815));
                // -1 means no user-name case matched; it reaches the default branch of the next
                // switch.
                int labelType = -1;
                switch (numCode) {
                    case 48:
                        // On a hash match without string equality the case breaks with labelType
                        // still -1, so the default labels are used.
                        if (!userId.equals(StringMixer.decode("", (short) (KeyProvider.value() ^ 0xa89)))) {
                            break;
                        }
                        labelType = 0;
                        break;
                    case 49:
                        if (!userId.equals(StringHasher.decode("", (short) (KeyMask.value() ^ 0xffffa51c)))) {
                            break;
                        }
                        labelType = 1;
                        break;
                    case 50:
                        if (!userId.equals(rejectCode)) {
                            break;
                        }
                        labelType = 2;
                        break;
                    case 51:
                        if (!userId.equals(arbitraryCode)) {
                            break;
                        }
                        labelType = 3;
                        break;
                    // This case builds its comparison string in place, adding three times key plus
                    // the position to each decoded code point.
                    case 52: {
                        short key = (short) (KeySource.value() ^ 0xffffb477);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[index] = codec.encode(key + key + key + index + codec.decode(codePoint));
                            index++;
                        }
                        if (!userId.equals(new String(codes, 0, index))) {
                            break;
                        }
                        labelType = 4;
                        break;
                    }
                    // Here each position subtracts position times key2, XORed with key1; * binds
                    // tighter than ^, so for position 3 the shift is (3 * key2) ^ key1.
                    case 55: {
                        short key1 = (short) (KeySeed.value() ^ 0x62d1);
                        short key2 = (short) (KeySeed.value() ^ 0x762b);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[index] = codec.encode(codec.decode(codePoint) - (index * key2 ^ key1));
                            index++;
                        }
                        if (!userId.equals(new String(codes, 0, index))) {
                            break;
                        }
                        labelType = 5;
                        break;
                    }
                    default:
                        break;
                }
                // Every branch below writes requesterName and then defaultLabel, each from a
                // resource-id lookup invoked on the Context; the result override further down may
                // replace both.
                switch (labelType) {
                    case 0: {
                        // Type 0 branches again on a Boolean from the view's dispatcher: true
                        // takes the submission text for both fields, false takes the
                        // approval-cancel text for both.
                        if ((Boolean) activity.dispatchMessage(206193)) {
                            Context context = activity.getContext();
                            short classKey = (short) (KeyMask.value() ^ 0xffffe71b);
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classIndex = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                classCodes[classIndex] = codec.encode(codec.decode(codePoint) - (classKey + classIndex));
                                classIndex++;
                            }
                            // The class name comes from a position-shifted loop, subtracting
                            // classKey plus the position from each decoded code point.
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
                            Class[] paramTypes = {int.class};
                            Object[] params = {R.string.approval_submission};
                            Method method = targetClass.getMethod(StringCipher.decodeSub("",
                                    (short) (KeySource.value() ^ 0xffffd2ad)), paramTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(context, params);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // requesterName and defaultLabel receive text from the same resource
                            // id in this branch, obtained through two separate lookups.
                            activity.requesterName = (String) result;
                            Context labelContext = activity.getContext();
                            Class<?> labelClass = Class.forName(StringUnpacker.decode("",
                                    (short) (KeyMixer.value() ^ 0x417f), (short) (KeyMixer.value() ^ 0x5f64)));
                            Class[] labelParamTypes = {int.class};
                            Object[] labelParams = {R.string.approval_submission};
                            Method labelMethod = labelClass.getMethod(StringMasker.decodeSingle("",
                                    (short) (KeySeed.value() ^ 0x4e0b)), labelParamTypes);
                            Object label;
                            try {
                                labelMethod.setAccessible(true);
                                label = labelMethod.invoke(labelContext, labelParams);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            activity.defaultLabel = (String) label;
                            // This break leaves the labelType switch, so the false path below does
                            // not also run.
                            break;
                        }
                        Context context = activity.getContext();
                        short classKey = (short) (KeySource.value() ^ 0xffffbee0);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classIndex = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // The position-dependent KeyTable entry makes the shift change from
                            // one position to the next; the table is indexed modulo its length, so
                            // strings longer than the table repeat its entries.
                            classCodes[classIndex] = codec.encode(codec.decode(codePoint) - (KeyTable.VALUES[classIndex % KeyTable.VALUES.length] ^ classKey + classIndex));
                            classIndex++;
                        }
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.approval_status_approval_cancel};
                        short methodKey = (short) (KeyProvider.value() ^ 0x56e);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodIndex = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            // This loop adds the mixed key to each decoded code point, whereas the
                            // class-name loop above subtracts its key.
                            methodCodes[methodIndex] = codec.encode((KeyTable.VALUES[methodIndex % KeyTable.VALUES.length] ^ methodKey + methodKey + methodIndex) + decoded);
                            methodIndex++;
                        }
                        Method method = targetClass.getMethod(new String(methodCodes, 0, methodIndex), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        activity.requesterName = (String) result;
                        Context labelContext = activity.getContext();
                        short labelClassKey = (short) (KeyMask.value() ^ 0xffffe997);
                        int[] labelClassCodes = new int["".length()];
                        CodePointReader labelClassReader = new CodePointReader("");
                        int labelClassIndex = 0;
                        while (labelClassReader.hasNext()) {
                            int codePoint = labelClassReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            labelClassCodes[labelClassIndex] = codec.encode(labelClassKey + labelClassIndex + codec.decode(codePoint));
                            labelClassIndex++;
                        }
                        Class<?> labelClass = Class.forName(new String(labelClassCodes, 0, labelClassIndex));
                        Class[] labelParamTypes = {int.class};
                        Object[] labelParams = {R.string.approval_status_approval_cancel};
                        short labelMethodKey1 = (short) (KeyFactor.value() ^ 0xffffe6bd);
                        short labelMethodKey2 = (short) (KeyFactor.value() ^ 0xffffe7e4);
                        int[] labelMethodCodes = new int["".length()];
                        CodePointReader labelMethodReader = new CodePointReader("");
                        int labelMethodIndex = 0;
                        while (labelMethodReader.hasNext()) {
                            int codePoint = labelMethodReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            labelMethodCodes[labelMethodIndex] = codec.encode((labelMethodIndex * labelMethodKey2 ^ labelMethodKey1) + codec.decode(codePoint));
                            labelMethodIndex++;
                        }
                        Method labelMethod = labelClass.getMethod(new String(labelMethodCodes, 0, labelMethodIndex), labelParamTypes);
                        Object label;
                        try {
                            labelMethod.setAccessible(true);
                            label = labelMethod.invoke(labelContext, labelParams);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        activity.defaultLabel = (String) label;
                        break;
                    }
                    // Types 1, 3 and 5 share one branch that uses two different resources: the
                    // approved text for requesterName and the approve text for defaultLabel.
                    case 1:
                    case 3:
                    case 5: {
                        Context context = activity.getContext();
                        short classKey1 = (short) (KeyOffset.value() ^ 0xffffc59a);
                        short classKey2 = (short) (KeyOffset.value() ^ 0xffff8923);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classIndex = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Each position adds classKey1 plus the position and subtracts
                            // classKey2, so the net shift is classKey1 minus classKey2 plus the
                            // position.
                            classCodes[classIndex] = codec.encode(classKey1 + classIndex + codec.decode(codePoint) - classKey2);
                            classIndex++;
                        }
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.approved};
                        Method method = targetClass.getMethod(StringShifter.decode("", (short) (KeySource.value() ^ 0xffff90f0),
                                (short) (KeySource.value() ^ 0xffff99a5)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        activity.requesterName = (String) result;
                        Context labelContext = activity.getContext();
                        short labelClassKey = (short) (KeyProvider.value() ^ 0x6c25);
                        int[] labelClassCodes = new int["".length()];
                        CodePointReader labelClassReader = new CodePointReader("");
                        int labelClassIndex = 0;
                        while (labelClassReader.hasNext()) {
                            int codePoint = labelClassReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Subtracting labelClassKey XOR position gives a shift that does not
                            // grow steadily; for position 1 it flips the lowest bit of the key.
                            labelClassCodes[labelClassIndex] = codec.encode(codec.decode(codePoint) - (labelClassKey ^ labelClassIndex));
                            labelClassIndex++;
                        }
                        Class<?> labelClass = Class.forName(new String(labelClassCodes, 0, labelClassIndex));
                        Class[] labelParamTypes = {int.class};
                        Object[] labelParams = {R.string.approve};
                        short labelMethodKey = (short) (KeyMask.value() ^ 0xffffa372);
                        int[] labelMethodCodes = new int["".length()];
                        CodePointReader labelMethodReader = new CodePointReader("");
                        int labelMethodIndex = 0;
                        while (labelMethodReader.hasNext()) {
                            int codePoint = labelMethodReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            labelMethodCodes[labelMethodIndex] = codec.encode((labelMethodKey ^ labelMethodIndex) + codec.decode(codePoint));
                            labelMethodIndex++;
                        }
                        Method labelMethod = labelClass.getMethod(new String(labelMethodCodes, 0, labelMethodIndex), labelParamTypes);
                        Object label;
                        try {
                            labelMethod.setAccessible(true);
                            label = labelMethod.invoke(labelContext, labelParams);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        activity.defaultLabel = (String) label;
                        break;
                    }
                    // Types 2 and 4 use the accept text for both the requester name and the
                    // default label.
                    case 2:
                    case 4: {
                        Context context = activity.getContext();
                        short classKey = (short) (KeyMixer.value() ^ 0x74df);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classIndex = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // The shift is twice classKey plus the position, added to each decoded
                            // code point.
                            classCodes[classIndex] = codec.encode(classKey + classKey + classIndex + codec.decode(codePoint));
                            classIndex++;
                        }
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.accept};
                        short methodKey = (short) (KeyMask.value() ^ 0xffffe861);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodIndex = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // The method-name loop subtracts three times methodKey plus the
                            // position.
                            methodCodes[methodIndex] = codec.encode(codec.decode(codePoint) - (methodKey + methodKey + methodKey + methodIndex));
                            methodIndex++;
                        }
                        Method method = targetClass.getMethod(new String(methodCodes, 0, methodIndex), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        activity.requesterName = (String) result;
                        Context labelContext = activity.getContext();
                        short labelClassKey1 = (short) (KeyOffset.value() ^ 0xffffce30);
                        short labelClassKey2 = (short) (KeyOffset.value() ^ 0xffffbb9e);
                        int[] labelClassCodes = new int["".length()];
                        CodePointReader labelClassReader = new CodePointReader("");
                        int labelClassIndex = 0;
                        while (labelClassReader.hasNext()) {
                            int codePoint = labelClassReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // The KeyTable entry is XORed with position times labelClassKey2 plus
                            // labelClassKey1, and that result is subtracted from each decoded code
                            // point.
                            labelClassCodes[labelClassIndex] = codec.encode(codec.decode(codePoint) - (KeyTable.VALUES[labelClassIndex % KeyTable.VALUES.length] ^ labelClassIndex * labelClassKey2 + labelClassKey1));
                            labelClassIndex++;
                        }
                        Class<?> labelClass = Class.forName(new String(labelClassCodes, 0, labelClassIndex));
                        Class[] labelParamTypes = {int.class};
                        Object[] labelParams = {R.string.accept};
                        Method labelMethod = labelClass.getMethod(StringHasher.decodePair("", (short) (KeyMixer.value() ^ 0x3a79),
                                (short) (KeyMixer.value() ^ 0x1d96)), labelParamTypes);
                        Object label;
                        try {
                            labelMethod.setAccessible(true);
                            label = labelMethod.invoke(labelContext, labelParams);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        activity.defaultLabel = (String) label;
                        break;
                    }
                    // Unmatched names with labelType -1 land here too, as do any other values, and
                    // take the approved text for both fields.
                    default: {
                        Context context = activity.getContext();
                        Class<?> targetClass = Class.forName(StringCipher.decodeXor("",
                                (short) (KeyOffset.value() ^ 0xffffc2d9)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.approved};
                        short methodKey1 = (short) (KeyFactor.value() ^ 0xffffe061);
                        short methodKey2 = (short) (KeyFactor.value() ^ 0xffff97b9);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodIndex = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Each position adds (position times methodKey2) XOR methodKey1 to the
                            // decoded code point.
                            methodCodes[methodIndex] = codec.encode((methodIndex * methodKey2 ^ methodKey1) + codec.decode(codePoint));
                            methodIndex++;
                        }
                        Method method = targetClass.getMethod(new String(methodCodes, 0, methodIndex), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        activity.requesterName = (String) result;
                        Context labelContext = activity.getContext();
                        Class<?> labelClass = Class.forName(StringUnmasker.decode("",
                                (short) (KeyMixer.value() ^ 0x725a), (short) (KeyMixer.value() ^ 0x24a)));
                        Class[] labelParamTypes = {int.class};
                        Object[] labelParams = {R.string.approved};
                        short labelMethodKey1 = (short) (KeyProvider.value() ^ 0x1427);
                        short labelMethodKey2 = (short) (KeyProvider.value() ^ 0x7ddd);
                        int[] labelMethodCodes = new int["".length()];
                        CodePointReader labelMethodReader = new CodePointReader("");
                        int labelMethodIndex = 0;
                        while (labelMethodReader.hasNext()) {
                            int codePoint = labelMethodReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            // The table entry is XORed with twice labelMethodKey1 plus position
                            // times labelMethodKey2, and the result is added to the decoded code
                            // point.
                            labelMethodCodes[labelMethodIndex] = codec.encode((KeyTable.VALUES[labelMethodIndex % KeyTable.VALUES.length] ^ labelMethodKey1 + labelMethodKey1 + labelMethodIndex * labelMethodKey2) + decoded);
                            labelMethodIndex++;
                        }
                        Method labelMethod = labelClass.getMethod(new String(labelMethodCodes, 0, labelMethodIndex), labelParamTypes);
                        Object label;
                        try {
                            labelMethod.setAccessible(true);
                            label = labelMethod.invoke(labelContext, labelParams);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        activity.defaultLabel = (String) label;
                        break;
                    }
                }
                // The result decides the override. The reject test is case-sensitive and the
                // cancel test below is case-insensitive; only the first matching branch runs, in
                // the order reject, arbitrary, cancel.
                activity.selectedResult = activity.presenter.getResult();
                boolean isReject = activity.selectedResult.equals(rejectCode);
                short cancelKey1 = (short) (KeyMask.value() ^ 0xffffb784);
                short cancelKey2 = (short) (KeyMask.value() ^ 0xffffdc07);
                int[] cancelCodes = new int["".length()];
                CodePointReader cancelReader = new CodePointReader("");
                int cancelIndex = 0;
                while (cancelReader.hasNext()) {
                    int codePoint = cancelReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // The cancel code subtracts cancelKey1 plus the position and then cancelKey2,
                    // the same form as the log text in the request routine but with different
                    // keys.
                    cancelCodes[cancelIndex] = codec.encode(codec.decode(codePoint) - (cancelKey1 + cancelIndex) - cancelKey2);
                    cancelIndex++;
                }
                String cancelCode = new String(cancelCodes, 0, cancelIndex);
                // A reject result replaces both labels: requesterName takes the reject text and
                // defaultLabel the rejection text.
                if (isReject) {
                    Context context = activity.getContext();
                    Class<?> targetClass = Class.forName(StringMasker.decode("",
                            (short) (KeyMixer.value() ^ 0x16fd), (short) (KeyMixer.value() ^ 0x43e9)));
                    Class[] paramTypes = {int.class};
                    Object[] params = {R.string.reject};
                    Method method = targetClass.getMethod(StringMixer.decodeOffset("", (short) (KeyOffset.value() ^ 0xffffed74)), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, params);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    activity.requesterName = (String) result;
                    Context labelContext = activity.getContext();
                    Class<?> labelClass = Class.forName(StringCipher.decodeShift("",
                            (short) (KeyFactor.value() ^ 0xfffffba5)));
                    Class[] labelParamTypes = {int.class};
                    Object[] labelParams = {R.string.rejection};
                    Method labelMethod = labelClass.getMethod(StringHasher.decodeMasked("", (short) (KeySeed.value() ^ 0x2f4e),
                            (short) (KeySeed.value() ^ 0x4a07)), labelParamTypes);
                    Object label;
                    try {
                        labelMethod.setAccessible(true);
                        label = labelMethod.invoke(labelContext, labelParams);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    activity.defaultLabel = (String) label;
                } else if (activity.selectedResult.equals(arbitraryCode)) {
                    Context context = activity.getContext();
                    Class<?> targetClass = Class.forName(StringHasher.decodePair("",
                            (short) (KeyFactor.value() ^ 0xffff8c1f), (short) (KeyFactor.value() ^ 0xfffffd42)));
                    Class[] paramTypes = {int.class};
                    Object[] params = {R.string.arbitrary};
                    Method method = targetClass.getMethod(StringScrambler.decodeMixed("",
                            (short) (KeyOffset.value() ^ 0xffff8c2d), (short) (KeyOffset.value() ^ 0xffffd6e9)), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, params);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    activity.requesterName = (String) result;
                    Context labelContext = activity.getContext();
                    short labelClassKey1 = (short) (KeySeed.value() ^ 0x7ad1);
                    short labelClassKey2 = (short) (KeySeed.value() ^ 0x3900);
                    int[] labelClassCodes = new int["".length()];
                    CodePointReader labelClassReader = new CodePointReader("");
                    int labelClassIndex = 0;
                    while (labelClassReader.hasNext()) {
                        int codePoint = labelClassReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each position adds labelClassKey1, the position and labelClassKey2 to
                        // the decoded code point.
                        labelClassCodes[labelClassIndex] = codec.encode(labelClassKey1 + labelClassIndex + codec.decode(codePoint) + labelClassKey2);
                        labelClassIndex++;
                    }
                    Class<?> labelClass = Class.forName(new String(labelClassCodes, 0, labelClassIndex));
                    Class[] labelParamTypes = {int.class};
                    Object[] labelParams = {R.string.arbitrary};
                    short labelMethodKey = (short) (KeyMask.value() ^ 0xffff99ac);
                    int[] labelMethodCodes = new int["".length()];
                    CodePointReader labelMethodReader = new CodePointReader("");
                    int labelMethodIndex = 0;
                    while (labelMethodReader.hasNext()) {
                        int codePoint = labelMethodReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        labelMethodCodes[labelMethodIndex] = codec.encode(codec.decode(codePoint) - (labelMethodKey ^ labelMethodIndex));
                        labelMethodIndex++;
                    }
                    Method labelMethod = labelClass.getMethod(new String(labelMethodCodes, 0, labelMethodIndex), labelParamTypes);
                    Object label;
                    try {
                        labelMethod.setAccessible(true);
                        label = labelMethod.invoke(labelContext, labelParams);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    activity.defaultLabel = (String) label;
                } else if (activity.selectedResult.equalsIgnoreCase(cancelCode)) {
                    Context context = activity.getContext();
                    short classKey = (short) (KeyOffset.value() ^ 0xffffe9fe);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classIndex = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        classCodes[classIndex] = codec.encode((classKey ^ classIndex) + codec.decode(codePoint));
                        classIndex++;
                    }
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
                    Class[] paramTypes = {int.class};
                    Object[] params = {R.string.approval_status_approval_cancel};
                    short methodKey = (short) (KeyShift.value() ^ 0x224f);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodIndex = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        methodCodes[methodIndex] = codec.encode(codec.decode(codePoint) - (methodKey + methodIndex));
                        methodIndex++;
                    }
                    Method method = targetClass.getMethod(new String(methodCodes, 0, methodIndex), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, params);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    activity.requesterName = (String) result;
                    Context labelContext = activity.getContext();
                    Class<?> labelClass = Class.forName(StringCipher.decodeSub("",
                            (short) (KeyFactor.value() ^ 0xffffac8c)));
                    Class[] labelParamTypes = {int.class};
                    Object[] labelParams = {R.string.approval_status_approval_cancel};
                    Method labelMethod = labelClass.getMethod(StringUnpacker.decode("", (short) (KeyShift.value() ^ 0x7a34),
                            (short) (KeyShift.value() ^ 0x44a0)), labelParamTypes);
                    Object label;
                    try {
                        labelMethod.setAccessible(true);
                        label = labelMethod.invoke(labelContext, labelParams);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    activity.defaultLabel = (String) label;
                }
                // A no-argument method found by name is invoked on the Context, and its result is
                // cast to Resources so the configuration's locale can be read.
                Context resourcesContext = activity.getContext();
                Class<?> resourcesClass = Class.forName(StringMasker.decodeSingle("",
                        (short) (KeyOffset.value() ^ 0xffffbbb7)));
                // Empty type and argument arrays make getMethod select only the zero-parameter
                // overload.
                Class[] resourcesParamTypes = new Class[0];
                Object[] resourcesParams = new Object[0];
                Method resourcesMethod = resourcesClass.getMethod(StringHasher.decode("", (short) (KeySource.value() ^ 0xffffc657)), resourcesParamTypes);
                Object resources;
                try {
                    resourcesMethod.setAccessible(true);
                    resources = resourcesMethod.invoke(resourcesContext, resourcesParams);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Only the language part of the configured locale is used, so regional variants of
                // one language take the same branch.
                String language = ((Resources) resources).getConfiguration().locale.getLanguage();
                short languageKey = (short) (KeyOffset.value() ^ 0xffffbdad);
                int[] languageCodes = new int["".length()];
                CodePointReader languageReader = new CodePointReader("");
                int languageIndex = 0;
                while (languageReader.hasNext()) {
                    int codePoint = languageReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    languageCodes[languageIndex] = codec.encode((KeyTable.VALUES[languageIndex % KeyTable.VALUES.length] ^ languageKey + languageKey + languageIndex) + decoded);
                    languageIndex++;
                }
                // The device language is compared, ignoring case, with a string built here. On a
                // match the title shows requesterName and both texts below are formatted with it;
                // otherwise defaultLabel drives the hint.
                if (new String(languageCodes, 0, languageIndex).equalsIgnoreCase(language)) {
                    activity.titleView.setText(activity.requesterName);
                    TextView textView = activity.recentCommentsView;
                    Context context = activity.getContext();
                    Object[] formatArgs = {activity.requesterName};
                    short classKey = (short) (KeyMixer.value() ^ 0x1a8f);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classIndex = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        classCodes[classIndex] = codec.encode(classKey + classIndex + codec.decode(codePoint));
                        classIndex++;
                    }
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
                    // The target takes an int and an Object[] for its format arguments, so the
                    // arguments are wrapped as one array element and invoke passes them as that
                    // second parameter.
                    Class[] paramTypes = {int.class, Object[].class};
                    Object[] params = {R.string.approval_recent_comment, formatArgs};
                    Method method = targetClass.getMethod(StringScrambler.decode("", (short) (KeyProvider.value() ^ 0x5aff),
                            (short) (KeyProvider.value() ^ 0x6d26)), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, params);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    textView.setText((String) result);
                    // The required-comment hint is used for reject or cancel results and the
                    // optional hint for all others, both formatted with requesterName in this
                    // branch.
                    if (!activity.selectedResult.equals(rejectCode) && !activity.selectedResult.equalsIgnoreCase(cancelCode)) {
                        SelectionEditText commentField = activity.commentEdit;
                        Context hintContext = activity.getContext();
                        Object[] hintArgs = {activity.requesterName};
                        short hintClassKey1 = (short) (KeyMask.value() ^ 0xffffff4f);
                        short hintClassKey2 = (short) (KeyMask.value() ^ 0xffffddf4);
                        int[] hintClassCodes = new int["".length()];
                        CodePointReader hintClassReader = new CodePointReader("");
                        int hintClassIndex = 0;
                        while (hintClassReader.hasNext()) {
                            int codePoint = hintClassReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // The hint class name subtracts hintClassKey1 plus the position and
                            // then hintClassKey2 from each decoded code point.
                            hintClassCodes[hintClassIndex] = codec.encode(codec.decode(codePoint) - (hintClassKey1 + hintClassIndex) - hintClassKey2);
                            hintClassIndex++;
                        }
                        Class<?> hintClass = Class.forName(new String(hintClassCodes, 0, hintClassIndex));
                        Class[] hintParamTypes = {int.class, Object[].class};
                        Object[] hintParams = {R.string.approval_comment_placeholder_optional, hintArgs};
                        Method hintMethod = hintClass.getMethod(StringMasker.decode("",
                                (short) (KeyFactor.value() ^ 0xffffcd06), (short) (KeyFactor.value() ^ 0xffffe33c)), hintParamTypes);
                        Object hint;
                        try {
                            hintMethod.setAccessible(true);
                            hint = hintMethod.invoke(hintContext, hintParams);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        commentField.setHint((String) hint);
                    } else {
                        // Same form of reflective call as the optional case, but with the
                        // required-placeholder resource.
                        SelectionEditText commentField = activity.commentEdit;
                        Context hintContext = activity.getContext();
                        Object[] hintArgs = {activity.requesterName};
                        Class<?> hintClass = Class.forName(StringMixer.decodeOffset("",
                                (short) (KeySource.value() ^ 0xffff8787)));
                        Class[] hintParamTypes = {int.class, Object[].class};
                        Object[] hintParams = {R.string.approval_comment_placeholder_required, hintArgs};
                        Method hintMethod = hintClass.getMethod(StringCipher.decodeShift("", (short) (KeyOffset.value() ^ 0xffff8662)), hintParamTypes);
                        Object hint;
                        try {
                            hintMethod.setAccessible(true);
                            hint = hintMethod.invoke(hintContext, hintParams);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        commentField.setHint((String) hint);
                    }
                } else {
                    // For other languages, the title falls back to defaultLabel when requesterName
                    // equals the approved text ignoring case; otherwise requesterName is shown.
                    String name = activity.requesterName;
                    Context context = activity.getContext();
                    short classKey1 = (short) (KeySeed.value() ^ 0x50a2);
                    short classKey2 = (short) (KeySeed.value() ^ 0x2efd);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classIndex = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        classCodes[classIndex] = codec.encode(codec.decode(codePoint) - (KeyTable.VALUES[classIndex % KeyTable.VALUES.length] ^ classIndex * classKey2 + classKey1));
                        classIndex++;
                    }
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
                    Class[] paramTypes = {int.class};
                    Object[] params = {R.string.approved};
                    Method method = targetClass.getMethod(StringHasher.decodePair("",
                            (short) (KeyMixer.value() ^ 0x6c05), (short) (KeyMixer.value() ^ 0x1d45)), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, params);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The comparison ignores case, so an approved text that differs only in letter
                    // case still sends the title to defaultLabel.
                    if (name.equalsIgnoreCase((String) result)) {
                        activity.titleView.setText(activity.defaultLabel);
                    } else {
                        activity.titleView.setText(activity.requesterName);
                    }
                    // Here the reject test compares StringHasher.digest values of the two strings
                    // instead of the strings themselves; the cancel test still uses
                    // equalsIgnoreCase.
                    if (StringHasher.digest(activity.selectedResult) != StringHasher.digest(rejectCode) && !activity.selectedResult.equalsIgnoreCase(cancelCode)) {
                        SelectionEditText commentField = activity.commentEdit;
                        Context hintContext = activity.getContext();
                        // In this branch the hint is formatted with defaultLabel, whereas the
                        // matching-language branch uses requesterName.
                        Object[] hintArgs = {activity.defaultLabel};
                        short hintClassKey1 = (short) (KeySeed.value() ^ 0x63af);
                        short hintClassKey2 = (short) (KeySeed.value() ^ 0x6e06);
                        int[] hintClassCodes = new int["".length()];
                        CodePointReader hintClassReader = new CodePointReader("");
                        int hintClassIndex = 0;
                        while (hintClassReader.hasNext()) {
                            int codePoint = hintClassReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Each position adds hintClassKey1 plus the position and subtracts
                            // hintClassKey2.
                            hintClassCodes[hintClassIndex] = codec.encode(hintClassKey1 + hintClassIndex + codec.decode(codePoint) - hintClassKey2);
                            hintClassIndex++;
                        }
                        Class<?> hintClass = Class.forName(new String(hintClassCodes, 0, hintClassIndex));
                        Class[] hintParamTypes = {int.class, Object[].class};
                        Object[] hintParams = {R.string.approval_comment_placeholder_optional, hintArgs};
                        short hintMethodKey1 = (short) (KeyFactor.value() ^ 0xffffe142);
                        short hintMethodKey2 = (short) (KeyFactor.value() ^ 0xffff8750);
                        int[] hintMethodCodes = new int["".length()];
                        CodePointReader hintMethodReader = new CodePointReader("");
                        int hintMethodIndex = 0;
                        while (hintMethodReader.hasNext()) {
                            int codePoint = hintMethodReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Each position adds hintMethodKey1, the position and hintMethodKey2
                            // to the decoded code point.
                            hintMethodCodes[hintMethodIndex] = codec.encode(hintMethodKey1 + hintMethodIndex + codec.decode(codePoint) + hintMethodKey2);
                            hintMethodIndex++;
                        }
                        Method hintMethod = hintClass.getMethod(new String(hintMethodCodes, 0, hintMethodIndex), hintParamTypes);
                        Object hint;
                        try {
                            hintMethod.setAccessible(true);
                            hint = hintMethod.invoke(hintContext, hintParams);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        commentField.setHint((String) hint);
                    } else {
                        // Reject or cancel results take the required-comment hint, again formatted
                        // with defaultLabel.
                        SelectionEditText commentField = activity.commentEdit;
                        Context hintContext = activity.getContext();
                        Object[] hintArgs = {activity.defaultLabel};
                        short hintClassKey = (short) (KeyOffset.value() ^ 0xffff8d55);
                        int[] hintClassCodes = new int["".length()];
                        CodePointReader hintClassReader = new CodePointReader("");
                        int hintClassIndex = 0;
                        while (hintClassReader.hasNext()) {
                            int codePoint = hintClassReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // The shift is hintClassKey XOR the position, subtracted from each
                            // decoded code point.
                            hintClassCodes[hintClassIndex] = codec.encode(codec.decode(codePoint) - (hintClassKey ^ hintClassIndex));
                            hintClassIndex++;
                        }
                        Class<?> hintClass = Class.forName(new String(hintClassCodes, 0, hintClassIndex));
                        Class[] hintParamTypes = {int.class, Object[].class};
                        Object[] hintParams = {R.string.approval_comment_placeholder_required, hintArgs};
                        short hintMethodKey = (short) (KeyProvider.value() ^ 0x2bc2);
                        int[] hintMethodCodes = new int["".length()];
                        CodePointReader hintMethodReader = new CodePointReader("");
                        int hintMethodIndex = 0;
                        while (hintMethodReader.hasNext()) {
                            int codePoint = hintMethodReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // The same XOR form as the class-name loop above, but added here and
                            // using a KeyProvider key.
                            hintMethodCodes[hintMethodIndex] = codec.encode((hintMethodKey ^ hintMethodIndex) + codec.decode(codePoint));
                            hintMethodIndex++;
                        }
                        Method hintMethod = hintClass.getMethod(new String(hintMethodCodes, 0, hintMethodIndex), hintParamTypes);
                        Object hint;
                        try {
                            hintMethod.setAccessible(true);
                            hint = hintMethod.invoke(hintContext, hintParams);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        commentField.setHint((String) hint);
                    }
                    // Unlike the matching-language branch, the recent-comments text here is
                    // requested with only the resource id and no format arguments.
                    TextView textView = activity.recentCommentsView;
                    Context commentsContext = activity.getContext();
                    short commentsClassKey = (short) (KeyProvider.value() ^ 0x3349);
                    int[] commentsClassCodes = new int["".length()];
                    CodePointReader commentsClassReader = new CodePointReader("");
                    int commentsClassIndex = 0;
                    while (commentsClassReader.hasNext()) {
                        int codePoint = commentsClassReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        commentsClassCodes[commentsClassIndex] = codec.encode(codec.decode(codePoint) - (commentsClassKey + commentsClassIndex));
                        commentsClassIndex++;
                    }
                    Class<?> commentsClass = Class.forName(new String(commentsClassCodes, 0, commentsClassIndex));
                    Class[] commentsParamTypes = {int.class};
                    Object[] commentsParams = {R.string.approval_recent_comment};
                    short commentsMethodKey = (short) (KeyMask.value() ^ 0xffffad98);
                    int[] commentsMethodCodes = new int["".length()];
                    CodePointReader commentsMethodReader = new CodePointReader("");
                    int commentsMethodIndex = 0;
                    while (commentsMethodReader.hasNext()) {
                        int codePoint = commentsMethodReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // The method name subtracts twice commentsMethodKey plus the position from
                        // each decoded code point.
                        commentsMethodCodes[commentsMethodIndex] = codec.encode(codec.decode(codePoint) - (commentsMethodKey + commentsMethodKey + commentsMethodIndex));
                        commentsMethodIndex++;
                    }
                    Method commentsMethod = commentsClass.getMethod(new String(commentsMethodCodes, 0, commentsMethodIndex), commentsParamTypes);
                    Object comments;
                    try {
                        commentsMethod.setAccessible(true);
                        comments = commentsMethod.invoke(commentsContext, commentsParams);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    textView.setText((String) comments);
                }
                // The theme helper returns an Integer color for the given attribute; it is
                // unboxed, so a null return would throw NullPointerException.
                int appThemeColor = (Integer) ThemeResources.getInstance().dispatch(199582, activity.getContext(), Integer.valueOf(R.attr.listItemTextDimColor));
                activity.commentEdit.setHintTextColor(appThemeColor);
                // Set on every pass through this routine, regardless of which labels were chosen
                // above.
                activity.commentEdit.setFocusableInTouchMode(true);
                // Private IME options are set on the comment field only when the settings mode is
                // 0; for other modes the field keeps whatever options it already had.
                if (AppSettings.getInstance().getMode() == 0) {
                    SelectionEditText commentField = activity.commentEdit;
                    short imeKey1 = (short) (KeyProvider.value() ^ 0x1b6);
                    short imeKey2 = (short) (KeyProvider.value() ^ 0x7b43);
                    int[] imeCodes = new int["".length()];
                    CodePointReader imeReader = new CodePointReader("");
                    int imeIndex = 0;
                    while (imeReader.hasNext()) {
                        int codePoint = imeReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each position subtracts (position times imeKey2) XOR imeKey1 from the
                        // decoded code point.
                        imeCodes[imeIndex] = codec.encode(codec.decode(codePoint) - (imeIndex * imeKey2 ^ imeKey1));
                        imeIndex++;
                    }
                    commentField.setPrivateImeOptions(new String(imeCodes, 0, imeIndex));
                }
                // The label routine changes only the view and returns null through msg.
                break;
            }
            default: {
                // Selectors outside 2 to 4, including 0 and negative remainders, do nothing and
                // return null.
                return null;
            }
        }
        // Non-null only after the result routine has run; the other two routines leave msg null.
        return msg;
    }
}
