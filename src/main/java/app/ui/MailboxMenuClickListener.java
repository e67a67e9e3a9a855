/*
 * Click handler for a drawer mailbox entry. It reports the click to the host fragment, then either
 * starts the add-mailbox flow or moves to the chosen mailbox. onClick forwards the view into the
 * private switch. The owner adapter's host fragment is shared state: its keyword or
 * selectedPosition is written before it is asked to act, and navigation runs only while the
 * fragment has an activity.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;

public class MailboxMenuClickListener implements View.OnClickListener {
    public final DrawerAdapter owner;
    public final String mailboxName;
    public final String targetMailbox;
    public final int menuAction;

    public Object dispatch(int op, Object... args) {
        return handleMenuClick(op, args);
    }

    @Override
    public void onClick(View v) {
        handleMenuClick(551121, v);
    }

    public MailboxMenuClickListener(DrawerAdapter owner, String mailboxName, String targetMailbox, int menuAction) {
        this.owner = owner;
        this.mailboxName = mailboxName;
        this.targetMailbox = targetMailbox;
        this.menuAction = menuAction;
    }

    private Object handleMenuClick(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) args[0];
                AbstractListFragment host = owner.host;
                short labelKey = (short) (GammaKey.gamma() ^ 0xffffc7c2);
                int[] labelChars = new int["".length()];
                CharStream labelStream = new CharStream("");
                int labelLength = 0;
                while (labelStream.hasNext()) {
                    int ch = labelStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // The decoded text is the button label reported to the host along with the
                    // mailbox name.
                    labelChars[labelLength] = codec.decode(labelKey + labelKey + labelLength + codec.offsetOf(ch));
                    labelLength++;
                }
                host.pushButtonClick(new String(labelChars, 0, labelLength), mailboxName);
                short addKey = (short) (AlphaKey.alpha() ^ 0x6f48);
                int[] addChars = new int["".length()];
                CharStream addStream = new CharStream("");
                int addLength = 0;
                while (addStream.hasNext()) {
                    int ch = addStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    addChars[addLength] = codec.decode(codec.offsetOf(ch) - (addKey + addKey + addKey + addLength));
                    addLength++;
                }

                // The target is compared with a decoded constant. A match stores the target as the
                // host keyword and asks the host to act with the add-mailbox string resource.
                if (new String(addChars, 0, addLength).equals(targetMailbox)) {
                    owner.host.keyword = targetMailbox;
                    AbstractListFragment.dispatchStatic(
                            450670,
                            owner.host,
                            R.string.drawer_add_mailbox
                    );
                } else {
                    // selectedPosition is written before the activity null check, so it changes
                    // even when the fragment is detached and nothing else happens.
                    owner.host.selectedPosition = menuAction;
                    Activity activity = owner.host.getActivity();
                    if (activity != null) {
                        // When the adapter's mode query returns 2, the host runs a move action
                        // with the move string. For any other value, back handling runs first and
                        // then the mail fragments for the target are shown. This step requires the
                        // activity to be a MainActivity, or the cast fails.
                        if (((Integer) DrawerAdapter.dispatchStatic(173866, owner)).intValue() == 2) {
                            AbstractListFragment.dispatchStatic(508613, owner.host, R.string.mail_menu_move);
                        } else {
                            activity.onBackPressed();
                            MainActivityUtil.getInstance().showMailFragments((MainActivity) activity, targetMailbox);
                        }
                    }
                }
                return null;
            }

            default:
                return null;
        }
    }
}
