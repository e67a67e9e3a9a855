/*
 * A click listener that opens a snooze-time fragment for one mail item and then closes the dialog.
 * It packs the mail's account and message IDs and this listener's item ID into a Bundle. The
 * thread ID is added only when the fragment's dispatch reports true. The new fragment is shown
 * through the activity's support fragment manager.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

public class OpenFragmentClickListener implements View.OnClickListener {
    public final MailViewFragment2 fragment;
    public final long itemId;
    public final AlertDialogFragment dialog;

    public Object dispatch(int op, Object... args) {
        return handleClick(op, args);
    }

    @Override
    public void onClick(View view) {
        handleClick(531807, view);
    }

    public OpenFragmentClickListener(MailViewFragment2 fragment, long itemId, AlertDialogFragment dialog) {
        this.fragment = fragment;
        this.itemId = itemId;
        this.dialog = dialog;
    }

    private Object handleClick(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View v = (View) args[0];
                // A fragment that is detached returns null here, and then nothing is shown and the
                // dialog stays open.
                if (fragment.getActivity() != null) {
                    SnoozeTimeFragment fragmentSnoozeTime = new SnoozeTimeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(ObfuscatedStrings3.decodeWithMask("",(short)(SplitMixGenerator.nextInt()^65199)), fragment.mail.accountId);
                    bundle.putInt(DecodeTable.decodeString("",(short)(RandomSource3.nextInt3()^19175)), fragment.mail.messageId);
                    bundle.putLong(ObfuscatedStrings3.decodeWithAdjust("", (short) (SlotStore.loadSeed32() ^ 29306)), itemId);

                    // dispatch returns Object, so the result is cast and unboxed here; a null
                    // result would throw a NullPointerException.
                    if (((boolean) (Boolean)fragment.dispatch(354264))) {
                        bundle.putLong(SystemCheckUtils.decodeString("", (short) (RandomSource2.nextInt2()^46504), (short) (RandomSource2.nextInt2()^39804)), fragment.mail.threadId);
                    }

                    // The trailing true is passed on to addFragmentForResult, and its effect is
                    // decided inside that method.
                    fragmentSnoozeTime.addFragmentForResult(fragment.getActivity().getSupportFragmentManager(), bundle, CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt()^9511)), true);

                    // The dialog is dismissed only after the new fragment has been added.
                    dialog.dismiss();
                }
                return null;

        }

        return null;
    }
}
