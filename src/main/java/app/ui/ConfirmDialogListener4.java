/*
 * Handles the confirm button of a dialog shown by ApprovalListFragment2. It records a button-click
 * event on the fragment with a derived name and detail. It then asks the fragment for its
 * ApprovalProcessView and makes two calls on it, the first carrying the value 2000.
 */
package app.ui;

import android.content.DialogInterface;

public class ConfirmDialogListener4 implements DialogInterface.OnClickListener {
    public final ApprovalListFragment2 owner;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatchInternal(267848, dialog, which);
    }

    public ConfirmDialogListener4(ApprovalListFragment2 owner) {
        this.owner = owner;
    }

    public Object dispatch(int action, Object... args) {
        return dispatchInternal(action, args);
    }

    private Object dispatchInternal(final int actionCode, Object... args) {
        switch (actionCode % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];
                ApprovalListFragment2 parent = owner;
                short seed = (short) (SaltSeed.get() ^ 0x5bc1);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int decoded = codec.decode(ch);
                    // Each output code point is the input value plus a key-table entry picked
                    // cyclically by index (index 5 with a four-entry table uses entry 1), XORed
                    // with twice the seed plus the index.
                    codes[length] = codec.encode((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ seed + seed + length) + decoded);
                    length++;
                }
                String clickName = new String(codes, 0, length);
                String clickDetail = MaskedStrings.decode("", (short) (MaskSeed.get() ^ 0xfffff322));
                parent.pushButtonClick(clickName, clickDetail);

                // The view is requested from the fragment for each call, so both calls go to
                // whatever the fragment returns at that moment.
                ApprovalProcessView approveDrawRunnable = (ApprovalProcessView) ApprovalListFragment2.dispatchStatic(347902, owner);
                approveDrawRunnable.dispatchCall(489471, 2000);

                ApprovalProcessView approveDrawRunnable2 = (ApprovalProcessView) ApprovalListFragment2.dispatchStatic(347902, owner);
                approveDrawRunnable2.dispatchCall(528095);
                return null;
            }
            default:
        }
        return null;
    }
}
