/*
 * Handles a click by opening an attachment-list screen over the host's main layout. It takes the
 * attachment list from the message the host holds and nests it inside an arguments Bundle. It then
 * clears focus from the host fragment's web view and adds a FileAttachmentListUI fragment that can
 * be popped from the back stack. onClick and dispatch both go through handleAttachClick, which
 * picks its branch from the id reduced modulo a key-derived divisor; any other remainder does
 * nothing and returns null.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.FileAttachmentListUI;

import java.util.ArrayList;

public class AttachmentClickListener3 implements View.OnClickListener {
    public final ApprovalEditView host;

    public AttachmentClickListener3(ApprovalEditView host) {
        this.host = host;
    }

    public Object dispatch(int id, Object... args) {
        return handleAttachClick(id, args);
    }

    @Override
    public void onClick(View v) {
        handleAttachClick(621939,
                v);
    }

    private Object handleAttachClick(int id, Object... args) {
        try {
            // Any Throwable raised in the branch below, checked or unchecked, is rethrown
            // unchanged by sneakyThrow rather than wrapped.
            switch (id % (0x2d86ed1b ^ DispatchKey.get())) {
                case 3891:
                    {
                        View view = (View) args[0];
                        Bundle data = new Bundle();
                        // The list is read from the message the host exposes through
                        // getFieldValue, and is stored below under a key built by the following
                        // loop.
                        ArrayList<MailInfo> attachments = ((MailMessage) ApprovalEditView.getFieldValue(96580, host)).attachments;
                        short key = (short) (DispatchKey.get() ^ 0xffffa6b2);
                        // The loop writes one entry per value the iterator yields and counts them
                        // in length, so only that filled prefix becomes the key string.
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            chars[length] = codec.fromValue((key ^ length) + codec.toValue(codePoint));
                            length++;
                        }
                        data.putSerializable(new String(chars, 0, length), attachments);
                        // The attachment Bundle is nested inside the arguments Bundle rather than
                        // set directly, so the list fragment must read it back through the outer
                        // key.
                        Bundle arguments = new Bundle();
                        arguments.putBundle(CharTable.decode("", (short) (StringKey.get() ^ 0x4729)),
                                data);
                        ((WebView) ((ApprovalEditFragment) ApprovalEditView.getFieldValue(167402, host)).dispatch(373578)).clearFocus();
                        FileAttachmentListUI listUi = new FileAttachmentListUI();
                        listUi.setArguments(arguments);
                        // The callback wraps this listener, which gives the list screen a way to
                        // reach back to it.
                        listUi.setUpdateRequestListener(new AttachmentListCallback(this));
                        FragmentManager fragmentManager = ((ApprovalEditFragment) ApprovalEditView.getFieldValue(167402, host)).getFragmentManager();
                        TransactionGuard.check();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.add(R.id.main_layout, listUi,
                                LabelDecoder.decodeText("", (short) (LogKey.get() ^ 0x6428)));
                        // Adding to the back stack lets the Back action pop the list screen and
                        // reveal the previous content.
                        transaction.addToBackStack(null);
                        transaction.commit();
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows without wrapping, also checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
