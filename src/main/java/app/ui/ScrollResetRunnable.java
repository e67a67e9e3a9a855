/*
 * Runnable that scrolls the owning AgreementFragment2's scroll view to its top and resets its web
 * view to offset 0,0.
 */
package app.ui;

public class ScrollResetRunnable implements Runnable {

    public final AgreementFragment2 owner;

    public ScrollResetRunnable(AgreementFragment2 owner) {
        this.owner = owner;
    }

    public Object dispatch(int selector, Object... args) {
        return resetScroll(selector, args);
    }

    @Override
    public void run() {
        // 224147 % 6438 is 5255, the only case in resetScroll.
        resetScroll(224147);
    }

    private Object resetScroll(int selector, Object... args) {
        switch (selector % 6438) {
            case 5255: {
                owner.scrollView.fullScroll(android.view.View.FOCUS_UP);
                // The web view is reset separately because fullScroll on the outer scroll view
                // does not change the web view's own scroll offset.
                owner.webView.scrollTo(0, 0);
                break;
            }
        }
        return null;
    }
}
