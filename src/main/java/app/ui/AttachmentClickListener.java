/*
 * Click handler that opens the attachment list for the header view it holds. On click it reads the
 * host's attachment list, wraps it in a Bundle nested inside a second Bundle, clears focus from
 * the WebView reached through the host's fragment, and adds a FileAttachmentListUI to the main
 * layout on the back stack. The two Bundle keys and the fragment tag are built at run time from
 * seed-derived numbers. A listener wrapping this handler is attached so the dialog can send update
 * requests back.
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

public class AttachmentClickListener implements View.OnClickListener {
    public final QnaWriteHeaderView host;

    public AttachmentClickListener(QnaWriteHeaderView host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        showAttachmentList(306477, v);
    }

    // 첨부파일 목록 화면을 띄움
    private Object showAttachmentList(int id, Object... args) {
        try {
            // The id is reduced modulo a divisor derived from DispatchSeed; only a result equal to
            // the case label runs the body, and any other id returns null with no effect.
            switch (id % (0x2d86ed1b ^ DispatchSeed.get())) {

                case 3891:
                    View v = (View) args[0];

                    Bundle attachmentFileListBundle = new Bundle();
                    ArrayList<MailInfo> attachmentFileList = ((BoardItem) QnaWriteHeaderView.staticDispatch(218901, host)).tasks;
                    // decode the key of the attachment list
                    short listKey = (short) (PrimarySeed.get() ^ 0x638d);
                    short listStep = (short) (PrimarySeed.get() ^ 0x48de);
                    // The array is sized by the source's char count, which is never less than its
                    // code point count, so each decoded code point has a slot; only the first
                    // listKeyLength entries form the key.
                    int[] listKeyCodes = new int["".length()];
                    CodePointReader listKeyReader = new CodePointReader("");
                    int listKeyLength = 0;
                    while (listKeyReader.hasNext()) {
                        int codePoint = listKeyReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is shifted back by listKey plus its index and then by
                        // listStep, so the offset grows by one per position.
                        listKeyCodes[listKeyLength] = codec.fromCode(codec.toCode(codePoint) - (listKey + listKeyLength) - listStep);
                        listKeyLength++;
                    }
                    attachmentFileListBundle.putSerializable(new String(listKeyCodes, 0, listKeyLength), attachmentFileList);

                    Bundle bundle = new Bundle();
                    // decode the key of the nested bundle
                    short bundleKey = (short) (SecondarySeed.get() ^ 0x1d3b);
                    short bundleStep = (short) (SecondarySeed.get() ^ 0x2a3);
                    int[] bundleKeyCodes = new int["".length()];
                    CodePointReader bundleKeyReader = new CodePointReader("");
                    int bundleKeyLength = 0;
                    while (bundleKeyReader.hasNext()) {
                        int codePoint = bundleKeyReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // Because + binds tighter than ^, the table entry is XORed with bundleKey
                        // + bundleKey + index * bundleStep, and that value is added to the code;
                        // indexing modulo the table length repeats the table for longer inputs.
                        bundleKeyCodes[bundleKeyLength] = codec.fromCode((KeyTable.values[bundleKeyLength % KeyTable.values.length] ^ bundleKey + bundleKey + bundleKeyLength * bundleStep) + code);
                        bundleKeyLength++;
                    }
                    // The attachment list Bundle is stored inside this outer Bundle, so whoever
                    // reads the arguments must look up the outer key first and then the inner one.
                    bundle.putBundle(new String(bundleKeyCodes, 0, bundleKeyLength), attachmentFileListBundle);

                    ((WebView) ((QnaWriteFragment) QnaWriteHeaderView.staticDispatch(572993, host)).dispatch(528090)).clearFocus();

                    FileAttachmentListUI dialog = new FileAttachmentListUI();
                    dialog.setArguments(bundle);
                    // The listener receives this click handler, so update requests from the dialog
                    // can reach the header view through host.
                    dialog.setUpdateRequestListener(new AttachmentListListener(AttachmentClickListener.this));

                    FragmentManager fm = ((QnaWriteFragment) QnaWriteHeaderView.staticDispatch(572993, host)).getFragmentManager();
                    TransactionGuard.prepare();
                    FragmentTransaction ft = fm.beginTransaction();
                    // decode the fragment tag
                    short tagKey = (short) (ShiftSeed.get() ^ 0xffffb912);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each tag code point is offset by twice tagKey plus its index.
                        tagCodes[tagLength] = codec.fromCode(tagKey + tagKey + tagLength + codec.toCode(codePoint));
                        tagLength++;
                    }

                    ft.add(R.id.main_layout, dialog, new String(tagCodes, 0, tagLength));

                    // Adding to the back stack with no name lets Back remove the dialog fragment
                    // again.
                    ft.addToBackStack((String) null);
                    ft.commit();
                    break;
            }

            return null;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown as it is, without wrapping, so callers of
            // onClick see the original exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown without a throws
     * clause; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public Object dispatch(int a, Object... var2) {
        return this.showAttachmentList(a, var2);
    }
}
