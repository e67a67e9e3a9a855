/*
 * Runnable that passes a fixed opcode to handle when run; the matching case smooth-scrolls the
 * owner MailListView's RecyclerView to position 0, and any other remainder does nothing.
 */
package app.ui;

public class ScrollToTopRunnable2 implements Runnable {

    public final MailListView owner;

    public ScrollToTopRunnable2(MailListView owner) {
        this.owner = owner;
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ KeyProvider.getKey())) {
            case 5255: {
                owner.recyclerView.smoothScrollToPosition(0);

                break;
            }
            default: {
                return null;
            }
        }

        return null;
    }

    @Override
    public void run() {
        handle(230585);
    }
}
