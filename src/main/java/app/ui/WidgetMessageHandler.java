/*
 * Handles a result message whose Bundle carries an integer code and logs that code. On code 0 it
 * may replace the owner's current task with the one the provider returns, then stamps counts and a
 * resolved label on that task. If project tasks are supported, it also enriches the task from a
 * ServiceHub entry. The task then goes either to DataLoadTask's static dispatch, or is removed
 * from ServiceHub and reported through the factory. Any other code is reported at once. Both
 * dispatch and handleMessage route through handleAction.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class WidgetMessageHandler extends Handler {
    public final DataLoadTask owner;
    public final ProjectRequest provider;

    public final TaskReport state;

    public Object dispatch(int slot, Object... args) {
        return handleAction(slot, args);
    }

    @Override
    public void handleMessage(Message message) {
        handleAction(553671, message);
    }

    public WidgetMessageHandler(DataLoadTask dataLoadTask, ProjectRequest provider, TaskReport state) {
        this.owner = dataLoadTask;
        this.provider = provider;
        this.state = state;
    }

    private Object handleAction(int slot, Object... args) {
        // The branch is chosen by the remainder of slot over a value XORed with
        // RuntimeState.initCachedValue() on every call. A remainder matching no case, including a
        // negative one from a negative slot, does nothing and returns null.
        switch (slot % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                TaskReport record = (TaskReport) args[0];
                // TextUtils.isEmpty is true for null as well as "", so a record with no such value
                // is left untouched. A missing ServiceHub entry also leaves the record unchanged.
                if (TextUtils.isEmpty((String) record.dispatch(334818))) {
                    return null;
                }
                TaskGroupData entry = ServiceHub.getInstance().findEntry((String) record.dispatch(45108));
                if (entry != null) {
                    record.dispatch(637481, (String) entry.dispatch(231778));
                    record.dispatch(302704, (String) entry.dispatch(167399));
                    record.dispatch(167530, (String) entry.dispatch(6451));
                }
                return null;
            }
            case 3: {
                Bundle data = ((Message) args[0]).getData();
                // The Bundle key is built one code point at a time: each code is lowered by (index
                // * codeStep XOR codeSeed), with both seeds taken from RandomSource2.
                short codeSeed = (short) (RandomSource2.nextInt2() ^ 0xfffff45f);
                short codeStep = (short) (RandomSource2.nextInt2() ^ 0xfffffea5);
                int[] codeChars = new int["".length()];
                CharCursor codeCursor = new CharCursor("");
                int codeCount = 0;
                while (codeCursor.hasNext()) {
                    int ch = codeCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codeChars[codeCount] = codec.fromCode(codec.toCode(ch) - (codeCount * codeStep ^ codeSeed));
                    codeCount++;
                }
                // Bundle.getInt returns 0 for an absent key, so a message without the code follows
                // the success path.
                int code = data.getInt(new String(codeChars, 0, codeCount));
                IMDLog.push(MDApp.GLOBAL_TAG,
                        new StringBuilder(CryptoUtils.decodeStringA("",
                        (short) (SlotStore.loadSeed32() ^ 0x4848))).append(code).toString(), 3);
                if (code == 0) {
                    // The provider is asked twice, once to test for null and once for the task to
                    // store. If the first call returns null, the existing currentTask is kept, and
                    // it must then be non-null for the following calls.
                    if ((TaskReport) this.provider.dispatch(90152, 0) != null) {
                        this.owner.owner.currentTask = (TaskReport) this.provider.dispatch(212474, 0);
                    }
                    this.owner.owner.currentTask.dispatch(199705, ((Integer) this.state.dispatch(495779)).intValue());
                    this.owner.owner.currentTask.dispatch(225429);
                    this.owner.owner.currentTask.dispatch(631013, this.owner.owner.currentTask.getRecords().size());
                    this.owner.owner.currentTask.dispatch(547346, ServiceHub.getInstance().resolveLabel((String) this.owner.owner.currentTask.dispatch(309064)));
                    // Re-enters handleAction with the task as the only argument, the same argument
                    // shape the record-enriching branch casts to TaskReport.
                    if (MDApp.isSupportProjectTask()) {
                        handleAction(70820, this.owner.owner.currentTask);
                    }
                    // A non-empty value hands the task to DataLoadTask and returns early. In that
                    // case the task is neither removed from ServiceHub nor reported to the factory
                    // here.
                    if (!TextUtils.isEmpty((String) this.owner.owner.currentTask.dispatch(128809))) {
                        DataLoadTask dataLoadTask = this.owner;
                        DataLoadTask.dispatchStatic(19317, dataLoadTask, dataLoadTask.owner.currentTask);
                        return null;
                    }
                    ServiceHub.getInstance().removeItem(this.owner.owner.currentTask);
                    this.owner.owner.factory.onResult(this.owner.owner.currentTask, code);
                    return null;
                }
                // A nonzero code reports the unchanged current task without refreshing or removing
                // it.
                this.owner.owner.factory.onResult(this.owner.owner.currentTask, code);
                return null;
            }
            default:
                return null;
        }
    }
}
