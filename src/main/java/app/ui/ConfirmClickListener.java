/*
 * Handles a dialog click by first calling dispatch on the bottom sheet with false. It then passes
 * three things to the fragment's static permission check: the enabled flag, a Boolean fetched from
 * the recipient adapter and the adapter's selected items. onClick forwards its arguments into the
 * private dispatcher, which picks the work by the remainder of a member id.
 */
package app.ui;

import android.content.DialogInterface;

public class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final boolean enabled;

    public final MessageBottomSheetFragment bottomSheet;

    public final ReplyRecipientAdapter recipientAdapter;

    public final MailViewFragment2 fragment;

    /**
     * The work runs only when the id's remainder selects the matching case; any other id returns
     * null without touching the sheet or the fragment.
     */
    private Object __dispatch(int m, Object... args) {
        switch (m % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                // The bottom sheet is called before the permission check, so its change happens
                // first.
                this.bottomSheet.dispatch(64582, false);
                // The adapter's Boolean and its selection are read at click time, while enabled is
                // fixed when the listener is constructed.
                MailViewFragment2.checkMailPermissionsStatic(this.fragment, this.enabled, (Boolean) this.recipientAdapter.dispatch(399158), this.recipientAdapter.getSelectedItems());
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int m, Object... args) {
        return __dispatch(m, args);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        __dispatch(499616, dialogInterface, Integer.valueOf(i));
    }

    public ConfirmClickListener(MailViewFragment2 mailViewFragment2, MessageBottomSheetFragment messageBottomSheetFragment, boolean z, ReplyRecipientAdapter replyRecipientAdapter) {
        this.fragment = mailViewFragment2;
        this.bottomSheet = messageBottomSheetFragment;
        this.enabled = z;
        this.recipientAdapter = replyRecipientAdapter;
    }
}
