/*
 * Offers mail actions on a view as typed methods. Each method packs its arguments into an Object
 * array and runs them through dispatchInternal, a switch on a selector computed at run time. Each
 * action case builds a new helper from viewRef.get() and hands it the inherited options through
 * the helper's dispatch before calling the action. Other cases drive the AiSummaryController
 * returned by AiSummaryController.dispatchStatic2(154591). Static checks go through
 * dispatchStatic11, which returns a Boolean or null. Selectors the switch does not handle fall
 * through to MailUiHelper.dispatch, and any Throwable is rethrown unwrapped. Several public
 * methods only delegate to another method here.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.lansabex.mms.ui.component.CommonFragment;

public class MailServiceProxy extends MailUiHelper {


	/**
	 * Unboxes the result of dispatchStatic11. This throws NullPointerException whenever the
	 * selected case leaves the result null, as the counter-reset and dialog cases and every
	 * unhandled selector do.
	 */
	public static boolean checkFeature(int idx, int val) {
		Boolean result = (Boolean) dispatchStatic11(257567, idx, val);
		return result.booleanValue();
	}
    /**
     * Arguments are boxed in this order, and the receiving case casts them back by position.
     * Adding or reordering parameters here must be matched in that case. The same holds for every
     * typed wrapper below.
     */
    public void addMessageEntry(long opCode, String mailUid, String customFolder, int archiveCode, boolean sendSync) throws Exception {
        Object[] methodArgs = new Object[]{opCode, mailUid, customFolder, archiveCode, sendSync};
        dispatchInternal(212482, methodArgs);
    }

    /**
     * Casts and unboxes in one step, so a null result from dispatchStatic11 throws
     * NullPointerException.
     */
    public static boolean checkFlag(int uid) {
        return (Boolean) dispatchStatic11(173874, uid);
    }

    public void removeItem(long mailId) throws Exception {
        Object[] methodArgs = new Object[]{mailId};
        dispatchInternal(154543, methodArgs);
    }

    /**
     * The record is passed through as the only argument. Its case casts args[0] to
     * AttachmentRecord.
     */
    public static boolean checkCondition(AttachmentRecord item) {
        return (Boolean) dispatchStatic11(115933, item);
    }

    /**
     * The long[] is passed as the same array object, so changes a handler makes to it are seen by
     * the caller.
     */
    public void setMessagesStarred(boolean isStarred, long[] subjectIds) throws Exception {
        Object[] methodArgs = new Object[]{isStarred, subjectIds};
        dispatchInternal(534372, methodArgs);
    }

    public void deleteMessages(long[] msgIds) throws Exception {
        Object[] methodArgs = new Object[]{msgIds};
        dispatchInternal(128785, methodArgs);
    }

    public void setMessagesRead(long[] unreadIds, boolean unreadOnly) throws Exception {
        Object[] methodArgs = new Object[]{unreadIds, unreadOnly};
        dispatchInternal(341217, methodArgs);
    }

    public void moveMessages(String currentFolder, long[] unreadFolderIds) throws Exception {
        Object[] methodArgs = new Object[]{currentFolder, unreadFolderIds};
        dispatchInternal(624505, methodArgs);
    }

    public void emptyFolder(long mailId) throws Exception {
        Object[] methodArgs = new Object[]{mailId};
        dispatchInternal(38669, methodArgs);
    }

    public void archiveMessages(long[] archiveIds) throws Exception {
        Object[] methodArgs = new Object[]{archiveIds};
        dispatchInternal(32230, methodArgs);
    }

    public void setMessagesSpam(long[] isSpam, boolean deleteOnly) throws Exception {
        Object[] methodArgs = new Object[]{isSpam, deleteOnly};
        dispatchInternal(637394, methodArgs);
    }

    public void moveToFolder(String opCode, long idx) throws Exception {
        Object[] methodArgs = new Object[]{opCode, idx};
        dispatchInternal(283276, methodArgs);
    }

    public void copyFolder(String strUrl, String folder, long isBook) throws Exception {
        Object[] methodArgs = new Object[]{strUrl, folder, isBook};
        dispatchInternal(360561, methodArgs);
    }

    public void setMessagesPriority(long[] flaggedId, int level) throws Exception {
        Object[] methodArgs = new Object[]{flaggedId, level};
        dispatchInternal(321939, methodArgs);
    }

    public void renameItem(String identifier, long operation) throws Exception {
        Object[] methodArgs = new Object[]{identifier, operation};
        dispatchInternal(624516, methodArgs);
    }

    public void setMessagesFlagged(boolean prefixCode, long[] unreadSize) throws Exception {
        Object[] methodArgs = new Object[]{prefixCode, unreadSize};
        dispatchInternal(399173, methodArgs);
    }

    /**
     * This overload forwards the array and flag unchanged to setMessagesRead(long[], boolean), so
     * both methods reach the same command.
     */
    public void deleteMessages(long[] msgIds, boolean unreadOnly) throws Exception { setMessagesRead(msgIds, unreadOnly); }

    /**
     * Forwards to setMessagesSpam with recordIds and mailTrayMode in the same positions.
     */
    public void restoreMessages(long[] recordIds, boolean mailTrayMode) throws Exception { setMessagesSpam(recordIds, mailTrayMode); }

    public void setTodoState(String todoState, long[] messageIds) throws Exception { moveMessages(todoState, messageIds); }

    /**
     * Forwards to removeItem with the same id.
     */
    public void resendMessage(long archiveId) throws Exception { removeItem(archiveId); }

    /**
     * Forwards to emptyFolder with the same id.
     */
    public void sendUpdatedMessage(long targetUid) throws Exception { emptyFolder(targetUid); }

    /**
     * Overload resolution picks by argument order: (boolean, long[]) reaches setMessagesStarred,
     * not setMessagesRead(long[], boolean).
     */
    public void setMessagesRead(boolean isRead, long[] messageIds) throws Exception { setMessagesStarred(isRead, messageIds); }

    /**
     * Forwards to archiveMessages with the same array.
     */
    public void reportSpam(long[] msgIds) throws Exception { archiveMessages(msgIds); }

    /**
     * Takes two hops: markRead calls setMessagesRead(boolean, long[]), which in turn calls
     * setMessagesStarred.
     */
    public void markRead(boolean isRead, long[] messageIds) throws Exception { setMessagesRead(isRead, messageIds); }

    // Move opens the mailbox picker over the given mails, as the copy/move view does.
    public void moveMessagesToFolder(long[] mailIds) throws Exception {
        // Like the action cases, this builds a new view from viewRef.get(), hands it options
        // first, then sets the mail ids. Nothing is kept between calls.
        MailCopyMoveView view = new MailCopyMoveView(viewRef.get());
        view.dispatch(315475, options);
        view.setMailIds(mailIds);
    }

    /**
     * Same result as checkFeature, including the unboxing of a null result.
     */
    public static boolean usesPinnedOrder(int idx, int val) { return checkFeature(idx, val); }

    // The mail view calls this when its note is expanded (setNoteMinimized(false)): the note is requested.
    public void clearImportant(String mailId, Long messageId) throws Exception { renameItem(mailId, messageId); }

    /**
     * viewRef and options, which the action cases use, are not declared in this class. They are
     * inherited from MailUiHelper and set up by this super call.
     */
    public MailServiceProxy(View view) {
        super(view);
    }

    /**
     * Goes through the overridden dispatch, so it reaches dispatchInternal first.
     */
    public Object dispatchCall(int cmd, Object... args) {
        return dispatch(cmd, args);
    }

    /**
     * Because this overrides dispatch, MailUiHelper code that calls dispatch reaches this switch
     * first. Unhandled selectors go back to super.dispatch.
     */
    @Override
    public Object dispatch(int cmd, Object... args) {
        return dispatchInternal(cmd, args);
    }

    public static Object dispatchStatic11(int cmd, Object... args) {
        Boolean result = null;
        // Uses the same runtime-dependent modulo as the instance switch. Unhandled selectors
        // return null straight away.
        int selector = cmd % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (selector) {
            case 47: {
                int index = (Integer) args[0];
                int value = (Integer) args[1];
                // Each Boolean case casts and unboxes the callee's result, so a null from
                // ScheduleSyncController.evaluate throws before anything is boxed again.
                result = ((Boolean) ScheduleSyncController.evaluate(334779, index, value)).booleanValue();
                break;
            }
            case 48:
                result = ((Boolean) ScheduleSyncController.evaluate(489292, ((Integer) args[0]).intValue())).booleanValue();
                break;
            case 49:
                result = ((Boolean) MailActionHandler.runStaticCommand(366970, (AttachmentRecord) args[0])).booleanValue();
                break;
            case 50: {
                int index = (Integer) args[0];
                int value = (Integer) args[1];
                // This case and the next only cause side effects, so result stays null.
                DraftCounterReset.resetCounters(624488, index, value);
                break;
            }
            case 51: {
                // args must hold a CommonFragment, a click listener and a cancel listener, in that
                // order.
                MailActionHandler.runStaticCommand(257537, (CommonFragment) args[0], (DialogInterface.OnClickListener) args[1], (DialogInterface.OnCancelListener) args[2]);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchInternal(int cmd, Object... args) {
        try {
            Object result = null;
            // Every case reads args by position with casts. A wrong type throws ClassCastException
            // and a short array throws ArrayIndexOutOfBoundsException, and the catch below
            // rethrows both unwrapped.
            int selector = cmd % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (selector) {
                case 1: {
                    RecordHandler handler = (RecordHandler) args[0];
                    ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).dispatch(64382, handler);
                    break;
                }
                case 2: {
                    ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).dispatch(6441);
                    break;
                }
                case 3: {
                    long[] unreadIds = (long[]) args[0];
                    boolean unreadOnly = (Boolean) args[1];
                    // Shared pattern of the action cases: a new helper per call from
                    // viewRef.get(), options handed over through the helper's dispatch, then the
                    // action method.
                    MailDeleteDialog dialog = new MailDeleteDialog(viewRef.get());
                    dialog.dispatch(347665, options);
                    dialog.deleteMails(unreadIds, unreadOnly);
                    break;
                }
                case 4: {
                    String deviceInfo = (String) args[0];
                    long templateId = (Long) args[1];
                    NoteSendController sender = new NoteSendController(viewRef.get());
                    sender.dispatch(527929, options);
                    sender.sendNote(deviceInfo, templateId);
                    break;
                }
                case 17: {
                    boolean isFlagged = (Boolean) args[0];
                    long[] messageIds = (long[]) args[1];
                    ScheduleSyncController controller = new ScheduleSyncController(viewRef.get());
                    controller.dispatch(180277, options);
                    controller.applyFlag(isFlagged, messageIds);
                    break;
                }
                case 18: {
                    boolean isStarred = (Boolean) args[0];
                    long[] subjectIds = (long[]) args[1];
                    HostContext controller = new HostContext(viewRef.get());
                    controller.dispatch(592309, options);
                    controller.setFlags(isStarred, subjectIds);
                    break;
                }
                case 19: {
                    String currentFolder = (String) args[0];
                    long[] messages = (long[]) args[1];
                    TodoDueDatePicker picker = new TodoDueDatePicker(viewRef.get());
                    picker.dispatch(148087, options);
                    picker.playSound(currentFolder, messages);
                    break;
                }
                case 20:
                    ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).resetFilters();
                    break;
                case 21: {
                    ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).dispatch(38660);
                    break;
                }
                case 22:
                    // One of the few cases that sets result. The Boolean from the controller is
                    // unboxed, so a null from it throws.
                    result = ((Boolean) ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).dispatch(412055)).booleanValue();
                    break;
                case 23: {
                    int first = (Integer) args[0];
                    int second = (Integer) args[1];
                    ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).dispatch(167398, (View) viewRef.get());
                    // The controller gets the current view before the dialog is requested. The
                    // DialogFragment it returns becomes the caller's result.
                    result = (DialogFragment) ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).dispatch(315486, first, second);
                    break;
                }
                case 24: {
                    boolean mode = (Boolean) args[0];
                    ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).dispatch(231778, (View) viewRef.get());
                    // Same order as the previous case: the view goes in first, then the dialog
                    // built for mode is returned.
                    result = (DialogFragment) ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).dispatch(573007, mode);
                    break;
                }
                case 25: {
                    long[] msgIds = (long[]) args[0];
                    MailCopyMoveView controller = new MailCopyMoveView(viewRef.get());
                    controller.dispatch(296161, options);
                    controller.setMailIds(msgIds);
                    break;
                }
                case 26: {
                    int syncUid = (Integer) args[0];
                    ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).dispatch(424934, syncUid);
                    break;
                }
                case 27: {
                    int attachmentId = (Integer) args[0];
                    long threadId = (Long) args[1];
                    String attachmentName = (String) args[2];
                    String attachmentPath = (String) args[3];
                    int attachmentType = (Integer) args[4];
                    boolean isOneTime = (Boolean) args[5];
                    BackgroundRequestHandler handler = new BackgroundRequestHandler(viewRef.get());
                    handler.dispatch(128773, options);
                    // The six values are sent in their received order to the handler's dispatch,
                    // not to a typed method.
                    handler.dispatch(244664, attachmentId, threadId, attachmentName, attachmentPath, attachmentType, isOneTime);
                    break;
                }
                case 28: {
                    long requestId = (Long) args[0];
                    String pathThread = (String) args[1];
                    String subject = (String) args[2];
                    int everytime = (Integer) args[3];
                    boolean whenClean = (Boolean) args[4];
                    BackgroundRequestHandler handler = new BackgroundRequestHandler(viewRef.get());
                    handler.dispatch(347665, options);
                    // Unlike the previous case, which handed options over with a different
                    // command, this case uses the same command as the delete dialog case.
                    handler.sendRequest(requestId, pathThread, subject, everytime, whenClean);
                    break;
                }
                case 29: {
                    RecordHandler handler = (RecordHandler) args[0];
                    ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).dispatch(392749, handler);
                    break;
                }
                case 30: {
                    String identifier = (String) args[0];
                    long operation = (Long) args[1];
                    NoteSendController sender = new NoteSendController(viewRef.get());
                    sender.dispatch(309037, options);
                    sender.sendRequest(identifier, operation);
                    break;
                }
                case 31: {
                    long archiveId = (Long) args[0];
                    MailActionHandler handler = new MailActionHandler(viewRef.get());
                    handler.dispatch(502177, options);
                    handler.showResendDialog(archiveId);
                    break;
                }
                case 32: {
                    long[] recordIds = (long[]) args[0];
                    boolean mailTrayMode = (Boolean) args[1];
                    MailRestoreController controller = new MailRestoreController(viewRef.get());
                    controller.dispatch(315475, options);
                    controller.restoreItems(recordIds, mailTrayMode);
                    break;
                }
                case 33: {
                    String normalizedOrigin = (String) args[0];
                    String secureId = (String) args[1];
                    long targetFolderId = (Long) args[2];
                    NoteSendController sender = new NoteSendController(viewRef.get());
                    sender.dispatch(386293, options);
                    sender.sendNoteWithSubject(normalizedOrigin, secureId, targetFolderId);
                    break;
                }
                case 34: {
                    String normalizedOrigin = (String) args[0];
                    long targetFolderId = (Long) args[1];
                    boolean sendDirect = (Boolean) args[2];
                    // This case catches its own exceptions, prints the stack trace and returns
                    // null. It does not rethrow as the other cases do.
                    try {
                        // secureId comes from the AiSummaryController, not from args. A non-String
                        // result throws ClassCastException inside this try.
                        String secureId = (String) ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).dispatch(579437);
                        NoteSendController sender = new NoteSendController(viewRef.get());
                        sender.dispatch(334789, options);
                        // sendDirect selects the helper's dispatch(6442) path. Otherwise
                        // sendNoteWithSubject is called with the same three values.
                        if (sendDirect) {
                            sender.dispatch(6442, normalizedOrigin, secureId, targetFolderId);
                            break;
                        }
                        sender.sendNoteWithSubject(normalizedOrigin, secureId, targetFolderId);
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                case 35: {
                    ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).dispatch(103043);
                    break;
                }
                case 36: {
                    ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).dispatch(83730);
                    break;
                }
                case 37: {
                    String requestName = (String) args[0];
                    String additionalField = (String) args[1];
                    String moveType = (String) args[2];
                    String thankYou = (String) args[3];
                    ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).dispatch(367003, requestName, additionalField, moveType, thankYou);
                    break;
                }
                case 38: {
                    ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).dispatch(585868, (View) viewRef.get());
                    ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).dispatch(508640);
                    break;
                }
                case 39: {
                    long[] flaggedId = (long[]) args[0];
                    int level = (Integer) args[1];
                    BackgroundRequestHandler handler = new BackgroundRequestHandler(viewRef.get());
                    handler.dispatch(309037, options);
                    handler.sendBatchRequest(flaggedId, level);
                    break;
                }
                case 40: {
                    long[] archiveIds = (long[]) args[0];
                    SpamBlockController controller = new SpamBlockController(viewRef.get());
                    controller.dispatch(218905, options);
                    controller.reportMails(archiveIds);
                    break;
                }
                case 41: {
                    long targetUidToken = (Long) args[0];
                    MailActionHandler handler = new MailActionHandler(viewRef.get());
                    handler.dispatch(598747, options);
                    handler.openMailWriter(targetUidToken);
                    break;
                }
                case 42: {
                    CharSequence sequence = (CharSequence) args[0];
                    MailDeleteDialog dialog = new MailDeleteDialog(viewRef.get());
                    dialog.dispatch(605185, options);
                    dialog.dispatch(585862, sequence);
                    break;
                }
                case 43: {
                    ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).dispatch(605182, (View) viewRef.get());
                    ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).dispatch(489327);
                    break;
                }
                case 44:
                    ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).requestSummary();
                    break;
                case 45: {
                    int first = (Integer) args[0];
                    int second = (Integer) args[1];
                    ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).dispatch(90142, (View) viewRef.get());
                    ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).dispatch(367007, first, second);
                    break;
                }

                default:
                    // Passes the reduced selector, not the original cmd, to MailUiHelper.dispatch.
                    return super.dispatch(selector, args);
            }
            return result;
        } catch (Throwable error) {
            // Callers of the typed wrappers, which declare throws Exception, see the original
            // exception type unwrapped.
            throw rethrow(error);
        }
    }

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Through generic erasure this cast is unchecked at run time, so the original Throwable is
        // thrown as is and the method never returns normally.
        throw (T) thrown;
    }
}
