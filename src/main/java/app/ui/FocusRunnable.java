/*
 * Runnable that requests input focus for the item view of one mail list row each time it runs, for
 * example when posted to a view or handler; invoke calls run for its matching code and otherwise
 * returns null.
 */
package app.ui;

public class FocusRunnable implements Runnable {

    public final MailListAdapter host;
    public final MailItemViewHolder2 holder;

    public FocusRunnable(MailListAdapter host, MailItemViewHolder2 former){
        this.host = host;
        this.holder = former;
    }

    public Object invoke(int i, Object... os) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                run();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        holder.itemView.requestFocus();
    }

}
