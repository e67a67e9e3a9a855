/*
 * Runs as a Runnable for SsoLoginActivity. On relogin it hands straight to the owner; otherwise it
 * fetches a string from the owner, asks the flow controller about it, and if that returns true
 * logs the string with a decoded suffix and closes cached state for the owner, then always
 * finishes through the owner's 322011 dispatch.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ReportTask2 implements Runnable {

    public final SsoLoginActivity owner;

    public ReportTask2(SsoLoginActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        runTask(256337);
    }

    private Object runTask(int token, Object... args) {
        switch (token % (0x2d86ed1b ^ DispatchSeed.value())) {
        case 5255:
            // Relogin skips the flow check, logging and the final 322011 dispatch.
            if (owner.isRelogin) {
                owner.dispatch(45202, new Object[0x0]);
            } else {
                String str = (String) owner.dispatch(
                        418592, new Object[0x0]);
                // The flow controller's answer gates only the logging and cache close; the closing
                // dispatch below runs either way.
                if ((boolean) owner.flowController.dispatch(
                        637367, str)) {
                    String logTag = MDApp.GLOBAL_TAG;
                    StringBuilder logBuilder = new StringBuilder().append(str);
                    // decodes the message suffix
                    short logKey = (short) (RandomSource2.nextInt2() ^ 0xffff9742);
                    int[] codePoints = new int["".length()];
                    CharStream iterator = new CharStream("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int cp = iterator.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        codePoints[index] = codec.decode(codec.offsetOf(cp) - (logKey + index));
                        index++;
                    }
                    // The fetched string and the decoded suffix are joined and pushed under the
                    // app's global tag with level 4.
                    IMDLog.push(logTag, logBuilder.append(new String(codePoints, 0, index)).toString(),
                            4);
                    ((CacheAccess) CacheAccess.getInstance(77279)).closeAll(owner);
                }
                owner.dispatch(322011, new Object[0x0]);
            }
            break;
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return runTask(i, args);
    }

}
