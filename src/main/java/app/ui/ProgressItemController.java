/*
 * Handles download progress and completion callbacks for the attachments of an
 * ApprovalAttachmentFragment, with every callback routed through one dispatcher keyed by a task
 * id. For a finished item, one case stores the item's full URL, marks the item as done and fills
 * its progress bar. Another case either notifies the DownloadController, or, for an urgent
 * approval request, moves the request's priority to the next approver and resubmits it. At the
 * last approver it notifies the controller, toasts the local save folder and clears the fragment's
 * request.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ProgressBar;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ProgressItemController implements MethodDispatcher {
    public final ApprovalAttachmentFragment fragment;

    public ProgressItemController(ApprovalAttachmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void updateNamed(int i, String str, boolean z) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        handleTask(180854, Integer.valueOf(i), str, Boolean.valueOf(z));
    }

    @Override
    public void setFlag(int i, boolean z) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        handleTask(496517, Integer.valueOf(i), Boolean.valueOf(z));
    }

    @Override
    public void clearIndex(int i, int i2) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        handleTask(695, Integer.valueOf(i), Integer.valueOf(i2));
    }

    @Override
    public void updateIndex(int i, int i2) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        handleTask(412538, Integer.valueOf(i), Integer.valueOf(i2));
    }

    @Override
    public Object dispatch(int taskId, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return handleTask(taskId, args);
    }

    private Object handleTask(int taskId, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            switch (taskId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 506:
                    int position = ((Integer) args[0]).intValue();
                    int progress = ((Integer) args[1]).intValue();
                    break;
                // The item URL is DownloadController.rootUrl followed by the file name, so a file
                // named report.pdf is stored as rootUrl + "report.pdf".
                case 590:
                    int position2 = ((Integer) args[0]).intValue();
                    String name = (String) args[1];
                    ((Boolean) args[2]).booleanValue();
                    ((ProgressState) ApprovalAttachmentFragment.getItems(this.fragment).get(position2)).dispatch(309030, DownloadController.rootUrl + name);
                    ((ProgressState) ApprovalAttachmentFragment.getItemsList(this.fragment).get(position2)).dispatch(180269, Boolean.valueOf(true));
                    // Each lookup indexes position2. When the item returns no ProgressBar the fill
                    // is skipped; otherwise the bar is set to its own maximum, which shows it as
                    // complete.
                    if (((ProgressBar) ((ProgressState) ApprovalAttachmentFragment.getItemsCopy(this.fragment).get(position2)).dispatch(302588)) != null) {
                        ((ProgressBar) ((ProgressState) ApprovalAttachmentFragment.getItemsAll(this.fragment).get(position2)).dispatch(412034)).setProgress(((ProgressBar) ((ProgressState) ApprovalAttachmentFragment.getItemsView(this.fragment).get(position2)).dispatch(521480)).getMax());
                        break;
                    }
                    break;
                case 695:
                    int i = ((Integer) args[0]).intValue();
                    int currentId = ((Integer) args[1]).intValue();
                    break;
                case 791:
                    int position3 = ((Integer) args[0]).intValue();
                    // A true flag only notifies the DownloadController and skips all approver
                    // handling.
                    if (((Boolean) args[1]).booleanValue()) {
                        ((DownloadController) DownloadController.dispatchStatic(309078)).dispatch(70828);
                        break;
                    } else if (((ApprovalRequest) ApprovalAttachmentFragment.dispatchStatic(51907, this.fragment)) != null && ((ApprovalRequest) ApprovalAttachmentFragment.dispatchStatic(51907, this.fragment)).urgent) {
                        ArrayList<MailInfo> lineArray = ((ApprovalRequest) ApprovalAttachmentFragment.dispatchStatic(51907, this.fragment)).approvers;
                        if (lineArray != null) {
                            // Advances only while a later approver exists. With 3 approvers at
                            // position 1, 3 > 2 holds, so priority becomes 2 and the request is
                            // resent. At position 2, 3 > 3 fails and the final branch runs.
                            if (lineArray.size() > position3 + 1) {
                                ((ApprovalRequest) ApprovalAttachmentFragment.dispatchStatic(51907, this.fragment)).priority = position3 + 1;
                                ApprovalAttachmentFragment approvalAttachmentFragment = this.fragment;
                                // The local alias makes the fragment argument and the fragment
                                // that supplies the request the same object.
                                ApprovalAttachmentFragment.dispatchStatic(579830, approvalAttachmentFragment, (ApprovalRequest) ApprovalAttachmentFragment.dispatchStatic(51907, approvalAttachmentFragment), Boolean.valueOf(true));
                                break;
                            } else {
                                ((DownloadController) DownloadController.dispatchStatic(309078)).dispatch(173836);
                                Context context = this.fragment.getContext();
                                // With no context no toast is shown, but the request is still
                                // cleared below.
                                if (context != null) {
                                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffcaf4);
                                    short step = (short) (SplitMixGenerator.nextInt() ^ 0xffff9ddc);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    // decode the class name one code point at a time
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                        // Java binds * tighter than ^, so the shift is
                                        // (length*step) XOR key; at index 0 it is key alone.
                                        codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (length * step ^ key));
                                        length++;
                                    }
                                    Class<?> clazz = Class.forName(new String(codes, 0, length));
                                    Class[] paramTypes = new Class[0];
                                    Object[] params = new Object[0];
                                    // The zero-argument method resolved here is invoked on the
                                    // context, and its result is used as Resources to format the
                                    // toast text.
                                    Method method = clazz.getMethod(CryptoUtils.decodeStringA("", (short) (JniBridge.invoke() ^ 0xffffe3af)), paramTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(context, params);
                                    } catch (InvocationTargetException e) {
                                        // The cause is rethrown, so callers see the invoked
                                        // method's own exception rather than the reflection
                                        // wrapper.
                                        throw e.getCause();
                                    }
                                    ((AppToast) AppToast.dispatchStatic(77260, context, ((Resources) resources).getString(R.string.attachment_local_save_finished, new Object[]{DownloadController.rootDirPath}), Integer.valueOf(1))).show();
                                }
                                // Clearing the request ends the approver sequence, because the
                                // null check above then skips the urgent branch on later signals.
                                ApprovalAttachmentFragment.dispatchStatic(431755, this.fragment, (ApprovalRequest) (Object) null);
                                break;
                            }
                        }
                    }
                    break;
                default:
                    // Ids with no matching case return null without side effects.
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lets any Throwable pass up unwrapped through the unchecked cast; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
