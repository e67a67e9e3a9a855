/*
 * Handles attachment-download callbacks for a board detail fragment in one switch. The four
 * interface methods and dispatch each pass an int code and their arguments to handle, which picks
 * a branch from that code's remainder modulo a value obtained at runtime. One branch records a
 * finished file's save path on the attachment entry at an index and fills its progress bar.
 * Another either makes one call on the shared download controller or moves on to the next
 * attachment, and after the last one shows the save folder in a toast. Any failure leaves handle
 * unchecked through rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ProgressBar;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AttachmentSaver implements MethodDispatcher {
    /**
     * The fragment whose attachment lists, flags and context the branches read; it is set once in
     * the constructor.
     */
    public final BoardDetailFragment host;

    public AttachmentSaver(BoardDetailFragment host) {
        this.host = host;
    }

    @Override
    public void updateNamed(int what, String fileName, boolean isDownloaded) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The selector is fixed, so the branch taken depends on handle's runtime modulus, not on
        // this method's name.
        handle(7028, what, fileName, isDownloaded);
    }

    @Override
    public void setFlag(int what, boolean isMeetingInbox) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        handle(548021, what, isMeetingInbox);
    }

    @Override
    public void clearIndex(int what, int maxSizeToClear) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        handle(180959, what, maxSizeToClear);
    }

    @Override
    public void updateIndex(int what, int maxSizeToUpdate) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        handle(251588, what, maxSizeToUpdate);
    }

    @Override
    public Object dispatch(int what, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Here the caller supplies the selector, so any branch of handle can be reached.
        return handle(what, args);
    }

    private Object handle(int staticGuard, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // The divisor is read from RuntimeState on each call. A code whose remainder matches
            // no case falls to default and returns null.
            switch (staticGuard % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                // Only checks that the first two arguments are Integers. A wrong type or null
                // throws, and the exception reaches the caller through rethrow; otherwise nothing
                // changes.
                case 506:
                    ((Integer) args[0]).intValue();
                    ((Integer) args[1]).intValue();
                    return null;
                case 590: {
                    // Expects (index, fileName, Boolean). The index must be valid in each of
                    // host's attachment lists, or get throws IndexOutOfBoundsException.
                    int index = (Integer) args[0];
                    String fileName = (String) args[1];
                    ((Boolean) args[2]).booleanValue();
                    ((ProgressState) BoardDetailFragment.getAttachmentList(host).get(index)).dispatch(173832, DownloadController.savePath + fileName);
                    ((ProgressState) BoardDetailFragment.getAttachmentList2(host).get(index)).dispatch(38633, true);
                    // If the entry has a bar, its progress is set to its own max, so a max of 100
                    // gives a full bar once the file is saved.
                    if ((ProgressBar) ((ProgressState) BoardDetailFragment.getAttachmentList3(host).get(index)).dispatch(206018) != null) {
                        ((ProgressBar) ((ProgressState) BoardDetailFragment.getAttachmentList5(host).get(index)).dispatch(302588))
                                .setProgress(((ProgressBar) ((ProgressState) BoardDetailFragment.getAttachmentList4(host).get(index)).dispatch(257522)).getMax());
                    }
                    return null;
                }
                case 695:
                    ((Integer) args[0]).intValue();
                    ((Integer) args[1]).intValue();
                    return null;
                case 791: {
                    // Expects (index, Boolean). A true flag ends the branch after one controller
                    // call and skips the next-attachment logic.
                    int intValue = (Integer) args[0];
                    if ((Boolean) args[1]) {
                        ((DownloadController) DownloadController.dispatchStatic(309078)).dispatch(193150);
                        return null;
                    }
                    // host is cast to MailContentFragment here, so this path requires that
                    // subclass. A null attachments list skips the rest of the branch.
                    if ((Boolean) BoardDetailFragment.dispatchStatic21(154997, host) && ((MailContentFragment) host).attachments != null) {
                        int size = ((MailContentFragment) host).attachments.size();
                        // Example: with 3 attachments and index 1, nextIndex is 2 and 3 > 2, so
                        // attachment 2 is started. With index 2, nextIndex is 3, the test fails,
                        // and the finish path runs.
                        int nextIndex = intValue + 1;
                        if (size > nextIndex) {
                            MailInfo mailInfo = ((MailContentFragment) host).attachments.get(nextIndex);
                            BoardDetailFragment boardDetailFragment = host;
                            boolean booleanValue = (Boolean) BoardDetailFragment.dispatchStatic21(238697, boardDetailFragment, mailInfo.parentId);
                            boardDetailFragment.dispatch(399169, nextIndex, mailInfo, booleanValue, true, true);
                            return null;
                        }
                        ((DownloadController) DownloadController.dispatchStatic(309078)).dispatch(135208);
                        Context context = host.getContext();
                        // A detached fragment has no context, so the toast is skipped, but the
                        // flag reset below still runs.
                        if (context != null) {
                            short classSeed = (short) (ShiftSeed.value() ^ 0x2200);
                            int[] classChars = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                classChars[classLength] = codec.fromIndex(codec.toIndex(codePoint) - (DecodeKey.table[classLength % DecodeKey.table.length] ^ classSeed + classLength));
                                classLength++;
                            }
                            // The class and method names are built from code points at runtime,
                            // and the method is then invoked on the context with no arguments.
                            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                            Class[] parameterTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            short methodSeed = (short) (KeySeed.value() ^ 0x740);
                            int[] methodChars = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int offset = codec.toIndex(codePoint);
                                methodChars[methodLength] = codec.fromIndex((DecodeKey.table[methodLength % DecodeKey.table.length] ^ methodSeed + methodSeed + methodLength) + offset);
                                methodLength++;
                            }
                            Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, noArgs);
                            } catch (InvocationTargetException e) {
                                // Unwrapping the reflective wrapper means the invoked method's own
                                // exception is the one the outer catch rethrows.
                                throw e.getCause();
                            }
                            ((KnoxToast) KnoxToast.dispatchStatic(77260, context,
                                    ((Resources) resources).getString(R.string.attachment_local_save_finished, DownloadController.rootDirPath), 1))
                                    .show();
                        }
                        // Runs on every path that does not chain to another attachment, with or
                        // without a context.
                        BoardDetailFragment.dispatchStatic21(335264, host, false);
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        // The cast to T is erased, so the throwable propagates unchanged; the return type only
        // lets callers write throw.
        throw (T) cause;
    }
}
