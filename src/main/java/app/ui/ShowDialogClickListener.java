/*
 * Click listener that builds an update bottom-sheet dialog for the owning fragment's context. It
 * shows the dialog in that fragment's FragmentManager under a tag decoded at run time. Nothing is
 * shown when no dialog is built or the fragment has no manager, which is the case when it is not
 * attached.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class ShowDialogClickListener implements View.OnClickListener {
    public final VersionInfoFragment fragment;

    public ShowDialogClickListener(VersionInfoFragment fragment) {
        this.fragment = fragment;
    }

    public Object dispatch(int i, Object... args) {
        return processClick(i, args);
    }

    @Override
    public void onClick(View view) {
        processClick(216345, view);
    }

    private Object processClick(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ KeyProvider.key())) {
            case 3891:

                View view = (View) args[0];
                // The fixed code and the value 3 go to UpdateDialog.show. Any non-null result must
                // be a MessageBottomSheetFragment or the cast fails.
                DialogFragment dialog = (MessageBottomSheetFragment) UpdateDialog.show(
                        437789, this.fragment.getContext(), 3
                );
                if (dialog != null && this.fragment.getFragmentManager() != null) {
                    FragmentManager manager = this.fragment.getFragmentManager();
                    // The tag is decoded from the stream: each character's codec offset plus the
                    // key-table entry at its index XOR twice the seed plus the index.
                    short s = (short) (KeyProvider.key() ^ 0xffffa68a);
                    int[] iArr = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        iArr[n] = codec.decode((KeyTable.table[n % KeyTable.table.length] ^ s + s + n) + offset);
                        n++;
                    }
                    // The manager keeps the tag, so the dialog can later be found again by it.
                    dialog.show(manager, new String(iArr, 0, n));
                }

                return null;
            default:
                return null;
        }
    }
}
