/*
 * Runnable that first passes null to BoardDrawerFragment through one static dispatch call. If the
 * fragment is still added, it then makes one more call on the fragment and one on its
 * DrawerBoardAdapter.
 */
package app.ui;

public class RefreshRunnable9 implements Runnable {

    public final BoardDrawerFragment host;

    public RefreshRunnable9(BoardDrawerFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        handleRun(468791);
    }

    public Object dispatch(int action, Object... args) {
        return handleRun(action, args);
    }

    private Object handleRun(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ DispatchKey.value())) {
            case 5255:
                // This step runs even when the fragment is detached, because it comes before the
                // isAdded check.
                BoardDrawerFragment.dispatchStatic(206027, host, null);

                // 화면에 붙어 있을 때만 갱신
                if (host.isAdded()) {
                    // isAdded guards these calls, which touch the fragment's adapter while it is
                    // attached.
                    BoardDrawerFragment.dispatchStatic(270409, host);
                    ((DrawerBoardAdapter) BoardDrawerFragment.dispatchStatic(360530, host)).dispatch(64381);
                }
                break;
        }
        return null;
    }
}
