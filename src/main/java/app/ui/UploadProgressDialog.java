/*
 * Shows upload progress in one of two modes picked by useDialog: through the ComponentLocator
 * static helpers, or in an AlertDialogFragment built from its own progress layout. Callers reach
 * the private operations through dispatch or runStaticAction, and handle picks the operation from
 * the remainder of the action code against a key-derived modulus. In dialog mode, show builds the
 * views, startUpload and progress replace the shared UsageStats snapshot and reschedule message 0
 * on the handler, and refreshProgress reads that snapshot to rewrite the text views, progress bar
 * and file icon. Label strings come from Resources fetched reflectively from the application
 * context, and failures propagate unwrapped.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class UploadProgressDialog {
    /**
     * Supplies the activity and the handler that show uses; it is final and is the first thing the
     * constructor assigns.
     */
    public final DownloadController host;
    public ProgressBar totalProgressBar;
    public TextView totalProgressText;
    public TextView totalProgressRatioText;
    public TextView totalEstimatedText;
    public TextView currentFileText;
    public FrameLayout fileIconLayout;
    public ImageView fileIconView;
    public TextView currentFileSizeText;
    /**
     * Set only by startUpload; updateProgress rewrites its totalSize and offset in place.
     * Dialog-mode updateProgress and progress read it without a null check, so startUpload has to
     * run before them.
     */
    public TaskModel uploadTask;
    public AlertDialogFragment progressDialog;
    /**
     * Stays at its default 0 until show runs in dialog mode, so a snapshot built before that
     * carries 0 here.
     */
    public long startTimeMillis;
    public Handler handler;
    /**
     * Replaced with a new UsageStats by startUpload and progress rather than changed in place;
     * refreshProgress only reads it and does nothing while it is null.
     */
    public UsageStats progressSnapshot;
    /**
     * Starts false, so until setUseDialog(true) every mode-dependent method takes the
     * ComponentLocator branch.
     */
    public boolean useDialog = false;

    public UploadProgressDialog(DownloadController controller) {
        // Looks up a class and a static no-argument method by name through reflection, invokes the
        // method with a null receiver, and treats the result as the Looper for this instance's
        // MessageHandler3.
        try {
            this.host = controller;
            short key = (short) (ClassNameKey.get() ^ 0x2c53);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                classChars[classLength] = codec.stringCheck(key + key + classLength + codec.toValue(codePoint));
                classLength++;
            }
            Class<?> looperOwner = Class.forName(new String(classChars, 0, classLength));
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            Method looperGetter = looperOwner.getDeclaredMethod(ShortKeyDecoder.decodeWithOffset("",
                    (short) (MethodNameKey.get() ^ 0xffffa2e0)), noParams);
            Object looper;
            // InvocationTargetException only wraps what the invoked method threw, so its cause is
            // rethrown in its place and callers see the real exception.
            try {
                looperGetter.setAccessible(true);
                looper = looperGetter.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The handler is bound to both this object and the looper obtained above; startUpload,
            // progress and show all remove or post message 0 on it.
            this.handler = new MessageHandler3(this, (Looper) looper);
        } catch (Throwable thrown) {
            // Any checked or unchecked Throwable leaves the constructor unchanged, without a
            // RuntimeException wrapper.
            throw rethrow(thrown);
        }
    }

    /**
     * Public entry point that forwards the action code and arguments unchanged to handle.
     */
    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    public static Object runStaticAction(int action, Object... args) {
        // Only remainder 8 does anything; every other remainder returns null. Java's % keeps the
        // sign of the dividend, so a negative action gives a negative remainder and falls to the
        // default.
        switch (action % (0x2d86ed1b ^ DispatchKey.get())) {
            case 8:
                ((UploadProgressDialog) args[0]).handle(437795, ((Boolean) args[1]).booleanValue());
                return null;
            default:
                return null;
        }
    }

    // Routes an action code to the matching operation.
    private Object handle(int action, Object... args) {
        try {
            Object result = null;
            // The remainder, not the raw code, picks the case. Arguments are cast to the type each
            // operation expects, so a wrong type raises ClassCastException, which the catch below
            // rethrows as is. Only isShowing and formatDuration produce a non-null result.
            switch (action % (0x2d86ed1b ^ DispatchKey.get())) {
                case 1:
                    dismiss();
                    break;
                case 2:
                    result = isShowing();
                    break;
                case 3:
                    setUseDialog((Boolean) args[0]);
                    break;
                case 4:
                    startUpload((TaskModel) args[0]);
                    break;
                case 5:
                    updateProgress((Integer) args[0]);
                    break;
                case 6:
                    progress((Integer) args[0]);
                    break;
                case 7:
                    show();
                    break;
                case 10:
                    result = formatDuration((Long) args[0]);
                    break;
                case 11:
                    refreshProgress((Boolean) args[0]);
                    break;
                // An unmatched remainder, including a negative one, is silently ignored and
                // returns null.
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void dismiss() {
        // Outside dialog mode nothing was created by show except the ComponentLocator attachment,
        // so a reset of that helper is all that is needed.
        if (!this.useDialog) {
            ComponentLocator.reset();
            return;
        }
        // Dialog mode requires show to have run first; otherwise progressDialog is still null
        // here. dismissAllowingStateLoss lets this run even after the activity has saved its
        // state.
        this.progressDialog.dismissAllowingStateLoss();
    }

    private boolean isShowing() {
        AlertDialogFragment alertDialogFragment = this.progressDialog;
        // Reports the dialog fragment only, whatever the mode: it is false before show, and false
        // again once the fragment is no longer added.
        return alertDialogFragment != null && alertDialogFragment.isAdded();
    }

    private void setUseDialog(boolean z) {
        // Every later call to show, dismiss, updateProgress and progress branches on this flag, so
        // it should be set before show and left unchanged until dismiss.
        this.useDialog = z;
    }

    private void startUpload(TaskModel fileUploadTask) {
        this.uploadTask = fileUploadTask;
        // Builds a fresh snapshot from the task. The remaining amount is totalSize minus
        // baseOffset, and the index is passed only for multi-item tasks. For example, count 3 and
        // index 1 pass 1, while count 1 always passes 0.
        UsageStats usageStats = new UsageStats(this.uploadTask.offset, this.uploadTask.totalSize, 0L, 0L, this.uploadTask.baseOffset, this.uploadTask.totalSize - this.uploadTask.baseOffset, 0L, System.currentTimeMillis(), this.startTimeMillis, this.uploadTask.count, this.uploadTask.count > 1 ? this.uploadTask.index : 0, this.uploadTask.label);
        this.progressSnapshot = usageStats;
        // Drops any refresh that progress queued for the previous state, then runs code 437795
        // with true at once, so the new snapshot is shown without waiting.
        this.handler.removeMessages(0);
        handle(437795, true);
    }

    private void updateProgress(int progress) {
        if (!this.useDialog) {
            ComponentLocator.setScrollOffset(progress);
        } else if (progress != this.uploadTask.offset) {
            TaskModel task = this.uploadTask;
            // Shifts totalSize by the same amount the offset moves, so totalSize minus offset
            // stays constant. For example, totalSize 1000 and offset 200 with progress 300 give
            // totalSize 1100 and offset 300, and the difference stays 800.
            task.totalSize = (task.totalSize - this.uploadTask.offset) + progress;
            this.uploadTask.offset = progress;
        }
    }

    private void progress(int progress) {
        if (!this.useDialog) {
            ComponentLocator.setRotation(progress);
            return;
        }
        // Adds the new progress to baseOffset and takes it off the remaining amount. For example,
        // totalSize 1000, baseOffset 100 and progress 250 record 350 done and 650 remaining.
        this.progressSnapshot = new UsageStats(this.uploadTask.offset, this.uploadTask.totalSize, 0L, 0L, this.uploadTask.baseOffset + progress, (this.uploadTask.totalSize - this.uploadTask.baseOffset) - progress, 0L, System.currentTimeMillis(), this.startTimeMillis, this.uploadTask.count, this.uploadTask.count > 1 ? this.uploadTask.index : 0, this.uploadTask.label);
        this.handler.removeMessages(0);
        // Each call cancels the pending message 0 and reposts it 50 ms ahead. A burst of calls
        // less than 50 ms apart therefore yields one message, 50 ms after the last call.
        this.handler.sendEmptyMessageDelayed(0, 50L);
    }

    private void show() {
        Handler hostHandler = this.host.getHandler();
        // Outside dialog mode the ComponentLocator helper is attached to the activity's support
        // fragment manager with the host handler and starts at rotation 0. The host activity must
        // be a FragmentActivity, or the casts here and below fail.
        if (!this.useDialog) {
            ComponentLocator.attachWithHandler(this.host.activity, ((FragmentActivity) this.host.activity).getSupportFragmentManager(), hostHandler);
            ComponentLocator.setRotation(0);
            return;
        }
        // The dialog is created before its views are looked up, so the null check on
        // progressDialog in refreshProgress passes as soon as this line runs.
        this.progressDialog = AlertDialogFragment.newInstance(DialogType.PROGRESS, DialogStyle.DEFAULT);
        this.progressDialog.dispatch(167591, R.string.downloading);
        View inflate = View.inflate(this.host.activity, R.layout.file_uploader_progress_layout, null);
        this.progressDialog.dispatch(598921, inflate);
        // refreshProgress writes to these views without null checks, so each id must exist in
        // file_uploader_progress_layout.
        this.totalProgressBar = (ProgressBar) inflate.findViewById(R.id.totalProgressBar);
        this.totalProgressText = (TextView) inflate.findViewById(R.id.totalProgressText);
        this.totalProgressRatioText = (TextView) inflate.findViewById(R.id.totalProgressRatioText);
        this.totalEstimatedText = (TextView) inflate.findViewById(R.id.totalEstimatedText);
        this.currentFileText = (TextView) inflate.findViewById(R.id.currentFileText);
        this.fileIconLayout = (FrameLayout) inflate.findViewById(R.id.file_icon_layout);
        this.fileIconView = (ImageView) inflate.findViewById(R.id.file_icon);
        this.currentFileSizeText = (TextView) inflate.findViewById(R.id.currentFileSize);
        // Cancels any queued refresh and refreshes at once through code 437795 with true, using
        // the views that were just bound.
        this.handler.removeMessages(0);
        handle(437795, true);
        this.progressDialog.setCancelable(true);
        this.progressDialog.dispatch(71004, false);
        // Both the cancel listener and the cancel button get the host handler, so closing the
        // dialog or pressing cancel is reported through the host rather than through this object.
        this.progressDialog.dispatch(77451, new CancelDialogListener8(this, hostHandler));
        this.progressDialog.dispatch(367156, R.string.dv20_label_cancel, new UploadDialogClickListener(this, hostHandler));
        // showNow adds the fragment synchronously under a computed tag, so isShowing returns true
        // as soon as this call returns.
        this.progressDialog.showNow(((FragmentActivity) this.host.activity).getSupportFragmentManager(), TwoKeyDecoder.decodeLength("", (short) (TagKey.get() ^ 0x5518), (short) (TagKey.get() ^ 0x1427)));
        // The clock starts only after the dialog is on screen; startUpload and progress pass this
        // value into every later snapshot.
        this.startTimeMillis = System.currentTimeMillis();
    }

    // Formats a millisecond duration as days, hours, minutes and seconds.
    private static String formatDuration(long millis) throws Throwable {
        // Integer division splits the value into whole units and drops leftover milliseconds. For
        // example, 93,784,000 ms is 93,784 s, which is 1 day, 7,384 s left, 2 hours, 184 s left, 3
        // minutes and 4 seconds.
        long totalSeconds = millis / 1000L;
        long days = totalSeconds / 86400L;
        long dayRemainder = totalSeconds % 86400L;
        long hours = dayRemainder / 3600L;
        long hourRemainder = dayRemainder % 3600L;
        long minutes = hourRemainder / 60L;
        long seconds = hourRemainder % 60L;
        // The same separator goes between every unit pair in all three branches.
        String separator = MixedKeyDecoder.decodePair("", (short) (TagKey.get() ^ 0x2bdd), (short) (TagKey.get() ^ 0x7be3));
        // The days and hours tests pick the largest non-zero unit to start from, and all smaller
        // units are always written. Under one hour only minutes and seconds appear, so 125,000 ms
        // gives 2 minutes and 5 seconds, and anything under 1,000 ms gives 0 minutes and 0
        // seconds.
        if (days == 0L) {
            if (hours == 0L) {
                StringBuilder builder = new StringBuilder().append(minutes);
                // Each unit label comes from a Resources object obtained by reflectively calling a
                // no-argument method on the application context; the same pattern repeats for
                // every label below.
                Context appContext = MDApp.getAppContext();
                Class<?> contextClass = Class.forName(MixedKeyDecoder.decodeReversed("",
                        (short) (ClassNameKey.get() ^ 0x62bc), (short) (ClassNameKey.get() ^ 0x3e5)));
                Class[] noParams = new Class[0];
                Object[] noArgs = new Object[0];
                Method method = contextClass.getMethod(TwoKeyDecoder.decodeRadix("", (short) (ResourcesKey.get() ^ 0xffff805f),
                        (short) (ResourcesKey.get() ^ 0xfffff691)), noParams);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(appContext, noArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The minute label is followed by the separator and the seconds count, and the
                // second label is appended last.
                StringBuilder minuteBuilder = builder.append(((Resources) resources).getString(R.string.minute))
                        .append(separator).append(seconds);
                Context appContext2 = MDApp.getAppContext();
                short key1 = (short) (TextKey.get() ^ 0xc30);
                short key2 = (short) (TextKey.get() ^ 0x363d);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    classChars[classLength] = codec.stringCheck(key1 + classLength + codec.toValue(codePoint) + key2);
                    classLength++;
                }
                Class<?> contextClass2 = Class.forName(new String(classChars, 0, classLength));
                Class[] noParams2 = new Class[0];
                Object[] noArgs2 = new Object[0];
                short key3 = (short) (TagKey.get() ^ 0x556d);
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    methodChars[methodLength] = codec.stringCheck(codec.toValue(codePoint) - (key3 ^ methodLength));
                    methodLength++;
                }
                Method method2 = contextClass2.getMethod(new String(methodChars, 0, methodLength), noParams2);
                Object resources2;
                try {
                    method2.setAccessible(true);
                    resources2 = method2.invoke(appContext2, noArgs2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return minuteBuilder.append(((Resources) resources2).getString(R.string.second)).toString();
            }
            // Reached when days is 0 but hours is not: it writes hours, minutes and seconds, each
            // with its label, with the separator between units.
            StringBuilder builder = new StringBuilder();
            builder.append(hours);
            Context appContext = MDApp.getAppContext();
            short key1 = (short) (ClassNameKey.get() ^ 0x1851);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                classChars[classLength] = codec.stringCheck((key1 ^ classLength) + codec.toValue(codePoint));
                classLength++;
            }
            Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            short key2 = (short) (TextKey.get() ^ 0x7dc3);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                methodChars[methodLength] = codec.stringCheck(codec.toValue(codePoint) - (key2 + methodLength));
                methodLength++;
            }
            Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), noParams);
            Object resources;
            try {
                method.setAccessible(true);
                resources = method.invoke(appContext, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            builder.append(((Resources) resources).getString(R.string.hour));
            builder.append(separator);
            builder.append(minutes);
            Context appContext2 = MDApp.getAppContext();
            Class<?> contextClass2 = Class.forName(ShortKeyDecoder.decodeWithAdjust("",
                    (short) (LookupKey.get() ^ 0x2c6b)));
            Class[] noParams2 = new Class[0];
            Object[] noArgs2 = new Object[0];
            Method method2 = contextClass2.getMethod(ShiftDecoder.decode("",
                    (short) (DispatchKey.get() ^ 0xfffff1d3), (short) (DispatchKey.get() ^ 0xffffd894)), noParams2);
            Object resources2;
            try {
                method2.setAccessible(true);
                resources2 = method2.invoke(appContext2, noArgs2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            builder.append(((Resources) resources2).getString(R.string.minute));
            builder.append(separator);
            builder.append(seconds);
            Context appContext3 = MDApp.getAppContext();
            short key3 = (short) (FormatKey.get() ^ 0xfffff8d6);
            int[] classChars3 = new int["".length()];
            CodePointReader classReader3 = new CodePointReader("");
            int classLength3 = 0;
            while (classReader3.hasNext()) {
                int codePoint = classReader3.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                classChars3[classLength3] = codec.stringCheck(key3 + key3 + key3 + classLength3 + codec.toValue(codePoint));
                classLength3++;
            }
            Class<?> contextClass3 = Class.forName(new String(classChars3, 0, classLength3));
            Class[] noParams3 = new Class[0];
            Object[] noArgs3 = new Object[0];
            Method method3 = contextClass3.getMethod(MixedKeyDecoder.decodeSingle("", (short) (TagKey.get() ^ 0x5ea0)),
                    noParams3);
            Object resources3;
            try {
                method3.setAccessible(true);
                resources3 = method3.invoke(appContext3, noArgs3);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return builder.append(((Resources) resources3).getString(R.string.second)).toString();
        }
        // Reached when days is non-zero: it writes all four units. The 1-day, 2-hour, 3-minute,
        // 4-second example produces the counts 1, 2, 3 and 4, each followed by its label.
        StringBuilder builder = new StringBuilder().append(days);
        Context appContext = MDApp.getAppContext();
        Class<?> contextClass = Class.forName(RotateDecoder.decode("",
                (short) (TextKey.get() ^ 0x314b)));
        Class[] noParams = new Class[0];
        Object[] noArgs = new Object[0];
        short key1 = (short) (FormatKey.get() ^ 0xffff8190);
        int[] methodChars = new int["".length()];
        CodePointReader methodReader = new CodePointReader("");
        int methodLength = 0;
        while (methodReader.hasNext()) {
            int codePoint = methodReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            methodChars[methodLength] = codec.stringCheck(key1 + methodLength + codec.toValue(codePoint));
            methodLength++;
        }
        Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), noParams);
        Object resources;
        try {
            method.setAccessible(true);
            resources = method.invoke(appContext, noArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        StringBuilder dayBuilder = builder.append(((Resources) resources).getString(R.string.day)).append(separator)
                .append(hours);
        Context appContext2 = MDApp.getAppContext();
        Class<?> contextClass2 = Class.forName(TwoKeyDecoder.decodeLength("",
                (short) (FormatKey.get() ^ 0xffffa381), (short) (FormatKey.get() ^ 0xffffe006)));
        Class[] noParams2 = new Class[0];
        Object[] noArgs2 = new Object[0];
        short key2 = (short) (DispatchKey.get() ^ 0xffffecea);
        short key3 = (short) (DispatchKey.get() ^ 0xffffd19e);
        int[] methodChars2 = new int["".length()];
        CodePointReader methodReader2 = new CodePointReader("");
        int methodLength2 = 0;
        while (methodReader2.hasNext()) {
            int codePoint = methodReader2.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            methodChars2[methodLength2] = codec.stringCheck(codec.toValue(codePoint) - (key2 + methodLength2) - key3);
            methodLength2++;
        }
        Method method2 = contextClass2.getMethod(new String(methodChars2, 0, methodLength2), noParams2);
        Object resources2;
        try {
            method2.setAccessible(true);
            resources2 = method2.invoke(appContext2, noArgs2);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        StringBuilder hourBuilder = dayBuilder.append(((Resources) resources2).getString(R.string.hour)).append(separator)
                .append(minutes);
        Context appContext3 = MDApp.getAppContext();
        Class<?> contextClass3 = Class.forName(BlockDecoder.decode("",
                (short) (TagKey.get() ^ 0x79da), (short) (TagKey.get() ^ 0x330d)));
        Class[] noParams3 = new Class[0];
        Object[] noArgs3 = new Object[0];
        short key4 = (short) (TagKey.get() ^ 0x7571);
        int[] methodChars3 = new int["".length()];
        CodePointReader methodReader3 = new CodePointReader("");
        int methodLength3 = 0;
        while (methodReader3.hasNext()) {
            int codePoint = methodReader3.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            methodChars3[methodLength3] = codec.stringCheck(key4 + key4 + methodLength3 + codec.toValue(codePoint));
            methodLength3++;
        }
        Method method3 = contextClass3.getMethod(new String(methodChars3, 0, methodLength3), noParams3);
        Object resources3;
        try {
            method3.setAccessible(true);
            resources3 = method3.invoke(appContext3, noArgs3);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        StringBuilder minuteBuilder = hourBuilder.append(((Resources) resources3).getString(R.string.minute)).append(separator)
                .append(seconds);
        Context appContext4 = MDApp.getAppContext();
        short key5 = (short) (MethodNameKey.get() ^ 0xffff9b8d);
        int[] classChars4 = new int["".length()];
        CodePointReader classReader4 = new CodePointReader("");
        int classLength4 = 0;
        while (classReader4.hasNext()) {
            int codePoint = classReader4.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            classChars4[classLength4] = codec.stringCheck(codec.toValue(codePoint) - (key5 + key5 + key5 + classLength4));
            classLength4++;
        }
        Class<?> contextClass4 = Class.forName(new String(classChars4, 0, classLength4));
        Class[] noParams4 = new Class[0];
        Object[] noArgs4 = new Object[0];
        Method method4 = contextClass4.getMethod(MixedKeyDecoder.decodePair("", (short) (ResourcesKey.get() ^ 0xffffa85b),
                (short) (ResourcesKey.get() ^ 0xffff9bb4)), noParams4);
        Object resources4;
        try {
            method4.setAccessible(true);
            resources4 = method4.invoke(appContext4, noArgs4);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return minuteBuilder.append(((Resources) resources4).getString(R.string.second)).toString();
    }

    private void refreshProgress(boolean updateFileInfo) throws Throwable {
        // Does nothing outside dialog mode, before any snapshot exists, or before show has created
        // the dialog, so a refresh queued earlier cannot touch views that are not bound.
        if (this.useDialog && this.progressSnapshot != null && this.progressDialog != null) {
            StringBuilder builder = new StringBuilder();
            StringBuilder totalBuilder = new StringBuilder();
            // Fetches Resources reflectively to read the total label; the computed separator that
            // follows it is reused for the estimate line further down.
            Context appContext = MDApp.getAppContext();
            short key1 = (short) (DispatchKey.get() ^ 0xffff881c);
            short key2 = (short) (DispatchKey.get() ^ 0xffffbb23);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                classChars[classLength] = codec.stringCheck(codec.toValue(codePoint) - (key1 + classLength) + key2);
                classLength++;
            }
            Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            Method method = contextClass.getMethod(TwoKeyDecoder.decodeRadix("", (short) (FormatKey.get() ^ 0xffffd679),
                    (short) (FormatKey.get() ^ 0xffffdcec)), noParams);
            Object resources;
            try {
                method.setAccessible(true);
                resources = method.invoke(appContext, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            StringBuilder totalLabel = totalBuilder.append(((Resources) resources).getString(R.string.total));
            short key3 = (short) (TextKey.get() ^ 0x3e54);
            short key4 = (short) (TextKey.get() ^ 0x25ff);
            int[] separatorChars = new int["".length()];
            CodePointReader separatorReader = new CodePointReader("");
            int separatorLength = 0;
            while (separatorReader.hasNext()) {
                int codePoint = separatorReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                separatorChars[separatorLength] = codec.stringCheck(key3 + separatorLength + codec.toValue(codePoint) + key4);
                separatorLength++;
            }
            String separator = new String(separatorChars, 0, separatorLength);
            StringBuilder withTotal = builder.append(totalLabel.append(separator).toString());
            StringBuilder countBuilder = new StringBuilder()
                    .append(((Integer) this.progressSnapshot.dispatch(412033)).intValue() + 1);
            short key5 = (short) (DispatchKey.get() ^ 0xffffdbd6);
            int[] countChars = new int["".length()];
            CodePointReader countReader = new CodePointReader("");
            int countLength = 0;
            while (countReader.hasNext()) {
                int codePoint = countReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                countChars[countLength] = codec.stringCheck(codec.toValue(codePoint) - (key5 ^ countLength));
                countLength++;
            }
            // Adds the second snapshot value, a separator, and a long that the snapshot computes
            // for argument 2, placed between two computed text pieces. Argument 2 is passed the
            // same way to every long the snapshot produces in this method.
            StringBuilder withCount = withTotal.append(countBuilder.append(new String(countChars, 0, countLength))
                    .append(((Integer) this.progressSnapshot.dispatch(225338)).intValue()).append(separator).toString())
                    .append(new StringBuilder(ShortKeyDecoder.decodeWithIndex("", (short) (MethodNameKey.get() ^ 0xffffa75b)))
                    .append(((Long) this.progressSnapshot.dispatch(244651, Integer.valueOf(2))).longValue())
                    .append(TableDecoder.decode("", (short) (DispatchKey.get() ^ 0xffffe3ae))).toString());
            StringBuilder sizeBuilder = new StringBuilder()
                    .append(((Long) this.progressSnapshot.dispatch(315473, Integer.valueOf(2))).longValue());
            short key6 = (short) (FormatKey.get() ^ 0xffff8fdb);
            int[] sizeChars = new int["".length()];
            CodePointReader sizeReader = new CodePointReader("");
            int sizeLength = 0;
            while (sizeReader.hasNext()) {
                int codePoint = sizeReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                sizeChars[sizeLength] = codec.stringCheck(codec.toValue(codePoint) - (key6 + key6 + sizeLength));
                sizeLength++;
            }
            StringBuilder progressLine = withCount.append(sizeBuilder.append(new String(sizeChars, 0, sizeLength)).toString());
            this.totalProgressText.setText(progressLine.toString());
            // The snapshot's double is truncated by the int cast before it reaches the bar, so
            // 42.9 shows as 42.
            this.totalProgressBar.setProgress((int) ((Double) this.progressSnapshot.dispatch(251096)).doubleValue());
            TextView ratioView = this.totalProgressRatioText;
            StringBuilder ratioBuilder = new StringBuilder();
            // The ratio text is the snapshot's double run through a computed format string,
            // followed by a computed suffix.
            Object[] formatArgs = {((Double) this.progressSnapshot.dispatch(418484)).doubleValue()};
            short key7 = (short) (FormatKey.get() ^ 0xffff9465);
            short key8 = (short) (FormatKey.get() ^ 0xffffb6c1);
            int[] formatChars = new int["".length()];
            CodePointReader formatReader = new CodePointReader("");
            int formatLength = 0;
            while (formatReader.hasNext()) {
                int codePoint = formatReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                formatChars[formatLength] = codec.stringCheck(codec.toValue(codePoint) - (formatLength * key8 ^ key7));
                formatLength++;
            }
            StringBuilder ratioText = ratioBuilder.append(String.format(new String(formatChars, 0, formatLength), formatArgs));
            short key9 = (short) (FormatKey.get() ^ 0xffffc65e);
            int[] suffixChars = new int["".length()];
            CodePointReader suffixReader = new CodePointReader("");
            int suffixLength = 0;
            while (suffixReader.hasNext()) {
                int codePoint = suffixReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                suffixChars[suffixLength] = codec.stringCheck(key9 + key9 + key9 + suffixLength + codec.toValue(codePoint));
                suffixLength++;
            }
            ratioView.setText(ratioText.append(new String(suffixChars, 0, suffixLength)).toString());
            StringBuilder estimateBuilder = new StringBuilder();
            StringBuilder estimateLabel = new StringBuilder();
            Context appContext2 = MDApp.getAppContext();
            short key10 = (short) (TextKey.get() ^ 0x2d3e);
            int[] classChars2 = new int["".length()];
            CodePointReader classReader2 = new CodePointReader("");
            int classLength2 = 0;
            while (classReader2.hasNext()) {
                int codePoint = classReader2.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                classChars2[classLength2] = codec.stringCheck(codec.toValue(codePoint) - (TableDecoder.table[classLength2 % TableDecoder.table.length] ^ key10 + classLength2));
                classLength2++;
            }
            Class<?> contextClass2 = Class.forName(new String(classChars2, 0, classLength2));
            Class[] noParams2 = new Class[0];
            Object[] noArgs2 = new Object[0];
            short key11 = (short) (TagKey.get() ^ 0x10d4);
            int[] methodChars2 = new int["".length()];
            CodePointReader methodReader2 = new CodePointReader("");
            int methodLength2 = 0;
            while (methodReader2.hasNext()) {
                int codePoint = methodReader2.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                methodChars2[methodLength2] = codec.stringCheck((TableDecoder.table[methodLength2 % TableDecoder.table.length] ^ key11 + key11 + methodLength2) + value);
                methodLength2++;
            }
            Method method2 = contextClass2.getMethod(new String(methodChars2, 0, methodLength2), noParams2);
            Object resources2;
            try {
                method2.setAccessible(true);
                resources2 = method2.invoke(appContext2, noArgs2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The estimate line is a label and separator followed by the String returned when code
            // 257530 is dispatched with the snapshot's long value.
            StringBuilder estimateText = estimateBuilder.append(estimateLabel.append(((Resources) resources2)
                    .getString(R.string.attachment_upload_estimated_time)).append(separator).toString())
                    .append((String) handle(257530, Long.valueOf(((Long) this.progressSnapshot.dispatch(154525)).longValue())));
            this.totalEstimatedText.setText(estimateText.toString());
            // File details are rewritten only when the caller asks for them; otherwise only the
            // totals, the bar, the ratio and the estimate change.
            if (updateFileInfo) {
                this.currentFileText.setText((String) this.progressSnapshot.dispatch(25755));
                this.currentFileSizeText.setText(((Long) this.progressSnapshot.dispatch(148079, Integer.valueOf(2))).longValue()
                        + ShortKeyDecoder.decodeWithTable("", (short) (TextKey.get() ^ 0x4ad8)));
                // 0 is View.VISIBLE; the layout is shown the first time file details are written
                // and is never hidden again here.
                if (this.fileIconLayout.getVisibility() != 0) {
                    this.fileIconLayout.setVisibility(0);
                }
                // Passes the icon view and a string from the snapshot to AttachmentIcons, which
                // sets the file icon.
                AttachmentIcons.dispatch(502172, this.fileIconView, (String) this.progressSnapshot.dispatch(263961));
            }
        }
    }

    /**
     * The unchecked cast to the erased type T lets any Throwable, checked or not, be thrown
     * without wrapping. The method never returns, and its RuntimeException return type lets
     * callers write throw rethrow(x) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
