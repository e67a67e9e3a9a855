/*
 * Background thread that checks an OutOfOfficeFragment condition every 100 ms for up to 100
 * rounds, about ten seconds, and stops silently as soon as the check reads false. If the condition
 * still holds at the end, it sends an empty message 0 to the fragment's success handler and writes
 * a log line. run passes into a code-keyed switch like the listeners.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

/*
 * A dedicated watchdog
 */
public class WatchdogThread extends Thread {

    public final int maxAttempts;
    public final OutOfOfficeFragment owner;


    public WatchdogThread(OutOfOfficeFragment owner) {
        this.owner = owner;
        this.maxAttempts = 10;
    }


    public Object dispatch(int tip, Object... args) {
        return dispatchEvent(tip, args);
    }

    @Override
    public void run() {
        dispatch(603989);
    }

    private Object dispatchEvent(int TipCode, Object... args) {
        int code = (int) TipCode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        
        switch (code) {
            case 5255:
                // An interrupt during sleep, or an exception from the check, lands in the catch
                // and ends the thread with no signal and no log.
                try {
                    // 100 sleeps of 100 ms each give at most 10000 ms of waiting. A false check
                    // ends the thread early without a signal.
                    for (int loop = 0; loop < 100; loop++) {
                        sleep(100 /* milliseconds */);

                        if (!(boolean) OutOfOfficeFragment.invokeStatic(135373, owner)) {
                            return null;
                        }
                    }

                    // Checked once more after the last sleep, so the signal goes out only if the
                    // condition still holds.
                    if (!(boolean) OutOfOfficeFragment.invokeStatic(135373, owner)) {
                        return null;
                    } else {
                        owner.successHandler.sendEmptyMessage(0);
                    }
                } catch (Exception ex) {
                    return null;
                }

                // The log text shifts each code point up by the key plus its index; it is built
                // after the signal has been sent.
                short messageKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffde82);
                int[] messageChars = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    GlyphShift shift = GlyphShift.forCodePoint(codePoint);
                    messageChars[messageLength] = shift.encode(messageKey + messageLength + shift.decode(codePoint));
                    messageLength++;
                }
                String message = new String(messageChars, 0, messageLength);

                // The signal has already gone out by this point, so a logging failure does not
                // change what the fragment receives.
                try {
                    IMDLog.push(MDApp.GLOBAL_TAG, message, 4);
                } catch (Exception ex) {
                    // 오류 무시
                }
                return null;
        }
        return null;
    }

}
