/*
 * Handles result messages for sub-task requests on behalf of a TaskRowPresenter. The what values
 * 397, 399 and 400 are paired with create, update and delete texts. handleMessage forwards each
 * Message to processMessage. The branch that reads the Bundle splits each message by response code
 * into a direct presenter action for -1, a failure branch for other non-zero codes, and a success
 * branch for 0. The failure branch may resend the request, then counts attempts through the
 * presenter and, from the third on, shows an error text chosen by the attachment index. The
 * success branch confirms the change through FolderSyncApi, shows a success text and refreshes the
 * owner.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SubTaskMessageHandler extends Handler {
    /**
     * The presenter that supplies the owner view, the report, the settings and the session binding
     * through routeStatic codes, and that takes the follow-up actions.
     */
    public final TaskRowPresenter controller;
    public Object invokeAction(int _action, Object... _args) {
        return processMessage(_action, _args);
    }
    /**
     * Resource id of the text chosen last. A branch whose what matches none of 397, 399 or 400
     * leaves it at its earlier value, which is then shown again.
     */
    public int stringId;

    public SubTaskMessageHandler(TaskRowPresenter holder) {
        controller = holder;
    }

    @Override
    public void handleMessage(Message msg) {
        // Runs on the thread of this Handler's Looper.
        processMessage(334780, msg);
    }

    private Object processMessage(int _route, Object... _payload) {
        // The route code is reduced modulo the constant XORed with RuntimeState.initCachedValue(),
        // and the remainder picks the case. Unmatched remainders return null.
        switch ((_route % (0x2d86ed1b ^ RuntimeState.initCachedValue()))) {
            case 1: {
                Message msg = (Message) _payload[0];
                int responseCode = (Integer) _payload[1];
                int maxRetryCount = (Integer) _payload[2];
                // The owner's status is reset to 0 first, whether or not a resend follows.
                controller.owner.setStatus(0);
                // A resend needs a code other than -6 and a maxRetryCount below 3. For example,
                // code 500 with count 2 resends, count 3 does not, and -6 never resends.
                if (responseCode != -6 && maxRetryCount < 3) {
                    short retryKey = (short) (RuntimeState.initCachedValue() ^ 0xffffad6e);
                    int[] retryCodes = new int["".length()];
                    CharStream retryStream = new CharStream("");
                    int retryLength = 0;
                    while (retryStream.hasNext()) {
                        int codePoint = retryStream.next();
                        GlyphMap glyph = GlyphMap.of(codePoint);
                        // Each code point moves back by retryKey plus its position. For example,
                        // with key 4, position 1 moves back 5.
                        retryCodes[retryLength] = glyph.fromIndex(glyph.toIndex(codePoint) - (retryKey + retryLength));
                        retryLength++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(new String(retryCodes, 0, retryLength)).append(maxRetryCount).toString(), 4);

                    // send the failed request again
                    if (msg.what == 397) {
                        controller.dispatch(592297, (TaskReport) TaskRowPresenter.routeStatic(231785, controller), (SettingsStore4) TaskRowPresenter.routeStatic(12892, controller));
                    } else if (msg.what == 399) {
                        // An update is resent under one of two codes, depending on whether the
                        // session binding reports isReady.
                        if (((SessionBinding) TaskRowPresenter.routeStatic(70832, controller)).isReady()) {
                            controller.dispatch(495729, (TaskReport) TaskRowPresenter.routeStatic(231785, controller), (SettingsStore4) TaskRowPresenter.routeStatic(12892, controller));
                        } else {
                            controller.dispatch(457102, (TaskReport) TaskRowPresenter.routeStatic(231785, controller), (SettingsStore4) TaskRowPresenter.routeStatic(12892, controller));
                        }
                    } else if (msg.what == 400) {
                        controller.dispatch(32192, (TaskReport) TaskRowPresenter.routeStatic(231785, controller), (SettingsStore4) TaskRowPresenter.routeStatic(12892, controller));
                    }
                }

                // The value read under code 379855 plus one is written back under code 45084, and
                // that value is read again right after. This counts the failed attempts on the
                // presenter.
                TaskRowPresenter.routeStatic(45084, controller, ((Integer) TaskRowPresenter.routeStatic(379855, controller)).intValue() + 1);
                if (((Integer) TaskRowPresenter.routeStatic(379855, controller)).intValue() >= 3) {
                    // From the third failure on, the attachment index chooses the text. 3041, 3039
                    // and 3104 get fixed texts, and 3039 and 3104 first run a follow-up action.
                    // Any other index gets a formatted failure text.
                    if (((BaseAttachment) (SessionBinding) TaskRowPresenter.routeStatic(70832, controller)).index == 3041) {
                        // Code 605191, with the owner's context, a text and -1, is the call every
                        // branch uses to present its chosen text.
                        TaskRowPresenter.routeStatic(605191, controller, controller.owner.getContext(), controller.owner.getStringResource(R.string.task_contents_not_proper), -1);
                    } else if (((BaseAttachment) (SessionBinding) TaskRowPresenter.routeStatic(70832, controller)).index == 3039) {
                        ((FolderSyncApi) TaskRowPresenter.routeStatic(12891, controller)).confirmMove(((SessionBinding) TaskRowPresenter.routeStatic(70832, controller)).getSecondary(), controller);
                        stringId = R.string.sub_task_delete_already;
                        TaskRowPresenter.routeStatic(605191, controller, controller.owner.getContext(), controller.owner.getStringResource(stringId), -1);
                    } else if (((BaseAttachment) (SessionBinding) TaskRowPresenter.routeStatic(70832, controller)).index == 3104) {
                        stringId = R.string.task_modify_no_permission;
                        controller.dispatch(412044, ((SessionBinding) TaskRowPresenter.routeStatic(70832, controller)).getPrimary());
                        TaskRowPresenter.routeStatic(605191, controller, controller.owner.getContext(), controller.owner.getStringResource(stringId), -1);
                    } else {
                        // The failure text follows msg.what. Only an update failure also passes
                        // the binding's primary to the presenter.
                        if (msg.what == 397) {
                            stringId = R.string.sub_task_create_fail;
                        } else if (msg.what == 399) {
                            stringId = R.string.sub_task_update_fail;
                            controller.dispatch(560118, ((SessionBinding) TaskRowPresenter.routeStatic(70832, controller)).getPrimary());
                        } else if (msg.what == 400) {
                            stringId = R.string.sub_task_delete_fail;
                        }
                        // the failure text with its error code is looked up reflectively
                        try {
                            Context context = controller.owner.getContext();
                            Context appContext = MDApp.getAppContext();
                            int messageId = stringId;
                            // The attachment index is the one format argument, so the failure text
                            // can carry the error code.
                            Object[] formatArgs = new Object[]{((BaseAttachment) (SessionBinding) TaskRowPresenter.routeStatic(70832, controller)).index};
                            short classKey = (short) (SlotStore.loadSeed32() ^ 0x1a91);
                            int[] classCodes = new int["".length()];
                            CharStream classStream = new CharStream("");
                            int classLength = 0;
                            while (classStream.hasNext()) {
                                int codePoint = classStream.next();
                                GlyphMap glyph = GlyphMap.of(codePoint);
                                classCodes[classLength] = glyph.fromIndex(glyph.toIndex(codePoint) - (classKey + classKey + classLength));
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            String methodName = TextDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x2ac3),
                                    (short) (SeedGenerator.nextInt() ^ 0x11b));
                            // A public method taking an int and an Object[] is looked up on the
                            // class named by the built string.
                            Method method = targetClass.getMethod(methodName, int.class, Object[].class);
                            Object text;
                            try {
                                method.setAccessible(true);
                                // The method runs on the application context, although the text is
                                // later shown with the owner's context. Wrapping messageId and
                                // formatArgs in a new array passes formatArgs as one argument
                                // instead of spreading it.
                                text = method.invoke(appContext, new Object[]{messageId, formatArgs});
                            } catch (InvocationTargetException e) {
                                // The cause is rethrown unwrapped, so the outer catch logs the
                                // method's own exception rather than the reflective wrapper.
                                throw rethrow(e.getCause());
                            }
                            TaskRowPresenter.routeStatic(605191, controller, context, (String) text, -1);
                        } catch (Exception e) {
                            // Any failure in the lookup is logged at level 5 with its message, and
                            // no failure text is shown.
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(TextUnmasker.unmask("", (short) (MersenneRandom.nextInt() ^ 0x1dc1))).append(e.getMessage()).toString(), 5);
                        }
                    }
                }

                // A summary line at level 4 follows every failure, retried or not. It carries an
                // action name and the attachment's note.
                short prefixKey = (short) (RuntimeState.initCachedValue() ^ 0xffffb5c5);
                int[] prefixCodes = new int["".length()];
                CharStream prefixStream = new CharStream("");
                int prefixLength = 0;
                while (prefixStream.hasNext()) {
                    int codePoint = prefixStream.next();
                    GlyphMap glyph = GlyphMap.of(codePoint);
                    prefixCodes[prefixLength] = glyph.fromIndex(glyph.toIndex(codePoint) - (DecodeTable.table[prefixLength % DecodeTable.table.length] ^ prefixKey + prefixLength));
                    prefixLength++;
                }
                StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength));
                String actionName;
                // Code 397 gets its own action name, and every other what value shares the name
                // built in the else branch.
                if (msg.what == 397) {
                    actionName = TextShifter.shift("", (short) (SlotStore.loadSeed32() ^ 0x1a4c));
                } else {
                    short actionKey = (short) (RandomSource3.nextInt3() ^ 0x4249);
                    int[] actionCodes = new int["".length()];
                    CharStream actionStream = new CharStream("");
                    int actionLength = 0;
                    while (actionStream.hasNext()) {
                        int codePoint = actionStream.next();
                        GlyphMap glyph = GlyphMap.of(codePoint);
                        actionCodes[actionLength] = glyph.fromIndex(actionKey + actionLength + glyph.toIndex(codePoint));
                        actionLength++;
                    }
                    actionName = new String(actionCodes, 0, actionLength);
                }
                IMDLog.push(MDApp.GLOBAL_TAG, builder.append(actionName).append(TextScrambler.unscramble("", (short) (MersenneRandom.nextInt() ^ 0x1853), (short) (MersenneRandom.nextInt() ^ 0x3e0))).append(((BaseAttachment) (SessionBinding) TaskRowPresenter.routeStatic(70832, controller)).note).toString(), 4);
                break;
            }
            case 2: {
                Message msg = (Message) _payload[0];
                // The success text follows msg.what. For 399 with a ready binding, the primary's
                // isEnabled picks the finished or unfinished text.
                if (msg.what == 397) {
                    stringId = R.string.sub_task_create_success;
                    ((FolderSyncApi) TaskRowPresenter.routeStatic(12891, controller)).confirmDelete(((SessionBinding) TaskRowPresenter.routeStatic(70832, controller)).getPrimary(), controller);
                } else if (msg.what == 399) {
                    if (((SessionBinding) TaskRowPresenter.routeStatic(70832, controller)).isReady()) {
                        if (((SessionBinding) TaskRowPresenter.routeStatic(70832, controller)).getPrimary().isEnabled()) {
                            stringId = R.string.sub_task_set_finished;
                        } else {
                            stringId = R.string.sub_task_set_unfinished;
                        }
                    } else {
                        stringId = R.string.sub_task_update_success;
                    }
                    ((FolderSyncApi) TaskRowPresenter.routeStatic(12891, controller)).confirmArchive(((SessionBinding) TaskRowPresenter.routeStatic(70832, controller)).getPrimary(), controller);
                } else if (msg.what == 400) {
                    stringId = R.string.sub_task_delete_success;
                    ((FolderSyncApi) TaskRowPresenter.routeStatic(12891, controller)).confirmMove(((SessionBinding) TaskRowPresenter.routeStatic(70832, controller)).getSecondary(), controller);
                }
                // The text is shown, the owner refreshed and the status reset, in that order.
                TaskRowPresenter.routeStatic(605191, controller, controller.owner.getContext(), controller.owner.getStringResource(stringId), -1);
                controller.owner.refresh();
                controller.owner.setStatus(0);
                break;
            }
            case 4: {
                Message msg = (Message) _payload[0];
                int what = msg.what;
                // Messages with any other what value are ignored here.
                if (what != 397 && what != 399 && what != 400) {
                    break;
                }
                Bundle data = msg.getData();
                short codeKey = (short) (MersenneRandom.nextInt() ^ 0xa57);
                short codeOffset = (short) (MersenneRandom.nextInt() ^ 0x7429);
                int[] codeCodes = new int["".length()];
                CharStream codeStream = new CharStream("");
                int codeLength = 0;
                while (codeStream.hasNext()) {
                    int codePoint = codeStream.next();
                    GlyphMap glyph = GlyphMap.of(codePoint);
                    codeCodes[codeLength] = glyph.fromIndex(glyph.toIndex(codePoint) - (codeKey + codeLength) - codeOffset);
                    codeLength++;
                }
                // Bundle.getInt returns 0 when the key is absent, so a message with no response
                // code takes the success branch.
                int responseCode = data.getInt(new String(codeCodes, 0, codeLength));
                Bundle retryData = msg.getData();
                short retryKey = (short) (SeedGenerator.nextInt() ^ 0x506e);
                short retryStep = (short) (SeedGenerator.nextInt() ^ 0x519);
                int[] retryCodes = new int["".length()];
                CharStream retryStream = new CharStream("");
                int retryLength = 0;
                while (retryStream.hasNext()) {
                    int codePoint = retryStream.next();
                    GlyphMap glyph = GlyphMap.of(codePoint);
                    int index = glyph.toIndex(codePoint);
                    retryCodes[retryLength] = glyph.fromIndex((DecodeTable.table[retryLength % DecodeTable.table.length] ^ retryKey + retryKey + retryLength * retryStep) + index);
                    retryLength++;
                }
                // The retry count is read the same way and defaults to 0, which allows a resend.
                int maxRetryCount = retryData.getInt(new String(retryCodes, 0, retryLength));
                // -1 leads to a single presenter action. Any other non-zero code goes to the
                // failure branch with the count, for example code 7 with count 1, which resends. 0
                // goes to the success branch.
                if (responseCode == -1) {
                    controller.dispatch(366975);
                } else if (responseCode != 0) {
                    invokeAction(566545, msg, responseCode, maxRetryCount);
                } else {
                    invokeAction(96572, msg);
                }
                break;
            }
            default:
                break;
        }
        return null;
    }

    // Rethrows the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
