/*
 * Runnable for an InsertLockPwdActivity. run enters dispatchInternal, whose branch pushes a log
 * entry under MDApp.GLOBAL_TAG with a message built at run time. It then asks MeetingNavigator to
 * run an action for the owner.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class LogPushTask implements Runnable {
    public final InsertLockPwdActivity owner;

    public LogPushTask(InsertLockPwdActivity owner) {
        this.owner = owner;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    @Override
    public void run() {
        dispatchInternal(69635);
    }

    /**
     * 로그를 남기고 다음 동작 수행
     * @param code -
     * @param args -
     */
    private Object dispatchInternal(int code, Object ... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                String tag = MDApp.GLOBAL_TAG;
                // mask and step both come from RuntimeState.initCachedValue(); each code point is
                // shifted by (index * step) XOR mask.
                short mask = (short) (RuntimeState.initCachedValue() ^ 0xffff9c10);
                short step = (short) (RuntimeState.initCachedValue() ^ 0xffffaa3e);
                int[] codes = new int["".length()];
                CodePointScanner scanner = new CodePointScanner("");
                int length = 0;
                while (scanner.hasNext()) {
                    int ch = scanner.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes[length] = mapper.fromValue((length * step ^ mask) + mapper.toValue(ch));
                    length++;
                }
                // Logged at level 3 before the navigator action, so the entry is written even if
                // that action throws.
                IMDLog.push(tag, new String(codes, 0, length), 3);

                MeetingNavigator.runAction(193152, owner);
                return null;
            default:
                return null;
        }
    }
}
