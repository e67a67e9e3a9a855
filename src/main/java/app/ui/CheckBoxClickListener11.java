/*
 * Handles a click by flipping the held CheckBox and recording the result in AppSettings: a checked
 * box stores the current wall-clock time in milliseconds, and an unchecked one stores -1. Clicks
 * and outside calls to dispatch both go through one private selector keyed by an integer code.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

/**
 * 업데이트 다이얼로그에 넣을 CheckBox 에 붙일 클릭 리스너
 */
public class CheckBoxClickListener11 implements View.OnClickListener {
    public final UpdateDialog listener;
    public final CheckBox checkBox;

    public Object dispatch(int i, Object... objArr) {
        return select(i, objArr);
    }

    @Override
    public void onClick(View view) {
        select(87585, view);
    }

    public CheckBoxClickListener11(UpdateDialog updateDialog, CheckBox checkBox) {
        this.listener = updateDialog;
        this.checkBox = checkBox;
    }

    /**
     * The code is reduced modulo a value derived from RuntimeState.initCachedValue(). Only a
     * remainder that matches a case does any work, and every other code returns null.
     */
    private Object select(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) objArr[0];
                // The box is toggled first, so the log entry and the stored time below both
                // reflect the new state rather than the one before the click.
                this.checkBox.toggle();
                IMDLog.push(MDApp.GLOBAL_TAG,
                        new StringBuilder(ObfuscatedStrings3.unscramble("",
                        (short) (SlotStore.loadSeed32() ^ 0x6b77))).append(this.checkBox.isChecked()).toString(), 3);
                if (this.checkBox.isChecked()) {
                    AppSettings.getInstance().setCheckedTime(System.currentTimeMillis());
                } else {
                    AppSettings.getInstance().setCheckedTime(-1L);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
