/*
 * Handles the keyboard action on a lock-password screen. Any action other than done returns false.
 * On done, it runs a host step, then compares the saved password, fetched from the app context
 * through a helper, with the text of the host's field. The boolean comes back through the generic
 * handler as an Object and is unboxed in onEditorAction.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lansabex.mms.ui.component.MDAppEX;

public class DoneActionListener implements TextView.OnEditorActionListener {

    public final InsertLockPwdActivity host;

    public DoneActionListener(InsertLockPwdActivity host) { this.host = host; }

    public Object dispatch(int code, Object... args) { return handleEditorAction(code, args); }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return (boolean) handleEditorAction(139225, v, actionId, event);
    }

    private Object handleEditorAction(final int code, Object... args) {
        switch (code % (0x2d86ed1b ^ SwitchSeed.initCachedValue())) {
            case 4027:
                //处理键盘完成动作
                TextView v = (TextView) args[0];
                int actionId = (int) args[1];
                KeyEvent event = (KeyEvent) args[2];
                if (actionId != EditorInfo.IME_ACTION_DONE) {
                    //非完成动作不处理
                    return false;
                } else {
                    // This host step runs before the field is read, so the comparison sees the
                    // field's state after it.
                    InsertLockPwdActivity.dispatchAccess(199709, host);
                    String strInPwd = (String) IntentHelper.dispatch(96595, MDAppEX.getAppContext());
                    //输入与已保存的密码不一致时返回 true
                    return !strInPwd.equals(((EditText) InsertLockPwdActivity.dispatchAccess(180389, host)).getText().toString());
                }

        }
        return null;
    }

}
