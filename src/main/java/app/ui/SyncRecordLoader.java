package app.ui;

/**
 * Session helper the push workers attach to an AuthSession; before a contact or calendar update starts,
 * it resets the session's error count and finished flag so the run starts clean (code 1 returns the
 * error count it cleared).
 */
public class SyncRecordLoader {

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                AuthSession session = (AuthSession) args[0];
                if (session == null) {
                    return 0;
                }
                int cleared = session.errorCount;
                session.errorCount = 0;
                session.finished = false;
                return cleared;
            }
        }
        return null;
    }
}
