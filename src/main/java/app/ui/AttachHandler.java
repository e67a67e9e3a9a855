/*
 * Handles main-thread messages for one attachment download, sharing the owning AttachmentSaver2 as
 * `task` and reading and changing its fields (cancelled, record, helper, saveTask,
 * progressListener). Both handleMessage and dispatch go into the private handle, which does work
 * only when its runtime-keyed modulus picks the branch labelled 2. There, a result message reads
 * an error code and either reports the failure or checks the reported size against a limit, logs
 * the details, and starts an AttachmentSaveTask on the thread pool. A cancel message marks the
 * task cancelled and schedules a DelayedTask3. Log prefixes, the bundle key and the reflective
 * names are built at runtime just before use.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AttachHandler extends Handler {
    /**
     * Owning saver whose state this handler drives; record is fetched lazily and released here,
     * and cancelled is set here so that later result messages are ignored.
     */
    public final AttachmentSaver2 task;

    public AttachHandler(AttachmentSaver2 task) {
        this.task = task;
    }

    /**
     * Entry point for callers outside the message loop: forwards any code and arguments unchanged,
     * so the code must select the working branch and args[0] must be a Message for it to act.
     */
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void handleMessage(Message msg) {
        // Passes the Message as the single vararg; whatever handle returns is dropped, since
        // handleMessage is void.
        handle(276836, msg);
    }

    /**
     * Returns null on every path; any Throwable from the body leaves unchanged through
     * sneakyThrow, except Exceptions raised inside the result-message try, which are caught and
     * logged there.
     */
    private Object handle(int code, Object... args) {
        try {
            // The divisor is taken from RuntimeState at call time, so which codes reach the
            // working branch depends on that value; any other remainder returns null without
            // touching the message.
            switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2: {
                    // Precondition: the first argument is a Message, otherwise the cast fails and
                    // the ClassCastException is rethrown to the caller.
                    Message msg = (Message) args[0];
                    // These log prefixes are built on every pass, before the what value is
                    // checked, even for messages that end up logging nothing.
                    String logBorder = TextCipher.decode("",
                            (short) (RandomSource.probeIntSize() ^ 0xffffc257), (short) (RandomSource.probeIntSize() ^ 0xffff95b1));
                    short statusBase = (short) (RuntimeState.initCachedValue() ^ 0xfffff26c);
                    short statusOffset = (short) (RuntimeState.initCachedValue() ^ 0xfffffd79);
                    // The array is sized by the source's char count, which is an upper bound on
                    // the code points the reader yields, so the write index cannot overrun; only
                    // the filled part is turned into a String.
                    int[] statusCodes = new int["".length()];
                    CodePointReader statusReader = new CodePointReader("");
                    int statusLength = 0;
                    while (statusReader.hasNext()) {
                        int codePoint = statusReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        statusCodes[statusLength] = mapper.fromCode(statusBase + statusLength + mapper.toCode(codePoint) + statusOffset);
                        statusLength++;
                    }
                    String statusPrefix = new String(statusCodes, 0, statusLength);
                    String locationPrefix = IoUtils.unscrambleText("", (short) (SlotStore.loadSeed32() ^ 0x6919));
                    String pathPrefix = TextMask.unmask("", (short) (SlotStore.loadSeed32() ^ 0x386c));
                    String sizePrefix = DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffd78d));
                    short failedKey = (short) (SeedSource.current() ^ 0x368a);
                    int[] failedCodes = new int["".length()];
                    CodePointReader failedReader = new CodePointReader("");
                    int failedLength = 0;
                    while (failedReader.hasNext()) {
                        int codePoint = failedReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        failedCodes[failedLength] = mapper.fromCode(mapper.toCode(codePoint) - (failedKey + failedKey + failedLength));
                        failedLength++;
                    }
                    String failedPathPrefix = new String(failedCodes, 0, failedLength);
                    int what = msg.what;
                    // Arrow cases do not fall through, and a what value that is not listed does
                    // nothing here before reaching super.handleMessage.
                    switch (what) {
                        case 3, 124, 228, 394, 384, 385, 386 -> {
                            // After a cancel message has set this flag, result messages return at
                            // once and also skip super.handleMessage.
                            if (task.cancelled) {
                                return null;
                            }
                            try {
                                Bundle data = msg.getData();
                                short errorKeyMask = (short) (RuntimeState.initCachedValue() ^ 0xffffbe4d);
                                short errorKeyStep = (short) (RuntimeState.initCachedValue() ^ 0xffffc32a);
                                int[] errorKeyCodes = new int["".length()];
                                CodePointReader errorKeyReader = new CodePointReader("");
                                int errorKeyLength = 0;
                                while (errorKeyReader.hasNext()) {
                                    int codePoint = errorKeyReader.next();
                                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                    errorKeyCodes[errorKeyLength] = mapper.fromCode(mapper.toCode(codePoint) - (errorKeyLength * errorKeyStep ^ errorKeyMask));
                                    errorKeyLength++;
                                }
                                String errorKey = new String(errorKeyCodes, 0, errorKeyLength);
                                // Bundle.getInt returns 0 when the key is absent, so a result
                                // without an error entry takes the success path.
                                int errorCode = data.getInt(errorKey);
                                // The record is fetched from the DownloadController only when none
                                // is held; the success and failure paths below set it back to
                                // null, so each result message normally fetches it again.
                                if (task.record == null) {
                                    task.record = (PayloadRecord) ((DownloadController) DownloadController.staticDispatch(309078)).dispatch(611626);
                                }
                                TaskModel recordState = (TaskModel) task.record.dispatch(276848);
                                String attachPath = recordState.path;

                                // Any nonzero code is a failure: it is logged at level 4 with the
                                // attachment path, then reported either through MDAppEX or as a
                                // toast, depending on the record's resultCode.
                                if (errorCode != 0) {
                                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(failedPathPrefix).append(attachPath).toString(), 4);
                                    task.helper.dispatch(534355);
                                    // A resultCode of -2 goes to MDAppEX.handleError with the raw
                                    // error code; every other value becomes a formatted toast
                                    // message.
                                    if (task.record.resultCode == -2) {
                                        MDAppEX.handleError(0, errorCode, task.record.resultCode);
                                    } else {
                                        Context appContext = MDApp.getAppContext();
                                        // Both contexts come from the same call; one is the
                                        // reflective receiver and the other is passed to the
                                        // toast.
                                        Context targetContext = MDApp.getAppContext();
                                        // The resultCode is turned into text for the format
                                        // argument, e.g. resultCode 7 gives "7".
                                        Object[] formatArgs = new Object[]{new StringBuilder().append(task.record.resultCode)
                                                .append("").toString()};
                                        short classKey = (short) (SlotStore.loadSeed32() ^ 0x120);
                                        int[] classCodes = new int["".length()];
                                        CodePointReader classReader = new CodePointReader("");
                                        int classLength = 0;
                                        while (classReader.hasNext()) {
                                            int codePoint = classReader.next();
                                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                            classCodes[classLength] = mapper.fromCode(classKey + classLength + mapper.toCode(codePoint));
                                            classLength++;
                                        }
                                        String contextClassName = new String(classCodes, 0, classLength);
                                        // If the built name does not resolve,
                                        // ClassNotFoundException goes to the catch below, which
                                        // logs it and releases the record.
                                        Class contextClass = Class.forName(contextClassName);
                                        // The (int, Object[]) signature takes a resource id plus
                                        // format arguments, the shape of a varargs lookup that
                                        // takes a resource id.
                                        Class[] parameterTypes = new Class[]{int.class, Object[].class};
                                        Object[] invokeArgs = new Object[]{R.string.attach_download_error, formatArgs};
                                        short methodMask = (short) (MaskSource.current() ^ 0xffff8236);
                                        short methodStep = (short) (MaskSource.current() ^ 0xffffa261);
                                        int[] methodCodes = new int["".length()];
                                        CodePointReader methodReader = new CodePointReader("");
                                        int methodLength = 0;
                                        while (methodReader.hasNext()) {
                                            int codePoint = methodReader.next();
                                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                            methodCodes[methodLength] = mapper.fromCode((methodLength * methodStep ^ methodMask) + mapper.toCode(codePoint));
                                            methodLength++;
                                        }
                                        String resourceMethodName = new String(methodCodes, 0, methodLength);
                                        // the localized error text is resolved through reflection on the context
                                        Method method = contextClass.getMethod(resourceMethodName, parameterTypes);
                                        Object errorText;
                                        try {
                                            method.setAccessible(true);
                                            errorText = method.invoke(targetContext, invokeArgs);
                                        } catch (InvocationTargetException ite) {
                                            // Unwraps the reflective wrapper so the underlying
                                            // exception is seen: an Exception is logged by the
                                            // catch below, while an Error goes on to the outer
                                            // catch and is rethrown.
                                            throw ite.getCause();
                                        }
                                        ((KnoxToast) KnoxToast.staticDispatch(77260, appContext, (String) errorText, 1)).show();
                                    }
                                    // The failure path ends here, so no save task starts and
                                    // super.handleMessage is not called.
                                    task.dispatch(270397);
                                    task.dispatch(218907, true);
                                    return null;
                                }

                                // Success path: size and location come from the record's TipText
                                // and are logged at level 3 as a block between two border lines.
                                TipText tipText = (TipText) task.record.dispatch(64391, 0);
                                String fileSize = (String) tipText.dispatch(469976);
                                String fileLocation = (String) tipText.dispatch(547233);
                                IMDLog.push(MDApp.GLOBAL_TAG, logBorder, 3);
                                short headerKey = (short) (SlotStore.loadSeed32() ^ 0x325f);
                                int[] headerCodes = new int["".length()];
                                CodePointReader headerReader = new CodePointReader("");
                                int headerLength = 0;
                                while (headerReader.hasNext()) {
                                    int codePoint = headerReader.next();
                                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                    headerCodes[headerLength] = mapper.fromCode(headerKey + headerKey + headerKey + headerLength + mapper.toCode(codePoint));
                                    headerLength++;
                                }
                                String headerLine = new String(headerCodes, 0, headerLength);
                                IMDLog.push(MDApp.GLOBAL_TAG, headerLine, 3);
                                String subHeaderLine = CharShift.shift("", (short) (RandomSource.probeIntSize() ^ 0xffffbb43));
                                IMDLog.push(MDApp.GLOBAL_TAG, subHeaderLine, 3);
                                StringBuilder sizeLine = new StringBuilder(sizePrefix).append(fileSize);
                                String sizeSuffix = TextFilter.restore("", (short) (RuntimeState.initCachedValue() ^ 0xffff88a5));
                                IMDLog.push(MDApp.GLOBAL_TAG, sizeLine.append(sizeSuffix).toString(), 3);
                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(pathPrefix).append(attachPath).toString(), 3);
                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(locationPrefix).append(fileLocation).toString(), 3);
                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(statusPrefix)
                                        .append(((DownloadController) DownloadController.staticDispatch(309078)).isRunning()).toString(), 3);
                                IMDLog.push(MDApp.GLOBAL_TAG, logBorder, 3);

                                // The default limit comes from the DownloadController; only what
                                // values 124 and 228 keep it.
                                long maxSize = (Long) ((DownloadController) DownloadController.staticDispatch(309078)).dispatch(296171);
                                // these message types use a fixed 50 MB limit
                                if (msg.what == 384 || msg.what == 385 || msg.what == 386 ||
                                        msg.what == 394 || msg.what == 3) {
                                    // 52428800 is 50 × 1024 × 1024 bytes, the override used for
                                    // what values 3, 384, 385, 386 and 394.
                                    maxSize = 52428800L;
                                }

                                // The size is parsed as an int; a value that is not numeric or is
                                // beyond int range throws NumberFormatException, which the catch
                                // below logs. Example: "60000000" exceeds 52428800, so the toast
                                // names the limit in bytes and the method returns.
                                if (Integer.parseInt(fileSize) > maxSize) {
                                    ((KnoxToast) KnoxToast.staticDispatch(77260, MDApp.getAppContext(),
                                            task.context.getResources().getString(R.string.attach_error_over_max_filesize,
                                                    Long.valueOf(maxSize)), 1)).show();
                                    task.dispatch(244645);
                                    task.dispatch(19329, true);
                                    return null;
                                }

                                // The progress range is set to the file size and reset to zero,
                                // keyed by the target id, before the save starts.
                                if (task.progressListener != null) {
                                    task.progressListener.setMax(task.target.id, Integer.parseInt(fileSize));
                                    task.progressListener.setProgress(task.target.id, 0);
                                }

                                task.helper.dispatch(38633, Integer.valueOf(fileSize).intValue());

                                // The record's values are copied into the save task here because
                                // the record is released and set to null right after the task
                                // starts.
                                int recordId = (Integer) task.record.dispatch(399171);
                                String fileName = (String) task.record.dispatch(379858);
                                String fileTitle = (String) task.record.dispatch(560123);
                                int modelId = recordState.id;
                                boolean flagValue = task.record.openImmediately;
                                task.saveTask = new AttachmentSaveTask(task, attachPath, recordId, fileName, fileTitle, modelId, flagValue);
                                // The task runs off the main thread on the shared pool, with the
                                // location first and the local path second.
                                task.saveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{fileLocation, attachPath});

                                // Releases the record and clears the reference, so the next result
                                // message fetches a new one.
                                task.record.dispatch(225342);
                                task.record.dispatch(148092, new Object[]{null});
                                task.record = null;
                            } catch (Exception e) {
                                // Any Exception in the result handling is logged at level 5 with
                                // its message and not rethrown; the record, if held, is released
                                // with a different pair of calls than on success.
                                String errorTag = MDApp.GLOBAL_TAG;
                                short errorBase = (short) (RuntimeState.initCachedValue() ^ 0xffffe0eb);
                                short errorOffset = (short) (RuntimeState.initCachedValue() ^ 0xffffacdc);
                                int[] errorCodes = new int["".length()];
                                CodePointReader errorReader = new CodePointReader("");
                                int errorLength = 0;
                                while (errorReader.hasNext()) {
                                    int codePoint = errorReader.next();
                                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                    errorCodes[errorLength] = mapper.fromCode(mapper.toCode(codePoint) - (errorBase + errorLength) - errorOffset);
                                    errorLength++;
                                }
                                String errorPrefix = new String(errorCodes, 0, errorLength);
                                IMDLog.push(errorTag, new StringBuilder(errorPrefix).append(e.getMessage()).toString(), 5);
                                if (task.record != null) {
                                    task.record.dispatch(77268);
                                    task.record.dispatch(347670, new Object[]{null});
                                    task.record = null;
                                }
                            }
                        }
                        // what 1 only forwards a call to the helper.
                        case 1 -> task.helper.dispatch(270397);
                        case 2, 201511 -> {
                            // The flag is set first so that result messages still queued are
                            // ignored; the DelayedTask3 gets this handler and runs on the app's
                            // runnable worker, not on this thread.
                            task.cancelled = true;
                            task.helper.dispatch(135199);
                            MDApp.getRunnableWorker().execute(new DelayedTask3(this));
                            task.dispatch(437785);
                            task.dispatch(154527, true);
                        }
                    }
                    // Reached only by paths that did not return early; the base Handler
                    // implementation does nothing.
                    super.handleMessage(msg);
                    return null;
                }
                default:
                    // Remainders other than 2 do nothing and return null.
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged: a checked Throwable passes without being wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown from a method that declares no checked
     * exception; the method never returns, and the RuntimeException return type only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
