/*
 * Routes mail-deletion UI actions through one integer-coded dispatcher. Each public entry point
 * hands a code and its arguments to dispatchDelete, which picks a case by the remainder of the
 * code modulo a divisor computed at runtime. Codes it does not handle go to the superclass
 * dispatcher. The cases check deletion preconditions, build a confirmation bottom sheet, show a
 * snackbar with a restore action, start a background deletion task and show a not-allowed alert.
 * Cases reach each other only through recursive dispatch calls and read the inherited options,
 * folderAdapter and viewRef fields. Any Throwable raised inside is rethrown unchanged rather than
 * wrapped.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Declares no fields of its own; the parent view goes straight to the MailUiHelper constructor,
 * and all state used by the cases comes from there.
 */
public class MailDeleteDialog extends MailUiHelper {
    public MailDeleteDialog(View parent) {
        super(parent);
    }

    /**
     * Forwards the ids and trash-box flag under a fixed code and discards the result. Although
     * only Exception is declared, any Throwable from inside can reach the caller, because
     * dispatchDelete rethrows without wrapping.
     */
    public void deleteMails(long[] ids, boolean isFromTrashBox) throws Exception {
        dispatchDelete(25753, ids, isFromTrashBox);
    }

    /**
     * Both this override and invoke below delegate to the same private dispatcher, so a code
     * behaves identically whichever of the two is called.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchDelete(code, args);
    }

    public Object invoke(int code, Object... args) {
        return dispatchDelete(code, args);
    }

    /**
     * Static counterpart that takes the target dialog as args[0]. Only case 20 acts: it
     * re-dispatches on that instance with args[1] as the id array and args[2] unboxed as the flag,
     * so a null flag throws NullPointerException. Every path returns null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 20:
                ((MailDeleteDialog) args[0]).dispatchDelete(296170, (long[]) args[1], ((Boolean) args[2]).booleanValue());
                return null;
            default:
                return null;
        }
    }

    /**
     * Every case reads its inputs from args by fixed position and type, so a caller must pass
     * exactly the shape the case casts to, or a ClassCastException results. Every handled case
     * returns null.
     */
    private Object dispatchDelete(int code, Object... args) {
        try {
            // The reduced caseCode, not the original code, is what the default branch passes to
            // the superclass.
            int caseCode = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (caseCode) {
                // Case 1 expects args[0] as a long[] of mail ids and args[1] as a Boolean
                // trash-box flag. It decides whether deletion may go ahead and by which route.
                case 1: {
                    long[] ids = (long[]) args[0];
                    boolean isFromTrashBox = ((Boolean) args[1]).booleanValue();
                    // A null options skips all checks and falls through to the exception built
                    // below.
                    if (this.options != null) {
                        // The per-id version check runs only when options.mode equals the value
                        // SyncManager returns for this code and a further dispatch reports true.
                        // Otherwise the case goes straight to choosing the deletion route.
                        if (this.options.mode == ((Integer) SyncManager.getInstance().dispatch(231775)).intValue() && ((Boolean) dispatch(135209)).booleanValue()) {
                            int length = ids.length;
                            for (int i = 0; i < length; i++) {
                                // Each id is looked up through folderAdapter; ids with no record
                                // are skipped silently.
                                AttachmentRecord mailInfo = (AttachmentRecord) this.folderAdapter.dispatch(263981, Long.valueOf(ids[i]));
                                if (mailInfo != null) {
                                    short s = (short) (RandomSource.probeIntSize() ^ 0xffffeec2);
                                    short s1 = (short) (RandomSource.probeIntSize() ^ 0xffffbcf8);
                                    int[] iArr = new int["".length()];
                                    CharStream charStream = new CharStream("");
                                    int i2 = 0;
                                    while (charStream.hasNext()) {
                                        int nextChar = charStream.nextChar();
                                        Codec codec = Codec.codecFor(nextChar);
                                        iArr[i2] = codec.decode(codec.offsetOf(nextChar) - (s + i2) - s1);
                                        i2++;
                                    }
                                    // On the first record whose versionCode equals the decoded
                                    // string, a separate code is dispatched with no arguments and
                                    // the case returns. The remaining ids are then neither checked
                                    // nor deleted.
                                    if (new String(iArr, 0, i2).equals(mailInfo.versionCode)) {
                                        dispatchDelete(148097);
                                        return null;
                                    }
                                }
                            }
                        }
                        // Exactly one route runs: the direct-delete code when DeleteMode says so,
                        // otherwise the same code that dispatchStatic uses for case 20.
                        if (DeleteMode.getInstance().isDirectDelete()) {
                            dispatchDelete(38652, ids, isFromTrashBox);
                            return null;
                        }
                        dispatchDelete(296170, ids, isFromTrashBox);
                        return null;
                    }
                    // Reached only when options is null. The Exception message is decoded here,
                    // and the outer catch rethrows this Exception as is.
                    short s = (short) (RuntimeState.initCachedValue() ^ 0xffff8834);
                    short s1 = (short) (RuntimeState.initCachedValue() ^ 0xffff9c57);
                    int[] iArr2 = new int["".length()];
                    CharStream charStream2 = new CharStream("");
                    int i3 = 0;
                    while (charStream2.hasNext()) {
                        int nextChar2 = charStream2.nextChar();
                        Codec codec = Codec.codecFor(nextChar2);
                        int offset = codec.offsetOf(nextChar2);
                        iArr2[i3] = codec.decode((DecodeTable.table[i3 % DecodeTable.table.length] ^ s + s + i3 * s1) + offset);
                        i3++;
                    }
                    throw new Exception(new String(iArr2, 0, i3));
                }
                // Case 2 builds the confirmation sheet for args[0] ids and the args[1] trash-box
                // flag. Its title comes from R.string.mail_delete_confirm.
                case 2: {
                    long[] ids2 = (long[]) args[0];
                    boolean isFromTrashBox2 = ((Boolean) args[1]).booleanValue();
                    MessageBottomSheetFragment dlg = MessageBottomSheetFragment.newInstance(DialogType.MESSAGE, DialogStyle.DEFAULT);
                    Context context = MDAppEX.getAppContext();
                    // A class is loaded by name and a no-argument method on it is invoked against
                    // the app context. The result is cast to Resources. Every string in this case
                    // is fetched the same way.
                    Class<?> contextClass = Class.forName(NameDecoder.decodeName("", (short) (MersenneRandom.nextInt() ^ 0x11c0)));
                    short s = (short) (RuntimeState.initCachedValue() ^ 0xffffdaa0);
                    int[] iArr3 = new int["".length()];
                    CharStream charStream3 = new CharStream("");
                    int i4 = 0;
                    while (charStream3.hasNext()) {
                        int nextChar3 = charStream3.nextChar();
                        Codec codec = Codec.codecFor(nextChar3);
                        iArr3[i4] = codec.decode(codec.offsetOf(nextChar3) - (s + s + s + i4));
                        i4++;
                    }
                    Method resourcesMethod = contextClass.getMethod(new String(iArr3, 0, i4), new Class[0]);
                    Object invoke;
                    try {
                        resourcesMethod.setAccessible(true);
                        invoke = resourcesMethod.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String string = ((Resources) invoke).getString(R.string.mail_delete_confirm);
                    String localizedString;
                    // The message is chosen in this order. A mode equal to the SyncManager value
                    // gives the delete-forever message. Otherwise the trash-box flag gives a count
                    // message, so 3 ids format it with 3. Otherwise the single-mail message is
                    // used. options is read here without a null check, so this case expects it to
                    // be set.
                    if (this.options.mode == ((Integer) SyncManager.getInstance().dispatch(463546)).intValue()) {
                        Context messageContext = MDAppEX.getAppContext();
                        Class<?> messageClass = Class.forName(ShiftDecoder.decodeShiftPair("",
                                (short) (SplitMixGenerator.nextInt() ^ 0xffffa321), (short) (SplitMixGenerator.nextInt() ^ 0xffff8dc9)));
                        Method messageMethod = messageClass.getMethod(ShiftDecoder.decodeShiftSum("", (short) (RandomSource.probeIntSize() ^ 0xffffe0c4),
                                (short) (RandomSource.probeIntSize() ^ 0xffffbfec)), new Class[0]);
                        Object messageResources;
                        try {
                            messageMethod.setAccessible(true);
                            messageResources = messageMethod.invoke(messageContext, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        localizedString = ((Resources) messageResources).getString(R.string.mail_delete_forever_confirm_message);
                    } else if (isFromTrashBox2) {
                        Context messageContext = MDAppEX.getAppContext();
                        Class<?> messageClass = Class.forName(PairKeyDecoder.decode("",
                                (short) (MersenneRandom.nextInt() ^ 0x14cb), (short) (MersenneRandom.nextInt() ^ 0x452b)));
                        short s1 = (short) (MersenneRandom.nextInt() ^ 0x5ea9);
                        short s2 = (short) (MersenneRandom.nextInt() ^ 0x1177);
                        int[] iArr4 = new int["".length()];
                        CharStream charStream4 = new CharStream("");
                        int i5 = 0;
                        while (charStream4.hasNext()) {
                            int nextChar4 = charStream4.nextChar();
                            Codec codec = Codec.codecFor(nextChar4);
                            iArr4[i5] = codec.decode(s1 + i5 + codec.offsetOf(nextChar4) + s2);
                            i5++;
                        }
                        Method messageMethod = messageClass.getMethod(new String(iArr4, 0, i5), new Class[0]);
                        Object messageResources;
                        try {
                            messageMethod.setAccessible(true);
                            messageResources = messageMethod.invoke(messageContext, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        localizedString = ((Resources) messageResources)
                                .getString(R.string.multi_mail_delete_confirm_message, Integer.valueOf(ids2.length));
                    } else {
                        Context messageContext = MDAppEX.getAppContext();
                        Class<?> messageClass = Class.forName(SingleKeyDecoder.decode("",
                                (short) (RandomSource.probeIntSize() ^ 0xffffe517)));
                        short s1 = (short) (SeedRandom.nextSeed() ^ 0x49e4);
                        int[] iArr4 = new int["".length()];
                        CharStream charStream4 = new CharStream("");
                        int i5 = 0;
                        while (charStream4.hasNext()) {
                            int nextChar4 = charStream4.nextChar();
                            Codec codec = Codec.codecFor(nextChar4);
                            iArr4[i5] = codec.decode((s1 ^ i5) + codec.offsetOf(nextChar4));
                            i5++;
                        }
                        Method messageMethod = messageClass.getMethod(new String(iArr4, 0, i5), new Class[0]);
                        Object messageResources;
                        try {
                            messageMethod.setAccessible(true);
                            messageResources = messageMethod.invoke(messageContext, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        localizedString = ((Resources) messageResources).getString(R.string.mail_delete_confirm_message);
                    }
                    Context confirmContext = MDAppEX.getAppContext();
                    short s3 = (short) (RandomSource.probeIntSize() ^ 0xffffbfb0);
                    int[] iArr5 = new int["".length()];
                    CharStream charStream5 = new CharStream("");
                    int i6 = 0;
                    while (charStream5.hasNext()) {
                        int nextChar5 = charStream5.nextChar();
                        Codec codec = Codec.codecFor(nextChar5);
                        iArr5[i6] = codec.decode(codec.offsetOf(nextChar5) - (s3 + i6));
                        i6++;
                    }
                    Class<?> confirmClass = Class.forName(new String(iArr5, 0, i6));
                    Method confirmMethod = confirmClass.getMethod(MaskDecoder.decodeMasked("",
                            (short) (MersenneRandom.nextInt() ^ 0x70e2)), new Class[0]);
                    Object confirmResources;
                    try {
                        confirmMethod.setAccessible(true);
                        confirmResources = confirmMethod.invoke(confirmContext, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The confirm button label reuses the same resource as the sheet title.
                    String confirmText = ((Resources) confirmResources).getString(R.string.mail_delete_confirm);
                    // The title and the chosen message are passed under their own codes. The back
                    // button gets PanelBackClickListener, and the confirm button's
                    // DialogChoiceListener carries ids2 and the flag, so the deletion later runs
                    // with the same arguments that chose the message.
                    dlg.dispatch(328542, string);
                    dlg.dispatch(199767, localizedString);
                    Context backContext = MDAppEX.getAppContext();
                    Class<?> backClass = Class.forName(DualKeyDecoder.decode("",
                            (short) (RandomSource.probeIntSize() ^ 0xffffa894), (short) (RandomSource.probeIntSize() ^ 0xffffecf4)));
                    Method backMethod = backClass.getMethod(KeyDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xd83)), new Class[0]);
                    Object invoke2;
                    try {
                        backMethod.setAccessible(true);
                        invoke2 = backMethod.invoke(backContext, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    dlg.dispatch(302777, ((Resources) invoke2).getString(R.string.btn_back), new PanelBackClickListener(this));
                    dlg.dispatch(51703, confirmText, new DialogChoiceListener(this, ids2, isFromTrashBox2));
                    dlg.dispatch(495911, 1);
                    // When options.persistent is set, the sheet is made non-cancelable and one
                    // more sheet option is switched off.
                    if (this.options.persistent) {
                        dlg.setCancelable(false);
                        dlg.dispatch(315648, false);
                    }
                    // The finished sheet is handed to another dispatch code for display.
                    dispatch(135212, dlg);
                    return null;
                }
                // Case 3 expects args[0] as an Integer reference and args[1] as the snackbar text.
                // It offers a restore action tied to that reference.
                case 3: {
                    int headerRef = ((Integer) args[0]).intValue();
                    CharSequence messageCharSequence = (CharSequence) args[1];
                    View snackbarParent = this.viewRef.get();
                    // If the referenced view is no longer available, nothing is stored or shown.
                    if (snackbarParent == null) {
                        return null;
                    }
                    IConfigApp appPref = IConfigApp.getInstance();
                    // The stored value is the current time plus 5000 ms, the same length as the
                    // snackbar duration; for example, 1,000,000 ms is stored as 1,005,000. The
                    // value is written before the snackbar is built, so it is recorded even if
                    // showing fails.
                    long duration = System.currentTimeMillis();
                    appPref.setLong(ShiftDecoder.decodeShiftKey("", (short) (SlotStore.loadSeed32() ^ 0x3cd6)), duration + 5000L);
                    KnoxSnackbar snackbar = (KnoxSnackbar) KnoxSnackbar.make(snackbarParent, 5000).dispatch(251116, messageCharSequence);
                    Context context2 = MDAppEX.getAppContext();
                    Class<?> restoreClass = Class.forName(NameDecoder.decodeTypeName("",
                            (short) (KeyRandom.nextInt2() ^ 0xffffed50)));
                    Method restoreMethod = restoreClass.getMethod(MaskDecoder.decodeMaskIndexed("", (short) (MersenneRandom.nextInt() ^ 0x5dd7)), new Class[0]);
                    Object restoreResources;
                    try {
                        restoreMethod.setAccessible(true);
                        restoreResources = restoreMethod.invoke(context2, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ((KnoxSnackbar) ((KnoxSnackbar) snackbar.dispatch(611640, ((Resources) restoreResources).getString(R.string.delete_restore),
                            new DeleteCancelClickListener(this, headerRef))).dispatch(463568, 56)).show();
                    return null;
                }
                // Case 4 re-dispatches the text with a leading 1; this argument shape (an Integer,
                // then a CharSequence) matches what case 3 reads.
                case 4: {
                    CharSequence messageCharSequence2 = (CharSequence) args[0];
                    dispatch(103011, 1, messageCharSequence2);
                    return null;
                }
                // Running on THREAD_POOL_EXECUTOR lets the task run alongside other AsyncTasks
                // instead of queuing on the default serial executor.
                case 22: {
                    new MailDeleteTask(this, (long[]) args[0], ((Boolean) args[1]).booleanValue()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    return null;
                }
                // Case 23 ignores args. It logs a decoded message at level 3, then shows an alert
                // with a title, a not-allowed message and an OK button with no listener.
                case 23: {
                    String tag = MDApp.GLOBAL_TAG;
                    short s = (short) (RandomSource.probeIntSize() ^ 0xffffabcf);
                    short s1 = (short) (RandomSource.probeIntSize() ^ 0xffffefcb);
                    int[] iArr6 = new int["".length()];
                    CharStream charStream6 = new CharStream("");
                    int i7 = 0;
                    while (charStream6.hasNext()) {
                        int nextChar6 = charStream6.nextChar();
                        Codec codecFor = Codec.codecFor(nextChar6);
                        iArr6[i7] = codecFor.decode((i7 * s1 ^ s) + codecFor.offsetOf(nextChar6));
                        i7++;
                    }
                    IMDLog.push(tag, new String(iArr6, 0, i7), 3);
                    MessageBottomSheetFragment dlg2 = MessageBottomSheetFragment.newInstance(DialogType.MESSAGE, DialogStyle.DEFAULT);
                    dlg2.dispatch(302789, Integer.valueOf(R.string.mailbox_delete_alert_title));
                    dlg2.dispatch(174014, Integer.valueOf(R.string.approve_delete_not_allowed));
                    dlg2.dispatch(19512, Integer.valueOf(R.string.btn_ok), null);
                    dispatch(495740, dlg2);
                    return null;
                }
                // Case 24 forwards the ids and flag unchanged under another code.
                case 24: {
                    dispatch(534356, (long[]) args[0], ((Boolean) args[1]).booleanValue());
                    return null;
                }
                // Unhandled remainders go to the superclass with the reduced code and the original
                // args.
                default:
                    return super.dispatch(caseCode, args);
            }
        } catch (Throwable throwable) {
            // Catching Throwable and rethrowing it as is lets checked exceptions from reflection
            // and from case 1 escape methods that declare none.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable object is thrown. The method never
        // returns normally; its RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
