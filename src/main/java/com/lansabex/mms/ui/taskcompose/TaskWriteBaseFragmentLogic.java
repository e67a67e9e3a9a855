/*
 * Handles the reply to a task create or update request sent by TaskWriteBaseFragment. The
 * message's what field selects create (152) or update (any other value), and its data bundle
 * carries an integer result code. A result of -1 shows a flight-mode notice. Any other nonzero
 * result retries through the fragment's createTaskOnServer or updateTaskOnServer and, once
 * failures reach three, tells the user. Zero stores the returned TaskReport in the fragment's
 * group helper, shows a toast and closes the screen through finishWithResult. The fragment's
 * retryCount and failCount fields carry state from one reply to the next.
 */
package com.lansabex.mms.ui.taskcompose;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.AppSettings;
import app.ui.KnoxSnackbar;
import app.ui.AppToast;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.Decoder2;
import app.ui.MersenneRandom;
import app.ui.ObfuscatedStrings;
import app.ui.ObfuscatedStrings3;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.SeedGenerator;
import app.ui.SettingsStore;
import app.ui.SplitMixGenerator;
import app.ui.TaskReport;

/**
 * Only static helpers; the class keeps no state of its own and reads and writes the fragment's
 * fields instead.
 */
public final class TaskWriteBaseFragmentLogic {

