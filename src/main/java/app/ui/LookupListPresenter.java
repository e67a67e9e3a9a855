/*
 * Lookup-list callback for a LookupChatFragment. Start, stop and done events and direct dispatch
 * calls all reach handleEvent, keyed by an opcode remainder. Its main case handles a tap on a
 * displayed item: it hides the keyboard and may push a list-click entry built from the owner's
 * address. For items marked 3003 it checks the matching detail's address before giving it to the
 * parent fragment, and items marked 3004 go to a static LookupChatFragment handler. Another case
 * forwards a command to the owner.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Patterns;

import com.lansabex.mms.ui.R;

/**
 * Handle lookup item list presenter.
 */
public class LookupListPresenter implements Callback4 {

    public final LookupChatFragment owner;

    /**
     * Constructor for LookupListPresenter.
     *
     * @param chatFragment owner fragment
     */
    public LookupListPresenter(LookupChatFragment chatFragment) {
        this.owner = chatFragment;
    }

    @Override
    public void onStop(int status) {
        dispatch(303216, status);
    }

    @Override
    public void onStart(int AppStatus) {
        dispatch(7051, AppStatus);
    }

    @Override
    public void onDone() {
        dispatch(580246, new Object[]{});
    }

    @Override
    public Object dispatch(int opcode, Object... data) {
        return handleEvent(opcode, data);
    }

    private Object handleEvent(int opcode, Object... data) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue()))
        {
        case 613:
        {
            // An index outside displayedItems, or a null item, leads to nothing beyond hiding the
            // keyboard.
            final int index = (Integer) data[0];
            owner.hideKeyboardFromDecor();
            if (index >= 0 && index < owner.displayedItems.size())
            {
                final ShareData particpant = owner.displayedItems.get(index);
                if (particpant == null)
                {
                    break;
                }

                // The owner's address is used only when it is non-empty. The same suffix is
                // appended to both pushed strings, and the second string also gets a prefix in
                // front of the address.
                final String emailAddress = (String) this.owner.dispatch(90137);
                if (!TextUtils.isEmpty(emailAddress))
                {
                    LookupChatFragment fragment = this.owner;
                    String suffix = IoUtils.unscrambleText("+0@>", (short) (MersenneRandom.nextInt() ^ 0x568b));
                    fragment.pushListClick(emailAddress + suffix,
                            new StringBuilder(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0x7840)))
                                    .append(emailAddress).append(suffix).toString());
                }

                // The item's timeoutMs picks the path: 3003 checks an address, 3004 calls the
                // static handler, and any other value ends after the optional push.
                if (particpant.timeoutMs == 3003)
                {
                    // A missing detail at this index is reported as an invalid address, so
                    // displayedDetails must line up index by index with displayedItems.
                    if (this.owner.displayedDetails.get(index) == null)
                    {
                        owner.showToast(this.owner.getString(R.string.lookup_tab_invalid_email));
                        break;
                    }
                    // The address must be non-empty and match Patterns.EMAIL_ADDRESS. If the
                    // parent's check returns true, a duplicate snackbar is shown. If the owner
                    // reports exactly 20000, the whole detail goes to the parent; otherwise the
                    // address is copied into the item before the item goes to the parent.
                    if (!TextUtils.isEmpty(this.owner.displayedDetails.get(index).address)
                            && Patterns.EMAIL_ADDRESS.matcher(this.owner.displayedDetails.get(index).address).matches())
                    {
                        if ((boolean) this.owner.parentFragment.dispatch(354358, this.owner.displayedDetails.get(index).address))
                        {
                            ((KnoxSnackbar) KnoxSnackbar.make(owner.rootView, -1)
                                    .dispatch(225363, R.string.mail_receiver_add_duplicated))
                                    .show();
                            break;
                        }
                        if ((int) this.owner.dispatch(341223) == 20000)
                        {
                            this.owner.parentFragment.dispatch(309288, this.owner.displayedDetails.get(index));
                            break;
                        }
                        // Writes into the displayed item object itself, not into a copy.
                        particpant.subject = this.owner.displayedDetails.get(index).address;
                        this.owner.parentFragment.dispatch(412297, particpant);
                        break;
                    }
                    owner.showToast(this.owner.getString(R.string.lookup_tab_invalid_email));
                    break;
                }
                if (particpant.timeoutMs == 3004)
                {
                    LookupChatFragment.dispatchStatic(206272, owner, index);
                }
            }
            break;
        }
        case 630:
            ((Integer) data[0]).intValue();
            break;
        case 826:
            owner.dispatch(534592);
            break;
        default:
            return null;
        }
        return null;
    }
}
