/*
 * Handles a click in a confirmation dialog shown by HomeWidgetOrderFragment. It logs a
 * button-click event, dismisses the dialog, notifies the fragment through its static dispatch and
 * pops the activity's fragment back stack. onClick and dispatch share one switch that reduces the
 * code by a runtime-derived divisor.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;

public class ConfirmDialogClickListener3 implements DialogInterface.OnClickListener {
    public final HomeWidgetOrderFragment fragment;

    public ConfirmDialogClickListener3(HomeWidgetOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        onConfirmClicked(563996, dialogInterface, Integer.valueOf(i));
    }

    public Object dispatch(int opcode, Object... args) {
        return onConfirmClicked(opcode, args);
    }

    private Object onConfirmClicked(int opcode, Object... args) {
        switch (opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffe46c);
                short shift = (short) (SplitMixGenerator.nextInt() ^ 0xfffff0b1);
                // decode the obfuscated string
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // Each character is mapped by its Codec with the key, the shift and its
                    // position all added, which gives the event detail string.
                    codes[count] = codec.decode(key + count + codec.offsetOf(ch) + shift);
                    count++;
                }
                String decoded = new String(codes, 0, count);
                // Pushes a BUTTON_CLICK event whose name is built at runtime, with the detail
                // string built above and an empty final argument.
                IMDLog.push_cxevent(MDLogConstants.CxEventType.BUTTON_CLICK, ObfuscatedStrings.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0x305b)), decoded, "");
                dialogInterface.dismiss();
                HomeWidgetOrderFragment.dispatchStatic(560111, this.fragment);
                // getActivity() returns null once the fragment is detached, so this line relies on
                // the click arriving while the fragment is still attached.
                FragmentManager supportFragmentManager = this.fragment.getActivity().getSupportFragmentManager();
                FragmentManagerHook.onAccess();
                // popBackStack is queued and runs on the FragmentManager's next pass, not before
                // this method returns.
                supportFragmentManager.popBackStack();
                break;
        }
        return null;
    }
}
