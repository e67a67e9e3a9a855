/*
 * Routes both refresh and dispatch through one private handler, which picks its work from the
 * event code reduced modulo a value computed at run time.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

// Looks up a value for the owner's content key, logs it and passes it back to the owner.
public class LogTask implements Dispatchable10 {
    /**
     * Set once in the constructor; the handled branch both reads from it and writes back to it.
     */
    public final EmployeeItemView owner;

    @Override
    public void refresh() {
        handle(528473);
    }

    @Override
    public Object dispatch(int eventCode, Object... args) {
        return handle(eventCode, args);
    }

    public LogTask(EmployeeItemView owner) {
        this.owner = owner;
    }

    private Object handle(int eventCode, Object... args) {
        // The divisor is fetched at each call, so which codes reach case 557 is settled only at
        // run time; any other remainder returns null and does nothing.
        switch (eventCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 557:
                // The looked-up value is cast to String, so a non-String result throws
                // ClassCastException here.
                String deptName = (String) SharedDataStore.getInstance().dispatch(553671, ((ContentModel) EmployeeItemView.dispatchStatic(579438, owner)).textKL);
                IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings2.decodeWithMask("", (short) (DecodeKeys.baseKey() ^ 0xac)) + ((ContentModel) EmployeeItemView.dispatchStatic(579438, owner)).textKL + DecodeTable.decodeString("", (short) (DecodeKeys.baseKey() ^ 0x2fb8)) + deptName, 3);
                // Passes the value back even when it is null.
                EmployeeItemView.dispatchStatic(231788, owner, deptName);
                return null;
            default:
                return null;
        }
    }
}
