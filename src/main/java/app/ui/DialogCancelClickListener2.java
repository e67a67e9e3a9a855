/*
 * Handles the cancel click on a bottom sheet shown over an approval edit screen. The click makes
 * the screen's scroll view and layout clickable again, dismisses the sheet, sends a message to the
 * approval process view and writes a debug log line that includes the draft's label. As in the
 * sibling listeners, onClick goes through handleEvent, and the remainder of its code by a runtime
 * divisor selects the case.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

public class DialogCancelClickListener2 implements View.OnClickListener {
    public final ApprovalEditFragment mailWriteView;
    public final MessageBottomSheetFragment dialog;

    /**
     * The second parameter, whatever its name, is stored as the dialog and the first as the
     * fragment field named mailWriteView.
     */
    public DialogCancelClickListener2(ApprovalEditFragment approvalEditFragment, MessageBottomSheetFragment mailWriteView) {
        this.mailWriteView = approvalEditFragment;
        this.dialog = mailWriteView;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handleEvent(n, objectArray);
    }

    @Override
    public void onClick(View view) {
        this.handleEvent(267849, view);
    }

    private Object handleEvent(int n, Object ... objectArray) {
        int n2 = RuntimeState.initCachedValue();
        switch (n % (n2 ^ 0x2D86ED1B)) {
            case 3891: {
                View view = (View)objectArray[0];
                // The views are fetched through the fragment's accessor dispatcher, so each cast
                // must match the type that accessor code returns, or a ClassCastException is
                // thrown.
                ExtendedScrollViewOfMailWriteView extendedScrollViewOfMailWriteView = (ExtendedScrollViewOfMailWriteView)ApprovalEditFragment.dispatchAccessor(109705, this.mailWriteView);
                extendedScrollViewOfMailWriteView.setClickable(true);
                RelativeLayout relativeLayout = (RelativeLayout)ApprovalEditFragment.dispatchAccessor(624743, this.mailWriteView);
                relativeLayout.setClickable(true);
                // The process view is reached through the fragment and is told only after the
                // sheet is dismissed.
                this.dialog.dismiss();
                ApprovalProcessView approvalProcessView = (ApprovalProcessView)ApprovalEditFragment.dispatchAccessor(322153, this.mailWriteView);
                approvalProcessView.dispatchMessage(521666);
                // The log text is a prefix built from two runtime-keyed shorts, then the draft
                // label, then a suffix built by the loop below; the tag is built separately.
                String string = StringDecoder.decodePair("", (short)(RandomSource2.nextInt2() ^ 0xFFFFD6DB), (short)(RandomSource2.nextInt2() ^ 0xFFFFF7D1));
                StringBuilder stringBuilder = new StringBuilder(string);
                // draftItem must be set on the fragment by now, or reading its label throws
                // NullPointerException.
                stringBuilder = stringBuilder.append(this.mailWriteView.draftItem.label);
                short s = (short)(MersenneRandom.nextInt() ^ 0x1ED);
                int[] nArray = new int["".length()];
                CharStream charStream = new CharStream("");
                int n3 = 0;
                while (charStream.hasNext()) {
                    int n4 = charStream.nextChar();
                    Codec codec = Codec.codecFor(n4);
                    // Each code point is shifted back by the key XORed with its index.
                    nArray[n3] = codec.decode(codec.offsetOf(n4) - (s ^ n3));
                    ++n3;
                }
                String string5 = stringBuilder.append(new String(nArray, 0, n3)).toString();
                int n5 = SplitMixGenerator.nextInt();
                String string4 = ObfuscatedStrings3.decodeWithMask("", (short)(n5 ^ 0xFFFFDBC4));
                Log.d(string4, string5);
            }
        }
        return null;
    }
}
