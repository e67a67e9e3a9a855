/*
 * Receives the outcome of an update check for CheckUpdateActivity. onFail and onSuccess both pass
 * through handleEvent, which branches on the code's remainder by a divisor computed at run time.
 * Each handled outcome except a success with update items shows a long toast and finishes the
 * activity with result -1, RESULT_OK. When items are found, the activity's static handler takes
 * over instead.
 */
package app.ui;

import android.widget.Toast;

import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDMainApp;

public class UpdateCallback2 implements Callback5 {

    public final CheckUpdateActivity activity;

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }

    @Override
    public void onFail(int i, int i2) {
        handleEvent(36246, Integer.valueOf(i), Integer.valueOf(i2));
    }

    @Override
    public void onSuccess(boolean z) {
        handleEvent(313478, Boolean.valueOf(z));
    }

    public UpdateCallback2(CheckUpdateActivity checkUpdateActivity) {
        this.activity = checkUpdateActivity;
    }

    private Object handleEvent(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ Instance.getCachedValue())) {
            case 4056:
                ((Integer) objArr[0]).intValue();
                ((Integer) objArr[1]).intValue();
                // Toast length 1 is Toast.LENGTH_LONG.
                Toast.makeText(this.activity, this.activity.getString(R.string.try_update_again), 1).show();
                this.activity.setResult(-1);
                this.activity.finish();
                break;
            case 4454:
                if (((Boolean) objArr[0]).booleanValue()) {
                    this.activity.startCheck();
                    // The list from handleStartupResult is stored on the activity first, then read
                    // back to decide whether any updates exist.
                    CheckUpdateActivity.setUpdateItems(this.activity, CheckUpdateActivity.handleStartupResult());
                    if (CheckUpdateActivity.getUpdateItems(this.activity).size() > 0) {
                        CheckUpdateActivity.handleStatic(58055, this.activity);
                        break;
                    }
                    // An empty list is logged at level 3, then gets the same toast and exit as a
                    // false result.
                    IMDLog.push(MDMainApp.GLOBAL_TAG, HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x6f2), (short) (SeedGenerator.nextInt() ^ 0x593a)), 3);
                    Toast.makeText(this.activity, this.activity.getString(R.string.no_updateitem), 1).show();
                    this.activity.setResult(-1);
                    this.activity.finish();
                    break;
                }
                Toast.makeText(this.activity, this.activity.getString(R.string.no_updateitem), 1).show();
                this.activity.setResult(-1);
                this.activity.finish();
                break;
            default:
                return null;
        }
        return null;
    }
}
