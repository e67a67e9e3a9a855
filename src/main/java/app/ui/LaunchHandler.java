/*
 * Android Handler that, on message 0, records a skip, turns skipping off once a limit is reached,
 * then starts an activity in the same package and finishes the current one. handleMessage passes a
 * fixed opcode to handle, and the case taking a Message does the work. The activity is held
 * through a WeakReference, so a queued message does not keep a finished activity alive. If the
 * reference has been cleared, the message is ignored.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.ref.WeakReference;

public class LaunchHandler extends Handler {

    public WeakReference<Activity> activityRef;

    public LaunchHandler(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ KeyProvider.getKey())) {
            case 2: {
                Message msg = (Message) args[0];

                Activity activity = activityRef.get();
                if (activity != null) {
                    // Messages whose what is anything other than 0 are ignored.
                    if (msg.what == 0) {
                        IMDLog.push(MDAppEX.GLOBAL_TAG, ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0x2437)), 4);

                        {
                            AppSettings.getInstance().increaseSkipCount();

                            // The count is read after the increment. For example, a value read
                            // back as 3 marks the limit as reached and turns skipping off. Any
                            // later message 0 increments the count again and reapplies both
                            // settings.
                            int skipCount = AppSettings.getInstance().getSkipCount();
                            if (skipCount >= 3) {
                                AppSettings.getInstance().setSkipLimitReached(true);
                                AppSettings.getInstance().setSkipEnabled(false);

                                short logSeed = (short) (RandomSource3.nextInt3() ^ 0x1855);
                                short logStep = (short) (RandomSource3.nextInt3() ^ 0x60c6);
                                int[] logCodes = new int["".length()];
                                CharCursor logCursor = new CharCursor("");
                                int logLength = 0;
                                while (logCursor.hasNext()) {
                                    int current = logCursor.next();
                                    CharMapper mapper = CharMapper.of(current);
                                    logCodes[logLength] = mapper.fromCode((logLength * logStep ^ logSeed) + mapper.toCode(current));
                                    logLength++;
                                }

                                IMDLog.push(MDAppEX.GLOBAL_TAG, new String(logCodes, 0, logLength), 4);
                            }
                        }

                        Intent newintent = new Intent(MaskStringDecoder.decodeWithMask("", (short) (KeyProvider.getKey() ^ 0xffffb13f), (short) (KeyProvider.getKey() ^ 0xffffd342)));
                        // setPackage restricts intent resolution to this app's own package.
                        newintent.setPackage(activity.getPackageName());

                        String title = activity.getString(R.string.main_title_mysingle);
                        newintent.putExtra(StringDecoder.decodeWithAdjust("", (short) (RandomSource3.nextInt3() ^ 0x548), (short) (RandomSource3.nextInt3() ^ 0x103c)), title);

                        // This call runs before the new activity starts.
                        PayloadLoader.reviveStaleWorkers();

                        activity.startActivity(newintent);
                        // Finishing right after startActivity takes the current activity off the
                        // back stack.
                        activity.finish();
                    }
                }

                break;
            }
            default: {
                return null;
            }
        }

        return null;
    }

	@Override
	public void handleMessage(Message msg) {
		handle(193142, msg);
	}
}
