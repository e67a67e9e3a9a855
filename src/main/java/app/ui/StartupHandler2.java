/*
 * Handler built with the no-argument Handler constructor, so it uses the creating thread's Looper,
 * and it reacts only to message 0. It logs a counter from IntentHelper and closes and finishes the
 * InsertLockFidoActivity when the count is negative. It then reads a remaining time from the
 * activity's SsoAgentImpl and, depending on that and a SettingsHelper check, marks the activity
 * and starts FIDO authentication.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class StartupHandler2 extends Handler {
    public final InsertLockFidoActivity activity;

    public Object dispatch(int op, Object... args) {
        return dispatchMessage(op, args);
    }

    @Override
    public void handleMessage(Message msg) {
        dispatchMessage(469976, msg);
    }

    public StartupHandler2(InsertLockFidoActivity activity) {
        super();
        this.activity = activity;
    }

    private Object dispatchMessage(int op, Object... args) {
        int dispatch = op % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (dispatch) {
            case 2:
                Message msg = (Message) args[0];
                if (msg.what == 0) {
                    Context appContext = MDApp.getAppContext();
                    int count = IntentHelper.getCount(appContext);
                    String str2 = ObfuscatedStrings2.decodeSparse("", (short)(RuntimeState.initCachedValue() ^ 42772), (short)(RuntimeState.initCachedValue() ^ 36807));
                    // The decoded prefix and the count are joined into one log message at level 3.
                    String tag = str2 + count;
                    IMDLog.push(MDApp.GLOBAL_TAG, tag, 3);
                    if (count < 0) {
                        String tag2 = AppSettings_4.decodeCaesarPair("", (short)(RandomSource3.nextInt3() ^ 94), (short)(RandomSource3.nextInt3() ^ 6232));
                        IMDLog.push(MDApp.GLOBAL_TAG, tag2, 4);
                        // No return follows, so even after the activity is closed and finished,
                        // the time check below still runs and may call startFidoAuth.
                        this.activity.closeLockScreen();
                        this.activity.finish();
                    }
                    SsoAgentImpl agent = (SsoAgentImpl) InsertLockFidoActivity.accessMember(630972, this.activity);
                    java.lang.Object boxedTime = agent.dispatch(540794);
                    long timeRemaining = (Long) boxedTime;
                    // A positive time leads to the SettingsHelper check; zero or negative skips it
                    // and starts authentication at once, so timeRemaining 0 goes straight to the
                    // else branch.
                    if (timeRemaining > 0) {
                        java.lang.Object boxedPkgSet = SettingsHelper.invoke(51521, timeRemaining);
                        boolean containsPkg = (Boolean) boxedPkgSet;
                        if (containsPkg) {
                            SettingsHelper.invoke(12901, timeRemaining);
                            // Only on this path is startFidoAuth gated by isActive; if the
                            // activity is inactive, nothing further happens.
                            if (this.activity.isActive()) {
                                InsertLockFidoActivity.accessMember(218948, this.activity, true);
                                this.activity.startFidoAuth();
                            }
                        } else {
                            InsertLockFidoActivity.accessMember(218948, this.activity, true);
                            this.activity.startFidoAuth();
                        }
                    } else {
                        InsertLockFidoActivity.accessMember(218948, this.activity, true);
                        this.activity.startFidoAuth();
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