    /**
     * Each normal return calls hideLoading with task_save_to_server, whichever string showLoading
     * was given.
     */
    public static void handleSaveResult(TaskWriteBaseFragment fragment, Message msg)
    {
        try {
            Bundle bundle = msg.getData();
            // Builds the bundle key one character at a time: each stream character is decoded
            // through its Codec at an offset shifted back by twice keySeed plus the character's
            // position, so position 2 is shifted by 2*keySeed+2.
            short keySeed = (short)(MersenneRandom.nextInt() ^ 0x5628);
            int[] keyChars = new int["".length()];
            CharStream keyStream = new CharStream("");
            int keyLength = 0;
            while (keyStream.hasNext()) {
                int c = keyStream.nextChar();
                Codec codec = Codec.codecFor(c);
                keyChars[keyLength] = codec.decode(codec.offsetOf(c) - (keySeed + keySeed + keyLength));
                keyLength++;
            }
            // Bundle.getInt returns 0 when the key is absent, and the code below treats 0 as
            // success.
            int result = bundle.getInt(new String(keyChars, 0, keyLength));

            // 152 marks a create reply; every other what value is handled as an update, here and
            // in each later branch.
            if(msg.what == 152) {
                fragment.showLoading(R.string.task_save_to_server);
            }
            else {
                fragment.showLoading(R.string.task_update_to_server);
            }

            // Builds the prefix put before exception messages in the warnings below; each
            // position's shift is the position times _shortKey2, XORed with _shortKey.
            short _shortKey = (short)(SplitMixGenerator.nextInt() ^ 0xffffb317);
            short _shortKey2 = (short)(SplitMixGenerator.nextInt() ^ 0xfffff1ad);
            int[] tagChars = new int["".length()];
            CharStream tagStream = new CharStream("");
            int tagLength = 0;
            while (tagStream.hasNext()) {
                int c = tagStream.nextChar();
                Codec codec = Codec.codecFor(c);
                tagChars[tagLength] = codec.decode(codec.offsetOf(c) - (tagLength * _shortKey2 ^ _shortKey));
                tagLength++;
            }
            String tag = new String(tagChars, 0, tagLength);

            // -1 is handled before the generic failure path, so it neither retries nor counts
            // toward failCount.
            if (result == -1) {
                // If building or showing the snackbar throws, the exception is only logged at
                // level 5, and the loading indicator is still hidden.
                try {
                    ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, fragment.getContext(),
                            fragment.getActivity().getString(R.string.flight_mode_can_not_task), 0)).show();
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, tag + e.getMessage(), 5);
                }
                fragment.hideLoading(R.string.task_save_to_server);
                return;
            }

            if (result != 0) {
                // -6 skips the retry but still counts as a failure below.
                if (result != -6) {
                    // Nothing in this method resets retryCount: with results 5, 5, 5 the three
                    // calls retry with retryCount 1, 2 and 3, and a fourth failure no longer
                    // retries.
                    if (fragment.retryCount < 3) {
                        fragment.retryCount++;

                        // Builds the log label written with the new retry count; each position is
                        // offset by three times _shortKey4 plus the position.
                        short _shortKey4 = (short)(RandomSource2.nextInt2() ^ 0xffffcd8a);
                        int[] retryChars = new int["".length()];
                        CharStream retryStream = new CharStream("");
                        int retryLength = 0;
                        while (retryStream.hasNext()) {
                            int c = retryStream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            retryChars[retryLength] = codec.decode(_shortKey4 + _shortKey4 + _shortKey4 + retryLength + codec.offsetOf(c));
                            retryLength++;
                        }
                        String descrtag = new String(retryChars, 0, retryLength);
                        IMDLog.push(MDApp.GLOBAL_TAG, descrtag + fragment.retryCount, 5);

                        // The retry repeats the same kind of request that failed, chosen again
                        // from msg.what.
                        if (msg.what == 152) {
                            fragment.createTaskOnServer();
                        } else {
                            fragment.updateTaskOnServer();
                        }
                    }
                }
                else {
                    int errorCode = fragment.mRequest.errorCode;
                }

                // failCount rises on every nonzero result other than -1, including ones that just
                // triggered a retry, so with results 5, 5, 5 the third call both retries and shows
                // the failure message.
                fragment.failCount++;
                if (fragment.failCount >= 3) {
                    // 3041 shows a snackbar about improper contents in addition to the fail
                    // message that follows for any code other than 3104.
                    if(fragment.mRequest.errorCode == 3041) {
                        ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, fragment.getContext(),
                                fragment.getActivity().getString(R.string.task_contents_not_proper), -1)).show();
                    }

                    // 3104 replaces the generic failure snackbar with the fragment's no-permission
                    // dialog.
                    if(fragment.mRequest.errorCode == 3104) {
                        fragment.showNoPermissionDialog();
                    } else {
                        int resId;
                        if(msg.what == 152) {
                            resId = R.string.task_create_fail;
                        }
                        else {
                            resId = R.string.task_update_fail;
                        }

                        try {
                            Context context = fragment.getContext();
                            Context appContext = MDApp.getAppContext();
                            // The error code is the only format argument for the failure string
                            // chosen by resId.
                            Object[] _array = {fragment.mRequest.errorCode};

                            // Builds the class name to load; each position is offset by the
                            // Decoder2.TABLE entry at that position, wrapping by modulo, XORed
                            // with the sum of _shortKey5 and the position.
                            short _shortKey5 = (short)(RandomSource.probeIntSize() ^ 0xffff81f2);
                            int[] classChars = new int["".length()];
                            CharStream classStream = new CharStream("");
                            int classLength = 0;
                            while (classStream.hasNext()) {
                                int c = classStream.nextChar();
                                Codec codec = Codec.codecFor(c);
                                classChars[classLength] = codec.decode(codec.offsetOf(c)
                                        - (Decoder2.TABLE[classLength % Decoder2.TABLE.length] ^ _shortKey5 + classLength));
                                classLength++;
                            }
                            String className = new String(classChars, 0, classLength);

                            // Formats the failure text through reflection on the application context
                            Class<?> clazz = Class.forName(className);
                            // The method is looked up with an (int, Object[]) signature and
                            // invoked on the application context, so that context must be an
                            // instance of the loaded class or invoke throws.
                            String methodName = ObfuscatedStrings.decodeWithOffset("", (short)(RandomSource2.nextInt2() ^ 0xffffb5f4));
                            Method method = clazz.getMethod(methodName, int.class, Object[].class);
                            Object message;
                            try {
                                method.setAccessible(true);
                                message = method.invoke(appContext, new Object[]{resId, _array});
                            } catch (InvocationTargetException ite) {
                                // Unwraps the reflective wrapper so the catch below sees the
                                // method's own exception; a cause that is not an Exception passes
                                // on to the outer Throwable handler.
                                throw ite.getCause();
                            }

                            ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, context, (String) message, -1)).show();
                        } catch (Exception e) {
                            IMDLog.push(MDApp.GLOBAL_TAG, tag + e.getMessage(), 5);
                        }
                    }
                }

                // Builds one warning line for each nonzero result other than -1: a prefix, a
                // create- or update-specific middle, a suffix and the request's errorText, logged
                // at level 5.
                String logPrefix = ObfuscatedStrings3.decodeWithIndex("", (short)(SeedGenerator.nextInt() ^ 0x6cb1));
                StringBuilder builder = new StringBuilder(logPrefix);
                String logMiddle;
                if (msg.what == 152) {
                    short _key = (short)(SplitMixGenerator.nextInt() ^ 0xffffc5a7);
                    short _key2 = (short)(SplitMixGenerator.nextInt() ^ 0xffff9b5a);
                    int[] middleChars = new int["".length()];
                    CharStream middleStream = new CharStream("");
                    int middleLength = 0;
                    while (middleStream.hasNext()) {
                        int c = middleStream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        // Create variant: each character's offset is raised by the position times
                        // _key2, XORed with _key.
                        middleChars[middleLength] = codec.decode((middleLength * _key2 ^ _key) + codec.offsetOf(c));
                        middleLength++;
                    }
                    logMiddle = new String(middleChars, 0, middleLength);
                } else {
                    short _key = (short)(RandomSource3.nextInt3() ^ 0x740b);
                    short _key2 = (short)(RandomSource3.nextInt3() ^ 0x4fe2);
                    int[] middleChars = new int["".length()];
                    CharStream middleStream = new CharStream("");
                    int middleLength = 0;
                    while (middleStream.hasNext()) {
                        int c = middleStream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        // Update variant: subtracts _key plus the position, then _key2, from each
                        // offset.
                        middleChars[middleLength] = codec.decode(codec.offsetOf(c) - (_key + middleLength) - _key2);
                        middleLength++;
                    }
                    logMiddle = new String(middleChars, 0, middleLength);
                }
                builder.append(logMiddle);

                short _suffixKey = (short)(RandomSource2.nextInt2() ^ 0xffffed48);
                short _suffixKey2 = (short)(RandomSource2.nextInt2() ^ 0xffff9e8f);
                int[] suffixChars = new int["".length()];
                CharStream suffixStream = new CharStream("");
                int suffixLength = 0;
                while (suffixStream.hasNext()) {
                    int c = suffixStream.nextChar();
                    Codec codec = Codec.codecFor(c);
                    int _codePoint = codec.offsetOf(c);
                    // The suffix shift is the TABLE entry XORed with twice _suffixKey plus the
                    // position times _suffixKey2, added to the character's own offset.
                    suffixChars[suffixLength] = codec.decode((Decoder2.TABLE[suffixLength % Decoder2.TABLE.length]
                            ^ _suffixKey + _suffixKey + suffixLength * _suffixKey2) + _codePoint);
                    suffixLength++;
                }

                IMDLog.push(MDApp.GLOBAL_TAG, builder.append(new String(suffixChars, 0, suffixLength))
                        .append(fragment.mRequest.errorText).toString(), 5);
                // This failure path never calls onTaskSaved or finishWithResult, so the compose
                // screen stays open.
                fragment.hideLoading(R.string.task_save_to_server);
                return;
            }

            int resId;
            if(msg.what == 152) {
                // Errors while reading or applying the returned TaskReport are dropped, so the
                // success toast still shows even if the group helper was not updated.
                try {
                    TaskReport item = (TaskReport) fragment.mRequest.dispatch(611630, 0);
                    fragment.mTaskGroupHelper.dispatch(238236, item);
                    fragment.mTaskGroupHelper.applyPageGroups(item.pageGroups);
                } catch (Exception e) {
                }
                resId = R.string.task_create_success;
            }
            else {
                try {
                    TaskReport item = (TaskReport) fragment.mRequest.dispatch(199598, 0);
                    // For updates the helper receives the page groups together with a string read
                    // from the report.
                    fragment.mTaskGroupHelper.updateTaskRecord(item.pageGroups, (String) item.dispatch(527985));
                } catch (Exception e) {
                }
                resId = R.string.task_update_success;
            }

            // An update that cannot be synchronized right now gets its own message
            int resultMessage = (!AppSettings.getInstance().isSyncEnabled(MDApp.getAppContext(),
                    AppSettings.getInstance().getAccount(MDApp.getAppContext()))
                    || AppSettings.getInstance().getSyncMode() == 1)
                    && resId == R.string.task_update_success ? R.string.task_update_success_not_sync : resId;
            // For example, with sync disabled for the current account an update success shows
            // task_update_success_not_sync, while a create success always shows
            // task_create_success.
            AppToast.makeTextFromResource(MDApp.getAppContext(), resultMessage, -1).show();

            // onTaskSaved and hideLoading both run before finishWithResult triggers onBackPressed.
            fragment.onTaskSaved();
            fragment.hideLoading(R.string.task_save_to_server);
            // finishWithResult compares msg.what with 153, so only a reply whose what is 153 can
            // set RESULT_OK; a create reply (152) only goes back.
            finishWithResult(fragment, msg.what, 153);
        } catch (Throwable t) {
            // Any throwable that escapes the inner handlers leaves the method unchanged, checked
            // or not.
            throw sneakyThrow(t);
        }
    }

    /**
     * Closes the fragment's screen with a back press. RESULT_OK is set first only when what equals
     * taskRequestBackPress, the intent exists and it holds a true boolean extra under the key
     * built here. Any exception is swallowed.
     */
    public static void finishWithResult(TaskWriteBaseFragment fragment, int what, int taskRequestBackPress) {
        try {
            Activity activity = fragment.getActivity();
            // A fragment with no activity has nothing to close.
            if(activity == null) return;

            Intent intent = activity.getIntent();
            if(taskRequestBackPress == what && intent != null) {
                String _key = Decoder2.decodeString("", (short)(RandomSource3.nextInt3() ^ 0x7816));
                // getBooleanExtra falls back to false, so an absent extra leaves the result unset.
                if(intent.getBooleanExtra(_key, false)) {
                    activity.setResult(Activity.RESULT_OK);
                }
            }
            // onBackPressed runs whether or not a result was set.
            activity.onBackPressed();
        } catch (Exception e) {}
    }

    // Rethrows the original cause without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
