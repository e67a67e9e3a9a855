/*
 * Runs on its own thread to check a string against a limit obtained from the owning
 * MailSignatureFragment. If the string is longer than the limit, it dispatches a two-part warning
 * that includes the length. When AppSettings mode is 1, it then passes the string to the owner's
 * dispatch.
 */
package app.ui;

import com.lansabex.mms.ui.R;

public class MailImageWarningThread extends Thread {
    public final MailSignatureFragment owner;
    public final String str;
    public MailImageWarningThread(MailSignatureFragment owner, String str) {
        this.owner = owner;
        this.str = str;
    }

    @Override
    public void run() {
        handle(462353);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // The limit comes back as a Long, so the int length is widened before the
                // comparison.
                if(this.str.length() > ((Long)MailSignatureFragment.dispatchStatic(90308, this.owner)).longValue())
                {
                    MailSignatureFragment.dispatchStatic(322079, this.owner, this.owner.getString(R.string.mail_write_insert_image_warning1, Integer.valueOf(this.str.length())), this.owner.getString(R.string.mail_write_insert_image_warning2));
                }

                // When mode is not 1, the case falls through to default and nothing more happens.
                if(AppSettings.getInstance().getMode() == 1)
                {
                    this.owner.dispatch(103180, this.str);
                    return null;
                }
            default:
                return null;
        }
    }
}
