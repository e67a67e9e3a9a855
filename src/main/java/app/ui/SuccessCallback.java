/*
 * Result callback for a mail list fragment that routes both of its callbacks through one private
 * switch by op code. A success schedules a refresh of the owner after 200 ms. This happens only
 * when the fragment is attached and its own state query returns false. A failure unboxes its two
 * codes and takes no further action.
 */
package app.ui;

public class SuccessCallback implements ResultCallback8 {
    public final MailListFragment owner;

    public SuccessCallback(MailListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFail(int errorCode, int detail) {
        handleCallback(216510, errorCode, detail);
    }

    @Override
    public void onSuccess(boolean success) {
        handleCallback(461552, success);
    }

    private Object handleCallback(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4056: {
                ((Integer) args[0]).intValue();
                ((Integer) args[1]).intValue();
                break;
            }
            case 4454: {
                boolean success = (Boolean) args[0];
                // The activity null check runs first, so a detached fragment never schedules a
                // refresh even when the call succeeded.
                if (owner.getActivity() != null && success && !(Boolean) owner.dispatch(527920)) {
                    // The delay is in milliseconds: 200L gives one refresh about a fifth of a
                    // second later for each qualifying success.
                    owner.scheduleRefresh(200L);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleCallback(op, args);
    }
}
