/*
 * Adapts ViewCallback3 events for a MemberSelectFragment: every callback funnels into one id-keyed
 * handle method, and only one branch has an effect, which advances the owner's sync sequence.
 */
package app.ui;

public class ActionHandler3 implements ViewCallback3 {
    public final MemberSelectFragment owner;

    public ActionHandler3(MemberSelectFragment memberSelectFragment) {
        this.owner = memberSelectFragment;
    }

    // ViewCallback3 interface forwarding.
    @Override
    public void onFinished() {
        handle(90818, new Object[0]);
    }

    @Override
    public void onMessage(int code, String message) {
        handle(477018, Integer.valueOf(code), message);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int action, Object... args) {
        // The id is reduced modulo a value mixed from a constant and
        // RuntimeState.initCachedValue(), and the remainder picks the branch; any other remainder
        // returns null.
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 606:
                ((Integer) args[0]).intValue();
                String message = (String) args[1];
                return null;
            case 686:
                if (((Boolean) MemberSelectFragment.dispatchStatic(302592, this.owner)).booleanValue()) {
                    MemberSelectFragment thisFragment = this.owner;
                    // Runs only when the owner check yields true, and writes the record's sequence
                    // plus one back, e.g. 7 becomes 8; otherwise nothing changes.
                    MemberSelectFragment.dispatchStatic(13102, thisFragment, ((SyncRecord) MemberSelectFragment.dispatchStatic(257530, thisFragment)).sequence + 1);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }
}
